/*
 * Fragment for logging in with phone number and password. Text watchers and focus listeners show
 * the clear icons and switch the next button between active and inactive backgrounds, which is
 * active only for an 11-character phone and a non-empty password. Tapping next under the same
 * condition either shows the agreement dialog, if the checkbox is unticked, or posts the login
 * request; a successful login stores the result, sets the global token and opens the home screen.
 * The forgot-password link starts another activity for a result that can refill the phone field.
 * Both agreement phrases in the privacy text are turned into clickable links to web pages.
 */
package com.belletro.android.desktop.login.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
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

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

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
import com.belletro.android.desktop.databinding.FragmentPasswordBinding;
import com.belletro.android.desktop.login.ForgotActivity;
import com.belletro.android.desktop.login.LoginNewActivity;
import com.belletro.android.desktop.login.model.LoginResult;
import com.belletro.android.desktop.storage.LoginShared;
import com.belletro.android.desktop.utils.PassWordRestrictionsUtils;
import com.belletro.android.desktop.utils.ToastUtils;
import com.belletro.android.desktop.view.ClickProxy;

public class PasswordFragment extends BaseFragment {

    /**
     * View binding created in onCreateView; every listener set in initView reads and writes views
     * through it.
     */
    public FragmentPasswordBinding mBind;
    /**
     * Mirrors the agreement checkbox through its change listener; the next button reads it before
     * logging in.
     */
    public boolean isRead;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // The binding is inflated without the container, and its root is returned as the
        // fragment's view.
        mBind = FragmentPasswordBinding.inflate(getLayoutInflater());
        return mBind.getRoot();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_password;
    }


    @Override
    public void initView(View view) {

        // The password field starts masked; the show-password checkbox switches the visible
        // variation on and off.
        mBind.etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        mBind.etUserPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!TextUtils.isEmpty(editable.toString())) {
                    mBind.ivUserPhoneDel.setVisibility(View.VISIBLE);
                } else {
                    mBind.ivUserPhoneDel.setVisibility(View.GONE);
                }
                // Both watchers use the same rule for the button look: phone exactly 11 characters
                // and password not empty, e.g. 10 digits plus a password still shows the inactive
                // background.
                if (editable.toString().length() == 11 && mBind.etPassword.length() > 0) {
                    mBind.tvNext.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.btn_seletor_common_8));
                } else {
                    mBind.tvNext.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.btn_select_no_click_8));
                }
            }
        });

        // Shows the clear icon only while the phone field has focus and text, and hides it
        // whenever focus leaves.
        mBind.etUserPhone.setOnFocusChangeListener((view1, b) -> {
            if (b) {
                if (mBind.etUserPhone.length() > 0) {
                    mBind.ivUserPhoneDel.setVisibility(View.VISIBLE);
                }
            } else {
                mBind.ivUserPhoneDel.setVisibility(View.GONE);
            }

        });

        mBind.etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {


                // The focus test keeps the clear icon hidden when the text changes while the field
                // is not focused, for example when it is cleared or refilled from code.
                if (!TextUtils.isEmpty(editable.toString()) && mBind.etPassword.isFocused()) {
                    mBind.ivPasswordDel.setVisibility(View.VISIBLE);
                } else {
                    mBind.ivPasswordDel.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(editable.toString()) && mBind.etUserPhone.length() == 11) {
                    mBind.tvNext.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.btn_seletor_common_8));
                } else {
                    mBind.tvNext.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.btn_select_no_click_8));
                }

            }
        });

        mBind.etPassword.setOnFocusChangeListener((view1, b) -> {
            if (b) {
                if (mBind.etPassword.length() > 0) {
                    mBind.ivPasswordDel.setVisibility(View.VISIBLE);
                }
            } else {
                mBind.ivPasswordDel.setVisibility(View.GONE);
            }
        });

        mBind.cbShowPwd.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                mBind.etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            } else {
                mBind.etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            }
            // Resetting the input type moves the caret, so it is placed at the end again; the
            // trimmed length is never past the real end.
            mBind.etPassword.setSelection(mBind.etPassword.getText().toString().trim().length());
        });

        // Input filters from PassWordRestrictionsUtils, set up with 16, are attached to the
        // password field only; the phone field gets none here.
        new PassWordRestrictionsUtils(mBind.etPassword, 16).setFilters();

        mBind.ivUserPhoneDel.setOnClickListener(v -> mBind.etUserPhone.setText(""));
        mBind.ivPasswordDel.setOnClickListener(v -> mBind.etPassword.setText(""));
        mBind.cbRead.setOnCheckedChangeListener((compoundButton, b) -> isRead = b);
        // A LinkMovementMethod is needed for the ClickableSpans below to receive taps.
        mBind.tvPrivacy.setMovementMethod(LinkMovementMethod.getInstance());
        SpannableString spannableString = new SpannableString(mBind.tvPrivacy.getText().toString());
        // The spans cover the first occurrence of each phrase in the current text; if a phrase is
        // missing, indexOf gives -1 and setSpan throws, so the layout text must contain both.
        int startUserIndex = mBind.tvPrivacy.getText().toString().indexOf("平台服务条款");
        int endUserIndex = startUserIndex + "平台服务条款".length();
        int startPrivacyIndex = mBind.tvPrivacy.getText().toString().indexOf("隐私协议");
        int endPrivacyIndex = startPrivacyIndex + "隐私协议".length();
        // Opens the service terms in the web view activity with a title and page address as
        // extras.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View textView) {
                Intent intent = new Intent(requireActivity(), WebViewProgressActivity.class);
                intent.putExtra("title", "平台服务条款");
                intent.putExtra("webUrl", "https://portal.example/h5/appServiceAgreement/");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary));
                ds.setUnderlineText(false);
            }
        }, startUserIndex, endUserIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Same as the span above, but for the privacy policy phrase and page.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View textView) {
                Intent intent = new Intent(requireActivity(), WebViewProgressActivity.class);
                intent.putExtra("title", "隐私协议");
                intent.putExtra("webUrl", "https://portal.example/h5/appPrivacyPolicy/");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary));
                ds.setUnderlineText(false);
            }
        }, startPrivacyIndex, endPrivacyIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The styled copy must be set back on the view, since the spans were added to a separate
        // SpannableString.
        mBind.tvPrivacy.setText(spannableString);
        mBind.tvNext.setOnClickListener(new ClickProxy(view1 -> {
            // The same condition as the active background; when it fails the tap does nothing, and
            // with an unticked agreement the dialog is shown and login waits for another tap.
            if (mBind.etUserPhone.length() == 11 && mBind.etPassword.length() > 0) {
                if (!isRead) {
                    commonDialog();
                    return;
                }
                loginPwd(mBind.etPassword.getText().toString());
            }
        }));

        mBind.tvForgotPwd.setOnClickListener(new ClickProxy(view1 -> {
            // Passes the current phone text on; the launcher below handles what comes back.
            Intent intent = new Intent(requireActivity(), ForgotActivity.class);
            intent.putExtra("userPhone", mBind.etUserPhone.getText().toString());
            activityResultLauncher.launch(intent);
        }));
    }


    /**
     * Asks the user to accept the agreements; the positive button ticks the checkbox, whose
     * listener sets isRead, and the two extra callbacks open the same two web pages as the links.
     */
    public final void commonDialog() {
        SplashAgreeDialog.Builder builder = new SplashAgreeDialog.Builder();
        builder.setTitleText(R.string.hint);
        builder.setDialogButtonClickListener(new SplashAgreeDialog.OnDialogButtonClickListener() {
            @Override
            public void onPositiveClick(View view, Bundle bundle) {
                mBind.cbRead.setChecked(true);
            }

            @Override
            public void onNegativeClick(View view, Bundle bundle) {

            }

            @Override
            public void onclick() {
                Intent intent = new Intent(requireActivity(), WebViewProgressActivity.class);
                intent.putExtra("title", "平台服务条款");
                intent.putExtra("webUrl", "https://portal.example/h5/appServiceAgreement/");
                startActivity(intent);
            }

            @Override
            public void onClick2() {
                Intent intent = new Intent(requireActivity(), WebViewProgressActivity.class);
                intent.putExtra("title", "隐私协议");
                intent.putExtra("webUrl", "https://portal.example/h5/appPrivacyPolicy/");
                startActivity(intent);
            }
        });
        // Shown through the parent fragment manager with no tag.
        builder.build().show(getParentFragmentManager(), null);
    }

    /**
     * Posts phone, password and a fixed product client code to the login endpoint; the loading
     * view is hidden in both callbacks before anything else.
     */
    public final void loginPwd(String pwd) {
        showLoading("");
        JSONObject object = new JSONObject();
        object.put("phone", mBind.etUserPhone.getText().toString());
        object.put("password", pwd);
        object.put("productClientCode", "YZM_MOBILE");
        RemoteManager.getInstance().getApiYzmService().mobileAccountLogin(object).enqueue(new ResponseCallback<Result<LoginResult>>() {
            @Override
            public void onSuccess(Result<LoginResult> loginResult) {
                hideLoading();
                // The login result is handed to LoginShared first, then its token is copied into
                // the global CoreConstant.TOKEN, and only then does the screen switch.
                LoginShared.loginSucceed(requireActivity(), loginResult.getData());
                CoreConstant.TOKEN = loginResult.getData().getToken();
                loginSuccess();
            }

            @Override
            public void onFail(String message, int code) {
                hideLoading();
                // On failure the server message is shown and the form stays filled for a retry.
                ToastUtils.showToast(message);
            }
        });
    }

    /**
     * Starts the home screen and finishes the host activity, so back does not return to login.
     */
    public final void loginSuccess() {
        ToastUtils.showToast("登录成功");
        Intent main = new Intent(requireActivity(), HomeActivity.class);
        startActivity(main);
        requireActivity().finish();
    }

    /**
     * Registered in a field initializer, so registration happens while the fragment is being
     * created, before it is started, as the result API requires.
     */
    public ActivityResultLauncher<Intent> activityResultLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getData() != null) {
                    // Only a result code of 200 with data refills the phone field; the caret is
                    // moved to the end when the returned phone is non-empty.
                    if (result.getResultCode() == 200) {
                        String phone = result.getData().getStringExtra("userPhone");
                        mBind.etUserPhone.setText(phone);
                        if (!TextUtils.isEmpty(phone)) {
                            mBind.etUserPhone.setSelection(phone.length());
                        }
                    }
                }
            });

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // The host must be a LoginNewActivity, since the cast that follows tells it this
        // fragment's view now exists.
        super.onViewCreated(view, savedInstanceState);
        ((LoginNewActivity) requireActivity()).fragment2ViewCreated();
    }
}
