/*
 * Binds a FormProcessByClientResponse to the shared item_app cell. Its getName value is the label,
 * and its icon is loaded through GlideImageLoader into the rounded image view.
 */
package com.belletro.android.desktop.apps.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belletro.android.desktop.R;
import com.belletro.android.desktop.sdk.response.FormProcessByClientResponse;
import com.belletro.android.desktop.utils.GlideImageLoader;
import com.belletro.android.desktop.widget.SelectableRoundedImageView;

public class SelfAppAdapter extends BaseQuickAdapter<FormProcessByClientResponse, BaseViewHolder> {
    /**
     * Uses the same item_app layout for every row.
     */
    public SelfAppAdapter(){
        super(R.layout.item_app);
    }
    /**
     * Called for every bind. Label and icon are both rewritten, so a recycled holder gets the
     * current item's values.
     */
    @Override
    public void convert(@NonNull BaseViewHolder holder, FormProcessByClientResponse item) {
        holder.setText(R.id.tv_app_name,item.getName());
        SelectableRoundedImageView view = holder.getView(R.id.img_app);
        GlideImageLoader.displayImage(item.getIcon(),view);
    }
}
