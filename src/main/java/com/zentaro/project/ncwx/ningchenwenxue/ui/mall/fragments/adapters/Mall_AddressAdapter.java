/*
 * Fills a list of delivery addresses and turns taps on each row into actions. getView shows the
 * name, phone, joined location and a default-address marker, and wires three row areas:
 * set-default sends an update request, edit opens the address form with the row's fields, and
 * delete asks for confirmation before sending a delete request. Both requests report back to this
 * adapter, which tells them apart by action ids 4122 and 4124. On a 200 status it asks the owning
 * Mall_AddressActivity to reload instead of editing its own list, and every tap also notifies the
 * CallBack right after its action starts.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.mall.fragments.adapters;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.zentaro.project.ncwx.ningchenwenxue.R;
import com.zentaro.project.ncwx.ningchenwenxue.model.Mall_AllAddress_Data;
import com.zentaro.project.ncwx.ningchenwenxue.net.RequestManager;
import com.zentaro.project.ncwx.ningchenwenxue.net.RequestParams;
import com.zentaro.project.ncwx.ningchenwenxue.ui.mall.Mall_NewReceivingAddressActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.mall.main_activity.Mall_AddressActivity;
import com.zentaro.project.ncwx.ningchenwenxue.utils.PersistentUtil;
import com.zentaro.project.ncwx.ningchenwenxue.utils.ViewUtils;

import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own request listener, so the replies to both requests it sends land in onSuccess or
 * onFailure below.
 */
