/*
 * Keeps the process-wide state the app needs: a static handle to itself, the current environment
 * name, and a list of activities kept by a lifecycle callback. onCreate sets the static handle
 * first, so getBaseURL and getToken, which read stored login data through it, only work after
 * that. onCreate also starts the third-party SDKs, some of them only when the stored consent flag
 * is set.
 */
package com.belletro.android.desktop;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.didichuxing.doraemonkit.DoKit;
import com.didichuxing.doraemonkit.kit.AbstractKit;
import com.kongzue.dialogx.DialogX;
import com.tencent.tauth.Tencent;
import com.umeng.commonsdk.UMConfigure;
import com.belletro.android.desktop.base.ChangeKit;
import com.belletro.android.desktop.base.UmInitConfig;
import com.belletro.android.desktop.storage.LoginShared;
import com.belletro.android.desktop.utils.BigUtilsSP;

import java.util.ArrayList;
import java.util.List;

import io.dcloud.feature.sdk.DCSDKInitConfig;
import io.dcloud.feature.sdk.DCUniMPSDK;

/**
 * 应用入口：环境地址、打开的页面列表、同意隐私政策后的三方初始化
 */
public class BaseApplication extends Application {
    public static final String DEV_URL = "https://dev-api.example";
    public static final String PROD_ENV = "prod";

    public static BaseApplication application;
    /**
     * 当前环境名（dev、test、prod…），作为 NODE_ENV 传给小程序
     */
    public static String name = PROD_ENV;

    /**
     * Activities in creation order. An entry is added in onActivityCreated and dropped in
     * onActivityDestroyed, so the list holds those not yet destroyed, including ones already
     * finishing.
     */
    public final List<Activity> activities = new ArrayList<>();

    public static BaseApplication getApplication() {
        return application;
    }

    /**
     * 按 LoginShared 中保存的环境返回后台地址；dev 使用自定义地址
     */
    public static String getBaseURL() {
        // Also overwrites the static name as a side effect, so name matches the stored environment
        // only after this has run. An empty stored value falls back to prod.
        String env = LoginShared.getAppEnv(application);
        name = TextUtils.isEmpty(env) ? PROD_ENV : env;
        if ("dev".equals(name)) {
            String url = LoginShared.getAppEnvCustomDevUrl(application);
            return TextUtils.isEmpty(url) ? DEV_URL : url;
        }
        // Any other name becomes a prefix of the host, so a stored "test" gives a host beginning
        // with "test-", while prod alone gets the unprefixed host.
        return PROD_ENV.equals(name) ? "https://api.example" : "https://" + name + "-api.example";
    }

    public static String getToken() {
        return LoginShared.getToken(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before anything else so the static getters used by later initialisation steps see a
        // non-null instance.
        application = this;
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                activities.add(activity);
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                activities.remove(activity);
            }
        });
        DialogX.init(this);
        // 用户已同意隐私政策（SplashActivity 写入）时才初始化友盟和腾讯
        if ("1".equals(BigUtilsSP.getString("install", "is_umeng", ""))) {
            UMConfigure.submitPolicyGrantResult(this, true);
            new UmInitConfig().UMinit(this);
            Tencent.setIsPermissionGranted(true);
        }
        // The mini-program SDK and DoKit are started on every launch, whatever the consent flag
        // says.
        initUniSdk();
        List<AbstractKit> kits = new ArrayList<>();
        kits.add(new ChangeKit());
        new DoKit.Builder(this).customKits(kits).build();
    }

    public final void initUniSdk() {
        DCSDKInitConfig config = new DCSDKInitConfig.Builder()
                .setCapsule(true)
                .setMenuDefFontSize("16px")
                .setMenuDefFontColor("#1F1F1F")
                .setMenuDefFontWeight("normal")
                .setEnableBackground(false)
                .build();
        // Initialisation finishes asynchronously and the callback only logs the boolean result, so
        // nothing here waits on it.
        DCUniMPSDK.getInstance().initialize(this, config, b -> android.util.Log.i("unimp", "onInitFinished----" + b));
    }

    /**
     * 关闭所有打开的页面
     */
    public void finishAllActivity() {
        // Loops over a copy, so changes to activities while the loop runs cannot break it.
        // Activities already finishing are skipped.
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
