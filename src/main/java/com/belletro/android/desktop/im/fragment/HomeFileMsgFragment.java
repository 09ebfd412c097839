/*
 * Deprecated results pane for a cross-conversation file search driven by the activity-scoped
 * HomeSearchViewModel. A keyword change clears the adapter and asks the view model to search; the
 * view model's file-result LiveData then posts lists that are appended to the adapter. Showing the
 * fragment again pushes its "input" argument back into the keyword LiveData, which restarts that
 * cycle. Tapping a row opens the conversation the file came from.
 */
package com.belletro.android.desktop.im.fragment;

import android.os.Bundle;
import android.text.TextUtils;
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
import com.belletro.android.desktop.im.adapter.HomeFileMsgAdapter;
import com.belletro.android.desktop.im.entity.HomeFileMsg;
import com.belletro.android.desktop.im.viewmodel.HomeSearchViewModel;

import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

@Deprecated
public class HomeFileMsgFragment extends BaseFragment implements OnItemClickListener {

    public RecyclerView recyclerView;
    public HomeFileMsgAdapter homeFileMsgAdapter;
    public HomeSearchViewModel viewModel;
    public String targetId;
    public String name;
    public String portrait;
    public Conversation.ConversationType conversationType;
    /**
     * Holds the last non-empty keyword; an empty keyword leaves it unchanged.
     */
    public String match;

    public static HomeFileMsgFragment newInstance(Bundle bundle) {
        HomeFileMsgFragment fragment = new HomeFileMsgFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_file_msg;
    }

    @Override
    public void initView(View rootView) {
        Bundle bundle = getArguments();
        targetId = bundle.getString("target_id");
        name = bundle.getString("chat_name");
        portrait = bundle.getString("chat_portrait");
        conversationType = (Conversation.ConversationType) bundle.getSerializable("conversation_type");
        recyclerView = rootView.findViewById(R.id.rv_filemsg);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        homeFileMsgAdapter = new HomeFileMsgAdapter();
        recyclerView.setAdapter(homeFileMsgAdapter);
        homeFileMsgAdapter.setOnItemClickListener(this);

        viewModel = ViewModelProviders.of(getActivity()).get(HomeSearchViewModel.class);
        viewModel.getFileMsgAllData().observe(getViewLifecycleOwner(), new Observer<List<HomeFileMsg>>() {
            @Override
            public void onChanged(List<HomeFileMsg> homeTextMsgList) {
                // Appends rather than replaces, so several postings for one search accumulate. The
                // keyword observer's clear is what starts each search from an empty list.
                homeFileMsgAdapter.addData(homeTextMsgList);
                homeFileMsgAdapter.notifyDataSetChanged();
            }
        });
        viewModel.getSearchKeywordsLiveData().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String match) {
                // Clears the adapter's backing list directly without a notify. The view updates
                // when results arrive or when setNewInstance runs.
                homeFileMsgAdapter.getData().clear();
                hideInputKeyboard();
                if (!TextUtils.isEmpty(match)) {
                    HomeFileMsgFragment.this.match = match;
                    viewModel.searchFileMsgConversation(HomeFileMsgFragment.this.match);
                } else {
                    // An empty keyword starts no search, but fileSearchSeq is still advanced
                    // before the list is emptied.
                    viewModel.fileSearchSeq++;
                    homeFileMsgAdapter.setNewInstance(new ArrayList<>());
                }

            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // setValue dispatches to active observers even when the value is unchanged. Every show
            // therefore reruns the search, or the clear, for the stored input, in this fragment
            // and in any other observer of the shared LiveData.
            String input = getArguments().getString("input");
            viewModel.getSearchKeywordsLiveData().setValue(input);
        }

    }

    @Override
    public void onItemClick(@NonNull @NotNull BaseQuickAdapter<?, ?> adapter, @NonNull @NotNull View view, int position) {
        // Results span conversations, so the type and target come from the row, not from this
        // fragment's arguments.
        HomeFileMsg fileMsg = (HomeFileMsg) adapter.getData().get(position);
        Bundle bundle = new Bundle();
        bundle.putString("title", fileMsg.getChatName());
        bundle.putLong("indexTime", fileMsg.getSentTime());
        RouteUtils.routeToConversationActivity(getContext(), fileMsg.getConversationType(), fileMsg.getTargetId(), bundle);
    }


}
