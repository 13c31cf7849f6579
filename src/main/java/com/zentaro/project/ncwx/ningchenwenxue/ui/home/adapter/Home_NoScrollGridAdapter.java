/*
 * Drives a grid of fixed menu cells whose label and icon depend only on the cell's position, not
 * on the data items. The raw BaseListAdapter's mDatas list is read only for its size, so the
 * caller decides how many cells appear while getView supplies their content from a switch.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.home.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zentaro.project.ncwx.ningchenwenxue.R;
import com.zentaro.project.ncwx.ningchenwenxue.ui.base.BaseListAdapter;

/**
 * <h1>首页的不能滑动的表格控件的适配器</h1>
 * */
public class Home_NoScrollGridAdapter extends BaseListAdapter{
    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // Holder reuse follows the same tag pattern as the other adapters: a missing or untagged
        // view is inflated and tagged, and a tagged one is reused.
        if (convertView != null && convertView.getTag() != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = getLayoutInflater(mContext).inflate(R.layout.home_noscroll_gridview_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        // Positions 0 to 5 each set a label and a matching mipmap; for example, position 2 gets
        // the third label and home_nogridview_img3. From position 6 on, the default branch changes
        // nothing, so a new cell keeps the layout's own text and image and a recycled cell keeps
        // what it showed before.
        switch (position){
            case 0:
                holder.home_noGridView_item_name.setText("排行榜");
                holder.home_noGridView_item_img.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.home_nogridview_img1));
                break;
            case 1:
                holder.home_noGridView_item_name.setText("分类");
                holder.home_noGridView_item_img.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.home_nogridview_img2));
                break;
            case 2:
                holder.home_noGridView_item_name.setText("完本");
                holder.home_noGridView_item_img.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.home_nogridview_img3));
                break;
            case 3:
                holder.home_noGridView_item_name.setText("校园联盟");
                holder.home_noGridView_item_img.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.home_nogridview_img4));
                break;
            case 4:
                holder.home_noGridView_item_name.setText("超精华");
                holder.home_noGridView_item_img.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.home_nogridview_img5));
                break;
            case 5:
                holder.home_noGridView_item_name.setText("推荐");
                holder.home_noGridView_item_img.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.home_nogridview_img6));
                break;
            default:
                break;
        }
        return convertView;
    }

    static
    class ViewHolder {
        @Bind(R.id.home_noGridView_item_name)
        TextView home_noGridView_item_name;
        @Bind(R.id.home_noGridView_item_img)
        ImageView home_noGridView_item_img;


        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
