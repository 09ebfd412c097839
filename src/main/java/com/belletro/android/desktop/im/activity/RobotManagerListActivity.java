/*
 * Lists only the robots already in the group given by the "groupId" extra. Each pull-to-refresh
 * loads the robot list and keeps just the entries whose getHasAdd is true. The title bar's "添加"
 * button opens RobotGroupAddListActivity. Tapping a robot opens RobotManagerDetailsActivity with
 * the removal permission from this screen's extras. The activity registers with EventBus in
 * initView and unregisters in onDestroy, and reloads whenever a REFUSE_ROBOT_LIST event arrives
 * from the add or detail screens.
 */
package com.belletro.android.desktop.im.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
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
import com.belletro.android.desktop.common.EventContent;
import com.belletro.android.desktop.common.EventMessage;
import com.belletro.android.desktop.databinding.ActivityRobotManagerBinding;
import com.belletro.android.desktop.im.adapter.RobotInfoAdapter;
import com.belletro.android.desktop.im.entity.RobotInfo;
import com.belletro.android.desktop.im.viewmodel.RoBotViewModel;
import com.belletro.android.desktop.utils.AntiShakeUtils;
import com.belletro.android.desktop.view.ClickProxy;

import io.rong.imkit.widget.refresh.api.RefreshLayout;
import io.rong.imkit.widget.refresh.listener.OnRefreshListener;
import io.rong.imkit.widget.refresh.wrapper.RongRefreshHeader;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RobotManagerListActivity extends TitleBaseActivity implements OnRefreshListener,
    OnItemClickListener {
  public ActivityRobotManagerBinding mBind;
  public RobotInfoAdapter robotAdapter;
  public RoBotViewModel roBotViewModel;
  public View emptyView;
  /**
   * Holds the filtered, already-added robots; it is cleared and rebuilt on each non-empty load.
   */
  public List<RobotInfo> resultList = new ArrayList<>();
  public String groupId;
  public String robotReleasePermissions;
  public String robotAddPermissions;
  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mBind = ActivityRobotManagerBinding.inflate(getLayoutInflater());
    setContentView(mBind.getRoot());
    groupId = getIntent().getStringExtra("groupId");
    robotReleasePermissions = getIntent().getStringExtra("robotReleasePermissions");
    robotAddPermissions = getIntent().getStringExtra("robotAddPermissions");
    getTitleBar().setTitle("机器人管理");
    getTitleBar().setRightText("添加");
    // ClickProxy wraps the listener that opens the add screen for this group.
    getTitleBar().getTvRight().setOnClickListener(new ClickProxy(new View.OnClickListener() {
      @Override public void onClick(View v) {
        Intent intent=new Intent(mActivity, RobotGroupAddListActivity.class);
        intent.putExtra("groupId",groupId);
        startActivity(intent);
      }
    }));
    initView();
  }

  public final void initView() {
    // Registration happens once per onCreate and is matched by the unregister in onDestroy;
    // EventBus rejects registering the same subscriber twice.
    EventBus.getDefault().register(this);
    mBind.swipeRefresh.setRefreshHeader (new RongRefreshHeader (this)); // 设置下拉刷新头
    mBind.swipeRefresh.setOnRefreshListener (this); // 事件监听
    emptyView = getLayoutInflater().inflate(R.layout.empty_info_view, (ViewGroup) mBind.rvRobot.getParent(), false);
    ImageView imgNotData = emptyView.findViewById(R.id.img_not_data);
    TextView tvNotData = emptyView.findViewById(R.id.tv_not_data);
    imgNotData.setImageDrawable(getResources().getDrawable(R.drawable.not_data_robor));
    tvNotData.setText("机器人可以在群聊中回复用户的指令，点击右上角“添加”按钮，添加机器人入群");
    LinearLayoutManager manager = new LinearLayoutManager(this);
    robotAdapter = new RobotInfoAdapter();
    // This manager list passes type 1 to the shared adapter; the add screen passes 2.
    robotAdapter.setType(1);
    mBind.rvRobot.setLayoutManager(manager);
    mBind.rvRobot.setAdapter(robotAdapter);
    robotAdapter.setOnItemClickListener(this);
    // The ViewModel is created before autoRefresh because onRefresh calls into it.
    roBotViewModel = new ViewModelProvider(this).get(RoBotViewModel.class);
    mBind.swipeRefresh.autoRefresh();
    roBotViewModel.robotList.observe(this, new Observer<List<RobotInfo>>() {
      @Override public void onChanged(List<RobotInfo> robotInfoList) {
        mBind.swipeRefresh.finishRefresh();
        // A null or empty response only sets the empty view; clearing and filtering happen in the
        // else branch.
        if (robotInfoList == null || robotInfoList.size() < 1) {
          robotAdapter.setEmptyView(emptyView);
        } else {
          resultList.clear();
          robotAdapter.getData().clear();
          // Keeps only robots already in the group: for 5 returned robots with 2 added, the list
          // shows 2 rows; with none added, the empty view appears.
          for (RobotInfo ri:robotInfoList){
            if(ri.getHasAdd()){
              resultList.add(ri);
            }
          }
          if(resultList.size()<1){
            robotAdapter.setEmptyView(emptyView);
          }else {
            robotAdapter.addData(resultList);
          }
          // Called after the direct clear so the adapter redraws in both branches.
          robotAdapter.notifyDataSetChanged();
        }
      }
    });
  
  }
  
  @Override public void onRefresh(@NonNull RefreshLayout refreshLayout) {
    roBotViewModel.requestRobotList(1, groupId);
  }

  @Override public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
    if (AntiShakeUtils.isInvalidClick(view)) {
      return;
    }
    // The detail screen gets the robot id as "userId", the adder's name, and the removal
    // permission that decides whether its delete button appears.
    RobotInfo robotInfo = (RobotInfo) adapter.getItem(position);
    Intent intent=new Intent(this, RobotManagerDetailsActivity.class);
    intent.putExtra("groupId",groupId);
    intent.putExtra("userId",robotInfo.getRobotId());
    intent.putExtra("addName",robotInfo.getAddRobotUserName());
    intent.putExtra("robotReleasePermissions",robotReleasePermissions);
    startActivity(intent);
  }

  @Override public void onDestroy() {
    super.onDestroy();
    // Paired with the register in initView so the finished activity no longer receives events.
    EventBus.getDefault().unregister(this);
  }

  //刷新
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void event(EventMessage event) {
    // Reloads through onRefresh without the pull gesture; the robotList observer then rebuilds the
    // rows.
    if (event.getType() == EventContent.REFUSE_ROBOT_LIST){
      onRefresh(mBind.swipeRefresh);
    }
  }
}
