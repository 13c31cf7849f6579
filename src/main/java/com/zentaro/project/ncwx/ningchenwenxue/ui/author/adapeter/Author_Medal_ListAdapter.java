/*
 * Shows a fixed number of medal rows built from the author_medal_list_item layout, keeping each
 * row's views in a ViewHolder stored as the row's tag. No row data is read, so every row shows
 * what the layout itself holds.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.author.adapeter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zentaro.project.ncwx.ningchenwenxue.R;
import com.zentaro.project.ncwx.ningchenwenxue.ui.base.BaseListAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

public class Author_Medal_ListAdapter extends BaseListAdapter<String> {
    /**
     * The count is fixed at 12 and does not read mDatas, so the list always has twelve rows.
     */
    @Override
    public int getCount() {
        return 12;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // Recycled rows are reused only when they carry a holder tag; any other row is inflated
        // afresh.
        if (convertView == null || convertView.getTag() == null) {
            convertView = getLayoutInflater(mContext).inflate(R.layout.author_medal_list_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }


        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.author_medal_item_img)
        CircleImageView author_medal_item_img;
        @Bind(R.id.author_medal_item_name)
        TextView author_medal_item_name;
        @Bind(R.id.author_medal_item_number)
        TextView author_medal_item_number;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
