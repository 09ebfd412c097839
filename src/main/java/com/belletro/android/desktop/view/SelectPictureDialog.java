/*
 * A bottom dialog that lets the user take a photo or pick images from the album. Either button
 * first launches PermissionActivity for camera, storage or media, and location permissions. Only
 * if that returns RESULT_OK does the dialog dismiss itself and open the PictureSelector camera or
 * gallery. The chosen image's path, picked by getPic, is then handed to the listener. The context,
 * type and listener are static fields set through Builder, so every instance shares them and
 * Builder.build must run before the dialog is used.
 */
package com.belletro.android.desktop.view;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnQueryFilterListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.style.BottomNavBarStyle;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.style.SelectMainStyle;
import com.luck.picture.lib.style.TitleBarStyle;
import com.luck.picture.lib.utils.DensityUtil;
import com.belletro.android.desktop.R;
import com.belletro.android.desktop.im.dialog.BaseBottomDialog;
import com.belletro.android.desktop.utils.GlideEngine;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;

/**
 * Description : 选择图片
 */
public class SelectPictureDialog extends BaseBottomDialog {
    /**
     * Set by Builder.build and read by the pickers and stylePic for resources. Because it is
     * static, the most recent build call decides the value for all instances.
     */
    public static Context mContext;
    /**
     * A value of 0 turns on cropping for both camera and gallery and makes getPic prefer the
     * cropped path. Any other value skips cropping.
     */
    public static int mType;
    /**
     * 最多允许选择的图片
     */
    public int selectPhotoNum = 1;
    /**
     * Both style fields are recreated on every gallery open in onClickSelectAddPic.
     */
    public GlideEngine imageEngine;
    public PictureSelectorStyle selectorStyle;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.dialog_select_picture, null);
        contentView.findViewById(R.id.btn_take_picture).setOnClickListener(new ClickProxy(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The choice is stored in source before permissions are requested, so the result
                // callback knows which picker to open.
                source = 0;
                getPermission(0);
            }
        }));
        contentView.findViewById(R.id.btn_album).setOnClickListener(new ClickProxy(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                source = 1;
                getPermission(1);
            }
        }));
        // Cancel closes the dialog without asking for any permission.
        contentView.findViewById(R.id.btn_cancel).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                });
        return contentView;
    }

    /**
     * 0 means camera and any other value means album. The click handlers write it and
     * startActivityLauncher reads it.
     */
    public int source = 0;
    /**
     * On API 33 (TIRAMISU) and above, READ_MEDIA_IMAGES replaces the two external-storage
     * permissions. No "type" extra is sent, so PermissionActivity reads 0 and only reports through
     * the activity result.
     */
    public final void getPermission(int source) {
        String [] permissionptions = new String[]{
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION,
        };
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionptions = new String[]{
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.ACCESS_FINE_LOCATION,
            };
        }

        Intent mIntent = new Intent(requireActivity(),PermissionActivity.class);
        mIntent.putExtra("permission", permissionptions);
        mIntent.putExtra("permissionZh", "相机、存储、定位");
        mIntent.putExtra("marker", "相机用于用户拍照图片、存储用于用户保存拍照图片到相册再次选择、定位权限用于保存用户拍照时的地理位置");
        startActivityLauncher.launch(mIntent);
    }

    /**
     * Registered while the field is initialised, which is during fragment construction, as
     * registerForActivityResult requires. Any result other than RESULT_OK, such as a denial or a
     * back press, leaves the dialog open and opens no picker.
     */
    public ActivityResultLauncher<Intent> startActivityLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        dismiss();
                        if (source == 0) {
                            openCamera();
                        } else {
                            onClickSelectAddPic();
                        }
                    }
                }
            }
    );

    public int getSelectPhotoNum() {
        return selectPhotoNum;
    }

    /**
     * The camera result is always compressed, and cropped only when mType is 0. A cancel or an
     * empty result does nothing.
     */
    public final void openCamera() {
        PictureSelector.create(mContext)
                .openCamera(SelectMimeType.ofImage())
                .setCompressEngine(new ImageFileCompressEngine())
                .setCropEngine(mType == 0 ? new ImageFileCropEngine(mContext) : null)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        if (result != null && result.size() > 0) {
                            // Only the first item is passed on, as a single path string. The
                            // listener is the static one set through Builder.
                            String rr = getPic(result.get(0));
                            listener.onSelectPicture(rr);
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * A count of 0 is treated as 1. For example, selectPhotoNum 0 gives max 1 and SINGLE mode,
     * while 3 gives MULTIPLE mode with up to 3 images. In either mode only result.get(0) reaches
     * the listener.
     */
    public final void onClickSelectAddPic() {
        int maxSelectNum;
        if (selectPhotoNum == 0) {
            maxSelectNum = 1;
        } else {
            maxSelectNum = selectPhotoNum;
        }
        int type;
        if (maxSelectNum == 1) {
            type = SelectModeConfig.SINGLE;
        } else {
            type = SelectModeConfig.MULTIPLE;
        }
        imageEngine = GlideEngine.createGlideEngine();
        selectorStyle = new PictureSelectorStyle();
        // stylePic fills the selectorStyle created just above, so this order must be kept.
        stylePic();
        // Images are listed newest-modified first in pages, with a camera entry and a time axis.
        // GIF and WEBP images, from getNotSupportCrop, skip the crop engine.
        PictureSelector.create(mContext)
                .openGallery(SelectMimeType.ofImage())
                .setSelectorUIStyle(selectorStyle)
                .setImageEngine(imageEngine)
                .isPageSyncAlbumCount(true)
                .setCompressEngine(new ImageFileCompressEngine())
                .setCropEngine(mType == 0 ? new ImageFileCropEngine(mContext) : null)
                .setQueryFilterListener(new OnQueryFilterListener() {
                    @Override
                    public boolean onFilter(LocalMedia media) {
                        return false;
                    }
                })
                .setSelectionMode(type)
                .setQuerySortOrder("date_modified DESC")
                .isDisplayTimeAxis(true)
                .isPageStrategy(true)
                .isDisplayCamera(true)
                .setSkipCropMimeType(getNotSupportCrop())
                .isPreviewFullScreenMode(true)
                .isPreviewImage(true)
                .isMaxSelectEnabledMask(true)
                .setMaxSelectNum(maxSelectNum)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        if (result != null && result.size() > 0) {
                            String rr = getPic(result.get(0));
                            listener.onSelectPicture(rr);
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }


    /**
     * Returns a new array on each call, holding the MIME types that are never sent to the crop
     * engine.
     */
    public final String[] getNotSupportCrop() {
        String [] mCropNotSupport = new String[]{PictureMimeType.ofGIF(),PictureMimeType.ofWEBP()};
        return mCropNotSupport;
    }

    public void setSelectPhotoNum(int selectPhotoNum) {
        this.selectPhotoNum = selectPhotoNum;
    }

    /**
     * A static listener shared by every instance and replaced by each call to
     * Builder.setOnSelectPictureListener.
     */
    public static OnSelectPictureListener listener;

    /**
     * The builder keeps no state of its own. It only writes the static fields of
     * SelectPictureDialog.
     */
    public static class Builder {
        public void setOnSelectPictureListener(OnSelectPictureListener listener) {
            SelectPictureDialog.listener = listener;
        }

        /**
         * For example, build(ctx, 0) stores ctx and 0 in the static fields and returns a new
         * dialog that will crop. getCurrentDialog creates a new instance on every call.
         */
        public SelectPictureDialog build(Context context, int type) {
            mContext = context;
            mType = type;
            return getCurrentDialog();
        }

        public SelectPictureDialog getCurrentDialog() {
            return new SelectPictureDialog();
        }
    }

    public interface OnSelectPictureListener {
        void onSelectPicture(String picturePath);
    }
    /**
     * Tries each path in order and takes the first non-empty one: cropped (only when mType is 0),
     * compressed, sandbox, available, then real. For example, with mType 1 and an empty compress
     * path, the sandbox path is returned. If every path is empty, the result is the empty string.
     */
    public final String getPic(LocalMedia media) {

        String  pic = "";
        if (mType == 0) {
            pic = media.getCutPath();
        }
        //文件是否裁剪
        if (TextUtils.isEmpty(pic)) {//如果文件未裁剪，获取压缩的图片
            pic = media.getCompressPath();
        }
        //是否压缩
        if (TextUtils.isEmpty(pic)) {//压缩失败，获取文件沙盒地址
            pic = media.getSandboxPath();
        }
        if (TextUtils.isEmpty(pic)) {
            pic = media.getAvailablePath();
        }
        if (TextUtils.isEmpty(pic)) {
            pic = media.getRealPath();
        }
        // This block only logs file sizes through available(). Any exception is swallowed, so the
        // returned path is never affected.
        try {
            if (!TextUtils.isEmpty(media.getRealPath())) {
                File file = new File(media.getRealPath());
                try (FileInputStream in = new FileInputStream(file)) {
                    Log.e("aa33", "=文件的大小==" + in.available());
                }
            }
            if (!TextUtils.isEmpty(pic)) {
                File file = new File(pic);
                try (FileInputStream in = new FileInputStream(file)) {
                    Log.e("aa33", "=压缩后的文件的大小==" + in.available());
                }
            }
        } catch (Exception e) {
        }
        return pic;
    }
    /**
     * 图片选择样式
     */
    public final void stylePic() {
        SelectMainStyle selectMainStyle = new SelectMainStyle();
        selectMainStyle.setSelectNumberStyle(true);
        selectMainStyle.setPreviewSelectNumberStyle(false);
        selectMainStyle.setPreviewDisplaySelectGallery(true);
        selectMainStyle.setSelectBackground(com.luck.picture.lib.R.drawable.ps_default_num_selector);
        selectMainStyle.setPreviewSelectBackground(com.luck.picture.lib.R.drawable.ps_preview_checkbox_selector);
        selectMainStyle.setSelectNormalBackgroundResources(com.luck.picture.lib.R.drawable.ps_select_complete_normal_bg);
        selectMainStyle.setSelectNormalTextColor(ContextCompat.getColor(mContext, com.luck.picture.lib.R.color.ps_color_53575e));
        selectMainStyle.setSelectNormalText(mContext.getString(com.luck.picture.lib.R.string.ps_send));
        selectMainStyle.setAdapterPreviewGalleryBackgroundResource(com.luck.picture.lib.R.drawable.ps_preview_gallery_bg);
        // dip2px converts 52 dp to pixels for the size of each preview gallery item.
        selectMainStyle.setAdapterPreviewGalleryItemSize(DensityUtil.dip2px(mContext, 52));
        selectMainStyle.setPreviewSelectText(mContext.getString(com.luck.picture.lib.R.string.ps_select));
        selectMainStyle.setPreviewSelectTextSize(14);
        selectMainStyle.setPreviewSelectTextColor(ContextCompat.getColor(mContext, R.color.white));
        selectMainStyle.setPreviewSelectMarginRight(DensityUtil.dip2px(mContext, 6));
        selectMainStyle.setSelectBackgroundResources(com.luck.picture.lib.R.drawable.ps_select_complete_bg);
        selectMainStyle.setSelectText(mContext.getString(com.luck.picture.lib.R.string.ps_send_num));
        selectMainStyle.setSelectTextColor(ContextCompat.getColor(mContext, R.color.white));
        selectMainStyle.setMainListBackgroundColor(ContextCompat.getColor(mContext, com.luck.picture.lib.R.color.ps_color_black));
        selectMainStyle.setCompleteSelectRelativeTop(true);
        selectMainStyle.setPreviewSelectRelativeBottom(true);
        selectMainStyle.setAdapterItemIncludeEdge(false);

        TitleBarStyle titleBarStyle = new TitleBarStyle();
        titleBarStyle.setHideCancelButton(true);
        titleBarStyle.setAlbumTitleRelativeLeft(true);
        titleBarStyle.setTitleAlbumBackgroundResource(com.luck.picture.lib.R.drawable.ps_album_bg);
        titleBarStyle.setTitleDrawableRightResource(com.luck.picture.lib.R.drawable.ps_ic_grey_arrow);
        titleBarStyle.setPreviewTitleLeftBackResource(com.luck.picture.lib.R.drawable.ps_ic_normal_back);


        // The bottom preview bar uses half-grey and white text, with the count tip turned off.
        BottomNavBarStyle bottomNavBarStyle = new BottomNavBarStyle();
        bottomNavBarStyle.setBottomPreviewNarBarBackgroundColor(ContextCompat.getColor(mContext, com.luck.picture.lib.R.color.ps_color_half_grey));
        bottomNavBarStyle.setBottomPreviewNormalText(mContext.getString(com.luck.picture.lib.R.string.ps_preview));
        bottomNavBarStyle.setBottomPreviewNormalTextColor(ContextCompat.getColor(mContext, com.luck.picture.lib.R.color.ps_color_9b));
        bottomNavBarStyle.setBottomPreviewNormalTextSize(16);
        bottomNavBarStyle.setCompleteCountTips(false);
        bottomNavBarStyle.setBottomPreviewSelectText(mContext.getString(com.luck.picture.lib.R.string.ps_done));
        bottomNavBarStyle.setBottomPreviewSelectTextColor(ContextCompat.getColor(mContext, R.color.white));

        // The three styles only take effect once they are attached here, because selectorStyle is
        // what the gallery builder receives.
        selectorStyle.setTitleBarStyle(titleBarStyle);
        selectorStyle.setBottomBarStyle(bottomNavBarStyle);
        selectorStyle.setSelectMainStyle(selectMainStyle);
    }
}
