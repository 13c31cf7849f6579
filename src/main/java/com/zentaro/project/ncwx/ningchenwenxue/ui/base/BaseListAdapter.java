package com.zentaro.project.ncwx.ningchenwenxue.ui.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import com.android.volley.toolbox.ImageLoader;
import com.zentaro.project.ncwx.ningchenwenxue.app.AppContext;
import com.zentaro.project.ncwx.ningchenwenxue.net.RequestManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Base of the list adapters. The rows live in mDatas, which starts empty and is replaced (by
 * reference, not copied) by setData. mContext is the application context.
 */
public abstract class BaseListAdapter<T> extends BaseAdapter {

    protected List<T> mDatas = new ArrayList<>();
    protected Context mContext;
    /** 行布局类型 (setData_WB) */
    protected int type;
    /** 榜单 id (setData_WB) */
    protected int ranking;
    /** 当前用户的角色 (setDataRole) */
    protected int role;
    /** For NetworkImageView.setImageUrl. */
    protected ImageLoader mImageLoader;
    /** The row whose answer is being handled, or whose button was tapped last (see forRow). */
    protected T mRow;

    public BaseListAdapter() {
        mContext = AppContext.getInstance().getContext();
        mImageLoader = RequestManager.getInstance().getImageLoader();
    }

    public LayoutInflater getLayoutInflater(Context context) {
        return LayoutInflater.from(context);
    }

    public void setData(List<T> data) {
        mDatas = data;
        notifyDataSetChanged();
    }

    public void setData_WB(List<T> data, int type, int ranking) {
        mDatas = data;
        this.type = type;
        this.ranking = ranking;
        notifyDataSetChanged();
    }

    public void setDataRole(List<T> data, int role) {
        mDatas = data;
        this.role = role;
        notifyDataSetChanged();
    }

    public void clear() {
        mDatas.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public T getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Hands a request's answer to the listener with mRow set back to the row the request was sent
     * for, even if another row was tapped meanwhile.
     */
    protected RequestManager.RequestListener forRow(final T row, final RequestManager.RequestListener listener) {
        return new RequestManager.RequestListener() {
            @Override
            public void onRequest() {
            }

            @Override
            public void onSuccess(String response, Map<String, String> headers, String url, int actionId) {
                mRow = row;
                listener.onSuccess(response, headers, url, actionId);
            }

            @Override
            public void onFailure(String errorMsg, String url, int actionId) {
                listener.onFailure(errorMsg, url, actionId);
            }
        };
    }
}
