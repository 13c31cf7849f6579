/*
 * Shows classification items as tags while a book is being created. getView recycles a row whose
 * tag is a ViewHolder, or inflates edit_create_book_tag_item with a new holder. It then styles the
 * tag by the item's flag: selected items get the orange background and white text, others a lined
 * background and the home text colour. The visible text is the item's class name.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.write.books.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zentaro.project.ncwx.ningchenwenxue.R;
import com.zentaro.project.ncwx.ningchenwenxue.model.Home_ClassFication_Data;
import com.zentaro.project.ncwx.ningchenwenxue.ui.base.BaseListAdapter;

/**
 * 创作作品的标签适配器
 */

public class Edit_CreateBookTag_ListAdapter extends BaseListAdapter<Home_ClassFication_Data.ResultBean.ItemBean> {

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Rows without a holder tag are inflated again, so the cast in the else branch is valid.
        if(convertView == null || convertView.getTag() == null){
            convertView = getLayoutInflater(mContext).inflate(R.layout.edit_create_book_tag_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }
        // Each branch resets both the background and the text colour, so a recycled row never
        // shows an earlier item's selection state.
        if(mDatas.get(position).isFlag()){
            holder.edit_create_bookTag_item_text.setBackgroundResource(R.drawable.book_tag_orange_bg_5dp);
            holder.edit_create_bookTag_item_text.setTextColor(mContext.getResources().getColor(R.color.white));
        }else{
            holder.edit_create_bookTag_item_text.setBackgroundResource(R.drawable.line_bg_10);
            holder.edit_create_bookTag_item_text.setTextColor(mContext.getResources().getColor(R.color.home_text_col));
        }

        holder.edit_create_bookTag_item_text.setText(mDatas.get(position).getClassName());
        return convertView;
    }

    /**
     * Keeps the single text view found by ButterKnife, so each getView call skips the lookup.
     */
    static class  ViewHolder{
        @Bind(R.id.edit_create_bookTag_item_text) TextView edit_create_bookTag_item_text;

        public ViewHolder(View view){
            ButterKnife.bind(this, view);
        }
    }
}
