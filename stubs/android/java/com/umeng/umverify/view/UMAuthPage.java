// Stand-in for Umeng one-key login's sign-in page (see UMVerifyHelper): a full-screen dialog with the masked number, the terms and the sign-in button.
package com.umeng.umverify.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.StateListDrawable;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

public class UMAuthPage {
    private final Dialog dialog;
    private final Button loginButton;

    public UMAuthPage(Context context, UMAuthUIConfig config, UMAuthRegisterXmlConfig xml, String maskedNumber, Runnable onLogin, Runnable onCancel) {
        UMAuthUIConfig ui = config == null ? new UMAuthUIConfig() : config;
        dialog = new Dialog(context, android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
        FrameLayout page = new FrameLayout(context);
        page.setBackgroundColor(Color.WHITE);

        int logoId = ui.logoImgPath == null ? 0 : context.getResources().getIdentifier(ui.logoImgPath, "drawable", context.getPackageName());
        if (logoId != 0) {
            ImageView logo = new ImageView(context);
            logo.setImageResource(logoId);
            page.addView(logo, at(context, dp(context, ui.logoWidth), dp(context, ui.logoHeight), ui.logoOffsetY, 0));
        }

        TextView number = new TextView(context);
        number.setText(maskedNumber);
        number.setTextColor(ui.numberColor);
        number.setTextSize(TypedValue.COMPLEX_UNIT_DIP, ui.numberSizeDp);
        page.addView(number, at(context, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, ui.numFieldOffsetY, 0));

        LinearLayout privacy = new LinearLayout(context);
        privacy.setGravity(Gravity.CENTER_VERTICAL | ui.protocolGravity);
        CheckBox agree = new CheckBox(context);
        agree.setChecked(ui.privacyState);
        if (ui.checkedImg != null && ui.uncheckedImg != null) {
            StateListDrawable box = new StateListDrawable();
            box.addState(new int[]{android.R.attr.state_checked}, ui.checkedImg);
            box.addState(new int[0], ui.uncheckedImg);
            agree.setButtonDrawable(box);
        }
        TextView terms = new TextView(context);
        terms.setTextSize(TypedValue.COMPLEX_UNIT_DIP, ui.privacyTextSizeDp);
        terms.setTextColor(ui.privacyBaseColor);
        terms.setText(terms(ui));
        terms.setMovementMethod(LinkMovementMethod.getInstance());
        privacy.addView(agree);
        privacy.addView(terms, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        page.addView(privacy, at(context, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, ui.privacyOffsetY, ui.privacyMargin));

        loginButton = new Button(context);
        loginButton.setText(ui.logBtnText);
        loginButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, ui.logBtnTextSizeDp);
        if (ui.logBtnBackground != null) loginButton.setBackground(ui.logBtnBackground);
        loginButton.setOnClickListener(v -> {
            if (!agree.isChecked()) {
                Toast.makeText(context, "请先阅读并同意" + names(ui), Toast.LENGTH_SHORT).show();
                return;
            }
            loginButton.setEnabled(false);
            onLogin.run();
        });
        page.addView(loginButton, at(context, ViewGroup.LayoutParams.MATCH_PARENT, dp(context, 50), ui.logBtnOffsetY, ui.logBtnMarginLeftAndRight));

        if (xml != null) {
            View custom = LayoutInflater.from(context).inflate(xml.layoutId, page, false);
            page.addView(custom);
            if (xml.delegate != null) xml.delegate.attach(custom);
        }

        dialog.setContentView(page);
        dialog.setOnCancelListener(d -> onCancel.run());
        if (dialog.getWindow() != null) dialog.getWindow().setStatusBarColor(ui.statusBarColor);
    }

    public void show() {
        dialog.show();
    }

    public void hideLoading() {
        loginButton.setEnabled(true);
    }

    public void dismiss() {
        dialog.dismiss();
    }

    private static CharSequence terms(UMAuthUIConfig ui) {
        SpannableStringBuilder text = new SpannableStringBuilder(ui.privacyBefore);
        link(text, ui.privacyOneName, ui.privacyOneUrl, ui.privacyProtocolColor);
        link(text, ui.privacyTwoName, ui.privacyTwoUrl, ui.privacyProtocolColor);
        return text.append(ui.privacyEnd);
    }

    private static String names(UMAuthUIConfig ui) {
        return (ui.privacyOneName == null ? "" : ui.privacyOneName) + (ui.privacyTwoName == null ? "" : ui.privacyTwoName);
    }

    private static void link(SpannableStringBuilder text, String name, String url, int color) {
        if (name == null) return;
        int start = text.length();
        text.append(name);
        text.setSpan(new ForegroundColorSpan(color), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (url == null) return;
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                widget.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            }
        }, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private static FrameLayout.LayoutParams at(Context context, int width, int height, int offsetYDp, int marginDp) {
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(width, height, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        lp.setMargins(dp(context, marginDp), dp(context, offsetYDp), dp(context, marginDp), 0);
        return lp;
    }

    private static int dp(Context context, int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }
}
