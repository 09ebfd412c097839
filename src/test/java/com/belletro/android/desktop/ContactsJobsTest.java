/*
 * Drives the contacts tab of the home screen and the screens it leads to, with the app's own API
 * client talking to a live server. Each test signs in one or more accounts and often seeds state
 * with direct API calls, such as friend requests, groups and invitation keys. It then presses
 * views and asserts which screen starts next, what the lists show and which toasts appear. The
 * shared helpers keep every step in order: call blocks until its callback answers, press moves the
 * clock past the repeat-tap guard, and each list read first settles queued UI work. Two tests
 * cancel the fresh accounts they add to the organisation or to others' request lists.
 */
package com.belletro.android.desktop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.alibaba.fastjson.JSONObject;
import com.belletro.android.desktop.activity.HomeActivity;
import com.belletro.android.desktop.activity.ScanActivity;
import com.belletro.android.desktop.address.activity.AddExContactActivity;
import com.belletro.android.desktop.address.activity.AddFriendsActivity;
import com.belletro.android.desktop.address.activity.ApplyFriendsActivity;
import com.belletro.android.desktop.address.activity.ContactAllActivity;
import com.belletro.android.desktop.address.activity.ExContactsActivity;
import com.belletro.android.desktop.address.activity.InviteLinkActivity;
import com.belletro.android.desktop.address.activity.InviteOrgActivity;
import com.belletro.android.desktop.address.activity.MyGroupActivity;
import com.belletro.android.desktop.address.activity.OrgFrameWorkActivity;
import com.belletro.android.desktop.address.activity.OtherCompanyActivity;
import com.belletro.android.desktop.address.activity.RobotListActivity;
import com.belletro.android.desktop.address.activity.ScanApplyActivity;
import com.belletro.android.desktop.address.activity.SearchActivity;
import com.belletro.android.desktop.api.callback.ResponseCallback;
import com.belletro.android.desktop.api.entity.AppGroupRequest;
import com.belletro.android.desktop.api.model.Result;
import com.belletro.android.desktop.home.entity.ProcessPageReq;
import com.belletro.android.desktop.im.activity.ContactNoteActivity;
import com.belletro.android.desktop.im.activity.ConversationActivity;
import com.belletro.android.desktop.im.activity.ExActivity;
import com.belletro.android.desktop.im.activity.RelayActivity;
import com.belletro.android.desktop.im.activity.UserDetailActivity;
import com.belletro.android.desktop.login.model.LoginResult;
import com.belletro.android.desktop.mine.activity.CompanyChangeActivity;
import com.belletro.android.desktop.mine.activity.QrCodePicActivity;
import com.belletro.android.desktop.sdk.domain.FriendApplyListDomain;
import com.belletro.android.desktop.sdk.enums.YesOrNoEnum;
import com.belletro.android.desktop.sdk.request.AccountInfoUpdateRequest;
import com.belletro.android.desktop.sdk.request.GroupCreateRequest;
import com.belletro.android.desktop.sdk.request.UserRegisterRequest;
import com.belletro.android.desktop.storage.LoginShared;
import com.belletro.android.desktop.utils.BigUtilsSP;
import com.belletro.android.desktop.widget.SideBar;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;
import retrofit2.Call;

/** The contacts jobs, each from the contacts tab of the home screen (or where the app opens it), on the backend stand-in. */
public class ContactsJobsTest extends AppTest {
    /**
     * ADMIN is the account used for organisation-side work: generating invitation keys, reviewing
     * join requests and seeing the robot entry. Tests compare shown organisation names with ORG.
     */
    static final String ADMIN = "13800000000", ORG = "贝乐拓科技有限公司";

    /**
     * Checks the organisation card, then presses ten entries in turn. The popup on img_top_right
     * dims the window to alpha 0.7 while open and restores 1 when closed. A pull on the swipe
     * layout finally reloads the account info.
     */
    @Test
    public void contactsTab() throws Exception {
        signIn(ADMIN);
        HomeActivity home = home();
        View v = tab(home);
        // The card is filled in when a reply arrives, so the test polls for it instead of reading
        // it once.
        waitFor("organisation card", () -> ORG.equals(text(v, R.id.tv_org_name)));
        // The expected image source is the server base URL with data/icon.png appended.
        assertEquals(server.baseUrl() + "data/icon.png", shown(v.findViewById(R.id.img_org_photo)));
        // The loop below presses layout_manager, so it waits until that entry has been made
        // visible.
        waitFor("robot entry", () -> v.findViewById(R.id.layout_manager).getVisibility() == View.VISIBLE);
        // ids and screens are parallel arrays of ten: ids[i] must start screens[i]. Both
        // layout_mail_org and layout_other_org lead to OtherCompanyActivity.
        int[] ids = {R.id.layout_my_g, R.id.btn_in, R.id.layout_search, R.id.layout_ex_c, R.id.layout_add_f,
                R.id.layout_mail_org, R.id.btn_change, R.id.layout_manager, R.id.layout_other_all, R.id.layout_other_org};
        Class<?>[] screens = {MyGroupActivity.class, InviteOrgActivity.class, SearchActivity.class, ExContactsActivity.class,
                ApplyFriendsActivity.class, OtherCompanyActivity.class, CompanyChangeActivity.class, RobotListActivity.class, ContactAllActivity.class, OtherCompanyActivity.class};
        for (int i = 0; i < ids.length; i++) {
            press(v.findViewById(ids[i]));
            next(screens[i]);
        }
        press(v.findViewById(R.id.img_top_right));
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        // The tolerance of 0.01 allows for float rounding of the dim level.
        assertEquals(0.7f, home.getWindow().getAttributes().alpha, 0.01);
        press(popup.getContentView().findViewById(R.id.layout_pac_add_ex));
        assertFalse(popup.isShowing());
        assertEquals(1f, home.getWindow().getAttributes().alpha, 0.01);
        next(AddFriendsActivity.class);
        // The popup variable is reused here, so the tab must show the same PopupWindow instance
        // again on the second press.
        press(v.findViewById(R.id.img_top_right));
        press(popup.getContentView().findViewById(R.id.layout_pac_add_org));
        next(InviteOrgActivity.class);
        SwipeRefreshLayout swipe = v.findViewById(R.id.swipe_layout_mail);
        pull(swipe);
        // Refreshing is over once isRefreshing turns false.
        waitFor("account info reloaded", () -> !swipe.isRefreshing());
    }

