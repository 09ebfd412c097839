/*
 * Loads the user's friend list, turns each friend into a GroupMember with a one-character index
 * key, and publishes the sorted list on exFriends. getQueryFriends fetches the list and hands it
 * to pruneGroupMemberList, which converts, sorts and posts it. filterMember then searches whatever
 * exFriends currently holds and posts the matches on filterMemberResult. Until a fetch has posted,
 * filterMember has nothing to search.
 */
package com.belletro.android.desktop.address.model;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.alibaba.fastjson.JSONObject;
import com.belletro.android.desktop.api.callback.RemoteManager;
import com.belletro.android.desktop.api.callback.ResponseCallback;
import com.belletro.android.desktop.api.model.Result;
import com.belletro.android.desktop.im.entity.GroupMember;
import com.belletro.android.desktop.sdk.domain.FriendListDomain;
import com.belletro.android.desktop.sdk.response.FriendListResponse;
import com.belletro.android.desktop.utils.CharacterParser;
import com.belletro.android.desktop.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ExContactsModel extends ViewModel {
    public MutableLiveData<List<GroupMember>> exFriends = new MutableLiveData<>();
    public MutableLiveData<List<GroupMember>> filterMemberResult = new MutableLiveData<>();
    public List<FriendListDomain> resultAll = new ArrayList<>();
    public MutableLiveData<Integer> page = new MutableLiveData<>(1);
    public MutableLiveData<Boolean> flag = new MutableLiveData<>(true);

    public void getQueryFriends() {
        RemoteManager.getInstance().getApiYzmService().mobileFriendList(new JSONObject()).enqueue(new ResponseCallback<Result<FriendListResponse>>() {
            @Override
            public void onSuccess(Result<FriendListResponse> data) {
                FriendListResponse body = data.getData();
                List<FriendListDomain> userList = body.getFriendList();
                pruneGroupMemberList(userList);
            }

            @Override
            public void onFail(String msg, int code) {
                ToastUtils.showToast(msg);
                // Failure posts an empty list, which filterMember then treats as a loaded list
                // with no members.
                exFriends.postValue(new ArrayList<>());
            }
        });
    }

    /**
     * A null list still posts an empty result, so this method never posts null.
     */
    public void pruneGroupMemberList(List<FriendListDomain> users) {
        List<GroupMember> result = new ArrayList<>();
        if (users != null && users.size() >= 0) {
            for (FriendListDomain user : users) {
                if (user == null)
                    continue;

                GroupMember gm = new GroupMember();
                gm.setUserId(user.getAccountInfo().getId());
                gm.setName(user.getAccountInfo().getNickName());
                String portraitUri = user.getAccountInfo().getPhotoLink();
                // The photo link is preferred; the photo field is the fallback when the link is
                // null or empty.
                if (TextUtils.isEmpty(portraitUri)) {
                    portraitUri = user.getAccountInfo().getPhoto();
                }
                gm.setPortraitUri(portraitUri);
                String name = user.getAccountInfo().getNickName();

                String pinyin = CharacterParser.getInstance().getSpelling(name);

                String sortString;
                // The key is the first character of the spelling, upper-cased. A spelling of
                // zhangsan gives Z, while 3d gives 3, which fails the A-Z check below and becomes
                // #. A null or empty spelling goes straight to #.
                if (pinyin != null && pinyin.length() > 0) {
                    sortString = pinyin.substring(0, 1).toUpperCase();
                } else {
                    sortString = "#";
                }
                if (sortString.matches("[A-Z]")) {
                    gm.setNameSpelling(sortString.toUpperCase());
                } else {
                    gm.setNameSpelling("#");
                }

                result.add(gm);
            }
            // Equal keys compare as 0. Otherwise @ sorts first, # sorts last, and letters sort
            // alphabetically in between. Collections.sort is stable, so members sharing a letter
            // keep the server's order. @ is never assigned above, so lists built here hold only
            // letters and #.
            Collections.sort(result, new Comparator<GroupMember>() {

                @Override
                public int compare(GroupMember lhs, GroupMember rhs) {
                    if (lhs.getNameSpelling().equals(rhs.getNameSpelling())) {
                        return 0;
                    }
                    if (lhs.getNameSpelling().equals("@") || rhs.getNameSpelling().equals("#")) {
                        return -1;
                    } else if (lhs.getNameSpelling().equals("#") || rhs.getNameSpelling().equals("@")) {
                        return 1;
                    } else {
                        return lhs.getNameSpelling().compareTo(rhs.getNameSpelling());
                    }
                }
            });
            exFriends.postValue(result);
        } else {
            exFriends.postValue(result);
        }
    }

    public void filterMember(String match_str) {
        // getValue returns the last delivered value, so a postValue still pending is not seen yet.
        // A null value means no list has arrived, and then nothing is posted.
        List<GroupMember> users = exFriends.getValue();
        if (users == null)
            return;

        if (TextUtils.isEmpty(match_str)) {
            // An empty query posts the full list unchanged, the same instance exFriends holds.
            filterMemberResult.postValue(users);
        } else {
            List<GroupMember> result = new ArrayList<>();
            for (GroupMember gm : users) {
                String name = gm.getName();
                if (name == null) continue;
                // A member matches when the query appears anywhere in the name or begins its
                // spelling, both case-sensitive. For spelling zhangsan, the query zh matches, but
                // san matches only if the name itself contains it.
                if (name.indexOf(match_str) != -1 || CharacterParser.getInstance().getSpelling(name).startsWith(match_str)) {
                    result.add(gm);
                }
            }
            // Same ordering rules as above. Because the sort is stable, input taken from an
            // already sorted exFriends keeps its order.
            Collections.sort(result, new Comparator<GroupMember>() {
                @Override
                public int compare(GroupMember lhs, GroupMember rhs) {
                    if (lhs.getNameSpelling().equals(rhs.getNameSpelling())) {
                        return 0;
                    }
                    if (lhs.getNameSpelling().equals("@") || rhs.getNameSpelling().equals("#")) {
                        return -1;
                    } else if (lhs.getNameSpelling().equals("#") || rhs.getNameSpelling().equals("@")) {
                        return 1;
                    } else {
                        return lhs.getNameSpelling().compareTo(rhs.getNameSpelling());
                    }
                }
            });
            filterMemberResult.postValue(result);
        }
    }
}
