/*
 * Lists book states, one row per Edit_BookState_Data item, using the same row layout as the
 * attribute list. getView recycles a tagged row or inflates a new one with a fresh ViewHolder. It
 * then sets the state's name and a selected or unselected mark from the item's flag. The data and
 * context are the inherited mDatas and mContext.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.write.books.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zentaro.project.ncwx.ningchenwenxue.R;
import com.zentaro.project.ncwx.ningchenwenxue.model.Edit_BookState_Data;
import com.zentaro.project.ncwx.ningchenwenxue.ui.base.BaseListAdapter;

/**
 * 修改书籍状态
 */

public class Edit_ClickBookState_ListAdapter extends BaseListAdapter<Edit_BookState_Data> {
    private boolean ismFlag = true;

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {


        ViewHolder holder = null;
        // An untagged recycled view is inflated again, since the cast below needs the tag to be a
        // ViewHolder.
        if((convertView == null) || (convertView.getTag() == null)){
            convertView = getLayoutInflater(mContext).inflate(R.layout.essay_choose_works_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }

        // Setting the image in both branches clears any mark left from an earlier item. For
        // example, a row that showed a flagged item and is reused for an unflagged one gets the
        // unselected mark.
        if(mDatas.get(position).isFlag()){
            holder.essay_createWorks_item_img.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.xuanze_sel));
        }else{
            holder.essay_createWorks_item_img.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.xuanze_unsel));
        }

        holder.essay_createWorks_item_text.setText(mDatas.get(position).getName());
        return convertView;
    }

    /**
     * Holds the row's views so repeated getView calls skip the id lookups; ButterKnife fills the
     * fields in the constructor.
     */
    static class ViewHolder{
        @Bind(R.id.essay_createWorks_item_img) ImageView essay_createWorks_item_img;
        @Bind(R.id.essay_createWorks_item_text) TextView essay_createWorks_item_text;

        public ViewHolder(View view){
            ButterKnife.bind(this, view);
        }
    }
}
