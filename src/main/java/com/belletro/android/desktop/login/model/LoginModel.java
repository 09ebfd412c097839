/*
 * Observable UI state for a login screen. Each field is an ObservableField that data binding can
 * read and write. Text fields start as empty strings rather than null, both display flags start
 * false, and loginType starts true.
 */
package com.belletro.android.desktop.login.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

public class LoginModel extends BaseObservable {
    //显示名字
    public final ObservableField<String> firstName = new ObservableField<>("");
    //是否显示删除icon
    public final ObservableField<Boolean> isShowDel = new ObservableField<>(false);
    //手机号
    public final ObservableField<String> phoneNum = new ObservableField<>("");
    //密码
    public final ObservableField<String> pwd = new ObservableField<>("");

    //验证码
    public final ObservableField<String> pCode = new ObservableField<>("");

    //是否显示红色
    public final ObservableField<Boolean> isRed = new ObservableField<>(false);

    //默认密码登录
    public final ObservableField<Boolean> loginType = new ObservableField<>(true);

}
