/*
 * Shows the groups returned by GroupModel's joined-group query in a paged list and handles taps
 * the same way as the create-group list, keyed by the type argument. Refresh, load-more and the
 * CREATE_GROUP_UPDATE event each write the page field and call getJoinGroupData. The
 * joinGroupModel observer reads page to clear the rows on the first page and append them
 * afterwards. All three observers are bound to the view lifecycle, so they stop receiving values
 * once the view is destroyed. Type 1 shares the tapped group via RelayModel, type 2 posts its id
 * and finishes the activity, and any other value opens the group conversation.
 */
package com.belletro.android.desktop.address.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.belletro.android.desktop.R;
import com.belletro.android.desktop.address.adapter.MyJoinGroupAdapter;
import com.belletro.android.desktop.address.model.GroupModel;
import com.belletro.android.desktop.base.BaseFragment;
import com.belletro.android.desktop.common.EventContent;
import com.belletro.android.desktop.common.EventMessage;
import com.belletro.android.desktop.im.viewmodel.RelayModel;
import com.belletro.android.desktop.sdk.response.MyJoinGroupPageResponse;
import com.belletro.android.desktop.utils.ToastUtils;

import io.rong.imkit.RongIM;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imkit.widget.refresh.SmartRefreshLayout;
import io.rong.imkit.widget.refresh.api.RefreshLayout;
import io.rong.imkit.widget.refresh.listener.OnRefreshListener;
import io.rong.imkit.widget.refresh.wrapper.RongRefreshHeader;
import io.rong.imlib.model.Conversation;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyJoinGroupFragment extends BaseFragment implements OnItemClickListener {
    public GroupModel groupModel;
    /**
     * page is the 1-based page last requested, read by the list observer; type chooses the
     * onItemClick branch.
     */
    public int page = 1, type = 0;
    public View emptyView;
    public RelayModel relayModel;
    /**
     * Forwarded as the third argument of shareToApply for type 1.
     */
    public String applyId;
    
    /**
     * Packs both values into the arguments bundle; onCreate copies reType into applyId.
     */
    public static final MyJoinGroupFragment newInstance(int type, String reType) {
        MyJoinGroupFragment joinGroupFragment = new MyJoinGroupFragment();
        Bundle mBundle = new Bundle();
        mBundle.putInt("type", type);
        mBundle.putString("reType", reType);
        joinGroupFragment.setArguments(mBundle);
        return joinGroupFragment;
    }
    
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on arguments having been set, as newInstance does; otherwise getArguments()
        // returns null here.
        type = getArguments().getInt("type");
        applyId = getArguments().getString("reType");
    }
    
    @Override
    public void initView(View rootView) {
        EventBus.getDefault().register(this);
        
        SmartRefreshLayout mRefreshLayout = rootView.findViewById(R.id.refresh_layout);
        mRefreshLayout.setNestedScrollingEnabled(false);
        mRefreshLayout.setRefreshHeader(new RongRefreshHeader(getActivity()));
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Set first so the observer clears the old rows when this reply arrives.
                page = 1;
                groupModel.getJoinGroupData(page);
            }
        });
        
        RecyclerView rvJoin = rootView.findViewById(R.id.rv_join);
        // Inflated with the list's parent for layout params only; the adapter attaches it when it
        // is set as the empty view.
        emptyView = getLayoutInflater().inflate(R.layout.empty_info_view, (ViewGroup) rvJoin.getParent(), false);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        // Kept local; only the listeners and observers created in this method can reach it.
        MyJoinGroupAdapter groupAdapter = new MyJoinGroupAdapter();
        rvJoin.setLayoutManager(manager);
        rvJoin.setAdapter(groupAdapter);
        groupAdapter.getLoadMoreModule().setEnableLoadMore(true);
        groupAdapter.getLoadMoreModule().setAutoLoadMore(true);
        // Allows load-more to trigger even when the first page is shorter than the screen.
        groupAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(true);
        groupAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Raised before the request so the observer treats the reply as a later page and
                // appends it.
                page++;
                groupModel.getJoinGroupData(page);
            }
        });
        
        // Activity-scoped, so fragments of the same activity that request GroupModel share this
        // instance.
        groupModel = new ViewModelProvider(getActivity()).get(GroupModel.class);
        groupModel.getJoinGroupData(1);
        // Bound to getViewLifecycleOwner(), so the observer is removed when this fragment's view
        // is destroyed.
        groupModel.joinGroupModel.observe(getViewLifecycleOwner(), new Observer<List<MyJoinGroupPageResponse>>() {
            @Override
            public void onChanged(List<MyJoinGroupPageResponse> myJoinGroupPageResponses) {
                mRefreshLayout.finishRefresh();
                if (page == 1) {
                    groupAdapter.getData().clear();
                }
                // Example: a refresh returning an empty list shows emptyView; page 2 returning 4
                // rows appends them and, being under 10, ends further loading.
                if (page == 1 && (myJoinGroupPageResponses == null || myJoinGroupPageResponses.size() < 1)) {
                    groupAdapter.setEmptyView(emptyView);
                    groupAdapter.notifyDataSetChanged();
                } else {
                    groupAdapter.addData(myJoinGroupPageResponses);
                    // Ten rows is taken as a full page; a shorter page stops load-more, a full one
                    // lets it ask again.
                    if (myJoinGroupPageResponses.size() < 10) {
                        groupAdapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        groupAdapter.getLoadMoreModule().loadMoreComplete();
                    }
                    groupAdapter.notifyDataSetChanged();
                }
            }
        });
        
        // An empty or null id only dismisses the loading dialog; otherwise the group conversation
        // opens.
        groupModel.openJoinGroupGroupId.observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                hideLoading();
                if (!TextUtils.isEmpty(s)) {
                    RouteUtils.routeToConversationActivity(getActivity(), Conversation.ConversationType.GROUP, s);
                }
            }
        });
        groupAdapter.setOnItemClickListener(this);
        
        // Fragment-scoped, so share results from shareToApply are delivered to this fragment.
        relayModel = ViewModelProviders.of(this).get(RelayModel.class);
        relayModel.relaySuccess.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean result) {
                hideLoading();
                if (result) {
                    // Posts CLOSE_RELAY_PAGE without a group id before the toast and finishing the
                    // activity.
                    EventBus.getDefault().post(new EventMessage(EventContent.CLOSE_RELAY_PAGE, ""));
                    ToastUtils.showToast("分享成功");
                    getActivity().finish();
                } else {
                    ToastUtils.showToast("分享失败");
                }
            }
        });
    }
    
    @Override
    public int getLayoutId() {
        return R.layout.fragment_join_group;
    }
    
    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The cast holds because addData only ever gives this adapter MyJoinGroupPageResponse
        // rows.
        MyJoinGroupPageResponse item = (MyJoinGroupPageResponse) adapter.getItem(position);
        String groupId = item.getId();
        if (type == 1) {
            showLoading("分享中..");
            relayModel.shareToApply("", groupId, this.applyId);
        } else if (type == 2) {
            // Carries the tapped group id as the event's third argument, then closes the host
            // activity.
            EventBus.getDefault().post(new EventMessage(EventContent.CLOSE_RELAY_PAGE, "", groupId));
            getActivity().finish();
        } else {
            //跳转会话页面
            RongIM.getInstance().startConversation(getActivity(), Conversation.ConversationType.GROUP, groupId, item.getGroupName(), 0);
        }
    }
    
    /**
     * Runs on the main thread and restarts the list from page 1 when the event's type is
     * CREATE_GROUP_UPDATE.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(EventMessage event) {
        if (event.getType() == EventContent.CREATE_GROUP_UPDATE) {
            page = 1;
            groupModel.getJoinGroupData(1);
        }
    }
    
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes the registration made in initView.
        EventBus.getDefault().unregister(this);
    }
}
