/*
 * Feeds a ListView from a list of string maps, one map per row, and shows the values under the
 * keys sj, dz, dzms, hljl, syjl1 and syjl2 in six TextViews of one row layout. getView inflates a
 * row only when no recycled view is handed in, keeps the six lookups in a ViewHolder stored as the
 * view's tag, and refills them on every call.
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

public class VR_Four_ListViewAdapter extends BaseAdapter {
    /**
     * Held as passed, not copied; getCount, getItem and getView all index it directly, so rows
     * follow its current order.
     */
    private List<Map<String, String>> list;
    private Context context;

    public VR_Four_ListViewAdapter(Context context, List<Map<String, String>> list) {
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
        // A null convertView means no recycled row is available, so a new one is inflated and its
        // TextViews are looked up once.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.vr_four_listview_item, null);
            holder.tv_vr_four_sj = (TextView) convertView.findViewById(R.id.tv_vr_four_sj);
            holder.tv_vr_four_dz = (TextView) convertView.findViewById(R.id.tv_vr_four_dz);
            holder.tv_vr_four_dzms = (TextView) convertView.findViewById(R.id.tv_vr_four_dzms);
            holder.tv_vr_four_hljl = (TextView) convertView.findViewById(R.id.tv_vr_four_hljl);
            holder.tv_vr_four_syjl1 = (TextView) convertView.findViewById(R.id.tv_vr_four_syjl1);
            holder.tv_vr_four_syjl2 = (TextView) convertView.findViewById(R.id.tv_vr_four_syjl2);
            convertView.setTag(holder);
        } else {
            // A recycled row already carries its holder in the tag, which saves six findViewById
            // calls.
            holder = (ViewHolder) convertView.getTag();
        }

        // Every field is reset on each call because a recycled row still shows the previous item's
        // text; a key missing from the map yields null here.
        holder.tv_vr_four_sj.setText(list.get(position).get("sj"));
        holder.tv_vr_four_dz.setText(list.get(position).get("dz"));
        holder.tv_vr_four_dzms.setText(list.get(position).get("dzms"));
        holder.tv_vr_four_hljl.setText(list.get(position).get("hljl"));
        holder.tv_vr_four_syjl1.setText(list.get(position).get("syjl1"));
        holder.tv_vr_four_syjl2.setText(list.get(position).get("syjl2"));

        return convertView;
    }

    class ViewHolder {
        private TextView tv_vr_four_sj, tv_vr_four_dz, tv_vr_four_dzms, tv_vr_four_hljl, tv_vr_four_syjl1, tv_vr_four_syjl2;
    }

}