    @Test
    public void newFriendDot() throws Exception {
        // The id is kept from the first sign-in because the counter key is per account.
        String me = freshPhone();
        String myId = signIn(me).getAccountInfo().getId();
        signIn(freshPhone());
        applyTo(me);
        signIn(me);
        // Home is opened directly rather than through home(), because the dot has to show before
        // the contacts tab is selected.
        HomeActivity home = open(HomeActivity.class, null);
        waitFor("dot on the contacts tab (IM friend request)", () -> home.redDotImg.getVisibility() == View.VISIBLE);
        // With a default of 0, an absent key reads 0, so reading 1 proves the count was written.
        assertEquals(1, BigUtilsSP.getInt("install", "new_friends_" + myId, 0));
        press(home.findViewById(R.id.nav_mail));
        waitFor("contacts tab", () -> tab(home) != null);
        assertEquals(View.VISIBLE, tab(home).findViewById(R.id.img_msg_count_dot).getVisibility());
        press(tab(home).findViewById(R.id.layout_add_f));
        next(ApplyFriendsActivity.class);
        assertEquals(View.GONE, tab(home).findViewById(R.id.img_msg_count_dot).getVisibility());
        assertEquals(View.GONE, home.redDotImg.getVisibility());
        assertEquals(0, BigUtilsSP.getInt("install", "new_friends_" + myId, 0));
    }

    /**
     * Walks the department tree. Pressing a department row descends into it and adds a crumb, and
     * pressing a crumb climbs back to that level. Later parts cover the all-contacts search and
     * the organisation frame screen.
     */
    @Test
    public void organisationTree() throws Exception {
        signIn(ADMIN);
        HomeActivity home = home();
        OtherCompanyActivity org = entry(home, R.id.layout_mail_org, OtherCompanyActivity.class);
        RecyclerView crumbs = org.findViewById(R.id.rv_horizontal), depts = org.findViewById(R.id.rv_node), people = org.findViewById(R.id.rv_person);
        waitFor("top department", () -> shown(depts, R.id.one_name).equals(List.of("贝乐拓科技")));
        // At the start the crumb trail holds the root label and the organisation, and the list
        // holds one top department.
        assertEquals(List.of("通讯录", ORG), shown(crumbs, R.id.tv_nav));
        press(row(depts, 0));
        assertEquals(List.of("研发部", "市场部"), shown(depts, R.id.one_name));
        assertTrue(shown(people, R.id.tv_level_three).contains("张伟"));
        // A second descent, into the first child department, makes the trail four crumbs long.
        press(row(depts, 0));
        assertEquals(List.of("通讯录", ORG, "贝乐拓科技", "研发部"), shown(crumbs, R.id.tv_nav));
        assertEquals(List.of("客户端组"), shown(depts, R.id.one_name));
        assertEquals("李娜", shown(people, R.id.tv_level_three).get(0));
        press(row(people, 0));
        Intent card = next(UserDetailActivity.class);
        assertEquals("10002", card.getStringExtra("target_id"));
        // next only hands back the started intent, so the test opens the card itself to inspect
        // it.
        UserDetailActivity colleague = open(UserDetailActivity.class, card);
        TextView name = colleague.findViewById(R.id.profile_tv_detail_display_name);
        waitFor("user card", () -> "李娜".equals(name.getText().toString()));
        // The colleague's card shows the department and phone rows but hides siv_user_mark.
        assertTrue(colleague.findViewById(R.id.rc_dept_info).isShown());
        assertTrue(colleague.findViewById(R.id.siv_user_iphone).isShown());
        assertFalse(colleague.findViewById(R.id.siv_user_mark).isShown());
        // Crumb 2 is the top department: pressing it shows that department's two children again
        // and drops every crumb after it, leaving three.
        press(row(crumbs, 2));
        assertEquals(List.of("研发部", "市场部"), shown(depts, R.id.one_name));
        assertEquals(3, shown(crumbs, R.id.tv_nav).size());
        press(row(crumbs, 0));
        assertEquals(List.of("贝乐拓科技"), shown(depts, R.id.one_name));

        // This screen opens the root department by itself, so its trail starts at the
        // organisation, without the root label.
        ContactAllActivity all = entry(home, R.id.layout_other_all, ContactAllActivity.class);
        RecyclerView allPeople = all.findViewById(R.id.rv_person);
        waitFor("root department opened", () -> shown(all.findViewById(R.id.rv_horizontal), R.id.tv_nav).equals(List.of(ORG, "贝乐拓科技")));
        assertEquals(List.of("研发部", "市场部"), shown(all.findViewById(R.id.rv_node), R.id.one_name));
        // While search results show, the department list is hidden (GONE).
        search(all, "王");
        waitFor("local search", () -> shown(allPeople, R.id.tv_level_three).equals(List.of("王强")));
        assertEquals(View.GONE, all.findViewById(R.id.rv_node).getVisibility());
        press(row(allPeople, 0));
        assertEquals("10003", next(UserDetailActivity.class).getStringExtra("target_id"));
        // A blank query of spaces gives a toast, while the empty query further down closes the
        // screen. The two cases take different paths.
        search(all, "   ");
        assertEquals("搜索不能为空", toast());
        // The count is taken before the no-result search. The final assertion of toasts + 1 shows
        // that search added exactly one toast and the later search with a hit added none.
        int toasts = ShadowToast.shownToastCount();
        search(all, "无此人");
        waitFor("no-result message", () -> "找不到关于“ 无此人 ”的联系人".equals(toast()));
        search(all, "王");
        idle();
        assertEquals("one toast, for this search only", toasts + 1, ShadowToast.shownToastCount());
        search(all, "");
        assertTrue(all.isFinishing());

        // The frame screen is opened directly, and its single row shows the top department with
        // its member count in parentheses.
        OrgFrameWorkActivity frame = open(OrgFrameWorkActivity.class, null);
        RecyclerView rows = frame.findViewById(R.id.rv_org_frame_work);
        waitFor("organisation frame", () -> shown(rows, R.id.org_name).equals(List.of("贝乐拓科技")));
        // The expected count is fetched live, with an empty phone filter, so the assertion does
        // not rest on a fixed number of members.
        int members = call(api().mobileOrgAccountList(json("phone", ""))).getOrgAccountListDomainList().size();
        assertEquals("(" + members + ")", text(row(rows, 0), R.id.org_account_num));
        press(frame.findViewById(R.id.layout_add_ex));
        next(InviteOrgActivity.class);
    }

