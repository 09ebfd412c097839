/*
 * Shows a QR code for either a personal friend link or an organization invite, and lets the user
 * save or share a screenshot of the card. With no "type" extra, getKey asks the server for a link
 * key; otherwise InviteQrLikeModel supplies the key with the user's name, photo and organization.
 * Either way the key goes to getQrInfo, which renders a 600-pixel code with the app icon as its
 * logo. The screenshot rectangle comes from the screen width, a fixed 120dp top offset and the
 * card height measured after layout. Sharing uploads that screenshot to get urlFile and then opens
 * SharedPopupWindow, whose callbacks share the URL; saving first goes through PermissionActivity.
 */
package com.belletro.android.desktop.mine.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.fastjson.JSONObject;
import com.king.zxing.util.CodeUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.belletro.android.desktop.R;
import com.belletro.android.desktop.address.activity.InviteLinkActivity;
import com.belletro.android.desktop.address.model.InviteQrLikeModel;
import com.belletro.android.desktop.api.callback.RemoteManager;
import com.belletro.android.desktop.api.callback.ResponseCallback;
import com.belletro.android.desktop.api.entity.QrKeyResponse;
import com.belletro.android.desktop.api.model.MultipartResult;
import com.belletro.android.desktop.api.model.Result;
import com.belletro.android.desktop.constant.CoreConstant;
import com.belletro.android.desktop.im.activity.TitleBaseActivity;
import com.belletro.android.desktop.utils.AppUtils;
import com.belletro.android.desktop.utils.GlideImageLoader;
import com.belletro.android.desktop.utils.ScreenShotUtil;
import com.belletro.android.desktop.utils.ToastUtils;
import com.belletro.android.desktop.view.ClickProxy;
import com.belletro.android.desktop.view.PermissionActivity;
import com.belletro.android.desktop.widget.CircleImageView;
import com.belletro.android.desktop.widget.SharedPopupWindow;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class QrCodePicActivity extends TitleBaseActivity implements SharedPopupWindow.MyListener{

    public ImageView imgQr;
    public CircleImageView head;
    public TextView name,orgInfo;
    public String type;
    /**
     * width is the display width in pixels and height the measured height of layout_pic; with pxY
     * they bound every screenshot. For example, pxY 360, width 1080 and height 1200 give left 0,
     * top 360, right 1080, bottom 1560. height stays 0 until the first layout pass.
     */
    public int width,height;
    public int pxY;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite_qr_codepic);
        initView();
        initData();
    }

    public final void initView(){
        // A null or empty type selects the personal code; any other value selects the enterprise
        // code, both here and in initData.
        type = getIntent().getStringExtra("type");
        TextView footer = findViewById(R.id.tv_org_footer);
        TextView orgName = findViewById(R.id.tv_org_name);
        orgInfo = findViewById(R.id.tv_org_info);
        imgQr = findViewById(R.id.imageView_qr);
        name = findViewById(R.id.tv_name);
       head = findViewById(R.id.image_head);
        LinearLayout layoutPic = findViewById(R.id.layout_pic);

        //获取屏幕宽度
        Display display  = getWindowManager().getDefaultDisplay();
        Point outSize = new Point();
        display.getSize(outSize);
        width=outSize.x;

        //截图顶部偏移固定pxY
        pxY = AppUtils.dp2px(this,120);
        //获取页面高度
        ViewTreeObserver vto2 = layoutPic.getViewTreeObserver();
        // The card height is only known after layout. The listener removes itself on its first
        // call, so height is captured once and later size changes are not picked up.
        vto2.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                layoutPic.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                height = layoutPic.getMeasuredHeight();//获取控件高度
            }
        });
        // Passing this as the listener makes the popup call back into onSharedWx, onSharedQQ and
        // onSharedOther.
        popupWindow = new SharedPopupWindow(this,this);

        TextView tvShared = findViewById(R.id.tv_shared);
        tvShared.setOnClickListener(v -> {
            // An empty urlFile means nothing has been uploaded yet, so the card is captured and
            // uploaded, and the popup opens only when the upload succeeds. Once urlFile is set,
            // later taps go straight to the popup and share the same uploaded image.
            if(TextUtils.isEmpty(urlFile)) {
                int top = pxY;
                int left = 0;
                int right = width;
                int bottom = top + height;
                String fileUrl = ScreenShotUtil.getPicFile(this, left, top, right, bottom);
                // The value returned by getPicFile is resolved against the cache directory before
                // it is uploaded.
                setGroupPortrait(new File(getCacheDir(), fileUrl));
            }else {
                if(popupWindow != null) {
                    popupWindow.showPop();
                }
            }
        });
        if(TextUtils.equals("YZM","YZM")){
            tvShared.setVisibility(View.VISIBLE);
        }else {
            tvShared.setVisibility(View.GONE);
        }

        findViewById(R.id.tv_save_pic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The storage permission request, with its label and reason text, goes through
                // PermissionActivity; savePic runs only when that activity returns RESULT_OK to
                // startActivityLauncher.
                String[] strings = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
                Intent intent  = new Intent(mActivity, PermissionActivity.class);
                intent.putExtra("permission",strings);
                intent.putExtra("permissionZh","存储");
                intent.putExtra("marker","存储权限用于保存当前二维码到本机场景使用");
                startActivityLauncher.launch(intent);
            }
        });

        String nickName = getIntent().getStringExtra("name");
        String photo = getIntent().getStringExtra("photo");
        // In enterprise mode the organization views are shown, and a title-bar button opens
        // InviteLinkActivity and finishes this screen.
        if(TextUtils.isEmpty(type)){
            getTitleBar().setTitle("我的二维码");
            orgName.setVisibility(View.GONE);
            orgInfo.setVisibility(View.GONE);
            footer.setText("对方可扫描二维码、将你添加为外部联系人");
        }else {
            getTitleBar().setTitle("企业二维码");
            orgName.setVisibility(View.VISIBLE);
            orgInfo.setVisibility(View.VISIBLE);
            String appName = mActivity.getResources().getString(R.string.app_name);
            footer.setText("使用"+mActivity.getResources().getString(R.string.enterprise_name)+"移动端“"
                    +appName+"”加入");
            ImageButton imageButton = getTitleBar().getBtnRight();
            imageButton.setImageDrawable(ContextCompat.getDrawable(mActivity,R.drawable.ic_link_shape));
            imageButton.setOnClickListener(new ClickProxy(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(QrCodePicActivity.this, InviteLinkActivity.class);
                    startActivity(intent);
                    finish();
                }
            }));
        }
        // The name and photo from the intent appear at once; in enterprise mode the initData
        // observer later replaces them with the server's values.
        name.setText(nickName);
        GlideImageLoader.displayImage(photo,head);
    }

    public final void initData() {
        if(TextUtils.isEmpty(type)) {
            getKey();
        }else {
            showLoadingDialog("加载中");
            InviteQrLikeModel inviteQrLikeModel = new ViewModelProvider(this).get(InviteQrLikeModel.class);
            inviteQrLikeModel.getQrInfo(mActivity);
            // closeLoading runs for every emitted value, including null. A null value leaves the
            // card and the QR image unchanged.
            inviteQrLikeModel.linkUrl.observe(this,link-> {
                closeLoading();
                if(link!=null) {
                    String key = link.getInfo().getKey();
                    name.setText(link.getData().getUserNickName());
                    GlideImageLoader.displayImage(link.getData().getUserPhoto(),head);
                    orgInfo.setText(link.getData().getOrgName());
                    getQrInfo(key);
                }
            });
        }
    }

    /**
     * Sends an empty JSON body. On success it passes the key from data.info to getQrInfo, which
     * handles an empty key; on failure it only shows the server message.
     */
    public final void getKey(){
        showLoadingDialog("生成二维码");
        JSONObject jsonObject = new JSONObject();
        RemoteManager.getInstance().getApiYzmService().mobileFriendLinkGenerate(jsonObject)
                .enqueue(new ResponseCallback<Result<QrKeyResponse>>() {
            @Override
            public void onSuccess(Result<QrKeyResponse> result) {
                dismissLoadingDialog();
                String key = result.getData().getInfo().getKey();
                getQrInfo(key);
            }
            @Override
            public void onFail(String message, int code) {
                dismissLoadingDialog();
                ToastUtils.showToast(message);
            }

        });

    }

    public final void getQrInfo(String key){
        // A null or empty key shows a toast and returns, leaving imgQr as it was.
        if (TextUtils.isEmpty(key)) {
            Toast.makeText(this, "字符串不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        //生成二维码
        Bitmap logo = BitmapFactory.decodeResource(getResources(), R.drawable.icon);
        Bitmap qrcode = CodeUtils.createQRCode(key, 600, logo);

        if (qrcode != null) {
            imgQr.setImageBitmap(qrcode);
        } else {
            Toast.makeText(this, "生成失败", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * One listener is shared by all three share targets; it only reports start, success, error and
     * cancel to the user, and onStart does nothing.
     */
    public final UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.d("plat","platform"+platform);
            ToastUtils.showToast("分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUtils.showToast("分享失败");
            if(t!=null){
                Log.d("throw","throw:"+t.getMessage());
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtils.showToast("分享取消");
        }
    };

    public SharedPopupWindow popupWindow;
    /**
     * urlFile starts empty and is set only by a successful upload. It is both the "already
     * uploaded" flag for the share button and the link each share action sends.
     */
    public String urlFile = "";

    /**
     * Shares urlFile to WeChat as a web link with a title, a description and the icon as
     * thumbnail, then closes the popup once share() has been called.
     */
    @Override
    public void onSharedWx() {
        UMWeb umWeb = new UMWeb(urlFile);
        umWeb.setTitle("名片");
        umWeb.setDescription("名片二维码");
        UMImage image = new UMImage(this, R.drawable.icon);
        umWeb.setThumb(image);

        new ShareAction(this).withMedia(umWeb)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(umShareListener)
                .share();
        popupWindow.dismiss();
    }


    @Override
    public void onSharedQQ() {
        UMWeb umWeb = new UMWeb(urlFile);
        umWeb.setTitle("名片");
        umWeb.setDescription("名片二维码");
        new ShareAction(this).withMedia(umWeb)
                .setPlatform(SHARE_MEDIA.QQ)
                .setCallback(umShareListener)
                .share();
        popupWindow.dismiss();
    }

    @Override
    public void onSharedOther() {
        UMWeb umWeb = new UMWeb(urlFile);
        umWeb.setTitle("名片");
        umWeb.setDescription("名片二维码");
        UMImage image = new UMImage(this, R.drawable.icon);
        umWeb.setThumb(image);

        new ShareAction(this).withMedia(umWeb)
                .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(umShareListener)
                .share();
        popupWindow.dismiss();
    }

    /**
     * Registering in a field initializer means this runs while the activity is being constructed.
     * registerForActivityResult must be called before the activity reaches STARTED.
     */
    public final ActivityResultLauncher<Intent> startActivityLauncher = this.registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if(result.getResultCode() == RESULT_OK ){
                    savePic();
                }
            }
    );
    /**
     * Uses the same rectangle as the share path. If the captured bitmap is not recycled it is
     * saved directly; otherwise ScreenShotUtil.shoot captures the area again.
     */
    public final void savePic() {
        int top =pxY;
        int left =0;
        int right=width;
        int bottom= top+height;
        Bitmap bitmap = ScreenShotUtil.takeScreenShot(this,left,top,right,bottom);
        if(!bitmap.isRecycled()){
            ScreenShotUtil.saveBitmapPic(this,bitmap);
        }else {
            ScreenShotUtil.shoot(this,left,top,right,bottom);
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to UMShareAPI so the share library receives what the platform apps it
        // launched return.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Uploads the file as a multipart part named "file" with type image/jpg and
     * CoreConstant.TOKEN. Success stores the returned URL in urlFile and opens the share popup.
     * Failure shows the message and leaves urlFile empty, so the next tap captures and uploads
     * again.
     */
    public void setGroupPortrait(File file) {
        //将图片上传到服务器
        showLoadingDialog("");
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpg"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);

        RemoteManager.getInstance().getApiYzmService().upload2(CoreConstant.TOKEN, body)
                .enqueue(new ResponseCallback<Result<MultipartResult>>() {

            @Override
            public void onSuccess(Result<MultipartResult> result) {
                dismissLoadingDialog();
                urlFile = result.getData().getFileUrl();
                if(popupWindow != null) {
                    popupWindow.showPop();
                }
            }

            @Override
            public void onFail(String message, int code) {
                dismissLoadingDialog();
                Result<MultipartResult> result = new Result<>();
                result.setCode(String.valueOf(code));
                result.setMsg(message);
                ToastUtils.showToast(message);
            }
        });
    }
}
