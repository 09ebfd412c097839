/*
 * Shows the signed-in account and lets the user edit it: name, phone, photo and vip code arrive as
 * intent extras and are shown once. The rows then change the avatar, change the nickname, open the
 * QR code screen or log out. An avatar change first uploads the picked file and then passes the
 * returned file URL to updateAccount. A nickname change calls updateAccount directly, leaving the
 * other argument empty in each case. The loading dialog shown before each request is dismissed in
 * whichever callback ends the chain.
 */
package com.belletro.android.desktop.mine.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.belletro.android.desktop.R;
import com.belletro.android.desktop.api.callback.RemoteManager;
import com.belletro.android.desktop.api.callback.ResponseCallback;
import com.belletro.android.desktop.api.model.MultipartResult;
import com.belletro.android.desktop.api.model.Result;
import com.belletro.android.desktop.common.EventContent;
import com.belletro.android.desktop.common.EventMessage;
import com.belletro.android.desktop.constant.CoreConstant;
import com.belletro.android.desktop.im.IMManager;
import com.belletro.android.desktop.im.activity.TitleBaseActivity;
import com.belletro.android.desktop.login.LoginNewActivity;
import com.belletro.android.desktop.mine.UpdateDialog;
import com.belletro.android.desktop.sdk.request.AccountInfoUpdateRequest;
import com.belletro.android.desktop.sdk.response.AccountInfoResponse;
import com.belletro.android.desktop.storage.LoginShared;
import com.belletro.android.desktop.utils.GlideImageLoader;
import com.belletro.android.desktop.utils.ToastUtils;
import com.belletro.android.desktop.view.SelectPictureDialog;
import com.belletro.android.desktop.widget.CircleImageView;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * 账号信息
 */
public class AccountInfoActivity extends TitleBaseActivity implements View.OnClickListener {

    /**
     * Current nickname: seeded from the "name" extra and replaced after a successful nickname
     * update, so the edit dialog and QR screen get the latest value.
     */
    public String nameobj;
    /**
     * Avatar URL from the "photo" extra; updateAccount does not write it, so the QR screen
     * receives the value the activity started with.
     */
    public String photo;

