/*
 * Robolectric UI tests for the messaging features: the conversation list, private and group chats,
 * read receipts, chat and group settings, adding and removing members, renaming a group and
 * setting its portrait, history search, user cards, complaints, group robots, mentions,
 * server-pushed notices and forwarding. Each test signs in through AppTest helpers, clicks and
 * types into views, and opens each next activity by hand from the intent the previous one started.
 * Results are handed back explicitly with receiveResult. Other users act through api, which calls
 * the backend with a token cached per phone in SESSIONS. Assertions check both what the screens
 * show and the server state read back through the API.
 */
package com.belletro.android.desktop;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belletro.android.desktop.activity.HomeActivity;
import com.belletro.android.desktop.im.activity.ComplainActivity;
import com.belletro.android.desktop.im.activity.ComplainNoticeActivity;
import com.belletro.android.desktop.im.activity.ContactNoteActivity;
import com.belletro.android.desktop.im.activity.ConversationActivity;
import com.belletro.android.desktop.im.activity.ExActivity;
import com.belletro.android.desktop.im.activity.ForwardActivity;
import com.belletro.android.desktop.im.activity.GroupDetailActivity;
import com.belletro.android.desktop.im.activity.GroupUpdateNameActivity;
import com.belletro.android.desktop.im.activity.HomeHistoryActivity;
import com.belletro.android.desktop.im.activity.HomeSearchActivity;
import com.belletro.android.desktop.im.activity.ImagePreviewActivity;
import com.belletro.android.desktop.im.activity.MemberMentionedExActivity;
import com.belletro.android.desktop.im.activity.MemberOptSeeActivity;
import com.belletro.android.desktop.im.activity.PrivateChatSettingActivity;
import com.belletro.android.desktop.im.activity.RobotGroupAddListActivity;
import com.belletro.android.desktop.im.activity.RobotManagerDetailsActivity;
import com.belletro.android.desktop.im.activity.RobotManagerListActivity;
import com.belletro.android.desktop.im.activity.SearchHistoryMessageActivity;
import com.belletro.android.desktop.im.activity.UserDetailActivity;
import com.belletro.android.desktop.im.activity.UserDetailUpdateMarkActivity;
import com.belletro.android.desktop.im.dialog.CommonDialog;
import com.belletro.android.desktop.login.LoginNewActivity;
import com.belletro.android.desktop.storage.LoginShared;
import com.belletro.android.desktop.view.PermissionActivity;
import com.belletro.android.desktop.view.SelectPictureDialog;
import com.belletro.android.desktop.widget.BottomDialog;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;
import org.junit.Before;
import org.junit.Test;

/** The messaging jobs, from the home screen's messages tab, on the backend stand-in (its IM relay) and the RongCloud stand-in. */
public class MessagingJobsTest extends AppTest {

    /** Other users' sessions by phone, for this test only (a test may expire every session). */
    static final Map<String, String> SESSIONS = new HashMap<>();

    @Before
    public void forgetSessions() {
        // Cleared before each test so that no token cached by an earlier test is reused.
        SESSIONS.clear();
    }

    static String token(String phone) {
        // Logs in only on the first call for a phone. Later calls in the same test get the cached
        // token from the map.
        return SESSIONS.computeIfAbsent(phone, p -> loginAs(p).getString("token"));
    }

    /** Calls an endpoint as another user's app would; returns its data. */
    static Object api(String phone, String endpoint, String json) {
        // The token travels in the query string. The body is parsed from the relaxed JSON the
        // callers write, with unquoted keys and single-quoted strings.
        JSONObject r = post("mobile/mobileapp/" + endpoint + "?token=" + token(phone), JSON.parseObject(json));
        // Any code other than 200 fails the test, with the server's msg as the failure text.
        assertEquals(r.getString("msg"), 200, r.getIntValue("code"));
        return r.get("data");
    }

    /** A new group of that owner with the given members. */
    static String newGroup(String ownerPhone, String... ids) {
        // For ids 10002 and 10003 this builds {userInfoList:[{userId:'10002'},{userId:'10003'},]}.
        // The owner is not part of ids; the owner's token decides who owns the group.
        StringBuilder b = new StringBuilder("{userInfoList:[");
        for (String id : ids) b.append("{userId:'").append(id).append("'},");
        return ((JSONObject) api(ownerPhone, "mobileGroupCreate", b + "]}")).getString("groupId");
    }

    /** The child of a list whose texts contain the text, or null. */
    static View row(android.view.ViewGroup list, String text) {
        // Only attached children are searched, so a row scrolled out of the list is not found. The
        // first child containing the text wins.
        for (int i = 0; i < list.getChildCount(); i++) if (find(list.getChildAt(i), text) != null) return list.getChildAt(i);
        return null;
    }

    /** Whether a row, scrolled off and bound again to a fresh view or to a reused one, shows a tick. */
    static boolean tickShown(android.widget.ListView list, View row, View reused) {
        // reused is passed as the convertView. With null the adapter inflates a fresh row; with a
        // view it rebinds that recycled row, which is where a leftover tick from another member
        // would show.
        View bound = list.getAdapter().getView(list.getPositionForView(row), reused, list);
        return ((android.widget.CheckBox) bound.findViewById(R.id.cb_select)).isChecked();
    }

    /** Opens the conversation screen from the intent the app started. */
    static ConversationActivity chat(Intent intent) {
        return open(ConversationActivity.class, intent);
    }

