/*
 * Checks the server for a newer app version and, when one exists, shows a custom upgrade dialog
 * that requests file-access permissions, clears the download folder and starts the APK download
 * with a progress dialog. checkVersion builds an UpdateAppManager that posts an empty parameter
 * map to the base URL. Its callback turns the JSON reply into an UpdateAppBean, and hasNewApp
 * passes that bean with the manager to showDiyDialog. The static dialog field is shared between
 * calls so that a second check does not stack another dialog while one is still showing.
 */
package com.belletro.android.desktop.update;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;
import com.vector.update_app.UpdateAppBean;
import com.vector.update_app.UpdateAppManager;
import com.vector.update_app.UpdateCallback;
import com.vector.update_app.service.DownloadService;
import com.belletro.android.desktop.BaseApplication;
import com.belletro.android.desktop.R;
import com.belletro.android.desktop.sdk.response.AppVersionCheckResponse;
import com.belletro.android.desktop.unipage.util.DownLoadFileUtil;
import com.belletro.android.desktop.utils.FileUtils;
import com.belletro.android.desktop.utils.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UpdateManager {

    /**
     * Holds the most recent upgrade dialog; showDiyDialog reads it to skip re-showing, and both
     * button handlers dismiss it.
     */
    public static Dialog dialog; //弹窗

    /**
     * isNeedToast only controls the toast shown when no update is found; null counts as false, so
     * a check can run silently.
     */
    public static void checkVersion(Activity mActivity, Boolean isNeedToast) {

        // The map is empty, so the POST request carries no custom fields.
        Map<String, String> paramsMap = new HashMap<>();

        new UpdateAppManager.Builder()
                .setActivity(mActivity)
                .setHttpManager(new OkGoUpdateHttpUtil(mActivity))
                .setUpdateUrl(BaseApplication.getBaseURL())
                .handleException(e -> e.printStackTrace())
                .setPost(true)
                .setParams(paramsMap)   //自定义参数
                .build()
                .checkNewApp(new UpdateCallback() {
                    @Override
                    public UpdateAppBean parseJson(String json) {
                        // The bean starts empty; if the reply says no update or parsing throws, it
                        // is returned without setUpdate("Yes"), so its update flag stays unset.
                        UpdateAppBean updateAppBean = new UpdateAppBean();
                        try {
                            AppVersionCheckResponse appVersionCheckResponse = JSON.parseObject(json, AppVersionCheckResponse.class);
                            // Only a positive isUpdate fills the bean; version 2.1, for example,
                            // gives the title 是否升级到2.1版本？, and the force flag becomes the bean's
                            // constraint, which showDiyDialog reads to hide the close area.
                            if (appVersionCheckResponse.getIsUpdate()) {
                                updateAppBean.setUpdate("Yes")
                                        .setNewVersion(appVersionCheckResponse.getVersion())
                                        .setApkFileUrl(appVersionCheckResponse.getUpdateUrl())
                                        .setUpdateDefDialogTitle(String.format("是否升级到%s版本？", appVersionCheckResponse.getVersion()))
                                        .setUpdateLog(appVersionCheckResponse.getMessage())
                                        .setConstraint(appVersionCheckResponse.getIsForceUpdate());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            return updateAppBean;
                        }
                        return updateAppBean;
                    }

                    @Override
                    public void hasNewApp(UpdateAppBean updateApp, UpdateAppManager updateAppManager) {
                        // Receives the bean built in parseJson; the dialog is built from it
                        // together with the manager.
                        showDiyDialog(mActivity, updateApp, updateAppManager);
                    }

                    @Override
                    public void onBefore() {

                    }

                    @Override
                    public void onAfter() {

                    }

                    @Override
                    public void noNewApp(String error) {
                        // The null check comes first so that a null Boolean is never unboxed.
                        if (isNeedToast != null && isNeedToast) {
                            Toast.makeText(mActivity, "已是最新版", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * 使用自定义升级对话框
     */
    public static void showDiyDialog(Activity mActivity, UpdateAppBean updateApp, UpdateAppManager updateAppManager) {
        // Returning here keeps repeated checks from opening a second dialog while the previous one
        // is still on screen.
        if (dialog != null && dialog.isShowing()) {
            return;
        }

        //===============自定义对话框==============
        String targetSize = updateApp.getTargetSize();
        String updateLog = updateApp.getUpdateLog();

        // With a size of 12M and a log of "fixes", msg becomes 新版本大小：12M, two line breaks, then
        // "fixes"; with neither value it stays empty.
        String msg = "";

        if (!TextUtils.isEmpty(targetSize)) {
            msg = "新版本大小：" + targetSize + "\n\n";
        }

        if (!TextUtils.isEmpty(updateLog)) {
            msg += updateLog;
        }

        // A new dialog replaces the static field on each call, so the close and OK handlers act on
        // the latest one.
        dialog = new AlertDialog.Builder(mActivity, R.style.DialogTheme).create();
        View view = LayoutInflater.from(mActivity).inflate(R.layout.layout_update_dialog, null);

        TextView tvTitle = view.findViewById(R.id.tv_title);
        final TextView tvUpdateInfo = view.findViewById(R.id.tv_update_info);
        LinearLayout llClose = view.findViewById(R.id.ll_close);

        // The title is read through the manager rather than from the bean passed in.
        tvTitle.setText(updateAppManager.fillUpdateAppData().getUpdateDefDialogTitle());
        tvUpdateInfo.setText(msg);

        //是否强制升级,外部强制配置
        if (updateApp.isConstraint()) {
            // For a forced update, the close area is hidden and the dialog is made non-cancelable,
            // so back presses and outside touches do not dismiss it.
            llClose.setVisibility(View.GONE);
            dialog.setCancelable(false);
        } else {
            llClose.setVisibility(View.VISIBLE);
        }

        //直接更新
        view.findViewById(R.id.btn_ok).setOnClickListener(view1 -> {
            //申请存储权限
            List<String> permissions = new ArrayList<>();
            // Android 13 splits storage access into media permissions, so older releases request
            // external storage read and write instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {//Android 13(API Level 33) 及以上申请媒体读取权限
                permissions.add(Manifest.permission.READ_MEDIA_IMAGES);
                permissions.add(Manifest.permission.READ_MEDIA_VIDEO);
            } else {
                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }

            // The cast requires the passed Activity to be a FragmentActivity; a plain Activity
            // throws ClassCastException here.
            PermissionX.init((FragmentActivity) mActivity)
                    .permissions(permissions)
                    .onExplainRequestReason((ExplainScope scope, List<String> deniedList, boolean beforeRequest) -> {
                        // beforeRequest is ignored, so the same reason dialog appears both before
                        // the first request and after a denial.
                        scope.showRequestReasonDialog(deniedList, "申请的文件访问权限", "我已明白", "取消");
                    })
                    .onForwardToSettings((ForwardScope scope, List<String> deniedList) -> {
                        scope.showForwardToSettingsDialog(deniedList, "您需要去设置文件访问权", "手动开启");
                    })
                    .request((allGranted, grantedList, deniedList) -> {
                        if (allGranted) {
                            //每次更新新版本都删除已有的缓存文件
                            File file1 = new File(DownLoadFileUtil.get().getFileLoadDir(mActivity) + File.separator);
                            FileUtils.deleteFilesInFolder(file1);

                            updateAppManager.download(new DownloadService.DownloadCallback() {
                                @Override
                                public void onStart() {
                                    HProgressDialogUtils.showHorizontalProgressDialog(mActivity, "下载进度", false);
                                }

                                @Override
                                public void onProgress(float progress, long totalSize) {
                                    // progress is a fraction scaled to a whole percent, so 0.456
                                    // becomes 46.
                                    HProgressDialogUtils.setProgress(Math.round(progress * 100));
                                }

                                @Override
                                public void setMax(long total) {

                                }

                                @Override
                                public boolean onFinish(File file) {
                                    HProgressDialogUtils.cancel();
                                    return true;
                                }

                                @Override
                                public void onError(String msg) {
                                    Toast.makeText(mActivity, msg, Toast.LENGTH_SHORT).show();
                                    // Closing the progress dialog on error keeps the user from
                                    // being left with a stalled bar after the error text is shown.
                                    HProgressDialogUtils.cancel();
                                }

                                @Override
                                public boolean onInstallAppAndAppOnForeground(File file) {
                                    return false;
                                }
                            });
                            // The upgrade dialog closes as soon as the download starts, not when
                            // it finishes, so only the progress dialog remains.
                            dialog.dismiss();
                        } else {
                            // When any permission is denied, nothing is downloaded and the upgrade
                            // dialog stays open, so the user can press the button again.
                            ToastUtils.showToast("您拒绝了如下权限：文件访问");
                        }
                    });
        });

        //关闭
        view.findViewById(R.id.iv_close).setOnClickListener(view12 -> {
            dialog.dismiss();
        });

        // Showing a dialog on a finishing activity is skipped, so nothing appears in that case.
        if (!mActivity.isFinishing()) {
            dialog.show();
            // Setting the window's content after show() replaces the AlertDialog's own layout with
            // the inflated view.
            dialog.getWindow().setContentView(view);
        }
    }
}
