/*
 * Shows a user's profile card. onCreate finishes early when there is no target_id extra; otherwise
 * it binds the views, asks the view model for card info and observes the result. The observer
 * fills in the name and portrait and chooses which rows to show. Robot users, with userType 2, get
 * the send-message row. The signed-in user's own card shows the QR code and the info layout. Other
 * cards get the call and message rows, plus the remark row or the department list depending on the
 * card type FRIEND, ORG or DEFAULT. Every click goes through ClickProxy to onClick.
 */
package com.belletro.android.desktop.im.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.open.log.SLog;
import com.belletro.android.desktop.R;
import com.belletro.android.desktop.base.BaseActivity;
import com.belletro.android.desktop.im.IMManager;
import com.belletro.android.desktop.im.adapter.DeptInfoAdapter;
import com.belletro.android.desktop.im.entity.CardInfoResponse;
import com.belletro.android.desktop.im.viewmodel.CardUserInfoViewModel;
import com.belletro.android.desktop.mine.activity.QrCodePicActivity;
import com.belletro.android.desktop.storage.LoginShared;
import com.belletro.android.desktop.utils.GlideImageLoader;
import com.belletro.android.desktop.view.ClickProxy;
import com.belletro.android.desktop.view.PermissionActivity;
import com.belletro.android.desktop.view.SettingItemView;
import com.belletro.android.desktop.widget.BottomDialog;
import com.belletro.android.desktop.widget.SelectableRoundedImageView;

import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.model.Conversation;

import java.util.List;

public class UserDetailActivity extends BaseActivity implements View.OnClickListener {
    public final String TAG = "UserDetailActivity";
    public static final int CALL_PHONE = 1;

