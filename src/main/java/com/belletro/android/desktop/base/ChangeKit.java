/*
 * Adds a DoraemonKit tool entry, with its icon and name taken from app resources, that opens a
 * SelectDevDialog on the current activity when tapped; it does no setup at app start.
 */
package com.belletro.android.desktop.base;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.didichuxing.doraemonkit.kit.AbstractKit;
import com.belletro.android.desktop.R;
import com.belletro.android.desktop.widget.SelectDevDialog;

public class ChangeKit extends AbstractKit {
    @Override
    public boolean onClickWithReturn(@NonNull Activity activity) {
        // A new dialog is created on every tap; none is kept between taps.
        SelectDevDialog selectDevDialog = new SelectDevDialog();
        selectDevDialog.show(activity);
        return true;
    }

    @Override
    public int getIcon() {
        return R.drawable.icon_sh;
    }

    @Override
    public int getName() {
        return R.string.change_pro;
    }

    @Override
    public void onAppInit(@Nullable Context context) {

    }
}
