/*
 * Draws a horizontal navigation trail of levels, each entry showing its name followed by an arrow.
 * The last entry hides the arrow and uses the black text color, while earlier entries use the
 * primary color.
 */
package com.belletro.android.desktop.im.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belletro.android.desktop.R;
import com.belletro.android.desktop.im.entity.NavInfo;

/**
 * 水平导航适配器
 */
public class HorizontalAdapter extends BaseQuickAdapter<NavInfo, BaseViewHolder> {

    public HorizontalAdapter() {
        super(R.layout.level_nav);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, NavInfo navInfo) {
        baseViewHolder.setText(R.id.tv_nav, navInfo.getNavName());

        ImageView imgRight = baseViewHolder.getView(R.id.img_right);
        TextView tvName = baseViewHolder.getView(R.id.tv_nav);
        // Both branches set visibility and color explicitly because rows are recycled; with three
        // entries, only index 2 is black and has no arrow.
        if (getItemPosition(navInfo) == getItemCount() - 1) {
            imgRight.setVisibility(View.GONE);
            tvName.setTextColor(getContext().getResources().getColor(R.color.color_black_text));
        } else {
            imgRight.setVisibility(View.VISIBLE);
            tvName.setTextColor(getContext().getResources().getColor(R.color.colorPrimary));
        }
    }

}
