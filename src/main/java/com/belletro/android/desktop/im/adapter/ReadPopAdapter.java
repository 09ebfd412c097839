/*
 * Lists group users in a popup, showing each user's portrait and name, using one layout for every
 * row.
 */
package com.belletro.android.desktop.im.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belletro.android.desktop.R;
import com.belletro.android.desktop.sdk.response.GroupUserPageResponse;
import com.belletro.android.desktop.utils.GlideImageLoader;
import com.belletro.android.desktop.widget.CircleImageView;

public class ReadPopAdapter extends BaseQuickAdapter<GroupUserPageResponse, BaseViewHolder> {


    public ReadPopAdapter() {
        super(R.layout.item_read);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, GroupUserPageResponse item) {
        CircleImageView mImageView = helper.getView(R.id.image);
        // The default user portrait drawable is passed twice as the fallback images, so rows with
        // no usable portrait URI still show an image.
        GlideImageLoader.displayImage(item.getPortraitUri(), mImageView, R.drawable.ic_default_user_portrait, R.drawable.ic_default_user_portrait);
        helper.setText(R.id.tv_read_name, item.getName());
    }
}
