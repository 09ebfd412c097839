/*
 * First dialog of the agreement flow, built the same way as SplashAgreeDialog. A Builder fills
 * ControllerParams, build passes them to a new instance through setParams, and onCreateView
 * inflates splash_dialog, makes two ranges of the fixed splash_text2 string tappable and wires two
 * buttons. Of the params, onCreateView reads only titleText, isCancelable and listener. Every
 * button and link tap reaches the activity through OnDialogButtonClickListener.
 */
package com.belletro.android.desktop.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.DialogFragment;

import com.belletro.android.desktop.R;
import com.belletro.android.desktop.im.dialog.NoLeakDialog;

public class SplashDialog extends DialogFragment {



    public static final String COMMON_DIALOG_PARAMS = "common_dialog_params";
	/**
	 * Null on a system-recreated instance; onCreateView then puts empty params here so the view
	 * still builds.
	 */
	public ControllerParams params;

	/**
	 * Positive and negative follow the left and right buttons respectively, while onclick and
	 * onClick2 follow the first and second links.
	 */
	public interface OnDialogButtonClickListener {
		void onPositiveClick(View v, Bundle datas);

		void onNegativeClick(View v, Bundle datas);

		void onclick();
		void onClick2();
	}

	public static class ControllerParams {
		public CharSequence contentMessage;
		public Bundle expandParams;
		public int titleText;
		public boolean isCancelable;
		public int negativeText;
		public int positiveText;

		public String name;
		public String company;

		public OnDialogButtonClickListener listener;
		public boolean isOnlyConfirm;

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
		 * @param @StringRes
		 *            positiveText
		 * @param @StringRes
		 *            negativeText
		 * @return
		 */
		public Builder setButtonText(@StringRes int positiveText,
				@StringRes int negativeText) {
			params.positiveText = positiveText;
			params.negativeText = negativeText;
			return this;
		}

		public Builder setName(String name) {
			params.name = name;
			return this;
		}

		public Builder setCompany(String company) {
			params.company = company;
			return this;
		}

		public Builder setTitleText(@StringRes int title) {
			params.titleText = title;
			return this;
		}

		/**
		 * 设置按钮监听器
		 *
		 * @param listener
		 * @return
		 */
		public Builder setDialogButtonClickListener(
				OnDialogButtonClickListener listener) {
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
		 * The returned dialog shares this builder's params object, so builder changes made after
		 * build still reach it.
		 */
		public SplashDialog build() {
			SplashDialog dialog = getCurrentDialog();
			dialog.setParams(params);
			return dialog;
		}

		public SplashDialog getCurrentDialog() {
			return new SplashDialog();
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
		return null;
	}

	/**
	 * 返回当前Dialog的宽度(适用所有场景)
	 *
	 * @return
	 */
	public int getDialogWidth() {
		// A positive value becomes the window width in onStart; onResume later sets full width
		// regardless.
		return 0;
	}

	/**
	 * 获取扩展数据
	 *
	 * @return
	 */
	public Bundle getExpandParams() {
		if (params == null)
			return null;
		return params.expandParams;
	}

	/**
	 * 当Dialog使用此进行创建时，返回自定义内容展示的View对象
	 *
	 * @param parent
	 *            内容容器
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
			dialogWindow
					.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			// 此处可检测到是否指定了dialog的宽度
			int width = getDialogWidth();
			if (width > 0) {
				dialog.getWindow().setLayout(width,
						ViewGroup.LayoutParams.WRAP_CONTENT);
			}
		}
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater,
							 @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View dialogView = getDialogView();
		// A replacement from getDialogView needs the same ids, because every view below is found
		// by id inside it.
		if (dialogView == null)
			dialogView = View.inflate(getContext(), R.layout.splash_dialog, null);
		if (null == params) {
			params = new ControllerParams();
		}

		TextView tv_title = (TextView) dialogView.findViewById(R.id.dialog_tv_title);
		TextView left = (TextView) dialogView
				.findViewById(R.id.btn_left);
		TextView right = (TextView) dialogView.findViewById(R.id.btn_right);

		TextView tv_company = (TextView) dialogView.findViewById(R.id.tv_dialog_company);
		TextView tv_name = (TextView) dialogView.findViewById(R.id.tv_dialog_name);



		// The text is set from the resource first so its characters can be copied into the span
		// builder.
		tv_company.setText(R.string.splash_text2);
		SpannableStringBuilder spannableString = new SpannableStringBuilder(tv_company.getText().toString());
		// Indexes into splash_text2, end exclusive: characters 4 to 11 form the first link and 13
		// to 18 the second. A string shorter than 19 characters makes setSpan throw
		// IndexOutOfBoundsException.
		spannableString.setSpan(new TextClick(), 4,12, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
		spannableString.setSpan(new TextClick2(), 13,19, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
		tv_company.setText(spannableString);
		// Without LinkMovementMethod the spans would draw but not react to taps; the transparent
		// highlight avoids a background flash on tap.
		tv_company.setMovementMethod(LinkMovementMethod.getInstance());
		tv_company.setHighlightColor(getResources().getColor(
				android.R.color.transparent));







		// The right button reports as the negative choice and the left as the positive.
		// SplashActivity depends on that mapping, sending negative to loginPage and positive to
		// the second dialog.
		right.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Dismisses before the hook, so an override returning true only suppresses the
				// listener call.
				dismiss();
				boolean flag = onNegativeClick();
				if (flag)
					return;
				if (params.listener != null) {
					params.listener.onNegativeClick(view, getNegativeDatas());
				}
			}
		});
		left.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				dismiss();
				boolean flag = onPositiveClick();
				if (flag)
					return;
				if (params.listener != null) {
					params.listener.onPositiveClick(view, getPositiveDatas());
				}
			}
		});


		//配置模块标题
		if (params.titleText > 0) {
			// A title id of 0 leaves tv_title as the layout defines it.
			tv_title.setText(params.titleText);
			tv_title.setVisibility(View.VISIBLE);
		}

		// SplashActivity never calls isCancelable, so this passes false and the dialog can only be
		// closed with its buttons.
		setCancelable(params.isCancelable);

		Dialog lDialog = getDialog();
		if (lDialog != null) {
			// Drops the dialog's title bar so only the inflated layout shows.
			lDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		}
		return dialogView;
	}

	//遵循《平台条款》
	public class TextClick extends ClickableSpan {
		/**
		 * Inner class, so it reads the fragment's params. params is non-null whenever a link
		 * exists, because onCreateView fills it before creating the spans.
		 */
		private TextClick() {}

		//设置高亮文本的点击事件
		@Override
		public void onClick(@NonNull View widget) {
			// SplashActivity sets a listener before every show; after recreation there is none.
			if (params.listener != null) {
				params.listener.onclick();
			}

		}

		//设置高亮文本的样式
		@Override
		public void updateDrawState(@NonNull TextPaint ds) {
			super.updateDrawState(ds);
			// Link color is colorPrimary, with no underline.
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
			if (params.listener != null) {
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
	@Override
	public void onResume() {
		super.onResume();
		// Runs after onStart, so full width and wrap-content height are what remain, over any
		// width from getDialogWidth.
		Window window = getDialog().getWindow();
		if(window != null) {
			window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		}
	}
}
