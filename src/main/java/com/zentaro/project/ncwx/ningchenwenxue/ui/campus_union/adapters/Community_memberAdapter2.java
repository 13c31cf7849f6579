/*
 * Shows a fixed list of ten selectable rows, each with an unselected and a selected layout, only
 * one of which is visible. getView reads each position's state from mSelected. The click listeners
 * it attaches flip the visible layout and write the new state back, so a recycled row redraws with
 * the state of the position it now shows. The String data list is not read.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.campus_union.adapters;

import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zentaro.project.ncwx.ningchenwenxue.R;
import com.zentaro.project.ncwx.ningchenwenxue.ui.base.BaseListAdapter;

/**
 * 社团成员列表适配器
 */
public class Community_memberAdapter2 extends BaseListAdapter<String> {

    // Selection state per row position; rows not yet toggled use their initial state.
    private final SparseBooleanArray mSelected = new SparseBooleanArray();

    /**
     * Always 10 rows, whatever mDatas holds.
     */
    @Override
    public int getCount() {

        return 10;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView != null && convertView.getTag() != null) {
            viewHolder = (ViewHolder) convertView.getTag();
        } else {
            convertView = getLayoutInflater(mContext).inflate(R.layout.community_member_list_item2, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }
        // Every row sets both layouts from its stored selection; position 2 starts selected.
        final int pos = position;
        // Example: position 2, not yet clicked, gets the default true and shows the selected
        // layout. After its selected layout is clicked, mSelected holds false for 2, and the next
        // getView shows the unselected layout.
        boolean selected = mSelected.get(position, position == 2);
        viewHolder.communityMember_listItem_sel_layout.setVisibility(selected ? View.VISIBLE : View.GONE);
        viewHolder.communityMember_listItem_unSel_layout.setVisibility(selected ? View.GONE : View.VISIBLE);
        // Final copies let the anonymous listeners use this row's holder and position.
        final ViewHolder finalHolder = viewHolder;
        // Listeners are reassigned on every getView so they act on the current holder. Clicking
        // one layout hides it and shows the other, and records the selection for this position.
        viewHolder.communityMember_listItem_unSel_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Visibility is changed directly, without notifying the adapter, and the map write
                // keeps later redraws in step with what the click showed.
                v.setVisibility(View.GONE);
                finalHolder.communityMember_listItem_sel_layout.setVisibility(View.VISIBLE);
                mSelected.put(pos, true);

            }
        });
        viewHolder.communityMember_listItem_sel_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setVisibility(View.GONE);
                finalHolder.communityMember_listItem_unSel_layout.setVisibility(View.VISIBLE);
                mSelected.put(pos, false);

            }
        });

        return convertView;
    }


    /**
     * Holds one row's views; ButterKnife fills its fields when the row is first inflated.
     */
    static class ViewHolder {
        @Bind(R.id.communityMember_listItem_img2)
        ImageView communityMember_listItem_img;
        @Bind(R.id.communityMember_listItem_bookName2)
        TextView communityMember_listItem_bookName;
        @Bind(R.id.communityMember_listItem_book2)
        TextView communityMember_listItem_book;
        @Bind(R.id.communityMember_listItem_unSel_layout)
        RelativeLayout communityMember_listItem_unSel_layout;
        @Bind(R.id.communityMember_listItem_sel_layout)
        RelativeLayout communityMember_listItem_sel_layout;


        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

}
