/*
 * Builds the group member list and filters it by a query. getMemberData turns server member
 * records into GroupMember items, marks users already mentioned, gives each one an index letter,
 * sorts them and posts the list to memberListResult. getQueryList reads that delivered list back
 * and posts either all of it or the matching subset to filterMemberResult, so it only has data
 * once the member list has been delivered. Both sorts order by groupRank first and by index letter
 * second.
 */
package com.belletro.android.desktop.im.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.belletro.android.desktop.constant.CoreConstant;
import com.belletro.android.desktop.im.entity.GroupMember;
import com.belletro.android.desktop.sdk.response.GroupUserPageResponse;
import com.belletro.android.desktop.utils.CharacterParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class MemberSeeViewModel extends AndroidViewModel {
    public MutableLiveData<List<GroupMember>> memberListResult = new MutableLiveData<>();
    public MutableLiveData<List<GroupMember>> filterMemberResult = new MutableLiveData<>();

    public MemberSeeViewModel(@NonNull Application application) {
        super(application);

    }

    public MutableLiveData<List<GroupMember>> getMemberListResult() {
        return memberListResult;
    }

    public MutableLiveData<List<GroupMember>> getFilterMemberResult() {
        return filterMemberResult;
    }

    /**
     * 描述:处理群成员数据列表
     *
     * @param groupUserPage
     * @param isShowBox
     */
    public void getMemberData(List<GroupUserPageResponse> groupUserPage, List<String> mentionedUserIdList, int isShowBox) {
        List<GroupMember> groupMemberList = new ArrayList<>();

        // A null page returns before anything is posted, so memberListResult keeps its previous
        // value.
        if (null == groupUserPage) {
            return;
        }
        if (groupUserPage.size() >= 0) {
            for (GroupUserPageResponse groupUserPageResponse : groupUserPage) {
                // Null entries are skipped.
                if (null != groupUserPageResponse) {
                    GroupMember groupMember = new GroupMember();
                    groupMember.setUserId(groupUserPageResponse.getId());
                    groupMember.setName(groupUserPageResponse.getName());
                    // The group nickname is filled with the same name as the display name.
                    groupMember.setGroupNickName(groupUserPageResponse.getName());
                    groupMember.setPortraitUri(groupUserPageResponse.getPortraitUri());
                    // An isShowBox of 1 turns the box off; any other value, including 0, turns it
                    // on.
                    groupMember.setShowBox(isShowBox != 1);
                    groupMember.setUserRole(groupUserPageResponse.getUserRole());
                    // mentionedUserIdList must be non-null, since its size is read; members whose
                    // id is in it get unIsClick set.
                    if (mentionedUserIdList.size() > 0) {
                        if (mentionedUserIdList.contains(groupUserPageResponse.getId())) {
                            groupMember.setUnIsClick(true);
                        }
                    }

                    // The owner's letter is a single space, which sorts before every letter A-Z
                    // within rank 1, so the owner comes first unless the owner's name is empty.
                    if (groupUserPageResponse.getUserRole() == CoreConstant.USER_ROLE_GROUP_OWNER) {
                        groupMember.setNameSpelling(" ");
                    } else {
                        String fetchFirstLetter = groupUserPageResponse.getName();
                        String name;
                        name = CharacterParser.getInstance().getSpelling(fetchFirstLetter);

                        // Takes the first character of the spelling and upper-cases it, e.g.
                        // "zhang" gives "Z" and "8ball" gives "8"; a null or empty spelling gives
                        // "#".
                        String nameSpelling = name != null && name.length() > 0 ? name.substring(0, 1).toUpperCase() : "#";
                        // Anything outside A-Z, such as digits or symbols, is grouped under "#".
                        if (nameSpelling.matches("[A-Z]")) {
                            groupMember.setNameSpelling(nameSpelling.toUpperCase());
                        } else {
                            groupMember.setNameSpelling("#");
                        }
                    }
                    groupMemberList.add(groupMember);
                }
            }
            //排序
            Collections.sort(groupMemberList, new Comparator<GroupMember>() {
                @Override
                public int compare(GroupMember o1, GroupMember o2) {
                    // Rank decides first and ties fall back to the index letter; Collections.sort
                    // is stable, so members with the same letter keep their input order.
                    if (groupRank(o1) < groupRank(o2)) {
                        return -1;
                    } else if (groupRank(o1) > groupRank(o2)) {
                        return 1;
                    } else {
                        return o1.getNameSpelling().compareTo(o2.getNameSpelling());
                    }
                }
            });

            // postValue delivers later on the main thread, so getQueryList may still read the old
            // list right after this call.
            memberListResult.postValue(groupMemberList);
        }
    }

    /**
     * 描述:处理查询的数据
     *
     * @param query
     */
    public void getQueryList(String query) {
        // Reads the last delivered member list; before any has arrived it is null and nothing is
        // posted.
        List<GroupMember> memberList = memberListResult.getValue();
        if (null == memberList) {
            return;
        }
        // An empty query shows the full list unfiltered.
        if (TextUtils.isEmpty(query)) {
            filterMemberResult.postValue(memberList);
        } else {
            List<GroupMember> searchGroupMemberList = new ArrayList<>();
            for (GroupMember groupMember : memberList) {
                String fetchFirstLetter = groupMember.getName();
                // Matches when the name contains the query as typed or its spelling starts with
                // it, e.g. query "li" matches the name "Alice" by substring; members with no name
                // are never included.
                if (fetchFirstLetter != null) {
                    //群昵称检索部分
                    if (fetchFirstLetter.indexOf(query) != -1 || CharacterParser.getInstance().getSpelling(fetchFirstLetter).startsWith(query)) {
                        // 符合条件的放入结果列表
                        searchGroupMemberList.add(groupMember);
                    }
                }
            }
            // Re-sorted with the same rule as the full list.
            Collections.sort(searchGroupMemberList, new Comparator<GroupMember>() {
                @Override
                public int compare(GroupMember o1, GroupMember o2) {
                    if (groupRank(o1) < groupRank(o2)) {
                        return -1;
                    } else if (groupRank(o1) > groupRank(o2)) {
                        return 1;
                    } else {
                        return o1.getNameSpelling().compareTo(o2.getNameSpelling());
                    }
                }
            });
            filterMemberResult.postValue(searchGroupMemberList);
        }
    }

    /**
     * Gives rank 0 for an "@" letter or an empty name, 2 for a "#" or empty letter, and 1
     * otherwise, e.g. letter "B" ranks 1 and "#" ranks 2, placing it last; nameSpelling must be
     * non-null because equals is called on it.
     */
    private static int groupRank(GroupMember m) {
        if (m.getNameSpelling().equals("@") || TextUtils.isEmpty(m.getName())) {
            return 0;
        }
        if (m.getNameSpelling().equals("#") || TextUtils.isEmpty(m.getNameSpelling())) {
            return 2;
        }
        return 1;
    }
}
