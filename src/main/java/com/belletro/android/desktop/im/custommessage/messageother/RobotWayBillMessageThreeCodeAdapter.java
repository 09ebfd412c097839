/*
 * Shows one row per ThreeCodeBean, with the bean's code as text and a copy icon beside it. One
 * shared flag, isShowCopy, decides for every row at once whether the icon appears. Tapping the
 * icon copies the bean's highlight text through AppUtils.copy, which is not necessarily the code
 * the row displays.
 */
package com.belletro.android.desktop.im.custommessage.messageother;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belletro.android.desktop.R;
import com.belletro.android.desktop.im.custommessage.ThreeCodeBean;
import com.belletro.android.desktop.utils.AppUtils;
import com.belletro.android.desktop.view.ClickProxy;

public class RobotWayBillMessageThreeCodeAdapter extends BaseQuickAdapter<ThreeCodeBean, BaseViewHolder> {

    /**
     * Holds one value for the whole list rather than one per row; change it through
     * changeIsShowCopy so the rows are redrawn.
     */
    public boolean isShowCopy;

    public RobotWayBillMessageThreeCodeAdapter() {
        super(R.layout.item_robot_waybill_code);
    }


    public void changeIsShowCopy(boolean b) {
        isShowCopy = b;
        // A full rebind is needed because the flag affects every row already on screen.
        notifyDataSetChanged();
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ThreeCodeBean item) {
        TextView tvCode = helper.getView(R.id.tv_irwc_code);
        ImageView img_copy = helper.getView(R.id.iv_irwc_copy);

        tvCode.setText(item.getCode());
        if (isShowCopy) {
            img_copy.setVisibility(View.VISIBLE);
        } else {
            img_copy.setVisibility(View.GONE);
        }


        // The listener is attached again on every bind because row views are recycled, so it
        // always captures the item currently bound.
        img_copy.setOnClickListener(new ClickProxy(view -> {
            AppUtils.copy(item.getHighlight(), getContext());
        }));

    }
}
