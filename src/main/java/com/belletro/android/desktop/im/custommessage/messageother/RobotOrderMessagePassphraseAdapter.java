/*
 * Shows each passphrase string as one row of item_message_contast with only its text visible,
 * hiding both icon views on every bind; the robot order provider uses it for its passphrase list.
 */
package com.belletro.android.desktop.im.custommessage.messageother;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belletro.android.desktop.R;

public class RobotOrderMessagePassphraseAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public RobotOrderMessagePassphraseAdapter() {
        super(R.layout.item_message_contast);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_imc_value, item);

        helper.setGone(R.id.img_imc_copy, true);
        helper.setGone(R.id.img_imc_tel, true);
    }
}
