/*
 * Shows a full-width bottom sheet that offers to change the group photo or the group name, and
 * forwards each choice to a listener supplied by the caller. showPop dims the host Activity's
 * window to 0.7 alpha and pins the popup to the bottom centre of its decor view. The dismiss
 * listener restores full alpha on every close, including outside taps and the cancel entry. The
 * context must be an Activity.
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
 * @ClassName ImGroupPopupWindow
 * @Description 更改群名和群大图
 **/
public class ImGroupPopupWindow extends PopupWindow {
    public View view;
    public Context mContext;
    public MyListener mListener;

    public ImGroupPopupWindow(Context context, MyListener listener) {
        super(context);
        mContext = context;
        mListener = listener;
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setAnimationStyle(R.style.mypopwindow_anim_style);
        setOutsideTouchable(true);
        setFocusable(true);
        // A transparent background drawable lets touches outside the popup dismiss it.
        setBackgroundDrawable(new ColorDrawable(0x000000));
        setOnDismissListener(() -> changeWindowAlpha(1.0f, context));
        //设置contentView
        view = LayoutInflater.from(context)
                .inflate(R.layout.popup_im_group, null, false);
        setContentView(view);
        initView(view);

    }

    /**
     * 改变窗口透明度
     *
     * @param bgAlpha
     */
    public final void changeWindowAlpha(float bgAlpha, Context context) {
        // The cast fails with ClassCastException for a context that is not an Activity.
        Activity activity = (Activity) context;
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;//0.0-1.0
        activity.getWindow().setAttributes(lp);
    }

    public final void initView(View view) {
        view.findViewById(R.id.tv_photo_update).setOnClickListener(new ClickProxy(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismiss, so the window is still dimmed while it
                // executes; dismiss then restores the alpha.
                mListener.onClickUpdatePhoto();
                dismiss();
            }
        }));
        view.findViewById(R.id.tv_name_update).setOnClickListener(new ClickProxy(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onClickUpdateName();
                dismiss();
            }
        }));
        // The ext entry only closes the popup, acting as cancel.
        view.findViewById(R.id.ext).setOnClickListener(new ClickProxy(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        }));
    }

    public void showPop() {
        changeWindowAlpha(0.7f, mContext);
        // Zero offsets with BOTTOM|CENTER_HORIZONTAL place the sheet flush against the bottom edge
        // of the window.
        showAtLocation(((Activity) mContext).getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    public interface MyListener {
        void onClickUpdatePhoto();

        void onClickUpdateName();
    }
}
