/*
 * Shows one screen for creating or changing the login password, with the mode picked by the "type"
 * intent extra: 0 hides the old-password row, its divider and the forgot link, and any other value
 * shows them. Each of the three fields gets a watcher that shows its clear icon only while it has
 * text, and for the two new-password fields also the show/hide checkbox. Each field also gets a
 * PassWordRestrictionsUtils built with the value 16. The submit button runs updateOldPwd, which
 * checks the input, sends the old and new passwords, and on success ends the session and opens the
 * login screen. The forgot link opens SmsCodePageActivity.
 */
package com.belletro.android.desktop.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSONObject;
import com.belletro.android.desktop.R;
import com.belletro.android.desktop.api.callback.RemoteManager;
import com.belletro.android.desktop.api.callback.ResponseCallback;
import com.belletro.android.desktop.api.model.Result;
import com.belletro.android.desktop.im.IMManager;
import com.belletro.android.desktop.im.activity.TitleBaseActivity;
import com.belletro.android.desktop.login.LoginNewActivity;
import com.belletro.android.desktop.login.SmsCodePageActivity;
import com.belletro.android.desktop.sdk.response.AccountPwdForgetResponse;
import com.belletro.android.desktop.storage.LoginShared;
import com.belletro.android.desktop.utils.PassWordRestrictionsUtils;
import com.belletro.android.desktop.utils.ToastUtils;

/**
 * 创建密码页面 & 修改密码页面
 */
public class SettingPwdActivity extends TitleBaseActivity implements View.OnClickListener {

    /**
     * serialCode and smsCode come from the launching intent in initData, while phoneNum comes from
     * LoginShared and is passed on only by the forgot-password link.
     */
    public String serialCode, smsCode, phoneNum;
    public EditText pwdOld, pwdOne, pwdTwo;
    public View oldLine;
    public ImageView closeOld, closeOne, closeTwo;
    public CheckBox cbOne, cbTwo;
    public TextView forgot;
    public LinearLayout layoutOld;

