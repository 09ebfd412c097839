/*
 * Runs the personal identity verification screen. On creation it loads the saved verification
 * record, fills the form from it and sets the status icon. ID card photos picked through a dialog
 * are uploaded for OCR, and the URLs that come back are kept. Entering the bank phone requests an
 * SMS code, and its serial code is kept. Submit sends all of this in one request. The two image
 * URLs and serialCode are shared between the network callbacks and submitAuth, which refuses to
 * submit while any of them is empty.
 */
package com.belletro.android.desktop.mine.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSONObject;
import com.belletro.android.desktop.R;
import com.belletro.android.desktop.api.callback.RemoteManager;
import com.belletro.android.desktop.api.callback.ResponseCallback;
import com.belletro.android.desktop.api.entity.OCRResult;
import com.belletro.android.desktop.api.model.Result;
import com.belletro.android.desktop.constant.CoreConstant;
import com.belletro.android.desktop.im.activity.TitleBaseActivity;
import com.belletro.android.desktop.mine.model.MineAuthParameter;
import com.belletro.android.desktop.mine.model.MineAuthResult;
import com.belletro.android.desktop.mine.model.VerificationCodeSendResponse;
import com.belletro.android.desktop.utils.CountDownTimerUtils;
import com.belletro.android.desktop.utils.GlideImageLoader;
import com.belletro.android.desktop.utils.ToastUtils;
import com.belletro.android.desktop.view.SelectPictureDialog;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 个人信息认证
 */
public class MineInfoAuthActivity extends TitleBaseActivity implements View.OnClickListener {

    public ImageView ivAuthState;
    public ImageView ivIdCardFront;
    public ImageView ivIdCardReverse;
    public EditText etMineName;
    public EditText etCardNo;
    public EditText etBankNo;
    public EditText etBankPhone;
    public LinearLayout layoutMineSmsCode;
    public EditText etSmsCode;
    public TextView tvSmsCodeGet;
    public Button btnSubmit;