    /**
     * Searches by part of a phone number. The row reads "name / phone", and a single colour span
     * covers exactly the matched digits. tv_search_phone shows the department. A twelve-digit
     * query with no match shows the no-result layout, hides the list and repeats the query in the
     * hint.
     */
    @Test
    public void searchByPhone() throws Exception {
        signIn(ADMIN);
        SearchActivity search = entry(home(), R.id.layout_search, SearchActivity.class);
        RecyclerView rv = search.findViewById(R.id.rv_ex_contact);
        search(search, "0000002");
        waitFor("search result", () -> shown(rv, R.id.tv_level_three).equals(List.of("王强 / 13800000002")));
        Spanned line = (Spanned) ((TextView) row(rv, 0).findViewById(R.id.tv_level_three)).getText();
        ForegroundColorSpan[] marks = line.getSpans(0, line.length(), ForegroundColorSpan.class);
        assertEquals(1, marks.length);
        // The span's start and end must enclose exactly the query text "0000002" inside the phone
        // number.
        assertEquals("0000002", line.subSequence(line.getSpanStart(marks[0]), line.getSpanEnd(marks[0])).toString());
        assertEquals("客户端组", text(row(rv, 0), R.id.tv_search_phone));
        press(row(rv, 0).findViewById(R.id.ll_person));
        assertEquals("10003", next(UserDetailActivity.class).getStringExtra("target_id"));
        search(search, "000000000000");
        waitFor("no-result view", () -> search.findViewById(R.id.layout_not_info).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, rv.getVisibility());
        assertEquals("找不到关于“ 000000000000 ”的联系人", text(search, R.id.tv_ex_hint));
    }

    /**
     * A fresh account searches for another fresh account from the external-contact screen. The
     * second search pads the phone with spaces and still finds it, so the query is trimmed.
     * Sending the request closes the screen with a success toast. The receiver then sees the
     * request labelled as an external contact, with its add button still showing.
     */
    @Test
    public void addExternalContact() throws Exception {
        String other = freshPhone();
        String otherName = signIn(other).getAccountInfo().getNickName();
        String myName = signIn(freshPhone()).getAccountInfo().getNickName();
        AddFriendsActivity hub = hub(home());
        press(hub.findViewById(R.id.layout_search));
        AddExContactActivity add = follow(AddExContactActivity.class);
        assertEquals("添加外部联系人", add.getTitleBar().tvTitle.getText().toString());
        RecyclerView rv = add.findViewById(R.id.rv_ex_contact);
        search(add, "12345");
        waitFor("not-found hint", () -> "找不到关于“ 12345 ”的联系人".equals(text(add, R.id.tv_ex_hint)));
        search(add, " " + other + " ");
        waitFor("account found", () -> shown(rv, R.id.tv_ex_name).equals(List.of(otherName)));
        assertEquals(other, text(row(rv, 0), R.id.tv_ex_phone));
        press(row(rv, 0).findViewById(R.id.btn_ex_add));
        waitFor("request sent", add::isFinishing);
        assertEquals("操作成功", toast());

        signIn(other);
        RecyclerView requests = entry(home(), R.id.layout_add_f, ApplyFriendsActivity.class).findViewById(R.id.rv_friends);
        waitFor("request in his list", () -> shown(requests, R.id.tv_apply_name).equals(List.of(myName)));
        assertEquals("外部联系人", text(row(requests, 0), R.id.tv_apply_org));
        assertEquals(View.VISIBLE, row(requests, 0).findViewById(R.id.btn_apply_add).getVisibility());
    }

    /**
     * The hub's invite text is built from the enterprise_name and app_name resources. It ends in a
     * link whose link_code is the account id. Copy puts exactly that text on the clipboard. The QR
     * entry passes the nickname as "name". The scan entry first opens the permission screen,
     * asking for CAMERA only, and then the scanner.
     */
    @Test
    public void addFriendsHub() throws Exception {
        LoginResult me = signIn(freshPhone());
        AddFriendsActivity hub = hub(home());
        String invite = "我在" + app.getString(R.string.enterprise_name) + "-" + app.getString(R.string.app_name)
                + "等你、用这个专属链接加入我们https://www.company.example/front/login/inviteExternal?link_code=" + me.getAccountInfo().getId();
        assertEquals(invite, text(hub, R.id.tv_link));
        press(hub.findViewById(R.id.tv_copy));
        assertEquals(invite, clip());
        assertEquals("复制成功", toast());
        press(hub.findViewById(R.id.layout_qr_code));
        assertEquals(me.getAccountInfo().getNickName(), next(QrCodePicActivity.class).getStringExtra("name"));
        press(hub.findViewById(R.id.layout_scan));
        assertEquals(List.of(Manifest.permission.CAMERA), List.of((String[]) permit(hub).getIntent().getSerializableExtra("permission")));
        next(ScanActivity.class);
    }

