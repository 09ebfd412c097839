/*
 * Binds one order entry, a String-to-String map, to a row with a key text and a value text;
 * CarInfoMessageItemProvider feeds it at most two such maps per message.
 */
package com.belletro.android.desktop.im.custommessage;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belletro.android.desktop.R;

import java.util.Map;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

public class CarInfoMessageOrderInfoAdapter extends BaseQuickAdapter<Map<String, String>, BaseViewHolder> {
    public CarInfoMessageOrderInfoAdapter() {
        super(R.layout.item_car_info_message_order_list);
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, Map<String, String> map) {
        String keyStr = "";
        String valueStr = "";
        //遍历Map
        Set<Map.Entry<String, String>> set = map.entrySet();
        // Each pass overwrites the previous pair, so only the last entry in the map's iteration
        // order is shown; for {"k":"v"} the row reads k and v, and an empty map shows two empty
        // strings.
        for (Map.Entry<String, String> entry : set) {
            keyStr = entry.getKey();
            valueStr = entry.getValue();
        }
        baseViewHolder.setText(R.id.tv_key, keyStr);
        baseViewHolder.setText(R.id.tv_value, valueStr);
    }
}
