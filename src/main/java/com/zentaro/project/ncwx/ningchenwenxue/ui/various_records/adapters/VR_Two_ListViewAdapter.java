/*
 * BaseAdapter for a record list in which every entry is a string map. Each row copies three of the
 * map's values into three TextViews. Views are reused through a holder kept in the view tag, and
 * item ids equal positions.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.various_records.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zentaro.project.ncwx.ningchenwenxue.R;

import java.util.List;
import java.util.Map;

/**
 * 签到记录列表适配器
 * Shows a list of string maps as rows of vr_two_listview_item. Each map supplies three texts by the
 * keys qdsj (sign-in time), uuexpsy (UU exp gained) and lxqdts (consecutive sign-in days).
 */
public class VR_Two_ListViewAdapter extends BaseAdapter {
    private List<Map<String, String>> list;
    private Context context;

    public VR_Two_ListViewAdapter(Context context, List<Map<String, String>> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // The list is held by reference, so entries the screen adds to it appear once the adapter
        // is notified.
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
        // Only a new view is inflated and searched for its three TextViews; a recycled one returns
        // its holder through getTag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.vr_two_listview_item, null);
            holder.tv_vr_two_qdsj = (TextView) convertView.findViewById(R.id.tv_vr_two_qdsj);
            holder.tv_vr_two_uuexpsy = (TextView) convertView.findViewById(R.id.tv_vr_two_uuexpsy);
            holder.tv_vr_two_lxqdts = (TextView) convertView.findViewById(R.id.tv_vr_two_lxqdts);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // A missing key gives null, which TextView shows as empty text, so that column stays blank
        // for an incomplete record.
        holder.tv_vr_two_qdsj.setText(list.get(position).get("qdsj"));
        holder.tv_vr_two_uuexpsy.setText(list.get(position).get("uuexpsy"));
        holder.tv_vr_two_lxqdts.setText(list.get(position).get("lxqdts"));

        return convertView;
    }

    class ViewHolder {
        private TextView tv_vr_two_qdsj, tv_vr_two_uuexpsy, tv_vr_two_lxqdts;
    }

}
