/*
 * Lists an author's activity feed, one row per entry in mDatas. Each row shows the poster's
 * avatar, name, a title and content, plus an embedded block whose meaning depends on the entry's
 * getActionGener value. Values 1 and 4 show a whole work with its author and counts, while 2 and 3
 * show a section name and its content. getView reuses a row whose tag holds a ViewHolder, and
 * otherwise inflates the activity layout and binds a new holder. It fills the common views before
 * choosing the block.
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
import com.zentaro.project.ncwx.ningchenwenxue.model.Author_Dynamic_ListData;
import com.zentaro.project.ncwx.ningchenwenxue.ui.base.BaseListAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

public class Author_Detail_ListAdapter2 extends BaseListAdapter<Author_Dynamic_ListData.ResultBean> {




    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder ;
        //判断缓存存不存在
        if (convertView == null || convertView.getTag() == null) {//view重用
            convertView = getLayoutInflater(mContext).inflate(R.layout.author_detail_list_item_dongtai, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        //加载图片
        Glide.with(mContext).load(mDatas.get(position).getUserImage())
                .error(R.mipmap.main_bottom_empty_img)
                .into(holder.author_detail_item_dongTai_title_img);
        holder.author_detail_item_dongTai_title_name.setText(""+mDatas.get(position).getAuthorName());
        holder.author_detail_item_dongTai_title_bookName.setText(""+mDatas.get(position).getTitle());
        holder.author_detail_item_dongTai_comment.setText(""+mDatas.get(position).getContent());
        // Types 1 and 4 show a work: its cover, its name, "著：" followed by the author name, and
        // the counts joined by slashes, so 120, 5 and 8 become "120 / 5 / 8".
        if (mDatas.get(position).getActionGener() == 1 || mDatas.get(position).getActionGener() == 4){
            Glide.with(mContext).load(mDatas.get(position).getFiction().getFictiomImage())
                    .error(R.mipmap.main_bottom_empty_img)
                    .into(holder.author_detail_item_dongTai_styleOne_img);
            holder.author_detail_item_zuoPin_title.setText(""+mDatas.get(position).getFiction().getFictionName());
            // The time view is made visible again because a recycled row last used for type 2 or 3
            // left it invisible.
            holder.author_detail_item_zuoPin_time.setVisibility(View.VISIBLE);
            holder.author_detail_item_zuoPin_time.setText("著："+mDatas.get(position).getFiction().getAuthorName());
            holder.author_detail_item_zuoPin_info.setText(mDatas.get(position).getFiction().getReadCount()+" / "
                    +mDatas.get(position).getFiction().getPostCount()+" / "+mDatas.get(position).getFiction().getCollectCount());
            holder.author_detail_item_zuoPin_day.setText(""+mDatas.get(position).getAddTime());
        }else if (mDatas.get(position).getActionGener() == 2 || mDatas.get(position).getActionGener() == 3){
            Glide.with(mContext).load(mDatas.get(position).getFiction().getFictiomImage())
                    .error(R.mipmap.main_bottom_empty_img)
                    .into(holder.author_detail_item_dongTai_styleOne_img);
            holder.author_detail_item_zuoPin_title.setText(""+mDatas.get(position).getFiction().getSectionName());
            holder.author_detail_item_zuoPin_info.setText(""+mDatas.get(position).getFiction().getSectionContent());
            // INVISIBLE rather than GONE keeps the time view's space, so the block keeps the same
            // layout as for types 1 and 4.
            holder.author_detail_item_zuoPin_time.setVisibility(View.INVISIBLE);
            holder.author_detail_item_zuoPin_day.setText(""+mDatas.get(position).getAddTime());
        }
        // Any other action value skips both branches, so the embedded block keeps whatever text
        // and image the recycled row last showed.
        return convertView;
    }

    /**
     * Holds the nine bound row views. The embedded block views are refilled on each getView call,
     * and author_detail_item_zuoPin_time is the only one whose visibility is switched.
     */
    static class ViewHolder {
        @Bind(R.id.author_detail_item_dongTai_title_img)
        CircleImageView author_detail_item_dongTai_title_img;
        @Bind(R.id.author_detail_item_dongTai_title_name)
        TextView author_detail_item_dongTai_title_name;
        @Bind(R.id.author_detail_item_dongTai_title_bookName)
        TextView author_detail_item_dongTai_title_bookName;
        @Bind(R.id.author_detail_item_dongTai_comment)
        TextView author_detail_item_dongTai_comment;
        @Bind(R.id.author_detail_item_zuoPin_day)
        TextView author_detail_item_zuoPin_day;

        @Bind(R.id.author_detail_item_dongTai_styleOne_img)
        ImageView author_detail_item_dongTai_styleOne_img;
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
