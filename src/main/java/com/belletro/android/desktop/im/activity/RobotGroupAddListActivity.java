/*
 * Lists the robots that can be put into the group named by the "groupId" extra, and adds or
 * removes one robot per tap. Opening the screen starts a refresh, which calls requestRobotList;
 * its robotList result fills the adapter and is kept in result, and the search box filters that
 * kept list into searchRobotList. The add hint on each row either sends an add request directly
 * or, after a confirm dialog, sends a remove request. A successful add or remove reloads the list
 * and posts REFUSE_ROBOT_LIST on EventBus so subscribed screens reload too.
 */
package com.belletro.android.desktop.im.activity;

import android.content.Intent;
import android.os.Bundle;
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
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.belletro.android.desktop.R;
import com.belletro.android.desktop.api.model.Result;
import com.belletro.android.desktop.common.EventContent;
import com.belletro.android.desktop.common.EventMessage;
import com.belletro.android.desktop.databinding.ActivityRobotListBinding;
import com.belletro.android.desktop.im.adapter.RobotInfoAdapter;
import com.belletro.android.desktop.im.dialog.CommonDialog;
import com.belletro.android.desktop.im.entity.AddGroupUserRequest;
import com.belletro.android.desktop.im.entity.RobotInfo;
import com.belletro.android.desktop.im.viewmodel.AddGroupViewModel;
import com.belletro.android.desktop.im.viewmodel.GroupDetailViewModel;
import com.belletro.android.desktop.im.viewmodel.RoBotViewModel;
import com.belletro.android.desktop.utils.AntiShakeUtils;
import com.belletro.android.desktop.utils.ToastUtils;

