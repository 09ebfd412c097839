/*
 * Runs a phone-number and SMS-code login screen. Two text watchers restyle the get-code link and
 * the next button based on whether the phone field holds 11 characters and the code field 6. The
 * get-code link sends a code request and starts a 60-second countdown on success. The next button,
 * once the agreement box is ticked, posts phone and code to a register-on-login call; on success
 * it stores the login data and token, opens the home activity and finishes the host. initView
 * reads mBind, so it must run after onCreateView has inflated the binding.
 */
package com.belletro.android.desktop.login.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.text.SpannableStringKt;

import com.alibaba.fastjson.JSONObject;
import com.belletro.android.desktop.R;
import com.belletro.android.desktop.activity.HomeActivity;
import com.belletro.android.desktop.activity.SplashAgreeDialog;
import com.belletro.android.desktop.activity.WebViewProgressActivity;
import com.belletro.android.desktop.api.callback.RemoteManager;
import com.belletro.android.desktop.api.callback.ResponseCallback;
import com.belletro.android.desktop.api.model.Result;
import com.belletro.android.desktop.base.BaseFragment;
import com.belletro.android.desktop.constant.CoreConstant;
import com.belletro.android.desktop.databinding.FragmentSmsBinding;
import com.belletro.android.desktop.login.LoginNewActivity;
import com.belletro.android.desktop.login.model.LoginResult;
import com.belletro.android.desktop.mine.model.VerificationCodeSendResponse;
import com.belletro.android.desktop.storage.LoginShared;
import com.belletro.android.desktop.utils.BigUtilsSP;
import com.belletro.android.desktop.utils.CountDownTimerUtils;
import com.belletro.android.desktop.utils.ToastUtils;
import com.belletro.android.desktop.view.ClickProxy;

public class SMSFragment extends BaseFragment {

    /**
     * Assigned in onCreateView; every listener below and onDestroy read views through it.
     */
    public FragmentSmsBinding mBind;

