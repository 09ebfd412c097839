/*
 * Shows one robot in a group and lets the user remove it. The robot id, group id, the name of
 * whoever added it and the removal permission all come from intent extras. The robot's photo and
 * name are loaded through CardUserInfoViewModel. The delete button opens a confirm dialog, then
 * calls removeGroupMember. On success the screen posts REFUSE_ROBOT_LIST so the manager list
 * reloads, then finishes.
 */
package com.belletro.android.desktop.im.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.belletro.android.desktop.R;
import com.belletro.android.desktop.api.model.Result;
import com.belletro.android.desktop.base.BaseActivity;
import com.belletro.android.desktop.common.EventContent;
import com.belletro.android.desktop.common.EventMessage;
import com.belletro.android.desktop.im.dialog.CommonDialog;
import com.belletro.android.desktop.im.entity.CardInfoResponse;
import com.belletro.android.desktop.im.viewmodel.CardUserInfoViewModel;
import com.belletro.android.desktop.im.viewmodel.GroupDetailViewModel;
import com.belletro.android.desktop.utils.GlideImageLoader;
import com.belletro.android.desktop.utils.ToastUtils;
import com.belletro.android.desktop.view.ClickProxy;
import com.belletro.android.desktop.widget.SelectableRoundedImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RobotManagerDetailsActivity extends BaseActivity implements View.OnClickListener {
  public ImageView userLeftBack;
  public TextView  tvDelGroupRobot,tvArmdNameAdd;
  public TextView  tvArmdName;
  public LinearLayout layoutDel;
  public SelectableRoundedImageView imgArmdPic;
  public CardUserInfoViewModel     cardViewModel;
  public String groupId;
  public String userId;
  public String addName;
  public String robotReleasePermissions;
  public GroupDetailViewModel groupDetailViewModel;
  
  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.setContentView(R.layout.activity_robot_manager_details);
    // These three window settings let the layout draw behind a transparent status bar.
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    getWindow().setStatusBarColor(Color.TRANSPARENT);
    initView();
  }
  
  public final void initView() {
    userId = getIntent().getStringExtra("userId");
    groupId = getIntent().getStringExtra("groupId");
    addName = getIntent().getStringExtra("addName");
    robotReleasePermissions = getIntent().getStringExtra("robotReleasePermissions");
    userLeftBack = findViewById(R.id.user_left_back);
    tvDelGroupRobot = findViewById(R.id.tv_del_group_robot);
    layoutDel = findViewById(R.id.layout_del);
    tvArmdNameAdd = findViewById(R.id.tv_armd_name_add);
    tvArmdName = findViewById(R.id.tv_armd_name);
    imgArmdPic = findViewById(R.id.img_armd_pic);
    findViewById(R.id.tv_armd_name);
    // Both clickable views route through ClickProxy to this activity's onClick.
    userLeftBack.setOnClickListener(new ClickProxy(this));
    tvDelGroupRobot.setOnClickListener(new ClickProxy(this));
    // TextUtils.equals tolerates null, so a missing extra hides the delete area just like any
    // value other than "YES".
    if (TextUtils.equals(robotReleasePermissions, "YES")) {
      layoutDel.setVisibility(View.VISIBLE);
    } else {
      layoutDel.setVisibility(View.GONE);
    }
    cardViewModel = new ViewModelProvider(this).get(CardUserInfoViewModel.class);
    groupDetailViewModel = new ViewModelProvider(this).get(GroupDetailViewModel.class);
    // The dialog stays up until the cardUserMutable observer runs.
    showLoadingDialog("加载中");
    cardViewModel.getCardUserInfo(userId);
    // The observer is added after the request, which still works because LiveData hands its latest
    // value to an observer once it becomes active.
    cardViewModel.cardUserMutable.observe(RobotManagerDetailsActivity.this, new Observer<CardInfoResponse>() {
      @Override public void onChanged(CardInfoResponse cardUser) {
        dismissLoadingDialog();
        // If the response or its robotInfo is null, the photo and name keep their layout defaults,
        // but the adder's name is still set below.
        if (cardUser != null && cardUser.getRobotInfo() != null) {
          // The default portrait is used both while loading and when the image fails.
          GlideImageLoader.displayImage(cardUser.getRobotInfo().getRobotPhoto(), imgArmdPic,
                                        R.drawable.ic_default_user_portrait,
                                        R.drawable.ic_default_user_portrait);
          tvArmdName.setText(cardUser.getRobotInfo().getRobotName());
        }
        tvArmdNameAdd.setText(addName);
      }
    });
    
    groupDetailViewModel.getRemoveGroupMemberResult().observe(this, new Observer<Result>() {
      @Override public void onChanged(Result result) {
        dismissLoadingDialog();
        // On failure only the dialog closes and the screen stays open; on success it finishes
        // after the event is posted.
        if (result.isSuccess()) {
          ToastUtils.showToast("移除成功");
          EventBus.getDefault().post(new EventMessage(EventContent.REFUSE_ROBOT_LIST, ""));
          finish();
        }
      }
    });
  }
  
  @Override public void onClick(View v) {
    // Two separate checks rather than else-if; the ids differ, so only one branch runs per click.
    if (v.getId() == userLeftBack.getId()) {
      finish();
    }
    if (v.getId() == tvDelGroupRobot.getId()) {
      CommonDialog.Builder creatBuilder = new CommonDialog.Builder();
      creatBuilder.setTitleText(R.string.hint);
      // The dialog text uses the name currently shown, that is, whatever the card load put there.
      creatBuilder.setContentMessage(tvArmdName.getText().toString().trim()+"将从群聊中移除");
      creatBuilder.setDialogButtonClickListener(new CommonDialog.OnDialogButtonClickListener() {
        @Override public void onPositiveClick(View view, Bundle bundle) {
          showLoadingDialog("加载中");
          List<String> groupMemberIds = new ArrayList<>();
          // The robot is removed by the userId extra, the same id used to load its details.
          groupMemberIds.add(userId);
          groupDetailViewModel.removeGroupMember(groupMemberIds, groupId, true);
        }
        
        @Override public void onNegativeClick(View view, Bundle bundle) {
        
        }
      });
      creatBuilder.build().show(getSupportFragmentManager(), null);
    }
  }
}
