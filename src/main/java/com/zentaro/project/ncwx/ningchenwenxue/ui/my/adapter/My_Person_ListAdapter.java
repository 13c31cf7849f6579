/*
 * Shows a list of users by name. Each row has one TextView, reached through a ViewHolder kept in
 * the row's tag and refreshed with the user name of the record at that position.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.my.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zentaro.project.ncwx.ningchenwenxue.R;
import com.zentaro.project.ncwx.ningchenwenxue.model.My_Message_PersonListData;
import com.zentaro.project.ncwx.ningchenwenxue.ui.base.BaseListAdapter;

public class My_Person_ListAdapter extends BaseListAdapter<My_Message_PersonListData.ResultBean> {
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A row is inflated from my_message_person_item only when there is no view to reuse or the
        // view carries no holder tag.
        if (convertView == null || convertView.getTag() == null) {
            convertView = getLayoutInflater(mContext).inflate(R.layout.my_message_person_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Because of the string concatenation, a null user name appears as the text null.
        holder.my_message_person_name.setText(mDatas.get(position).getUserName()+"");
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.my_message_person_name)
        TextView my_message_person_name;
        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