    /**
     * initData takes the change-password branch for any non-zero value, not only 1.
     */
    public int type = 0;//1修改密码

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_updatepwd);
        // The title is set before initData reads type, so it is the same in both modes.
        getTitleBar().setTitle("修改密码");

        // initView must run first because initData uses the views it looks up; the other order
        // would hit null fields.
        initView();
        initData();
    }

    public final void initView() {
        pwdOld = findViewById(R.id.et_pwd_old);
        pwdOne = findViewById(R.id.et_pwd_one);
        pwdTwo = findViewById(R.id.et_pwd_two);

        oldLine = findViewById(R.id.v_old_line);
        closeOld = findViewById(R.id.img_close_old);
        closeOne = findViewById(R.id.img_pwd_one);
        closeTwo = findViewById(R.id.img_pwd_two);
        cbOne = findViewById(R.id.cb_pwd_one);
        cbTwo = findViewById(R.id.cb_pwd_two);
        forgot = findViewById(R.id.tv_forgot_pwd);
        // The clear icons and the forgot link are handled by onClick below, while the submit
        // button has its own listener.
        closeOne.setOnClickListener(this);
        closeTwo.setOnClickListener(this);
        closeOld.setOnClickListener(this);
        forgot.setOnClickListener(this);

        layoutOld = findViewById(R.id.layout_pwd_old);

        findViewById(R.id.tv_update_pwd).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //修改旧密码
                updateOldPwd();
            }
        });
    }

    public final void initData() {
        // If the extra is absent this is 0, which gives the create-password layout.
        type = getIntent().getIntExtra("type", 0);
        smsCode = getIntent().getStringExtra("smsCode");
        serialCode = getIntent().getStringExtra("serialCode");
        phoneNum = LoginShared.getPhone(this);

        if (type == 0) {
            //创建密码
            oldLine.setVisibility(View.GONE);
            layoutOld.setVisibility(View.GONE);
            forgot.setVisibility(View.GONE);
        } else {
            //修改密码
            oldLine.setVisibility(View.VISIBLE);
            layoutOld.setVisibility(View.VISIBLE);
            forgot.setVisibility(View.VISIBLE);
        }

        pwdOld.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The length is counted before any trimming, so a single space is enough to show
                // the clear icon.
                if (s.toString().length() > 0) {
                    closeOld.setVisibility(View.VISIBLE);
                } else {
                    closeOld.setVisibility(View.GONE);
                }
            }
        });
        //旧密码
        PassWordRestrictionsUtils passWordRestrictionsUtils = new PassWordRestrictionsUtils(pwdOld,16);
        passWordRestrictionsUtils.setFilters();
        pwdOne.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() > 0) {
                    closeOne.setVisibility(View.VISIBLE);
                    cbOne.setVisibility(View.VISIBLE);
                } else {
                    // Hiding cbOne does not uncheck it, so if it was checked the field stays in
                    // visible mode when the user types again.
                    closeOne.setVisibility(View.GONE);
                    cbOne.setVisibility(View.GONE);
                }
            }
        });
        PassWordRestrictionsUtils passWordRestrictionsUtils2 = new PassWordRestrictionsUtils(pwdOne,16);
        passWordRestrictionsUtils2.setFilters();

        pwdTwo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() > 0) {
                    closeTwo.setVisibility(View.VISIBLE);
                    cbTwo.setVisibility(View.VISIBLE);
                } else {
                    closeTwo.setVisibility(View.GONE);
                    cbTwo.setVisibility(View.GONE);
                }
            }
        });
        PassWordRestrictionsUtils passWordRestrictionsUtils3 = new PassWordRestrictionsUtils(pwdTwo,16);
        passWordRestrictionsUtils3.setFilters();

        cbOne.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // When checked, the text is shown plainly; when unchecked, the masked
                    // class-text password type is restored.
                    pwdOne.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    pwdOne.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                }
                // Changing the input type can move the cursor, so this puts it back at the end of
                // the trimmed text; for "abc  " it lands at position 3, before the trailing
                // spaces.
                pwdOne.setSelection(pwdOne.getText().toString().trim().length());
            }
        });
        cbTwo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    pwdTwo.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    pwdTwo.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                }
                pwdTwo.setSelection(pwdTwo.getText().toString().trim().length());
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_close_old:
                pwdOld.setText("");
                break;
            case R.id.img_pwd_one:
                pwdOne.setText("");
                break;
            case R.id.img_pwd_two:
                pwdTwo.setText("");
                break;
            case R.id.tv_forgot_pwd:
                // Hands off to the SMS screen with type 2 and the stored phone number; this screen
                // stays open below it.
                Intent intent = new Intent(SettingPwdActivity.this, SmsCodePageActivity.class);
                intent.putExtra("phoneNum", phoneNum);
                intent.putExtra("type", 2);
                startActivity(intent);
                break;
        }
    }

    /**
     * 修改登录密码
     */
    public final void updateOldPwd() {
        // Values are trimmed, so outer spaces are never sent, and input made only of spaces counts
        // as empty.
        String oldpwd = pwdOld.getText().toString().trim();
        String pwd1 = pwdOne.getText().toString().trim();
        String pwd2 = pwdTwo.getText().toString().trim();

        // The checks run in order: old password, then both new fields, then a match; the first
        // failure shows a toast and returns before any request is made.
        if (TextUtils.isEmpty(oldpwd)) {
            showToast("原密码不能为空");
            return;
        }

        if (TextUtils.isEmpty(pwd1) || TextUtils.isEmpty(pwd2)) {
            showToast("新密码不能为空");
            return;
        }

        // This compares the same trimmed strings as pwd1 and pwd2, so "abc " and "abc" are equal.
        if (!pwdOne.getText().toString().trim().equals(pwdTwo.getText().toString().trim())) {
            showToast("两次密码不一致");
            return;
        }

        // The dialog is dismissed in both callbacks, so it never stays up after a reply.
        showLoadingDialog("修改密码");

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("oldPassword", oldpwd);
        jsonObject.put("newPassword", pwd1);
        // The body carries only oldPassword and newPassword, and enqueue sends it without blocking
        // the UI thread.
        RemoteManager.getInstance().getApiYzmService()
                .mobileAccountPwdForget(jsonObject)
                .enqueue(new ResponseCallback<Result<AccountPwdForgetResponse>>() {
                    @Override
                    public void onSuccess(Result<AccountPwdForgetResponse> data) {
                        dismissLoadingDialog();
                        ToastUtils.showToast("修改密码成功");
                        // On success every open activity is finished, the IM session is closed and
                        // the stored login is cleared before the login screen is started, so no
                        // logged-in screen is left behind.
                        mApplication.finishAllActivity();
                        //退出IM登录
                        IMManager.getInstance().logoutAndClear();
                        //清除登录数据
                        LoginShared.logout(SettingPwdActivity.this);
                        Intent intent = new Intent(SettingPwdActivity.this, LoginNewActivity.class);
                        // CLEAR_TOP removes any activities above an existing login screen
                        // instance.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }

                    @Override
                    public void onFail(String msg, int code) {
                        dismissLoadingDialog();
                        // The server's message is shown as is, and the fields keep their text so
                        // the user can correct them and retry.
                        showToast(msg);
                    }
                });

    }
}
