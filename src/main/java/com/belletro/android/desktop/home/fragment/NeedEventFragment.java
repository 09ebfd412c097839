/*
 * Shows a paged list of work items for the current user and lets the user reject or pass an item,
 * with an optional opinion and handwritten signature. initView sets up the list, asks the
 * activity-scoped NeedEventModel for page 1 and observes its userWorkLists. The page field is
 * shared by the refresh and load-more listeners, search and the observer, and the observer clears
 * the rows only when page is 1. A decision goes through apply, which first uploads a signature
 * image when a path is given. It then calls applyProcessAudit, whose success reloads page 1 and
 * the work count.
 */
package com.belletro.android.desktop.home.fragment;

import android.os.Bundle;
import android.text.TextUtils;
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
import com.belletro.android.desktop.api.callback.RemoteManager;
import com.belletro.android.desktop.api.callback.ResponseCallback;
import com.belletro.android.desktop.api.model.MultipartResult;
import com.belletro.android.desktop.api.model.Result;
import com.belletro.android.desktop.base.BaseFragment;
import com.belletro.android.desktop.constant.CoreConstant;
import com.belletro.android.desktop.home.WorkDialog;
import com.belletro.android.desktop.home.adapter.UserWorkAdapter;
import com.belletro.android.desktop.home.entity.ProcessPageRes;
import com.belletro.android.desktop.home.model.NeedEventModel;
import com.belletro.android.desktop.sdk.enums.UserApplyOperatorTypeEnum;
import com.belletro.android.desktop.sdk.request.UserApplyProcessAuditRequest;
import com.belletro.android.desktop.sdk.response.UserApplyProcessAuditResponse;
import com.belletro.android.desktop.unipage.UniAppManager;
import com.belletro.android.desktop.utils.ToastUtils;

import io.rong.imkit.widget.refresh.SmartRefreshLayout;
import io.rong.imkit.widget.refresh.api.RefreshLayout;
import io.rong.imkit.widget.refresh.listener.OnLoadMoreListener;
import io.rong.imkit.widget.refresh.listener.OnRefreshListener;
import io.rong.imkit.widget.refresh.wrapper.RongRefreshHeader;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 *  @Description: 待处理任务fragment
 */
@Deprecated
public class NeedEventFragment extends BaseFragment implements UserWorkAdapter.MyListener, OnItemClickListener{

    /**
     * Created in initView with this fragment as its button listener; it holds the rows that the
     * observer replaces or appends.
     */
    public UserWorkAdapter workAdapter;
    public NeedEventModel workMode;
    public SmartRefreshLayout mRefreshLayout;
    /**
     * The 1-based page last requested. It is set before each request, and the observer reads it to
     * tell a fresh first page from one to append.
     */
    public int page  = 1;
    /**
     * Search text taken from the model's inputText in initView and replaced only by search with
     * type 1; every page request sends it.
     */
    public String inputName ;
    public View emptyView;
    /**
     * Copied from the arguments and passed to the adapter; onRightClick opens the pass dialog only
     * when it is 0.
     */
    public int type;
    /**
     * 0 turns pull-to-refresh off and any other value turns it on; load-more is on either way.
     */
    public int refreshType;

