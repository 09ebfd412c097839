/*
 * Drives each custom chat card end to end under Robolectric. A card's lenient JSON from CARDS is
 * normalised, run through its content class's byte constructor and encode(), and sent under its
 * MessageTag through the relay into group 30001 as user 10002. The card is then found in the chat
 * that user 10001 has open. arrive() ties these steps together and waits on newest() until the
 * message lands, while received() reads back what the viewer sent, as the relay keeps it for the
 * other side. The tests click card buttons and check quotes, mini program launches, calls,
 * clipboard copies, role-dependent visibility and a full encode round trip for every card.
 */
package com.belletro.android.desktop;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import com.alibaba.fastjson.JSON;
import com.belletro.android.desktop.activity.HomeActivity;
import com.belletro.android.desktop.im.activity.AddCarH5Activity;
import com.belletro.android.desktop.im.activity.ConversationActivity;
import com.belletro.android.desktop.im.custommessage.*;
import com.belletro.android.desktop.im.custommessage.messagebot.BotReMessage;
import com.belletro.android.desktop.im.custommessage.messageddt.DDTMessage;
import com.belletro.android.desktop.im.custommessage.messagefhb.FHBMessage;
import com.belletro.android.desktop.im.custommessage.messagehyb.HYBMessage;
import com.belletro.android.desktop.im.custommessage.messageother.RobotOrderMessage;
import com.belletro.android.desktop.im.custommessage.messageother.RobotWayBillMessage;
import com.belletro.android.desktop.im.custommessage.messagepassword.PassWordMessage;
import com.belletro.android.desktop.im.custommessage.messagepush.OrderPushMessage;
import com.belletro.android.desktop.im.custommessage.messagepush.WayBillPushMessage;
import com.belletro.android.desktop.im.custommessage.messageyyc.YYCMessage;
import com.belletro.android.desktop.storage.LoginShared;
import io.dcloud.feature.sdk.DCUniMPActivity;
import io.dcloud.feature.sdk.DCUniMPSDK;
import io.dcloud.feature.unimp.config.UniMPReleaseConfiguration;
import io.rong.imlib.MessageTag;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/** The app's custom message cards, received through the relay in group 30001 (李娜 10002 sends, 张伟 10001 reads). */
public class CustomMessagesTest extends AppTest {
    /**
     * ROW is an rfq/order row keyed by its label, and CV is a messageContent row with a highlight,
     * a phone and a jump flag. ROUTE is appended inside a card's braces, so it starts with a
     * comma; it supplies the three route fields that the notice buttons check.
     */
    static final String ROW = "[{'订单号：':'DD001'}]", CV = "[{title:'订单号：',value:'DD001',highlight:'DD001',callPhone:'13800000002',isJump:'1'}]",
            ROUTE = ",routeAppId:'__UNI__DEMO001',routeUrl:'u',routePath:'pages/index/index'";
    /**
     * Each entry pairs a content class with single-quoted JSON that fastjson parses leniently.
     * Tests refer to entries by index (0 enquiry, 1 acceptance, 3 quote, 4 order, 6 dispatch
     * notice, 10 and 11 robot cards), so reordering breaks them. The last entry repeats
     * BotReMessage without messageContent to cover a card with no detail rows.
     */
    static final Object[][] CARDS = {
            {EnquiryMessage.class, "{tips:'询价：钢材运输',rfqCode:'RFQ1',ownerId:'10002',unit:'吨',userIds:['10001'],startAddress:'上海',startAddressDetail:'浦东',destAddress:'杭州',destAddressDetail:'西湖',quotedPriceStr:'报价',rfq:" + ROW + "}"},
            {AcceptanceMessage.class, "{quoteTips:'q',orderNum:'DD001',tips:'您已选定承运商',otherTips:'o',masterTips:'m',rfqCode:'RFQ1',userId:'10001',masterUserId:'10002',regretTips:'r{%s}',biddingUsers:[{'10003':'王强'}],rfq:" + ROW + "}"},
            {CarInfoMessage.class, "{orderCode:'DD001',masterUserId:'10002',userId:'10001',order:" + ROW + ",carInfo:['沪A12345'],tips:'车辆信息已确认',otherTips:'o'}"},
            {QuotedPriceMessage.class, "{quoteTips:'报价单',unit:'吨',quotedPriceStr:'报价',rfq:" + ROW + ",userId:'10001',rfqCode:'RFQ1',masterUserId:'10002',price:'500',info:'报价500元/吨'}"},
            {OrderMessage.class, "{orderStatus:'success',tips:'下单成功',errorMsg:'',orderList:[{id:'9',code:'WB009',appId:'DEMO001',path:'pages/detail'}],order:" + ROW + "}"},
            {WayBillMessage.class, "{waybillStatus:'success',errorMsg:'',tips:'运单已生成',waybillList:[{id:'8',code:'WB008',appId:'DEMO001',path:'pages/waybill'}],order:" + ROW + "}"},
            {DDTMessage.class, "{tips:'调度通知',orderStatus:'1',dispatchCode:'D1',messageContent:" + CV + ROUTE + "}"},
            {HYBMessage.class, "{tips:'货运宝订单',orderCode:'DD001',orderStatus:'1',dispatcherUserId:'10001',messageContent:" + CV + ROUTE + "}"},
            {YYCMessage.class, "{tips:'财务通知',messageContent:'本月对账已完成'" + ROUTE + "}"},
            {FHBMessage.class, "{tips:'发货提醒',plateNumber:'沪A12345',arrivalTime:'10:00',startAddress:'上海',distance:'12km',locationTime:'09:00',timeout:'0',timeoutType:'1',messageContent:" + CV + ROUTE + "}"},
            {RobotOrderMessage.class, "{tips:'机器人下单',subTips:'s',orderCode:'DD001',createUserId:'10001',passphrase:'p',orderStatus:'3',passphraseList:['口令1'],messageContent:" + CV + ",tertiaryCode:'T1',isSucceed:'1',msgId:'M1'" + ROUTE + "}"},
            {RobotWayBillMessage.class, "{tips:'机器人运单',subTips:'s',createUserId:'10001',passphrase:'p',waybillStatus:'3',waybillCodes:[{code:'WB007'}],passphraseList:['口令2'],messageContent:" + CV + ",tertiaryCode:[{code:'T2',highlight:'T2'}],tertiarySucceed:'1',msgId:'M2',capacityInfo:'充足'" + ROUTE + "}"},
            {BotReMessage.class, "{msgId:'M3',tips:'机器人回复',messageContent:" + CV + "}"},
            {PassWordMessage.class, "{tips:'口令查询',messageContent:" + CV + "}"},
            {OrderPushMessage.class, "{tips:'订单推送',messageContent:" + CV + ROUTE + "}"},
            {WayBillPushMessage.class, "{tips:'运单推送',messageContent:" + CV + ROUTE + "}"},
            {BotReMessage.class, "{tips:'机器人回复（无明细）'}"},
    };

