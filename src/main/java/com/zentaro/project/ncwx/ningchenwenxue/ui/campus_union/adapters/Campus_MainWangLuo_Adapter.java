/*
 * Renders the wangluo community list from Campus_Main_ListData into rows of the
 * campus_main_wangluo_list_item layout. Every getView call inflates a new row and creates a
 * ViewHolder whose constructor binds the row's views. It tags the row with that holder and fills
 * the image, name, school and counts from the item at position. convertView is not consulted, so
 * no row is reused.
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
import com.zentaro.project.ncwx.ningchenwenxue.model.Campus_Main_ListData;
import com.zentaro.project.ncwx.ningchenwenxue.ui.base.BaseListAdapter;

public class Campus_MainWangLuo_Adapter extends BaseListAdapter<Campus_Main_ListData.ResultBean.CommunityIndexListWangLuoBean> {
    @Override
    public int getCount() {
        return mDatas.size();
    }

    /**
     * Delegates unchanged to the base class, so every item gets whatever view type it reports.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflating with a null parent means layout params from the layout's root are not applied
        // to the returned row.
        View mView = getLayoutInflater(mContext).inflate(R.layout.campus_main_wangluo_list_item, null);
        ViewHolder mViewHolder = new ViewHolder(mView);
        mView.setTag(mViewHolder);
        // Glide loads the community image into the row's ImageView and shows the empty_touxiang
        // mipmap if the load fails.
        Glide.with(mContext)
                .load(mDatas.get(position).getCommunitImage())
                .error(R.mipmap.empty_touxiang)
                .into(mViewHolder.campus_main_wangluo_listItem_img);
        mViewHolder.campus_main_wangluo_listItem_bookName.setText(""+mDatas.get(position).getCommunityName());
        // With a fiction count of 3 the text becomes 3部作品; the user count gets the 人 suffix the
        // same way.
        mViewHolder.campus_main_wangluo_listItem_bookNumber.setText(mDatas.get(position).getFictionCount()+"部作品");
        mViewHolder.campus_main_wangluo_listItem_personNumber.setText(mDatas.get(position).getUserCount()+"人");
        // The "" prefix turns the value into a string, so a null school name appears as the text
        // null.
        mViewHolder.campus_main_wangluo_listItem_xueX.setText(""+mDatas.get(position).getSchoolName());
        return mView;
    }


    static class ViewHolder {

        @Bind(R.id.campus_main_wangluo_listItem_img)
        ImageView campus_main_wangluo_listItem_img;
        @Bind(R.id.campus_main_wangluo_listItem_bookName)
        TextView campus_main_wangluo_listItem_bookName;
        @Bind(R.id.campus_main_wangluo_listItem_xueX)
        TextView campus_main_wangluo_listItem_xueX;
        @Bind(R.id.campus_main_wangluo_listItem_bookNumber)
        TextView campus_main_wangluo_listItem_bookNumber;
        @Bind(R.id.campus_main_wangluo_listItem_personNumber)
        TextView campus_main_wangluo_listItem_personNumber;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
