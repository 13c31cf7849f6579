/*
 * Shows at most five products from a My_Mall_Home_VirtualData result as cards in a RecyclerView,
 * each with a name, a price and an image that Glide loads with a fallback picture.
 * onCreateViewHolder inflates the same card layout whatever the view type, and ViewHolder caches
 * the three views it fills. onBindViewHolder only attaches tap handlers when a listener is already
 * stored, so setOnItemClickLitener must be called before rows are bound for those rows to react.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.mall.fragments.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zentaro.project.ncwx.ningchenwenxue.R;
import com.zentaro.project.ncwx.ningchenwenxue.model.My_Mall_Home_VirtualData;

public class Mall_Virtual_RecyclerViewAdapter extends RecyclerView.Adapter<Mall_Virtual_RecyclerViewAdapter.ViewHolder> {
    /**
     * View type codes for the first three positions; getItemViewType gives every later position
     * the value 3.
     */
    private static final int TYPE_1 = 0;
    private static final int TYPE_2 = 1;
    private static final int TYPE_3 = 2;

    private Context context;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Read on every bind and count, so the adapter reflects whatever this object holds at that
     * moment.
     */
    private My_Mall_Home_VirtualData mall_home_data;

    public Mall_Virtual_RecyclerViewAdapter(Context context, My_Mall_Home_VirtualData mall_home_data) {
        this.context = context;
        this.mall_home_data = mall_home_data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.mall_recyclerview_three_item, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        getItemViewType(position);
        // Name, price and image all come from the result entry at the same adapter position.
        holder.itemt1_itemt_title.setText(mall_home_data.getResult().get(position).getProductName());
        holder.mall_recyclerView_card_price.setText(mall_home_data.getResult().get(position).getProductPrice());
        Glide.with(context).load(mall_home_data.getResult().get(position).getProductImage()).error(R.mipmap.mall_card_empty_img).into(holder.item1_item1_imageView);
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the tap happens, not captured at bind time, so it
                    // matches the row's current layout position.
                    int pos = holder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(holder.itemView, pos);
                }
            });
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    int pos = holder.getLayoutPosition();
                    mOnItemClickListener.onItemLongClick(holder.itemView, pos);
                    // Returning false reports the long press as not consumed, so the view's normal
                    // click handling may still run afterwards.
                    return false;
                }
            });
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Positions 0, 1 and 2 map to TYPE_1, TYPE_2 and TYPE_3; for example position 4 falls to
        // the else branch and gets 3.
        int type = 1;
        if (position == 0) {
            type = TYPE_1;
        } else if (position == 1) {
            type = TYPE_2;
        } else if (position == 2) {
            type = TYPE_3;
        } else {
            type = 3;
        }
        return type;
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it changes whenever rows shift.
        return position;
    }

    @Override
    public int getItemCount() {
        // Caps the row count at five: eight results give 5 rows, three results give 3.
        return mall_home_data.getResult().size() < 5 ? mall_home_data.getResult().size() : 5;
    }

    /**
     * Looks up the image, name and price views once per inflated card so binding only sets their
     * contents.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView itemt1_itemt_title;
        TextView mall_recyclerView_card_price;
        ImageView item1_item1_imageView;

        public ViewHolder(View itemView) {
            super(itemView);
            item1_item1_imageView = (ImageView) itemView.findViewById(R.id.mall_recyclerView_card_img);
            itemt1_itemt_title = (TextView) itemView.findViewById(R.id.mall_recyclerView_card_name);
            mall_recyclerView_card_price = (TextView) itemView.findViewById(R.id.mall_recyclerView_card_price);

        }
    }

    /**
     * Only rows bound after this call get click handlers; rows already bound keep whatever they
     * had.
     */
    public void setOnItemClickLitener(OnItemClickListener mOnItemClickLitener) {
        this.mOnItemClickListener = mOnItemClickLitener;
    }

    /**
     * Both callbacks receive the tapped row view and its layout position.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }
}