    @Test
    public void conversationList() throws Exception {
        // The conversation list exists only once the messages tab is selected, and idle lets the
        // fragment create its views.
        HomeActivity home = home("13800000000", "10001");
        home.navView.setSelectedItemId(R.id.nav_message);
        idle();
        sendAs("13800000002", "PRIVATE", "10001", "RC:TxtMsg", "{\"content\":\"下午开会\"}");
        RecyclerView list = home.messageFragment.getView().findViewById(R.id.rc_conversation_list);
        // Looked up again on every call, because the list rebinds its child views as conversations
        // change.
        Supplier<View> wang = () -> {
            for (int i = 0; i < list.getChildCount(); i++)
                if (text(list.getChildAt(i), R.id.rc_conversation_content).equals("下午开会")) return list.getChildAt(i);
            return null;
        };
        waitFor("row", () -> wang.get() != null && text(wang.get(), R.id.rc_conversation_title).equals("王强"));
        // The single message received so far gives an unread count of 1.
        assertEquals("1", text(wang.get(), R.id.rc_conversation_unread_count));
        // The home badge must equal the IM client's unread total over private and group chats
        // together.
        waitFor("badge", () -> home.countTv.getText().toString().equals(String.valueOf(RongIMClient.getInstance()
                .getTotalUnreadCount(Conversation.ConversationType.PRIVATE, Conversation.ConversationType.GROUP))));
        assertEquals(View.VISIBLE, home.countTv.getVisibility());

        home.messageFragment.getView().findViewById(R.id.btn_search_rl).performClick();
        started(HomeHistoryActivity.class);
        View more = home.messageFragment.getView().findViewById(R.id.btn_more);
        more.performClick();
        // Each entry is reached through the latest popup, so the more button is clicked again
        // before each entry.
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.layout_im_scan).performClick();
        // Scanning asks for the camera permission first, passed to PermissionActivity as a
        // String[] extra.
        assertArrayEquals(new String[]{android.Manifest.permission.CAMERA}, (String[]) started(PermissionActivity.class).getSerializableExtra("permission"));
        more.performClick();
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.layout_im_adder).performClick();
        started(com.belletro.android.desktop.address.activity.AddFriendsActivity.class);
        more.performClick();
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.layout_im_group).performClick();
        Intent group = started(ContactNoteActivity.class);
        // The new-group entry passes create_type 1. pickerChecksAndAnExpiredSession opens the
        // picker with 0 and an existing groupId instead.
        assertEquals(1, group.getIntExtra("create_type", -1));
        ContactNoteActivity picker = open(ContactNoteActivity.class, group);
        EditText query = picker.findViewById(R.id.edit_query);
        query.setText("无此人");
        query.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        waitFor("no-result message", () -> "找不到关于“ 无此人 ”的联系人".equals(toast()));
        // The count is taken after the no-result toast, so that the searches pick runs can be
        // shown to add no toast.
        int toasts = org.robolectric.shadows.ShadowToast.shownToastCount();
        pick(picker, "王强", "赵敏");
        assertEquals("no toast for searches that find", toasts, org.robolectric.shadows.ShadowToast.shownToastCount());
        waitFor("created", picker::isFinishing);
        assertEquals("创建成功", toast());
        // Reads the owner's first created group back from the server. 3 members means the owner
        // plus the two people picked.
        JSONObject created = ((com.alibaba.fastjson.JSONArray) api("13800000000", "mobileMyCreateGroupPage", "{}")).getJSONObject(0);
        assertEquals(3, created.getIntValue("groupUserCount"));
        waitFor("new group listed", () -> row(list, created.getString("groupName")) != null);

        // The row found by its content must open the private chat with the sender, whose id is
        // 10003.
        wang.get().performClick();
        assertEquals("10003", started(ConversationActivity.class).getStringExtra("targetId"));
    }

    @Test
    public void chatSendAndReceiveText() throws Exception {
        HomeActivity home = home("13800000000", "10001");
        sendAs("13800000001", "PRIVATE", "10001", "RC:TxtMsg", "{\"content\":\"在吗\"}");
        // The chat is opened only after the message is stored, so the screen loads it from the
        // stored history.
        waitFor("received", () -> !RongIMClient.getInstance().messagesOf(Conversation.ConversationType.PRIVATE, "10002").isEmpty());
        RouteUtils.routeToConversationActivity(home, Conversation.ConversationType.PRIVATE, "10002");
        ConversationActivity chat = chat(started(ConversationActivity.class));
        View root = chat.getWindow().getDecorView();
        waitFor("title and message", () -> find(root, "李娜") != null && find(root, "在吗") != null);
        say(chat, "在的，马上到");
        // say returns only after the message has a server UId, so the relay's inbox for the
        // recipient must already hold the text.
        assertTrue(inbox("13800000001").toJSONString().contains("在的，马上到"));
        waitFor("shown", () -> find(root, "在的，马上到") != null);
        sendAs("13800000001", "PRIVATE", "10001", "RC:TxtMsg", "{\"content\":\"好的\"}");
        waitFor("reply shown", () -> find(root, "好的") != null);
        View bar = chat.findViewById(R.id.rc_extension);
        // The "+" key opens the extension panel, which holds the file entry.
        find(bar, "+").performClick();
        assertTrue(find(bar, "文件").isShown());
        find(root, "‹").performClick();
        // The first back press only closes the panel. The second one, below, finishes the
        // activity.
        assertFalse("back closes the open panel first", find(bar, "文件").isShown() || chat.isFinishing());
        find(root, "‹").performClick();
        assertTrue(chat.isFinishing());
    }

    /** Types a text into the chat's input bar and sends it; returns the stored message once the relay took it. */
    static Message say(ConversationActivity chat, String text) throws Exception {
        View bar = chat.findViewById(R.id.rc_extension);
        ((EditText) first(bar, EditText.class)).setText(text);
        find(bar, "发送").performClick();
        // A one-element array lets the lambda record its find, because a lambda may capture only
        // effectively final locals.
        Message[] sent = {null};
        waitFor("sent " + text, () -> {
            // A message matches on its text content and a non-null UId, which it gets once the
            // relay accepted it. If the same text was sent twice, the last match in messagesOf
            // order is returned.
            for (Message m : RongIMClient.getInstance().messagesOf(chat.mConversationType, chat.mTargetId))
                if (m.getContent() instanceof TextMessage && text.equals(((TextMessage) m.getContent()).getContent()) && m.getUId() != null) sent[0] = m;
            return sent[0] != null;
        });
        return sent[0];
    }

    @Test
    public void readReceiptsOfAGroupMessage() throws Exception {
        ConversationActivity chat = group(home("13800000000", "10001"));
        Message mine = say(chat, "周五聚餐");
        // The card index is the message's position in the stored group list. The card is looked up
        // again each time, because the list may rebind it.
        int at = RongIMClient.getInstance().messagesOf(Conversation.ConversationType.GROUP, "30001").indexOf(mine);
        assertNotNull(find(card(chat, at), "0人已读"));
        // A read-receipt response from 13800000001 that names the message's UId makes that user a
        // reader.
        sendAs("13800000001", "GROUP", "30001", "RC:RRRspMsg", "{\"uids\":[\"" + mine.getUId() + "\"]}");
        waitFor("receipt", () -> find(card(chat, at), "1人已读") != null);
        find(card(chat, at), "1人已读").performClick();
        // In the popup the default tab lists the member who has not read the message. Tab 1,
        // selected below, lists the receipt's sender.
        View pop = shadowOf(app).getLatestPopupWindow().getContentView();
        waitFor("members", () -> find(pop, "王强") != null);
        assertNotNull(find(pop, "已读(1)"));
        assertNull(find(pop, "李娜"));
        ((com.google.android.material.tabs.TabLayout) pop.findViewById(R.id.tab_red)).getTabAt(1).select();
        waitFor("read list", () -> find(pop, "李娜") != null && find(pop, "王强") == null);
    }

    /** Group members (names) as the server holds them, through the app's own API. */
    static java.util.List<String> members(String groupId) throws Exception {
        JSONObject o = new JSONObject();
        o.put("groupId", groupId);
        // true leaves robots out of the names, so only people are compared.
        o.put("needExcludeRobot", true);
        java.util.List<String> names = new java.util.ArrayList<>();
        // execute() runs the request on the test thread and blocks, so the names reflect the
        // server at that moment.
        for (var u : api().getGroupUserPage(o).execute().body().getData()) names.add(u.getName());
        return names;
    }

    /** Ticks the people found by a search in the contact picker and confirms. */
    static ContactNoteActivity pick(Intent intent, String... names) throws Exception {
        return pick(open(ContactNoteActivity.class, intent), names);
    }

    static ContactNoteActivity pick(ContactNoteActivity picker, String... names) throws Exception {
        EditText query = picker.findViewById(R.id.edit_query);
        // Each name is searched and the first result row is ticked, so the query must list the
        // wanted person first. btn_add then confirms all ticks at once.
        for (String name : names) {
            query.setText(name);
            query.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
            RecyclerView people = picker.findViewById(R.id.rv_person);
            waitFor("found " + name, () -> people.getChildCount() > 0 && find(people, name) != null);
            people.getChildAt(0).findViewById(R.id.ll_person).performClick();
        }
        picker.findViewById(R.id.btn_add).performClick();
        return picker;
    }

    @Test
    public void privateChatSettings() throws Exception {
        HomeActivity home = home("13800000000", "10001");
        RouteUtils.routeToConversationActivity(home, Conversation.ConversationType.PRIVATE, "10002");
        ConversationActivity chat = chat(started(ConversationActivity.class));
        say(chat, "拉个群");
        chat.mTitleBar.getRightView().performClick();
        Intent next = started(PrivateChatSettingActivity.class);
        assertEquals("10002", next.getStringExtra("target_id"));
        PrivateChatSettingActivity settings = open(PrivateChatSettingActivity.class, next);
        waitFor("name", () -> text(settings.getWindow().getDecorView(), R.id.profile_tv_user_name).equals("李娜"));
        RongIMClient im = RongIMClient.getInstance();
        // The assertion right after the call relies on the callback having run before
        // getConversationNotificationStatus returned.
        Conversation.ConversationNotificationStatus[] dnd = {null};
        settings.findViewById(R.id.cb_set_dis).performClick();
        im.getConversationNotificationStatus(Conversation.ConversationType.PRIVATE, "10002", new RongIMClient.ResultCallback<>() {
            public void onSuccess(Conversation.ConversationNotificationStatus s) { dnd[0] = s; }
            public void onError(RongIMClient.ErrorCode e) { }
        });
        assertEquals(Conversation.ConversationNotificationStatus.DO_NOT_DISTURB, dnd[0]);
        settings.findViewById(R.id.cb_set_top).performClick();
        assertTrue(im.isTop(Conversation.ConversationType.PRIVATE, "10002"));
        // Both switches are clicked again to turn them off, and the top flag is then checked as
        // cleared.
        settings.findViewById(R.id.cb_set_dis).performClick();
        settings.findViewById(R.id.cb_set_top).performClick();
        assertFalse(im.isTop(Conversation.ConversationType.PRIVATE, "10002"));

        settings.findViewById(R.id.profile_iv_add_member).performClick();
        Intent pickIntent = started(ContactNoteActivity.class);
        // The picker gets both people in the private chat as preselected ids.
        assertEquals(java.util.List.of("10001", "10002"), pickIntent.getStringArrayListExtra("selectIds"));
        ContactNoteActivity picker = pick(pickIntent, "王强");
        // The picker's result is not delivered to the hand-built settings activity by itself, so
        // it is passed in explicitly.
        shadowOf(settings).receiveResult(pickIntent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // Adding a third person to a private chat creates a group and opens its chat, with the new
        // groupId as targetId.
        Intent group = started(ConversationActivity.class);
        String groupId = group.getStringExtra("targetId");
        assertEquals("GROUP", group.getStringExtra("ConversationType"));
        // Compared as sets, because the order the server returns members in is not asserted.
        assertEquals(java.util.Set.of("张伟", "李娜", "王强"), new java.util.HashSet<>(members(groupId)));
    }

    /** The group details screen, opened from the group chat's title bar. */
    static GroupDetailActivity groupDetails(HomeActivity home, String groupId) throws Exception {
        RouteUtils.routeToConversationActivity(home, Conversation.ConversationType.GROUP, groupId);
        ConversationActivity chat = chat(started(ConversationActivity.class));
        chat.mTitleBar.getRightView().performClick();
        return open(GroupDetailActivity.class, started(GroupDetailActivity.class));
    }

    @Test
    public void groupMembersViewAddAndRemove() throws Exception {
        HomeActivity home = home("13800000000", "10001");
        String gid = newGroup("13800000000", "10002");
        GroupDetailActivity details = groupDetails(home, gid);
        android.widget.GridView grid = details.findViewById(R.id.profile_gv_group_member);
        // 4 tiles: the two members, then the add tile and the remove tile shown to the owner.
        waitFor("members and owner's tiles", () -> row(grid, "李娜") != null && grid.getAdapter().getCount() == 4);
        // The owner's quit button carries the dismiss label.
        assertEquals("解散群组", text(details.getWindow().getDecorView(), R.id.profile_btn_group_quit));

        details.findViewById(R.id.ll_view_group_all_go).performClick();
        Intent all = started(MemberOptSeeActivity.class);
        // member_opt_type 1 opens the full member list for viewing, not for removal.
        assertEquals(1, all.getIntExtra("member_opt_type", 0));
        MemberOptSeeActivity see = open(MemberOptSeeActivity.class, all);
        android.widget.ListView seeList = see.findViewById(R.id.lv_list);
        waitFor("all members", () -> row(seeList, "张伟") != null && row(seeList, "李娜") != null);
        row(seeList, "李娜").performClick();
        assertEquals("10002", started(UserDetailActivity.class).getStringExtra("target_id"));

        // Child 2 is the add tile, which comes right after the two member tiles.
        grid.getChildAt(2).performClick();
        Intent add = started(ContactNoteActivity.class);
        assertEquals(java.util.List.of("10001", "10002"), add.getStringArrayListExtra("selectIds"));
        ContactNoteActivity picker = open(ContactNoteActivity.class, add);
        // layout_ex opens the friend list in ExActivity. Its result is fed back into the picker,
        // which stays open.
        picker.findViewById(R.id.layout_ex).performClick();
        Intent exIntent = started(ExActivity.class);
        ExActivity ex = open(ExActivity.class, exIntent);
        android.widget.ListView friends = ex.findViewById(R.id.lv_list);
        waitFor("friends", () -> row(friends, "陈晨") != null);
        row(friends, "陈晨").performClick();
        // A freshly inflated row still shows the tick, so the selection lives in the adapter and
        // not only in the clicked view.
        assertTrue(tickShown(friends, row(friends, "陈晨"), null));
        ex.findViewById(R.id.btn_select).performClick();
        shadowOf(picker).receiveResult(exIntent, shadowOf(ex).getResultCode(), shadowOf(ex).getResultIntent());
        // Ticks one more person by search, then confirms both picks together.
        pick(picker, "王强");
        waitFor("added", () -> picker.isFinishing());
        shadowOf(details).receiveResult(add, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        waitFor("grid reloaded", () -> row(grid, "王强") != null && row(grid, "陈晨") != null);
        assertEquals(java.util.Set.of("张伟", "李娜", "王强", "陈晨"), new java.util.HashSet<>(members(gid)));

        // The last tile is the remove tile.
        grid.getChildAt(grid.getAdapter().getCount() - 1).performClick();
        Intent remove = started(MemberOptSeeActivity.class);
        // The owner's id comes excluded from removal.
        assertEquals(java.util.List.of("10001"), remove.getSerializableExtra("exculde_id_list"));
        MemberOptSeeActivity opt = open(MemberOptSeeActivity.class, remove);
        android.widget.ListView optList = opt.findViewById(R.id.lv_list);
        waitFor("members to remove", () -> row(optList, "李娜") != null);
        row(optList, "张伟").performClick(); // the owner's own row is greyed out
        row(optList, "李娜").performClick();
        assertTrue(tickShown(optList, row(optList, "李娜"), null));
        // Binding another member into the ticked view must clear the tick. Otherwise a recycled
        // view would show a selection that member never got.
        assertFalse("a ticked row reused for another member", tickShown(optList, row(optList, "陈晨"), row(optList, "李娜")));
        opt.findViewById(R.id.btn_select).performClick();
        // Only 10002 is returned, so the click on the owner's row selected nothing.
        assertEquals(java.util.List.of("10002"), shadowOf(opt).getResultIntent().getSerializableExtra("id_list"));
        shadowOf(details).receiveResult(remove, shadowOf(opt).getResultCode(), shadowOf(opt).getResultIntent());
        waitFor("removed", () -> row(grid, "李娜") == null && row(grid, "王强") != null);
        assertEquals(details.getString(R.string.remove_group_member_success), toast());
        assertFalse(members(gid).contains("李娜"));
    }

    static void newPortrait(GroupDetailActivity details) throws Exception {
        // Toasts are reset so that the upload toast awaited below cannot be one left from an
        // earlier action.
        org.robolectric.shadows.ShadowToast.reset();
        details.findViewById(R.id.profile_siv_group_portrait).performClick();
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.tv_photo_update).performClick();
        assertNotNull(frag(details, SelectPictureDialog.class));
        // The dialog's static listener is called directly with a test picture's path, instead of
        // choosing a picture through the dialog.
        SelectPictureDialog.listener.onSelectPicture(picture("portrait.png").getPath());
        waitFor("uploaded", () -> "上传成功".equals(toast()));
    }

    static JSONObject groupInfo(String groupId) {
        // Read as 13800000001, the user with id 10002, who is a member of the groups these tests
        // create.
        return (JSONObject) api("13800000001", "mobileGetGroupInfo", "{groupId:'" + groupId + "'}");
    }

    @Test
    public void renameGroupWithItsChecksAndSetANewPortrait() throws Exception {
        HomeActivity home = home("13800000000", "10001");
        String gid = newGroup("13800000000", "10002");
        GroupDetailActivity details = groupDetails(home, gid);
        TextView name = details.findViewById(R.id.profile_siv_group_name);
        // An unnamed group shows a placeholder name followed by its member count, here 2.
        waitFor("name", () -> name.getText().toString().equals("未命名(2)"));
        String unnamed = groupInfo(gid).getString("groupName");
        newPortrait(details);
        assertEquals("a new portrait keeps an unnamed group's name", unnamed, groupInfo(gid).getString("groupName"));
        name.performClick();
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.tv_name_update).performClick();
        Intent renameIntent = started(GroupUpdateNameActivity.class);
        GroupUpdateNameActivity rename = open(GroupUpdateNameActivity.class, renameIntent);
        EditText field = rename.findViewById(R.id.et_group_name);
        // Each pair is an input and the toast it must raise: a blank name, one character (below
        // the 2 to 30 limit), and a single emoji.
        String[][] refused = {{" ", "群名称不能为空"}, {"A", rename.getString(R.string.profile_group_name_word_limit_format, 2, 30)},
                {"\uD83D\uDE00", rename.getString(R.string.profile_group_name_emoji_too_short)}};
        for (String[] r : refused) {
            field.setText(r[0]);
            org.robolectric.shadows.ShadowToast.reset();
            rename.findViewById(R.id.tv_save).performClick();
            assertEquals(r[1], toast());
            // Runs the main looper one second forward, so that delayed tasks from one save attempt
            // finish before the next one.
            org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        }
        // The surrounding spaces are trimmed before saving, as the server value read back below
        // shows.
        field.setText(" 项目冲刺群 ");
        rename.findViewById(R.id.tv_save).performClick();
        waitFor("renamed", rename::isFinishing);
        assertEquals("项目冲刺群", groupInfo(gid).getString("groupName"));
        shadowOf(details).receiveResult(renameIntent, shadowOf(rename).getResultCode(), shadowOf(rename).getResultIntent());
        // Once the result arrives, the label shows the new name with the member count 2.
        assertEquals("项目冲刺群(2)", name.getText().toString());

        newPortrait(details);
        String portrait = groupInfo(gid).getString("groupPortraitUri");
        // The uploaded portrait is served from the backend's files path, and setting it leaves the
        // new name in place.
        assertTrue(portrait, portrait.startsWith(server.baseUrl() + "files/"));
        assertEquals("项目冲刺群", groupInfo(gid).getString("groupName"));
    }

    @Test
    public void quitAGroupAndDismissOne() throws Exception {
        HomeActivity home = home("13800000000", "10001");
        // theirs is owned by 13800000001, with the signed-in user as a member. mine is owned by
        // the signed-in user.
        String theirs = newGroup("13800000001", "10001", "10003"), mine = newGroup("13800000000", "10002");
        for (String gid : new String[]{theirs, mine}) {
            GroupDetailActivity details = groupDetails(home, gid);
            TextView button = details.findViewById(R.id.profile_btn_group_quit);
            // An owner gets the dismiss label and prompt, a member the quit ones. The wait on the
            // label shows the screen has learned who the owner is.
            String label = details.getString(gid.equals(mine) ? R.string.profile_dismiss_group : R.string.profile_quit_group);
            waitFor("owner known", () -> button.getText().toString().equals(label));
            button.performClick();
            View dialog = frag(details, CommonDialog.class).getView();
            assertEquals(details.getString(gid.equals(mine) ? R.string.profile_confirm_dismiss_group : R.string.profile_confirm_quit_group),
                    text(dialog, R.id.dialog_tv_content));
            dialog.findViewById(R.id.dialog_btn_positive).performClick();
            waitFor("left", details::isFinishing);
            // Leaving finishes the details screen with type "finish" in its result.
            assertEquals("finish", shadowOf(details).getResultIntent().getStringExtra("type"));
        }
        // After the quit, only the other two people remain in that group.
        assertEquals(java.util.Set.of("李娜", "王强"), new java.util.HashSet<>(members(theirs)));
        // post is called directly, because api would fail on the error code a dismissed group
        // answers with.
        JSONObject r = post("mobile/mobileapp/mobileGetGroupInfo?token=" + token("13800000001"), JSON.parseObject("{groupId:'" + mine + "'}"));
        assertEquals("群组已解散", r.getString("msg"));
    }

    /** Types a text one character at a time, as a user does (each keystroke runs the screen's search). */
    static void type(EditText field, String text) {
        for (char c : text.toCharArray()) {
            field.append(String.valueOf(c));
            // Idling after each character lets each keystroke's search finish before the next one
            // starts, unlike the burst typed in historySearchAcrossChats.
            idle();
        }
    }

    /** Sends one of each message kind the history tabs look for, as 李娜, into the group. */
    static void historyOf(String gid) throws Exception {
        // One message for each history tab: text, file, image, video, and a text containing a
        // link.
        String[][] sent = {{"RC:TxtMsg", "{content:'合同草案已发，请查收'}"}, {"RC:FileMsg", "{name:'报价单.pdf',size:2048,type:'pdf',fileUrl:'" + server.baseUrl() + "data/web.html'}"},
                {"RC:ImgMsg", "{imageUri:'" + server.baseUrl() + "data/photo.png'}"}, {"RC:SightMsg", "{sightUrl:'" + server.baseUrl() + "data/clip.mp4',duration:5}"},
                {"RC:TxtMsg", "{content:'规范见 www.example.com/spec'}"}};
        for (String[] m : sent) sendAs("13800000001", "GROUP", gid, m[0], JSON.parseObject(m[1]));
        // At least 6: the five sent plus the one the new group's chat already holds, which is also
        // why index 1 is used for the first text in historySearchInOneChat.
        waitFor("history", () -> RongIMClient.getInstance().messagesOf(Conversation.ConversationType.GROUP, gid).size() >= 6);
    }

    @Test
    public void historySearchInOneChat() throws Exception {
        HomeActivity home = home("13800000000", "10001");
        String gid = newGroup("13800000000", "10002");
        historyOf(gid);
        GroupDetailActivity details = groupDetails(home, gid);
        waitFor("group info", () -> text(details.getWindow().getDecorView(), R.id.profile_siv_group_name).endsWith("(2)"));
        details.findViewById(R.id.siv_history_records).performClick();
        Intent intent = started(SearchHistoryMessageActivity.class);
        // search_switch_fragment 0 opens on the text tab.
        assertEquals(0, intent.getIntExtra("search_switch_fragment", -1));
        SearchHistoryMessageActivity search = open(SearchHistoryMessageActivity.class, intent);
        View root = search.getWindow().getDecorView();
        EditText box = search.findViewById(R.id.et_message_history_search);
        box.setText("合同");
        later(300);
        RecyclerView texts = search.findViewById(R.id.rv_textmsg);
        waitFor("text found", () -> row(texts, "合同草案已发") != null);
        row(texts, "合同草案已发").performClick();
        Intent open = started(ConversationActivity.class);
        assertEquals(gid, open.getStringExtra("targetId"));
        // Index 1 is the first text sent. Its sentTime is passed as indexTime, so the chat opens
        // at that message.
        assertEquals(RongIMClient.getInstance().messagesOf(Conversation.ConversationType.GROUP, gid).get(1).getSentTime(), open.getLongExtra("indexTime", 0));

        com.google.android.material.tabs.TabLayout tabs = search.findViewById(R.id.record_tablayout);
        tabs.getTabAt(1).select();
        idle();
        box.setText("报价");
        later(300);
        RecyclerView files = search.findViewById(R.id.rv_filemsg);
        waitFor("file found", () -> row(files, "报价单.pdf") != null);
        row(files, "报价单.pdf").performClick();
        assertEquals(gid, started(ConversationActivity.class).getStringExtra("targetId"));

        tabs.getTabAt(2).select();
        idle();
        // The media tab hides the keyword box, because it lists every picture and video.
        assertEquals(View.GONE, box.getVisibility());
        RecyclerView media = search.findViewById(R.id.rv_picture_sight);
        // Three children. Per the intents asserted below, child 1 is the picture and child 2 the
        // video, so child 0 is not either of them.
        waitFor("pictures and videos", () -> media.getChildCount() == 3);
        media.getChildAt(1).performClick();
        media.getChildAt(2).performClick();
        Intent preview = started(ImagePreviewActivity.class);
        assertEquals(server.baseUrl() + "data/photo.png", preview.getStringExtra("url"));
        assertEquals(server.baseUrl() + "data/clip.mp4", started(io.rong.imkit.picture.PictureVideoPlayActivity.class).getStringExtra("video_path"));
        ImagePreviewActivity image = open(ImagePreviewActivity.class, preview);
        assertEquals(server.baseUrl() + "data/photo.png", shown(image.findViewById(R.id.photo_view)));

        tabs.getTabAt(3).select();
        idle();
        RecyclerView links = search.findViewById(R.id.rv_referencemsg);
        waitFor("link found", () -> row(links, "www.example.com/spec") != null);
        row(links, "www.example.com/spec").performClick();
        Intent web = started(Intent.ACTION_VIEW);
        assertEquals("http://www.example.com/spec", web.getDataString());
    }

    @Test
    public void historySearchAcrossChats() throws Exception {
        HomeActivity home = home("13800000000", "10001");
        String gid = newGroup("13800000000", "10002", "10003");
        sendAs("13800000002", "GROUP", gid, "RC:TxtMsg", "{\"content\":\"年终盘点周五开始\"}");
        sendAs("13800000003", "PRIVATE", "10001", "RC:TxtMsg", "{\"content\":\"年终盘点我来负责\"}");
        sendAs("13800000003", "PRIVATE", "10001", "RC:FileMsg", "{\"name\":\"年终盘点表.xlsx\",\"size\":4096}");
        // Waits for the last message sent. The group text sent before it is expected to be in by
        // then.
        waitFor("received", () -> RongIMClient.getInstance().messagesOf(Conversation.ConversationType.PRIVATE, "10004").stream()
                .anyMatch(m -> m.getContent() instanceof io.rong.message.FileMessage));
        home.navView.setSelectedItemId(R.id.nav_message);
        idle();
        home.messageFragment.getView().findViewById(R.id.btn_search_rl).performClick();
        HomeHistoryActivity search = open(HomeHistoryActivity.class, started(HomeHistoryActivity.class));
        type(search.findViewById(R.id.et_message_history_search), "年终盘点");
        RecyclerView texts = search.findViewById(R.id.rv_msg), files = search.findViewById(R.id.rv_msg_file);
        waitFor("texts of both chats", () -> row(texts, "年终盘点周五开始") != null && row(texts, "年终盘点我来负责") != null);
        row(texts, "年终盘点周五开始").performClick();
        assertEquals(gid, started(ConversationActivity.class).getStringExtra("targetId"));
        ((com.google.android.material.tabs.TabLayout) search.findViewById(R.id.record_tablayout)).getTabAt(1).select();
        waitFor("file", () -> row(files, "年终盘点表.xlsx") != null);
        row(files, "年终盘点表.xlsx").performClick();
        Intent open = started(ConversationActivity.class);
        assertEquals("10004", open.getStringExtra("targetId"));
        assertEquals("PRIVATE", open.getStringExtra("ConversationType"));
        // typed faster than the chats answer: only the last keyword's finds are listed
        EditText box = search.findViewById(R.id.et_message_history_search);
        box.setText("");
        // Characters are appended with no idle between them, so the searches for the shorter
        // keywords are still running when the next one starts.
        for (char c : "年终盘点表".toCharArray()) box.append(String.valueOf(c));
        // Exactly one child shows that results for the earlier, shorter keywords were dropped
        // rather than added to the list.
        waitFor("the file once", () -> row(files, "年终盘点表.xlsx") != null && files.getChildCount() == 1);
        ((com.google.android.material.tabs.TabLayout) search.findViewById(R.id.record_tablayout)).getTabAt(0).select();
        box.setText("");
        for (char c : "年终盘点周五".toCharArray()) box.append(String.valueOf(c));
        waitFor("this keyword's text alone", () -> row(texts, "年终盘点周五开始") != null && texts.getChildCount() == 1);

        // The older search screen is opened with no intent. Its ViewPager2 page 1 lists files.
        HomeSearchActivity old = open(HomeSearchActivity.class, null);
        type(old.findViewById(R.id.et_message_history_search), "年终盘点");
        waitFor("texts in the old search", () -> find(old.getWindow().getDecorView(), "年终盘点我来负责") != null);
        ((androidx.viewpager2.widget.ViewPager2) old.findViewById(R.id.vp2_search)).setCurrentItem(1, false);
        waitFor("files in the old search", () -> find(old.getWindow().getDecorView(), "年终盘点表.xlsx") != null);
    }

    @Test
    public void userCardRemarkCallAndMessage() throws Exception {
        HomeActivity home = home("13800000000", "10001");
        sendAs("13900000000", "PRIVATE", "10001", "RC:TxtMsg", "{\"content\":\"陈晨在此\"}");
        RouteUtils.routeToConversationActivity(home, Conversation.ConversationType.PRIVATE, "10005");
        ConversationActivity chat = chat(started(ConversationActivity.class));
        waitFor("message", () -> find(chat.findViewById(R.id.rc_message_list), "陈晨在此") != null);
        // The index of the last stored message in this chat, the one just received.
        int at = RongIMClient.getInstance().messagesOf(Conversation.ConversationType.PRIVATE, "10005").size() - 1;
        // the sender's portrait, left of the received message
        ((android.view.ViewGroup) ((android.view.ViewGroup) card(chat, at)).getChildAt(1)).getChildAt(0).performClick();
        UserDetailActivity user = open(UserDetailActivity.class, started(UserDetailActivity.class));
        View root = user.getWindow().getDecorView();
        waitFor("card", () -> text(root, R.id.profile_tv_detail_display_name).equals("陈晨"));
        assertTrue(user.findViewById(R.id.siv_user_mark).isShown());
        // Both the remark row and the phone row are shown for this contact.
        assertTrue(user.findViewById(R.id.siv_user_iphone).isShown());

        user.findViewById(R.id.siv_user_iphone).performClick();
        frag(user, BottomDialog.class).getView().findViewById(R.id.btn_album).performClick();
        permit(user);
        // After the dialog entry and permit(user), a call intent for the contact's phone number
        // must be started.
        assertEquals("tel:13900000000", started(Intent.ACTION_CALL).getDataString());

        user.findViewById(R.id.siv_user_mark).performClick();
        Intent markIntent = started(UserDetailUpdateMarkActivity.class);
        // The current remark is passed to the edit screen for editing.
        assertEquals("陈总", markIntent.getStringExtra("mark"));
        UserDetailUpdateMarkActivity mark = open(UserDetailUpdateMarkActivity.class, markIntent);
        EditText field = mark.findViewById(R.id.et_group_name);
        field.setText("  ");
        mark.findViewById(R.id.tv_save).performClick();
        assertEquals("备注不能为空", toast());
        // Lets the main looper run 600 ms past the refused save before the valid one.
        later(600);
        field.setText("陈晨总监");
        mark.findViewById(R.id.tv_save).performClick();
        waitFor("saved", mark::isFinishing);
        assertEquals("修改成功", toast());
        JSONObject cardInfo = (JSONObject) api("13800000000", "mobileAccountCardInfo", "{userId:'10005'}");
        assertEquals("陈晨总监", cardInfo.getJSONObject("accountInfo").getString("friendRemark"));
        // Sets the remark back through the API, so other tests find the contact's original remark.
        api("13800000000", "mobileFriendEdit", "{friendId:'10005',remark:'陈总'}");

        user.findViewById(R.id.siv_message).performClick();
        Intent message = started(ConversationActivity.class);
        assertEquals("10005", message.getStringExtra("targetId"));
        assertEquals("PRIVATE", message.getStringExtra("ConversationType"));
    }

    @Test
    public void complainAboutAUserOrAGroup() throws Exception {
        HomeActivity home = home("13800000000", "10001");
        RouteUtils.routeToConversationActivity(home, Conversation.ConversationType.PRIVATE, "10002");
        ConversationActivity chat = chat(started(ConversationActivity.class));
        chat.mTitleBar.getRightView().performClick();
        PrivateChatSettingActivity settings = open(PrivateChatSettingActivity.class, started(PrivateChatSettingActivity.class));
        settings.findViewById(R.id.siv_complain).performClick();
        Intent intent = started(ComplainActivity.class);
        assertEquals("ACCOUNT", intent.getStringExtra("complaint_type"));
        assertEquals("10002", intent.getStringExtra("beComplaint"));
        ComplainActivity complain = open(ComplainActivity.class, intent);
        android.widget.ListView reasons = complain.findViewById(R.id.lv_clickItemContent);
        waitFor("reasons", () -> row(reasons, "骚扰他人") != null);
        complain.findViewById(R.id.tv_complaintNotice).performClick();
        ComplainNoticeActivity notice = open(ComplainNoticeActivity.class, started(ComplainNoticeActivity.class));
        assertNotNull(find(notice.getWindow().getDecorView(), "投诉须知"));
        // The row's position and id, both 2, are passed with the click, and the list's item
        // listener takes the reason from them.
        reasons.performItemClick(row(reasons, "骚扰他人"), 2, 2);
        waitFor("sent", complain::isFinishing);
        assertEquals("投诉成功", toast());

        // Reuses the same intent with a user id the server does not know.
        intent.putExtra("beComplaint", "99999");
        ComplainActivity wrong = open(ComplainActivity.class, intent);
        android.widget.ListView again = wrong.findViewById(R.id.lv_clickItemContent);
        // The wait is for four reason rows to be bound before one is clicked.
        waitFor("reasons", () -> again.getChildCount() == 4);
        again.performItemClick(again.getChildAt(0), 0, 0);
        waitFor("refused", () -> "投诉对象不存在".equals(toast()));
        // A refused complaint keeps the screen open.
        assertFalse(wrong.isFinishing());

        GroupDetailActivity details = groupDetails(home, "30001");
        details.findViewById(R.id.siv_complain).performClick();
        Intent group = started(ComplainActivity.class);
        assertEquals("GROUP_CHAT", group.getStringExtra("complaint_type"));
        assertEquals("30001", group.getStringExtra("beComplaint"));
    }

    @Test
    public void groupRobotsListAddRemoveAndDetails() throws Exception {
        HomeActivity home = home("13800000000", "10001");
        String gid = newGroup("13800000000", "10002");
        GroupDetailActivity details = groupDetails(home, gid);
        waitFor("robot entry", () -> details.findViewById(R.id.siv_robot).getVisibility() == View.VISIBLE);
        // A new group starts with no robots.
        assertEquals("0个", text(details.getWindow().getDecorView(), R.id.tv_robot_num));
        details.findViewById(R.id.siv_robot).performClick();
        RobotManagerListActivity list = open(RobotManagerListActivity.class, started(RobotManagerListActivity.class));
        RecyclerView added = list.findViewById(R.id.rv_robot);
        waitFor("no robots yet", () -> find(added, "添加机器人入群") != null);
        // The title bar's right action opens the list of robots that can be added.
        list.getTitleBar().getTvRight().performClick();
        RobotGroupAddListActivity add = open(RobotGroupAddListActivity.class, started(RobotGroupAddListActivity.class));
        RecyclerView all = add.findViewById(R.id.rv_robot);
        waitFor("robots", () -> row(all, "审批助手") != null);
        EditText query = add.findViewById(R.id.et_robot_search);
        query.setText("没有这个");
        query.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        // A search with no match shows the empty-data text in the same list.
        waitFor("none found", () -> find(all, "暂无数据") != null);
        query.setText("审批");
        query.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        waitFor("found", () -> row(all, "审批助手") != null);
        assertEquals("添加", text(row(all, "审批助手"), R.id.tv_add_hint));
        row(all, "审批助手").findViewById(R.id.tv_add_hint).performClick();
        // After a successful add, the row's hint changes from the add label to the added label.
        waitFor("added", () -> "添加成功".equals(toast()) && row(all, "审批助手") != null && text(row(all, "审批助手"), R.id.tv_add_hint).equals("已添加"));
        // canOperationRobotNum reads back as 1 after the add and as 0 after the removal below.
        assertEquals(1, groupInfo(gid).getIntValue("canOperationRobotNum"));
        // The group's robot list names the member who added the robot.
        waitFor("listed", () -> row(added, "由 张伟 添加入群") != null);

        row(added, "审批助手").performClick();
        RobotManagerDetailsActivity robot = open(RobotManagerDetailsActivity.class, started(RobotManagerDetailsActivity.class));
        waitFor("robot card", () -> text(robot.getWindow().getDecorView(), R.id.tv_armd_name).equals("审批助手"));
        assertEquals("张伟", text(robot.getWindow().getDecorView(), R.id.tv_armd_name_add));
        robot.findViewById(R.id.tv_del_group_robot).performClick();
        View dialog = frag(robot, CommonDialog.class).getView();
        // Removing asks for confirmation in a dialog that names the robot.
        assertEquals("审批助手将从群聊中移除", text(dialog, R.id.dialog_tv_content));
        dialog.findViewById(R.id.dialog_btn_positive).performClick();
        waitFor("removed", robot::isFinishing);
        assertEquals("移除成功", toast());
        assertEquals(0, groupInfo(gid).getIntValue("canOperationRobotNum"));
        waitFor("list emptied", () -> find(added, "添加机器人入群") != null);
    }

    /** Types "@" in the group chat's input, picks a member in the app's @ picker and sends; returns the relay's copy for 李娜. */
    static JSONObject mention(ConversationActivity chat, String text, String who) throws Exception {
        View bar = chat.findViewById(R.id.rc_extension);
        EditText input = (EditText) first(bar, EditText.class);
        // Typing "@" as the last character opens the member picker for the group.
        type(input, text + "@");
        Intent pick = started(MemberMentionedExActivity.class);
        assertEquals(Conversation.ConversationType.GROUP.getValue(), pick.getIntExtra("ConversationType", 0));
        MemberMentionedExActivity picker = open(MemberMentionedExActivity.class, pick);
        android.widget.ListView members = picker.findViewById(R.id.lv_list);
        waitFor("members", () -> row(members, "所有人") != null && row(members, "李娜") != null && row(members, "王强") != null);
        // The signed-in sender is not offered in the picker.
        assertNull(row(members, "张伟"));
        row(members, who).performClick();
        assertTrue(picker.isFinishing());
        // The picked name is inserted after the "@", followed by a space.
        assertEquals(text + "@" + who + " ", input.getText().toString());
        find(bar, "发送").performClick();
        JSONObject[] got = {null};
        waitFor("relayed", () -> {
            for (Object o : inbox("13800000001"))
                if (((JSONObject) o).getString("content").contains(text + "@" + who)) got[0] = JSON.parseObject(((JSONObject) o).getString("content"));
            return got[0] != null;
        });
        return got[0].getJSONObject("mentionedInfo");
    }

    @Test
    public void mentionAMemberAndEveryone() throws Exception {
        ConversationActivity chat = group(home("13800000000", "10001"));
        JSONObject one = mention(chat, "请看一下 ", "李娜");
        // Mentioning one member gives type PART with that member's id. Picking the everyone entry
        // gives type ALL.
        assertEquals(java.util.List.of("10002"), one.getJSONArray("userIdList").toJavaList(String.class));
        assertEquals("PART", one.getString("type"));
        JSONObject all = mention(chat, "开会了 ", "所有人");
        assertEquals("ALL", all.getString("type"));
    }

    @Test
    public void friendRequestAndGroupNotifications() throws Exception {
        // A new account, so that no earlier friends, chats or groups show up in the lists.
        String phone = freshPhone();
        signIn(phone);
        String me = LoginShared.getUserId(app);
        HomeActivity home = open(HomeActivity.class, null);
        waitFor("IM connected", () -> me.equals(RongIMClient.getInstance().getCurrentUserId()));
        api("13800000002", "mobileFriendApply", "{userPhone:'" + phone + "'}");
        waitFor("new-friend dot", () -> home.redDotImg.getVisibility() == View.VISIBLE);
        // A friend request shows only as the dot. No chat message from the requester, id 10003, is
        // stored.
        assertTrue(RongIMClient.getInstance().messagesOf(Conversation.ConversationType.PRIVATE, "10003").isEmpty());

        home.navView.setSelectedItemId(R.id.nav_message);
        idle();
        RecyclerView list = home.messageFragment.getView().findViewById(R.id.rc_conversation_list);
        String gid = newGroup("13800000002", me, "10002");
        // The list row comes from the group's creation notice, and the IM kit must also hold the
        // group's info.
        waitFor("group known", () -> row(list, "王强创建了群组") != null && RongUserInfoManager.getInstance().getGroupInfo(gid) != null);
        api("13800000002", "mobileGroupUpdate", "{groupId:'" + gid + "',groupName:'仓储协调群'}");
        waitFor("renamed in the list", () -> row(list, "仓储协调群") != null);
        api("13800000002", "mobileGroupUpdate", "{groupId:'" + gid + "',groupPortraitUri:'" + server.baseUrl() + "files/g.png'}");
        waitFor("new portrait", () -> String.valueOf(RongUserInfoManager.getInstance().getGroupInfo(gid).getPortraitUri()).endsWith("files/g.png"));
        api("13800000002", "mobileGroupUserRemove", "{groupId:'" + gid + "',userIds:['" + me + "'],isRobot:false}");
        // Being removed drops the group's row, and its stored messages are gone too.
        waitFor("removed from the list", () -> row(list, "仓储协调群") == null);
        assertTrue(RongIMClient.getInstance().messagesOf(Conversation.ConversationType.GROUP, gid).isEmpty());
        String other = newGroup("13800000002", me);
        waitFor("second group", () -> !RongIMClient.getInstance().messagesOf(Conversation.ConversationType.GROUP, other).isEmpty());
        api("13800000002", "mobileGroupDismiss", "{groupId:'" + other + "'}");
        // Dismissal by the owner clears the second group's stored messages.
        waitFor("dismissed", () -> RongIMClient.getInstance().messagesOf(Conversation.ConversationType.GROUP, other).isEmpty());
    }

    @Test
    public void forwardAMessage() throws Exception {
        HomeActivity home = home("13800000000", "10001");
        sendAs("13800000003", "PRIVATE", "10001", "RC:TxtMsg", "{\"content\":\"收到请回复\"}");
        sendAs("13800000001", "PRIVATE", "10001", "RC:TxtMsg", "{\"content\":\"明天九点出发\"}");
        home.navView.setSelectedItemId(R.id.nav_message);
        idle();
        RecyclerView list = home.messageFragment.getView().findViewById(R.id.rc_conversation_list);
        waitFor("conversations", () -> row(list, "赵敏") != null && row(list, "李娜") != null);
        RouteUtils.routeToConversationActivity(home, Conversation.ConversationType.PRIVATE, "10002");
        ConversationActivity chat = chat(started(ConversationActivity.class));
        waitFor("message", () -> find(chat.findViewById(R.id.rc_message_list), "明天九点出发") != null);
        java.util.List<Message> all = RongIMClient.getInstance().messagesOf(Conversation.ConversationType.PRIVATE, "10002");
        ((View) find(card(chat, all.size() - 1), "明天九点出发")).performLongClick();
        // Item 0 of the long-press menu forwards the message.
        shadowOf(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        ForwardActivity forward = open(ForwardActivity.class, started(ForwardActivity.class));
        android.widget.ListView chats = forward.findViewById(io.rong.sight.R.id.rc_list);
        waitFor("chats", () -> row(chats, "赵敏") != null);
        forward.findViewById(io.rong.sight.R.id.rc_btn_ok).performClick();
        // Confirming with no chat chosen only raises a toast.
        assertEquals("请选择聊天", toast());
        View zhao = row(chats, "赵敏");
        // performItemClick takes an adapter position, so the child index is offset by the first
        // visible position.
        chats.performItemClick(zhao, chats.indexOfChild(zhao) + chats.getFirstVisiblePosition(), 0);
        forward.findViewById(io.rong.sight.R.id.rc_btn_ok).performClick();
        assertEquals("已转发", toast());
        assertTrue(forward.isFinishing());
        waitFor("forwarded", () -> inbox("13800000003").toJSONString().contains("明天九点出发"));
    }

    @Test
    public void pickerChecksAndAnExpiredSession() throws Exception {
        home("13800000000", "10001");
        // A picker for adding people to group 30001, with three ids already preselected as
        // members.
        Intent intent = new Intent(app, ContactNoteActivity.class).putExtra("create_type", 0).putExtra("groupId", "30001")
                .putStringArrayListExtra("selectIds", new java.util.ArrayList<>(java.util.List.of("10001", "10002", "10003")));
        ContactNoteActivity picker = open(ContactNoteActivity.class, intent);
        EditText query = picker.findViewById(R.id.edit_query);
        // Confirming with nothing ticked is refused.
        picker.findViewById(R.id.btn_add).performClick();
        assertEquals("请先选择成员", toast());
        query.setText("  ");
        query.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        assertEquals("搜索不能为空", toast());
        query.setText("无此人");
        query.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        waitFor("not found", () -> "找不到关于“ 无此人 ”的联系人".equals(toast()));
        query.setText("李娜");
        query.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        RecyclerView people = picker.findViewById(R.id.rv_person);
        waitFor("member found", () -> row(people, "李娜") != null);
        // fl_cover marks a person who is already a member. Clicking that row adds no selection, so
        // confirming is refused again below.
        assertEquals(View.VISIBLE, row(people, "李娜").findViewById(R.id.fl_cover).getVisibility());
        row(people, "李娜").findViewById(R.id.ll_person).performClick();
        // Lets the main looper run 600 ms past the click before the next confirm.
        later(600);
        picker.findViewById(R.id.btn_add).performClick();
        assertEquals("请先选择成员", toast());
        picker.findViewById(R.id.layout_ex).performClick();
        ExActivity ex = open(ExActivity.class, started(ExActivity.class));
        ex.findViewById(R.id.btn_select).performClick();
        assertEquals("请先选择人员", toast());

        // Once every session has expired, the next screen's request sends the app to the login
        // screen, shows the expired toast and leaves the IM client without a current user.
        server.expireSessions();
        open(ComplainActivity.class, new Intent().putExtra("beComplaint", "10002").putExtra("complaint_type", "ACCOUNT"));
        started(LoginNewActivity.class);
        assertEquals("登录已过期，请重新登录", toast());
        assertNull(RongIMClient.getInstance().getCurrentUserId());
    }
}
