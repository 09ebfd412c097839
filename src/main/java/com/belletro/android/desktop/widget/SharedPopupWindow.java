/*
 * A full-width popup at the bottom of the screen. It dims the activity window to 0.7 alpha when
 * shown and returns it to 1.0 through the dismiss listener, so every way of closing it undims the
 * screen. The three share rows forward to MyListener through ClickProxy, while exit dismisses
 * directly.
 */
package com.belletro.android.desktop.widget;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.belletro.android.desktop.R;
import com.belletro.android.desktop.view.ClickProxy;

/**
 * Share sheet (layout popup_shared) at the bottom of the screen: WeChat, QQ, WeChat Moments
 * ("other") and exit. The listener dismisses it once a share starts.
 */
public class SharedPopupWindow extends PopupWindow {
    public final Activity activity;
    public final MyListener listener;

    public interface MyListener {
        void onSharedWx();

        void onSharedQQ();

        void onSharedOther();
    }

    public SharedPopupWindow(Activity activity, MyListener listener) {
        super(activity);
        this.activity = activity;
        this.listener = listener;
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
        setFocusable(true);
        // A transparent background drawable is what lets outside taps and back dismiss the popup
        // on older platform versions.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setAnimationStyle(R.style.mypopwindow_anim_style);
        // Runs on every dismissal (the exit button, an outside tap or back), so the dimming never
        // outlasts the popup.
        setOnDismissListener(() -> changeWindowAlpha(1.0f));
        View view = LayoutInflater.from(activity).inflate(R.layout.popup_shared, null, false);
        setContentView(view);
        view.findViewById(R.id.shared_wx).setOnClickListener(new ClickProxy(v -> listener.onSharedWx()));
        view.findViewById(R.id.shared_qq).setOnClickListener(new ClickProxy(v -> listener.onSharedQQ()));
        view.findViewById(R.id.shared_wxs).setOnClickListener(new ClickProxy(v -> listener.onSharedOther()));
        view.findViewById(R.id.tv_exit).setOnClickListener(v -> dismiss());
    }

    public void showPop() {
        // Anchored to the decor view so it covers the whole activity. Gravity.BOTTOM with zero
        // offsets pins it to the screen bottom.
        changeWindowAlpha(0.7f);
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    public final void changeWindowAlpha(float alpha) {
        // The attributes are written back with setAttributes because changing the alpha field
        // alone does not update the window.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        activity.getWindow().setAttributes(lp);
    }
}
