/*
 * Uploads either a picked image or a local file as a multipart part named file, sending
 * CoreConstant.TOKEN with the request. On success it appends a FileInfo built from the returned
 * URL to loadFiles. On failure the server message is shown as a toast and error receives the
 * string error, so observers learn only that some upload failed, not which one. getPic chooses
 * which stored copy of an image is sent.
 */
package com.belletro.android.desktop.unipage.model;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.luck.picture.lib.entity.LocalMedia;
import com.belletro.android.desktop.api.callback.RemoteManager;
import com.belletro.android.desktop.api.callback.ResponseCallback;
import com.belletro.android.desktop.api.model.MultipartResult;
import com.belletro.android.desktop.api.model.Result;
import com.belletro.android.desktop.constant.CoreConstant;
import com.belletro.android.desktop.unipage.bean.FileInfo;
import com.belletro.android.desktop.utils.ToastUtils;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 上传图片和文件的ViewModel
 */

public class UniModel extends ViewModel {
    /**
     * Only ever receives the fixed value error, posted from either upload's failure path.
     */
    public MutableLiveData<String> error = new MutableLiveData<>();

    /**
     * Collects entries from both methods in completion order; the list is created on the first
     * success and reused afterwards.
     */
    public MutableLiveData<List<FileInfo>> loadFiles = new MutableLiveData<>();

    /**
     * 上传图片，成功后追加到已上传文件列表
     */
    public void getLoadPic(LocalMedia media) {
        // The path comes from getPic, so a compressed copy is uploaded in preference to the
        // original when one exists.
        File file = new File(getPic(media));
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), CoreConstant.TOKEN);
        requestFile = RequestBody.create(MediaType.parse("image/jpg"), file);
        MultipartBody.Part muFile = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        RemoteManager.getInstance().getApiYzmService().upload2(CoreConstant.TOKEN, muFile)
                .enqueue(new ResponseCallback<Result<MultipartResult>>() {
            @Override
            public void onSuccess(Result<MultipartResult> result) {
                // The list held by the LiveData is changed in place before being set again, so
                // anyone already holding that list sees the new entry at once.
                List<FileInfo> shareRef = loadFiles.getValue();
                if (shareRef == null) {
                    shareRef = new ArrayList<>();
                }
                FileInfo fileInfo = new FileInfo();
                // Name and size are taken from the media record rather than measured from the
                // uploaded file.
                fileInfo.setName(media.getFileName());
                fileInfo.setFileSize(String.valueOf(media.getSize()));
                fileInfo.setUrl(result.getData().getFileUrl());
                // Here fileType holds a MIME type, whereas getLoadFile stores a file extension in
                // the same field.
                fileInfo.setFileType(media.getMimeType());
                shareRef.add(fileInfo);
                // setValue: the callback runs on the main thread, so the list is published at once.
                loadFiles.setValue(shareRef);

            }

            @Override
            public void onFail(String errMsg, int code) {
                ToastUtils.showToast(errMsg);
                error.postValue("error");
            }
        });
    }

    /**
     * 获取图片上传路径，优先使用压缩后的路径
     *
     * @param media 文件
     */
    public final String getPic(LocalMedia media) {
        // Falls back in the order compress, sandbox, available, real path, taking the first
        // non-empty one; if all are empty, the result is whatever getRealPath returned.
        String path = media.getCompressPath();
        if (TextUtils.isEmpty(path)) {
            path = media.getSandboxPath();
        }
        if (TextUtils.isEmpty(path)) {
            path = media.getAvailablePath();
        }
        if (TextUtils.isEmpty(path)) {
            path = media.getRealPath();
        }
        // These size reads only feed the log; any exception is swallowed, so an unreadable file
        // still returns its path.
        try {
            if (!TextUtils.isEmpty(media.getRealPath())) {
                File testImageFile = new File(media.getRealPath());
                FileInputStream fis = new FileInputStream(testImageFile);
                long bytesAvailable = fis.available();
                fis.close();
                Log.e("aa33", "=文件的大小==" + bytesAvailable);
            }
            if (!TextUtils.isEmpty(path)) {
                File testImageFile = new File(path);
                FileInputStream fis = new FileInputStream(testImageFile);
                long bytesAvailable = fis.available();
                fis.close();
                Log.e("aa33", "=压缩后的文件的大小==" + bytesAvailable);
            }
        } catch (Exception e) {
        }
        return path;

    }


    /**
     * 上传文件，成功后追加到已上传文件列表
     */
    public void getLoadFile(Context context,String fileUrl) {
        File file =new File(fileUrl);
        String name = file.getName();
        // The limit -1 keeps trailing empty strings, so the last element is the extension:
        // report.pdf gives pdf, notes gives notes, and archive. gives an empty string.
        String[] arr = name.split("\\.", -1);
        String subName = arr[arr.length - 1];
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), CoreConstant.TOKEN);
        requestFile = RequestBody.create(MediaType.parse("image/jpg"), file);
        MultipartBody.Part muFile = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        RemoteManager.getInstance().getApiYzmService().upload2(CoreConstant.TOKEN, muFile)
                .enqueue(new ResponseCallback<Result<MultipartResult>>() {
            @Override
            public void onSuccess(Result<MultipartResult> result) {
                List<FileInfo> shareRef = loadFiles.getValue();
                if (shareRef == null) {
                    shareRef = new ArrayList<>();
                }
                FileInfo fileInfo = new FileInfo();
                fileInfo.setName(name);
                // Size is read from the file on disk at the moment the upload succeeds.
                fileInfo.setFileSize(String.valueOf(file.length()));
                fileInfo.setUrl(result.getData().getFileUrl());
                fileInfo.setFileType(subName);
                shareRef.add(fileInfo);
                // postValue delivers on the main thread later, so observers see the update only
                // after this callback returns.
                loadFiles.postValue(shareRef);

            }

            @Override
            public void onFail(String errMsg, int code) {
                ToastUtils.showToast(errMsg);
                error.postValue("error");
            }
        });
    }

}
