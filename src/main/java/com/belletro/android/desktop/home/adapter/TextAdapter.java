/*
 * Shows label and value rows for a form, one map per row, writing the key as the label with a
 * full-width colon appended and the value beside it.
 */
package com.belletro.android.desktop.home.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belletro.android.desktop.R;

import java.util.Map;

public class TextAdapter extends BaseQuickAdapter<Map<String,String>, BaseViewHolder> {
  public TextAdapter() {
    super(R.layout.item_user_work_text);
  }

  @Override
  public void convert(@NonNull BaseViewHolder holder, Map<String, String> map) {
    String text = "";
    String value = "";
    // Each map is expected to hold one entry. With more, the last entry iterated wins, and an
    // empty map leaves both texts empty, so the label shows only the colon.
    for(Map.Entry<String, String> entry : map.entrySet()){
      text = entry.getKey();
      value = entry.getValue();
    }
    holder.setText(R.id.tv_work_text, text+"：");
    holder.setText(R.id.tv_work_value, value);
  }

}
