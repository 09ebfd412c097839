/*
 * Draws each CommonValue as a row with a title, a value and a copy icon. A value whose isJump is
 * "1" turns into a link that opens a mini program using the route fields given through setUniInfo.
 * The copy icon appears only when the entry has highlight text, and tapping it puts that text on
 * the clipboard. Route fields are shared by all rows and read at click time.
 */
package com.belletro.android.desktop.im.custommessage.messagepush;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belletro.android.desktop.R;
import com.belletro.android.desktop.im.custommessage.CommonValue;
import com.belletro.android.desktop.im.dialog.MessageDialog;
import com.belletro.android.desktop.unipage.bean.UniAppInfo;
import com.belletro.android.desktop.unipage.UniAppManager;
import com.belletro.android.desktop.utils.ToastUtils;
import com.belletro.android.desktop.view.ClickProxy;

public class PushMessageAdapter extends BaseQuickAdapter<CommonValue, BaseViewHolder> {

    public  final String TAG = "pushMessage";
    /**
     * These three route fields are shared by every row and read only when a link is tapped; all
     * three must be non-empty for it to open.
     */
    public String routeUrl;
    public String routeAppId;
    public String routePath;

    public PushMessageAdapter() {
        super(R.layout.item_message_push);
    }


    /**
     * The rebind lets rows already on screen pick up the new values.
     */
    public void setUniInfo(String appId, String url, String path) {
        routeAppId = appId;
        routeUrl = url;
        routePath = path;
        notifyDataSetChanged();
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, CommonValue item) {
        helper.setText(R.id.tv_imp_title, item.getTitle());

        TextView tvValue = helper.getView(R.id.tv_imp_value);
        tvValue.setText(item.getValue());

        // Only the exact string "1" makes the value a link; null or any other value gets the plain
        // black colour.
        if (TextUtils.equals(item.getIsJump(), "1")) {
            tvValue.setTextColor(getContext().getResources().getColor(R.color.colorPrimary));
            tvValue.setOnClickListener(new ClickProxy(v -> {
                MessageDialog.getInstance(getContext(), "加载中");
                Log.d(TAG, "点击调度通详情");
                // The checks run in the order app id, url, path, and the first empty one shows its
                // toast and stops.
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

                // The UniAppInfo arguments follow the order app id, url, path.
                UniAppInfo appInfo = new UniAppInfo(routeAppId, routeUrl, routePath, "");
                UniAppManager.getInstance().openUniApp(getContext(), appInfo, null);

            }));
        } else {
            tvValue.setTextColor(getContext().getResources().getColor(R.color.color_black_1F1F1F));
        }

        // 点击复制内容
        ImageView img_copy = helper.getView(R.id.img_imp_copy);
        // The icon is hidden when the highlight is null or empty, so only entries with copyable
        // text show it.
        if (TextUtils.isEmpty(item.getHighlight())) {
            img_copy.setVisibility(View.GONE);
        } else {
            img_copy.setVisibility(View.VISIBLE);
        }
        // Copies the highlight text, which can differ from the value shown in the row.
        img_copy.setOnClickListener(new ClickProxy(view -> copy(item.getHighlight())));
    }


    /**
     * Replaces the system clipboard's primary clip with copyStr as plain text with a null label,
     * then shows a success toast.
     */
    public final void copy(String copyStr) {
        //获取剪贴板管理器
        ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText(null, copyStr);
        cm.setPrimaryClip(mClipData);
        ToastUtils.showToast( "复制成功");
    }
}
