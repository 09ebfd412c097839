/*
 * Shows the change-password layout titled 修改密码 but binds no views or listeners; SettingPwdActivity
 * uses the same layout and holds all the field behaviour.
 */
package com.belletro.android.desktop.mine.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.belletro.android.desktop.R;
import com.belletro.android.desktop.im.activity.TitleBaseActivity;

public class SettingUpdatePwdActivity extends TitleBaseActivity{

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_updatepwd);
        getTitleBar().setTitle("修改密码");
    }
}
