/*
 * Settings menu that opens security, about and contact pages, logs the user out, and shows and
 * clears the download folder's size. onClick fills one Intent per row, and logout clears login and
 * IM state before opening the login page. The folder size is computed asynchronously when the
 * screen opens and recomputed synchronously after a clean. initView also logs display metrics and
 * device details.
 */
package com.belletro.android.desktop.mine.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.belletro.android.desktop.R;
import com.belletro.android.desktop.im.IMManager;
import com.belletro.android.desktop.im.activity.TitleBaseActivity;
import com.belletro.android.desktop.login.LoginNewActivity;
import com.belletro.android.desktop.storage.LoginShared;
import com.belletro.android.desktop.unipage.util.DownLoadFileUtil;
import com.belletro.android.desktop.utils.FileUtils;
import com.belletro.android.desktop.utils.Log;
import com.belletro.android.desktop.utils.ToastUtils;
import com.belletro.android.desktop.view.ClickProxy;

import java.io.File;

public class SettingActivity extends TitleBaseActivity implements View.OnClickListener {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        initView();
    }
    public final void initView(){
        getTitleBar().setTitle("设置");
        findViewById(R.id.layout_safe_setting).setOnClickListener(new ClickProxy(this));
        findViewById(R.id.layout_about_we).setOnClickListener(new ClickProxy(this));
        findViewById(R.id.layout_contact_we).setOnClickListener(new ClickProxy(this));
        findViewById(R.id.tv_sys_out).setOnClickListener(new ClickProxy(this));
        fileTv = findViewById(R.id.tv_size_file);
        // The download directory is taken from DownLoadFileUtil; the same File is used for the
        // initial size, for deleting and for recounting.
        downFile = new File(DownLoadFileUtil.get().getFileLoadDir(mActivity)+ File.separator);


        findViewById(R.id.layout_clean).setOnClickListener(new ClickProxy(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Deleting, recounting and updating the label all happen inside this click, so the
                // loading dialog is opened and closed in the same call.
                showLoadingDialog("");
                FileUtils.deleteFilesInFolder(downFile);
                long size = FileUtils.calculateFolderSize(downFile);
                fileTv.setText(FileUtils.formatFileSize(size));
                ToastUtils.showToast("清除成功");
                closeLoading();

            }
        }));
        // Fills in the size label when the background count finishes; until then the label keeps
        // its layout text.
        FileUtils.getFolderSizeAsync(downFile, new FileUtils.OnFolderSizeCalculatedListener() {
            @Override
            public void onFolderSizeCalculated(long folderSize) {
                fileTv.setText(FileUtils.formatFileSize(folderSize));
            }
        });
        DisplayMetrics dm = getResources().getDisplayMetrics();
        float density = dm.density;
        int densityDPI = dm.densityDpi;
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;
        Log.i("setting","密度："+density+"---"+densityDPI);
        Log.i("setting","屏幕分辨率："+screenWidth+"x"+screenHeight);

        Log.i("setting","安卓系统："+Build.VERSION.RELEASE);
        Log.i("setting","手机型号："+Build.PRODUCT);
        // Smallest-width value in dp is the pixel width divided by density, for example 1080 / 3.0
        // = 360.0.
        Log.i("setting","sw的值："+screenWidth/density);

    }

    public TextView fileTv;
    public File downFile;
    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        // Each registered row id sets the target class, and the single startActivity call after
        // the switch launches it.
        switch (v.getId()){
            case R.id.layout_safe_setting:
                intent.setClass(this, SafeSettingActivity.class);
                break;
            case R.id.layout_about_we:
                intent.setClass(this, AboutActivity.class);
                break;
            case R.id.layout_contact_we:
                intent.setClass(this, ContactUsActivity.class);
                break;
            case R.id.tv_sys_out:
                // Logout clears stored login, finishes all activities and clears IM before the
                // login page starts; unlike account cancellation, no intent flags are set.
                LoginShared.logout(this);
                mApplication.finishAllActivity();
                IMManager.getInstance().logoutAndClear();
                intent.setClass(this, LoginNewActivity.class);
                break;
        }
        startActivity(intent);
    }
}