    /** The app's own encoding of a card built from its wire form. */
    static byte[] encode(Class<?> type, String json) throws Exception {
        // Parsing and re-serialising turns the lenient single-quoted text into standard JSON
        // before the content class sees it.
        String wire = JSON.toJSONString(JSON.parseObject(json));
        // Reflection needs a public byte[] constructor on every CARDS class. encode() then yields
        // the bytes the app itself would send, so the relay carries the app's own wire form.
        return ((MessageContent) type.getConstructor(byte[].class).newInstance((Object) wire.getBytes(StandardCharsets.UTF_8))).encode();
    }

    static String tag(Class<?> type) {
        // The annotation's value is the object name the relay routes by. For a class without
        // MessageTag, getAnnotation returns null and this line throws.
        return type.getAnnotation(MessageTag.class).value();
    }

    /** Position in the group chat of the newest message of a content type, or -1. */
    static int newest(Class<?> type) {
        List<Message> all = RongIMClient.getInstance().messagesOf(Conversation.ConversationType.GROUP, "30001");
        // Scanning from the end finds the latest message whose content is exactly this class;
        // subclasses do not match because the classes are compared with ==.
        for (int i = all.size() - 1; i >= 0; i--) if (all.get(i).getContent().getClass() == type) return i;
        return -1;
    }

