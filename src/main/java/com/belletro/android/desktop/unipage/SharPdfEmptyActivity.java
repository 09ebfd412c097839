/*
 * Downloads a PDF named in the "sharePdf" extra, saves it to a cache directory and opens the
 * system share chooser for it. onCreate shows a loading dialog and initView queues the download.
 * On a successful response, writeResponseBodyToDisk streams the body into
 * getPdfTargetPath()/pdfName. Only if the write succeeds is a FileProvider URI built, granted and
 * sent with ACTION_SEND, after which the activity finishes. On an HTTP error, a network failure or
 * a failed write, the dialog closes and the activity stays open. getPdfTargetPath resolves the
 * directory once and caches it in pdfTargetPath.
 */
package com.belletro.android.desktop.unipage;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import com.belletro.android.desktop.R;
import com.belletro.android.desktop.api.callback.RemoteManager;
import com.belletro.android.desktop.unipage.bean.SharePdf;
import com.belletro.android.desktop.widget.LoadingDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SharPdfEmptyActivity extends FragmentActivity  {
    public LoadingDialog dialog;
    public int progress = 0;
    /**
     * Empty means the directory has not been resolved yet.
     */
    public String pdfTargetPath = "";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ummni_share_empty);
        dialog = new LoadingDialog(this,"");
        initView();
    }

    public final void initView() {
        SharePdf sendPdf = (SharePdf) getIntent().getSerializableExtra("sharePdf");
        // The extra must be present, and its pdfUrl is the download address.
        Call<ResponseBody> call = RemoteManager.getInstance().getApiYzmService().downloadPDFShare(sendPdf.getPdfUrl());
        dialog.show();
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    boolean writtenToDisk = writeResponseBodyToDisk(response.body(),sendPdf.getPdfName());
                    dialog.close();
                    if (writtenToDisk) {
                        // The path is built exactly as in writeResponseBodyToDisk, so it points at
                        // the file just written.
                        String path = getPdfTargetPath() + File.separator + sendPdf.getPdfName();
                        File file = new File(path);
                        // This authority string must match a FileProvider declared for the app, or
                        // getUriForFile throws.
                        Uri uriForFile = FileProvider.getUriForFile(SharPdfEmptyActivity.this, "com.belletro.android.desktop.fileprovider", file);
                        // Read access on the URI is granted to one fixed package name.
                        grantUriPermission("com.tencent.mm", uriForFile, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        Intent intent = new Intent(Intent.ACTION_SEND);
                        intent.setType("application/pdf");
                        intent.putExtra(Intent.EXTRA_STREAM, uriForFile);
                        startActivity(Intent.createChooser(intent, "分享"));
                        finish();
                    }
                } else {
                    dialog.close();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                dialog.close();
            }
        });

    }


    /**
     * 写入文件
     *
     * @param body    响应体
     * @param pdfPath 文件名
     * @return 是否写入成功
     */
    public final boolean writeResponseBodyToDisk(ResponseBody body, String pdfPath) {
        try {
            // pdfPath is a bare file name from the extra, joined to the target directory.
            File file = new File(getPdfTargetPath() + File.separator + pdfPath);
            // A name with ".." segments could resolve outside the directory. For example,
            // "../x.pdf" lands in the parent and is rejected before any file is opened.
            if (!isInsidePdfTargetPath(file)) {
                return false;
            }
            InputStream is = null;
            OutputStream os = null;
            try {
                // The body is copied in 512-byte chunks until read returns -1.
                byte[] fileReader = new byte[512];

                is = body.byteStream();
                os = new FileOutputStream(file);

                while (true) {
                    int read = is.read(fileReader);
                    if (read == -1) {
                        break;
                    }
                    os.write(fileReader, 0, read);
                }
                os.flush();
                // The finally block still runs before the return. If closing a stream throws, the
                // outer catch turns the result into false.
                return true;
            } catch (IOException e) {
                return false;
            } finally {
                if (is != null) {
                    is.close();
                }
                if (os != null) {
                    os.close();
                }
            }
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Canonical paths resolve ".." and symbolic links before the comparison. A separator is
     * appended so that a sibling such as "/cacheX/a.pdf" does not match the base "/cache".
     */
    private boolean isInsidePdfTargetPath(File file) throws IOException {
        String base = new File(getPdfTargetPath()).getCanonicalPath();
        String prefix = base.endsWith(File.separator) ? base : base + File.separator;
        return file.getCanonicalPath().startsWith(prefix);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
            super.onBackPressed();
            finish();
    }


    /**
     * Internal cache is used only when external storage is not mounted and is removable. Otherwise
     * the external cache is used. If getExternalCacheDir returns null, the exception is caught,
     * cachePath stays empty, and the public Downloads directory is used instead.
     */
    public final String getPdfTargetPath() {
        if (!TextUtils.isEmpty(pdfTargetPath)) {
            return pdfTargetPath;
        }
        String cachePath = "";
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)
                && Environment.isExternalStorageRemovable()) {
            cachePath = getCacheDir().getAbsolutePath();
        } else {
            try {
                cachePath = getExternalCacheDir().getAbsolutePath();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (TextUtils.isEmpty(cachePath)) {
                cachePath = Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
            }
        }
        pdfTargetPath = cachePath;
        return pdfTargetPath;
    }
}
