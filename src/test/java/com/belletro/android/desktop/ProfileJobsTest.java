/*
 * Robolectric tests that sign in, open the home screen on its profile tab, and follow each row
 * into the screen it starts, checking what those screens show and what they send to the stub
 * server held in the inherited server field. Most tests run login or signIn first, then mine(),
 * then open(from, row, screen), in that order. The row screens cover the account name and avatar,
 * QR codes, identity verification, company and organisation, settings, the about and contact
 * pages, the developer address switch, the web viewer and the permission screen. Tests that pick a
 * picture call the static SelectPictureDialog.listener directly, but picturePicker drives the real
 * camera and album flows. For the album, the Album provider serves one MediaStore row from the
 * static Album.photo file. Every expected toast is matched and then cleared, so each check sees
 * only new toasts.
 */
package com.belletro.android.desktop;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import com.alibaba.fastjson.JSONObject;
import com.belletro.android.desktop.activity.HomeActivity;
import com.belletro.android.desktop.activity.WebViewActivity;
import com.belletro.android.desktop.activity.WebViewProgressActivity;
import com.belletro.android.desktop.login.LoginNewActivity;
import com.belletro.android.desktop.mine.MineFragment;
import com.belletro.android.desktop.mine.UpdateDialog;
import com.belletro.android.desktop.mine.activity.*;
import com.belletro.android.desktop.storage.LoginShared;
import com.belletro.android.desktop.unipage.UniAppManager;
import com.belletro.android.desktop.unipage.util.DownLoadFileUtil;
import com.belletro.android.desktop.view.PermissionActivity;
import com.belletro.android.desktop.view.SelectPictureDialog;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import io.dcloud.feature.sdk.DCUniMPSDK;
import io.dcloud.feature.unimp.DCUniMPJSCallback;
import io.rong.imkit.userinfo.RongUserInfoManager;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Map;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import stub.server.Server;

/**
 * Each test signs in with a phone number first; the signIn tests use numbers 13912000001 to
 * 13912000005, one per test, so changes such as a rename or a verification don't reach another
 * test's account.
 */
public class ProfileJobsTest extends AppTest {

    /** The home screen on its profile tab, once the account info has arrived. */
    HomeActivity mine() throws Exception {
        // Opens the home screen with no extras, which the later cast of profile rows relies on:
        // mineFragment exists only after the tab is chosen.
        HomeActivity home = open(HomeActivity.class, null);
        home.navView.findViewById(R.id.nav_mine).performClick();
        // The null check runs first because mineFragment is only assigned once the tab switch
        // takes effect. An enabled QR button is the signal used here that the account info has
        // loaded.
        waitFor("account info", () -> home.mineFragment != null && home.mineFragment.qrCode.isEnabled());
        return home;
    }

    <T extends Activity> T open(Activity from, int row, Class<T> screen) throws Exception {
        // later(1000) runs before every row tap, the way picturePicker has to reset a double-tap
        // guard that compares tap times.
        later(1000);
        // On the home screen the rows belong to the profile fragment's view, so they are looked up
        // there; any other screen owns the row itself.
        View v = from instanceof HomeActivity ? ((HomeActivity) from).mineFragment.getView().findViewById(row) : from.findViewById(row);
        v.performClick();
        // follow returns the screen that the tap started, typed as the caller's class.
        return follow(screen);
    }

    static void toast(String text) throws Exception {
        waitFor("toast " + text, () -> ShadowToast.showedToast(text));
        // Clearing after each match stops one toast from satisfying the next expectation.
        // identityChecksInOrder expects "请输入正确的开户手机号" twice in a row, and the second wait passes
        // only if the second tap shows it again.
        ShadowToast.reset();
    }

    /** Taps a picture row and hands a picture to the listener the screen gave the picker (the picker itself: picturePicker). */
    void pick(FragmentActivity a, int row) throws Exception {
        a.findViewById(row).performClick();
        // frag only confirms that the dialog opened; the picture is handed over by calling the
        // static listener, which skips the camera and album.
        frag(a, SelectPictureDialog.class);
        // The file name carries the row id, so the front and back ID card pictures are different
        // files.
        SelectPictureDialog.listener.onSelectPicture(picture("pic" + row + ".png").getPath());
    }

    /** What a scanner reads from the QR code an image view shows. */
    static String scan(ImageView v) {
        // PURE_BARCODE tells ZXing the bitmap holds nothing but the code. The cast assumes the
        // caller has already waited until the view shows a BitmapDrawable.
        return com.king.zxing.util.CodeUtils.parseCode(((BitmapDrawable) v.getDrawable()).getBitmap(), Map.of(com.google.zxing.DecodeHintType.PURE_BARCODE, true));
    }

