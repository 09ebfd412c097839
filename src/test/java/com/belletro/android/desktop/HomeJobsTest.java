/*
 * Runs the home screen's jobs against the stub server. Covered are multi-account setups built with
 * login and signIn, usage reports posted on the EventBus, and the scanner's friend, organisation
 * and desktop-login keys. Also covered are the tab shell with its badges and double back press,
 * and the update offer. Setup helpers finish only once the server holds the state a test needs.
 * The static UpdateManager.dialog and a temporary SecurityManager are how the tests observe the
 * update offer and the process exit.
 */
package com.belletro.android.desktop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import com.belletro.android.desktop.activity.HomeActivity;
import com.belletro.android.desktop.activity.ScanActivity;
import com.belletro.android.desktop.activity.ScanLoginActivity;
import com.belletro.android.desktop.address.activity.ScanApplyActivity;
import com.belletro.android.desktop.api.entity.AccountInfoBean;
import com.belletro.android.desktop.api.entity.AppGroupRequest;
import com.belletro.android.desktop.api.entity.ApplicationInfoDomain;
import com.belletro.android.desktop.api.entity.OrgInfo;
import com.belletro.android.desktop.common.EventMessage;
import com.belletro.android.desktop.common.entity.FunNumInfo;
import com.belletro.android.desktop.login.LoginNewActivity;
import com.belletro.android.desktop.mine.activity.AboutActivity;
import com.belletro.android.desktop.storage.LoginShared;
import com.belletro.android.desktop.update.UpdateManager;
import com.belletro.android.desktop.utils.BigUtilsSP;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.security.Permission;
import java.util.List;
import java.util.stream.Collectors;
import org.greenrobot.eventbus.EventBus;
import org.junit.Test;

/** Home jobs: the shell with its badges, usage reporting, scanning (and the desktop login), the update check. */
public class HomeJobsTest extends AppTest {

    /** A new account that joined organisation 1 by an invitation its admin approved; logged in. */
    static void newColleague() throws Exception {
        login("13800000000");
        // The admin of organisation 1 creates an invitation key before the new phone exists, so
        // the new account can apply with it.
        String key = api().mobileOrgInvitationLinkGenerate(json()).execute().body().getData().getInfo().getKey();
        String phone = freshPhone();
        signIn(phone);
        api().mobileOrgInvitationJoinApply(json("linkCode", key)).execute();
        login("13800000000");
        // Back as the admin, the application is found by the applicant's phone; get() throws if
        // the join request is not in the list.
        String applyId = api().mobileFriendApplyList(new AppGroupRequest()).execute().body().getData().getFriendList().stream()
                .filter(a -> phone.equals(a.getApplicantInfo().getPhone())).findFirst().get().getApplyId();
        // Approving with PASS makes the account a member; it then signs in again so the test runs
        // as the colleague.
        api().mobileOrgInvitationJoinApplyEdit(json("id", applyId, "status", "PASS")).execute();
        signIn(phone);
    }

    static List<String> usedApplications() {
        try {
            return api().workApplicationUsedByClient(new AppGroupRequest()).execute().body().getData().stream()
                    .map(ApplicationInfoDomain::getApplicationId).collect(Collectors.toList());
        } catch (IOException e) {
            // The IOException is rethrown unchecked so callers, including the waitFor condition,
            // need not handle it.
            throw new UncheckedIOException(e);
        }
    }

    @Test
    public void usageReportingFeedsUsedApplications() throws Exception {
        newColleague();
        HomeActivity home = open(HomeActivity.class, new Intent());
        assertFalse(usedApplications().contains("2002"));
        // Event code 16 carrying a FunNumInfo is what the home screen turns into a usage report,
        // here for application 2002.
        EventBus.getDefault().post(new EventMessage(16, new FunNumInfo("2002", "2002", 1))); // as opening an application does
        waitFor("the report", () -> usedApplications().contains("2002"));
        // After the report, the locally stored pending usage under funJson is expected to be an
        // empty string.
        assertEquals("", BigUtilsSP.getJSONFromSharedPreferences(home, "funJson"));
    }