    public CircleImageView headImg;
    public TextView nameTv;
    public TextView vipCode;
    public TextView tel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_account);
        getTitleBar().setTitle("账号信息");

        initView();
        initData();
    }

    /**
     * Unlike the about screen, these rows register this activity directly as the listener, without
     * a ClickProxy wrapper.
     */
    public final void initView() {
        findViewById(R.id.layout_head_photo).setOnClickListener(this);
        findViewById(R.id.layout_mine_name).setOnClickListener(this);
        findViewById(R.id.layout_vcode).setOnClickListener(this);
        findViewById(R.id.btn_exit_login).setOnClickListener(this);

        headImg = findViewById(R.id.civ_pic);
        nameTv = findViewById(R.id.tv_mine_name);
        vipCode = findViewById(R.id.tv_vip_name);
        tel = findViewById(R.id.tv_mine_tel);

    }

    /**
     * Reads the four extras once; the views are only refreshed again through updateAccount's
     * success callback.
     */
    public final void initData() {
        nameobj = getIntent().getStringExtra("name");
        String telObj = getIntent().getStringExtra("tel");
        photo = getIntent().getStringExtra("photo");
        String vipCodeObj = getIntent().getStringExtra("vipCode");

        nameTv.setText(nameobj);
        vipCode.setText(vipCodeObj);
        tel.setText(telObj);
        GlideImageLoader.displayImage(photo, headImg);
    }


    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_head_photo:
                SelectPictureDialog.Builder builder = new SelectPictureDialog.Builder();
                // The picture dialog reports a local file path, which setGroupPortrait checks and
                // uploads.
                builder.setOnSelectPictureListener(path -> setGroupPortrait(path));
                SelectPictureDialog pictureDialog = builder.build(mActivity,0);
                pictureDialog.show(getSupportFragmentManager(), null);
                break;
            case R.id.layout_mine_name: {
                UpdateDialog.Builder updateBuilder = new UpdateDialog.Builder();
                updateBuilder.setInputName(nameobj);
                updateBuilder.setDialogButtonClickListener(new UpdateDialog.OnDialogButtonClickListener() {
                    @Override
                    public void onPositiveClick(String content, View dialog, Bundle bundle) {
                        Log.e("a", content);
                        showLoadingDialog("修改中");
                        updateAccount("", content);
                    }

                    @Override
                    public void onNegativeClick(View dialog, Bundle bundle) {

                    }
                });
                UpdateDialog updateDialog = updateBuilder.build();
                updateDialog.show(getSupportFragmentManager(), null);
                break;
            }
            case R.id.layout_vcode:
                Intent intent = new Intent(this, QrCodePicActivity.class);
                intent.putExtra("name", nameobj);
                intent.putExtra("photo", photo);
                startActivity(intent);
                break;
            case R.id.btn_exit_login:
                // Logs out as SettingActivity's 退出登录 does.
                LoginShared.logout(this);
                // Steps run in order: clear stored login, finish every open activity, log out and
                // clear the IM state, then open the login screen as the new entry point.
                mApplication.finishAllActivity();
                IMManager.getInstance().logoutAndClear();
                startActivity(new Intent(this, LoginNewActivity.class));
                break;
        }
    }


    /**
     * Uploads the file at the given path and, on success, chains into updateAccount with the
     * returned URL. A missing file returns early with a toast, before any loading dialog is shown.
     */
    public void setGroupPortrait(String filePic) {
        File file = new File(filePic);
        if (!file.exists()) {
            ToastUtils.showToast("图片不存在");
            return;
        }

        showLoadingDialog("上传中...");
        RequestBody requestBody = RequestBody.
                create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part.
                createFormData("file", file.getName(), requestBody);
        RemoteManager.getInstance().getApiYzmService().upload2(CoreConstant.TOKEN, body)
                .enqueue(new ResponseCallback<Result<MultipartResult>>() {
            @Override
            public void onSuccess(Result<MultipartResult> result) {
                // The loading dialog stays up here; updateAccount's callbacks dismiss it once the
                // second request finishes.
                updateAccount(result.getData().getFileUrl(), "");
            }

            @Override
            public void onFail(String message, int code) {
                Result<MultipartResult> result = new Result<>();
                result.setCode(String.valueOf(code));
                result.setMsg(message);
                // A failed upload ends the chain, so the dialog shown before the upload must be
                // closed here.
                dismissLoadingDialog();
                ToastUtils.showToast(message);
            }
        });

    }


    /**
     * Resolves a content URI to a file path by querying the DATA column and reading it from the
     * first row. The finally block closes the cursor whether the method returns or throws.
     */
    public String getRealPathFromUri(Uri contentUri) {
        Cursor cursor = null;
        try {
            String[] proj = {MediaStore.Images.Media.DATA};
            cursor = getApplication().getContentResolver().query(contentUri, proj, null, null, null);
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            return cursor.getString(column_index);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }


    /**
     * 修改头像或者昵称
     * @param photeurl 头像
     * @param name     昵称
     */
    public final void updateAccount(final String photeurl, final String name) {
        // Only non-empty arguments are set on the request. For example, updateAccount("", "Tom")
        // sends only the nickname, and updateAccount(url, "") sends only the photo link.
        AccountInfoUpdateRequest request = new AccountInfoUpdateRequest();
        if (!TextUtils.isEmpty(photeurl)) {
            request.setPhotoLink(photeurl);
        }
        if (!TextUtils.isEmpty(name)) {
            request.setNickName(name);
        }
        RemoteManager.getInstance().getApiYzmService().mobileAccountInfoUpdate(request)
                .enqueue(new ResponseCallback<Result<AccountInfoResponse>>() {
            @Override
            public void onSuccess(Result<AccountInfoResponse> result) {
                dismissLoadingDialog();
                ToastUtils.showToast("修改成功");

                // The same emptiness checks decide what to refresh locally: the head image and IM
                // avatar, the nickname and IM name, or both.
                if (!TextUtils.isEmpty(photeurl)) {//更改头像
                    GlideImageLoader.displayImage(photeurl, headImg);
                    // The IM update passes an empty name with the new avatar URI; the nickname
                    // branch below passes the name with a null URI.
                    IMManager.getInstance().updateCurrentUserInfo("", Uri.parse(photeurl));
                }
                if (!TextUtils.isEmpty(name)) {//更改呢称
                    nameobj = name;
                    nameTv.setText(nameobj);
                    IMManager.getInstance().updateCurrentUserInfo(name, null);
                }
                // The CHECK_USERINFO event tells other subscribers that the user info changed, so
                // they can reload it.
                EventBus.getDefault().post(new EventMessage(EventContent.CHECK_USERINFO, "刷新头像"));
            }

            @Override
            public void onFail(String message, int code) {
                // On failure nothing local changes; the dialog closes and the server message is
                // shown.
                dismissLoadingDialog();
                ToastUtils.showToast(message);
            }
        });
    }


}
