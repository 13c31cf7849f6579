/*
 * Shows one row per community item: picture, community name, school name, work count and user
 * count. getView reuses the holder of a recycled row or inflates a new one. It then fills every
 * field from mDatas at that position, and Glide loads the picture.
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
import com.zentaro.project.ncwx.ningchenwenxue.model.Campus_MyList_Data;
import com.zentaro.project.ncwx.ningchenwenxue.ui.base.BaseListAdapter;

/**
 * Campus_MyList_Adapter
 * 我和大学之间
 */

public class Campus_MyList_Adapter extends BaseListAdapter<Campus_MyList_Data.ResultBean> {

    /**
     * The row count follows mDatas directly, so the list has to be notified after mDatas changes.
     */
    @Override
    public int getCount() {
        return mDatas.size();
    }

    /**
     * Delegates to the base class, so no row type of its own is added here.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView != null && convertView.getTag() != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = getLayoutInflater(mContext).inflate(R.layout.campus_main_list_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }

        // Concatenating with "" turns any value into a String for setText, and a null name shows
        // as the text null.
        holder.campus_main_listItem_bookName.setText("" + mDatas.get(position).getCommunityName());
        // Counts get a unit suffix: a fiction count of 12 shows as 12部作品, and a user count of 40
        // shows as 40人.
        holder.campus_main_listItem_bookNumber.setText(mDatas.get(position).getFictionCount() + "部作品");
        holder.campus_main_listItem_personNumber.setText(mDatas.get(position).getUserCount() + "人");
        holder.campus_main_listItem_xueX.setText("" + mDatas.get(position).getSchoolName());

        // If the picture fails to load, the empty_touxiang drawable shows instead.
        Glide.with(mContext)
                .load(mDatas.get(position).getCommunitImage())
                .error(R.mipmap.empty_touxiang)
                .into(holder.campus_main_listItem_img);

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

        public ViewHolder(View rootView) {
            ButterKnife.bind(this, rootView);
        }
    }
}