    public String userId;
    /**
     * Friend remark, set only for FRIEND cards and passed on to the remark editor.
     */
    public String markInfo;
    /**
     * Phone number taken from the account info. It is used both by the call dialog and after the
     * permission screen returns OK.
     */
    public String phone;
    public CardUserInfoViewModel cardViewModel;
    public ImageView ivLeftBack;
    public ImageView qrImg;
    public SelectableRoundedImageView userPortraitIv;
    public TextView userDisplayNameTv;
    public SettingItemView iphoneSiv;
    public SettingItemView sendmessageSiv;
    public SettingItemView markTv;
    public RecyclerView recyclerView;
    public LinearLayout layoutInfo;
    public DeptInfoAdapter deptInfoAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.profile_activity_user_detail);
        // Together with the next two lines, this lets the content draw behind a transparent status
        // bar.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        Intent intent = getIntent();
        if (intent == null) {
            SLog.e(TAG, "intent is null, finish UserDetailActivity");
            finish();
            return;
        }
        userId = intent.getStringExtra("target_id");
        // Without a target id there is nothing to load, so the activity returns before creating
        // the view model or binding views.
        if (userId == null) {
            SLog.e(TAG, "targetId is null, finishUserDetailActivity");
            finish();
            return;
        }
        cardViewModel = new ViewModelProvider(this).get(CardUserInfoViewModel.class);
        initView();
        initData();
    }

    public final void initData() {
        // The dialog is dismissed on the first emission, including a null response.
        showLoadingDialog("加载中");
        // The request is sent before observing. LiveData delivers its latest value to an observer
        // once it becomes active, so a result set before observe() still arrives.
        cardViewModel.getCardUserInfo(userId);
        cardViewModel.cardUserMutable.observe(this, new Observer<CardInfoResponse>() {
            @Override
            public void onChanged(CardInfoResponse response) {
                dismissLoadingDialog();

                if (response != null) {
                    // Robot branch: it hides the call row, shows the message row, and takes the
                    // name and photo from robotInfo. Other rows keep their layout visibility.
                    if (response.getUserType() == 2) {
                        iphoneSiv.setVisibility(View.GONE);
                        sendmessageSiv.setVisibility(View.VISIBLE);
                        if (response.getRobotInfo() != null) {
                            userDisplayNameTv.setText(response.getRobotInfo().getRobotName());
                            GlideImageLoader.displayImage(response.getRobotInfo().getRobotPhoto(), userPortraitIv, R.drawable.ic_default_user_portrait, R.drawable.ic_default_user_portrait);
                        }
                    } else {
                        CardInfoResponse.AccountInfoDTO accountInfoDTO = response.getAccountInfo();
                        List<CardInfoResponse.SimpleDeptAccountDomainsDTO> list = response.getSimpleDeptAccountDomains();
                        if (accountInfoDTO != null) {
                            GlideImageLoader.displayImage(accountInfoDTO.getPhotoLink(), userPortraitIv, R.drawable.ic_default_user_portrait, R.drawable.ic_default_user_portrait);
                            userDisplayNameTv.setText(accountInfoDTO.getNickName());
                            phone = accountInfoDTO.getPhone();
                            // Updates IMManager's user cache only when the photo link is neither
                            // null nor empty.
                            if (!TextUtils.isEmpty(accountInfoDTO.getPhotoLink()))
                                IMManager.getInstance().updateUserInfoCache(accountInfoDTO.getId(), accountInfoDTO.getNickName(), Uri.parse(accountInfoDTO.getPhotoLink()));

                        }
                        // The adapter receives the list only when it is non-empty; otherwise it
                        // keeps its current items.
                        if (null != list && list.size() > 0) {
                            deptInfoAdapter.setNewInstance(list);
                        }

                        // Compares the stored login user id with the target. On your own card the
                        // QR code shows and the call and message rows are hidden.
                        if (TextUtils.equals(LoginShared.getUserId(UserDetailActivity.this), userId)) {
                            qrImg.setVisibility(View.VISIBLE);
                            iphoneSiv.setVisibility(View.GONE);
                            sendmessageSiv.setVisibility(View.GONE);
                            layoutInfo.setVisibility(View.VISIBLE);
                        } else {
                            qrImg.setVisibility(View.GONE);
                            iphoneSiv.setVisibility(View.VISIBLE);
                            sendmessageSiv.setVisibility(View.VISIBLE);

                            //好友
                            if (TextUtils.equals(response.getAccountCardTypeInfo(), "FRIEND")) {
                                markTv.setVisibility(View.VISIBLE);
                                layoutInfo.setVisibility(View.GONE);
                                recyclerView.setVisibility(View.GONE);
                                // Reads the remark from accountInfoDTO; this branch assumes
                                // accountInfo is present for FRIEND cards.
                                markInfo = accountInfoDTO.getFriendRemark();
                            }

                            //组织内好友
                            if (TextUtils.equals(response.getAccountCardTypeInfo(), "ORG")) {
                                layoutInfo.setVisibility(View.VISIBLE);
                                recyclerView.setVisibility(View.VISIBLE);
                                markTv.setVisibility(View.GONE);
                            }

                            //非好友
                            if (TextUtils.equals(response.getAccountCardTypeInfo(), "DEFAULT")) {
                                layoutInfo.setVisibility(View.GONE);
                                recyclerView.setVisibility(View.GONE);
                                markTv.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            }
        });
    }

    public final void initView() {
        ivLeftBack = findViewById(R.id.user_left_back);
        markTv = findViewById(R.id.siv_user_mark);
        qrImg = findViewById(R.id.img_mine_qr);
        userPortraitIv = findViewById(R.id.profile_iv_detail_user_portrait);
        userDisplayNameTv = findViewById(R.id.profile_tv_detail_display_name);
        iphoneSiv = findViewById(R.id.siv_user_iphone);
        sendmessageSiv = findViewById(R.id.siv_message);
        recyclerView = findViewById(R.id.rc_dept_info);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        deptInfoAdapter = new DeptInfoAdapter();
        recyclerView.setAdapter(deptInfoAdapter);

        // Every listener wraps this activity in a ClickProxy, so clicks end up in onClick below.
        qrImg.setOnClickListener(new ClickProxy(this));
        layoutInfo = findViewById(R.id.layout_info);
        ivLeftBack.setOnClickListener(new ClickProxy(this));
        iphoneSiv.setOnClickListener(new ClickProxy(this));
        sendmessageSiv.setOnClickListener(new ClickProxy(this));
        markTv.setOnClickListener(new ClickProxy(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_mine_qr:
                // The QR screen gets the signed-in user's name and photo from LoginShared, not
                // from the loaded card. The QR icon is visible only on your own card.
                Intent qrIntent = new Intent(this, QrCodePicActivity.class);
                String photoLink = LoginShared.getUserPhotoLink(this);
                qrIntent.putExtra("name", LoginShared.getUserNameNike(this));
                qrIntent.putExtra("photo", photoLink);
                startActivity(qrIntent);
                break;
            case R.id.siv_user_iphone:
                BottomDialog.Builder builder = new BottomDialog.Builder();
                BottomDialog dialog = builder.build();
                dialog.setPhoneNum(phone);
                // With the permission granted, the number passed by the dialog is dialed at once.
                // Otherwise the permission screen opens, and on an OK result it dials the phone
                // field instead.
                builder.setMyListener(phoneNum -> {
                    if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                        requestCallPhonePermission();
                    } else {
                        instantCall(phoneNum);
                    }
                });
                dialog.show(getSupportFragmentManager(), null);
                break;
            case R.id.siv_message:
                // Opens a private conversation with this user.
                RouteUtils.routeToConversationActivity(this, Conversation.ConversationType.PRIVATE, userId);
                break;
            case R.id.user_left_back:
                finish();
                break;
            case R.id.siv_user_mark:
                // markInfo is null here unless the card was FRIEND.
                Intent intent = new Intent(this, UserDetailUpdateMarkActivity.class);
                intent.putExtra("userId", userId);
                intent.putExtra("mark", markInfo);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * Sends PermissionActivity the permission array, a display label and a rationale text; its
     * result comes back through startActivityLauncher.
     */
    public final void requestCallPhonePermission() {
        String[] permissions = new String[]{android.Manifest.permission.CALL_PHONE};
        Intent intent = new Intent(mActivity, PermissionActivity.class);
        intent.putExtra("permission", permissions);
        intent.putExtra("permissionZh", "电话");
        intent.putExtra("marker", "用户快捷联系用户，只调起拨号页面。不会自动拨号");
        startActivityLauncher.launch(intent);
    }

    /**
     * Registered as a field initializer, so registration happens while the activity is being
     * constructed, before it starts, as the Activity Result API requires.
     */
    public ActivityResultLauncher<Intent> startActivityLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // Any other result, such as backing out, makes no call.
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        instantCall(phone);
                    }

                }
            });

    /**
     * ACTION_CALL places the call directly and needs the CALL_PHONE permission; without it
     * startActivity throws a SecurityException. A null phone builds the URI "tel:null".
     */
    public final void instantCall(String phone) {
        Intent intent = new Intent(Intent.ACTION_CALL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        startActivity(intent);
    }
}