    /**
     * Stores both values in the arguments under "type" and "reType", the keys onCreate reads back,
     * so they are kept when the framework recreates the fragment.
     */
    public static final NeedEventFragment newInstance(int type, int reType) {
        NeedEventFragment f = new NeedEventFragment();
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
        // Scoped to the activity, so each fragment of that activity that asks for NeedEventModel
        // gets the same instance, with the same inputText and LiveData.
        workMode = new ViewModelProvider(getActivity()).get(NeedEventModel.class);
        inputName = workMode.inputText.getValue();
        // The first page is requested before the observer is added. LiveData hands its latest
        // value to an observer once it becomes active, so the reply is still shown.
        workMode.getWorkUserPage(page, inputName, getActivity());
        workMode.userWorkLists.observe(getViewLifecycleOwner(), new Observer<List<ProcessPageRes>>() {
            @Override
            public void onChanged(List<ProcessPageRes> workCenterTaskVos) {
                hideLoading();
                // Both indicators are stopped, whichever gesture started the request.
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadMore();
                // Page 1 replaces the rows, for example after a refresh; any later page is
                // appended after the rows already shown.
                if (page == 1){
                    workAdapter.getData().clear();
                }
                // Only an empty or null first page shows the empty view; an empty later page just
                // adds nothing.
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
                // Resetting to 1 makes the observer clear the old rows before the new ones are
                // added.
                page = 1;
                workMode.getWorkUserPage(page, inputName, getActivity());
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advanced before the request, so when the reply arrives the observer sees a page
                // above 1 and appends. For example, from page 1 a load-more asks for page 2.
                page++;
                workMode.getWorkUserPage(page, inputName, getActivity());
            }
        });
    }

    /**
     * Type 1 takes s as the new search text and shows the loading indicator. Any other type
     * ignores s and reloads page 1 with the current text.
     */
    public void search(int type, String s){
        if (type == 1){
            inputName = s;
            showLoading("加载中...");
        }
        page = 1;
        workMode.getWorkUserPage(page, inputName, getActivity());
    }

    @Override
    public void onLeftClick(ProcessPageRes info) {
        // Items of business type BUSINESS_FLOW open through openUniAppWgt and skip the flag check.
        // Other items must have isTypeFlag set, or only a toast is shown.
        if (TextUtils.equals(info.getBusinessType(), "BUSINESS_FLOW")){
            openUniAppWgt(info);
        } else {
            if (!info.isTypeFlag()){
                ToastUtils.showToast(R.string.not_press_message);
                return;
            }
            //open dialog
            WorkDialog.Builder builder = new WorkDialog.Builder();
            // Dialog type 3 uses the item's signature and written-opinion settings. The reject is
            // sent from onNegativeClick with the dialog's file path and message, while
            // onPositiveClick does nothing.
            builder.setType(3);
            builder.setSignType(info.getIsHandwrittenSign());
            builder.setEditType(info.getIsWordOpinion());
            builder.setButtonText("取消", "去处理");
            builder.setHintContent("是否拒绝该审批单");
            builder.setDialogButtonClickListener(new WorkDialog.OnDialogButtonClickListener() {
                @Override
                public void onPositiveClick(View view, Bundle arguments) {
                }

                @Override
                public void onNegativeClick(String file, String message, View view, Bundle arguments) {
                    apply(info.getTodoNodeId(), UserApplyOperatorTypeEnum.REJECT, message, file);
                }
            });
            builder.build().show(getActivity().getSupportFragmentManager(), null);
        }
    }

    @Override
    public void onRightClick(ProcessPageRes info) {
        // Unlike onLeftClick, this flag check applies to every item, BUSINESS_FLOW included.
        if (!info.isTypeFlag()){
            ToastUtils.showToast(R.string.not_press_message);
            return;
        }
        // Only a fragment created with type 0 opens the pass dialog; for other types a flagged
        // item does nothing.
        if (type == 0) {
            WorkDialog.Builder builder = new WorkDialog.Builder();
            builder.setType(2);
            builder.setSignType(info.getIsHandwrittenSign());
            builder.setEditType(info.getIsWordOpinion());
            builder.setButtonText("取消", "去处理");
            builder.setDialogButtonClickListener(new WorkDialog.OnDialogButtonClickListener() {
                @Override
                public void onPositiveClick(View view, Bundle arguments) {
                }

                @Override
                public void onNegativeClick(String string, String message, View view, Bundle arguments) {
                    // Sends PASS with the dialog's message and file path; apply decides whether
                    // the path has to be uploaded first.
                    apply(info.getTodoNodeId(), UserApplyOperatorTypeEnum.PASS, message, string);
                }
            });
            builder.build().show(getActivity().getSupportFragmentManager(), null);
        }
    }

