/*
 * Wraps each subclass's layout under a shared title bar. onCreate installs a shell layout holding
 * the bar and a ViewFlipper container, and the overridden setContentView methods add the
 * subclass's content into that container instead of replacing the window content. Subclasses must
 * call super.onCreate before their own setContentView, because contentContainer is null until
 * then. The bar's left button finishes the activity, and finish also hides the keyboard.
 */
package com.belletro.android.desktop.im.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.belletro.android.desktop.R;
import com.belletro.android.desktop.base.BaseActivity;
import com.belletro.android.desktop.view.YzmTitleView;

public abstract class TitleBaseActivity extends BaseActivity {
    public YzmTitleView titleBar;
    public ViewFlipper contentContainer;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Calls the superclass directly to skip the overrides below; going through them would add
        // the shell to the still-null container.
        super.setContentView(R.layout.activity_titlebase);
        titleBar = findViewById(R.id.title_bar);
        contentContainer = findViewById(R.id.layout_container);
        setTitleBarType(YzmTitleView.Type.NORMAL);
        getTitleBar().setOnBtnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * 将内容布局添加到标题栏下方的容器中
     */
    @Override
    public void setContentView(View view) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1);
        contentContainer.addView(view, params);
    }

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        // Inflating with a null root drops the layout root's own layout params, so the
        // match-parent params from the View overload apply instead.
        setContentView(LayoutInflater.from(this).inflate(layoutResID, null));
    }

    public YzmTitleView getTitleBar() {
        return titleBar;
    }

    public void setTitleBarType(YzmTitleView.Type type) {
        titleBar.setType(type);
    }

    @Override
    public void finish() {
        super.finish();
        // Runs on every finish path, including the title bar's left button.
        hideInputKeyboard();
    }
}
