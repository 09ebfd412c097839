/*
 * Shows searched chat pictures and videos as a grid grouped under date headers. Each PictureSight
 * item's type picks one of two layouts registered in the constructor. convert fills a header with
 * the formatted date, or a cell with the image and a marker shown only for sight messages. When
 * attached to a GridLayoutManager, the adapter makes headers span the full width.
 */
package com.belletro.android.desktop.im.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belletro.android.desktop.R;
import com.belletro.android.desktop.im.entity.PictureSight;
import com.belletro.android.desktop.utils.GlideImageLoader;

import org.jetbrains.annotations.NotNull;

public class PictueSightMsgAdapter extends BaseMultiItemQuickAdapter<PictureSight, BaseViewHolder> {

    public PictueSightMsgAdapter() {
        super();
        // 1: date header, 2: picture or sight item
        addItemType(PictureSight.DATE, R.layout.item_search_history_picturesight_list_date);
        addItemType(PictureSight.PICSIG, R.layout.item_search_history_picturesight_list_picture);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, PictureSight bean) {
        switch (bean.getItemType()) {
            case PictureSight.DATE:
                holder.setText(R.id.item_iv_picturesight_date, bean.getDataFormat());
                break;
            case PictureSight.PICSIG:
                ImageView imageView = holder.getView(R.id.item_iv_picturesight_image);
                GlideImageLoader.displayImage(bean.getPicsigUri(), imageView);
                ImageView img_v = holder.getView(R.id.img_v);
                // Only the "RC:SightMsg" type shows the marker; every other type hides it, which
                // also clears it on recycled cells.
                if (bean.getMsgType().equals("RC:SightMsg")) {
                    img_v.setVisibility(View.VISIBLE);
                } else {
                    img_v.setVisibility(View.GONE);
                }
                break;
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NotNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = ((GridLayoutManager) manager);
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Date headers take the whole row and media cells one span each. Example: with
                    // 4 spans, a header fills the row and four pictures fit below it.
                    return getItemViewType(position) == PictureSight.DATE ? gridManager.getSpanCount() : 1;
                }
            });
        }
    }
}
