/*
 * Implements the update library's HttpManager with OkHttp: GET with query parameters, POST as a
 * form, and file download, all on DownloadUtil's shared client. Results reach the library's
 * callbacks through HandlerUtils.post. A malformed url is the exception: it is reported at once on
 * the caller's thread. Transport errors, non-2xx statuses and read or write failures all become
 * onError with a message.
 */
package com.belletro.android.desktop.update;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.vector.update_app.HttpManager;
import com.belletro.android.desktop.unipage.util.DownloadUtil;
import com.belletro.android.desktop.utils.HandlerUtils;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 升级库的网络请求实现（OkHttp），回调在主线程
 */
public class OkGoUpdateHttpUtil implements HttpManager {
    public OkGoUpdateHttpUtil(Activity activity) {
    }

    @Override
    public void asyncGet(@NonNull String url, @NonNull Map<String, String> params, @NonNull Callback callBack) {
        // HttpUrl.parse returns null for a bad url instead of throwing, so this method checks for
        // null, while asyncPost and download catch the exception.
        HttpUrl httpUrl = HttpUrl.parse(url);
        if (httpUrl == null) {
            callBack.onError("地址错误：" + url);
            return;
        }
        HttpUrl.Builder builder = httpUrl.newBuilder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            // addQueryParameter encodes each key and value. A key that is already in the url is
            // added a second time, not replaced.
            builder.addQueryParameter(e.getKey(), e.getValue());
        }
        enqueue(new Request.Builder().url(builder.build()).build(), callBack);
    }

    @Override
    public void asyncPost(@NonNull String url, @NonNull Map<String, String> params, @NonNull Callback callBack) {
        FormBody.Builder body = new FormBody.Builder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            // Each pair goes into an application/x-www-form-urlencoded body, in the map's
            // iteration order.
            body.add(e.getKey(), e.getValue());
        }
        Request request;
        try {
            request = new Request.Builder().url(url).post(body.build()).build();
        } catch (IllegalArgumentException e) {
            callBack.onError(e.getMessage());
            return;
        }
        enqueue(request, callBack);
    }

    /**
     * Used by both request methods. The whole body is read as text on OkHttp's callback thread,
     * and only the finished string is passed to HandlerUtils.post.
     */
    public void enqueue(Request request, Callback callBack) {
        DownloadUtil.CLIENT.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                HandlerUtils.post(() -> callBack.onError(e.getMessage()));
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                try (ResponseBody body = response.body()) {
                    // A missing body becomes "", so a successful response with no body still
                    // reaches onResponse.
                    String text = body == null ? "" : body.string();
                    if (response.isSuccessful()) {
                        HandlerUtils.post(() -> callBack.onResponse(text));
                    } else {
                        // The error body is read but dropped; only the status code reaches the
                        // library, for example "HTTP 404".
                        HandlerUtils.post(() -> callBack.onError("HTTP " + response.code()));
                    }
                } catch (IOException e) {
                    // body.string() can fail partway through a read; that failure is also reported
                    // through onError.
                    HandlerUtils.post(() -> callBack.onError(e.getMessage()));
                }
            }
        });
    }

    @Override
    public void download(@NonNull String url, @NonNull String path, @NonNull String fileName, @NonNull FileCallback callback) {
        Request request;
        try {
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException e) {
            callback.onError(e.getMessage());
            return;
        }
        DownloadUtil.CLIENT.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                HandlerUtils.post(() -> callback.onError(e.getMessage()));
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                // Unlike DownloadUtil.download, this writes straight to the final file, with no
                // temporary name.
                File file = new File(path, fileName);
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        throw new IOException("HTTP " + response.code());
                    }
                    int[] last = {-1};
                    // progress is a fraction from 0 to 1 and is passed with the total length, but
                    // it is posted only when its whole percent changes. For example, 300 of 1000
                    // bytes gives 0.3, which is 30 percent. With an unknown length, 0 is posted
                    // once, along with a total of -1.
                    DownloadUtil.write(body, file, (sum, total) -> {
                        float progress = total > 0 ? sum * 1f / total : 0f;
                        if ((int) (progress * 100) != last[0]) {
                            last[0] = (int) (progress * 100);
                            HandlerUtils.post(() -> callback.onProgress(progress, total));
                        }
                    });
                    HandlerUtils.post(() -> callback.onResponse(file));
                } catch (IOException e) {
                    // Deletes whatever was written, so a later run does not find a truncated file
                    // under the expected name.
                    file.delete();
                    HandlerUtils.post(() -> callback.onError(e.getMessage()));
                }
            }
        });
    }
}
