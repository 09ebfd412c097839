/*
 * Robolectric tests that drive the account screens end to end against the server fixture:
 * first-launch consent, splash routing, SMS, password and one-key login, password reset and
 * change, account cancellation and session expiry. Each test opens activities with the inherited
 * helpers, types into real views, taps, waits for replies with waitFor, and checks toasts,
 * dialogs, the next started activity and what LoginShared stored. The static helpers build on one
 * another. newAccount leaves a registered, logged-out number, passwordLoginOpensHome performs a
 * full password login, and ignored checks that a tap produced nothing.
 */
package com.belletro.android.desktop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import com.belletro.android.desktop.activity.HomeActivity;
import com.belletro.android.desktop.activity.ScanActivity;
import com.belletro.android.desktop.activity.SplashActivity;
import com.belletro.android.desktop.activity.WebViewProgressActivity;
import com.belletro.android.desktop.api.model.Result;
import com.belletro.android.desktop.databinding.FragmentPasswordBinding;
import com.belletro.android.desktop.databinding.FragmentSmsBinding;
import com.belletro.android.desktop.login.ForgotActivity;
import com.belletro.android.desktop.login.LoginNewActivity;
import com.belletro.android.desktop.login.SmsCodePageActivity;
import com.belletro.android.desktop.login.UpdatePwdActivity;
import com.belletro.android.desktop.login.model.LoginResult;
import com.belletro.android.desktop.mine.activity.SafeSettingActivity;
import com.belletro.android.desktop.mine.activity.SettingPwdActivity;
import com.belletro.android.desktop.storage.LoginShared;
import com.belletro.android.desktop.utils.BigUtilsSP;
import com.belletro.android.desktop.widget.SmsCodeNumberLayout;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTelephonyManager;
import org.robolectric.shadows.ShadowToast;

/** Account jobs from the app's start: consent, routing, the logins, passwords, cancellation, session expiry. */
public class AccountJobsTest extends AppTest {

