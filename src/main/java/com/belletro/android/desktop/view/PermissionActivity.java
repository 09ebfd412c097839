/*
 * Shows a screen explaining why a set of permissions is needed, asks for them through PermissionX,
 * then reports the outcome and closes. The caller passes the permission names as a String array in
 * the "permission" extra, the display text in "permissionZh" and "marker", and an optional int
 * "type". If every permission is granted the activity returns RESULT_OK with result "success". If
 * any is denied it returns RESULT_CANCELED with "fail" and shows a toast. When type is 1, the same
 * outcome is also sent as JSON to the callback held by UniAppManager, and so is a back press.
 */
package com.belletro.android.desktop.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.permissionx.guolindev.PermissionX;
import com.belletro.android.desktop.R;
import com.belletro.android.desktop.unipage.UniAppManager;
import com.belletro.android.desktop.utils.ToastUtils;

public class PermissionActivity extends FragmentActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Clearing the translucent flag and adding FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS are both
        // needed for setStatusBarColor to take effect.
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // 去掉系统透明状态栏
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // 设置透明状态栏
        window.setStatusBarColor(Color.TRANSPARENT);
        setContentView(R.layout.activity_permission_empty);
        initView();
    }

    /**
     * Read from the "type" extra with default 0, and also used by onBackPressed. Only the value 1
     * sends results to the UniAppManager callback.
     */
    public int type;

    public final void initView(){
        String [] permissionptions = new String[0];
        // The extra must hold a String array. Any other serializable type makes the cast throw.
        Object permission =  getIntent().getSerializableExtra("permission");
        if (permission != null){
            permissionptions = (String[]) permission;
        }
        //校验不为空
        if (permissionptions.length < 1){
            // An absent or empty array ends the activity before any result is set, so the caller
            // gets the default cancelled result with no data.
            finish();
            return;
        }
        String marker = getIntent().getStringExtra("marker");
        String permissionZh = getIntent().getStringExtra("permissionZh");
        type = getIntent().getIntExtra("type", 0);

        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tvMarker = findViewById(R.id.tv_marker);
        tvTitle.setText(permissionZh+"权限说明");
        tvMarker.setText(marker);

        // PermissionX first shows a reason dialog for denied permissions that can still be asked
        // for. For permissions it can no longer request, it offers a trip to the system settings.
        // Only after that does it call the request callback with allGranted.
        PermissionX.init(PermissionActivity.this).permissions(permissionptions)
                .onExplainRequestReason((scope, deniedList, beforeRequest) -> scope
                        .showRequestReasonDialog(deniedList, "申请的"+permissionZh+"是必须依赖的权限", "我已明白", "取消"))
                .onForwardToSettings((scope, deniedList) -> scope
                        .showForwardToSettingsDialog(deniedList, "您需要去设置中手动开启"+permissionZh+"权限", "手动开启", "取消"))
                .request((allGranted, grantedList, deniedList) -> {
                    // The JSON is built only for the UniAppManager callback. The activity result
                    // carries the same string separately as an intent extra.
                    JSONObject result = new JSONObject();
                    if (allGranted) {
                        /*，无例外地授予所有请求的权限 */
                        result.put("result", "success");
                        Intent intent = new Intent();
                        intent.putExtra("result", "success");
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    } else {
                        /* 所请求的权限中有权限被拒绝*/
                        result.put("result", "fail");
                        ToastUtils.showToast("您拒绝了如下权限："+permissionZh);
                        Intent intent = new Intent();
                        intent.putExtra("result", "fail");
                        setResult(Activity.RESULT_CANCELED, intent);
                        finish();
                    }
                    // finish() only schedules the close, so this callback still runs after the
                    // result has been set.
                    if (type == 1){
                        /**回调UniAPP*/
                        UniAppManager.getInstance().getmCallback().invoke(result);
                    }
                });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (type == 1){
            /**回调UniAPP*/
            JSONObject result = new JSONObject();
            result.put("result", "fail");
            UniAppManager.getInstance().getmCallback().invoke(result);
        }
        finish();
    }
}
