/*
 * Picks images or a single document for a caller held by UniAppManager, uploads them and returns
 * the results to that caller as JSON, then closes. The "type" extra chooses the path: 0 opens a
 * PictureSelector gallery in single or multiple mode taken from chooseInfo, any other value opens
 * the system document picker. Both paths start only after PermissionX reports that every requested
 * permission was granted. Images are handed one at a time to UniModel.getLoadPic and come back
 * through the loadFiles LiveData. A document is uploaded here through the remote API service. In
 * both cases the caller gets a result only when UniAppManager holds both a callback and a UniMP.
 */
package com.belletro.android.desktop.unipage;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;
import com.belletro.android.desktop.R;
import com.belletro.android.desktop.api.callback.RemoteManager;
import com.belletro.android.desktop.api.callback.ResponseCallback;
import com.belletro.android.desktop.api.model.MultipartResult;
import com.belletro.android.desktop.api.model.Result;
import com.belletro.android.desktop.constant.CoreConstant;
import com.belletro.android.desktop.unipage.bean.FileInfo;
import com.belletro.android.desktop.unipage.bean.UniPicFileInfo;
import com.belletro.android.desktop.unipage.bean.UniPicFileResult;
import com.belletro.android.desktop.unipage.model.UniModel;
import com.belletro.android.desktop.utils.GlideEngine;
import com.belletro.android.desktop.utils.ToastUtils;
import com.belletro.android.desktop.view.ImageFileCompressEngine;
import com.belletro.android.desktop.widget.LoadingDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UniEmptyActivity extends FragmentActivity {

    public UniPicFileInfo chooseInfo;

    /**
     * Number of images in the last gallery result; loadFiles only delivers once its list reaches
     * this size. After picking 3 images, lists of size 1 and 2 are ignored and the list of size 3
     * is sent.
     */
    public int fileNum = 0;

    public UniModel uniModel;

    public LoadingDialog dialog;

    /**
     * 打开相册还是文件 0相册 1文件
     */
    public int type;


    /**
     * Request code for the document picker, told apart in onActivityResult from the
     * all-files-access screen's code below.
     */
    public int REQUEST_CODE = 1;

    public int REQUEST_MANAGER_PERMISSION = 1002;


    /**
     * Uploaded documents gathered over this activity's life; each successful upload adds one and
     * sends the whole list.
     */
    public List<FileInfo> files = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_uni_empty);
        initView();
    }

    public final void initView() {
        uniModel = ViewModelProviders.of(this).get(UniModel.class);
        chooseInfo = (UniPicFileInfo) getIntent().getSerializableExtra("chooseType");
        type = getIntent().getIntExtra("type", 0);
        getPermission();
        dialog = new LoadingDialog(this, "");
        uniModel.loadFiles.observe(this, new Observer<List<FileInfo>>() {
            @Override
            public void onChanged(List<FileInfo> list) {
                if (dialog != null) {
                    dialog.close();
                }
                if (fileNum == list.size()) {
                    // With no callback or UniMP, the result is dropped: the dialog is closed but
                    // the activity stays open.
                    if (UniAppManager.getInstance().getmCallback() != null && UniAppManager.getInstance().getmUniMP() != null) {
                        UniPicFileResult result = new UniPicFileResult();
                        result.setPicsList(list);
                        JSONObject result2 = (JSONObject) JSON.toJSON(result);
                        UniAppManager.getInstance().getmCallback().invoke(result2);
                        finish();
                    }
                }
            }
        });
        uniModel.error.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (dialog != null) {
                    dialog.close();
                }
                // Only the exact message "error" closes the activity; any other message just
                // closes the loading dialog.
                if (TextUtils.equals(s, "error")) {
                    finish();
                }
            }
        });

    }


    /**
     * Asks for camera, storage and location together. PermissionX shows the explanation dialog for
     * denied permissions and the settings dialog for those denied permanently. Only full approval
     * continues to a picker; otherwise a toast appears and nothing is picked.
     */
    public final void getPermission() {
        PermissionX.init(this)
                .permissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION)
                .onExplainRequestReason((ExplainScope scope, List<String> deniedList, boolean beforeRequest) -> {
                    scope.showRequestReasonDialog(deniedList, "申请的相机、存储、定位权限是拍照必须依赖的权限", "我已明白", "取消");
                })
                .onForwardToSettings((ForwardScope scope, List<String> deniedList) -> {
                    scope.showForwardToSettingsDialog(deniedList, "您需要去设置中手动开启相机、存储、定位权限", "手动开启");
                })
                .request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        if (type == 0) {
                            selectPic(chooseInfo);
                        } else {
                            selectFile();
                        }
                    } else {
                        ToastUtils.showToast("您拒绝了如下权限：相机、存储");
                    }

                });
    }


    public final void selectPic(UniPicFileInfo info) {
        // 1 单选，2 多选
        int selectmodel = 1;
        if (info.isMultiple()) {
            selectmodel = 2;
        }
        PictureSelector.create(this)
                // 1 仅图片
                .openGallery(1)
                .setImageEngine(GlideEngine.createGlideEngine())
                .setCompressEngine(new ImageFileCompressEngine())
                .setSelectionMode(selectmodel).forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        Log.e("a", result.toString());
                        fileNum = result.size();
                        // An empty result closes the activity without calling back, the same as
                        // cancelling.
                        if (fileNum == 0) {
                            finish();
                            return;
                        }
                        dialog.show();
                        for (LocalMedia media : result) {
                            uniModel.getLoadPic(media);
                        }
                    }

                    @Override
                    public void onCancel() {
                        Log.e("a", "关闭页面");
                        finish();
                    }
                });
    }

    /**
     * 打开文件管理页面，有需要运行时权限申请
     */
    public final void selectFile() {
        // On Android 11 and later without all-files access, this opens the settings screen before
        // the document picker; each screen returns to onActivityResult under its own request code.
        checkPermissions();
        Uri uri = Uri.parse("content://com.android.externalstorage.documents/document/");
        Intent i = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("*/*");
        i.putExtra(DocumentsContract.EXTRA_INITIAL_URI, uri);
        i.putExtra("android.content.extra.SHOW_ADVANCED", true);
        startActivityForResult(i, REQUEST_CODE);

    }

    public void checkPermissions() {
        requestManagerPermission();
    }

    /**
     * 申请MANAGE_EXTERNAL_STORAGE权限
     */
    public final void requestManagerPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            //检查是否有存储和管理文件的权限
            if (!Environment.isExternalStorageManager()) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                intent.setData(Uri.parse("package:" + getApplication().getPackageName()));
                startActivityForResult(intent, REQUEST_MANAGER_PERMISSION);
            }
        }
    }

    @SuppressLint({"WrongConstant", "Range"})
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Each time the settings screen returns without access granted, it is opened again.
        if (requestCode == REQUEST_MANAGER_PERMISSION) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                //检查是否有存储和管理文件的权限
                if (!Environment.isExternalStorageManager()) {
                    requestManagerPermission();
                }
            }
        }

        if (requestCode == REQUEST_CODE) {
            // No data means the picker was closed without choosing a file, so the activity closes.
            if (data == null) {
                finish();
                return;
            }
            // The content URI is turned into a file path; an empty path is handled at the start of
            // getLoadFile.
            String path = UriTofilePath.getFilePathByUri(this, data.getData());
            getLoadFile(path);
        }
    }

    public final void getLoadFile(String path) {
        if (TextUtils.isEmpty(path)) {
            ToastUtils.showToast("无法选择该文件");
            finish();
            return;
        } else {
            dialog.show();
        }
        // The file goes out as a multipart part named "file" with its local name, and the token is
        // passed as a separate argument to upload2.
        File file = new File(path);
        String filename = file.getName();
        MediaType type = MediaType.parse("multipart/form-data");
        String token = CoreConstant.TOKEN;
        RequestBody tokenBody = RequestBody.create(type, token);
        String typeFile = UriTofilePath.getFileType(file.getPath());
        RequestBody imagebody = RequestBody.create(MediaType.parse("image/jpg"), file);
        //获得图片的实体类，第一个参数相当于表单提交控件的name
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), imagebody);
        RemoteManager.getInstance().getApiYzmService().upload2(CoreConstant.TOKEN, body).enqueue(new ResponseCallback<Result<MultipartResult>>() {
            @Override
            public void onSuccess(Result<MultipartResult> result) {
                if (dialog != null) {
                    dialog.close();
                }
                // Built from the local file name, its size in bytes as a string, the URL returned
                // by the server and the type taken from the path.
                FileInfo fileInfo = new FileInfo();
                fileInfo.setName(filename);
                fileInfo.setFileSize(String.valueOf(file.length()));
                fileInfo.setUrl(result.getData().getFileUrl());
                fileInfo.setFileType(typeFile);
                files.add(fileInfo);
                if (UniAppManager.getInstance().getmCallback() != null && UniAppManager.getInstance().getmUniMP() != null) {
                    UniPicFileResult fresult = new UniPicFileResult();
                    fresult.setFilesList(files);
                    JSONObject result2 = (JSONObject) JSON.toJSON(fresult);
                    UniAppManager.getInstance().getmCallback().invoke(result2);
                    finish();
                }
            }

            @Override
            public void onFail(String message, int code) {
                if (dialog != null) {
                    dialog.close();
                }
                ToastUtils.showToast(message);
            }
        });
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
}
