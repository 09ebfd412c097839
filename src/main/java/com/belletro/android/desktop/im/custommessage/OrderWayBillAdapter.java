/*
 * Binds OrderWayBillNumBean items to rows of the item_im_order_num layout, putting each bean's
 * code into tv_order_num; convert runs once for each row being bound.
 */
package com.belletro.android.desktop.im.custommessage;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belletro.android.desktop.R;

public class OrderWayBillAdapter extends BaseQuickAdapter<OrderWayBillNumBean, BaseViewHolder> {


    public OrderWayBillAdapter() {
        super(R.layout.item_im_order_num);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, OrderWayBillNumBean item) {
        helper.setText(R.id.tv_order_num,item.getCode());
    }
}
