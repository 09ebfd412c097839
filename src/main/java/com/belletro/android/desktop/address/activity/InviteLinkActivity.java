/*
 * Shows an organisation invitation sentence built from a key fetched through InviteQrLikeModel,
 * and lets the user copy it or share it as a web link. initData starts the fetch, and its observer
 * fills shareUrl, shareContext and the text view; until then shareUrl is empty and the share
 * button only shows a toast. Tapping share opens SharedPopupWindow, whose choices call onSharedWx,
 * onSharedQQ or onSharedOther, each sending the same web card through the share library and
 * reporting the outcome via umShareListener.
 */
package com.belletro.android.desktop.address.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.belletro.android.desktop.R;
import com.belletro.android.desktop.address.model.InviteQrLikeModel;
import com.belletro.android.desktop.address.model.QrBean;
import com.belletro.android.desktop.im.activity.TitleBaseActivity;
import com.belletro.android.desktop.mine.activity.QrCodePicActivity;
import com.belletro.android.desktop.storage.LoginShared;
import com.belletro.android.desktop.utils.ToastUtils;
import com.belletro.android.desktop.view.ClickProxy;
import com.belletro.android.desktop.widget.SharedPopupWindow;

/**
 * 企业邀请链接
 **/
public class InviteLinkActivity extends TitleBaseActivity implements View.OnClickListener, SharedPopupWindow.MyListener {

    /**
     * Empty until the QrBean observer sets it; onClick checks it with TextUtils.isEmpty to decide
     * whether the share popup may open.
     */
    public String shareUrl = "";
    public String shareContext = "";

    /**
     * Created in initData with this activity as both context and MyListener, so its share choices
     * land in the onShared methods below.
     */
    public SharedPopupWindow popupWindow;
    public TextView linkUrl;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite_link);
        initView();
        initData();
    }

    public final void initView() {
        getTitleBar().setTitle("企业链接邀请");
        ImageButton btnRight = getTitleBar().getBtnRight();
        btnRight.setImageDrawable(getDrawable(R.drawable.invite_scn));
        linkUrl = findViewById(R.id.tv_org_link);

        findViewById(R.id.tv_copy_link).setOnClickListener(new ClickProxy(this));
        findViewById(R.id.tv_shape).setOnClickListener(new ClickProxy(this));
        // The right title button opens QrCodePicActivity in its org mode and finishes this screen,
        // so going back from there skips this one.
        btnRight.setOnClickListener(new ClickProxy(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(InviteLinkActivity.this, QrCodePicActivity.class);
                intent.putExtra("type", "org");
                startActivity(intent);
                finish();
            }
        }));
    }

    /**
     * Must run after initView, because the observer writes into linkUrl, which initView looks up.
     */
    public final void initData() {
        popupWindow = new SharedPopupWindow(this, this);

        showLoadingDialog("加载中");

        String orgName = LoginShared.getOrgName(this);

        InviteQrLikeModel model = ViewModelProviders.of(this).get(InviteQrLikeModel.class);
        model.getQrInfo(mActivity);
        model.linkUrl.observe(this, new Observer<QrBean>() {
            @Override
            public void onChanged(@Nullable QrBean s) {
                // Loading closes on every emission, even a null one; with null nothing is set, so
                // the text stays as it was and sharing stays blocked.
                closeLoading();
                if (s != null) {
                    // The displayed and copied text is this full sentence: organisation name, the
                    // invite address with the key appended as its code parameter, then the closing
                    // words.
                    String sContext = "邀请你加入" + orgName + "，可通过此链接：https://www.company.example/front/login/invite?code=" + s.getInfo().getKey() + "加入企业";
                    // Only the bare address plus key, used as the link target of every shared
                    // card.
                    shareUrl = "https://www.company.example/front/login/invite?code=" + s.getInfo().getKey();
                    shareContext = sContext;
                    linkUrl.setText(sContext);
                }
            }
        });

    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_copy_link) {
            // Copies the whole displayed sentence, not just shareUrl.
            copy(linkUrl.getText().toString().trim());
        } else if (id == R.id.tv_shape) {
            // Keeps the popup closed until the observer has produced a link.
            if (!TextUtils.isEmpty(shareUrl)) {
                if (popupWindow != null) {
                    popupWindow.showPop();
                }
            } else {
                ToastUtils.showToast("分享链接不能为空");
            }
        }
    }

    /**
     * Puts the text on the system clipboard as unlabelled plain text and confirms with a toast;
     * empty text is copied too.
     */
    public final void copy(String text) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText(null, text);
        clipboard.setPrimaryClip(clip);
        ToastUtils.showToast("复制成功");
    }


    /**
     * Shared by all three share actions; it only shows toasts and logs, leaving screen state
     * unchanged.
     */
    public UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.d("plat", "platform" + platform);
            ToastUtils.showToast("分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUtils.showToast("分享失败");
            //t 错误原因
            if (t != null) {
                Log.d("throw", "throw:" + t.getMessage());
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtils.showToast("分享取消");
        }
    };


    /**
     * Shares to WeChat friends with the app icon as thumbnail; shareUrl is non-empty here because
     * the popup only opens after the onClick check.
     */
    @Override
    public void onSharedWx() {
        UMWeb web = new UMWeb(shareUrl);
        web.setTitle("邀请链接");
        web.setDescription(shareContext);
        UMImage image = new UMImage(this, R.drawable.icon);
        web.setThumb(image);
        new ShareAction(this)
                .withMedia(web)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(umShareListener)
                .share();

        // Dismissed right after the share starts, so the popup closes whatever the outcome.
        popupWindow.dismiss();
    }

    /**
     * Same card as onSharedWx, but sent to QQ and without a thumbnail.
     */
    @Override
    public void onSharedQQ() {
        UMWeb web = new UMWeb(shareUrl);
        web.setTitle("邀请链接");
        web.setDescription(shareContext);
        new ShareAction(this)
                .withMedia(web)
                .setPlatform(SHARE_MEDIA.QQ)
                .setCallback(umShareListener)
                .share();

        popupWindow.dismiss();
    }

    /**
     * Sends the same card as onSharedWx, thumbnail included, to the WEIXIN_CIRCLE platform.
     */
    @Override
    public void onSharedOther() {
        UMWeb web = new UMWeb(shareUrl);
        web.setTitle("邀请链接");
        web.setDescription(shareContext);
        UMImage image = new UMImage(this, R.drawable.icon);
        web.setThumb(image);
        new ShareAction(this)
                .withMedia(web)
                .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(umShareListener)
                .share();

        popupWindow.dismiss();
    }

}
