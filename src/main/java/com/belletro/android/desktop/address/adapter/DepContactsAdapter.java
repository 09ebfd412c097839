/*
 * Binds person rows showing a nickname and an avatar. When there is no photo link, the avatar is
 * either a default image or a drawable with the nickname's first character laid over it. The
 * checkbox and the fl_cover overlay are always hidden, and the divider is hidden on the last row.
 */
package com.belletro.android.desktop.address.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belletro.android.desktop.R;
import com.belletro.android.desktop.im.entity.PersonInfo;
import com.belletro.android.desktop.utils.GlideImageLoader;
import com.belletro.android.desktop.widget.CircleImageView;

public class DepContactsAdapter extends BaseQuickAdapter<PersonInfo, BaseViewHolder> {

    public DepContactsAdapter() {
        super(R.layout.level_three);
    }


    @Override
    public void convert(@NonNull BaseViewHolder helper, PersonInfo item) {
        helper.setText(R.id.tv_level_three, item.getNickName());
        CircleImageView ivPic = helper.getView(R.id.image);
        TextView namePic = helper.getView(R.id.tv_name_pic);

        // Three cases. A non-empty photoLink loads that image. With no link and an empty nickname,
        // the default user_pic is shown. Otherwise the icon_back drawable is drawn under the
        // nickname's first character.
        if (!TextUtils.isEmpty(item.getPhotoLink())) {
            namePic.setVisibility(View.GONE);
            GlideImageLoader.displayImage(item.getPhotoLink(), ivPic);
        } else {
            if (TextUtils.isEmpty(item.getNickName())) {
                namePic.setVisibility(View.GONE);
                GlideImageLoader.displayImage(R.drawable.user_pic, ivPic);
            } else {
                GlideImageLoader.displayImage(R.drawable.icon_back, ivPic);
                String rName = item.getNickName();
                // The nickname is known to be non-empty here; substring(0, 1) takes its first
                // UTF-16 unit, so "Alice" shows "A".
                String name = rName.substring(0, 1);
                namePic.setVisibility(View.VISIBLE);
                namePic.setText(name);
            }
        }
        View gv = helper.getView(R.id.v_line);
        // Only the item whose index equals getItemCount() - 1 hides its divider.
        if ((getItemCount() - 1) == getItemPosition(item)) {
            gv.setVisibility(View.GONE);
        } else {
            gv.setVisibility(View.VISIBLE);
        }
        CheckBox checkBox = helper.getView(R.id.cb_person);
        // Checkbox and cover are hidden on every bind, so recycled rows never show them.
        checkBox.setVisibility(View.GONE);
        helper.getView(R.id.fl_cover).setVisibility(View.GONE);
    }
}
