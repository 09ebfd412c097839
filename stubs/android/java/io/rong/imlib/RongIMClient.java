// Stand-in for RongCloud's io.rong.imlib.RongIMClient: connection to the backend's IM relay (HTTP, polled) and the in-memory message store.
package io.rong.imlib;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.belletro.android.desktop.BaseApplication;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;

import io.rong.imkit.MessageInterceptor;
import io.rong.imkit.model.TypingInfo;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Conversation.ConversationType;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.ReadReceiptInfo;
import io.rong.imlib.model.SearchConversationResult;
import io.rong.message.ContactNotificationMessage;
import io.rong.message.FileMessage;
import io.rong.message.GroupNotificationMessage;
import io.rong.message.ImageMessage;
import io.rong.message.Json;
import io.rong.message.SightMessage;
import io.rong.message.RecallNotificationMessage;
import io.rong.message.TextMessage;

public class RongIMClient {
    private static final String TAG = "RongIMClient";
    private static final String TYPING = "RC:TypSts", READ_NTF = "RC:ReadNtf", GROUP_READ = "RC:RRRspMsg";
    private static final long TYPING_MS = 6000;
    private static final RongIMClient INSTANCE = new RongIMClient();
    private static final Map<String, Class<? extends MessageContent>> TYPES = new HashMap<>();

    static {
        registerMessageType(Arrays.asList(TextMessage.class, FileMessage.class, ImageMessage.class, SightMessage.class, ContactNotificationMessage.class,
                GroupNotificationMessage.class, RecallNotificationMessage.class));
    }

    /** The relay's base URL: system property im.relay.url, else the app's own base URL. */
    static String relayUrl() {
        String url = System.getProperty("im.relay.url");
        if (TextUtils.isEmpty(url)) url = BaseApplication.getBaseURL();
        return url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
    }

    public enum ErrorCode {
        NOT_CONNECTED("not connected"), RC_NET_UNAVAILABLE("network unavailable");

        public final String msg;

        ErrorCode(String msg) {
            this.msg = msg;
        }
    }

    public enum ConnectionErrorCode { RC_CONN_TOKEN_INCORRECT, RC_NET_UNAVAILABLE, RC_CONN_NOT_INIT }

