/*
 * Measures and empties folder trees by depth-first recursion over File.listFiles, and formats byte
 * counts as short text. The asynchronous size count runs on a new thread and hands its result to
 * the main thread through HandlerUtils.
 */
package com.belletro.android.desktop.utils;

import java.io.File;
import java.text.DecimalFormat;

/**
 * 文件夹大小统计与清理
 */
public class FileUtils {

    public interface OnFolderSizeCalculatedListener {
        void onFolderSizeCalculated(long folderSize);
    }

    /**
     * 删除文件夹内的所有文件和子文件夹，保留文件夹本身
     */
    public static void deleteFilesInFolder(File folder) {
        // A null folder, a plain file or an unreadable directory gives null here, and the call
        // then returns with nothing deleted.
        File[] files = folder == null ? null : folder.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                // Children are removed first because File.delete fails on a non-empty directory.
                // Delete results are ignored, so entries that can't be removed stay without any
                // report.
                deleteFilesInFolder(file);
            }
            file.delete();
        }
    }

    public static long calculateFolderSize(File folder) {
        // A missing path counts as 0 and a plain file counts as its own length, so the method also
        // works when given a single file.
        if (folder == null || !folder.exists()) {
            return 0;
        }
        if (folder.isFile()) {
            return folder.length();
        }
        long size = 0;
        File[] files = folder.listFiles();
        if (files != null) {
            for (File file : files) {
                size += calculateFolderSize(file);
            }
        }
        return size;
    }

    /**
     * 在子线程统计，结果回到主线程
     */
    public static void getFolderSizeAsync(File folder, OnFolderSizeCalculatedListener listener) {
        new Thread(() -> {
            long size = calculateFolderSize(folder);
            // The listener is called on the main thread. It receives 0 when the folder is null or
            // missing.
            HandlerUtils.post(() -> listener.onFolderSizeCalculated(size));
        }).start();
    }

    public static String formatFileSize(long size) {
        DecimalFormat df = new DecimalFormat("0.00");
        // Uses binary units: 1023 gives 1023B, 1536 gives 1.50KB, and any size from 1024^3 up is
        // shown in GB.
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024L * 1024) {
            return df.format(size / 1024.0) + "KB";
        } else if (size < 1024L * 1024 * 1024) {
            return df.format(size / (1024.0 * 1024)) + "MB";
        }
        return df.format(size / (1024.0 * 1024 * 1024)) + "GB";
    }
}
