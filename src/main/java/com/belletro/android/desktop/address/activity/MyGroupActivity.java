/*
 * Shows two group lists, joined and created, in a ViewPager2 with matching tabs. The relay_type
 * and applyId extras are read once and passed to both fragments, and a relay_type of 1 also hides
 * the right-hand create button. The fragments are built up front and kept in fragmentList, which
 * the adapter reads by position while TabLayoutMediator labels each tab from titles at the same
 * index.
 */
package com.belletro.android.desktop.address.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.belletro.android.desktop.R;
import com.belletro.android.desktop.address.fragment.MyCreateGroupFragment;
import com.belletro.android.desktop.address.fragment.MyJoinGroupFragment;
import com.belletro.android.desktop.base.BaseActivity;
import com.belletro.android.desktop.im.activity.ContactNoteActivity;
import com.belletro.android.desktop.view.ClickProxy;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的群组
 **/
public class MyGroupActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Filled in initView, joined groups first, then created groups; this order must match titles.
     */
    public List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Indexed by page position, so index 0 labels the joined-groups page and index 1 the
     * created-groups page.
     */
    public String[] titles = {"我加入的群组", "我创建的群组"};
    public int relayType;
    public String applyId;
    public static final int NUM_ITEMS = 2;
    public TextView rightTv;

    /**
     * Serves the prebuilt fragments by position instead of creating new ones; its item count is
     * the list size, two here.
     */
    public class MyFragmentStateAdapter extends FragmentStateAdapter {

        public ArrayList<Fragment> fragments;

        public MyFragmentStateAdapter(@NonNull FragmentActivity fragmentActivity, ArrayList<Fragment> fragments) {
            super(fragmentActivity);
            this.fragments = fragments;
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            return fragments.get(position);
        }

        @Override
        public int getItemCount() {
            return fragments.size();
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_group);
        TextView tvTitle = findViewById(R.id.tv_amg_title);
        tvTitle.setText("我的群组");

        // Looked up before initView runs, since initView sets its visibility.
        rightTv = findViewById(R.id.tv_right_g);
        rightTv.setOnClickListener(new ClickProxy(this));

        findViewById(R.id.btn_left).setOnClickListener(new ClickProxy(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }));
        initView();
        initData();
    }

    public final void initView() {
        // Defaults to 0 when the extra is absent, which keeps the create button visible.
        relayType = getIntent().getIntExtra("relay_type", 0);
        applyId = getIntent().getStringExtra("applyId");
        if (relayType == 1) {
            rightTv.setVisibility(View.GONE);
        } else {
            rightTv.setVisibility(View.VISIBLE);
        }

        TabLayout tabLayout = findViewById(R.id.tab_layout);
        fragmentList.add(MyJoinGroupFragment.newInstance(relayType, applyId));
        fragmentList.add(MyCreateGroupFragment.newInstance(relayType, applyId));
        ViewPager2 viewPager2 = findViewById(R.id.viewPager);
        // The cast holds because fragmentList was created as an ArrayList.
        viewPager2.setAdapter(new MyFragmentStateAdapter(this, (ArrayList<Fragment>) fragmentList));
        viewPager2.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);

        // attach links the tabs to the pager, so tab 0 gets the first title and tab 1 the second.
        new TabLayoutMediator(tabLayout, viewPager2, (tab, position) -> {
            tab.setText(titles[position]);
        }).attach();


    }

    public final void initData() {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The right-hand button opens ContactNoteActivity with create_type 1.
        if (id == R.id.tv_right_g) {
            Intent intent = new Intent(this, ContactNoteActivity.class);
            intent.putExtra("create_type", 1);
            startActivity(intent);
        }
    }
}
