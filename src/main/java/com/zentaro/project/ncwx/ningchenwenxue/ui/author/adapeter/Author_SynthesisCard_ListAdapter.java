/*
 * Supplies rows for a list of synthesis cards. Each row is built from one item layout, and tapping
 * the row's unselected label shows a centred card toast. Rows are recycled through a ViewHolder
 * stored as the view's tag, and the generated binder fills that holder's fields. The toast and its
 * message view are prepared once in the constructor and shared by every row.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.author.adapeter;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zentaro.project.ncwx.ningchenwenxue.R;
import com.zentaro.project.ncwx.ningchenwenxue.ui.base.BaseListAdapter;
import com.zentaro.project.ncwx.ningchenwenxue.view.CardToast;

public class Author_SynthesisCard_ListAdapter extends BaseListAdapter<String> {

    private CardToast toast = new CardToast(mContext);

    public Author_SynthesisCard_ListAdapter() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_card_layout, null);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setView(view);
        ((TextView) view.findViewById(R.id.card_message_tv)).setText(R.string.card_no);
    }

    @Override
    public int getCount() {
        // The count is fixed at 12, so the item data held by the base adapter never changes how
        // many rows appear.
        return 12;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled view with no tag is inflated again as new, so the cast below only runs on
        // views this method tagged itself.
        if (convertView != null && convertView.getTag() != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = getLayoutInflater(mContext).inflate(R.layout.author_synthrsis_card_list_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        // The listener is set again on every call and replaces the one from the row's previous
        // position. No other row content is filled in here.
        holder.synthesis_card_item_unSel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toast.show();
            }
        });
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.synthesis_card_item_img)
        ImageView synthesis_card_item_img;
        @Bind(R.id.synthesis_card_item_name)

        TextView synthesis_card_item_name;
        @Bind(R.id.synthesis_card_item_unSel)
        TextView synthesis_card_item_unSel;
        @Bind(R.id.synthesis_card_item_sel)
        TextView synthesis_card_item_sel;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
