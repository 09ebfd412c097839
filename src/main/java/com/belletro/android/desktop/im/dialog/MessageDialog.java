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
     * The first call from a context sets the message. Later calls from that context return the
     * same instance whatever they pass; a call from another context replaces it.
     */
    public static MessageDialog getInstance(Context context, String message) {
        if (instance == null || instance.loadingDialog.context != context) {
            synchronized (MessageDialog.class) {
                if (instance == null || instance.loadingDialog.context != context) {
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
