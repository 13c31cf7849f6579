/*
 * Lists the rules of an essay call, each row pairing a rule's name with its content text. getView
 * either reuses the tagged ViewHolder of a recycled row or inflates and tags a new one. It then
 * overwrites both texts, so nothing from the previous item remains.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.write.essay.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zentaro.project.ncwx.ningchenwenxue.R;
import com.zentaro.project.ncwx.ningchenwenxue.model.Essay_Rules_InfoData;
import com.zentaro.project.ncwx.ningchenwenxue.ui.base.BaseListAdapter;

public class Essay_Detail_Rules_ListAdapter extends BaseListAdapter<Essay_Rules_InfoData.ResultBean.SolicitationConfigListBean> {


    @Override
    public int getCount() {
        // The row count is the size of the inherited mDatas list, so an empty list shows no rows.
        return mDatas.size();
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null ||convertView.getTag() == null){
            convertView = getLayoutInflater(mContext).inflate(R.layout.essay_detail_rules_list_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Concatenating with "" makes each value a String, so a null name or content appears as
        // null.
        viewHolder.essay_detail_rules_item_title_name.setText(""+mDatas.get(position).getConfigName());
        viewHolder.essay_detail_rules_item_content.setText(""+mDatas.get(position).getConfigContent());

        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.essay_detail_rules_item_title_name)
        TextView essay_detail_rules_item_title_name;
        @Bind(R.id.essay_detail_rules_item_content)
        TextView essay_detail_rules_item_content;


        public ViewHolder(View convertView) {
            ButterKnife.bind(this,convertView);
        }
    }


}
