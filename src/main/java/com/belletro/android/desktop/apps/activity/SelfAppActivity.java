/*
 * Shows one application's processes as a four-column grid above a ViewPager2 of group pages with
 * tabs. observeApp reads the application id and name from the intent, asks SelfAppsModel for the
 * process list and the group titles, and observes both LiveData results. initView must run first,
 * because the observers use the views and the titles and fragments lists it creates.
 * Pull-to-refresh reloads only the process list.
 */
package com.belletro.android.desktop.apps.activity;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.belletro.android.desktop.R;
import com.belletro.android.desktop.apps.adapter.SelfAppAdapter;
import com.belletro.android.desktop.apps.fragment.SelfPageFragment;
import com.belletro.android.desktop.apps.model.SelfAppsModel;
import com.belletro.android.desktop.im.activity.TitleBaseActivity;
import com.belletro.android.desktop.sdk.response.FormProcessByClientResponse;
import com.belletro.android.desktop.sdk.response.FormProcessGroupByClientResponse;
import com.belletro.android.desktop.storage.LoginShared;
import com.belletro.android.desktop.view.MySwipeRefreshLayout;

import io.dcloud.feature.sdk.Interface.IUniMP;

import java.util.ArrayList;
import java.util.List;

public class SelfAppActivity extends TitleBaseActivity {
    public ViewPager2 viewPager;
    public TextView useTv;
    public SelfAppAdapter usedAppAdapter;
    public RecyclerView rvUseApp;
    public SelfAppsModel selfAppsModel;
    public MySwipeRefreshLayout swipeLayout;
    public MyFragmentStateAdapter myFragmentStateAdapter;
    public IUniMP uniApp = null;
    public List<Fragment> fragments = null;
    public TabLayout tabLayout;
    private TabLayoutMediator tabLayoutMediator;
    public List<String> titles = null;
    /**
     * Group entries shown as tabs; index 0 holds the local 全部 entry with an empty id, added in
     * observeApp.
     */
    public List<FormProcessGroupByClientResponse> allTitle = new ArrayList<>();
    public String orgId;
    public String applicationId;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_self);
        initView();
        // Runs after initView, because both observers write to views and lists created there.
        observeApp();
    }

    public final void observeApp() {
        selfAppsModel = ViewModelProviders.of(this).get(SelfAppsModel.class);
        String appName = getIntent().getStringExtra("applicationName");
        applicationId = getIntent().getStringExtra("applicationId");
        orgId = LoginShared.getOrgId(this);
        // Swipe refresh repeats this same call; the observer of its result is what stops the
        // spinner.
        selfAppsModel.getSelfApp(orgId, applicationId, "");
        selfAppsModel.getSelfGroupTitle(applicationId);
        getTitleBar().setTitle(appName);

        selfAppsModel.selfAppSuse.observe(this, new Observer<List<FormProcessByClientResponse>>() {
            @Override
            public void onChanged(List<FormProcessByClientResponse> formProcessByClientResponseList) {
                // Each emission replaces the grid contents. An empty list hides the heading and
                // the grid; any other list shows them.
                swipeLayout.setRefreshing(false);
                usedAppAdapter.getData().clear();
                if (formProcessByClientResponseList.size() < 1) {
                    useTv.setVisibility(View.GONE);
                    rvUseApp.setVisibility(View.GONE);
                } else {
                    useTv.setVisibility(View.VISIBLE);
                    rvUseApp.setVisibility(View.VISIBLE);
                }
                usedAppAdapter.addData(formProcessByClientResponseList);
                usedAppAdapter.notifyDataSetChanged();
            }
        });
        // Local entry standing for all groups, with an empty id, kept at index 0 ahead of the
        // server groups.
        FormProcessGroupByClientResponse allFormProcessGroupByClientResponse = new FormProcessGroupByClientResponse();
        allFormProcessGroupByClientResponse.setGroupName("全部");
        allFormProcessGroupByClientResponse.setId("");
        allTitle.add(allFormProcessGroupByClientResponse);
        selfAppsModel.selfTitle.observe(this, new Observer<List<FormProcessGroupByClientResponse>>() {
            @Override
            public void onChanged(List<FormProcessGroupByClientResponse> formProcessGroupByClientResponseList) {
                // Drops everything after the 全部 entry, so a repeat emission replaces the groups
                // instead of appending to them: [全部, A, B] followed by [C] gives [全部, C].
                allTitle.subList(1, allTitle.size()).clear();
                if (formProcessGroupByClientResponseList.size() > 0) {
                    allTitle.addAll(formProcessGroupByClientResponseList);
                }//if
                // titles and fragments are rebuilt in step, with one SelfPageFragment per group
                // keyed by the application id and group id, so position i in both refers to
                // allTitle[i].
                titles.clear();
                fragments.clear();
                for (FormProcessGroupByClientResponse item : allTitle) {
                    titles.add(item.getGroupName());
                    fragments.add(new SelfPageFragment(applicationId, item.getId()));
                }
                // A new adapter is built on each emission; it holds the same fragments list that
                // the activity clears on the next emission.
                myFragmentStateAdapter = new MyFragmentStateAdapter(SelfAppActivity.this, (ArrayList) fragments);
                viewPager.setAdapter(myFragmentStateAdapter);
                viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
                // The previous mediator is detached first so that only one mediator drives the
                // tabs; attach then creates one tab per page, titled from titles.
                if (tabLayoutMediator != null) {
                    tabLayoutMediator.detach();
                }
                tabLayoutMediator = new TabLayoutMediator(tabLayout,viewPager, (tab, position) -> tab.setText(titles.get(position)));
                tabLayoutMediator.attach();

            }
        });
    }

    public final void initView() {
        viewPager = findViewById(R.id.vp2);
        useTv = findViewById(R.id.tv_use);
        rvUseApp = findViewById(R.id.rv_used_app);
        tabLayout = findViewById(R.id.tab_layout);
        usedAppAdapter = new SelfAppAdapter();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        rvUseApp.setLayoutManager(gridLayoutManager);
        rvUseApp.setAdapter(usedAppAdapter);
        usedAppAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

                FormProcessByClientResponse formProcessByClientResponse = (FormProcessByClientResponse) adapter.getItem(position);
            }
        });



        swipeLayout = findViewById(R.id.swipe_layout);
        // The spinner scales in and travels from -20 to 100 pixels.
        swipeLayout.setProgressViewOffset(true, -20, 100);
        swipeLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary, R.color.yzm_red, R.color.yzm_red);
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The selfAppSuse observer turns the spinner off when the reloaded list arrives.
                swipeLayout.setRefreshing(true);
                selfAppsModel.getSelfApp(orgId, applicationId, "");

            }
        });

        // Created here, before observeApp, because the selfTitle observer clears and refills them.
        titles = new ArrayList<>();
        fragments = new ArrayList<>();

        // 横向滑动ViewPager2时禁用下拉刷新，避免手势冲突
        viewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // getAction is read without masking, so extra fingers going down or up fall to
                // default and leave the refresh state as it is.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        break;
                    case MotionEvent.ACTION_MOVE:
                        swipeLayout.setEnabled(false);
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        swipeLayout.setEnabled(true);
                        break;
                    default:
                        break;
                }
                // Returning false leaves the event to ViewPager2's normal handling.
                return false;
            }
        });


    }

    /**
     * Returns the prebuilt fragment at each position instead of creating new ones; the item count
     * follows the list's size.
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
}
