/*
 * A list adapter that shows each organisation entry's name in the item_select_company row layout.
 */
package com.belletro.android.desktop.login.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belletro.android.desktop.R;
import com.belletro.android.desktop.sdk.request.OrgListRes;

public class CompanyAdapter extends BaseQuickAdapter<OrgListRes, BaseViewHolder> {

    public CompanyAdapter() {
        super(R.layout.item_select_company);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, OrgListRes serviceList) {
        baseViewHolder.setText(R.id.tv_title, serviceList.getOrgName());
    }
}
