/*
 * Lists the file messages of one conversation, filtered by the keyword held in an activity-scoped
 * SearchHistoryMessageViewModel. initView reads the conversation from the arguments, builds the
 * list and subscribes to the keyword LiveData, so each keyword change runs onKeyWordsChanged. That
 * method fetches one page of file messages and rebuilds the rows from those whose file name
 * contains the keyword, and the searchSeq counter lets only the newest request's answer fill the
 * adapter. Tapping a row opens that message's conversation, passing its sent time as indexTime.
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
import com.belletro.android.desktop.im.adapter.FileMsgAdapter;
import com.belletro.android.desktop.im.entity.FileMsg;
import com.belletro.android.desktop.im.viewmodel.SearchHistoryMessageViewModel;
import com.belletro.android.desktop.utils.FileUtils;
import com.belletro.android.desktop.utils.ToastUtils;

import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.utils.FileTypeUtils;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.message.FileMessage;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class FileMsgFragment extends BaseFragment implements OnItemClickListener {

    public RecyclerView recyclerView;
    public FileMsgAdapter fileMsgAdapter;
    public String targetId;
    public String name;
    public String portrait;
    public Conversation.ConversationType conversationType;
    public SearchHistoryMessageViewModel viewModel;
    /**
     * Request counter. Each onKeyWordsChanged captures the incremented value, and its callback
     * drops the result unless that value is still current. Example: typing "a" (seq 1) then "ab"
     * (seq 2); if the "a" answer arrives last, 1 != 2 and it is ignored.
     */
    private int searchSeq;

    public static FileMsgFragment newInstance(Bundle bundle) {
        FileMsgFragment fragment = new FileMsgFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_file_msg;
    }

    @Override
    public void initView(View rootView) {
        Bundle bundle = getArguments();
        // Arguments must be set through newInstance with these keys; conversationType and targetId
        // scope every history query below.
        targetId = bundle.getString("target_id");
        name = bundle.getString("chat_name");
        portrait = bundle.getString("chat_portrait");
        conversationType = (Conversation.ConversationType) bundle.getSerializable("conversation_type");
        recyclerView = rootView.findViewById(R.id.rv_filemsg);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        fileMsgAdapter = new FileMsgAdapter();
        recyclerView.setAdapter(fileMsgAdapter);
        fileMsgAdapter.setOnItemClickListener(this);
        // Scoped to the activity, so this fragment shares the keyword LiveData with anything else
        // in that activity that writes to it.
        viewModel = ViewModelProviders.of(getActivity()).get(SearchHistoryMessageViewModel.class);
        // LiveData replays only a value that was set, so with none set the observer never fires
        // and this call loads the unfiltered list at once. If an empty value was set, the observer
        // fires too and the sequence check drops the earlier answer.
        if (TextUtils.isEmpty(viewModel.getSearchKeywordsLiveData().getValue())) {
            onKeyWordsChanged("");
        }
        viewModel.getSearchKeywordsLiveData().observe(getViewLifecycleOwner(), s -> {
            if (!TextUtils.isEmpty(s)) {
                onKeyWordsChanged(s);
            } else {
                onKeyWordsChanged("");
            }
        });
    }

    public void onKeyWordsChanged(String match) {
        final int seq = ++searchSeq;
        // Only one page of at most 50 "RC:FileMsg" messages is fetched, and the keyword is applied
        // to that page locally, so matching files outside it are not listed.
        RongIMClient.getInstance().getHistoryMessages(conversationType, targetId, "RC:FileMsg", -1, 50, new RongIMClient.ResultCallback<List<Message>>() {
            @Override
            public void onSuccess(List<Message> messageList) {
                // Only the latest search fills the list.
                if (seq != searchSeq) {
                    return;
                }
                List<FileMsg> list = new ArrayList<>();
                for (Message message : messageList) {
                    if (message.getContent() instanceof FileMessage) {
                        FileMessage fileMessage = (FileMessage) message.getContent();
                        // Case-sensitive substring test on the file name: "Report.pdf" matches
                        // "port" but not "report". An empty match keeps every file.
                        if (TextUtils.isEmpty(match) || fileMessage.getName().indexOf(match) != -1) {
                            FileMsg fileMsg = new FileMsg();
                            fileMsg.setKeywords(match);
                            fileMsg.setFileViewImageResId(FileTypeUtils.fileTypeImageId(getActivity(), fileMessage.getName()));
                            fileMsg.setFileName(fileMessage.getName());
                            fileMsg.setFileSize(FileUtils.formatFileSize(fileMessage.getSize()));
                            // The row name falls back to the conversation name and is replaced by
                            // the sender's name only when user info is available and its name is
                            // non-null.
                            fileMsg.setChatName(name);
                            fileMsg.setMessage(message);
                            UserInfo userInfo = RongUserInfoManager.getInstance().getUserInfo(message.getSenderUserId());
                            if (userInfo != null) {
                                fileMsg.setChatName(userInfo.getName() == null ? name : userInfo.getName());
                            }
                            list.add(fileMsg);
                        }
                    }
                }
                // Replaces the whole list, so each keyword shows only its own results.
                fileMsgAdapter.setNewInstance(list);
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
                // Errors get no sequence check, so a failing stale request still shows a toast;
                // the current list is left unchanged.
                ToastUtils.showToast(e.msg);
            }
        });

    }

    public void onKeyWordsClear() {
        fileMsgAdapter.setNewInstance(new ArrayList<>());
    }

    @Override
    public void onItemClick(@NonNull @NotNull BaseQuickAdapter<?, ?> adapter, @NonNull @NotNull View view, int position) {
        // Position indexes the list set in onKeyWordsChanged. The conversation type and target are
        // taken from the message itself.
        FileMsg fileMsg = (FileMsg) adapter.getData().get(position);
        Message message = fileMsg.getMessage();
        Bundle bundle = new Bundle();
        bundle.putString("title", fileMsg.getChatName());
        bundle.putLong("indexTime", fileMsg.getMessage().getSentTime());
        RouteUtils.routeToConversationActivity(getContext(), message.getConversationType(), message.getTargetId(), bundle);
    }


}
