/*
 * Fills each row of a book list from the inherited mDatas list of BookCase_ListData.ResultBean
 * items. getView either reuses the ViewHolder kept in a recycled view's tag, or inflates a new row
 * and lets ButterKnife fill a new holder. It then writes the cover, class name, title, status
 * icon, author and four counts into that holder. The size of the list alone decides how many rows
 * appear.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.home.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.zentaro.project.ncwx.ningchenwenxue.R;
import com.zentaro.project.ncwx.ningchenwenxue.model.BookCase_ListData;
import com.zentaro.project.ncwx.ningchenwenxue.ui.base.BaseListAdapter;

/**
 * <h1>我的书系统的适配器</h1>
 * */
public class Home_Book_Fragment_ListAdapter extends BaseListAdapter<BookCase_ListData.ResultBean> {
    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // A recycled view with no holder in its tag is treated like a new one and inflated afresh;
        // a tagged view skips both inflation and the view lookups.
        if (convertView != null && convertView.getTag() != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            // Because the parent is null, the layout_ attributes on the item's root view are not
            // applied when inflating.
            convertView = getLayoutInflater(mContext).inflate(R.layout.home_book_fragment_list_item2, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        // Glide loads the cover into the image view and puts the empty placeholder in its place if
        // the load fails.
        Glide.with(mContext).load(mDatas.get(position).getFictionImage())
                .error(R.mipmap.main_bottom_empty_img).into( holder.fragment_two_item_img);
        // Concatenating with an empty string turns whatever each getter returns into text before
        // setText; a null value shows up as the word null.
        holder.fragment_two_item_tag.setText("" + mDatas.get(position).getClassName());
        holder.fragment_two_item_title.setText(""+mDatas.get(position).getFictionName());

        // Status 1 shows only the first icon and status 2 only the second. For any other value
        // neither branch runs, so a recycled row keeps the icon visibility left over from the book
        // it showed before.
        if (mDatas.get(position).getBookStatus() == 1){
            holder.fragment_two_item_state_one.setVisibility(View.VISIBLE);
            holder.fragment_two_item_state_two.setVisibility(View.INVISIBLE);
        }else if (mDatas.get(position).getBookStatus() == 2){
            holder.fragment_two_item_state_one.setVisibility(View.INVISIBLE);
            holder.fragment_two_item_state_two.setVisibility(View.VISIBLE);
        }

        holder.fragment_two_item_author_name.setText(""+mDatas.get(position).getAuthorName());
        holder.fragment_two_item_liulan_number.setText(""+mDatas.get(position).getReadCount());
        holder.fragment_two_item_gz_number.setText(""+mDatas.get(position).getCollectCount());
        holder.fragment_two_item_info_number.setText(""+mDatas.get(position).getPostCount());

        holder.fragment_two_item_bookZJ_number.setText(""+mDatas.get(position).getSectionIndex());
        holder.fragment_two_item_bookZJTotal_number.setText(""+mDatas.get(position).getSectionTotalCount());

        return convertView;
    }

    static
    class ViewHolder {
        @Bind(R.id.fragment_two_item_img)
        ImageView fragment_two_item_img;
        @Bind(R.id.fragment_two_item_tag)
        TextView fragment_two_item_tag;
        @Bind(R.id.fragment_two_item_title)
        TextView fragment_two_item_title;
        @Bind(R.id.fragment_two_item_state_one)
        ImageView fragment_two_item_state_one;
        @Bind(R.id.fragment_two_item_state_two)
        ImageView fragment_two_item_state_two;
        @Bind(R.id.fragment_two_item_author_name)
        TextView fragment_two_item_author_name;
        @Bind(R.id.fragment_two_item_liulan_number)
        TextView fragment_two_item_liulan_number;
        @Bind(R.id.fragment_two_item_gz_number)
        TextView fragment_two_item_gz_number;
        @Bind(R.id.fragment_two_item_info_number)
        TextView fragment_two_item_info_number;
        @Bind(R.id.fragment_two_item_bookZJ_number)
        TextView fragment_two_item_bookZJ_number;
        @Bind(R.id.fragment_two_item_bookZJTotal_number)
        TextView fragment_two_item_bookZJTotal_number;
        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
