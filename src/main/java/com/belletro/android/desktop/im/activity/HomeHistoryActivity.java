/*
 * Searches chat history by keyword in two tabs, one for text messages and one for files, using a
 * single HomeSearchViewModel and two RecyclerViews that are shown or hidden by tab. Each edit to
 * the search field runs the search for the current tab only. Switching tabs reruns it with the
 * field's text, so the tab being shown always matches the keyword. An empty keyword runs no
 * search: it increments the view model's sequence counter and empties that tab's list.
 * Per-conversation answers build up in tempArr/tempFileArr, and once their count reaches
 * searchNum/searchNumFile the view model is told to sort the data by send time. Each adapter is
 * refilled from what getSearchAllData/getFileMsgAllData emit, and tapping a hit opens its
 * conversation.
 */
package com.belletro.android.desktop.im.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.tabs.TabLayout;
import com.belletro.android.desktop.R;
import com.belletro.android.desktop.base.BaseFragment;
import com.belletro.android.desktop.im.adapter.HomeFileMsgAdapter;
import com.belletro.android.desktop.im.adapter.HomeTextMsgAdapter;
import com.belletro.android.desktop.im.entity.HomeFileMsg;
import com.belletro.android.desktop.im.entity.HomeTextMsg;
import com.belletro.android.desktop.im.viewmodel.HomeSearchViewModel;

import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

public class HomeHistoryActivity extends TitleBaseActivity {

    public ArrayList<BaseFragment> mFragmentList = new ArrayList<>(2);
    public String[] title = {"消息", "文档"};

    public String targetId, name, portrait;
    public Conversation.ConversationType conversationType;

    public EditText etSearch;

    public TabLayout tabLayout;
    public RecyclerView rvMsg;
    public RecyclerView rvMsgFile;

    public HomeSearchViewModel viewModel;
    public HomeTextMsgAdapter homeTextMsgAdapter;
    public HomeFileMsgAdapter homeFileMsgAdapter;

    /**
     * Holds the latest text from the search field and is updated on every edit.
     */
    public String searchKeywords;

