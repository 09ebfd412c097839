/*
 * Renders each DispatchEntity as a count-and-name card in item_app_need_with, showing its value as
 * the number and its text as the name. Every card except the last gets one background colour and
 * icon, and the last card gets a second colour and icon, so the final card looks different from
 * the rest.
 */
package com.belletro.android.desktop.home.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belletro.android.desktop.R;
import com.belletro.android.desktop.home.entity.DispatchEntity;

public class NeedWithAdapter extends BaseQuickAdapter<DispatchEntity, BaseViewHolder> {
  public NeedWithAdapter() {
    super(R.layout.item_app_need_with);
  }

  @Override
  public void convert(@NonNull BaseViewHolder holder, DispatchEntity dispatchEntity) {
    holder.setText(R.id.tv_num_need, dispatchEntity.getValue());
    holder.setText(R.id.tv_name_need, dispatchEntity.getText());
    ConstraintLayout layoutNeed = holder.getView(R.id.layout_need);
    ImageView imageNeed = holder.getView(R.id.img_need);
    // The position is looked up from the item on each bind. With three items, positions 0 and 1
    // take the first style, and position 2, which equals getItemCount() - 1, takes the second.
    if (getItemCount() - 1 != getItemPosition(dispatchEntity)) {
      layoutNeed.setBackgroundColor(getContext().getColor(R.color.bg_eafbff));
      imageNeed.setImageDrawable(getContext().getDrawable(R.drawable.icon_car_home_top));
    } else {
      layoutNeed.setBackgroundColor(getContext().getColor(R.color.bg_edf1ff));
      imageNeed.setImageDrawable(getContext().getDrawable(R.drawable.icon_home_top_right));
    }
  }

}
