/*
 * Lists department structure entries in item_address_org rows showing only each department's name,
 * with no listener or extra state.
 */
package com.belletro.android.desktop.address.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belletro.android.desktop.R;
import com.belletro.android.desktop.sdk.domain.DeptStructureDomain;

public class OrgThreeAdapter extends BaseQuickAdapter<DeptStructureDomain, BaseViewHolder> {
    public OrgThreeAdapter() {
        super(R.layout.item_address_org);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, DeptStructureDomain treeBean) {
        helper.setText(R.id.tv_org_name, treeBean.getDeptName());
    }
}
