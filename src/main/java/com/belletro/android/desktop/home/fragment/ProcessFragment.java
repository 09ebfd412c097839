/*
 * Shows a paged, searchable list of process items with the same refresh and load-more handling as
 * NeedEventFragment. The items are read through getProcessPage and the userWorkLists4 LiveData of
 * the activity-scoped NeedEventModel. The page field is shared by the listeners, search and the
 * observer, and the observer clears the rows only when page is 1. The item buttons only log, and a
 * tap on an item only shows a warning when the item cannot be handled.
 */
package com.belletro.android.desktop.home.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.belletro.android.desktop.R;
import com.belletro.android.desktop.base.BaseFragment;
import com.belletro.android.desktop.home.adapter.UserWorkAdapter;
import com.belletro.android.desktop.home.entity.ProcessPageRes;
import com.belletro.android.desktop.home.model.NeedEventModel;
import com.belletro.android.desktop.unipage.UniAppManager;
import com.belletro.android.desktop.utils.ToastUtils;

import io.rong.imkit.widget.refresh.SmartRefreshLayout;
import io.rong.imkit.widget.refresh.api.RefreshLayout;
import io.rong.imkit.widget.refresh.listener.OnLoadMoreListener;
import io.rong.imkit.widget.refresh.listener.OnRefreshListener;
import io.rong.imkit.widget.refresh.wrapper.RongRefreshHeader;

import java.util.List;

/**
 *  @Description: 流程列表fragment
 */
@Deprecated
public class ProcessFragment extends BaseFragment implements UserWorkAdapter.MyListener, OnItemClickListener{
    public UserWorkAdapter workAdapter;
    public NeedEventModel workMode;
    public SmartRefreshLayout mRefreshLayout;
    /**
     * Starts empty but is replaced in initView by the model's inputText, so the search text comes
     * from the shared model.
     */
    public String inputName = "";
    /**
     * The page last requested. It is set before each request and read by the observer to choose
     * between replacing and appending.
     */
    public int page  = 1;
    public View emptyView;
    public int type;
    /**
     * 0 disables pull-to-refresh and other values enable it; load-more stays on.
     */
    public int refreshType;

    public static final ProcessFragment newInstance(int type, int reType) {
        ProcessFragment f = new ProcessFragment();
        Bundle bdl = new Bundle();
        bdl.putInt("type", type);
        bdl.putInt("reType", reType);
        f.setArguments(bdl);
        return f;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        type = getArguments().getInt("type");
        refreshType = getArguments().getInt("reType");
    }

    @Override
    public void initView(View rootView) {
        mRefreshLayout = rootView.findViewById(R.id.refresh_layout);
        if (refreshType == 0){
            mRefreshLayout.setEnableRefresh(false);//是否启用下拉刷新功能
            mRefreshLayout.setEnableLoadMore(true);
        } else {
            mRefreshLayout.setEnableRefresh(true);//是否启用下拉刷新功能
            mRefreshLayout.setEnableLoadMore(true);
        }
        RecyclerView rv = rootView.findViewById(R.id.rv_need);
        emptyView = getLayoutInflater().inflate(R.layout.empty_info_view, (ViewGroup) rv.getParent(), false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        workAdapter = new UserWorkAdapter(this);
        workAdapter.setType(type);
        rv.setLayoutManager(layoutManager);
        rv.setAdapter(workAdapter);
        workAdapter.setOnItemClickListener(this);
        // Activity-scoped, so this fragment shares the model and its inputText with the activity's
        // other fragments. It observes userWorkLists4, not userWorkLists.
        workMode = new ViewModelProvider(getActivity()).get(NeedEventModel.class);
        inputName = workMode.inputText.getValue();
        workMode.getProcessPage(page, inputName);
        workMode.userWorkLists4.observe(getViewLifecycleOwner(), new Observer<List<ProcessPageRes>>() {
            @Override
            public void onChanged(List<ProcessPageRes> workCenterTaskVos) {
                hideLoading();
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadMore();
                // A first page replaces the rows and, when empty or null, shows the empty view.
                // Later pages are appended, so page 2 adds to what page 1 showed.
                if (page == 1){
                    workAdapter.getData().clear();
                }
                if (page==1&&(workCenterTaskVos == null||workCenterTaskVos.size()<1)){
                    workAdapter.setEmptyView(emptyView);
                    workAdapter.notifyDataSetChanged();
                }
                if (workCenterTaskVos != null){
                    workAdapter.addData(workCenterTaskVos);
                }
            }
        });

        mRefreshLayout.setNestedScrollingEnabled(false);
        mRefreshLayout.setRefreshHeader(new RongRefreshHeader(getActivity()));
        mRefreshLayout.setRefreshFooter(new RongRefreshHeader(getActivity()));

        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                workMode.getProcessPage(page, inputName);
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request so that the observer appends the reply.
                page++;
                workMode.getProcessPage(page, inputName);
            }
        });
    }

    /**
     * Only type 1 replaces the search text and shows the loading indicator; every call reloads
     * from page 1.
     */
    public void search(int type, String s){
        if (type == 1){
            inputName = s;
            showLoading("加载中...");
        }
        page = 1;
        workMode.getProcessPage(page, inputName);
    }

    @Override
    public void onLeftClick(ProcessPageRes info) {
        Log.e("a", "点击左边按钮");
    }

    @Override
    public void onRightClick(ProcessPageRes info) {
        Log.e("a", "点击右边按钮");
    }

    @Override
    public void itemClick(ProcessPageRes info) {
        // A toast is shown only for an item that is neither BUSINESS_FLOW nor flagged, and no
        // other action follows.
        if (!TextUtils.equals(info.getBusinessType(), "BUSINESS_FLOW") && !info.isTypeFlag()){
            ToastUtils.showToast(R.string.not_press_message);
        }
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        Log.e("a", "点击条目");
    }

    @Override
    public int getLayoutId() {
        // Same layout as NeedEventFragment; initView needs its refresh_layout and rv_need views.
        return R.layout.fragment_need_event;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        UniAppManager.getInstance().clearUniMap();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops an unfinished refresh animation when the fragment is paused; load-more is left
        // alone.
        mRefreshLayout.finishRefresh();
    }
}