    /** Sends CARDS[i] (with changes to its wire form) as 李娜 and returns its card once it is shown. */
    static View arrive(ConversationActivity chat, int i, String... changes) throws Exception {
        com.alibaba.fastjson.JSONObject o = JSON.parseObject((String) CARDS[i][1]);
        // changes holds name/value pairs. A value starting with '[' is parsed as JSON, so
        // "userIds", "['10003']" replaces the list, while anything else is stored as a plain
        // string.
        for (int k = 0; k < changes.length; k += 2) o.put(changes[k], changes[k + 1].startsWith("[") ? JSON.parse(changes[k + 1]) : changes[k + 1]);
        // Counting before sending lets the wait below accept only a card at or beyond the old end,
        // never an older card of the same type.
        int before = RongIMClient.getInstance().messagesOf(Conversation.ConversationType.GROUP, "30001").size();
        sendAs("13800000001", "GROUP", "30001", tag((Class<?>) CARDS[i][0]), new String(encode((Class<?>) CARDS[i][0], o.toJSONString()), StandardCharsets.UTF_8));
        waitFor("arrived", () -> newest((Class<?>) CARDS[i][0]) >= before);
        return card(chat, newest((Class<?>) CARDS[i][0]));
    }

    /** The relay's copy, for 李娜, of a message of that type 张伟 sent whose content contains the text. */
    static com.alibaba.fastjson.JSONObject received(String objectName, String contains) throws Exception {
        com.alibaba.fastjson.JSONObject[] hit = {null};
        waitFor(objectName, () -> {
            for (Object o : inbox("13800000001")) {
                com.alibaba.fastjson.JSONObject m = (com.alibaba.fastjson.JSONObject) o, c = JSON.parseObject(m.getString("content"));
                // Every inbox entry is scanned and a later match overwrites an earlier one, so the
                // last matching copy is returned. The text is searched in the re-serialised
                // content JSON.
                if (m.getString("objectName").equals(objectName) && c.toJSONString().contains(contains)) hit[0] = c;
            }
            return hit[0] != null;
        });
        return hit[0];
    }

    /** Types a price into the quote popup and sends it. */
    void quote(String price) {
        View pop = shadowOf(app).getLatestPopupWindow().getContentView();
        ((EditText) pop.findViewById(R.id.et_content)).setText("   ");
        // Whitespace-only input must keep the send button hidden; this is checked before the real
        // price is typed.
        assertEquals(View.GONE, pop.findViewById(R.id.tv_send).getVisibility());
        ((EditText) pop.findViewById(R.id.et_content)).setText(price);
        assertEquals(View.VISIBLE, pop.findViewById(R.id.tv_send).getVisibility());
        pop.findViewById(R.id.tv_send).performClick();
    }

    @Test
    public void quoteOnAnEnquiryAndAnswerAQuote() throws Exception {
        ConversationActivity chat = group(home("13800000000", "10001"));
        arrive(chat, 0).findViewById(R.id.tv_mine_quote).performClick();
        quote(" 500 ");
        // The padded " 500 " is expected to reach the relay as plain 500 inside the quote's info
        // text. The viewer's userId and the enquiry's rfqCode are carried over.
        com.alibaba.fastjson.JSONObject q = received("YZM:QuotedPrice", "报价500元/吨");
        assertEquals("10001", q.getString("userId"));
        assertEquals("RFQ1", q.getString("rfqCode"));
        assertNotNull(find(card(chat, newest(QuotedPriceMessage.class)), "报价500元/吨"));

        // Answering a quote from 10002 (CARDS[3] with a changed info) sends a new quote back that
        // names the same master user.
        arrive(chat, 3, "info", "报价450元/吨").findViewById(R.id.tv_ilq_btn).performClick();
        quote("480");
        assertEquals("10002", received("YZM:QuotedPrice", "报价480元/吨").getString("masterUserId"));
    }

