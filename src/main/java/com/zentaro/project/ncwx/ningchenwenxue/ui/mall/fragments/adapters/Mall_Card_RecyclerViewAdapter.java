/*
 * Shows up to five product cards from a My_Mall_Home_CardData result in a RecyclerView, each with
 * a name, a price and an image loaded by Glide. Positions 0 to 2 get view types 0 to 2 and later
 * positions get type 3, but every type inflates the same item layout and binds the same three
 * fields, so the types only keep the first three holders apart in RecyclerView's recycling pool.
 * Taps and long presses are passed to an optional OnItemClickListener together with the row's
 * current layout position.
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
import com.zentaro.project.ncwx.ningchenwenxue.model.My_Mall_Home_CardData;

public class Mall_Card_RecyclerViewAdapter extends RecyclerView.Adapter<Mall_Card_RecyclerViewAdapter.ViewHolder>{
    private Context context;
    private My_Mall_Home_CardData mall_home_data;
    /**
     * View types for the three leading positions; later positions use 3, which no constant names
     * and which falls to the default branches.
     */
    private static final int TYPE_1=0;
    private static final int TYPE_2=1;
    private static final int TYPE_3=2;
    public Mall_Card_RecyclerViewAdapter(Context context, My_Mall_Home_CardData mall_home_data)
    {
        this.context=context;
        this.mall_home_data=mall_home_data;

    }
    /**
     * Holds the card's image, name and price views, looked up once when the holder is created.
     */
    public class ViewHolder extends RecyclerView.ViewHolder
    {
        ImageView item1_item1_imageView;
        TextView itemt1_itemt_title;
        TextView mall_recyclerView_card_price;
        public ViewHolder(View itemView)
        {
            super(itemView);

            item1_item1_imageView = (ImageView) itemView.findViewById(R.id.mall_recyclerView_card_img);
            itemt1_itemt_title = (TextView) itemView.findViewById(R.id.mall_recyclerView_card_name);
            mall_recyclerView_card_price=(TextView)itemView.findViewById(R.id.mall_recyclerView_card_price);
        }
    }
    /**
     * Every branch inflates mall_recyclerview_item against the parent for its layout params
     * without attaching it, which RecyclerView requires, so the viewType switch does not change
     * the result.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        ViewHolder viewHolder=null;
        switch (viewType)
        {
            case TYPE_1:
                view = LayoutInflater.from(context).inflate(R.layout.mall_recyclerview_item, parent, false);
                viewHolder = new ViewHolder(view);
                break;
            case TYPE_2:
                view = LayoutInflater.from(context).inflate(R.layout.mall_recyclerview_item, parent, false);
                viewHolder = new ViewHolder(view);
                break;
            case TYPE_3:
                view = LayoutInflater.from(context).inflate(R.layout.mall_recyclerview_item, parent, false);
                viewHolder = new ViewHolder(view);
                break;
            default:
                view = LayoutInflater.from(context).inflate(R.layout.mall_recyclerview_item, parent, false);
                viewHolder = new ViewHolder(view);
                break;

        }
        return viewHolder;
    }

    /**
     * Reads the product from the result list by adapter position on each bind; Glide shows
     * mall_card_empty_img when the image load fails.
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        switch (viewType) {
            case TYPE_1:
                ((ViewHolder) holder).itemt1_itemt_title.setText(mall_home_data.getResult().get(position).getProductName());
                ((ViewHolder) holder).mall_recyclerView_card_price.setText(mall_home_data.getResult().get(position).getProductPrice());
                Glide.with(context).load(mall_home_data.getResult().get(position).getProductImage()).error(R.mipmap.mall_card_empty_img).into(((ViewHolder) holder).item1_item1_imageView);
                break;
            case TYPE_2:
                ((ViewHolder) holder).itemt1_itemt_title.setText(mall_home_data.getResult().get(position).getProductName());
                ((ViewHolder) holder).mall_recyclerView_card_price.setText(mall_home_data.getResult().get(position).getProductPrice());
                Glide.with(context).load(mall_home_data.getResult().get(position).getProductImage()).error(R.mipmap.mall_card_empty_img).into(((ViewHolder) holder).item1_item1_imageView);
                break;
            case TYPE_3:
                ((ViewHolder) holder).itemt1_itemt_title.setText(mall_home_data.getResult().get(position).getProductName());
                ((ViewHolder) holder).mall_recyclerView_card_price.setText(mall_home_data.getResult().get(position).getProductPrice());
                Glide.with(context).load(mall_home_data.getResult().get(position).getProductImage()).error(R.mipmap.mall_card_empty_img).into(((ViewHolder) holder).item1_item1_imageView);
                break;
            default:
                ((ViewHolder) holder).itemt1_itemt_title.setText(mall_home_data.getResult().get(position).getProductName());
                ((ViewHolder) holder).mall_recyclerView_card_price.setText(mall_home_data.getResult().get(position).getProductPrice());
                Glide.with(context).load(mall_home_data.getResult().get(position).getProductImage()).error(R.mipmap.mall_card_empty_img).into(((ViewHolder) holder).item1_item1_imageView);
                break;
        }
        // Listeners are attached only if one is already set at bind time, so rows bound before
        // setOnItemClickLitener get none until they are bound again.
        if (mOnItemClickListener != null) {
            //click
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, so it follows the row's current place
                    // rather than the position it was bound at.
                    int pos = holder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(holder.itemView, pos);
                }
            });

            //longclick
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    int pos = holder.getLayoutPosition();
                    mOnItemClickListener.onItemLongClick(holder.itemView, pos);
                    // Returning false leaves the long press unconsumed.
                    return false;
                }
            });
        }
    }


    /**
     * Positions 0, 1 and 2 map to types 0, 1 and 2, and positions 3 and 4 both map to 3.
     */
    @Override
    public int getItemViewType(int position) {
        int type = 0;
        switch (position)
        {
            case 0:
                type=TYPE_1;
                break;
            case 1:
                type=TYPE_2;
                break;
            case 2:
                type=TYPE_3;
                break;
            default:
                type=3;
                break;
        }
        return type;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Caps the list at five: a result of 3 items shows 3 rows, one of 8 shows only the first 5,
     * and an empty result shows none.
     */
    @Override
    public int getItemCount() {
        if(mall_home_data.getResult().size()<5){
            return mall_home_data.getResult().size();
        }else{
            return 5;
        }
    }
    /**
     * Both methods receive the whole item view and its layout position.
     */
    public interface OnItemClickListener
    {
        void onItemClick(View view, int position);
        void onItemLongClick(View view, int position);
    }
    private OnItemClickListener mOnItemClickListener;
    /**
     * Stores the listener that later binds attach to their rows.
     */
    public void setOnItemClickLitener(OnItemClickListener mOnItemClickLitener)
    {
        this.mOnItemClickListener = mOnItemClickLitener;
    }

}
