/*
 * Binds RobotInfo rows with a robot photo, name and tag line, using BaseQuickAdapter with
 * load-more support. type selects the mode: 2 shows an add button that reflects getHasAdd, 1 shows
 * who added the robot to the group, and other values show the duty text. A non-empty inputInfo
 * passes the name through FindUtil.findSearch with a highlight colour. Both fields are read only
 * while binding, so callers must refresh the list after changing them.
 */
package com.belletro.android.desktop.im.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belletro.android.desktop.R;
import com.belletro.android.desktop.im.entity.RobotInfo;
import com.belletro.android.desktop.utils.FindUtil;
import com.belletro.android.desktop.utils.GlideImageLoader;
import com.belletro.android.desktop.widget.SelectableRoundedImageView;

public class RobotInfoAdapter extends BaseQuickAdapter<RobotInfo, BaseViewHolder> implements LoadMoreModule {
    /**
     * Search query; null or empty shows robot names as plain text.
     */
    public String inputInfo;

    public String getInputInfo() {
        return inputInfo;
    }

    public void setInputInfo(String inputInfo) {
        this.inputInfo = inputInfo;
    }
    /**
     * Display mode read in convert; the setter does not refresh rows.
     */
    public int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
    public RobotInfoAdapter() {
        super(R.layout.item_robot_info);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, RobotInfo bean) {
        TextView tvAddHint = holder.getView(R.id.tv_add_hint);
        // type 2: list of robots that can be added
        if (type == 2) {
            tvAddHint.setVisibility(View.VISIBLE);
            // Already-added robots get the "已添加" label in a muted style, others the "添加" label in
            // the primary colour; both branches set text, colour and background, so recycled rows
            // are fully reset.
            if (bean.getHasAdd()) {
                tvAddHint.setText("已添加");
                tvAddHint.setTextColor(getContext().getResources().getColor(R.color.color_dc));
                tvAddHint.setBackground(getContext().getResources().getDrawable(R.drawable.btn_select_white_4));
            } else {
                tvAddHint.setText("添加");
                tvAddHint.setTextColor(getContext().getResources().getColor(R.color.colorPrimary));
                tvAddHint.setBackground(getContext().getResources().getDrawable(R.drawable.btn_select_white_blue_4));
            }
        } else {
            tvAddHint.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(inputInfo)) {
            int textColorPrimary = Color.argb(0xFF, 0x16, 0x77, 0xFE);
            holder.setText(R.id.tv_iri_name, FindUtil.findSearch(textColorPrimary, bean.getRobotName(), inputInfo));
        } else {
            holder.setText(R.id.tv_iri_name, bean.getRobotName());
        }
        SelectableRoundedImageView sriv = holder.getView(R.id.sriv_robot_img);
        GlideImageLoader.displayImage(bean.getRobotPhoto(), sriv);
        // type 1: robots already in the group
        if (type == 1) {
            // Builds the tag as "由 " + adder name + " 添加入群".
            holder.setText(R.id.tv_iri_tag, "由 " + bean.getAddRobotUserName() + " 添加入群");
        } else {
            holder.setText(R.id.tv_iri_tag, bean.getRobotDutyText());
        }
    }
}