    @Test
    public void addVehiclesAfterWinningABid() throws Exception {
        ConversationActivity chat = group(home("13800000000", "10001"));
        View card = arrive(chat, 1);
        assertNotNull(find(card, "您已选定承运商"));
        card.findViewById(R.id.tv_acceptance_btn).performClick();
        // Winning the bid opens the vehicle page with the enquiry code as sheetId. The page loads
        // its URL with that code and the card's order number, and the login token is set as a
        // cookie for the site.
        android.content.Intent next = started(AddCarH5Activity.class);
        assertEquals("RFQ1", next.getStringExtra("sheetId"));
        AddCarH5Activity page = open(AddCarH5Activity.class, next);
        android.webkit.WebView web = page.findViewById(R.id.web_view);
        assertEquals("https://www.cargo-portal.example/h5/addcar?inquiry_sheet_id=RFQ1&order_code=DD001", shadowOf(web).getLastLoadedUrl());
        assertEquals("token_yzm=" + LoginShared.getToken(app), android.webkit.CookieManager.getInstance().getCookie("https://www.cargo-portal.example"));
        page.findViewById(R.id.tv_submit).performClick();
        // Submitting is handed to the page's script by loading a javascript: URL.
        assertEquals("javascript:submitClick()", shadowOf(web).getLastLoadedUrl());
    }

    /** The mini program the app opened last: the page its screen shows. */
    String miniProgram() throws Exception {
        android.content.Intent next = started(DCUniMPActivity.class);
        assertEquals("__UNI__DEMO001", next.getStringExtra("appid"));
        android.app.Activity screen = open(DCUniMPActivity.class, next);
        // substring(6) drops the six-character "path: " prefix that the mini program screen prints
        // before its page.
        return find(screen.getWindow().getDecorView(), "path: ").getText().toString().substring(6);
    }

    @Test
    public void openTheMiniProgramOfAnOrderOrWaybill() throws Exception {
        UniMPReleaseConfiguration wgt = new UniMPReleaseConfiguration();
        wgt.wgtPath = "stubs/server/data/__UNI__DEMO001.wgt";
        // The widget package has to be released to its run path before any card can open it; the
        // callback requires result code 1.
        DCUniMPSDK.getInstance().releaseWgtToRunPath("__UNI__DEMO001", wgt, (code, msg) -> assertEquals(1, code));
        HomeActivity home = home("13800000000", "10001");
        ConversationActivity chat = group(home);
        View order = arrive(chat, 4);
        assertEquals("WB009", text(order, R.id.tv_order_num));
        order.findViewById(R.id.tv_order_num).performClick();
        // The page is the order entry's path with its id and message=1 appended, so 'pages/detail'
        // with id '9' gives 'pages/detail?id=9&&message=1'.
        assertEquals("pages/detail?id=9&&message=1", miniProgram());
        ((RecyclerView) arrive(chat, 5).findViewById(R.id.rv_orderNum)).getChildAt(0).performClick();
        assertEquals("pages/waybill?id=8&&message=1", miniProgram());
        // the notices' own buttons open their route's page
        int[][] buttons = {{6, R.id.tv_ddt_details}, {7, R.id.tv_hyb_details}, {8, R.id.tv_yyc_details}, {9, R.id.tv_fhb_details},
                {10, R.id.tv_ro_create_order}, {11, R.id.tv_ro_create_order}, {14, R.id.tv_imp_value}};
        // Each pair is a CARDS index and the button that should open ROUTE's routePath. Each
        // button must be visible first, because the cards hide it when their data is empty.
        for (int[] b : buttons) {
            View button = arrive(chat, b[0]).findViewById(b[1]);
            assertEquals(View.VISIBLE, button.getVisibility());
            button.performClick();
            assertEquals("pages/index/index", miniProgram());
        }
        chat.finish(); // a chat opened later gets its own loading dialog, not the closed one's
        ConversationActivity again = group(home);
        arrive(again, 6).findViewById(R.id.tv_ddt_details).performClick();
        // MessageDialog keeps a static instance, so its loading dialog must be rebuilt on the new
        // chat and not stay bound to the finished one.
        assertSame(again, com.belletro.android.desktop.im.dialog.MessageDialog.instance.loadingDialog.context);
    }

