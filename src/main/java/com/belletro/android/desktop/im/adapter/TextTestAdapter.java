/*
 * Shows a plain list of strings, setting each string as the text of test_text_id in an
 * item_test_text_list row.
 */
package com.belletro.android.desktop.im.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belletro.android.desktop.R;

import org.jetbrains.annotations.NotNull;

public class TextTestAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public TextTestAdapter() {
        super(R.layout.item_test_text_list);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, String item) {
        helper.setText(R.id.test_text_id, item);
    }

}
