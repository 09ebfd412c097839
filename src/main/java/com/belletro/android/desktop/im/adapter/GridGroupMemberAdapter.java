/*
 * Grid adapter for a group's member avatars. It shows at most showLimit members from its own copy
 * of the list, then an add tile and a delete tile when each is allowed. Positions below the member
 * count are members and the rest are action tiles. Taps go to one listener, with a flag that tells
 * add from delete.
 */
package com.belletro.android.desktop.im.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.belletro.android.desktop.R;
import com.belletro.android.desktop.sdk.response.GroupUserPageResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 群详情成员宫格: at most showLimit members, then an add tile and a delete tile when allowed.
 */
public class GridGroupMemberAdapter extends BaseAdapter {
    public Context context;
    public int showLimit;
    public boolean allowAddMember;
    public boolean allowDeleteMember;
    public List<GroupUserPageResponse> memberList = new ArrayList<>();
    public OnItemClickedListener onItemClickedListener;

    public interface OnItemClickedListener {
        void onAddOrDeleteMemberClicked(boolean isAddMode);

        void onMemberClicked(GroupUserPageResponse groupUser);
    }

    public GridGroupMemberAdapter(Context context, int showLimit) {
        this.context = context;
        this.showLimit = showLimit;
    }

    /**
     * Both setters redraw the grid, because they change the tile count.
     */
    public void setAllowAddMember(boolean allowAddMember) {
        this.allowAddMember = allowAddMember;
        notifyDataSetChanged();
    }

    public void setAllowDeleteMember(boolean allowDeleteMember) {
        this.allowDeleteMember = allowDeleteMember;
        notifyDataSetChanged();
    }

    public void setOnItemClickedListener(OnItemClickedListener listener) {
        this.onItemClickedListener = listener;
    }

    /**
     * Copies the entries into the adapter's own list, so later changes to the caller's list do not
     * show until the next call. A null list clears the grid.
     */
    public void updateListView(List<GroupUserPageResponse> list) {
        memberList.clear();
        if (list != null) {
            memberList.addAll(list);
        }
        notifyDataSetChanged();
    }

    public int getMemberCount() {
        // With 12 members and a limit of 9 this gives 9; with 5 members it gives 5.
        return Math.min(memberList.size(), showLimit);
    }

    @Override
    public int getCount() {
        // E.g. 9 shown members plus both tiles gives 11 cells; with neither tile allowed it equals
        // the member count.
        return getMemberCount() + (allowAddMember ? 1 : 0) + (allowDeleteMember ? 1 : 0);
    }

    @Override
    public Object getItem(int position) {
        // Action tiles have no data item, so they return null.
        return position < getMemberCount() ? memberList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.profile_item_grid_group_member, parent, false);
        }
        ImageView avatar = convertView.findViewById(R.id.profile_iv_grid_member_avatar);
        TextView name = convertView.findViewById(R.id.profile_iv_grid_tv_username);
        if (position < getMemberCount()) {
            GroupUserPageResponse member = memberList.get(position);
            name.setText(member.getName());
            Glide.with(avatar).load(member.getPortraitUri()).placeholder(R.drawable.ic_default_user_portrait)
                    .error(R.drawable.ic_default_user_portrait).into(avatar);
            convertView.setOnClickListener(v -> {
                // The listener is checked when the tap happens, so a listener set after the rows
                // were drawn is still used.
                if (onItemClickedListener != null) onItemClickedListener.onMemberClicked(member);
            });
        } else {
            // The add tile comes first when both are shown.
            boolean isAdd = allowAddMember && position == getMemberCount();
            name.setText("");
            // Cancels any Glide load still pending on a recycled view, so a member's avatar cannot
            // replace the tile icon set next.
            Glide.with(avatar).clear(avatar);
            avatar.setImageResource(isAdd ? R.drawable.profile_ic_grid_member_add : R.drawable.profile_ic_grid_member_delete);
            convertView.setOnClickListener(v -> {
                if (onItemClickedListener != null) onItemClickedListener.onAddOrDeleteMemberClicked(isAdd);
            });
        }
        return convertView;
    }
}
