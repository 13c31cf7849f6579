/*
 * Edits one text value chosen by the "type" extra, "1" to "4": a personal signature, a user name,
 * a community name or a community introduction. initView fills the box from the "sign" extra and
 * records the type, user id and community id. Sumbit checks the text and posts it to the endpoint
 * for that type, tagged with a request code. onSuccess matches that code, and on status 200 it
 * broadcasts an "ok" event tagged "login", returns the text under "data" with a per-type result
 * code and closes; initView must run first because Sumbit relies on the fields it sets.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.my;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zentaro.project.ncwx.ningchenwenxue.R;
import com.zentaro.project.ncwx.ningchenwenxue.model.Campus_Detail_Info_Data;
import com.zentaro.project.ncwx.ningchenwenxue.model.Result_Data;
import com.zentaro.project.ncwx.ningchenwenxue.net.RequestManager;
import com.zentaro.project.ncwx.ningchenwenxue.net.RequestParams;
import com.zentaro.project.ncwx.ningchenwenxue.ui.base.BaseActivity;
import com.zentaro.project.ncwx.ningchenwenxue.utils.PersistentUtil;
import com.zentaro.project.ncwx.ningchenwenxue.utils.StringUtils;
import com.zentaro.project.ncwx.ningchenwenxue.utils.ViewUtils;

import java.util.Map;

import org.simple.eventbus.EventBus;

/**
 * 修改个性签名唔，用户名，社团名称是社团简介
 */

public class Person_Change_ItemActivity extends BaseActivity {


