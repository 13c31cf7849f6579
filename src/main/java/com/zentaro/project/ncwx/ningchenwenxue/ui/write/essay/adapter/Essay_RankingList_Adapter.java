/*
 * Fills the rows of a ranking list from mDatas. getView reuses or inflates a row, keeps its
 * ViewHolder in the row's tag, styles the rank badge and then writes the cover, title, author and
 * click count. When the holder is first built it records the badge's default look from the layout,
 * and getView restores that look for rows past the top three, because a reused row may still carry
 * a top-three style.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.write.essay.adapter;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.zentaro.project.ncwx.ningchenwenxue.R;
import com.zentaro.project.ncwx.ningchenwenxue.model.Essay_Detail_Data;
import com.zentaro.project.ncwx.ningchenwenxue.ui.base.BaseListAdapter;

/**
 * 续写排行榜  适配器
 */

public class Essay_RankingList_Adapter extends BaseListAdapter<Essay_Detail_Data.ResultBean.FictionListBean>{

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        // A row is inflated only when there is none to reuse or when it has no holder in its tag.
        // The holder stored with setTag is what the else branch reads back, so each row view keeps
        // the same holder while it is reused.
        if(convertView==null||convertView.getTag()==null){
            convertView=getLayoutInflater(mContext).inflate(R.layout.essay_detail_ranking_list_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder=(ViewHolder) convertView.getTag();
        }
        //前三颜色不同
        if (position>2){
            holder.essay_detail_ranking_item_position.setText(position+1+"");
            holder.essay_detail_ranking_item_position.setTextColor(holder.defaultPositionColors);
            holder.essay_detail_ranking_item_position.setBackgroundDrawable(holder.defaultPositionBackground);
        } else {
            switch (position){
                case 0:
                    holder.essay_detail_ranking_item_position.setText(mDatas.get(position).getIndex()+"");
                    holder.essay_detail_ranking_item_position.setTextColor(mContext.getResources().getColor(R.color.white));
                    holder.essay_detail_ranking_item_position.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.campus_list_red_bg));
                    break;
                case 1:
                    holder.essay_detail_ranking_item_position.setText(mDatas.get(position).getIndex()+"");
                    holder.essay_detail_ranking_item_position.setTextColor(mContext.getResources().getColor(R.color.white));
                    holder.essay_detail_ranking_item_position.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.campus_list_blue_32cdbd_bg));
                    break;
                case 2:
                    holder.essay_detail_ranking_item_position.setText(mDatas.get(position).getIndex()+"");
                    holder.essay_detail_ranking_item_position.setTextColor(mContext.getResources().getColor(R.color.white));
                    holder.essay_detail_ranking_item_position.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.campus_list_blue_378ed3_bg));
                    break;

                default:

                    break;
            }
        }
        //设置值
        Glide.with(mContext)
                .load(mDatas.get(position).getFictionImage())
                .error(R.mipmap.main_bottom_empty_img)
                .into(holder.essay_detail_ranking_item_img);
        // Prefixing an empty string turns the value into text; a null name would appear as "null".
        holder.essay_detail_ranking_item_bookName.setText(""+mDatas.get(position).getFictionName());


        // The author line always starts with "by: ", followed by the author name.
        holder.essay_detail_ranking_item_author.setText("by: "+mDatas.get(position).getAuthorName());

        // The click count is shown as plain text, with no formatting.
        holder.essay_detail_ranking_item_readNumber.setText(""+mDatas.get(position).getClickCount());

        return convertView;
    }

    static class ViewHolder{
        @Bind(R.id.essay_detail_ranking_item_position)
        TextView essay_detail_ranking_item_position;
        @Bind(R.id.essay_detail_ranking_item_img)
        ImageView essay_detail_ranking_item_img;
        @Bind(R.id.essay_detail_ranking_item_bookName)
        TextView essay_detail_ranking_item_bookName;
        @Bind(R.id.essay_detail_ranking_item_author)
        TextView essay_detail_ranking_item_author;
        @Bind(R.id.essay_detail_ranking_item_readNumber)
        TextView essay_detail_ranking_item_readNumber;
        ColorStateList defaultPositionColors;
        Drawable defaultPositionBackground;


        /**
         * ButterKnife.bind must run first, because it fills essay_detail_ranking_item_position.
         * The saved colours and background reflect the freshly inflated layout, because a holder
         * is built only for a new row and before getView restyles it.
         */
        public ViewHolder(View view){
            ButterKnife.bind(this,view);
            defaultPositionColors = essay_detail_ranking_item_position.getTextColors();
            defaultPositionBackground = essay_detail_ranking_item_position.getBackground();
        }
    }
}
