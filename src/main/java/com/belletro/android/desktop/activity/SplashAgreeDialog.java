/*
 * Dialog fragment for the second step of the agreement flow. A Builder fills a ControllerParams
 * object, and build hands it to a new instance through setParams rather than through fragment
 * arguments, so params exist only on the instance the caller built. onCreateView inflates the
 * layout, turns two ranges of the fixed agreement string into tappable links, and wires both
 * buttons. It then applies the title, button text, content and single-button options from params.
 * The public methods that return null, 0 or false are hooks a subclass can override to supply its
 * own view, width, content, click handling or callback data.
 */
package com.belletro.android.desktop.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.DialogFragment;

import com.belletro.android.desktop.R;
import com.belletro.android.desktop.im.dialog.NoLeakDialog;

public class SplashAgreeDialog extends DialogFragment {
    /**
     * Null on an instance the system recreates; onCreateView then puts an empty ControllerParams
     * here so the view can still be built.
     */
    public ControllerParams params;

    /**
     * onPositiveClick and onNegativeClick follow the two buttons, while onclick and onClick2
     * follow the first and second link spans in the agreement text.
     */
    public interface OnDialogButtonClickListener {
        void onPositiveClick(View v, Bundle datas);

        void onNegativeClick(View v, Bundle datas);

        void onclick();

        void onClick2();
    }

    /**
     * Unset fields keep Java defaults. A text resource id of 0 keeps the layout's text, false for
     * isCancelable makes the dialog non-cancelable, and a null listener means clicks only dismiss.
     */
    public static class ControllerParams {
        public CharSequence contentMessage;
        public Bundle expandParams;
        public int titleText;
        public boolean isCancelable;
        public int negativeText;
        public int positiveText;
        public OnDialogButtonClickListener listener;
        public boolean isOnlyConfirm;

        /**
         * Private, so only the Builder and the enclosing fragment can create one.
         */
        private ControllerParams() {}
    }

    public static class Builder {
        public ControllerParams params;

        public Builder() {
            params = new ControllerParams();
        }

        /**
         * 设置内容消息
         *
         * @param contentMessage
         * @return
         */
        public Builder setContentMessage(CharSequence contentMessage) {
            params.contentMessage = contentMessage;
            return this;
        }

        /**
         * 设置默认的Dialog是否可以点击取消
         *
         * @param enable
         * @return
         */
        public Builder isCancelable(boolean enable) {
            params.isCancelable = enable;
            return this;
        }

        /**
         * 设置positive和negative左右两个按钮的文字
         *
         * @param @StringRes positiveText
         * @param @StringRes negativeText
         * @return
         */
        public Builder setButtonText( @StringRes int positiveText,  @StringRes int negativeText){
            params.positiveText=positiveText;
            params.negativeText=negativeText;
            return this;
        }

        /**
         * 设置模块标题
         * @param @StringRes title
         * @return
         */
        public Builder setTitleText( @StringRes int title){
            params.titleText=title;
            return this;
        }

        /**
         * 设置按钮监听器
         *
         * @param listener
         * @return
         */
        public Builder setDialogButtonClickListener(OnDialogButtonClickListener listener) {
            params.listener = listener;
            return this;
        }

        /**
         * 设置扩展数据
         *
         * @param expandParams
         * @return
         */
        public Builder setExpandParams(Bundle expandParams) {
            params.expandParams = expandParams;
            return this;
        }

        /**
         * 是否只显示确认按钮
         *
         * @param isOnlyConfirm
         * @return
         */
        public Builder setIsOnlyConfirm(boolean isOnlyConfirm) {
            params.isOnlyConfirm = isOnlyConfirm;
            return this;
        }

        /**
         * Each call creates a new dialog but passes it this builder's own params object, so later
         * builder calls also change dialogs built earlier.
         */
        public SplashAgreeDialog build() {
            SplashAgreeDialog dialog = getCurrentDialog();
            dialog.setParams(params);
            return dialog;
        }

        public SplashAgreeDialog getCurrentDialog() {
            return new SplashAgreeDialog();
        }
    }

    /**
     * 设置参数
     *
     * @param params
     */
    public final void setParams(ControllerParams params) {
        this.params = params;
    }

    /**
     * 当Dialog使用此进行创建时，返回最终需要呈现的View对象(请确保View的id名称跟系统提供的布局中id名称一致，否则无效)
     *
     * @return
     */
    public View getDialogView() {
        // Returning null makes onCreateView inflate commom_dialog_base; a replacement view needs
        // the same ids, since onCreateView finds its buttons and text views by them.
        return null;
    }

    /**
     * 返回当前Dialog的宽度(适用所有场景)
     *
     * @return
     */
    public int getDialogWidth() {
        // A positive value is applied as the window width in onStart; 0 leaves the width to the
        // layout.
        return 0;
    }

    /**
     * 获取扩展数据
     *
     * @return
     */
    public Bundle getExpandParams() {
        if (params == null) return null;
        return params.expandParams;
    }

    /**
     * 当Dialog使用此进行创建时，返回自定义内容展示的View对象
     *
     * @param parent 内容容器
     * @return
     */
    public View onCreateContentView(ViewGroup parent) {
        return null;
    }

    /**
     * 点击确定按钮, 返回true时不再回调监听器
     *
     * @return
     */
    public boolean onPositiveClick() {
        return false;
    }

    /**
     * 点击取消按钮, 返回true时不再回调监听器
     *
     * @return
     */
    public boolean onNegativeClick() {
        return false;
    }

    /**
     * 点击取消时，获取回调的数据
     *
     * @return
     */
    public Bundle getNegativeDatas() {
        return null;
    }

