/*
 * A search screen marked deprecated, in which a ViewPager2 holds a text-message fragment and a
 * file fragment, with a TabLayout linked to it by TabLayoutMediator. The conversation extras from
 * the Intent are packed into a Bundle and given to both fragments. The activity runs no queries
 * itself: each edit to the search field posts the text to the view model's keywords LiveData. It
 * also watches tempArr/tempFileArr so the gathered results get sorted by send time. The extras
 * must be read before initData, because getFragments copies them into the fragment arguments.
 */
package com.belletro.android.desktop.im.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.belletro.android.desktop.R;
import com.belletro.android.desktop.base.BaseFragment;
import com.belletro.android.desktop.im.fragment.HomeFileMsgFragment;
import com.belletro.android.desktop.im.fragment.HomeTextMsgFragment;
import com.belletro.android.desktop.im.viewmodel.HomeSearchViewModel;

import io.rong.imlib.model.Conversation;

import java.util.ArrayList;

@Deprecated
public class HomeSearchActivity extends TitleBaseActivity implements TextWatcher {

    public ViewPager2 viewPager;

    /**
     * getFragments fills this list, and each call appends two more entries.
     */
    public ArrayList<BaseFragment> mFragmentList = new ArrayList<>(2);
    /**
     * TabLayoutMediator looks up tab labels by pager position, so this array needs one entry per
     * fragment in mFragmentList.
     */
    public String[] title = {"消息", "文档"};

    public String targetId,name,portrait;
    public EditText etSearch;
    public TabLayout tabLayout;

    public HomeSearchViewModel viewModel;

    public Conversation.ConversationType conversationType;

    @Override
    public void onCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_search);
        getTitleBar().setTitle(R.string.home_search_title);

        etSearch=findViewById(R.id.et_message_history_search);
        tabLayout=findViewById(R.id.record_tablayout);
        viewPager=findViewById(R.id.vp2_search);

        targetId=getIntent().getStringExtra("target_id");
        name=getIntent().getStringExtra("chat_name");
        portrait=getIntent().getStringExtra("chat_portrait");
        conversationType= (Conversation.ConversationType) getIntent().getSerializableExtra("conversation_type");

        initData();

        viewModel = ViewModelProviders.of(this).get(HomeSearchViewModel.class);
        // As in HomeHistoryActivity: the results are sorted by send time once every conversation
        // searched has answered.
        viewModel.tempArr.observe(this, strings -> {
            if (viewModel.searchNum.getValue() != 0 && viewModel.searchNum.getValue() == strings.size()) {
                viewModel.orderSearchDataBySendTime(viewModel.homeSearchData);
            }
        });
        viewModel.tempFileArr.observe(this, strings -> {
            if (viewModel.searchNumFile.getValue() != 0 && viewModel.searchNumFile.getValue() == strings.size()) {
                viewModel.orderFileMsgDataBySendTime(viewModel.homeFileMsgData);
            }
        });

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                searchKeywords = s.toString();
                // postValue hands the text to the main thread later. If several edits come in
                // before delivery, observers see only the latest one.
                viewModel.getSearchKeywordsLiveData().postValue(searchKeywords);
            }
        });
    }

    public final void initData() {

        getFragments();

        MyFragmentStateAdapter adapter=new MyFragmentStateAdapter(this, mFragmentList);

        viewPager.setAdapter(adapter);
        viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);

        // attach() links the tabs to the pager, so swiping and tapping a tab stay in step.
        new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> tab.setText(title[position])).attach();
    }

    public String searchKeywords;
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        new Handler().postDelayed(() -> {}, 300);
    }

    public final ArrayList<BaseFragment> getFragments() {
        // These keys match the ones read from the Intent in onCreate.
        Bundle bundle=new Bundle();
        bundle.putString("target_id",targetId);
        bundle.putSerializable("conversation_type",conversationType);
        bundle.putString("chat_name",name);
        bundle.putString("chat_portrait",portrait);
        mFragmentList.add(HomeTextMsgFragment.newInstance(bundle));
        mFragmentList.add(HomeFileMsgFragment.newInstance(bundle));
        return mFragmentList;
    }


    /**
     * This adapter serves prebuilt fragments from the list instead of creating new ones. Its item
     * count is the list size.
     */
    public class MyFragmentStateAdapter extends FragmentStateAdapter {

        public ArrayList<BaseFragment> fragments;

        public MyFragmentStateAdapter(@NonNull FragmentActivity fragmentActivity, ArrayList<BaseFragment> fragments) {
            super(fragmentActivity);
            this.fragments = fragments;
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // The position maps straight to a list index, so it must lie in 0..size-1.
            return fragments.get(position);
        }

        @Override
        public int getItemCount() {
            return fragments.size();
        }
    }
}