    /**
     * Server URLs of the front and back card images. They are set either by getData from the
     * stored record or by a successful OCR upload, and both must be non-empty before submitAuth
     * sends anything.
     */
    public String idCardFrontUrl;
    public String idCardReverseUrl;
    /**
     * Countdown helper driving the get-code text view. It is created in initView, started only
     * after a successful code send, and cancelled in onDestroy.
     */
    public CountDownTimerUtils myCountDownTimer = null;
    /**
     * Serial returned by the SMS send call. It is sent together with the typed code, and stays
     * empty until a send succeeds with data, which blocks submission.
     */
    public String serialCode;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_auth_info);
        getTitleBar().setTitle("个人信息认证");

        // initView must run before initData, because the callback started by getData writes into
        // the views that initView looks up.
        initView();
        initData();

    }

    public final void initView() {
        ivAuthState = findViewById(R.id.iv_auth_state);
        ivIdCardFront = findViewById(R.id.iv_id_card_front);
        ivIdCardReverse = findViewById(R.id.iv_id_card_reverse);
        etMineName = findViewById(R.id.et_mine_name);
        etCardNo = findViewById(R.id.et_mine_card_no);
        etBankNo = findViewById(R.id.et_mine_bank_no);
        etBankPhone = findViewById(R.id.et_mine_bank_phone);
        layoutMineSmsCode = findViewById(R.id.layout_mine_sms_code);
        etSmsCode = findViewById(R.id.et_mine_sms_code);
        tvSmsCodeGet = findViewById(R.id.tv_mine_code_get);
        btnSubmit = findViewById(R.id.btn_mine_auth_submit);

        ivIdCardFront.setOnClickListener(this);
        ivIdCardReverse.setOnClickListener(this);
        tvSmsCodeGet.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);

        // 初始化CountDownTimer工具
        myCountDownTimer = new CountDownTimerUtils(tvSmsCodeGet, 60000L, 1000L);
        myCountDownTimer.setCountdownText("S后重发");
    }

    public final void initData() {
        getData();
    }

    @Override
    public void onClick(View v) {
        // The type passed to takeIdCard marks the card side: 1 is the portrait side and 2 is the
        // emblem side. The same number is carried through to the upload callback.
        switch (v.getId()) {
            case R.id.iv_id_card_front:
                takeIdCard(1);
                break;
            case R.id.iv_id_card_reverse:
                takeIdCard(2);
                break;
            case R.id.tv_mine_code_get:
                String bankPhone = etBankPhone.getText().toString().trim();
                // Only the length is checked, and trim removes only outer spaces. For example,
                // "138 0000 0000" is 13 characters and is rejected, while any 11 characters pass.
                if (TextUtils.isEmpty(bankPhone) || bankPhone.length() != 11) {
                    showToast("请输入正确的开户手机号");
                    return;
                }
                sendSmsCode(bankPhone);
                break;
            case R.id.btn_mine_auth_submit:
                submitAuth();
                break;
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure with one toast, so the user fixes
     * one field at a time. The bank phone is only checked for emptiness here; its length rule
     * applies only when a code is requested.
     */
    public final void submitAuth() {
        if (TextUtils.isEmpty(idCardFrontUrl)) {
            showToast("请上传身份证人像面");
            return;
        }

        if (TextUtils.isEmpty(idCardReverseUrl)) {
            showToast("请上传身份证国徽面");
            return;
        }

        String name = etMineName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            showToast("请填写姓名");
            return;
        }

        String cardNo = etCardNo.getText().toString().trim();
        if (TextUtils.isEmpty(cardNo)) {
            showToast("请填写身份证号");
            return;
        }

        String bankNo = etBankNo.getText().toString().trim();
        if (TextUtils.isEmpty(bankNo)) {
            showToast("请填写银行卡号");
            return;
        }

        String bankPhone = etBankPhone.getText().toString().trim();
        if (TextUtils.isEmpty(bankPhone)) {
            showToast("请填写开户手机号");
            return;
        }

        // The serial check comes before the code field. A code typed without a successful send is
        // therefore still refused with the get-code-first message.
        if (TextUtils.isEmpty(serialCode)) {
            showToast("请先获取验证码");
            return;
        }

        String smsCode = etSmsCode.getText().toString().trim();
        if (TextUtils.isEmpty(smsCode)) {
            showToast("请填写短信验证码");
            return;
        }

        // The front image URL goes into the identityJust field and the back image URL into
        // identityBack.
        MineAuthParameter mineAuthParameter = new MineAuthParameter();
        mineAuthParameter.setIdentityJustImages(idCardFrontUrl);
        mineAuthParameter.setIdentityBackImages(idCardReverseUrl);
        mineAuthParameter.setName(name);
        mineAuthParameter.setIdNumber(cardNo);
        mineAuthParameter.setBankCardNo(bankNo);
        mineAuthParameter.setBankReservePhone(bankPhone);
        mineAuthParameter.setSerialCode(serialCode);
        mineAuthParameter.setVerificationCode(smsCode);

        // On success the screen closes. On failure the server message is shown and the form stays
        // as it is, so the user can retry.
        RemoteManager.getInstance().getApiYzmService().mobileAccountAuth(mineAuthParameter).enqueue(new ResponseCallback<Result>() {

            @Override
            public void onSuccess(Result data) {
                dismissLoadingDialog();
                showToast("提交成功");
                finish();
            }

            @Override
            public void onFail(String errorMessage, int code) {
                dismissLoadingDialog();
                showToast(errorMessage);
            }
        });
    }


    /**
     * The type is captured by the listener and handed to uploadPicture, so the upload result is
     * written to the matching side.
     */
    public final void takeIdCard(int type) {
        SelectPictureDialog.Builder builder = new SelectPictureDialog.Builder();
        builder.setOnSelectPictureListener(photoPath -> {
            uploadPicture(photoPath, type);
        });
        SelectPictureDialog dialog = builder.build(mActivity, 1);
        dialog.show(getSupportFragmentManager(), null);
    }

    public void uploadPicture(String photoPath, int type) {
        // 1: 身份证人像面, 2: 身份证国徽面
        String pictureType = type == 1 ? "IDENTITY_CARD_FRONT" : "";
        if (type == 2) {
            pictureType = "IDENTITY_CARD_BACK";
        }
        File sourceFile = new File(photoPath);
        // A missing file returns before the loading dialog is shown, so there is no dialog left to
        // dismiss.
        if (!sourceFile.exists()) {
            ToastUtils.showToast("图片不存在");
            return;
        }

        showLoadingDialog("上传中...");
        // The whole file is sent as one multipart part named "file", using the file's own name.
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), sourceFile);
        MultipartBody.Part photo = MultipartBody.Part.createFormData("file", sourceFile.getName(), requestFile);

        RemoteManager.getInstance().getApiYzmService().uploadPicbyOCR(
                CoreConstant.TOKEN, pictureType, photo).enqueue(new ResponseCallback<Result<OCRResult>>() {

            @Override
            public void onSuccess(Result<OCRResult> data) {
                dismissLoadingDialog();

                // The URL is stored and shown only when OCR returns identity info; otherwise
                // nothing changes, and submit keeps blocking for that side. A front result also
                // overwrites the name and ID number fields with the OCR values, while a back
                // result only stores its image.
                OCRResult.IdentityCardInfo identityCardInfo = data.getData().getIdentityCardInfo();
                if (identityCardInfo != null) {
                    if (type == 1) {
                        idCardFrontUrl = data.getData().getOssFileUrl();
                        GlideImageLoader.displayImage(idCardFrontUrl, ivIdCardFront);
                        etMineName.setText(identityCardInfo.getName());
                        etCardNo.setText(identityCardInfo.getIdNumber());

                    } else if (type == 2) {
                        idCardReverseUrl = data.getData().getOssFileUrl();
                        GlideImageLoader.displayImage(idCardReverseUrl, ivIdCardReverse);
                    }
                }

            }

            @Override
            public void onFail(String errorMessage, int code) {
                dismissLoadingDialog();
                showToast(errorMessage);
            }
        });
    }

    /**
     * Sends a text (non-voice) code request for the bank-reserve-phone scene. The countdown starts
     * on any successful reply, but if the reply has no data, serialCode keeps its earlier value.
     */
    public final void sendSmsCode(String bankPhone) {
        showLoadingDialog("获取验证码");

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("accountPhone", bankPhone);
        jsonObject.put("isVoice", false);
        jsonObject.put("smsSceneEnum", "AUTH_BANK_RESERVE_PHONE");

        RemoteManager.getInstance().getApiYzmService().sendMobileCode(jsonObject).enqueue(new ResponseCallback<Result<VerificationCodeSendResponse>>() {
            @Override
            public void onSuccess(Result<VerificationCodeSendResponse> data) {
                dismissLoadingDialog();
                myCountDownTimer.start();
                if (data.getData() != null) {
                    serialCode = data.getData().getSerialCode();
                }
            }

            @Override
            public void onFail(String errorMessage, int code) {
                dismissLoadingDialog();
                showToast(errorMessage);
            }
        });
    }

    /**
     * Loads the current verification record with an empty JSON body. An empty title is passed to
     * the loading dialog.
     */
    public final void getData() {
        showLoadingDialog("");
        JSONObject jsonObject = new JSONObject();
        RemoteManager.getInstance().getApiYzmService().mobileAccountAuthInfo(jsonObject).enqueue(new ResponseCallback<Result<MineAuthResult>>() {
            @Override
            public void onSuccess(Result<MineAuthResult> data) {
                dismissLoadingDialog();
                MineAuthResult mineAuthResult = data.getData();
                // If the record comes back without data, the form stays blank and the status icon
                // is not changed.
                if (data.getData() != null) {
                    // The URLs are assigned even when empty. Images are only loaded when a URL is
                    // present, so an empty value leaves the placeholder in place.
                    idCardFrontUrl = mineAuthResult.getIdentityJustImages();
                    if (!TextUtils.isEmpty(idCardFrontUrl)) {
                        GlideImageLoader.displayImage(idCardFrontUrl, ivIdCardFront);
                    }

                    idCardReverseUrl = mineAuthResult.getIdentityBackImages();
                    if (!TextUtils.isEmpty(idCardReverseUrl)) {
                        GlideImageLoader.displayImage(idCardReverseUrl, ivIdCardReverse);
                    }

                    etMineName.setText(mineAuthResult.getName());
                    etCardNo.setText(mineAuthResult.getIdNumber());
                    etBankNo.setText(mineAuthResult.getBankCardNo());
                    etBankPhone.setText(mineAuthResult.getBankReservePhone());

                    // Only a successful verification locks the form. Card images stop taking
                    // clicks, so no new upload is possible. The text fields stop taking focus, and
                    // the code row and submit button are hidden. The other three statuses only
                    // swap the icon and leave the form editable, and an unmatched status changes
                    // nothing.
                    if (mineAuthResult.getIsAuthEnum().equals("AUTH_SUCCESS")) {
//                        认证成功
                        ivAuthState.setImageDrawable(getDrawable(R.drawable.ic_auth_success));
                        ivIdCardFront.setEnabled(false);
                        ivIdCardReverse.setEnabled(false);
                        etMineName.setFocusable(false);
                        etCardNo.setFocusable(false);
                        etBankNo.setFocusable(false);
                        etBankPhone.setFocusable(false);

                        layoutMineSmsCode.setVisibility(View.GONE);
                        btnSubmit.setVisibility(View.GONE);

                    } else if (mineAuthResult.getIsAuthEnum().equals("NOT_AUTH")) {
//                        未认证
                        ivAuthState.setImageDrawable(getDrawable(R.drawable.ic_auth_not));

                    } else if (mineAuthResult.getIsAuthEnum().equals("AUTH_ING")) {
//                        认证中
                        ivAuthState.setImageDrawable(getDrawable(R.drawable.ic_auth_ing));

                    } else if (mineAuthResult.getIsAuthEnum().equals("AUTH_FAIL")) {
//                        认证失败
                        ivAuthState.setImageDrawable(getDrawable(R.drawable.ic_auth_fail));

                    }

                }

            }

            @Override
            public void onFail(String errorMessage, int code) {
                dismissLoadingDialog();
                showToast(errorMessage);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown started by sendSmsCode so it does not keep running after the
        // activity is destroyed.
        myCountDownTimer.cancel();
    }
}
