/*
 * Fills the rows of the popular ranking list from mDatas, using the same row layout and holder
 * pattern as the essay ranking adapter. getView reuses or inflates a row, styles its rank badge by
 * position, then writes the index, cover, title, author and click count. Unlike that adapter,
 * every row's badge text comes from the item's getIndex, and rows past the third get fixed colour
 * resources instead of saved defaults.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.write.essay.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.zentaro.project.ncwx.ningchenwenxue.R;
import com.zentaro.project.ncwx.ningchenwenxue.model.Write_Essay_Book_ListData;
import com.zentaro.project.ncwx.ningchenwenxue.ui.base.BaseListAdapter;

/**
 * 流行排行榜  适配器
 */

public class Popular_RankingList_Adapter  extends BaseListAdapter<Write_Essay_Book_ListData.ResultBean> {

    private boolean flagOne = true;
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

        // A new row is inflated when nothing can be reused or the reused view has no holder. The
        // holder is kept in the tag so later calls get its bound views without another lookup.
        if(convertView==null||convertView.getTag()==null){
            convertView=getLayoutInflater(mContext).inflate(R.layout.essay_detail_ranking_list_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder=(ViewHolder) convertView.getTag();
        }
        //前三颜色不同
        switch (position){
            case 0:
                holder.essay_detail_ranking_item_position.setText(mDatas.get(position).getIndex()+"");
                holder.essay_detail_ranking_item_position.setTextColor(mContext.getResources().getColor(R.color.white));
                holder.essay_detail_ranking_item_position.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.campus_list_red_bg));
                flagOne = false;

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
                holder.essay_detail_ranking_item_position.setTextColor(mContext.getResources().getColor(R.color.btn_text_sel));
                holder.essay_detail_ranking_item_position.setBackgroundDrawable(mContext.getResources().getDrawable(R.color.white));
                break;

        }
        //设置值
        holder.essay_detail_ranking_item_position.setText(mDatas.get(position).getIndex()+"");
        // Glide loads the cover into the row's ImageView and falls back to the empty-image mipmap
        // if loading fails.
        Glide.with(mContext)
                .load(mDatas.get(position).getFictionImage())
                .error(R.mipmap.main_bottom_empty_img)
                .into(holder.essay_detail_ranking_item_img);
        // Concatenating with an empty string makes the value text; a null name would appear as
        // "null".
        holder.essay_detail_ranking_item_bookName.setText(""+mDatas.get(position).getFictionName());


        // The author line is "by: " followed by the name.
        holder.essay_detail_ranking_item_author.setText("by: "+mDatas.get(position).getAuthorName());

        holder.essay_detail_ranking_item_readNumber.setText(""+mDatas.get(position).getClickCount() );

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


        /**
         * Only binds the five views. Unlike the essay adapter's holder, it keeps no default badge
         * look, because getView sets fixed resources for the lower ranks.
         */
        public ViewHolder(View view){
            ButterKnife.bind(this,view);
        }
    }
}
