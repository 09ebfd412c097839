/*
 * Shows each rfq map of an AcceptanceMessage as a single key/value row in
 * item_acceptance_message_rfq_list.
 */
package com.belletro.android.desktop.im.custommessage;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belletro.android.desktop.R;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class AcceptanceMessageAdapter extends BaseQuickAdapter<Map<String, String>, BaseViewHolder> {

    public AcceptanceMessageAdapter() {
        super(R.layout.item_acceptance_message_rfq_list);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, Map<String, String> item) {
        // Starting from empty strings means a map with no entries shows two blank texts. For a map
        // such as {a=1, b=2}, which pair is shown depends on the map's iteration order.
        String key = "";
        String value = "";

        // shows the last key/value pair of the map
        for (Map.Entry<String, String> entry : item.entrySet()){
            key = entry.getKey();
            value = entry.getValue();
        }

        helper.setText(R.id.tv_key, key);
        helper.setText(R.id.tv_value, value);
    }
}
