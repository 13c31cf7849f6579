/*
 * Fills a grid of medals from string maps, each cell showing a round image with the medal's name
 * and count. It follows the card grid's recycling and image rules: a holder in the view tag, Glide
 * for the address, and the default card image when the address is empty or the load fails.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.card_medal.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zentaro.project.ncwx.ningchenwenxue.R;

import java.util.List;
import java.util.Map;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 勋章网格适配器
 * Each map supplies "name", "number" and "img"; an empty img shows the default image.
 */
public class Card_medal_GridViewTwoAdapter extends BaseAdapter {
    private List<Map<String, String>> list;
    private Context context;

    public Card_medal_GridViewTwoAdapter(Context context, List<Map<String, String>> list) {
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
            // The medal cell layout is inflated without a parent, and its three views are looked
            // up once and then kept in the holder.
            convertView = LayoutInflater.from(context).inflate(R.layout.author_medal_list_item, null);
            holder.author_medal_item_img = (CircleImageView) convertView.findViewById(R.id.author_medal_item_img);
            holder.author_medal_item_name = (TextView) convertView.findViewById(R.id.author_medal_item_name);
            holder.author_medal_item_number = (TextView) convertView.findViewById(R.id.author_medal_item_number);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        String img = list.get(position).get("img");
        if (TextUtils.isEmpty(img)) {
            // Clearing first stops a load started for this recycled image view at an earlier
            // position from landing on a cell that should show the default.
            Glide.clear(holder.author_medal_item_img);
            holder.author_medal_item_img.setImageResource(R.mipmap.card_empty);
        } else {
            Glide.with(context).load(img).error(R.mipmap.card_empty).into(holder.author_medal_item_img);
        }
        // Name and count are rebound every time, overwriting whatever a reused cell showed.
        holder.author_medal_item_name.setText(list.get(position).get("name"));
        holder.author_medal_item_number.setText(list.get(position).get("number"));
        return convertView;
    }

    class ViewHolder {
        CircleImageView author_medal_item_img;
        TextView author_medal_item_name, author_medal_item_number;
    }
}
