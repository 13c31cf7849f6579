/*
 * Supplies list rows by inflating classification_more_list_item and reusing recycled rows through
 * a tagged ViewHolder, whose two text views ButterKnife fills in when the holder is built.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.classification.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zentaro.project.ncwx.ningchenwenxue.R;
import com.zentaro.project.ncwx.ningchenwenxue.ui.base.BaseListAdapter;

public class ClassificationMore_ListAdapter extends BaseListAdapter<String> {

    @Override
    public int getCount() {
        return 10;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;
        // A recycled view is reused only if it already carries a holder tag; otherwise a new row
        // is inflated and tagged, so the next recycle can skip the view lookups.
        if (convertView == null || convertView.getTag() == null) {

            convertView = getLayoutInflater(mContext).inflate(R.layout.classification_more_list_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.classification_more_list_item_name)
        TextView classification_more_list_item_name;
        @Bind(R.id.classification_more_list_item_number)
        TextView classification_more_list_item_number;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
