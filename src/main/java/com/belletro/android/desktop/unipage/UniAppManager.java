/*
 * Process-wide singleton that connects the host app to uni-app mini-programs run by the DCloud
 * uniMP SDK. openUniApp registers an event handler on the SDK, fills a shared JSONObject with
 * login and environment data, and opens the mini-program. It keeps the returned handle in mUniMP
 * and in mUniMPCaches, keyed by app id. Each event the mini-program sends becomes an Intent for a
 * native screen, which the SDK starts inside the mini-program's task, and the event's JS callback
 * is stored in mCallback. Before opening, downOpenWgtToPermission asks for storage permission, and
 * openDownThirdWgt either reports an already downloaded .wgt package or downloads it, passing
 * progress to a DownListener. clearUniMap closes and forgets the opened instances.
 */
package com.belletro.android.desktop.unipage;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;
import com.belletro.android.desktop.BaseApplication;
import com.belletro.android.desktop.api.entity.ApplicationInfoDomain;
import com.belletro.android.desktop.common.EventContent;
import com.belletro.android.desktop.common.EventMessage;
import com.belletro.android.desktop.common.entity.FunNumInfo;
import com.belletro.android.desktop.storage.LoginShared;
import com.belletro.android.desktop.unipage.activity.UniSplashView;
import com.belletro.android.desktop.unipage.activity.UniWebActivity;
import com.belletro.android.desktop.unipage.bean.ShareApplyInfo;
import com.belletro.android.desktop.unipage.bean.ShareMiniprogrom;
import com.belletro.android.desktop.unipage.bean.SharePdf;
import com.belletro.android.desktop.unipage.bean.UniAppInfo;
import com.belletro.android.desktop.unipage.bean.UniDialogInfo;
import com.belletro.android.desktop.unipage.bean.UniPicFileInfo;
import com.belletro.android.desktop.unipage.bean.UniUserInfo;
import com.belletro.android.desktop.unipage.util.DownLoadFileUtil;
import com.belletro.android.desktop.unipage.util.DownloadUtil;
import com.belletro.android.desktop.utils.FileUtils;
import com.belletro.android.desktop.utils.ToastUtils;

