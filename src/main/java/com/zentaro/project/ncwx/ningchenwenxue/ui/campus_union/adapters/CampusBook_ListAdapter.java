/*
 * Fills each row of a book list from the inherited mDatas list: cover image, title, time and a
 * combined readers, comments and favourites line. A row view is inflated once, and its ViewHolder
 * is stored in the view's tag so later calls reuse it. Every call rewrites all four views from the
 * current position, so a recycled row shows no data from its previous item.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.campus_union.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.zentaro.project.ncwx.ningchenwenxue.R;
import com.zentaro.project.ncwx.ningchenwenxue.model.Campus_Detail_Data;
import com.zentaro.project.ncwx.ningchenwenxue.ui.base.BaseListAdapter;

public class CampusBook_ListAdapter extends BaseListAdapter<Campus_Detail_Data.ResultBean.ExcellentFictionBean> {
    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled view without a tag is treated like no view at all and a fresh row is
        // inflated, so the cast below only ever sees a holder this adapter stored.
        if (convertView != null && convertView.getTag()!=null) {
            holder=(ViewHolder)convertView.getTag();
        }else {
            convertView = getLayoutInflater(mContext).inflate(R.layout.campus_book_list_item_zuopin, null);
            holder=new ViewHolder(convertView);
            convertView.setTag(holder);

        }
        // The image is loaded again on every call, so a reused row gets the new cover. If the load
        // fails, the empty placeholder mipmap is shown instead.
        Glide.with(mContext).load(mDatas.get(position).getImage()).error(R.mipmap.main_bottom_empty_img).into(holder.campus_book_list_item_img);

        // Prefixing "" turns the value into a String, so a null title shows as the text "null"
        // rather than failing.
        holder.campus_book_list_item_zuoPin_title.setText(""+mDatas.get(position).getFictionName());
        holder.campus_book_list_item_zuoPin_time.setText(""+mDatas.get(position).getTimeinfo());
        // For example, reader 12, evaluate index 3 and collect 5 give "12阅读 / 3评论 / 5收藏".
        holder.campus_book_list_item_zuoPin_info.setText(mDatas.get(position).getReader()+"阅读"+" / "+mDatas.get(position).getEvalauteIndex()+"评论"+" / "+mDatas.get(position).getCollect()+"收藏");
        return convertView;
    }

     static class ViewHolder {
        @Bind(R.id.campus_book_list_item_img)
        ImageView campus_book_list_item_img;
        @Bind(R.id.campus_book_list_item_zuoPin_time)
        TextView campus_book_list_item_zuoPin_time;
        @Bind(R.id.campus_book_list_item_zuoPin_title)
        TextView campus_book_list_item_zuoPin_title;
        @Bind(R.id.campus_book_list_item_zuoPin_info)
        TextView campus_book_list_item_zuoPin_info;
        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
