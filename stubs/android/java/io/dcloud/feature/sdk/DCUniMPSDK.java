// Stand-in for DCloud uni-MP SDK entry: releases .wgt zips, opens them as a plain screen, relays events.
package io.dcloud.feature.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import io.dcloud.feature.sdk.Interface.IDCUniMPPreInitCallback;
import io.dcloud.feature.sdk.Interface.IOnUniMPEventCallBack;
import io.dcloud.feature.sdk.Interface.IUniMP;
import io.dcloud.feature.unimp.DCUniMPJSCallback;
import io.dcloud.feature.unimp.config.IUniMPReleaseCallBack;
import io.dcloud.feature.unimp.config.UniMPOpenConfiguration;
import io.dcloud.feature.unimp.config.UniMPReleaseConfiguration;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class DCUniMPSDK {
    private static final DCUniMPSDK INSTANCE = new DCUniMPSDK();

    private Context appContext;
    DCSDKInitConfig initConfig = new DCSDKInitConfig();
    private IOnUniMPEventCallBack eventCallBack;
    private final Map<String, UniMP> opened = new HashMap<>();

    public static DCUniMPSDK getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, DCSDKInitConfig config, IDCUniMPPreInitCallback callback) {
        appContext = context.getApplicationContext();
        if (config != null) initConfig = config;
        // Initialisation reports success before this method returns, without preparing any
        // runtime; the real SDK prepares its runtime first and calls back once that is done.
        if (callback != null) callback.onInitFinished(true);
    }

    public boolean isInitialize() {
        return appContext != null;
    }

    public String getAppBasePath(Context context) {
        return new File(context.getFilesDir(), "unimp").getPath();
    }

    private File wwwDir(String appid) {
        return appContext == null ? null : new File(getAppBasePath(appContext), appid + File.separator + "www");
    }

    public boolean isExistsApp(String appid) {
        File www = wwwDir(appid);
        return www != null && www.isDirectory();
    }

    /** The "version" object of the released manifest.json, or null. */
    public JSONObject getAppVersionInfo(String appid) {
        JSONObject manifest = manifest(appid);
        return manifest == null ? null : manifest.optJSONObject("version");
    }

    JSONObject manifest(String appid) {
        File file = wwwDir(appid) == null ? null : new File(wwwDir(appid), "manifest.json");
        if (file == null || !file.isFile()) return null;
        try (InputStream in = new FileInputStream(file)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            copy(in, out);
            return new JSONObject(out.toString("UTF-8"));
        } catch (Exception e) {
            return null;
        }
    }

    public void releaseWgtToRunPath(String appid, UniMPReleaseConfiguration config, IUniMPReleaseCallBack callBack) {
        File www = wwwDir(appid);
        File wgt = config == null || config.wgtPath == null ? null : new File(config.wgtPath);
        if (www == null) {
            callBack.onCallBack(-1, "SDK not initialized");
        } else if (wgt == null || !wgt.isFile()) {
            callBack.onCallBack(-2, "wgt file not found");
        } else {
            try {
                unzip(wgt, www);
                callBack.onCallBack(1, "release success");
            } catch (IOException e) {
                delete(www);
                callBack.onCallBack(-3, "wgt is not a valid zip: " + e.getMessage());
            }
        }
    }

    private static void unzip(File wgt, File www) throws IOException {
        try (ZipFile zip = new ZipFile(wgt)) {
            delete(www);
            String root = www.getCanonicalPath() + File.separator;
            Enumeration<? extends ZipEntry> entries = zip.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                File target = new File(www, entry.getName());
                if (!target.getCanonicalPath().startsWith(root)) throw new IOException("entry outside the app: " + entry.getName());
                if (entry.isDirectory()) {
                    target.mkdirs();
                    continue;
                }
                target.getParentFile().mkdirs();
                try (InputStream in = zip.getInputStream(entry); OutputStream out = new FileOutputStream(target)) {
                    copy(in, out);
                }
            }
            www.mkdirs();
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) for (File child : children) delete(child);
        file.delete();
    }

    public IUniMP openUniMP(Context context, String appid, UniMPOpenConfiguration config) {
        if (appContext == null) appContext = context.getApplicationContext();
        UniMP old = opened.get(appid);
        if (old != null) old.closeUniMP();
        UniMP mp = new UniMP(appid, config == null ? new UniMPOpenConfiguration() : config);
        opened.put(appid, mp);
        Intent intent = new Intent(context, DCUniMPActivity.class).putExtra(DCUniMPActivity.EXTRA_APPID, appid);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        return mp;
    }

    UniMP opened(String appid) {
        return opened.get(appid);
    }

    public void setOnUniMPEventCallBack(IOnUniMPEventCallBack callBack) {
        eventCallBack = callBack;
    }

    /** What a mini program does to send an event to the host; the host replies through callback. */
    public void sendEvent(String appid, String event, Object data, DCUniMPJSCallback callback) {
        if (eventCallBack != null) eventCallBack.onUniMPEventReceive(appid, event, data, callback);
    }

    public void startActivityForUniMPTask(String appid, Intent intent) {
        if (intent == null || intent.getComponent() == null) return;
        UniMP mp = opened.get(appid);
        Context context = mp != null && mp.screen != null ? mp.screen : appContext;
        if (context == null) return;
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    static final class UniMP implements IUniMP {
        final String appid;
        final UniMPOpenConfiguration config;
        boolean running = true;
        Activity screen;

        UniMP(String appid, UniMPOpenConfiguration config) {
            this.appid = appid;
            this.config = config;
        }

        @Override
        public String getAppid() {
            return appid;
        }

        @Override
        public boolean isRuning() {
            return running;
        }

        @Override
        public void closeUniMP() {
            running = false;
            if (screen != null) screen.finish();
            screen = null;
        }
    }
}
