/*
 * Binds CommonValue rows into item_message_contast. Each row shows a title-plus-value line, a copy
 * icon and a call icon, and each part is shown only when its source text is non-empty. The copy
 * icon puts the highlight text on the system clipboard. The call icon asks for the CALL_PHONE
 * permission through PermissionX and then dials the number directly. instantCall casts the
 * adapter's context to FragmentActivity, so the adapter must be used inside one.
 */
package com.belletro.android.desktop.im.custommessage.common;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;
import com.belletro.android.desktop.R;
import com.belletro.android.desktop.im.custommessage.CommonValue;
import com.belletro.android.desktop.utils.FindUtil;
import com.belletro.android.desktop.utils.ToastUtils;
import com.belletro.android.desktop.view.ClickProxy;

import java.util.List;

public class MessageCommonAdapter extends BaseQuickAdapter<CommonValue, BaseViewHolder> {
    public MessageCommonAdapter() {
        super(R.layout.item_message_contast);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, CommonValue item) {
        TextView tvImcValue = holder.getView(R.id.tv_imc_value);
        // An opaque mid-gray (RGB 102, 102, 102, which is #666666) that is passed to
        // FindUtil.findSearch with the title.
        int color = Color.argb(255, 102, 102, 102);
        // The line is shown only when both the title and the value are non-empty. For example,
        // title "Tel: " and value "123" give the text "Tel: 123".
        if (!TextUtils.isEmpty(item.getValue()) && !TextUtils.isEmpty(item.getTitle())) {
            SpannableString spannableString = FindUtil.findSearch(color, item.getTitle() + item.getValue(), item.getTitle());
            tvImcValue.setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_imc_value, spannableString);
        } else {
            tvImcValue.setVisibility(View.GONE);
        }

        ImageView imgCopy = holder.getView(R.id.img_imc_copy);
        if (TextUtils.isEmpty(item.getHighlight())) {
            imgCopy.setVisibility(View.GONE);
        } else {
            imgCopy.setVisibility(View.VISIBLE);
        }
        // The listener is attached even when the icon is hidden, and it copies whatever highlight
        // the item holds when clicked.
        imgCopy.setOnClickListener(new ClickProxy(v -> copy(item.getHighlight())));

        ImageView imgTel = holder.getView(R.id.img_imc_tel);
        if (TextUtils.isEmpty(item.getCallPhone())) {
            imgTel.setVisibility(View.GONE);
        } else {
            imgTel.setVisibility(View.VISIBLE);
        }
        imgTel.setOnClickListener(new ClickProxy(v -> instantCall(item.getCallPhone())));
    }

    /**
     * The context cast throws ClassCastException unless the adapter's context is a
     * FragmentActivity.
     */
    public final void instantCall(String callPhone) {
        //首先动态申请拨打电话的权限，然后调用手机系统的拨打电话的功能
        PermissionX.init((FragmentActivity) getContext())
                .permissions(Manifest.permission.CALL_PHONE)
                .onExplainRequestReason((ExplainScope scope, List<String> deniedList) -> {
                    // PermissionX calls this after a denial, so the user sees why the permission
                    // is needed before it is asked for again.
                    scope.showRequestReasonDialog(deniedList, "申请的拨打电话权限，请设置允许", "我已明白");
                })
                .onForwardToSettings((ForwardScope scope, List<String> deniedList) -> {
                    // PermissionX calls this when the permission can no longer be requested, and
                    // the dialog sends the user to the app settings.
                    scope.showForwardToSettingsDialog(deniedList, "您需要去开启拨打电话权限", "手动开启");
                })
                .request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        // ACTION_CALL places the call right away, unlike ACTION_DIAL, which is why
                        // the permission must be granted first.
                        Intent intent = new Intent(Intent.ACTION_CALL);
                        // The number is appended to the tel: scheme exactly as stored, with no
                        // cleanup.
                        intent.setData(Uri.parse("tel:" + callPhone));
                        getContext().startActivity(intent);
                    } else {
                        ToastUtils.showToast("请开启拨号权限");
                    }
                });
    }

    public final void copy(String highlight) {
        // The clip is created with a null label, and only the highlight text is copied.
        ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        //创建普通字符型ClipData
        ClipData clipData = ClipData.newPlainText(null, highlight);
        //将ClipData内容放到系统剪贴板里。
        clipboard.setPrimaryClip(clipData);
        ToastUtils.showToast("复制成功");
    }
}
