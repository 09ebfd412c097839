/*
 * Lets the user set a new password, either after a verification flow or from a logged-in session.
 * The caller passes the phone number, a ticket and a type as intent extras. Two password fields
 * each have a clear icon and a show/hide checkbox, and text watchers update the hint lines and the
 * next button's look. Tapping next checks the two entries match and are at least 8 characters,
 * then sends phone, ticket and new password to the server. On success, type 1 just closes the
 * screen; any other type logs out, clears the IM session and reopens login.
 */
package com.belletro.android.desktop.login;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSONObject;
import com.belletro.android.desktop.R;
import com.belletro.android.desktop.api.callback.RemoteManager;
import com.belletro.android.desktop.api.callback.ResponseCallback;
import com.belletro.android.desktop.api.model.Result;
import com.belletro.android.desktop.base.BaseActivity;
import com.belletro.android.desktop.im.IMManager;
import com.belletro.android.desktop.sdk.response.AccountPwdForgetVerificationCodeResponse;
import com.belletro.android.desktop.storage.LoginShared;
import com.belletro.android.desktop.utils.PassWordRestrictionsUtils;
import com.belletro.android.desktop.utils.ToastUtils;

public class UpdatePwdActivity extends BaseActivity implements View.OnClickListener {

    public EditText pwdOne, pwdTwo;
    public ImageView imgDelOne, imgDelTwo;
    public CheckBox imgOneSee, imgTwoSee;
    public TextView oneHint, twoHint, next;
    /**
     * Filled from the launching intent in initView; phoneNum and tick are sent unchanged in the
     * update request, and type picks what happens after a successful change.
     */
    public String phoneNum, tick;
    public int type;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_pwd);
        // The second setSystemUiVisibility call below replaces these flags rather than adding to
        // them, so the window ends up laid out fullscreen with a light status bar over the
        // transparent bar.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        initView();
    }

    public final void initView() {
        pwdOne = findViewById(R.id.et_pwd_one);
        pwdTwo = findViewById(R.id.et_pwd_two);
        // Both fields start masked; the checkboxes wired in setListener switch them between masked
        // and visible.
        pwdOne.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
        pwdTwo.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
        imgDelOne = findViewById(R.id.img_del_one);
        imgDelTwo = findViewById(R.id.img_del_two);
        imgOneSee = findViewById(R.id.cb_show_pwd_one);
        imgTwoSee = findViewById(R.id.cb_show_pwd_two);
        oneHint = findViewById(R.id.tv_one_hint);
        twoHint = findViewById(R.id.tv_two_hint);
        next = findViewById(R.id.tv_next_pwd);
        imgDelOne.setOnClickListener(this);
        imgDelTwo.setOnClickListener(this);
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        phoneNum = getIntent().getStringExtra("phoneNum");
        tick = getIntent().getStringExtra("tick");
        // A missing "type" extra defaults to 1, which gives the close-only success path.
        type = getIntent().getIntExtra("type",1);
        setListener();
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendUpdatePwd();
            }
        });
    }

    /**
     * Validates and submits the new password; nothing is sent unless both checks pass, and a
     * loading dialog covers the request until either callback dismisses it.
     */
    public final void sendUpdatePwd() {
        // Compares trimmed text, so entries that differ only by leading or trailing spaces count
        // as equal.
        if (!pwdOne.getText().toString().trim().equals(pwdTwo.getText().toString().trim())) {
            ToastUtils.showToast("两次密码不一致");
            return;
        }
        // The length test uses the untrimmed text, so 8 means at least 8 typed characters
        // including spaces; for example two identical 7-character entries pass the match check and
        // then hit the toast in the else branch.
        if (pwdOne.getText().toString().length() >= 8 && pwdTwo.getText().toString().length() >= 8) {
            showLoadingDialog("修改密码");
            JSONObject object = new JSONObject();
            object.put("phone", phoneNum);
            object.put("tick", tick);
            object.put("newPassword", pwdOne.getText().toString().trim());
            // The request is asynchronous; both callbacks run later on the listener's thread and
            // must dismiss the dialog themselves.
            RemoteManager.getInstance().getApiYzmService().mobileAccountPwdForgetVerificationCode(object).enqueue(new ResponseCallback<Result<AccountPwdForgetVerificationCodeResponse>>() {
                @Override
                public void onSuccess(Result<AccountPwdForgetVerificationCodeResponse> result) {
                    dismissLoadingDialog();
                    // Records that a password is now set before deciding where to go next.
                    LoginShared.setIsSetPwd(UpdatePwdActivity.this, true);
                    showToast("修改密码成功");
                    if (type == 1){
                        finish();
                    } else {
                        // Other types log out and return to the login screen
                        LoginShared.logout(UpdatePwdActivity.this);
                        // Local login state is dropped before the open activities are finished and
                        // the IM session is cleared, so the login screen starts with no stored
                        // session; CLEAR_TOP keeps it from sitting on top of an older login
                        // instance.
                        mApplication.finishAllActivity();
                        IMManager.getInstance().logoutAndClear();
                        Intent loginIntent = new Intent(UpdatePwdActivity.this, LoginNewActivity.class);
                        loginIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(loginIntent);
                    }
                }

                @Override
                public void onFail(String message, int code) {
                    // The server's message is shown as-is and the user stays on the form to retry.
                    dismissLoadingDialog();
                    showToast(message);
                }
            });
        } else {
            ToastUtils.showToast("密码字符长度不满足8位");
        }


    }

    /**
     * Wires the show/hide checkboxes, the input filters and the two text watchers; initView calls
     * it after the views are found.
     */
    public final void setListener() {
        imgOneSee.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    // Checked means visible: the visible-password variation is added to the class
                    // and password bits.
                    pwdOne.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    pwdOne.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                }
                // Changing the input type moves the caret, so it is put back at the end; the
                // trimmed length can never exceed the real length, so the index is always in
                // range.
                pwdOne.setSelection(pwdOne.getText().toString().trim().length());
            }
        });
        // Input filters from PassWordRestrictionsUtils, set up with 16, are attached to each field
        // after its checkbox listener.
        new PassWordRestrictionsUtils(pwdOne, 16).setFilters();
        imgTwoSee.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    pwdTwo.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    pwdTwo.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                }
                pwdTwo.setSelection(pwdTwo.getText().toString().trim().length());
            }
        });
        new PassWordRestrictionsUtils(pwdTwo, 16).setFilters();
        pwdOne.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each watcher sets the next button background from its own field only, so the
                // button's look follows the field edited last; for example clearing field two
                // while field one has text shows the inactive background.
                if (editable.toString().length() > 0) {
                    next.setBackground(getDrawable(R.drawable.btn_seletor_common));
                    imgDelOne.setVisibility(View.VISIBLE);
                    imgOneSee.setVisibility(View.VISIBLE);
                } else {
                    next.setBackground(getDrawable(R.drawable.btn_select_no_click));
                    imgDelOne.setVisibility(View.GONE);
                    imgOneSee.setVisibility(View.GONE);
                }
                // The hint shows for any length under 8, including an empty field, and hides from
                // 8 characters on.
                if (editable.toString().length() < 8) {
                    oneHint.setVisibility(View.VISIBLE);
                    oneHint.setText("字符长度不满足8位");
                } else {
                    oneHint.setVisibility(View.GONE);
                }
            }
        });
        pwdTwo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Mirrors the first watcher for the second field, its clear icon, its checkbox and
                // its hint line.
                if (editable.toString().length() > 0) {
                    next.setBackground(getDrawable(R.drawable.btn_seletor_common));
                    imgDelTwo.setVisibility(View.VISIBLE);
                    imgTwoSee.setVisibility(View.VISIBLE);
                } else {
                    next.setBackground(getDrawable(R.drawable.btn_select_no_click));
                    imgDelTwo.setVisibility(View.GONE);
                    imgTwoSee.setVisibility(View.GONE);
                }
                if (editable.toString().length() < 8) {
                    twoHint.setVisibility(View.VISIBLE);
                    twoHint.setText("字符长度不满足8位");
                } else {
                    twoHint.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Clearing a field through setText fires that field's watcher, which hides its icons and
        // shows the short-length hint.
        switch (view.getId()) {
            case R.id.img_del_one:
                pwdOne.setText("");
                break;
            case R.id.img_del_two:
                pwdTwo.setText("");
                break;
        }
    }
}
