package com.belletro.android.desktop.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarView;
import com.permissionx.guolindev.PermissionX;
import com.tencent.open.log.SLog;
import com.belletro.android.desktop.BaseApplication;
import com.belletro.android.desktop.R;
import com.belletro.android.desktop.address.MailListFragment;
import com.belletro.android.desktop.address.model.BaseOrgModel;
import com.belletro.android.desktop.base.BaseActivity;
import com.belletro.android.desktop.common.EventContent;
import com.belletro.android.desktop.common.EventMessage;
import com.belletro.android.desktop.common.entity.FunNumInfo;
import com.belletro.android.desktop.constant.CoreConstant;
import com.belletro.android.desktop.home.FirstStagingFragment;
import com.belletro.android.desktop.im.IMManager;
import com.belletro.android.desktop.im.MessageFragment;
import com.belletro.android.desktop.im.viewmodel.MainViewModel;
import com.belletro.android.desktop.mine.MineFragment;
import com.belletro.android.desktop.mine.model.UserInfoModel;
import com.belletro.android.desktop.storage.LoginShared;
import com.belletro.android.desktop.unipage.UniAppManager;
import com.belletro.android.desktop.update.UpdateManager;
import com.belletro.android.desktop.utils.AppSigning;
import com.belletro.android.desktop.utils.BigUtilsSP;
import com.belletro.android.desktop.utils.Log;
import com.belletro.android.desktop.utils.ToastUtils;
import com.belletro.android.desktop.view.PermissionActivity;

import io.rong.imkit.GlideKitImageEngine;
import io.rong.imkit.RongIM;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.utils.PermissionCheckUtil;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页
 */
public class HomeActivity extends BaseActivity {
    public BottomNavigationView navView;
    public FirstStagingFragment firstStagingFragment;
    public MailListFragment mailListFragment;

    public TextView countTv;
    public MessageFragment messageFragment;
    public MineFragment mineFragment;


    //退出时间
    public long exitTime = 0;

    public UserInfoModel userModel;
    public MainViewModel mainViewModel;
    public ImageView redDotImg;
    public static String Tag = "HomeActivity";

    //启动定位权限
    public ActivityResultLauncher<Intent> startActivityLauncher =
            registerForActivityResult(
                    new ActivityResultContracts.StartActivityForResult(),
                    new ActivityResultCallback<ActivityResult>() {
                        @Override
                        public void onActivityResult(ActivityResult result) {
                            if (result.getResultCode() == RESULT_OK) {
                                Log.i("locationUNi", "定位权限");
                            }
                        }
                    }
            );

    public ActivityResultLauncher<Intent> startActivityLauncherImage;


    @SuppressLint("RestrictedApi")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // The second call replaces these flags instead of adding to them, so the window ends up
        // with layout-fullscreen plus a light status bar.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        userModel = new ViewModelProvider(this).get(UserInfoModel.class);

        initIm();

        EventBus.getDefault().register(this);

        navView = findViewById(R.id.nav_view);
        // A null text colour and a null icon tint make the items use the colours and icons from
        // their own resources rather than a tint.
        navView.setItemTextColor(null);

        navView.setItemIconTintList(null);
        navView.setBackground(mActivity.getDrawable(R.color.white));
        //获取到 bottomNavigationView下的菜单视图
        BottomNavigationMenuView menuView = (BottomNavigationMenuView) navView.getChildAt(0);
        //获取导航栏上第一个菜单的视图
        BottomNavigationItemView itemView = (BottomNavigationItemView) menuView.getChildAt(0);
        //获取到 item视图布局
        View badge = LayoutInflater.from(this).inflate(R.layout.menu_badge, menuView, false);

        //将item视图布局 加入到itemView中
        itemView.addView(badge);

        // This badge sits on the first menu child. The badge and the red dot are found by child
        // index, so reordering the menu moves them onto other tabs.
        countTv = badge.findViewById(R.id.tv_msg_count);

        //获取到 item视图布局
        View addFriend = LayoutInflater.from(this).inflate(R.layout.menu_read_dot, menuView, false);

        //将item视图布局 加入到itemView中
        BottomNavigationItemView itemView1 = (BottomNavigationItemView) menuView.getChildAt(2);

        // The red dot goes on the third menu child (index 2).
        itemView1.addView(addFriend);

        //获取到用来显示红点的视图
        redDotImg = addFriend.findViewById(R.id.img_msg_count_dot);

