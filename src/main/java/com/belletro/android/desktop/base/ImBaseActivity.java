/*
 * Wraps every chat screen in a fixed frame, with a TitleBar on top and a container below. The
 * overridden setContentView methods put the subclass layout into that container instead of
 * replacing the frame. Subclasses must call super.onCreate before setContentView, since mContainer
 * is null until then.
 */
package com.belletro.android.desktop.base;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.belletro.android.desktop.databinding.YzmBaseActivityLayoutBinding;

import io.rong.imkit.widget.TitleBar;

/**
 * 聊天页基类：融云标题栏在上，子类布局放入其下的容器
 */
public class ImBaseActivity extends BaseActivity {
    public TitleBar mTitleBar;
    public ViewGroup mContainer;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        YzmBaseActivityLayoutBinding binding = YzmBaseActivityLayoutBinding.inflate(getLayoutInflater());
        // Calls the parent setContentView, because this class's override would try to add the
        // frame into the still-null container.
        super.setContentView(binding.getRoot());
        mTitleBar = binding.rcTitleBar;
        mContainer = binding.rcBaseContainer;
    }

    @Override
    public void setContentView(View view) {
        mContainer.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        // Inflated against mContainer without attaching, then added with full-size layout params
        // that replace the layout's own.
        setContentView(LayoutInflater.from(this).inflate(layoutResID, mContainer, false));
    }

    public void initStatusBar() {
        getWindow().setStatusBarColor(Color.WHITE);
        // Replaces all system UI flags with the light-status-bar flag alone, undoing any layout
        // flags set earlier.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public void hideSoftInputKeyboard() {
        hideInputKeyboard();
    }
}
