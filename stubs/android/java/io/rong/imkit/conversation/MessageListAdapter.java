// Stand-in for RongCloud's io.rong.imkit.conversation.MessageListAdapter: message rows (time, portrait, name, receipt) around the providers' content views.
package io.rong.imkit.conversation;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.rong.imkit.IMCenter;
import io.rong.imkit.config.ConversationClickListener;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.userinfo.model.GroupUserInfo;
import io.rong.imkit.utils.RongDateUtils;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.ContactNotificationMessage;
import io.rong.message.FileMessage;
import io.rong.message.GroupNotificationMessage;
import io.rong.message.ImageMessage;
import io.rong.message.SightMessage;
import io.rong.message.RecallNotificationMessage;
import io.rong.message.TextMessage;

@SuppressWarnings({"rawtypes", "unchecked"})
public class MessageListAdapter extends RecyclerView.Adapter<ViewHolder> {
    private static final BaseMessageItemProvider TEXT = new DefaultProvider(false), NOTICE = new DefaultProvider(true);
    private final IViewProviderListener<UiMessage> listener;
    private final List<UiMessage> data = new ArrayList<>();

    public MessageListAdapter(IViewProviderListener<UiMessage> listener) {
        this.listener = listener;
    }

    public void setDataCollection(List<UiMessage> list) {
        data.clear();
        data.addAll(list);
        notifyDataSetChanged();
    }

    private static List<BaseMessageItemProvider<?>> providers() {
        return RongConfigCenter.conversationConfig().getMessageProviders();
    }

    /** The registered provider for a content, else the kit's own text or notice provider. */
    public static BaseMessageItemProvider provider(MessageContent content) {
        for (BaseMessageItemProvider<?> p : providers()) if (p.isMessageViewType(content)) return p;
        return NOTICE.isMessageViewType(content) ? NOTICE : TEXT;
    }

    /** The one-line summary of a content, for the conversation list. */
    public static Spannable summary(Context context, MessageContent content) {
        return provider(content).getSummarySpannable(context, content);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        BaseMessageItemProvider p = provider(data.get(position).getMessage().getContent());
        int i = providers().indexOf(p);
        return i >= 0 ? i : (p == NOTICE ? -2 : -1);
    }

    private static BaseMessageItemProvider byType(int viewType) {
        return viewType >= 0 ? providers().get(viewType) : viewType == -2 ? NOTICE : TEXT;
    }

