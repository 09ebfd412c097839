/*
 * Shows a drop-down menu with two add entries below an anchor view, and dims the host activity
 * while the menu is open. The constructor sizes the popup to its content, inflates the layout and
 * routes both entries through ClickProxy to onClick. showPop dims the window to 0.7 alpha, and the
 * dismiss listener sets it back to 1. A tap on either entry first dismisses the popup and then
 * calls the matching MyListener method. The context must be an Activity, because changeWindowAlpha
 * casts it.
 */
package com.belletro.android.desktop.address.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.belletro.android.desktop.R;
import com.belletro.android.desktop.view.ClickProxy;

public class AddPopupWindow extends PopupWindow implements View.OnClickListener{

    public Context mContext;
    public View anchor;
    public MyListener mListener;

    public AddPopupWindow(Context context, View anchor, MyListener listener) {
        super(context);
        mContext =context;
        this.anchor =anchor;
        this.mListener = listener;
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
        setFocusable(true);
        // The transparent drawable keeps the layout's own look but still gives the popup a
        // background, which outside-touch dismissal depends on.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Runs on every dismiss, whether from onClick, an outside tap or the back key, and undoes
        // the dimming set in showPop.
        setOnDismissListener(() -> changeWindowAlpha(1, context));
        // The layout is inflated with no parent, so the root's layout width and height are ignored
        // and the WRAP_CONTENT sizes above decide the popup size.
        View parentView = LayoutInflater.from(context).inflate(R.layout.popup_add_contacts, null, false);
        setContentView(parentView);
        initView(parentView);
    }

    public void showPop() {
        changeWindowAlpha(0.7f, mContext);
        // The popup sits 10 px below the anchor, aligned to the anchor's end edge.
        showAsDropDown(anchor,0, 10, Gravity.END);
    }

    public final void changeWindowAlpha(float f, Context context) {
        // Throws ClassCastException if the context is not an Activity.
        Activity activity = (Activity) context;
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = f;
        activity.getWindow().setAttributes(lp);
    }

    public final void initView(View v) {
        v.findViewById(R.id.layout_pac_add_ex).setOnClickListener(new ClickProxy(this));
        v.findViewById(R.id.layout_pac_add_org).setOnClickListener(new ClickProxy(this));
    }


    @Override
    public void onClick(View v) {
        // Dismissing first fires the dismiss listener, so the window is back at full opacity
        // before the listener callback opens anything.
        dismiss();
        switch (v.getId()) {

            case R.id.layout_pac_add_ex:
                mListener.onClickPacAddEx();
                break;
            case R.id.layout_pac_add_org:
                mListener.onClickAddGroupOrg();
                break;
            default:
                break;
        }
    }

    /**
     * There is one callback for each entry id handled in onClick.
     */
    public interface MyListener{
        void onClickPacAddEx();
        void onClickAddGroupOrg();
    }
}
