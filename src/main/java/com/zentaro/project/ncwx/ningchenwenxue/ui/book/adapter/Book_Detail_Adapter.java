/*
 * Binds a list of books to RecyclerView cells, each showing the book's name and its cover loaded
 * by Glide, with a fallback image when loading fails. The list is held by reference, so the count
 * and rows follow whatever the caller puts into it. Click and long-click handlers are attached at
 * bind time, and only when a listener has already been set. Both report the holder's current
 * layout position rather than the position it was bound at.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.book.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zentaro.project.ncwx.ningchenwenxue.R;
import com.zentaro.project.ncwx.ningchenwenxue.model.Book_Detail_Data;

import java.util.List;

/**
 * <h1>作品详情——作者其他作品 的适配器</h1>
 * One cover and name per book, in the same cell as the home page strips.
 */
public class Book_Detail_Adapter extends RecyclerView.Adapter<Book_Detail_Adapter.ViewHolder> {
    /**
     * Null until setOnItemClickLitener is called. Rows bound before then get no click handlers.
     */
    private OnItemClickListener mOnItemClickListener;

    private Context context;
    private List<Book_Detail_Data.ResultBean.FictionListBean> list;

    public Book_Detail_Adapter(Context context, List<Book_Detail_Data.ResultBean.FictionListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false lets the cell take its layout params
        // from the RecyclerView, while the RecyclerView itself does the attaching.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.main_recyclerview_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.itemt1_itemt_title.setText(list.get(position).getFictionName());
        Glide.with(context).load(list.get(position).getFictionImage())
                .error(R.mipmap.main_recyclerview_empty).into(holder.item1_item1_imageView);

        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the tap happens, so if rows have moved since
                    // binding, the listener still gets the row's current index.
                    int pos = holder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(holder.itemView, pos);
                }
            });

            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    int pos = holder.getLayoutPosition();
                    mOnItemClickListener.onItemLongClick(holder.itemView, pos);
                    // Returning false leaves the long press unconsumed, so the view's other touch
                    // handling still runs after it.
                    return false;
                }
            });
        }
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an id names a slot in the list, not a particular book.
        return position;
    }

    @Override
    public int getItemCount() {
        return list.size();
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

    public void setOnItemClickLitener(OnItemClickListener mOnItemClickLitener) {
        this.mOnItemClickListener = mOnItemClickLitener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }
}
