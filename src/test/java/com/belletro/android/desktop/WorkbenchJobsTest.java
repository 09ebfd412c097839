/*
 * Drives the home screen's workbench end to end against the test server. The phone number passed
 * to login chooses the user, and with it the cards, group pages and approvals the server returns.
 * Static helpers read what a user would see: visible texts under a view, list rows by their text,
 * tab titles, and started intents filtered by action. Most assertions therefore check screen text.
 * Mini-program events go through DCUniMPSDK.sendEvent with a fresh callback per event, and answers
 * are read back from that callback. Event tests first open the mini program with miniProgram or
 * miniProgramFromPage.
 */
package com.belletro.android.desktop;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.alibaba.fastjson.JSONObject;
import com.belletro.android.desktop.activity.HomeActivity;
import com.belletro.android.desktop.activity.ScanActivity;
import com.belletro.android.desktop.apps.NeedToBeWorkFragment;
import com.belletro.android.desktop.apps.activity.SelfAppActivity;
import com.belletro.android.desktop.constant.CoreConstant;
import com.belletro.android.desktop.home.FirstStagingFragment;
import com.belletro.android.desktop.home.WorkDialog;
import com.belletro.android.desktop.home.activity.PaintActivity;
import com.belletro.android.desktop.home.activity.UserWorkActivity;
import com.belletro.android.desktop.home.entity.DispatchEntity;
import com.belletro.android.desktop.address.activity.ExContactsActivity;
import com.belletro.android.desktop.im.activity.ContactNoteActivity;
import com.belletro.android.desktop.im.activity.ConversationActivity;
import com.belletro.android.desktop.im.activity.ImagePreviewActivity;
import com.belletro.android.desktop.im.activity.RelayActivity;
import com.belletro.android.desktop.storage.LoginShared;
import com.belletro.android.desktop.unipage.DialogActivity;
import com.belletro.android.desktop.unipage.SharPdfEmptyActivity;
import com.belletro.android.desktop.unipage.UMMinShareEmptyActivity;
import com.belletro.android.desktop.unipage.UniCreateGroupActivity;
import com.belletro.android.desktop.unipage.UniEmptyActivity;
import com.belletro.android.desktop.unipage.activity.SelectAppTitleDialogActivity;
import com.belletro.android.desktop.unipage.activity.ShotPreviewCameraActivity;
import com.belletro.android.desktop.unipage.activity.UniSelectOrgDepActivity;
import com.belletro.android.desktop.unipage.activity.UniWebActivity;
import com.belletro.android.desktop.view.PermissionActivity;
import com.belletro.android.desktop.x5.JsCallAndroid;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import io.dcloud.feature.sdk.DCUniMPActivity;
import io.dcloud.feature.sdk.DCUniMPSDK;
import io.dcloud.feature.unimp.DCUniMPJSCallback;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import org.junit.Test;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;

/** Workbench, applications, approvals and the mini-program host, from the workbench tab of the home screen. */
public class WorkbenchJobsTest extends AppTest {
    /**
     * Mini-program id behind the workbench card. Every event from send is addressed to it, and the
     * package URLs in the bridge tests are built from it.
     */
    static final String MP = "__UNI__DEMO001";
    /**
     * Media-read permissions. miniProgram grants them before opening the card so no permission
     * step is needed. miniProgramFromPage and the first-launch test leave them ungranted and go
     * through permit instead.
     */
    static final String[] MEDIA = {Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO};

    /** Logs in and opens the home screen, which starts on its workbench tab. */
    FirstStagingFragment workbench(String phone) throws Exception {
        // Login comes first because the home screen loads its cards for whichever user is logged
        // in.
        login(phone);
        return workbench();
    }

    static FirstStagingFragment workbench() throws Exception {
        FirstStagingFragment f = open(HomeActivity.class, null).firstStagingFragment;
        // The workbench counts as ready only when the name, the home-page result and the
        // all-groups result are all set, because every later assertion reads one of these three.
        waitFor("workbench and user card", () -> f.nameTv.getText().length() > 0 && f.appsModel.homePageRes.getValue() != null
                && f.appsModel.groupAllApps.getValue() != null);
        return f;
    }

