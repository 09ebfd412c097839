/*
 * Draws a finance notice in the chat list with its tip and body text, and opens a target page when
 * the details view is tapped. On a tap it shows a loading dialog and passes the message's mobile
 * route fields to UniAppManager, which opens the page. The framework calls isMessageViewType to
 * route YYCMessage instances here and uses getSummarySpannable for the summary text.
 */
package com.belletro.android.desktop.im.custommessage.messageyyc;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belletro.android.desktop.R;
import com.belletro.android.desktop.im.dialog.MessageDialog;
import com.belletro.android.desktop.unipage.bean.UniAppInfo;
import com.belletro.android.desktop.unipage.UniAppManager;
import com.belletro.android.desktop.view.ClickProxy;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

import java.util.List;

public class YYCMessageItemProvider extends BaseMessageItemProvider<YYCMessage>  {


    @Override
    public ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.yzm_item_message_yyc, parent, false);
        return new ViewHolder(v.getContext(), v);
    }

    @Override
    public void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, YYCMessage content, UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        TextView tvYycTips = holder.getView(R.id.tv_yyc_tips);
        TextView tvYycContent = holder.getView(R.id.tv_yyc_content);
        TextView tvYycDetails = holder.getView(R.id.tv_yyc_details);

        tvYycTips.setText(content.getTips());
        tvYycContent.setText(content.getMessageContent());
        // The listener, wrapped in ClickProxy, is replaced on each bind, so a tap always targets
        // the message last bound to this row.
        tvYycDetails.setOnClickListener(new ClickProxy(v -> {
            MessageDialog.getInstance(holder.getContext(),"加载中");
            String routeAppId = content.getRouteAppId();
            String routePath = content.getRoutePath();
            String routeUrl = content.getRouteUrl();

            // The route values are read from the message only when the tap happens. The fourth
            // argument is an empty string, and the PC route fields are not used.
            UniAppInfo uniAppInfo = new UniAppInfo(routeAppId, routeUrl, routePath, "");
            UniAppManager.getInstance().openUniApp(holder.getContext(), uniAppInfo, null);
        }));
    }

    @Override
    public boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof YYCMessage;
    }

    @Override
    public Spannable getSummarySpannable(Context context, YYCMessage content) {
        // The summary uses the body text rather than the tip, and falls back to an empty string
        // when the body is null.
        return new SpannableString(content.getMessageContent() == null ? "" : content.getMessageContent());
    }


    @Override
    public boolean onItemClick(ViewHolder holder, YYCMessage content, UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        // Row clicks get no handling here; only the details view reacts to taps.
        return false;
    }
}
