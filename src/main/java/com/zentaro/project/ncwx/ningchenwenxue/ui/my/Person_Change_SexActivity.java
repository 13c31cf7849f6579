/*
 * Lets the user pick one of two options, nan or nv, and saves the choice as an integer. initView
 * reads the current value from the "sign" extra and highlights the matching option. Nan and Nv set
 * sex to 1 or 3 and move the highlight, and Sumbit posts sex with request code 4114. onSuccess
 * handles that code, and on status 200 it broadcasts "ok" tagged "login", returns the value under
 * "data" with result code 3000 and closes; sex is the state that all of these steps share.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.my;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zentaro.project.ncwx.ningchenwenxue.R;
import com.zentaro.project.ncwx.ningchenwenxue.model.Result_Data;
import com.zentaro.project.ncwx.ningchenwenxue.net.RequestManager;
import com.zentaro.project.ncwx.ningchenwenxue.net.RequestParams;
import com.zentaro.project.ncwx.ningchenwenxue.ui.base.BaseActivity;
import com.zentaro.project.ncwx.ningchenwenxue.utils.PersistentUtil;
import com.zentaro.project.ncwx.ningchenwenxue.utils.ViewUtils;

import java.util.Map;

import org.simple.eventbus.EventBus;

/**
 *
 * 修改性别
 */

public class Person_Change_SexActivity extends BaseActivity {


    @Override
    protected int initLayout() {
        return R.layout.activity_person__change__sex;
    }

    /**
     * 1 after Nan, 3 after Nv, and 0 until initView or a tap sets it; sent unchanged as "userSex".
     */
    private int sex;
    /**
     * Taken from the stored account when there is one, otherwise from the "id" extra, and sent as
     * "userId".
     */
    private String id;
    @Bind(R.id.my_personInfo_change_sex_nan_img)
    ImageView my_personInfo_change_sex_nan_img;
    @Bind(R.id.my_personInfo_change_sex_nan_text)
    TextView my_personInfo_change_sex_nan_text;
    @Bind(R.id.my_personInfo_change_sex_nv_img)
    ImageView my_personInfo_change_sex_nv_img;
    @Bind(R.id.my_personInfo_change_sex_nv_text)
    TextView my_personInfo_change_sex_nv_text;
    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        if (PersistentUtil.loadAccount(mContext) != null) {
            id = PersistentUtil.loadAccount(mContext).getUserid();
        } else {
            id = getIntent().getStringExtra("id");
        }
        // Both accepted types parse "sign" the same way, and it must be a decimal integer string
        // or parseInt throws NumberFormatException. Any other type leaves sex at 0.
        if (getIntent().getStringExtra("type").equals("1")){
            sex=Integer.parseInt(getIntent().getStringExtra("sign"));
        }else if (getIntent().getStringExtra("type").equals("2")){
            sex=Integer.parseInt(getIntent().getStringExtra("sign"));
        }
        // Only 1 highlights nan, and every other value, such as 3 or the default 0, highlights nv.
        if (sex==1){
            my_personInfo_change_sex_nv_img.setImageDrawable(getResources().getDrawable(R.mipmap.sex_nv_unsel));
            // Both unselected label states use nan_shp_unsel; only the selected labels use
            // different shapes.
            my_personInfo_change_sex_nv_text.setBackgroundResource(R.drawable.nan_shp_unsel);
            my_personInfo_change_sex_nan_img.setImageDrawable(getResources().getDrawable(R.mipmap.sex_nan_sel));
            my_personInfo_change_sex_nan_text.setBackgroundResource(R.drawable.nan_shp_sel);
        }else {
            my_personInfo_change_sex_nan_img.setImageDrawable(getResources().getDrawable(R.mipmap.sex_nan_unsel));
            my_personInfo_change_sex_nan_text.setBackgroundResource(R.drawable.nan_shp_unsel);
            my_personInfo_change_sex_nv_img.setImageDrawable(getResources().getDrawable(R.mipmap.sex_nv_sel));
            my_personInfo_change_sex_nv_text.setBackgroundResource(R.drawable.nv_shp_sel);
        }
    }
    @OnClick(R.id.my_personInfo_change_sex_nan)
    void Nan(){
            // Sets the value, then repeats initView's styling for it, so the highlight always
            // matches sex.
            sex=1;
            my_personInfo_change_sex_nv_img.setImageDrawable(getResources().getDrawable(R.mipmap.sex_nv_unsel));
            my_personInfo_change_sex_nv_text.setBackgroundResource(R.drawable.nan_shp_unsel);
            my_personInfo_change_sex_nan_img.setImageDrawable(getResources().getDrawable(R.mipmap.sex_nan_sel));
            my_personInfo_change_sex_nan_text.setBackgroundResource(R.drawable.nan_shp_sel);
    }
    @OnClick(R.id.my_personInfo_change_sex_nv)
    void Nv(){
            // 3 is the value stored and sent for the nv option.
            sex=3;
            my_personInfo_change_sex_nan_img.setImageDrawable(getResources().getDrawable(R.mipmap.sex_nan_unsel));
            my_personInfo_change_sex_nan_text.setBackgroundResource(R.drawable.nan_shp_unsel);
            my_personInfo_change_sex_nv_img.setImageDrawable(getResources().getDrawable(R.mipmap.sex_nv_sel));
            my_personInfo_change_sex_nv_text.setBackgroundResource(R.drawable.nv_shp_sel);
    }

    @Override
    public void onSuccess(String message, Map<String, String> allRequestHeader, String requestAddress, int requestCode) {
        super.onSuccess(message, allRequestHeader, requestAddress, requestCode);
        switch (requestCode){
            case 4114://性别----------------------------------------------------------------个人信息
                hideProgressBar();
                Result_Data result_data=(new Gson()).fromJson(message,Result_Data.class);
                // Status 200 means success; any other status shows the returned message and keeps
                // the screen open.
                if(result_data.getStatusCode()==200){
                    ViewUtils.showShortToast("修改成功！");
                    EventBus.getDefault().post("ok","login");
                    Intent intent = new Intent();
                    // Returns the sent value as text, so after Nv the caller reads "3".
                    intent.putExtra("data",""+sex);
                    setResult(3000,intent);
                    finish();
                }else{
                    ViewUtils.showShortToast(result_data.getMessage() + " ");
                }
                break;
        }
    }

    @OnClick(R.id.my_personInfo_change_sexOk_layout)
    void Sumbit(){
        // Nothing is checked before posting, so whatever sex holds is sent, including 0 if
        // initView got an unknown type and no option was tapped.
        showProgressBar("",true,false);
        RequestParams request=new RequestParams();
        request.put("userSex",""+sex);
        request.put("userId",id);
        // 4114 must equal the case in onSuccess, or the progress bar stays up.
        RequestManager.getInstance().postObject("api/mine/home/sex",request,Person_Change_SexActivity.this,4114);
    }
    @OnClick(R.id.my_personInfo_change_sex_back_tv)
    void Back(){
        // Closes without setting a result, so the caller gets the default cancelled result.
        finish();
    }
}
