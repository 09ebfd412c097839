/*
 * Lists department tree nodes, each with its name and its account count in parentheses, and
 * switches icons and a checkbox by node level. A checkbox tap passes the box's new state and the
 * node to the MyGroupListener given at construction. The adapter never changes the node's check
 * flag itself, so the listener must update it or the box resets on the next rebind. Only the last
 * row hides its divider line.
 */
package com.belletro.android.desktop.im.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belletro.android.desktop.R;
import com.belletro.android.desktop.im.entity.TreeBean;

public class GroupAdapter extends BaseQuickAdapter<TreeBean, BaseViewHolder> {


    public MyGroupListener mListener;

    public GroupAdapter(MyGroupListener listener) {
        super(R.layout.level_one);
        mListener = listener;
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, TreeBean treeBean) {

        baseViewHolder.setText(R.id.one_name, treeBean.getDeptName());
        ImageView imgOneRight = baseViewHolder.getView(R.id.img_one_right);
        TextView tvMore = baseViewHolder.getView(R.id.tv_more);
        View ovLine = baseViewHolder.getView(R.id.v_line);
        // An account count of 12 is shown as "(12)".
        tvMore.setText("(" + treeBean.getAccountCount() + ")");
        // Type 1 shows the img_one icon and hides the checkbox; any other type shows img_t
        // together with the checkbox.
        if (treeBean.getItemType() == 1) {
            baseViewHolder.getView(R.id.img_one).setVisibility(View.VISIBLE);
            baseViewHolder.getView(R.id.img_t).setVisibility(View.GONE);
            baseViewHolder.getView(R.id.cb_two).setVisibility(View.GONE);

        } else {//二级的treeBean
            baseViewHolder.getView(R.id.img_one).setVisibility(View.GONE);
            baseViewHolder.getView(R.id.img_t).setVisibility(View.VISIBLE);
            baseViewHolder.getView(R.id.cb_two).setVisibility(View.VISIBLE);

        }
        // With 5 rows, only the bean at index 4 hides its line.
        if (getItemPosition(treeBean) == getItemCount() - 1) {
            ovLine.setVisibility(View.GONE);
        }else {
            ovLine.setVisibility(View.VISIBLE);
        }
        CheckBox cbBox = baseViewHolder.getView(R.id.cb_two);
        cbBox.setChecked(treeBean.getCheck());
        cbBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.clickChildBox(cbBox.isChecked(), treeBean);
            }
        });
    }

    public interface MyGroupListener {
        void clickChildBox(Boolean type, TreeBean treeBean);
    }
}
