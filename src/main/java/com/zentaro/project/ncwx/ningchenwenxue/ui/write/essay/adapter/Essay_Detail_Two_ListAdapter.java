/*
 * Shows award levels, each row holding a level name above a nested list of that level's winning
 * books. For every row, getView builds a new Essay_Detail_Two_Item_ListAdapter and sets it on the
 * row's NoScrollListView. It then passes that adapter the level's getSolicitationBookPrizeList, so
 * data flows from each outer item into its own inner adapter.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.write.essay.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zentaro.project.ncwx.ningchenwenxue.R;
import com.zentaro.project.ncwx.ningchenwenxue.model.Essay_Detail_Winning_ListData;
import com.zentaro.project.ncwx.ningchenwenxue.ui.base.BaseListAdapter;
import com.zentaro.project.ncwx.ningchenwenxue.view.noscrollview.NoScrollListView;

public class Essay_Detail_Two_ListAdapter extends BaseListAdapter<Essay_Detail_Winning_ListData.ResultBean>{


    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if(convertView==null||convertView.getTag()==null){
            convertView = getLayoutInflater(mContext).inflate(R.layout.essay_detail_two_list_item,null);
            viewHolder=new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else{
            viewHolder= (ViewHolder) convertView.getTag();
        }
        // The level name is text only; the books under it come from the inner adapter below.
        viewHolder.essay_detail_title_name.setText(""+mDatas.get(position).getLevelName());

        // A new inner adapter on each call means a recycled row drops the previous level's books,
        // and no adapter is shared between levels.
        Essay_Detail_Two_Item_ListAdapter essay_detail_two_item_listAdapter = new Essay_Detail_Two_Item_ListAdapter();
        viewHolder.essay_detail_item_lv.setAdapter(essay_detail_two_item_listAdapter);
        essay_detail_two_item_listAdapter.setData(mDatas.get(position).getSolicitationBookPrizeList());



        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.essay_detail_title_name)
        TextView essay_detail_title_name;
        @Bind(R.id.essay_detail_item_lv)
        NoScrollListView essay_detail_item_lv;


        public ViewHolder(View convertView) {
            ButterKnife.bind(this,convertView);
        }
    }

}
