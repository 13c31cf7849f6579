/*
 * Turns search results into rows of the campus_main_list_item layout. getView reuses a row only
 * when it already carries a ViewHolder tag; otherwise it inflates and binds a new row. It then
 * copies the name, school, counts and image of the item at position into the holder's views.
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
import com.zentaro.project.ncwx.ningchenwenxue.model.Campus_MainSearch_ListData;
import com.zentaro.project.ncwx.ningchenwenxue.ui.base.BaseListAdapter;

public class Campus_MainSearch_Adapter extends BaseListAdapter<Campus_MainSearch_ListData.ResultBean> {
    @Override
    public int getCount() {
        return mDatas.size();
    }



    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder mViewHolder;
        // A recycled view without a tag cannot supply a holder, so it is handled like no view at
        // all and a fresh row is inflated.
        if ((convertView == null) || (convertView.getTag() == null)) {
            convertView = getLayoutInflater(mContext).inflate(R.layout.campus_main_list_item, null);
            mViewHolder = new ViewHolder(convertView);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }
        // Prepending "" makes the argument a string, so setText never reads a numeric value as a
        // resource id. A null name shows as the text null.
        mViewHolder.campus_main_listItem_bookName.setText(""+mDatas.get(position).getCommunityName());
        // A suffix is appended to the count, so a fiction count of 12 shows as 12部作品; the user
        // count below gets 人 the same way.
        mViewHolder.campus_main_listItem_bookNumber.setText(mDatas.get(position).getFictionCount()+"部作品");
        mViewHolder.campus_main_listItem_personNumber.setText(mDatas.get(position).getUserCount()+"人");
        mViewHolder.campus_main_listItem_xueX.setText(""+mDatas.get(position).getSchoolName());
        // Glide loads into a possibly recycled ImageView, replacing any earlier request for it,
        // and shows empty_touxiang if loading fails.
        Glide.with(mContext)
                .load(mDatas.get(position).getCommunitImage())
                .error(R.mipmap.empty_touxiang)
                .into(mViewHolder.campus_main_listItem_img);
        return convertView;
    }


    static class ViewHolder {

        @Bind(R.id.campus_main_listItem_img)
        ImageView campus_main_listItem_img;
        @Bind(R.id.campus_main_listItem_bookName)
        TextView campus_main_listItem_bookName;
        @Bind(R.id.campus_main_listItem_xueX)
        TextView campus_main_listItem_xueX;
        @Bind(R.id.campus_main_listItem_bookNumber)
        TextView campus_main_listItem_bookNumber;
        @Bind(R.id.campus_main_listItem_personNumber)
        TextView campus_main_listItem_personNumber;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
