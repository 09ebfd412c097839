/*
 * A CountDownTimer that drives the text of a verification-code button. start() from the base class
 * begins the countdown; onTick shows the remaining seconds and onFinish restores the label.
 * Callers can check isTicking to avoid starting a second countdown.
 */
package com.belletro.android.desktop.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.belletro.android.desktop.R;

/**
 * 获取验证码按钮倒计时：计时中置灰不可点，结束后恢复为“重新获取”
 */
public class CountDownTimerUtils extends CountDownTimer {
    public TextView mTextView;
    public String countdownText = "s后重新获取";
    /**
     * true：秒数在前，如 "59s后重新获取"；false：文字在前，如 "已发送(59s)"
     */
    public boolean type = true;
    /**
     * True from the first tick until onFinish. Calling cancel() does not run onFinish, so it
     * leaves this flag true.
     */
    public boolean isTicking;

    public CountDownTimerUtils(TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        mTextView = textView;
    }

    public void setCountdownText(String countdownText) {
        this.countdownText = countdownText;
    }

    public void setType(boolean type) {
        this.type = type;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        isTicking = true;
        // Rounds up, so 59001 ms shows 60 and 59000 ms shows 59; plain division would show 59 for
        // both.
        long seconds = (millisUntilFinished + 999) / 1000;
        mTextView.setClickable(false);
        mTextView.setTextColor(ContextCompat.getColor(mTextView.getContext(), R.color.colorAccent));
        mTextView.setText(type ? seconds + countdownText : countdownText + "(" + seconds + "s)");
    }

    @Override
    public void onFinish() {
        isTicking = false;
        mTextView.setText("重新获取");
        mTextView.setClickable(true);
        mTextView.setTextColor(ContextCompat.getColor(mTextView.getContext(), R.color.colorPrimary));
    }
}
