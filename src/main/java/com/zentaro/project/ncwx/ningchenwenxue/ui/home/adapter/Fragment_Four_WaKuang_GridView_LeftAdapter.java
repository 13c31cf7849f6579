/*
 * Fills the mining page's grid from string maps, each cell showing the "name" entry above the
 * "number" entry. The list is held by reference, and cells are recycled through a holder kept in
 * the view tag. The right-hand grid subclasses this adapter without changes.
 */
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
 * 挖矿页面左侧网格适配器
 * One cell per map: "name" above "number".
 */
public class Fragment_Four_WaKuang_GridView_LeftAdapter extends BaseAdapter {
    private List<Map<String, String>> list;
    private Context context;

    public Fragment_Four_WaKuang_GridView_LeftAdapter(Context context, List<Map<String, String>> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // The count comes straight from the shared list, so changes to it show once the owner
        // calls notifyDataSetChanged.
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
        // Only a new cell is inflated and searched for its two TextViews; later calls take them
        // from the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.fragment_four_wakuang_grid_item, null);
            holder.tv_wakuang_item_name = (TextView) convertView.findViewById(R.id.tv_wakuang_item_name);
            holder.tv_wakuang_item_number = (TextView) convertView.findViewById(R.id.tv_wakuang_item_number);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Both texts are set on every call, so reused cells show the values for this position.
        holder.tv_wakuang_item_name.setText(list.get(position).get("name"));
        holder.tv_wakuang_item_number.setText(list.get(position).get("number"));

        return convertView;
    }

    class ViewHolder {
        private TextView tv_wakuang_item_name, tv_wakuang_item_number;
    }
}
