/*
 * Turns sent-message records into list rows that share the inbox row layout. getView reuses a
 * tagged row or inflates a new one with its ViewHolder, then writes the title, send time and
 * recipient name from the record at that position. Every row shows the same fixed sent-message
 * icon, whereas the inbox picks its icon by read state.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.my.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zentaro.project.ncwx.ningchenwenxue.R;
import com.zentaro.project.ncwx.ningchenwenxue.model.My_Message_SendListData;
import com.zentaro.project.ncwx.ningchenwenxue.ui.base.BaseListAdapter;

public class My_Send_ListAdapter extends BaseListAdapter<My_Message_SendListData.ResultBean> {


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null || convertView.getTag() == null) {
            // Uses the same layout as My_Inboxes_ListAdapter, so both holders bind identical ids.
            convertView = getLayoutInflater(mContext).inflate(R.layout.my_inboxes_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.my_message_item_title.setText(mDatas.get(position).getTitle() + "");
        holder.my_message_item_img.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.my_message_send));
        holder.my_message_item_time.setText(mDatas.get(position).getSendTime() + "");
        // The content slot holds the recipient's name, where the inbox shows the sender's.
        holder.my_message_item_content.setText(mDatas.get(position).getRecevieUserName() + "");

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
