/*
 * Shows a four-column grid of the application list given to the constructor and opens a tapped
 * entry by its application class. Web entries go to UniAppManager, and internal entries start
 * SelfAppActivity. Small-app entries store a UniAppInfo in the info field and then launch
 * PermissionActivity through a result launcher that onCreate registers. On RESULT_OK, downOpenWgt
 * sets the package path on info and calls openThirdWgt. That method either opens an app whose wgt
 * is already released, or releases the package first and opens it on the UI thread.
 */
package com.belletro.android.desktop.apps.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.belletro.android.desktop.R;
import com.belletro.android.desktop.api.entity.ApplicationInfoDomain;
import com.belletro.android.desktop.apps.activity.SelfAppActivity;
import com.belletro.android.desktop.apps.adapter.AllAppAdapter;
import com.belletro.android.desktop.base.BaseFragment;
import com.belletro.android.desktop.unipage.UniAppManager;
import com.belletro.android.desktop.unipage.bean.UniAppInfo;
import com.belletro.android.desktop.utils.AntiShakeUtils;
import com.belletro.android.desktop.utils.ToastUtils;
import com.belletro.android.desktop.view.PermissionActivity;

import io.dcloud.feature.sdk.DCUniMPSDK;
import io.dcloud.feature.unimp.config.IUniMPReleaseCallBack;
import io.dcloud.feature.unimp.config.UniMPReleaseConfiguration;

import java.util.List;

public class AppPageFragment extends BaseFragment {

    /**
     * Registered in onCreate, because result launchers must be registered before the fragment is
     * started. getPermission relies on it being set.
     */
    public ActivityResultLauncher<Intent> startActivityLauncherOpenUni;
    /**
     * The list shown in the grid. When it is null or empty, the no-data text is shown instead.
     */
    public List<ApplicationInfoDomain> appList;
    /**
     * Holds the small app from the most recent tap. downOpenWgt and its callbacks read and update
     * this same object.
     */
    public UniAppInfo info;

    public AppPageFragment() {
    }
    /**
     * Keeps the given list reference, and initView passes it to the adapter.
     */
    public AppPageFragment(List<ApplicationInfoDomain> appList) {
        this.appList = appList;
    }

