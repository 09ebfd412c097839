package com.belletro.android.desktop.mine;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.belletro.android.desktop.R;
import com.belletro.android.desktop.im.dialog.NoLeakDialog;

/**
 * Name input dialog (layout commom_dialog_base_update): starts with the current name, and the
 * positive button hands back the entered text, trimmed.
 */
public class UpdateDialog extends DialogFragment {
    public String inputName;
    public OnDialogButtonClickListener listener;

    public interface OnDialogButtonClickListener {
        void onPositiveClick(String content, View v, Bundle bundle);

        void onNegativeClick(View v, Bundle bundle);
    }

    public static class Builder {
        public String inputName;
        public OnDialogButtonClickListener listener;

        public Builder setInputName(String inputName) {
            this.inputName = inputName;
            return this;
        }

        public Builder setDialogButtonClickListener(OnDialogButtonClickListener listener) {
            this.listener = listener;
            return this;
        }

        public UpdateDialog build() {
            UpdateDialog dialog = new UpdateDialog();
            dialog.inputName = inputName;
            dialog.listener = listener;
            return dialog;
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new NoLeakDialog(requireContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.commom_dialog_base_update, container, false);
        EditText content = view.findViewById(R.id.et_content);
        if (inputName != null) {
            content.setText(inputName);
            content.setSelection(content.length());
        }
        view.findViewById(R.id.dialog_btn_positive).setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onPositiveClick(content.getText().toString().trim(), v, null);
            }
        });
        view.findViewById(R.id.dialog_btn_negative).setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onNegativeClick(v, null);
            }
        });
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
