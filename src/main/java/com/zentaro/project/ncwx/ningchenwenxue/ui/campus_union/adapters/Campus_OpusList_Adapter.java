/*
 * Shows one row per work in mDatas: cover image, title, time text, and a stats line of reads,
 * comments and collections. getView reuses the holder on a recycled row or inflates a new one. It
 * then fills the row from the item at that position, and Glide loads the image.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.campus_union.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.zentaro.project.ncwx.ningchenwenxue.R;
import com.zentaro.project.ncwx.ningchenwenxue.model.Campus_OpusList_Data;
import com.zentaro.project.ncwx.ningchenwenxue.ui.base.BaseListAdapter;

/**
 * Campus_OpusList_Adapter（校园作品列表Adapter）
 *
 */

public class Campus_OpusList_Adapter extends BaseListAdapter<Campus_OpusList_Data.ResultBean> {
    private boolean flagOne = true;
    /**
     * The row count is exactly mDatas.size(), with no extra header or footer rows.
     */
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
        // A recycled row is reused only if it carries a holder tag. Any other view is replaced by
        // a freshly inflated row.
        if (convertView != null && convertView.getTag() != null){
            holder = (ViewHolder) convertView.getTag();
        }else {
            convertView = getLayoutInflater(mContext).inflate(R.layout.campus_opus_list_item,null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }

        // If the cover fails to load, the main_bottom_empty_img drawable shows in its place.
        Glide.with(mContext)
                .load(mDatas.get(position).getImage())
                .error(R.mipmap.main_bottom_empty_img)
                .into(holder.campus_opusList_item_img);
        holder.campus_opusList_item_zuoPin_title.setText(mDatas.get(position).getFictionName());
        holder.campus_opusList_item_zuoPin_time.setText(mDatas.get(position).getTimeinfo());
        // The stats are joined into one string, so 30 reads, 4 comments and 2 collections show as
        // 30阅读 / 4评论 / 2收藏.
        holder.campus_opusList_item_zuoPin_info.setText(mDatas.get(position).
                getReader()+"阅读 / "+mDatas.get(position).
                getEvalauteIndex()+"评论 / "+mDatas.get(position).getCollect()+"收藏");


        return convertView;
    }
    /**
     * Caches the row's views so that getView finds them without repeated lookups. It is built once
     * per inflated row.
     */
    static class ViewHolder {
        @Bind(R.id.campus_opusList_item_img)
        ImageView campus_opusList_item_img;
        @Bind(R.id.campus_opusList_item_zuoPin_title)
        TextView campus_opusList_item_zuoPin_title;
        @Bind(R.id.campus_opusList_item_zuoPin_time)
        TextView campus_opusList_item_zuoPin_time;
        @Bind(R.id.campus_opusList_item_zuoPin_info)
        TextView campus_opusList_item_zuoPin_info;
        @Bind(R.id.campus_opusList_item_sel_layout)
        RelativeLayout campus_opusList_item_sel_layout;
        @Bind(R.id.campus_opusList_item_unSel_layout)
        RelativeLayout campus_opusList_item_unSel_layout;

        public ViewHolder(View rootView) {
            ButterKnife.bind(this, rootView);


        }
    }
}