    @Override
    protected int initLayout() {
        return R.layout.activity_person__change__item;
    }
    /**
     * The current value passed in through the "sign" extra, used only to prefill the box.
     */
    private String sign;
    /**
     * User id sent as "userId" for types 1 and 2.
     */
    private String id;
    @Bind(R.id.my_personInfo_change_info_ed)
    EditText my_personInfo_change_info_ed;
    /**
     * Copy of the "type" extra that Sumbit branches on.
     */
    private String type;
    /**
     * Set only for types 3 and 4, whose requests identify a community rather than the user.
     */
    private String communityId;

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // A stored account takes priority over the "id" extra, and loadAccount is called a second
        // time to read its user id.
        if (PersistentUtil.loadAccount(mContext) != null) {
            id = PersistentUtil.loadAccount(mContext).getUserid();
        } else {
            id = getIntent().getStringExtra("id");
        }
        // The "type" extra must be present; a value outside "1" to "4" matches no branch, which
        // leaves type unset and the box empty.
        if (getIntent().getStringExtra("type").equals("1")) {//type=1修改个性签名
            my_personInfo_change_info_ed.setHint(R.string.woDeInfo_item_hint_1);
            sign=getIntent().getStringExtra("sign");
            my_personInfo_change_info_ed.setText(""+sign);
            // Puts the cursor after the last character, so a 12-character value puts it at index
            // 12 and typing appends to the text.
            my_personInfo_change_info_ed.setSelection(sign.length());
            type=getIntent().getStringExtra("type");
        } else if (getIntent().getStringExtra("type").equals("2")) {//type=2修改用户名
            my_personInfo_change_info_ed.setHint(R.string.woDeInfo_item_hint_2);
            sign=getIntent().getStringExtra("sign");
            my_personInfo_change_info_ed.setText(""+sign);
            my_personInfo_change_info_ed.setSelection(sign.length());
            type=getIntent().getStringExtra("type");
        } else if (getIntent().getStringExtra("type").equals("3")) {//type=3修改社团名称
            my_personInfo_change_info_ed.setHint(R.string.woDeInfo_item_hint_3);
            sign=getIntent().getStringExtra("sign");
            my_personInfo_change_info_ed.setText(""+sign);
            my_personInfo_change_info_ed.setSelection(sign.length());
            type=getIntent().getStringExtra("type");
            communityId=getIntent().getStringExtra("communityId");
        } else if (getIntent().getStringExtra("type").equals("4")) {//type=4修改社团简介
            my_personInfo_change_info_ed.setHint(R.string.woDeInfo_item_hint_4);
            sign=getIntent().getStringExtra("sign");
            my_personInfo_change_info_ed.setText(""+sign);
            my_personInfo_change_info_ed.setSelection(sign.length());
            type=getIntent().getStringExtra("type");
            communityId=getIntent().getStringExtra("communityId");
        }

    }

    /**
     * Each branch rejects blank text with the hint for its type. Otherwise it shows the progress
     * bar and posts the text, and the request code it passes must equal a case in onSuccess.
     */
    @OnClick(R.id.my_personInfo_change_info_ok)
    void Sumbit(){
        if (type.equals("1")){//个性签名
            if (StringUtils.isBlank(my_personInfo_change_info_ed.getText().toString())){
                ViewUtils.showShortToast(R.string.woDeInfo_item_hint_1);
            }else if (my_personInfo_change_info_ed.getText().toString().length()>30){
                Toast.makeText(Person_Change_ItemActivity.this,"个性签名不能超过30个字哦！",Toast.LENGTH_SHORT).show();
            }else {
                showProgressBar("",true,false);
                RequestParams request=new RequestParams();
                request.put("userSign",my_personInfo_change_info_ed.getText().toString());
                request.put("userId",id);
                // 4111 routes the reply to the type-1 case of onSuccess; if one of the two changes
                // without the other, the progress bar stays up and the screen stays open.
                RequestManager.getInstance().postObject("api/mine/home/sign",request,Person_Change_ItemActivity.this,4111);

            }
        }else if(type.equals("2")){//用户名
            if (StringUtils.isBlank(my_personInfo_change_info_ed.getText().toString())){
                ViewUtils.showShortToast(R.string.woDeInfo_item_hint_2);
            }else {
                showProgressBar("",true,false);
                RequestParams request=new RequestParams();
                request.put("userName",my_personInfo_change_info_ed.getText().toString());
                request.put("userId",id);
                // 4112 pairs with the user-name case of onSuccess.
                RequestManager.getInstance().postObject("api/mine/home/name",request,Person_Change_ItemActivity.this,4112);
            }
        }else if(type.equals("3")){//修改社团名称
            if (StringUtils.isBlank(my_personInfo_change_info_ed.getText().toString())){
                ViewUtils.showShortToast(R.string.woDeInfo_item_hint_3);
            }else {
                showProgressBar("",true,false);
                RequestParams request=new RequestParams();
                // The key spellings, such as "CommunityName" here and "CommunitIntro" below, are
                // what go over the wire, so renaming them changes the request.
                request.put("CommunityName",my_personInfo_change_info_ed.getText().toString());
                request.put("communityId",communityId);
                // 4132 and 4133 pair with the community cases of onSuccess.
                RequestManager.getInstance().postObject("api/community/name",request,Person_Change_ItemActivity.this,4132);
            }
        }else if (type.equals("4")){//修改社团简介
            if (StringUtils.isBlank(my_personInfo_change_info_ed.getText().toString())){
                ViewUtils.showShortToast(R.string.woDeInfo_item_hint_4);
            }else {
                showProgressBar("",true,false);
                RequestParams request=new RequestParams();
                request.put("CommunitIntro",my_personInfo_change_info_ed.getText().toString());
                request.put("communityId",communityId);
                RequestManager.getInstance().postObject("api/community/Intro",request,Person_Change_ItemActivity.this,4133);
            }
        }
    }
    /**
     * Runs the base handling first, then each case hides the progress bar that Sumbit showed; a
     * request code with no case gets no further handling here.
     */
    @Override
    public void onSuccess(String message, Map<String, String> allRequestHeader, String requestAddress, int requestCode) {
        super.onSuccess(message, allRequestHeader, requestAddress, requestCode);
        switch (requestCode){
            case 4111://个性签名----------------------------------------------------------------个人信息
                hideProgressBar();
                Result_Data result_data=(new Gson()).fromJson(message,Result_Data.class);
                // Only status 200 counts as success; any other status shows the returned message
                // and leaves the screen open so the user can retry.
                if(result_data.getStatusCode()==200){
                    ViewUtils.showShortToast("修改成功！");
                    // Posts "ok" under the tag "login" so that subscribers registered for that tag
                    // can react to the change.
                    EventBus.getDefault().post("ok","login");
                    Intent intent = new Intent();
                    // Reads the box again when the reply arrives and returns its current text
                    // under "data".
                    intent.putExtra("data",my_personInfo_change_info_ed.getText().toString());
                    // Result codes 1000, 2000, 3000 and 4000 correspond to types 1 to 4, which
                    // lets the caller's result handler tell which value changed.
                    setResult(1000,intent);
                    finish();
                }else{
                    ViewUtils.showShortToast(result_data.getMessage() + " ");
                }
                break;
            case 4112://用户名
                hideProgressBar();
                Result_Data result_data1=(new Gson()).fromJson(message,Result_Data.class);
                if(result_data1.getStatusCode()==200){
                    ViewUtils.showShortToast("修改成功！");
                    EventBus.getDefault().post("ok","login");
                    Intent intent = new Intent();
                    intent.putExtra("data",my_personInfo_change_info_ed.getText().toString());
                    setResult(2000,intent);
                    finish();
                }else{
                    ViewUtils.showShortToast(result_data1.getMessage() + " ");
                }
                break;
            case 4132://修改社团名称
                hideProgressBar();
                // The community replies parse into Campus_Detail_Info_Data, but only their status
                // code and message are read, just as in the Result_Data cases.
                Campus_Detail_Info_Data datas2 =(new Gson()).fromJson(message, Campus_Detail_Info_Data.class);
                if(datas2 .getStatusCode()==200){
                    ViewUtils.showShortToast("修改成功！");
                    EventBus.getDefault().post("ok","login");
                    Intent intent = new Intent();
                    intent.putExtra("data",my_personInfo_change_info_ed.getText().toString());
                    setResult(3000,intent);
                    finish();
                }else{
                    ViewUtils.showShortToast(datas2 .getMessage() + " ");
                }
                break;
            case 4133://修改社团简介
                hideProgressBar();
                Campus_Detail_Info_Data datas3 =(new Gson()).fromJson(message, Campus_Detail_Info_Data.class);
                if(datas3 .getStatusCode()==200){
                    ViewUtils.showShortToast("修改成功！");
                    EventBus.getDefault().post("ok","login");
                    Intent intent = new Intent();
                    intent.putExtra("data",my_personInfo_change_info_ed.getText().toString());
                    setResult(4000,intent);
                    finish();
                }else{
                    ViewUtils.showShortToast(datas3.getMessage() + " ");
                }
                break;
        }
    }

    @OnClick(R.id.my_personInfo_change_info_empty)
    void Empty(){
        // Clears the box only, and nothing is sent until Sumbit runs.
        my_personInfo_change_info_ed.setText("");
    }

    @OnClick(R.id.my_personInfo_change_info_back_tv)
    void Back(){
        // Finishes without calling setResult, so the caller gets Android's default cancelled
        // result and no "data".
        finish();
    }
}