    /** The texts a user sees under a view. */
    static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        // A view that is not VISIBLE contributes nothing, and neither does its subtree, because
        // recursion stops there. Only texts whose whole chain of ancestors is visible are
        // returned.
        if (v == null || v.getVisibility() != View.VISIBLE) return out;
        // Empty texts are left out, so a blank label does not shift list positions in exact-list
        // assertions.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        // Children are walked depth first in index order, so the list follows layout order, parent
        // text before child text.
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        return out;
    }

    static List<String> screen(Activity a) {
        return texts(a.getWindow().getDecorView());
    }

    /** The list row showing that text. */
    static View row(RecyclerView rv, String text) {
        // Pending work is settled first so the RecyclerView has bound its current rows. Only
        // attached children are searched, so a row off screen is not found. The failure message
        // lists all visible texts of the list.
        idle();
        for (int i = 0; i < rv.getChildCount(); i++) if (texts(rv.getChildAt(i)).contains(text)) return rv.getChildAt(i);
        throw new AssertionError(text + " not in " + texts(rv));
    }

    static void tap(RecyclerView rv, String text, int id) {
        // The id is looked up inside the matching row only, so each row's own button is clicked,
        // not the first one in the list.
        row(rv, text).findViewById(id).performClick();
    }

    static List<String> tabs(com.google.android.material.tabs.TabLayout t) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < t.getTabCount(); i++) out.add(String.valueOf(t.getTabAt(i).getText()));
        return out;
    }

    /** The next request started with that action (a system picker or chooser). */
    static Intent nextAsking(Activity from, String action) {
        // Drains started activities in order and discards any whose action differs. An intent
        // skipped or returned here cannot be read again by another helper.
        for (Intent i; (i = shadowOf(from).getNextStartedActivity()) != null; ) if (action.equals(i.getAction())) return i;
        throw new AssertionError("no " + action + " from " + from);
    }

    /** Signs on the signature screen the dialog opened and hands the result back. */
    void sign(Activity host) {
        // Takes the pending start-for-result, so it must run right after the click that opened the
        // signature screen, before anything else is started.
        var req = shadowOf(host).getNextStartedActivityForResult();
        PaintActivity paint = open(PaintActivity.class, req.intent);
        View pad = paint.findViewById(R.id.sgv);
        long t = SystemClock.uptimeMillis();
        // Draws one stroke from (10,10) to (120,90) over 100 ms, as down, move and up. A stroke is
        // needed for the hint text to hide and for save to produce a file.
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 120, 90, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 120, 90, 0));
        assertEquals(View.GONE, paint.paintTv.getVisibility());
        paint.findViewById(R.id.save).performClick();
        assertTrue(paint.isFinishing());
        // The result carries the saved image path in fileUrl, and that file must exist and be
        // non-empty.
        assertTrue(new File(shadowOf(paint).getResultIntent().getStringExtra("fileUrl")).length() > 0);
        // The result goes back with the same request intent, so the host's result handler sees the
        // request code it used.
        shadowOf(host).receiveResult(req.intent, shadowOf(paint).getResultCode(), shadowOf(paint).getResultIntent());
    }

    /** Reads a URL the server hands out, as any client would. */
    static byte[] fetch(String url) throws Exception {
        // A plain URL stream, so the file must really be served at the address the server
        // returned.
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    /** A mini program's screen line ("path: ...", "extraData: ..."), as the uni stand-in shows it. */
    static String line(DCUniMPActivity mp, String label) {
        // Cuts off the label and the two characters of ": ". For example, "path:
        // pages/index/index" with label path gives "pages/index/index".
        for (String t : screen(mp)) if (t.startsWith(label + ": ")) return t.substring(label.length() + 2);
        throw new AssertionError("no " + label + " on " + screen(mp));
    }

    /** Opens the workbench's mini-program card and returns the mini program's screen. */
    static DCUniMPActivity openCard(FirstStagingFragment f) throws Exception {
        Activity home = f.requireActivity();
        // The card is opened without permit, so callers grant the media permissions first, as
        // miniProgram does.
        row(f.getView().findViewById(R.id.rv_needwith), "运单助手").performClick();
        return follow(DCUniMPActivity.class);
    }

    /** The workbench's mini program, open, with the host's event callback registered by the app. */
    DCUniMPActivity miniProgram() throws Exception {
        FirstStagingFragment f = workbench("13800000000");
        shadowOf(app).grantPermissions(MEDIA);
        return openCard(f);
    }

    /** The mini program opened from the first application page of that user's workbench (through the permission screen). */
    DCUniMPActivity miniProgramFromPage(String phone) throws Exception {
        FirstStagingFragment f = workbench(phone);
        // Uses the first group page, which for this user holds the mini-program entry, and passes
        // the permission screen because no media permission was granted.
        row(f.fragments.get(0).getView().findViewById(R.id.rv_page_app), "运单助手").performClick();
        permit(f.requireActivity());
        return follow(DCUniMPActivity.class);
    }

    /** The mini program sends an event to the host, as the uni stand-in relays it. */
    static DCUniMPJSCallback send(String event, String json) {
        // A new callback for each event keeps replies apart between events. A null json sends a
        // null payload, not an empty object.
        DCUniMPJSCallback cb = new DCUniMPJSCallback();
        DCUniMPSDK.getInstance().sendEvent(MP, event, json == null ? null : JSONObject.parseObject(json), cb);
        return cb;
    }

    static JSONObject reply(DCUniMPJSCallback cb) {
        // Fails when the host never answered. Every reply read here is expected to be a JSON
        // object.
        assertNotNull("no reply", cb.getLastReply());
        return (JSONObject) cb.getLastReply();
    }

    // ---- workbench home and launching applications

    @Test
    public void workbenchHomeShowsUserCardAndTabCardsAndScans() throws Exception {
        // The user behind this number has workbench cards, so the card layout shows and the start
        // layout with group pages stays hidden.
        FirstStagingFragment f = workbench("13800000000");
        assertEquals("伟", f.nameTv.getText().toString());
        assertEquals(View.VISIBLE, f.layout2.getVisibility());
        assertEquals(View.GONE, f.startLayout.getVisibility());
        assertEquals(List.of("常用功能", "审批"), List.of(f.tvTab1.getText().toString(), f.tvTab2.getText().toString()));
        assertEquals(View.GONE, f.layoutTab3.getVisibility());
        assertTrue(texts(f.layout2).containsAll(List.of("运单助手", "待我审批", "我发起的", "抄送我的")));
        // isShown also checks ancestors, so this proves the tab strip, more button and pager of
        // the card layout cannot be seen.
        for (int id : new int[]{R.id.tab_layout2, R.id.img_app_title_more2, R.id.vp_app2}) assertFalse(f.layout2.findViewById(id).isShown());
        // Card icons are loaded from the server's data folder.
        assertEquals(server.baseUrl() + "data/icon.png", shown(row(f.getView().findViewById(R.id.rv_dispatch_car), "待我审批").findViewById(R.id.img_app)));

        f.getView().findViewById(R.id.img_scan_home).performClick();
        // Scanning passes through the permission step before the scan screen is started.
        permit(f.requireActivity());
        next(ScanActivity.class);
    }

    @Test
    public void workbenchWithoutCardsShowsGroupPagesAndUsedAppsAfterPullToRefresh() throws Exception {
        // This user has no cards, so the start layout with group tabs shows instead of the card
        // layout.
        FirstStagingFragment f = workbench("13600000000");
        assertEquals("丽", f.nameTv.getText().toString());
        assertEquals(View.VISIBLE, f.startLayout.getVisibility());
        assertEquals(View.GONE, f.layout2.getVisibility());
        waitFor("group pages", () -> f.tabLayout.getTabCount() == 2);
        assertEquals(List.of("物流应用", "其他应用"), tabs(f.tabLayout));
        // An exact list: the first page holds these three applications in this order and no other
        // visible text.
        assertEquals(List.of("企业官网", "行政审批", "运单助手"), texts(f.fragments.get(0).getView()));
        assertEquals(server.baseUrl() + "data/icon.png", shown(row(f.fragments.get(0).getView().findViewById(R.id.rv_page_app), "企业官网").findViewById(R.id.img_app)));

        row(f.fragments.get(0).getView().findViewById(R.id.rv_page_app), "运单助手").performClick();
        permit(f.requireActivity());
        follow(DCUniMPActivity.class);
        send("eventTracking", "{applicationId:'2003',menuId:'m1',count:5}");
        // The usage report is checked only through a log entry under the getfuntions tag.
        waitFor("usage reported", () -> !ShadowLog.getLogsForTag("getfuntions").isEmpty());

        // The used-apps row is filled only after a pull to refresh, and then the refresh indicator
        // must stop.
        pull(f.swipeLayout);
        waitFor("used apps", () -> texts(f.getView().findViewById(R.id.rv_used_main)).equals(List.of("运单助手")));
        assertEquals(View.VISIBLE, f.titleAppTv.getVisibility());
        assertFalse(f.swipeLayout.isRefreshing());
    }

    @Test
    public void groupPagesLaunchWebAndInternalApplications() throws Exception {
        FirstStagingFragment f = workbench("13600000000");
        Activity home = f.requireActivity();
        RecyclerView page = f.fragments.get(0).getView().findViewById(R.id.rv_page_app);
        row(page, "企业官网").performClick();
        UniWebActivity web = follow(UniWebActivity.class);
        assertTrue(screen(web).contains("企业官网"));
        // The web screen opens the configured address with the application's id added as an appId
        // query parameter.
        assertEquals(server.baseUrl() + "data/web.html?appId=ops2001", web.webView.getUrl());

        row(page, "行政审批").performClick();
        // Its own controller is built from the started intent so that the screen can be recreated
        // below.
        org.robolectric.android.controller.ActivityController<SelfAppActivity> turned = org.robolectric.Robolectric.buildActivity(SelfAppActivity.class, next(SelfAppActivity.class)).setup();
        // Waits for all three page fragments and the first page's view, so the recreate below
        // works on restored fragments.
        waitFor("first page", () -> turned.get().fragments.size() == 3 && turned.get().fragments.get(0).getView() != null);
        SelfAppActivity self = turned.recreate().get(); // turned once, as a rotation does: the restored pages are made again
        waitFor("form groups", () -> self.tabLayout.getTabCount() == 3 && self.usedAppAdapter.getData().size() == 3);
        assertTrue(screen(self).contains("行政审批"));
        assertEquals(List.of("全部", "人事", "财务"), tabs(self.tabLayout));
        assertTrue(texts(self.rvUseApp).containsAll(List.of("请假申请", "加班申请", "报销申请")));
        // Tab index 2 is the third group; its page must show only that group's one form.
        self.tabLayout.getTabAt(2).select();
        waitFor("finance forms", () -> self.fragments.get(2).getView() != null && texts(self.fragments.get(2).getView()).equals(List.of("报销申请")));
    }

    @Test
    public void miniProgramIsDownloadedReleasedOpenedAndOpenedDirectlyTheSecondTime() throws Exception {
        FirstStagingFragment f = workbench("13800000000");
        Activity home = f.requireActivity();
        row(f.getView().findViewById(R.id.rv_needwith), "运单助手").performClick();
        // The first launch needs the permission step, because media permissions were not granted
        // for this test.
        permit(home);
        DCUniMPActivity mp = follow(DCUniMPActivity.class);
        assertTrue(screen(mp).contains("运单助手 (" + MP + ")"));
        assertEquals("pages/index/index", line(mp, "path"));
        JSONObject extra = JSONObject.parseObject(line(mp, "extraData"));
        // extraData must carry token, domain, user, organisation, user name, mini-program id and
        // server application id. The two lists are compared position by position.
        assertEquals(List.of(LoginShared.getToken(app), server.baseUrl(), "10001", "1", "张伟", MP, "2003"), List.of(extra.getString("token"),
                extra.getString("domain"), extra.getString("userId"), extra.getString("orgId"), extra.getString("userName"), extra.getString("appId"), extra.getString("serverAppId")));

        // Back on the workbench for a second launch, which must not wait for a download.
        FirstStagingFragment again = workbench();
        row(again.getView().findViewById(R.id.rv_needwith), "运单助手").performClick();
        idle();
        // The very next started activity must already be the mini-program screen, with no
        // permission or loading screen before it.
        assertEquals("opened at once from the released copy", DCUniMPActivity.class.getName(), startedNow().getComponent().getClassName());
        // Each approval card opens the same approval mini program, each at its own start path.
        for (String[] card : new String[][]{{"待我审批", "pages/todo/index"}, {"我发起的", "pages/apply/index"}, {"抄送我的", "pages/cc/index"}}) {
            row(again.getView().findViewById(R.id.rv_dispatch_car), card[0]).performClick();
            DCUniMPActivity approval = follow(DCUniMPActivity.class);
            assertTrue(screen(approval).contains("审批 (__UNI__APPROVAL)"));
            assertEquals(card[1], line(approval, "path"));
        }
    }

    @Test
    public void launchRulesEmptyUrlsFailedDownloadAndBrokenPackage() throws Exception {
        FirstStagingFragment f = workbench("13800000000");
        shadowOf(app).grantPermissions(MEDIA);
        // An empty appUrl stops the launch with a toast.
        f.toUniApp(JSONObject.parseObject("{applicationId:'2009',appMobileSmallAppId:'__UNI__NOURL',appUrl:''}", DispatchEntity.class));
        assertEquals("下载地址不能为空", toast());
        // A package address the server does not serve ends in the download-failed toast.
        f.toUniApp(JSONObject.parseObject("{applicationId:'2009',appMobileSmallAppId:'__UNI__GONE',appUrl:'" + server.baseUrl() + "data/gone.wgt'}", DispatchEntity.class));
        waitFor("download failed", () -> "下载失败".equals(toast()));
        // A file that downloads but is not a mini-program package ends in the release-failed
        // toast.
        f.toUniApp(JSONObject.parseObject("{applicationId:'2009',appMobileSmallAppId:'__UNI__HTML',appUrl:'" + server.baseUrl() + "data/web.html'}", DispatchEntity.class));
        waitFor("release failed", () -> "装载失败".equals(toast()));
        // None of the three bad launches started any screen.
        assertNull("nothing opened", startedNow());

        // A WEB application without an address still opens the web screen, but shows a toast and
        // never creates the web view.
        new JsCallAndroid(f.requireActivity()).YZM_ClickApplicaiton("{applicationClass:'WEB',applicationName:'空地址'}");
        UniWebActivity web = follow(UniWebActivity.class);
        assertEquals("配置地址为空", toast());
        assertNull(web.webView);
    }

    // ---- to-do and approvals

    @Test
    public void todoCentreCountsItsTabsAndApprovesWithOpinionAndSignature() throws Exception {
        login("13800000000");
        FragmentActivity host = open(FragmentActivity.class, null);
        NeedToBeWorkFragment todo = new NeedToBeWorkFragment();
        // commitNow attaches the fragment at once, so its views and child fragments exist before
        // the waits below.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, todo).commitNow();
        // Ready when the tab badge is visible and the to-do list holds its one item; the badge
        // number must then equal the list size.
        waitFor("to-do count and list", () -> todo.badgeDrawable.isVisible() && todo.needFragment.workAdapter.getData().size() == 1);
        assertEquals(1, todo.badgeDrawable.getNumber());
        assertEquals(List.of("我的待办", "我发起的", "我处理的", "抄送我的"), tabs(todo.tabLayout));
        RecyclerView list = todo.needFragment.getView().findViewById(R.id.rv_need);
        View row = row(list, "请假申请");
        assertTrue(texts(row).containsAll(List.of("李娜", "请假类型：", "年假", "审批中", "拒绝", "同意")));

        // The right button approves, and its dialog offers an optional opinion and a signature.
        row.findViewById(R.id.tv_btn_right).performClick();
        WorkDialog dialog = frag(host, WorkDialog.class);
        assertEquals("审批同意", dialog.title.getText().toString());
        assertEquals("非必填，请输入", dialog.markInfoET.getHint().toString());
        dialog.signInfo.performClick();
        sign(host);
        // After a signature is saved, the sign button's text changes to a re-sign label.
        assertEquals("重新签名", dialog.signInfo.getText().toString());
        // The opinion has surrounding spaces; the approval must still go through.
        dialog.markInfoET.setText("  同意，注意休息 ");
        dialog.right.performClick();
        // The approved item leaves the to-do list and, with the list empty, the badge hides.
        waitFor("approved", () -> todo.needFragment.workAdapter.getData().isEmpty() && !todo.badgeDrawable.isVisible());

        // Tab index 2 is the handled-by-me list, where the approved item now shows as finished
        // next to the other handled item.
        todo.tabLayout.getTabAt(2).select();
        waitFor("handled by me", () -> todo.handFragment.workAdapter != null && todo.handFragment.workAdapter.getData().size() == 2
                && texts(todo.handFragment.getView()).containsAll(List.of("请假申请", "已完成", "加班申请")));
    }

    UserWorkActivity approvals(String phone) throws Exception {
        login(phone);
        UserWorkActivity work = open(UserWorkActivity.class, null);
        // Waits until the badge number equals the loaded to-do count, so tests can compare the
        // badge before and after an action.
        waitFor("to-do list", () -> work.needFragment.workAdapter != null && !work.needFragment.workAdapter.getData().isEmpty()
                && work.badgeDrawable.getNumber() == work.needFragment.workAdapter.getData().size());
        return work;
    }

    @Test
    public void approvalsSearchAndRejectWithOpinion() throws Exception {
        UserWorkActivity work = approvals("13800000001");
        assertTrue(work.badgeDrawable.isVisible());
        work.etSearch.setText("请假");
        // The search runs on the IME search action, not while typing.
        work.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView list = work.needFragment.getView().findViewById(R.id.rv_need);
        waitFor("search result", () -> work.needFragment.workAdapter.getData().size() == 1 && texts(list).contains("请假申请"));
        // The badge number is read after the search, so the check below compares against the
        // filtered state.
        int count = work.badgeDrawable.getNumber();

        // The left button rejects. Its dialog asks for a rejection opinion and has no signature
        // area.
        tap(list, "请假申请", R.id.tv_btn_left);
        WorkDialog dialog = frag(work, WorkDialog.class);
        assertEquals(List.of("提醒", "是否拒绝该审批单", "拒绝意见"), List.of(dialog.title.getText().toString(), dialog.content.getText().toString(), dialog.markHintTv.getText().toString()));
        assertEquals(View.GONE, dialog.signLayout.getVisibility());
        dialog.markInfoET.setText("天数填写有误");
        dialog.right.performClick();
        // The rejected item leaves the list and the badge drops by exactly one.
        waitFor("rejected", () -> work.needFragment.workAdapter.getData().isEmpty() && work.badgeDrawable.getNumber() == count - 1);

        work.tabLayout.getTabAt(2).select();
        waitFor("handled by me", () -> work.handFragment.getView() != null && texts(work.handFragment.getView()).containsAll(List.of("请假申请", "已驳回")));
    }

    @Test
    public void approvalsWithdrawOwnApplication() throws Exception {
        login("13800000002");
        UserWorkActivity work = open(UserWorkActivity.class, null);
        // Tab index 1 lists the user's own applications.
        work.tabLayout.getTabAt(1).select();
        waitFor("my applications", () -> work.userFragment.getView() != null
                && texts(work.userFragment.getView()).containsAll(List.of("出差申请", "审批中", "撤销", "加班申请", "已完成")));
        RecyclerView list = work.userFragment.getView().findViewById(R.id.rv_need);
        // A finished application shows no action buttons.
        assertEquals(View.GONE, row(list, "加班申请").findViewById(R.id.layout_btn).getVisibility());

        // On an application still in progress, the left button withdraws it after confirmation,
        // with no opinion field.
        tap(list, "出差申请", R.id.tv_btn_left);
        WorkDialog dialog = frag(work, WorkDialog.class);
        assertEquals(List.of("撤销确认", "是否确认撤销该审批单"), List.of(dialog.title.getText().toString(), dialog.content.getText().toString()));
        assertEquals(View.GONE, dialog.markInfoET.getVisibility());
        dialog.right.performClick();
        // The child-count check comes first because row throws on an empty list instead of
        // returning false.
        waitFor("withdrawn", () -> list.getChildCount() > 0 && texts(row(list, "出差申请")).containsAll(List.of("已撤销", "重新提交")));
    }

    @Test
    public void approvalRulesRequiredOpinionIsRefusedByTheServer() throws Exception {
        UserWorkActivity work = approvals("13800000001");
        RecyclerView list = work.needFragment.getView().findViewById(R.id.rv_need);
        tap(list, "用车申请", R.id.tv_btn_right);
        assertEquals("a third-party application's approval is not handled here", "暂无操作权限", toast());
        // For this form the opinion is required, and no signature area is shown.
        tap(list, "报销申请", R.id.tv_btn_right);
        WorkDialog dialog = frag(work, WorkDialog.class);
        assertEquals("必填，请输入", dialog.markInfoET.getHint().toString());
        assertEquals(View.GONE, dialog.signLayout.getVisibility());
        // An opinion of spaces only counts as missing. The refusal toast shows and the item stays
        // in the list.
        dialog.markInfoET.setText("   ");
        dialog.right.performClick();
        waitFor("refusal", () -> "请填写审批意见".equals(toast()));
        assertTrue(texts(list).contains("报销申请"));
    }

    // ---- app-group side panel and the web page bridge

    static int titleColor(RecyclerView grid, String title) {
        // Reads the title's current text color, which marks the selected group.
        return ((TextView) row(grid, title).findViewById(R.id.tv_app_title)).getCurrentTextColor();
    }

    @Test
    public void appGroupSidePanelFromTitlesAndFromPageJson() throws Exception {
        FirstStagingFragment f = workbench("13600000000");
        Activity home = f.requireActivity();
        waitFor("group tabs", () -> f.tabLayout.getTabCount() == 2);
        // The primary color marks the current group in the side panel; other groups use a
        // different color.
        int primary = home.getColor(R.color.colorPrimary);
        f.getView().findViewById(R.id.img_app_title_more).performClick();
        SelectAppTitleDialogActivity panel = follow(SelectAppTitleDialogActivity.class);
        RecyclerView grid = panel.mBind.rvAppTitle;
        assertEquals(List.of("物流应用", "其他应用"), texts(grid));
        assertEquals(primary, titleColor(grid, "物流应用"));
        assertNotEquals(primary, titleColor(grid, "其他应用"));
        // Picking another group closes the panel and moves both the tab strip and the pager to
        // that group's index.
        row(grid, "其他应用").performClick();
        idle();
        assertTrue(panel.isFinishing());
        assertEquals(List.of(1, 1), List.of(f.tabLayout.getSelectedTabPosition(), f.viewPager.getCurrentItem()));

        // The page bridge supplies its own group list. currentGroupId g4 marks the second entry as
        // current, and picking the first moves the workbench back to index 0.
        new JsCallAndroid(home).showMoreApplicaitonGroup("{currentGroupId:'g4',list:[{id:'g3',group_name:'物流应用'},{id:'g4',group_name:'其他应用'}]}");
        grid = follow(SelectAppTitleDialogActivity.class).mBind.rvAppTitle;
        assertEquals(primary, titleColor(grid, "其他应用"));
        row(grid, "物流应用").performClick();
        idle();
        assertEquals(List.of(0, 0), List.of(f.tabLayout.getSelectedTabPosition(), f.viewPager.getCurrentItem()));
    }

    @Test
    public void jsCallAndroidOpensMiniProgramAndEachApplicationClass() throws Exception {
        FirstStagingFragment f = workbench("13800000000");
        shadowOf(app).grantPermissions(MEDIA);
        openCard(f);
        Activity home = f.requireActivity();
        JsCallAndroid js = new JsCallAndroid(home);
        // The bridge opens the mini-program screen at the given path, query string included.
        js.openMiniProgram("{appId:'DEMO001',path:'pages/order/detail?id=9'}");
        assertEquals("pages/order/detail?id=9", line(follow(DCUniMPActivity.class), "path"));

        js.YZM_ClickApplicaiton("{applicationId:'2001',applicationClass:'WEB',applicationName:'企业官网',appMobileUrl:'" + server.baseUrl() + "data/web.html'}");
        assertEquals(server.baseUrl() + "data/web.html", follow(UniWebActivity.class).webView.getUrl());
        js.YZM_ClickApplicaiton("{applicationId:'2002',applicationClass:'INTERNAL',applicationName:'行政审批'}");
        // An INTERNAL application opens the internal application screen with the id passed along.
        assertEquals("2002", follow(SelfAppActivity.class).applicationId);
        js.YZM_ClickApplicaiton("{applicationName:'未分类'}");
        // Without applicationClass no screen opens, only a toast.
        assertEquals("类型为空,暂不支持跳转", toast());

        // appMobileUrl packs package address, mini-program id and start page joined by dollar
        // signs. The screen must open at the last part, pages/b.
        js.YZM_ClickApplicaiton("{applicationId:'2003',applicationClass:'SMALL_APP',applicationName:'运单助手',appMobileUrl:'" + server.baseUrl() + "data/" + MP + ".wgt$" + MP + "$pages/b'}");
        assertEquals("pages/b", line(follow(DCUniMPActivity.class), "path"));
        // miniProgramRemoteUrl uses the same dollar-joined format, and the screen opens at its
        // start page.
        js.openMiniProgram("{appId:'DEMO001',path:'pages/a',miniProgramRemoteUrl:'" + server.baseUrl() + "data/" + MP + ".wgt$" + MP + "$pages/a'}");
        assertEquals("pages/a", line(follow(DCUniMPActivity.class), "path"));
    }

    // ---- events the mini program sends to the host

    @Test
    public void miniProgramCreatesGroupChat() throws Exception {
        DCUniMPActivity mp = miniProgramFromPage("13600000000");
        // The event preselects one member, shown in the selected-count label.
        send("createGroup", "{userList:[{id:'10006',nick_name:'周杰',phone:'13900000001',photoLink:''}]}");
        UniCreateGroupActivity create = follow(UniCreateGroupActivity.class);
        RecyclerView members = create.findViewById(R.id.rv_friends);
        assertEquals("已选（1)", create.selectTv.getText().toString());
        // The first tap deselects the preselected member, so the add below is refused.
        tap(members, "周杰", R.id.ll_person);
        create.findViewById(R.id.btn_add).performClick();
        assertEquals("请选择成员", toast());
        // A second tap selects the member again before the add that creates the group.
        tap(members, "周杰", R.id.ll_person);
        later(1000);
        create.findViewById(R.id.btn_add).performClick();
        waitFor("group created", create::isFinishing);
        assertEquals("创建成功", toast());
        Intent chat = next(ConversationActivity.class);
        // The new chat opens as a group conversation with a non-empty target id.
        assertEquals("GROUP", chat.getStringExtra("ConversationType"));
        assertFalse(chat.getStringExtra("targetId").isEmpty());
    }

    @Test
    public void miniProgramPicksPeople() throws Exception {
        DCUniMPActivity mp = miniProgram();
        // Ids sent with the event count as already chosen, so those people cannot be unchecked in
        // the picker.
        DCUniMPJSCallback check = send("selectUserCheck", "{ids:['10002']}");
        ContactNoteActivity many = follow(ContactNoteActivity.class);
        waitFor("organisation", () -> many.resultAll != null);
        many.findViewById(R.id.layout_org).performClick();
        RecyclerView depts = many.findViewById(R.id.rv_node), people = many.findViewById(R.id.rv_person);
        // Departments are drilled into one level per click, down to the list that shows the
        // person.
        row(depts, "贝乐拓科技").performClick();
        row(depts, "研发部").performClick();
        assertFalse("already chosen by the mini program", ((CheckBox) row(people, "李娜").findViewById(R.id.cb_person)).isEnabled());
        row(depts, "客户端组").performClick();
        tap(people, "王强", R.id.ll_person);
        // The count covers only people picked in the picker, not the ones preselected by the
        // event.
        assertEquals("已选 1", many.selectNum.getText().toString());
        many.btnAdd.performClick();
        assertTrue(many.isFinishing());
        // The reply lists only the newly picked person, with id and nick_name.
        JSONObject picked = reply(check).getJSONArray("userList").getJSONObject(0);
        assertEquals(List.of("10003", "王强"), List.of(picked.getString("id"), picked.getString("nick_name")));

        DCUniMPJSCallback radio = send("selectUserRadio", null);
        ContactNoteActivity one = follow(ContactNoteActivity.class);
        waitFor("organisation", () -> one.resultAll != null);
        // Single-pick mode has no bottom bar; tapping a person finishes the picker and replies at
        // once.
        assertEquals(View.GONE, one.findViewById(R.id.ll_bottom).getVisibility());
        one.findViewById(R.id.layout_org).performClick();
        row(one.findViewById(R.id.rv_node), "贝乐拓科技").performClick();
        tap(one.findViewById(R.id.rv_person), "张伟", R.id.ll_person);
        assertTrue(one.isFinishing());
        assertEquals("10001", reply(radio).getJSONArray("userList").getJSONObject(0).getString("id"));
    }

    @Test
    public void miniProgramPicksDepartments() throws Exception {
        DCUniMPActivity mp = miniProgram();
        DCUniMPJSCallback radio = send("chooseDepartmentRadio", null);
        UniSelectOrgDepActivity one = follow(UniSelectOrgDepActivity.class);
        RecyclerView depts = one.findViewById(R.id.rv_org_dep);
        waitFor("departments", () -> texts(depts).contains("贝乐拓科技"));
        assertEquals(View.GONE, one.findViewById(R.id.ll_bottom).getVisibility());
        // In single-pick mode, checking a department finishes the picker at once and replies with
        // its id and dept_name.
        tap(depts, "贝乐拓科技", R.id.cb_two);
        assertTrue(one.isFinishing());
        JSONObject dept = reply(radio).getJSONArray("deftList").getJSONObject(0);
        assertEquals(List.of("100", "贝乐拓科技"), List.of(dept.getString("id"), dept.getString("dept_name")));

        DCUniMPJSCallback check = send("chooseDepartmentCheck", null);
        UniSelectOrgDepActivity many = follow(UniSelectOrgDepActivity.class);
        RecyclerView list = many.findViewById(R.id.rv_org_dep);
        waitFor("departments", () -> texts(list).contains("贝乐拓科技"));
        // An add with nothing checked is refused with a toast, and the mini program gets no reply.
        many.addBtn.performClick();
        assertEquals("请选择数据", toast());
        assertNull(check.getLastReply());
        // Clicking the top department opens its children, which are then checked one by one.
        row(list, "贝乐拓科技").performClick();
        tap(list, "研发部", R.id.cb_two);
        tap(list, "市场部", R.id.cb_two);
        assertEquals("已选(2)", many.selectTv.getText().toString());
        later(1000);
        many.addBtn.performClick();
        assertTrue(many.isFinishing());
        List<String> names = new ArrayList<>();
        for (Object d : reply(check).getJSONArray("deftList")) names.add(((JSONObject) d).getString("dept_name"));
        // Only the count and the set of names are checked, not their order in the reply.
        assertTrue(names.toString(), names.size() == 2 && names.containsAll(List.of("研发部", "市场部")));
    }

    @Test
    public void miniProgramApprovalDialogRepliesOpinionAndUploadedSignature() throws Exception {
        DCUniMPActivity mp = miniProgram();
        // MUST for both the signature and the opinion makes the signature area show and the
        // opinion hint read as required.
        DCUniMPJSCallback cb = send("checkedBy", "{isHandwrittenSign:'MUST',isWordOpinion:'MUST',operation:'agree',applyId:'7001'}");
        DialogActivity dialog = follow(DialogActivity.class);
        assertEquals(List.of("审批同意", "同意意见"), List.of(dialog.title.getText().toString(), dialog.markHintTv.getText().toString()));
        assertEquals("必填，请输入", dialog.markInfoEt.getHint().toString());
        dialog.signInfo.performClick();
        sign(dialog);
        assertEquals("重新签名", dialog.signInfo.getText().toString());
        dialog.markInfoEt.setText("同意");
        dialog.right.performClick();
        waitFor("reply", () -> cb.getLastReply() != null);
        assertTrue(dialog.isFinishing());
        assertEquals("同意", reply(cb).getString("opinion"));
        // handSigned is a server URL to the uploaded signature, and fetching it must return bytes.
        assertTrue(fetch(reply(cb).getString("handSigned")).length > 0);

        // DISABLE hides the signature area while the optional opinion stays. The reply then
        // carries the opinion and no handSigned key.
        DCUniMPJSCallback unsigned = send("checkedBy", "{isHandwrittenSign:'DISABLE',isWordOpinion:'OPTIONAL',operation:'reject'}");
        DialogActivity reject = follow(DialogActivity.class);
        assertEquals("审批驳回", reject.title.getText().toString());
        assertEquals(List.of(View.GONE, View.VISIBLE), List.of(reject.signLayout.getVisibility(), reject.markInfoEt.getVisibility()));
        reject.markInfoEt.setText("材料不全");
        reject.right.performClick();
        assertTrue(reject.isFinishing());
        assertEquals("材料不全", reply(unsigned).getString("opinion"));
        assertNull(reply(unsigned).get("handSigned"));
    }

    @Test
    public void miniProgramPicksPicturesAndFilesWhichAreUploaded() throws Exception {
        DCUniMPActivity mp = miniProgram();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION);
        later(1000);
        // choosePics opens an empty host screen that starts the picture library's own picker next.
        DCUniMPJSCallback pics = send("choosePics", "{fileSize:'10',multiple:true}");
        UniEmptyActivity picker = follow(UniEmptyActivity.class);
        assertTrue(next(null).getComponent().getClassName().startsWith("com.luck.picture.lib"));
        File a = picture("a.jpg"), b = picture("b.jpg");
        // The picker's result is delivered by calling the listener stored in the library's
        // selector config, as a pick of two files would.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>(List.of(
                LocalMedia.generateLocalMedia(app, a.getPath()), LocalMedia.generateLocalMedia(app, b.getPath()))));
        waitFor("pictures uploaded", () -> pics.getLastReply() != null);
        assertTrue(picker.isFinishing());
        var list = reply(pics).getJSONArray("picsList");
        assertEquals(2, list.size());
        // The first returned URL serves exactly the bytes of the first picked file.
        assertArrayEquals(Files.readAllBytes(a.toPath()), fetch(list.getJSONObject(0).getString("url")));

        // An external storage dir is added before the file-pick event is sent.
        ShadowEnvironment.addExternalDir("sdcard");
        DCUniMPJSCallback files = send("chooseFile", null);
        UniEmptyActivity filePicker = follow(UniEmptyActivity.class);
        // The file pick goes through the system document picker.
        Intent open = nextAsking(filePicker, Intent.ACTION_OPEN_DOCUMENT);
        Uri doc = Uri.parse("content://com.android.externalstorage.documents/document/primary%3ADownload%2F%E8%BF%90%E5%8D%95.pdf");
        byte[] pdf = "%PDF-1.4 运单".getBytes(StandardCharsets.UTF_8);
        shadowOf(app.getContentResolver()).registerInputStream(doc, new ByteArrayInputStream(pdf));
        shadowOf(filePicker).receiveResult(open, Activity.RESULT_OK, new Intent().setData(doc));
        waitFor("file uploaded", () -> files.getLastReply() != null);
        JSONObject file = reply(files).getJSONArray("filesList").getJSONObject(0);
        // The reply reports the document's file name, its extension as fileType, and the byte
        // length of the registered stream as fileSize.
        assertEquals(List.of("运单.pdf", "pdf", String.valueOf(pdf.length)), List.of(file.getString("name"), file.getString("fileType"), file.getString("fileSize")));
        assertArrayEquals(pdf, fetch(file.getString("url")));
    }

    @Test
    public void miniProgramCameraScreenUploadsThePhotoOrCloses() throws Exception {
        DCUniMPActivity mp = miniProgram();
        DCUniMPJSCallback cb = send("camera", null);
        ShotPreviewCameraActivity cam = follow(ShotPreviewCameraActivity.class);
        assertEquals(View.VISIBLE, cam.previewView.getVisibility());
        // Before a photo exists, the preview shows and the submit button stays hidden.
        assertEquals(View.GONE, cam.tvSubmitPhoto.getVisibility());
        cam.findViewById(R.id.iv_example).performClick();
        Intent example = next(ImagePreviewActivity.class);
        // The example image is a drawable resource addressed by an android.resource URI.
        assertEquals("android.resource://com.belletro.android.desktop/drawable/sample_waybill_image", example.getStringExtra("url"));

        // Robolectric has no camera for CameraX, so the photo is put where a capture saves it.
        File photo = picture("WaybillsAndOrdersImage.jpg");
        cam.savedUri = Uri.fromFile(photo);
        // Submit uploads the file at savedUri, replies with its server URL and closes the screen.
        cam.findViewById(R.id.tv_submit_photo).performClick();
        waitFor("photo uploaded", () -> cb.getLastReply() != null);
        assertArrayEquals(Files.readAllBytes(photo.toPath()), fetch(reply(cb).getString("url")));
        assertTrue(cam.isFinishing());

        DCUniMPJSCallback closed = send("camera", null);
        ShotPreviewCameraActivity again = follow(ShotPreviewCameraActivity.class);
        // Closing without a photo finishes the screen and sends no reply.
        again.findViewById(R.id.iv_Close).performClick();
        assertTrue(again.isFinishing());
        assertNull(closed.getLastReply());
    }

    @Test
    public void miniProgramSharesApplicationWeChatCardAndPdf() throws Exception {
        DCUniMPActivity mp = miniProgram();
        send("share", "{applyId:'7003'}");
        RelayActivity relay = follow(RelayActivity.class);
        assertTrue(screen(relay).contains("分享"));
        relay.findViewById(R.id.layout_ex_c).performClick();
        Intent friends = next(ExContactsActivity.class);
        // Sharing to external contacts passes the application id with relay_type 1.
        assertEquals(List.of("7003", 1), List.of(friends.getStringExtra("applyId"), friends.getIntExtra("relay_type", 0)));

        // The messaging app's package must be present for the mini-program card share to start it.
        installWeChat();
        send("shareWechatMiniProgram", "{webpageUrl:'https://m.example/order',thumImage:'https://m.example/t.png',title:'运单 YD001',descr:'待签收',path:'pages/order/detail?id=1',userName:'gh_0001'}");
        UMMinShareEmptyActivity card = follow(UMMinShareEmptyActivity.class);
        Intent toWeChat = shadowOf(card).getNextStartedActivity();
        assertEquals("com.tencent.mm", toWeChat.getPackage());
        assertTrue(toWeChat.getStringExtra(Intent.EXTRA_TEXT).contains("运单 YD001"));
        // The card's mini-program account name and path go in their own extras, and the title goes
        // in the shared text.
        assertEquals(List.of("gh_0001", "pages/order/detail?id=1"), List.of(toWeChat.getStringExtra("mini_program_user_name"), toWeChat.getStringExtra("mini_program_path")));
        assertTrue(card.isFinishing());

        byte[] pdf = "%PDF-1.4 签收单".getBytes(StandardCharsets.UTF_8);
        File local = new File(app.getCacheDir(), "sign.pdf");
        Files.write(local.toPath(), pdf);
        // The PDF is first uploaded through the API so the share event can download it from a real
        // server URL.
        String url = api().upload2(CoreConstant.TOKEN, MultipartBody.Part.createFormData("file", "sign.pdf",
                RequestBody.create(MediaType.parse("application/pdf"), local))).execute().body().getData().getFileUrl();
        // The FileProvider path cache is a private static field, so it is reached by reflection.
        Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear(); // folders an earlier test's FileProvider cached (a device keeps one process's folders)
        send("sharePDF", "{pdfUrl:'" + url + "',pdfName:'签收单.pdf'}");
        SharPdfEmptyActivity share = follow(SharPdfEmptyActivity.class);
        waitFor("pdf downloaded and shared", share::isFinishing);
        // The chooser wraps the actual send intent in EXTRA_INTENT, which is unpacked here.
        Intent send = nextAsking(share, Intent.ACTION_CHOOSER).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("application/pdf", send.getType());
        // The PDF is shared through the app's own FileProvider authority, and the copy on disk
        // must match the uploaded bytes.
        assertEquals("com.belletro.android.desktop.fileprovider", ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getAuthority());
        assertArrayEquals(pdf, Files.readAllBytes(new File(share.getPdfTargetPath(), "签收单.pdf").toPath()));

        send("sharePDF", "{pdfUrl:'" + url + "',pdfName:'../../escape.pdf'}");
        SharPdfEmptyActivity refused = follow(SharPdfEmptyActivity.class);
        // Waiting for the download dialog to close shows the download was answered before the
        // not-finishing check runs.
        waitFor("download answered", () -> !refused.dialog.dialog.isShowing());
        assertFalse("a name outside the share folder is not written or shared", refused.isFinishing());
    }

    @Test
    public void miniProgramAsksPermissionsLocatesAndCloses() throws Exception {
        DCUniMPActivity mp = miniProgram();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        DCUniMPJSCallback camera = send("applyForCameraPermissions", null);
        // With all permissions granted, the permission screen finishes at once and the reply is
        // success.
        assertTrue(follow(PermissionActivity.class).isFinishing());
        assertEquals("success", reply(camera).getString("result"));

        DCUniMPJSCallback photo = send("photoPermissions", null);
        Intent ask = next(PermissionActivity.class);
        assertEquals(List.of(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO),
                List.of((String[]) ask.getSerializableExtra("permission")));
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
        // Camera is denied and the screen is left with back, so the reply is fail.
        open(PermissionActivity.class, ask).onBackPressed();
        assertEquals("fail", reply(photo).getString("result"));

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        DCUniMPJSCallback prompt = send("locationPermissions", null);
        assertTrue(follow(PermissionActivity.class).isFinishing());
        assertEquals("success", reply(prompt).getString("result"));

        LocationManager lm = (LocationManager) app.getSystemService(android.content.Context.LOCATION_SERVICE);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLongitude(121.47);
        fix.setLatitude(31.23);
        fix.setTime(System.currentTimeMillis());
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // A simulated GPS fix with the provider enabled is what getLocation reads.
        shadowOf(lm).simulateLocation(fix);
        DCUniMPJSCallback locate = send("getLocation", null);
        waitFor("location reply", () -> locate.getLastReply() != null);
        // Longitude and latitude come back as strings of the fix's degrees.
        assertEquals(List.of("121.47", "31.23"), List.of(reply(locate).getString("longitude"), reply(locate).getString("latitude")));

        // The dissmiss event closes the open mini-program screen.
        send("dissmiss", null);
        assertTrue(mp.isFinishing());
        DCUniMPActivity again = openCard(workbench());
        // formSourceRefresh also closes the mini program, here one reopened from the card.
        send("formSourceRefresh", null);
        assertTrue(again.isFinishing());
    }
}
