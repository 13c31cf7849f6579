/*
 * Fills a list with comment detail rows, each a single TextView whose text joins the author name,
 * an optional reply target and the comment body, with colored spans over the names. getView reuses
 * the ViewHolder kept in a recycled row's tag, or inflates a new row and tags it with a fresh
 * holder. It then builds a SpannableStringBuilder from the item at that position and sets it on
 * the holder's TextView.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.book.comment.adapter;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zentaro.project.ncwx.ningchenwenxue.R;
import com.zentaro.project.ncwx.ningchenwenxue.model.Book_Comment_Detail_ListData;
import com.zentaro.project.ncwx.ningchenwenxue.ui.base.BaseListAdapter;

public class Book_CommentDetail_Adapter extends BaseListAdapter<Book_Comment_Detail_ListData.ResultBean> {

    @Override
    public int getCount() {
        // The row count follows the data list held by the base adapter.
        return mDatas.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled view without a tag is inflated again, so the cast below only ever meets views
        // tagged here with a ViewHolder.
        if (convertView == null || convertView.getTag() == null) {
            convertView = getLayoutInflater(mContext).inflate(R.layout.book_comment_detail_item2, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Two blue span objects are needed because setting one span instance again on a Spannable
        // moves it rather than adding a second range.
        ForegroundColorSpan cs = new ForegroundColorSpan(Color.BLUE);
        ForegroundColorSpan cs2 = new ForegroundColorSpan(Color.GRAY);
        ForegroundColorSpan cs3 = new ForegroundColorSpan(Color.BLUE);
        // An all-zero reply id means the comment is not a reply to anyone
        if (mDatas.get(position).getReplyId().equals("00000000-0000-0000-0000-000000000000")) {
            SpannableStringBuilder style = new SpannableStringBuilder("" + mDatas.get(position).getAuthorName() + ": " + mDatas.get(position).getContent());
            // For author "Ann" the text is "Ann: body", and the blue span covers indices 0 to 4,
            // the name plus its colon.
            style.setSpan(cs, 0, mDatas.get(position).getAuthorName().length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.book_comment_detail_item_content.setText(style);
        } else {
            SpannableStringBuilder style = new SpannableStringBuilder("" + mDatas.get(position).getAuthorName() +
                    "回复" + mDatas.get(position).getReplyName() + ": " + mDatas.get(position).getContent());
            style.setSpan(cs, 0, mDatas.get(position).getAuthorName().length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // With author "Ann" and reply name "Bo", the text is "Ann回复Bo: body"; gray covers
            // indices 3 to 5, the two characters after the author, and cs3 colors "Bo" at 5 to 7.
            style.setSpan(cs2, mDatas.get(position).getAuthorName().length(), mDatas.get(position).getAuthorName().length() + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            style.setSpan(cs3, mDatas.get(position).getAuthorName().length() + 2, mDatas.get(position).getAuthorName().length() + 2 + mDatas.get(position).getReplyName().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.book_comment_detail_item_content.setText(style);
        }
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.book_comment_detail_item_content)
        TextView book_comment_detail_item_content;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
