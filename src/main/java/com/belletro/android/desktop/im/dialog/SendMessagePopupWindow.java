/*
 * Shows a bottom-anchored popup over an Activity where the user sees up to two quote rows from a
 * QuotedPriceModel and types a reply. The constructor inflates the layout and wires it through
 * initView, and showPop then displays the window and toggles the soft keyboard on a posted
 * callback. Typing switches the visible control between the add image and the send text. Tapping
 * send passes the trimmed text to MyListener.sendMessage and dismisses, and every dismissal sets
 * the host window alpha back to 1.
 */
package com.belletro.android.desktop.im.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belletro.android.desktop.R;
import com.belletro.android.desktop.im.custommessage.QuotedPriceAdapter;
import com.belletro.android.desktop.im.custommessage.QuotedPriceModel;
import com.belletro.android.desktop.view.ClickProxy;

import java.util.List;
import java.util.Map;

public class SendMessagePopupWindow extends PopupWindow {
    /**
     * Receives the reply text from the send tap; the constructor assigns it before any click
     * listener can fire.
     */
    public MyListener mListener;
    /**
     * Host Activity, used to inflate the layout, as the show anchor and as the window whose alpha
     * is changed.
     */
    public Activity mContext;
    public  View view;
    public EditText contentEt;
    /**
     * Must be non-null before initView runs, because initView calls getRfq and getQuoteTips on it;
     * the constructor assigns it first for that reason.
     */
    public QuotedPriceModel message;
    public SendMessagePopupWindow(Activity context, MyListener listener, QuotedPriceModel mMessage) {
        super(context);
        this.mContext=context;
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setAnimationStyle(R.style.mypopwindow_anim_style);
        this.message = mMessage;
        //我这里设置了点击外部可以关闭,设置了这个背景这个窗口才认为是处于显示状态,也就是isshowling()
        setOutsideTouchable(true);
        // A focusable popup lets the EditText inside it take key input and the soft keyboard.
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0));

        //添加pop窗口关闭事件
        setOnDismissListener(() -> {
            // 在Dismiss中恢复透明度
            changeWindowAlpha(1f, mContext);

        });
        // Inflated with no parent and not attached; setContentView makes the popup its container.
        view = LayoutInflater.from(mContext).inflate(R.layout.popup_send_message, null, false);
        this.setContentView(view);
        this.mListener = listener;
        initView(view);
        // Alpha is 1f here and in the dismiss listener, so the host window stays fully opaque
        // before, during and after the popup.
        changeWindowAlpha(1f, mContext);
    }
    public final void initView(View view) {
        RecyclerView rvRfqList = view.findViewById(R.id.rv_rfqList);
        TextView tvTitle = view.findViewById(R.id.tv_ilq_title1);
        rvRfqList.setLayoutManager(new LinearLayoutManager(mContext));
        BaseQuickAdapter<Map<String, String>, BaseViewHolder> adapter = new QuotedPriceAdapter();
        rvRfqList.setAdapter(adapter);
        List<Map<String, String>> rfqList = message.getRfq();
        // A null or empty list leaves the adapter with no data. subList is a view of the original
        // list, not a copy: size 5 gives rows 0 and 1, and size 1 gives row 0 only.
        if(rfqList!=null && rfqList.size() > 0){
            // show at most the first two quotes
            adapter.setNewInstance(rfqList.subList(0, Math.min(2, rfqList.size())));
        }
        tvTitle.setText(message.getQuoteTips());

        TextView sendTv = view.findViewById(R.id.tv_send);
        EditText content = view.findViewById(R.id.et_content);
        sendTv.setOnClickListener(new ClickProxy(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is trimmed before it is handed over; dismiss then runs the dismiss
                // listener, which resets the alpha.
                mListener.sendMessage(content.getText().toString().trim());
                dismiss();
            }
        }));
        // Closing sends nothing; it only dismisses.
        view.findViewById(R.id.img_close).setOnClickListener(new ClickProxy(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        }));
        ImageView addImg = view.findViewById(R.id.img_add);
        // Same id as content above, so both names refer to one EditText in this layout.
        contentEt = view.findViewById(R.id.et_content);
        contentEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimming makes whitespace-only input count as empty: "   " shows the add image,
                // and " hi " (trimmed length 2) shows send.
                if(s.toString().trim().length() > 0){
                    addImg.setVisibility(View.GONE);
                    sendTv.setVisibility(View.VISIBLE);
                }else{
                    addImg.setVisibility(View.VISIBLE);
                    sendTv.setVisibility(View.GONE);
                }

            }
        });
        // Focus places the caret in the field; the keyboard itself is raised by
        // popupInputMethodWindow after showPop.
        contentEt.setFocusable(true);
        contentEt.setFocusableInTouchMode(true);
        contentEt.requestFocus();

    }

    /**
     * The context is cast to Activity, so a non-Activity context throws ClassCastException. Alpha
     * runs from 0 (transparent) to 1 (opaque).
     */
    public final void changeWindowAlpha(float alpha, Context context) {
        Activity activity = (Activity) context;
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        activity.getWindow().setAttributes(lp);
    }
    public void showPop() {
        // The decor view serves only as the window token; gravity places the popup at the bottom,
        // centred, with zero offset.
        showAtLocation(mContext.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0); //设置layout在PopupWindow中显示的位置
        popupInputMethodWindow();
    }
   public final void popupInputMethodWindow() {
        // A no-argument Handler binds to the calling thread's Looper, so this must run on a thread
        // that has one, normally the main thread.
        Handler handler = new Handler();
        // A delay of 0 still defers the call until the current message is done, after
        // showAtLocation has finished.
        handler.postDelayed(() -> {
            InputMethodManager imm = (InputMethodManager) contentEt.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            // toggleSoftInput shows the keyboard if it is hidden and hides it if it is shown.
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }, 0);
    }

    /**
     * Callback for the host, invoked once per send tap with the trimmed reply.
     */
    public interface MyListener {
        void sendMessage(String content);
    }
}