    /**
     * Takes the latest dialog Robolectric recorded and fails the test if none was shown or it has
     * been dismissed.
     */
    static Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue("no dialog", d != null && d.isShowing());
        return d;
    }

    /** Taps the n-th link of a text as the user would, and returns the page it opened. */
    static Intent link(Activity a, TextView t, int n) {
        // n indexes the array getSpans returns; an n past its length throws.
        ClickableSpan[] spans = ((Spanned) t.getText()).getSpans(0, t.length(), ClickableSpan.class);
        spans[n].onClick(t);
        // The tap must start an activity. Otherwise this is null and the next line throws.
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(WebViewProgressActivity.class.getName(), i.getComponent().getClassName());
        return i;
    }

    @Test
    public void firstLaunchConsent() throws Exception {
        SplashActivity splash = open(SplashActivity.class, new Intent());
        // A fresh install has is_one unset, read as 0, so the consent dialog appears at once.
        Dialog first = dialog();
        Intent terms = link(splash, in(first, R.id.tv_dialog_company), 0);
        assertEquals("平台服务条款", terms.getStringExtra("title"));
        assertEquals("https://portal.example/h5/appServiceAgreement/", terms.getStringExtra("webUrl"));
        assertEquals("隐私协议", link(splash, in(first, R.id.tv_dialog_company), 1).getStringExtra("title"));
        tap(in(first, R.id.btn_left)); // 不同意 -> the second dialog
        Dialog second = dialog();
        assertEquals("https://portal.example/h5/appPrivacyPolicy/",
                link(splash, in(second, R.id.dialog_tv_content), 1).getStringExtra("webUrl"));
        tap(in(second, R.id.dialog_btn_negative)); // declined again: leaves without storing consent
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
        // Nothing was stored, so getInt falls back to its default of 0.
        assertEquals(0, BigUtilsSP.getInt("install", "is_one", 0));

        // Still not consented, so the dialog comes back; this time the second dialog's positive
        // button stores consent.
        splash = open(SplashActivity.class, new Intent());
        tap(in(dialog(), R.id.btn_left));
        tap(in(dialog(), R.id.dialog_btn_positive));
        assertEquals(1, BigUtilsSP.getInt("install", "is_one", 0));
        follow(LoginNewActivity.class);
        assertTrue(splash.isFinishing());

        BigUtilsSP.putInt("install", "is_one", 0); // accepted in the first dialog directly
        splash = open(SplashActivity.class, new Intent());
        tap(in(dialog(), R.id.btn_right));
        assertEquals(1, BigUtilsSP.getInt("install", "is_one", 0));
        follow(LoginNewActivity.class);
    }

    @Test
    public void launchRoutingByToken() throws Exception {
        // With consent stored, the splash shows no dialog and routes after a delay that
        // later(1100) moves past.
        BigUtilsSP.putInt("install", "is_one", 1);
        SplashActivity splash = open(SplashActivity.class, new Intent());
        later(1100);
        next(LoginNewActivity.class);
        // With a stored token, the same splash goes to home instead of login.
        LoginShared.setToken(app, "t");
        splash = open(SplashActivity.class, new Intent());
        later(1100);
        next(HomeActivity.class);
    }

    @Test
    public void loginBySmsCodeRegistersANewNumber() throws Exception {
        // turned once, as a rotation does: the restored pages are the ones shown
        LoginNewActivity login = org.robolectric.Robolectric.buildActivity(LoginNewActivity.class, new Intent()).setup().recreate().get();
        // Read after recreate, so the binding belongs to the restored page.
        FragmentSmsBinding ui = login.smsFragment.mBind;
        String phone = freshPhone();
        ui.etUserPhone.setText(phone.substring(1));
        assertFalse(ui.tvGetSms.isClickable()); // 10 digits
        ui.etUserPhone.setText(phone);
        tap(ui.tvGetSms);
        // The code is read from the server fixture once the real request has reached it, so the
        // test waits for it.
        waitFor("the code", () -> server.lastSmsCode(phone) != null);
        // After sending, the button shows a countdown and stays unclickable while it runs.
        waitFor("the countdown", () -> ui.tvGetSms.getText().toString().startsWith("已发送"));
        assertFalse(ui.tvGetSms.isClickable());
        ui.etSms.setText(server.lastSmsCode(phone));
        tap(ui.tvNext); // agreement unticked: the dialog instead of a login
        Dialog agree = dialog();
        assertEquals(app.getString(R.string.hint), this.<TextView>in(agree, R.id.dialog_tv_title).getText().toString());
        tap(in(agree, R.id.dialog_btn_positive));
        // Agreeing in the dialog ticks the checkbox, so the second tap goes on to log in.
        assertTrue(ui.cbRead.isChecked());
        tap(ui.tvNext);
        waitFor("home", () -> login.isFinishing());
        assertEquals("登录成功", toast());
        follow(HomeActivity.class);
        // A number the server has not seen is registered on its first SMS login, and the phone and
        // a non-empty token are stored.
        assertEquals(phone, LoginShared.getPhone(app));
        assertFalse(LoginShared.getToken(app).isEmpty());
    }

    @Test
    public void loginByPassword() throws Exception {
        passwordLoginOpensHome("13800000000", "Test1234");
    }

    /** The first visible view of a type (and text, when given) under a root. */
    static <T extends View> T find(View root, Class<T> type, String text) {
        // Depth first, parent before children. Visibility is checked on each candidate only, not
        // on its parents. When text is given, type must be a TextView subtype, since the candidate
        // is cast to read its text.
        if (root.getVisibility() == View.VISIBLE && type.isInstance(root)
                && (text == null || text.contentEquals(((TextView) root).getText()))) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T t = find(((ViewGroup) root).getChildAt(i), type, text);
                if (t != null) return t;
            }
        }
        return null;
    }

    @Test
    public void oneKeyLoginWithTheDeviceNumber() throws Exception {
        // A fresh number goes on the simulated SIM with a +86 prefix. The page shows it masked,
        // keeping the first three and last four digits: 13812345678 becomes 138****5678.
        String phone = freshPhone();
        ShadowTelephonyManager tm = shadowOf(app.getSystemService(TelephonyManager.class));
        tm.setSimState(TelephonyManager.SIM_STATE_READY);
        tm.setLine1Number("+86" + phone);
        LoginNewActivity login = open(LoginNewActivity.class, new Intent());
        // The one-key page opens as a dialog, so its decor view is searched instead of the
        // activity's.
        View page = dialog().getWindow().getDecorView();
        assertNotNull(find(page, TextView.class, phone.substring(0, 3) + "****" + phone.substring(7)));
        // The page's first visible CheckBox must be ticked before its login button works.
        find(page, CheckBox.class, null).setChecked(true);
        tap(find(page, Button.class, "本机号码一键登录"));
        waitFor("home", () -> login.isFinishing());
        assertEquals("登录成功", toast());
        follow(HomeActivity.class);
        assertEquals(phone, LoginShared.getPhone(app));
    }

    @Test
    public void oneKeyLoginWithoutANumberShowsTheMessage() {
        ShadowTelephonyManager tm = shadowOf(app.getSystemService(TelephonyManager.class));
        // With no SIM, the login screen shows its toast as soon as it opens.
        tm.setSimState(TelephonyManager.SIM_STATE_ABSENT);
        LoginNewActivity login = open(LoginNewActivity.class, new Intent());
        assertEquals("无法识别SIM卡", toast());
        tm.setSimState(TelephonyManager.SIM_STATE_READY);
        // The SIM is ready but has no line number, so tapping quick login reports that failure and
        // the screen stays.
        tm.setLine1Number(null);
        tap(login.llQuickLogin);
        assertEquals("获取手机号失败", toast());
        assertFalse(login.isFinishing());
    }

    /** A new account registered by SMS (with a password when given), through the app's API, not logged in. */
    static String newAccount(String password) throws Exception {
        // Registers the number by SMS through signIn. When a password is given, it then sets one
        // through the forgot-password API with the latest code. Logging out at the end means
        // callers start with no token.
        String phone = freshPhone();
        signIn(phone);
        if (password != null) {
            // The reset needs a fresh code for its own scene, sent before lastSmsCode is read.
            api().sendMobileCode(json("smsSceneEnum", "PWD_FORGET", "accountPhone", phone)).execute();
            api().mobileAccountPwdForgetQuick(json("phone", phone, "verificationCode", server.lastSmsCode(phone),
                    "newPassword", password)).execute();
        }
        LoginShared.logout(app);
        return phone;
    }

    /** Logs in on the login screen's password tab and opens the home screen it starts. */
    static void passwordLoginOpensHome(String phone, String password) throws Exception {
        LoginNewActivity login = open(LoginNewActivity.class, new Intent());
        FragmentPasswordBinding ui = login.passwordFragment.mBind;
        ui.etUserPhone.setText(phone);
        ui.etPassword.setText(password);
        // Without the ticked agreement, a dialog appears instead of a login, as
        // loginRulesAndServerErrors shows.
        ui.cbRead.setChecked(true);
        tap(ui.tvNext);
        // The activity finishes when the login reply arrives, so waiting on that replaces a fixed
        // sleep.
        waitFor("home", () -> login.isFinishing());
        assertEquals("登录成功", toast());
        follow(HomeActivity.class);
        assertEquals(phone, LoginShared.getPhone(app));
    }

    @Test
    public void forgotPasswordFromTheLoginScreen() throws Exception {
        String phone = newAccount("Oldpass123");
        LoginNewActivity login = open(LoginNewActivity.class, new Intent());
        // The phone typed on the login screen should arrive already filled in on the forgot
        // screen.
        login.passwordFragment.mBind.etUserPhone.setText(phone);
        tap(login.passwordFragment.mBind.tvForgotPwd);
        ForgotActivity forgot = follow(ForgotActivity.class);
        assertEquals(phone, forgot.etUserPhone.getText().toString());
        tap(forgot.tvGetSms);
        // The countdown only starts once the send request succeeds.
        waitFor("the code", () -> forgot.myCountDownTimer.isTicking);
        forgot.etSms.setText(server.lastSmsCode(phone));
        forgot.etPasswordNew.setText("Newpass123");
        forgot.etPasswordNewTwo.setText("Newpass123");
        tap(forgot.tvNext);
        waitFor("done", forgot::isFinishing);
        assertEquals("修改密码成功", toast());
        // The screen hands result code 200 and the phone back to whoever opened it.
        assertEquals(200, shadowOf(forgot).getResultCode());
        assertEquals(phone, shadowOf(forgot).getResultIntent().getStringExtra("userPhone"));
        passwordLoginOpensHome(phone, "Newpass123");
    }

    @Test
    public void setPasswordBySmsThenLogInWithIt() throws Exception {
        String phone = freshPhone();
        signIn(phone); // a number registered by SMS has no password
        SafeSettingActivity safe = open(SafeSettingActivity.class, new Intent());
        // The label shows the set variant because this number has no password; the change variant
        // is checked in the next test.
        assertEquals("设置", safe.hint.getText().toString());
        tap(safe.findViewById(R.id.layout_update_pwd));
        SmsCodePageActivity sms = follow(SmsCodePageActivity.class);
        // The masked number keeps the first three and last two digits: 13812345678 shows as
        // 138******78.
        assertEquals("请输入发送至" + phone.substring(0, 3) + "******" + phone.substring(9) + "的验证", sms.smsCodeInfo.getText().toString());
        // serialCode is set when the page's own code request returns; the code is sent by that
        // page, not by the test.
        waitFor("the code", () -> sms.serialCode != null);
        SmsCodeNumberLayout code = sms.findViewById(R.id.sms_code);
        // All six digits go into the first box, so SmsCodeNumberLayout spreads them and its
        // completion submits the code.
        code.boxes.get(0).setText(server.lastSmsCode(phone));
        waitFor("the check", sms::isFinishing);
        UpdatePwdActivity update = follow(UpdatePwdActivity.class);
        update.pwdOne.setText("Setpass123");
        update.pwdTwo.setText("Setpass123");
        tap(update.next);
        waitFor("the new password", update::isFinishing);
        assertEquals("修改密码成功", toast());
        // The set-password flag flips after success, which turns the settings label into the
        // change variant.
        assertTrue(LoginShared.getIsSetPwd(app));
        passwordLoginOpensHome(phone, "Setpass123");
    }

    @Test
    public void changeAKnownPasswordThenLogInWithIt() throws Exception {
        String phone = newAccount("Known1234");
        // Settings need a session, so this logs in before opening them.
        login(phone, "Known1234");
        SafeSettingActivity safe = open(SafeSettingActivity.class, new Intent());
        assertEquals("修改", safe.hint.getText().toString());
        tap(safe.findViewById(R.id.layout_update_pwd));
        SettingPwdActivity change = follow(SettingPwdActivity.class);
        change.pwdOld.setText("Known1234");
        change.pwdOne.setText("Changed123");
        change.pwdTwo.setText("Changed123");
        tap(change.findViewById(R.id.tv_update_pwd));
        // A successful change ends the session and returns to the login screen.
        waitFor("logged out", () -> LoginShared.getToken(app).isEmpty());
        assertEquals("修改密码成功", toast());
        next(LoginNewActivity.class);
        passwordLoginOpensHome(phone, "Changed123");
    }

    @Test
    public void cancelAccountAfterConfirming() throws Exception {
        String phone = newAccount("Cancel1234");
        login(phone, "Cancel1234");
        SafeSettingActivity safe = open(SafeSettingActivity.class, new Intent());
        tap(safe.findViewById(R.id.layout_account_cancellation));
        Dialog confirm = dialog();
        assertEquals("确认注销账号？", this.<TextView>in(confirm, R.id.dialog_tv_content).getText().toString());
        assertEquals("取消", this.<TextView>in(confirm, R.id.dialog_btn_negative).getText().toString());
        assertEquals("确定", this.<TextView>in(confirm, R.id.dialog_btn_positive).getText().toString());
        tap(in(confirm, R.id.dialog_btn_positive));
        waitFor("logged out", () -> LoginShared.getToken(app).isEmpty());
        assertEquals("注销成功", toast());
        next(LoginNewActivity.class);
        // Logging in through the API afterwards fails with the wrong-credentials message, so the
        // account is gone on the server.
        Result<LoginResult> again = api().mobileAccountLogin(json("phone", phone, "password", "Cancel1234",
                "productClientCode", "YZM_MOBILE")).execute().body();
        assertEquals("账号或密码错误", again.getMsg());
    }

    @Test
    public void sessionExpiryLogsOutAndOpensLogin() throws Exception {
        login("13800000000", "Test1234");
        // Expires every session on the server, so the next authenticated call is refused.
        server.expireSessions();
        // Granting camera permission lets ScanActivity open its scanner instead of asking.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        ScanActivity scanner = open(ScanActivity.class, new Intent()); // any call with the expired session
        scan(scanner, server.createDesktopLoginKey());
        waitFor("logged out", () -> LoginShared.getToken(app).isEmpty());
        assertEquals("登录已过期，请重新登录", toast());
        // The screen that made the refused call finishes, and login opens next.
        assertTrue(scanner.isFinishing());
        next(LoginNewActivity.class);
        passwordLoginOpensHome("13800000000", "Test1234");
    }

    /** A tap the screen ignores: no request (no toast), no dialog, no next screen. */
    static void ignored(Activity a, View v) {
        // Counts are taken before the tap. Any new toast, any new dialog, or the activity
        // finishing after the wait fails the test.
        int toasts = ShadowToast.shownToastCount(), dialogs = ShadowDialog.getShownDialogs().size();
        tap(v);
        // Gives delayed work time to show something before the counts are compared.
        later(300);
        assertEquals(toasts, ShadowToast.shownToastCount());
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        assertFalse(a.isFinishing());
    }

    @Test
    public void loginRulesAndServerErrors() throws Exception {
        LoginNewActivity login = open(LoginNewActivity.class, new Intent());
        FragmentSmsBinding sms = login.smsFragment.mBind;
        sms.cbRead.setChecked(true);
        sms.etUserPhone.setText("1380000000");
        sms.etSms.setText("123456");
        ignored(login, sms.tvNext); // 10 digits
        sms.etUserPhone.setText(freshPhone());
        sms.etSms.setText("12345");
        ignored(login, sms.tvNext); // 5-digit code

        login.tabLayout.getTabAt(1).select(); // the phone and the agreement follow to the password tab
        FragmentPasswordBinding pwd = login.passwordFragment.mBind;
        assertEquals(sms.etUserPhone.getText().toString(), pwd.etUserPhone.getText().toString());
        assertTrue(pwd.cbRead.isChecked());
        // Unticking here makes the password tab show its own agreement dialog.
        pwd.cbRead.setChecked(false);
        pwd.etUserPhone.setText("13800000000");
        pwd.etPassword.setText("Wrong1234");
        tap(pwd.tvNext);
        assertEquals(app.getString(R.string.hint), this.<TextView>in(dialog(), R.id.dialog_tv_title).getText().toString());
        tap(in(dialog(), R.id.dialog_btn_positive));
        tap(pwd.tvNext);
        // Wrong password: the server's reply arrives as a toast, and the screen stays open.
        waitFor("the reply", () -> "账号或密码错误".equals(toast()));
        assertFalse(login.isFinishing());
    }

    @Test
    public void passwordRulesAndServerErrors() throws Exception {
        String phone = newAccount("Rules1234");
        // The phone comes in as the userPhone extra.
        ForgotActivity forgot = open(ForgotActivity.class, new Intent().putExtra("userPhone", phone));
        forgot.etSms.setText("000000");
        // Seven characters are rejected locally, before any request.
        forgot.etPasswordNew.setText("Short12");
        forgot.etPasswordNewTwo.setText("Short12");
        tap(forgot.tvNext);
        assertEquals("密码由8-16位数字、字母或符号组成", toast());
        // Now ten characters, but the confirmation still holds Short12.
        forgot.etPasswordNew.setText("Longer1234");
        tap(forgot.tvNext);
        assertEquals("两次输入密码不一致", toast());
        forgot.etPasswordNewTwo.setText("Longer1234");
        tap(forgot.tvNext);
        // Valid locally, so the request goes out and the server refuses the made-up code.
        waitFor("the reply", () -> "验证码错误".equals(toast()));
        forgot.etPasswordNew.setText("12345678901234567890");
        // The field cuts input off at 16 characters.
        assertEquals(16, forgot.etPasswordNew.length());

        login(phone, "Rules1234");
        SettingPwdActivity change = open(SettingPwdActivity.class, new Intent().putExtra("type", 1));
        View submit = change.findViewById(R.id.tv_update_pwd);
        // Empty form: checks run in order (old password, new password, match), each with its own
        // toast.
        tap(submit);
        assertEquals("原密码不能为空", toast());
        change.pwdOld.setText("Wrong1234");
        tap(submit);
        assertEquals("新密码不能为空", toast());
        change.pwdOne.setText("Other1234");
        // The confirmation differs from the new password by one character.
        change.pwdTwo.setText("Other12345");
        tap(submit);
        assertEquals("两次密码不一致", toast());
        change.pwdTwo.setText("Other1234");
        tap(submit);
        // Valid locally, so the server is asked and rejects the wrong old password.
        waitFor("the reply", () -> "原密码错误".equals(toast()));

        tap(change.forgot); // reset by SMS from here logs out afterwards
        SmsCodePageActivity sms = follow(SmsCodePageActivity.class);
        waitFor("the code", () -> sms.serialCode != null);
        ((SmsCodeNumberLayout) sms.findViewById(R.id.sms_code)).boxes.get(0).setText(server.lastSmsCode(phone));
        waitFor("the check", sms::isFinishing);
        UpdatePwdActivity update = follow(UpdatePwdActivity.class);
        update.pwdOne.setText("Reset123");
        // Mismatch is checked before length here, so Reset123 against Reset124 reports the
        // mismatch.
        update.pwdTwo.setText("Reset124");
        tap(update.next);
        assertEquals("两次密码不一致", toast());
        update.pwdOne.setText("Reset12");
        update.pwdTwo.setText("Reset12");
        tap(update.next);
        // Seven characters fail the eight-character minimum.
        assertEquals("密码字符长度不满足8位", toast());
        update.pwdOne.setText("Reset1234");
        update.pwdTwo.setText("Reset1234");
        tap(update.next);
        // A successful reset from this path logs out.
        waitFor("logged out", () -> LoginShared.getToken(app).isEmpty());
        next(LoginNewActivity.class);
        passwordLoginOpensHome(phone, "Reset1234");
    }
}
