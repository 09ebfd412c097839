/*
 * Draws HYBMessage items in the Rong IM conversation list and opens a mini-program when their
 * details label is tapped. onCreateMessageContentViewHolder inflates the row and saves the
 * layout's default tips background, text colours and details text as view tags.
 * bindMessageContentViewHolder restyles the row from the order status and reads those tags back to
 * undo styling left by a recycled row. Each bind fills a fresh list adapter with the message's
 * CommonValue items and installs a click listener tied to that message.
 */
package com.belletro.android.desktop.im.custommessage.messagehyb;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public class HYBMessageItemProvider extends BaseMessageItemProvider<HYBMessage> {
    public final String TAG = "HYBMessageItemProvider";



    @Override
    public boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof HYBMessage;
    }

    @Override
    public Spannable getSummarySpannable(Context context, HYBMessage orderMessage) {
        // The conversation summary is the tips text, or an empty string when tips is null.
        return new SpannableString(orderMessage.getTips() == null ? "" : orderMessage.getTips());
    }

    @Override
    public ViewHolder onCreateMessageContentViewHolder(ViewGroup group, int viewType) {
        View view =
                LayoutInflater.from(group.getContext()).inflate(R.layout.yzm_item_message_hyb, group, false);
        TextView tvTips = view.findViewById(R.id.tv_hyb_tips);
        TextView tvDetails = view.findViewById(R.id.tv_hyb_details);
        // Keyed by the view's own id; the array order, background then ColorStateList, must match
        // the casts in the bind method's fallback branch.
        tvTips.setTag(R.id.tv_hyb_tips, new Object[]{tvTips.getBackground(), tvTips.getTextColors()});
        // Saved before any bind changes the label, so it holds the text the layout defines.
        tvDetails.setTag(R.id.tv_hyb_details, tvDetails.getText());
        return new ViewHolder(view.getContext(), view);
    }

    @SuppressLint({"ResourceType", "UseCompatLoadingForDrawables"})
    @Override
    public void bindMessageContentViewHolder(ViewHolder viewHolder, ViewHolder parentViewHolder,
                HYBMessage message, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {

        TextView tvTips = viewHolder.getView(R.id.tv_hyb_tips);
        RecyclerView rv = viewHolder.getView(R.id.rv_hyb_list);

        TextView tvDetails = viewHolder.getView(R.id.tv_hyb_details);
        // A new layout manager and adapter are set on every bind, so the list never shows items
        // from the message this row held before.
        rv.setLayoutManager(new LinearLayoutManager(viewHolder.getContext()));
        BaseQuickAdapter<CommonValue, BaseViewHolder> adapter = new MessageCommonAdapter();
        rv.setAdapter(adapter);

        adapter.setNewInstance(message.getMessageContent());

        // Status "1" gets the primary style and the "派车" label. Status "2" gets the yellow style
        // and the "查看详情" label. Any other value restores the style and label the layout was
        // inflated with.
        if (TextUtils.equals(message.getOrderStatus(),"1")){
            tvTips.setBackground(viewHolder.getContext().getResources().getDrawable(R.drawable.bg_primary_righttop8_10));
            tvTips.setTextColor(viewHolder.getContext().getResources().getColor(R.color.colorPrimary));
            tvDetails.setText("派车");
        }else if (TextUtils.equals(message.getOrderStatus(),"2")){
            tvTips.setBackground(viewHolder.getContext().getResources().getDrawable(R.drawable.bg_yellow_righttop8_10));
            tvTips.setTextColor(viewHolder.getContext().getResources().getColor(R.color.color_yellow));
            tvDetails.setText("查看详情");
        }else {
            // Tags set at creation; without this reset, a row reused after a status "1" or "2"
            // message would keep that message's colours and label.
            Object[] tipsDefaults = (Object[]) tvTips.getTag(R.id.tv_hyb_tips);
            tvTips.setBackground((Drawable) tipsDefaults[0]);
            tvTips.setTextColor((ColorStateList) tipsDefaults[1]);
            tvDetails.setText((CharSequence) tvDetails.getTag(R.id.tv_hyb_details));
        }

        tvTips.setText(message.getTips());

        tvDetails.setOnClickListener(new ClickProxy(v -> {
            // The loading dialog is requested before any of the route checks run.
            MessageDialog.getInstance(viewHolder.getContext(),"加载中");
            String appId = message.getRouteAppId();
            String pagePath = message.getRouteUrl();
            String path = message.getRoutePath();
            Log.d(TAG,"点击好运宝详情");
            // Checks run in the order appId, routeUrl, routePath and stop at the first empty one;
            // for example, with appId set and routeUrl "" the Url toast is shown and routePath is
            // never examined.
            if (TextUtils.isEmpty(appId)){
                ToastUtils.showToast("小程序AppId为空");
                return;
            }
            if (TextUtils.isEmpty(pagePath)){
                ToastUtils.showToast("小程序Url为空");
                return;
            }
            if (TextUtils.isEmpty(path)){
                ToastUtils.showToast("小程序Path为空");
                return;
            }
            // routeUrl is passed as the page path and routePath as the third argument, with an
            // empty fourth value and no callback.
            UniAppManager.getInstance().openUniApp(viewHolder.getContext(), new UniAppInfo(appId, pagePath, path, ""), null);
        }));
    }

    @Override
    public boolean onItemClick(ViewHolder viewHolder, HYBMessage commonMessage, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        // Returns false for every tap on the message body; this provider acts on clicks only
        // through the details label.
        return false;
    }

}
