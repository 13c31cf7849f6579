/*
 * Shows a grid of community members as avatars, each tagged with at most one of two role labels.
 * getView reuses a row's tagged ViewHolder when one is present; otherwise it inflates the item
 * layout and binds a new holder. It then chooses label visibility from the user role and loads the
 * avatar with Glide.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.campus_union.adapters;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.zentaro.project.ncwx.ningchenwenxue.R;
import com.zentaro.project.ncwx.ningchenwenxue.model.Campus_Detail_Data;
import com.zentaro.project.ncwx.ningchenwenxue.ui.base.BaseListAdapter;

public class Campus_PersonAdapter extends BaseListAdapter<Campus_Detail_Data.ResultBean.UserItemBean> {

    /**
     * Row count is the size of mDatas, the list held by BaseListAdapter.
     */
    @Override
    public int getCount() {

        return this.mDatas.size();
    }


    /**
     * Per-row image count chosen in the constructor; it is only assigned there within this class.
     */
    private int count;

    public Campus_PersonAdapter() {

        DisplayMetrics metric = new DisplayMetrics();
        int densityDpi = metric.densityDpi;
        /**
         * 根据dpi动态 设置  图片个数
         */
        if (densityDpi < 320) {

            count = 4;
        } else if (densityDpi > 320) {

            count = 5;
        }
    }


    @Override
    public int getItemViewType(int position) {


        return super.getItemViewType(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView != null && convertView.getTag() != null) {
            viewHolder = (ViewHolder) convertView.getTag();
        } else {
            convertView = getLayoutInflater(mContext).inflate(R.layout.campus_person_grid_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }
        // Both labels are set on every call because a recycled row may still show the previous
        // user's label: role 1 shows labelOne, role 2 shows labelTwo, and any other role hides
        // both.
        if (mDatas.get(position).getUserRole() == 1) {

            viewHolder.campus_detail_person_listItem_labelOne.setVisibility(View.VISIBLE);
            viewHolder.campus_detail_person_listItem_labelTwo.setVisibility(View.GONE);
        } else if (mDatas.get(position).getUserRole() == 2) {

            viewHolder.campus_detail_person_listItem_labelOne.setVisibility(View.GONE);
            viewHolder.campus_detail_person_listItem_labelTwo.setVisibility(View.VISIBLE);
        } else {

            viewHolder.campus_detail_person_listItem_labelOne.setVisibility(View.GONE);
            viewHolder.campus_detail_person_listItem_labelTwo.setVisibility(View.GONE);
        }

        // If the image URL fails to load, the empty_touxiang placeholder is shown instead.
        Glide.with(mContext).load(mDatas.get(position).getAuthorImage())
                .error(R.mipmap.empty_touxiang)
                .into(viewHolder.campus_detail_person_listItem_img);

        return convertView;
    }

    /**
     * Holds the three views of one grid item; ButterKnife fills them once, when the row is first
     * inflated.
     */
    static class ViewHolder {
        @Bind(R.id.campus_detail_person_listItem_img)
        ImageView campus_detail_person_listItem_img;
        @Bind(R.id.campus_detail_person_listItem_labelOne)
        TextView campus_detail_person_listItem_labelOne;
        @Bind(R.id.campus_detail_person_listItem_labelTwo)
        TextView campus_detail_person_listItem_labelTwo;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
