/*
 * Runs the forgot-password screen: the user enters an 11-character phone number, requests an SMS
 * code, then types a 6-character code and the new password twice before submitting the reset to
 * the server. initView wires every field. Focus and text listeners toggle each clear icon and
 * recompute the confirm button's active look, and a global layout listener scrolls the form so the
 * confirm button stays above the soft keyboard. The get-code click starts a countdown that keeps
 * the get-code text unclickable while it runs, and onDestroy cancels it. Every phone edit is set
 * as the activity result, and a successful reset records in LoginShared that a password exists,
 * then closes the screen.
 */
package com.belletro.android.desktop.login;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSONObject;
import com.belletro.android.desktop.R;
import com.belletro.android.desktop.api.callback.RemoteManager;
import com.belletro.android.desktop.api.callback.ResponseCallback;
import com.belletro.android.desktop.api.model.Result;
import com.belletro.android.desktop.base.BaseActivity;
import com.belletro.android.desktop.mine.model.VerificationCodeSendResponse;
import com.belletro.android.desktop.sdk.response.AccountPwdForgetQuickResponse;
import com.belletro.android.desktop.storage.LoginShared;
import com.belletro.android.desktop.utils.CountDownTimerUtils;
import com.belletro.android.desktop.utils.PassWordRestrictionsUtils;
import com.belletro.android.desktop.utils.ToastUtils;
import com.belletro.android.desktop.view.ClickProxy;
import com.belletro.android.desktop.view.ScrollableView;

/*
 * 忘记密码界面*/
public class ForgotActivity extends BaseActivity {

