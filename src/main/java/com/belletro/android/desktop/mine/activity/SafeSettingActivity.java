/*
 * Security settings screen for setting or changing the password and for cancelling the account.
 * onResume reads from LoginShared whether a password exists and updates isPwd and the row hint.
 * The password row uses isPwd to choose between SettingPwdActivity and SMS code verification.
 * Cancellation asks for confirmation in a CommonDialog and posts the request. On success it clears
 * login state, closes every activity, logs out of IM and returns to the login page.
 */
package com.belletro.android.desktop.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSONObject;
import com.belletro.android.desktop.R;
import com.belletro.android.desktop.api.callback.RemoteManager;
import com.belletro.android.desktop.api.callback.ResponseCallback;
import com.belletro.android.desktop.api.model.Result;
import com.belletro.android.desktop.im.IMManager;
import com.belletro.android.desktop.im.activity.TitleBaseActivity;
import com.belletro.android.desktop.im.dialog.CommonDialog;
import com.belletro.android.desktop.login.LoginNewActivity;
import com.belletro.android.desktop.login.SmsCodePageActivity;
import com.belletro.android.desktop.storage.LoginShared;
import com.belletro.android.desktop.view.ClickProxy;

public class SafeSettingActivity extends TitleBaseActivity {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_safe);
        getTitleBar().setTitle("安全设置");
         // The phone number is read once here and captured by the click listener, so a later
         // change is not seen until the screen is recreated.
         String phone = LoginShared.getPhone(this);

        findViewById(R.id.layout_update_pwd).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isPwd is refreshed in onResume, which runs before the user can tap and again
                // after returning from the password screens. Both paths pass type 1.
                if(isPwd) {
                    Intent intent = new Intent(SafeSettingActivity.this, SettingPwdActivity.class);
                    intent.putExtra("type",1);
                    startActivity(intent);
                }else {
                    Intent intent = new Intent(SafeSettingActivity.this, SmsCodePageActivity.class);
                    intent.putExtra("phoneNum",phone);
                    intent.putExtra("type",1);
                    startActivity(intent);
                }
            }
        });
        hint = findViewById(R.id.tv_hint);

        //账户注销
        findViewById(R.id.layout_account_cancellation).setOnClickListener(new ClickProxy(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                accountCancellation();
            }
        }));


    }

    /**
     * isPwd and hint are set in onCreate and onResume; onResume depends on hint, which onCreate
     * assigns first.
     */
    public boolean isPwd;
    public TextView hint;
    @Override
    public void onResume() {
        super.onResume();
        isPwd = LoginShared.getIsSetPwd(this);
        if(isPwd){
            hint.setText("修改");
        }else {
            hint.setText("设置");
        }
    }


    public final void accountCancellation(){
        CommonDialog.Builder builder = new CommonDialog.Builder();
        builder.setContentMessage("确认注销账号？");
        builder.setDialogButtonClickListener(new CommonDialog.OnDialogButtonClickListener() {
            @Override
            public void onPositiveClick(View view, Bundle args) {
                //发送注销请求
                showLoadingDialog("加载中");
                JSONObject jsonObject = new JSONObject();
        // The cancel request sends an empty JSON body.
        RemoteManager.getInstance().getApiYzmService().mobileAccountCancel(jsonObject)
                .enqueue(new ResponseCallback<Result>() {
            @Override
            public void onSuccess(Result result) {
                dismissLoadingDialog();
                showToast("注销成功");
                //退出账户
                LoginShared.logout(SafeSettingActivity.this);
                //关闭所有页面并清空im
                mApplication.finishAllActivity();
                IMManager.getInstance().logoutAndClear();
                //返回登录页
                Intent intent = new Intent();
                intent.setClass(SafeSettingActivity.this, LoginNewActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }

            @Override
            public void onFail(String message, int code) {
                // On failure only the loading dialog is closed and the message shown; the user
                // stays logged in.
                dismissLoadingDialog();
                showToast(message);
            }

        });
            }

            // Declining takes no action.
            @Override
            public void onNegativeClick(View view, Bundle args) {

            }
        });
        CommonDialog dialog = builder.build();
        dialog.show(getSupportFragmentManager(),null);



    }

}