public class Mall_AddressAdapter extends BaseAdapter implements RequestManager.RequestListener{
    /**
     * Used to inflate rows, build the confirm dialog, read the saved account and start the edit
     * screen.
     */
    private Context context;
    /**
     * Backing rows, held by reference; the adapter only reads it, so getCount follows whatever the
     * caller puts in it.
     */
    private List<Mall_AllAddress_Data.ResultBean> list;
    /**
     * Row layout id, which must contain all eight ids looked up in getView.
     */
    private int mItemLayoutId;
    /**
     * Asked to refresh through refMrdzData after a successful set-default or delete.
     */
    private Mall_AddressActivity activity;
    /**
     * Receives the tapped view on every row-area click.
     */
    private CallBack mCallBack;
    public Mall_AddressAdapter(Context context, List<Mall_AllAddress_Data.ResultBean> list, Mall_AddressActivity Activity,  int itemLayoutId,final CallBack callBack) {
       this.context=context;
        this.list=list;
        this.activity=Activity;
        this.mItemLayoutId = itemLayoutId;
        this.mCallBack=callBack;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    /**
     * Ids are row positions, not address ids, so a row's id changes when the rows before it shift.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView( final int position, View convertView, ViewGroup parent) {
        Mall_AddressAdapter.ViewHolder holder;
        // Views are inflated and looked up only for a new row; a recycled convertView carries its
        // holder in the tag set below.
        if (null == convertView) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(mItemLayoutId, null);
            holder.mall_address_lv_name=(TextView)convertView.findViewById(R.id.mall_address_lv_name);
            holder.mall_address_lv_phone=(TextView)convertView.findViewById(R.id.mall_address_lv_phone);
            holder.mall_address_lv_adress=(TextView)convertView.findViewById(R.id.mall_address_lv_adress);
            holder.mall_adress_lv_mrdzLayout=(LinearLayout)convertView.findViewById(R.id.mall_adress_lv_mrdzLayout);
            holder.mall_adress_lv_mrdzImage=(ImageView)convertView.findViewById(R.id.mall_adress_lv_mrdzImage);
            holder.mall_adress_lv_mrdz=(TextView)convertView.findViewById(R.id.mall_adress_lv_mrdz);
            holder.mall_adress_lv_editLayout=(LinearLayout)convertView.findViewById(R.id.mall_adress_lv_editLayout);
            holder.mall_adress_lv_delLayout=(LinearLayout)convertView.findViewById(R.id.mall_adress_lv_delLayout);
            convertView.setTag(holder);
        } else {
            holder = (Mall_AddressAdapter.ViewHolder) convertView.getTag();
        }
        holder.mall_address_lv_name.setText(list.get(position).getUserName());
        holder.mall_address_lv_phone.setText(list.get(position).getPhone());
        // Joins the four location parts with commas: province A, city B, district C and address D
        // show as A,B,C,D, and a null part shows as the text null.
        holder.mall_address_lv_adress.setText(list.get(position).getProvince()+","+list.get(position).getCity()+","+list.get(position).getDistrict()+","+list.get(position).getAddress());
        // isUse 1 marks the default address and 0 a normal one; because rows are recycled, any
        // other value leaves the marker as the previous row bound to this view set it.
        if (list.get(position).getIsUse()==1){
            holder.mall_adress_lv_mrdzImage.setImageResource(R.mipmap.mall_sel);
            holder.mall_adress_lv_mrdz.setTextColor(Color.parseColor("#d75000"));
            holder.mall_adress_lv_mrdz.setText("默认地址");
        }else if(list.get(position).getIsUse()==0){
            holder.mall_adress_lv_mrdzImage.setImageResource(R.mipmap.mall_unsel);
            holder.mall_adress_lv_mrdz.setTextColor(Color.parseColor("#989898"));
            holder.mall_adress_lv_mrdz.setText("设为默认");
        }
        // Listeners are replaced on every bind, and each one captures this call's final position,
        // so a recycled row acts on the address it now shows.
        holder.mall_adress_lv_mrdzLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Collect(list.get(position).getId());
                // Runs as soon as Collect returns, without waiting for the server's reply in
                // onSuccess.
                mCallBack.click(view);
            }
        });
        holder.mall_adress_lv_editLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bianJi(list.get(position));
                mCallBack.click(view);
            }
        });
        holder.mall_adress_lv_delLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Mall_AddressAdapter.this.DelData(list.get(position).getId());
                // DelData only shows the dialog, so the callback fires before the user confirms,
                // and it fires even when they cancel.
                mCallBack.click(view);
            }
        });


        return convertView;
    }
    /**
     * Lets the owner react to any of the three row taps; the view passed is the tapped area, so
     * its id tells which one was hit.
     */
    public interface CallBack {
        void click(View view);
    }

    class ViewHolder {
        @Bind(R.id.mall_address_lv_name)
        TextView mall_address_lv_name;
        @Bind(R.id.mall_address_lv_phone)
        TextView mall_address_lv_phone;
        @Bind(R.id.mall_address_lv_adress)
        TextView mall_address_lv_adress;
        @Bind(R.id.mall_adress_lv_mrdzLayout)
        LinearLayout mall_adress_lv_mrdzLayout;
        @Bind(R.id.mall_adress_lv_mrdzImage)
        ImageView mall_adress_lv_mrdzImage;
        @Bind(R.id.mall_adress_lv_mrdz)
        TextView mall_adress_lv_mrdz;
        @Bind(R.id.mall_adress_lv_editLayout)
        LinearLayout mall_adress_lv_editLayout;
        @Bind(R.id.mall_adress_lv_delLayout)
        LinearLayout mall_adress_lv_delLayout;
    }

    /**
     * Set only by showProgressBar and null until then, a case hideProgressBar checks for.
     */
    private Dialog mProgressDialog;
    /**
     * Confirmation comes first: cancel only shows a toast, and confirm hands the id to del.
     */
    private void DelData(final String Id){
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage("确定要删除该地址吗？");

        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ViewUtils.showShortToast("取消");
            }
        });
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                del(Id);
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }
    /**
     * Sends the address id with action id 4124, which onSuccess matches to handle the delete
     * reply.
     */
    private void del(String Id) {
        RequestParams request = new RequestParams();
        request.put("id", Id);
        RequestManager.getInstance().getObject("api/shop/deleteaddress", request, this, 4124);
    }
    /**
     * Marks the address as default for the saved account's user, whose id is sent as text through
     * string concatenation; action id 4122 routes the reply.
     */
    private void Collect(String id) {
        RequestParams request = new RequestParams();
        request.put("id", id);
        request.put("userId", ""+PersistentUtil.loadAccount(context).getUserid());
        RequestManager.getInstance().getObject("api/shop/updatedefaultaddress", request, this, 4122);
    }

    /** 编辑地址*/
    private void bianJi(Mall_AllAddress_Data.ResultBean beanData){
        // Passes every editable field as a string inside a Bundle under the data extra, with type
        // set to "2"; IsUse is turned into text, so 1 becomes "1".
        Intent intent = new Intent(context, Mall_NewReceivingAddressActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("Id",beanData.getId());
        bundle.putString("UserName",beanData.getUserName());
        bundle.putString("Phone",beanData.getPhone());
        bundle.putString("MailCode",beanData.getMailCode());
        bundle.putString("ZfbAccount",beanData.getZfbAccount());
        bundle.putString("Province",beanData.getProvince());
        bundle.putString("City",beanData.getCity());
        bundle.putString("District",beanData.getDistrict());
        bundle.putString("Address",beanData.getAddress());
        bundle.putString("IsUse",beanData.getIsUse()+"");
        intent.putExtra("data", bundle);
        intent.putExtra("type","2");
        context.startActivity(intent);
    }
    @Override
    public void onRequest() {

    }

    /**
     * Each reply is matched to its request by actionId, and any other id passes through without
     * effect.
     */
    @Override
    public void onSuccess(String response, Map<String, String> headers, String url, int actionId) {
        switch (actionId) {
            //设为默认地址
            case 4122:
                try {
                    JSONObject json = null;
                    // optString gives an empty string when StatusCode is missing, so such a reply
                    // takes the failure branch; a body that is not JSON throws and is only logged,
                    // with no toast.
                    json = new JSONObject(response);
                    if (json.optString("StatusCode").equals("200")){
                        hideProgressBar();
                        ViewUtils.showShortToast("设置默认地址成功");
                        // The new default shows only once the activity reloads, because the list
                        // held here is not changed directly.
                        activity.refMrdzData();
                    }else{
                        ViewUtils.showShortToast("修改失败");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            //删除地址
            case 4124:
                try {
                    JSONObject json = null;
                    json = new JSONObject(response);
                    if (json.optString("StatusCode").equals("200")){
                        ViewUtils.showShortToast("删除成功");
                        hideProgressBar();
                        // As with set-default, the removed row disappears only after the activity
                        // reloads its data.
                        activity.refMrdzData();
                    }else{
                        ViewUtils.showShortToast("删除失败");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }

    }

    @Override
    public void onFailure(String errorMsg, String url, int actionId) {
        // The same toast is shown whichever request failed.
        ViewUtils.showShortToast("网络异常！");
    }
    /**
     * Replaces any earlier dialog reference with a new one from ViewUtils and shows it at once;
     * the message and both flags go straight to ViewUtils.
     */
    protected void showProgressBar(String messageStr, boolean isCancel, boolean isTransparent) {
        mProgressDialog = ViewUtils.showProgressDialog(context, isCancel, isTransparent, messageStr);
        mProgressDialog.show();
    }

    /**
     * Does nothing when no dialog was ever created or the current one is no longer showing.
     */
    protected void hideProgressBar() {
        if (mProgressDialog != null && mProgressDialog.isShowing())
            mProgressDialog.dismiss();
    }
}
