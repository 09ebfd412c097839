/*
 * Shows the text messages of one conversation that contain any of the strings in arr, and opens
 * the first link in a tapped row in the in-app web view. When the view is built, initView reads
 * the conversation from the arguments and getData starts one message search per entry of arr. The
 * answers are collected in a MsgViewModel scoped to this fragment, and an observer on its numList
 * waits until every search has answered before it builds, de-duplicates and sorts the rows. getUrl
 * pulls the first link-like substring from a tapped row's text.
 */
package com.belletro.android.desktop.im.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.belletro.android.desktop.R;
import com.belletro.android.desktop.base.BaseFragment;
import com.belletro.android.desktop.im.adapter.ReferenceMsgAdapter;
import com.belletro.android.desktop.im.entity.ReferenceMsg;
import com.belletro.android.desktop.im.viewmodel.MsgViewModel;

import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jetbrains.annotations.NotNull;

public class ReferenceMsgFragment extends BaseFragment implements OnItemClickListener {

    public ReferenceMsgAdapter referenceMsgAdapter;
    public RecyclerView recyclerView;
    public MsgViewModel msgViewModel;
    public String keywords = "www";
    public String targetId, name;
    /**
     * Search terms; getData waits for arr.length answers, so adding an entry adds one search and
     * one more answer to wait for.
     */
    public String[] arr = new String[]{"www", "http", "com", "cn"};
    /**
     * The bundle must carry target_id, chat_name and conversation_type, which initView reads
     * without checking the bundle for null.
     */
    public static ReferenceMsgFragment newInstance(Bundle bundle) {

        ReferenceMsgFragment referenceMsgFragment = new ReferenceMsgFragment();
        referenceMsgFragment.setArguments(bundle);
        return referenceMsgFragment;
    }

    public Conversation.ConversationType conversationType;

    @Override
    public void initView(View view) {
        // The ViewModel is scoped to this fragment, so the collected results live with this
        // fragment only.
        msgViewModel = ViewModelProviders.of(this).get(MsgViewModel.class);
        Bundle bundle = getArguments();
        targetId = bundle.getString("target_id");
        name = bundle.getString("chat_name");
        conversationType = (Conversation.ConversationType) bundle.getSerializable("conversation_type");
        recyclerView = view.findViewById(R.id.rv_referencemsg);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        referenceMsgAdapter = new ReferenceMsgAdapter();
        recyclerView.setAdapter(referenceMsgAdapter);
        referenceMsgAdapter.setOnItemClickListener(this);
        // Searches start as soon as the view is built, using the default arr.
        getData(arr);
    }

