/*
 * Lists school names from a shared string list, one text row each, and reuses recycled rows
 * through a holder stored in the view's tag.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.campus_union.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zentaro.project.ncwx.ningchenwenxue.R;

import java.util.List;

/**
 * 选择学校的搜索结果适配器
 * One school name per row. The list is kept by reference: the screen clears and refills it and
 * then calls notifyDataSetChanged.
 */
public class Campus_SchoolAdapter extends BaseAdapter {
    private Context context;
    private List<String> list;

    public Campus_SchoolAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // Reads the shared list live, so the row count changes as soon as the screen refills it
        // and notifies.
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Only a freshly inflated row needs the findViewById lookup; reused rows get their
        // TextView back from the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.campus_school_list_item, null);
            holder.campus_school_item_name = (TextView) convertView.findViewById(R.id.campus_school_item_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The text is set on every call, so a reused row never keeps an old school's name.
        holder.campus_school_item_name.setText(list.get(position));
        return convertView;
    }

    class ViewHolder {
        TextView campus_school_item_name;
    }
}
