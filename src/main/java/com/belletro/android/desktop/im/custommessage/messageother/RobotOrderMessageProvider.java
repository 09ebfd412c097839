/*
 * Renders RobotOrderMessage items in a Rong IM conversation list. isMessageViewType picks this
 * provider for that message class, and onCreateMessageContentViewHolder inflates the item layout.
 * bindMessageContentViewHolder fills that layout from the message on every bind, using orderStatus
 * to choose the tip style, the visible sections and the create-order jump. Passphrases and content
 * rows appear through two nested RecyclerViews that get fresh adapters on each bind. Clicks on the
 * item are left to the SDK, and the conversation summary is the message's tips text.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belletro.android.desktop.R;
import com.belletro.android.desktop.im.IMManager;
import com.belletro.android.desktop.im.custommessage.common.MessageCommonAdapter;
import com.belletro.android.desktop.im.dialog.MessageDialog;
import com.belletro.android.desktop.unipage.bean.UniAppInfo;
import com.belletro.android.desktop.unipage.UniAppManager;
import com.belletro.android.desktop.utils.AppUtils;
import com.belletro.android.desktop.utils.ToastUtils;
import com.belletro.android.desktop.view.ClickProxy;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

import java.util.List;

public class RobotOrderMessageProvider extends BaseMessageItemProvider<RobotOrderMessage> {
    public final String TAG = "RobotOrderMessage";

    @Override
    public boolean isMessageViewType(MessageContent messageContent) {
        if (messageContent instanceof RobotOrderMessage) {
            return true;
        } else
            return false;
    }

    /**
     * 创建消息内容的 ViewHolder
     *
     * @return 自定义消息的 ViewHolder
     */
    @Override
    public ViewHolder onCreateMessageContentViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because the list adds the inflated view to its parent itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.yzm_item_message_robot, viewGroup, false);
        return new ViewHolder(view.getContext(), view);
    }

    /**
     * 绑定消息
     *
     * @param holder            自定义消息的 ViewHolder
     * @param parentHolder
     * @param robotOrderMessage 自定义消息的实体
     * @param context           当前消息的 UiMessage
     */
    @SuppressLint({"ResourceAsColor", "ResourceType", "UseCompatLoadingForDrawables"})
    @Override
    public void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, RobotOrderMessage robotOrderMessage, UiMessage context, int messageListType, List<UiMessage> allMessages, IViewProviderListener<UiMessage> providerListener) {
        // Holders are reused across messages, so every view whose state can differ between
        // messages must be set again here on each bind.
        TextView tips = holder.getView(R.id.tv_ro_tips);
        TextView subTips = holder.getView(R.id.tv_ro_subTips);
        TextView orderCode = holder.getView(R.id.tv_ro_orderCode);
        RecyclerView waybillCodesList = holder.getView(R.id.rv_ro_waybillCodesList);
        LinearLayout passphraseErrorLayout = holder.getView(R.id.ll_ro_passphrase_error);
        RecyclerView passphraseList = holder.getView(R.id.rv_ro_passphraseList);
        TextView passphrase = holder.getView(R.id.tv_ro_passphrase);
        RecyclerView messageContent = holder.getView(R.id.rv_ro_list);

        View vDivider = holder.getView(R.id.v_ro_divider);
        LinearLayout llJump = holder.getView(R.id.ll_ro_jump);
        TextView createOrder = holder.getView(R.id.tv_ro_create_order);

        // The waybill list is always hidden, and subTips is reset to full width and wrapped height
        // on every bind.
        waybillCodesList.setVisibility(View.GONE);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) subTips.getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        subTips.setLayoutParams(params);

        // A new layout manager and adapter are made on each bind, so no list state carries over
        // from a message this holder showed before.
        passphraseList.setLayoutManager(new LinearLayoutManager(holder.getContext()));
        RobotOrderMessagePassphraseAdapter passphraseAdapter = new RobotOrderMessagePassphraseAdapter();
        passphraseList.setAdapter(passphraseAdapter);
        passphraseAdapter.setNewInstance(robotOrderMessage.getPassphraseList());

        messageContent.setLayoutManager(new LinearLayoutManager(holder.getContext()));
        MessageCommonAdapter messageCommonAdapter = new MessageCommonAdapter();
        messageContent.setAdapter(messageCommonAdapter);
        messageCommonAdapter.setNewInstance(robotOrderMessage.getMessageContent());

        tips.setText(robotOrderMessage.getTips());
        subTips.setText(robotOrderMessage.getSubTips());
        orderCode.setText(robotOrderMessage.getOrderCode());
        passphrase.setText(robotOrderMessage.getPassphrase());
        createOrder.setText(R.string.create_order);
        MessageDialog.getInstance(holder.getContext(), "加载中");

        // Only status values "1" to "4" update the tip style and the order code and passphrase error
        // views. Any other value, null included, leaves those as the last bind of this holder set
        // them, but hides the divider and jump views.
        if (TextUtils.equals(robotOrderMessage.getOrderStatus(), "1")) {//成功 获取背景为绿色
            tips.setBackground(holder.getContext().getResources().getDrawable(R.drawable.bg_green_righttop8_20));
            tips.setTextColor(holder.getContext().getResources().getColor(R.color.color_green));
            orderCode.setVisibility(View.VISIBLE);
            passphraseErrorLayout.setVisibility(View.GONE);
            vDivider.setVisibility(View.GONE);
            llJump.setVisibility(View.GONE);
        } else if (TextUtils.equals(robotOrderMessage.getOrderStatus(), "2")) {//失败 获取背景为红色
            tips.setBackground(holder.getContext().getResources().getDrawable(R.drawable.bg_warn_righttop8_20));
            tips.setTextColor(holder.getContext().getResources().getColor(R.color.yzm_warn_text_color));
            orderCode.setVisibility(View.GONE);
            passphraseErrorLayout.setVisibility(View.GONE);
            vDivider.setVisibility(View.GONE);
            llJump.setVisibility(View.GONE);
        } else if (TextUtils.equals(robotOrderMessage.getOrderStatus(), "3")) {//禁忌物品 获取背景为红色
            tips.setBackground(holder.getContext().getResources().getDrawable(R.drawable.bg_warn_righttop8_20));
            tips.setTextColor(holder.getContext().getResources().getColor(R.color.yzm_warn_text_color));
            orderCode.setVisibility(View.GONE);
            passphraseErrorLayout.setVisibility(View.GONE);

            // The divider and jump views appear only when TextUtils.equals finds createUserId
            // equal to the current user id; otherwise both are hidden.
            if (!TextUtils.equals(robotOrderMessage.getCreateUserId(), IMManager.getInstance().getCurrentId())) {//不是自己发送的消息
                vDivider.setVisibility(View.GONE);
                llJump.setVisibility(View.GONE);
            } else {//是自己发送
                vDivider.setVisibility(View.VISIBLE);
                llJump.setVisibility(View.VISIBLE);
                // The listener reads the route fields at click time from the message bound here.
                // It checks the app id, then the url, then the path, and the first empty one shows
                // a toast and stops. For example, a set app id with a null url reports the url and
                // opens nothing.
                createOrder.setOnClickListener(new ClickProxy(view -> {
                    String uniId = robotOrderMessage.getRouteAppId();
                    String url = robotOrderMessage.getRouteUrl();
                    String path = robotOrderMessage.getRoutePath();
                    Log.d(TAG, "点击跳转创建订单");
                    if (TextUtils.isEmpty(uniId)) {
                        ToastUtils.showToast("小程序AppId为空");
                        return;
                    }
                    if (TextUtils.isEmpty(url)) {
                        ToastUtils.showToast("小程序Url为空");
                        return;
                    }
                    if (TextUtils.isEmpty(path)) {
                        ToastUtils.showToast("小程序Path为空");
                        return;
                    }
                    // Runs only after all three checks pass; the info's fourth value is an empty
                    // string and the last argument is null.
                    UniAppManager.getInstance().openUniApp(holder.getContext(), new UniAppInfo(uniId, url, path, ""), null);
                }));
            }
        } else if (TextUtils.equals(robotOrderMessage.getOrderStatus(), "4")) {//口令不合法 获取背景为红色
            tips.setBackground(holder.getContext().getResources().getDrawable(R.drawable.bg_warn_righttop8_20));
            tips.setTextColor(holder.getContext().getResources().getColor(R.color.yzm_warn_text_color));
            orderCode.setVisibility(View.GONE);
            // Status "4" alone shows the passphrase error section, and the other three handled
            // statuses hide it.
            passphraseErrorLayout.setVisibility(View.VISIBLE);
            passphraseAdapter.setNewInstance(robotOrderMessage.getPassphraseList());
            vDivider.setVisibility(View.GONE);
            llJump.setVisibility(View.GONE);
        } else {
            vDivider.setVisibility(View.GONE);
            llJump.setVisibility(View.GONE);
        }

        // The tertiary code list is always hidden; only the single-code row below can show.
        RecyclerView three_list = holder.getView(R.id.rv_ro_tertiaryCodesList);
        TextView three_number = holder.getView(R.id.tv_three_number);
        TextView three_re = holder.getView(R.id.tv_three_re);
        ImageView three_copy = holder.getView(R.id.img_three_copy);
        View three_line = holder.getView(R.id.layout_three);
        three_list.setVisibility(View.GONE);
        // An empty or null tertiaryCode hides the whole row; otherwise the code is shown with a
        // copy button.
        if (TextUtils.isEmpty(robotOrderMessage.getTertiaryCode())) {//不显示
            three_line.setVisibility(View.GONE);
        } else {
            three_line.setVisibility(View.VISIBLE);
            three_number.setText(robotOrderMessage.getTertiaryCode());
            three_copy.setVisibility(View.VISIBLE);
            three_copy.setOnClickListener(new ClickProxy(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Copies the value held by the message when the click happens, not a copy
                    // taken at bind time.
                    AppUtils.copy(robotOrderMessage.getTertiaryCode(), holder.getContext());
                }
            }));
        }

        // msgId is checked on its own, independently of tertiaryCode, and an empty or null value
        // hides its label.
        if (TextUtils.isEmpty(robotOrderMessage.getMsgId())) {//不显示
            three_re.setVisibility(View.GONE);
        } else {
            three_re.setVisibility(View.VISIBLE);
            three_re.setText(robotOrderMessage.getMsgId());
        }
    }

    /**
     * 点击消息时触发
     *
     * @param view              消息的 ViewHolder
     * @param robotOrderMessage 自定义消息的实体类
     * @param context           当前自定义消息的 UiMessage
     * @return true 消息已被处理；若返回 false，融云 SDK 会使用默认逻辑处理点击事件。
     */
    @Override
    public boolean onItemClick(ViewHolder view, RobotOrderMessage robotOrderMessage, UiMessage context, int messageListType, List<UiMessage> allMessages, IViewProviderListener<UiMessage> providerListener) {
        return false;
    }

    /**
     * 会话列表内容区展示
     *
     * @param context           context
     * @param robotOrderMessage 需要显示的消息
     * @return 消息的提示文字
     */
    @Override
    public Spannable getSummarySpannable(Context context, RobotOrderMessage robotOrderMessage) {
        // Null tips become an empty summary rather than a null string.
        return new SpannableString(robotOrderMessage.getTips() == null ? "" : robotOrderMessage.getTips());
    }
}
