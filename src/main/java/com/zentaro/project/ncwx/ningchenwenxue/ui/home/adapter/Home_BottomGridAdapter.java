/*
 * Shows one book per grid cell from the inherited mDatas list of Home_BottomBook_Data.ResultBean
 * items. getView reuses or creates a tagged ViewHolder, writes the name, author and status name as
 * text, and then picks where the cover comes from. An item with no cover URL gets the empty
 * placeholder directly; any other item goes through ImageManager with that placeholder.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.home.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zentaro.project.ncwx.ningchenwenxue.R;
import com.zentaro.project.ncwx.ningchenwenxue.model.Home_BottomBook_Data;
import com.zentaro.project.ncwx.ningchenwenxue.net.ImageManager;
import com.zentaro.project.ncwx.ningchenwenxue.ui.base.BaseListAdapter;

/**
 * <h1>首页底部的书库目录的表格的适配器</h1>
 * */
public class Home_BottomGridAdapter extends BaseListAdapter<Home_BottomBook_Data.ResultBean> {
    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // A view without a holder in its tag is never cast; it is replaced by a freshly inflated
        // cell.
        if (convertView != null && convertView.getTag() != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = getLayoutInflater(mContext).inflate(R.layout.home_bottom_gridview_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        holder.home_noGridView_item_name.setText(""+mDatas.get(position).getFictionName());
        holder.home_noGridView_item_author.setText(""+mDatas.get(position).getAuthorName());
        holder.home_noGridView_item_tag.setText(""+mDatas.get(position).getFictionStatusName());

        // Null is checked before length, so an item without an image never calls length on null.
        // Both a null and an empty string lead to the placeholder without any load request.
        if (mDatas.get(position).getFictionImage() == null || mDatas.get(position).getFictionImage().length() ==0){
            holder.home_noGridView_item_img.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.main_bottom_empty_img));
        }else{
            // The same placeholder drawable is passed in both drawable slots, and it is fetched
            // from resources twice on every bind.
            ImageManager.loadImage(mDatas.get(position).getFictionImage(),
                    holder.home_noGridView_item_img,
                    mContext.getResources().getDrawable(R.mipmap.main_bottom_empty_img),
                    mContext.getResources().getDrawable(R.mipmap.main_bottom_empty_img));
        }
        return convertView;
    }

    static
    class ViewHolder {
        @Bind(R.id.home_noGridView_item_name)
        TextView home_noGridView_item_name;
        @Bind(R.id.home_noGridView_item_img)
        ImageView home_noGridView_item_img;
        @Bind(R.id.home_noGridView_item_author)
        TextView home_noGridView_item_author;
        @Bind(R.id.home_noGridView_item_tag)
        TextView home_noGridView_item_tag;



        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
