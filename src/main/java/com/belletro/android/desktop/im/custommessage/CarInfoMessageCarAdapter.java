/*
 * Shows a list of strings, setting each one as the tv_value text of an
 * item_car_info_message_car_list row; its data type matches CarInfoMessage's carInfo list.
 */
package com.belletro.android.desktop.im.custommessage;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belletro.android.desktop.R;

import org.jetbrains.annotations.NotNull;

public class CarInfoMessageCarAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public CarInfoMessageCarAdapter() {
        super(R.layout.item_car_info_message_car_list);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_value, item);
    }
}
