// Stand-in for RongCloud's io.rong.imkit.manager.UnReadMessageManager: tells observers the unread total of chosen conversation types.
package io.rong.imkit.manager;

import java.util.LinkedHashMap;
import java.util.Map;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

public class UnReadMessageManager {
    private static final UnReadMessageManager INSTANCE = new UnReadMessageManager();
    private final Map<IUnReadMessageObserver, Conversation.ConversationType[]> observers = new LinkedHashMap<>();

    public interface IUnReadMessageObserver {
        void onCountChanged(int count);
    }

    public static UnReadMessageManager getInstance() {
        return INSTANCE;
    }

    private UnReadMessageManager() {
        RongIMClient.getInstance().addChangeListener(() -> {
            for (Map.Entry<IUnReadMessageObserver, Conversation.ConversationType[]> e : new LinkedHashMap<>(observers).entrySet()) notify(e.getKey(), e.getValue());
        });
    }

    private static void notify(IUnReadMessageObserver observer, Conversation.ConversationType[] types) {
        observer.onCountChanged(RongIMClient.getInstance().getTotalUnreadCount(types));
    }

    /** Also reports the current total at once. */
    public void addObserver(Conversation.ConversationType[] types, IUnReadMessageObserver observer) {
        observers.put(observer, types);
        notify(observer, types);
    }

    public void removeObserver(IUnReadMessageObserver observer) {
        observers.remove(observer);
    }
}
