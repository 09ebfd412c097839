/*
 * Binds each department-account entry of a card info response to one
 * item_user_detail_deptinfo_list row, writing its unit name, nick name, department names and post
 * names into four text views. BaseQuickAdapter calls convert for every bind, so each of the four
 * fields is set again whenever a recycled row is reused.
 */
package com.belletro.android.desktop.im.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belletro.android.desktop.R;
import com.belletro.android.desktop.im.entity.CardInfoResponse;

import org.jetbrains.annotations.NotNull;

public class DeptInfoAdapter extends BaseQuickAdapter<CardInfoResponse.SimpleDeptAccountDomainsDTO, BaseViewHolder> {

    public DeptInfoAdapter() {
        super(R.layout.item_user_detail_deptinfo_list);
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, CardInfoResponse.SimpleDeptAccountDomainsDTO simpleDeptAccountDomainsDTO) {
        baseViewHolder.setText(R.id.user_company, simpleDeptAccountDomainsDTO.getUnitName());
        baseViewHolder.setText(R.id.user_name, simpleDeptAccountDomainsDTO.getNickName());
        baseViewHolder.setText(R.id.user_department, simpleDeptAccountDomainsDTO.getDeptNames());
        baseViewHolder.setText(R.id.user_position, simpleDeptAccountDomainsDTO.getPostNames());
    }

}
