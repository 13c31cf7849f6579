/*
 * Lists the members of one community and sends member requests for it. Besides filling rows, the
 * adapter acts as its own RequestListener: loadData, DeleteUser and RoleUser each post with an
 * action id, and onSuccess switches on that id to refresh the list, remove a row or report the
 * role result. The confirm dialog built in the constructor starts a removal for the row at
 * mPosition. The 1611 response removes that same index from mDatas, so mPosition is shared state
 * that must not change while a removal is pending.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.campus_union.adapters;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.zentaro.project.ncwx.ningchenwenxue.R;
import com.zentaro.project.ncwx.ningchenwenxue.dialog.CustomDialog;
import com.zentaro.project.ncwx.ningchenwenxue.model.Campus_User_ListData;
import com.zentaro.project.ncwx.ningchenwenxue.model.Result_Data;
import com.zentaro.project.ncwx.ningchenwenxue.net.RequestManager;
import com.zentaro.project.ncwx.ningchenwenxue.net.RequestParams;
import com.zentaro.project.ncwx.ningchenwenxue.ui.base.BaseListAdapter;
import com.zentaro.project.ncwx.ningchenwenxue.utils.PersistentUtil;
import com.zentaro.project.ncwx.ningchenwenxue.utils.ViewUtils;

import java.util.Map;

/**
 * 社团成员列表适配器
 */
