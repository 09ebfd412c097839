/*
 * Launches a mini-program package described by the incoming intent, and closes itself once the
 * package has been opened or has failed to open. onCreate registers the permission-result launcher
 * and then calls initView, which reads the descriptor and calls getPermission. If storage or media
 * permission is already granted, downOpenWgt starts right away; otherwise PermissionActivity is
 * shown first. The download listener stores the package path on uniInfo and calls openThirdWgt,
 * which releases the package through DCUniMPSDK and, on success, calls openUni to start it. The
 * loading and wait dialogs are dismissed along each success and failure branch.
 */
package com.belletro.android.desktop.unipage.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.kongzue.dialogx.dialogs.WaitDialog;
import com.belletro.android.desktop.BaseApplication;
import com.belletro.android.desktop.R;
import com.belletro.android.desktop.storage.LoginShared;
import com.belletro.android.desktop.unipage.UniAppManager;
import com.belletro.android.desktop.unipage.bean.UniAppInfo;
import com.belletro.android.desktop.utils.ToastUtils;
import com.belletro.android.desktop.view.PermissionActivity;
import com.belletro.android.desktop.widget.LoadingDialog;

import io.dcloud.feature.sdk.DCUniMPSDK;
import io.dcloud.feature.unimp.config.IUniMPReleaseCallBack;
import io.dcloud.feature.unimp.config.UniMPOpenConfiguration;
import io.dcloud.feature.unimp.config.UniMPReleaseConfiguration;
import io.rong.imkit.utils.PermissionCheckUtil;

/**
 * 启动uniapp的中间管理页面
 */
