/*
 * Shows a drop-down menu under an anchor view with three entries: scan, create group and add
 * friend. The tapped entry is forwarded to a listener supplied by the caller. showPop dims the
 * host window to 0.7 alpha before showing, and the dismiss listener set in the constructor
 * restores 1.0. Every way of closing, including outside taps, therefore undoes the dimming. The
 * context must be an Activity, because the alpha change casts it to one.
 */
package com.belletro.android.desktop.im.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.belletro.android.desktop.R;
import com.belletro.android.desktop.view.ClickProxy;

/**
 * @ClassName ImAddPopupWindow
 * @Description 右上角 + popup
 **/
public class ImAddPopupWindow extends PopupWindow implements View.OnClickListener {
    public View anchor;
    public Context mContext;
    public MyListener mListener;

    public ImAddPopupWindow(Context context, View anchor, MyListener listener) {
        super(context);
        mContext = context;
        this.anchor = anchor;
        mListener = listener;

        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
        setFocusable(true);
        // A background drawable is set, here a fully transparent one, so that touches outside the
        // popup dismiss it together with setOutsideTouchable.
        setBackgroundDrawable(new ColorDrawable(0x000000));
        setOnDismissListener(() -> changeWindowAlpha(1.0f, context));
        //设置contentView
        View contentView = LayoutInflater.from(context)
                .inflate(R.layout.popup_im_add, null, false);
        setContentView(contentView);
        initView(contentView);
    }


    public void showPop() {
        changeWindowAlpha(0.7f, mContext);
        // Gravity.END lines the popup up with the end edge of the anchor.
        showAsDropDown(anchor, 0, 0, Gravity.END);
    }

    /**
     * 改变窗口透明度
     *
     * @param bgAlpha
     */
    public final void changeWindowAlpha(float bgAlpha, Context context) {
        // Throws ClassCastException if the context is not an Activity.
        Activity activity = (Activity) context;
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;//0.0-1.0
        activity.getWindow().setAttributes(lp);
    }

    public final void initView(View view) {
        view.findViewById(R.id.layout_im_scan).setOnClickListener(new ClickProxy(this));
        view.findViewById(R.id.layout_im_group).setOnClickListener(new ClickProxy(this));
        view.findViewById(R.id.layout_im_adder).setOnClickListener(new ClickProxy(this));
    }

    @Override
    public void onClick(View v) {
        // Dismissing first restores the window alpha before the listener runs, so whatever the
        // listener opens is not dimmed.
        dismiss();
        // Ids not among the three cases do nothing beyond the dismiss.
        switch (v.getId()) {
            case R.id.layout_im_scan://扫一扫
                mListener.onClickScan();
                break;
            case R.id.layout_im_group://创建群聊
                mListener.onClickAddGroup();
                break;
            case R.id.layout_im_adder://添加朋友
                mListener.onClickAdder();
                break;
        }
    }


    public interface MyListener {
        void onClickScan();

        void onClickAddGroup();

        void onClickAdder();
    }
}
