/*
 * Lists an author's works, one row per entry in mDatas, each showing a cover image, the work's
 * name, its update time and a combined read, comment and collect line. getView reuses a recycled
 * row only when its tag holds a ViewHolder, and otherwise inflates the work row layout and binds a
 * new holder. It then fills every held view from the entry at that position.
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
import com.zentaro.project.ncwx.ningchenwenxue.model.Author_Book_ListData;
import com.zentaro.project.ncwx.ningchenwenxue.ui.base.BaseListAdapter;

public class Author_Detail_ListAdapter extends BaseListAdapter<Author_Book_ListData.ResultBean> {




    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder ;
        //判断缓存存不存在
        if (convertView == null || convertView.getTag() == null) {//view重用
            convertView = getLayoutInflater(mContext).inflate(R.layout.author_detail_list_item_zuopin, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        //加载图片
        Glide.with(mContext).load(mDatas.get(position).getFictiomImage())
                .error(R.mipmap.main_bottom_empty_img)
                .into(holder.author_detail_item_zuoPin_img);
        holder.author_detail_item_zuoPin_title.setText(""+mDatas.get(position).getFictionName());
        holder.author_detail_item_zuoPin_time.setText(""+mDatas.get(position).getUpdateTime());
        // The three counts are joined with their labels and slashes, so 120, 5 and 8 become "120阅读
        // / 5评论 / 8收藏".
        holder.author_detail_item_zuoPin_info.setText(mDatas.get(position).getReadCount()+"阅读"
                +" / "+mDatas.get(position).getPostCount()+"评论"+" / "+mDatas.get(position).getCollectCount()+"收藏");

        return convertView;
    }

    /**
     * Holds the four bound row views so they are looked up once per inflated row.
     */
    static class ViewHolder {
        @Bind(R.id.author_detail_item_zuoPin_img)
        ImageView author_detail_item_zuoPin_img;
        @Bind(R.id.author_detail_item_zuoPin_title)
        TextView author_detail_item_zuoPin_title;
        @Bind(R.id.author_detail_item_zuoPin_time)
        TextView author_detail_item_zuoPin_time;
        @Bind(R.id.author_detail_item_zuoPin_info)
        TextView author_detail_item_zuoPin_info;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
