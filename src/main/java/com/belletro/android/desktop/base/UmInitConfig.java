/*
 * Sets up the Umeng SDK from a Context: share-platform credentials, SDK init, the file-provider
 * authority for both share platforms, and analytics options. Logging is turned off before init so
 * that it already applies during init.
 */
package com.belletro.android.desktop.base;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.belletro.android.desktop.BaseApplication;

public class UmInitConfig {
    /**
     * Uses BaseApplication's class name as the tag, not this class's name.
     */
    public final static String TAG = BaseApplication.class.getName();
    public void UMinit(Context context){
        //各个平台的配置
        PlatformConfig.setWeixin("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET");
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
        UMConfigure.setLogEnabled(false);
        // 参数二需要传递有效APPKEY
        UMConfigure.init(context, "YOUR_UMENG_APP_KEY", "Umeng", UMConfigure.DEVICE_TYPE_PHONE, "");
        PlatformConfig.setWXFileProvider("com.belletro.android.desktop.fileprovider");
        PlatformConfig.setQQFileProvider("com.belletro.android.desktop.fileprovider");

        // Umeng's own uncaught-exception capture is turned off; pages are then collected
        // automatically in AUTO mode.
        MobclickAgent.setCatchUncaughtExceptions(false);
        UMConfigure.setProcessEvent(true);
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }
}
