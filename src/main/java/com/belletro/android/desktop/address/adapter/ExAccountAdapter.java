/*
 * ListView adapter for group members with a checkbox and letter section headers. updateList
 * replaces the contents. getView binds each row's name, portrait, checkbox visibility and disabled
 * overlay. Tapping the row or its checkbox reports the resulting checked state to
 * MyListener.selectItem. Sections are keyed by the first character of each member's
 * getNameSpelling, and a header shows on the first row of each section.
 */
package com.belletro.android.desktop.address.adapter;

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

public class ExAccountAdapter extends BaseAdapter implements SectionIndexer {

    public List<GroupMember> memberList = new ArrayList<>();
    public MyListener mListener;
    public int unClick = 0;

    public ExAccountAdapter(MyListener mListener) {
        this.mListener = mListener;
    }

    /**
     * Clears first, so a null or empty list leaves the adapter empty; it then refreshes the list
     * either way.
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder;
        // Rows are inflated once and their child views cached in a ViewHolder stored as the row
        // tag; recycled rows reuse it.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.yzm_mention_opt_item, null);
            viewHolder.name = convertView.findViewById(R.id.rc_user_name);
            viewHolder.portrait = convertView.findViewById(R.id.rc_user_portrait);
            viewHolder.letter = convertView.findViewById(R.id.letter);
            viewHolder.checkbox = convertView.findViewById(R.id.cb_select);
            viewHolder.cover = convertView.findViewById(R.id.v_cover);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final GroupMember member = memberList.get(position);
        if (member != null) {
            // Prefers the group nickname and falls back to the member's name when it is empty.
            String nickname = member.getGroupNickName();
            if (TextUtils.isEmpty(nickname)) {
                nickname = member.getName();
            }
            viewHolder.name.setText(nickname);
            // Loads the portrait URI when present. A member whose userId is "-1" gets the mention
            // icon; any other member gets the default portrait.
            if (!TextUtils.isEmpty(member.getPortraitUri()))
                Glide.with(convertView).load(Uri.parse(member.getPortraitUri())).into(viewHolder.portrait);
            else if (member.getUserId().equals("-1")) {
                Glide.with(convertView).load(R.drawable.yzm_ic_mention_at).into(viewHolder.portrait);
            } else {
                Glide.with(convertView).load(io.rong.sight.R.drawable.rc_default_portrait).into(viewHolder.portrait);
            }
            if (member.isShowBox()) {
                viewHolder.checkbox.setVisibility(View.VISIBLE);
            } else {
                viewHolder.checkbox.setVisibility(View.GONE);

            }
            // Disabled members show the cover and have their checkbox cleared and disabled. The
            // other branch re-enables it, so a recycled row does not stay disabled.
            if (member.isUnIsClick()) {
                viewHolder.cover.setVisibility(View.VISIBLE);
                viewHolder.checkbox.setChecked(false);
                viewHolder.checkbox.setEnabled(false);
            } else {

                viewHolder.cover.setVisibility(View.GONE);
                viewHolder.checkbox.setEnabled(true);
            }
        }

        // 处理分类
        int selection = getSectionForPosition(position);
        int posSelection = getPositionForSection(selection);
        if (position == posSelection) {
            viewHolder.letter.setVisibility(View.VISIBLE);
            // The header text is the whole spelling string, not just its first letter.
            viewHolder.letter.setText(memberList.get(position).getNameSpelling());
        } else {
            viewHolder.letter.setVisibility(View.GONE);
        }
        // The "-1" member never shows a header, even when it is first in its section.
        if (memberList.get(position).getUserId().equals("-1")) {
            viewHolder.letter.setVisibility(View.GONE);
        }
        // Runs after the checkbox has toggled itself, so isChecked() is already the new state;
        // disabled members are not reported.
        viewHolder.checkbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (member.isUnIsClick()) {
                    return;
                }
                mListener.selectItem(viewHolder.checkbox.isChecked(), member);
            }
        });
        // A tap on the row flips the checkbox in code and then reports the new state.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewHolder.checkbox.setChecked(!viewHolder.checkbox.isChecked());
                mListener.selectItem(viewHolder.checkbox.isChecked(), member);
            }
        });
        return convertView;
    }

    /**
     * Caches one row's child views so getView avoids repeated findViewById calls on recycled rows.
     */
    public class ViewHolder {
        public TextView name;
        public ImageView portrait;
        public TextView letter;
        public CheckBox checkbox;
        public View cover;
    }

    @Override
    public Object[] getSections() {
        // No section objects are supplied; sections are matched only by character code in the two
        // methods below.
        return new Object[0];
    }

    @Override
    public int getPositionForSection(int section) {
        // Linear scan returning the first matching index, or -1 when none matches. Each member's
        // spelling must be non-empty, because charAt(0) is called on it.
        for (int i = 0; i < getCount(); i++) {
            String sortStr = memberList.get(i).getNameSpelling();
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getSectionForPosition(int position) {
        // Returns the first character's code as the section number, for example 'B' gives 66.
        return memberList.get(position).getNameSpelling().charAt(0);
    }


    /**
     * Implemented by the host to track which members are selected; it receives the checked state
     * and the member.
     */
    public interface MyListener {

        void selectItem(Boolean aBoolean, GroupMember member);
    }

    public int getUnClick() {
        return unClick;
    }

    public void setUnClick(int unClick) {
        this.unClick = unClick;
    }
}
