/*
 * Gives every screen a shared loading dialog, toast helpers, status bar setup and an opt-in
 * soft-keyboard listener. The loading dialog is created once and reused until it is closed, and a
 * main-thread Handler keeps short-lived ones on screen a little longer. onDestroy clears pending
 * handler work, removes the keyboard listener and closes the dialog, so subclasses that override
 * it must call super.
 */
package com.belletro.android.desktop.base;

import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.belletro.android.desktop.BaseApplication;
import com.belletro.android.desktop.utils.ToastUtils;
import com.belletro.android.desktop.widget.LoadingDialog;

/**
 * 页面基类：加载框、提示、透明状态栏、软键盘状态监听
 */
public class BaseActivity extends AppCompatActivity {
    public AppCompatActivity mActivity = this;
    public BaseApplication mApplication;
    public LoadingDialog loadingDialog;
    /**
     * Creation time of the current dialog. A reused dialog keeps its first time, so a later
     * showing counts from when it was first created.
     */
    public long loadingCreateTime;
    public final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable closeLoadingRunnable = this::closeLoading;

    public ViewTreeObserver.OnGlobalLayoutListener keyboardListener;
    public boolean keyboardVisible;
    public int keyboardHeight;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mApplication = BaseApplication.getApplication();
    }

    public void showLoadingDialog(String message) {
        // Cancels a close still pending from an earlier dismiss; without this, a dialog shown
        // again within that second would vanish.
        handler.removeCallbacks(closeLoadingRunnable);
        if (loadingDialog == null) {
            loadingCreateTime = System.currentTimeMillis();
            loadingDialog = new LoadingDialog(this, message);
        }
        loadingDialog.show();
    }

    /**
     * 显示不足 500ms 的加载框延迟 1 秒关闭，避免闪烁
     */
    public void dismissLoadingDialog() {
        if (loadingDialog == null) {
            return;
        }
        // Example: created at 0 ms and dismissed at 200 ms, the dialog closes at 1200 ms;
        // dismissed at 700 ms, it closes at once.
        if (System.currentTimeMillis() - loadingCreateTime < 500L) {
            handler.postDelayed(closeLoadingRunnable, 1000L);
        } else {
            closeLoading();
        }
    }

    public void closeLoading() {
        if (loadingDialog != null) {
            loadingDialog.close();
            loadingDialog = null;
        }
    }

    public void showToast(String message) {
        ToastUtils.showToast(message);
    }

    public void showToast(int resId) {
        ToastUtils.showToast(resId);
    }

    public void setStatusBarTransparent() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * 开启后，可见区域变化时回调 onKeyboardStateChanged（可见区域比根布局矮四分之一以上视为键盘弹出）
     */
    public void enableKeyboardStateListener(boolean enable) {
        View decorView = getWindow().getDecorView();
        // Any earlier listener is removed first, so repeated calls never stack listeners.
        if (keyboardListener != null) {
            decorView.getViewTreeObserver().removeOnGlobalLayoutListener(keyboardListener);
            keyboardListener = null;
        }
        if (!enable) {
            return;
        }
        keyboardListener = () -> {
            Rect r = new Rect();
            decorView.getWindowVisibleDisplayFrame(r);
            int rootHeight = decorView.getRootView().getHeight();
            // Example: a root of 2000 px with the visible bottom at 1200 gives 800, which is above
            // 500, so the keyboard counts as shown. A bottom of 1950 gives 50 and counts as
            // hidden. The value is clamped at 0 when the frame reaches past the root.
            int height = Math.max(rootHeight - r.bottom, 0);
            boolean visible = height > rootHeight / 4;
            // The callback fires only on a change, not on every layout pass.
            if (visible != keyboardVisible || height != keyboardHeight) {
                keyboardVisible = visible;
                keyboardHeight = height;
                onKeyboardStateChanged(visible, height);
            }
        };
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(keyboardListener);
    }

    public void onKeyboardStateChanged(boolean visible, int keyboardHeight) {
    }

    public void hideInputKeyboard() {
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void onDestroy() {
        // Pending delayed closes are dropped first, then the dialog is closed directly so it does
        // not outlive the activity.
        handler.removeCallbacksAndMessages(null);
        enableKeyboardStateListener(false);
        closeLoading();
        super.onDestroy();
    }
}
