/*
 * Shows the messages of one conversation that match the keyword held by the activity-scoped
 * SearchHistoryMessageViewModel, and opens the conversation at a tapped message. initView reads
 * the conversation and its default name and portrait from the arguments, then observes the keyword
 * LiveData: a non-empty keyword starts a search and an empty one clears the list. searchSeq ties
 * each search to its callback, so only the newest search can replace the rows, and none can after
 * a clear.
 */
package com.belletro.android.desktop.im.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.belletro.android.desktop.R;
import com.belletro.android.desktop.base.BaseFragment;
import com.belletro.android.desktop.im.adapter.TextMsgAdapter;
import com.belletro.android.desktop.im.entity.TextMsg;
import com.belletro.android.desktop.im.viewmodel.SearchHistoryMessageViewModel;
import com.belletro.android.desktop.utils.ToastUtils;

import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class TextMsgFragment extends BaseFragment implements OnItemClickListener {

    public TextMsgAdapter textMsgAdapter;
    public RecyclerView recyclerView;

    public static TextMsgFragment newInstance(Bundle bundle) {
        TextMsgFragment textMsgFragment = new TextMsgFragment();
        textMsgFragment.setArguments(bundle);
        return textMsgFragment;
    }

    public Conversation.ConversationType conversationType;
    public SearchHistoryMessageViewModel viewModel;
    public String match;
    public String targetId;
    public String name;
    public String portrait;
    /**
     * Counts searches and clears; a callback whose captured value no longer equals it belongs to
     * an outdated search.
     */
    private int searchSeq;

    @Override
    public void initView(View view) {
        Bundle bundle = getArguments();
        targetId = bundle.getString("target_id");
        name = bundle.getString("chat_name");
        portrait = bundle.getString("chat_portrait");
        conversationType = (Conversation.ConversationType) bundle.getSerializable("conversation_type");
        recyclerView = view.findViewById(R.id.rv_textmsg);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        textMsgAdapter = new TextMsgAdapter();
        recyclerView.setAdapter(textMsgAdapter);
        textMsgAdapter.setOnItemClickListener(this);
        // Activity scope lets this fragment see the keyword that other parts of the same activity
        // set.
        viewModel = ViewModelProviders.of(getActivity()).get(SearchHistoryMessageViewModel.class);
        // Tied to the view lifecycle, so observing stops when the view is destroyed; LiveData
        // hands its current keyword to a new observer, so a rebuilt view searches again.
        viewModel.getSearchKeywordsLiveData().observe(getViewLifecycleOwner(), content -> {
            if (!TextUtils.isEmpty(content)) {
                match = content;
                onKeyWordsChanged(content);
            }else{
                onKeyWordsClear();
            }
        });

    }

    public void onKeyWordsChanged(String keywords) {
        match = keywords;
        // Example: keyword a gets seq 1, then b gets seq 2; if a's results arrive last, 1 differs
        // from 2 and they are dropped.
        final int seq = ++searchSeq;
        // Returns at most 50 results. Every keyword change starts a new search, and only the
        // latest search fills the list.
        RongIMClient.getInstance().searchMessages(conversationType, targetId, keywords, 50, 0, new RongIMClient.ResultCallback<List<Message>>() {
            @Override
            public void onSuccess(List<Message> search_messages) {
                if (seq != searchSeq) {
                    return;
                }
                List<TextMsg> textMsgs = new ArrayList<>();
                // Every returned message becomes a row, whatever its content type.
                for (Message message : search_messages) {
                    TextMsg textMsg = new TextMsg();
                    // match is read when the callback runs, so it holds the latest keyword, which
                    // is the one searched here.
                    textMsg.setKeywords(match);
                    // The chat name and portrait from the arguments are defaults, replaced by the
                    // sender's cached user info when it exists.
                    textMsg.setName(name);
                    textMsg.setPortiaitUrl(portrait);
                    textMsg.setMessage(message);
                    UserInfo userInfo = RongUserInfoManager.getInstance().getUserInfo(message.getSenderUserId());
                    if (userInfo != null) {
                        textMsg.setName(userInfo.getName() == null ? name : userInfo.getName());
                        textMsg.setPortiaitUrl(userInfo.getPortraitUri() == null ? portrait : userInfo.getPortraitUri().toString());
                    }
                    textMsgs.add(textMsg);
                }
                textMsgAdapter.setNewInstance(textMsgs);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                // Errors are shown as a toast, and the current rows stay.
                ToastUtils.showToast(errorCode.msg);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_text_msg;
    }

    @Override
    public void onItemClick(@NonNull @NotNull BaseQuickAdapter<?, ?> adapter, @NonNull @NotNull View view, int position) {
        // The message's sent time is passed as indexTime and the row's name as title, while the
        // conversation type and target come from the message itself.
        TextMsg data = (TextMsg) adapter.getData().get(position);
        Message message = data.getMessage();
        Bundle bundl = new Bundle();
        bundl.putString("title", data.getName());
        bundl.putLong("indexTime", data.getMessage().getSentTime());
        RouteUtils.routeToConversationActivity(getContext(), message.getConversationType(), message.getTargetId(), bundl);
    }

    public void onKeyWordsClear() {
        // Bumping the counter makes any search still running drop its results, so the emptied list
        // is not refilled.
        searchSeq++;
        textMsgAdapter.setNewInstance(new ArrayList<TextMsg>());
    }
}
