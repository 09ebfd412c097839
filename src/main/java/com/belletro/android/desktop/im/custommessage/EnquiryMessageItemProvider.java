/*
 * Draws an EnquiryMessage in the chat list and lets listed users answer it with a price. Binding
 * fills the title, the attribute rows through EnquiryMessageAdapter and the four address lines. It
 * then shows the quote button and its divider only when the signed-in id is in the message's
 * userIds. Tapping the button builds a QuotedPriceModel from the message and opens
 * SendMessagePopupWindow. Once a price is entered, the model is wrapped in a QuotedPriceMessage
 * and sent as a group message to the conversation the enquiry came from; a send error is shown as
 * a toast.
 */
package com.belletro.android.desktop.im.custommessage;

import android.app.Activity;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import io.rong.imlib.model.MessageContent;

import java.util.List;
import java.util.Map;

public class EnquiryMessageItemProvider extends BaseMessageItemProvider<EnquiryMessage> {
    @Override
    public ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.yzm_itme_enquiry_message, parent, false);
        return new ViewHolder(view.getContext(), view);
    }

    @Override
    public void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, EnquiryMessage content, UiMessage uiMessage, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        TextView tv_title = holder.getView(R.id.tv_enquiry_title);//标题
        RecyclerView rv_rfqList = holder.getView(R.id.rv_rfqList);//车辆属性列表
        TextView tv_start_address = holder.getView(R.id.tv_start_address);//出发地地址
        TextView tv_start_address_detail = holder.getView(R.id.tv_start_address_detail);//出发地详细地址
        TextView tv_dest_address = holder.getView(R.id.tv_dest_address);//目的地地址
        TextView tv_dest_address_detail = holder.getView(R.id.tv_dest_address_detail);//目的地详细地址
        View view_quote_line = holder.getView(R.id.view_quote_line);//报价竖线
        TextView tv_mine_quote = holder.getView(R.id.tv_mine_quote);//我要报价

        tv_title.setText(content.getTips());
        //车辆属性列表
        rv_rfqList.setLayoutManager(new LinearLayoutManager(holder.getContext()));
        // A fresh adapter on every bind means a recycled holder shows no leftover rows when this
        // message's rfq is null or empty.
        EnquiryMessageAdapter enquiryMessageAdapter = new EnquiryMessageAdapter();
        rv_rfqList.setAdapter(enquiryMessageAdapter);
        List<Map<String, String>> rfq = content.getRfq();
        if (rfq != null && rfq.size() > 0) {
            enquiryMessageAdapter.setNewInstance(rfq);
        }
        tv_start_address.setText(content.getStartAddress());
        tv_start_address_detail.setText(content.getStartAddressDetail());
        tv_dest_address.setText(content.getDestAddress());
        tv_dest_address_detail.setText(content.getDestAddressDetail());
        String currentId = IMManager.getInstance().getCurrentId();
        // A null list, or one without the current id, hides both the button and the divider; both
        // branches set both views because holders are reused across messages.
        List<String> userIds = content.getUserIds();
        //设置报价显示
        if (userIds != null && userIds.contains(currentId)) {
            tv_mine_quote.setVisibility(View.VISIBLE);
            view_quote_line.setVisibility(View.VISIBLE);
        } else {
            tv_mine_quote.setVisibility(View.GONE);
            view_quote_line.setVisibility(View.GONE);
        }
        // The listener is replaced on every bind and captures this message and its UiMessage, so a
        // reused holder always quotes against the message it currently shows.
        tv_mine_quote.setOnClickListener(new ClickProxy(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every field comes from the enquiry except userId, which is the current user,
                // while masterUserId is the enquiry's owner.
                QuotedPriceModel quotedPriceModel = new QuotedPriceModel();
                quotedPriceModel.setQuoteTips(content.getTips());
                quotedPriceModel.setUnit(content.getUnit());
                quotedPriceModel.setQuotedPriceStr(content.getQuotedPriceStr());
                quotedPriceModel.setRfq(content.getRfq());
                quotedPriceModel.setUserId(IMManager.getInstance().getCurrentId());
                quotedPriceModel.setRfqCode(content.getRfqCode());
                // The reply goes to the same target id the enquiry arrived from.
                String targetId = uiMessage.getTargetId();
                quotedPriceModel.setMasterUserId(content.getOwnerId());
                // The holder's context is cast to Activity, so this view must live inside an
                // Activity or the cast throws.
                new SendMessagePopupWindow((Activity) holder.getContext(), new SendMessagePopupWindow.MyListener() {
                    @Override
                    public void sendMessage(String price) {
                        // The info text joins prefix, price and unit: prefix "Q:", price "500" and
                        // unit "trip" give "Q:500元/trip"; a null prefix or unit appears as the
                        // text null.
                        quotedPriceModel.setPrice(price);
                        quotedPriceModel.setInfo(content.getQuotedPriceStr() + price + "元/" + content.getUnit());
                        // The quote is always sent as a group message, whatever the conversation
                        // type of the enquiry.
                        Conversation.ConversationType conversationType = Conversation.ConversationType.GROUP;
                        QuotedPriceMessage myMessage = QuotedPriceMessage.obtain(quotedPriceModel);
                        io.rong.imlib.model.Message message = io.rong.imlib.model.Message.obtain(targetId, conversationType, myMessage);
                        // onAttached and onSuccess do nothing; only onError reacts.
                        RongIM.getInstance().sendMessage(message, null, null, new IRongCallback.ISendMessageCallback() {

                            @Override
                            public void onAttached(io.rong.imlib.model.Message message) {

                            }

                            @Override
                            public void onSuccess(io.rong.imlib.model.Message message) {

                            }

                            @Override
                            public void onError(io.rong.imlib.model.Message message, RongIMClient.ErrorCode errorCode) {
                                // The toast shows RongCloud's error code so the failure can be
                                // identified.
                                ToastUtils.showToast("发送自定义消息错误errorCode：" + errorCode);
                            }
                        });
                    }
                }, quotedPriceModel).showPop();
            }
        }));
    }

    /**
     * Selects this provider for any EnquiryMessage instance.
     */
    @Override
    public boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof EnquiryMessage;
    }

    @Override
    public Spannable getSummarySpannable(Context context, EnquiryMessage enquiryMessage) {
        return new SpannableString("[调度消息]");//这里是会话列表展示的内容
    }

    /**
     * Returning false leaves bubble clicks to the message list; the quote button handles its own
     * clicks.
     */
    @Override
    public boolean onItemClick(ViewHolder viewHolder, EnquiryMessage content, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        return false;
    }
}
