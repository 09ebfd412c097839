/*
 * Shows the about screen: four rows and a version label read from the installed package. Taps on
 * all four rows go through ClickProxy back to this activity's onClick. Three rows open
 * WebViewProgressActivity with "title" and "webUrl" extras, and the update row hands off to
 * UpdateManager.checkVersion. initView must run after setContentView because it looks up views in
 * the inflated layout.
 */
package com.belletro.android.desktop.mine.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.belletro.android.desktop.R;
import com.belletro.android.desktop.activity.WebViewProgressActivity;
import com.belletro.android.desktop.im.activity.TitleBaseActivity;
import com.belletro.android.desktop.update.UpdateManager;
import com.belletro.android.desktop.view.ClickProxy;

/**
 * 关于我们
 */
public class AboutActivity extends TitleBaseActivity implements View.OnClickListener {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_about);
        getTitleBar().setTitle("关于我们");

        initView();
    }

    /**
     * Each row gets its own ClickProxy wrapping this activity, so every tap lands in this class's
     * onClick, where it is told apart by view id.
     */
    public final void initView() {
        findViewById(R.id.layout_private).setOnClickListener(new ClickProxy(this));
        findViewById(R.id.layout_service).setOnClickListener(new ClickProxy(this));
        findViewById(R.id.layout_update).setOnClickListener(new ClickProxy(this));
        findViewById(R.id.layout_auth).setOnClickListener(new ClickProxy(this));

        // The label is built as the fixed prefix followed by getVersionName(), so a failed lookup
        // leaves only the prefix shown.
        TextView versionTv = findViewById(R.id.version);
        versionTv.setText("版本号 " + getVersionName());
    }

    /**
     * Asks PackageManager for this app's own PackageInfo and returns its versionName. Any
     * exception is logged and the empty string is returned, so the caller never has to handle a
     * failure.
     */
    public final String getVersionName() {
        String version = "";
        try {
            // ---get the package info---
            PackageManager pm = getPackageManager();
            // Flags 0 request only the basic PackageInfo, which already carries versionName.
            PackageInfo pi = pm.getPackageInfo(getPackageName(), 0);
            version = pi.versionName;

        } catch (Exception e) {
            Log.e("VersionInfo", "Exception", e);
        }
        return version;
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view id; an id not listed here matches no case and nothing
        // happens.
        switch (v.getId()) {
            case R.id.layout_private:
                Intent intent1 = new Intent(this, WebViewProgressActivity.class);
                intent1.putExtra("title", "隐私协议");
                intent1.putExtra("webUrl", "https://app.example/h5/appPrivacyPolicy/");
                startActivity(intent1);
                break;
            case R.id.layout_service:
                Intent intent2 = new Intent(this, WebViewProgressActivity.class);
                intent2.putExtra("title", "平台服务条款");
                intent2.putExtra("webUrl", "https://app.example/h5/appServiceAgreement/");
                startActivity(intent2);
                break;
            case R.id.layout_update:
                UpdateManager.checkVersion(this, true);
                break;
            case R.id.layout_auth:
                Intent intent3 = new Intent(this, WebViewProgressActivity.class);
                // This page passes an empty title, unlike the other two web pages, which pass
                // named titles.
                intent3.putExtra("title", "");
                intent3.putExtra("webUrl", "https://beian.miit.gov.cn");
                startActivity(intent3);
                break;
        }
    }


}
