package com.belletro.android.desktop.im.activity;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import com.belletro.android.desktop.R;
import com.belletro.android.desktop.base.BaseActivity;
import com.belletro.android.desktop.storage.LoginShared;
import com.belletro.android.desktop.utils.AndroidBug5497Workaround;
import com.belletro.android.desktop.view.ClickProxy;

public class AddCarH5Activity extends BaseActivity {


    @SuppressLint("JavascriptInterface")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_car_h5);
        AndroidBug5497Workaround.assistActivity(this);
        WebView webView=findViewById(R.id.web_view);

        findViewById(R.id.img_close).setOnClickListener(new ClickProxy(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }));

        webView.getSettings().setJavaScriptEnabled(true);

        findViewById(R.id.tv_submit).setOnClickListener(new ClickProxy(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Runs in the current page, so it has an effect only if the loaded page defines a
                // global submitClick function.
                webView.loadUrl("javascript:submitClick()");
            }
        }));

        // Both extras are concatenated into the query string as they are. A missing extra becomes
        // the literal text "null".
        String inquiry_sheet_id = getIntent().getStringExtra("sheetId");
        String order_code = getIntent().getStringExtra("orderCode");
        String URL ="https://www.cargo-portal.example/h5/addcar?inquiry_sheet_id="+inquiry_sheet_id+"&order_code="+order_code;
        String token = LoginShared.getToken(AddCarH5Activity.this);

        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Uri uri = Uri.parse(url);
                if (uri.getScheme().equals("js")) {
                    if (uri.getAuthority().equals("closePage")){
                        finish();
                    }
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
        //写入cookie
        CookieSyncManager.createInstance(AddCarH5Activity.this);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);       //允许接受cookie
        // Cookies are cleared, set and flushed before loadUrl runs, so the first page request
        // already carries only the token cookie set here for this site.
        cookieManager.removeAllCookie();
        cookieManager.setCookie("https://www.cargo-portal.example", "token_yzm="+token);
        cookieManager.flush();

        //加载URL
        webView.getSettings().setJavaScriptEnabled(true);
        // Loads the page last, after the WebViewClient and the cookie are in place, so both apply
        // from the first request.
        webView.loadUrl(URL);

    }
}
