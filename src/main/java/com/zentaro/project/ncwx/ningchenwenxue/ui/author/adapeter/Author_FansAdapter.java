/*
 * Lists an author's fans with avatar, name and authentication name, and lets the user follow or
 * unfollow each fan from the row. getView binds a row and shows one of two layouts according to
 * the fan's attention flag. A tap on either layout swaps them at once, stores the row in mRow and
 * calls loadData, which opens a progress dialog and posts the request with action id 999.
 * onSuccess or onFailure then closes the dialog and calls notifyDataSetChanged, so every row is
 * drawn again from the flags, and mRow carries the tapped row from the click to onSuccess.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.author.adapeter;

import android.app.Dialog;
import android.content.Context;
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
import com.zentaro.project.ncwx.ningchenwenxue.model.Author_Fans_ListData;
import com.zentaro.project.ncwx.ningchenwenxue.model.Result_Data;
import com.zentaro.project.ncwx.ningchenwenxue.net.RequestManager;
import com.zentaro.project.ncwx.ningchenwenxue.net.RequestParams;
import com.zentaro.project.ncwx.ningchenwenxue.ui.base.BaseListAdapter;
import com.zentaro.project.ncwx.ningchenwenxue.utils.ViewUtils;

import java.util.Map;

public class Author_FansAdapter extends BaseListAdapter<Author_Fans_ListData.ResultBean> implements RequestManager.RequestListener{

    private Context context;
    /**
     * Holds the dialog opened by showProgressBar so hideProgressBar can close it; each
     * showProgressBar call replaces the reference.
     */
    private Dialog mProgressDialog ;
    /**
     * Sent as userId with every follow request; set once in the constructor.
     */
    private String userId;
    /**
     * The context given here is used only to build the progress dialog; inflation and image
     * loading use mContext from the base adapter.
     */
    public Author_FansAdapter(String userId,Context context) {
        this.userId=userId;
        this.context=context;
    }


    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // A recycled row without a holder tag is handled like no row and inflated afresh, so the
        // holder is read back only from rows this adapter tagged.
        if (convertView == null || convertView.getTag() == null) {
            convertView = getLayoutInflater(mContext).inflate(R.layout.community_member_list_item2, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        switch (position) {
            case 0:
                holder.communityMember_listItem_sel_layout.setVisibility(View.GONE);
                holder.communityMember_listItem_unSel_layout.setVisibility(View.VISIBLE);
                break;
            case 2:
                holder.communityMember_listItem_sel_layout.setVisibility(View.VISIBLE);
                break;
        }

        holder.communityMember_listItem_unSel_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setVisibility(View.GONE);
                holder.communityMember_listItem_sel_layout.setVisibility(View.VISIBLE);
            }
        });
        holder.communityMember_listItem_sel_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setVisibility(View.GONE);
                holder.communityMember_listItem_unSel_layout.setVisibility(View.VISIBLE);
            }
        });
        // The attention flag sets both layouts last, so it decides what a recycled row shows: a
        // followed fan shows the unSel layout, any other fan the sel layout.
        if (mDatas.get(position).isAttention()) {
            holder.communityMember_listItem_unSel_layout.setVisibility(View.VISIBLE);
            holder.communityMember_listItem_sel_layout.setVisibility(View.GONE);
        } else {
            holder.communityMember_listItem_unSel_layout.setVisibility(View.GONE);
            holder.communityMember_listItem_sel_layout.setVisibility(View.VISIBLE);
        }

        holder.communityMember_listItem_unSel_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The layouts swap before the request is sent. A failed or refused request
                // rebinds the rows, which undoes the swap.
                v.setVisibility(View.GONE);
                holder.communityMember_listItem_sel_layout.setVisibility(View.VISIBLE);
                // Both layouts store the row and send the same request with this fan's id; which
                // layout was tapped never reaches the server, and the reply text alone decides the
                // new flag in onSuccess.
                mRow = mDatas.get(position);
                loadData(mDatas.get(position).getFansId());

            }
        });
        holder.communityMember_listItem_sel_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setVisibility(View.GONE);
                holder.communityMember_listItem_unSel_layout.setVisibility(View.VISIBLE);
                mRow = mDatas.get(position);
                loadData(mDatas.get(position).getFansId());
            }
        });
        // A failed avatar load shows the empty avatar image.
        Glide.with(mContext)
                .load(mDatas.get(position).getUserImage())
                .error(R.mipmap.empty_touxiang)
                .into(holder.communityMember_listItem_img);
        // Prefixing with an empty string turns a null name into the text null.
        holder.communityMember_listItem_bookName.setText("" + mDatas.get(position).getFansName());
        holder.communityMember_listItem_book.setText("" + mDatas.get(position).getAuthenticationName());

        return convertView;
    }
    /**
     * Opens the progress dialog, then posts userId and the fan id under the key AppentionId to
     * api/friend/AttentionUser. The listener passed is made by forRow from mRow and this adapter,
     * and 999 is the action id onSuccess checks.
     */
    private void loadData(String AppentionId) {
        showProgressBar("", true, false);
        RequestParams request = new RequestParams();
        request.put("userId", userId);
        request.put("AppentionId", AppentionId);
        RequestManager.getInstance().postObject("api/friend/AttentionUser", request, forRow(mRow, this), 999);
    }

    @Override
    public void onRequest() {

    }

    /**
     * Only action id 999 is handled; a reply with any other id leaves the dialog open and the list
     * unchanged.
     */
    @Override
    public void onSuccess(String response, Map<String, String> header, String url, int actionId) {
        switch (actionId){
            case 999:
                hideProgressBar();
                // Only success changes the fan's flag: "关注成功" means now followed. The rebind
                // then shows the layout the flag gives, which undoes the swap of a refused request.
                Result_Data result_data = new Gson().fromJson(response, Result_Data.class);
                // For example, status 200 with result 关注成功 sets the flag true and the row then
                // shows the unSel layout; status 200 with any other result text sets it false and
                // the row shows the sel layout.
                if(result_data.getStatusCode()==200){
                    mRow.setAttention("关注成功".equals(result_data.getResult().toString()));
                    ViewUtils.showShortToast(""+result_data.getResult().toString());
                }else {
                    ViewUtils.showShortToast(""+result_data.getMessage());
                }
                notifyDataSetChanged();
                break;
        }
    }

    /**
     * The message and both flags go straight to ViewUtils.showProgressDialog; loadData passes an
     * empty message, true and false.
     */
    protected void showProgressBar(String messageStr, boolean isCancel, boolean isTransparent) {
        mProgressDialog = ViewUtils.showProgressDialog(context, isCancel, isTransparent, messageStr);
        mProgressDialog.show();
    }
    /**
     * Does nothing when no dialog has been shown or it is no longer showing, so both reply paths
     * can call it without checking.
     */
    protected void hideProgressBar() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * Runs for a failure of any action id: closes the dialog, rebinds every row from the unchanged
     * flags and shows a network error toast.
     */
    @Override
    public void onFailure(String errorMsg, String url, int actionId) {
        hideProgressBar();
        notifyDataSetChanged();
        ViewUtils.showShortToast("网络异常！");
    }

    /**
     * Keeps the five views of one row; stored as the row's tag, it lets getView fill a recycled
     * row without looking the views up again.
     */
    static class ViewHolder {
        @Bind(R.id.communityMember_listItem_img2)
        ImageView communityMember_listItem_img;
        @Bind(R.id.communityMember_listItem_bookName2)
        TextView communityMember_listItem_bookName;
        @Bind(R.id.communityMember_listItem_book2)
        TextView communityMember_listItem_book;
        @Bind(R.id.communityMember_listItem_unSel_layout)
        RelativeLayout communityMember_listItem_unSel_layout;
        @Bind(R.id.communityMember_listItem_sel_layout)
        RelativeLayout communityMember_listItem_sel_layout;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
