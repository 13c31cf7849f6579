/*
 * Shows one row per item of mDatas with the user's picture, user name and fiction name, and each
 * row can open a detail dialog to pass or refuse that user for a community. The dialog buttons
 * call agree or disagree, which post userId and communityId through the RequestManager singleton,
 * with this adapter as listener and an action id. onSuccess matches that id and, when the reply's
 * StatusCode is "200", asks the owning activity to reload through loadData. Rows use the base
 * class's mContext, while the dialogs use the context given to the constructor.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.campus_union.adapters;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.zentaro.project.ncwx.ningchenwenxue.R;
import com.zentaro.project.ncwx.ningchenwenxue.model.Campus_Message_ListData;
import com.zentaro.project.ncwx.ningchenwenxue.net.RequestManager;
import com.zentaro.project.ncwx.ningchenwenxue.net.RequestParams;
import com.zentaro.project.ncwx.ningchenwenxue.ui.base.BaseListAdapter;
import com.zentaro.project.ncwx.ningchenwenxue.ui.campus_union.Campus_MessageManagementActivity;
import com.zentaro.project.ncwx.ningchenwenxue.utils.ViewUtils;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class Campus_Message_listViewAdapter extends BaseListAdapter<Campus_Message_ListData.ResultBean> implements RequestManager.RequestListener{
    /**
     * Context for building the detail and progress dialogs. It is kept apart from the mContext
     * that getView uses for rows.
     */
    private Context context;
    private Campus_MessageManagementActivity activity;
    /**
     * Holds the dialog created by showProgressBar so that hideProgressBar can dismiss the same
     * instance.
     */
    private Dialog mProgressDialog;
    public Campus_Message_listViewAdapter(Context context,Campus_MessageManagementActivity activity){
        this.context = context;
        this.activity=activity;
    }
    @Override
    public int getCount() {
        return mDatas.size();
    }
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled row is reused only when it carries a holder tag. Otherwise a fresh row is
        // inflated and its holder is stored as the tag.
        if (convertView != null && convertView.getTag() != null){
            holder = (ViewHolder) convertView.getTag();
        }else {
            convertView = getLayoutInflater(mContext).inflate(R.layout.campus_message_listview_item,null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        Glide.with(mContext).load(mDatas.get(position).getUserImage()).error(R.mipmap.empty_touxiang).into(holder.message_item_img);
        holder.message_item_name.setText(mDatas.get(position).getUserName());
        holder.message_item_book.setText(mDatas.get(position).getFictionName());
        // The listener is replaced on every call, so a recycled row never keeps the previous
        // item's handler. It reads mDatas when tapped, not when bound.
        holder.message_item_see.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogShow(mDatas.get(position).getUserId(),mDatas.get(position).getCommunityId(),
                        mDatas.get(position).getYear(),mDatas.get(position).getName(),
                        mDatas.get(position).getQQ(),mDatas.get(position).getReason());
            }
        });
        return convertView;
    }
    static class ViewHolder {
        @Bind(R.id.message_item_img)
        ImageView message_item_img;
        @Bind(R.id.message_item_name)
        TextView message_item_name;
        @Bind(R.id.message_item_book)
        TextView message_item_book;
        @Bind(R.id.message_item_see)
        TextView message_item_see;
        public ViewHolder(View rootView) {
            ButterKnife.bind(this,rootView);
        }
    }
    /**
     * Builds the detail dialog from message_dialog_layout and puts a label prefix before each
     * value, so a null value shows as the word null. userId and CommunityId are final because the
     * button listeners capture them for the request.
     */
    private void dialogShow(final String userId, final String CommunityId, String year, String name, String qq, String reason){
        AlertDialog.Builder builder=new AlertDialog.Builder(context);
        View v= LayoutInflater.from(context).inflate(R.layout.message_dialog_layout,null);
        TextView message_dialog_enrollment_year= (TextView) v.findViewById(R.id.message_dialog_enrollment_year);
        TextView message_dialog_name= (TextView) v.findViewById(R.id.message_dialog_name);
        TextView message_dialog_qq= (TextView) v.findViewById(R.id.message_dialog_qq);
        TextView message_dialog_reasons_for_application= (TextView) v.findViewById(R.id.message_dialog_reasons_for_application);
        message_dialog_enrollment_year.setText("入学年份: "+year);
        message_dialog_name.setText("真实姓名: "+name);
        message_dialog_qq.setText("QQ: "+qq);
        message_dialog_reasons_for_application.setText("理由: "+reason);
        final Button message_dialog_btn_agree= (Button) v.findViewById(R.id.message_dialog_btn_agree);
        Button message_dialog_btn_disagree= (Button) v.findViewById(R.id.message_dialog_btn_disagree);
        final Dialog dialog = builder.create();
        dialog.show();
        // The layout is set on the window after show(). AlertDialog installs its own content the
        // first time it is shown, and that would replace a view set earlier.
        dialog. getWindow().setContentView(v);
        message_dialog_btn_agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                agree(userId,CommunityId);
                // The dialog closes as soon as the request is sent, without waiting for the reply.
                dialog.dismiss();
            }
        });
        message_dialog_btn_disagree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                disagree(userId,CommunityId);
                dialog.dismiss();
            }
        });
    }

    /**
     * 通过(请求)
     */
    public void agree(String userId,String CommunityId){
        // Posts userId and communityId to the pass endpoint under action 4128, which onSuccess
        // uses to pick the handler for the reply.
        RequestParams request = new RequestParams();
        request.put("userId",userId);
        request.put("communityId",CommunityId);
        RequestManager.getInstance().postObject("api/community/item/user/pass",request,this,4128);
    }
    /**
     * 拒绝（请求）
     */
    public void disagree(String userId,String CommunityId){
        // Sends the same request shape as agree, but to the refuse endpoint under action 4129.
        RequestParams request = new RequestParams();
        request.put("userId",userId);
        request.put("communityId",CommunityId);
        RequestManager.getInstance().postObject("api/community/item/user/refuse",request,this,4129);
    }
    @Override
    public void onRequest() {

    }
    @Override
    public void onSuccess(String response, Map<String, String> headers, String url, int actionId) {
        // Both action ids treat the reply the same way: they parse it, read StatusCode with
        // optString, and reload only on "200". A numeric 200 becomes "200" and a missing key
        // becomes "", so {"StatusCode":200} reloads and {} does not. An unparseable body is
        // printed and dropped.
        switch (actionId){
            case 4128:
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String StatusCode = jsonObject.optString("StatusCode");
                    if (StatusCode.equals("200")){
                        activity.loadData();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 4129:
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String StatusCode = jsonObject.optString("StatusCode");
                    if (StatusCode.equals("200")){
                        activity.loadData();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }
    @Override
    public void onFailure(String errorMsg, String url, int actionId) {

    }
    /**
     * Each call stores a newly created dialog in mProgressDialog and shows it, and hideProgressBar
     * dismisses only the one stored last.
     */
    protected void showProgressBar(String messageStr, boolean isCancel, boolean isTransparent){
        mProgressDialog = ViewUtils.showProgressDialog(context, isCancel, isTransparent, messageStr);
        mProgressDialog.show();
    }
    protected void hideProgressBar(){
        // The null check covers a call before any showProgressBar, and isShowing skips a dialog
        // that is already dismissed.
        if (mProgressDialog != null&& mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }
}
