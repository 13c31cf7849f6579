/*
 * Supplies the home page carousel with one full-size ImageView per page, loading each image
 * address through Glide and opening the matching book's detail screen on tap. Page positions map
 * to image indexes through getPosition, which wraps them when infinite looping is on. size is
 * fixed from the image list at construction. The image list and the book id list are paired by
 * index.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zentaro.project.ncwx.ningchenwenxue.R;
import com.zentaro.project.ncwx.ningchenwenxue.ui.book.Book_DetailActivity;

import java.util.List;

/**
 * <h1>轮播图（ViewFlow）的适配器</h1>
 * 无限循环时 getCount 为 Integer.MAX_VALUE，第 position 页显示 imageUrls.get(position % size)；
 * 点击打开对应 bookIds 的书籍详情。空地址是启动时的占位页。
 */
public class ImagePagerAdapter extends BaseAdapter {

    private Context context;
    private List<String> imageUrls;
    private List<String> bookIds;
    private int size;
    private boolean isInfiniteLoop;

    public ImagePagerAdapter(Context context, List<String> imageUrls, List<String> bookIds) {
        this.context = context;
        this.imageUrls = imageUrls;
        this.bookIds = bookIds;
        // size is read only here, so images added to the list later are counted neither by
        // getCount nor by the wrap.
        this.size = imageUrls.size();
        this.isInfiniteLoop = false;
    }

    public ImagePagerAdapter setInfiniteLoop(boolean isInfiniteLoop) {
        this.isInfiniteLoop = isInfiniteLoop;
        return this;
    }

    @Override
    public int getCount() {
        // With looping on, the carousel reports the largest int so it can keep paging forward;
        // getPosition folds each page back onto a real image.
        return isInfiniteLoop ? Integer.MAX_VALUE : size;
    }

    /** 页位置 → 图片下标 */
    private int getPosition(int position) {
        // For example, with 3 images, page 7 gives 7 % 3 = 1, the second image.
        return isInfiniteLoop ? position % size : position;
    }

    @Override
    public Object getItem(int position) {
        return imageUrls.get(getPosition(position));
    }

    @Override
    public long getItemId(int position) {
        return getPosition(position);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ImageView imageView;
        // A recycled page is reused only if it is already an ImageView; otherwise a new one is
        // made and set to stretch over the page.
        if (convertView instanceof ImageView) {
            imageView = (ImageView) convertView;
        } else {
            imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        }
        // index is final so that the click listener below opens the book for this page's image.
        final int index = getPosition(position);
        String url = imageUrls.get(index);
        // A null or empty address shows the empty-slide image. Glide is cleared first so that a
        // load still pending for this view cannot replace it.
        if (url == null || url.length() == 0) {
            Glide.clear(imageView);
            imageView.setImageResource(R.mipmap.home_kong_240x152);
        } else {
            Glide.with(context).load(url).placeholder(R.mipmap.home_kong_240x152)
                    .error(R.mipmap.home_kong_240x152).into(imageView);
        }
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 占位页没有书籍 id，不响应
                if (index < bookIds.size()) {
                    Intent intent = new Intent(context, Book_DetailActivity.class);
                    intent.putExtra("id", bookIds.get(index));
                    context.startActivity(intent);
                }
            }
        });
        return imageView;
    }
}
