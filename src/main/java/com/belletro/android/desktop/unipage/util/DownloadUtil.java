/*
 * Downloads a url to a file with one shared OkHttp client and reports progress, success or failure
 * to an OnDownloadListener. download() builds the request and enqueues it. On a response, the
 * static write() streams the body into a temporary file, which is then renamed to the target, so a
 * half-written file never appears at the final path. OkGoUpdateHttpUtil also sends its requests
 * through CLIENT, so both share its connection pool and settings.
 */
package com.belletro.android.desktop.unipage.util;

import android.content.Context;

import androidx.annotation.NonNull;

import com.belletro.android.desktop.utils.HandlerUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * OkHttp 下载文件，回调在主线程
 */
public class DownloadUtil {
    public static final DownloadUtil INSTANCE = new DownloadUtil();
    public static final OkHttpClient CLIENT = new OkHttpClient();

    public static DownloadUtil get() {
        return INSTANCE;
    }

    public interface OnDownloadListener {
        void onDownloadSuccess(File file);

        void onDownloading(int progress);

        void onDownloadFailed();

        void openFile(File file);
    }

    public interface OnWrite {
        void onWrite(long sum, long total);
    }

    /**
     * 把 body 写入 file（先建目录），每写一块回调已写字节数与总长度（未知为 -1）
     */
    public static void write(ResponseBody body, File file, OnWrite onWrite) throws IOException {
        // getParentFile is null for a bare file name; in that case no folder is created.
        File parent = file.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        long total = body.contentLength();
        long sum = 0;
        byte[] buf = new byte[8192];
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            int len;
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
                sum += len;
                // Runs on whatever thread calls write(), once per chunk of up to 8192 bytes, so
                // the callback should return quickly.
                onWrite.onWrite(sum, total);
            }
        }
    }

    /**
     * 下载 url 到 filePath（先写临时文件，完成后改名）
     */
    public void download(Context context, String url, String filePath, String fileName, OnDownloadListener listener) {
        // fileName is used only in the rename error message; the target path comes from filePath
        // alone.
        File file = new File(filePath);
        Request request;
        try {
            // Request.Builder.url throws IllegalArgumentException for a malformed url. The
            // listener is then told at once on the caller's thread, not through HandlerUtils.post.
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException e) {
            listener.onDownloadFailed();
            return;
        }
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                HandlerUtils.post(listener::onDownloadFailed);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                // The temporary file sits next to the target in the same folder, so the rename
                // only moves it within that folder.
                File tmp = new File(filePath + ".tmp");
                try (ResponseBody body = response.body()) {
                    // A non-2xx status or a missing body becomes an IOException, so it takes the
                    // same cleanup path as a failed write.
                    if (!response.isSuccessful() || body == null) {
                        throw new IOException("HTTP " + response.code());
                    }
                    // A one-element array lets the lambda remember the last percent it reported. A
                    // post happens only when the whole percent changes: 512 of 2048 bytes gives
                    // 25. With an unknown length (-1) the percent stays 0 and is posted once.
                    int[] last = {-1};
                    write(body, tmp, (sum, total) -> {
                        int progress = total > 0 ? (int) (sum * 100 / total) : 0;
                        if (progress != last[0]) {
                            last[0] = progress;
                            HandlerUtils.post(() -> listener.onDownloading(progress));
                        }
                    });
                    // renameTo returns false instead of throwing, so its failure is turned into an
                    // IOException here to reach the cleanup below.
                    if (!tmp.renameTo(file)) {
                        throw new IOException("rename failed: " + fileName);
                    }
                    HandlerUtils.post(() -> listener.onDownloadSuccess(file));
                } catch (IOException e) {
                    // Deletes the partial temporary file; the target path is not touched.
                    tmp.delete();
                    HandlerUtils.post(listener::onDownloadFailed);
                }
            }
        });
    }
}
