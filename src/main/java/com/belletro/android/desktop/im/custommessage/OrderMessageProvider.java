/*
 * Renders an OrderMessage as a bubble in the Rong IM message list and gives it a fixed label in
 * the conversation list. Each bind fills the tip, loads the order maps into a fresh list adapter,
 * and checks whether orderStatus is exactly "success". On success it shows a view with the first
 * waybill code; otherwise it shows a failure view with the error text. Tapping the waybill code
 * opens a uni-app page, built from the first waybill bean, through UniAppManager.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belletro.android.desktop.R;
import com.belletro.android.desktop.unipage.UniAppManager;
import com.belletro.android.desktop.unipage.bean.UniAppInfo;
import com.belletro.android.desktop.view.ClickProxy;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

import java.util.List;
import java.util.Map;

public class OrderMessageProvider extends BaseMessageItemProvider<OrderMessage> {


    /**
     * 创建订单消息内容的 ViewHolder。
     *
     * @param parent   父布局
     * @param viewType 列表中消息的类型
     * @return 返回一个 ViewHolder 的实例
     */
    @Override
    public ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the message list adds the view to its parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.im_layout_order, parent, false);
        return new ViewHolder(parent.getContext(), view);
    }

    /**
     * 展示 XML 布局填充数据。
     *
     * @param holder      ViewHolder
     * @param parentHolder 需要展示的View的ViewHolder
     * @param orderMessage     当前消息体
     * @param message     UI消息实体，可获取扩展信息
     * @param position    当前消息的位置
     * @param res            集合
     * @param listener    消息监听器
     */
    @Override
    public void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, OrderMessage orderMessage, UiMessage message, int position, List<UiMessage> res, IViewProviderListener<UiMessage> listener) {
        // 处理当前消息体展示
        TextView tvTip = (TextView) holder.getView(R.id.tv_tip);//提示信息
        TextView tv_msg_error = (TextView) holder.getView(R.id.tv_msg_error);//报错信息
        LinearLayout ll_order_info = (LinearLayout) holder.getView(R.id.layout_order_info);//下单成功时显示物流单号
        TextView tvOrderNum = (TextView) holder.getView(R.id.tv_order_num);//物流单号
        ImageView imgStatus = (ImageView) holder.getView(R.id.img_status);//订单状态图片
        RecyclerView rvOrderList =  holder.getView(R.id.rv_orderList);
        tvTip.setText(orderMessage.getTips());
        // A new layout manager and adapter are created on every bind, so a reused holder never
        // keeps rows from the message it showed before. The adapter stays empty when order is null
        // or empty.
        rvOrderList.setLayoutManager(new LinearLayoutManager(holder.getContext()));
        BaseQuickAdapter<Map<String, String>, BaseViewHolder> adapter = new EnquiryMessageAdapter();
        rvOrderList.setAdapter(adapter);
        if (orderMessage.getOrder() != null && orderMessage.getOrder().size() > 0) {
            adapter.setNewInstance(orderMessage.getOrder());
        }
        // TextUtils.equals is null-safe, so a missing orderStatus goes to the failure branch, and
        // only the exact text "success" counts; "SUCCESS" also shows the failure view. Both
        // branches set the visibility of both views so a reused holder keeps no state from its
        // last message.
        if (TextUtils.equals("success", orderMessage.getOrderStatus())){
            imgStatus.setImageResource(R.drawable.icon_order_success);
            ll_order_info.setVisibility(View.VISIBLE);
            tv_msg_error.setVisibility(View.GONE);
            // Only the first waybill's code is shown. A null or empty list clears the text.
            if (orderMessage.getOrderList() != null && orderMessage.getOrderList().size() > 0) {
                tvOrderNum.setText(orderMessage.getOrderList().get(0).getCode());
            } else {
                tvOrderNum.setText("");
            }

        }else {
            imgStatus.setImageResource(R.drawable.icon_order_fail);
            ll_order_info.setVisibility(View.GONE);
            tv_msg_error.setVisibility(View.VISIBLE);
            tv_msg_error.setText(orderMessage.getErrorMsg());
        }

        // The listener reads the message's waybill list at click time and does nothing when that
        // list is null or empty.
        tvOrderNum.setOnClickListener(new ClickProxy(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (orderMessage.getOrderList() != null && orderMessage.getOrderList().size() > 0){
                    OrderWayBillNumBean orderWayBillNumBean = orderMessage.getOrderList().get(0);
                    // Worked example: a bean with appId "abc", path "pages/detail" and id "7"
                    // gives appId "__UNI__abc" and path "pages/detail?id=7&&message=1".
                    String appId ="__UNI__"+orderWayBillNumBean.getAppId();
                    String path =orderWayBillNumBean.getPath()+"?id=" + orderWayBillNumBean.getId()+"&&message="+ "1";
                    UniAppInfo uniAppInfo=new UniAppInfo(appId,"",path,"");
                    UniAppManager.getInstance().openUniApp(holder.getContext(),uniAppInfo, null);
                }
            }
        }));
    }


    /**
     * 判断是否是您需要处理的消息类型。
     *
     * @param content  消息体内容
     * @return true：请返回您的 XML 布局; false：您无需处理此消息类型。
     */
    @Override
    public boolean isMessageViewType(MessageContent content) {
        return content instanceof OrderMessage;
    }

    /**
     * 消息点击事件的回调方法。
     *
     * @param holder  ViewHolder
     * @param content 消息体内容
     * @param message UI消息实体，可获取扩展信息
     * @return 不拦截点击事件，返回 false。
     */
    @Override
    public boolean onItemClick(ViewHolder holder, OrderMessage content, UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        return false;
    }

    /**
     * 当此消息位于会话列表时，会被显示在会话列表中。
     *
     * @param context 应用上下文
     * @param content 消息体内容
     * @return 返回显示消息的 Spannable。
     */
    @Override
    public Spannable getSummarySpannable(Context context, OrderMessage content) {
        return new SpannableString("[订单消息]");
    }
}
