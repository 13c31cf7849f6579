/*
 * Shows a list adapter for an author's communities, one row each, using the campus list row
 * layout: the name as text and the logo loaded by Glide. Rows are recycled through a ViewHolder
 * kept in the view's tag, and the holder hides the row's other columns once when it is created.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.author.adapeter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zentaro.project.ncwx.ningchenwenxue.R;
import com.zentaro.project.ncwx.ningchenwenxue.model.Author_Detail_InfoData;
import com.zentaro.project.ncwx.ningchenwenxue.ui.base.BaseListAdapter;

/**
 * 作者资料页——所在社团列表
 * One community per row (logo and name). The row click is handled by AuthorDetail_InfoActivity.
 */
public class Author_InfoCampus_ListAdapter extends BaseListAdapter<Author_Detail_InfoData.ResultBean.CommunityListBean> {

    @Override
    public int getCount() {
        // The row count follows the base class's data list.
        return mDatas.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled view with no holder tag is treated as new and inflated again.
        if (convertView != null && convertView.getTag() != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            // Inflated with no parent, so the row's root layout params from the XML are not
            // applied.
            convertView = getLayoutInflater(mContext).inflate(R.layout.campus_main_list_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }

        // The "" + prefix turns a null name into the text "null" instead of throwing.
        holder.campus_main_listItem_bookName.setText("" + mDatas.get(position).getComName());
        // Glide shows the default avatar when the logo url is null or the load fails.
        Glide.with(mContext)
                .load(mDatas.get(position).getComImage())
                .error(R.mipmap.empty_touxiang)
                .into(holder.campus_main_listItem_img);

        return convertView;
    }

    static class ViewHolder {
        ImageView campus_main_listItem_img;
        TextView campus_main_listItem_bookName;

        /**
         * The hidden columns are set once here; recycled rows reuse this holder, so they stay
         * hidden without work in getView.
         */
        public ViewHolder(View rootView) {
            campus_main_listItem_img = (ImageView) rootView.findViewById(R.id.campus_main_listItem_img);
            campus_main_listItem_bookName = (TextView) rootView.findViewById(R.id.campus_main_listItem_bookName);
            // 这里只有社团的名称和图标，学校和数量两栏不显示
            rootView.findViewById(R.id.campus_main_listItem_xueX).setVisibility(View.GONE);
            rootView.findViewById(R.id.campus_main_listItem_bookNumber).setVisibility(View.GONE);
            rootView.findViewById(R.id.campus_main_listItem_personNumber).setVisibility(View.GONE);
        }
    }
}
