/*
 * Deprecated results pane for a cross-conversation text search over the activity-scoped
 * HomeSearchViewModel. Each keyword change hides the keyboard and clears the adapter, then calls
 * searchAll for a non-empty keyword; result lists posted to the view model's search LiveData are
 * appended. An empty keyword advances the view model's searchSeq and shows an empty list. Tapping
 * a row opens the conversation of that message.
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
import com.belletro.android.desktop.im.adapter.HomeTextMsgAdapter;
import com.belletro.android.desktop.im.entity.HomeTextMsg;
import com.belletro.android.desktop.im.viewmodel.HomeSearchViewModel;

import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

@Deprecated
public class HomeTextMsgFragment extends BaseFragment implements OnItemClickListener {

    public RecyclerView recyclerView;
    public HomeTextMsgAdapter homeTextMsgAdapter;
    public HomeSearchViewModel viewModel;
    public String targetId;
    public String name;
    public String portrait;
    public Conversation.ConversationType conversationType;
    /**
     * Holds the last non-empty keyword; an empty keyword leaves it unchanged.
     */
    public String match;

    public static HomeTextMsgFragment newInstance(Bundle bundle) {
        HomeTextMsgFragment fragment = new HomeTextMsgFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_text_msg;
    }

    @Override
    public void initView(View rootView) {
        Bundle bundle = getArguments();
        targetId = bundle.getString("target_id");
        name = bundle.getString("chat_name");
        portrait = bundle.getString("chat_portrait");
        conversationType = (Conversation.ConversationType) bundle.getSerializable("conversation_type");
        recyclerView = rootView.findViewById(R.id.rv_textmsg);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        homeTextMsgAdapter = new HomeTextMsgAdapter();
        recyclerView.setAdapter(homeTextMsgAdapter);
        homeTextMsgAdapter.setOnItemClickListener(this);

        // Activity scope shares this view model with the other search panes in the same activity.
        viewModel = ViewModelProviders.of(getActivity()).get(HomeSearchViewModel.class);
        viewModel.getSearchAllData().observe(getViewLifecycleOwner(), homeTextMsgList -> {
            // Appends to whatever is already shown, so results for one search may arrive in
            // several postings. The keyword observer clears the data before each new search.
            homeTextMsgAdapter.addData(homeTextMsgList);
            homeTextMsgAdapter.notifyDataSetChanged();
        });
        viewModel.getSearchKeywordsLiveData().observe(getViewLifecycleOwner(), match -> {
            hideInputKeyboard();
            // Clears the backing list directly with no notify. The screen refreshes when results
            // arrive or, for an empty keyword, through setNewInstance.
            homeTextMsgAdapter.getData().clear();
            if (!TextUtils.isEmpty(match)) {
                HomeTextMsgFragment.this.match = match;
                viewModel.searchAll(HomeTextMsgFragment.this.match);
            } else {
                viewModel.searchSeq++;
                homeTextMsgAdapter.setNewInstance(new ArrayList<>());
            }

        });
    }

    @Override
    public void onItemClick(@NonNull @NotNull BaseQuickAdapter<?, ?> adapter, @NonNull @NotNull View view, int position) {
        // The title comes from the row's name and indexTime from its sent time. The type and
        // target are the row's own, since results come from many conversations.
        HomeTextMsg textMsg = (HomeTextMsg) adapter.getData().get(position);
        Bundle bundle = new Bundle();
        bundle.putString("title", textMsg.getName());
        bundle.putLong("indexTime", textMsg.getSentTime());
        RouteUtils.routeToConversationActivity(getContext(), textMsg.getConversationType(), textMsg.getTargetId(), bundle);
    }


}
