/*
 * Lists waybill codes inside the robot message: each row shows one WaybillCodesModel's code in the
 * item layout, and its copy icon is always hidden.
 */
package com.belletro.android.desktop.im.custommessage.messageother;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belletro.android.desktop.R;

public class RobotWayBillMessageCodeAdapter extends BaseQuickAdapter<WaybillCodesModel, BaseViewHolder> {

    public RobotWayBillMessageCodeAdapter() {
        super(R.layout.item_robot_waybill_code);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, WaybillCodesModel item) {
        TextView tvCode = holder.getView(R.id.tv_irwc_code);
        ImageView ivCopy = holder.getView(R.id.iv_irwc_copy);

        tvCode.setText(item.getCode());
        ivCopy.setVisibility(View.GONE);
    }

}
