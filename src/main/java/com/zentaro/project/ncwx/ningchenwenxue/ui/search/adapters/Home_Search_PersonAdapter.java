/*
 * RecyclerView adapter for the author results of a search. Each row shows the author's name and
 * avatar; Glide loads the avatar and falls back to a default one on failure. Click and long-click
 * go to an optional listener set through setOnItemClickLitener, and item ids are just positions.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.search.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zentaro.project.ncwx.ningchenwenxue.R;
import com.zentaro.project.ncwx.ningchenwenxue.model.Home_search_ListData;

import java.util.List;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * <h1>搜索结果——作者 的适配器</h1>
 * One avatar and name per author. The list is kept by reference, so later pages that the screen
 * appends show after notifyDataSetChanged.
 */
public class Home_Search_PersonAdapter extends RecyclerView.Adapter<Home_Search_PersonAdapter.ViewHolder> {
    private OnItemClickListener mOnItemClickListener;

    private Context context;
    private List<Home_search_ListData.ResultBean.UserBean> list;

    public Home_Search_PersonAdapter(Context context, List<Home_search_ListData.ResultBean.UserBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.home_search_person_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.home_search_person_item_name.setText("" + list.get(position).getAuthorName());
        Glide.with(context).load(list.get(position).getAuthorImage())
                .error(R.mipmap.empty_touxiang).into(holder.home_search_person_item_img);

        // The listener is checked at bind time, so rows bound before setOnItemClickLitener is
        // called get no click handling until they are bound again.
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the tap happens, not captured at bind, so it
                    // matches the row's current place in the layout.
                    int pos = holder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(holder.itemView, pos);
                }
            });

            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    int pos = holder.getLayoutPosition();
                    mOnItemClickListener.onItemLongClick(holder.itemView, pos);
                    // Returning false leaves the long press unconsumed, so the framework still
                    // delivers a normal click when the finger lifts, and onItemClick fires as
                    // well.
                    return false;
                }
            });
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        // The list is shared with the screen, so the count reflects items the screen appends or
        // removes once the adapter is notified.
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        CircleImageView home_search_person_item_img;
        TextView home_search_person_item_name;

        public ViewHolder(View itemView) {
            super(itemView);
            home_search_person_item_img = (CircleImageView) itemView.findViewById(R.id.home_search_person_item_img);
            home_search_person_item_name = (TextView) itemView.findViewById(R.id.home_search_person_item_name);
        }
    }

    public void setOnItemClickLitener(OnItemClickListener mOnItemClickLitener) {
        this.mOnItemClickListener = mOnItemClickLitener;
    }

    /**
     * Both callbacks get the row view and its layout position, which indexes the same list the
     * adapter shows.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }
}
