/*
 * Binds PersonInfo rows in a BaseQuickAdapter list with an avatar, a checkbox and a cover for
 * locked entries. type picks between a plain nickname view and a search view that shows phone and
 * department. In the search view, inputInfo is passed to FindUtil.findSearch. Row and checkbox
 * clicks go to MyPersonListener with the checkbox's new state. The adapter does not write that
 * state back into the item.
 */
package com.belletro.android.desktop.im.adapter;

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
import com.belletro.android.desktop.im.entity.PersonInfo;
import com.belletro.android.desktop.utils.FindUtil;
import com.belletro.android.desktop.utils.GlideImageLoader;
import com.belletro.android.desktop.widget.CircleImageView;

public class PersonAdapter extends BaseQuickAdapter<PersonInfo, BaseViewHolder> {

    public MyPersonListener myListener;
    /**
     * Query text, read only when type is not 0.
     */
    public String inputInfo;
    /**
     * 0 shows the nickname alone; any other value switches to the search layout.
     */
    public int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getInputInfo() {
        return inputInfo;
    }

    public void setInputInfo(String inputInfo) {
        this.inputInfo = inputInfo;
    }

    public PersonAdapter(MyPersonListener listener) {
        super(R.layout.level_three);
        this.myListener = listener;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, final PersonInfo item) {

        CircleImageView headIv = (CircleImageView) helper.getView(R.id.image);
        TextView pictureTv = (TextView) helper.getView(R.id.tv_name_pic);
        String picUrl = item.getPhotoLink();
        TextView tvLevelThree = (TextView) helper.getView(R.id.tv_level_three_dep);
        if (type == 0) {
            tvLevelThree.setVisibility(View.GONE);
            helper.setText(R.id.tv_level_three, item.getNickName());
        } else {
            // Builds "nickname / phone" and passes it with a highlight colour and inputInfo to
            // FindUtil.findSearch; the result is shown, with the department on a second line.
            String sourceString = item.getNickName() + " / " + item.getPhone();
            int textColorPrimary = Color.argb(0xFF, 0x16, 0x77, 0xFE);
            helper.setText(R.id.tv_level_three, FindUtil.findSearch(textColorPrimary, sourceString, inputInfo));
            tvLevelThree.setVisibility(View.VISIBLE);
            tvLevelThree.setText(item.getDepStr());
        }

        // Avatar rules: a photo link is loaded and the initial hidden; with no link and no
        // nickname a generic picture is shown; otherwise a background is shown under the
        // nickname's first character, e.g. "Lin" gives "L".
        if (!TextUtils.isEmpty(picUrl)) {
            pictureTv.setVisibility(View.GONE);
            GlideImageLoader.displayImage(picUrl, headIv);
        } else if (TextUtils.isEmpty(item.getNickName())) {
            GlideImageLoader.displayImage(R.drawable.user_pic, headIv);
        } else {
            GlideImageLoader.displayImage(R.drawable.icon_back, headIv);
            String firstWord = item.getNickName().substring(0, 1);
            pictureTv.setVisibility(View.VISIBLE);
            pictureTv.setText(firstWord);
        }

        View mView = helper.getView(R.id.v_line);
        // Hides the divider on the last item. Example: with 5 items, the item at position 4 has no
        // line.
        if (getItemCount() - 1 == getItemPosition(item)) {
            mView.setVisibility(View.GONE);
        } else {
            mView.setVisibility(View.VISIBLE);
        }
        CheckBox cb = (CheckBox) helper.getView(R.id.cb_person);

        // The stored check is applied first, then overridden to checked and disabled when getClick
        // is true.
        cb.setChecked(item.getCheck());
        View coverView = helper.getView(R.id.fl_cover);

        // The else branch re-enables the checkbox because holders are reused across items.
        if (item.getClick()) {
            coverView.setVisibility(View.VISIBLE);
            cb.setChecked(true);
            cb.setEnabled(false);
        } else {
            coverView.setVisibility(View.GONE);
            cb.setEnabled(true);
        }

        LinearLayout llPerson = (LinearLayout) helper.getView(R.id.ll_person);

        // Locked items ignore row clicks; otherwise the checkbox is flipped and its new state
        // reported.
        llPerson.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.getClick()) {
                    return;
                }
                cb.setChecked(!cb.isChecked());
                myListener.clickChildPerson(cb.isChecked(), item);
            }
        });
        // The checkbox toggles before this runs, so the listener receives the new state; a
        // disabled checkbox does not fire it.
        cb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myListener.clickChildPerson(cb.isChecked(), item);
            }
        });
    }

    /**
     * 点击成员中事件回调
     */
    public interface MyPersonListener {
        void clickChildPerson(Boolean isCheck, PersonInfo item);
    }

}
