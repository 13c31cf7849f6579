/*
 * Turns a list of dated book groups into list rows: each row shows the group's date and then
 * builds one cell per book into a horizontal container. That container is emptied and refilled on
 * every bind. Each cell captures its own book, so a tap starts Book_DetailActivity with that
 * book's fictionId as the "id" extra, using the context passed to the constructor rather than
 * mContext.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.more.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zentaro.project.ncwx.ningchenwenxue.R;
import com.zentaro.project.ncwx.ningchenwenxue.model.Home_MoreBook_Data;
import com.zentaro.project.ncwx.ningchenwenxue.ui.base.BaseListAdapter;
import com.zentaro.project.ncwx.ningchenwenxue.ui.book.Book_DetailActivity;

import java.util.List;

/**
 * 更多作品列表适配器
 * One row per date: the date, then that day's books in a sideways-scrolling strip. Tapping a book
 * opens its detail page (the list itself has no item click).
 */
public class MoreBook_Adapter extends BaseListAdapter<Home_MoreBook_Data.ResultBean> {

    /**
     * The hosting activity, used to start the detail page. Rows and Glide use mContext.
     */
    private Context context;

    public MoreBook_Adapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled view without a holder tag is handled like a fresh one and reinflated, so the
        // cast in the else branch only ever meets views built here.
        if (convertView == null || convertView.getTag() == null) {
            convertView = getLayoutInflater(mContext).inflate(R.layout.more_book_list_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // String concatenation turns the date into text whatever its type, and a null date shows
        // as the text "null".
        holder.more_book_item_time.setText("" + mDatas.get(position).getDataTime());

        // 复用的行先清掉上一次的书，再按当天的书重新填充
        holder.more_book_item_books.removeAllViews();
        List<Home_MoreBook_Data.ResultBean.FictionListBean> books = mDatas.get(position).getFictionList();
        // A null or empty book list leaves the row showing only its date.
        if (books != null) {
            for (final Home_MoreBook_Data.ResultBean.FictionListBean book : books) {
                // Inflated with the strip as parent but not attached, so the cell gets the strip's
                // layout params before addView adds it.
                View cell = getLayoutInflater(mContext).inflate(R.layout.main_recyclerview_item, holder.more_book_item_books, false);
                ImageView img = (ImageView) cell.findViewById(R.id.home_recyclerView_book_img);
                TextView name = (TextView) cell.findViewById(R.id.home_recyclerView_book_name);
                name.setText(book.getFictionName());
                // Glide loads the cover asynchronously and shows the empty-cover image if loading
                // fails.
                Glide.with(mContext).load(book.getFictionImage())
                        .error(R.mipmap.main_recyclerview_empty).into(img);
                cell.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, Book_DetailActivity.class);
                        intent.putExtra("id", book.getFictionId());
                        context.startActivity(intent);
                    }
                });
                holder.more_book_item_books.addView(cell);
            }
        }
        return convertView;
    }

    /**
     * Caches the date view and the book strip so a reused row skips the view lookups.
     */
    static class ViewHolder {
        TextView more_book_item_time;
        LinearLayout more_book_item_books;

        public ViewHolder(View view) {
            more_book_item_time = (TextView) view.findViewById(R.id.more_book_item_time);
            more_book_item_books = (LinearLayout) view.findViewById(R.id.more_book_item_books);
        }
    }
}
