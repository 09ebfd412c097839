/*
 * Feeds a list widget one row per complaint entry, showing only each entry's reason in the
 * item_complain title view. setDataList replaces the whole backing list. getView inflates a row
 * only when no recycled row is handed in, caches its title view in a ViewHolder stored as the
 * row's tag, and reads it back from the tag when the row is reused.
 */
package com.belletro.android.desktop.im.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belletro.android.desktop.R;
import com.belletro.android.desktop.im.entity.GetComplainData;

import java.util.ArrayList;
import java.util.List;

public class ComplainAdapter extends BaseAdapter {

    public List<GetComplainData> dataList = new ArrayList<>();

    /**
     * Stores the caller's list object itself rather than a copy, so later changes to that list
     * appear the next time rows are drawn.
     */
    public void setDataList(List<GetComplainData> data){
        this.dataList = data;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder=null;
        if(convertView==null){
            viewHolder=new ViewHolder();
            convertView= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_complain,parent,false);

            viewHolder.tvTitle = convertView.findViewById(R.id.tv_title);
            //绑定标签
            convertView.setTag(viewHolder);
        }else {
            viewHolder= (ViewHolder) convertView.getTag();
        }

        GetComplainData info = dataList.get(position);

        viewHolder.tvTitle.setText(info.getReason());

        return convertView;
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so a row's id changes when rows are inserted or removed before
        // it.
        return position;
    }

    public class ViewHolder{
        public TextView tvTitle;
    }
}