    @Test
    public void profileTab() throws Exception {
        login("13800000000");
        HomeActivity home = mine();
        MineFragment m = home.mineFragment;
        assertEquals("张伟", m.name.getText().toString());
        assertEquals("13800000000", m.phone.getText().toString());
        // Map.of gives no iteration order, which doesn't matter here: each tap is checked against
        // the one intent it starts.
        Map<Integer, Class<?>> rows = Map.of(R.id.layout_account_info, AccountInfoActivity.class, R.id.layout_account_auth, MineInfoAuthActivity.class,
                R.id.layout_change_org, CompanyChangeActivity.class, R.id.img_mine_right, QrCodePicActivity.class, R.id.layout_mine_org, JoinTeamActivity.class,
                R.id.layout_setting, SettingActivity.class, R.id.layout_fm_about, AboutActivity.class);
        rows.forEach((id, screen) -> {
            m.getView().findViewById(id).performClick();
            // getNextStartedActivity removes the intent it returns, so every pass through the loop
            // reads only the intent from its own tap.
            Intent i = shadowOf(home).getNextStartedActivity();
            assertEquals(screen.getName(), i.getComponent().getClassName());
            // Only the account info row carries the member code extra; the other rows are checked
            // by target class alone.
            if (id == R.id.layout_account_info) assertEquals("YZM10001", i.getStringExtra("vipCode"));
        });
    }

    @Test
    public void accountInfo() throws Exception {
        signIn("13912000001");
        HomeActivity home = mine();
        AccountInfoActivity a = open(home, R.id.layout_account_info, AccountInfoActivity.class);
        // The default name follows the last four digits of the signed-in number: 13912000001 gives
        // 用户0001.
        assertEquals("用户0001", a.nameTv.getText().toString());
        assertEquals("13912000001", a.tel.getText().toString());

        a.findViewById(R.id.layout_mine_name).performClick();
        UpdateDialog d = frag(a, UpdateDialog.class);
        EditText input = d.getView().findViewById(R.id.et_content);
        assertEquals("用户0001", input.getText().toString());
        // The input is padded with spaces, and the checks below expect the trimmed 韩梅梅 everywhere.
        input.setText(" 韩梅梅 ");
        d.getView().findViewById(R.id.dialog_btn_positive).performClick();
        toast("修改成功");
        assertEquals("韩梅梅", a.nameTv.getText().toString());
        // A rename also has to reach RongIM's cached current user, since chat screens show names
        // from there.
        assertEquals("韩梅梅", RongUserInfoManager.getInstance().getCurrentUserInfo().getName());
        // The profile tab updates on its own schedule, so it is waited for rather than asserted
        // straight away.
        waitFor("profile tab renamed", () -> "韩梅梅".equals(home.mineFragment.name.getText().toString()));

        pick(a, R.id.layout_head_photo);
        // The avatar counts as uploaded once RongIM's portrait URI points under the stub server's
        // files/ path.
        waitFor("avatar uploaded", () -> String.valueOf(RongUserInfoManager.getInstance().getCurrentUserInfo().getPortraitUri()).startsWith(server.baseUrl() + "files/"));
        String url = RongUserInfoManager.getInstance().getCurrentUserInfo().getPortraitUri().toString();
        assertEquals(url, shown(a.headImg));
        // The home screen's userModel has to carry the same link before the profile tab's image is
        // compared.
        waitFor("profile tab avatar", () -> url.equals(home.userModel.userInfo.getValue().getAccountInfo().getPhotoLink()));
        assertEquals(url, shown(home.mineFragment.imgHead));
        // An HTTP 200 for the link shows the server actually holds the uploaded file.
        assertEquals(200, ((java.net.HttpURLConnection) new java.net.URL(url).openConnection()).getResponseCode());

        logsOut(a, R.id.btn_exit_login, home);
    }

