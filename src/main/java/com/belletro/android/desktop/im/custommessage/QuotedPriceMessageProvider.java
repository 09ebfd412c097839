/*
 * Renders a QuotedPriceMessage in the Rong IM message list and lets the owner of the quote answer
 * it with a price. Binding parses the JSON content into a QuotedPriceModel and lists up to two rfq
 * rows. It compares IMManager's current user id with the model to decide whether the reply button
 * shows, and whether the info text appears in full or with the price masked. The button opens
 * SendMessagePopupWindow. The price entered there goes into a copy of the model, which is sent as
 * a new group QuotedPriceMessage to the same target, and a failure is shown as a toast.
 */
package com.belletro.android.desktop.im.custommessage;

import android.app.Activity;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belletro.android.desktop.R;
import com.belletro.android.desktop.im.IMManager;
import com.belletro.android.desktop.im.dialog.SendMessagePopupWindow;
import com.belletro.android.desktop.utils.ToastUtils;
import com.belletro.android.desktop.view.ClickProxy;

import io.rong.imkit.RongIM;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.List;
import java.util.Map;

public class QuotedPriceMessageProvider extends BaseMessageItemProvider<QuotedPriceMessage> {
    @Override
    public ViewHolder onCreateMessageContentViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.im_layout_quoted, viewGroup, false);
        return new ViewHolder(viewGroup.getContext(), view);
    }

    @Override
    public void bindMessageContentViewHolder(ViewHolder viewHolder, ViewHolder viewHolder1, QuotedPriceMessage quotedPriceMessage, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        // 处理当前消息体展示
        TextView tv_ilq_title1 = viewHolder.getView(R.id.tv_ilq_title1);
        RecyclerView rv_rfqList = (RecyclerView) viewHolder.getView(R.id.rv_rfqList);
        rv_rfqList.setLayoutManager(new LinearLayoutManager(viewHolder.getContext()));
        BaseQuickAdapter<Map<String, String>, BaseViewHolder> adapter = new QuotedPriceAdapter();
        rv_rfqList.setAdapter(adapter);
        // The model is parsed again from the stored JSON string on every bind; nothing is cached
        // on the message.
        QuotedPriceModel mQuetedModel = JSON.parseObject(quotedPriceMessage.getContent(), QuotedPriceModel.class);
        List<Map<String, String>> rfq = mQuetedModel.getRfq();
        if (rfq != null && rfq.size() > 0) {
            // 最多展示前两条
            adapter.setNewInstance(rfq.subList(0, Math.min(2, rfq.size())));
        }
        TextView tv_ilq_context = viewHolder.getView(R.id.tv_ilq_context);
        View tv_ilq_bot_line = viewHolder.getView(R.id.tv_ilq_bot_line);
        TextView tv_ilq_btn = viewHolder.getView(R.id.tv_ilq_btn);
        tv_ilq_title1.setText(mQuetedModel.getQuoteTips());
        tv_ilq_context.setText(mQuetedModel.getInfo());
        String currentId = IMManager.getInstance().getCurrentId();
        // The reply button and its divider show only when the model's userId equals the current
        // user id. TextUtils.equals treats two nulls as equal, so a model without a userId also
        // matches when the current id is null.
        if (TextUtils.equals(mQuetedModel.getUserId(), currentId)) {
            tv_ilq_bot_line.setVisibility(View.VISIBLE);
            tv_ilq_btn.setVisibility(View.VISIBLE);
        } else {
            tv_ilq_bot_line.setVisibility(View.GONE);
            tv_ilq_btn.setVisibility(View.GONE);
        }
        // The sender and the master user see info as written, while everyone else sees
        // quotedPriceStr with the price replaced by "**". For example, quotedPriceStr "Quote:" and
        // unit "t" give "Quote:**元/t". This overrides the text set a few lines above.
        if (TextUtils.equals(mQuetedModel.getMasterUserId(), currentId) || TextUtils.equals(mQuetedModel.getUserId(), currentId)) {
            tv_ilq_context.setText(mQuetedModel.getInfo());
        } else {
            tv_ilq_context.setText(mQuetedModel.getQuotedPriceStr() + "**元/" + mQuetedModel.getUnit());
        }
        tv_ilq_btn.setOnClickListener(new ClickProxy(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The reply copies the displayed quote but sets userId to the current user. On the
                // new message the button therefore shows for the replier, and the full info shows
                // to the replier and the master user.
                QuotedPriceModel model = new QuotedPriceModel();
                model.setQuoteTips(mQuetedModel.getQuoteTips());
                model.setUnit(mQuetedModel.getUnit());
                model.setQuotedPriceStr(mQuetedModel.getQuotedPriceStr());
                model.setRfq(mQuetedModel.getRfq());
                model.setUserId(IMManager.getInstance().getCurrentId());
                model.setRfqCode(mQuetedModel.getRfqCode());
                model.setMasterUserId(mQuetedModel.getMasterUserId());
                final String targetId = uiMessage.getTargetId();
                // The reply always goes out as a group message to the target of the message that
                // was tapped.
                final Conversation.ConversationType conversationType = Conversation.ConversationType.GROUP;// 群聊会话

                // The cast requires the holder's context to be an Activity; any other context
                // throws ClassCastException when the button is clicked.
                new SendMessagePopupWindow((Activity) viewHolder.getContext(), new SendMessagePopupWindow.MyListener() {
                    @Override
                    public void sendMessage(String price) {
                        model.setPrice(price);
                        // Worked example: quotedPriceStr "Quote:", price "300" and unit "t" give
                        // info "Quote:300元/t". This is the unmasked text the sender and the master
                        // user will see.
                        model.setInfo(mQuetedModel.getQuotedPriceStr() + price + "元/" + mQuetedModel.getUnit());
                        QuotedPriceMessage quotedPriceMessage = QuotedPriceMessage.obtain(model);
                        Message message = Message.obtain(targetId, conversationType, quotedPriceMessage);
                        IRongCallback.ISendMessageCallback sendMessageCallback = new IRongCallback.ISendMessageCallback() {
                            @Override
                            public void onAttached(Message message) {

                            }

                            @Override
                            public void onSuccess(Message message) {

                            }

                            @Override
                            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                                // Only failures reach the user, as a toast carrying the Rong error
                                // code.
                                ToastUtils.showToast("发送自定义消息错误errorCode：" + errorCode);
                            }
                        };
                        RongIM.getInstance().sendMessage(message, null, null, sendMessageCallback);
                    }
                }, model).showPop();
            }
        }));

    }

    @Override
    public boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof QuotedPriceMessage;
    }

    @Override
    public Spannable getSummarySpannable(Context context, QuotedPriceMessage quotedPriceMessage) {
        return new SpannableString("[调度消息]");
    }

    @Override
    public boolean onItemClick(ViewHolder viewHolder, QuotedPriceMessage quotedPriceMessage, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        return false;
    }
}
