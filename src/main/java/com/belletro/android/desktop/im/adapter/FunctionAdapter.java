/*
 * Shows quick-function tiles, each with an image loaded by Glide and a description. Tapping a tile
 * sends that function's preset text as a private RongIM message to the target chat. The target id
 * is fixed at construction and shared by every tile. convert also keeps the views of the most
 * recently bound row in public fields, overwriting them on each bind.
 */
package com.belletro.android.desktop.im.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belletro.android.desktop.R;
import com.belletro.android.desktop.im.entity.FunctionBean;

import io.rong.imkit.RongIM;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

public class FunctionAdapter extends BaseQuickAdapter<FunctionBean, BaseViewHolder> {
    public LinearLayout llQuickFuc;
    public ImageView ivFucPic;
    public TextView tvFucDes;
    public String mTargetId;

    public FunctionAdapter(String targetId) {
        super(R.layout.item_quick_function);
        mTargetId = targetId;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, FunctionBean item) {
        llQuickFuc = helper.getView(R.id.ll_quick_fuc);
        ivFucPic = helper.getView(R.id.iv_fuc_pic);
        tvFucDes = helper.getView(R.id.tv_fuc_des);
        Glide.with(getContext()).load(item.getFunctionImage()).into(ivFucPic);
        tvFucDes.setText(item.getFunctionDescription());
        // The listener is set again on every bind, so a recycled tile always sends the text of the
        // item it currently shows.
        llQuickFuc.setOnClickListener(v -> {
            //1.创建一个TextMessage实体
            TextMessage mContent = TextMessage.obtain(item.getSendMessageText());
            Message message = Message.obtain(mTargetId, Conversation.ConversationType.PRIVATE, mContent);
            //2.调用sendMessage发送消息
            RongIM.getInstance().sendMessage(message, null, null, new IRongCallback.ISendMessageCallback() {
                @Override//消息发进数据库时
                public void onAttached(Message message) {
                }

                @Override
                public void onSuccess(Message message) {//消息发送成功的回调
                }

                @Override//消息发送失败的回调
                public void onError(Message message, RongIMClient.ErrorCode errorCode) {

                }
            });
        });

    }

}
