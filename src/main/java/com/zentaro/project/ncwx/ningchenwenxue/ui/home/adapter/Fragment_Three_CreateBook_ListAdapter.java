/*
 * Renders each entry of mDatas as one row showing a cover image, category, name and five counts.
 * getView reuses a recycled row when it carries a ViewHolder tag; otherwise it inflates a new row,
 * binds a holder to it and stores the holder as the tag. It then fills every field from the entry
 * at that position, so a reused row never keeps values from its previous entry.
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
import com.zentaro.project.ncwx.ningchenwenxue.model.Write_Book_ListData;
import com.zentaro.project.ncwx.ningchenwenxue.ui.base.BaseListAdapter;

public class Fragment_Three_CreateBook_ListAdapter extends BaseListAdapter<Write_Book_ListData.ResultBean.ItemBean> {

    @Override
    public int getCount() {
        // The row count is exactly the size of mDatas, which is inherited from BaseListAdapter.
        return mDatas.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;

        // A recycled view without a tag is not cast; a fresh row is inflated instead.
        if (convertView != null && convertView.getTag() != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            // With a null root, the row's XML layout parameters are not resolved against the
            // parent list.
            convertView = getLayoutInflater(mContext).inflate(R.layout.fragment_three_createbook_list_item2, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }


        // Glide replaces any earlier load on this ImageView, which matters for a reused row, and
        // shows the error image when loading fails.
        Glide.with(mContext)
                .load(mDatas.get(position).getFictionImage())
                .error(R.mipmap.main_bottom_empty_img)
                .into(holder.fragment_three_createBook_item_img);

        // Appending "" turns each value into text; a null value is shown as the text "null".
        holder.fragment_three_createBook_item_tag.setText(mDatas.get(position).getCategoryName()+"");//item分类
        holder.fragment_three_createBook_item_title.setText(mDatas.get(position).getFictionName()+"");//item书名
        holder.fragment_three_createBook_item_liulan_number.setText(mDatas.get(position).getReader()+"");//item浏览次数
        holder.fragment_three_createBook_item_gz_number.setText(mDatas.get(position).getCollect()+"");//item关注次数
        holder.fragment_three_createBook_item_write_number.setText(mDatas.get(position).getCharacter()+"");//item写作字数
        holder.fragment_three_createBook_item_book_number.setText(mDatas.get(position).getPublish()+"");//item发布章节数
        holder.fragment_three_createBook_item_bookDraft_number.setText(mDatas.get(position).getNotPublish()+"");//item存稿章节数

        return convertView;
    }

    /**
     * A static class holds no reference to the adapter, and ButterKnife.bind fills all eight
     * fields when it is constructed.
     */
    static class ViewHolder {

        @Bind(R.id.fragment_three_createBook_item_img)
        ImageView fragment_three_createBook_item_img;
        @Bind(R.id.fragment_three_createBook_item_title)
        TextView fragment_three_createBook_item_title;
        @Bind(R.id.fragment_three_createBook_item_tag)
        TextView fragment_three_createBook_item_tag;
        @Bind(R.id.fragment_three_createBook_item_liulan_number)
        TextView fragment_three_createBook_item_liulan_number;
        @Bind(R.id.fragment_three_createBook_item_gz_number)
        TextView fragment_three_createBook_item_gz_number;
        @Bind(R.id.fragment_three_createBook_item_write_number)
        TextView fragment_three_createBook_item_write_number;
        @Bind(R.id.fragment_three_createBook_item_book_number)
        TextView fragment_three_createBook_item_book_number;
        @Bind(R.id.fragment_three_createBook_item_bookDraft_number)
        TextView fragment_three_createBook_item_bookDraft_number;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
