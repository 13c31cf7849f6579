/*
 * Shows the cards available for synthesis as rows of image, title and an unselectable button,
 * taken from a list of string maps held by reference. One CardToast with the "card_no" message is
 * built in the constructor and reused, so every row's button shows that same toast. Images come
 * through Glide, and a row with no image address falls back to the default card picture.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.card_medal.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zentaro.project.ncwx.ningchenwenxue.R;
import com.zentaro.project.ncwx.ningchenwenxue.view.CardToast;

import java.util.List;
import java.util.Map;

/**
 * 合成列表适配器
 * Each map supplies "title" and "img" (empty → default card image). Like
 * Author_SynthesisCard_ListAdapter, the unselectable button shows the shared "card_no" toast.
 */
public class Card_SynthesisAdapter extends BaseAdapter {
    private List<Map<String, String>> list;
    private Context context;
    private CardToast toast;

    public Card_SynthesisAdapter(Context context, List<Map<String, String>> list) {
        this.context = context;
        this.list = list;
        toast = new CardToast(context);
        // The toast layout is inflated once with no parent, because it belongs to the toast and
        // not to the list.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_card_layout, null);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setView(view);
        ((TextView) view.findViewById(R.id.card_message_tv)).setText(R.string.card_no);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.author_synthrsis_card_list_item, null);
            holder.synthesis_card_item_img = (ImageView) convertView.findViewById(R.id.synthesis_card_item_img);
            holder.synthesis_card_item_name = (TextView) convertView.findViewById(R.id.synthesis_card_item_name);
            holder.synthesis_card_item_unSel = (TextView) convertView.findViewById(R.id.synthesis_card_item_unSel);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // A missing "img" key yields null, which TextUtils.isEmpty treats the same as an empty
        // string, so both cases take the default image.
        String img = list.get(position).get("img");
        if (TextUtils.isEmpty(img)) {
            // Clearing Glide first cancels any load still pending for a recycled view. Otherwise
            // the previous row's cover could arrive later and replace the default image.
            Glide.clear(holder.synthesis_card_item_img);
            holder.synthesis_card_item_img.setImageResource(R.mipmap.card_empty);
        } else {
            Glide.with(context).load(img).error(R.mipmap.card_empty).into(holder.synthesis_card_item_img);
        }
        holder.synthesis_card_item_name.setText(list.get(position).get("title"));
        // A new listener replaces the old one on each bind; all of them show the same shared
        // toast.
        holder.synthesis_card_item_unSel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toast.show();
            }
        });
        return convertView;
    }

    class ViewHolder {
        ImageView synthesis_card_item_img;
        TextView synthesis_card_item_name, synthesis_card_item_unSel;
    }
}
