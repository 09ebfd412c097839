/*
 * Binds organization entries into the same item_mine_team row layout as the selectable adapter,
 * filling only name and logo, with no checkbox state and no click handling.
 */
package com.belletro.android.desktop.mine.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belletro.android.desktop.R;
import com.belletro.android.desktop.sdk.request.OrgListRes;
import com.belletro.android.desktop.utils.GlideImageLoader;

public class TeamAdapter extends BaseQuickAdapter<OrgListRes, BaseViewHolder> {

    public TeamAdapter() {
        super(R.layout.item_mine_team);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, OrgListRes item) {
        helper.setText(R.id.tv_company_name, item.getOrgName());
        ImageView img = helper.getView(R.id.img_company_team);
        GlideImageLoader.displayImage(item.getOrgLogo(), img);
    }
}
