/*
 * Hosts the login screen: a tab bar over a two-page ViewPager2 holding an SMS-code fragment and a
 * password fragment, plus a one-key phone-number login run through the UMVerify helper. onCreate
 * calls initView, which reuses any fragments the fragment manager already holds, sets up the
 * one-key SDK and starts it, then calls initData to build the adapter and tabs.
 * fragment1ViewCreated and fragment2ViewCreated copy each fragment's phone field, agreement
 * checkbox and next button into shared fields, which keyboard scrolling and tab switching both
 * read. A token from the SDK is exchanged with the backend in getResultWithToken, and loginSuccess
 * opens HomeActivity and closes this screen.
 */
package com.belletro.android.desktop.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.umeng.umverify.UMVerifyHelper;
import com.umeng.umverify.listener.UMTokenResultListener;
import com.umeng.umverify.model.UMTokenRet;
import com.belletro.android.desktop.R;
import com.belletro.android.desktop.activity.HomeActivity;
import com.belletro.android.desktop.api.callback.RemoteManager;
import com.belletro.android.desktop.api.callback.ResponseCallback;
import com.belletro.android.desktop.api.entity.QuickRequest;
import com.belletro.android.desktop.api.model.Result;
import com.belletro.android.desktop.base.BaseActivity;
import com.belletro.android.desktop.login.fragment.PasswordFragment;
import com.belletro.android.desktop.login.fragment.SMSFragment;
import com.belletro.android.desktop.login.model.LoginResult;
import com.belletro.android.desktop.onekeylogin.AuthPageConfig;
import com.belletro.android.desktop.onekeylogin.BaseUIConfig;
import com.belletro.android.desktop.onekeylogin.Constant;
import com.belletro.android.desktop.storage.LoginShared;
import com.belletro.android.desktop.update.UpdateManager;
import com.belletro.android.desktop.utils.Log;

import java.util.ArrayList;
import java.util.List;

public class LoginNewActivity extends BaseActivity {

    public final String TAG = LoginNewActivity.class.getSimpleName();

    /**
     * Filled in initData with the SMS fragment at index 0 and the password fragment at index 1;
     * LoginAdapter returns entries by position, so this order must match the tab order and
     * tabTitles.
     */
    public final List<Fragment> fragments = new ArrayList<>();

    public SMSFragment smsFragment;
    public PasswordFragment passwordFragment;

    public FrameLayout main;
    public TabLayout tabLayout;
    public ViewPager2 vPage;
    public LinearLayout llQuickLogin;

    public AuthPageConfig mUIConfig;//一键登录页面配置
    public UMVerifyHelper mPhoneNumberAuthHelper;//一键登录
    public UMTokenResultListener mTokenResultListener;


    //第一个Fragment里面的view
    public EditText smsUserPhone;
    public CheckBox smsRead;
    public TextView smsNext;
    //第二个Fragment里面的view
    public EditText pwdUserPhone;
    public CheckBox pwdRead;
    public TextView pwdNext;

    /**
     * Window coordinates of the SMS next button; only index 1 (the y value) is used to work out
     * how far to scroll above the keyboard.
     */
    public int[] smsLocation = new int[2];
    /**
     * Same role as smsLocation for the password page, but updated element by element because the
     * array reference is final.
     */
    public final int[] pwdLocation = new int[2];

    /**
     * Becomes true once the next button would sit under the keyboard; while true the stored
     * location is frozen, so the scroll offset is computed from the unscrolled position rather
     * than from the position after main has already scrolled.
     */
    public boolean smsLocationFlag = false;
    public boolean pwdLocationFlag = false;


    public static void startLoginActivity(@NonNull Context context) {
        Intent intent = new Intent(context, LoginNewActivity.class);
        // NEW_TASK is needed so this can be started from a context that is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableKeyboardStateListener(true);
        // FLAG_SECURE blocks screenshots and screen recording of the login screen and hides it in
        // the recent-apps preview.
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_login_mobile_new);
        // The content frame is kept because keyboard handling scrolls it as a whole instead of
        // resizing the layout.
        main = (FrameLayout) getWindow().getDecorView().findViewById(android.R.id.content);
        setStatusBarTransparent();
        initView();

