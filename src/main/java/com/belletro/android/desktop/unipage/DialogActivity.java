/*
 * Shows an approve-or-reject dialog set up from a UniDialogInfo extra and returns the opinion and
 * optional signature through the UniAppManager callback. onCreate binds the views and calls
 * setPage. Tapping the sign text starts PaintActivity, and onActivityResult keeps the returned
 * image path in fileUrl and previews it. The right button calls uploadPic, which either replies at
 * once or first uploads the image and replies with the server's URL. reply serialises the result,
 * invokes the callback and closes the screen, while the left button only closes it.
 */
package com.belletro.android.desktop.unipage;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belletro.android.desktop.R;
import com.belletro.android.desktop.api.callback.RemoteManager;
import com.belletro.android.desktop.api.callback.ResponseCallback;
import com.belletro.android.desktop.api.model.MultipartResult;
import com.belletro.android.desktop.api.model.Result;
import com.belletro.android.desktop.constant.CoreConstant;
import com.belletro.android.desktop.home.activity.PaintActivity;
import com.belletro.android.desktop.im.dialog.LoadingDialog;
import com.belletro.android.desktop.unipage.bean.UniDialogInfo;
import com.belletro.android.desktop.unipage.bean.UniResultDialog;
import com.belletro.android.desktop.utils.GlideImageLoader;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;

public class DialogActivity extends Activity {

    public Handler handler = new Handler();
    /**
     * Time in milliseconds when the loading dialog was shown; dismissLoadingDialog measures
     * against it.
     */
    public long dialogCreateTime;
    public LoadingDialog dialog;

    public TextView title;
    public TextView content;

    public TextView markHintTv;
    public EditText markInfoEt;

    public LinearLayout signLayout;
    public ImageView signIcon;
    public TextView signInfo;
    public ImageView signPic;

