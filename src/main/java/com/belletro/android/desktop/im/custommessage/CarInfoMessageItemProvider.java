/*
 * Renders a CarInfoMessage as a bubble in the RongCloud message list:
 * onCreateMessageContentViewHolder inflates the layout, and bindMessageContentViewHolder fills two
 * vertical lists and one tips line. The order list shows at most the first two order maps through
 * CarInfoMessageOrderInfoAdapter. The car list shows every car string through
 * CarInfoMessageCarAdapter. Which tip text appears depends on whether the signed-in user's id
 * matches one of two ids carried by the message. The conversation list gets a fixed label, and
 * onItemClick returns false.
 */
package com.belletro.android.desktop.im.custommessage;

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

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

import java.util.List;
import java.util.Map;

public class CarInfoMessageItemProvider extends BaseMessageItemProvider<CarInfoMessage> {
    @Override
    public ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.yzm_itme_car_info_message, parent, false);
        return new ViewHolder(view.getContext(), view);
    }

    @Override
    public void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, CarInfoMessage content, UiMessage uiMessage, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        RecyclerView rv_car_info_orderList = holder.getView(R.id.rv_car_info_orderList);
        TextView tv_info_tips = holder.getView(R.id.tv_car_info_tips);
        RecyclerView rv_car_info_carList = holder.getView(R.id.rv_car_info_carList);

        // A new layout manager and adapter are created on every bind, so a recycled holder whose
        // new message has no orders starts from an empty adapter instead of the previous message's
        // rows.
        rv_car_info_orderList.setLayoutManager(new LinearLayoutManager(holder.getContext()));
        CarInfoMessageOrderInfoAdapter carInfoMessageOrderInfoAdapter = new CarInfoMessageOrderInfoAdapter();
        rv_car_info_orderList.setAdapter(carInfoMessageOrderInfoAdapter);
        List<Map<String, String>> order = content.getOrder();
        if (order != null && order.size() > 0) {
            // Longer lists are cut to their first two entries: five orders show entries 0 and 1.
            // subList is a view of the message's own list, not a copy.
            if (order.size() >= 2) {
                List<Map<String, String>> data = order.subList(0, 2);
                carInfoMessageOrderInfoAdapter.setNewInstance(data);
            } else {
                carInfoMessageOrderInfoAdapter.setNewInstance(order);
            }
        }
        // The user matching either masterUserId or userId sees getTips; every other user sees
        // getOtherTips.
        String currentId = IMManager.getInstance().getCurrentId();
        if (currentId.equals(content.getMasterUserId()) || currentId.equals(content.getUserId())) {
            tv_info_tips.setText(content.getTips());
        } else {
            tv_info_tips.setText(content.getOtherTips());
        }
        rv_car_info_carList.setLayoutManager(new LinearLayoutManager(holder.getContext()));
        CarInfoMessageCarAdapter carInfoMessageCarAdapter = new CarInfoMessageCarAdapter();
        rv_car_info_carList.setAdapter(carInfoMessageCarAdapter);
        List<String> carInfo = content.getCarInfo();
        // A null or empty car list leaves the freshly created adapter empty.
        if (carInfo != null && carInfo.size() > 0) {
            carInfoMessageCarAdapter.setNewInstance(carInfo);
        }
    }

    @Override
    public boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof CarInfoMessage;
    }

    @Override
    public Spannable getSummarySpannable(Context context, CarInfoMessage carInfoMessage) {
        return new SpannableString("[调度消息]");//这里是会话列表展示的内容
    }

    /**
     * Returning false leaves clicks on this bubble to the message list.
     */
    @Override
    public boolean onItemClick(ViewHolder holder, CarInfoMessage content, UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        return false;
    }
}