    /** Taps a screen's 退出登录: the session is cleared, every screen closes and the login screen opens. */
    static void logsOut(Activity screen, int button, Activity home) {
        screen.findViewById(button).performClick();
        assertEquals(LoginNewActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // Logging out closes both the current screen and the home screen underneath it, and only
        // the login screen is started.
        assertTrue(home.isFinishing() && screen.isFinishing());
        assertTrue(android.text.TextUtils.isEmpty(LoginShared.getToken(app)));
    }

    @Test
    public void qrCodes() throws Exception {
        login("13800000000");
        HomeActivity home = mine();
        QrCodePicActivity q = open(home, R.id.img_mine_right, QrCodePicActivity.class);
        assertEquals("我的二维码", q.getTitleBar().tvTitle.getText().toString());
        // The QR bitmap is generated asynchronously; scan casts to BitmapDrawable, so it must wait
        // for one.
        waitFor("qr code", () -> q.imgQr.getDrawable() instanceof BitmapDrawable);
        JSONObject k = new JSONObject();
        k.put("key", scan(q.imgQr));
        // The decoded key goes back to the server's parsing endpoint, which tells whose code it
        // is: a friend invitation that names 张伟.
        var parsed = api().mobileQrCodeParsing(k).execute().body();
        assertEquals("FRIENDS_INVITATION", parsed.getData().getInfo().getType());
        assertTrue(String.valueOf(parsed.getData().getData()).contains("张伟"));

        ByteArrayOutputStream saved = new ByteArrayOutputStream();
        // The shadow resolver gives its first insert the row id 1, so the saved image's bytes are
        // written to the saved stream.
        shadowOf(q.getContentResolver()).registerOutputStream(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1"), saved);
        q.findViewById(R.id.tv_save_pic).performClick();
        // Saving asks for storage permission first; permit answers that request.
        permit(q);
        toast("保存成功");
        assertTrue(saved.size() > 0);
        // The first recorded insert is the saved picture, and its display name starts with
        // qrcode_.
        assertTrue(shadowOf(q.getContentResolver()).getInsertStatements().get(0).getContentValues().getAsString(MediaStore.Images.Media.DISPLAY_NAME).startsWith("qrcode_"));

        // Sharing needs the share target app installed, or its option can't be used.
        installWeChat();
        q.findViewById(R.id.tv_shared).performClick();
        // Sharing first uploads the card image; the popup appears only after urlFile holds the
        // uploaded link.
        waitFor("card uploaded", () -> q.popupWindow.isShowing());
        assertTrue(q.urlFile.startsWith(server.baseUrl() + "files/"));
        q.popupWindow.getContentView().findViewById(R.id.shared_wx).performClick();
        Intent share = shadowOf(q).getNextStartedActivity();
        assertEquals("com.tencent.mm", share.getPackage());
        // The shared text carries the uploaded card link.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(q.urlFile));
        toast("分享成功");

        // The "org" type switches the same screen to the organisation code, with its own title and
        // organisation name.
        QrCodePicActivity org = open(QrCodePicActivity.class, new Intent(app, QrCodePicActivity.class).putExtra("type", "org"));
        assertEquals("企业二维码", org.getTitleBar().tvTitle.getText().toString());
        waitFor("org qr code", () -> org.imgQr.getDrawable() instanceof BitmapDrawable);
        assertEquals("贝乐拓科技有限公司", org.orgInfo.getText().toString());
        // The same request object is reused; put replaces the previous key.
        k.put("key", scan(org.imgQr));
        assertEquals("ORG_INVITATION", api().mobileQrCodeParsing(k).execute().body().getData().getInfo().getType());
    }

    @Test
    public void identityVerification() throws Exception {
        signIn("13912000002");
        HomeActivity home = mine();
        MineInfoAuthActivity a = open(home, R.id.layout_account_auth, MineInfoAuthActivity.class);
        settled(a);
        // ic_auth_not marks an account that isn't verified yet.
        assertEquals(R.drawable.ic_auth_not, shadowOf(a.ivAuthState.getDrawable()).getCreatedFromResId());
        pick(a, R.id.iv_id_card_front);
        // Each ID picture is uploaded as soon as it is picked, and its URL field is set only when
        // the upload ends.
        waitFor("front uploaded", () -> a.idCardFrontUrl != null);
        pick(a, R.id.iv_id_card_reverse);
        waitFor("back uploaded", () -> a.idCardReverseUrl != null);
        a.etMineName.setText("李雷");
        // An 18-character ID number ending in X, which the format check accepts.
        a.etCardNo.setText("11010519491231002X");
        a.etBankNo.setText("6222020200112233445");
        // The bank phone differs from the signed-in number, and the SMS code goes to the bank
        // phone.
        a.etBankPhone.setText("13912000012");
        a.tvSmsCodeGet.performClick();
        // serialCode is set when the server confirms it sent a code; the button then counts down
        // and ends with S后重发.
        waitFor("code sent", () -> a.serialCode != null);
        assertTrue(a.tvSmsCodeGet.getText().toString().endsWith("S后重发"));
        // Reads the code the stub server recorded for the bank phone.
        a.etSmsCode.setText(server.lastSmsCode("13912000012"));
        a.btnSubmit.performClick();
        toast("提交成功");
        // A successful submit closes the screen.
        assertTrue(a.isFinishing());

        MineInfoAuthActivity again = open(home, R.id.layout_account_auth, MineInfoAuthActivity.class);
        // On a verified account the submit button is gone, and the fields show the stored details.
        waitFor("verified", () -> again.btnSubmit.getVisibility() == View.GONE);
        assertEquals(R.drawable.ic_auth_success, shadowOf(again.ivAuthState.getDrawable()).getCreatedFromResId());
        assertEquals("李雷", again.etMineName.getText().toString());
        assertEquals("6222020200112233445", again.etBankNo.getText().toString());
    }

    @Test
    public void identityChecksInOrder() throws Exception {
        signIn("13912000003");
        MineInfoAuthActivity a = open(mine(), R.id.layout_account_auth, MineInfoAuthActivity.class);
        settled(a);
        // An empty bank phone can't get a code.
        a.tvSmsCodeGet.performClick();
        toast("请输入正确的开户手机号");
        // Ten digits with spaces around them are still rejected, so the number is not judged by
        // its trimmed length alone.
        a.etBankPhone.setText(" 1391200000 ");
        a.tvSmsCodeGet.performClick();
        toast("请输入正确的开户手机号");
        // The bank phone is emptied again, so its check comes up at its own place in the submit
        // sequence.
        a.etBankPhone.setText("");
        a.btnSubmit.performClick();
        toast("请上传身份证人像面");
        pick(a, R.id.iv_id_card_front);
        waitFor("front uploaded", () -> a.idCardFrontUrl != null);
        a.btnSubmit.performClick();
        toast("请上传身份证国徽面");
        pick(a, R.id.iv_id_card_reverse);
        waitFor("back uploaded", () -> a.idCardReverseUrl != null);
        // Each pair holds the toast that the submit shows and the value that clears it. The ID
        // number 123 passes the empty check here and fails the format check later, which runs only
        // after the SMS checks.
        String[][] steps = {{"请填写姓名", "李雷"}, {"请填写身份证号", "123"}, {"请填写银行卡号", "6222020200112233445"}, {"请填写开户手机号", "13912000003"}};
        EditText[] fields = {a.etMineName, a.etCardNo, a.etBankNo, a.etBankPhone};
        for (int i = 0; i < steps.length; i++) {
            a.btnSubmit.performClick();
            toast(steps[i][0]);
            fields[i].setText(steps[i][1]);
        }
        a.btnSubmit.performClick();
        toast("请先获取验证码");
        a.tvSmsCodeGet.performClick();
        waitFor("code sent", () -> a.serialCode != null);
        a.btnSubmit.performClick();
        toast("请填写短信验证码");
        // Picks a code that can't match the real one: if the server sent 000000, 111111 is
        // entered, and otherwise 000000.
        a.etSmsCode.setText("000000".equals(server.lastSmsCode("13912000003")) ? "111111" : "000000");
        a.btnSubmit.performClick();
        // The ID format is checked locally before the code reaches the server, so the wrong code
        // is reported only after the ID is corrected.
        toast("身份证号格式不正确");
        a.etCardNo.setText("11010519491231002X");
        a.btnSubmit.performClick();
        toast("验证码错误");
        // A rejected code keeps the screen open.
        assertFalse(a.isFinishing());
    }

    @Test
    public void companyAndOrganisation() throws Exception {
        login("13800000000");
        HomeActivity home = mine();
        CompanyChangeActivity c = open(home, R.id.layout_change_org, CompanyChangeActivity.class);
        assertEquals("公司切换", c.getTitleBar().tvTitle.getText().toString());
        // This account belongs to no other company, so the switch list is empty.
        assertEquals(0, c.teamAdapter.getItemCount());
        JoinTeamActivity t = open(home, R.id.layout_mine_org, JoinTeamActivity.class);
        assertEquals(View.VISIBLE, t.mBind.layoutOrgMine.getVisibility());
        assertEquals("贝乐拓科技有限公司", t.mBind.tvOrgNameMine.getText().toString());

        // A second account is signed in mid-test, and the profile tab is reached again through a
        // fresh mine().
        signIn("13912000004");
        JoinTeamActivity none = open(mine(), R.id.layout_mine_org, JoinTeamActivity.class);
        assertEquals(View.GONE, none.mBind.layoutOrgMine.getVisibility());
        none.mBind.layoutAddOrg.performClick();
        // Adding an organisation is not offered yet and only shows a toast.
        toast("暂未开放此功能");
    }

    @Test
    public void settings() throws Exception {
        login("13800000000");
        HomeActivity home = mine();
        // Writes 2048 zero bytes into the download folder, which the screen reports as 2.00KB
        // (2048 / 1024).
        Files.write(new File(DownLoadFileUtil.get().getFileLoadDir(app), "app.wgt").toPath(), new byte[2048]);
        SettingActivity s = open(home, R.id.layout_setting, SettingActivity.class);
        s.findViewById(R.id.layout_safe_setting).performClick();
        assertEquals(SafeSettingActivity.class.getName(), shadowOf(s).getNextStartedActivity().getComponent().getClassName());
        waitFor("cache size", () -> "2.00KB".equals(s.fileTv.getText().toString()));
        s.findViewById(R.id.layout_clean).performClick();
        toast("清除成功");
        assertEquals("0B", s.fileTv.getText().toString());
        // Clearing empties the download folder itself, not just the label.
        assertEquals(0, new File(DownLoadFileUtil.get().getFileLoadDir(app)).list().length);
        // On this screen the logout button is tv_sys_out.
        logsOut(s, R.id.tv_sys_out, home);
    }

    @Test
    public void aboutAndContactUs() throws Exception {
        login("13800000000");
        SettingActivity s = open(mine(), R.id.layout_setting, SettingActivity.class);
        AboutActivity about = open(s, R.id.layout_about_we, AboutActivity.class);
        assertEquals("版本号 2.0.0", text(about, R.id.version));
        // The third row has an empty title and opens the ICP filing site.
        String[][] links = {{"隐私协议", "https://app.example/h5/appPrivacyPolicy/"}, {"平台服务条款", "https://app.example/h5/appServiceAgreement/"}, {"", "https://beian.miit.gov.cn"}};
        int[] rows = {R.id.layout_private, R.id.layout_service, R.id.layout_auth};
        for (int i = 0; i < rows.length; i++) {
            about.findViewById(rows[i]).performClick();
            Intent web = shadowOf(about).getNextStartedActivity();
            assertEquals(WebViewProgressActivity.class.getName(), web.getComponent().getClassName());
            assertEquals(links[i][0], web.getStringExtra("title"));
            assertEquals(links[i][1], web.getStringExtra("webUrl"));
        }

        // Contact us is opened from the settings screen, not from the about screen.
        ContactUsActivity c = open(s, R.id.layout_contact_we, ContactUsActivity.class);
        assertEquals(" 400-000-0000", text(c, R.id.tv_call));
        c.findViewById(R.id.tv_call).performClick();
        // The call needs CALL_PHONE; permit answers the request, and the call intent is started
        // only after that.
        permit(c);
        Intent call = shadowOf(c).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The number keeps its leading space in the tel: data, as the label shows it.
        assertEquals("tel: 400-000-0000", call.getDataString());
    }

    @Test
    public void developerEnvironment() throws Exception {
        // Port 0 starts a second stub server on a free port; the finally block stops it even when
        // an assertion fails.
        Server other = Server.start(0);
        try {
            login("13800000000");
            HomeActivity home = mine();
            home.getWindow().getDecorView().findViewWithTag(com.didichuxing.doraemonkit.DoKit.ENTRY_TAG).performClick();
            // The first item of the DoKit menu opens the dialog for the developer address.
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
            idle();
            var dev = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
            EditText url = dev.findViewById(R.id.et_dev);
            assertEquals(server.baseUrl(), url.getText().toString());
            // An address without a scheme is rejected, and the dialog stays open.
            url.setText("127.0.0.1:" + other.port());
            dev.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
            toast("请输入正确的地址");
            assertTrue(dev.isShowing());
            url.setText(other.baseUrl());
            dev.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
            toast("切换成功");
            assertFalse(dev.isShowing());
            // An accepted address logs the user out to the login screen and closes the home
            // screen.
            assertEquals(LoginNewActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
            assertTrue(home.isFinishing());
            api().sendMobileCode(json("accountPhone", "13800000000", "smsSceneEnum", "REGISTER_ON_LOGIN")).execute();
            // The SMS code is recorded on the second server, which shows that API calls now go to
            // the new address.
            assertNotNull(other.lastSmsCode("13800000000"));

            new com.belletro.android.desktop.widget.SelectDevDialog().show(home);
            var test = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
            idle();
            // Picks the list entry at position 2; after OK the base URL becomes the test address.
            test.getListView().performItemClick(test.getListView().getAdapter().getView(2, null, test.getListView()), 2, 2);
            test.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
            assertEquals("https://test-api.example", BaseApplication.getBaseURL());
        } finally {
            other.stop();
        }
    }

    @Test
    public void webPageViewer() throws Exception {
        login("13800000000");
        AboutActivity about = open(mine(), R.id.layout_fm_about, AboutActivity.class);
        WebViewProgressActivity w = open(about, R.id.layout_auth, WebViewProgressActivity.class);
        var web = shadowOf(w.webView);
        assertEquals("https://beian.miit.gov.cn", web.getLastLoadedUrl());
        // The ICP row passes an empty title, so the page's own title fills the title bar.
        web.getWebChromeClient().onReceivedTitle(w.webView, "ICP备案查询");
        assertEquals("ICP备案查询", w.getTitleBar().tvTitle.getText().toString());
        web.pushEntryToHistory("https://beian.miit.gov.cn");
        web.pushEntryToHistory("https://beian.miit.gov.cn/search");
        // Two history entries let the page go back. Starting a page other than the first shows the
        // close button.
        web.getWebViewClient().onPageStarted(w.webView, "https://beian.miit.gov.cn/search", null);
        assertEquals(View.VISIBLE, w.getTitleBar().btnClose.getVisibility());
        // With history left, back goes back in the WebView instead of closing the screen.
        w.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(1, web.getGoBackInvocations());
        assertFalse(w.isFinishing());
        // Back on the first URL the close button hides, and the next back closes the screen.
        web.getWebViewClient().onPageStarted(w.webView, "https://beian.miit.gov.cn", null);
        assertEquals(View.GONE, w.getTitleBar().btnClose.getVisibility());
        w.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(w.isFinishing());

        WebViewProgressActivity titled = open(about, R.id.layout_private, WebViewProgressActivity.class);
        shadowOf(titled.webView).getWebChromeClient().onReceivedTitle(titled.webView, "Privacy");
        // A title passed in by the caller wins over the page's title.
        assertEquals("隐私协议", titled.getTitleBar().tvTitle.getText().toString());

        // WebViewActivity maps type 1 to the service terms and type 2 to the privacy policy.
        for (int type : new int[]{1, 2}) {
            WebViewActivity v = open(WebViewActivity.class, new Intent(app, WebViewActivity.class).putExtra("type", type));
            assertEquals(type == 1 ? "平台服务条款" : "隐私协议", v.getTitleBar().tvTitle.getText().toString());
            assertEquals(type == 1 ? "https://app.example/h5/appServiceAgreement/" : "https://app.example/h5/appPrivacyPolicy/",
                    shadowOf((WebView) v.findViewById(R.id.web_view)).getLastLoadedUrl());
        }
    }

    @Test
    public void permissionScreen() throws Exception {
        // The permission to ask for, its Chinese name for the title, and the reason shown to the
        // user.
        Intent ask = new Intent(app, PermissionActivity.class).putExtra("permission", new String[]{android.Manifest.permission.CALL_PHONE})
                .putExtra("permissionZh", "电话").putExtra("marker", "拨打客服电话");
        // A device's PackageManager knows the platform's permission groups that PermissionX's dialog shows; Robolectric's doesn't.
        android.content.pm.PermissionGroupInfo phone = new android.content.pm.PermissionGroupInfo();
        phone.name = "android.permission-group.PHONE";
        phone.labelRes = app.getResources().getIdentifier("permgrouplab_phone", "string", "android");
        phone.icon = app.getResources().getIdentifier("perm_group_phone_calls", "drawable", "android");
        shadowOf(app.getPackageManager()).addPermissionGroupInfo(phone);
        PermissionActivity refused = open(PermissionActivity.class, ask);
        assertEquals("电话权限说明", text(refused, R.id.tv_title));
        assertEquals("拨打客服电话", text(refused, R.id.tv_marker));
        var asked = shadowOf(refused).getLastRequestedPermission();
        // A denial makes PermissionX show its dialog that points to the settings screen.
        refused.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        idle();
        android.app.Dialog settings = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) settings.findViewById(com.permissionx.guolindev.R.id.messageText)).getText().toString().contains("您需要去设置中手动开启电话权限"));
        // Declining in that dialog lists the refused permissions in a toast and ends the screen
        // cancelled with result "fail".
        settings.findViewById(com.permissionx.guolindev.R.id.negativeBtn).performClick();
        toast("您拒绝了如下权限：电话");
        assertEquals(Activity.RESULT_CANCELED, shadowOf(refused).getResultCode());
        assertEquals("fail", shadowOf(refused).getResultIntent().getStringExtra("result"));

        shadowOf(app).grantPermissions(android.Manifest.permission.CALL_PHONE);
        // When the permission is already granted, the screen returns RESULT_OK and "success".
        PermissionActivity granted = open(PermissionActivity.class, ask);
        idle();
        assertEquals(Activity.RESULT_OK, shadowOf(granted).getResultCode());
        assertEquals("success", shadowOf(granted).getResultIntent().getStringExtra("result"));

        // Mini-program events reach the app only after this listener is set up.
        UniAppManager.getInstance().initUniListener(app);
        DCUniMPJSCallback reply = new DCUniMPJSCallback();
        DCUniMPSDK.getInstance().sendEvent("__UNI__DEMO001", "photoPermissions", new JSONObject(), reply);
        // The photoPermissions event starts PermissionActivity with type 1 and the permissions it
        // needs.
        Intent mp = shadowOf(app).getNextStartedActivity();
        assertEquals(1, mp.getIntExtra("type", 0));
        shadowOf(app).grantPermissions((String[]) mp.getSerializableExtra("permission"));
        open(PermissionActivity.class, mp);
        idle();
        // The screen's outcome is sent back to the mini-program through the callback passed with
        // the event.
        assertEquals("success", ((JSONObject) reply.getLastReply()).getString("result"));
        DCUniMPSDK.getInstance().sendEvent("__UNI__DEMO001", "applyForCameraPermissions", new JSONObject(), reply);
        PermissionActivity back = open(PermissionActivity.class, shadowOf(app).getNextStartedActivity());
        // Leaving the camera request with back counts as a refusal.
        back.onBackPressed();
        assertEquals("fail", ((JSONObject) reply.getLastReply()).getString("result"));
    }