    /**
     * A fresh account scans two keys. One is a friend link made by another fresh account, and the
     * other is an organisation key made by the admin. The confirmation screen shows the inviter
     * and their organisation for each key. Confirming each one closes the screen. The friend
     * application reaches the inviter, and the join application reaches the admin, marked as an
     * organisation request for ORG.
     */
    @Test
    public void acceptScannedInvitation() throws Exception {
        String inviter = freshPhone();
        String inviterName = signIn(inviter).getAccountInfo().getNickName();
        // The friend key must be generated while the inviter is signed in, because it belongs to
        // whoever makes it.
        String friendKey = call(api().mobileFriendLinkGenerate(new JSONObject())).getInfo().getKey();
        signIn(ADMIN);
        // orgKey needs the admin signed in, so it runs before the next fresh sign-in.
        String orgKey = orgKey();
        String me = freshPhone();
        String myName = signIn(me).getAccountInfo().getNickName();

        ScanApplyActivity friend = scanned(friendKey);
        assertEquals(inviterName, text(friend, R.id.tv_apply_info));
        assertEquals(app.getString(R.string.enterprise_name), text(friend, R.id.tv_org_name));
        press(friend.findViewById(R.id.tv_next));
        waitFor("friend request sent", friend::isFinishing);
        assertEquals("操作成功", toast());
        ScanApplyActivity org = scanned(orgKey);
        // For the organisation key, tv_apply_info shows the name the key resolves to, not the
        // enterprise_name resource used for the friend link.
        assertEquals("张伟", text(org, R.id.tv_apply_info));
        assertEquals(ORG, text(org, R.id.tv_org_name));
        press(org.findViewById(R.id.tv_next));
        waitFor("join request sent", org::isFinishing);

        signIn(inviter);
        // get(0) is the newest application, the same newest-first order that reviewApplications
        // checks.
        assertEquals(myName, applications().get(0).getApplicantInfo().getNickName());
        signIn(ADMIN);
        FriendApplyListDomain join = applications().get(0);
        assertEquals(myName, join.getApplicantInfo().getNickName());
        assertEquals(YesOrNoEnum.YES, join.getIsOrgApply());
        assertEquals(ORG, join.getOrgName());
        // The scanning account is cancelled at the end.
        cancel(me);
    }

    /**
     * Eleven applicants apply to one account. The review list loads 10 rows first and loads the
     * 11th when scrolled to the end. Passing row 0 and rejecting row 1 change their labels, and
     * only the passed applicant becomes a friend. The second half has a fresh account apply to
     * join the organisation through a link key. When the admin passes it, that account appears in
     * the organisation's member list.
     */
    @Test
    public void reviewApplications() throws Exception {
        String me = freshPhone();
        signIn(me);
        List<String> applicants = new ArrayList<>();
        for (int i = 0; i < 11; i++) {
            // Inserting at index 0 keeps applicants newest first, the order the review list shows.
            applicants.add(0, signIn(freshPhone()).getAccountInfo().getNickName());
            applyTo(me);
        }
        signIn(me);
        ApplyFriendsActivity review = entry(home(), R.id.layout_add_f, ApplyFriendsActivity.class);
        RecyclerView rv = review.findViewById(R.id.rv_friends);
        waitFor("first page", () -> review.applyAdapter.getData().size() == 10);
        // Only rows that are laid out have child views, so the comparison uses the prefix of
        // applicants as long as the rows shown.
        assertEquals(applicants.subList(0, shown(rv, R.id.tv_apply_name).size()), shown(rv, R.id.tv_apply_name));
        // Scrolling by 100,000 px is enough to reach the end, which triggers loading the second
        // page.
        rv.scrollBy(0, 100_000);
        waitFor("second page", () -> review.applyAdapter.getData().size() == 11);
        // Back at the top, rows 0 and 1 are bound again, so row() can find their holders.
        rv.scrollToPosition(0);
        assertEquals(List.of("姓名： " + applicants.get(0), "申请加入： 外部联系人"), decide(review, 0, R.id.btn_right));
        waitFor("passed", () -> "已通过".equals(text(row(rv, 0), R.id.tv_apply_add)));
        assertEquals("操作成功", toast());
        decide(review, 1, R.id.btn_left);
        waitFor("rejected", () -> "已拒绝".equals(text(row(rv, 1), R.id.tv_apply_add)));
        assertEquals(View.GONE, row(rv, 1).findViewById(R.id.btn_apply_add).getVisibility());
        List<String> friends = new ArrayList<>();
        call(api().mobileFriendList(new JSONObject())).getFriendList().forEach(f -> friends.add(f.getAccountInfo().getNickName()));
        assertEquals(List.of(applicants.get(0)), friends);

        signIn(ADMIN);
        JSONObject link = json("linkCode", orgKey());
        String joiner = freshPhone();
        String joinerName = signIn(joiner).getAccountInfo().getNickName();
        call(api().mobileOrgInvitationJoinApply(link));
        signIn(ADMIN);
        ApplyFriendsActivity admin = entry(home(), R.id.layout_add_f, ApplyFriendsActivity.class);
        RecyclerView joins = admin.findViewById(R.id.rv_friends);
        // The child-count check comes first because row() on an empty list has no holder to
        // return.
        waitFor("join application", () -> joins.getChildCount() > 0 && joinerName.equals(text(row(joins, 0), R.id.tv_apply_name)));
        assertEquals(ORG, text(row(joins, 0), R.id.tv_apply_org));
        assertEquals(List.of("姓名： " + joinerName, "申请加入： " + ORG), decide(admin, 0, R.id.btn_right));
        waitFor("join passed", () -> "已通过".equals(text(row(joins, 0), R.id.tv_apply_add)));
        // Filtering the member list by the joiner's phone gives exactly one entry once the join is
        // passed.
        assertEquals(1, call(api().mobileOrgAccountList(json("phone", joiner))).getOrgAccountListDomainList().size());
        cancel(joiner);
    }

