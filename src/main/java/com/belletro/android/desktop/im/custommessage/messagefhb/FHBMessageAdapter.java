/*
 * Shows each CommonValue row of a delivery message as a title and value line with an optional
 * phone number. FHBMessageItemProvider makes a new adapter for every card it binds and passes it
 * the message's row list. A tap on a row's phone icon goes through a runtime permission request
 * and then starts a direct phone call.
 */
package com.belletro.android.desktop.im.custommessage.messagefhb;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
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
import com.belletro.android.desktop.utils.ToastUtils;
import com.belletro.android.desktop.view.ClickProxy;

import java.util.List;

/**
 * fhb列表
 */
public class FHBMessageAdapter extends BaseQuickAdapter<CommonValue, BaseViewHolder> {

    public FHBMessageAdapter() {
        // Every row is inflated from item_message_fhb, which must contain the title, value, phone
        // icon and phone text views used in convert.
        super(R.layout.item_message_fhb);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, CommonValue item) {
        helper.setText(R.id.tv_imf_title, item.getTitle());
        helper.setText(R.id.tv_imf_value, item.getValue());

        ImageView ivCall = helper.getView(R.id.img_imf_tel);
        TextView tvCallPhone = helper.getView(R.id.tv_imf_callPhone);
        // Icon and number are both set on each bind, hidden together for a null or empty number
        // and shown together otherwise. Setting both states matters because row views are reused.
        if (TextUtils.isEmpty(item.getCallPhone())) {
            ivCall.setVisibility(View.GONE);
            tvCallPhone.setVisibility(View.GONE);
        } else {
            ivCall.setVisibility(View.VISIBLE);
            tvCallPhone.setVisibility(View.VISIBLE);
        }
        tvCallPhone.setText(item.getCallPhone());


        // The listener is attached even when the icon is hidden; a GONE view receives no taps, so
        // it only fires for rows that have a number.
        ivCall.setOnClickListener(new ClickProxy(v -> instantCall(item.getCallPhone())));
    }

    /**
     * Casts the adapter's context to FragmentActivity, so the list must sit inside one or the cast
     * throws. PermissionX shows a reason dialog after a denial and a go-to-settings dialog once
     * the user has blocked the request.
     */
    public final void instantCall(String num) {
        PermissionX.init((FragmentActivity) getContext())
                .permissions(
                        Manifest.permission.CALL_PHONE
                )
                .onExplainRequestReason((ExplainScope scope, List<String> deniedList) ->
                        scope.showRequestReasonDialog(deniedList, "申请的拨打电话权限，请设置允许", "我已明白")
                )
                .onForwardToSettings((ForwardScope scope, List<String> deniedList) ->
                        scope.showForwardToSettingsDialog(deniedList, "您需要去开启拨打电话权限", "手动开启")
                )
                .request((allGranted, grantedList, deniedList) -> {
                    // Only calls when every requested permission is granted; ACTION_CALL with
                    // "tel:" + num dials straight away, for example "tel:123".
                    if (allGranted) {
                        Intent intent = new Intent(Intent.ACTION_CALL);
                        Uri data = Uri.parse("tel:" + num);
                        intent.setData(data);
                        getContext().startActivity(intent);
                    } else {
                        ToastUtils.showToast("请开启拨号权限");
                    }
                });
    }
}