    public TextView right;
    public TextView left;
    /**
     * Local path of the drawn signature image, or null until one is returned; it gates uploadPic
     * when signing is shown.
     */
    public String fileUrl;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.work_dialog);


        // The transparent background lets the layout's own shape show. Full width with content
        // height makes the window as tall as the dialog content.
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }


        title = findViewById(R.id.tv_work_title);
        markHintTv = findViewById(R.id.tv_work_mark);
        content = findViewById(R.id.tv_work_content);
        markInfoEt = findViewById(R.id.et_work_mark);

        signLayout = findViewById(R.id.layout_work_sign);
        signIcon = findViewById(R.id.img_work_sign);
        signInfo = findViewById(R.id.tv_work_sign);
        signPic = findViewById(R.id.img_work_sign_pic);


        left = findViewById(R.id.btn_work_left);
        right = findViewById(R.id.btn_work_right);

        // Without this extra setPage never runs, and every view keeps its layout defaults.
        UniDialogInfo uniDialogInfo = (UniDialogInfo) getIntent().getSerializableExtra("type");
        if (uniDialogInfo != null) {
            setPage(uniDialogInfo.getIsHandwrittenSign(), uniDialogInfo.getIsWordOpinion(), uniDialogInfo.getOperation());
        }

        right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                uploadPic();
            }
        });
        left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        signInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DialogActivity.this, PaintActivity.class);
                // Request code 1 is the one onActivityResult matches.
                startActivityForResult(intent, 1);
            }
        });

    }


    //设置页面内容
    public final void setPage(String Is_handwritten_sign, String Is_word_opinion, String operation) {
        // Any operation other than exactly "agree", including null, is shown as a rejection.
        content.setVisibility(View.GONE);
        if (TextUtils.equals(operation, "agree")) {
            title.setText("审批同意");
            markHintTv.setText("同意意见");
        } else {
            title.setText("审批驳回");
            markHintTv.setText("驳回意见");
        }

        // Only the exact string "DISABLE" hides the signature area; null or any other value shows
        // it.
        if (TextUtils.equals("DISABLE", Is_handwritten_sign)) {
            signLayout.setVisibility(View.GONE);
        } else {
            signLayout.setVisibility(View.VISIBLE);
        }

        if (TextUtils.equals("DISABLE", Is_word_opinion)) {
            markHintTv.setVisibility(View.GONE);
            markInfoEt.setVisibility(View.GONE);
        } else {
            markHintTv.setVisibility(View.VISIBLE);
            markInfoEt.setVisibility(View.VISIBLE);
            // "MUST" changes only the hint text shown here.
            if (TextUtils.equals("MUST", Is_word_opinion)) {
                markInfoEt.setHint("必填，请输入");
            } else {
                markInfoEt.setHint("非必填，请输入");
            }
        }

        // Each setup starts from the unsigned state; onActivityResult switches it to signed.
        signIcon.setImageResource(R.drawable.icon_no_sh);
        signInfo.setText("签名");
        signPic.setVisibility(View.GONE);

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The signature screen returns the image location in the "fileUrl" extra. An empty value
        // leaves the unsigned state as it is.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            fileUrl = data.getStringExtra("fileUrl");
            if (!TextUtils.isEmpty(fileUrl)) {
                signIcon.setImageResource(R.drawable.icon_sh);
                signInfo.setText("重新签名");
                signPic.setVisibility(View.VISIBLE);
                // The app icon serves as both placeholder and error image while the preview loads.
                GlideImageLoader.displayImage(fileUrl, signPic, R.drawable.icon, R.drawable.icon);
            }
        }
    }


    public final void uploadPic() {
        // With signing disabled the opinion is sent at once; otherwise nothing is sent until a
        // signature path exists.
        if (signLayout.getVisibility() == View.GONE) {
            reply(null);
        } else if (fileUrl != null) {
            File mUploadImageFile = new File(fileUrl);
            RequestBody token = RequestBody.create(MediaType.parse("multipart/form-data"), CoreConstant.TOKEN);
            RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpg"), mUploadImageFile);
            MultipartBody.Part partBody = MultipartBody.Part.createFormData("file", mUploadImageFile.getName(), requestBody);

            // The token is passed as a plain argument. The image goes as a multipart part named
            // "file", labelled with its local file name.
            Call<Result<MultipartResult>> mCall = RemoteManager.getInstance().getApiYzmService().upload2(CoreConstant.TOKEN, partBody);
            mCall.enqueue(new ResponseCallback<Result<MultipartResult>>() {
                @Override
                public void onSuccess(Result<MultipartResult> result) {
                    // The server's URL for the uploaded image, not the local path, is what gets
                    // sent back.
                    reply(result.getData().getFileUrl());
                }

                @Override
                public void onFail(String errorMessage, int errorCode) {
                    // On failure only a toast appears, and the dialog stays open so the user can
                    // press again.
                    Toast.makeText(DialogActivity.this, errorMessage, Toast.LENGTH_SHORT).show();
                }
            });

        }
    }

    /**
     * Does nothing, and the dialog stays open, unless UniAppManager holds both a running mini
     * program and a callback. handSigned is null when signing is hidden.
     */
    public final void reply(String handSigned) {
        if (UniAppManager.getInstance().getmUniMP() != null
                && UniAppManager.getInstance().getmCallback() != null) {
            UniResultDialog data = new UniResultDialog();
            data.setOpinion(markInfoEt.getText().toString());
            data.setHandSigned(handSigned);

            // fastjson turns the bean's properties into a JSONObject that the callback receives.
            JSONObject jsonObject = (JSONObject) JSON.toJSON(data);
            UniAppManager.getInstance().getmCallback().invoke(jsonObject);
            finish();
        }
    }

    /**
     * Keeps the loading dialog from flashing. If it has been showing for under 500 ms, the
     * runnable and the dismissal both wait 1000 ms; shown at t=0 and called at t=200, both happen
     * at t=1200. Otherwise the dialog is dismissed first and the runnable runs at once. When no
     * dialog is showing, nothing happens and the runnable is not run.
     */
    public void dismissLoadingDialog(final Runnable runnable) {
        if (dialog != null && dialog.getDialog() != null && dialog.getDialog().isShowing()) {
            if (System.currentTimeMillis() - dialogCreateTime < 500) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (runnable != null) {
                            runnable.run();
                        }

                        // The activity may have finished during the delay. The dismissal is then
                        // skipped, while the runnable above has still run.
                        if (dialog != null && !isFinishing() && !isDestroyed()) {
                            dialog.dismiss();
                            dialog = null;
                        }
                    }
                }, 1000);

            } else {
                dialog.dismiss();
                dialog = null;
                if (runnable != null) {
                    runnable.run();
                }

            }
        }
    }

}
