/*
 * Renders each comment row of a book's comment list and lets the user like or unlike a comment.
 * getView shows the icon matching the comment's liked state, and on a tap it flips the icons at
 * once and calls ClickZan or CancelZan. These post to the server with a listener from zanListener
 * that remembers the row. That listener sets mPosition and hands the reply to onSuccess, which
 * updates the row's count and flag on status 200 and redraws. onFailure and a missing login redraw
 * from the unchanged data, which puts the icons back.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.book.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.zentaro.project.ncwx.ningchenwenxue.R;
import com.zentaro.project.ncwx.ningchenwenxue.app.AppContant;
import com.zentaro.project.ncwx.ningchenwenxue.model.Book_Comment_ListData;
import com.zentaro.project.ncwx.ningchenwenxue.model.Result_Data;
import com.zentaro.project.ncwx.ningchenwenxue.net.RequestManager;
import com.zentaro.project.ncwx.ningchenwenxue.net.RequestParams;
import com.zentaro.project.ncwx.ningchenwenxue.ui.base.BaseListAdapter;
import com.zentaro.project.ncwx.ningchenwenxue.ui.login.LoginActivity;
import com.zentaro.project.ncwx.ningchenwenxue.utils.PersistentUtil;
import com.zentaro.project.ncwx.ningchenwenxue.utils.ViewUtils;

import java.util.Map;

public class Book_Comment_Adapter extends BaseListAdapter<Book_Comment_ListData.ResultBean> implements RequestManager.RequestListener {

    /**
     * type 1 shows each comment's section name on its row; any other value hides that view.
     */
    private int type;
    /**
     * Used for the progress dialog, string resources and starting the login screen; inflating,
     * image loading and the account lookup use mContext instead.
     */
    private Context context;
    // row whose like state is being changed by the pending request
    private int mPosition;
    /**
     * The dialog from the latest showProgressBar call, which is the only one hideProgressBar can
     * dismiss.
     */
    private Dialog mProgressDialog;

    public Book_Comment_Adapter(int type, Context context) {
        this.type = type;
        this.context = context;
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView != null && convertView.getTag() != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = getLayoutInflater(mContext).inflate(R.layout.book_comment_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        if (type == 1) {
            holder.book_comment_item_zhangjie.setVisibility(View.VISIBLE);
            holder.book_comment_item_zhangjie.setText(""+ mDatas.get(position).getSectionName());
        } else {
            holder.book_comment_item_zhangjie.setVisibility(View.GONE);
        }

        // isApplaud 0 means not liked, so the unZan icon is shown and tapping it sends a like; any
        // other value shows zan, whose tap sends an unlike.
        if (mDatas.get(position).getIsApplaud() == 0) { //是否点赞过
            holder.book_comment_item_zan.setVisibility(View.GONE);
            holder.book_comment_item_unZan.setVisibility(View.VISIBLE);
        } else {
            holder.book_comment_item_zan.setVisibility(View.VISIBLE);
            holder.book_comment_item_unZan.setVisibility(View.GONE);
        }

        // Glide loads the avatar URL into the row and falls back to the empty_touxiang image if
        // loading fails.
        Glide.with(mContext).load(mDatas.get(position).getUserHeadImage()).error(R.mipmap.empty_touxiang).into(holder.book_comment_item_img);
        holder.book_comment_item_name.setText(""+ mDatas.get(position).getAuthorName());
        holder.book_comment_item_time.setText(""+ mDatas.get(position).getTime());
        holder.book_comment_item_content.setText(""+ mDatas.get(position).getContent());

        // Prefixing "" turns the count into a String; passing the int itself would select
        // setText(int), which reads it as a string resource id. A null field in the lines above
        // becomes the text "null" the same way.
        holder.book_comment_item_zanNumber.setText(""+ mDatas.get(position).getApplaud());
        holder.book_comment_item_commentNumber.setText(""+ mDatas.get(position).getReply());

        // Listeners are set anew on each getView call, so the icons of a recycled row act on the
        // position being bound now; the final copy lets the inner classes reach the holder.
        final ViewHolder finalHolder = holder;
        holder.book_comment_item_zan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row is recorded before CancelZan because CancelZan passes mPosition to
                // zanListener; the icons flip at once, before any reply arrives.
                mPosition = position;
                v.setVisibility(View.GONE);
                finalHolder.book_comment_item_unZan.setVisibility(View.VISIBLE);
                CancelZan(mDatas.get(position).getId());
            }
        });

        holder.book_comment_item_unZan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPosition = position;
                v.setVisibility(View.GONE);
                finalHolder.book_comment_item_zan.setVisibility(View.VISIBLE);
                ClickZan(mDatas.get(position).getId());
            }
        });
        return convertView;
    }

    @Override
    public void onRequest() {

    }

    @Override
    public void onSuccess(String response, Map<String, String> headers, String url, int actionId) {
        // Action 1111 is a like and 1112 an unlike; any other id does nothing here, not even
        // dismissing the dialog.
        switch (actionId) {
            case 1111:
                hideProgressBar();
                Result_Data result_data = new Gson().fromJson(response, Result_Data.class);
                // Only status 200 changes the data: a count of 5 becomes 6 and isApplaud becomes
                // 1, then notifyDataSetChanged redraws from it; otherwise only a failure toast is
                // shown.
                if (result_data.getStatusCode() == 200) {
                    int zan = mDatas.get(mPosition).getApplaud() + 1;
                    mDatas.get(mPosition).setApplaud(zan);
                    mDatas.get(mPosition).setIsApplaud(1);
                    notifyDataSetChanged();
                    ViewUtils.showShortToast("点赞成功 ！");
                } else {
                    ViewUtils.showShortToast("点赞失败 ！");
                }
                break;
            case 1112:
                hideProgressBar();
                Result_Data result_data1 = new Gson().fromJson(response, Result_Data.class);
                if (result_data1.getStatusCode() == 200) {
                    // An unlike lowers the count by one, for example 6 to 5, and sets isApplaud
                    // back to 0.
                    int zan = mDatas.get(mPosition).getApplaud() - 1;
                    mDatas.get(mPosition).setApplaud(zan);
                    mDatas.get(mPosition).setIsApplaud(0);
                    notifyDataSetChanged();
                    ViewUtils.showShortToast("取消点赞成功 ！");
                } else {
                    ViewUtils.showShortToast("取消点赞失败 ！");
                }
                break;
        }
    }

    @Override
    public void onFailure(String errorMsg, String url, int actionId) {
        hideProgressBar();
        // Redrawing from the unchanged data turns the icon that onClick flipped back to its state
        // before the tap.
        notifyDataSetChanged();
        // Any action id other than POST_COMMENT_ZAN_ID gets the unlike failure text.
        ViewUtils.showShortToast(actionId == AppContant.POST_COMMENT_ZAN_ID ? "点赞失败 ！" : "取消点赞失败 ！");
    }

    /** Keeps the row each like/unlike was sent for, even if another row is tapped meanwhile. */
    private RequestManager.RequestListener zanListener(final int position) {
        return new RequestManager.RequestListener() {
            @Override
            public void onRequest() {
            }

            @Override
            public void onSuccess(String response, Map<String, String> headers, String url, int actionId) {
                // The outer onSuccess reads mPosition, so it is reset to this request's row first;
                // otherwise a tap on another row while this request was pending would send the
                // update to that other row.
                mPosition = position;
                Book_Comment_Adapter.this.onSuccess(response, headers, url, actionId);
            }

            @Override
            public void onFailure(String errorMsg, String url, int actionId) {
                Book_Comment_Adapter.this.onFailure(errorMsg, url, actionId);
            }
        };
    }

    private void ClickZan(String id) {
        // With no saved account nothing is sent: the redraw undoes the icon flip from onClick, and
        // the login screen is started.
        if (PersistentUtil.loadAccount(mContext) != null) {
            showProgressBar(context.getResources().getString(R.string.submit_in), true, true);
            RequestParams request = new RequestParams();
            request.put("userId", PersistentUtil.loadAccount(mContext).getUserid());
            request.put("postId", id);
            // zanListener(mPosition) fixes the row set by the click just before. Like and unlike
            // post the same path and fields, and only the action id tells them apart.
            RequestManager.getInstance().postObject("api/evaluate/applaud", request, zanListener(mPosition), AppContant.POST_COMMENT_ZAN_ID);
        } else {
            notifyDataSetChanged();
            Intent intent = new Intent(context, LoginActivity.class);
            context.startActivity(intent);
        }
    }

    private void CancelZan(String id) {
        if (PersistentUtil.loadAccount(mContext) != null) {
            showProgressBar(context.getResources().getString(R.string.submit_in), true, true);
            RequestParams request = new RequestParams();
            request.put("userId", PersistentUtil.loadAccount(mContext).getUserid());
            request.put("postId", id);
            RequestManager.getInstance().postObject("api/evaluate/applaud", request, zanListener(mPosition), AppContant.POST_COMMENT_CANCEL_ZAN_ID);
        } else {
            notifyDataSetChanged();
            Intent intent = new Intent(context, LoginActivity.class);
            context.startActivity(intent);
        }
    }

    protected void showProgressBar(String messageStr, boolean isCancel, boolean isTransparent) {
        // The dialog is stored so hideProgressBar can dismiss it; a second call before hiding
        // replaces the reference, after which only the newer dialog is dismissed there.
        mProgressDialog = ViewUtils.showProgressDialog(context, isCancel, isTransparent, messageStr);
        mProgressDialog.show();
    }

    protected void hideProgressBar() {
        // Does nothing when no dialog has been shown yet or the last one is already closed.
        if (mProgressDialog != null) {
            if (mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
            }
        }
    }

    /**
     * Row views filled by ButterKnife in the constructor; getView and the click handlers keep one
     * of zan and unZan visible at a time.
     */
    static class ViewHolder {
        @Bind(R.id.book_comment_item_name)
        TextView book_comment_item_name;
        @Bind(R.id.book_comment_item_time)
        TextView book_comment_item_time;
        @Bind(R.id.book_comment_item_img)
        ImageView book_comment_item_img;
        @Bind(R.id.book_comment_item_content)
        TextView book_comment_item_content;
        @Bind(R.id.book_comment_item_zhangjie)
        TextView book_comment_item_zhangjie;
        @Bind(R.id.book_comment_item_zan_layout)
        RelativeLayout book_comment_item_zan_layout;
        @Bind(R.id.book_comment_item_zan)
        ImageView book_comment_item_zan;
        @Bind(R.id.book_comment_item_unZan)
        ImageView book_comment_item_unZan;
        @Bind(R.id.book_comment_item_zanNumber)
        TextView book_comment_item_zanNumber;
        @Bind(R.id.book_comment_item_comment_layout)
        RelativeLayout book_comment_item_comment_layout;
        @Bind(R.id.book_comment_item_commentNumber)
        TextView book_comment_item_commentNumber;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
