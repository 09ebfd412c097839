package com.belletro.android.desktop.im.dialog;

import android.content.Context;

import com.belletro.android.desktop.widget.LoadingDialog;

/**
 * @ClassName MessageDialog
 * @Description dialog
 **/
public class MessageDialog {
    /**
     * Volatile, so the double-checked locking below publishes a fully built instance.
     */
    public static volatile MessageDialog instance;
    public final LoadingDialog loadingDialog;

    public MessageDialog(Context context, String message) {
        loadingDialog = new LoadingDialog(context, message);
    }

    /**
     * Only the first call's context and message are used. Later calls return that same instance
     * whatever they pass.
     */
    public static MessageDialog getInstance(Context context, String message) {
        if (instance == null) {
            synchronized (MessageDialog.class) {
                if (instance == null) {
                    instance = new MessageDialog(context, message);
                }
            }
        }
        return instance;
    }

    public void showLoading() {
        loadingDialog.show();
    }

    public void hideLoading() {
        loadingDialog.close();
    }

    public void destroy() {
        loadingDialog.destroyDialog();
    }
}