    /**
     * 点击确定时，获取回调的数据
     *
     * @return
     */
    public Bundle getPositiveDatas() {
        return null;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        NoLeakDialog dialog = new NoLeakDialog(requireContext());
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window dialogWindow = dialog.getWindow();
            dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // 此处可检测到是否指定了dialog的宽度
            int width = getDialogWidth();
            if (width > 0) {
                dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View dialogView = getDialogView();
        if (dialogView == null)
            dialogView = View.inflate(getContext(), R.layout.commom_dialog_base, null);
        if (null == params) {
            params = new ControllerParams();
        }

        Button btn_negative = (Button) dialogView.findViewById(R.id.dialog_btn_negative);
        Button btn_positive = (Button) dialogView.findViewById(R.id.dialog_btn_positive);
        View splitView = (View) dialogView.findViewById(R.id.dialog_v_btn_separate);
        RelativeLayout relyt_container = (RelativeLayout) dialogView.findViewById(R.id.dialog_content_container);
        TextView tv_content = (TextView) dialogView.findViewById(R.id.dialog_tv_content);
        TextView tv_title = (TextView) dialogView.findViewById(R.id.dialog_tv_title);

        // The text is set from the resource first so its characters can be copied into the span
        // builder.
        tv_content.setText(R.string.splash_text_agree);
        SpannableStringBuilder spannableString = new SpannableStringBuilder(tv_content.getText().toString());
        // Offsets are character indexes into splash_text_agree, end exclusive: the first link
        // covers indexes 4 to 11 (8 characters) and the second covers 13 to 18 (6 characters).
        // Editing the string means adjusting these numbers, and a string shorter than 19
        // characters makes setSpan throw IndexOutOfBoundsException.
        spannableString.setSpan(new SplashAgreeDialog.TextClick(), 4, 12, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new SplashAgreeDialog.TextClick2(), 13, 19, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_content.setText(spannableString);
        // LinkMovementMethod routes touches to the ClickableSpans; the transparent highlight keeps
        // a tapped link from flashing a background.
        tv_content.setMovementMethod(LinkMovementMethod.getInstance());
        tv_content.setHighlightColor(getResources().getColor(
                android.R.color.transparent));


        btn_negative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes first, so the hook can suppress the listener call but not the dismissal.
                dismiss();
                boolean flag = onNegativeClick();
                if (flag) return;
                if (params.listener != null) {
                    params.listener.onNegativeClick(view, getNegativeDatas());
                }
            }
        });
        btn_positive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                boolean flag = onPositiveClick();
                if (flag) return;
                if (params.listener != null) {
                    params.listener.onPositiveClick(view, getPositiveDatas());
                }
            }
        });

        // A custom content view replaces everything in the container, including tv_content and its
        // links. Otherwise a non-empty contentMessage is parsed as HTML and replaces the spanned
        // agreement text, so the two links are lost in that case too.
        View contentView = onCreateContentView(relyt_container);
        if (contentView != null) {
            relyt_container.removeAllViews();
            relyt_container.addView(contentView);
        } else {
            if (!TextUtils.isEmpty(params.contentMessage)) {
                tv_content.setText(Html.fromHtml(params.contentMessage.toString()));
            }
        }
        //配置模块文字标题、确认按钮与取消按钮文字
        if(params.positiveText>0){
            // Only ids the builder set override the layout, and tv_title becomes visible only when
            // a title id is given.
            btn_positive.setText(params.positiveText);
        }
        if(params.negativeText>0){
            btn_negative.setText(params.negativeText);
        }
        if(params.titleText>0){
            tv_title.setText(params.titleText);
            tv_title.setVisibility(View.VISIBLE);
        }

        // Single-button mode hides the negative button and its separator and gives the positive
        // button a background meant for standing alone.
        if(params.isOnlyConfirm){
                btn_negative.setVisibility(View.GONE);
                splitView.setVisibility(View.GONE);
                btn_positive.setBackgroundResource(R.drawable.common_dialog_single_positive_seletor);
        }

        // With the default false, Back and outside taps do not close the dialog; only the buttons
        // do.
        setCancelable(params.isCancelable);

        Dialog lDialog = getDialog();
        if (lDialog != null) {
            // Removes the dialog's title bar so only the inflated layout is shown.
            lDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        return dialogView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after onStart, so this full-width, wrap-height layout is applied last and replaces
        // any width set from getDialogWidth.
        Window window = getDialog().getWindow();
        if(window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }


    //遵循《平台条款》
    public class TextClick extends ClickableSpan {
        /**
         * Private, so only this fragment creates the span. The class is inner so that onClick and
         * updateDrawState can use the fragment's params and resources.
         */
        private TextClick() {}

        //设置高亮文本的点击事件
        @Override
        public void onClick(@NonNull View widget) {
            // Without a listener, as after the system recreates the dialog, the tap does nothing.
            if (params != null && params.listener != null) {
                params.listener.onclick();
            }

        }

        //设置高亮文本的样式
        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            super.updateDrawState(ds);
            // Links are drawn in colorPrimary without an underline instead of the default link
            // style.
            ds.setColor(getResources().getColor(R.color.colorPrimary));
            ds.setUnderlineText(false);
        }
    }

    //与《隐私协议》
    public class TextClick2 extends ClickableSpan {
        private TextClick2() {}

        //设置高亮文本的点击事件
        @Override
        public void onClick(@NonNull View widget) {
            if (params != null && params.listener != null) {
                params.listener.onClick2();
            }
        }

        //设置高亮文本的样式
        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(getResources().getColor(R.color.colorPrimary));
            ds.setUnderlineText(false);
        }
    }
}
