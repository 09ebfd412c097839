/*
 * Deprecated list fragment that pages to-do process items from an activity-scoped NeedEventModel
 * into a UserWorkAdapter. newInstance stores the list type and refresh mode as arguments, and
 * onCreate reads them back before initView builds the views. initView asks the model for page 1
 * and observes userWorkLists3. Pull-to-refresh, load-more and search only change the shared page
 * field and call getHandlePage again. The observer reads page when a result arrives to decide
 * whether to replace the list or append to it.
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
 * 代办
 */
@Deprecated
public class HandleFragment extends BaseFragment implements UserWorkAdapter.MyListener, OnItemClickListener {

    public SmartRefreshLayout mRefreshLayout;
    public UserWorkAdapter workAdapter;
    public View emptyView;

    public int type;
    public int refreshType; //0 只允许加载更多  1 允许下拉刷新
    public NeedEventModel workMode;
    /**
     * Page numbers start at 1, and the observer treats page 1 as a fresh list.
     */
    public int page =1;

    public String inputName; //输入框 搜索内容


    /**
     * Create the fragment through this factory: onCreate reads the "type" and "reType" arguments
     * with no null check, and the keys must match.
     */
    public static final HandleFragment newInstance(int initType, int reType){
        HandleFragment fragment = new HandleFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", initType);
        bundle.putInt("reType", reType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_need_event;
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
        // refreshType 0 turns off pull-to-refresh, and any other value turns it on; load-more
        // stays on in both cases.
        if (refreshType == 0){
            mRefreshLayout.setEnableRefresh(false);
            mRefreshLayout.setEnableLoadMore(true);
        }else{
            mRefreshLayout.setEnableRefresh(true);
            mRefreshLayout.setEnableLoadMore(true);
        }
        RecyclerView recyclerView = rootView.findViewById(R.id.rv_need);
        // The parent is passed only for layout params (attachToRoot false); the adapter attaches
        // the view later as its empty view.
        emptyView = (HandleFragment.this).getLayoutInflater().inflate(
                R.layout.empty_info_view,(ViewGroup)recyclerView.getParent(),false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        workAdapter = new UserWorkAdapter(this);
        workAdapter.setType(type);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(workAdapter);
        workAdapter.setOnItemClickListener(this);

        // Scoping to the activity returns the same model instance to anything else in that
        // activity, and the model outlives this fragment's view.
        workMode = new ViewModelProvider(getActivity()).get(NeedEventModel.class);
        // Read once when the view is built; after that only search with position 1 changes it.
        inputName = workMode.inputText.getValue();
        // LiveData hands its latest value to an observer when it becomes active, so a result set
        // before observe() is still delivered.
        workMode.getHandlePage(1,inputName);
        workMode.userWorkLists3.observe(getViewLifecycleOwner(), new Observer<List<ProcessPageRes>>() {
            @Override
            public void onChanged(List<ProcessPageRes> processFlow) {
                hideLoading();

                // Both indicators are stopped because the same observer serves refresh and
                // load-more results.
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadMore();

                // page is read when the result arrives: after a refresh sets it to 1, the list is
                // cleared and refilled; at page 3, results are appended.
                if (page == 1){
                    workAdapter.getData().clear();
                }

                // The empty view is shown only for a null or empty first page; an empty later page
                // just adds nothing.
                if (page == 1 && ( processFlow == null || processFlow.size()<1)){
                    workAdapter.setEmptyView(emptyView);
                    workAdapter.notifyDataSetChanged();
                }

                if (processFlow != null){
                    workAdapter.addData(processFlow);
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
                // Reuses inputName, so a refresh keeps the current search text.
                workMode.getHandlePage(page, inputName);
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request, so from page 1 load-more asks for page
                // 2.
                page = page + 1;
                workMode.getHandlePage(page,inputName);
            }
        });
    }

    /**
     * Position 1 shows loading and takes the new text, which the observer's hideLoading clears;
     * any other position re-runs page 1 with the existing text.
     */
    public void search(int position, String name){
        if(position == 1){
            showLoading("加载中...");
            inputName = name;
        }
        page = 1;
        workMode.getHandlePage(page,inputName);
    }

    @Override
    public void onLeftClick(ProcessPageRes processFlow) {
        Log.e("a", "点击左边按钮");
    }

    @Override
    public void onRightClick(ProcessPageRes processFlow) {

    }


    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

    }

    @Override
    public void itemClick(ProcessPageRes processFlow) {
        //既不是业务流程也不是自建流程时提示不可点击
        if (!TextUtils.equals(processFlow.getBusinessType(), ProcessPageRes.BUSINESS_FLOW) && !processFlow.isTypeFlag()){
            ToastUtils.showToast(R.string.not_press_message);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs on every view teardown, including when the fragment's view is later rebuilt.
        UniAppManager.getInstance().clearUniMap();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops a refresh animation that is still running if no result arrived before the pause.
        mRefreshLayout.finishRefresh();
    }
}
