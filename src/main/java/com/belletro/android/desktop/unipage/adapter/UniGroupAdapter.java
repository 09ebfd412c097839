/*
 * Binds person entries to checkable rows that show a nick name and a photo, and reports each check
 * change to the listener given at construction. The adapter never writes the checked state back
 * into the item; it only reads getCheck when binding. The listener must therefore update the item,
 * or the state is lost on rebinding.
 */
package com.belletro.android.desktop.unipage.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belletro.android.desktop.R;
import com.belletro.android.desktop.unipage.bean.UniUserInfo;
import com.belletro.android.desktop.utils.GlideImageLoader;
import com.belletro.android.desktop.widget.CircleImageView;

public class UniGroupAdapter extends BaseQuickAdapter<UniUserInfo.UniUse, BaseViewHolder> {

    public MyPersonListener myListener;

    public interface MyPersonListener {
        void clickChild(Boolean aBoolean, UniUserInfo.UniUse use);
    }


    public UniGroupAdapter(MyPersonListener myListener) {
        super(R.layout.level_three);
        this.myListener = myListener;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, UniUserInfo.UniUse item) {
        //填充数据
        holder.setText(R.id.tv_level_three, item.getNick_name());
        CircleImageView imageView = holder.getView(R.id.image);
        GlideImageLoader.displayImage(item.getPhotoLink(), imageView);
        CheckBox cbBox = holder.getView(R.id.cb_person);
        LinearLayout llPerson = holder.getView(R.id.ll_person);
        holder.getView(R.id.fl_cover).setVisibility(View.GONE);
        // Set on every bind because rows are recycled and would otherwise keep the previous item's
        // checked state.
        cbBox.setChecked(item.getCheck());
        View vLine = holder.getView(R.id.v_line);
        // Hides the divider under the last row only; for example, with five items and no header,
        // only the item at position 4 loses its line.
        if (getItemCount() - 1 == getItemPosition(item)) {
            vLine.setVisibility(View.GONE);
        } else {
            vLine.setVisibility(View.VISIBLE);
        }
        // Listeners are replaced on each bind so they capture the current item; myListener must be
        // non-null before any click.
        llPerson.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A row tap toggles the box by hand and then reports the new value; a tap on the
                // box itself has already toggled it, so that listener only reports.
                cbBox.setChecked(!cbBox.isChecked());
                myListener.clickChild(cbBox.isChecked(), item);
            }
        });

        cbBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                myListener.clickChild(cbBox.isChecked(), item);
            }
        });
    }
}
