/*
 * Shows account search results in level_three_search rows with an avatar, "nickname / phone" text
 * with the query highlighted, a department name and a selection state. The caller sets inputInfo
 * to the current query before rows bind. Taps go to MyPersonListener with the new check state and
 * the item, and convert never writes that state back to the item. Items whose isClick is true are
 * locked: shown covered, checked, and ignored on tap.
 */
package com.belletro.android.desktop.address.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belletro.android.desktop.R;
import com.belletro.android.desktop.api.entity.SearchResponse;
import com.belletro.android.desktop.utils.FindUtil;
import com.belletro.android.desktop.utils.GlideImageLoader;
import com.belletro.android.desktop.widget.CircleImageView;

public class SearchContactAdapter extends BaseQuickAdapter<SearchResponse.OrgAccountListDomainInfo, BaseViewHolder> {

    /**
     * The query passed to FindUtil.findSearch for highlighting; changing it only affects rows when
     * they are bound again.
     */
    public String inputInfo;

    public String getInputInfo() {
        return inputInfo;
    }

    public void setInputInfo(String inputInfo) {
        this.inputInfo = inputInfo;
    }

    public SearchContactAdapter(MyPersonListener myListener) {
        super(R.layout.level_three_search);
        this.myListener = myListener;
    }

    public MyPersonListener myListener;

    @Override
    public void convert(@NonNull BaseViewHolder helper, SearchResponse.OrgAccountListDomainInfo treeBean) {
        TextView tvSearchPhone = helper.getView(R.id.tv_search_phone);
        CircleImageView civ = helper.getView(R.id.image);
        TextView tvName = helper.getView(R.id.tv_name);
        String photoLink = treeBean.getAccountInfo().getPhotoLink();
        // There are three avatar cases. A photo link loads the image and hides the initial, while
        // no link and no nickname shows the default user picture. Otherwise a fixed drawable sits
        // behind the nickname's first character, so "Zhang" shows "Z".
        if (!TextUtils.isEmpty(photoLink)) {
            tvName.setVisibility(View.GONE);
            GlideImageLoader.displayImage(photoLink, civ);
        } else {
            if (TextUtils.isEmpty(treeBean.getAccountInfo().getNickName())) {
                //如果名字是空的，设置默认照片
                //如果是首字，要赋值；如果头像是空的，那设置默认头像
                GlideImageLoader.displayImage(R.drawable.user_pic, civ);
            } else {
                GlideImageLoader.displayImage(R.drawable.icon_back, civ);
                String name = treeBean.getAccountInfo().getNickName().substring(0, 1);
                tvName.setVisibility(View.VISIBLE);
                tvName.setText(name);
            }
        }
        String phone = treeBean.getAccountInfo().getPhone();
        String info = treeBean.getAccountInfo().getNickName() + " / " + phone;
        // Opaque blue used to mark where the query matches inside the info text.
        int color = Color.argb(255, 22, 119, 254);
        helper.setText(R.id.tv_level_three, FindUtil.findSearch(color, info, inputInfo));
        // An empty department name collapses the second line instead of showing blank text.
        if (TextUtils.isEmpty(treeBean.getSimpleDeptDomain().getDeptName())) {
            tvSearchPhone.setVisibility(View.GONE);
        } else {
            tvSearchPhone.setVisibility(View.VISIBLE);
            tvSearchPhone.setText(treeBean.getSimpleDeptDomain().getDeptName());
        }
        View scLine = helper.getView(R.id.v_line);
        if (getItemCount() - 1 == getItemPosition(treeBean)) {
            scLine.setVisibility(View.GONE);
        } else {
            scLine.setVisibility(View.VISIBLE);
        }
        CheckBox cbBox = helper.getView(R.id.cb_person);
        // The initial check comes from isCheck, but the locked branch below forces it to checked.
        // The box itself is always hidden, so the row tap is the visible way to toggle.
        cbBox.setChecked(treeBean.isCheck());
        View fl_cover = helper.getView(R.id.fl_cover);
        cbBox.setVisibility(View.GONE);
        if (treeBean.isClick()) {
            fl_cover.setVisibility(View.VISIBLE);
            cbBox.setChecked(true);
            cbBox.setEnabled(false);
        } else {
            fl_cover.setVisibility(View.GONE);
            cbBox.setEnabled(true);
        }
        LinearLayout llPerson = helper.getView(R.id.ll_person);
        llPerson.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Locked items swallow the tap so their state cannot change.
                if (treeBean.isClick()) {
                    return;
                }
                // Toggles first and then reports the new value, so an unchecked box becomes
                // checked and clickChild receives true.
                cbBox.setChecked(!cbBox.isChecked());
                myListener.clickChild(cbBox.isChecked(), treeBean);
            }
        });
        cbBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click on the box itself has already toggled it, so its current state is
                // reported as it stands.
                myListener.clickChild(cbBox.isChecked(), treeBean);
            }
        });
    }

    public interface MyPersonListener {
        void clickChild(Boolean isCheck, SearchResponse.OrgAccountListDomainInfo node);

    }
}
