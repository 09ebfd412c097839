package com.belletro.android.desktop.im.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

/**
 * Dialog whose show/cancel/dismiss messages reach their listeners through weak references, so a
 * message kept alive by a looper can't hold the host (fragment or activity) in memory. The owner
 * keeps its listeners itself, as DialogFragment does.
 */
public class NoLeakDialog extends Dialog {

    public NoLeakDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void setOnShowListener(OnShowListener listener) {
        WeakReference<OnShowListener> ref = new WeakReference<>(listener);
        super.setOnShowListener(listener == null ? null : dialog -> {
            OnShowListener l = ref.get();
            if (l != null) l.onShow(dialog);
        });
    }

    @Override
    public void setOnCancelListener(OnCancelListener listener) {
        WeakReference<OnCancelListener> ref = new WeakReference<>(listener);
        super.setOnCancelListener(listener == null ? null : dialog -> {
            OnCancelListener l = ref.get();
            if (l != null) l.onCancel(dialog);
        });
    }

    @Override
    public void setOnDismissListener(OnDismissListener listener) {
        WeakReference<OnDismissListener> ref = new WeakReference<>(listener);
        super.setOnDismissListener(listener == null ? null : dialog -> {
            DialogInterface.OnDismissListener l = ref.get();
            if (l != null) l.onDismiss(dialog);
        });
    }
}
