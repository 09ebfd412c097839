/*
 * Shows an application's web page in a titled screen, then clears all cookies when the screen is
 * destroyed. onCreate reads the app descriptor, picks the URL, configures the WebView and loads
 * the page.
 */
package com.belletro.android.desktop.unipage.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.belletro.android.desktop.R;
import com.belletro.android.desktop.api.entity.ApplicationInfoDomain;
import com.belletro.android.desktop.im.activity.TitleBaseActivity;

/**
 * 打开web
 */
public class UniWebActivity extends TitleBaseActivity {
    public WebView webView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_uni_web);
        ApplicationInfoDomain info = (ApplicationInfoDomain) getIntent().getSerializableExtra("urlInfo");

        // With no descriptor, or with both URLs empty, the method returns before the title is set
        // and before any page loads, and the screen stays blank.
        if (info == null) {
            return;
        }

        if (TextUtils.isEmpty(info.getOpsAppIndexUrl()) &&
                TextUtils.isEmpty(info.getAppMobileUrl())) {
            showToast("配置地址为空");
            return;
        }

        getTitleBar().setTitle(info.getApplicationName());
        String url;

        // The index URL takes priority over the mobile URL. If an ops app id is present it is
        // appended as a query, e.g. "index.html" with id 42 becomes "index.html?appId=42".
        if (!TextUtils.isEmpty(info.getOpsAppIndexUrl())) {
            url = info.getOpsAppIndexUrl();
            if (!TextUtils.isEmpty(info.getOpsAppId())) {
                url = info.getOpsAppIndexUrl() + "?appId=" + info.getOpsAppId();
            }
        } else {
            url = info.getAppMobileUrl();
        }
        webView = findViewById(R.id.web_view);
        WebSettings settings = webView.getSettings();
        // 启用JavaScript
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true); // 启用广角支持
        settings.setLoadWithOverviewMode(true); // 加载页面时缩放至屏幕宽度
        settings.setSupportZoom(true); // 允许缩放
        settings.setBuiltInZoomControls(true); // 显示缩放控制器


        webView.loadUrl(url);
    }

    public void removeCookie(Context context) {
        // The sync manager is created before use and then synced, so the cookie removal is also
        // written to storage rather than only cleared in memory.
        CookieSyncManager.createInstance(context);
        CookieManager cookieManager = CookieManager.getInstance();
        // 清除所有的cookie
        cookieManager.removeAllCookie();
        CookieSyncManager.getInstance().sync();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Every cookie held by the WebView cookie store is removed each time this screen closes,
        // not only those set by the page it loaded.
        removeCookie(this);
    }



}
