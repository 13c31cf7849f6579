package com.zentaro.project.ncwx.ningchenwenxue.ui.home.adapter;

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
 * 挂机页面的挂机记录列表适配器
 * The same row as the hang-up records screen (vr_one_listview_item), with the same map keys:
 * gjkssj (start time), gjjssj (end time), ljhl (accumulated return) and dl (way of hanging up).
 */
public class Fragment_Four_GuaJi_ListViewAdapter extends BaseAdapter {
    private List<Map<String, String>> list;
    private Context context;

    public Fragment_Four_GuaJi_ListViewAdapter(Context context, List<Map<String, String>> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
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
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.vr_one_listview_item, null);
            holder.tv_vr_one_gjkssj = (TextView) convertView.findViewById(R.id.tv_vr_one_gjkssj);
            holder.tv_vr_one_gjjssj = (TextView) convertView.findViewById(R.id.tv_vr_one_gjjssj);
            holder.tv_vr_one_ljhl = (TextView) convertView.findViewById(R.id.tv_vr_one_ljhl);
            holder.tv_vr_one_dl = (TextView) convertView.findViewById(R.id.tv_vr_one_dl);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.tv_vr_one_gjkssj.setText(list.get(position).get("gjkssj"));
        holder.tv_vr_one_gjjssj.setText(list.get(position).get("gjjssj"));
        holder.tv_vr_one_ljhl.setText(list.get(position).get("ljhl"));
        holder.tv_vr_one_dl.setText(list.get(position).get("dl"));

        return convertView;
    }

    class ViewHolder {
        private TextView tv_vr_one_gjkssj, tv_vr_one_gjjssj, tv_vr_one_ljhl, tv_vr_one_dl;
    }
}
