/*
 * Connects FHBMessage to the chat list. isMessageViewType claims the content,
 * onCreateMessageContentViewHolder inflates the card, and bindMessageContentViewHolder fills it on
 * each bind. getSummarySpannable supplies the preview text. The card has header texts, an address
 * block that depends on whether an address is present, a timeout banner chosen by timeoutType, and
 * a nested row list drawn by FHBMessageAdapter. A details link opens a mini-program page built
 * from the route fields.
 */
package com.belletro.android.desktop.im.custommessage.messagefhb;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belletro.android.desktop.R;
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
 * 发货宝代办消息类型
 */
public class FHBMessageItemProvider extends BaseMessageItemProvider<FHBMessage> {
    /**
     * Log tag for the details-click trace.
     */
    public final String TAG = "FHBMessageItemProvider";

    @Override
    public boolean isMessageViewType(MessageContent messageContent) {
        // A plain type check, so only FHBMessage content is routed to this provider.
        return messageContent instanceof FHBMessage;
    }

    @Override
    public ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the list adds the view itself once the holder is returned.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.yzm_item_message_fhb, parent, false);
        return new ViewHolder(view.getContext(), view);
    }

    /**
     * Every view touched here gets a state on every path, because holders are reused between
     * messages. A branch that set visibility without undoing it would leak into the next card.
     */
    @SuppressLint({"ResourceAsColor", "UseCompatLoadingForDrawables"})
    @Override
    public void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, FHBMessage content, UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        TextView tvTips = holder.getView(R.id.tv_fhb_tips);
        TextView tvPlateNumber = holder.getView(R.id.tv_fhb_plateNumber);
        TextView tvArrivalTime = holder.getView(R.id.tv_fhb_arrivalTime);

        RelativeLayout rlAddressBg = holder.getView(R.id.rl_address_bg);
        TextView tvStartAddress = holder.getView(R.id.tv_fhb_startAddress);
        TextView tvDistance = holder.getView(R.id.tv_fhb_distance);
        TextView tvLocationTime = holder.getView(R.id.tv_fhb_locationTime);

        LinearLayout llTimeout = holder.getView(R.id.ll_fhb_timeout);
        ImageView ivTimeout = holder.getView(R.id.iv_fhb_ic_timeout);
        TextView tvTimeout = holder.getView(R.id.tv_fhb_timeout);

        //查看详情
        TextView tvDetails = holder.getView(R.id.tv_fhb_details);

        // A new layout manager and adapter are made on each bind, replacing whatever a reused
        // holder had, so rows never carry over from another message.
        RecyclerView rvList = holder.getView(R.id.rv_fhb_list);
        rvList.setLayoutManager(new LinearLayoutManager(holder.getContext()));
        FHBMessageAdapter adapter = new FHBMessageAdapter();
        rvList.setAdapter(adapter);


        // Passes the message's own list to the adapter; the phone-call handling for each row lives
        // in FHBMessageAdapter.
        adapter.setNewInstance(content.getMessageContent());

        tvTips.setText(content.getTips());
        tvPlateNumber.setText(content.getPlateNumber());
        tvArrivalTime.setText(content.getArrivalTime());

        // 无地址时显示空背景和提示文案，有地址时显示普通背景、地址、距离和定位时间
        if (TextUtils.isEmpty(content.getStartAddress())) {
            rlAddressBg.setBackground(holder.getContext().getDrawable(R.drawable.bg_message_fhb_crop));//空背景
            tvStartAddress.setText("暂未调取车辆实时定位");//空文案

            tvDistance.setVisibility(View.GONE);
            tvLocationTime.setVisibility(View.GONE);
        } else {
            rlAddressBg.setBackground(holder.getContext().getDrawable(R.drawable.bg_message_fhb));//普通背景
            tvStartAddress.setText(content.getStartAddress());
            // Visibility is set back to VISIBLE because a reused holder may have hidden these
            // views in the no-address branch.
            tvDistance.setVisibility(View.VISIBLE);
            tvDistance.setText(content.getDistance());
            tvLocationTime.setVisibility(View.VISIBLE);
            tvLocationTime.setText(content.getLocationTime());
        }

        //超时类型（1：分享时间超时（预警）黄色，2：到卸货点却不报到（更加严重），红色）
        if (TextUtils.equals(content.getTimeoutType(), "1")) {
            llTimeout.setVisibility(View.VISIBLE);
            ivTimeout.setImageResource(R.drawable.warn_yellow);
            tvTimeout.setTextColor(holder.getContext().getResources().getColor(R.color.color_yellow));
            tvTimeout.setText(content.getTimeout());
        } else if (TextUtils.equals(content.getTimeoutType(), "2")) {
            llTimeout.setVisibility(View.VISIBLE);
            ivTimeout.setImageResource(R.drawable.warn_red);
            tvTimeout.setTextColor(holder.getContext().getResources().getColor(R.color.color_red));
            tvTimeout.setText(content.getTimeout());
        } else {
            llTimeout.setVisibility(View.GONE);
        }

        // Opens the loading dialog first, then checks appId, url and path in that order. The first
        // empty value shows a toast and returns, so for example an empty url stops before path is
        // checked and nothing is opened.
        tvDetails.setOnClickListener(new ClickProxy(v -> {
            String title = "加载中";
            MessageDialog.getInstance(holder.getContext(), title);
            String appId = content.getRouteAppId();
            String url = content.getRouteUrl();
            String path = content.getRoutePath();

            Log.d(TAG, "点击发货宝详情");

            if(TextUtils.isEmpty(appId)){
                ToastUtils.showToast("小程序AppId为空");
                return;
            }
            if(TextUtils.isEmpty(url)){
                ToastUtils.showToast("小程序Url为空");
                return;
            }
            if(TextUtils.isEmpty(path)){
                ToastUtils.showToast("小程序Path为空");
                return;
            }
            // Only the mobile route fields are used here; pcRouteAppId and pcRoutePath are not
            // read.
            UniAppInfo uniAppInfo = new UniAppInfo(
                    /*小程序ID=*/appId,
                    /*H5页面地址=*/url,
                    /*原生页面路径=*/path,
                    ""
            );
            // Starts the mini-program page in the card's context, passing null for the last
            // argument.
            UniAppManager.getInstance().openUniApp(holder.getContext(), uniAppInfo, null);

        }));

    }

    @Override
    public Spannable getSummarySpannable(Context context, FHBMessage messageContent) {
        // The preview text is tips, or an empty string when tips is null, so the SpannableString
        // always gets a non-null value.
        return new SpannableString(messageContent.getTips() == null ? "" : messageContent.getTips());
    }

    @Override
    public boolean onItemClick(ViewHolder viewHolder, FHBMessage content, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        return false;
    }


}
