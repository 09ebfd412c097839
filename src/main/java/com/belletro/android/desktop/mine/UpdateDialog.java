package com.belletro.android.desktop.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belletro.android.desktop.R;
import com.belletro.android.desktop.im.dialog.BaseCenterDialog;

/**
 * Name input dialog (layout commom_dialog_base_update): starts with the current name, and the
 * positive button hands back the entered text, trimmed.
 */
public class UpdateDialog extends BaseCenterDialog {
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
}
