/*
 * Shows one row per Home_ClassFication_ListData.ResultBean in mDatas: book name, author, a signed
 * or unsigned label, reader count and a cover image. getView inflates classification_list_item
 * only when the recycled view lacks a holder tag. It then fills every field from the item at that
 * position, so a reused row never keeps the previous item's values.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.classification.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zentaro.project.ncwx.ningchenwenxue.R;
import com.zentaro.project.ncwx.ningchenwenxue.model.Home_ClassFication_ListData;
import com.zentaro.project.ncwx.ningchenwenxue.ui.base.BaseListAdapter;
import com.squareup.picasso.Picasso;

public class Classification_ListAdapter extends BaseListAdapter<Home_ClassFication_ListData.ResultBean> {

    @Override
    public int getCount() {
        // The row count follows mDatas, so the positions passed to getView index it directly.
        return mDatas.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;
        if (convertView == null || convertView.getTag() == null) {

            convertView = getLayoutInflater(mContext).inflate(R.layout.classification_list_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Prepending the empty string turns each getter's value into text before setText.
        viewHolder.classification_list_item_one_bookName.setText("" + mDatas.get(position).getFictionName());
        viewHolder.classification_list_item_one_author.setText("" + mDatas.get(position).getAuthorName());
        // Both branches set the label, so a recycled row's old label is always overwritten.
        if (mDatas.get(position).isSign()) {
            viewHolder.classification_list_item_one_qYue.setText("签约");
        } else {
            viewHolder.classification_list_item_one_qYue.setText("未签约");
        }
        viewHolder.classification_list_item_one_readNumber.setText("" + mDatas.get(position).getReader());

        // An empty image string loads the placeholder from mipmap instead of a URL. Picasso loads
        // either one asynchronously, and because it targets the same ImageView, it replaces any
        // pending load left from the row's previous position.
        if (mDatas.get(position).getFictionImage().equals("")) {
            Picasso.with(mContext)
                    .load(R.mipmap.main_bottom_empty_img)
                    .into(viewHolder.classification_list_item_one_img);
        } else {
            Picasso.with(mContext)
                    .load(mDatas.get(position).getFictionImage())
                    .into(viewHolder.classification_list_item_one_img);
        }


        return convertView;
    }


    static class ViewHolder {
        @Bind(R.id.classification_list_item_one_img)
        ImageView classification_list_item_one_img;
        @Bind(R.id.classification_list_item_one_bookName)
        TextView classification_list_item_one_bookName;
        @Bind(R.id.classification_list_item_one_author)
        TextView classification_list_item_one_author;
        @Bind(R.id.classification_list_item_one_qYue)
        TextView classification_list_item_one_qYue;
        @Bind(R.id.classification_list_item_one_readNumber)
        TextView classification_list_item_one_readNumber;


        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
