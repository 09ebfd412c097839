// Stand-in for RongCloud's io.rong.imkit.userinfo.RongUserInfoManager: user, group and group-member caches fed by the app's providers, with observers.
package io.rong.imkit.userinfo;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;
import java.util.function.Supplier;

import io.rong.imkit.userinfo.model.GroupUserInfo;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.UserInfo;

public class RongUserInfoManager {
    private static final RongUserInfoManager INSTANCE = new RongUserInfoManager();

    public interface UserInfoProvider {
        UserInfo getUserInfo(String userId);
    }

    public interface GroupInfoProvider {
        Group getGroupInfo(String groupId);
    }

    public interface GroupUserInfoProvider {
        GroupUserInfo getGroupUserInfo(String groupId, String userId);
    }

    public interface UserDataObserver {
        void onUserUpdate(UserInfo info);

        void onGroupUpdate(Group group);

        void onGroupUserInfoUpdate(GroupUserInfo groupUserInfo);
    }

    private final Map<String, UserInfo> users = new HashMap<>();
    private final Map<String, Group> groups = new HashMap<>();
    private final Map<String, GroupUserInfo> members = new HashMap<>();
    /** Ids already asked of a provider (its answer may arrive later through a refresh call). */
    private final Set<String> asked = new HashSet<>();
    private final List<UserDataObserver> observers = new CopyOnWriteArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private UserInfoProvider userProvider;
    private GroupInfoProvider groupProvider;
    private GroupUserInfoProvider groupUserProvider;
    private UserInfo current;

    public static RongUserInfoManager getInstance() {
        return INSTANCE;
    }

    /**
     * The caching flag of this and the next two setters is ignored in this stub, which always
     * keeps each provided answer in an in-memory map; in RongCloud's kit the flag chooses whether
     * the kit caches the provided info.
     */
    public void setUserInfoProvider(UserInfoProvider provider, boolean isCacheUserInfo) {
        userProvider = provider;
    }

    public void setGroupInfoProvider(GroupInfoProvider provider, boolean isCacheGroupInfo) {
        groupProvider = provider;
    }

    public void setGroupUserInfoProvider(GroupUserInfoProvider provider, boolean isCacheGroupUserInfo) {
        groupUserProvider = provider;
    }

    /** The cached value, else the provider's answer the first time a key is asked. */
    private synchronized <T> T cached(Map<String, T> cache, String kind, String key, boolean hasProvider, Supplier<T> provider) {
        T v = cache.get(key);
        if (v == null && key != null && hasProvider && asked.add(kind + key)) {
            v = provider.get();
            if (v != null) cache.put(key, v);
        }
        return v;
    }

    public UserInfo getUserInfo(String userId) {
        return cached(users, "u:", userId, userProvider != null, () -> userProvider.getUserInfo(userId));
    }

    public Group getGroupInfo(String groupId) {
        return cached(groups, "g:", groupId, groupProvider != null, () -> groupProvider.getGroupInfo(groupId));
    }

    public GroupUserInfo getGroupUserInfo(String groupId, String userId) {
        return cached(members, "m:", groupId + "/" + userId, groupUserProvider != null, () -> groupUserProvider.getGroupUserInfo(groupId, userId));
    }

    public UserInfo getCurrentUserInfo() {
        return current;
    }

    public void setCurrentUserInfo(UserInfo info) {
        current = info;
        refreshUserInfoCache(info);
    }

    /** Caches the value, then tells the observers on the main thread. */
    private <T> void refresh(Map<String, T> cache, String key, T value, Consumer<UserDataObserver> notice) {
        synchronized (this) {
            cache.put(key, value);
        }
        main.post(() -> {
            for (UserDataObserver o : observers) notice.accept(o);
        });
    }

    public synchronized void refreshUserInfoCache(UserInfo info) {
        if (current != null && current.getUserId() != null && current.getUserId().equals(info.getUserId())) current = info;
        refresh(users, info.getUserId(), info, o -> o.onUserUpdate(info));
    }

    public void refreshGroupInfoCache(Group group) {
        refresh(groups, group.getId(), group, o -> o.onGroupUpdate(group));
    }

    public void refreshGroupUserInfoCache(GroupUserInfo info) {
        refresh(members, info.getGroupId() + "/" + info.getUserId(), info, o -> o.onGroupUserInfoUpdate(info));
    }

    public void addUserDataObserver(UserDataObserver observer) {
        observers.add(observer);
    }

    public void removeUserDataObserver(UserDataObserver observer) {
        observers.remove(observer);
    }
}
