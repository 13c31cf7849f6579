/*
 * Turns a list of fiction search results into list rows showing cover, title, author and a line of
 * reader, comment and favourite counts. getView reuses a recycled row when it carries a holder
 * tag. Otherwise it inflates the row layout, binds a new ViewHolder through ButterKnife and stores
 * it as the tag. The data list mDatas and the context mContext come from the BaseListAdapter
 * superclass.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.search.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.zentaro.project.ncwx.ningchenwenxue.R;
import com.zentaro.project.ncwx.ningchenwenxue.model.Home_search_ListData;
import com.zentaro.project.ncwx.ningchenwenxue.ui.base.BaseListAdapter;

public class Home_Search_BookAdapter extends BaseListAdapter<Home_search_ListData.ResultBean.FictionBean> {



    @Override
    public int getCount() {
        // The row count follows the list's size, so an empty result list shows no rows.
        return mDatas.size();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder mViewHolder;
        // A recycled view is reused only if it already carries a holder, so the cast in the else
        // branch never meets a missing tag.
        if (convertView == null||convertView.getTag()==null){
            convertView=getLayoutInflater(mContext).inflate(R.layout.home_search_layout_two_book_item,null);
            mViewHolder=new ViewHolder(convertView);
            convertView.setTag(mViewHolder);
        }else {
            mViewHolder= (ViewHolder) convertView.getTag();
        }

        // Concatenating with an empty string converts the value to text, so a null name shows as
        // the word null instead of reaching setText as null.
        mViewHolder.home_search_layout_two_book_item_title.setText(mDatas.get(position).getFictionName()+"");
        mViewHolder.home_search_layout_two_book_item_author.setText(mDatas.get(position).getAuthorName()+"");
        // Each count is followed by its label, so reader 12, comment 3 and collect 5 show as "12阅读
        // / 3评论 / 5收藏".
        mViewHolder.home_search_layout_two_book_item_info.setText(mDatas.get(position).getReader()+"阅读 / "+
                mDatas.get(position).getEvalauteIndex()+"评论 / "+
                mDatas.get(position).getCollect()+"收藏");
        // Glide loads the cover into the row's image view and shows sousuo_img if the load fails.
        Glide.with(mContext).load(mDatas.get(position).getImage()).error(R.mipmap.sousuo_img).into(mViewHolder.home_search_layout_two_book_item_img);
        return convertView;
    }


    /**
     * Holds the row's four views so getView does not look them up again for each reused row.
     */
    static class ViewHolder {
        @Bind(R.id.home_search_layout_two_book_item_img)
         ImageView home_search_layout_two_book_item_img;
        @Bind(R.id.home_search_layout_two_book_item_title)
         TextView home_search_layout_two_book_item_title;
        @Bind(R.id.home_search_layout_two_book_item_author)
         TextView home_search_layout_two_book_item_author;
        @Bind(R.id.home_search_layout_two_book_item_info)
        TextView home_search_layout_two_book_item_info;
        public ViewHolder(View view) {
            ButterKnife.bind(this,view);
        }
    }

}
