/*
 * Lists book attributes, one row per Edit_BookAttribute_Data item, using the inherited mDatas and
 * mContext. getView reuses a row whose tag holds a ViewHolder, or inflates essay_choose_works_item
 * and tags it with a new holder. It then shows the item's name, with a selected or unselected mark
 * chosen by the item's flag.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.write.books.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zentaro.project.ncwx.ningchenwenxue.R;
import com.zentaro.project.ncwx.ningchenwenxue.model.Edit_BookAttribute_Data;
import com.zentaro.project.ncwx.ningchenwenxue.ui.base.BaseListAdapter;

/**
 * 点击作品属性适配器
 */
public class Edit_ClickBookAttribute_ListAdapter extends BaseListAdapter<Edit_BookAttribute_Data> {

    @Override
    public int getCount() {
        // The row count follows mDatas, so an empty list shows no rows.
        return mDatas.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A recycled view without a tag is treated like no view, so the cast in the else branch
        // always finds a ViewHolder.
        if((convertView == null) || (convertView.getTag() == null)){
            convertView = getLayoutInflater(mContext).inflate(R.layout.essay_choose_works_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }

        // Both branches set the image, so a reused row never keeps the mark of the item it showed
        // before.
        if(mDatas.get(position).isFlag()){
            holder.essay_createWorks_item_img.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.xuanze_sel));
        }else{
            holder.essay_createWorks_item_img.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.xuanze_unsel));
        }

        holder.essay_createWorks_item_text.setText(mDatas.get(position).getName());
        return convertView;
    }

    static class ViewHolder{
        @Bind(R.id.essay_createWorks_item_img)
        ImageView essay_createWorks_item_img;
        @Bind(R.id.essay_createWorks_item_text) TextView essay_createWorks_item_text;

        public ViewHolder(View view){
            ButterKnife.bind(this, view);
        }
    }
}
