/*
 * Binds department or organisation rows showing a name and an account count in parentheses. Item
 * type 1 shows the img_one icon and any other type shows img_t. The cb_two checkbox is hidden in
 * both cases, and the divider is hidden on the last row.
 */
package com.belletro.android.desktop.address.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belletro.android.desktop.R;
import com.belletro.android.desktop.im.entity.TreeBean;

public class DepAdapter extends BaseQuickAdapter<TreeBean, BaseViewHolder> {

    public DepAdapter() {
        super(R.layout.level_one);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, TreeBean item) {
        helper.setText(R.id.one_name, item.getDeptName());
        ImageView topIv = helper.getView(R.id.img_one_right);
        TextView tvMore = helper.getView(R.id.tv_more);
        View oneLine = helper.getView(R.id.v_line);

        // 组织
        if (item.getItemType() == 1) {
            helper.getView(R.id.img_one).setVisibility(View.VISIBLE);
            helper.getView(R.id.img_t).setVisibility(View.GONE);
            helper.getView(R.id.cb_two).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.img_one).setVisibility(View.GONE);
            helper.getView(R.id.img_t).setVisibility(View.VISIBLE);
            helper.getView(R.id.cb_two).setVisibility(View.GONE);
        }
        // For example, an account count of 12 is shown as "(12)".
        tvMore.setText("(" + item.getAccountCount() + ")");
        // Compares the item's index in the data list with the last index, so only the final row
        // drops its divider.
        if (getItemPosition(item) == getItemCount() - 1) {
            oneLine.setVisibility(View.GONE);
        } else {
            oneLine.setVisibility(View.VISIBLE);
        }
    }
}
