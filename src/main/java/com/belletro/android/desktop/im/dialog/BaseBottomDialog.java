package com.belletro.android.desktop.im.dialog;

import android.view.Gravity;
import android.view.Window;

/**
 * Dialog fragment shown full width along the bottom of the screen; subclasses give the view in
 * onCreateView.
 */
public class BaseBottomDialog extends BaseCenterDialog {

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
        }
    }
}
