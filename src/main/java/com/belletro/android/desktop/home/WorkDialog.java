/*
 * Shows a confirmation dialog for a work item that can collect a typed remark and a drawn
 * signature, configured through the nested Builder. Builder fills a ControllerParams, and build()
 * hands it to a new dialog through setParams. onCreateView then reads those params to bind the
 * views and calls setPage, which picks the visible sections and labels from type, signType and
 * editType. Tapping the signature text starts PaintActivity with request code 1, and
 * onActivityResult stores the returned path in fileUrl and previews it. Each button dismisses the
 * dialog, lets an overridable hook consume the click, and otherwise reports to the listener; the
 * right button also passes fileUrl and the trimmed remark.
 */
package com.belletro.android.desktop.home;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.belletro.android.desktop.R;
import com.belletro.android.desktop.home.activity.PaintActivity;
import com.belletro.android.desktop.im.dialog.NoLeakDialog;
import com.belletro.android.desktop.utils.GlideImageLoader;

public class WorkDialog extends DialogFragment {
    public static final String COMMON_DIALOG_PARAMS = "common_dialog_params";
    /**
     * Set by setParams before the fragment is shown. If it is still null when the view is created,
     * a default instance is used, which gives type 0, a non-cancelable dialog and no listener.
     */
    public ControllerParams params;
    public LinearLayout signLayout;
    public TextView left, right;
    public TextView title;
    public TextView markHintTv;
    public TextView signInfo;
    public EditText markInfoET;
    public ImageView signIcon;
    public ImageView signPic;
    /**
     * Path of the signature returned by PaintActivity. It stays null until a signature is saved,
     * and it is what the right button passes as the signatures argument.
     */
    public String fileUrl;

    public TextView content;


