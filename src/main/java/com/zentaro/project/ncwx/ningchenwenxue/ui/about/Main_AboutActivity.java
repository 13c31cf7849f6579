/*
 * Shows an about screen whose version label is filled in from the server. initData calls the
 * api/Version endpoint with type android under action id 130. onSuccess parses the reply with Gson
 * into UpVersonData and, for status code 200, writes the label. The back view closes the screen.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.about;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zentaro.project.ncwx.ningchenwenxue.R;
import com.zentaro.project.ncwx.ningchenwenxue.model.UpVersonData;
import com.zentaro.project.ncwx.ningchenwenxue.net.RequestManager;
import com.zentaro.project.ncwx.ningchenwenxue.net.RequestParams;
import com.zentaro.project.ncwx.ningchenwenxue.ui.base.BaseActivity;

import java.util.Calendar;
import java.util.Map;

public class Main_AboutActivity extends BaseActivity {
    @Bind(R.id.my_about_bbxx)
    TextView my_about_bbxx;
    @Override
    protected int initLayout() {
        return R.layout.activity_about;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
    }

    @Override
    protected void initData() {
        super.initData();
        RequestParams params = new RequestParams();
        params.put("type","android");
        // Action id 130 is the value onSuccess switches on to recognise this reply.
        RequestManager.getInstance().getObject("api/Version", params, this, 130);
    }

    @Override
    public void onSuccess(String t, Map<String, String> headers, String url, int actionId) {
        UpVersonData upVersonData1 = null ;
        switch (actionId){
            case 130:
                Calendar.getInstance();
                Gson gson =new Gson();
                upVersonData1 = gson.fromJson(t, UpVersonData.class);

                if(upVersonData1.getStatusCode() == 200){

                    // The label is "v.", then the version, a dot, the time value and a fixed
                    // suffix; version 2 with time 5 gives "v.2.5@示例工作室".
                    my_about_bbxx.setText("v."+upVersonData1.getVersion()+"."+upVersonData1.getTime()+"@示例工作室");
                }
                break;
        }
    }
    @OnClick(R.id.my_about_back_tv)
    void Back() {
        finish();
    }

}