        //检测更新提示
        UpdateManager.checkVersion(this, false);
    }

    public final void initView() {
        //初始化fragment
        smsFragment = new SMSFragment();
        passwordFragment = new PasswordFragment();
        // After the activity is recreated the fragment manager already holds restored fragments;
        // taking them over the fresh instances keeps smsFragment and passwordFragment pointing at
        // the fragments actually shown.
        for (Fragment f : getSupportFragmentManager().getFragments()) {
            if (f instanceof SMSFragment) {
                smsFragment = (SMSFragment) f;
            } else if (f instanceof PasswordFragment) {
                passwordFragment = (PasswordFragment) f;
            }
        }

        tabLayout = findViewById(R.id.tab_layout_login);
        vPage = findViewById(R.id.vp_page_login);

        //快捷登录

        llQuickLogin = findViewById(R.id.ll_quick_login);

        Constant.UI_TYPE type = Constant.UI_TYPE.CUSTOM_XML;
        // sdkInit must run first: it creates mTokenResultListener and mPhoneNumberAuthHelper,
        // which BaseUIConfig.init and oneKeyLogin both use.
        sdkInit();
        mUIConfig = BaseUIConfig.init(type, this, mPhoneNumberAuthHelper);
        // Runs on startup, so the one-key auth page is requested as soon as the screen opens; the
        // quick-login button repeats the same three steps.
        oneKeyLogin();

        initData();
    }


    /**
     * 第一个fragment所需要的view初始化
     */
    public void fragment1ViewCreated() {
        // Needs smsFragment.mBind to be set, so it can only run after that fragment's view binding
        // exists.
        smsUserPhone = smsFragment.mBind.etUserPhone;
        smsRead = smsFragment.mBind.cbRead;
        smsNext = smsFragment.mBind.tvNext;
    }

    /**
     * 第二个fragment所需要的view初始化
     */
    public void fragment2ViewCreated() {
        pwdUserPhone = passwordFragment.mBind.etUserPhone;
        pwdRead = passwordFragment.mBind.cbRead;
        pwdNext = passwordFragment.mBind.tvNext;
    }

    @Override
    public void onKeyboardStateChanged(boolean visible, int keyboardHeight) {
        super.onKeyboardStateChanged(visible, keyboardHeight);
        //防止第一条ui没有完全初始化
        if (smsUserPhone == null || smsRead == null || smsNext == null
                || pwdUserPhone == null || pwdRead == null || pwdNext == null) {
            return;
        }
        Rect r = new Rect();

        //获取屏幕的可视区域
        main.getWindowVisibleDisplayFrame(r);

        int screenHeight = main.getRootView().getHeight();
        // Difference between full root height and the bottom of the visible frame, which is
        // roughly the keyboard height when it is shown.
        int heightDifference = screenHeight - r.bottom;

        //高度差超过屏幕的四分之一，视为键盘弹出
        if (heightDifference > screenHeight / 4) {

            int forgetViewY = 0;
            int toTop = 0;
            // The selected tab decides which fragment's next button must stay visible; position 0
            // is the SMS page, 1 the password page.
            if (tabLayout.getSelectedTabPosition() == 0) {
                int heightToolBar = smsNext.getHeight();
                if (!smsLocationFlag) {
                    smsNext.getLocationInWindow(smsLocation);
                }
                int[] loc = new int[2];
                smsNext.getLocationInWindow(loc);
                // While not locked, a newly measured y replaces the stored one, so layout changes
                // made before the keyboard covers the button are picked up.
                if (!smsLocationFlag && loc[1] != smsLocation[1]) {
                    smsLocation = loc;
                }
                // Example: button y 1100, height 120 gives 1100 + 120 + 30 = 1250; with r.bottom
                // 1200, toTop is 50, so the content scrolls up 50 px leaving a 30 px gap above the
                // keyboard.
                forgetViewY = smsLocation[1] + heightToolBar + 30;
                toTop = forgetViewY - r.bottom;

                // toTop<0 说明视图距离键盘顶部很远，因此，设置flag=false，此后，
                //smsLocation 的值将不断更新；
                // toTop>=0，则设置flag=true，smsLocation的值将保持不变，此时
                //界面一直滑动
                if (toTop < 0) {
                    // Button already clear of the keyboard, so no scroll; e.g. y 900 gives 900 +
                    // 120 + 30 − 1200 = −150.
                    smsLocationFlag = false;
                    return;
                } else {
                    smsLocationFlag = true;
                }
            } else if (tabLayout.getSelectedTabPosition() == 1) {
                int heightToolBar = pwdNext.getHeight();
                if (!pwdLocationFlag) {
                    pwdNext.getLocationInWindow(pwdLocation);
                }
                int[] loc = new int[2];
                pwdNext.getLocationInWindow(loc);
                if (!pwdLocationFlag && loc[1] != pwdLocation[1]) {
                    pwdLocation[0] = loc[0];
                    pwdLocation[1] = loc[1];
                }
                forgetViewY = pwdLocation[1] + heightToolBar + 30;
                toTop = forgetViewY - r.bottom;

                // toTop<0 说明视图距离键盘顶部很远，因此，设置flag=false，此后，
                //pwdLocation 的值将不断更新；
                // toTop>=0，则设置flag=true，pwdLocation的值将保持不变，此时
                //界面一直滑动
                if (toTop < 0) {
                    pwdLocationFlag = false;
                    return;
                } else {
                    pwdLocationFlag = true;
                }
            }
            // Zero means the gap is exactly right, so the current scroll is left alone.
            if (toTop == 0) return;
            main.scrollTo(0, toTop);
        } else {
            // Keyboard hidden (difference at most a quarter of the screen), so the content scrolls
            // back to its resting position.
            main.scrollTo(0, 0);
        }
    }

    public final void initData() {
        //tabLayout标题
        String[] tabTitles = new String[]{"验证码登录", "密码登录"};

        //将Fragment添加进集合
        fragments.add(smsFragment);
        fragments.add(passwordFragment);
        LoginAdapter loginAdapter = new LoginAdapter(this);
        // Keeps both pages created, so switching tabs does not destroy the other fragment's views
        // that the tab listener copies values from.
        vPage.setOffscreenPageLimit(2);
        vPage.setAdapter(loginAdapter);

        //TabLayout 与 ViewPager 进行关联
        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(tabLayout, vPage, (tab, position) -> {

        });
        tabLayoutMediator.attach();


        TabLayout.Tab tabAt = tabLayout.getTabAt(0);
        //自定义tab
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(getTabView(tabTitles[i]));
                // Tab 0 is already selected before the listener is added, so its bold highlighted
                // style is applied here by hand.
                if (i == 0 && tabAt != null) {
                    updateTabTextView(tabAt, true);
                }
            }
        }

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                updateTabTextView(tab, true);
                //收起键盘
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // Hides the soft keyboard on every tab switch; getWindowToken is checked because
                // the focused view may not be attached.
                if (inputMethodManager.isActive() && getCurrentFocus() != null) {
                    if (getCurrentFocus().getWindowToken() != null) {
                        inputMethodManager.hideSoftInputFromWindow(LoginNewActivity.this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                }

                //使电话号码和是否勾选协议始终能对应
                //根据选中的不同去获取对应的fragment，并向其中的{手机号、是否勾选协议}赋值
                if (tab.getPosition() == 0) {
                    smsUserPhone.setText(pwdUserPhone.getText().toString());
                    smsUserPhone.setSelection(pwdUserPhone.getText().length());
                    smsRead.setChecked(pwdRead.isChecked());
                }
                if (tab.getPosition() == 1) {
                    pwdUserPhone.setText(smsUserPhone.getText().toString());
                    pwdUserPhone.setSelection(smsUserPhone.getText().length());
                    pwdRead.setChecked(smsRead.isChecked());
                    // Resets the forgot-password label each time the password tab is selected.
                    passwordFragment.mBind.tvForgotPwd.setText(mActivity.getResources().getString(R.string.forget_password));
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

                updateTabTextView(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        //快捷登录
        llQuickLogin.setOnClickListener((view) -> {
            Constant.UI_TYPE type = Constant.UI_TYPE.CUSTOM_XML;
            sdkInit();
            mUIConfig = BaseUIConfig.init(type, this, mPhoneNumberAuthHelper);
            oneKeyLogin();
        });
    }


    /**
     * Hands out the shared fragment instances from fragments instead of creating new ones, so the
     * activity's fields refer to the fragments on screen; the count of 2 must match that list.
     */
    public class LoginAdapter extends FragmentStateAdapter {


        public LoginAdapter(@NonNull FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            return fragments.get(position);
        }

        @Override
        public int getItemCount() {
            return 2;
        }
    }


    /**
     * 初始化sdk
     */
    public void sdkInit() {
        // Token results for both the startup login and later quick-login taps arrive through this
        // listener.
        mTokenResultListener = new UMTokenResultListener() {
            @Override
            public void onTokenSuccess(final String s) {
                try {
                    final UMTokenRet tokenRet = UMTokenRet.fromJson(s);
                    // Code 600001 is only logged; only 600000 carries a token, which is forwarded
                    // to the backend.
                    if ("600001".equals(tokenRet.getCode())) {
                        Log.i(TAG, "唤起授权页成功：" + s);
                    }

                    if ("600000".equals(tokenRet.getCode())) {
                        Log.i(TAG, "获取token成功");
                        getResultWithToken(tokenRet.getToken());
                    }
                } catch (Exception ex) {
                    // Any exception while parsing or handling the result hides the SDK loading
                    // spinner and shows a generic error toast.
                    Log.e(TAG, ex);
                    mPhoneNumberAuthHelper.hideLoginLoading();
                    showToast("获取手机信息异常");
                }
            }

            /**
             * 获取 Token失败
             * */
            @Override
            public void onTokenFailed(final String s) {
                // Codes 600004 and 600009 get fixed messages, other codes show the returned msg,
                // and no toast appears without a code; in every case the loading is hidden, the
                // auth page closed and the page config released.
                JSONObject jsonObject = JSON.parseObject(s);
                if (jsonObject.containsKey("code")) {
                    if (TextUtils.equals(jsonObject.getString("code"), "600004")) {
                        showToast("获取手机号失败");
                    } else if (TextUtils.equals(jsonObject.getString("code"), "600009")) {
                        showToast("无法识别SIM卡");
                    } else if (jsonObject.containsKey("msg")) {
                        showToast(jsonObject.getString("msg"));
                    }
                }
                mPhoneNumberAuthHelper.hideLoginLoading();
                Log.e(TAG, "获取token失败：" + s);
                mPhoneNumberAuthHelper.quitLoginPage();
                mUIConfig.release();
            }
        };
        mPhoneNumberAuthHelper = UMVerifyHelper.getInstance(this, mTokenResultListener);

        mPhoneNumberAuthHelper.setAuthSDKInfo("YOUR_UMVERIFY_AUTH_SDK_INFO");
    }

    /***
     * 启动登录
     */
    public final void oneKeyLogin() {
        //基础配置
        mPhoneNumberAuthHelper = UMVerifyHelper.getInstance(
                this.getApplicationContext(), mTokenResultListener);
        mUIConfig.configAuthPage();
        // Requests the token with a 5000 ms timeout after the auth page is configured.
        getLoginToken(5000);
    }

    /**
     * 启动授权页
     *
     * @param timeOut 超时时间
     */
    public void getLoginToken(int timeOut) {
        mPhoneNumberAuthHelper.getLoginToken(this, timeOut);
    }


    /**
     * 使用一键登录凭证向后台登录
     */
    public void getResultWithToken(String uMengToken) {
        // Sends the SDK token with client set to ANDROID to the backend's one-key login endpoint.
        showLoadingDialog("");
        QuickRequest request = new QuickRequest();
        request.setuMengToken(uMengToken);
        request.setClient("ANDROID");
        RemoteManager.getInstance().getApiYzmService().mobileUMengAuthLogin(request).enqueue(new ResponseCallback<Result<LoginResult>>() {

            @Override
            public void onSuccess(Result<LoginResult> result) {
                dismissLoadingDialog();
                mPhoneNumberAuthHelper.hideLoginLoading();
                // Stores the returned login data before loginSuccess leaves the screen; the page
                // config is released afterwards.
                LoginShared.loginSucceed(LoginNewActivity.this, result.getData());
                loginSuccess();
                mUIConfig.release();
            }

            @Override
            public void onFail(String message, int httpCode) {
                dismissLoadingDialog();
                showToast(message);
                // On failure the auth page is not closed, only its loading spinner hidden, so the
                // user stays on it.
                mPhoneNumberAuthHelper.hideLoginLoading();
            }
        });
    }

    public final void loginSuccess() {
        // Closes the SDK auth page first, since it sits above this activity, then opens
        // HomeActivity and finishes this screen.
        mPhoneNumberAuthHelper.quitLoginPage();
        showToast("登录成功");
        startActivity(new Intent(this, HomeActivity.class));
        finish();
    }


    /*****  --------------------- 自定义的方法  ---------------------  ****/

    /**
     * 加载自定义的tab布局，
     * 并设置其中标题组件的文字后返回
     *
     */
    public final View getTabView(String title) {
        // Inflated with no parent; the tab supplies the layout parameters once set as its custom
        // view.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.layout_tab_title, null);
        TextView textView = view.findViewById(R.id.tab_item_textview);
        textView.setText(title);
        return view;
    }

    public final void updateTabTextView(TabLayout.Tab tab, boolean selected) {
        // Tabs without a custom view are left unchanged; selected tabs get bold primary-colour
        // text, others normal grey-style text.
        if (tab.getCustomView() != null) {
            TextView textView = tab.getCustomView().findViewById(R.id.tab_item_textview);
            if (selected) {
                textView.setTypeface(Typeface.DEFAULT_BOLD);
                textView.setTextColor(ContextCompat.getColor(mActivity, R.color.colorPrimary));
            } else {
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                textView.setTextColor(ContextCompat.getColor(mActivity, R.color.yzm_page_empty_text_color));
            }
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        smsFragment.mBind.tvPrivacy.setText("");
    }
}
