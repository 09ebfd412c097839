/*
 * Lists group members in a plain ListView adapter that also acts as a SectionIndexer, so rows can
 * carry headers taken from each member's name spelling. updateList replaces the contents and
 * refreshes, and getView recycles rows through ViewHolder tags. Each row shows a name and portrait
 * and forwards taps to the MyListener supplied at construction. Section lookup and header display
 * rely on every member having a non-empty name spelling and a non-null user id.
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

public class ExContactsAdapter extends BaseAdapter implements SectionIndexer {
    public List<GroupMember> memberList = new ArrayList<>();

    /**
     * Clears first, so passing null or an empty list leaves the adapter empty rather than keeping
     * the old rows.
     */
    public void updateList(List<GroupMember> mlist) {
        memberList.clear();
        if (mlist != null && mlist.size() > 0) {
            memberList.addAll(mlist);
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
        // Row ids are just positions, so they shift whenever updateList changes the order.
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        ViewHolder viewHolder;
        if (view == null) {
            viewHolder = new ViewHolder();
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.yzm_mention_list_item, null);
            viewHolder.name = view.findViewById(R.id.rc_user_name);
            viewHolder.portrait = view.findViewById(R.id.rc_user_portrait);
            viewHolder.letter = view.findViewById(R.id.letter);
            viewHolder.checkbox = view.findViewById(R.id.cb_select);
            viewHolder.cover = view.findViewById(R.id.v_cover);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        final GroupMember user = memberList.get(position);
        if (user != null) {
            CharSequence remarkName = user.getGroupNickName();
            // The group nickname is preferred, and an empty one falls back to the member's name.
            remarkName = TextUtils.isEmpty(remarkName) ? user.getName() : remarkName;
            viewHolder.name.setText(remarkName);
            if (!TextUtils.isEmpty(user.getPortraitUri())) {
                Glide.with(view)
                        .load(Uri.parse(user.getPortraitUri()))
                        .into(viewHolder.portrait);
            } else {
                Glide.with(view)
                        .load(io.rong.sight.R.drawable.rc_default_portrait)
                        .into(viewHolder.portrait);
            }

            // The selection checkbox and cover overlay are always hidden in this list, whatever a
            // recycled row showed before.
            viewHolder.checkbox.setVisibility(View.GONE);
            viewHolder.cover.setVisibility(View.GONE);
        }

        int section = getSectionForPosition(position);

        // A header shows only on the first row of its section. With spellings Bob, Ben, Carl, row
        // 0 gets section 'B' and the scan returns 0, so Bob's header shows. Ben's lookup also
        // returns 0, so his is hidden, and Carl starts the next one. The header text is the full
        // name spelling value.
        if (position == getPositionForSection(section)) {
            viewHolder.letter.setVisibility(View.VISIBLE);
            viewHolder.letter.setText(memberList.get(position).getNameSpelling());
        } else {
            viewHolder.letter.setVisibility(View.GONE);
        }
        // A member whose user id is "-1" never gets a header, even when it is first in its
        // section.
        if (memberList.get(position).getUserId().equals("-1")) {
            viewHolder.letter.setVisibility(View.GONE);

        }


        /**
         * 禁用就不能被选择，也不能执行点击事件
         */
        view.setEnabled(true);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the member bound to this row in the latest getView call for this
                // position.
                mListener.selectItem(user);
            }
        });
        return view;
    }

    @Override
    public Object[] getSections() {
        // No section labels are supplied; sections here are character codes compared directly by
        // the two lookups below.
        return new Object[0];
    }

    @Override
    public int getPositionForSection(int section) {
        // Linear scan over all members comparing the uppercased first character with the requested
        // code; it returns -1 when none matches.
        for (int i = 0; i < getCount(); i++) {
            char item = memberList.get(i).getNameSpelling().toUpperCase().charAt(0);
            if (item == section) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getSectionForPosition(int position) {
        // The first char is widened to its int code as is, without uppercasing.
        return memberList.get(position).getNameSpelling().charAt(0);
    }

    public class ViewHolder {
        public TextView name;
        public ImageView portrait;
        public TextView letter;
        public CheckBox checkbox;
        public View cover;
    }

    public int unClick = 0;

    public int getUnClick() {
        return unClick;
    }

    public void setUnClick(int unClick) {
        this.unClick = unClick;
    }

    public interface MyListener {
        void selectItem(GroupMember d);

    }

    public MyListener mListener;

    public ExContactsAdapter(MyListener listener) {
        mListener = listener;
    }

}