    public enum DatabaseOpenStatus { DATABASE_OPEN_SUCCESS }

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode e);
    }

    public abstract static class OperationCallback {
        public abstract void onSuccess();

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class ConnectCallback {
        public abstract void onSuccess(String userId);

        public abstract void onError(ConnectionErrorCode errorCode);

        public abstract void onDatabaseOpened(DatabaseOpenStatus status);
    }

    /** Holds the status types, so that "ConnectionStatusListener.ConnectionStatus" also resolves inside a listener's body. */
    public interface StatusTypes {
        interface ConnectionStatusListener {
            enum ConnectionStatus {
                CONNECTED(0, "Connect Success."), CONNECTING(1, "Connecting"), NETWORK_UNAVAILABLE(2, "Network is unavailable."),
                KICKED_OFFLINE_BY_OTHER_CLIENT(3, "Login on the other device, and be kicked offline."),
                TOKEN_INCORRECT(4, "Token incorrect."), CONN_USER_BLOCKED(5, "User blocked."), SIGN_OUT(6, "user sign out"),
                UNCONNECTED(7, "Unconnected");

                private final int value;
                private final String message;

                ConnectionStatus(int value, String message) {
                    this.value = value;
                    this.message = message;
                }

                public int getValue() {
                    return value;
                }

                public String getMessage() {
                    return message;
                }
            }

            void onChanged(ConnectionStatus status);
        }
    }

    public interface ConnectionStatusListener extends StatusTypes, StatusTypes.ConnectionStatusListener {
    }

    public abstract static class OnReceiveMessageWrapperListener {
        public abstract boolean onReceived(Message message, int left, boolean hasPackage, boolean offline);
    }

    private static final class Conv {
        boolean top, dnd, hidden;
        int unread;
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private final ExecutorService sender = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "rong-send");
        t.setDaemon(true);
        return t;
    });
    private final List<ConnectionStatusListener> statusListeners = new CopyOnWriteArrayList<>();
    private final List<OnReceiveMessageWrapperListener> receiveListeners = new CopyOnWriteArrayList<>();
    private final List<Runnable> changeListeners = new CopyOnWriteArrayList<>();
    private final MutableLiveData<TypingInfo> typing = new MutableLiveData<>();
    private final Map<String, Runnable> typingClear = new HashMap<>();
    private final Map<String, Long> typingSent = new HashMap<>();
    private MessageInterceptor interceptor;
    private Context context;
    private volatile String token, userId, owner;
    private volatile int generation;
    private ConnectionStatusListener.ConnectionStatus status = ConnectionStatusListener.ConnectionStatus.UNCONNECTED;
    private boolean changePosted;
    private String openConversation;

    /** One user's local store; the SDK keeps one database per user, so switching users back keeps what was received. */
    private static final class Store {
        final List<Message> messages = new ArrayList<>();
        final Map<String, Conv> convs = new LinkedHashMap<>();
        final Set<String> uids = new HashSet<>();
        volatile long lastSeq;
    }

    /**
     * Each user's store lives only in memory and is lost when the process ends, whereas the SDK
     * keeps messages and conversations in a database on disk; resetStore switches to the store of
     * the user named by the relay's connect answer.
     */
    private final Map<String, Store> stores = new HashMap<>();
    private volatile Store store = new Store();
    private int nextId;

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    public static void registerMessageType(List<Class<? extends MessageContent>> types) {
        for (Class<? extends MessageContent> c : types) {
            MessageTag tag = c.getAnnotation(MessageTag.class);
            if (tag != null) TYPES.put(tag.value(), c);
        }
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    // ---------------------------------------------------------------- connection

    public void connect(String token, ConnectCallback callback) {
        if (context == null || TextUtils.isEmpty(token)) {
            setStatus(context == null ? ConnectionStatusListener.ConnectionStatus.UNCONNECTED : ConnectionStatusListener.ConnectionStatus.TOKEN_INCORRECT);
            main.post(() -> callback.onError(context == null ? ConnectionErrorCode.RC_CONN_NOT_INIT : ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT));
            return;
        }
        int gen = ++generation;
        setStatus(ConnectionStatusListener.ConnectionStatus.CONNECTING);
        sender.execute(() -> {
            try {
                // The token is checked by the app's relay at /im/connect, not by RongCloud's own
                // servers; any 4xx answer is taken as an incorrect token, and an I/O or 5xx
                // failure becomes RC_NET_UNAVAILABLE.
                JSONObject r = http("/im/connect", new JSONObject().put("token", token));
                main.post(() -> {
                    if (gen != generation) return;
                    if (r == null) {
                        setStatus(ConnectionStatusListener.ConnectionStatus.TOKEN_INCORRECT);
                        callback.onError(ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT);
                        return;
                    }
                    String id = r.optString("userId");
                    if (!id.equals(owner)) resetStore(id);
                    this.token = token;
                    this.userId = id;
                    setStatus(ConnectionStatusListener.ConnectionStatus.CONNECTED);
                    callback.onDatabaseOpened(DatabaseOpenStatus.DATABASE_OPEN_SUCCESS);
                    callback.onSuccess(id);
                    startPolling(gen, token);
                });
            } catch (IOException | JSONException e) {
                Log.w(TAG, "connect: " + e);
                main.post(() -> {
                    setStatus(ConnectionStatusListener.ConnectionStatus.NETWORK_UNAVAILABLE);
                    callback.onError(ConnectionErrorCode.RC_NET_UNAVAILABLE);
                });
            }
        });
    }

    public void logout() {
        generation++;
        token = null;
        userId = null;
        setStatus(ConnectionStatusListener.ConnectionStatus.SIGN_OUT);
    }

    public String getCurrentUserId() {
        return userId;
    }

    public ConnectionStatusListener.ConnectionStatus getCurrentConnectionStatus() {
        return status;
    }

    public void addConnectionStatusListener(ConnectionStatusListener listener) {
        statusListeners.add(listener);
    }

    public void addOnReceiveMessageListener(OnReceiveMessageWrapperListener listener) {
        receiveListeners.add(listener);
    }

    public void setMessageInterceptor(MessageInterceptor interceptor) {
        this.interceptor = interceptor;
    }

    private void setStatus(ConnectionStatusListener.ConnectionStatus s) {
        status = s;
        main.post(() -> {
            for (ConnectionStatusListener l : statusListeners) l.onChanged(s);
        });
    }

    /**
     * New messages are fetched by polling the relay over HTTP once a second with the last seen
     * seq, unlike the SDK, which holds a persistent connection to RongCloud's servers and has
     * messages pushed to it.
     */
    private void startPolling(int gen, String token) {
        Store s = store;
        Thread t = new Thread(() -> {
            boolean first = true;
            while (gen == generation) {
                try {
                    JSONObject r = get("/im/poll?token=" + URLEncoder.encode(token, "UTF-8") + "&after=" + s.lastSeq);
                    if (r == null) {
                        main.post(() -> setStatus(ConnectionStatusListener.ConnectionStatus.TOKEN_INCORRECT));
                        return;
                    }
                    JSONArray list = r.optJSONArray("messages");
                    if (list != null && list.length() > 0) {
                        s.lastSeq = Math.max(s.lastSeq, list.getJSONObject(list.length() - 1).optLong("seq"));
                        boolean offline = first;
                        main.post(() -> {
                            if (gen == generation) deliver(list, offline);
                        });
                    }
                    first = false;
                } catch (IOException | JSONException e) {
                    Log.w(TAG, "poll: " + e);
                }
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    return;
                }
            }
        }, "rong-poll");
        t.setDaemon(true);
        t.start();
    }

    private void deliver(JSONArray list, boolean offline) {
        for (int i = 0; i < list.length(); i++) {
            JSONObject o = list.optJSONObject(i);
            String uid = o.optString("uid");
            if (!store.uids.add(uid)) continue;
            String sender = o.optString("senderUserId"), objectName = o.optString("objectName");
            ConversationType type = ConversationType.valueOf(o.optString("conversationType"));
            String targetId = o.optString("targetId");
            byte[] data = o.optString("content").getBytes(StandardCharsets.UTF_8);
            if (TYPING.equals(objectName) || READ_NTF.equals(objectName) || GROUP_READ.equals(objectName)) {
                onStatusMessage(objectName, type, targetId, sender, data);
                continue;
            }
            Class<? extends MessageContent> c = TYPES.get(objectName);
            MessageContent content;
            try {
                content = c.getConstructor(byte[].class).newInstance(data);
            } catch (Exception e) {
                Log.w(TAG, "cannot decode " + objectName + ": " + e);
                continue;
            }
            Message m = Message.obtain(targetId, type, content);
            m.setObjectName(objectName);
            m.setSenderUserId(sender);
            m.setSentTime(o.optLong("sentTime"));
            m.setUId(uid);
            m.setSentStatus(Message.SentStatus.SENT);
            m.setMessageDirection(sender.equals(userId) ? Message.MessageDirection.SEND : Message.MessageDirection.RECEIVE);
            int left = list.length() - 1 - i;
            if (interceptor != null && interceptor.interceptReceivedMessage(m, left, false, offline)) continue;
            int flag = c.getAnnotation(MessageTag.class).flag();
            if (flag != MessageTag.NONE) {
                store(m);
                if ((flag & MessageTag.ISCOUNTED) != 0 && m.getMessageDirection() == Message.MessageDirection.RECEIVE
                        && !key(type, targetId).equals(openConversation)) {
                    conv(type, targetId).unread++;
                }
            }
            // hasPackage is always false here and offline is true only for the first poll's batch,
            // whereas the SDK sets hasPackage while further offline message packages are still to
            // be pulled.
            for (OnReceiveMessageWrapperListener l : receiveListeners) l.onReceived(m, left, false, offline);
        }
        changed();
    }

    private void onStatusMessage(String objectName, ConversationType type, String targetId, String sender, byte[] data) {
        JSONObject c = Json.parse(data);
        if (TYPING.equals(objectName)) {
            String k = key(type, targetId);
            TypingInfo.TypingUserInfo u = new TypingInfo.TypingUserInfo(
                    "RC:VcMsg".equals(c.optString("typingContentType")) ? TypingInfo.TypingUserInfo.Type.voice : TypingInfo.TypingUserInfo.Type.text);
            typing.setValue(new TypingInfo(type, targetId, Collections.singletonList(u)));
            Runnable old = typingClear.remove(k);
            if (old != null) main.removeCallbacks(old);
            Runnable clear = () -> {
                typingClear.remove(k);
                typing.setValue(new TypingInfo(type, targetId, null));
            };
            typingClear.put(k, clear);
            main.postDelayed(clear, TYPING_MS);
        } else if (READ_NTF.equals(objectName)) {
            long until = c.optLong("lastMessageSendTime");
            for (Message m : messagesOf(type, targetId)) {
                if (m.getMessageDirection() == Message.MessageDirection.SEND && m.getSentStatus() == Message.SentStatus.SENT && m.getSentTime() <= until) {
                    m.setSentStatus(Message.SentStatus.READ);
                }
            }
        } else {
            JSONArray uids = c.optJSONArray("uids");
            Set<String> read = new HashSet<>();
            for (int i = 0; uids != null && i < uids.length(); i++) read.add(uids.optString(i));
            for (Message m : messagesOf(type, targetId)) {
                if (userId == null || !userId.equals(m.getSenderUserId()) || !read.contains(m.getUId())) continue;
                if (m.getReadReceiptInfo() == null) m.setReadReceiptInfo(new ReadReceiptInfo());
                m.getReadReceiptInfo().getRespondUserIdList().put(sender, System.currentTimeMillis());
            }
        }
    }

    // ---------------------------------------------------------------- sending

    public void sendMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        if (interceptor != null && interceptor.interceptOnSendMessage(message)) return;
        String me = userId != null ? userId : owner;
        if (me == null) {
            if (callback != null) main.post(() -> callback.onError(message, ErrorCode.NOT_CONNECTED));
            return;
        }
        message.setSenderUserId(me);
        message.setMessageDirection(Message.MessageDirection.SEND);
        message.setSentStatus(Message.SentStatus.SENDING);
        message.setSentTime(System.currentTimeMillis());
        MessageTag tag = message.getContent().getClass().getAnnotation(MessageTag.class);
        if (tag.flag() != MessageTag.NONE) store(message);
        if (callback != null) callback.onAttached(message);
        changed();
        if (status != ConnectionStatusListener.ConnectionStatus.CONNECTED) {
            main.post(() -> sent(message, null, ErrorCode.NOT_CONNECTED, callback));
            return;
        }
        // pushContent and pushData are ignored, while the SDK passes them on for the push
        // notification that an offline receiver gets.
        post(message.getConversationType(), message.getTargetId(), message.getObjectName(), Json.text(message.getContent().encode()), (r, error) -> sent(message, r, error, callback));
    }

    private void sent(Message message, JSONObject r, ErrorCode error, IRongCallback.ISendMessageCallback callback) {
        if (error == null) {
            message.setSentTime(r.optLong("sentTime", message.getSentTime()));
            message.setUId(r.optString("uid"));
            store.uids.add(message.getUId());
            message.setSentStatus(Message.SentStatus.SENT);
            if (callback != null) callback.onSuccess(message);
            if (interceptor != null) interceptor.interceptOnSentMessage(message);
        } else {
            message.setSentStatus(Message.SentStatus.FAILED);
            if (callback != null) callback.onError(message, error);
        }
        changed();
    }

    private interface Reply {
        void done(JSONObject result, ErrorCode error);
    }

    private void post(ConversationType type, String targetId, String objectName, String content, Reply reply) {
        String t = token;
        sender.execute(() -> {
            JSONObject r = null;
            try {
                r = http("/im/send", new JSONObject().put("token", t).put("conversationType", type.name())
                        .put("targetId", targetId).put("objectName", objectName).put("content", content));
            } catch (IOException | JSONException e) {
                Log.w(TAG, "send: " + e);
            }
            JSONObject result = r;
            if (reply != null) main.post(() -> reply.done(result, result == null ? ErrorCode.RC_NET_UNAVAILABLE : null));
        });
    }

    /** Sends a status message whose content is the JSON of the given key/value pairs. */
    private void sendStatus(ConversationType type, String targetId, String objectName, Object... keyValues) {
        String content = Json.text(Json.bytes(keyValues));
        if (status == ConnectionStatusListener.ConnectionStatus.CONNECTED) post(type, targetId, objectName, content, null);
    }

    /** Tells the other side of a private chat that this user is typing (at most once per 6 s). */
    public void sendTypingStatus(ConversationType type, String targetId, String typingContentType) {
        Long last = typingSent.get(key(type, targetId));
        if (type != ConversationType.PRIVATE || last != null && System.currentTimeMillis() - last < TYPING_MS) return;
        typingSent.put(key(type, targetId), System.currentTimeMillis());
        sendStatus(type, targetId, TYPING, "typingContentType", typingContentType);
    }

    public MutableLiveData<TypingInfo> getTypingStatus() {
        return typing;
    }

    public void sendReadReceiptMessage(ConversationType type, String targetId, long timestamp, IRongCallback.ISendMessageCallback callback) {
        // The callback is never called here, while the SDK reports the outcome of sending the read
        // receipt through it.
        sendStatus(type, targetId, READ_NTF, "lastMessageSendTime", timestamp);
    }

    /** Tells a group's members which of their messages this user has now read. */
    public void sendReadReceiptResponse(ConversationType type, String targetId, List<Message> read) {
        JSONArray list = new JSONArray();
        for (Message m : read) list.put(m.getUId());
        if (list.length() > 0) sendStatus(type, targetId, GROUP_READ, "uids", list);
    }

    public void syncConversationReadStatus(ConversationType type, String targetId, long timestamp, OperationCallback callback) {
        // Only the local unread count is cleared and timestamp is ignored, whereas the SDK also
        // syncs the read position to the user's other devices.
        clearMessagesUnreadStatus(type, targetId, null);
        if (callback != null) callback.onSuccess();
    }

    // ---------------------------------------------------------------- store

    private static String key(ConversationType type, String targetId) {
        return type.name() + ":" + targetId;
    }

    private synchronized Conv conv(ConversationType type, String targetId) {
        Conv c = store.convs.get(key(type, targetId));
        if (c == null) store.convs.put(key(type, targetId), c = new Conv());
        return c;
    }

    private synchronized void resetStore(String owner) {
        this.owner = owner;
        store = stores.computeIfAbsent(owner, k -> new Store());
    }

    private synchronized void store(Message m) {
        m.setMessageId(++nextId);
        store.messages.add(m);
        conv(m.getConversationType(), m.getTargetId()).hidden = false;
    }

    /** Messages of one conversation, oldest first. */
    public synchronized List<Message> messagesOf(ConversationType type, String targetId) {
        List<Message> out = new ArrayList<>();
        for (Message m : store.messages) {
            if (m.getConversationType() == type && m.getTargetId().equals(targetId)) out.add(m);
        }
        return out;
    }

    /** A conversation as shown, with its latest message; null when it is hidden or has no messages. */
    private static Conversation snapshot(Conv c, Message last) {
        if (c == null || c.hidden || last == null) return null;
        return new Conversation(last.getConversationType(), last.getTargetId(), last, c.unread, c.top,
                c.dnd ? Conversation.ConversationNotificationStatus.DO_NOT_DISTURB : Conversation.ConversationNotificationStatus.NOTIFY);
    }

    /** The shown conversations of the given types (all when none), in the store's order. */
    private synchronized List<Conversation> conversations(ConversationType... types) {
        Map<String, Message> last = new HashMap<>();
        for (Message m : store.messages) last.put(key(m.getConversationType(), m.getTargetId()), m);
        List<Conversation> out = new ArrayList<>();
        List<ConversationType> wanted = Arrays.asList(types);
        for (Map.Entry<String, Conv> e : store.convs.entrySet()) {
            Conversation c = snapshot(e.getValue(), last.get(e.getKey()));
            if (c != null && (types.length == 0 || wanted.contains(c.getConversationType()))) out.add(c);
        }
        return out;
    }

    /** Top conversations first, then the newest first. */
    private static List<Conversation> sorted(List<Conversation> list) {
        Collections.sort(list, (a, b) -> a.isTop() != b.isTop() ? (a.isTop() ? -1 : 1) : Long.compare(b.getSentTime(), a.getSentTime()));
        return list;
    }

    /** Query results reach the caller on a later turn of the main thread, as the SDK posts them from its worker. */
    private <T> void reply(ResultCallback<T> callback, T result) {
        main.post(() -> callback.onSuccess(result));
    }

    public synchronized void getConversation(ConversationType type, String targetId, ResultCallback<Conversation> callback) {
        List<Message> list = messagesOf(type, targetId);
        reply(callback, snapshot(store.convs.get(key(type, targetId)), list.isEmpty() ? null : list.get(list.size() - 1)));
    }

    public void getConversationList(ResultCallback<List<Conversation>> callback, ConversationType... types) {
        reply(callback, sorted(conversations(types)));
    }

    /** Unread messages of the given types, leaving out do-not-disturb conversations. */
    public int getTotalUnreadCount(ConversationType... types) {
        int n = 0;
        for (Conversation c : conversations(types)) {
            if (c.getNotificationStatus() == Conversation.ConversationNotificationStatus.NOTIFY) n += c.getUnreadMessageCount();
        }
        return n;
    }

    public void getConversationNotificationStatus(ConversationType type, String targetId, ResultCallback<Conversation.ConversationNotificationStatus> callback) {
        callback.onSuccess(conv(type, targetId).dnd ? Conversation.ConversationNotificationStatus.DO_NOT_DISTURB : Conversation.ConversationNotificationStatus.NOTIFY);
    }

    public void setConversationNotificationStatus(ConversationType type, String targetId, Conversation.ConversationNotificationStatus s, ResultCallback<Conversation.ConversationNotificationStatus> callback) {
        conv(type, targetId).dnd = s == Conversation.ConversationNotificationStatus.DO_NOT_DISTURB;
        changed();
        if (callback != null) callback.onSuccess(s);
    }

    public boolean isTop(ConversationType type, String targetId) {
        return conv(type, targetId).top;
    }

    public void setConversationToTop(ConversationType type, String targetId, boolean top, boolean needCreate, ResultCallback<Boolean> callback) {
        // needCreate is ignored: a conversation without messages still does not appear in the
        // list, while the SDK can create the conversation when it is asked to.
        conv(type, targetId).top = top;
        changed();
        if (callback != null) callback.onSuccess(true);
    }

    /** The conversation on screen: its received messages are not counted as unread. */
    public void setOpenConversation(ConversationType type, String targetId) {
        openConversation = type == null ? null : key(type, targetId);
    }

    public void clearMessagesUnreadStatus(ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        conv(type, targetId).unread = 0;
        changed();
        if (callback != null) callback.onSuccess(true);
    }

    public void removeConversation(ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        Conv c = conv(type, targetId);
        c.hidden = true;
        c.unread = 0;
        changed();
        if (callback != null) callback.onSuccess(true);
    }

    private synchronized void removeMessages(ConversationType type, String targetId, Predicate<Message> rule) {
        store.messages.removeIf(m -> m.getConversationType() == type && m.getTargetId().equals(targetId) && rule.test(m));
    }

    public void cleanHistoryMessages(ConversationType type, String targetId, long recordTime, boolean cleanRemote, OperationCallback callback) {
        // cleanRemote is ignored, so only the in-memory copy is cleared, whereas the SDK also
        // deletes the history on the server when it is true.
        removeMessages(type, targetId, m -> recordTime == 0 || m.getSentTime() <= recordTime);
        changed();
        if (callback != null) callback.onSuccess();
    }

    public void deleteMessages(ConversationType type, String targetId, int[] messageIds, ResultCallback<Boolean> callback) {
        Set<Integer> ids = new HashSet<>();
        for (int id : messageIds) ids.add(id);
        removeMessages(type, targetId, m -> ids.contains(m.getMessageId()));
        changed();
        if (callback != null) callback.onSuccess(true);
    }

    /** Newest first; oldestMessageId -1 starts from the newest message. */
    public void getHistoryMessages(ConversationType type, String targetId, int oldestMessageId, int count, ResultCallback<List<Message>> callback) {
        getHistoryMessages(type, targetId, (String) null, oldestMessageId, count, callback);
    }

    /** Up to count messages of one conversation that pass the filter, newest first. */
    private List<Message> newest(ConversationType type, String targetId, int count, Predicate<Message> filter) {
        List<Message> out = new ArrayList<>();
        List<Message> all = messagesOf(type, targetId);
        for (int i = all.size() - 1; i >= 0 && out.size() < count; i--) if (filter.test(all.get(i))) out.add(all.get(i));
        return out;
    }

    public void getHistoryMessages(ConversationType type, String targetId, String objectName, int oldestMessageId, int count, ResultCallback<List<Message>> callback) {
        reply(callback, newest(type, targetId, count,
                m -> (oldestMessageId < 0 || m.getMessageId() < oldestMessageId) && (objectName == null || objectName.equals(m.getObjectName()))));
    }

    public void getHistoryMessages(ConversationType type, String targetId, List<String> objectNames, long timestamp, int count,
                                   RongCommonDefine.GetMessageDirection direction, ResultCallback<List<Message>> callback) {
        reply(callback, newest(type, targetId, count, m -> (timestamp <= 0
                || (direction == RongCommonDefine.GetMessageDirection.BEHIND ? m.getSentTime() < timestamp : m.getSentTime() > timestamp))
                && objectNames.contains(m.getObjectName())));
    }

    private static boolean matches(Message m, String keyword) {
        List<String> words = m.getContent().getSearchableWord();
        if (words == null || TextUtils.isEmpty(keyword)) return false;
        for (String w : words) if (w != null && w.contains(keyword)) return true;
        return false;
    }

    /** Newest first; beginTime 0 searches all, otherwise messages sent before it. */
    public void searchMessages(ConversationType type, String targetId, String keyword, int count, long beginTime, ResultCallback<List<Message>> callback) {
        reply(callback, newest(type, targetId, count, m -> (beginTime <= 0 || m.getSentTime() < beginTime) && matches(m, keyword)));
    }

    public void searchConversations(String keyword, ConversationType[] types, String[] objectNames, ResultCallback<List<SearchConversationResult>> callback) {
        List<SearchConversationResult> out = new ArrayList<>();
        List<String> names = Arrays.asList(objectNames);
        for (Conversation c : sorted(conversations(types))) {
            if (!newest(c.getConversationType(), c.getTargetId(), 1, m -> names.contains(m.getObjectName()) && matches(m, keyword)).isEmpty()) {
                out.add(new SearchConversationResult(c));
            }
        }
        reply(callback, out);
    }

    // ---------------------------------------------------------------- change notification

    public void addChangeListener(Runnable listener) {
        changeListeners.add(listener);
    }

    public void removeChangeListener(Runnable listener) {
        changeListeners.remove(listener);
    }

    private void changed() {
        if (changePosted) return;
        changePosted = true;
        main.post(() -> {
            changePosted = false;
            for (Runnable r : changeListeners) r.run();
        });
    }

    // ---------------------------------------------------------------- HTTP

    /** POSTs JSON to the relay; null for a 4xx answer. */
    private static JSONObject http(String path, JSONObject body) throws IOException {
        HttpURLConnection c = open(path);
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        return answer(c);
    }

    private static JSONObject get(String path) throws IOException {
        return answer(open(path));
    }

    private static HttpURLConnection open(String path) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(relayUrl() + path).openConnection();
        c.setConnectTimeout(5000);
        c.setReadTimeout(10000);
        return c;
    }

    private static JSONObject answer(HttpURLConnection c) throws IOException {
        int code = c.getResponseCode();
        if (code >= 400 && code < 500) return null;
        if (code >= 500) throw new IOException("HTTP " + code);
        try (InputStream in = c.getInputStream()) {
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            byte[] b = new byte[8192];
            for (int n; (n = in.read(b)) > 0; ) buf.write(b, 0, n);
            return new JSONObject(buf.toString("UTF-8"));
        } catch (JSONException e) {
            throw new IOException(e);
        } finally {
            c.disconnect();
        }
    }
}
