/*
 * Builds rows of the subscribe_item layout for a list of DingYue_LoadData.ResultBean.ItemBean
 * subscription items, reusing rows the same way Subscribe_ListAdapter does but with the dingyue2_
 * image set. getView reuses a tagged row or inflates a new one and binds a ViewHolder through
 * ButterKnife. It then writes the item's class name and picks an icon and a selection mark from
 * the row's position and the item's isIsCheck flag. Positions 0 to 10 have images, one more
 * position than the first adapter.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.home.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zentaro.project.ncwx.ningchenwenxue.R;
import com.zentaro.project.ncwx.ningchenwenxue.model.DingYue_LoadData;
import com.zentaro.project.ncwx.ningchenwenxue.ui.base.BaseListAdapter;

/**
 * 订阅项的adapter
 */
public class Subscribe_ListAdapter2 extends BaseListAdapter<DingYue_LoadData.ResultBean.ItemBean> {

    /**
     * The row count comes straight from mDatas, which must be set before the list queries it; an
     * empty list yields no rows.
     */
    @Override
    public int getCount() {
        return mDatas.size();
    }

    /**
     * Runs for each visible row, with convertView holding a recycled row or null.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // An untagged recycled view carries no holder, so it is discarded in favour of a new
        // inflation, just like a null view.
        if(convertView == null || convertView.getTag() == null){
            // 如果view是空或者没有添加tag则加载xml
            convertView = getLayoutInflater(mContext).inflate(R.layout.subscribe_item, null);
            // Creating the holder binds its four fields once, and tagging the row with it lets the
            // else branch reuse those references on later calls.
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            // This cast relies on every tag found here being a ViewHolder of this adapter.
            holder = (ViewHolder) convertView.getTag();
        }
        // Rewritten on each call, since a recycled row would otherwise keep the name of its
        // previous item. The signName view is not touched here.
        holder.subscribe_itemOne_name.setText(mDatas.get(position).getClassName());
        // The icon number is the position plus one. For example, position 0 maps to dingyue2_1,
        // and position 10 maps to dingyue2_11 and, when checked, dingyuesel2_11. Positions from 11
        // up match no case and leave both images unchanged, so a recycled row keeps its earlier
        // images.
        switch (position){
            case 0:
                holder.subscribe_itemOne_img.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.dingyue2_1));
                // The item's check flag picks between this position's selected image and the
                // dingyueunsel image shared by all positions.
                if(mDatas.get(position).isIsCheck()){
                    holder.subscribe_itemOne_sel.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.dingyuesel2_1));
                }else{
                    holder.subscribe_itemOne_sel.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.dingyueunsel));
                }
                break;
            case 1:
                holder.subscribe_itemOne_img.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.dingyue2_2));
                if(mDatas.get(position).isIsCheck()){
                    holder.subscribe_itemOne_sel.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.dingyuesel2_2));
                }else{
                    holder.subscribe_itemOne_sel.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.dingyueunsel));
                }
                break;
            case 2:
                holder.subscribe_itemOne_img.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.dingyue2_3));
                if(mDatas.get(position).isIsCheck()){
                    holder.subscribe_itemOne_sel.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.dingyuesel2_3));
                }else{
                    holder.subscribe_itemOne_sel.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.dingyueunsel));
                }
                break;
            case 3:
                holder.subscribe_itemOne_img.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.dingyue2_4));
                if(mDatas.get(position).isIsCheck()){
                    holder.subscribe_itemOne_sel.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.dingyuesel2_4));
                }else{
                    holder.subscribe_itemOne_sel.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.dingyueunsel));
                }
                break;
            case 4:
                holder.subscribe_itemOne_img.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.dingyue2_5));
                if(mDatas.get(position).isIsCheck()){
                    holder.subscribe_itemOne_sel.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.dingyuesel2_5));
                }else{
                    holder.subscribe_itemOne_sel.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.dingyueunsel));
                }
                break;
            case 5:
                holder.subscribe_itemOne_img.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.dingyue2_6));
                if(mDatas.get(position).isIsCheck()){
                    holder.subscribe_itemOne_sel.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.dingyuesel2_6));
                }else{
                    holder.subscribe_itemOne_sel.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.dingyueunsel));
                }
                break;
            case 6:
                holder.subscribe_itemOne_img.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.dingyue2_7));
                if(mDatas.get(position).isIsCheck()){
                    holder.subscribe_itemOne_sel.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.dingyuesel2_7));
                }else{
                    holder.subscribe_itemOne_sel.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.dingyueunsel));
                }
                break;
            case 7:
                holder.subscribe_itemOne_img.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.dingyue2_8));
                if(mDatas.get(position).isIsCheck()){
                    holder.subscribe_itemOne_sel.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.dingyuesel2_8));
                }else{
                    holder.subscribe_itemOne_sel.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.dingyueunsel));
                }
                break;
            case 8:
                holder.subscribe_itemOne_img.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.dingyue2_9));
                if(mDatas.get(position).isIsCheck()){
                    holder.subscribe_itemOne_sel.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.dingyuesel2_9));
                }else{
                    holder.subscribe_itemOne_sel.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.dingyueunsel));
                }
                break;
            case 9:
                holder.subscribe_itemOne_img.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.dingyue2_10));
                if(mDatas.get(position).isIsCheck()){
                    holder.subscribe_itemOne_sel.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.dingyuesel2_10));
                }else{
                    holder.subscribe_itemOne_sel.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.dingyueunsel));
                }
                break;
            // Position 10 is the last case handled, and it is the one this adapter covers beyond
            // the first adapter's range.
            case 10:
                holder.subscribe_itemOne_img.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.dingyue2_11));
                if(mDatas.get(position).isIsCheck()){
                    holder.subscribe_itemOne_sel.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.dingyuesel2_11));
                }else{
                    holder.subscribe_itemOne_sel.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.dingyueunsel));
                }
                break;
        }
        // Hands back the tagged row so the list can offer it again as convertView.
        return convertView;
    }

    /**
     * ButterKnife示例 定义静态内部类ViewHolder进行Butterknife初始化
     */
    static class ViewHolder{
        /**
         * Package-private so the binder in this package can set the field directly; the id in each
         * annotation names the layout child that fills it.
         */
        @Bind(R.id.subscribe_itemOne_img)
        ImageView subscribe_itemOne_img;
        @Bind(R.id.subscribe_itemOne_name)
        TextView subscribe_itemOne_name;
        @Bind(R.id.subscribe_itemOne_signName)
        TextView subscribe_itemOne_signName;
        @Bind(R.id.subscribe_itemOne_sel)
        ImageView subscribe_itemOne_sel;

        /**
         * Binding happens inside the constructor, so the view must hold all four ids or
         * construction fails.
         */
        public ViewHolder(View view) {
            ButterKnife.bind(this,view);
        }
    }
}