    @Test
    public void scanFriendAndOrganisationKeys() throws Exception {
        login("13800000000");
        String friendKey = api().mobileFriendLinkGenerate(json()).execute().body().getData().getInfo().getKey();
        String orgKey = api().mobileOrgInvitationLinkGenerate(json()).execute().body().getData().getInfo().getKey();
        // The keys are made by the seeded account and then scanned by a fresh account, so neither
        // key belongs to the scanner.
        signIn(freshPhone());
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        ScanActivity scanner = open(ScanActivity.class, new Intent());
        scan(scanner, friendKey);
        // Waiting for a started activity before follow() keeps the next screen from being read
        // before the key lookup has returned.
        waitFor("the friend", () -> shadowOf(scanner).peekNextStartedActivity() != null);
        ScanApplyActivity friend = follow(ScanApplyActivity.class);
        assertEquals("FRIENDS_INVITATION", friend.getIntent().getStringExtra("scanType"));
        // A friend key resolves to the inviter's account info. An organisation key passes the raw
        // key and the organisation's info to the apply screen.
        assertEquals("13800000000", ((AccountInfoBean) friend.getIntent().getSerializableExtra("scanResult")).getAccountInfo().getPhone());
        scan(scanner, orgKey);
        waitFor("the organisation", () -> shadowOf(scanner).peekNextStartedActivity() != null);
        ScanApplyActivity org = follow(ScanApplyActivity.class);
        assertEquals(orgKey, org.getIntent().getStringExtra("scanKey"));
        assertEquals("贝乐拓科技有限公司", ((OrgInfo) org.getIntent().getSerializableExtra("scanResult")).getOrgName());
        assertEquals("贝乐拓科技有限公司", ((TextView) org.findViewById(R.id.tv_org_name)).getText().toString());
    }

    @Test
    public void scanADesktopLoginKeyConfirmItAndRefuseUsedAndUnknownKeys() throws Exception {
        login("13800000000");
        String key = server.createDesktopLoginKey();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        ScanActivity scanner = open(ScanActivity.class, new Intent());
        scan(scanner, key);
        waitFor("the confirm screen", scanner::isFinishing);
        ScanLoginActivity confirm = follow(ScanLoginActivity.class); // it tells the server the key was scanned
        settled(confirm); // the scan recorded
        // Scanning alone records the key as scanned; no account is attached until the confirm
        // button is tapped.
        assertNull(server.desktopLoginAccount(key));
        ScanActivity again = open(ScanActivity.class, new Intent());
        scan(again, key);
        // A second scan while confirmation is still pending gets the already-scanned toast.
        waitFor("scanned", () -> "已扫码".equals(toast()));
        tap(confirm.findViewById(R.id.tv_next));
        waitFor("the desktop login", confirm::isFinishing);
        assertEquals(LoginShared.getUserId(app), server.desktopLoginAccount(key));
        scan(again, key); // a used key has expired
        waitFor("expired", () -> "已过期".equals(toast()));
        scan(again, "not-a-key");
        waitFor("unknown", () -> "无法识别的二维码".equals(toast()));
        // After a refused key the scanner stays open, starts nothing and is ready to scan again.
        assertTrue(again.canScan);
        assertNull(shadowOf(again).getNextStartedActivity());
        assertFalse(again.isFinishing());
    }

    /** Blocks System.exit (the app ends its process on the second back press) and reports it. */
    static final class NoExit extends SecurityManager {
        /**
         * A value of -1 means checkExit was never called.
         */
        int status = -1;

        /**
         * Allowing every other permission keeps the rest of the test running, including
         * System.setSecurityManager(null) in the test's finally block.
         */
        @Override
        public void checkPermission(Permission perm) {
        }

        @Override
        public void checkExit(int status) {
            this.status = status;
            // Throwing stops the exit from ending the test JVM, and the status is kept for the
            // assertion.
            throw new SecurityException("exit " + status);
        }
    }

