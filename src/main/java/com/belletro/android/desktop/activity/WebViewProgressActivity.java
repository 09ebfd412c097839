/*
 * Opens the URL given in the "webUrl" extra in a WebView with JavaScript, DOM storage and pinch
 * zoom turned on, and shows loading progress in a bar. onCreate calls init first, so the views and
 * clients exist before the first load. The title comes from the "title" extra, or from the page's
 * own title when that extra is empty. The title bar buttons and the hardware back key both depend
 * on the WebView's history: they step back one page while there is history, and close the activity
 * once there is none.
 */
package com.belletro.android.desktop.activity;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.belletro.android.desktop.R;
import com.belletro.android.desktop.im.activity.TitleBaseActivity;
import com.belletro.android.desktop.utils.ToastUtils;
import com.belletro.android.desktop.view.YzmTitleView;

public class WebViewProgressActivity extends TitleBaseActivity {
    public WebView webView;
    public ProgressBar progressBar;
    public String titleStr;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_progress);

        // init must run first because it assigns webView, which is still null until then.
        init();
        // titleStr is kept in a field because onReceivedTitle checks it later to decide whether
        // the page may replace this title.
        titleStr = getIntent().getStringExtra("title");
        getTitleBar().setTitle(titleStr);
        String webUrl = getIntent().getStringExtra("webUrl");
        webView.loadUrl(webUrl);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public final void init() {
        webView = (WebView) findViewById(R.id.webview);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setSupportZoom(true); // 支持缩放
        webSettings.setBuiltInZoomControls(true); // 启用内置缩放机制
        webSettings.setDisplayZoomControls(false); // 不显示缩放控件

        // Progress is reported from 0 to 100: at 40 the bar is shown and filled to 40, and at 100
        // it is hidden until the next page load reports less.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // 设置进度
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(newProgress);
                }
            }

            // Each JavaScript alert, confirm and prompt only shows its message as a toast and
            // confirms at once, so page scripts go on without waiting for the user. Confirm
            // dialogs therefore always count as accepted, and prompts are confirmed without a
            // typed value. Returning true tells the WebView the dialog is handled, so it shows
            // none of its own.
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                ToastUtils.showToast(message);
                result.confirm();
                return true;
            }

            @Override
            public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
                ToastUtils.showToast(message);
                result.confirm();
                return true;
            }

            @Override
            public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
                ToastUtils.showToast(message);
                result.confirm();
                return true;
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // The page title is used only when no title was passed in, and an empty page title
                // never replaces the current one.
                if (TextUtils.isEmpty(titleStr)) {
                    if (!TextUtils.isEmpty(title)) {
                        getTitleBar().setTitle(title);
                    }
                }
            }
        });

        // On each page start the title bar layout is rebuilt from the back history. With history,
        // it shows a close button that finishes the activity and a left button that goes back one
        // page. Without history, the left button finishes.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

                if (webView.canGoBack()) {
                    getTitleBar().setType(YzmTitleView.Type.WEBVIEW);
                    getTitleBar().setOnBtnCloseClickListener(v -> finish());
                    getTitleBar().setOnBtnLeftClickListener(v -> webView.goBack());
                } else {
                    getTitleBar().setType(YzmTitleView.Type.NORMAL);
                    getTitleBar().setOnBtnLeftClickListener(v -> finish());
                }
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // With history, back moves the WebView one page back and consumes the key. Otherwise the
        // activity finishes, and the key still goes on to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (webView.canGoBack()) {
                webView.goBack();
                return true;
            } else {
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
