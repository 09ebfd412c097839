/*
 * Binds friend-request rows showing the applicant's nickname, an organisation label, the apply
 * date and the avatar. Rows whose status code is 30 show an add button whose click reports the
 * item and its current position to MyListener. Every other row shows the status message text in
 * place of the button. The divider line is hidden on the last row.
 */
package com.belletro.android.desktop.address.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belletro.android.desktop.R;
import com.belletro.android.desktop.sdk.domain.FriendApplyListDomain;
import com.belletro.android.desktop.sdk.enums.YesOrNoEnum;
import com.belletro.android.desktop.utils.GlideImageLoader;
import com.belletro.android.desktop.view.ClickProxy;
import com.belletro.android.desktop.widget.CircleImageView;

public class ApplyFriendsAdapter extends BaseQuickAdapter<FriendApplyListDomain, BaseViewHolder> {

    public MyListener myListener;

    public ApplyFriendsAdapter(MyListener myListener) {
        super(R.layout.item_apply_friend);
        this.myListener = myListener;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, FriendApplyListDomain item) {
        helper.setText(R.id.tv_apply_name, item.getApplicantInfo().getNickName());
        // Shows the organisation name only when isOrgApply is YES; otherwise it shows the fixed
        // label 外部联系人.
        if (item.getIsOrgApply() == YesOrNoEnum.YES) {
            helper.setText(R.id.tv_apply_org, item.getOrgName());
        } else {
            helper.setText(R.id.tv_apply_org, "外部联系人");
        }
        helper.setText(R.id.tv_apply_time, "申请时间：" + item.getApplyDate());
        CircleImageView civ = helper.getView(R.id.civ_apply);
        // Uses photoLink when it is non-empty and falls back to photo, with user_pic as the
        // placeholder and error image.
        GlideImageLoader.displayImage(TextUtils.isEmpty(item.getApplicantInfo().getPhotoLink()) ? item.getApplicantInfo().getPhoto() : item.getApplicantInfo().getPhotoLink(), civ, R.drawable.user_pic, R.drawable.user_pic);
        TextView btnAdapter = helper.getView(R.id.btn_apply_add);
        TextView tvAdd = helper.getView(R.id.tv_apply_add);

        // 30: 申请待处理
        if (30 == item.getApplyStatus().getCode()) {
            btnAdapter.setVisibility(View.VISIBLE);
            tvAdd.setVisibility(View.GONE);
        } else {
            btnAdapter.setVisibility(View.GONE);
            tvAdd.setVisibility(View.VISIBLE);
            tvAdd.setText(item.getApplyStatus().getMessage());
        }
        View lineOne = helper.getView(R.id.line);
        // getItemPosition finds the item in the data list, so only the last item hides its
        // divider.
        if (getItemPosition(item) == getItemCount() - 1) {
            lineOne.setVisibility(View.GONE);
        } else {
            lineOne.setVisibility(View.VISIBLE);
        }
        btnAdapter.setOnClickListener(new ClickProxy(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is looked up at click time, so it reflects list changes made after
                // the row was bound.
                myListener.onAddFriend(item, getItemPosition(item));
            }
        }));
    }

    /**
     * Implemented by the host so it can act on an accepted request and update the row at the given
     * position.
     */
    public interface MyListener {

        void onAddFriend(FriendApplyListDomain domain, int position);

    }
}
