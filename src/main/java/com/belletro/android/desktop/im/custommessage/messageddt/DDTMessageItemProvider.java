/*
 * Renders DDTMessage in the conversation list and handles its details button. Binding fills an
 * inner list with the message's CommonValue entries and styles the title strip from orderStatus.
 * The details view is shown only when showButton finds a filled order-number entry. Tapping
 * details checks the three plain route fields, then either opens the route through UniAppManager
 * or shows a toast naming the first empty field. The summary is the tip text.
 */
package com.belletro.android.desktop.im.custommessage.messageddt;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belletro.android.desktop.R;
import com.belletro.android.desktop.im.custommessage.CommonValue;
import com.belletro.android.desktop.im.custommessage.common.MessageCommonAdapter;
import com.belletro.android.desktop.im.dialog.MessageDialog;
import com.belletro.android.desktop.unipage.bean.UniAppInfo;
import com.belletro.android.desktop.unipage.UniAppManager;
import com.belletro.android.desktop.utils.ToastUtils;
import com.belletro.android.desktop.view.ClickProxy;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

import java.util.List;

/**
 * 调度通消息
 */
public class DDTMessageItemProvider extends BaseMessageItemProvider<DDTMessage> {

    public final String TAG = "DDTMessageItemProvider";

    @Override
    public ViewHolder onCreateMessageContentViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.yzm_itme_message_ddt, viewGroup, false);
        return new ViewHolder(view.getContext(), view);
    }

    /**
     * Each bind builds a new layout manager and adapter for the inner list, so a recycled holder
     * never keeps a previous message's entries.
     */
    @SuppressLint({"ResourceType", "UseCompatLoadingForDrawables"})
    @Override
    public void bindMessageContentViewHolder(ViewHolder holder, ViewHolder viewHolder, DDTMessage content, UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        LinearLayout layout_ddt_title = (LinearLayout) holder.getView(R.id.layout_ddt_title);
        TextView tv_ddt_tip = (TextView) holder.getView(R.id.tv_ddt_tip);
        RecyclerView rv_ddt_list = (RecyclerView) holder.getView(R.id.rv_ddt_list);
        TextView tv_ddt_details = (TextView) holder.getView(R.id.tv_ddt_details);

        rv_ddt_list.setLayoutManager(new LinearLayoutManager(holder.getContext()));
        BaseQuickAdapter<CommonValue, BaseViewHolder> adapter1 = new MessageCommonAdapter();
        rv_ddt_list.setAdapter(adapter1);
        adapter1.setNewInstance(content.getMessageContent());

        // Status "1" and "2" each get their own background and text colour and let showButton
        // decide whether details is shown. Any other value, null included, gets the third style
        // and always hides the details view.
        if (TextUtils.equals(content.getOrderStatus(), "1")) {
            layout_ddt_title.setBackground(holder.getContext().getResources().getDrawable(R.drawable.bg_green_righttop8_20));
            tv_ddt_tip.setTextColor(holder.getContext().getResources().getColor(R.color.color_green));
            tv_ddt_details.setVisibility(showButton(content) ? View.VISIBLE : View.GONE);
        } else if (TextUtils.equals(content.getOrderStatus(), "2")) {
            layout_ddt_title.setBackground(holder.getContext().getResources().getDrawable(R.drawable.bg_ea_righttop8));
            tv_ddt_tip.setTextColor(holder.getContext().getResources().getColor(R.color.text_111));
            tv_ddt_details.setVisibility(showButton(content) ? View.VISIBLE : View.GONE);
        } else {
            layout_ddt_title.setBackground(holder.getContext().getResources().getDrawable(R.drawable.bg_yellow_righttop8_10));
            tv_ddt_tip.setTextColor(holder.getContext().getResources().getColor(R.color.color_yellow));
            tv_ddt_details.setVisibility(View.GONE);
        }

        // The click listener is set on every bind and replaces the one from the message this
        // holder showed before, so each tap acts on the current content.
        tv_ddt_tip.setText(content.getTips());

        tv_ddt_details.setOnClickListener(new ClickProxy(v -> {
            // The dialog call comes before the route checks, so it runs even when a check then
            // stops with a toast.
            MessageDialog.getInstance(holder.getContext(), "加载中");
            String routeAppId = content.getRouteAppId();
            String routeUrl = content.getRouteUrl();
            String routePath = content.getRoutePath();

            Log.d(TAG, "点击调度通详情");
            // Checks run in the order AppId, Url, Path, and only the first empty value is
            // reported. For example, an empty AppId with an empty Path shows just the AppId toast.
            if (TextUtils.isEmpty(routeAppId)) {
                ToastUtils.showToast("小程序AppId为空");
                return;
            }
            if (TextUtils.isEmpty(routeUrl)) {
                ToastUtils.showToast("小程序Url为空");
                return;
            }
            if (TextUtils.isEmpty(routePath)) {
                ToastUtils.showToast("小程序Path为空");
                return;
            }
            // Reached only when all three route values are non-empty. Opens the mini program at
            // that route.
            UniAppManager.getInstance().openUniApp(holder.getContext(), new UniAppInfo(routeAppId, routeUrl, routePath, ""), null);
        }));
    }

    @Override
    public boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof DDTMessage;
    }

    @Override
    public Spannable getSummarySpannable(Context context, DDTMessage content) {
        // A null tip yields an empty summary instead of passing null to SpannableString.
        return new SpannableString(content.getTips() == null ? "" : content.getTips());
    }

    /**
     * Scans entries in list order and stops at the first whose title equals "订单号：". It returns
     * true if that entry's value is non-empty and false if it is empty; with no such entry, or a
     * null list, it returns false. For entries [title "A", value "x"], [title "订单号：", value ""],
     * [title "订单号：", value "123"], the second entry decides and the result is false.
     */
    public final Boolean showButton(DDTMessage content) {
        if (content.getMessageContent() == null) {
            return false;
        }
        for (int i = 0; i < content.getMessageContent().size(); i++) {
            if (TextUtils.equals(content.getMessageContent().get(i).getTitle(), "订单号：") && !TextUtils.isEmpty(content.getMessageContent().get(i).getValue())) {
                return true;
            } else if (TextUtils.equals(content.getMessageContent().get(i).getTitle(), "订单号：") && TextUtils.isEmpty(content.getMessageContent().get(i).getValue())) {
                return false;
            }
        }
        return false;
    }

    @Override
    public boolean onItemClick(ViewHolder viewHolder, DDTMessage content, UiMessage message, int i, List<UiMessage> list, IViewProviderListener<UiMessage> providerListener) {
        // Returning false reports a tap on the bubble as not consumed here.
        return false;
    }
}
