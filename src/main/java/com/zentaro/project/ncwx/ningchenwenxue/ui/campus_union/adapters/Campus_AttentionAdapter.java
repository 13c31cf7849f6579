/*
 * Shows a list of community users, each row with an avatar, author name, fiction name and a badge
 * chosen by user role. The adapter also acts as its own RequestManager listener: loadData posts a
 * follow request tagged with action id 999, and onSuccess matches that id to close the progress
 * dialog and toast the result. Two contexts are in play. The inherited mContext is used for
 * inflating rows, loading images and the account check. The constructor's context is used for the
 * dialog and for starting the login screen.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.campus_union.adapters;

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
import com.zentaro.project.ncwx.ningchenwenxue.model.Campus_User_ListData;
import com.zentaro.project.ncwx.ningchenwenxue.model.Result_Data;
import com.zentaro.project.ncwx.ningchenwenxue.net.RequestManager;
import com.zentaro.project.ncwx.ningchenwenxue.net.RequestParams;
import com.zentaro.project.ncwx.ningchenwenxue.ui.base.BaseListAdapter;
import com.zentaro.project.ncwx.ningchenwenxue.ui.login.LoginActivity;
import com.zentaro.project.ncwx.ningchenwenxue.utils.PersistentUtil;
import com.zentaro.project.ncwx.ningchenwenxue.utils.ViewUtils;

import java.util.Map;

public class Campus_AttentionAdapter extends BaseListAdapter<Campus_User_ListData.ResultBean.CommunityUserListBean>  implements RequestManager.RequestListener {
    /**
     * Sent as the "userId" parameter of every follow request.
     */
    private String userId;
    /**
     * Kept apart from mContext; the progress dialog and the login Intent are built on it.
     */
    private Context context;
    public Campus_AttentionAdapter(String userId, Context context) {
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
        // A recycled view without a tag falls through to inflation, so the cast only ever sees a
        // holder this adapter stored.
        if (convertView != null && convertView.getTag()!=null) {
            holder=(ViewHolder) convertView.getTag();
        }else {
            convertView = getLayoutInflater(mContext).inflate(R.layout.campus_attention_list_item, null);
            holder=new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        // Falls back to the empty avatar mipmap when the image cannot be loaded.
        Glide.with(mContext).load(mDatas.get(position).getAuthorImage()).error(R.mipmap.empty_touxiang).into(holder.communityMember_listItem_img);
        holder.communityMember_listItem_bookName.setText(""+mDatas.get(position).getAuthorName());
        holder.communityMember_listItem_book.setText(""+mDatas.get(position).getFictionName());


        // Role 1 shows only labelOne, role 2 shows only labelTwo, and any other value hides both.
        // Both labels are set in every branch, so a recycled row never keeps the previous user's
        // badge.
        if (mDatas.get(position).getUserRole()==1){
            holder.communityMember_listItem_labelOne.setVisibility(View.VISIBLE);
            holder.communityMember_listItem_labelTwo.setVisibility(View.GONE);
        }else if (mDatas.get(position).getUserRole()==2){
            holder.communityMember_listItem_labelOne.setVisibility(View.GONE);
            holder.communityMember_listItem_labelTwo.setVisibility(View.VISIBLE);
        }else {
            holder.communityMember_listItem_labelOne.setVisibility(View.GONE);
            holder.communityMember_listItem_labelTwo.setVisibility(View.GONE);
        }

        return convertView;
    }

     static class ViewHolder {
         @Bind(R.id.communityMember_listItem_img2)
          ImageView communityMember_listItem_img;
         @Bind(R.id.communityMember_listItem_bookName2)
         TextView communityMember_listItem_bookName;
         @Bind(R.id.communityMember_listItem_book2)
         TextView communityMember_listItem_book;
         @Bind(R.id.communityMember_listItem_labelOne)
          TextView communityMember_listItem_labelOne;
         @Bind(R.id.communityMember_listItem_labelTwo)
         TextView communityMember_listItem_labelTwo;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Shared by showProgressBar, which assigns it, and hideProgressBar, which dismisses it. It
     * holds only the most recent dialog.
     */
    private Dialog mProgressDialog;

    /**
     * The request is sent only when PersistentUtil returns an account. Otherwise the login
     * activity is started and nothing is posted.
     */
    private void loadData(String AppentionId,View v,RelativeLayout communityMember_listItem_unSel_layout) {
        if(PersistentUtil.loadAccount(mContext) != null){
            showProgressBar("", true, false);
            RequestParams request = new RequestParams();
            request.put("userId",userId);
            request.put("AppentionId",AppentionId);
            // Action id 999 is the only case onSuccess handles, so both values must change
            // together.
            RequestManager.getInstance().postObject("api/friend/AttentionUser", request, this,999);
            // The views swap as soon as the request is queued, before any response arrives.
            v.setVisibility(View.GONE);
            communityMember_listItem_unSel_layout.setVisibility(View.VISIBLE);
        }else {
            // Not logged in: open the login screen
            Intent intent=new Intent(context, LoginActivity.class);
            context.startActivity(intent);
        }
    }

    @Override
    public void onRequest() {

    }

    @Override
    public void onSuccess(String response, Map<String, String> headers, String url, int actionId) {
        switch (actionId) {


            // The dialog is hidden before parsing, so it closes even when the status code is not
            // 200.
            case 999:
                hideProgressBar();
                Gson gson = new Gson();
                Result_Data result_data = gson.fromJson(response, Result_Data.class);
                // Only status 200 produces a toast, showing the result's toString; any other code
                // passes silently.
                if (result_data.getStatusCode()==200){
                    ViewUtils.showShortToast(""+result_data.getResult().toString());
                }
                break;
        }
    }

    /**
     * Creates the dialog through ViewUtils on the stored context and shows it at once; loadData
     * passes an empty message, cancelable true and transparent false.
     */
    protected void showProgressBar(String messageStr, boolean isCancel,
                                   boolean isTransparent) {
        mProgressDialog = ViewUtils.showProgressDialog(context, isCancel,
                isTransparent, messageStr);
        mProgressDialog.show();
    }

    protected void hideProgressBar() {
        // The null and isShowing checks make this a no-op when no dialog was created or it was
        // already dismissed.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void onFailure(String errorMsg, String url, int actionId) {

    }
}
