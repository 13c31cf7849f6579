/*
 * Feeds a RecyclerView with the books of one class from a Home_RankingBook_Data result, chosen
 * once by Lv_position. Values 1, 2 and 3 select the first, second and third entry of
 * getFictionClassItem, and any other value gives zero items. getItemCount and onBindViewHolder
 * read the same chosen list, so the count and the bound positions line up. Clicks and long clicks
 * go to an optional OnItemClickListener, which has to be set before rows are bound.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zentaro.project.ncwx.ningchenwenxue.R;
import com.zentaro.project.ncwx.ningchenwenxue.model.Home_RankingBook_Data;

/**
 * <h1>首页 的适配器</h1>
 * */
public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder> {
    /**
     * Checked only at bind time, so rows bound while it is null get no click handlers until they
     * are bound again.
     */
    private OnItemClickListener mOnItemClickListener;

    private Context context;
    private Home_RankingBook_Data data;

    private static final int TYPE_1 = 0;
    private static final int TYPE_2 = 1;
    private static final int TYPE_3 = 2;


    private int Lv_position;
    /**
     * The data object is kept by reference and read on every count and bind. It must hold at least
     * Lv_position class items, or get throws for the missing index.
     */
    public RecyclerViewAdapter(Context context, Home_RankingBook_Data data, int Lv_position) {
        this.context = context;
        this.data = data;
        this.Lv_position = Lv_position;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type inflates the same item layout. Inflating against parent without
        // attaching gives the row the RecyclerView's layout parameters.
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.main_recyclerview_item, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        getItemViewType(position);

        if (Lv_position == 1) {
            // position indexes the fiction list of the chosen class. For example, Lv_position 2
            // with position 4 shows the fifth book of the second class, with its cover loaded by
            // Glide and the empty image shown if the load fails.
            holder.itemt1_itemt_title.setText(data.getResult().getFictionClassItem().get(0).getFictionList().get(position).getFictionName());
            Glide.with(context).load(data.getResult().getFictionClassItem().get(0).getFictionList().get(position).getFictionImage())
                    .error(R.mipmap.main_recyclerview_empty).into(holder.item1_item1_imageView);
        } else if (Lv_position == 2) {
            holder.itemt1_itemt_title.setText(data.getResult().getFictionClassItem().get(1).getFictionList().get(position).getFictionName());
            Glide.with(context).load(data.getResult().getFictionClassItem().get(1).getFictionList().get(position).getFictionImage())
                    .error(R.mipmap.main_recyclerview_empty).into(holder.item1_item1_imageView);
        } else if (Lv_position == 3) {
            holder.itemt1_itemt_title.setText(data.getResult().getFictionClassItem().get(2).getFictionList().get(position).getFictionName());
            Glide.with(context).load(data.getResult().getFictionClassItem().get(2).getFictionList().get(position).getFictionImage())
                    .error(R.mipmap.main_recyclerview_empty).into(holder.item1_item1_imageView);
        }


        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the click happens rather than captured at bind
                    // time, so it matches the row's current place in the layout.
                    int pos = holder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(holder.itemView, pos);
                }
            });

            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    int pos = holder.getLayoutPosition();
                    mOnItemClickListener.onItemLongClick(holder.itemView, pos);
                    // Returning false reports the long press as not handled.
                    return false;
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Positions 0, 1 and 2 each get their own type constant, and every later position shares
        // one further type. Because onCreateViewHolder ignores viewType, all types use the same
        // layout.
        switch (position) {
            case 0:
                return TYPE_1;
            case 1:
                return TYPE_2;
            case 2:
                return TYPE_3;
            default:
                return 3;
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        // Uses the same Lv_position mapping as onBindViewHolder. For example, Lv_position 3
        // returns the size of the third class's list, and 0 or 4 return 0.
        int position = 0;
        if (Lv_position == 1) {
            position = data.getResult().getFictionClassItem().get(0).getFictionList().size();
        } else if (Lv_position == 2) {
            position = data.getResult().getFictionClassItem().get(1).getFictionList().size();
        } else if (Lv_position == 3) {
            position = data.getResult().getFictionClassItem().get(2).getFictionList().size();
        }

        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView item1_item1_imageView;
        TextView itemt1_itemt_title;

        public ViewHolder(View itemView) {
            super(itemView);
            item1_item1_imageView = (ImageView) itemView.findViewById(R.id.home_recyclerView_book_img);
            itemt1_itemt_title = (TextView) itemView.findViewById(R.id.home_recyclerView_book_name);
        }
    }

    /**
     * Handlers are attached in onBindViewHolder and read this field when clicked. A listener set
     * here therefore also receives clicks from rows wired earlier, but rows bound while the field
     * was null stay without handlers.
     */
    public void setOnItemClickLitener(OnItemClickListener mOnItemClickLitener) {
        this.mOnItemClickListener = mOnItemClickLitener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }
}