    @Override
    public void onCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_search_his);
        getTitleBar().setTitle(R.string.home_search_title);

        etSearch = findViewById(R.id.et_message_history_search);
        tabLayout = findViewById(R.id.record_tablayout);

        rvMsg = findViewById(R.id.rv_msg);
        rvMsg.setLayoutManager(new LinearLayoutManager(this));
        rvMsgFile = findViewById(R.id.rv_msg_file);
        rvMsgFile.setLayoutManager(new LinearLayoutManager(this));

        targetId = getIntent().getStringExtra("target_id");
        name = getIntent().getStringExtra("chat_name");
        portrait = getIntent().getStringExtra("chat_portrait");
        conversationType = (Conversation.ConversationType) getIntent().getSerializableExtra("conversation_type");

        // initData attaches adapters and listeners to the views found above, so it must come after
        // those findViewById calls. It also registers the tab listener before the tabs below are
        // added.
        initData();

        tabLayout.addTab(tabLayout.newTab().setText("消息"));
        tabLayout.addTab(tabLayout.newTab().setText("文档"));

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the selected tab is searched here. The other tab catches up through
                // onTabSelected when the user switches to it.
                searchKeywords = s.toString();
                if (tabLayout.getSelectedTabPosition() == 0) {
                    getTextMsg(searchKeywords);
                } else {
                    getFileMsg(searchKeywords);
                }

            }
        });

    }

    public final void initData() {

        viewModel = ViewModelProviders.of(this).get(HomeSearchViewModel.class);

        homeTextMsgAdapter = new HomeTextMsgAdapter();
        rvMsg.setAdapter(homeTextMsgAdapter);
        homeTextMsgAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {


                // This cast holds because the adapter is filled only from getSearchAllData's list.
                HomeTextMsg msg = (HomeTextMsg) adapter.getData().get(position);

                Bundle bundle = new Bundle();
                bundle.putString("title", msg.getName());
                // The conversation screen receives the hit's display name under "title" and its
                // sent time under "indexTime".
                bundle.putLong("indexTime", msg.getSentTime());
                RouteUtils.routeToConversationActivity(HomeHistoryActivity.this, msg.getConversationType(), msg.getTargetId(), bundle);
            }
        });

        homeFileMsgAdapter = new HomeFileMsgAdapter();
        rvMsgFile.setAdapter(homeFileMsgAdapter);
        homeFileMsgAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                HomeFileMsg msg = (HomeFileMsg) adapter.getData().get(position);

                Bundle bundle = new Bundle();
                // File hits take their title from getChatName rather than getName.
                bundle.putString("title", msg.getChatName());
                bundle.putLong("indexTime", msg.getSentTime());
                RouteUtils.routeToConversationActivity(HomeHistoryActivity.this, msg.getConversationType(), msg.getTargetId(), bundle);

            }
        });

        tabLayout.selectTab(tabLayout.getTabAt(0));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The search reruns with the current field text because edits made while the other
                // tab was selected never searched this tab.
                if (tab.getPosition() == 0) {
                    getTextMsg(etSearch.getText().toString());
                    rvMsg.setVisibility(View.VISIBLE);
                    rvMsgFile.setVisibility(View.GONE);
                } else {
                    getFileMsg(etSearch.getText().toString());
                    rvMsg.setVisibility(View.GONE);
                    rvMsgFile.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        viewModel.tempArr.observe(this, new Observer<List<String>>() {
            @Override
            public void onChanged(List<String> strings) {
                // Sorting waits until every conversation counted in searchNum has answered. For
                // example, with searchNum at 3, tempArr emits sizes 1, 2 and 3, and only the third
                // emission sorts. A searchNum of 0 never sorts.
                if (viewModel.searchNum.getValue() != 0 && viewModel.searchNum.getValue() == strings.size()) {
                    viewModel.orderSearchDataBySendTime(viewModel.homeSearchData);
                }
            }
        });


        viewModel.tempFileArr.observe(this, new Observer<List<String>>() {
            @Override
            public void onChanged(List<String> strings) {
                // Same completion check as above, applied to the file search with searchNumFile.
                if (viewModel.searchNumFile.getValue() != 0 && viewModel.searchNumFile.getValue() == strings.size()) {
                    viewModel.orderFileMsgDataBySendTime(viewModel.homeFileMsgData);
                }
            }
        });



        viewModel.getSearchAllData().observe(this, list -> {
                    //观察搜索结果
                    homeTextMsgAdapter.getData().clear();
                    // The list is cleared first, so a null or empty result leaves the tab empty
                    // rather than showing stale hits.
                    if (list != null && !list.isEmpty()) {
                        homeTextMsgAdapter.addData(list);
                    }
                    homeTextMsgAdapter.notifyDataSetChanged();

                }
        );

        viewModel.getFileMsgAllData().observe(this, new Observer<List<HomeFileMsg>>() {
            @Override
            public void onChanged(List<HomeFileMsg> strings) {
                homeFileMsgAdapter.getData().clear();
                // Same clear-then-fill pattern as the text list, so a null or empty result empties
                // the file list.
                if (strings != null && !strings.isEmpty()) {
                    homeFileMsgAdapter.addData(strings);
                }
                homeFileMsgAdapter.notifyDataSetChanged();
            }
        });


    }

    /**
     * TextUtils.isEmpty treats both null and "" as empty. Whitespace-only text is not empty, so it
     * is still searched.
     */
    public final void getTextMsg(String keywords) {
        if (!TextUtils.isEmpty(keywords)) {
            viewModel.searchAll(keywords);
        } else {
            // The search is skipped here: the view model's searchSeq is incremented and the list
            // is replaced with a fresh empty one.
            viewModel.searchSeq++;
            homeTextMsgAdapter.setNewInstance(new ArrayList<>());
        }
    }

    public final void getFileMsg(String keywords) {
        if (!TextUtils.isEmpty(keywords)) {
            viewModel.searchFileMsgConversation(keywords);
        } else {
            // This mirrors getTextMsg, but for files, using fileSearchSeq.
            viewModel.fileSearchSeq++;
            homeFileMsgAdapter.setNewInstance(new ArrayList<>());
        }
    }
}
