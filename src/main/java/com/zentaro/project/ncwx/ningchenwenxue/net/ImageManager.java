package com.zentaro.project.ncwx.ningchenwenxue.net;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zentaro.project.ncwx.ningchenwenxue.app.AppContext;

/**
 * 网络图片加载: loads an image url into an ImageView asynchronously (Glide, application context).
 */
public class ImageManager {

    public static void loadImage(String url, ImageView imageView) {
        Glide.with(AppContext.getInstance().getContext()).load(url).into(imageView);
    }

    /**
     * @param loading shown while the image loads
     * @param error   shown when the url is empty or the load fails
     */
    public static void loadImage(String url, ImageView imageView, Drawable loading, Drawable error) {
        Glide.with(AppContext.getInstance().getContext()).load(url)
                .placeholder(loading)
                .error(error)
                .into(imageView);
    }
}
