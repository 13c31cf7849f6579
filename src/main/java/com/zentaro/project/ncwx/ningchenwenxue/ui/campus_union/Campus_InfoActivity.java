/*
 * Shows the details of one community. initView takes the "id" extra. initData shows a progress bar
 * and requests api/community/data with that id under code 1606. onSuccess for that code hides the
 * bar, parses the JSON with Gson and fills the round image and four text views. initView must run
 * before initData, since the request sends whatever id holds at that moment.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.campus_union;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zentaro.project.ncwx.ningchenwenxue.R;
import com.zentaro.project.ncwx.ningchenwenxue.model.Campus_Detail_Info_Data;
import com.zentaro.project.ncwx.ningchenwenxue.net.ImageManager;
import com.zentaro.project.ncwx.ningchenwenxue.net.RequestManager;
import com.zentaro.project.ncwx.ningchenwenxue.net.RequestParams;
import com.zentaro.project.ncwx.ningchenwenxue.ui.base.BaseActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Map;

public class Campus_InfoActivity extends BaseActivity {
    @Override
    protected int initLayout() {
        return R.layout.activity_campus__info;
    }

    @Bind(R.id.campus_info_img)
    CircleImageView campus_info_img;
    @Bind(R.id.campus_info_name)
    TextView campus_info_name;
    @Bind(R.id.campus_info_school)
    TextView campus_info_school;
    @Bind(R.id.campus_info_time)
    TextView campus_info_time;
    @Bind(R.id.campus_info_introduction)
    TextView campus_info_introduction;


    /**
     * Stays null when the activity has no intent or the extra is absent, and is then put into the
     * request as is.
     */
    private String id;
    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        if (getIntent()!=null){
            id=getIntent().getStringExtra("id");
        }
    }

    @Override
    protected void initData() {
        super.initData();
        showProgressBar("",true,false);
        RequestParams params=new RequestParams();
        params.put("id",id);
        // The code 1606 comes back as hashCode, which onSuccess uses to pick out this response.
        RequestManager.getInstance().getObject("api/community/data",params,this,1606);

    }

    @Override
    public void onSuccess(String result, Map<String, String> headers, String url, int hashCode) {
        super.onSuccess(result, headers, url, hashCode);
        switch (hashCode){
            case 1606:
                hideProgressBar();
                Campus_Detail_Info_Data data=new Gson().fromJson(result,Campus_Detail_Info_Data.class);
                // On any status other than 200, or on a null result, the bar is already hidden and
                // the views keep the values from their layout.
                if (data.getStatusCode()==200){
                    if (data.getResult()!=null){
                        // Prefixing "" turns each value into a string, so a null value shows as
                        // the text "null" rather than throwing.
                        ImageManager.loadImage(""+data.getResult().getCommunitImage(),campus_info_img);
                        campus_info_name.setText(""+data.getResult().getCommunityName());
                        campus_info_school.setText(""+data.getResult().getSchoolName());
                        campus_info_time.setText(""+data.getResult().getAddTime());
                        campus_info_introduction.setText(""+data.getResult().getCommunitIntro());
                    }
                }
                break;
        }
    }
    @OnClick(R.id.campus_info_back_tv)
    void Back (){
        finish();
    }
}
