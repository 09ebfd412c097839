/*
 * Shows groups from a paged response in item_my_group rows with the group name, the member count
 * in parentheses such as "(12)", and the group portrait. LoadMoreModule adds load-more support so
 * further pages can be appended.
 */
package com.belletro.android.desktop.address.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belletro.android.desktop.R;
import com.belletro.android.desktop.sdk.response.MyCreateGroupPageResponse;
import com.belletro.android.desktop.utils.GlideImageLoader;
import com.belletro.android.desktop.widget.CircleImageView;

public class MyCreateGroupAdapter extends BaseQuickAdapter<MyCreateGroupPageResponse, BaseViewHolder> implements LoadMoreModule {

    public MyCreateGroupAdapter() {
        super(R.layout.item_my_group);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, MyCreateGroupPageResponse dto) {
        helper.setText(R.id.tv_group_name, dto.getGroupName());
        helper.setText(R.id.tv_num, "(" + dto.getGroupUserCount() + ")");

        CircleImageView iv = helper.getView(R.id.image);
        // 设置群组头像
        GlideImageLoader.displayImage(dto.getGroupPortraitUri(), iv);

        View scLine = helper.getView(R.id.line);
        // Compares against the data list size rather than getItemCount, which with load-more also
        // counts the footer, so the divider disappears on the last group row.
        if (getItemPosition(dto) == getData().size() - 1) {
            scLine.setVisibility(View.GONE);
        } else {
            scLine.setVisibility(View.VISIBLE);
        }
    }
}