public class StartUniActivity extends FragmentActivity {
    /**
     * Descriptor deserialized from the "uniInfo" extra; its patch URL is overwritten with the
     * local package path before the release step, and its app id, server app id and path feed
     * openUni.
     */
    public UniAppInfo uniInfo;
    /**
     * Null means no loading dialog is showing; dismissLoadingDialog sets it back to null so the
     * next show builds a fresh one.
     */
    public LoadingDialog dialog;
    public long dialogCreateTime;
    public ActivityResultLauncher<Intent> startActivityLauncherOpenUni;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ummni_share_empty);

        // Registered in onCreate because androidx requires result launchers to be registered
        // before the activity is started. An OK result from the permission screen resumes the
        // download; any other result only clears the wait dialog and leaves this activity open.
        startActivityLauncherOpenUni = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            Intent data = result.getData();
            if (result.getResultCode() == RESULT_OK) {
                downOpenWgt();
            } else {
                WaitDialog.dismiss(this);
            }
        });

        initView();
    }
    public final void initView() {
        uniInfo = (UniAppInfo) getIntent().getSerializableExtra("uniInfo");

        getPermission();
    }

    public final void getPermission() {

        String[] storeStr;
        // From API 33 (TIRAMISU) the granular media-read permissions are requested instead of the
        // legacy external-storage pair.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            storeStr = new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO};
        } else {
            storeStr = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,};

        }

        // The loading dialog is only shown on this already-granted path; the permission-screen
        // path reaches downOpenWgt without it.
        if (PermissionCheckUtil.checkPermissions(StartUniActivity.this, storeStr)) {
            showLoadingDialog("");
            downOpenWgt();
        }else {
            //获取权限处理
            Intent intent = new Intent(StartUniActivity.this, PermissionActivity.class);
            intent.putExtra("permission", storeStr);
            intent.putExtra("permissionZh", "访问文件");
            intent.putExtra("marker", "访问文件权限用于用户保存当前程序");
            startActivityLauncherOpenUni.launch(intent);
        }
    }

    public final void downOpenWgt() {
        // Each listener callback below either continues to openThirdWgt with a package path or
        // tears down the dialogs; the final null argument is passed through to UniAppManager as
        // is.
        UniAppManager.getInstance().openDownThirdWgt(StartUniActivity.this, uniInfo, new UniAppManager.DownListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onLocalOpen(String patchUrl) {
                // The path must be stored before openThirdWgt, which reads it back from uniInfo as
                // the release source.
                uniInfo.setPatchUrl(patchUrl);
                openThirdWgt(uniInfo);
            }

            @Override
            public void onLocalOpenFinish() {
                dismissLoadingDialog();
            }

            @Override
            public void onDownloadSuccess(String patchUrl) {
                // The dismissal is posted to the UI thread, while openThirdWgt runs directly on
                // the calling thread and posts its own UI work.
                runOnUiThread(() -> dismissLoadingDialog());
                uniInfo.setPatchUrl(patchUrl);
                openThirdWgt(uniInfo);
            }

            @Override
            public void onDownloadFailed() {
                // Failure keeps the activity open and clears both the loading dialog and the
                // progress wait dialog.
                runOnUiThread(() -> {
                    ToastUtils.showToast("下载失败");
                    dismissLoadingDialog();
                    WaitDialog.dismiss(StartUniActivity.this);
                });
            }

            @Override
            public void releaseWgtToRunSuccess() {
                WaitDialog.dismiss(StartUniActivity.this);
            }

            @Override
            public void releaseWgtToRunFailed() {
                WaitDialog.dismiss(StartUniActivity.this);
            }

            @Override
            public void onDownLoading(int progress) {
                // Re-shows the wait dialog with the current percentage, so progress 45 displays
                // "加载中...45%".
                WaitDialog.show(StartUniActivity.this, "加载中..." + progress + "%");
            }
        }, null);
    }

    public final void openThirdWgt(UniAppInfo uniAppInfo) {

        boolean existsApp = DCUniMPSDK.getInstance().isExistsApp(uniAppInfo.getAppId());
        boolean initialize = DCUniMPSDK.getInstance().isInitialize();
        String appBasePath = DCUniMPSDK.getInstance().getAppBasePath(this);
        DCUniMPSDK.getInstance().getAppVersionInfo(uniAppInfo.getAppId());


        Log.w("aaaa", "ssss==" + existsApp);
        Log.w("aaaa", "ssss==" + initialize);
        Log.w("aaaa", "sss==路径" + appBasePath);

        UniMPReleaseConfiguration config = new UniMPReleaseConfiguration();
        // The release step reads the package from the path that the download listener stored on
        // uniInfo.
        config.wgtPath = uniAppInfo.getPatchUrl();
        DCUniMPSDK.getInstance().releaseWgtToRunPath(uniAppInfo.getAppId(), config, new IUniMPReleaseCallBack() {
            @Override
            public void onCallBack(int code, Object msg) {
                // Only code 1 counts as success; any other code shows "装载失败" and clears both
                // dialogs without finishing the activity.
                if (code == 1) {
                    //释放wgt成功，可以打开引用wgt的小程序应用了

                    runOnUiThread(() -> openUni());

                } else {
                    runOnUiThread(() -> {
                        ToastUtils.showToast("装载失败");
                        WaitDialog.dismiss(StartUniActivity.this);
                        dismissLoadingDialog();
                    });

                }
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();

        Log.w("aaaa", "start==onStart");

    }

    @Override
    public void onPause() {
        super.onPause();
        Log.w("aaaa", "start==onPause");
    }


    /**
     * Passes the server domain, login token, both app ids and a fixed light dark-mode value to the
     * mini-program as extra data, sets its start path, and uses UniSplashView as its splash.
     */
    public final void openUni() {
        try {
            UniMPOpenConfiguration mOpenconfig = new UniMPOpenConfiguration();
            mOpenconfig.splashClass = UniSplashView.class;
            mOpenconfig.extraData.put("domain", BaseApplication.getBaseURL());
            mOpenconfig.extraData.put("token", LoginShared.getToken(this));
            mOpenconfig.extraData.put("appId", uniInfo.getAppId());//当前互联页应用id
            mOpenconfig.extraData.put("serverAppId", uniInfo.getServerAppId());//原生应用id
            mOpenconfig.extraData.put("darkmode", "light");//明暗色系


            mOpenconfig.path = uniInfo.getPath();

            DCUniMPSDK.getInstance().openUniMP(this, uniInfo.getAppId(), mOpenconfig);

            // Finishes on both success and exception, so this activity never stays behind the
            // opened mini-program.
            finish();
        } catch (Exception e) {
            Log.w("aaaa", "打开异常" + e);
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        Log.w("aaaa", "start==destroy");
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * 显示Loading圈
     */
    public final void showLoadingDialog(String txt) {
        // An existing dialog is reused as is, so a different txt has no effect until the dialog
        // has been dismissed.
        if (dialog == null) {
            dialog = new LoadingDialog(this, txt);
        }
        dialog.show();
    }

    /**
     * 隐藏Loading圈
     */
    public final void dismissLoadingDialog() {
        // Safe to call repeatedly: the null check makes a second call a no-op.
        if (dialog != null) {
            dialog.close();
            dialog = null;
        }
    }
}
