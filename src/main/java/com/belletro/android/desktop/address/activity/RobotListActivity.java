/*
 * Shows the robot list with pull-to-refresh and a search box, and opens a robot's detail page on
 * tap. A refresh asks RoBotViewModel for the list through requestGroupRobotList(2). The
 * resultRobotList observer stores the rows in result and fills the adapter. A search passes result
 * and the typed text to searchRoBotName, and the searchRobotList observer replaces the adapter's
 * rows with what comes back. Each search therefore starts from the last full load, not from a
 * previous search's hits.
 */
package com.belletro.android.desktop.address.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.belletro.android.desktop.R;
import com.belletro.android.desktop.databinding.ActivityRobotListBinding;
import com.belletro.android.desktop.im.activity.TitleBaseActivity;
import com.belletro.android.desktop.im.activity.UserDetailActivity;
import com.belletro.android.desktop.im.adapter.RobotInfoAdapter;
import com.belletro.android.desktop.im.entity.RobotInfo;
import com.belletro.android.desktop.im.entity.RobotListResponse;
import com.belletro.android.desktop.im.viewmodel.RoBotViewModel;
import com.belletro.android.desktop.utils.AntiShakeUtils;
import com.belletro.android.desktop.utils.ToastUtils;

import io.rong.imkit.widget.refresh.api.RefreshLayout;
import io.rong.imkit.widget.refresh.listener.OnRefreshListener;
import io.rong.imkit.widget.refresh.wrapper.RongRefreshHeader;

import java.util.List;

public class RobotListActivity extends TitleBaseActivity implements OnRefreshListener, OnItemClickListener {

    public ActivityRobotListBinding mBind;
    public View emptyView;
    public RoBotViewModel roBotViewModel;
    public RobotInfoAdapter robotAdapter;
    public int page = 1;
    /**
     * Rows of the last non-empty refresh, which every search filters. It stays null until a
     * refresh returns rows, and an empty refresh keeps the previous value.
     */
    public List<RobotInfo> result = null;

    @Override
    public void onCreate(final @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBind = ActivityRobotListBinding.inflate(getLayoutInflater());
        setContentView(mBind.getRoot());

        initView();
    }

    public final void initView() {
        getTitleBar().setTitle("机器人管理");
        mBind.swipeRefresh.setRefreshHeader(new RongRefreshHeader(this));
        mBind.swipeRefresh.setOnRefreshListener(this);

        // Inflated against the list's parent for layout parameters but not attached; the adapter
        // shows it whenever a load or search comes back empty.
        emptyView = getLayoutInflater().inflate(R.layout.empty_info_view, (ViewGroup) mBind.rvRobot.getParent(), false);
        ImageView imgEmpty = emptyView.findViewById(R.id.img_not_data);
        TextView textEmpty = emptyView.findViewById(R.id.tv_not_data);
        imgEmpty.setImageDrawable(getResources().getDrawable(R.drawable.not_data_robor));
        textEmpty.setText("暂无数据");

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        robotAdapter = new RobotInfoAdapter();
        robotAdapter.setType(3);
        mBind.rvRobot.setLayoutManager(layoutManager);
        mBind.rvRobot.setAdapter(robotAdapter);

        // Starts a refresh, which reaches onRefresh and issues the request.
        mBind.swipeRefresh.autoRefresh();
        robotAdapter.setOnItemClickListener(this);

        roBotViewModel = new ViewModelProvider(this).get(RoBotViewModel.class);
        roBotViewModel.resultRobotList.observe(this, new Observer<RobotListResponse>() {
            @Override
            public void onChanged(final RobotListResponse robotListResponse) {
                mBind.swipeRefresh.finishRefresh();
                // getData() is the adapter's backing list, so clearing it directly does not notify
                // the RecyclerView. The empty branch therefore calls notifyDataSetChanged itself,
                // while the filled branch goes through addData.
                robotAdapter.getData().clear();
                // Resets the search text given to the adapter by the search box, since a refresh
                // shows the full list again.
                robotAdapter.setInputInfo("");

                if (robotListResponse == null || robotListResponse.getRows() == null || robotListResponse.getRows().size() < 1) {
                    robotAdapter.setEmptyView(emptyView);
                    robotAdapter.notifyDataSetChanged();
                    return;
                }

                result = robotListResponse.getRows();

                robotAdapter.addData(result);
            }
        });

        roBotViewModel.searchRobotList.observe(this, new Observer<List<RobotInfo>>() {
            @Override
            public void onChanged(final List<RobotInfo> robotInfos) {
                if (robotInfos != null && robotInfos.size() >= 1) {
                    robotAdapter.getData().clear();
                    robotAdapter.addData(robotInfos);
                } else {
                    robotAdapter.getData().clear();
                    robotAdapter.setEmptyView(emptyView);
                    robotAdapter.notifyDataSetChanged();
                }
            }
        });

        mBind.etRobotSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(final TextView v, final int actionId, final KeyEvent event) {
                // IME_ACTION_UNSPECIFIED is accepted as well, covering Enter presses that report
                // no specific action. Returning true consumes the event.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {
                    String searchContent = v.getText().toString();
                    hideInputKeyboard();
                    robotAdapter.setInputInfo(searchContent);
                    roBotViewModel.searchRoBotName(result,searchContent);
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        roBotViewModel.requestGroupRobotList(2);
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Drops the tap when AntiShakeUtils reports it invalid for this view. An empty robot id
        // then stops with a toast instead of opening a detail page with no target.
        if (AntiShakeUtils.isInvalidClick(view)) return;

        RobotInfo robotInfo = (RobotInfo) adapter.getItem(position);
        if (TextUtils.isEmpty(robotInfo.getId())) {
            ToastUtils.showToast("机器人id为空");
            return;
        }

        Intent intent = new Intent(this, UserDetailActivity.class);
        intent.putExtra("target_id", robotInfo.getId());
        startActivity(intent);
    }
}
