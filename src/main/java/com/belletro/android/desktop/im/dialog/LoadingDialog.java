/*
 * Dialog fragment that only inflates common_dialog_loading. It sets no window style, text or
 * cancel rule, so the DialogFragment defaults apply, unlike the dialogs built on BaseCenterDialog.
 */
package com.belletro.android.desktop.im.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.belletro.android.desktop.R;

/**
 * Loading dialog fragment (layout common_dialog_loading).
 */
public class LoadingDialog extends DialogFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.common_dialog_loading, container, false);
    }
}
