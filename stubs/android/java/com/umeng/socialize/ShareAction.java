// Stand-in for Umeng share (com.umeng.socialize): hands the content to the platform's app when it is installed, otherwise reports onError.
package com.umeng.socialize;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;
import com.umeng.socialize.media.UMMin;

public class ShareAction {
    private static final String EXTRA_MINI_PROGRAM_USER_NAME = "mini_program_user_name";
    private static final String EXTRA_MINI_PROGRAM_PATH = "mini_program_path";

    private final Activity activity;
    private BaseMediaObject media;
    private SHARE_MEDIA platform;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction withMedia(BaseMediaObject media) {
        this.media = media;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public void share() {
        if (callback != null) callback.onStart(platform);
        try {
            activity.getPackageManager().getPackageInfo(platform.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            if (callback != null) callback.onError(platform, new IllegalStateException(platform + " is not installed"));
            return;
        }
        // Sends plain text through ACTION_SEND to the platform's app, where Umeng share builds a
        // web or mini-program card through that platform's SDK.
        Intent intent = new Intent(Intent.ACTION_SEND).setPackage(platform.getPackageName()).setType("text/plain");
        StringBuilder text = new StringBuilder();
        for (String part : new String[]{media.getTitle(), media.getDescription(), media.toUrl()}) {
            if (!TextUtils.isEmpty(part)) text.append(text.length() > 0 ? "\n" : "").append(part);
        }
        intent.putExtra(Intent.EXTRA_TEXT, text.toString());
        if (!TextUtils.isEmpty(media.getTitle())) intent.putExtra(Intent.EXTRA_SUBJECT, media.getTitle());
        if (media.getThumbImage() != null) {
            intent.setClipData(ClipData.newRawUri(null, media.getThumbImage().getUri()));
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        if (media instanceof UMMin) {
            intent.putExtra(EXTRA_MINI_PROGRAM_USER_NAME, ((UMMin) media).getUserName());
            intent.putExtra(EXTRA_MINI_PROGRAM_PATH, ((UMMin) media).getPath());
        }
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            if (callback != null) callback.onError(platform, e);
            return;
        }
        // Reported once the app has been opened, not when the user finishes sharing as in Umeng
        // share, and this class never calls onCancel.
        if (callback != null) callback.onResult(platform);
    }
}
