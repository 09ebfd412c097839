/*
 * Shows a chat-history search screen with four tabs, each backed by one fragment built from the
 * same conversation extras the intent carries. onCreate reads those extras, wires the listeners,
 * creates the tabs and then the fragments, and finally selects the requested tab. Selecting a tab
 * adds or shows its fragment in the container, and unselecting a tab hides its fragment, so only
 * the selected one stays visible. Typing in the search box posts the keyword to the view model's
 * LiveData after a 300 ms delay. The search box is hidden on the third and fourth tabs.
 */
package com.belletro.android.desktop.im.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.tabs.TabLayout;
import com.belletro.android.desktop.R;
import com.belletro.android.desktop.base.BaseFragment;
import com.belletro.android.desktop.im.fragment.FileMsgFragment;
import com.belletro.android.desktop.im.fragment.PictureSightMsgFragment;
import com.belletro.android.desktop.im.fragment.ReferenceMsgFragment;
import com.belletro.android.desktop.im.fragment.TextMsgFragment;
import com.belletro.android.desktop.im.viewmodel.SearchHistoryMessageViewModel;
import com.belletro.android.desktop.widget.ClearWriteEditText;

import io.rong.imlib.model.Conversation;

import java.util.ArrayList;

/**
 * 搜索 历史消息 界面
 */
public class SearchHistoryMessageActivity extends TitleBaseActivity implements TextWatcher {

    public ClearWriteEditText etSearch;
    public TabLayout tabLayout;
    //会话id
    public String targetId;
    //会话名称
    public String name;
    //会话头像
    public String portrait;
    //会话类型
    public Conversation.ConversationType conversationType;
    /**
     * Holds four fragments, one per tab, so a tab position is also an index into this list.
     */
    public ArrayList<BaseFragment> mFragmentList = new ArrayList<>(4);
    //当前正在展示的fragment在mFragmentList的下标
    public int currentFragmentPosition = 0;
    public SearchHistoryMessageViewModel viewModel;
    /**
     * Set to the search box text each time a delayed post from afterTextChanged runs.
     */
    public String searchKeywords;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_history_message);
        getTitleBar().setTitle(R.string.profile_chat_history);
        etSearch = findViewById(R.id.et_message_history_search);
        tabLayout = findViewById(R.id.record_tablayout);
        targetId = getIntent().getStringExtra("target_id");
        name = getIntent().getStringExtra("chat_name");
        portrait = getIntent().getStringExtra("chat_portrait");
        conversationType = (Conversation.ConversationType) getIntent().getSerializableExtra("conversation_type");
        // Defaults to 0, the first tab, when the extra is absent. The value must be 0 to 3,
        // because getTabAt returns null outside that range.
        int switchFragmentPosition = getIntent().getIntExtra("search_switch_fragment", 0);
        // Tabs are added before getFragments fills mFragmentList. If adding the first tab fires a
        // selection callback, switchFragment finds the list empty and its size check skips the
        // call.
        setListener();
        initData();
        setDefaultFragmentAndTab(switchFragmentPosition);
        // The view model is scoped to this activity, so later ViewModelProviders.of(this) lookups
        // for this class return the same instance.
        viewModel = ViewModelProviders.of(this).get(SearchHistoryMessageViewModel.class);
    }

    public final void initData() {
        getTabs();
        getFragments();
    }

    /**
     * Reads the first four entries of the string array. The array needs at least four items, or
     * the indexing throws. The tab order here must match the fragment order in getFragments.
     */
    public final void getTabs() {
        String[] tabs = getResources().getStringArray(R.array.message_history_tablayout_title);
        tabLayout.addTab(tabLayout.newTab().setText(tabs[0]));
        tabLayout.addTab(tabLayout.newTab().setText(tabs[1]));
        tabLayout.addTab(tabLayout.newTab().setText(tabs[2]));
        tabLayout.addTab(tabLayout.newTab().setText(tabs[3]));
    }

    public final void setListener() {
        etSearch.addCommonTextChangedListener(this);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                switchFragment(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                unSwitchFragment(tab.getPosition());
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                //do nothing
            }
        });

    }

    /**
     * Does nothing unless position is below the list size. On its first selection a fragment is
     * added to the container; after that it is only shown again, because unSwitchFragment hides
     * fragments rather than removing them.
     */
    public final void switchFragment(int position) {
        if (mFragmentList != null && position < mFragmentList.size()) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            Fragment fragment = mFragmentList.get(position);
            //判断这个fragment是否被添加到FragmentTransaction中，如果没有则添加
            if (!fragment.isAdded()) {
                transaction.add(R.id.fl_fragment_container, fragment);
            } else {
                transaction.show(fragment);
            }
            currentFragmentPosition = position;
            // commitAllowingStateLoss lets the commit go through even after the activity has saved
            // its state; the change is lost if the activity is restored.
            transaction.commitAllowingStateLoss();
            // Positions 2 and 3 hold PictureSightMsgFragment and ReferenceMsgFragment, which get
            // no search box.
            if (position == 2 || position == 3) {
                etSearch.setVisibility(View.GONE);
            } else {
                etSearch.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Runs when a tab is left and hides that tab's fragment, so that after switchFragment only the
     * newly selected fragment is visible.
     */
    public void unSwitchFragment(int position) {
        if (mFragmentList != null && position < mFragmentList.size()) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            Fragment fragment = mFragmentList.get(position);
            //隐藏取消选中的fragment
            transaction.hide(fragment);
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * Fragment 0 is always placed first, whatever position was asked for. Example with position 2:
     * tab 0 is already selected, so select() unselects it, which hides fragment 0, and then
     * selects tab 2, which adds fragment 2. With position 0 the tab is reselected, which does
     * nothing, so the replaced fragment 0 stays visible.
     */
    public final void setDefaultFragmentAndTab(int switchFragmentPosition) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fl_fragment_container, mFragmentList.get(0));
        transaction.commitAllowingStateLoss();
        // Set here before select(); switchFragment sets it again when a selection callback runs.
        currentFragmentPosition = switchFragmentPosition;
        tabLayout.getTabAt(currentFragmentPosition).select();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        //do nothing
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        //do nothing
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Each text change schedules its own post, and none are cancelled. Fast typing therefore
        // gives one post per change, each 300 ms later. Because s.toString() runs inside the
        // delayed callback, each post carries the Editable's text as it is at that moment, not at
        // the time of the change.
        new Handler().postDelayed(() -> {
            searchKeywords = s.toString();
            // postValue hands the value to the main thread. If several values are posted before it
            // dispatches, only the last one reaches observers.
            viewModel.getSearchKeywordsLiveData().postValue(searchKeywords);
        }, 300);
    }

    /**
     * The same Bundle object is passed to all four newInstance calls. Calling this again would
     * append four more fragments to the list.
     */
    public final ArrayList<BaseFragment> getFragments() {
        Bundle bundle = new Bundle();
        bundle.putString("target_id", targetId);
        bundle.putSerializable("conversation_type", conversationType);
        bundle.putString("chat_name", name);
        bundle.putString("chat_portrait", portrait);
        mFragmentList.add(TextMsgFragment.newInstance(bundle));
        mFragmentList.add(FileMsgFragment.newInstance(bundle));
        mFragmentList.add(PictureSightMsgFragment.newInstance(bundle));
        mFragmentList.add(ReferenceMsgFragment.newInstance(bundle));
        return mFragmentList;
    }

}
