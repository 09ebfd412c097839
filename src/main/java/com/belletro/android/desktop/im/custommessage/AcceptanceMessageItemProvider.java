/*
 * Renders AcceptanceMessage items in the conversation list. The bind step fills a nested list with
 * up to two rfq rows. It then compares the current id from IMManager with the message's
 * masterUserId, userId and biddingUsers to choose the tip text and decide whether the order button
 * shows. The button opens AddCarH5Activity with rfqCode and orderNum; the summary is a fixed label
 * and item clicks are left unhandled.
 */
package com.belletro.android.desktop.im.custommessage;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belletro.android.desktop.R;
import com.belletro.android.desktop.im.IMManager;
import com.belletro.android.desktop.im.activity.AddCarH5Activity;
import com.belletro.android.desktop.view.ClickProxy;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class AcceptanceMessageItemProvider extends BaseMessageItemProvider<AcceptanceMessage> {

    @Override
    public ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.yzm_itme_acceptance_message, parent, false);

        return new ViewHolder(view.getContext(), view);
    }

    @Override
    public void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, AcceptanceMessage content, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        // id 查找ViewHolder中控件
        RecyclerView rfqList = holder.getView(R.id.rv_acceptance_rfqList);
        TextView tvAcceptanceTips = holder.getView(R.id.tv_acceptance_tips);
        View tvAcceptanceBottomLine = holder.getView(R.id.tv_acceptance_bottom_line);
        TextView tvAcceptanceBtn = holder.getView(R.id.tv_acceptance_btn);

        // 布局管理器  适配器
        rfqList.setLayoutManager(new LinearLayoutManager(holder.getContext()));
        BaseQuickAdapter<Map<String, String>, BaseViewHolder> adapter = new AcceptanceMessageAdapter();
        rfqList.setAdapter(adapter);
        List<Map<String, String>> rfq = content.getRfq();

        if (rfq != null && rfq.size() > 0) {
            // Shows at most two rows. A list of 5 shows entries 0 and 1 through a subList view, a
            // list of 1 is passed whole, and a null or empty list leaves the new adapter empty.
            adapter.setNewInstance(rfq.size() >= 2 ? rfq.subList(0, 2) : rfq);
        }

        String tips = ""; // 提示文字
        // The button and divider are hidden on every bind because holders are reused; only the
        // userId branch shows them again.
        tvAcceptanceBtn.setVisibility(View.GONE); // 底部的分割线 ｜ 进入下单页面 按钮
        tvAcceptanceBottomLine.setVisibility(View.GONE);

        String userId = IMManager.getInstance().getCurrentId();

        // Branch order matters: an id equal to both masterUserId and userId gets masterTips and no
        // button.
        if (userId.equals(content.getMasterUserId())) { // 承运商自己
            tips = content.getMasterTips();
        } else if (userId.equals(content.getUserId())) { // 货主
            tips = content.getTips();
            tvAcceptanceBtn.setVisibility(View.VISIBLE);
            tvAcceptanceBottomLine.setVisibility(View.VISIBLE);
        } else { // 承运商非自己
            List<Map<String, String>> biddingUsers = content.getBiddingUsers();
            if (biddingUsers == null) {
                biddingUsers = Collections.emptyList();
            }

            // Scans every entry of every bidding user's map. The first key equal to the current id
            // replaces {%s} in regretTips with that entry's value, and the labelled break ends
            // both loops. Each entry that does not match sets otherTips, so an id not listed ends
            // with otherTips, while a null or empty list leaves tips empty. Example: id u2 with
            // [{u1=A},{u2=B}] gives regretTips with {%s} replaced by B.
            search:
            for (Map<String, String> user : biddingUsers) {
                for (Map.Entry<String, String> entry : user.entrySet()) {
                    if (userId.equals(entry.getKey())) {
                        tips = content.getRegretTips().replace("{%s}",entry.getValue());
                        break search;
                    }
                    tips = content.getOtherTips();
                }
            }
        }

        tvAcceptanceTips.setText(tips);
        // The listener is set on every bind, replacing the previous message's listener, and it
        // reads the content captured from this bind.
        tvAcceptanceBtn.setOnClickListener(
                new ClickProxy(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(holder.getContext(), AddCarH5Activity.class);
                        intent.putExtra("sheetId", content.getRfqCode());
                        intent.putExtra("orderCode", content.getOrderNum());
                        holder.getContext().startActivity(intent);
                    }
                })
        );
    }

    @Override
    public boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof AcceptanceMessage;
    }

    @Override
    public Spannable getSummarySpannable(Context context, AcceptanceMessage content) {
        // Fixed label used as the conversation-list preview for every message of this type.
        return new SpannableString("[调度消息]");
    }

    @Override
    public boolean onItemClick(ViewHolder holder, AcceptanceMessage content, UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        return false;
    }
}
