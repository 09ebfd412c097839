/*
 * Runs the home-screen keyword search over IM chats on two parallel tracks, one for text and one
 * for files, and publishes the results through LiveData. For text, searchAll fetches every private
 * and group conversation and posts their count. It then starts one message search per
 * conversation; each reply appends a marker to temp, and hits collect in homeSearchData, which is
 * posted to homTexts. For files, searchFileMsgConversation first asks the IM client which
 * conversations hold matching file messages, then searches each one and collects FileMessage hits
 * into homeFileMsgData for homFiles. A reply belonging to an older run is dropped by comparing its
 * captured sequence number with the current one, and the order methods sort a finished list newest
 * first and post it as the final result.
 */
package com.belletro.android.desktop.im.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.tencent.open.log.SLog;
import com.belletro.android.desktop.im.entity.HomeFileMsg;
import com.belletro.android.desktop.im.entity.HomeTextMsg;
import com.belletro.android.desktop.utils.FileUtils;

import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.utils.FileTypeUtils;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.SearchConversationResult;
import io.rong.imlib.model.UserInfo;
import io.rong.message.FileMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class HomeSearchViewModel extends AndroidViewModel {

    public static final String TAG = "HomeSearchViewModel";
    /**
     * Number of conversations the current text search queries; together with the size of tempArr
     * it shows how many replies are still pending, e.g. 3 here and 2 markers means one
     * conversation has not answered yet.
     */
    public MutableLiveData<Integer> searchNum = new MutableLiveData<Integer>(0);
    /**
     * Gets one "1" per conversation whose text search has answered, on success or error alike;
     * only its size carries meaning. Cleared by searchAll.
     */
    public List<String> temp = new ArrayList<>();
    /**
     * Re-posted with homeSearchData after each conversation reply that returned at least one
     * message, so it grows as replies arrive.
     */
    public MutableLiveData<List<HomeTextMsg>> homTexts = new MutableLiveData<>();
    /**
     * Accumulates text hits from every conversation of the current run; cleared at the start of
     * searchAll.
     */
    public List<HomeTextMsg> homeSearchData = new ArrayList<>();
    /**
     * Accumulates file hits; cleared when the conversation list of a new file search arrives, not
     * when that search starts.
     */
    public List<HomeFileMsg> homeFileMsgData = new ArrayList<>();

    public MutableLiveData<List<String>> tempArr = new MutableLiveData<>();
    /**
     * Counts text and file searches. A reply to a search that a newer one has replaced is dropped.
     */
    public int searchSeq, fileSearchSeq;

    /**
     * File-search counterpart of searchNum: the number of conversations returned by
     * searchConversations.
     */
    public MutableLiveData<Integer> searchNumFile = new MutableLiveData<Integer>(0);
    /**
     * File-search counterpart of temp, one marker per answered conversation; cleared by
     * searchFileMsgConversation.
     */
    public List<String> tempFile = new ArrayList<>();

    public MutableLiveData<List<HomeFileMsg>> homFiles = new MutableLiveData<>();

    public MutableLiveData<List<SearchConversationResult>> fileConversations = new MutableLiveData<>();

    public MutableLiveData<List<String>> tempFileArr = new MutableLiveData<>();

    public MutableLiveData<Boolean> flag = new MutableLiveData<>(true);

    /**
     * 首页搜索结果集
     */
    public MutableLiveData<List<HomeTextMsg>> searchAllData = new MutableLiveData<>();

    /**
     * 聊天历史查找搜索结果集
     */
    public MutableLiveData<List<HomeFileMsg>> fileMsgAllData = new MutableLiveData<>();

    /**
     * 搜索关键字
     */
    public MutableLiveData<String> searchKeywordsLiveData = new MutableLiveData<>();

    public HomeSearchViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 首页文件搜索显示数据
     */
    public void searchFileMsgConversation(String match) {
        tempFile.clear();
        tempFileArr.postValue(new ArrayList<>());
        // Incremented before the request so that replies of any earlier file search, including
        // per-conversation searches it already started, no longer match and are ignored.
        final int seq = ++fileSearchSeq;
        // Limits the search to private and group chats and to the "RC:FileMsg" message type, so
        // only conversations holding matching file messages come back.
        RongIMClient.getInstance().searchConversations(match, new Conversation.ConversationType[]{Conversation.ConversationType.PRIVATE, Conversation.ConversationType.GROUP}, new String[]{"RC:FileMsg"}, new RongIMClient.ResultCallback<List<SearchConversationResult>>() {
            @Override
            public void onSuccess(List<SearchConversationResult> searchConversationResults) {
                if (seq != fileSearchSeq) {
                    return;
                }
                // Posted before the per-conversation searches start, so the expected reply count
                // is known before the first marker reaches tempFile.
                searchNumFile.postValue(searchConversationResults.size());

                homeFileMsgData.clear();
                convertFileMsgConversationAndSetValue(searchConversationResults, match);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                SLog.i(TAG, "searchConversations errorCode: " + errorCode);
            }
        });
    }

    /**
     * 首页查找数据显示--文本消息
     */
    public void searchMessage(String id, Conversation.ConversationType conversationType, String match) {
        // Reads searchSeq without incrementing it: this search belongs to the run started by
        // searchAll, and a later searchAll makes its reply stale.
        final int seq = searchSeq;
        // Asks for at most 50 messages in this one conversation that match the keyword.
        RongIMClient.getInstance().searchMessages(conversationType, id, match, 50, 0, new RongIMClient.ResultCallback<List<Message>>() {
            @Override
            public void onSuccess(List<Message> messages) {
                if (seq != searchSeq) {
                    return;
                }
                // The marker is added on success and on error, so the marker count always equals
                // the number of conversations that have answered.
                temp.add("1");
                tempArr.postValue(temp);
                // A null or empty reply only counts as answered; homTexts is not posted for it.
                if (messages != null && messages.size() > 0) {
                    for (final Message message : messages) {
                        String name = "";
                        String portiaitUrl = "";

                        String userId = message.getSenderUserId();
                        // Sender name and portrait come from the user-info manager; when it
                        // returns null, both stay empty strings.
                        UserInfo userInfo = RongUserInfoManager.getInstance().getUserInfo(userId);
                        if (userInfo != null) {
                            name = userInfo.getName();
                            portiaitUrl = userInfo.getPortraitUri() == null ? "" : userInfo.getPortraitUri().toString();
                        }

                        HomeTextMsg textMsg = new HomeTextMsg();
                        // targetId is the conversation that was searched, while senderUserId
                        // records who sent the message.
                        textMsg.setTargetId(id);
                        textMsg.setSenderUserId(userId);
                        textMsg.setName(name);
                        textMsg.setPortiaitUrl(portiaitUrl);
                        textMsg.setKeywords(match);
                        textMsg.setSentTime(message.getSentTime());
                        textMsg.setContent(message.getContent());
                        textMsg.setConversationType(message.getConversationType());

                        homeSearchData.add(textMsg);

                    }
                    // Posts the shared accumulated list, so each post carries the hits of all
                    // conversations answered so far in this run.
                    homTexts.postValue(homeSearchData);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                if (seq != searchSeq) {
                    return;
                }
                temp.add("1");
                tempArr.postValue(temp);
            }
        });
    }

    /**
     * 首页查找数据显示--文件消息
     */
    public final void searchIMClientFileMessage(String id, Conversation.ConversationType conversationType, String match) {
        SLog.i(TAG, "searchIMClientMessage() match = " + match);
        // Uses the sequence number of the file search that dispatched this call; a newer
        // searchFileMsgConversation makes the reply stale.
        final int seq = fileSearchSeq;
        RongIMClient.getInstance().searchMessages(conversationType, id,
                match, 50, 0, new RongIMClient.ResultCallback<List<Message>>() {
                    @Override
                    public void onSuccess(List<Message> messages) {
                        if (seq != fileSearchSeq) {
                            return;
                        }
                        // As with text search, the marker is added on success and on error so its
                        // count tracks answered conversations.
                        tempFile.add("1");
                        tempFileArr.postValue(tempFile);
                        SLog.i(TAG, "searchIMClientMessage()  onSuccess size = " + messages.size());
                        if (messages.size() > 0) {

                            for (Message message : messages) {
                                // Only FileMessage content is kept; any other message type in the
                                // reply is skipped.
                                if (message.getContent() instanceof FileMessage) {

                                    String name = "";
                                    String portiaitUrl = "";
                                    String userId = message.getSenderUserId();
                                    UserInfo userInfo = RongUserInfoManager.getInstance().getUserInfo(userId);
                                    if (userInfo != null) {
                                        name = userInfo.getName();
                                        portiaitUrl = userInfo.getPortraitUri() == null ? "" : userInfo.getPortraitUri().toString();
                                    }

                                    HomeFileMsg fileMsg = new HomeFileMsg();
                                    fileMsg.setTargetId(id);
                                    fileMsg.setSenderUserId(userId);
                                    fileMsg.setChatName(name);
                                    fileMsg.setPortiaitUrl(portiaitUrl);
                                    fileMsg.setKeywords(match);
                                    fileMsg.setSentTime(message.getSentTime());
                                    fileMsg.setContent(message.getContent());
                                    fileMsg.setConversationType(message.getConversationType());

                                    FileMessage fileMessage = (FileMessage) message.getContent();
                                    // The icon resource is picked by FileTypeUtils from the file
                                    // name, and the byte size becomes display text through
                                    // FileUtils.
                                    fileMsg.setFileViewImageResId(FileTypeUtils.fileTypeImageId(getApplication(), fileMessage.getName()));
                                    fileMsg.setFileName(fileMessage.getName());
                                    fileMsg.setFileSize(FileUtils.formatFileSize(fileMessage.getSize()));
                                    homeFileMsgData.add(fileMsg);
                                }

                            }

                            // Posted once per conversation reply with messages, even if none of
                            // them were files.
                            homFiles.postValue(homeFileMsgData);
                        }
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                        if (seq != fileSearchSeq) {
                            return;
                        }
                        tempFile.add("1");
                        tempFileArr.postValue(tempFile);
                    }
                });
    }

    /**
     * 首页聊天记录查找数据展示
     */
    public void searchAll(String math) {
        // Resets the markers, their observers and the hit list, then bumps searchSeq so callbacks
        // still pending from a previous run are ignored.
        temp.clear();
        tempArr.postValue(new ArrayList<>());
        homeSearchData.clear();
        final int seq = ++searchSeq;
        Conversation.ConversationType[] conversationTypes = {
                Conversation.ConversationType.PRIVATE,
                Conversation.ConversationType.GROUP};
        // Fetches all private and group conversations; each one then gets its own keyword search,
        // whether or not it can match.
        RongIMClient.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> conversations) {
                if (seq != searchSeq) {
                    return;
                }
                // Posting the count before dispatching gives the target that tempArr's size must
                // reach, e.g. 4 conversations means the run is complete after 4 markers.
                searchNum.postValue(conversations.size());
                convertConversationAndSetValue(conversations, math);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }
        }, conversationTypes);

    }

    /**
     * 首页聊天记录查找按照消息发送时间排序
     *
     * @param homeTextMsgList 集合
     */
    public void orderSearchDataBySendTime(List<HomeTextMsg> homeTextMsgList) {

        // Null or empty input is posted unchanged, so observers still learn that the search
        // yielded nothing.
        if (null == homeTextMsgList || homeTextMsgList.isEmpty()) {
            searchAllData.postValue(homeTextMsgList);
            return;
        }
        // Sorts the caller's list in place, newest first: sent times 100 and 300 come out as 300,
        // 100.
        Collections.sort(homeTextMsgList, new Comparator<HomeTextMsg>() {
            @Override
            public int compare(HomeTextMsg o1, HomeTextMsg o2) {
                return Long.compare(o2.getSentTime(), o1.getSentTime());
            }
        });

        searchAllData.postValue(homeTextMsgList);
    }

    /**
     * 处理消息文本
     */
    public final void convertConversationAndSetValue(List<Conversation> conversations, String match) {
        // Starts one asynchronous searchMessage per conversation; hits and markers arrive later in
        // reply order, not list order.
        for (int i = 0; i < conversations.size(); i++) {
            String targetId = conversations.get(i).getTargetId();
            Conversation.ConversationType type = conversations.get(i).getConversationType();
            searchMessage(targetId, type, match);
        }
    }

    /**
     * 处理消息文件
     */
    public final void convertFileMsgConversationAndSetValue(List<SearchConversationResult> conversations, String match) {
        for (int i = 0; i < conversations.size(); i++) {
            // Each SearchConversationResult wraps its Conversation, whose id and type drive
            // searchIMClientFileMessage.
            String targetId = conversations.get(i).getConversation().getTargetId();
            Conversation.ConversationType type = conversations.get(i).getConversation().getConversationType();
            searchIMClientFileMessage(targetId, type, match);
        }
    }

    /**
     * 首页聊天记录查找文件消息按照消息发送时间排序
     *
     * @param homeFileMsgs 集合
     */
    public void orderFileMsgDataBySendTime(List<HomeFileMsg> homeFileMsgs) {

        if (null == homeFileMsgs || homeFileMsgs.isEmpty()) {
            fileMsgAllData.postValue(homeFileMsgs);
            return;
        }
        // Same in-place, newest-first sort as for text hits.
        Collections.sort(homeFileMsgs, new Comparator<HomeFileMsg>() {
            @Override
            public int compare(HomeFileMsg o1, HomeFileMsg o2) {
                return Long.compare(o2.getSentTime(), o1.getSentTime());
            }
        });
        fileMsgAllData.postValue(homeFileMsgs);
    }

    public MutableLiveData<List<HomeTextMsg>> getSearchAllData() {
        return searchAllData;
    }

    public MutableLiveData<List<HomeFileMsg>> getFileMsgAllData() {
        return fileMsgAllData;
    }

    public MutableLiveData<String> getSearchKeywordsLiveData() {
        return searchKeywordsLiveData;
    }
}
