/*
 * A bottom sheet whose call button shows the phone number. Tapping it dismisses the sheet and
 * passes the number to the listener held by the Builder. The cancel button only dismisses.
 */
package com.belletro.android.desktop.widget;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belletro.android.desktop.R;
import com.belletro.android.desktop.im.dialog.BaseBottomDialog;

/**
 * Bottom sheet offering to call a phone number (layout bottom_dialog). The listener is read from
 * the Builder when the call button is tapped, so it may be set after build().
 */
public class BottomDialog extends BaseBottomDialog {
    /**
     * The button label is built once in onCreateView, while the click reads this field later. A
     * change after the view exists therefore reaches the listener but not the label.
     */
    public String phoneNum;
    public Builder builder;

    public interface MyListener {
        void onCall(String phoneNum);
    }

    public static class Builder {
        public MyListener listener;

        public Builder setMyListener(MyListener listener) {
            this.listener = listener;
            return this;
        }

        public BottomDialog build() {
            BottomDialog dialog = new BottomDialog();
            // The dialog keeps the Builder itself rather than copying its listener.
            dialog.builder = this;
            return dialog;
        }
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottom_dialog, container, false);
        Button call = view.findViewById(R.id.btn_album);
        // A null number leaves the label as the prefix alone, and the listener then receives null.
        call.setText("呼叫 " + (phoneNum == null ? "" : phoneNum));
        call.setOnClickListener(v -> {
            // Dismissal comes before the callback, so the listener runs after the sheet has
            // already started closing.
            dismiss();
            if (builder != null && builder.listener != null) {
                builder.listener.onCall(phoneNum);
            }
        });
        view.findViewById(R.id.btn_cancel).setOnClickListener(v -> dismiss());
        return view;
    }
}
