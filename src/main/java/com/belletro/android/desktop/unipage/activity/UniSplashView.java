/*
 * Supplies the splash view shown while a mini-program loads: a white full-size frame with centred
 * grey "应用加载中..." text. The view is kept in a field so that onCloseSplash can remove that same
 * instance from the container it is given.
 */
package com.belletro.android.desktop.unipage.activity;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import io.dcloud.feature.sdk.Interface.IDCUniMPAppSplashView;

/**
 * 提供自定义开屏demo页面
 */
public class UniSplashView implements IDCUniMPAppSplashView {
    public FrameLayout splashView;

    @Override
    public View getSplashView(Context context, String s, String s1, String s2) {
        // A new frame is built on every call and replaces the stored one, so only the latest view
        // can be removed later.
        this.splashView =  new FrameLayout(context);
        this.splashView.setBackgroundColor(Color.WHITE);

        TextView textView = new TextView(context);
        textView.setText("应用加载中...");
        textView.setTextColor(Color.GRAY);
        textView.setTextSize(14);
        textView.setGravity(Gravity.CENTER);
        // The text row matches the parent width and is 100 pixels tall, since layout params take
        // raw pixels.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                100
        );
        params.gravity = Gravity.CENTER;
        this.splashView.addView(textView, params);



        return splashView;
    }

    @Override
    public void onCloseSplash(ViewGroup viewGroup) {
        if (viewGroup != null) {
            viewGroup.removeView(splashView);
        }

    }
}
