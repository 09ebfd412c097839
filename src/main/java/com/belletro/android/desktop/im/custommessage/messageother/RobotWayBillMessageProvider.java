/*
 * Renders the robot waybill message in the conversation list. onCreateMessageContentViewHolder
 * inflates the item layout once. bindMessageContentViewHolder runs on each bind: it attaches fresh
 * adapters for codes, passphrases, content rows and tertiary codes. It then switches on the status
 * string "1" to "4" to set the tip colours and show or hide sections. For status 3 it may wire a
 * button that opens the mini app. isMessageViewType routes only RobotWayBillMessage to this
 * provider; getSummarySpannable supplies the tips as the conversation preview.
 */
package com.belletro.android.desktop.im.custommessage.messageother;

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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belletro.android.desktop.R;
import com.belletro.android.desktop.im.IMManager;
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

public class RobotWayBillMessageProvider extends BaseMessageItemProvider<RobotWayBillMessage> {
    /**
     * Tag for the debug log written when the create-waybill button is tapped.
     */
    public final String TAG = "RobotWayBillMessage";

    public RobotWayBillMessageProvider() {
    }

    @Override
    public ViewHolder onCreateMessageContentViewHolder(ViewGroup group, int viewType) {
        // Inflated without attaching to the parent; the list host attaches the view itself.
        View view = LayoutInflater.from(group.getContext()).inflate(R.layout.yzm_item_message_robot, group, false);
        return new ViewHolder(view.getContext(), view);
    }