    @Override
    @NonNull
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return new NoLeakDialog(requireContext());
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // A width of 0 or less, which is the default from getDialogWidth, leaves the window
            // width unchanged here.
            int width = getDialogWidth();
            if (width > 0) {
                dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A subclass can supply its own view through getDialogView, but that view must still
        // contain every id looked up below, because all the fields are bound and used without null
        // checks.
        View mDialogView = getDialogView();
        if (mDialogView == null) {
            mDialogView = View.inflate(getContext(), R.layout.work_dialog, null);
        }
        if (params == null) {
            params = new ControllerParams();
        }
        title = mDialogView.findViewById(R.id.tv_work_title);
        markHintTv = mDialogView.findViewById(R.id.tv_work_mark);
        content = mDialogView.findViewById(R.id.tv_work_content);
        markInfoET = mDialogView.findViewById(R.id.et_work_mark);
        signLayout = mDialogView.findViewById(R.id.layout_work_sign);
        signIcon = mDialogView.findViewById(R.id.img_work_sign);
        signInfo = mDialogView.findViewById(R.id.tv_work_sign);
        signPic = mDialogView.findViewById(R.id.img_work_sign_pic);
        left = mDialogView.findViewById(R.id.btn_work_left);
        right = mDialogView.findViewById(R.id.btn_work_right);
        right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the hook and the listener run, so the remark text
                // and fileUrl are read after dismissal.
                dismiss();
                // A subclass returns true from onNegativeClick to consume the tap and skip the
                // listener.
                if (onNegativeClick()) {
                    return;
                }
                if (params.listener != null) {
                    params.listener.onNegativeClick(fileUrl, markInfoET.getText().toString().trim(), v, WorkDialog.this.getNegativeDatas());
                }
            }
        });
        left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (onPositiveClick()) {
                    return;
                }
                if (params.listener != null) {
                    params.listener.onPositiveClick(v, WorkDialog.this.getPositiveDatas());
                }
            }
        });
        signInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), PaintActivity.class);
                // Request code 1 is the value onActivityResult checks before it picks up the
                // signature path.
                startActivityForResult(intent, 1);
            }
        });

        setPage(params.type, params.signType, params.editType);
        // The button and content texts keep the layout's own values unless the params carry
        // non-empty strings.
        if (!TextUtils.isEmpty(params.leftText)) {
            left.setText(params.leftText);
        }
        if (!TextUtils.isEmpty(params.rightText)) {
            right.setText(params.rightText);
        }
        if (!TextUtils.isEmpty(params.content)) {
            content.setText(params.content);
        }
        // isCancelable defaults to false, so back presses and outside taps do not close the dialog
        // unless the builder enabled them.
        setCancelable(params.isCancelable);
        // dismiss dialog title
        Dialog dialog = getDialog();
        if (dialog != null) dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        return mDialogView;
    }

    /**
     * 可编辑标识  DISABLE  字段不可编辑  MUST  字段为必填  其他  非必填
     */
    public final void setPage(int type, String signType, String editType) {
        // Types 0 and 1 always hide both the signature and remark sections. For any other type,
        // each section is hidden only when its own flag equals DISABLE. For example, type 2 with
        // signType null and editType MUST shows the signature row and the remark box with the
        // required hint.
        if (type == 0 || type == 1 || TextUtils.equals("DISABLE", signType))
            signLayout.setVisibility(View.GONE);
        else
            signLayout.setVisibility(View.VISIBLE);
        if (type == 0 || type == 1 || TextUtils.equals("DISABLE", editType)) {
            markInfoET.setVisibility(View.GONE);
            markHintTv.setVisibility(View.GONE);
        } else {
            markInfoET.setVisibility(View.VISIBLE);
            markHintTv.setVisibility(View.VISIBLE);
            if (TextUtils.equals("MUST", editType))
                markInfoET.setHint("必填，请输入");
            else
                markInfoET.setHint("非必填，请输入");
        }
        // The content view is only made visible here and never hidden, so for other types it keeps
        // whatever visibility the layout gives it.
        if (type == 0 || type == 1)
            content.setVisibility(View.VISIBLE);
        // 设置默认签名状态
        signIcon.setImageResource(R.drawable.icon_no_sh);
        // Each call resets the signature row to its unsigned icon and label with no preview.
        // onActivityResult switches it to the signed state.
        signInfo.setText("签名");
        signPic.setVisibility(View.GONE);
        // Type 0 sets no remark label, and types 1 and 3 share the same title and label. Any value
        // outside 0 to 3 leaves the layout's texts.
        switch (type) {
            case 0:
                title.setText("撤销确认");
                break;
            case 1:
            case 3:
                title.setText("提醒");
                markHintTv.setText("拒绝意见");
                break;
            case 2:
                title.setText("审批同意");
                markHintTv.setText("同意意见");
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // fileUrl is overwritten even when the returned path is empty. The view only switches to
        // the signed state and loads the preview when the path is non-empty.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            fileUrl = data.getStringExtra("fileUrl");
            if (!TextUtils.isEmpty(fileUrl)) {
                signIcon.setImageResource(R.drawable.icon_sh);
                signInfo.setText("重新签名");
                signPic.setVisibility(View.VISIBLE);
                GlideImageLoader.displayImage(fileUrl, signPic, R.drawable.icon, R.drawable.icon);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs after onStart, so the full-width layout set here replaces any width chosen
        // from getDialogWidth there.
        Window mWindow = getDialog().getWindow();
        if (null == mWindow) {
            return;
        }
        mWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Collects settings into a fresh ControllerParams, and each setter returns the builder for
     * chaining. build() hands this same params object to the dialog, not a copy.
     */
    public static class Builder {
        public ControllerParams params;

        public Builder() {
            params = new ControllerParams();
        }

        public Builder setContentMessage(CharSequence message) {
            params.contentMessage = message;
            return this;
        }

        public Builder isCancelable(boolean isCancelable) {
            params.isCancelable = isCancelable;
            return this;
        }

        public Builder setButtonText(String left, String right) {
            params.leftText = left;
            params.rightText = right;
            return this;
        }

        public Builder setHintContent(String hintContent) {
            // The hint content is what onCreateView places into the content text view when it is
            // non-empty.
            params.content = hintContent;
            return this;
        }

        public Builder setType(int type) {
            params.type = type;
            return this;
        }

        public Builder setEditType(String type) {
            params.editType = type;
            return this;
        }

        public Builder setSignType(String type) {
            params.signType = type;
            return this;
        }

        public Builder setTitleText(int strId) {
            params.titleText = strId;
            return this;
        }

        public Builder setDialogButtonClickListener(OnDialogButtonClickListener listener) {
            params.listener = listener;
            return this;
        }

        public Builder setExpandParams(Bundle extra) {
            params.expandParams = extra;
            return this;
        }

        public WorkDialog build() {
            WorkDialog dialog = getCurrentDialog();
            dialog.setParams(this.params);
            return dialog;
        }

        /**
         * A Builder subclass can override this so that build() configures a WorkDialog subclass
         * instead.
         */
        public WorkDialog getCurrentDialog() {
            return new WorkDialog();
        }
    }

    /**
     * These are default hooks for subclasses. The two data getters supply the extra bundle passed
     * to the listener, null here, and the click hooks return false so the listener is called
     * whenever one is set.
     */
    public Bundle getNegativeDatas() {
        return null;
    }

    public Bundle getPositiveDatas() {
        return null;
    }

    public int getDialogWidth() {
        return 0;
    }

    public View getDialogView() {
        return null;
    }

    public boolean onNegativeClick() {
        return false;
    }

    public boolean onPositiveClick() {
        return false;
    }

    public final void setParams(ControllerParams params) {
        this.params = params;
    }

    /**
     * Returns null when no params were set instead of failing.
     */
    public Bundle getExpandParams() {
        return params == null ? null : params.expandParams;
    }

    public interface OnDialogButtonClickListener {
        /**
         * @param reason     拒绝，同意意见
         * @param signatures 签名图片
         * @param extra      附加参数
         */
        void onNegativeClick(String signatures, String reason, View view, Bundle extra);

        /**
         * The positive callback carries neither the signature nor the remark, only the view and
         * the bundle from getPositiveDatas.
         */
        void onPositiveClick(View view, Bundle extra);
    }

    public static class ControllerParams {
        public CharSequence contentMessage;
        public boolean isCancelable;
        public int titleText;
        public String leftText, rightText, content, editType, signType;
        public int type;
        public OnDialogButtonClickListener listener;

        public Bundle expandParams;

        /**
         * The private constructor limits creation to WorkDialog and its nested Builder, which is
         * how onCreateView and Builder obtain instances.
         */
        private ControllerParams() {
        }
    }

    public View onCreateContentView(ViewGroup container) {
        return null;
    }
}
