/*
 * Fills the inner list of prize-winning books for one award level, with each row showing the
 * book's cover, name, author and click count. Rows reuse a tagged ViewHolder.
 * Essay_Detail_Two_ListAdapter creates one instance of this adapter per level row and hands it
 * that level's book list.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.write.essay.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.zentaro.project.ncwx.ningchenwenxue.R;
import com.zentaro.project.ncwx.ningchenwenxue.model.Essay_Detail_Winning_ListData;
import com.zentaro.project.ncwx.ningchenwenxue.ui.base.BaseListAdapter;

public class Essay_Detail_Two_Item_ListAdapter extends BaseListAdapter<Essay_Detail_Winning_ListData.ResultBean.SolicitationBookPrizeListBean> {

    private int position;

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // Only a view that carries a holder tag is reused; otherwise a fresh row is inflated and
        // tagged.
        if(convertView==null||convertView.getTag()==null){
            convertView = getLayoutInflater(mContext).inflate(R.layout.essay_detail_two_list_item_item,null);
            viewHolder=new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else{
            viewHolder= (ViewHolder) convertView.getTag();
        }

        // Glide loads the value from getFictionImage into the cover view and shows
        // main_bottom_empty_img if the load fails. Loading into the same ImageView for a recycled
        // row replaces the request made for its earlier item.
        Glide.with(mContext).load(mDatas.get(position).getFictionImage()).error(R.mipmap.main_bottom_empty_img).into(viewHolder.essay_detail_item_item_img);
        viewHolder.essay_detail_item_item_bookName.setText(""+mDatas.get(position).getFictionName());
        viewHolder.essay_detail_item_item_author.setText(""+mDatas.get(position).getAuthorName());
        // The click count is shown as plain text with no suffix.
        viewHolder.essay_detail_item_item_readNumber.setText(""+mDatas.get(position).getClickCount());

        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.essay_detail_item_item_img)
        ImageView essay_detail_item_item_img;
        @Bind(R.id.essay_detail_item_item_bookName)
        TextView essay_detail_item_item_bookName;
        @Bind(R.id.essay_detail_item_item_readNumber)
        TextView essay_detail_item_item_readNumber;
        @Bind(R.id.essay_detail_item_item_author)
        TextView essay_detail_item_item_author;

        public ViewHolder(View convertView) {
            ButterKnife.bind(this,convertView);
        }
    }

}
