/*
 * Renders each entry of mDatas as an essay-collection row with an image, title, intro, two counts
 * and a status. getView reuses a tagged recycled row, or inflates and binds a new one, and then
 * overwrites every field from the entry at that position.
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
import com.zentaro.project.ncwx.ningchenwenxue.model.Write_Essay_ListData;
import com.zentaro.project.ncwx.ningchenwenxue.ui.base.BaseListAdapter;

public class Fragment_Three_EssayBook_ListAdapter extends BaseListAdapter<Write_Essay_ListData.ResultBean> {

    @Override
    public int getCount() {
        // The row count equals the size of mDatas, which is inherited from BaseListAdapter.
        return mDatas.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;

        // A recycled view without a ViewHolder tag is replaced by a freshly inflated row.
        if (convertView != null && convertView.getTag() != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = getLayoutInflater(mContext).inflate(R.layout.fragment_three_essaybook_list_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }


        // Glide replaces any earlier load on a reused row's ImageView and falls back to the essay
        // image when loading fails.
        Glide.with(mContext)
                .load(mDatas.get(position).getFileImage())
                .error(R.mipmap.fragment_three_essay_img)
                .into(holder.fragment_three_essayBook_item_img);

        // Appending "" converts numbers to text, and a null value is shown as the text "null".
        holder.fragment_three_essayBook_item_title.setText(mDatas.get(position).getTitle()+"");//item集名
        holder.fragment_three_essayBook_item_name.setText(mDatas.get(position).getIntro()+"");//item简介
        holder.fragment_three_essayBook_item_book_number.setText(mDatas.get(position).getFictionCount()+"");//item包含文章数
        holder.fragment_three_essayBook_item_hot_number.setText(mDatas.get(position).getClickCount()+"");//item点击次数
        holder.fragment_three_essayBook_item_state.setText(mDatas.get(position).getStatusName()+"");//item文章状态

        return convertView;
    }

    /**
     * The holder is static, and ButterKnife.bind fills its six fields from the row view when it is
     * constructed.
     */
    static class ViewHolder {

        @Bind(R.id.fragment_three_essayBook_item_img)
        ImageView fragment_three_essayBook_item_img;
        @Bind(R.id.fragment_three_essayBook_item_title)
        TextView fragment_three_essayBook_item_title;
        @Bind(R.id.fragment_three_essayBook_item_name)
        TextView fragment_three_essayBook_item_name;
        @Bind(R.id.fragment_three_essayBook_item_book_number)
        TextView fragment_three_essayBook_item_book_number;
        @Bind(R.id.fragment_three_essayBook_item_hot_number)
        TextView fragment_three_essayBook_item_hot_number;
        @Bind(R.id.fragment_three_essayBook_item_state)
        TextView fragment_three_essayBook_item_state;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