    @Override
    public void itemClick(ProcessPageRes info) {
        // Same routing as onLeftClick but without a dialog: flow items open, and other items
        // without the flag get a toast.
        if (TextUtils.equals(info.getBusinessType(), "BUSINESS_FLOW")){
            openUniAppWgt(info);
        } else {
            if (!info.isTypeFlag()){
                ToastUtils.showToast(R.string.not_press_message);
                return;
            }
        }
    }

    public final void openUniAppWgt(ProcessPageRes info) {
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

    }

    @Override
    public int getLayoutId() {
        // The layout must contain refresh_layout and rv_need, which initView looks up.
        return R.layout.fragment_need_event;
    }

    /**
     * handSigned is either the uploaded file URL or the empty/null value apply received.
     */
    public final void applyProcessAudit(String nodeId, UserApplyOperatorTypeEnum operatorType, String opinion, String handSigned){
            UserApplyProcessAuditRequest userApplyProcessAuditRequest =new UserApplyProcessAuditRequest();
        userApplyProcessAuditRequest.setUserApplyNodeId(nodeId);
        userApplyProcessAuditRequest.setOperatorType(operatorType);
        userApplyProcessAuditRequest.setOpinion(opinion);
        userApplyProcessAuditRequest.setHandSigned(handSigned);
        RemoteManager.getInstance().getApiYzmService()
                .workUserApplyProcessAudit(userApplyProcessAuditRequest)
                .enqueue(new ResponseCallback<Result<UserApplyProcessAuditResponse>>() {
                    @Override
                    public void onSuccess(Result<UserApplyProcessAuditResponse> result) {
                        workAdapter.notifyDataSetChanged();
                        hideLoading();
                        // After a decision the list restarts at page 1, so the observer replaces
                        // the rows; the work count is then fetched again.
                        page = 1;
                        //加载列表
                        workMode.getWorkUserPage(page, inputName, getActivity());
                        workMode.getWorkCount();
                    }

                    @Override
                    public void onFail(String detailMsg, int code) {
                        hideLoading();
                        // On failure the rows and page are left as they were, and the server
                        // message is shown.
                        ToastUtils.showToast(detailMsg);
                    }

                });
    }

    public final void apply(String nodeId, UserApplyOperatorTypeEnum operatorType, String opinion, String handSigned ) {
        // Shown for the whole chain. It is hidden by the upload failure callback or by either of
        // applyProcessAudit's callbacks.
        showLoading("处理中...");
        // A non-empty handSigned is a local image path. It is uploaded as multipart part "file" with
        // the token, and the returned URL replaces it.
        if (!TextUtils.isEmpty(handSigned)){
            File f=new File(handSigned);
            RequestBody.create(MediaType.parse("multipart/form-data"), CoreConstant.TOKEN);
            RequestBody v = RequestBody.create(MediaType.parse("image/jpg"), f);
            MultipartBody.Part part = MultipartBody.Part.createFormData("file", f.getName(), v);
            RemoteManager.getInstance().getApiYzmService()
                    .upload2(CoreConstant.TOKEN,  part)
                    .enqueue(new ResponseCallback<Result<MultipartResult>>() {
                        @Override
                        public void onSuccess(Result<MultipartResult> result) {
                            // The uploaded file's URL takes the place of the local path in the
                            // audit request.
                            String fileUrl = result.getData().getFileUrl();
                            applyProcessAudit(nodeId, operatorType, opinion, fileUrl);
                        }

                        @Override
                        public void onFail(String detailMsg, int code) {
                            hideLoading();
                            ToastUtils.showToast(detailMsg);
                        }

                    });
        } else {
            // With no path there is no upload, and the audit is sent at once with the value as
            // given.
            applyProcessAudit(nodeId, operatorType, opinion, handSigned);
        }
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
        // Stops a refresh that is still animating when the fragment leaves the foreground; a
        // running load-more is not finished here.
        mRefreshLayout.finishRefresh();
    }
}
