/*
 * Shows a selectable list of works, one row per item. Each row has a selected or unselected icon
 * taken from the item's flag, followed by the item's name. Rows reuse a tagged ViewHolder. The
 * class only reads the flag, so changing a selection is left to whoever holds the items.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.write.essay.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zentaro.project.ncwx.ningchenwenxue.R;
import com.zentaro.project.ncwx.ningchenwenxue.model.Essay_Contribute_ListData;
import com.zentaro.project.ncwx.ningchenwenxue.ui.base.BaseListAdapter;

public class Essay_ChooseWorks_ListAdapter extends BaseListAdapter<Essay_Contribute_ListData.ResultBean> {


    @Override
    public int getCount() {
        return mDatas.size();
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // A view with no holder tag is inflated anew rather than cast.
        if (convertView == null ||convertView.getTag() == null){
            convertView = getLayoutInflater(mContext).inflate(R.layout.essay_choose_works_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Both branches set a drawable, so a recycled row never keeps the icon of the item it
        // showed before.
        if(mDatas.get(position).isFlag()){
            viewHolder.essay_createWorks_item_img.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.xuanze_sel));
        }else{
            viewHolder.essay_createWorks_item_img.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.xuanze_unsel));
        }

        // Prefixing "" turns the name into text, so a null name shows as the word null.
        viewHolder.essay_createWorks_item_text.setText(""+mDatas.get(position).getName());


        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.essay_createWorks_item_img)
        ImageView essay_createWorks_item_img;
        @Bind(R.id.essay_createWorks_item_text)
        TextView essay_createWorks_item_text;


        public ViewHolder(View convertView) {
            ButterKnife.bind(this,convertView);
        }
    }






}
