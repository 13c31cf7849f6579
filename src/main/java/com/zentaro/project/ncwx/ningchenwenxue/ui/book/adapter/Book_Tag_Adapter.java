/*
 * Shows each keyword string of a book as an orange tag with white text, one cell per entry of
 * mDatas. A recycled cell is reused only when it carries a holder tag.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.book.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zentaro.project.ncwx.ningchenwenxue.R;
import com.zentaro.project.ncwx.ningchenwenxue.ui.base.BaseListAdapter;

/**
 * 作品详情的关键字标签适配器（TagCloudLayout）
 * One keyword per cell. The tag layout asks for views with a null parent.
 */
public class Book_Tag_Adapter extends BaseListAdapter<String> {

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled view without a holder tag is treated like no view at all and replaced by a
        // fresh inflation, so the cast below only ever sees a ViewHolder.
        if (convertView == null || convertView.getTag() == null) {
            convertView = getLayoutInflater(mContext).inflate(R.layout.edit_create_book_tag_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Background and colour are set on every bind, so a reused cell always looks like a tag,
        // whatever it showed before.
        holder.edit_create_bookTag_item_text.setBackgroundResource(R.drawable.book_tag_orange_bg_5dp);
        holder.edit_create_bookTag_item_text.setTextColor(mContext.getResources().getColor(R.color.white));
        holder.edit_create_bookTag_item_text.setText(mDatas.get(position));
        return convertView;
    }

    static class ViewHolder {
        TextView edit_create_bookTag_item_text;

        public ViewHolder(View view) {
            edit_create_bookTag_item_text = (TextView) view.findViewById(R.id.edit_create_bookTag_item_text);
        }
    }
}