    @Test
    public void callAndCopyFromACard() throws Exception {
        ConversationActivity chat = group(home("13800000000", "10001"));
        shadowOf(app).grantPermissions(android.Manifest.permission.CALL_PHONE);
        View row = ((RecyclerView) arrive(chat, 6).findViewById(R.id.rv_ddt_list)).getChildAt(0);
        // The row shows title and value joined. The phone button dials callPhone, and the copy
        // button puts only the value on the clipboard.
        assertEquals("订单号：DD001", text(row, R.id.tv_imc_value));
        row.findViewById(R.id.img_imc_tel).performClick();
        idle();
        android.content.Intent call = started(android.content.Intent.ACTION_CALL);
        assertEquals("tel:13800000002", call.getDataString());
        row.findViewById(R.id.img_imc_copy).performClick();
        assertEquals("复制成功", toast());
        android.content.ClipboardManager clip = (android.content.ClipboardManager) app.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        assertEquals("DD001", clip.getPrimaryClip().getItemAt(0).getText().toString());
        // The robot order card copies its tertiaryCode. The robot waybill card lists its tertiary
        // codes as rows, each with its own copy button.
        arrive(chat, 10).findViewById(R.id.img_three_copy).performClick();
        assertEquals("T1", clip.getPrimaryClip().getItemAt(0).getText().toString());
        View code = ((RecyclerView) arrive(chat, 11).findViewById(R.id.rv_ro_tertiaryCodesList)).getChildAt(0);
        assertTrue(code.isShown());
        assertEquals("T2", text(code, R.id.tv_irwc_code));
        code.findViewById(R.id.iv_irwc_copy).performClick();
        assertEquals("T2", clip.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void cardsFollowTheViewersRoleAndCheckTheirRoute() throws Exception {
        ConversationActivity chat = group(home("13800000000", "10001"));
        // The enquiry offers quoting only to the users listed in userIds. A quote from another
        // user hides its price behind ** and hides its answer button.
        assertEquals(View.GONE, arrive(chat, 0, "userIds", "['10003']").findViewById(R.id.tv_mine_quote).getVisibility());
        View quote = arrive(chat, 3, "userId", "10003", "masterUserId", "10002");
        assertEquals("报价**元/吨", text(quote, R.id.tv_ilq_context));
        assertEquals(View.GONE, quote.findViewById(R.id.tv_ilq_btn).getVisibility());
        // The acceptance text depends on the viewer. A master sees masterTips. A viewer found in
        // biddingUsers but not chosen sees regretTips with %s filled by their name, so r{%s}
        // becomes r plus the name, and the button is hidden. Anyone else sees otherTips.
        assertEquals("m", text(arrive(chat, 1, "masterUserId", "10001", "userId", "10002"), R.id.tv_acceptance_tips));
        View lost = arrive(chat, 1, "userId", "10002", "biddingUsers", "[{'10001':'张伟'}]");
        assertEquals("r张伟", text(lost, R.id.tv_acceptance_tips));
        assertEquals(View.GONE, lost.findViewById(R.id.tv_acceptance_btn).getVisibility());
        assertEquals("o", text(arrive(chat, 1, "userId", "10002"), R.id.tv_acceptance_tips));
        // A failed order shows errorMsg and hides its order rows.
        View failed = arrive(chat, 4, "orderStatus", "fail", "errorMsg", "库存不足");
        assertEquals("库存不足", text(failed, R.id.tv_msg_error));
        assertEquals(View.GONE, failed.findViewById(R.id.layout_order_info).getVisibility());
        // A detail row with an empty value hides the dispatch details button, and a robot order
        // created by another user hides its jump row.
        assertEquals(View.GONE, arrive(chat, 6, "messageContent", "[{title:'订单号：',value:''}]").findViewById(R.id.tv_ddt_details).getVisibility());
        assertEquals(View.GONE, arrive(chat, 10, "createUserId", "10002").findViewById(R.id.ll_ro_jump).getVisibility());
        // Blank route fields are caught on click, each with its own toast. AppId, Url and Path are
        // each checked on a different card type.
        arrive(chat, 6, "routeAppId", "").findViewById(R.id.tv_ddt_details).performClick();
        assertEquals("小程序AppId为空", toast());
        arrive(chat, 7, "routeUrl", "").findViewById(R.id.tv_hyb_details).performClick();
        assertEquals("小程序Url为空", toast());
        arrive(chat, 9, "routePath", "").findViewById(R.id.tv_fhb_details).performClick();
        assertEquals("小程序Path为空", toast());
    }

    @Test
    public void everyCardSurvivesTheRelayAndRenders() throws Exception {
        HomeActivity home = home("13800000000", "10001");
        ConversationActivity chat = group(home);
        // Typing into the input bar and pressing send puts one text message just before the cards,
        // which anchors the index checks below.
        View bar = chat.findViewById(R.id.rc_extension);
        ((EditText) first(bar, EditText.class)).setText("各位好");
        find(bar, "发送").performClick();
        List<String> sent = new ArrayList<>();
        for (Object[] c : CARDS) {
            String wire = new String(encode((Class<?>) c[0], (String) c[1]), StandardCharsets.UTF_8);
            sent.add(wire);
            sendAs("13800000001", "GROUP", "30001", tag((Class<?>) c[0]), wire);
        }
        List<Message> got = new ArrayList<>();
        // The wait counts only non-text messages from user 10002, so it ends once all 17 cards
        // have arrived, whatever else the group holds.
        waitFor("cards", () -> {
            got.clear();
            for (Message m : RongIMClient.getInstance().messagesOf(Conversation.ConversationType.GROUP, "30001"))
                if ("10002".equals(m.getSenderUserId()) && m.getContent().getClass() != io.rong.message.TextMessage.class) got.add(m);
            return got.size() >= CARDS.length;
        });
        List<Message> all = RongIMClient.getInstance().messagesOf(Conversation.ConversationType.GROUP, "30001");
        // The last 17 group messages must be the cards in sending order, with the typed text just
        // before them. With 20 messages, base is 3 and the text sits at index 2.
        int base = all.size() - CARDS.length;
        assertEquals("各位好", ((io.rong.message.TextMessage) all.get(base - 1).getContent()).getContent());
        assertTrue(find(card(chat, base - 1), "各位好") != null);
        for (int i = 0; i < CARDS.length; i++) {
            Message m = all.get(base + i);
            assertEquals(CARDS[i][0], m.getContent().getClass());
            // Re-encoding the received content must give the same JSON object that was sent, field
            // for field, so decoding may neither drop nor change a field.
            assertEquals(JSON.parseObject(sent.get(i)), JSON.parseObject(new String(m.getContent().encode(), StandardCharsets.UTF_8)));
            // QuotedPriceMessage (index 3) has no tips field, so its quoteTips is the text its
            // card must show.
            String tips = JSON.parseObject((String) CARDS[i][1]).getString(i == 3 ? "quoteTips" : "tips");
            assertNotNull(CARDS[i][0] + " shows " + tips, find(card(chat, base + i), tips));
        }
    }
}
