/*
 * Shows each custom tag in mDatas as a recycled text item, styled by its flag: orange with white
 * text when flagged, outlined with gray text otherwise.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.write.books.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zentaro.project.ncwx.ningchenwenxue.R;
import com.zentaro.project.ncwx.ningchenwenxue.model.Edit_CreateBookTag_Data;
import com.zentaro.project.ncwx.ningchenwenxue.ui.base.BaseListAdapter;

/**
 * 创作作品的其他（自定义）标签适配器
 * Item 0 is the "+自定义" entry; the other items are custom tags, highlighted while flagged.
 */
public class Edit_OtherBookTag_ListAdapter extends BaseListAdapter<Edit_CreateBookTag_Data> {

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A fresh item is inflated when there is no view to reuse or the reused view carries no
        // holder, so the cast below never meets a view without a ViewHolder.
        if (convertView == null || convertView.getTag() == null) {
            convertView = getLayoutInflater(mContext).inflate(R.layout.edit_create_book_tag_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // 选中：橙色底白字；未选中：线框底灰字。两种状态都完整设置，避免复用时残留
        if (mDatas.get(position).isFlag()) {
            holder.edit_create_bookTag_item_text.setBackgroundResource(R.drawable.book_tag_orange_bg_5dp);
            holder.edit_create_bookTag_item_text.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            holder.edit_create_bookTag_item_text.setBackgroundResource(R.drawable.line_bg_10);
            holder.edit_create_bookTag_item_text.setTextColor(mContext.getResources().getColor(R.color.home_text_col));
        }
        // The text is set on every call because a recycled view still shows the name of whichever
        // tag it last held.
        holder.edit_create_bookTag_item_text.setText(mDatas.get(position).getName());
        return convertView;
    }

    /**
     * Caches the looked-up TextView so that findViewById runs once per inflated view rather than
     * once per getView call.
     */
    static class ViewHolder {
        TextView edit_create_bookTag_item_text;

        public ViewHolder(View view) {
            edit_create_bookTag_item_text = (TextView) view.findViewById(R.id.edit_create_bookTag_item_text);
        }
    }
}
