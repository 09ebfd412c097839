/*
 * Builds its dialog once in the constructor and lets callers show, close or drop it. show does
 * nothing while the dialog is already showing or when an activity context is finishing or
 * destroyed, so no window is shown for a dead activity. After destroyDialog, both show and close
 * do nothing.
 */
package com.belletro.android.desktop.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.belletro.android.desktop.R;

/**
 * Modal spinner with an optional message (layout loading_dialog_view). Back closes it, an outside
 * tap doesn't.
 */
public class LoadingDialog {
    public final Context context;
    public Dialog dialog;

    public LoadingDialog(Context context, String message) {
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.loading_dialog_view, null);
        TextView text = view.findViewById(R.id.loading_text);
        // A null or empty message hides the text view and leaves only the spinner.
        if (TextUtils.isEmpty(message)) {
            text.setVisibility(View.GONE);
        } else {
            text.setText(message);
        }
        dialog = new Dialog(context, R.style.loading_dialog);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        if (dialog.getWindow() != null) {
            // A transparent window background means only the layout's own shape is visible around
            // the spinner.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public void show() {
        if (dialog == null || dialog.isShowing()) {
            return;
        }
        // Contexts that are not activities skip this lifecycle check.
        if (context instanceof Activity && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed())) {
            return;
        }
        dialog.show();
    }

    public void close() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void destroyDialog() {
        close();
        dialog = null;
    }
}