    /**
     * Four friends get fixed nicknames and are shown in letter groups A, L, Z and #. A name that
     * starts with a digit falls into # and sorts last. Touching the side bar shows the letter in a
     * popup and selects that group's first row, and lifting the finger hides the popup.
     */
    @Test
    public void externalContactsAToZ() throws Exception {
        String me = freshPhone();
        signIn(me);
        List<String> ids = new ArrayList<>();
        for (String name : List.of("张三", "3号", "李四", "阿明")) {
            ids.add(signIn(freshPhone()).getAccountInfo().getId());
            AccountInfoUpdateRequest nick = new AccountInfoUpdateRequest();
            nick.nickName = name;
            call(api().mobileAccountInfoUpdate(nick));
            applyTo(me);
        }
        signIn(me);
        // passAll runs as me, so all four requests become friendships before the list is opened.
        passAll();
        ExContactsActivity ex = entry(home(), R.id.layout_ex_c, ExContactsActivity.class);
        ListView list = ex.findViewById(R.id.lv_ex_list);
        waitFor("friends", () -> list.getChildCount() == 4);
        List<String> names = new ArrayList<>(), letters = new ArrayList<>();
        // A row's letter is read only when it is visible, so a row that does not start a group
        // would read as "". Here each row starts its own group.
        for (int i = 0; i < 4; i++) {
            names.add(text(list.getChildAt(i), R.id.rc_user_name));
            TextView letter = list.getChildAt(i).findViewById(R.id.letter);
            letters.add(letter.getVisibility() == View.VISIBLE ? letter.getText().toString() : "");
        }
        assertEquals(List.of("阿明", "李四", "张三", "3号"), names);
        assertEquals(List.of("A", "L", "Z", "#"), letters);
        SideBar bar = ex.findViewById(R.id.sb_ex_sidebar);
        // The y position assumes the bar splits its height into 27 equal slots, A to Z and then #.
        // With a height of 2700 px the touch is at (25 + 0.5) × 2700 / 27 = 2550, the middle of
        // slot 25, which is Z.
        touch(bar, MotionEvent.ACTION_DOWN, (25 + 0.5f) * bar.getHeight() / 27);
        assertEquals("Z", text(ex, R.id.tv_ex_popup_bg));
        assertEquals(View.VISIBLE, ex.findViewById(R.id.tv_ex_popup_bg).getVisibility());
        settle();
        // The Z group starts at position 2, so selection moves there.
        assertEquals(2, list.getSelectedItemPosition());
        touch(bar, MotionEvent.ACTION_UP, 0);
        assertEquals(View.INVISIBLE, ex.findViewById(R.id.tv_ex_popup_bg).getVisibility());
        // Row 1 holds the third nickname created, so its id is ids.get(2). Display order differs
        // from creation order.
        press(list.getChildAt(1));
        assertEquals(ids.get(2), next(UserDetailActivity.class).getStringExtra("target_id"));
        press(ex.findViewById(R.id.layout_add_ex));
        next(AddFriendsActivity.class);
    }

    /**
     * After me and owner become friends, owner creates eleven groups with me as the only listed
     * member. My joined list shows them newest first, with a count of 2 (owner and me), and pages
     * in as 10 and then 11. Tapping a group opens its conversation. The create flow then picks the
     * one friend, and the new group is named with both nicknames.
     */
    @Test
    public void myGroups() throws Exception {
        String owner = freshPhone(), me = freshPhone();
        LoginResult o = signIn(owner), m = signIn(me);
        applyTo(owner);
        signIn(owner);
        passAll();
        for (int i = 1; i <= 11; i++) call(api().chatGroupCreate(group("群" + i, m.getAccountInfo().getId())));
        signIn(me);
        MyGroupActivity groups = entry(home(), R.id.layout_my_g, MyGroupActivity.class);
        // Settling lets the pager attach its first page before rv_join is looked up.
        settle();
        RecyclerView joined = groups.findViewById(R.id.rv_join);
        waitFor("joined groups, first page", () -> joined.getAdapter().getItemCount() == 10);
        assertEquals(List.of("群11", "群10"), shown(joined, R.id.tv_group_name).subList(0, 2));
        assertEquals("(2)", text(row(joined, 0), R.id.tv_num));
        joined.scrollToPosition(9);
        waitFor("second page", () -> joined.getAdapter().getItemCount() == 11);
        joined.scrollToPosition(0);
        press(row(joined, 0));
        Intent chat = next(ConversationActivity.class);
        assertEquals("GROUP", chat.getStringExtra("ConversationType"));
        assertEquals("群11", chat.getStringExtra("title"));

        press(groups.findViewById(R.id.tv_right_g));
        Intent pick = next(ContactNoteActivity.class);
        // create_type 1 is the value this entry passes to the contact picker.
        assertEquals(1, pick.getIntExtra("create_type", 0));
        ContactNoteActivity note = open(ContactNoteActivity.class, pick);
        press(note.findViewById(R.id.layout_ex));
        Intent exIntent = next(ExActivity.class);
        ExActivity ex = open(ExActivity.class, exIntent);
        ListView friends = ex.findViewById(R.id.lv_list);
        waitFor("friends to pick", () -> friends.getChildCount() == 1);
        press(friends.getChildAt(0));
        press(ex.findViewById(R.id.btn_select));
        // The picker and the note screen were opened separately, so the picker's result is handed
        // back to the note screen by hand.
        shadowOf(note).receiveResult(exIntent, shadowOf(ex).getResultCode(), shadowOf(ex).getResultIntent());
        press(note.findViewById(R.id.btn_add));
        waitFor("group created", note::isFinishing);
        assertEquals("创建成功", toast());
        ((ViewPager2) groups.findViewById(R.id.viewPager)).setCurrentItem(1, false);
        settle();
        RecyclerView created = groups.findViewById(R.id.rv_create);
        // The created group's name is my nickname, a comma, then the owner's nickname.
        String name = m.getAccountInfo().getNickName() + "," + o.getAccountInfo().getNickName();
        waitFor("created group listed", () -> shown(created, R.id.tv_group_name).equals(List.of(name)));
    }

