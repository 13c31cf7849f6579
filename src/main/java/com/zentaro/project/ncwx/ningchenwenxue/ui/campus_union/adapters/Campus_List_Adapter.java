/*
 * Shows a ranked list of communities, one row each with a numbered badge, image, name, school,
 * work count and member count. Rows are recycled through a ViewHolder kept in the view's tag. The
 * first three positions get a white badge text on a coloured background. Other positions restore
 * the default colours and background that the holder captured when its row was first inflated. The
 * badge text is set for every position after the switch.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.campus_union.adapters;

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
import com.zentaro.project.ncwx.ningchenwenxue.model.Campus_Main_ListData;
import com.zentaro.project.ncwx.ningchenwenxue.ui.base.BaseListAdapter;

public class Campus_List_Adapter extends BaseListAdapter<Campus_Main_ListData.ResultBean.CommunityIndexListBean> {
    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only the base class's view type is used; badge styling by rank happens in getView and
        // not through view types.
        return super.getItemViewType(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView != null && convertView.getTag()!=null) {
            holder=(ViewHolder) convertView.getTag();
        }else {
            convertView = getLayoutInflater(mContext).inflate(R.layout.campus_list_list_item, null);
            holder=new ViewHolder(convertView);
            convertView.setTag(holder);
        }


            // Badge colour and background are set on every call from the current position,
            // so a recycled row is restyled for the rank it now shows.
            switch (position){
                case 0:
                    // Row 0 always gets its red badge.
                        holder.campus_list_listItem_position.setText(""+(position+1));
                        // 设置字体颜色
                        holder.campus_list_listItem_position.setTextColor(mContext.getResources().getColor(R.color.white));
                        // 设置字体背景
                        holder.campus_list_listItem_position.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.campus_list_red_bg));

                    break;
                // Rank 2, for example, shows "2" in white on the 32cdbd blue background.
                case 1:
                    holder.campus_list_listItem_position.setText(""+(position+1));
                    // 设置字体颜色
                    holder.campus_list_listItem_position.setTextColor(mContext.getResources().getColor(R.color.white));
                    // 设置字体背景
                    holder.campus_list_listItem_position.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.campus_list_blue_32cdbd_bg));

                    break;
                // Rank 3 uses the 378ed3 blue background.
                case 2:
                    holder.campus_list_listItem_position.setText(""+(position+1));
                    // 设置字体颜色
                    holder.campus_list_listItem_position.setTextColor(mContext.getResources().getColor(R.color.white));
                    // 设置字体背景
                    holder.campus_list_listItem_position.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.campus_list_blue_378ed3_bg));

                    break;
                // A row recycled from a top-three position gets the layout's original colours and
                // background back here. Without this, row 5 could keep row 0's red badge. This
                // branch sets no text, which is set below.
                default:
                    holder.campus_list_listItem_position.setTextColor(holder.defaultTextColors);
                    holder.campus_list_listItem_position.setBackgroundDrawable(holder.defaultBackground);
                    break;
            }
        Glide.with(mContext).load(mDatas.get(position).getCommunitImage()).error(R.mipmap.empty_touxiang).into(holder.campus_list_listItem_img);
        holder.campus_list_listItem_bookName.setText(""+mDatas.get(position).getCommunityName());
        // For example, a fiction count of 4 shows as "4部作品" and a user count of 30 shows as "30人".
        holder.campus_list_listItem_bookNumber.setText(mDatas.get(position).getFictionCount()+"部作品");
        holder.campus_list_listItem_personNumber.setText(mDatas.get(position).getUserCount()+"人");
        holder.campus_list_listItem_xueX.setText(""+mDatas.get(position).getSchoolName());
        // Sets the badge text for every position, including the default branch: position 7 shows
        // "8".
        holder.campus_list_listItem_position.setText(""+(position+1));


        return convertView;
    }

      static class ViewHolder {
          @Bind(R.id.campus_list_listItem_position)
          TextView campus_list_listItem_position;
          @Bind(R.id.campus_list_listItem_img)
           ImageView campus_list_listItem_img;
          @Bind(R.id.campus_list_listItem_bookName)
          TextView campus_list_listItem_bookName;
          @Bind(R.id.campus_list_listItem_xueX)
          TextView campus_list_listItem_xueX;

          @Bind(R.id.campus_list_listItem_bookNumber)
          TextView campus_list_listItem_bookNumber;

          @Bind(R.id.campus_list_listItem_personNumber)
          TextView campus_list_listItem_personNumber;

          /**
           * Captured in the constructor, right after inflation and before getView applies any rank
           * styling, so these values are the layout's own defaults.
           */
          ColorStateList defaultTextColors;
          Drawable defaultBackground;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
            // bind must run first, because the position field is null until ButterKnife fills it.
            defaultTextColors = campus_list_listItem_position.getTextColors();
            defaultBackground = campus_list_listItem_position.getBackground();
        }
    }
}
