package com.belletro.android.desktop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.belletro.android.desktop.R;

/**
 * Title bar (layout_title): back button on the left, a close button shown in WEBVIEW mode, the
 * title, and a right text or image button that appears once a screen uses it.
 */
public class YzmTitleView extends FrameLayout {
    public enum Type {
        NORMAL, WEBVIEW
    }

    public TextView btnLeft;
    public TextView btnClose;
    public TextView tvTitle;
    public TextView tvRight;
    public ImageButton btnRight;

    public YzmTitleView(Context context) {
        this(context, null);
    }

    public YzmTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_title, this, true);
        btnLeft = findViewById(R.id.btn_left);
        btnClose = findViewById(R.id.btn_close);
        tvTitle = findViewById(R.id.tv_title);
        tvRight = findViewById(R.id.tv_right);
        btnRight = findViewById(R.id.btn_right);
        tvRight.setVisibility(View.GONE);
        btnRight.setVisibility(View.GONE);
    }

    public void setType(Type type) {
        btnClose.setVisibility(type == Type.WEBVIEW ? View.VISIBLE : View.GONE);
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void setTitle(@StringRes int resId) {
        tvTitle.setText(resId);
    }

    public void setOnBtnLeftClickListener(OnClickListener listener) {
        btnLeft.setOnClickListener(listener);
    }

    public void setOnBtnCloseClickListener(OnClickListener listener) {
        btnClose.setOnClickListener(listener);
    }

    public void setRightText(String text) {
        tvRight.setText(text);
        tvRight.setVisibility(View.VISIBLE);
    }

    public TextView getTvRight() {
        return tvRight;
    }

    /**
     * Callers give the button its image and click listener, so it is shown here.
     */
    public ImageButton getBtnRight() {
        btnRight.setVisibility(View.VISIBLE);
        return btnRight;
    }
}
