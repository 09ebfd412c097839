/*
 * Shows the signed-in user's avatar, nickname and phone, and opens a detail screen for each tapped
 * row. initView finds the views, wires the click handlers and then calls initData. initData first
 * fills the views from values stored by LoginShared, then observes the activity-scoped
 * UserInfoModel and replaces them with fresh account data. onClick reads that model's current
 * UserInfo to pass name, phone and photo extras to the screens that take them.
 */
package com.belletro.android.desktop.mine;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.belletro.android.desktop.R;
import com.belletro.android.desktop.api.entity.UserInfo;
import com.belletro.android.desktop.base.BaseFragment;
import com.belletro.android.desktop.mine.activity.AboutActivity;
import com.belletro.android.desktop.mine.activity.AccountInfoActivity;
import com.belletro.android.desktop.mine.activity.CompanyChangeActivity;
import com.belletro.android.desktop.mine.activity.JoinTeamActivity;
import com.belletro.android.desktop.mine.activity.MineInfoAuthActivity;
import com.belletro.android.desktop.mine.activity.QrCodePicActivity;
import com.belletro.android.desktop.mine.activity.SettingActivity;
import com.belletro.android.desktop.mine.model.UserInfoModel;
import com.belletro.android.desktop.storage.LoginShared;
import com.belletro.android.desktop.utils.GlideImageLoader;
import com.belletro.android.desktop.view.ClickProxy;
import com.belletro.android.desktop.widget.CircleImageView;

import org.greenrobot.eventbus.EventBus;

public class MineFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Obtained in initData from the host activity's ViewModel store, so it is shared with that
     * activity. It is unset until initView has run.
     */
    public UserInfoModel userModel;
    public CircleImageView imgHead;
    public ImageView qrCode;
    public TextView name,phone;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public void initView(View view) {
        view.findViewById(R.id.layout_account_auth).setOnClickListener(new ClickProxy(this));
        view.findViewById(R.id.layout_change_org).setOnClickListener(new ClickProxy(this));
        view.findViewById(R.id.layout_account_info).setOnClickListener(new ClickProxy(this));
        view.findViewById(R.id.layout_mine_org).setOnClickListener(new ClickProxy(this));
        view.findViewById(R.id.layout_setting).setOnClickListener(new ClickProxy(this));
        view.findViewById(R.id.layout_fm_about).setOnClickListener(new ClickProxy(this));
        qrCode = view.findViewById(R.id.img_mine_right);
        qrCode.setOnClickListener(new ClickProxy(this));

        imgHead = view.findViewById(R.id.civ_pic);

        name = view.findViewById(R.id.tv_name);
        phone = view.findViewById(R.id.tv_phone);
        // Runs last because initData dereferences qrCode, imgHead, name and phone, which would
        // still be null if it ran before the lookups above.
        initData();
    }


    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        // Null until the observer has a value, so each case decides for itself whether it may read
        // it.
        UserInfo value = userModel.userInfo.getValue();
        switch (v.getId()) {
            case R.id.layout_account_info://基本信息
                intent.setClass(getActivity(), AccountInfoActivity.class);
                // Extras are added only when account data exists; otherwise AccountInfoActivity
                // starts without them.
                if(value != null && value.getAccountInfo() != null){
                    intent.putExtra("name",value.getAccountInfo().getNickName());
                    intent.putExtra("tel",value.getAccountInfo().getPhone());
                    intent.putExtra("photo",value.getAccountInfo().getPhotoLink());
                    intent.putExtra("vipCode",value.getAccountInfo().getUserCode());
                }

                break;
            case R.id.layout_account_auth://资深信息认证
                intent.setClass(getActivity(), MineInfoAuthActivity.class);
                break;
            case R.id.layout_change_org://切换组织
                intent.setClass(getActivity(), CompanyChangeActivity.class);
                break;
            case R.id.img_mine_right://二维码
                intent.setClass(getActivity(), QrCodePicActivity.class);
                // No null check here: the QR image starts disabled and is enabled only after the
                // observer has seen a UserInfo with account info, so a click is expected only from
                // then on.
                intent.putExtra("name",value.getAccountInfo().getNickName());
                intent.putExtra("photo",value.getAccountInfo().getPhotoLink());
                break;
            case R.id.layout_mine_org://加入组织（公司）
                intent.setClass(getActivity(), JoinTeamActivity.class);
                break;
            case R.id.layout_setting: {//设置
                intent.setClass(getActivity(), SettingActivity.class);
                break;
            }

            case R.id.layout_fm_about: {//关于
                intent.setClass(getActivity(), AboutActivity.class);
                break;
            }
            default:
                break;
        }
        startActivity(intent);
    }

    /**
     * 初始化数据
     */
    public final void initData() {
        userModel = ViewModelProviders.of(getActivity()).get(UserInfoModel.class);
        qrCode.setEnabled(false);
        // Cached values fill the header before the model delivers data. An empty cached link
        // leaves the layout's default image.
        String userPhotoLink = LoginShared.getUserPhotoLink(getContext());
        if(!TextUtils.isEmpty(userPhotoLink)){
            GlideImageLoader.displayImage(userPhotoLink,imgHead);
        }
        name.setText(LoginShared.getUserNameNike(getContext()));
        phone.setText(LoginShared.getPhone(getContext()));
        // Bound to the view lifecycle, so the observer is removed when the view is destroyed and a
        // new one is added each time initView runs again.
        userModel.userInfo.observe(getViewLifecycleOwner(), new Observer<UserInfo>() {
            @Override
            public void onChanged(UserInfo userInfo) {
                // Updates are skipped when the UserInfo or its account info is null, and the
                // cached values stay on screen.
                if(userInfo !=null && userInfo.getAccountInfo() != null){
                    String photoLink = userInfo.getAccountInfo().getPhotoLink();
                    // Prefers the photo link and falls back to the photo field when the link is
                    // empty. For example, link "" and photo "a.png" loads "a.png". If both are
                    // empty, the image already shown is kept.
                    String filnalLink =  TextUtils.isEmpty(photoLink)?userInfo.getAccountInfo().getPhoto():photoLink;
                    if(!TextUtils.isEmpty(filnalLink)){
                        GlideImageLoader.displayImage(filnalLink,imgHead);
                    }


                    name.setText(userInfo.getAccountInfo().getNickName());
                    phone.setText(userInfo.getAccountInfo().getPhone());
                    qrCode.setEnabled(true);
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches this fragment from the default EventBus when its view is torn down.
        EventBus.getDefault().unregister(this);
    }


}