    /**
     * Searches the conversation for every keyword and, once all searches have answered,
     * shows the text messages de-duplicated by content, newest first.
     */
    public final void getData(String[] arr) {
        // referenceMsgs, list and numList are shared by every callback and by the observer below,
        // so results for all keywords pile into the same lists.
        List<ReferenceMsg> referenceMsgs = new ArrayList<>();
        List<Message> list = new ArrayList<>();
        List<String> numList = new ArrayList<>();
        for (String string : arr) {
            RongIMClient.getInstance().searchMessages(conversationType, targetId, string, 50, 0, new RongIMClient.ResultCallback<List<Message>>() {
                @Override
                public void onSuccess(List<Message> search_messages) {
                    list.addAll(search_messages);
                    // The same list object is posted each time, so result always holds everything
                    // gathered so far.
                    msgViewModel.result.postValue(list);
                    numList.add(string);
                    // numList counts answers, not hits: it gets one entry per finished search.
                    msgViewModel.numList.postValue(numList);
                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {
                    numList.add(string);
                    msgViewModel.numList.postValue(numList);
                }
            });
        }
        // Registered with the fragment as lifecycle owner, so updates arrive only while it is
        // started; because the same growing list is posted each time, even a merged dispatch sees
        // its full size.
        msgViewModel.numList.observe(this, new Observer<List<String>>() {
            @Override
            public void onChanged(List<String> strings) {
                // Runs only once every keyword has answered. With the four default entries, the
                // first three updates do nothing. onError also adds to numList, so the list is
                // built from whichever searches succeeded.
                if (strings.size() == arr.length) {
                    List<Message> list = msgViewModel.result.getValue();
                    Map<String, ReferenceMsg> map = new HashMap<>();
                    // When no search found anything, the adapter keeps its current rows.
                    if (list != null && list.size() > 0) {
                        for (Message message : list) {
                            MessageContent content = message.getContent();
                            // Only TextMessage content becomes a row; other message types returned
                            // by the search are dropped.
                            if (content instanceof TextMessage) {
                                String referencetext = ((TextMessage) content).getContent();
                                UserInfo userInfo = RongUserInfoManager.getInstance().getUserInfo(message.getSenderUserId());
                                ReferenceMsg referenceMsg = new ReferenceMsg();
                                referenceMsg.setReferenceContent(referencetext);
                                referenceMsg.setMessage(message);
                                referenceMsg.setSentTime(message.getSentTime());
                                // Without cached user info, this method sets no chat name or
                                // avatar on the row.
                                if (userInfo != null) {
                                    referenceMsg.setChatName(userInfo.getName() == null ? name : userInfo.getName());
                                    referenceMsg.setReferenceUrl(userInfo.getPortraitUri() == null ? Uri.EMPTY : userInfo.getPortraitUri());
                                }
                                // Keying by text drops duplicates: when two messages have the same
                                // text, the one later in list wins, so the sent time that is kept
                                // depends on the order the callbacks ran.
                                map.put(referenceMsg.getReferenceContent(), referenceMsg);
                            }
                        }
                        for (Map.Entry<String, ReferenceMsg> entry : map.entrySet()) {
                            referenceMsgs.add(entry.getValue());
                        }
                        // Sorts newest first: for sent times 100 and 200, compare(100, 200)
                        // returns 1, so 200 comes ahead.
                        Collections.sort(referenceMsgs, new Comparator<ReferenceMsg>() {
                            @Override
                            public int compare(ReferenceMsg o1, ReferenceMsg o2) {
                                if (o1.getSentTime() == o2.getSentTime()) {
                                    return 0;
                                }
                                if (o1.getSentTime() < o2.getSentTime()) {
                                    return 1;
                                }
                                return -1;
                            }
                        });
                        referenceMsgAdapter.setNewInstance(referenceMsgs);
                    }
                }

            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_reference_msg;
    }

    public void onKeyWordsChanged(String keyword) {

    }

    public void onKeyWordsClear() {
        // Empties the list only; no search is started or stopped here.
        referenceMsgAdapter.setNewInstance(new ArrayList<ReferenceMsg>());
    }

    @Override
    public void onItemClick(@NonNull @NotNull BaseQuickAdapter<?, ?> adapter, @NonNull @NotNull View view, int position) {
        // Takes the first link-like piece of the tapped row's text; a row without one does
        // nothing.
        String url = getUrl(((ReferenceMsg) adapter.getData().get(position)).getReferenceContent());
        if (url.isEmpty()) {
            return;
        }
        if (!url.startsWith("http")) {
            url = "http://" + url;
        }
        RouteUtils.routeToWebActivity(getActivity(), url);
    }

    public static String getUrl(String str) {
        String regex = "(https://|ftp|file|www|http)[-A-Za-z0-9+&@#/%?=~_|!:,.;]+[-A-Za-z0-9+&@#/%=~_|]";
        Pattern p = Pattern.compile(regex, Pattern.CASE_INSENSITIVE);
        Matcher m = p.matcher(str);
        if (m.find()) {
            return m.group();
        } else {
            // No match gives an empty string, which onItemClick treats as nothing to open.
            return "";
        }
    }
}
