/*
 * Lists DispatchEntity items in item_app_waybill, showing each item's value as the number and its
 * text as the name, with a divider view after every item but the last.
 */
package com.belletro.android.desktop.home.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belletro.android.desktop.R;
import com.belletro.android.desktop.home.entity.DispatchEntity;

public class WaybillAdapter extends BaseQuickAdapter<DispatchEntity, BaseViewHolder> {
  public WaybillAdapter() {
    super(R.layout.item_app_waybill);
  }

  @Override
  public void convert(@NonNull BaseViewHolder holder, DispatchEntity dispatchEntity) {
    holder.setText(R.id.tv_num_waybill, dispatchEntity.getValue());
    holder.setText(R.id.tv_name_waybill, dispatchEntity.getText());
    View view = holder.getView(R.id.v_waybill);
    // The divider is hidden only on the last item: with four items, positions 0 to 2 show it and
    // position 3 does not. The else branch makes it visible again on recycled views.
    if (getItemCount() - 1 == getItemPosition(dispatchEntity)) {
      view.setVisibility(View.GONE);
    }else {
      view.setVisibility(View.VISIBLE);
    }
  }

}
