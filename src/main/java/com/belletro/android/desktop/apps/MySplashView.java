/*
 * Supplies a mini app's splash screen: a white frame with the app id centred in black text, which
 * is removed again when the splash closes.
 */
package com.belletro.android.desktop.apps;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import io.dcloud.feature.sdk.Interface.IDCUniMPAppSplashView;

public class MySplashView implements IDCUniMPAppSplashView {
    public FrameLayout splashView;
    @Override
    public View getSplashView(Context context, String appId, String unimpName, String appPath) {
        splashView = new FrameLayout(context);
        splashView.setBackgroundColor(Color.WHITE);
        TextView textView = new TextView(context);
        textView.setText(appId);
        textView.setTextColor(Color.BLACK);
        textView.setTextSize(20);
        textView.setGravity(Gravity.CENTER);
        // Full width and 100 pixels tall, centred vertically in the frame.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 100);
        layoutParams.gravity = Gravity.CENTER;
        splashView.addView(textView, layoutParams);
        return splashView;
    }

    @Override
    public void onCloseSplash(ViewGroup rootView) {
        if (rootView!=null){
            // Removes the frame kept from the latest getSplashView call; a null root is ignored.
            rootView.removeView(splashView);
        }
    }
}
