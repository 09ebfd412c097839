/*
 * Draws WayBillMessage bubbles in the conversation list. The view holder inflates
 * im_layout_waybill, and binding fills it: the tip first, then a success or failure state, then
 * two vertical RecyclerViews. One shows waybill entries, and tapping an entry opens a uni app
 * page. The other shows order rows as maps. isMessageViewType routes only WayBillMessage instances
 * to this provider, and getSummarySpannable gives a fixed summary text.
 */
package com.belletro.android.desktop.im.custommessage;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belletro.android.desktop.R;
import com.belletro.android.desktop.unipage.UniAppManager;
import com.belletro.android.desktop.unipage.bean.UniAppInfo;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

import java.util.List;
import java.util.Map;

public class WayBillMessageProvider extends BaseMessageItemProvider<WayBillMessage> {
    @Override
    public ViewHolder onCreateMessageContentViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.im_layout_waybill, viewGroup, false);
        return new ViewHolder(viewGroup.getContext(), view);
    }

    @Override
    public void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, WayBillMessage content, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        TextView tvMsgError = holder.getView(R.id.tv_msg_error);
        LinearLayout layoutInfo = holder.getView(R.id.layout_order_info);
        TextView tvTip = holder.getView(R.id.tv_tip);
        ImageView imgStatus = holder.getView(R.id.img_status);
        RecyclerView rvOrderNum = holder.getView(R.id.rv_orderNum);
        RecyclerView rvOrderList = holder.getView(R.id.rv_orderList);

        tvTip.setText(content.getTips());

        // Only the exact, case-sensitive string "success" selects the success layout. A null,
        // empty or other value, such as "SUCCESS", shows the fail icon and the errorMsg text
        // instead.
        if (TextUtils.equals("success", content.getWaybillStatus())) {
            imgStatus.setImageResource(R.drawable.icon_order_success);
            layoutInfo.setVisibility(View.VISIBLE);
            tvMsgError.setVisibility(View.GONE);
        } else {
            imgStatus.setImageResource(R.drawable.icon_order_fail);
            layoutInfo.setVisibility(View.GONE);
            tvMsgError.setVisibility(View.VISIBLE);
            tvMsgError.setText(content.getErrorMsg());
        }

        //运单号列表
        rvOrderNum.setLayoutManager(new LinearLayoutManager(holder.getContext()));
        // A fresh adapter is created on every bind, so a recycled holder never keeps rows from the
        // message it showed before.
        BaseQuickAdapter<OrderWayBillNumBean, BaseViewHolder> orderWayBillAdapter = new OrderWayBillAdapter();
        rvOrderNum.setAdapter(orderWayBillAdapter);
        List<OrderWayBillNumBean> waybillList = content.getWaybillList();
        // A null or empty list leaves the new adapter with no rows.
        if (waybillList != null && waybillList.size() > 0) {
            orderWayBillAdapter.setNewInstance(waybillList);
        }
        orderWayBillAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                OrderWayBillNumBean item = (OrderWayBillNumBean) baseQuickAdapter.getItem(position);
                // The uni app id is the item's appId with the "__UNI__" prefix. For example, appId
                // "A1", path "pages/detail" and id "7" give "__UNI__A1" and
                // "pages/detail?id=7&&message=1". Because this is plain string concatenation, a
                // null id appears as "id=null".
                String appId = "__UNI__" + item.getAppId();
                String path = item.getPath() + "?id=" + item.getId() + "&&message=1";
                UniAppInfo uniAppInfo = new UniAppInfo(appId, "", path,"");
                UniAppManager.getInstance().openUniApp(holder.getContext(), uniAppInfo, null);
            }
        });

        //订单流程
        rvOrderList.setLayoutManager(new LinearLayoutManager(holder.getContext()));
        // Also rebuilt on every bind for the same reason as the waybill adapter above.
        BaseQuickAdapter<Map<String, String>, BaseViewHolder> enquiryMessageAdapter = new EnquiryMessageAdapter();
        rvOrderList.setAdapter(enquiryMessageAdapter);
        List<Map<String, String>> orderList = content.getOrder();
        if (orderList != null && orderList.size() > 0) {
            enquiryMessageAdapter.setNewInstance(orderList);
        }

    }

    @Override
    public boolean isMessageViewType(MessageContent messageContent) {
        // This decides which messages this provider renders.
        return messageContent instanceof WayBillMessage;
    }

    @Override
    public Spannable getSummarySpannable(Context context, WayBillMessage message) {
        return new SpannableString("[运单消息]");
    }

    @Override
    public boolean onItemClick(ViewHolder holder, WayBillMessage content, UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        // Returning false leaves taps on the bubble itself unhandled by this provider. Only the
        // waybill rows react to taps.
        return false;
    }
}
