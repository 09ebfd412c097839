/*
 * Shows a list of title strings as selectable rows. The row whose text equals positionStr gets the
 * primary background and text colour, and every other row gets the gray style. Selection is held
 * only in that field, so changing it restyles rows only when they are bound again.
 */
package com.belletro.android.desktop.unipage.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belletro.android.desktop.R;

public class AppTitleAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Null matches no row unless the item itself is null, because TextUtils.equals treats two
     * nulls as equal.
     */
    public String positionStr;

    public String getPositionStr() {
        return positionStr;
    }

    public void setPositionStr(String positionStr) {
        this.positionStr = positionStr;
    }

    public AppTitleAdapter() {
        super(R.layout.item_app_title);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, String item) {
        holder.setText(R.id.tv_app_title, item);
        TextView tvAppTitle = holder.getView(R.id.tv_app_title);
        if (TextUtils.equals(positionStr, item)) {
            tvAppTitle.setBackground(getContext().getResources().getDrawable(R.drawable.btn_select_primary_4));
            tvAppTitle.setTextColor(getContext().getResources().getColor(R.color.colorPrimary));
        } else {
            tvAppTitle.setBackground(getContext().getResources().getDrawable(R.drawable.btn_select_gray_4));
            tvAppTitle.setTextColor(getContext().getResources().getColor(R.color.color_black_1F1F1F));
        }
    }
}