    /** The device's photo album: one picture in MediaStore, served as MediaStore serves it. */
    public static class Album extends ContentProvider {
        /**
         * Set by picturePicker before the provider is registered; query reads it on every call.
         */
        static File photo;

        public boolean onCreate() {
            return true;
        }

        public Cursor query(Uri u, String[] cols, Bundle q, CancellationSignal c) {
            // PictureSelector loads the album in pages through an SQL limit argument, and only the
            // first page returns the row.
            String page = q == null ? null : q.getString(android.content.ContentResolver.QUERY_ARG_SQL_LIMIT);
            MatrixCursor m = new MatrixCursor(cols);
            Map<String, Object> row = Map.of("_id", 7L, "_data", photo.getPath(), "mime_type", "image/png", "width", 320, "height", 240,
                    "_size", photo.length(), "bucket_id", 1L, "bucket_display_name", "Camera", "_display_name", photo.getName());
            // Columns missing from the row get 1. For example, columns _id and orientation give
            // the row [7, 1]. Any later page is empty, so paging stops after one picture.
            if (page == null || page.endsWith("offset 0")) m.addRow(Arrays.stream(cols).map(k -> row.getOrDefault(k, 1)).toArray());
            return m;
        }

        public Cursor query(Uri u, String[] cols, String sel, String[] args, String sort) {
            // Queries in the old signature go through the same paging rule with no limit, so they
            // always get the row.
            return query(u, cols, (Bundle) null, null);
        }

