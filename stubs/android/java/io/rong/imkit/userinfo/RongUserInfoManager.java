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

    public void setUserInfoProvider(UserInfoProvider provider, boolean isCacheUserInfo) {
        userProvider = provider;
    }

    public void setGroupInfoProvider(GroupInfoProvider provider, boolean isCacheGroupInfo) {
        groupProvider = provider;
    }

    public void setGroupUserInfoProvider(GroupUserInfoProvider provider, boolean isCacheGroupUserInfo) {
        groupUserProvider = provider;
    }

    public synchronized UserInfo getUserInfo(String userId) {
        UserInfo u = users.get(userId);
        if (u == null && userId != null && userProvider != null && asked.add("u:" + userId)) {
            u = userProvider.getUserInfo(userId);
            if (u != null) users.put(userId, u);
        }
        return u;
    }

    public synchronized Group getGroupInfo(String groupId) {
        Group g = groups.get(groupId);
        if (g == null && groupId != null && groupProvider != null && asked.add("g:" + groupId)) {
            g = groupProvider.getGroupInfo(groupId);
            if (g != null) groups.put(groupId, g);
        }
        return g;
    }

    public synchronized GroupUserInfo getGroupUserInfo(String groupId, String userId) {
        String key = groupId + "/" + userId;
        GroupUserInfo m = members.get(key);
        if (m == null && groupUserProvider != null && asked.add("m:" + key)) {
            m = groupUserProvider.getGroupUserInfo(groupId, userId);
            if (m != null) members.put(key, m);
        }
        return m;
    }

    public UserInfo getCurrentUserInfo() {
        return current;
    }

    public void setCurrentUserInfo(UserInfo info) {
        current = info;
        refreshUserInfoCache(info);
    }

    public void refreshUserInfoCache(UserInfo info) {
        synchronized (this) {
            users.put(info.getUserId(), info);
            if (current != null && current.getUserId() != null && current.getUserId().equals(info.getUserId())) current = info;
        }
        main.post(() -> {
            for (UserDataObserver o : observers) o.onUserUpdate(info);
        });
    }

    public void refreshGroupInfoCache(Group group) {
        synchronized (this) {
            groups.put(group.getId(), group);
        }
        main.post(() -> {
            for (UserDataObserver o : observers) o.onGroupUpdate(group);
        });
    }

    public void refreshGroupUserInfoCache(GroupUserInfo info) {
        synchronized (this) {
            members.put(info.getGroupId() + "/" + info.getUserId(), info);
        }
        main.post(() -> {
            for (UserDataObserver o : observers) o.onGroupUserInfoUpdate(info);
        });
    }

    public void addUserDataObserver(UserDataObserver observer) {
        observers.add(observer);
    }

    public void removeUserDataObserver(UserDataObserver observer) {
        observers.remove(observer);
    }
}