    @SuppressLint({"UseCompatLoadingForDrawables", "ResourceAsColor"})
    @Override
    public void bindMessageContentViewHolder(ViewHolder viewHolder, ViewHolder parentViewHolder, RobotWayBillMessage message, UiMessage messageContainer, int position, List<UiMessage> rightSideList, IViewProviderListener<UiMessage> listener) {
        TextView tvTips = ((TextView) viewHolder.getView(R.id.tv_ro_tips));
        TextView tvSubTips = ((TextView) viewHolder.getView(R.id.tv_ro_subTips));
        TextView tvOrderCode = ((TextView) viewHolder.getView(R.id.tv_ro_orderCode));
        RecyclerView rvWaybillCodesList = ((RecyclerView) viewHolder.getView(R.id.rv_ro_waybillCodesList));
        LinearLayout llPassphraseError = (LinearLayout) viewHolder.getView(R.id.ll_ro_passphrase_error);
        RecyclerView rvPassphraseList = ((RecyclerView) viewHolder.getView(R.id.rv_ro_passphraseList));
        TextView tvPassphrase = ((TextView) viewHolder.getView(R.id.tv_ro_passphrase));
        RecyclerView rvContentList = ((RecyclerView) viewHolder.getView(R.id.rv_ro_list));

        View viewDivider = viewHolder.getView(R.id.v_ro_divider);
        LinearLayout llCreateOrder = ((LinearLayout) viewHolder.getView(R.id.ll_ro_jump));
        TextView tvCreateOrder = ((TextView) viewHolder.getView(R.id.tv_ro_create_order));

        ConstraintLayout llThreeCode = (ConstraintLayout) viewHolder.getView(R.id.ll_three_code);


        // The order-code text is hidden for every status.
        tvOrderCode.setVisibility(View.GONE);

        // New adapters are created on each bind, so a recycled view never keeps rows from a
        // message it showed earlier.
        rvWaybillCodesList.setLayoutManager(new LinearLayoutManager(viewHolder.getContext()));
        BaseQuickAdapter<WaybillCodesModel, BaseViewHolder> codeAdapter = new RobotWayBillMessageCodeAdapter();
        rvWaybillCodesList.setAdapter(codeAdapter);

        rvPassphraseList.setLayoutManager(new LinearLayoutManager(viewHolder.getContext()));
        BaseQuickAdapter<String, BaseViewHolder> passphraseAdapter = new RobotOrderMessagePassphraseAdapter();
        rvPassphraseList.setAdapter(passphraseAdapter);

        rvContentList.setLayoutManager(new LinearLayoutManager(viewHolder.getContext()));
        BaseQuickAdapter<CommonValue, BaseViewHolder> contentAdapter = new MessageCommonAdapter();
        rvContentList.setAdapter(contentAdapter);

        // Content rows are set before the status switch, so they appear whatever the status is.
        contentAdapter.setNewInstance(message.getMessageContent());

        tvTips.setText(message.getTips());
        tvSubTips.setText(message.getSubTips());
        tvPassphrase.setText(message.getPassphrase());
        tvCreateOrder.setText(R.string.create_waybill);

        // 1运单创建成功，2运单服务异常，3担保方机器人失败，4担保方口令错误
        if (TextUtils.equals(message.getWaybillStatus(), "1")) {//成功
            // Success: green tip styling, and the waybill code list is the only status-specific
            // section shown.
            tvTips.setBackground(viewHolder.getContext().getResources().getDrawable(R.drawable.bg_green_righttop8_20));
            tvTips.setTextColor(viewHolder.getContext().getResources().getColor(R.color.color_green));

            rvWaybillCodesList.setVisibility(View.VISIBLE);
            codeAdapter.setNewInstance(message.getWaybillCodes());

            llPassphraseError.setVisibility(View.GONE);

            viewDivider.setVisibility(View.GONE);
            llCreateOrder.setVisibility(View.GONE);
        } else if (TextUtils.equals(message.getWaybillStatus(), "2")) {//运单服务异常
            // Service error: warning tip styling, and codes, passphrase error and the create
            // button are all hidden.
            tvTips.setBackground(viewHolder.getContext().getResources().getDrawable(R.drawable.bg_warn_righttop8_20));
            tvTips.setTextColor(viewHolder.getContext().getResources().getColor(R.color.yzm_warn_text_color));

            rvWaybillCodesList.setVisibility(View.GONE);

            llPassphraseError.setVisibility(View.GONE);

            viewDivider.setVisibility(View.GONE);
            llCreateOrder.setVisibility(View.GONE);
        } else if (TextUtils.equals(message.getWaybillStatus(), "3")) {//担保方机器人失败
            // Guarantor robot failure: the same warning styling as status 2, but the create button
            // may be offered.
            tvTips.setBackground(viewHolder.getContext().getResources().getDrawable(R.drawable.bg_warn_righttop8_20));
            tvTips.setTextColor(viewHolder.getContext().getResources().getColor(R.color.yzm_warn_text_color));

            rvWaybillCodesList.setVisibility(View.GONE);

            llPassphraseError.setVisibility(View.GONE);

            // The create button appears only when the message's createUserId equals the current IM
            // user id, so other members of the chat see only the tips.
            if (!TextUtils.equals(message.getCreateUserId(), IMManager.getInstance().getCurrentId())) {
                viewDivider.setVisibility(View.GONE);
                llCreateOrder.setVisibility(View.GONE);
            } else {
                viewDivider.setVisibility(View.VISIBLE);
                llCreateOrder.setVisibility(View.VISIBLE);
                // The click goes through ClickProxy; a loading dialog is shown first, and then the
                // three route fields are checked in turn.
                tvCreateOrder.setOnClickListener(new ClickProxy((v) -> {
                    MessageDialog.getInstance(viewHolder.getContext(), "加载中");
                    String appId = message.getRouteAppId();
                    String appUrl = message.getRouteUrl();
                    String appPath = message.getRoutePath();
                    Log.d(TAG, "点击跳转创建运单单");

                    // Each empty route field stops with its own toast, so only a message with
                    // appId, url and path all set reaches openUniApp.
                    if (TextUtils.isEmpty(appId)) {
                        ToastUtils.showToast("小程序AppId为空");
                        return;
                    }

                    if (TextUtils.isEmpty(appUrl)) {
                        ToastUtils.showToast("小程序Url为空");
                        return;
                    }
                    if (TextUtils.isEmpty(appPath)) {
                        ToastUtils.showToast("小程序Path为空");
                        return;
                    }
                    UniAppManager.getInstance().openUniApp(viewHolder.getContext(), new UniAppInfo(appId, appUrl, appPath, ""), null);
                }));


            }

        } else if (TextUtils.equals(message.getWaybillStatus(), "4")) {//担保方口令错误
            // Passphrase error: warning styling, and the passphrase list replaces the waybill
            // codes.
            tvTips.setBackground(viewHolder.getContext().getResources().getDrawable(R.drawable.bg_warn_righttop8_20));
            tvTips.setTextColor(viewHolder.getContext().getResources().getColor(R.color.yzm_warn_text_color));

            rvWaybillCodesList.setVisibility(View.GONE);

            //调整宽度，全部展示
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tvSubTips.getLayoutParams();
            // Sub-tips is widened to the full row and wraps its height so the whole error text
            // shows; this changes the layout params of the reused view.
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            tvSubTips.setLayoutParams(layoutParams);

            // passphraseList fills the error list; a null list gives an empty adapter.
            llPassphraseError.setVisibility(View.VISIBLE);
            passphraseAdapter.setNewInstance(message.getPassphraseList());

            viewDivider.setVisibility(View.GONE);
            llCreateOrder.setVisibility(View.GONE);
        }

        // The three-code container is hidden for every message, whatever the tertiary codes hold.
        llThreeCode.setVisibility(View.GONE);
        RecyclerView rvTertiaryCodeList = ((RecyclerView) viewHolder.getView(R.id.rv_ro_tertiaryCodesList));
        TextView tvThreeRe = ((TextView) viewHolder.getView(R.id.tv_three_re));
        LinearLayout layoutThree = (LinearLayout) viewHolder.getView(R.id.layout_three);

        //获取三单信息
        rvTertiaryCodeList.setLayoutManager(new LinearLayoutManager(viewHolder.getContext()));
        RobotWayBillMessageThreeCodeAdapter threeCodeAdapter = new RobotWayBillMessageThreeCodeAdapter();
        rvTertiaryCodeList.setAdapter(threeCodeAdapter);
        // The tertiary section shows only for a non-null, non-empty list; with codes present the
        // copy action is switched on.
        if (message.getTertiaryCode() != null && message.getTertiaryCode().size() > 0) {
            threeCodeAdapter.setNewInstance(message.getTertiaryCode());
            layoutThree.setVisibility(View.VISIBLE);
            threeCodeAdapter.changeIsShowCopy(true);
        } else {
            layoutThree.setVisibility(View.GONE);
        }
        // msgId is shown when non-empty and hidden otherwise, so a recycled view never shows the
        // previous message's id.
        if (TextUtils.isEmpty(message.getMsgId())) {
            tvThreeRe.setVisibility(View.GONE);
        } else {
            tvThreeRe.setVisibility(View.VISIBLE);
            tvThreeRe.setText(message.getMsgId());
        }

        //展示运力信息
        TextView tvHippingCapacity = (TextView) viewHolder.getView(R.id.tv_hipping_capacity);
        // Capacity text is shown with its label prefix only when present, for example "运力信息："
        // followed by the capacity text.
        if (TextUtils.isEmpty(message.getCapacityInfo())) {
            tvHippingCapacity.setVisibility(View.GONE);
        } else {
            tvHippingCapacity.setVisibility(View.VISIBLE);
            tvHippingCapacity.setText("运力信息：" + message.getCapacityInfo());
        }
    }

    @Override
    public boolean isMessageViewType(MessageContent messageContent) {
        // Lets the message list pick this provider for RobotWayBillMessage content only.
        return messageContent instanceof RobotWayBillMessage;
    }

    @Override
    public Spannable getSummarySpannable(Context context, RobotWayBillMessage robotWayBillMessage) {
        // Null tips become an empty string so the preview never shows "null".
        return new SpannableString(robotWayBillMessage.getTips() == null ? "" : robotWayBillMessage.getTips());
    }

    @Override
    public boolean onItemClick(ViewHolder holder, RobotWayBillMessage content, UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        // Returning false leaves item clicks to the default handling; the create button has its
        // own listener.
        return false;
    }
}