        public String getType(Uri u) {
            return "image/png";
        }

        public Uri insert(Uri u, ContentValues v) {
            return null;
        }

        public int delete(Uri u, String s, String[] a) {
            return 0;
        }

        public int update(Uri u, ContentValues v, String s, String[] a) {
            return 0;
        }
    }

    @Test
    public void picturePicker() throws Exception {
        // On a device the app's cache folder is /data/user/0/<package>/cache; on Android Q+ PictureSelector keeps compressed files only from such folders.
        File cache = new File(app.getDataDir(), "data/user/0/" + app.getPackageName() + "/cache");
        // mkdirs returns true only if it made the folder, so the path must not exist before the
        // test.
        assertTrue(cache.mkdirs());
        Field cacheDir = Class.forName("android.app.ContextImpl").getDeclaredField("mCacheDir");
        cacheDir.setAccessible(true);
        cacheDir.set(app.getBaseContext(), cache);
        // PictureSelector's double-tap guard keeps the last tap time in a static; the clock restarts with each test.
        Field lastTap = com.luck.picture.lib.utils.DoubleUtils.class.getDeclaredField("lastClickTime");
        lastTap.setAccessible(true);
        lastTap.set(null, 0L);
        // The same PNG bytes serve the camera result and the album file.
        byte[] png = Files.readAllBytes(picture("photo.png").toPath());
        // A camera app, as a device has one; it writes the picture to the output the picker hands it.
        ComponentName camera = new ComponentName("com.example.camera", "com.example.camera.Capture");
        // The camera activity and its image-capture filter make the capture intent resolvable, so
        // the picker will start it.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(camera);
        IntentFilter capture = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        capture.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(camera, capture);
        // A one-element array lets the listener lambda record the chosen path.
        String[] got = new String[1];
        FragmentActivity host = open(AccountInfoActivity.class, null);

        SelectPictureDialog.Builder b = new SelectPictureDialog.Builder();
        b.setOnSelectPictureListener(p -> got[0] = p);
        b.build(host, 0).show(host.getSupportFragmentManager(), null);
        // Taking a picture asks for the camera permission, which permit answers, and then starts
        // the capture intent for a result.
        frag(host, SelectPictureDialog.class).getDialog().findViewById(R.id.btn_take_picture).performClick();
        later(1000);
        permit(host);
        ShadowActivity.IntentForResult shot = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.intent.getAction());
        Uri out = shot.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // Reads of the output URI return the photo.png bytes.
        shadowOf(app.getContentResolver()).registerInputStreamSupplier(out, () -> new ByteArrayInputStream(png));
        shadowOf(host).receiveResult(shot.intent, Activity.RESULT_OK, new Intent());
        waitFor("photo taken", () -> got[0] != null);
        // The CROP_ prefix shows the photo went through the crop step before it reached the
        // listener; the path is the failure message.
        assertTrue(got[0], new File(got[0]).getName().startsWith("CROP_") && new File(got[0]).length() > 0);

