/*
 * Adapter for a grid of products, where each cell shows a product's name, price and image. The
 * image is loaded by Glide, with an empty-card picture when loading fails. Views are reused
 * through a ViewHolder stored as the view tag, and item ids are simply positions.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.more.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zentaro.project.ncwx.ningchenwenxue.R;
import com.zentaro.project.ncwx.ningchenwenxue.model.My_Mall_Home_CardData;

import java.util.List;

/**
 * 更多商品的网格适配器
 * The same product cell as the mall home strips (image, name, price). The list is kept by
 * reference: the screen refills it in place and calls notifyDataSetChanged.
 */
public class MoreMall_adapter extends BaseAdapter {
    private Context context;
    private List<My_Mall_Home_CardData.ResultBean> list;

    public MoreMall_adapter(Context context, List<My_Mall_Home_CardData.ResultBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // Reads the size from the shared list on every call, so once notified the count follows
        // any change the screen makes to that list.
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
        // Only a fresh view is inflated and looked up; a recycled one is expected to carry the
        // holder set here as its tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.mall_recyclerview_item, null);
            holder.mall_recyclerView_card_img = (ImageView) convertView.findViewById(R.id.mall_recyclerView_card_img);
            holder.mall_recyclerView_card_name = (TextView) convertView.findViewById(R.id.mall_recyclerView_card_name);
            holder.mall_recyclerView_card_price = (TextView) convertView.findViewById(R.id.mall_recyclerView_card_price);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // All three fields are written on every bind, so a reused cell never keeps text or an
        // image from its previous product.
        holder.mall_recyclerView_card_name.setText(list.get(position).getProductName());
        holder.mall_recyclerView_card_price.setText(list.get(position).getProductPrice());
        Glide.with(context).load(list.get(position).getProductImage())
                .error(R.mipmap.mall_card_empty_img).into(holder.mall_recyclerView_card_img);
        return convertView;
    }

    class ViewHolder {
        ImageView mall_recyclerView_card_img;
        TextView mall_recyclerView_card_name;
        TextView mall_recyclerView_card_price;
    }
}
