/*
 * Lays out the categories as outlined text cells, reusing the tag-cell layout, and labels each
 * cell with the item's className.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.classification.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zentaro.project.ncwx.ningchenwenxue.R;
import com.zentaro.project.ncwx.ningchenwenxue.model.Home_ClassFication_Data;
import com.zentaro.project.ncwx.ningchenwenxue.ui.base.BaseListAdapter;

/**
 * 分类页面的分类格子适配器
 * One category cell per item, labelled with its className. Clicks are handled by the grid's owner.
 */
public class ClassificationAdapter extends BaseListAdapter<Home_ClassFication_Data.ResultBean.ItemBean> {

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Any view without a holder tag is inflated afresh, so the cast in the else branch only
        // meets a ViewHolder.
        if (convertView == null || convertView.getTag() == null) {
            convertView = getLayoutInflater(mContext).inflate(R.layout.edit_create_book_tag_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // 分类格子不区分选中状态，统一使用线框样式
        holder.edit_create_bookTag_item_text.setBackgroundResource(R.drawable.line_bg_10);
        // Colour and background are set on every bind rather than left to the layout, since the
        // same layout serves the book tag cells with other styling.
        holder.edit_create_bookTag_item_text.setTextColor(mContext.getResources().getColor(R.color.home_text_col));
        holder.edit_create_bookTag_item_text.setText(mDatas.get(position).getClassName());
        return convertView;
    }

    static class ViewHolder {
        TextView edit_create_bookTag_item_text;

        public ViewHolder(View view) {
            edit_create_bookTag_item_text = (TextView) view.findViewById(R.id.edit_create_bookTag_item_text);
        }
    }
}
