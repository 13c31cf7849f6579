/*
 * Supplies one text cell per hot-search keyword. Views are reused through a tag-stored holder, and
 * each bind writes the keyword together with the cell's background and text colour.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.search.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zentaro.project.ncwx.ningchenwenxue.R;
import com.zentaro.project.ncwx.ningchenwenxue.model.Search_Hot_Data;
import com.zentaro.project.ncwx.ningchenwenxue.ui.base.BaseListAdapter;

/**
 * 搜索页热门搜索标签适配器（TagCloudLayout）
 * One hot keyword per cell; taps arrive through the tag layout's item click listener.
 */
public class HomeSearchHot_Tag_Adapter extends BaseListAdapter<Search_Hot_Data.ResultBean> {

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A view with no holder tag is reinflated, so the cast in the else branch only meets views
        // built here.
        if (convertView == null || convertView.getTag() == null) {
            convertView = getLayoutInflater(mContext).inflate(R.layout.edit_create_book_tag_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Background and colour are applied in code on every bind, so the cell looks the same
        // whatever the layout file itself sets.
        holder.edit_create_bookTag_item_text.setBackgroundResource(R.drawable.line_bg_10);
        holder.edit_create_bookTag_item_text.setTextColor(mContext.getResources().getColor(R.color.home_text_col));
        // Concatenating with an empty string shows a null keyword as the text "null".
        holder.edit_create_bookTag_item_text.setText("" + mDatas.get(position).getHotName());
        return convertView;
    }

    static class ViewHolder {
        TextView edit_create_bookTag_item_text;

        public ViewHolder(View view) {
            edit_create_bookTag_item_text = (TextView) view.findViewById(R.id.edit_create_bookTag_item_text);
        }
    }
}