    /**
     * Mirrors the agreement checkbox. Only the checkbox listener writes it, and the next button
     * refuses to log in while it is false.
     */
    public boolean isRead;
    /**
     * Created in initView. The phone watcher reads its isTicking flag, the send callback starts
     * it, and onDestroy cancels it.
     */
    public CountDownTimerUtils myCountDownTimer = null;
    /**
     * Held as a field so onDestroy can remove the two clickable spans from the same object they
     * were set on.
     */
    public SpannableString stringSpan;
    public ClickableSpan clickableSpan1;
    public ClickableSpan clickableSpan2;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Inflates with the fragment's own inflater and does not attach to container; the returned
        // root becomes the fragment's view.
        mBind = FragmentSmsBinding.inflate(getLayoutInflater());
        return mBind.getRoot();
    }

    @Override
    public void initView(View inflate) {
        // 60000 ms total in 1000 ms steps, so the countdown bound to tvGetSms runs for 60
        // one-second ticks.
        myCountDownTimer = new CountDownTimerUtils(mBind.tvGetSms, 60000, 1000);
        myCountDownTimer.setCountdownText("已发送");
        myCountDownTimer.setType(false);

        mBind.etUserPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // For example, typing the 11th digit while no countdown runs makes the link
                // primary-colored and clickable. During a countdown it stays accent-colored and
                // unclickable, and any other length disables it.
                if (s.toString().length() == 11) {
                    if (!myCountDownTimer.isTicking) {
                        mBind.tvGetSms.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary));
                        mBind.tvGetSms.setClickable(true);
                    } else {
                        mBind.tvGetSms.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorAccent));
                        mBind.tvGetSms.setClickable(false);
                    }
                } else {
                    mBind.tvGetSms.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorAccent));
                    mBind.tvGetSms.setClickable(false);
                }

                if (!TextUtils.isEmpty(s.toString())) {
                    mBind.ivUserPhoneDel.setVisibility(View.VISIBLE);
                } else {
                    mBind.ivUserPhoneDel.setVisibility(View.GONE);
                }

                // The SMS watcher applies the same length test, so whichever field changes last
                // decides the button's look. Only the background changes here; the click handler
                // repeats the check.
                if (s.toString().length() == 11 && mBind.etSms.length() == 6){
                    mBind.tvNext.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.btn_seletor_common_8));
                } else {
                    mBind.tvNext.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.btn_select_no_click_8));
                }
            }
        });
        // The clear icon shows only while the field is focused and non-empty, and it hides on blur
        // even if text remains.
        mBind.etUserPhone.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                if (mBind.etUserPhone.length() > 0) {
                    mBind.ivUserPhoneDel.setVisibility(View.VISIBLE);
                }
            } else {
                mBind.ivUserPhoneDel.setVisibility(View.GONE);
            }
        });

        mBind.etSms.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString())) {
                    mBind.ivSmsDel.setVisibility(View.VISIBLE);
                } else {
                    mBind.ivSmsDel.setVisibility(View.GONE);
                }

                if (s.toString().length() == 6 && mBind.etUserPhone.length() == 11){
                    mBind.tvNext.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.btn_seletor_common_8));
                } else {
                    mBind.tvNext.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.btn_select_no_click_8));
                }
            }
        });
        // Same focus rule as the phone field, applied to the SMS clear icon.
        mBind.etSms.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                if (mBind.etSms.length() > 0) {
                    mBind.ivSmsDel.setVisibility(View.VISIBLE);
                }
            } else {
                mBind.ivSmsDel.setVisibility(View.GONE);
            }
        });

        // Setting empty text fires the phone watcher, which hides the icon and disables both the
        // get-code link and the next style.
        mBind.ivUserPhoneDel.setOnClickListener(v -> mBind.etUserPhone.setText(""));

        mBind.ivSmsDel.setOnClickListener(v -> mBind.etSms.setText(""));

        mBind.tvGetSms.setOnClickListener(new ClickProxy(v -> {
            // Only a non-empty phone is required here. The 11-character rule is enforced through
            // the watcher's clickable state.
            if (mBind.etUserPhone.length() > 0) {
                showLoading("");
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("smsSceneEnum", "REGISTER_ON_LOGIN");
                jsonObject.put("accountPhone", mBind.etUserPhone.getText().toString());
                RemoteManager.getInstance().getApiYzmService().sendMobileCode(jsonObject).enqueue(new ResponseCallback<Result<VerificationCodeSendResponse>>() {

                    @Override
                    public void onSuccess(Result<VerificationCodeSendResponse> result) {
                        hideLoading();
                        // The countdown starts only when the response carries data. Null data
                        // shows a retry toast and leaves the link usable.
                        if (result.getData() == null) {
                            ToastUtils.showToast("验证码获取失败，请重试");
                        } else {
                            myCountDownTimer.start();
                        }
                    }

                    @Override
                    public void onFail(String msg, int errorCode) {
                        hideLoading();
                        ToastUtils.showToast(msg);
                    }
                });
            }
        }));

        // The dialog's positive button ticks this box, which fires this listener and sets isRead.
        mBind.cbRead.setOnCheckedChangeListener((buttonView, isChecked) -> isRead = isChecked);
        // Built once and shown from the next button whenever the box is unticked. Its positive
        // action only ticks the box, so the user must press next again to log in.
        SplashAgreeDialog.Builder dialog = new SplashAgreeDialog.Builder();
        dialog.setTitleText(R.string.hint);
        dialog.setDialogButtonClickListener(new SplashAgreeDialog.OnDialogButtonClickListener() {
            @Override
            public void onPositiveClick(View button, Bundle bundle) {
                mBind.cbRead.setChecked(true);
            }

            /** 平台服务条款 */
            @Override
            public void onclick() {
                Intent intent = new Intent(requireActivity(), WebViewProgressActivity.class);
                intent.putExtra("title", "平台服务条款");
                intent.putExtra("webUrl", "https://app.example/h5/appServiceAgreement/");
                startActivity(intent);
            }

            /** 隐私协议 */
            @Override
            public void onClick2() {
                Intent intent = new Intent(requireActivity(), WebViewProgressActivity.class);
                intent.putExtra("title", "隐私协议");
                intent.putExtra("webUrl", "https://app.example/h5/appPrivacyPolicy/");
                startActivity(intent);
            }

            @Override
            public void onNegativeClick(View button, Bundle bundle) {}
        });
        // Without LinkMovementMethod, taps on the ClickableSpans below would not reach their
        // onClick.
        mBind.tvPrivacy.setMovementMethod(LinkMovementMethod.getInstance());
        stringSpan = new SpannableString(mBind.tvPrivacy.getText().toString());
        int start = mBind.tvPrivacy.getText().toString().indexOf("平台服务条款");
        clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                Intent intent = new Intent(requireActivity(), WebViewProgressActivity.class);
                intent.putExtra("title", "平台服务条款");
                intent.putExtra("webUrl", "https://app.example/h5/appServiceAgreement/");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary));
                ds.setUnderlineText(false);//去掉下划线
            }
        };
        // The end is start + 6, the length of the service-terms phrase. If the phrase began at
        // index 10, the span would cover 10 up to 16.
        stringSpan.setSpan(clickableSpan1, start, start + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // start is reused for the second phrase; its span length of 4 matches that phrase's
        // length.
        start = mBind.tvPrivacy.getText().toString().indexOf("隐私协议");
        clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                Intent intent = new Intent(requireActivity(), WebViewProgressActivity.class);
                intent.putExtra("title", "隐私协议");
                intent.putExtra("webUrl", "https://app.example/h5/appPrivacyPolicy/");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary));
                ds.setUnderlineText(false);//去掉下划线
            }
        };
        stringSpan.setSpan(clickableSpan2, start, start + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Replaces the plain text with the spanned copy, so the two phrases draw in the primary
        // color without underline and respond to taps.
        mBind.tvPrivacy.setText(stringSpan);

        mBind.tvNext.setOnClickListener(new ClickProxy(v -> {
            // Repeats the watchers' test, because they only restyle the button and do not disable
            // it.
            if (!(mBind.etUserPhone.length() == 11 && mBind.etSms.length() == 6)) return;
            if (!isRead) {
                dialog.build().show(getParentFragmentManager(), null);
                return;
            }
            login(mBind.etSms.getText().toString());
        }));
    }


    /**
     * Takes the code as a parameter but still reads the phone from its field at call time. Both
     * callbacks hide the loading indicator before doing anything else.
     */
    public final void login(String sms) {
        showLoading("");
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("phone", mBind.etUserPhone.getText().toString());
        jsonObject.put("productClientCode", "YZM_MOBILE");
        jsonObject.put("verificationCode", sms);
        RemoteManager.getInstance().getApiYzmService().mobileAccountRegisterOnLogin(jsonObject).enqueue(new ResponseCallback<Result<LoginResult>>() {
            @Override
            public void onSuccess(Result<LoginResult> result) {
                hideLoading();
                LoginResult data = result.getData();
                // Saves the returned app key under "im_app_key" before the session is stored.
                BigUtilsSP.putString("im_app_key", result.getData().getRcAppKey());
                loginSuccess(data.getToken(), data);
            }

            @Override
            public void onFail(String msg, int errorCode) {
                hideLoading();
                ToastUtils.showToast(msg);
            }
        });
    }

    /**
     * Persists the login result and token, and also sets the static CoreConstant.TOKEN for other
     * code to read. Finishing the activity keeps Back from returning to the login screen.
     */
    public final void loginSuccess(final String token, LoginResult resultBody) {
        LoginShared.loginSucceed(requireActivity(), resultBody);
        LoginShared.setToken(requireActivity(), token);
        CoreConstant.TOKEN = token;
        ToastUtils.showToast("登录成功");
        startActivity(new Intent(requireActivity(), HomeActivity.class));
        requireActivity().finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops the countdown from updating tvGetSms after the fragment is destroyed.
        myCountDownTimer.cancel();
        stringSpan.removeSpan(clickableSpan1);
        stringSpan.removeSpan(clickableSpan2);
        // Also clears every span on whatever Spannable the TextView currently holds, not only on
        // stringSpan.
        CharSequence cs = mBind.tvPrivacy.getText();
        if (cs instanceof Spannable) {
            Spannable spannableString = (Spannable) cs;
            SpannableStringKt.clearSpans(spannableString);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((LoginNewActivity)requireActivity()).fragment1ViewCreated();
    }

    @Override
    public int getLayoutId() {
        // Names the same fragment_sms layout that FragmentSmsBinding is generated from.
        return R.layout.fragment_sms;
    }
}