        // The device's album: one picture in MediaStore.
        Album.photo = new File(app.getFilesDir(), "album.png");
        Files.write(Album.photo.toPath(), png);
        // Registering the provider under the "media" authority makes MediaStore queries reach
        // Album.
        Robolectric.setupContentProvider(Album.class, "media");
        // The id 7 in this URI matches the _id that Album reports, so opening the picture reads
        // Album.photo.
        shadowOf(app.getContentResolver()).registerInputStreamSupplier(Uri.parse("content://media/external/images/media/7"), () -> {
            try {
                return new FileInputStream(Album.photo);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        got[0] = null;
        // A fresh dialog is built, since the first one has been closed and the same listener is
        // still in place.
        b.build(host, 1).show(host.getSupportFragmentManager(), null);
        frag(host, SelectPictureDialog.class).getDialog().findViewById(R.id.btn_album).performClick();
        later(1000);
        permit(host);
        PictureSelectorSupporterActivity album = follow(PictureSelectorSupporterActivity.class);
        androidx.recyclerview.widget.RecyclerView grid = album.findViewById(com.luck.picture.lib.R.id.recycler);
        // The grid holds two items, and the album picture sits at position 1.
        waitFor("album", () -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 2);
        grid.measure(0, 0);
        // RecyclerView creates child views only during layout; without it getChildAt would return
        // null.
        grid.layout(0, 0, 1080, 1920);
        grid.getChildAt(1).findViewById(com.luck.picture.lib.R.id.btnCheck).performClick();
        album.findViewById(com.luck.picture.lib.R.id.ps_complete_select).performClick();
        waitFor("picture chosen", () -> got[0] != null);
        // Album picks pass through compression, so the result is a compress_ file and not the
        // original.
        assertTrue(got[0], new File(got[0]).getName().startsWith("compress_") && new File(got[0]).length() > 0);
    }

    @Test
    public void accountInfoErrors() throws Exception {
        signIn("13912000005");
        AccountInfoActivity a = open(mine(), R.id.layout_account_info, AccountInfoActivity.class);
        a.findViewById(R.id.layout_head_photo).performClick();
        frag(a, SelectPictureDialog.class);
        // A path that doesn't exist is rejected with a toast before any upload.
        SelectPictureDialog.listener.onSelectPicture(new File(a.getCacheDir(), "gone.png").getPath());
        toast("图片不存在");
        a.findViewById(R.id.layout_mine_name).performClick();
        UpdateDialog d = frag(a, UpdateDialog.class);
        ((EditText) d.getView().findViewById(R.id.et_content)).setText("   ");
        d.getView().findViewById(R.id.dialog_btn_positive).performClick();
        toast("没有需要修改的信息");
        assertEquals("用户0005", a.nameTv.getText().toString());
    }
}
