/*
 * Fills the item_app cell for an ApplicationInfoDomain: the application name becomes the label and
 * GlideImageLoader loads the icon into the SelectableRoundedImageView.
 */
package com.belletro.android.desktop.apps.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belletro.android.desktop.R;
import com.belletro.android.desktop.api.entity.ApplicationInfoDomain;
import com.belletro.android.desktop.utils.GlideImageLoader;
import com.belletro.android.desktop.widget.SelectableRoundedImageView;

public class AppAdapter extends BaseQuickAdapter<ApplicationInfoDomain, BaseViewHolder> {
    /**
     * All rows share the item_app layout, given to the base adapter here.
     */
    public AppAdapter(){
        super(R.layout.item_app);
    }
    /**
     * Runs for every position the base adapter binds. Both the text and the image are written each
     * time, so reused holders show the new item.
     */
    @Override
    public void convert(@NonNull BaseViewHolder holder, ApplicationInfoDomain item) {
        holder.setText(R.id.tv_app_name,item.getApplicationName());
        SelectableRoundedImageView view = holder.getView(R.id.img_app);
        GlideImageLoader.displayImage(item.getIcon(),view);
    }
}