    private static int dp(Context c, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, c.getResources().getDisplayMetrics());
    }

    private static final class Row extends ViewHolder {
        final TextView time, name, receipt;
        final ImageView left, right;
        final LinearLayout line, column;
        final ViewHolder content;

        Row(Context c, LinearLayout root, TextView time, LinearLayout line, ImageView left, LinearLayout column, TextView name,
            ViewHolder content, TextView receipt, ImageView right) {
            super(c, root);
            this.time = time;
            this.line = line;
            this.left = left;
            this.column = column;
            this.name = name;
            this.content = content;
            this.receipt = receipt;
            this.right = right;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each row is built in code with a time line, two portraits, a name, the provider's
        // content and a receipt line, instead of being inflated from the kit's own message item
        // layout as the real adapter does.
        Context c = parent.getContext();
        LinearLayout root = new LinearLayout(c);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.setPadding(dp(c, 12), dp(c, 6), dp(c, 12), dp(c, 6));
        TextView time = small(c);
        time.setGravity(Gravity.CENTER_HORIZONTAL);
        root.addView(time, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LinearLayout line = new LinearLayout(c);
        root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ImageView left = new ImageView(c), right = new ImageView(c);
        LinearLayout column = new LinearLayout(c);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setPadding(dp(c, 8), 0, dp(c, 8), 0);
        TextView name = small(c), receipt = small(c);
        FrameLayout frame = new FrameLayout(c);
        ViewHolder content = byType(viewType).onCreateMessageContentViewHolder(frame, viewType);
        frame.addView(content.itemView);
        column.addView(name);
        column.addView(frame, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        column.addView(receipt);
        line.addView(left, new LinearLayout.LayoutParams(dp(c, 40), dp(c, 40)));
        line.addView(column, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        line.addView(right, new LinearLayout.LayoutParams(dp(c, 40), dp(c, 40)));
        return new Row(c, root, time, line, left, column, name, content, receipt, right);
    }

    private static TextView small(Context c) {
        TextView t = new TextView(c);
        t.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        t.setTextColor(Color.GRAY);
        return t;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Row row = (Row) holder;
        Context c = row.getContext();
        UiMessage ui = data.get(position);
        Message m = ui.getMessage();
        BaseMessageItemProvider p = byType(holder.getItemViewType());
        boolean center = p.isCenterInHorizontal(), send = m.getMessageDirection() == Message.MessageDirection.SEND;
        long previous = position > 0 ? data.get(position - 1).getMessage().getSentTime() : 0;
        row.time.setVisibility(m.getSentTime() - previous > 5 * 60 * 1000 ? View.VISIBLE : View.GONE);
        row.time.setText(RongDateUtils.getConversationFormatDate(m.getSentTime(), c));
        int gravity = center ? Gravity.CENTER_HORIZONTAL : send ? Gravity.END : Gravity.START;
        row.column.setGravity(gravity);
        row.left.setVisibility(center || send ? View.GONE : View.VISIBLE);
        row.right.setVisibility(center || !send ? View.GONE : View.VISIBLE);
        UserInfo user = RongUserInfoManager.getInstance().getUserInfo(m.getSenderUserId());
        ImageView portrait = send ? row.right : row.left;
        String url = user != null && user.getPortraitUri() != null ? user.getPortraitUri().toString() : "";
        if (!center) RongConfigCenter.featureConfig().getKitImageEngine().loadConversationPortrait(c, url, portrait, m);
        ConversationClickListener click = RongConfigCenter.conversationConfig().getConversationClickListener();
        portrait.setOnClickListener(v -> {
            if (click != null) click.onUserPortraitClick(c, m.getConversationType(), user != null ? user : new UserInfo(m.getSenderUserId(), m.getSenderUserId(), null), m.getTargetId());
        });
        boolean group = m.getConversationType() == Conversation.ConversationType.GROUP;
        row.name.setVisibility(group && !send && !center ? View.VISIBLE : View.GONE);
        GroupUserInfo member = group ? RongUserInfoManager.getInstance().getGroupUserInfo(m.getTargetId(), m.getSenderUserId()) : null;
        row.name.setText(member != null && !TextUtils.isEmpty(member.getNickname()) ? member.getNickname() : user != null ? user.getName() : m.getSenderUserId());
        bindReceipt(row.receipt, m, send && !center, click);
        p.bindMessageContentViewHolder(row.content, row, m.getContent(), ui, position, data, listener);
        row.content.itemView.setOnClickListener(v -> {
            if (click == null || !click.onMessageClick(c, v, m)) p.onItemClick(row.content, m.getContent(), ui, row.getBindingAdapterPosition(), data, listener);
        });
        row.content.itemView.setOnLongClickListener(v -> {
            if (click != null && click.onMessageLongClick(c, v, m)) return true;
            // The long-press menu offers only forward and delete. The real kit's menu also has
            // items such as copy and recall.
            new AlertDialog.Builder(c).setItems(new String[]{"转发", "删除"}, (dialog, which) -> {
                if (which == 0) RouteUtils.routeToForwardSelectConversationActivity(c, new ArrayList<>(Collections.singletonList(m.getContent())));
                else IMCenter.getInstance().deleteMessages(m.getConversationType(), m.getTargetId(), new int[]{m.getMessageId()}, null);
            }).show();
            return true;
        });
    }

    private static void bindReceipt(TextView receipt, Message m, boolean mine, ConversationClickListener click) {
        receipt.setOnClickListener(null);
        String text = null;
        if (mine && m.getSentStatus() == Message.SentStatus.FAILED) text = "发送失败";
        else if (mine && m.getSentStatus() == Message.SentStatus.SENDING) text = "发送中";
        else if (mine && RongConfigCenter.featureConfig().isReadReceiptConversationType(m.getConversationType())) {
            if (m.getConversationType() == Conversation.ConversationType.GROUP) {
                int n = m.getReadReceiptInfo() == null ? 0 : m.getReadReceiptInfo().getRespondUserIdList().size();
                text = n + "人已读";
                receipt.setOnClickListener(v -> {
                    if (click != null) click.onReadReceiptStateClick(v.getContext(), m);
                });
            } else {
                text = m.getSentStatus() == Message.SentStatus.READ ? "已读" : "未读";
            }
        }
        receipt.setText(text);
        receipt.setVisibility(text == null ? View.GONE : View.VISIBLE);
    }

    /** The kit's own rows: texts and files as a bubble, notices centred. */
    private static final class DefaultProvider extends BaseMessageItemProvider<MessageContent> {
        DefaultProvider(boolean notice) {
            mConfig.centerInHorizontal = notice;
        }

        @Override
        public ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
            TextView t = new TextView(parent.getContext());
            int pad = dp(parent.getContext(), mConfig.centerInHorizontal ? 4 : 10);
            t.setPadding(pad, pad, pad, pad);
            t.setBackgroundColor(mConfig.centerInHorizontal ? 0x00000000 : 0xFFE8F0FE);
            t.setTextSize(TypedValue.COMPLEX_UNIT_SP, mConfig.centerInHorizontal ? 12 : 15);
            return new ViewHolder(parent.getContext(), t);
        }

        /**
         * Any content without a registered provider is drawn as its summary text, so an image or a
         * sight shows as a bracketed label where the real kit's own providers draw a thumbnail.
         */
        @Override
        public void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, MessageContent content, UiMessage uiMessage, int position,
                                                 List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
            ((TextView) holder.itemView).setText(getSummarySpannable(holder.getContext(), content));
        }

        @Override
        public boolean onItemClick(ViewHolder holder, MessageContent content, UiMessage uiMessage, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
            return false;
        }

        @Override
        public boolean isMessageViewType(MessageContent c) {
            return mConfig.centerInHorizontal == (c instanceof GroupNotificationMessage || c instanceof ContactNotificationMessage || c instanceof RecallNotificationMessage);
        }

        @Override
        public Spannable getSummarySpannable(Context context, MessageContent c) {
            String s;
            if (c instanceof TextMessage) s = ((TextMessage) c).getContent();
            else if (c instanceof FileMessage) s = "[文件] " + ((FileMessage) c).getName();
            else if (c instanceof ImageMessage) s = "[图片]";
            else if (c instanceof SightMessage) s = "[视频]";
            else if (c instanceof GroupNotificationMessage) s = ((GroupNotificationMessage) c).getMessage();
            else if (c instanceof ContactNotificationMessage) s = ((ContactNotificationMessage) c).getMessage();
            else if (c instanceof RecallNotificationMessage) s = "撤回了一条消息";
            else s = "[消息]";
            return new SpannableString(s == null ? "" : s);
        }
    }
}