public class Community_memberAdapter extends BaseListAdapter<Campus_User_ListData.ResultBean.CommunityUserListBean>
        implements RequestManager.RequestListener{

    /**
     * Row count is the size of mDatas, which onSuccess may replace with a freshly loaded list.
     */
    @Override
    public int getCount() {

        return this.mDatas.size();
    }

    /**
     * Constructor context, used for the confirm dialog and the progress dialog.
     */
    private Context context;
    /**
     * Community id, sent as id when loading members and as communityId when removing a member or
     * changing a role.
     */
    private String id;
    private CustomDialog customDialog;
    /**
     * The confirm dialog is created once here and reused for every removal; only its negative
     * button callback is handled.
     */
    public Community_memberAdapter(Context context,String id){

        this.id=id;
        this.context=context;

        customDialog=new CustomDialog(context);

        customDialog.setTitleText("提示");
        customDialog.setPositiveText("确定");
        customDialog.setNegativeText("确定");
        customDialog.setMessageText("确定删除此社团成员？");
        customDialog.setOnDialogListener(new CustomDialog.OnDialogListener() {
            @Override
            public void onNegativeButton(Dialog dialog) {

                // mPosition is read when the button is pressed, not when the dialog is built.
                DeleteUser(mDatas.get(mPosition).getUserId());

            }
        });
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView != null && convertView.getTag() != null) {
            viewHolder = (ViewHolder) convertView.getTag();
        } else {
            convertView = getLayoutInflater(mContext).inflate(R.layout.community_member_list_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }

        // The avatar falls back to empty_touxiang when loading fails.
        Glide.with(mContext)
                .load(mDatas.get(position).getAuthorImage())
                .error(R.mipmap.empty_touxiang)
                .into(viewHolder.communityMember_listItem_img);
        // Prefixing with an empty string turns the value into text, so a null name or book title
        // shows as the word null.
        viewHolder.communityMember_listItem_bookName.setText(""+mDatas.get(position).getAuthorName());
        viewHolder.communityMember_listItem_book.setText(""+mDatas.get(position).getFictionName());
        // Both labels are set each time because the row may be recycled: role 1 shows labelOne,
        // role 2 shows labelTwo, and anything else hides both.
        if(mDatas.get(position).getUserRole()==1){

            viewHolder.communityMember_listItem_labelOne.setVisibility(View.VISIBLE);
            viewHolder.communityMember_listItem_labelTwo.setVisibility(View.GONE);
        }else if(mDatas.get(position).getUserRole()==2){

            viewHolder.communityMember_listItem_labelOne.setVisibility(View.GONE);
            viewHolder.communityMember_listItem_labelTwo.setVisibility(View.VISIBLE);
        }else{

            viewHolder.communityMember_listItem_labelOne.setVisibility(View.GONE);
            viewHolder.communityMember_listItem_labelTwo.setVisibility(View.GONE);
        }

        return convertView;
    }


    static class ViewHolder {
        @Bind(R.id.communityMember_listItem_img)
        ImageView communityMember_listItem_img;
        @Bind(R.id.communityMember_listItem_bookName)
        TextView communityMember_listItem_bookName;
        @Bind(R.id.communityMember_listItem_book)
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
     * Progress dialog from showProgressBar, kept so hideProgressBar can close it; RoleUser shows
     * it and the 1612 response hides it.
     */
    private Dialog mProgressDialog;

    //设置提示框
    protected void showProgressBar(String messageStr, boolean isCancel, boolean isTransparent) {

        mProgressDialog = ViewUtils.showProgressDialog(context, isCancel, isTransparent, messageStr);
        mProgressDialog.show();

    }

    //隐藏提示框
    protected void hideProgressBar() {

        // Does nothing when no dialog has been shown yet or when it is already closed.
        if (null != mProgressDialog && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * No work is done when a request starts.
     */
    @Override
    public void onRequest() {

    }

    /**
     * actionId is the id passed with each request: 1608 for loadData, 1611 for DeleteUser and 1612
     * for RoleUser.
     */
    @Override
    public void onSuccess(String result, Map<String, String> headers, String url, int actionId) {

        switch (actionId) {

            case 1608:
                Campus_User_ListData campus_user_listData=new Gson().fromJson(result, Campus_User_ListData.class);

                // The list is replaced only on status 200 with a non-empty member list; an empty
                // or missing list leaves the current rows on screen.
                if (campus_user_listData.getStatusCode() == 200) {

                    if(campus_user_listData.getResult()!=null&&
                            campus_user_listData.getResult().getCommunityUserList()!=null&&
                            campus_user_listData.getResult().getCommunityUserList().size()>0){

                        mDatas=campus_user_listData.getResult().getCommunityUserList();
                        notifyDataSetChanged();
                    }

            }

                break;

            case 1611:

                // On status 200 the row at mPosition is removed locally instead of reloading the
                // list; otherwise the server's result text is shown.
                Result_Data deleteResult=new Gson().fromJson(result,Result_Data.class);
                if (deleteResult.getStatusCode() == 200) {

                    ViewUtils.showShortToast("移除成功！");
                    mDatas.remove(mPosition);
                    notifyDataSetInvalidated();

                }else{

                    ViewUtils.showShortToast(""+deleteResult.getResult());
                }

                break;

            case 1612:

                // Closed before parsing, so the dialog opened by RoleUser goes away whatever the
                // outcome.
                hideProgressBar();

                Result_Data roleResult=new Gson().fromJson(result,Result_Data.class);
                if (roleResult.getStatusCode() == 200) {

                    ViewUtils.showShortToast("设置成功！");
                    // A successful role change reloads the member list, which comes back through
                    // case 1608 and redraws the labels.
                    loadData();

                }else{

                    ViewUtils.showShortToast("设置失败");
                }

                break;
        }


    }

    /**
     * Fetches only the first page of members for this community, on behalf of the logged-in
     * account.
     */
    private void loadData(){

        RequestParams requestParams = new RequestParams();
        requestParams.put("userId", PersistentUtil.loadAccount(mContext).getUserid());
        requestParams.put("id",id);
        requestParams.put("pageIndex", "1");

        RequestManager.getInstance().getObject("api/community/users",
                requestParams, this,1608);
    }

    /**
     * Failures are ignored: no message is shown and the list stays unchanged.
     */
    @Override
    public void onFailure(String msg, String url, int actionId) {

    }

    //删除社团中的人
    private void DeleteUser(String userId){

        // Posts the removal with the logged-in account as optionId, and the answer arrives in
        // onSuccess under 1611. No progress dialog is shown for this request.
        RequestParams requestParams = new RequestParams();
        requestParams.put("optionId", PersistentUtil.loadAccount(mContext).getUserid());
        requestParams.put("communityId", id);
        requestParams.put("userId", userId);

        RequestManager.getInstance().postObject("api/community/item/user/remove",
                requestParams,this,1611);
    }
    //给成员角色
    private void RoleUser(String userId,String role){

        // Shows a progress dialog first, which the 1612 response closes, then posts the new role
        // for userId with the logged-in account as optionId.
        showProgressBar("",true,false);

        RequestParams requestParams = new RequestParams();
        requestParams.put("optionId", PersistentUtil.loadAccount(mContext).getUserid());
        requestParams.put("communityId", id);
        requestParams.put("userId", userId);
        requestParams.put("role", role);

        RequestManager.getInstance().postObject("api/community/item/user/role",
                requestParams,this,1612);
    }
    /**
     * Index of the row a removal acts on; the dialog callback reads it to pick the user, and the
     * 1611 response reads it to drop that row.
     */
    private int mPosition;

}