    /**
     * The QR entry and the title bar's right button both open the QR screen with type "org". The
     * invite link screen shows a text holding a fresh key, which parses back as ORG_INVITATION.
     * Copy puts the text on the clipboard. Sharing to the app that installWeChat provides sends
     * the link and closes the sheet. The shared_qq target, never installed, gives a failure toast.
     */
    @Test
    public void inviteToOrganisation() throws Exception {
        signIn(ADMIN);
        HomeActivity home = home();
        // The unit id is stored after sign-in, and the invite screens need it, so the test waits
        // for it first.
        waitFor("unit of the organisation", () -> !LoginShared.getUnitId(app).isEmpty());
        InviteOrgActivity invite = entry(home, R.id.btn_in, InviteOrgActivity.class);
        press(invite.findViewById(R.id.layout_scan));
        assertEquals("org", next(QrCodePicActivity.class).getStringExtra("type"));
        press(invite.findViewById(R.id.layout_invite));
        InviteLinkActivity link = follow(InviteLinkActivity.class);
        waitFor("link", () -> text(link, R.id.tv_org_link).startsWith("邀请你加入"));
        // The greedy pattern keeps the text between "invite?code=" and the closing 加入企业. For
        // example, "…invite?code=ab12加入企业" yields "ab12".
        String shown = text(link, R.id.tv_org_link), key = shown.replaceAll(".*invite\\?code=(.*)加入企业", "$1");
        assertEquals("邀请你加入" + ORG + "，可通过此链接：https://www.company.example/front/login/invite?code=" + key + "加入企业", shown);
        // Parsing the key on the server confirms that the link holds a real invitation, not just a
        // well-formed text.
        assertEquals("ORG_INVITATION", call(api().mobileQrCodeParsing(json("key", key))).getInfo().getType());
        press(link.findViewById(R.id.tv_copy_link));
        assertEquals(shown, clip());
        assertEquals("复制成功", toast());

        installWeChat();
        press(link.findViewById(R.id.tv_shape));
        PopupWindow sheet = shadowOf(app).getLatestPopupWindow();
        assertTrue(sheet.isShowing());
        press(sheet.getContentView().findViewById(R.id.shared_wx));
        Intent sent = shadowOf(link).getNextStartedActivity();
        // The share is an intent aimed at one package, carrying the link in EXTRA_TEXT.
        assertEquals("com.tencent.mm", sent.getPackage());
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).contains("https://www.company.example/front/login/invite?code=" + key));
        assertEquals("分享成功", toast());
        assertFalse(sheet.isShowing());
        press(link.findViewById(R.id.tv_shape));
        press(sheet.getContentView().findViewById(R.id.shared_qq));
        assertEquals("分享失败", toast());
        press(link.getTitleBar().getBtnRight());
        assertEquals("org", next(QrCodePicActivity.class).getStringExtra("type"));
        assertTrue(link.isFinishing());
    }

    /**
     * The robot list shows one robot with its tag. The filter "机器" leaves only the empty-data row,
     * and "审批" brings the robot back. Tapping it opens its user card.
     */
    @Test
    public void robotList() throws Exception {
        signIn(ADMIN);
        HomeActivity home = home();
        waitFor("robot entry", () -> tab(home).findViewById(R.id.layout_manager).getVisibility() == View.VISIBLE);
        RobotListActivity robots = entry(home, R.id.layout_manager, RobotListActivity.class);
        RecyclerView rv = robots.findViewById(R.id.rv_robot);
        waitFor("robots", () -> shown(rv, R.id.tv_iri_name).equals(List.of("审批助手")));
        assertEquals("提醒待办审批", text(row(rv, 0), R.id.tv_iri_tag));
        search((EditText) robots.findViewById(R.id.et_robot_search), "机器");
        assertEquals(List.of("暂无数据"), shown(rv, R.id.tv_not_data));
        search((EditText) robots.findViewById(R.id.et_robot_search), "审批");
        assertEquals(List.of("审批助手"), shown(rv, R.id.tv_iri_name));
        press(row(rv, 0));
        assertEquals("90001", next(UserDetailActivity.class).getStringExtra("target_id"));
    }

    /**
     * A form is relayed from RelayActivity twice. The first time it goes to a person picked
     * through ContactAllActivity with relay_type 1. The second time it goes to a group picked
     * through MyGroupActivity, where the create button is hidden. Each pick closes both the
     * picking screen and the relay screen. The form then appears in the "CC" list of the picked
     * person and of the group's creator.
     */
    @Test
    public void shareApplicationForm() throws Exception {
        String guest = freshPhone();
        signIn(guest);
        // The group is created by guest, so guest receives the group share. It is dismissed at the
        // end.
        String groupId = call(api().chatGroupCreate(group("分享测试群", "10004"))).getGroupId();
        signIn("13800000003");
        home();
        Intent share = new Intent(app, RelayActivity.class).putExtra("applyId", "7004");
        RelayActivity relay = open(RelayActivity.class, share);
        waitFor("departments", () -> shown(relay.findViewById(R.id.rv_org), R.id.tv_org_name).equals(List.of("研发部", "市场部")));
        press(relay.findViewById(R.id.layout_other_all));
        Intent toPerson = next(ContactAllActivity.class);
        assertEquals(1, toPerson.getIntExtra("relay_type", 0));
        ContactAllActivity people = open(ContactAllActivity.class, toPerson);
        search(people, "王强");
        RecyclerView found = people.findViewById(R.id.rv_person);
        waitFor("person", () -> shown(found, R.id.tv_level_three).equals(List.of("王强")));
        press(row(found, 0));
        waitFor("shared to a person", people::isFinishing);
        assertEquals("分享成功", toast());
        assertTrue(relay.isFinishing());

        RelayActivity again = open(RelayActivity.class, share);
        press(again.findViewById(R.id.layout_my_g));
        MyGroupActivity groups = follow(MyGroupActivity.class);
        assertEquals(View.GONE, groups.findViewById(R.id.tv_right_g).getVisibility());
        settle();
        RecyclerView joined = groups.findViewById(R.id.rv_join);
        waitFor("group", () -> shown(joined, R.id.tv_group_name).contains("分享测试群"));
        press(row(joined, shown(joined, R.id.tv_group_name).indexOf("分享测试群")));
        waitFor("shared to a group", groups::isFinishing);
        assertTrue(again.isFinishing());

        // 13800000002 is the phone matched in searchByPhone, the person picked in the first share.
        assertTrue(copiedTo("13800000002", "7004"));
        assertTrue(copiedTo(guest, "7004"));
        call(api().chatGroupDismiss(json("groupId", groupId)));
    }

    /**
     * Checks three server refusals. One is adding an account that is already a friend, and one is
     * the admin scanning a key to the organisation it is already in. Each shows the server's
     * message and leaves its screen open. The third passes a request that was already rejected
     * through the API: the server says it was handled, and the row keeps its add button.
     */
    @Test
    public void requestsTheServerRefuses() throws Exception {
        signIn(ADMIN);
        AddExContactActivity add = open(AddExContactActivity.class, null);
        RecyclerView rv = add.findViewById(R.id.rv_ex_contact);
        search(add, "13900000000");
        waitFor("account", () -> shown(rv, R.id.tv_ex_phone).equals(List.of("13900000000")));
        press(row(rv, 0).findViewById(R.id.btn_ex_add));
        waitFor("already a friend", () -> "对方已是您的好友".equals(toast()));
        assertFalse(add.isFinishing());
        ScanApplyActivity own = scanned(orgKey());
        press(own.findViewById(R.id.tv_next));
        waitFor("already a member", () -> "您已是该组织成员".equals(toast()));
        assertFalse(own.isFinishing());

        String me = freshPhone();
        signIn(me);
        signIn(freshPhone());
        applyTo(me);
        signIn(me);
        ApplyFriendsActivity review = open(ApplyFriendsActivity.class, null);
        RecyclerView requests = review.findViewById(R.id.rv_friends);
        waitFor("request", () -> requests.getChildCount() == 1);
        // The rejection goes through the API while the screen still shows the request pending, so
        // the pass pressed next is stale.
        call(api().mobileFriendApplyEdit(json("id", review.applyAdapter.getItem(0).getApplyId(), "status", "REJECT")));
        decide(review, 0, R.id.btn_right);
        waitFor("handled elsewhere", () -> "该申请已处理".equals(toast()));
        assertEquals(View.VISIBLE, row(requests, 0).findViewById(R.id.btn_apply_add).getVisibility());
    }

    /**
     * An account without an organisation gets the no-organisation toast on the organisation and
     * search screens. The invite link screen reports no organisation info and refuses to share an
     * empty link. Its groups page shows the empty_data text.
     */
    @Test
    public void withoutAnOrganisation() throws Exception {
        signIn(freshPhone());
        open(OtherCompanyActivity.class, null);
        waitFor("no organisation", () -> "您还未加入组织".equals(toast()));
        SearchActivity search = open(SearchActivity.class, null);
        // The reset clears the earlier toast with the same text, so the wait below can only pass
        // on a toast from this search.
        ShadowToast.reset();
        search(search, "138");
        waitFor("no organisation to search", () -> "您还未加入组织".equals(toast()));
        InviteLinkActivity link = open(InviteLinkActivity.class, null);
        assertEquals("暂无组织信息", toast());
        press(link.findViewById(R.id.tv_shape));
        assertEquals("分享链接不能为空", toast());
        MyGroupActivity groups = open(MyGroupActivity.class, null);
        settle();
        RecyclerView joined = groups.findViewById(R.id.rv_join);
        waitFor("empty view", () -> shown(joined, R.id.tv_not_data).equals(List.of(app.getString(R.string.empty_data))));
    }

    /**
     * For an unknown applyId, picking a person shows the server's message and a generic failure
     * toast, and both screens stay open. With pathType 1 the relay screen acts as a contact
     * picker: picking closes both screens and returns RESULT_OK with the picked user's id.
     */
    @Test
    public void relayRefusalAndPicking() throws Exception {
        signIn(ADMIN);
        RelayActivity relay = open(RelayActivity.class, new Intent(app, RelayActivity.class).putExtra("applyId", "gone"));
        SearchActivity search = pickWang(relay);
        waitFor("refused", () -> "分享失败".equals(toast()));
        assertTrue(ShadowToast.showedToast("申请单不存在"));
        assertFalse(search.isFinishing() || relay.isFinishing());

        relay = open(RelayActivity.class, new Intent(app, RelayActivity.class).putExtra("pathType", 1));
        assertEquals("选择联系人", relay.getTitleBar().tvTitle.getText().toString());
        assertTrue(pickWang(relay).isFinishing());
        assertTrue(relay.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(relay).getResultCode());
        assertEquals("10003", shadowOf(relay).getResultIntent().getStringExtra("userId"));
    }

    // ---- the server, through the app's own client

    /** Runs one request through the app's callback and returns its data; fails the test on an error reply. */
    @SuppressWarnings("unchecked")
    static <T> T call(Call<Result<T>> c) throws InterruptedException {
        // A one-slot array can be written from the anonymous callback. It holds either the Result
        // or an AssertionError, and any non-null value means the reply came.
        Object[] out = new Object[1];
        c.enqueue(new ResponseCallback<Result<T>>() {
            @Override public void onSuccess(Result<T> r) { out[0] = r; }
            @Override public void onFail(String msg, int code) { out[0] = new AssertionError(code + " " + msg); }
        });
        waitFor("reply", () -> out[0] != null);
        // The error is rethrown in the test method with its code and message, so the failing
        // request is named in the test report.
        if (out[0] instanceof AssertionError) throw (AssertionError) out[0];
        return ((Result<T>) out[0]).getData();
    }

    @SuppressWarnings("unchecked")
    void cancel(String phone) throws Exception {
        signIn(phone);
        // The raw cast lets call take this request's type, with the unchecked warning suppressed
        // above.
        call((Call) api().mobileAccountCancel(new JSONObject()));
    }

    /**
     * Sends a friend request from whoever is signed in to the account with this phone, so the
     * applicant must be signed in first.
     */
    static void applyTo(String phone) throws InterruptedException {
        call(api().mobileFriendApply(json("userPhone", phone)));
    }

    /**
     * Lists the applications received by the signed-in account. Tests read them newest first.
     */
    static List<FriendApplyListDomain> applications() throws InterruptedException {
        return call(api().mobileFriendApplyList(new AppGroupRequest())).getFriendList();
    }

    /**
     * Passes each application listed for the signed-in account, one edit request each.
     */
    static void passAll() throws InterruptedException {
        for (FriendApplyListDomain a : applications()) call(api().mobileFriendApplyEdit(json("id", a.getApplyId(), "status", "PASS")));
    }

    /** An invitation key to the organisation's top unit (the admin signed in). */
    static String orgKey() throws InterruptedException {
        return call(api().mobileOrgInvitationLinkGenerate(json("deptId", "100"))).getInfo().getKey();
    }

    /**
     * Lists exactly one member. The signed-in creator is added by the server, which is why
     * myGroups sees a count of 2.
     */
    static GroupCreateRequest group(String name, String member) {
        UserRegisterRequest u = new UserRegisterRequest();
        u.setUserId(member);
        GroupCreateRequest g = new GroupCreateRequest();
        g.userInfoList = List.of(u);
        g.groupName = name;
        return g;
    }

    /** Whether the form is now in the account's "copied to me" list. */
    boolean copiedTo(String phone, String applyId) throws Exception {
        // Signs in as phone, so that account stays signed in when this returns.
        signIn(phone);
        ProcessPageReq cc = new ProcessPageReq();
        cc.setUserTodo("CC");
        return call(api().mobileUserProcessPage(cc)).stream().anyMatch(p -> applyId.equals(p.getApplyId()));
    }

    // ---- the screens

    HomeActivity home() throws InterruptedException {
        HomeActivity home = open(HomeActivity.class, null);
        press(home.findViewById(R.id.nav_mail));
        waitFor("contacts tab", () -> tab(home) != null);
        return home;
    }

    /**
     * Gives null both before the fragment is created and before its view is.
     */
    static View tab(HomeActivity home) {
        return home.mailListFragment == null ? null : home.mailListFragment.getView();
    }

    /**
     * Presses an entry on the contacts tab and follows the screen it starts, returning that
     * activity.
     */
    static <T extends Activity> T entry(HomeActivity home, int id, Class<T> screen) throws InterruptedException {
        press(tab(home).findViewById(id));
        return follow(screen);
    }

    /** The add-friends hub through the tab's add popup. */
    AddFriendsActivity hub(HomeActivity home) throws InterruptedException {
        press(tab(home).findViewById(R.id.img_top_right));
        press(shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.layout_pac_add_ex));
        return follow(AddFriendsActivity.class);
    }

    /** The scanner handing a decoded code to the app, which opens the confirmation screen. */
    ScanApplyActivity scanned(String code) throws InterruptedException {
        // The scanner is opened on its own, and scan feeds it the decoded code.
        scan(open(ScanActivity.class, null), code);
        return follow(ScanApplyActivity.class);
    }

    /** Opens a row's review dialog, answers it (btn_left rejects, btn_right passes) and returns the name and company it showed. */
    static List<String> decide(ApplyFriendsActivity review, int position, int button) {
        press(row(review.findViewById(R.id.rv_friends), position).findViewById(R.id.btn_apply_add));
        settle();
        View d = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        List<String> shown = List.of(text(d, R.id.tv_dialog_name), text(d, R.id.tv_dialog_company));
        press(d.findViewById(button));
        return shown;
    }

    /** From the relay screen, searches 王强 by phone and taps him. */
    static SearchActivity pickWang(RelayActivity relay) throws InterruptedException {
        press(relay.findViewById(R.id.layout_search));
        SearchActivity search = follow(SearchActivity.class);
        RecyclerView rv = search.findViewById(R.id.rv_ex_contact);
        search(search, "0000002");
        // Waits for exactly one result row, the person matched by "0000002".
        waitFor("王强", () -> rv.getChildCount() == 1);
        press(row(rv, 0).findViewById(R.id.ll_person));
        // Settling runs the work posted by the tap, so callers can check toasts and finishing
        // right away.
        settle();
        return search;
    }

    /** A tap past the app's double-tap guard by the clock alone (unlike tap, what it posts is not run). */
    static void press(View v) {
        // Each press moves the clock a full second, so taps in a row never count as a double tap.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        // performClick gives true only when a click listener ran, so pressing a view without one
        // fails the test.
        assertTrue(v.performClick());
    }

    static void search(Activity a, String q) {
        search((EditText) a.findViewById(R.id.edit_query), q);
    }

    /**
     * Setting the text and firing IME_ACTION_SEARCH acts like typing and pressing the keyboard's
     * search key. Screens start their search from that action.
     */
    static void search(EditText query, String q) {
        query.setText(q);
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /**
     * Touches at the horizontal middle of the view. The event is recycled after dispatch, since
     * obtain takes it from a shared pool.
     */
    static void touch(View v, int action, float y) {
        MotionEvent m = MotionEvent.obtain(0, 0, action, v.getWidth() / 2f, y, 0);
        v.dispatchTouchEvent(m);
        m.recycle();
    }

    /**
     * Gives queued UI work 50 ms through later. Every row read starts with it.
     */
    static void settle() {
        later(50);
    }

    /** The texts (view id) of the rows a list shows. */
    static List<String> shown(RecyclerView rv, int id) {
        settle();
        List<String> l = new ArrayList<>();
        // A hidden list reads as empty, so a GONE result list compares equal to List.of() and not
        // to its stale rows.
        if (rv.getVisibility() == View.VISIBLE)
            for (int i = 0; i < rv.getChildCount(); i++) l.add(text(rv.getChildAt(i), id));
        return l;
    }

    /**
     * findViewHolderForAdapterPosition gives null for a position that is not laid out, so itemView
     * then throws. Callers scroll the row into view first.
     */
    static View row(RecyclerView rv, int position) {
        settle();
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Reads the text of the first item of the primary clip, where the copy buttons put their text.
     */
    String clip() {
        return app.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString();
    }
}