import io.dcloud.feature.sdk.DCUniMPSDK;
import io.dcloud.feature.sdk.Interface.IUniMP;
import io.dcloud.feature.unimp.DCUniMPJSCallback;
import io.dcloud.feature.unimp.config.UniMPOpenConfiguration;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class UniAppManager {
    /**
     * Holder idiom: sInstance is created when getInstance first touches this class, and the JVM
     * runs that class initialisation only once.
     */
    public static class SingleTonHolder {
        @SuppressLint("StaticFieldLeak")
        public static UniAppManager sInstance = new UniAppManager();
    }

    /**
     * Set by openUniApp and invoked only when the mini-program sends "formSourceRefresh".
     */
    public MyListener mListener;

    public IUniMP getmUniMP() {
        return mUniMP;
    }

    public void setmUniMP(IUniMP mUniMP) {
        this.mUniMP = mUniMP;
    }

    /**
     * Handle of the most recently opened mini-program. Each openUniApp overwrites it, even when
     * openUniApp then returns null, and clearUniMap closes it but does not reset it.
     */
    public IUniMP mUniMP = null;

    public DCUniMPJSCallback getmCallback() {
        return mCallback;
    }

    public void setmCallback(DCUniMPJSCallback mCallback) {
        this.mCallback = mCallback;
    }

    /**
     * JS callback of the latest event from any mini-program. Every incoming event overwrites it.
     */
    public DCUniMPJSCallback mCallback = null;
    /**
     * A single object is reused for every opening. Each put replaces the previous value, so the
     * data passed to a mini-program reflects the login state at the time of the last openUniApp.
     */
    public JSONObject arguments = new JSONObject();


    /**
     * Entries are added by openUniApp under IUniMP.getAppid(). They are removed one by one on
     * "dissmiss" and "formSourceRefresh", but only if that instance is still running, and all of
     * them are removed by clearUniMap.
     */
    public HashMap<String, IUniMP> mUniMPCaches = new HashMap<>();


    public interface MyListener {
        void onClosePageRefresh();
    }

    /**
     * openDownThirdWgt calls onLocalOpen, onStart, onDownLoading, onDownloadSuccess and
     * onDownloadFailed. This class calls none of the other methods.
     */
    public interface DownListener {
        void onStart();

        void onDownLoading(int progress);

        void onDownloadSuccess(String path);

        void onLocalOpen(String path);

        void onLocalOpenFinish();

        void releaseWgtToRunSuccess();

        void releaseWgtToRunFailed();

        void onDownloadFailed();
    }

    public static UniAppManager getInstance() {
        return UniAppManager.SingleTonHolder.sInstance;
    }

    /**
     * Called from every openUniApp, so the handler is registered again each time and captures the
     * Context of the latest opening. That Context supplies the package for every setClassName
     * below.
     */
    public void initUniListener(final Context mActivity) {
        DCUniMPSDK.getInstance().setOnUniMPEventCallBack((appid, event, data, callback) -> {
            setmCallback(callback);
            Log.e("uni的事件", "onUniMPEventReceive    event=" + event);
            Gson gson = new Gson();
            Intent intent = new Intent();
            if (TextUtils.equals(event, "createGroup")) {
                // Serialising data with Gson and parsing it again converts whatever structure the
                // SDK delivers into the typed bean. The same round trip is used in the other
                // branches that read data.
                UniUserInfo info = gson.fromJson(gson.toJson(data), UniUserInfo.class);
                intent.putExtra("selectList", info);
                intent.setClassName(mActivity, "com.belletro.android.desktop.unipage.UniCreateGroupActivity");
            }
            if (TextUtils.equals(event, "selectUserCheck")) {
                UniUserInfo info = gson.fromJson(gson.toJson(data), UniUserInfo.class);
                // The cast requires the List returned by getIds to actually be an ArrayList.
                intent.putStringArrayListExtra("selectIds", (ArrayList<String>) info.getIds());
                intent.putExtra("create_type", 3);
                intent.setClassName(mActivity, "com.belletro.android.desktop.im.activity.ContactNoteActivity");
            }
            if (TextUtils.equals(event, "checkedBy")) {
                UniDialogInfo info = gson.fromJson(gson.toJson(data), UniDialogInfo.class);
                intent.putExtra("type", info);
                intent.setClassName(mActivity, "com.belletro.android.desktop.unipage.DialogActivity");
            }
            if (TextUtils.equals(event, "selectUserRadio")) {
                intent.putExtra("create_type", 4);
                intent.setClassName(mActivity, "com.belletro.android.desktop.im.activity.ContactNoteActivity");
            }
            if (TextUtils.equals(event, "choosePics")) {
                UniPicFileInfo info = gson.fromJson(gson.toJson(data), UniPicFileInfo.class);
                intent.putExtra("chooseType", info);
                intent.putExtra("type", 0);
                intent.setClassName(mActivity, "com.belletro.android.desktop.unipage.UniEmptyActivity");
            }
            if (TextUtils.equals(event, "chooseFile")) {
                intent.putExtra("type", 1);
                intent.setClassName(mActivity, "com.belletro.android.desktop.unipage.UniEmptyActivity");
            }
            if (TextUtils.equals(event, "chooseDepartmentRadio")) {
                intent.putExtra("selectType", 1);
                intent.setClassName(mActivity, "com.belletro.android.desktop.unipage.activity.UniSelectOrgDepActivity");
            }
            if (TextUtils.equals(event, "chooseDepartmentCheck")) {
                intent.putExtra("selectType", 2);
                intent.setClassName(mActivity, "com.belletro.android.desktop.unipage.activity.UniSelectOrgDepActivity");
            }
            if (TextUtils.equals(event, "share")) {
                ShareApplyInfo info = gson.fromJson(gson.toJson(data), ShareApplyInfo.class);
                intent.putExtra("applyId", info.getApplyId());
                intent.setClassName(mActivity, "com.belletro.android.desktop.im.activity.RelayActivity");
            }
            if (TextUtils.equals(event, "dissmiss")) {
                // The cached instance is closed and dropped only while it is running. A cached
                // instance that is no longer running stays in the map.
                if (mUniMPCaches.containsKey(appid)) {
                    IUniMP mUniMP = mUniMPCaches.get(appid);
                    if (mUniMP != null && mUniMP.isRuning()) {
                        mUniMP.closeUniMP();
                        mUniMPCaches.remove(appid);
                    }
                }
            }
            // Same close-and-remove step as "dissmiss". After it, mListener is notified even when
            // no instance was found or closed.
            if (TextUtils.equals(event, "formSourceRefresh")) {
                if (mUniMPCaches.containsKey(appid)) {
                    IUniMP mUniMP = mUniMPCaches.get(appid);
                    if (mUniMP != null && mUniMP.isRuning()) {
                        mUniMP.closeUniMP();
                        mUniMPCaches.remove(appid);
                    }
                }
                if (mListener != null) mListener.onClosePageRefresh();
            }
            // The location result is not delivered through the Intent. The listener answers
            // asynchronously through this event's own callback, captured here, rather than through
            // mCallback, which a later event may already have replaced.
            if (TextUtils.equals(event, "getLocation")) {
                EventBus.getDefault().post(new EventMessage(EventContent.LOCATION_P, "定位"));
                LocationGDUtil locationUtil = LocationGDUtil.getInstance(mActivity);
                locationUtil.startLocate();
                //获取到地址时的监听
                locationUtil.setOnLocationGetListener((longitude, latitude, address) -> {
                    com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
                    jsonObject.put("longitude", longitude);
                    jsonObject.put("latitude", latitude);
                    jsonObject.put("address", address);
                    callback.invoke(jsonObject);
                    // The locator is destroyed after the first fix is reported, so each
                    // "getLocation" event yields a single reply.
                    locationUtil.onDestroy();
                });
            }
            if (TextUtils.equals(event, "shareWechatMiniProgram")) {
                ShareMiniprogrom info = gson.fromJson(gson.toJson(data), ShareMiniprogrom.class);
                intent.putExtra("shareWechatMiniProgram", info);
                intent.setClassName(mActivity, "com.belletro.android.desktop.unipage.UMMinShareEmptyActivity");
            }

            if (TextUtils.equals(event, "sharePDF")) {
                SharePdf info = gson.fromJson(gson.toJson(data), SharePdf.class);
                intent.putExtra("sharePdf", info);
                intent.setClassName(mActivity, "com.belletro.android.desktop.unipage.SharPdfEmptyActivity");
            }

            if (TextUtils.equals(event, "camera")) {
                //拍照
                intent.setClassName(mActivity, "com.belletro.android.desktop.unipage.activity.ShotPreviewCameraActivity");
            }

            // Intentionally handled as a no-op, apart from the shared startActivityForUniMPTask
            // call at the end.
            if (TextUtils.equals(event, "clearCacheForUni")) {
                // 该事件不做处理
            }

            if (TextUtils.equals(event, "eventTracking")) {
                FunNumInfo info = gson.fromJson(gson.toJson(data), FunNumInfo.class);
                // Each tracking event counts as exactly one use before it is posted on the
                // EventBus.
                info.setCount(1);
                EventBus.getDefault().post(new EventMessage(EventContent.FUN_POINT, info));
            }

            if (TextUtils.equals(event, "applyForCameraPermissions")) {
                //相机  麦克风
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.putExtra("permission", new String[]{
                            android.Manifest.permission.CAMERA,
                            android.Manifest.permission.RECORD_AUDIO,
                            android.Manifest.permission.READ_MEDIA_VIDEO,
                            android.Manifest.permission.READ_MEDIA_IMAGES,
                            android.Manifest.permission.READ_MEDIA_VIDEO});
                } else {
                    intent.putExtra("permission", new String[]{
                            android.Manifest.permission.CAMERA,
                            android.Manifest.permission.RECORD_AUDIO,
                            android.Manifest.permission.READ_EXTERNAL_STORAGE,
                            android.Manifest.permission.WRITE_EXTERNAL_STORAGE});
                }
                intent.putExtra("permissionZh", "拍照,麦克风");
                intent.putExtra("marker", "手机拍照，麦克风权限用于用户拍摄的实名认证人脸识别");
                // All three permission events pass type 1 together with a permission list, a
                // display name and an explanation text for PermissionActivity.
                intent.putExtra("type", 1);
                intent.setClassName(mActivity, "com.belletro.android.desktop.view.PermissionActivity");
            }
            if (TextUtils.equals(event, "photoPermissions")) {
                //拍照  相册
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.putExtra("permission", new String[]{
                            android.Manifest.permission.CAMERA,
                            android.Manifest.permission.READ_MEDIA_VIDEO,
                            android.Manifest.permission.READ_MEDIA_IMAGES,
                            android.Manifest.permission.READ_MEDIA_VIDEO});
                } else {
                    intent.putExtra("permission", new String[]{
                            android.Manifest.permission.CAMERA,
                            android.Manifest.permission.READ_EXTERNAL_STORAGE,
                            android.Manifest.permission.WRITE_EXTERNAL_STORAGE});
                }
                intent.putExtra("permissionZh", "拍照/相册");
                intent.putExtra("marker", "拍照/相册权限用于用户上传拍照图片");
                intent.putExtra("type", 1);
                intent.setClassName(mActivity, "com.belletro.android.desktop.view.PermissionActivity");
            }
            if (TextUtils.equals(event, "locationPermissions")) {
                //定位
                intent.putExtra("permission", new String[]{
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION});
                intent.putExtra("permissionZh", "定位");
                intent.putExtra("marker", "手机定位权限用于用户定位当前位置上报位置等场景");
                intent.putExtra("type", 1);
                intent.setClassName(mActivity, "com.belletro.android.desktop.view.PermissionActivity");
            }
            // Starting the Intent through the SDK places the native screen in the mini-program's
            // task, so it appears above the running mini-program rather than above the host app.
            DCUniMPSDK.getInstance().startActivityForUniMPTask(appid, intent);
        });
    }

    /**
     * Returns the opened handle, or null when the SDK reports the app as missing after opening or
     * when any exception occurs. Both failure paths delete the files in the download directory, so
     * the next openDownThirdWgt no longer finds a local .wgt and downloads the package again.
     */
    public IUniMP openUniApp(Context mActivity, UniAppInfo uniAppInfo, MyListener listener) {
        this.mListener = listener;
        try {
            initUniListener(mActivity);
            // Token, domain, user, organisation, environment name, theme and both app ids are
            // handed to the mini-program as extraData at start-up.
            arguments.put("token", LoginShared.getToken(mActivity));
            arguments.put("domain", BaseApplication.getBaseURL());
            arguments.put("userId", LoginShared.getUserId(mActivity));
            arguments.put("orgId", LoginShared.getOrgId(mActivity));
            arguments.put("userName", LoginShared.getUserNameNike(mActivity));
            arguments.put("NODE_ENV", BaseApplication.name);
            arguments.put("darkmode", "light");
            arguments.put("appId", uniAppInfo.getAppId());
            arguments.put("serverAppId", uniAppInfo.getServerAppId());
            UniMPOpenConfiguration config = new UniMPOpenConfiguration();
            // The SDK shows UniSplashView while loading, then opens the page given by
            // uniAppInfo.getPath().
            config.splashClass = UniSplashView.class;
            config.extraData = arguments;
            config.path = uniAppInfo.getPath();
            IUniMP mIUniMP = DCUniMPSDK.getInstance().openUniMP(mActivity, uniAppInfo.getAppId(), config);
            setmUniMP(mIUniMP);
            //放入缓存
            mUniMPCaches.put(mIUniMP.getAppid(), mIUniMP);
            // The SDK may open an id whose package is not actually present. In that case the
            // downloaded packages are wiped and the user is told to load again.
            if (DCUniMPSDK.getInstance().isExistsApp(uniAppInfo.getAppId()) == false) {
                //删除文件
                File pFile = new File(DownLoadFileUtil.get().getFileLoadDir(mActivity) + File.separator);
                FileUtils.deleteFilesInFolder(pFile);
                ToastUtils.showToast("打开应用错误重新加载");
                return null;
            }
            return mIUniMP;
        } catch (Exception e) {
            Log.e("UniAppManager", "打开uniapp异常" + e);
            File pFile = new File(DownLoadFileUtil.get().getFileLoadDir(mActivity) + File.separator);
            FileUtils.deleteFilesInFolder(pFile);
            return null;
        }
    }

    //触发清除缓存
    public void clearUniMap() {
        // Closes the last opened instance first. It then walks the cache and closes every instance
        // that is still running, removing each one through the iterator.
        Log.i("unimp++", "111=" + System.currentTimeMillis());
        if (getmUniMP() != null) {
            Log.i("unimp++", "222=" + System.currentTimeMillis());
            getmUniMP().closeUniMP();
        }
        Log.i("unimp++", "333=" + System.currentTimeMillis());
        if (mUniMPCaches.size() > 0) {
            Log.i("unimp++", "444=" + System.currentTimeMillis());
            // Removing through the iterator, instead of calling mUniMPCaches.remove, avoids a
            // ConcurrentModificationException while walking the keys.
            Iterator<String> iterator = mUniMPCaches.keySet().iterator();
            while (iterator.hasNext()) {
                String appId = iterator.next();
                IUniMP mUniMP = mUniMPCaches.get(appId);
                if (mUniMP != null && mUniMP.isRuning()) {
                    mUniMP.closeUniMP();
                    iterator.remove();
                }
            }
        }
        // Entries that were not running are not closed above, but this clear drops them too, so
        // the cache is always empty afterwards.
        mUniMPCaches.clear();
    }

    //打开web
    public void toWebUniApp(Context mActivity, ApplicationInfoDomain info) {
        // Web applications do not use the uniMP SDK. The ApplicationInfoDomain is passed whole to
        // UniWebActivity under "urlInfo".
        Intent mIntent = new Intent(mActivity, UniWebActivity.class);
        mIntent.putExtra("urlInfo", info);
        mActivity.startActivity(mIntent);
    }


    //申请权限打开uni
    public void downOpenWgtToPermission(Context mActivity, UniAppInfo uniAppInfo, DownListener listener) {
        // The Context must be a FragmentActivity because PermissionX needs one. After the dialogs,
        // the download flow starts only if WRITE_EXTERNAL_STORAGE was granted, and a denial ends
        // silently.
        PermissionX.init((FragmentActivity) mActivity)
                .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .onExplainRequestReason((ExplainScope scope, List<String> deniedList, boolean beforeRequest) -> {
                    scope.showRequestReasonDialog(deniedList, "申请的文件访问权限", "我已明白", "取消");
                })
                .onForwardToSettings((ForwardScope scope, List<String> deniedList) -> {
                    scope.showForwardToSettingsDialog(deniedList, "您需要去设置文件访问权", "手动开启");
                })
                .request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) openDownThirdWgt(mActivity, uniAppInfo, listener, null);
                });
    }

    /**
     * Same permission flow as the three-argument overload, but also passes mListener on to
     * openDownThirdWgt.
     */
    public void downOpenWgtToPermission(Context mActivity, UniAppInfo uniAppInfo, DownListener listener, MyListener mListener) {
        PermissionX.init((FragmentActivity) mActivity)
                .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .onExplainRequestReason((ExplainScope scope, List<String> deniedList, boolean beforeRequest) -> {
                    scope.showRequestReasonDialog(deniedList, "申请的文件访问权限", "我已明白", "取消");
                })
                .onForwardToSettings((ForwardScope scope, List<String> deniedList) -> {
                    scope.showForwardToSettingsDialog(deniedList, "您需要去设置文件访问权", "手动开启");
                })
                .request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) openDownThirdWgt(mActivity, uniAppInfo, listener, mListener);
                });
    }

    //动态下载wgt
    public void openDownThirdWgt(Context mActivity, UniAppInfo uniAppInfo, DownListener listener, MyListener mListener) {
        // An empty download URL is rejected with a toast, and no DownListener method is called.
        if (TextUtils.isEmpty(uniAppInfo.getDownUrl())) {
            ToastUtils.showToast("下载地址不能为空");
            return;
        }
        String mWgtPath = uniAppInfo.getDownUrl();
        String mAppId = uniAppInfo.getAppId();
        // Without an app id, the URL is read as "url$appId$path". For example, "A$B$C" gives
        // download address A, sets app id B and sets path C on uniAppInfo. "$" is escaped because
        // split takes a regular expression.
        if (TextUtils.isEmpty(mAppId)) {
            String[] mWgts = uniAppInfo.getDownUrl().split("\\$");
            mWgtPath = mWgts[0];
            if (mWgts.length >= 2)
                uniAppInfo.setAppId(mAppId = mWgts[1]);
            if (mWgts.length >= 3)
                uniAppInfo.setPath(mWgts[2]);
        }
        // The package is stored as "<appId>.wgt", so each app id maps to exactly one file in the
        // download directory.
        String fileName = mAppId + ".wgt";
        File file = new File(DownLoadFileUtil.get().getFileLoadDir(mActivity) + File.separator + fileName);
        // Any existing file with that name is reported through onLocalOpen with no download. The
        // directory wipe in openUniApp is what forces a fresh copy.
        if (file.isFile()) {
            listener.onLocalOpen(file.getPath());
            return;
        }

        listener.onStart();
        // The download writes to the same path that the check above looks for. Success, progress
        // and failure are forwarded one to one to the DownListener, while openFile is ignored.
        DownloadUtil.get().download(mActivity, mWgtPath, DownLoadFileUtil.get().getFileLoadDir(mActivity) + File.separator + fileName, fileName, new DownloadUtil.OnDownloadListener() {

            /**
             * 下载成功
             */
            @Override
            public void onDownloadSuccess(File file) {
                listener.onDownloadSuccess(file.getPath());
            }

            /**
             * 下载进度
             */
            @Override
            public void onDownloading(int progress) {
                listener.onDownLoading(progress);
            }

            /**
             * 下载异常
             */
            @Override
            public void onDownloadFailed() {
                listener.onDownloadFailed();
            }

            @Override
            public void openFile(File file) {

            }
        });
    }
}
