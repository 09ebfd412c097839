/*
 * Binds organization entries into item_mine_team rows, showing each name and logo and ticking the
 * checkbox of the row whose org id equals the one stored by LoginShared. Row taps go to the
 * listener passed at construction. The adapter never writes the stored id itself, so the ticks
 * only move after the listener's code changes storage and the list is bound again.
 */
package com.belletro.android.desktop.mine.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belletro.android.desktop.R;
import com.belletro.android.desktop.sdk.request.OrgListRes;
import com.belletro.android.desktop.storage.LoginShared;
import com.belletro.android.desktop.utils.GlideImageLoader;

public class SelectTeamAdapter extends BaseQuickAdapter<OrgListRes, BaseViewHolder> {

    public MyListener myListener;

    public SelectTeamAdapter(MyListener myListener) {
        super(R.layout.item_mine_team);
        this.myListener = myListener;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, OrgListRes item) {
        LinearLayout layoutItem = (LinearLayout) helper.getView(R.id.layout_item);
        helper.setText(R.id.tv_company_name, item.getOrgName());
        ImageView img = helper.getView(R.id.img_company_team);
        CheckBox cbSelectCompany = (CheckBox) helper.getView(R.id.cb_select_company);
        cbSelectCompany.setVisibility(View.VISIBLE);
        GlideImageLoader.displayImage(item.getOrgLogo(), img);

        String orgId = LoginShared.getOrgId(getContext());
        // TextUtils.equals treats two nulls as equal, so with no stored org id any item whose id
        // is null shows as checked.
        cbSelectCompany.setChecked(TextUtils.equals(orgId, item.getOrgId()));

        layoutItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener must be non-null; it receives the item captured when this row was
                // bound.
                myListener.selectItem(item);
            }
        });
    }

    public interface MyListener {
        void selectItem(OrgListRes item);
    }
}
