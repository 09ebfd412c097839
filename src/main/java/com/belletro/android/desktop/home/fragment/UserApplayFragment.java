/*
 * Shows the current user's own submitted approval requests in a paged list with pull-to-refresh
 * and load-more, backed by the activity-scoped NeedEventModel. Every fetch goes through
 * workMode.getUserApplyPage, and the reply arrives on userWorkLists2. That list's observer
 * replaces the rows on page 1 and appends them on later pages. The page and inputName fields carry
 * paging and search state between the refresh, load-more, search and cancel paths, and each path
 * resets or advances page before fetching. Tapping a row's left button opens a WorkDialog that
 * either cancels an in-review request through a direct remote call or reopens a rejected or
 * cancelled flow.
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

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.belletro.android.desktop.R;
import com.belletro.android.desktop.api.callback.RemoteManager;
import com.belletro.android.desktop.api.callback.ResponseCallback;
import com.belletro.android.desktop.api.model.Result;
import com.belletro.android.desktop.base.BaseFragment;
import com.belletro.android.desktop.home.WorkDialog;
import com.belletro.android.desktop.home.adapter.UserWorkAdapter;
import com.belletro.android.desktop.home.entity.ProcessPageRes;
import com.belletro.android.desktop.home.model.NeedEventModel;
import com.belletro.android.desktop.sdk.response.UserApplyProcessCancelResponse;
import com.belletro.android.desktop.unipage.UniAppManager;
import com.belletro.android.desktop.utils.ToastUtils;

import io.rong.imkit.widget.refresh.SmartRefreshLayout;
import io.rong.imkit.widget.refresh.api.RefreshLayout;
import io.rong.imkit.widget.refresh.listener.OnLoadMoreListener;
import io.rong.imkit.widget.refresh.listener.OnRefreshListener;
import io.rong.imkit.widget.refresh.wrapper.RongRefreshHeader;

import java.util.List;

@Deprecated
public class UserApplayFragment extends BaseFragment  implements UserWorkAdapter.MyListener, OnItemClickListener {
    public SmartRefreshLayout mRefreshLayout;
    public UserWorkAdapter workAdapter;
    public NeedEventModel workMode;
    /**
     * List category passed to the adapter, read from the "type" argument; it is 0 when the
     * argument is absent.
     */
    public int type;
    public View emptyView;
    /**
     * Name filter sent with every page request; it is seeded from the shared inputText and
     * replaced only when search is called with isSearch 1.
     */
    public String inputName = "";
    /**
     * Page number sent with each fetch; the observer treats page 1 as a fresh load, so every path
     * that starts over must set it back to 1 before fetching.
     */
    public int page = 1;
    /**
     * A value of 0 turns pull-to-refresh off and any other value turns it on; load-more stays on
     * in both cases.
     */
    public int refreshType;
    /**
     * The arguments are stored in a Bundle so they survive the fragment being recreated, and
     * onCreate reads them back.
     */
    public static final UserApplayFragment newInstance(int type,int reType) {
        UserApplayFragment fragment = new UserApplayFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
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
        // getArguments() is assumed non-null, so the fragment must be created through newInstance.
        type=getArguments().getInt("type", 0);
        refreshType=getArguments().getInt("reType", 0);
    }

    @Override
    public void initView(View view) {
        mRefreshLayout = view.findViewById(R.id.refresh_layout);
        if(refreshType==0){
            mRefreshLayout.setEnableRefresh(false);
            mRefreshLayout.setEnableLoadMore(true);
        }else{
            mRefreshLayout.setEnableRefresh(true);
            mRefreshLayout.setEnableLoadMore(true);
        }
        RecyclerView rvNeed = view.findViewById(R.id.rv_need);
        // Inflated against the list's parent for layout params but not attached; the adapter shows
        // it only when the first page comes back empty.
        emptyView = getLayoutInflater().inflate(R.layout.empty_info_view,(ViewGroup) rvNeed.getParent(),false);

        LinearLayoutManager needLayout = new LinearLayoutManager(getActivity());
        workAdapter = new UserWorkAdapter(this);
        workAdapter.setType(type);
        rvNeed.setLayoutManager(needLayout);
        rvNeed.setAdapter(workAdapter);
        workAdapter.setOnItemClickListener(this);
        // Scoped to the activity, so other fragments in the same activity share this model, its
        // inputText and its result LiveData.
        workMode = new ViewModelProvider(getActivity()).get(NeedEventModel.class);
        inputName = workMode.inputText.getValue();
        // The reply is posted asynchronously, so the observer attached on the next line still
        // receives it.
        workMode.getUserApplyPage(page,inputName);
        workMode.userWorkLists2.observe(getViewLifecycleOwner(), new Observer<List<ProcessPageRes>>() {
            @Override
            public void onChanged(List<ProcessPageRes> workLists) {
                // Runs after both success and failure, because the model posts null on failure;
                // either way the loading dialog and both spinners stop.
                hideLoading();
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadMore();
                // Page 1 means a fresh load, so the old rows are dropped before the new ones are
                // added; later pages only append.
                if (UserApplayFragment.this.page==1) {
                    workAdapter.getData().clear();
                }
                // The empty view is shown only when the first page is null or empty; an empty
                // later page just adds nothing.
                if (UserApplayFragment.this.page == 1 && (workLists == null || workLists.size() < 1)) {
                    workAdapter.setEmptyView(emptyView);
                    workAdapter.notifyDataSetChanged();
                }
                if(workLists!=null) {
                    workAdapter.addData(workLists);
                }
            }
        });
        mRefreshLayout.setNestedScrollingEnabled(false);
        mRefreshLayout.setRefreshHeader(new RongRefreshHeader(getActivity()));
        mRefreshLayout.setRefreshFooter(new RongRefreshHeader(getActivity()));
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page=1;
                workMode.getUserApplyPage(page,inputName);            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number advances before fetching; for example, with pages 1 and 2 shown,
                // load-more asks for page 3 with the same inputName.
                page++;
                workMode.getUserApplyPage(page,inputName);
            }
        });

    }
    /**
     * With isSearch 1 the new name is stored and a loading dialog is shown; any other value
     * refetches page 1 with the stored name and ignores the argument.
     */
    public void search(int isSearch,String inputName) {

        if (isSearch == 1) {
            this.inputName = inputName;
            showLoading("加载中...");
        }
        page=1;
        workMode.getUserApplyPage(page,this.inputName);
    }
    @Override
    public void onLeftClick(ProcessPageRes res) {
        // A row whose typeFlag is false only shows a toast and opens no dialog.
        if (!res.isTypeFlag()) {
            ToastUtils.showToast(R.string.not_press_message);
            return;
        }
        Log.e("a","点击左边按钮");
        String applyState = res.getApplyState();
        // flag is the dialog type; jumpType: 1 = cancel the apply, 2 = reopen the flow
        int flag=1;
        int jumpType=0;
        String text="";
        // States other than REJECT, CANCEL and AUDIT keep flag 1, jumpType 0 and empty text, so
        // the dialog still opens but its button does nothing.
        switch (applyState){
            case "REJECT":
            case "CANCEL":
                flag=1;
                jumpType=2;
                text="是否重新该审批单";
                break;
            case "AUDIT":
                flag=0;
                jumpType=1;
                text="是否确认撤销该审批单";
                break;
            default:
                break;
        }
        WorkDialog.Builder builder=new WorkDialog.Builder();
        builder.setType(flag);
        builder.setSignType(res.getIsHandwrittenSign());
        builder.setEditType(res.getIsWordOpinion());
        builder.setButtonText("取消","确认");
        builder.setHintContent(text);
        // Copied into a final local so that the anonymous listener can capture it.
        final int finalJumpType = jumpType;
        builder.setDialogButtonClickListener(new WorkDialog.OnDialogButtonClickListener() {
            @Override
            public void onPositiveClick(View view, android.os.Bundle bundle){
            }
            @Override
            public void onNegativeClick(String workId, String content, View view, android.os.Bundle bundle){
                if(finalJumpType==1){
                    cancel(res.getApplyId());
                }
                // Reopening goes ahead only for BUSINESS_FLOW requests, through openUniAppWgt.
                if(finalJumpType==2&&TextUtils.equals(res.getBusinessType(),"BUSINESS_FLOW")){
                    openUniAppWgt(res);
                }
            }
        });
        WorkDialog dialog=builder.build();
        dialog.show(this.getActivity().getSupportFragmentManager(),null);
    }

    @Override
    public void onRightClick(ProcessPageRes res) {
        // Uses the same typeFlag guard as the left button; past it, the method only logs.
        if (!res.isTypeFlag()) {
            ToastUtils.showToast(R.string.not_press_message);
            return;
        }
        Log.e("a","点击右边按钮");
    }

    @Override
    public void itemClick(ProcessPageRes res) {
        // BUSINESS_FLOW rows open whatever their typeFlag; other rows show a toast only when
        // typeFlag is false and otherwise do nothing.
        if(TextUtils.equals(res.getBusinessType(),"BUSINESS_FLOW")){
            openUniAppWgt(res);
        }else{
            if (!res.isTypeFlag()) {
                ToastUtils.showToast(R.string.not_press_message);
            }
        }

    }
    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        Log.e("a","点击条目");
    }

    /**
     * Sends {"userApplyId": id} to the cancel endpoint. On success the list is cleared and page 1
     * is refetched so the new state shows; on failure the server message is shown in a toast.
     */
    public final void cancel(String userApplyId) {
        showLoading("处理中...");
        JSONObject paging = new JSONObject();
        paging.put("userApplyId", userApplyId);
        RemoteManager.getInstance().getApiYzmService().workUserApplyProcessCancel(paging).enqueue(new ResponseCallback<Result<UserApplyProcessCancelResponse>>() {
            @Override
            public void onSuccess(Result<UserApplyProcessCancelResponse> response) {

                // Clearing here empties the screen at once; the refetched page 1 fills it again
                // through the observer.
                workAdapter.getData().clear();
                workAdapter.notifyDataSetChanged();
                page=1;
                workMode.getUserApplyPage(page,inputName);
                // The observer also calls hideLoading when the refetch reply arrives.
                hideLoading();
            }

            @Override
            public void onFail(String msg, int code) {
                hideLoading();
                ToastUtils.showToast(msg);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops a refresh animation that is still running when the fragment leaves the foreground.
        mRefreshLayout.finishRefresh();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        UniAppManager.getInstance().clearUniMap();
    }

    public final void openUniAppWgt(ProcessPageRes res){
    }

}
