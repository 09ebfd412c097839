/*
 * Entry screen for adding external contacts: camera scanning, the user's own QR code, a
 * phone-number search, and a copyable invite text built from the logged-in user's id. Taps on the
 * three entry layouts go through ClickProxy to onClick, which opens the matching screen. Scanning
 * first launches a permission screen through startActivityLauncher and opens ScanActivity only
 * when that screen returns RESULT_OK.
 */
package com.belletro.android.desktop.address.activity;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;

import com.belletro.android.desktop.R;
import com.belletro.android.desktop.activity.ScanActivity;
import com.belletro.android.desktop.im.activity.TitleBaseActivity;
import com.belletro.android.desktop.mine.activity.QrCodePicActivity;
import com.belletro.android.desktop.storage.LoginShared;
import com.belletro.android.desktop.utils.ToastUtils;
import com.belletro.android.desktop.view.ClickProxy;
import com.belletro.android.desktop.view.PermissionActivity;

public class AddFriendsActivity extends TitleBaseActivity implements View.OnClickListener {

    /**
     * Registered as a field initializer, since result launchers must be registered before the
     * activity reaches the started state.
     */
    public final ActivityResultLauncher<Intent> startActivityLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // Any other result code, such as leaving the permission screen with back, keeps
                // the user on this screen.
                if (result.getResultCode() == RESULT_OK) {
                    startActivity(new Intent(mActivity, ScanActivity.class));
                }
            });


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_friends);
        initView();
        initData();
    }

    public final void initView() {
        getTitleBar().setTitle("添加外部联系人");
        TextView link  = findViewById(R.id.tv_link);
        TextView copy  = findViewById(R.id.tv_copy);

        findViewById(R.id.layout_scan).setOnClickListener(new ClickProxy(this));
        findViewById(R.id.layout_qr_code).setOnClickListener(new ClickProxy(this));
        findViewById(R.id.layout_search).setOnClickListener(new ClickProxy(this));

        // The invite text combines the enterprise and app names from resources and uses the
        // current user id as the link code, which ties the link to this user.
        String appName = mActivity.getResources().getString(R.string.app_name);
        String companyName = mActivity.getResources().getString(R.string.enterprise_name);
        String url = "我在"+companyName+"-"+appName+"等你、用这个专属链接加入我们https://www.company.example/front/login/inviteExternal?link_code="+ LoginShared.getUserId(this);
        link.setText(url);
        // The copy button copies the exact string shown in the link view, captured once here. A
        // later change to the stored user id isn't reflected until the screen is recreated.
        copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                copy(url);
            }
        });
    }

    public final void copy(String text) {
        ClipboardManager manager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // A null label is passed, so the clip carries only the plain text.
        ClipData clipData =  ClipData.newPlainText(null, text);
        manager.setPrimaryClip(clipData);
        ToastUtils.showToast("复制成功");
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.layout_scan) {
            checkCameraPermissions();
        }else if (v.getId() == R.id.layout_qr_code) {
            // The QR screen gets the user's nickname and photo link from login storage as the name
            // and photo extras.
            Intent intent = new Intent(this, QrCodePicActivity.class);
            String headUrl = LoginShared.getUserPhotoLink(this);
            intent.putExtra("name", LoginShared.getUserNameNike(this));
            intent.putExtra("photo", headUrl);
            startActivity(intent);


        }else if (v.getId() == R.id.layout_search) {
            startActivity(new Intent(this, AddExContactActivity.class));
        }
    }

    public final void checkCameraPermissions() {
        String[] permissionArray = new String[]{Manifest.permission.CAMERA};
        // The permission screen receives the permission array, a display name for it and an
        // explanation text as extras; its result decides whether scanning opens.
        Intent intent = new Intent(mActivity, PermissionActivity.class);
        intent.putExtra("permission", permissionArray);
        intent.putExtra("permissionZh", "相机");
        intent.putExtra("marker", "相机用于扫描设别二维码功能，添加好友等相关场景");
        startActivityLauncher.launch(intent);
    }

    public final void initData() {

    }
}
