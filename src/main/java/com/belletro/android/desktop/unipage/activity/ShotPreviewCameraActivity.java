/*
 * A full-screen back-camera screen for taking one photo, reviewing or retaking it, and uploading
 * it, with the resulting file URL handed to the UniAppManager callback. onCreate requests camera
 * and storage permission through PermissionX, and startCamera binds preview and capture once both
 * are granted. takePhoto writes a JPEG to the public DCIM folder, falling back to the app's
 * private pictures folder, and onImageSaved swaps the live preview for the shot and sets
 * isTakePhoto. While that flag is set, the close button and back key retake instead of leaving.
 * Submit turns savedUri back into a File, uploads it as multipart, and on success passes {"url":
 * ...} to the callback and finishes.
 */
package com.belletro.android.desktop.unipage.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.KeyEvent;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.google.common.util.concurrent.ListenableFuture;
import com.permissionx.guolindev.PermissionX;
import com.belletro.android.desktop.R;
import com.belletro.android.desktop.api.callback.RemoteManager;
import com.belletro.android.desktop.api.callback.ResponseCallback;
import com.belletro.android.desktop.api.model.MultipartResult;
import com.belletro.android.desktop.api.model.Result;
import com.belletro.android.desktop.base.BaseActivity;
import com.belletro.android.desktop.constant.CoreConstant;
import com.belletro.android.desktop.im.activity.ImagePreviewActivity;
import com.belletro.android.desktop.unipage.UniAppManager;
import com.belletro.android.desktop.utils.DateUtils;
import com.belletro.android.desktop.utils.ToastUtils;
import com.belletro.android.desktop.view.ClickProxy;
import com.belletro.android.desktop.widget.LoadingDialog;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.ExecutionException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ShotPreviewCameraActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Request codes checked in onRequestPermissionsResult: a camera grant starts the preview and a
     * storage grant takes a photo.
     */
    public static final int RC_CAMERA = 0x01;
    public static final int RC_STORAGE = 0x02;

    public ImageView ivClose,previewViewBG;

    public PreviewView previewView;
    public ImageView savedImage;
    public TextView tvPreviewViewTips;
    public ProcessCameraProvider cameraProvider;
    public ImageView ivTakePhoto;
    public TextView tvSubmitPhoto;
    /**
     * True while a captured photo is shown. It makes close and back retake instead of finishing,
     * and makes rotation ignore sensor changes.
     */
    public boolean isTakePhoto = false;
    public LoadingDialog loadingDialog;
    public String url;
    /**
     * Set in onImageSaved and cleared by reTakePhoto; the submit button reads it to find the file
     * to upload.
     */
    public Uri savedUri;
    /**
     * Snapped device orientation in degrees (0, 90, 180 or 270), and the angle the tips label was
     * last rotated to.
     */
    public int mOrientation, mOrientationOld = 0;

    public ImageCapture imageCapture;
    public CameraSelector cameraSelector;
    public Preview preview;
    public OrientationEventListener mOrientationListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera_shot_preview);

        View decorView = getWindow().getDecorView();
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        // Each setSystemUiVisibility call replaces the previous flags, so this second call's
        // fullscreen layout with light status bar icons is what stays in effect.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        initUI();

        loadingDialog = new LoadingDialog(mActivity, "上传中");

        // The camera starts only when both permissions are granted. A partial grant shows a toast
        // and leaves the preview empty.
        PermissionX.init((FragmentActivity) mActivity)
                .permissions(
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                .onExplainRequestReason((scope, deniedList, beforeRequest) -> {
                    scope.showRequestReasonDialog(deniedList, "申请相机和存储权限", "我已明白");
                })
                .onForwardToSettings((scope, deniedList) -> {
                    scope.showForwardToSettingsDialog(deniedList, "您需要去设置中手动开启存储和相机权限", "手动开启");
                })
                .request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        startCamera();
                    } else {
                        ToastUtils.showToast("需要开启相机和存储权限");
                    }
                });

        mOrientationListener = new OrientationEventListener(this, SensorManager.SENSOR_DELAY_NORMAL) {
            @Override
            public void onOrientationChanged(int orientation) {
                // 手机的默认方向是竖着的，所以可以使用当前orientation的大小来进行判断屏幕方向
                if (orientation == ORIENTATION_UNKNOWN) {
                    mOrientation = 0;
                }
                // 一分为四，分别为上下左右四种方向
                if (orientation > 350 || orientation < 10) {
                    // 竖屏
                    mOrientation = 0;
                } else if (orientation > 80 && orientation < 100) {
                    // 旋转270°
                    mOrientation = 270;
                } else if (orientation > 170 && orientation < 190) {
                    // 反向竖屏
                    mOrientation = 180;
                } else if (orientation > 260 && orientation < 280) {
                    // 旋转90°
                    mOrientation = 90;
                }

                // Called on every sensor event, but rotation returns early when the snapped value
                // has not changed.
                rotation(mOrientation);
            }
        };
        mOrientationListener.enable();
    }

    /**
     * Animates the tips label from the last angle to the new one around its centre, then records
     * the new angle as the starting point for the next turn.
     */
    public final void rotation(int orientation) {
        if (isTakePhoto)
            return;
        if (orientation == mOrientationOld) {
            return;
        }
        //顺时针旋转（旋转参数，值越大，旋转角度也越大）
        Animation animation = new RotateAnimation(mOrientationOld, orientation, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        // Wrap-around turns take the short way. From 0 to 270 the difference is 270, so the label
        // animates 0 to -90 rather than three quarters clockwise; from 270 to 0 it animates -90 to
        // 0. 270 is stored afterwards, which looks the same as -90.
        if (orientation - mOrientationOld > 180) {
            animation = new RotateAnimation(mOrientationOld, -90, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        }
        if (orientation - mOrientationOld < -180) {
            animation = new RotateAnimation(-90, orientation, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        }
        //表示动画时间
        animation.setDuration(500);
        //动画执行完停留在元素当前位置
        animation.setFillAfter(true);
        tvPreviewViewTips.startAnimation(animation);

        mOrientationOld = orientation;
    }

    public final void initUI() {
        ivClose = findViewById(R.id.iv_Close);
        // Each ClickProxy wraps this activity, so all four buttons end up in onClick.
        findViewById(R.id.iv_Close).setOnClickListener(new ClickProxy(this));

        previewView = findViewById(R.id.previewView);
        savedImage = findViewById(R.id.saved_image);
        previewViewBG=findViewById(R.id.previewViewBG);
        tvPreviewViewTips = findViewById(R.id.tv_previewViewTips);
        findViewById(R.id.iv_example).setOnClickListener(new ClickProxy(this));

        ivTakePhoto = findViewById(R.id.iv_take_photo);

        findViewById(R.id.iv_take_photo).setOnClickListener(new ClickProxy(this));

        tvSubmitPhoto = findViewById(R.id.tv_submit_photo);
        findViewById(R.id.tv_submit_photo).setOnClickListener(new ClickProxy(this));
    }

    public final void startCamera() {
        ListenableFuture<ProcessCameraProvider> cameraProviderFuture = ProcessCameraProvider.getInstance(this);
        // The listener runs on the main executor, so binding the camera and touching previewView
        // happen on the UI thread.
        cameraProviderFuture.addListener(() -> {
            try {
                cameraProvider = cameraProviderFuture.get();

                //设置预览
                preview = new Preview.Builder().build();

                //设置拍照
                imageCapture = new ImageCapture.Builder()
                        .setFlashMode(ImageCapture.FLASH_MODE_OFF)
                        .build();

                //设置后置摄像头
                cameraSelector = new CameraSelector.Builder()
                        .requireLensFacing(CameraSelector.LENS_FACING_BACK)
                        .build();

                // Clears use cases bound earlier before binding preview and capture to this
                // activity's lifecycle, so the camera is released when the activity is destroyed.
                cameraProvider.unbindAll();
                //绑定组件和生命周期
                cameraProvider.bindToLifecycle(this, cameraSelector, preview, imageCapture);
                preview.setSurfaceProvider(previewView.getSurfaceProvider());
            } catch (ExecutionException | InterruptedException e) {
                e.printStackTrace();
            }
        }, ContextCompat.getMainExecutor(this));
    }

    /**
     * @param photoPathType 定义图片保存位置
     *                      1.外部存储：/storage/emulated/0/DCIM/
     *                      2.应用外部私有目录：Android/data/包名/files/Pictures
     */
    public final void takePhoto(int photoPathType) {
        // Null until startCamera's listener has run, so a tap before the camera is ready is
        // ignored.
        if (imageCapture == null)
            return;

        File file = null;
        // Any type other than 1 or 2 leaves file null and ends with the toast below.
        if (photoPathType == 1) {
            file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath(),
                    "WaybillsAndOrdersImage" + DateUtils.currentDatetime() + ".jpg");
        } else if (photoPathType == 2) {
            file = new File(mActivity.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                    "WaybillsAndOrdersImage" + DateUtils.currentDatetime() + ".jpg");
        }

        if (file == null) {
            ToastUtils.showToast("照片存储路径获取失败");
            return;
        }

        // Removes an existing file with the same name so the capture writes a new one.
        if (file.exists()) {
            file.delete();
        }
        //图片保存设置
        ImageCapture.OutputFileOptions outputFileOptions =
                new ImageCapture.OutputFileOptions.Builder(file).build();
        //拍照，在保存成功和失败回调中设置下一步操作
        imageCapture.takePicture(
                outputFileOptions,
                ContextCompat.getMainExecutor(this),
                new ImageCapture.OnImageSavedCallback() {
                    @SuppressLint({"UseCompatLoadingForDrawables", "RestrictedApi"})
                    @Override
                    public void onImageSaved(@NonNull ImageCapture.OutputFileResults outputFileResults) {
                        // Kept for upload; uri2file later turns it back into a File path.
                        savedUri = outputFileResults.getSavedUri();
                        try {
                            ivClose.setImageResource(R.drawable.camera_retake);
                            previewView.setVisibility(View.GONE);
                            previewViewBG.setVisibility(View.GONE);
                            tvPreviewViewTips.clearAnimation();
                            tvPreviewViewTips.setVisibility(View.GONE);
                            ivTakePhoto.setVisibility(View.GONE);
                            savedImage.setVisibility(View.VISIBLE);

                            // The saved image is read back through the content resolver and handed
                            // to Glide as a drawable, center-cropped into savedImage.
                            try (InputStream inputStream = getContentResolver().openInputStream(savedUri)) {
                                Drawable drawable = Drawable.createFromStream(inputStream, null);
                                Glide.with(mActivity).load(drawable).centerCrop().into(savedImage);
                            }

                            tvSubmitPhoto.setVisibility(View.VISIBLE);
                            // Set only after the review UI is in place, so close and back now
                            // retake.
                            isTakePhoto = true;
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(@NonNull ImageCaptureException exception) {
                        // A failed save to DCIM retries once into the app's private pictures
                        // folder. A failure there stops with a toast and a log entry, so there is
                        // no endless loop.
                        if (photoPathType == 2) {
                            ToastUtils.showToast("图片保存失败");
                            Log.e("ShotPreviewCamera", exception.toString());
                        } else {
                            takePhoto(2);
                        }
                    }
                }
        );
    }

    //重拍
    public final void reTakePhoto() {
        // Restores the live preview UI. The camera stays bound the whole time, so the preview
        // resumes without rebinding.
        ivClose.setImageResource(R.drawable.camera_close);
        previewView.setVisibility(View.VISIBLE);
        previewViewBG.setVisibility(View.VISIBLE);
        tvPreviewViewTips.setVisibility(View.VISIBLE);
        ivTakePhoto.setVisibility(View.VISIBLE);
        savedImage.setVisibility(View.GONE);
        savedImage.setImageDrawable(null);
        tvSubmitPhoto.setVisibility(View.GONE);

        isTakePhoto = false;
        savedUri = null;
    }


    /**
     * 将Uri转为File
     */
    public final File uri2file(Uri uri) {
        String path = null;
        // A file: URI gives its path directly. Other schemes are looked up through MediaStore's
        // DATA column, which yields the file path stored for that entry.
        if (uri.getScheme().equals("file")) {
            path = uri.getPath();
        } else {
            String[] proj = {MediaStore.Images.Media.DATA};
            Cursor cursor = getContentResolver().query(uri, proj, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                path = cursor.getString(column_index);
                cursor.close();
            }
        }
        // If the cursor is null or empty, path stays null and new File(null) throws
        // NullPointerException.
        return new File(path);
    }

    /**
     * 将res里的图片转为uri
     */
    public final Uri drawable2Uri(@DrawableRes int id) {
        Resources resources = getResources();
        String uriString = ContentResolver.SCHEME_ANDROID_RESOURCE + "://" +
                resources.getResourcePackageName(id) + "/" +
                resources.getResourceTypeName(id) + "/" +
                resources.getResourceEntryName(id);
        Uri resUri = Uri.parse(uriString);
        return resUri;
    }

    /**
     * 权限
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Denial of either permission ends the activity after a toast.
        if (requestCode == RC_CAMERA) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startCamera();
            } else {
                ToastUtils.showToast("需要相机权限才能使用相机功能");
                finish();
            }
        }
        if (requestCode == RC_STORAGE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                takePhoto(1);
            } else {
                ToastUtils.showToast("需要存储权限才能使用上传图片");
                finish();
            }
        }
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //返回/重拍
            case R.id.iv_Close:
                // The close button doubles as retake while a photo is under review.
                if (isTakePhoto)
                    reTakePhoto();
                else
                    finish();
                break;
            //运单示例
            case R.id.iv_example:
                // Opens the bundled sample image in ImagePreviewActivity by passing its resource
                // URI as a string.
                Uri uri = drawable2Uri(R.drawable.sample_waybill_image);
                Intent intent = new Intent();
                intent.setClass(mActivity, ImagePreviewActivity.class);
                intent.putExtra("url", uri.toString());
                startActivity(intent);
                break;
            //拍照
            case R.id.iv_take_photo:
                takePhoto(1);
                break;
            //使用上传图片
            case R.id.tv_submit_photo:
                // The loading dialog stays up until one of the callbacks below closes it.
                loadingDialog.show();
                File file = uri2file(savedUri);
                RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpg"), file);
                // Sends the photo as the multipart field "file" with its original file name, typed
                // as image/jpg.
                MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);

                RemoteManager.getInstance().getApiYzmService().upload2(CoreConstant.TOKEN, part)
                        .enqueue(new ResponseCallback<Result<MultipartResult>>() {
                            @Override
                            public void onSuccess(Result<MultipartResult> result) {
                                loadingDialog.close();
                                url = result.getData().getFileUrl();

                                // The result is delivered and the screen closed only when both a
                                // callback and a uni app are registered. Otherwise the URL is
                                // stored and the screen stays open.
                                if (UniAppManager.getInstance().getmCallback() != null && UniAppManager.getInstance().getmUniMP() != null) {
                                    com.alibaba.fastjson.JSONObject res = new com.alibaba.fastjson.JSONObject();
                                    res.put("url", url);
                                    // The callback receives a JSON object with a single "url" key.
                                    UniAppManager.getInstance().getmCallback().invoke(res);
                                    finish();
                                }
                            }

                            @Override
                            public void onFail(String message, int code) {
                                loadingDialog.close();
                                ToastUtils.showToast(message);
                            }
                        });
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // While a photo is shown, back returns to the live preview instead of closing.
            // Otherwise it finishes and reports the key as handled.
            if (isTakePhoto) {
                reTakePhoto();
                return false;
            }
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops orientation sensor callbacks so rotation no longer runs once the activity is
        // destroyed.
        mOrientationListener.disable();
    }
}
