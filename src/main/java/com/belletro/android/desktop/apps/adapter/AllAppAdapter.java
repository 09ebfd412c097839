/*
 * Binds each ApplicationInfoDomain to the item_app cell. The application name goes to the text
 * view, and the icon is loaded into the rounded image view through GlideImageLoader.
 */
package com.belletro.android.desktop.apps.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belletro.android.desktop.R;
import com.belletro.android.desktop.api.entity.ApplicationInfoDomain;
import com.belletro.android.desktop.utils.GlideImageLoader;
import com.belletro.android.desktop.widget.SelectableRoundedImageView;

public class AllAppAdapter extends BaseQuickAdapter<ApplicationInfoDomain, BaseViewHolder> {
    /**
     * Passes the one item layout to the base adapter, which inflates it for every row.
     */
    public AllAppAdapter(){
        super(R.layout.item_app);
    }
    /**
     * Called by the base adapter for each bound position. Name and icon are set on every bind, so
     * a recycled holder gets the current item's values.
     */
    @Override
    public void convert(@NonNull BaseViewHolder holder, ApplicationInfoDomain item) {
        holder.setText(R.id.tv_app_name,item.getApplicationName());
        SelectableRoundedImageView view = holder.getView(R.id.img_app);
        GlideImageLoader.displayImage(item.getIcon(),view);
    }
}