    @Override
    public void initView(View view) {
        TextView noData = view.findViewById(R.id.tv_nodata);
        AllAppAdapter appAdapter = new AllAppAdapter();
        RecyclerView rv = view.findViewById(R.id.rv_page_app);
        GridLayoutManager manager = new GridLayoutManager(getActivity(),4);
        rv.setLayoutManager(manager);
        rv.setAdapter(appAdapter);
        rv.setNestedScrollingEnabled(true);
        // The adapter only receives the list when it has items. Otherwise the grid stays empty and
        // the no-data text is shown.
        if (appList != null && appList.size() > 0){
            appAdapter.setNewInstance(appList);
            noData.setVisibility(View.GONE);
        }else {
            noData.setVisibility(View.VISIBLE);
        }
        appAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Returns early when AntiShakeUtils reports the click as invalid.
                if (AntiShakeUtils.isInvalidClick(view))
                    return;
                ApplicationInfoDomain item = (ApplicationInfoDomain)adapter.getItem(position);
                // An entry with no application class cannot be routed, so a toast is shown and
                // nothing opens.
                if (TextUtils.isEmpty(item.getApplicationClass())){
                    ToastUtils.showToast("类型为空,暂不支持跳转");
                    return;
                }
                // The three class checks are separate ifs, not else-if chains. A class that
                // matches none of WEB, INTERNAL or SMALL_APP does nothing.
                if (TextUtils.equals(item.getApplicationClass(), ApplicationInfoDomain.WEB)){ //web
                    UniAppManager.getInstance().toWebUniApp(getActivity(),item);
                }
                if (TextUtils.equals(item.getApplicationClass(),ApplicationInfoDomain.INTERNAL)){ //原生应用
                    // SelfAppActivity receives the name and id under the extra keys
                    // applicationName and applicationId.
                    Intent intent = new Intent(getActivity(),SelfAppActivity.class);
                    intent.putExtra("applicationName",item.getApplicationName());
                    intent.putExtra("applicationId",item.getApplicationId());
                    startActivity(intent);
                }
                if (TextUtils.equals(item.getApplicationClass(),ApplicationInfoDomain.SMALL_APP)){ //小程序
                    // The small-app id, the mobile URL, an empty string and the application id
                    // build the UniAppInfo. The download starts only after the permission screen
                    // returns.
                    info = new UniAppInfo(item.getAppMobileSmallAppId(),item.getAppMobileUrl(),"",item.getApplicationId());
                    getPermission();
                }
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only RESULT_OK from the permission screen continues to the download. Any other result
        // ends the flow without a message.
        startActivityLauncherOpenUni = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), result -> {
                    Intent data = result.getData();
                    if (result.getResultCode() == Activity.RESULT_OK) downOpenWgt();
                });
    }

    public final void getPermission() {
        String[] permission;
        // On API 33 (TIRAMISU) and later, the image and video media permissions are requested.
        // Earlier versions request external storage read and write.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permission = new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO};
        } else {
            permission = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        }
        // PermissionActivity gets the permission array and two display strings under the keys
        // permission, permissionZh and marker. Its result returns to the launcher registered in
        // onCreate.
        Intent intentRecorder = new Intent(getActivity(), PermissionActivity.class);
        intentRecorder.putExtra("permission", permission);
        intentRecorder.putExtra("permissionZh", "访问文件");
        intentRecorder.putExtra("marker", "访问文件权限用于用户保存当前程序");
        startActivityLauncherOpenUni.launch(intentRecorder);
    }
    /**
     * Hands info to UniAppManager.openDownThirdWgt with a listener that drives the wait dialog.
     * The local-open and download-success paths both set the package path on info before calling
     * openThirdWgt.
     */
    public final void downOpenWgt(){
        UniAppManager.getInstance().openDownThirdWgt(getActivity(), info, new UniAppManager.DownListener() {
            @Override
            public void onStart() {
                WaitDialog.show(getActivity(),"加载中...");
            }

            // A locally available package shows the loading view. It is hidden by
            // onLocalOpenFinish or inside openThirdWgt.
            @Override
            public void onLocalOpen(String s) {
                showLoading("");
                info.setPatchUrl(s);
                openThirdWgt(info);
            }

            @Override
            public void onLocalOpenFinish() {
                hideLoading();
            }

            @Override
            public void onDownloadSuccess(String s) {
                info.setPatchUrl(s);
                openThirdWgt(info);
            }
            @Override
            public void onDownloadFailed() {
                ToastUtils.showToast("下载失败");
                WaitDialog.dismiss(getActivity());
            }

            @Override
            public void releaseWgtToRunSuccess() {
                WaitDialog.dismiss(getActivity());
            }

            @Override
            public void releaseWgtToRunFailed() {
                WaitDialog.dismiss(getActivity());
            }

            // Each progress report shows the wait dialog with the percentage appended. For
            // example, progress 40 gives the loading text followed by 40%.
            @Override
            public void onDownLoading(int progress) {
                WaitDialog.show(getActivity(),"加载中..."+progress+"%");
            }
        }, null);
    }
    /**
     * Asks DCUniMPSDK whether the wgt for this app id is already released. If it is, the app opens
     * at once. Otherwise the file at info's patch path is released first, and the app opens when
     * that succeeds.
     */
    public final void openThirdWgt(UniAppInfo info){
         boolean isExistsApp = DCUniMPSDK.getInstance().isExistsApp(info.getAppId());
         Log.w("aaaa","检查当前appid小程序是否已释放wgt资源 可用来检查当前appid资源是否存在" + isExistsApp);
        if (isExistsApp){ //可用来检查当前appid资源是否存在
            // The open and dialog calls are posted to the UI thread, so they run on the main
            // thread whichever thread invoked this method.
            requireActivity().runOnUiThread(() -> {
                UniAppManager.getInstance().openUniApp(getActivity(),info,null);
                hideLoading();
                WaitDialog.dismiss(getActivity());
            });
            return;
        }
        //开始释放小程序了
        UniMPReleaseConfiguration configuration=new UniMPReleaseConfiguration();
        configuration.wgtPath = info.getPatchUrl();
        DCUniMPSDK.getInstance().releaseWgtToRunPath(info.getAppId(),configuration,new IUniMPReleaseCallBack(){
            @Override
            public void onCallBack(int code, Object pArgs) {
                // Release code 1 counts as success, and any other code shows a failure toast. The
                // getActivity null checks skip UI work when the fragment is detached by the time
                // the callback runs.
                if (code==1){
                    if (getActivity() != null){
                        getActivity().runOnUiThread(()->{
                            hideLoading();
                            UniAppManager.getInstance().openUniApp(getActivity(),info,null);
                            WaitDialog.dismiss(getActivity());
                        });
                    }
                }else{
                    if (getActivity() != null){
                        getActivity().runOnUiThread(()-> {
                            hideLoading();
                            WaitDialog.dismiss(getActivity());
                            ToastUtils.showToast("装载失败");
                        });
                    }
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_app_page;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Each view teardown clears the map held by the UniAppManager instance that getInstance
        // returns.
        UniAppManager.getInstance().clearUniMap();
    }
}
