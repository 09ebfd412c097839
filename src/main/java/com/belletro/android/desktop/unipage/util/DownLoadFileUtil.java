/*
 * Returns the folder that downloaded files go into and creates it on first use. The folder is
 * named download and sits under the app's external files directory, or under internal files when
 * getExternalFilesDir returns null because shared storage is unavailable.
 */
package com.belletro.android.desktop.unipage.util;

import android.content.Context;

import java.io.File;

/**
 * 下载文件（小程序 wgt、安装包）存放的目录
 */
public class DownLoadFileUtil {
    public static final DownLoadFileUtil INSTANCE = new DownLoadFileUtil();

    public static DownLoadFileUtil get() {
        return INSTANCE;
    }

    public String getFileLoadDir(Context context) {
        File base = context.getExternalFilesDir(null);
        File dir = new File(base != null ? base : context.getFilesDir(), "download");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getPath();
    }
}
