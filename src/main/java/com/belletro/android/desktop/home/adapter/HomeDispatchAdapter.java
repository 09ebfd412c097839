/*
 * Binds each DispatchEntity into the item_app layout: its text becomes the cell's label, and its
 * icon is loaded into the rounded image through GlideImageLoader.
 */
package com.belletro.android.desktop.home.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belletro.android.desktop.R;
import com.belletro.android.desktop.home.entity.DispatchEntity;
import com.belletro.android.desktop.utils.GlideImageLoader;
import com.belletro.android.desktop.widget.SelectableRoundedImageView;

public class HomeDispatchAdapter extends BaseQuickAdapter<DispatchEntity, BaseViewHolder> {
  public HomeDispatchAdapter() {
    super(R.layout.item_app);
  }

  @Override
  public void convert(@NonNull BaseViewHolder holder, DispatchEntity dispatchEntity) {
    holder.setText(R.id.tv_app_name, dispatchEntity.getText());
    SelectableRoundedImageView imgApp = holder.getView(R.id.img_app);
    // The image is loaded through GlideImageLoader rather than set directly on the view.
    GlideImageLoader.displayImage(dispatchEntity.getIcon(), imgApp);
  }

}
