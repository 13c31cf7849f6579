/*
 * Fetches a message for the stored account's user id and shows it in a text view. initView reads
 * the user id. initData shows the progress bar and sends a GET tagged 1603. onSuccess hides the
 * bar and, on status 200 with a non-null result, writes the result's text into the view.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.campus_union;

import android.os.Bundle;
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

import java.util.Map;

/**
 * 创建失败页面
 */

public class Campus_CreateFailureActivity extends BaseActivity {
    @Bind(R.id.campus_createFailure_text)
    TextView campus_createFailure_text;
    private String userId;

    @Override
    protected int initLayout() {
        return R.layout.activity_campus__create_failure;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Without a stored account, userId stays null.
        if (PersistentUtil.loadAccount(mContext)!=null){
            userId = PersistentUtil.loadAccount(mContext).getUserid();
        }
    }

    @Override
    protected void initData() {
        super.initData();
        showProgressBar("", true, false);
        RequestParams request = new RequestParams();
        // The account's user id is sent under the key "id".
        request.put("id", userId);
        RequestManager.getInstance().getObject("api/community/new/refuse/msg", request, this, 1603);
    }

    @Override
    public void onSuccess(String response, Map<String, String> headers, String url, int actionId) {
        super.onSuccess(response, headers, url, actionId);
        switch (actionId) {
            case 1603:
                hideProgressBar();
                Result_Data resultData2 = new Gson().fromJson(response, Result_Data.class);
                // Any other status, or a null result, leaves the text unchanged.
                if (resultData2.getStatusCode() == 200) {
                    if (resultData2.getResult()!=null) {
                        campus_createFailure_text.setText("" + resultData2.getResult().toString());
                    }
                }
                break;


            default:
                break;
        }
    }

    @OnClick(R.id.campus_createFailure_back_tv)
    void Back() {
        finish();
    }
}
