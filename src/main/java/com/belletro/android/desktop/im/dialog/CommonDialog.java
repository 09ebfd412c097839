/*
 * Confirmation dialog assembled by its Builder, which copies a title resource, a message and a
 * listener into the fragment's fields. onCreateView fills the layout from those fields and gives
 * the two buttons fixed confirm and cancel labels.
 */
package com.belletro.android.desktop.im.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.belletro.android.desktop.R;

/**
 * Confirmation dialog (layout commom_dialog_base): optional title, a message, and positive and
 * negative buttons that each close the dialog and then call the listener.
 */
public class CommonDialog extends BaseCenterDialog {
    /**
     * A string resource id. 0, the default when setTitleText is never called, leaves the title
     * view untouched.
     */
    public int titleText;
    public String contentMessage;
    public OnDialogButtonClickListener listener;

    public interface OnDialogButtonClickListener {
        void onPositiveClick(View v, Bundle bundle);

        void onNegativeClick(View v, Bundle bundle);
    }

    public static class Builder {
        public int titleText;
        public String contentMessage;
        public OnDialogButtonClickListener listener;

        public Builder setTitleText(@StringRes int titleText) {
            this.titleText = titleText;
            return this;
        }

        public Builder setContentMessage(String contentMessage) {
            this.contentMessage = contentMessage;
            return this;
        }

        public Builder setDialogButtonClickListener(OnDialogButtonClickListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Each build returns a new dialog, so one builder can be reused. A null listener is
         * allowed, since the buttons check for it.
         */
        public CommonDialog build() {
            CommonDialog dialog = new CommonDialog();
            dialog.titleText = titleText;
            dialog.contentMessage = contentMessage;
            dialog.listener = listener;
            return dialog;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.commom_dialog_base, container, false);
        TextView title = view.findViewById(R.id.dialog_tv_title);
        if (titleText != 0) {
            title.setText(titleText);
            title.setVisibility(View.VISIBLE);
        }
        // An empty or null message leaves the layout's content text untouched.
        if (!TextUtils.isEmpty(contentMessage)) {
            ((TextView) view.findViewById(R.id.dialog_tv_content)).setText(contentMessage);
        }
        TextView positive = view.findViewById(R.id.dialog_btn_positive), negative = view.findViewById(R.id.dialog_btn_negative);
        // The button labels are fixed here, and the builder has no setter for them.
        positive.setText(R.string.common_confirm);
        negative.setText(R.string.common_cancel);
        positive.setOnClickListener(v -> {
            // Dismisses first, so the dialog closes even without a listener; both buttons pass a
            // null bundle.
            dismiss();
            if (listener != null) {
                listener.onPositiveClick(v, null);
            }
        });
        negative.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onNegativeClick(v, null);
            }
        });
        return view;
    }
}