    public EditText etUserPhone;
    public ImageView ivUserPhoneDel;
    public EditText etSms;
    public ImageView ivSmsDel;
    public TextView tvGetSms;
    public EditText etPasswordNew;
    public ImageView ivPasswordNewDel;
    public EditText etPasswordNewTwo;
    public ImageView ivPasswordNewTwoDel;
    public TextView tvNext;
    public ScrollableView svForgot;
    public FrameLayout main;
    /**
     * Filled by getLocationInWindow for tvNext; index 1 is the button's top y, which the keyboard
     * overlap check uses.
     */
    public final int[] location = new int[2];
    public View view;
    /**
     * Its isTicking flag stops the phone watcher from re-enabling tvGetSms during a countdown, so
     * it must be created in initView before the number is pre-filled.
     */
    public CountDownTimerUtils myCountDownTimer = null;
    /**
     * True once tvNext's position has been captured while the keyboard covers it, so later layout
     * passes reuse that position instead of reading it again after scrolling.
     */
    public boolean locationFlag;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_new);
        // This content root supplies the layout callbacks and the visible frame used to detect the
        // keyboard.
        main = (FrameLayout) getWindow().getDecorView().findViewById(android.R.id.content);
        setStatusBarTransparent();
        // Runs after main is assigned, because initView registers the layout listener on it.
        initView();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // This runs on every focus change, so view must already be found by initView; it stretches
        // that view to the decor view's measured height.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = getWindow().getDecorView().getMeasuredHeight();
        view.setLayoutParams(layoutParams);
    }

    /**
     * Order matters: the text watchers are attached before the phone number is pre-filled, and
     * clickability of tvGetSms is set after its click listener.
     */
    public final void initView() {
        ImageView ivBack = findViewById(R.id.iv_back);
        etUserPhone = findViewById(R.id.et_user_phone);
        ivUserPhoneDel = findViewById(R.id.iv_user_phone_del);
        etSms = findViewById(R.id.et_sms);
        ivSmsDel = findViewById(R.id.iv_sms_del);
        tvGetSms = findViewById(R.id.tv_get_sms);
        etPasswordNew = findViewById(R.id.et_password_new);
        ivPasswordNewDel = findViewById(R.id.iv_password_new_del);
        CheckBox cbShowPassword = findViewById(R.id.cb_show_new_pwd);
        etPasswordNewTwo = findViewById(R.id.et_password_new_two);
        ivPasswordNewTwoDel = findViewById(R.id.iv_password_new_two_del);
        CheckBox cbShowPasswordTwo = findViewById(R.id.cb_show_new_two_pwd);
        tvNext = findViewById(R.id.tv_next);
        svForgot = findViewById(R.id.sv_forgot);
        view = findViewById(R.id.view);
        myCountDownTimer = new CountDownTimerUtils(tvGetSms, 60000, 1000);
        myCountDownTimer.setCountdownText("已发送");
        myCountDownTimer.setType(false);
        // Both password fields start masked, and the check boxes below switch each one between
        // masked and visible.
        etPasswordNew.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        etPasswordNewTwo.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);

        svForgot.setScroll(false);
        main.getViewTreeObserver()
                .addOnGlobalLayoutListener(() -> {
                    //判断键盘是否隐藏还是弹起，
                    Rect rect = new Rect();
                    main.getWindowVisibleDisplayFrame(rect);
                    //获取根布局的高度
                    int height = main.getRootView().getHeight();
                    // The keyboard counts as open when more than a quarter of the root height lies
                    // below the visible frame; for a 2000-px root with rect.bottom 1200, 800 >
                    // 500, so it is open.
                    if (height - rect.bottom > height / 4) {
                        // Only focus in one of the two password fields lifts the form; any other
                        // focused field resets the scroll to the top.
                        if (etPasswordNewTwo.isFocused() || etPasswordNew.isFocused()) {
                            //获取按钮的高度
                            int mViewH = tvNext.getHeight();
                            // The position is read only while no cached value exists, so the
                            // pre-scroll position drives every later pass.
                            if (!locationFlag) {
                                tvNext.getLocationInWindow(location);
                            }

                            // h is how far the button's bottom, plus a 30-px margin, reaches past
                            // the visible area: a top of 1100, a height of 100 and rect.bottom
                            // 1200 give h = 30, so the form scrolls by 30 px.
                            int h = (location[1] + mViewH + 30) - rect.bottom;
                            //判断按钮的位置是否被键盘遮挡，遮挡时滚动屏幕，没有遮挡时为负值，不滚动屏幕
                            if (location[1] + mViewH + 30 - rect.bottom < 0){
                                // When the button is not covered, clearing the flag makes the next
                                // pass read its position again.
                                locationFlag=false;
                                return;
                            }
                            // When it is covered, the captured position is kept for the following
                            // passes.
                            locationFlag=true;

                            // A button that exactly touches the edge needs no scroll.
                            if (h == 0) {
                                return;
                            }
                            svForgot.smoothScrollTo(0, h);
                        } else {
                            //当输入的不是密码和确定密码时，直接把滚动条设置为0
                            svForgot.smoothScrollTo(0, 0);
                        }

                    } else {
                        //键盘收起时，直接把滚动条设置为0
                        svForgot.smoothScrollTo(0, 0);
                    }
                });
        //输入框的焦点发生改变的监听
        etUserPhone.setOnFocusChangeListener((v, hasFocus) -> {
            // The clear icon shows on gaining focus only if the field has text, and always hides
            // on losing focus; the other three fields follow the same rule.
            if (hasFocus) {

                if (etUserPhone.length() > 0) {
                    ivUserPhoneDel.setVisibility(View.VISIBLE);
                }

            } else {
                ivUserPhoneDel.setVisibility(View.GONE);
            }
        });
        etSms.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                if (etSms.length() > 0) {
                    ivSmsDel.setVisibility(View.VISIBLE);
                }
            } else {
                ivSmsDel.setVisibility(View.GONE);
            }
        });
        etPasswordNew.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                if (etPasswordNew.length() > 0) {
                    ivPasswordNewDel.setVisibility(View.VISIBLE);
                }
            } else {
                ivPasswordNewDel.setVisibility(View.GONE);
            }
        });
        etPasswordNewTwo.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                if (etPasswordNewTwo.length() > 0) {
                    ivPasswordNewTwoDel.setVisibility(View.VISIBLE);
                }
            } else {
                ivPasswordNewTwoDel.setVisibility(View.GONE);
            }
        });
        //点击返回登录页
        ivBack.setOnClickListener(new ClickProxy(v -> finish()));
        //输入框的内容发生改变的监听
        etUserPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Get-code becomes clickable only at exactly 11 characters and only while no
                // countdown runs, so editing the number mid-countdown cannot re-enable it.
                if (s.toString().length() == 11 && !myCountDownTimer.isTicking) {
                    tvGetSms.setTextColor(ContextCompat.getColor(mActivity, R.color.colorPrimary));
                    tvGetSms.setClickable(true);
                } else {
                    tvGetSms.setTextColor(ContextCompat.getColor(mActivity, R.color.colorAccent));
                    tvGetSms.setClickable(false);
                }
                // The focus check keeps the icon hidden when text is set on a field that is not
                // focused.
                if (!TextUtils.isEmpty(s.toString()) && etUserPhone.isFocused()) {
                    ivUserPhoneDel.setVisibility(View.VISIBLE);
                } else {
                    ivUserPhoneDel.setVisibility(View.GONE);
                }
                //是否激活
                if (s.toString().length() == 11 && etSms.length() == 6 && etPasswordNew.length() > 0 && etPasswordNewTwo.length() > 0) {
                    tvNext.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.btn_seletor_common_8));
                } else {
                    tvNext.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.btn_select_no_click_8));
                }
                // Result code 200 carrying the current number is set on every edit, so the caller
                // gets the last typed phone however the screen closes.
                setResult(200, new Intent().putExtra("userPhone", s.toString()));
            }
        });
        // This comes after the watcher is attached, so the watcher runs once and sets up tvGetSms,
        // the confirm background and the result from the passed-in number; a null extra leaves the
        // field empty.
        etUserPhone.setText(getIntent().getStringExtra("userPhone"));
        // Hides the clear icon whatever the watcher just decided.
        ivUserPhoneDel.setVisibility(View.GONE);
        etSms.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                if (!TextUtils.isEmpty(s.toString()) && etSms.isFocused()) {
                    ivSmsDel.setVisibility(View.VISIBLE);
                } else {
                    ivSmsDel.setVisibility(View.GONE);
                }
                //是否激活
                if (s.toString().length() == 6 && etUserPhone.length() == 11 && etPasswordNew.length() > 0 && etPasswordNewTwo.length() > 0) {
                    tvNext.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.btn_seletor_common_8));
                } else {
                    tvNext.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.btn_select_no_click_8));
                }
            }
        });
        etPasswordNew.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                if (!TextUtils.isEmpty(s.toString()) && etPasswordNew.isFocused()) {
                    ivPasswordNewDel.setVisibility(View.VISIBLE);
                } else {
                    ivPasswordNewDel.setVisibility(View.GONE);
                }
                //设置确认按钮是否激活
                if (!TextUtils.isEmpty(s.toString()) && etSms.length() == 6 && etUserPhone.length() == 11 && etPasswordNewTwo.length() > 0) {
                    tvNext.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.btn_seletor_common_8));
                } else {
                    tvNext.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.btn_select_no_click_8));
                }
            }
        });
        //点击密码是否可见按钮后展示密码或者隐藏密码
        cbShowPassword.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                etPasswordNew.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            } else {
                etPasswordNew.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            }
            // The cursor is placed at the trimmed text length after the input type changes, so
            // typing continues at the end.
            etPasswordNew.setSelection(etPasswordNew.getText().toString().trim().length());
        });
        //设置最大输入字数
        PassWordRestrictionsUtils restrictionUtilsNew = new PassWordRestrictionsUtils(etPasswordNew, 16);
        restrictionUtilsNew.setFilters();
        etPasswordNewTwo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                if (!TextUtils.isEmpty(s.toString()) && etPasswordNewTwo.isFocused()) {
                    ivPasswordNewTwoDel.setVisibility(View.VISIBLE);
                } else {
                    ivPasswordNewTwoDel.setVisibility(View.GONE);
                }
                //设置按钮是否激活
                if (!TextUtils.isEmpty(s.toString()) && etSms.length() == 6 && etUserPhone.length() == 11 && etPasswordNew.length() > 0) {
                    tvNext.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.btn_seletor_common_8));
                } else {
                    tvNext.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.btn_select_no_click_8));
                }
            }
        });
        //再次点击密码是否可见按钮后展示密码或者隐藏密码
        cbShowPasswordTwo.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                etPasswordNewTwo.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            } else {
                etPasswordNewTwo.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            }
            etPasswordNewTwo.setSelection(etPasswordNewTwo.getText().toString().trim().length());
        });
        //设置最大输入字数
        PassWordRestrictionsUtils restrictionUtils = new PassWordRestrictionsUtils(etPasswordNewTwo, 16);
        restrictionUtils.setFilters();
        //点击清除当前输入框的文字内容
        ivUserPhoneDel.setOnClickListener(v -> etUserPhone.setText(""));
        ivSmsDel.setOnClickListener(v -> etSms.setText(""));
        ivPasswordNewDel.setOnClickListener(v -> etPasswordNew.setText(""));
        ivPasswordNewTwoDel.setOnClickListener(v -> etPasswordNewTwo.setText(""));
        tvGetSms.setOnClickListener(new ClickProxy(v -> {
            // Here only a non-empty number is required; the 11-character rule is applied through
            // clickability.
            if (etUserPhone.length() > 0) {
                showLoadingDialog("");
                //短信验证码
                JSONObject messageBody = new JSONObject();
                // This scene value tells the server the code is for a forgotten password.
                messageBody.put("smsSceneEnum", "PWD_FORGET");
                messageBody.put("accountPhone", etUserPhone.getText().toString());
                RemoteManager.getInstance().getApiYzmService().sendMobileCode(messageBody)
                        .enqueue(new ResponseCallback<Result<VerificationCodeSendResponse>>() {
                    @Override
                    public void onSuccess(Result<VerificationCodeSendResponse> data) {
                        dismissLoadingDialog();
                        // A success response with no payload is treated as a failure, and the
                        // countdown stays off so the user can try again.
                        if (data.getData() == null) {
                            ToastUtils.showToast("验证码获取失败，请重试");
                        } else {
                            myCountDownTimer.start();
                        }
                    }

                    @Override
                    public void onFail(String err, int errCode) {
                        dismissLoadingDialog();
                        showToast(err);
                    }
                });
            }
        }));
        // setOnClickListener makes the view clickable, so clickability is applied again afterwards
        // using the same rule as the phone watcher.
        tvGetSms.setClickable(etUserPhone.length() == 11 && !myCountDownTimer.isTicking);
        tvNext.setOnClickListener(new ClickProxy(v -> {
            // Incomplete input does nothing, which matches the inactive background.
            if (etUserPhone.length() == 11 && etSms.length() == 6 && etPasswordNew.length() > 0 && etPasswordNewTwo.length() > 0) {
                // Rejects 7 or fewer characters, so 8 is the minimum; together with the 16 limit
                // this gives the toast's 8-16 range.
                if (etPasswordNew.length() <= 7) {
                    ToastUtils.showToast("密码由8-16位数字、字母或符号组成");
                    return;
                }
                // Both fields must match exactly, case included.
                if (!TextUtils.equals(etPasswordNew.getText().toString(), etPasswordNewTwo.getText().toString())) {
                    ToastUtils.showToast("两次输入密码不一致");
                    return;
                }
                // Only the code is passed in; updatePwd reads the phone and password from the
                // fields itself.
                updatePwd(etSms.getText().toString());
            }

        }));
    }


    /*
    * 更新密码--修改密码*/
    public final void updatePwd(String smsCode) {
        // Sends the phone, the code and the new password, and dismisses the dialog on both
        // outcomes.
        showLoadingDialog("");
        JSONObject changeBody = new JSONObject();
        changeBody.put("phone", etUserPhone.getText().toString());
        changeBody.put("verificationCode", smsCode);
        changeBody.put("newPassword", etPasswordNew.getText().toString());

        RemoteManager.getInstance().getApiYzmService().mobileAccountPwdForgetQuick(changeBody)
                .enqueue(new ResponseCallback<Result<AccountPwdForgetQuickResponse>>() {
            @Override
            public void onSuccess(Result<AccountPwdForgetQuickResponse> data) {
                dismissLoadingDialog();
                // Records locally that the account now has a password before closing; the result
                // set by the phone watcher stays in place.
                LoginShared.setIsSetPwd(ForgotActivity.this, true);
                showToast("修改密码成功");
                finish();
            }

            @Override
            public void onFail(String err, int errCode) {
                dismissLoadingDialog();
                // On failure the screen stays open with all input kept, so the user can correct it
                // and retry.
                showToast(err);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the countdown so it stops driving tvGetSms once the screen is gone.
        myCountDownTimer.cancel();
    }
}
