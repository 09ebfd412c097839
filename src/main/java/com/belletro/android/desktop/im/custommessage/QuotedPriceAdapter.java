/*
 * Shows each string map from a list as one key/value row of item_im_quoted;
 * QuotedPriceMessageProvider feeds it the quote's rfq entries.
 */
package com.belletro.android.desktop.im.custommessage;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belletro.android.desktop.R;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class QuotedPriceAdapter extends BaseQuickAdapter<Map<String, String>, BaseViewHolder> {

    public QuotedPriceAdapter() {
        super(R.layout.item_im_quoted);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, Map<String, String> item) {
        String key = "";
        String value = "";

        // Each pass overwrites the pair, so the row shows the last entry in iteration order. For
        // example {"weight":"20"} shows "weight" and "20", and an empty map leaves both texts
        // empty.
        for (Map.Entry<String, String> entry : item.entrySet()) {
            key = entry.getKey();
            value = entry.getValue();
        }
        helper.setText(R.id.tv_key, key);
        helper.setText(R.id.tv_value, value);
    }
}
