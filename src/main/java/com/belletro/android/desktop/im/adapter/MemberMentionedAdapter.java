/*
 * Feeds a ListView of group members: each row shows the group nickname (or the plain name when
 * that is empty), a portrait, an optional checkbox, a cover overlay and a letter header.
 * updateList copies the given members into memberList and triggers a rebind. getView binds each
 * row and uses getSectionForPosition and getPositionForSection to decide whether the row starts a
 * letter group. Checkbox and row clicks store the new checked state in the GroupMember and report
 * it through MyListener. isShowCheckBox and unClick are read only while binding, so changing them
 * takes effect on the next bind.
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
import com.belletro.android.desktop.im.entity.GroupMember;

import java.util.ArrayList;
import java.util.List;

/**
 * 群成员列表
 */
public class MemberMentionedAdapter extends BaseAdapter implements SectionIndexer {
    /**
     * Owned by the adapter: updateList replaces its contents rather than the reference, so later
     * changes to the caller's list do not appear here.
     */
    public List<GroupMember> memberList = new ArrayList<>();
    public MyListener mListener;
    public boolean isShowCheckBox;
    /**
     * When non-zero, getView disables every row view, which stops row clicks for all members; zero
     * leaves that to each member's isUnIsClick flag.
     */
    public int unClick =0;

    public interface MyListener {
        public void selectItem(Boolean isCheck, GroupMember member);
    }
    public boolean isShowCheckBox() {
        return isShowCheckBox;
    }

    public void setShowCheckBox(boolean isShoWcheckBox) {
        this.isShowCheckBox = isShoWcheckBox;
    }

    public MemberMentionedAdapter(MyListener listener) {
        this.mListener = listener;
    }

    /**
     * A null or empty list leaves the adapter empty, and notifyDataSetChanged runs in either case.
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
        // A new row is inflated and its child views are cached in a ViewHolder tag, while a
        // recycled row reuses its holder, so every view state below is set again on each bind.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.yzm_mention_list_item, null);
            holder.name = (TextView) convertView.findViewById(R.id.rc_user_name);
            holder.portrait = (ImageView) convertView.findViewById(R.id.rc_user_portrait);
            holder.letter = (TextView) convertView.findViewById(R.id.letter);
            holder.checkbox = (CheckBox) convertView.findViewById(R.id.cb_select);
            holder.cover = (View) convertView.findViewById(R.id.v_cover);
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
            // A non-empty portrait URI is loaded; otherwise the entry whose user id is "-1" gets
            // the mention icon and any other member gets the default portrait.
            if (!TextUtils.isEmpty(member.getPortraitUri())) {

                Glide.with(view).load(Uri.parse(member.getPortraitUri())).into(holder.portrait);

            } else if (TextUtils.equals(member.getUserId(), "-1")) {
                Glide.with(view).load(R.drawable.yzm_ic_mention_at).into(holder.portrait);
            } else {
                Glide.with(view).load(io.rong.sight.R.drawable.rc_default_portrait).into(holder.portrait);
            }

            if (isShowCheckBox) {
                holder.checkbox.setVisibility(View.VISIBLE);
            } else {
                holder.checkbox.setVisibility(View.GONE);
            }
            // The else branch matters for recycled rows: it removes the cover and re-enables a
            // checkbox left disabled by a member with isUnIsClick set.
            if(member.isUnIsClick()){
                holder.cover.setVisibility(View.VISIBLE);
                holder.checkbox.setEnabled(false);

            }else{
                holder.cover.setVisibility(View.GONE);
                holder.checkbox.setEnabled(true);
            }

            if (member.getCheck()) {
                holder.checkbox.setChecked(true);
            } else {
                holder.checkbox.setChecked(false);
            }

        }

        // The letter shows only on the first row of its section. Example: spellings "Bob" and
        // "Bill" both give section 66; getPositionForSection(66) returns 0, so row 0 shows "Bob"
        // and row 1 hides its letter.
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

        // Listeners are reattached on each bind so they capture this row's member; CheckBox
        // toggles itself before onClick runs, so isChecked already holds the new state.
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
        // A disabled view does not run its click listener, so either flag blocks row toggling.
        if(member.isUnIsClick()||unClick!=0){
            convertView.setEnabled(false);
        }else{
            convertView.setEnabled(true);
        }
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
        // Linear scan that returns the first index whose spelling, uppercased, starts with the
        // character code sectionIndex, or -1 when none matches; getView calls it once per bound
        // row.
        int index;
        for (int i = 0; i < getCount(); i++) {
            index = memberList.get(i).getNameSpelling().toUpperCase().charAt(0);
            if (index == sectionIndex) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getSectionForPosition(int position) {
        // The section number is the char code of the spelling's first character with no case
        // change, e.g. "Anna" gives 65.
        int index = memberList.get(position).getNameSpelling().charAt(0);
        return index;
    }

    public class ViewHolder {
        public TextView name, letter;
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
