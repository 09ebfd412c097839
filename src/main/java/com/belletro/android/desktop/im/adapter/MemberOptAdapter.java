/*
 * Feeds a ListView of group members for a selection screen. Each row shows the nickname or name, a
 * portrait, a group-owner tag, a checkbox that each member can show or hide, a cover and a letter
 * header. updateList replaces the adapter's copy of the members and refreshes. getView binds each
 * row, using the two section methods for letter headers. Checkbox and row clicks write the checked
 * state into the GroupMember and pass it to MyListener. Members with isUnIsClick set stay
 * unchecked and cannot be toggled.
 */
package com.belletro.android.desktop.im.adapter;

import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.belletro.android.desktop.R;
import com.belletro.android.desktop.constant.CoreConstant;
import com.belletro.android.desktop.im.entity.GroupMember;

import java.util.ArrayList;
import java.util.List;

/**
 * 群成员列表
 */
public class MemberOptAdapter extends BaseAdapter implements SectionIndexer {
    /**
     * Filled only through updateList, which copies the entries so the caller's list is not held.
     */
    public List<GroupMember> memberList = new ArrayList<>();
    public MyListener mListener;
    public int unClick =0;
    public interface MyListener {
        public void selectItem(Boolean isCheck, GroupMember member);
    }

    public MemberOptAdapter(MyListener listener) {
        this.mListener = listener;
    }

    /**
     * Null or empty input clears the list; the rebind happens in both cases.
     */
    public void updateList(List<GroupMember> list) {
        memberList.clear();
        if (list != null && list.size() > 0) {
            memberList.addAll(list);
        }
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        return memberList == null ? 0 : memberList.size();
    }

    @Override
    public Object getItem(int position) {
        return memberList == null ? null : memberList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled row keeps its cached ViewHolder, so each visibility and check state below is
        // reset on every bind.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.yzm_mention_opt_item, null);
            holder.name = (TextView) convertView.findViewById(R.id.rc_user_name);
            holder.portrait = (ImageView) convertView.findViewById(R.id.rc_user_portrait);
            holder.letter = (TextView) convertView.findViewById(R.id.letter);
            holder.checkbox = (CheckBox) convertView.findViewById(R.id.cb_select);
            holder.cover = (View) convertView.findViewById(R.id.v_cover);
            holder.leaderTv = (TextView) convertView.findViewById(R.id.tv_group_leader);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final View view = convertView;
        final GroupMember member = memberList.get(position);
        if (member != null) {
            String memberGroupNickName = member.getGroupNickName();
            String showName = TextUtils.isEmpty(memberGroupNickName) ? member.getName() : memberGroupNickName;
            holder.name.setText(showName);
            // Portrait fallback order: the member's URI, then the mention icon for user id "-1",
            // then the default portrait.
            if (!TextUtils.isEmpty(member.getPortraitUri())) {
                Glide.with(view).load(Uri.parse(member.getPortraitUri())).into(holder.portrait);
            } else if (TextUtils.equals(member.getUserId(), "-1")) {
                Glide.with(view).load(R.drawable.yzm_ic_mention_at).into(holder.portrait);
            } else {
                Glide.with(view).load(io.rong.sight.R.drawable.rc_default_portrait).into(holder.portrait);
            }
            // Checkbox visibility comes from each member's isShowBox, not from an adapter flag, so
            // rows in one list can differ.
            if(member.isShowBox()){
                holder.checkbox.setVisibility(View.VISIBLE);
            }else{
                holder.checkbox.setVisibility(View.GONE);
            }
            // The owner tag shows only when the role equals CoreConstant.USER_ROLE_GROUP_OWNER and
            // is hidden otherwise, so recycled rows lose it.
            if(member.getUserRole()==CoreConstant.USER_ROLE_GROUP_OWNER){
                holder.leaderTv.setVisibility(View.VISIBLE);
            }else{
                holder.leaderTv.setVisibility(View.GONE);
            }
            // A blocked member's checkbox is shown unchecked whatever getCheck returns; other
            // members show their stored check.
            if(member.isUnIsClick()){
                holder.cover.setVisibility(View.VISIBLE);
                holder.checkbox.setChecked(false);
                holder.checkbox.setEnabled(false);
            }else{
                holder.cover.setVisibility(View.GONE);
                holder.checkbox.setEnabled(true);
                holder.checkbox.setChecked(member.getCheck());
            }
        }

        // Letter headers appear only where the row is the first match of its section; the "-1"
        // entry hides its header below.
        int section = getSectionForPosition(position);
        if (position == getPositionForSection(section)) {
            holder.letter.setVisibility(View.VISIBLE);
            holder.letter.setText(memberList.get(position).getNameSpelling());
        } else {
            holder.letter.setVisibility(View.GONE);
        }
        if (TextUtils.equals(memberList.get(position).getUserId(), "-1")) {
            holder.letter.setVisibility(View.GONE);
        }
        final ViewHolder viewHolder = holder;
        // CheckBox toggles before onClick, so isChecked is the new state; a blocked member's click
        // is ignored.
        holder.checkbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(member.isUnIsClick()){
                    return;
                }
                member.setCheck(viewHolder.checkbox.isChecked());
                mListener.selectItem(viewHolder.checkbox.isChecked(), member);
            }
        });
        // The row view stays enabled here, so the row click needs its own isUnIsClick guard before
        // flipping the checkbox.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(member.isUnIsClick()){
                    return;
                }
                viewHolder.checkbox.setChecked(!viewHolder.checkbox.isChecked());
                member.setCheck(viewHolder.checkbox.isChecked());
                mListener.selectItem(viewHolder.checkbox.isChecked(), member);
            }
        });
        return convertView;
    }

    @Override
    public Object[] getSections() {
        return new Object[0];
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        int index;
        for (int i = 0; i < getCount(); i++) {
            // Returns the first index whose uppercased spelling starts with the char code
            // sectionIndex, or -1.
            index = memberList.get(i).getNameSpelling().toUpperCase().charAt(0);
            if (index == sectionIndex) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getSectionForPosition(int position) {
        // The char code of the spelling's first character, without case change.
        int index = memberList.get(position).getNameSpelling().charAt(0);
        return index;
    }

    public class ViewHolder {
        public TextView name, letter,leaderTv;
        public ImageView portrait;
        public CheckBox checkbox;
        public View cover;
    }

    public int getUnClick() {
        return unClick;
    }

    public void setUnClick(int unClick) {
        this.unClick = unClick;
    }

}
