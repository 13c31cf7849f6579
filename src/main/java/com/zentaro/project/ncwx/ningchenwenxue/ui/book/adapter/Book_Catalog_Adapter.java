/*
 * Fills one row of a book's chapter catalog for each entry of mDatas, showing the section name,
 * its character count and a read or unread label. Rows are recycled through the ViewHolder kept in
 * each row view's tag, whose fields ButterKnife fills in the holder's constructor.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.book.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zentaro.project.ncwx.ningchenwenxue.R;
import com.zentaro.project.ncwx.ningchenwenxue.model.Book_Catalog_ListData;
import com.zentaro.project.ncwx.ningchenwenxue.ui.base.BaseListAdapter;

public class Book_Catalog_Adapter extends BaseListAdapter<Book_Catalog_ListData.ResultBean> {
    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled view is reused only if it carries a holder tag; otherwise a new row is
        // inflated and its holder is stored as the tag for later reuse.
        if (convertView != null && convertView.getTag() != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = getLayoutInflater(mContext).inflate(R.layout.book_catalog_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }

        holder.book_catalog_item_title.setText(mDatas.get(position).getSectionName());
        // The count is shown with a 字 suffix, so 3200 becomes "3200 字".
        holder.book_catalog_item_textNumber.setText(mDatas.get(position).getCharacterCount() + " 字");
        // isRead 0 shows 未读 (unread) and 1 shows 已读 (read); any other value leaves the label's
        // existing text, which on a recycled row is the text of the row shown there before.
        if (mDatas.get(position).getIsRead() == 0) {
            holder.book_catalog_item_noRead.setText("未读");
        } else if (mDatas.get(position).getIsRead() == 1) {
            holder.book_catalog_item_noRead.setText("已读");
        }

        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.book_catalog_item_title)
        TextView book_catalog_item_title;
        @Bind(R.id.book_catalog_item_textNumber)
        TextView book_catalog_item_textNumber;
        /**
         * Bound here but not written by getView.
         */
        @Bind(R.id.book_catalog_item_imgNumber)
        TextView book_catalog_item_imgNumber;
        @Bind(R.id.book_catalog_item_noRead)
        TextView book_catalog_item_noRead;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
