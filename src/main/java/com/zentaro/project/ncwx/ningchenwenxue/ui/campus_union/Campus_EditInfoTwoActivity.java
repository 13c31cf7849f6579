/*
 * Shows a campus community's details, with only the name and intro editable. initView reads the id
 * extra, and loadData requests api/community/data with action 1606; the reply fills the image,
 * name, school, time and intro views and is stored in campus_detail_info_data. The two edit
 * handlers pass the current text, a type and both ids to Person_Change_ItemActivity, and
 * onActivityResult writes the returned text back on result code 3000 or 4000. Back closes the
 * screen with result code 1234.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.campus_union;

import android.content.Intent;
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
import com.zentaro.project.ncwx.ningchenwenxue.ui.my.Person_Change_ItemActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Map;

public class Campus_EditInfoTwoActivity extends BaseActivity {

    @Bind(R.id.campus_editinfo_two_img)
    CircleImageView campus_editinfo_two_img;

    @Bind(R.id.campus_editinfo_two_stmc)
    TextView campus_editinfo_two_stmc;

    @Bind(R.id.campus_editinfo_two_school)
    TextView campus_editinfo_two_school;

    @Bind(R.id.campus_editinfo_two_time)
    TextView campus_editinfo_two_time;

    @Bind(R.id.campus_editinfo_two_stjj)
    TextView campus_editinfo_two_stjj;
    /**
     * Community id from the intent extra; null if absent, and sent unchanged in the request.
     */
    private String id;

    /**
     * Last 1606 response; the edit handlers need its result for communityId.
     */
    Campus_Detail_Info_Data campus_detail_info_data;

    @Override
    protected int initLayout() {
        return R.layout.activity_campus_editinfo_two;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        if (getIntent() != null)
        {
            id = getIntent().getStringExtra("id");
        }
        // Runs after id is read, because the request carries it.
        loadData();
    }

    private void loadData() {
        super.initData();

        super.showProgressBar("", true, false);

        RequestParams request = new RequestParams();
        request.put("id", id);

        // actionId 1606 is what onSuccess matches to parse this reply.
        RequestManager.getInstance().getObject("api/community/data", request, this, 1606);
    }

    @Override
    public void onSuccess(String response, Map<String, String> headers, String url, int actionId) {
        super.onSuccess(response, headers, url, actionId);
        switch (actionId)
        {
            case 1606: //获取我的社团信息
                // Hidden first, so the bar goes away even for a non-200 status.
                hideProgressBar();

                campus_detail_info_data = new Gson().fromJson(response, Campus_Detail_Info_Data.class);
                if (campus_detail_info_data.getStatusCode() == 200)
                {
                    if (campus_detail_info_data.getResult() != null)
                    {
                        // A null or an empty image string skips loading and leaves the view's
                        // current image.
                        if (campus_detail_info_data.getResult().getCommunitImage() != null
                                && campus_detail_info_data.getResult().getCommunitImage().length() > 0)
                        {
                            ImageManager.loadImage(campus_detail_info_data.getResult().getCommunitImage(), campus_editinfo_two_img);
                        }
                        // Concatenating with an empty string lets setText accept each getter's
                        // value, whatever its type.
                        campus_editinfo_two_stmc.setText(""+campus_detail_info_data.getResult().getCommunityName());
                        campus_editinfo_two_school.setText(""+campus_detail_info_data.getResult().getSchoolName());
                        campus_editinfo_two_time.setText(""+campus_detail_info_data.getResult().getAddTime());
                        campus_editinfo_two_stjj.setText(""+campus_detail_info_data.getResult().getCommunitIntro());
                    }
                }

                break;
        }
    }

    /**
     * Does nothing until a 1606 load finished with a non-null result, because getResult().getId() is read here.
     */
    @OnClick(R.id.campus_editinfo_two_stmc_layout_go)
    void EditStmc(){
        if (campus_detail_info_data == null || campus_detail_info_data.getResult() == null) return;

        Intent intent = new Intent(Campus_EditInfoTwoActivity.this, Person_Change_ItemActivity.class);
        intent.putExtra("sign", ""+campus_editinfo_two_stmc.getText().toString());
        intent.putExtra("type", "3");
        intent.putExtra("id", id);
        intent.putExtra("communityId", campus_detail_info_data.getResult().getId());
        startActivityForResult(intent, 3000);
    }

    @OnClick(R.id.campus_editinfo_two_stjj_layout_go)
    void EditStjj(){
        if (campus_detail_info_data == null || campus_detail_info_data.getResult() == null) return;

        Intent intent = new Intent(Campus_EditInfoTwoActivity.this, Person_Change_ItemActivity.class);
        // The current intro text goes as sign and type 4 marks the stjj edit; 4000 matches the
        // result code onActivityResult handles.
        intent.putExtra("sign", ""+campus_editinfo_two_stjj.getText().toString());
        intent.putExtra("type", "4");
        intent.putExtra("id", id);
        intent.putExtra("communityId", campus_detail_info_data.getResult().getId());
        startActivityForResult(intent, 4000);
    }

    @OnClick(R.id.campus_editinfo_two_back_tv)
    void Back(){
        Intent intent=new Intent();
        // Finishes with result code 1234 and an empty intent.
        setResult(1234,intent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code, not the request code, picks the field: the edit screen replies 3000 or
        // 4000 with the new text in the data extra, and any other result leaves both fields
        // untouched.
        if (resultCode == 3000)
        {
            campus_editinfo_two_stmc.setText(""+data.getStringExtra("data"));
        }else if (resultCode == 4000){
            campus_editinfo_two_stjj.setText(""+data.getStringExtra("data"));
        }
    }
}