    @Test
    public void homeShellTabsBadgesAndBackTwiceToExit() throws Exception {
        String me = freshPhone();
        signIn(me);
        // Order matters: the other account applies and its IM token is captured while it is signed
        // in, before switching back.
        signIn(freshPhone()); // someone else asks to be my friend and writes to me
        api().mobileFriendApply(json("userPhone", me)).execute();
        String theirIm = LoginShared.getImToken(app);
        signIn(me);
        HomeActivity home = open(HomeActivity.class, new Intent());
        assertTrue(home.firstStagingFragment.isVisible());
        waitFor("the new-friend dot", () -> home.redDotImg.getVisibility() == View.VISIBLE);
        // The message goes through the stub server under the other account's token, so it reaches
        // this account as one unread private text.
        post("im/send", json("token", theirIm, "conversationType", "PRIVATE", "targetId", LoginShared.getUserId(app),
                "objectName", "RC:TxtMsg", "content", json("content", "你好").toJSONString()));
        waitFor("the unread badge", () -> home.countTv.getVisibility() == View.VISIBLE);
        assertEquals("1", home.countTv.getText().toString());

        tap(home.navView.findViewById(R.id.nav_message));
        assertTrue(home.messageFragment.isVisible());
        assertFalse(home.firstStagingFragment.isVisible());
        tap(home.navView.findViewById(R.id.nav_mail));
        assertTrue(home.mailListFragment.isVisible());
        tap(home.navView.findViewById(R.id.nav_mine));
        assertTrue(home.mineFragment.isVisible());
        tap(home.navView.findViewById(R.id.nav_home));
        assertTrue(home.firstStagingFragment.isVisible());
        assertFalse(home.mineFragment.isVisible());

        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The first back press only shows a toast. The second finishes the activity and calls
        // System.exit with status 0.
        home.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals("再按一次退出程序", toast());
        assertFalse(home.isFinishing());
        NoExit exit = new NoExit();
        System.setSecurityManager(exit);
        try {
            home.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        } catch (SecurityException expected) { // where the process would end
        } finally {
            // Removing the manager in finally keeps later tests from running under NoExit.
            System.setSecurityManager(null);
        }
        assertTrue(home.isFinishing());
        assertEquals(0, exit.status);
    }

    /** As a device with an older release of the app installed. */
    void installedVersion(String versionName) {
        // Overwrites the installed versionName, so the update check compares it with the server's
        // release, e.g. 1.9.0 against 2.0.0.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = versionName;
    }

    static Dialog updateOffer() throws InterruptedException {
        // UpdateManager keeps the offer in a static field, which lets tests reach the dialog
        // whichever screen showed it.
        waitFor("the update offer", () -> UpdateManager.dialog != null && UpdateManager.dialog.isShowing());
        return UpdateManager.dialog;
    }

    @Test
    public void updateCheckOnHomeAndDownload() throws Exception {
        login("13800000000");
        installedVersion("1.9.0");
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        HomeActivity home = open(HomeActivity.class, new Intent());
        Dialog offer = updateOffer();
        assertEquals("是否升级到2.0.0版本？", AppTest.<TextView>in(offer, R.id.tv_title).getText().toString());
        assertTrue(AppTest.<TextView>in(offer, R.id.tv_update_info).getText().toString().contains("工作台支持小程序"));
        tap(in(offer, R.id.btn_ok));
        assertFalse(offer.isShowing());
        waitFor("the installer", () -> shadowOf(home).peekNextStartedActivity() != null);
        Intent install = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The downloaded file in the cache's update folder must be the same size as the stub
        // server's package.
        assertEquals(new File("stubs/server/data/yzm-2.0.0.apk").length(), new File(home.getCacheDir(), "update/yzm-2.0.0.apk").length());
    }

    @Test
    public void updateCheckFromAboutAndLogin() throws Exception {
        AboutActivity about = open(AboutActivity.class, new Intent());
        tap(about.findViewById(R.id.layout_update));
        // With the version left as installed, the check reports that the app is up to date. Only
        // after the version is lowered to 1.9.0 is the offer shown.
        waitFor("up to date", () -> "已是最新版".equals(toast()));
        installedVersion("1.9.0");
        tap(about.findViewById(R.id.layout_update));
        tap(in(updateOffer(), R.id.iv_close));
        // The login screen runs the same check on its own and shows the offer again.
        open(LoginNewActivity.class, new Intent());
        tap(in(updateOffer(), R.id.iv_close));
        assertFalse(UpdateManager.dialog.isShowing());
    }
}
