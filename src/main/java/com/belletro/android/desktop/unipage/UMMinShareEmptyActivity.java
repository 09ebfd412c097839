/*
 * Takes a mini-program share description from the launching Intent, builds a UMeng mini-program
 * message from it, and shares it at once to a WeChat contact through ShareAction. The activity has
 * no interaction of its own. It finishes itself when the share callback reports a result, an error
 * or a cancellation, so it lives for one share only.
 */
package com.belletro.android.desktop.unipage;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.belletro.android.desktop.R;
import com.belletro.android.desktop.unipage.bean.ShareMiniprogrom;

public class UMMinShareEmptyActivity extends FragmentActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ummni_share_empty);
        initView();
    }

    public final void initView() {
        // UniAppManager puts the ShareMiniprogrom under this key when it handles the
        // "shareWechatMiniProgram" event. Starting the activity without this extra leaves info
        // null, and the next line then throws.
        ShareMiniprogrom info = (ShareMiniprogrom) getIntent().getSerializableExtra("shareWechatMiniProgram");
        UMMin umMin = new UMMin(info.getWebpageUrl());
        // 小程序消息封面图片
        UMImage umImage = new UMImage(this, info.getThumImage());
        umMin.setThumb(umImage);
        umMin.setTitle(info.getTitle());//标题
        umMin.setDescription(info.getDescr());//描述
        umMin.setPath(info.getPath());//小程序页面路径
        umMin.setUserName(info.getUserName());//小程序原始id
        // The share starts from initView during onCreate, so every creation of this activity
        // triggers one share attempt.
        new ShareAction(this)
                .withMedia(umMin)
                .setPlatform(SHARE_MEDIA.WEIXIN)//微信好友
                .setCallback(new UMShareListener() {
                    // Nothing is needed when sharing starts. Only the three end states below close
                    // the screen.
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        // Success, error and cancel all end the same way, with no result returned
                        // to the caller, because the activity exists only to host the share.
                        finish();
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        finish();
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        finish();
                    }
                })
                .share();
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
