/*
 * Lists the replies under a message-board entry, one TextView per row holding the whole line as
 * styled text. getView picks the shape of the line from the reply id: a plain author and content
 * line, or author 回复 replied-to name and content with the names coloured. Rows are recycled
 * through a ViewHolder kept in the view tag.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.author.adapeter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zentaro.project.ncwx.ningchenwenxue.R;
import com.zentaro.project.ncwx.ningchenwenxue.model.Author_MessageBoard_Detail_ListData;
import com.zentaro.project.ncwx.ningchenwenxue.ui.base.BaseListAdapter;

public class Author_MessageBoardDetail_Adapter extends BaseListAdapter<Author_MessageBoard_Detail_ListData.ResultBean.ReplyListBean> {
    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null || convertView.getTag() == null) {
            convertView = getLayoutInflater(mContext).inflate(R.layout.book_comment_detail_item2, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // New span objects are made for every row because one span instance can sit only once in a
        // text; span1 and span3 are separate objects even though both are blue.
        ForegroundColorSpan span1 = new ForegroundColorSpan(Color.BLUE);
        ForegroundColorSpan span2 = new ForegroundColorSpan(Color.GRAY);
        ForegroundColorSpan span3 = new ForegroundColorSpan(Color.BLUE);
        // Only a reply id equal to this exact string takes the plain branch, and a null id throws
        // here. Example: author AB and content hi give AB: hi, with span1 covering 0 to 3, the
        // letters AB and the colon, in blue.
        if(mDatas.get(position).getReplyId().equals("00000000-0000-0000-0000-000000000000")){
            // 普通的留言回复
            SpannableStringBuilder builder = new SpannableStringBuilder(mDatas.get(position).getAuthorName() + ": " +mDatas.get(position).getContent());
            builder.setSpan(span1, 0, mDatas.get(position).getAuthorName().length()+1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.book_comment_detail_item_content.setText(builder);
        }else{
            //多楼回复的留言
            SpannableStringBuilder builder = new SpannableStringBuilder(mDatas.get(position).getAuthorName() + "回复" + mDatas.get(position).getReplyName() + ": " +mDatas.get(position).getContent());
            // ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
            builder.setSpan(span1, 0, mDatas.get(position).getAuthorName().length()+1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Example: author AB, replied-to CDE and content hi give AB回复CDE: hi. span1 covers 0
            // to 3 (AB回) in blue, span2 covers 2 to 4 (回复) in gray, so both cover 回, and span3
            // covers 4 to 7 (CDE) in blue; the colon and content keep the default colour.
            builder.setSpan(span2, mDatas.get(position).getAuthorName().length(), mDatas.get(position).getAuthorName().length()+2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(span3, mDatas.get(position).getAuthorName().length()+2, mDatas.get(position).getAuthorName().length()+2+mDatas.get(position).getReplyName().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.book_comment_detail_item_content.setText(builder);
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
