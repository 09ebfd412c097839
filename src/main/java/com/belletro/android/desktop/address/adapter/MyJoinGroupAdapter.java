/*
 * Renders joined groups from a paged response in the same item_my_group layout, with the name, a
 * bracketed member count such as "(7)" and the portrait. LoadMoreModule enables appending further
 * pages.
 */
package com.belletro.android.desktop.address.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belletro.android.desktop.R;
import com.belletro.android.desktop.sdk.response.MyJoinGroupPageResponse;
import com.belletro.android.desktop.utils.GlideImageLoader;
import com.belletro.android.desktop.widget.CircleImageView;

public class MyJoinGroupAdapter extends BaseQuickAdapter<MyJoinGroupPageResponse, BaseViewHolder> implements LoadMoreModule {

    public MyJoinGroupAdapter() {
        super(R.layout.item_my_group);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, MyJoinGroupPageResponse dto) {
        helper.setText(R.id.tv_group_name, dto.getGroupName());
        helper.setText(R.id.tv_num, "(" + dto.getGroupUserCount() + ")");

        CircleImageView iv = helper.getView(R.id.image);
        // 设置群组头像
        GlideImageLoader.displayImage(dto.getGroupPortraitUri(), iv);

        View scLine = helper.getView(R.id.line);
        // Uses the data size, not the adapter item count that includes a load-more footer, so only
        // the last real group hides its divider.
        if (getItemPosition(dto) == getData().size() - 1) {
            scLine.setVisibility(View.GONE);
        } else {
            scLine.setVisibility(View.VISIBLE);
        }
    }
}
