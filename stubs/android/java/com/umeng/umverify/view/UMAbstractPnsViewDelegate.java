// Stand-in for Umeng one-key login's delegate for a custom layout on the sign-in page (see UMVerifyHelper).
package com.umeng.umverify.view;

import android.view.View;

public abstract class UMAbstractPnsViewDelegate {
    private View root;

    void attach(View root) {
        this.root = root;
        onViewCreated(root);
    }

    public <T extends View> T findViewById(int id) {
        return root.findViewById(id);
    }

    public abstract void onViewCreated(View view);
}
