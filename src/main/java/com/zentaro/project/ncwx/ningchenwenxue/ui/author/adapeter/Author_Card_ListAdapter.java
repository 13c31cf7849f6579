/*
 * Feeds a list view with author cards, one row per entry in mDatas, each showing a card image, a
 * name and a count. getView reuses a recycled row when its tag carries a ViewHolder, and otherwise
 * inflates a fresh row, binds a new ViewHolder through ButterKnife and stores it in the tag. It
 * then fills the held views from the entry at that position.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.author.adapeter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.zentaro.project.ncwx.ningchenwenxue.R;
import com.zentaro.project.ncwx.ningchenwenxue.model.Author_Card_ListData;
import com.zentaro.project.ncwx.ningchenwenxue.ui.base.BaseListAdapter;

public class Author_Card_ListAdapter extends BaseListAdapter<Author_Card_ListData.ResultBean> {




    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder ;
        //判断缓存存不存在
        if (convertView == null || convertView.getTag() == null) {//view重用
            convertView = getLayoutInflater(mContext).inflate(R.layout.author_card_list_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        //加载图片
        Glide.with(mContext).load(mDatas.get(position).getCardImage())
                .error(R.mipmap.card_empty)
                .into(holder.author_card_item_img);
        // Concatenating with an empty string turns each value into text, so a null name shows as
        // "null" and a numeric count reaches setText as a string rather than as a resource id.
        holder.author_card_item_name.setText(""+mDatas.get(position).getCardName());
        holder.author_card_item_number.setText(""+mDatas.get(position).getCardCount());

        return convertView;
    }

    /**
     * Caches the three row views so they are looked up once per inflated row instead of on every
     * getView call.
     */
    static class ViewHolder {
        @Bind(R.id.author_card_item_img)
        ImageView author_card_item_img;
        @Bind(R.id.author_card_item_name)
        TextView author_card_item_name;
        @Bind(R.id.author_card_item_number)
        TextView author_card_item_number;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
