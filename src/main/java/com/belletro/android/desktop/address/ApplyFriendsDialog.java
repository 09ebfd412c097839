/*
 * Shows a centred dialog, built by its Builder, with a title, the applicant's name, an optional
 * company and a remark field, and reports which button was tapped to an optional listener. Both
 * buttons dismiss the dialog before calling the listener, and the right button also passes the
 * trimmed remark.
 */
package com.belletro.android.desktop.address;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.belletro.android.desktop.R;
import com.belletro.android.desktop.im.dialog.BaseCenterDialog;

/**
 * Review of a friend or join application (layout apply_dialog). The left button is the positive
 * action (reject); the right one is the negative action (pass) and carries the remark typed in
 * et_mark.
 */
public class ApplyFriendsDialog extends BaseCenterDialog {
    /**
     * String resource id. 0, the default when the Builder never set it, keeps the title from the
     * layout.
     */
    public int titleText;
    public String name;
    public String company;
    public OnDialogButtonClickListener listener;

    /**
     * Callbacks for the two buttons; this dialog always passes null as the bundle.
     */
    public interface OnDialogButtonClickListener {
        void onPositiveClick(View v, Bundle bundle);

        void onNegativeClick(String content, View v, Bundle bundle);
    }

    public static class Builder {
        public int titleText;
        public String name;
        public String company;
        public OnDialogButtonClickListener listener;

        public Builder setTitleText(@StringRes int titleText) {
            this.titleText = titleText;
            return this;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setCompany(String company) {
            this.company = company;
            return this;
        }

        public Builder setDialogButtonClickListener(OnDialogButtonClickListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Copies the collected values into a new dialog. Every field is optional, and without a
         * listener a tap only closes the dialog.
         */
        public ApplyFriendsDialog build() {
            ApplyFriendsDialog dialog = new ApplyFriendsDialog();
            dialog.titleText = titleText;
            dialog.name = name;
            dialog.company = company;
            dialog.listener = listener;
            return dialog;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.apply_dialog, container, false);
        if (titleText != 0) {
            ((TextView) view.findViewById(R.id.dialog_tv_title)).setText(titleText);
        }
        TextView nameView = view.findViewById(R.id.tv_dialog_name);
        nameView.setText(name);
        TextView companyView = view.findViewById(R.id.tv_dialog_company);
        companyView.setText(company);
        // The company line is hidden for null or empty text, so no blank gap is left under the
        // name.
        companyView.setVisibility(TextUtils.isEmpty(company) ? View.GONE : View.VISIBLE);
        EditText mark = view.findViewById(R.id.et_mark);
        view.findViewById(R.id.btn_left).setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onPositiveClick(v, null);
            }
        });
        view.findViewById(R.id.btn_right).setOnClickListener(v -> {
            // Dismissed before the callback, so the listener runs with the dialog already closing.
            // A remark of only spaces arrives as an empty string.
            dismiss();
            if (listener != null) {
                listener.onNegativeClick(mark.getText().toString().trim(), v, null);
            }
        });
        return view;
    }
}
