/*
 * Shows up to five physical products from a My_Mall_Home_PhysicalData result as cards in a
 * RecyclerView, each with a name, a price and a Glide-loaded image. The first three positions get
 * view types 0, 1 and 2 and the rest get 3, yet every type inflates mall_recyclerview_item and
 * binds it identically, so the types only affect how RecyclerView pools holders. An optional
 * OnItemClickListener receives taps and long presses along with the row's layout position at the
 * time of the touch.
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
import com.zentaro.project.ncwx.ningchenwenxue.model.My_Mall_Home_PhysicalData;

public class Mall_Physical_RecyclerViewAdapter extends RecyclerView.Adapter<Mall_Physical_RecyclerViewAdapter.ViewHolder>{
    private Context context;
    private My_Mall_Home_PhysicalData mall_home_data;
    /**
     * Types for positions 0, 1 and 2; any later position gets 3, which is not among these
     * constants and reaches the default branches.
     */
    private static final int TYPE_1=0;
    private static final int TYPE_2=1;
    private static final int TYPE_3=2;
    public Mall_Physical_RecyclerViewAdapter(Context context, My_Mall_Home_PhysicalData mall_home_data)
    {
        this.context=context;
        this.mall_home_data=mall_home_data;

    }
    /**
     * Caches the image, name and price views of one card so binding does not search the layout
     * again.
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
     * Each branch inflates the same card layout with the parent supplying layout params but
     * without attaching it, as RecyclerView expects, so the viewType only decides which pool the
     * holder belongs to.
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
     * The product is fetched from the result list by position on every bind, and a failed image
     * load falls back to mall_card_empty_img.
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
        // Rows bound while no listener is set get no click handlers, and setting one later reaches
        // them only when they are bound again.
        if (mOnItemClickListener != null) {
            //click
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Read when the tap happens, so the reported index reflects where the row sits
                    // now, not where it was at bind time.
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
     * Position 0 gives 0, 1 gives 1 and 2 gives 2, while positions 3 and 4 both give 3.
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
     * Shows at most five rows: 2 results give 2 rows, 7 give the first 5, and 0 give an empty
     * list.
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
     * Each callback gets the full item view and the position read at touch time.
     */
    public interface OnItemClickListener
    {
        void onItemClick(View view, int position);
        void onItemLongClick(View view, int position);
    }
    private OnItemClickListener mOnItemClickListener;
    /**
     * The listener is picked up only by rows bound after this call.
     */
    public void setOnItemClickLitener(OnItemClickListener mOnItemClickLitener)
    {
        this.mOnItemClickListener = mOnItemClickLitener;
    }

}
