/*
 * Shows a Material dialog for choosing a backend environment from a fixed list of names, and for
 * the "dev" entry it also shows an editable custom base URL. show() reads the stored environment
 * and custom URL from LoginShared, writes defaults when they are empty, and maps the stored name
 * to an index in items. The single-choice listener and the confirm handler share that index.
 * Confirming saves the choice and calls RemoteManager.clear(). If a login token exists, it also
 * logs out and restarts at the login screen.
 */
package com.belletro.android.desktop.widget;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.belletro.android.desktop.BaseApplication;
import com.belletro.android.desktop.R;
import com.belletro.android.desktop.api.callback.RemoteManager;
import com.belletro.android.desktop.im.IMManager;
import com.belletro.android.desktop.login.LoginNewActivity;
import com.belletro.android.desktop.storage.LoginShared;
import com.belletro.android.desktop.utils.ToastUtils;

/**
 * file description:开发环境对话框
 */
public class SelectDevDialog {
    public Context context;

    public View vTitleDescription;
    public View vWarn;

    public TextView tvTitle;
    public TextView tvDescription;

    /**
     * Holds the custom dev URL and is made visible only while the "dev" entry (index 0) is
     * selected.
     */
    public TextView etDev;


    // 可选择的item列表
    public String[] items = new String[]{
            "dev",
            "dev1",
            "test",
            "test1",
            "stg",
            "beta",
            "prod"
    };

    // 当前点击的item的下标
    public int itemsIndex;

    public TextView tvWarn;

    // 配置数据
    public String appEnv;
    /**
     * Custom dev URL loaded from storage, used to refill etDev whenever "dev" is selected.
     */
    public String appEnvCustomDevUrl;
    /**
     * Name of the currently selected environment, shown under the dialog title.
     */
    public String description;

    public void show(Context c) {
        this.context = c;

        vTitleDescription = View.inflate(c, R.layout.material_title_description, null);
        vWarn = View.inflate(c, R.layout.material_warn, null);


        // 自定义title控件赋值
        tvTitle = vTitleDescription.findViewById(R.id.tv_title);
        tvDescription = vTitleDescription.findViewById(R.id.tv_description);

        // warn控件赋值
        etDev = vWarn.findViewById(R.id.et_dev);
        tvWarn = vWarn.findViewById(R.id.tv_warn);

        // The default URL is written back to storage on first use, so etDev always has an address
        // to show.
        appEnvCustomDevUrl = LoginShared.getAppEnvCustomDevUrl(c);
        if (TextUtils.isEmpty(appEnvCustomDevUrl)) {
            LoginShared.setAppEnvCustomDevUrl(c, "https://dev-api.example");
            appEnvCustomDevUrl = "https://dev-api.example";
        }

        // An empty value stores "prod" and selects index 6, which is "prod" in items. A non-empty
        // name that matches no entry leaves itemsIndex unchanged, which is 0 on a new instance.
        appEnv = LoginShared.getAppEnv(c);
        if (TextUtils.isEmpty(appEnv)) {
            LoginShared.setAppEnv(c, "prod");
            itemsIndex = 6;
        } else if (appEnv.equals("dev")) {
            LoginShared.setAppEnv(c, "dev");
            itemsIndex = 0;
            etDev.setVisibility(View.VISIBLE);
            etDev.setText(appEnvCustomDevUrl);
        } else if (appEnv.equals("dev1")) {
            LoginShared.setAppEnv(c, "dev1");
            itemsIndex = 1;
        } else if (appEnv.equals("test")) {
            LoginShared.setAppEnv(c, "test");
            itemsIndex = 2;
        } else if (appEnv.equals("test1")) {
            LoginShared.setAppEnv(c, "test1");
            itemsIndex = 3;
        } else if (appEnv.equals("stg")) {
            LoginShared.setAppEnv(c, "stg");
            itemsIndex = 4;
        } else if (appEnv.equals("beta")) {
            LoginShared.setAppEnv(c, "beta");
            itemsIndex = 5;
        } else if (appEnv.equals("prod")) {
            LoginShared.setAppEnv(c, "prod");
            itemsIndex = 6;
        }

        tvTitle.setText("环境切换");
        // The branches above keep itemsIndex within items, so this lookup matches the preselected
        // radio item.
        description = items[itemsIndex];
        tvDescription.setText(description);

        tvWarn.setText("注:可能由于数据变化需要重新登录");

        MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder(c, R.style.Dev_MaterialDialog)
                .setCustomTitle(vTitleDescription)
                .setBackground(ContextCompat.getDrawable(context, R.drawable.bg_white_4))
                .setView(vWarn)
                .setSingleChoiceItems(items, itemsIndex, (dialog, which) -> {
                    // Saved on every tap, because the confirm handler reads this index rather than
                    // the dialog's own checked state.
                    itemsIndex = which;

                    if (which == 0) {
                        etDev.setVisibility(View.VISIBLE);
                        // Reselecting "dev" refills the field from the stored URL, so any unsaved
                        // edit is discarded.
                        etDev.setText(appEnvCustomDevUrl);
                    } else {
                        etDev.setVisibility(View.INVISIBLE);
                    }

                    description = items[itemsIndex];
                    tvDescription.setText(description);
                })
                .setPositiveButton("确定", (dialog, which) -> {
                })
                .setNegativeButton("取消", (dialog, which) -> {
                });

        // 对话框
        final AlertDialog dialog = materialAlertDialogBuilder.create();

        // 对话框显示后设置确定按钮的点击事件
        dialog.setOnShowListener(d -> {
            // 拦截默认的按钮点击事件
            Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            // Replaces the button's default listener, which would close the dialog on every click.
            // This lets a rejected dev URL keep the dialog open. Dialog buttons exist only after
            // the dialog is shown, so this must run in the show listener.
            positiveButton.setOnClickListener(v -> {
                String s = items[itemsIndex];
                String text = etDev.getText().toString();

                if (s.equals("dev")) {
                    // Only the "dev" choice checks and saves the text. Any text beginning with
                    // "http", including "https" addresses, is accepted.
                    if (text.startsWith("http") || text.startsWith("https")) {
                        LoginShared.setAppEnvCustomDevUrl(context, text);
                    } else {
                        ToastUtils.showToast("请输入正确的地址");
                        return;
                    }
                }

                ToastUtils.showToast("切换成功");
                LoginShared.setAppEnv(context, s);
                // Runs only after the new environment is stored and before the dialog closes.
                RemoteManager.clear();
                dialog.dismiss();

                // With no stored token, the switch ends here and the user stays on the current
                // screen. Otherwise the session is logged out, all activities are finished, IM is
                // cleared, and the login screen is started.
                if (!TextUtils.isEmpty(LoginShared.getToken(context))) {
                    LoginShared.logout(context);
                    BaseApplication.getApplication().finishAllActivity();
                    IMManager.getInstance().logoutAndClear();
                    context.startActivity(new Intent(context, LoginNewActivity.class));
                }
            });
        });
        dialog.show();
    }
}