import io.rong.imkit.widget.refresh.api.RefreshLayout;
import io.rong.imkit.widget.refresh.listener.OnRefreshListener;
import io.rong.imkit.widget.refresh.wrapper.RongRefreshHeader;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RobotGroupAddListActivity extends TitleBaseActivity implements OnRefreshListener, OnItemClickListener,
    OnItemChildClickListener {
  public ActivityRobotListBinding mBind;
  public RobotInfoAdapter robotAdapter;
  public RoBotViewModel roBotViewModel;
  /**
   * Last non-empty list delivered by robotList, used as the source for every search; it stays null
   * until the first non-empty load, and an empty reload does not clear it.
   */
  public List<RobotInfo> result = null;
  public AddGroupViewModel addGroupViewModel;
  /**
   * Inflated once and reused as the adapter's empty view for both the full list and search
   * results.
   */
  public View emptyView;
  public String groupId;
  public GroupDetailViewModel groupDetailViewModel;

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mBind = ActivityRobotListBinding.inflate(getLayoutInflater());
    setContentView(mBind.getRoot());
    initView();
  }
  
  public final void initView() {
    getTitleBar().setTitle("添加机器人");
    groupId = getIntent().getStringExtra("groupId");
    mBind.swipeRefresh.setRefreshHeader (new RongRefreshHeader (this)); // 设置下拉刷新头
    mBind.swipeRefresh.setOnRefreshListener (this); // 事件监听
    // Inflated against the RecyclerView's parent only to get matching layout params; attachToRoot
    // is false because the adapter places the view itself.
    emptyView = getLayoutInflater().inflate(R.layout.empty_info_view, (ViewGroup) mBind.rvRobot.getParent(), false);
    ImageView imgNotData = emptyView.findViewById(R.id.img_not_data);
    TextView tvNotData = emptyView.findViewById(R.id.tv_not_data);
    imgNotData.setImageDrawable(getResources().getDrawable(R.drawable.not_data_robor));
    tvNotData.setText("暂无数据");
    LinearLayoutManager manager = new LinearLayoutManager(this);
    robotAdapter = new RobotInfoAdapter();
    // This add screen passes type 2 to the shared adapter; the manager list passes 1.
    robotAdapter.setType(2);
    mBind.rvRobot.setLayoutManager(manager);
    mBind.rvRobot.setAdapter(robotAdapter);
    // The adapter only reports child clicks for registered ids, so without this onItemChildClick
    // never sees tv_add_hint.
    robotAdapter.addChildClickViewIds(R.id.tv_add_hint);
    robotAdapter.setOnItemClickListener(this);
    robotAdapter.setOnItemChildClickListener(this);
    mBind.swipeRefresh.autoRefresh();
    roBotViewModel = new ViewModelProvider(this).get(RoBotViewModel.class);
    addGroupViewModel = new ViewModelProvider(this).get(AddGroupViewModel.class);
    groupDetailViewModel = new ViewModelProvider(this).get(GroupDetailViewModel.class);
    roBotViewModel.robotList.observe(this, new Observer<List<RobotInfo>>() {
      @Override public void onChanged(List<RobotInfo> robotInfoList) {
        // Stops the refresh spinner on every delivery, including empty or null ones.
        mBind.swipeRefresh.finishRefresh();
        // Old rows are dropped before branching, so an empty reload shows the empty view instead
        // of stale robots; addData in the other branch notifies the adapter by itself.
        robotAdapter.getData().clear();
        if (robotInfoList == null || robotInfoList.size() < 1) {
          robotAdapter.setEmptyView(emptyView);
          robotAdapter.notifyDataSetChanged();
        } else {
          // Kept so later searches filter this list without a new request.
          result = robotInfoList;
          robotAdapter.addData(robotInfoList);
        }
      }
    });
  
    addGroupViewModel.addGroupMemberResult.observe(this, new Observer<Result>() {
      @Override public void onChanged(Result result) {
        dismissLoadingDialog();
        // A failed result only closes the loading dialog; the list is not reloaded.
        if (result.isSuccess()) {
          ToastUtils.showToast("添加成功");
          roBotViewModel.requestRobotList(1, groupId);
          // RobotManagerListActivity listens for this event and reloads its own list.
          EventBus.getDefault().post(new EventMessage(EventContent.REFUSE_ROBOT_LIST, ""));
        }
      }
    });
    
    groupDetailViewModel.getRemoveGroupMemberResult().observe(this, new Observer<Result>() {
      @Override public void onChanged(Result result) {
        dismissLoadingDialog();
        if (result.isSuccess()) {
          ToastUtils.showToast("移除成功");
          roBotViewModel.requestRobotList(1, groupId);
          EventBus.getDefault().post(new EventMessage(EventContent.REFUSE_ROBOT_LIST, ""));
        }
      }
    });
    
    // Search output replaces the adapter rows but leaves result untouched, so each search starts
    // again from the full list.
    roBotViewModel.searchRobotList.observe(this, new Observer<List<RobotInfo>>() {
      @Override public void onChanged(List<RobotInfo> robotInfoList) {
        if (robotInfoList == null || robotInfoList.size() < 1) {
          robotAdapter.getData().clear();
          robotAdapter.setEmptyView(emptyView);
          robotAdapter.notifyDataSetChanged();
        } else {
          robotAdapter.getData().clear();
          robotAdapter.addData(robotInfoList);
        }
      }
    });
    // 搜索点击
    mBind.etRobotSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // UNSPECIFIED is accepted as well as SEARCH so an Enter key that reports no specific
        // action still runs the search; returning true consumes the event.
        if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {
          String text = v.getText().toString();
          hideInputKeyboard();
          // The query text is handed to the adapter before filtering starts.
          robotAdapter.setInputInfo(text);
          roBotViewModel.searchRoBotName(result, text);
          return true;
        }
        return false;
      }
    });
  }
  
  /**
   * Runs on pull-down and on the autoRefresh in initView; it always reloads from page argument 1.
   */
  @Override public void onRefresh(@NonNull RefreshLayout refreshLayout) {
    roBotViewModel.requestRobotList(1, groupId);
  }
  
  @Override public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
    // Taps the helper reports as invalid are dropped, so a quick double tap does not open two
    // screens.
    if (AntiShakeUtils.isInvalidClick(view)) {
      return;
    }
    RobotInfo item = (RobotInfo) adapter.getItem(position);
    Intent intent = new Intent(this, UserDetailActivity.class);
    // The robot id goes to the user detail screen as "target_id".
    intent.putExtra("target_id", item.getRobotId());
    startActivity(intent);
  }
  
  @Override
  public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
    if (AntiShakeUtils.isInvalidClick(view)) {
      return;
    }
    int id = view.getId();
    if (id == R.id.tv_add_hint) {
      RobotInfo item = (RobotInfo) adapter.getItem(position);
      // getHasAdd decides the action: false sends an add request right away, true asks for
      // confirmation and then removes.
      if (!item.getHasAdd()) {
        showLoadingDialog("加载中...");
        List<AddGroupUserRequest> addList = new ArrayList<>();
        // One request carries the robot's id, name and photo; the loading dialog shown above is
        // closed by the addGroupMemberResult observer.
        AddGroupUserRequest addGroup=new AddGroupUserRequest();
        addGroup.setUserId(item.getRobotId());
        addGroup.setName(item.getRobotName());
        addGroup.setPortraitUri(item.getRobotPhoto());
        addList.add(addGroup);
        addGroupViewModel.addGroupMember (addList,groupId,true);
      } else {
        CommonDialog.Builder creatBuilder = new CommonDialog.Builder();
        creatBuilder.setTitleText(R.string.hint);
        creatBuilder.setContentMessage(item.getRobotName()+"将从群聊中移除");
        creatBuilder.setDialogButtonClickListener(new CommonDialog.OnDialogButtonClickListener() {
          @Override public void onPositiveClick(View view, Bundle bundle) {
            showLoadingDialog("加载中...");
            List<String> groupMemberIds = new ArrayList<>();
            groupMemberIds.add(item.getRobotId());
            // A single-id list is removed; the removal observer closes the loading dialog and
            // reloads.
            groupDetailViewModel.removeGroupMember(groupMemberIds, groupId, true);
          }
          
          @Override public void onNegativeClick(View view, Bundle bundle) {
        
          }
        });
        creatBuilder.build().show(getSupportFragmentManager(), null);
      }
    }
  }
}
