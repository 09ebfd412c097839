/*
 * Renders each TreeBean as a level_org row with the department name and its account count in
 * parentheses, for example "(5)" when the count is 5.
 */
package com.belletro.android.desktop.address.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belletro.android.desktop.R;
import com.belletro.android.desktop.im.entity.TreeBean;

public class OrgAdapter extends BaseQuickAdapter<TreeBean, BaseViewHolder> {
    public OrgAdapter() {
        super(R.layout.level_org);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, TreeBean treeBean) {
        helper.setText(R.id.org_name, treeBean.getDeptName());
        helper.setText(R.id.org_account_num, "(" + treeBean.getAccountCount() + ")");
    }
}
