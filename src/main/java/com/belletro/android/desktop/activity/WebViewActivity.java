/*
 * Shows one of two fixed agreement pages in a WebView under the title bar, choosing by the integer
 * "type" extra. A value of 1, or no extra at all, gives the platform service terms; any other
 * value gives the privacy agreement.
 */
package com.belletro.android.desktop.activity;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import com.belletro.android.desktop.R;
import com.belletro.android.desktop.im.activity.TitleBaseActivity;

public class WebViewActivity extends TitleBaseActivity {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        String url;
        if (getIntent().getIntExtra("type",1)==1) {
            getTitleBar().setTitle("平台服务条款");
            url = "https://app.example/h5/appServiceAgreement/";
        }else {
            getTitleBar().setTitle("隐私协议");
            url = "https://app.example/h5/appPrivacyPolicy/";
        }

        WebView webView = findViewById(R.id.web_view);
        webView.loadUrl(url);
    }
}
