/*
 * Turns inbox message records into list rows. getView reuses a row or inflates a new one, reaches
 * its views through a ViewHolder stored as the row's tag, and fills in the title, read-state icon,
 * time and sender name from the record at that position. The records and the context come from
 * BaseListAdapter as mDatas and mContext.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.my.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zentaro.project.ncwx.ningchenwenxue.R;
import com.zentaro.project.ncwx.ningchenwenxue.model.My_Message_InboxesListData;
import com.zentaro.project.ncwx.ningchenwenxue.ui.base.BaseListAdapter;

public class My_Inboxes_ListAdapter extends BaseListAdapter<My_Message_InboxesListData.ResultBean> {

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A recycled view with no tag also gets a fresh layout, because the tag is the only link
        // to its holder.
        if (convertView == null || convertView.getTag() == null) {
            // Inflated with no parent, so the row is not attached here; the list attaches the
            // returned view.
            convertView = getLayoutInflater(mContext).inflate(R.layout.my_inboxes_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.my_message_item_title.setText(mDatas.get(position).getTitle() + "");
        // Read messages get one icon and unread messages the other. Every row sets its icon, so a
        // recycled row never keeps the previous record's state.
        if (mDatas.get(position).isIsRead()) {
//            已读
            holder.my_message_item_img.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.my_message_yidu));
        } else if (!mDatas.get(position).isIsRead()) {
//            未读
            holder.my_message_item_img.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.my_message_weidu));

        }
        holder.my_message_item_time.setText(mDatas.get(position).getTime() + "");
        holder.my_message_item_content.setText(mDatas.get(position).getSendName() + "");


        return convertView;
    }

    static class ViewHolder {

        @Bind(R.id.my_message_item_img)
        ImageView my_message_item_img;
        @Bind(R.id.my_message_item_title)
        TextView my_message_item_title;
        @Bind(R.id.my_message_item_time)
        TextView my_message_item_time;
        @Bind(R.id.my_message_item_content)
        TextView my_message_item_content;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
