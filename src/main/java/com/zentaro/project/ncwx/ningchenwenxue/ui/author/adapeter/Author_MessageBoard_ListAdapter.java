/*
 * Lists an author's message-board entries, each with avatar, author name, time, content and reply
 * count. getView reuses a recycled row through the ViewHolder in its tag or inflates a new one,
 * then fills the avatar and the four text views from the entry at that position, so none of them
 * keeps a value from the row it was recycled from.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.author.adapeter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.zentaro.project.ncwx.ningchenwenxue.R;
import com.zentaro.project.ncwx.ningchenwenxue.model.Author_MessageBoard_ListData;
import com.zentaro.project.ncwx.ningchenwenxue.ui.base.BaseListAdapter;

public class Author_MessageBoard_ListAdapter extends BaseListAdapter<Author_MessageBoard_ListData.ResultBean> {
    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // A row without a holder tag is inflated again rather than cast.
        if (convertView == null || convertView.getTag() == null) {
            convertView = getLayoutInflater(mContext).inflate(R.layout.author_message_board_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Glide loads into the recycled ImageView, replacing the previous row's avatar; a failed
        // load shows the empty avatar image.
        Glide.with(mContext)
                .load(mDatas.get(position).getUserImage())
                .error(R.mipmap.empty_touxiang)
                .into(holder.author_messageBoard_item_img);
        // Each value is prefixed with an empty string, so it reaches setText as text and a null
        // value shows as the word null.
        holder.author_messageBoard_item_name.setText(""+mDatas.get(position).getAuthorName());
        holder.author_messageBoard_item_time.setText(""+mDatas.get(position).getLeaveTime());
        holder.author_messageBoard_item_content.setText(""+mDatas.get(position).getContent());
        holder.author_messageBoard_item_commentNumber.setText(""+mDatas.get(position).getReplyCount());
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.author_messageBoard_item_name)
        TextView author_messageBoard_item_name;
        @Bind(R.id.author_messageBoard_item_time)
        TextView author_messageBoard_item_time;
        @Bind(R.id.author_messageBoard_item_img)
        ImageView author_messageBoard_item_img;
        @Bind(R.id.author_messageBoard_item_content)
        TextView author_messageBoard_item_content;
        @Bind(R.id.author_messageBoard_item_comment_layout)
        RelativeLayout author_messageBoard_item_comment_layout;
        @Bind(R.id.author_messageBoard_item_commentNumber)
        TextView author_messageBoard_item_commentNumber;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
