/*
 * Lists delivery addresses read-only: each row shows name, phone, the joined address and, for the
 * address in use, the default mark. Rows are recycled through a holder in the view tag. The edit
 * and delete parts of the row layout are hidden once when a row is inflated and stay hidden on
 * reuse. The list is held by reference and read live on each call.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.mall.fragments.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zentaro.project.ncwx.ningchenwenxue.R;
import com.zentaro.project.ncwx.ningchenwenxue.model.Mall_AllAddress_Data;

import java.util.List;

/**
 * 选择收货地址的列表适配器
 * A read-only cut of Mall_AddressAdapter: same rows, but the edit and delete boxes are hidden and
 * the default mark is display only. Row clicks are handled by the activity.
 */
public class Mall_ChangeAddressAdapter extends BaseAdapter {
    private Context context;
    private List<Mall_AllAddress_Data.ResultBean> list;

    public Mall_ChangeAddressAdapter(Context context, List<Mall_AllAddress_Data.ResultBean> list) {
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
            // Hiding the edit and delete areas only at inflation is enough, because every recycled
            // row reaching the else branch was inflated here and already has them hidden.
            convertView = LayoutInflater.from(context).inflate(R.layout.mall_address_list_item, null);
            holder.mall_address_lv_name = (TextView) convertView.findViewById(R.id.mall_address_lv_name);
            holder.mall_address_lv_phone = (TextView) convertView.findViewById(R.id.mall_address_lv_phone);
            holder.mall_address_lv_adress = (TextView) convertView.findViewById(R.id.mall_address_lv_adress);
            holder.mall_adress_lv_mrdzImage = (ImageView) convertView.findViewById(R.id.mall_adress_lv_mrdzImage);
            holder.mall_adress_lv_mrdz = (TextView) convertView.findViewById(R.id.mall_adress_lv_mrdz);
            // 这里只选择地址，不提供编辑和删除
            convertView.findViewById(R.id.mall_adress_lv_editLayout).setVisibility(View.GONE);
            convertView.findViewById(R.id.mall_adress_lv_delLayout).setVisibility(View.GONE);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.mall_address_lv_name.setText(list.get(position).getUserName());
        holder.mall_address_lv_phone.setText(list.get(position).getPhone());
        // The four parts are joined with commas, so province A, city B, district C and address D
        // read "A,B,C,D"; a null part shows as "null".
        holder.mall_address_lv_adress.setText(list.get(position).getProvince() + "," + list.get(position).getCity() + ","
                + list.get(position).getDistrict() + "," + list.get(position).getAddress());
        // Only an isUse of 1 marks the default address; any other value hides both the icon and
        // the label.
        if (list.get(position).getIsUse() == 1) {
            holder.mall_adress_lv_mrdzImage.setVisibility(View.VISIBLE);
            holder.mall_adress_lv_mrdzImage.setImageResource(R.mipmap.mall_sel);
            holder.mall_adress_lv_mrdz.setVisibility(View.VISIBLE);
            holder.mall_adress_lv_mrdz.setTextColor(Color.parseColor("#d75000"));
            holder.mall_adress_lv_mrdz.setText("默认地址");
        } else {
            // Both views are hidden again in this branch because a recycled row may come from a
            // default address and would otherwise keep its mark.
            holder.mall_adress_lv_mrdzImage.setVisibility(View.GONE);
            holder.mall_adress_lv_mrdz.setVisibility(View.GONE);
        }
        return convertView;
    }

    class ViewHolder {
        TextView mall_address_lv_name;
        TextView mall_address_lv_phone;
        TextView mall_address_lv_adress;
        ImageView mall_adress_lv_mrdzImage;
        TextView mall_adress_lv_mrdz;
    }
}