        // create() builds a new instance each call rather than taking one from this activity's
        // ViewModelStore. That is why the observer below uses observeForever instead of a
        // lifecycle owner.
        mainViewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(BaseApplication.getApplication()).create(MainViewModel.class);

        //获取消息数变化
        mainViewModel.getUnReadNum().observeForever(new Observer<Integer>() {
            // 0 or less hides the count, 1 to 99 shows the number, and 100 or more shows "99+" on
            // the wider background. For example, 5 shows "5" and 150 shows "99+".
            @Override
            public void onChanged(Integer num) {
                //消息数大于0，显示数字
                if (num > 0) {
                    countTv.setVisibility(View.VISIBLE);
                    if (num > 99) {
                        countTv.setBackgroundResource(R.drawable.home_count_bg_large_bitmap);
                        countTv.setText("99+");
                    } else {
                        countTv.setBackgroundResource(R.drawable.home_count_bg_normal_bitmap);
                        countTv.setText(String.valueOf(num));
                    }
                } else {
                    //消息数不大于0，隐藏数字
                    countTv.setVisibility(View.GONE);
                }

            }
        });

        // Restores the new-friend dot from the per-user flag "new_friends_<userId>" in the
        // "install" store. Event 14 writes this flag, so the dot survives a restart.
        if (BigUtilsSP.getInt("install", "new_friends_" + LoginShared.getUserId(mActivity), 0) != 0) {
            userModel.addFriend.setValue(1);
        }
        //通讯录是否显示红点
        userModel.addFriend.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer num) {
                //大于0，显示红点
                if (num > 0) {
                    redDotImg.setVisibility(View.VISIBLE);
                } else {
                    redDotImg.setVisibility(View.GONE);
                }
            }
        });

        // Tabs map to positions as follows: home 2, mail 3, message 0, mine 4. Position 1 is never
        // used. Returning true lets the tapped item show as selected.
        navView.setOnItemSelectedListener(new NavigationBarView.OnItemSelectedListener() {
            @SuppressLint("RestrictedApi")
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.nav_home:
                        setFragmentPosition(2);
                        break;
                    case R.id.nav_mail:
                        setFragmentPosition(3);
                        break;
                    case R.id.nav_message:
                        setFragmentPosition(0);
                        break;
                    case R.id.nav_mine:
                        setFragmentPosition(4);
                        break;
                    default:
                        break;
                }
                return true;
            }
        });
        // Selecting the item fires the listener above, so it must be registered first. This is
        // what shows the home fragment on start.
        navView.setSelectedItemId(R.id.nav_home);


        // A denied notification permission only raises a toast. The screen keeps working without
        // it.
        PermissionX.init(this)
                .permissions(Manifest.permission.POST_NOTIFICATIONS)
                .onExplainRequestReason((scope, deniedList, beforeRequest) -> {
                    scope.showRequestReasonDialog(deniedList, "申请通知权限是接受消息通知必须依赖的权限", "我已明白", "取消");
                })
                .onForwardToSettings((scope, deniedList) -> {
                    scope.showForwardToSettingsDialog(deniedList, "您需要去设置中手动开启通知权限", "手动开启");
                })
                .request((allGranted, grantedList, deniedList) -> {
                    if (!allGranted) {
                        ToastUtils.showToast("您拒绝了如下权限：通知");
                    }
                });

        // Runs after userModel is created at the top of onCreate, because initData uses it.
        initData();


        BaseOrgModel baseOrgModel = new ViewModelProvider(this).get(BaseOrgModel.class);
        //获取组织信息
        baseOrgModel.getOrgInfo(mActivity, 0);

        // Launchers must be registered before the activity reaches STARTED, so this has to stay in
        // onCreate.
        startActivityLauncherImage = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    Intent data = result.getData();
                });

        //输出应用签名的 sha1 和 MD5
        Log.e("aaa", AppSigning.getSha1(getApplicationContext()) + "====" + AppSigning.getMD5(getApplicationContext()));

    }

    /*切换视图层*/
    public final void setFragmentPosition(int position) {
        // Every existing fragment is hidden, then the target is added once on first use and shown.
        // Fragments are kept alive between switches. An unmapped position leaves all fragments
        // hidden and commits the transaction anyway.
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        hideFragment(transaction);
        switch (position) {
            case 0:
                if (messageFragment == null) {
                    messageFragment = new MessageFragment();
                    transaction.add(R.id.nav_fragment, messageFragment);
                }
                transaction.show(messageFragment);
                break;

            // hideFragment has just set mainLoad to 0, so choosing home always moves it 0 then 1.
            case 2:
                if (firstStagingFragment == null) {
                    firstStagingFragment = new FirstStagingFragment();
                    transaction.add(R.id.nav_fragment, firstStagingFragment);
                }
                transaction.show(firstStagingFragment);
                userModel.mainLoad.setValue(1);
                break;
            case 3:

                if (mailListFragment == null) {
                    mailListFragment = new MailListFragment();
                    transaction.add(R.id.nav_fragment, mailListFragment);
                }
                transaction.show(mailListFragment);
                break;
            case 4:

                if (mineFragment == null) {
                    mineFragment = new MineFragment();
                    transaction.add(R.id.nav_fragment, mineFragment);
                }
                transaction.show(mineFragment);
                break;
        }
        transaction.commit();
    }


    /**
     * Hides only fragments that were already created. Whenever the home fragment exists, this also
     * marks mainLoad as 0.
     */
    public final void hideFragment(FragmentTransaction transaction) {
        if (mailListFragment != null) {
            transaction.hide(mailListFragment);
        }
        if (messageFragment != null) {
            transaction.hide(messageFragment);
        }
        if (mineFragment != null) {
            transaction.hide(mineFragment);
        }
        if (firstStagingFragment != null) {
            transaction.hide(firstStagingFragment);
            userModel.mainLoad.setValue(0);
        }
    }

    public final void initData() {

        // The stored token is copied into the shared constant before the user-info request and the
        // IM connect below.
        CoreConstant.TOKEN = LoginShared.getToken(this);

        //获取用户信息
        userModel.getUserInfo(this);

        String rongToken = LoginShared.getImToken(mActivity);

        //初始化融云
        Log.w("融云", "初始化融云的imToken" + (TextUtils.isEmpty(rongToken) ? "为空" : "已获取"));
        // Connect is called even when the IM token is empty; the log above only records whether it
        // was present. Success needs no action here, and errors are only logged.
        RongIM.connect(rongToken, new RongIMClient.ConnectCallback() {
            @Override
            public void onSuccess(String s) {

            }

            @Override
            public void onError(RongIMClient.ConnectionErrorCode errorCode) {
                SLog.e(Tag, "RongIM 创建链接失败 errorCode" + errorCode);
            }

            @Override
            public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus databaseOpenStatus) {
                SLog.i(Tag, "RongIM onDatabaseOpened databaseOpenStatus" + databaseOpenStatus);
            }
        });

        userModel.getMainType();
    }

    @Override
    public void onResume() {
        super.onResume();
        UpdateManager.checkVersion(this, false);
    }

    /**
     * Event types handled here: 1 closes the home screen, 3 reloads user info, 14 marks and stores
     * a new friend, 16 reports a function click, and 18 requests location. Case 18 has no break,
     * but it falls into default, which only breaks.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(EventMessage event) {
        switch (event.getType()) {
            case EventContent.CLOSE_MAIN: // 关闭首页
                finish();
                break;
            case EventContent.CHECK_USERINFO: // 重新获取用户信息
                userModel.getUserInfo(this);
                break;
            case EventContent.REFUSE_ADD_FRIENDS:
                //有新的好友，显示红点并记录

                userModel.addFriend.setValue(1);

                // Persisted under the same key that onCreate reads, so the dot is restored on the
                // next launch for this user.
                BigUtilsSP.putInt("install", "new_friends_" + LoginShared.getUserId(mActivity), 1);
                break;
            case EventContent.FUN_POINT:
                //上报功能点击次数
                onReportingPoint(event.getFunNumInfo());
                break;
            case EventContent.LOCATION_P:
                //获取定位权限
                getLocationP();
            default:
                break;
        }
    }


    //启动定位权限
    public void getLocationP() {
        // PermissionActivity reads the extras "permission" (an array), "permissionZh" and
        // "marker". Its result arrives in startActivityLauncher, which only logs on RESULT_OK.
        String[] s = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        Intent intent = new Intent(this, PermissionActivity.class);
        intent.putExtra("permission", s);
        intent.putExtra("permissionZh", "定位");
        intent.putExtra("marker", "手机定位权限用于用户定位当前位置上报位置等场景");
        startActivityLauncher.launch(intent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Back is handled here without calling super, so every press runs both exit() and
            // sendUniBack().
            case KeyEvent.KEYCODE_BACK:
                exit();
                sendUniBack();
                return false;
            default:
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 退出应用
     */
    public final void exit() {
        // Two presses within 2000 ms quit. Presses at 0 and 1500 ms exit; presses at 0 and 2500 ms
        // show the toast twice. Because exitTime starts at 0, the first press always shows the
        // toast.
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            ToastUtils.showToast("再按一次退出程序");
            exitTime = System.currentTimeMillis();
        } else {
            finish();
            // Ends the whole process, not just this activity.
            System.exit(0);
        }
    }

    /**
     * 返回键
     */
    public final void sendUniBack() {
        // "app_back" is forwarded only when both the callback and the mini-program instance exist.
        // Otherwise the press does nothing here.
        if (UniAppManager.getInstance().getmCallback() != null && UniAppManager.getInstance().getmUniMP() != null) {
            UniAppManager.getInstance().getmCallback().invoke("app_back");
        }
    }

    public final void initIm() {

        IMManager.getInstance().init(getApplication());

        RongConfigCenter.featureConfig().setKitImageEngine(new GlideKitImageEngine() {

            @Override
            public void loadConversationListPortrait(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView, Conversation conversation) {
                // The fallback portrait is chosen by conversation type and is used both while
                // loading and on error. The loaded image is cropped to a circle.
                int defaultID = io.rong.sight.R.drawable.rc_default_portrait;
                switch (conversation.getConversationType()) {
                    case GROUP:
                        defaultID = io.rong.sight.R.drawable.rc_default_group_portrait;
                        break;
                    case CHATROOM:
                        defaultID = io.rong.sight.R.drawable.rc_default_chatroom_portrait;
                        break;
                    case CUSTOMER_SERVICE:
                        defaultID = io.rong.sight.R.drawable.rc_cs_default_portrait;
                        break;
                    default:
                        break;
                }
                Glide.with(imageView)
                        .load(url)
                        .placeholder(defaultID)
                        .error(defaultID)
                        .apply(
                                RequestOptions.bitmapTransform(new CircleCrop())
                        )
                        .into(imageView);
            }

            @Override
            public void loadConversationPortrait(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView, Message message) {
                int defaultID = io.rong.sight.R.drawable.rc_default_portrait;
                switch (message.getConversationType()) {
                    case CUSTOMER_SERVICE:
                        // Only received customer-service messages get the service portrait.
                        // Messages sent by the user keep the default one.
                        if (Message.MessageDirection.RECEIVE == message.getMessageDirection()) {
                            defaultID = io.rong.sight.R.drawable.rc_cs_default_portrait;
                        }
                        break;
                    default:
                        break;
                }

                Glide.with(imageView)
                        .load(url)
                        .placeholder(defaultID)
                        .error(defaultID)
                        .apply(
                                RequestOptions.bitmapTransform(new CircleCrop())
                        )
                        .into(imageView);
            }
        });

        PermissionCheckUtil.setRequestPermissionListListener(new PermissionCheckUtil.IRequestPermissionListListener() {
            @Override
            public void onRequestPermissionList(Context context, List<String> permissionsList, PermissionCheckUtil.IPermissionEventCallback eventCallback) {

                // Only the first requested permission is shown through PermissionActivity; the
                // rest of the list is not requested here. An empty list does nothing. Permissions
                // other than audio and camera get an empty name and the generic text.
                if (!permissionsList.isEmpty()) {
                    String permissionZh = "";
                    String marker = "需要允许权限，才能正常使用该功能";

                    if (TextUtils.equals(permissionsList.get(0), Manifest.permission.RECORD_AUDIO)) {
                        permissionZh = "语音";
                        marker = "用户录制声音，或语音交互";
                    }
                    if (TextUtils.equals(permissionsList.get(0), Manifest.permission.CAMERA)) {
                        permissionZh = "相机";
                        marker = "用于发送照片，拍照交流";
                    }
                    String[] s = {permissionsList.get(0)};

                    Intent intent = new Intent(HomeActivity.this, PermissionActivity.class);
                    intent.putExtra("permission", s);
                    intent.putExtra("permissionZh", permissionZh);
                    intent.putExtra("marker", marker);
                    startActivityLauncher.launch(intent);


                }

            }
        });
    }

    /*上报功能点击埋点*/
    public final void onReportingPoint(FunNumInfo funNumInfo) {
        userModel.getFunNum(this, funNumInfo);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }
}
