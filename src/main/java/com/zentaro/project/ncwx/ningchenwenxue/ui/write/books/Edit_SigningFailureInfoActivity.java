/*
 * Shows the message explaining why a fiction's signing failed. initView reads the fiction id from
 * the launching intent. initData requests the sign message for that id and the logged-in author
 * under action code 3204. onSuccess matches that code, parses the reply and writes its result into
 * the text view. initData reads the id that initView sets, so initView must run first.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.write.books;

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
 * 审核失败信息
 */

public class Edit_SigningFailureInfoActivity extends BaseActivity{

    @Bind(R.id.edit_signingFailureInfo_text)
    TextView edit_signingFailureInfo_text;

    @Override
    protected int initLayout() {
        return R.layout.activity_edit__signing_succee_info;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // A missing extra becomes an empty id rather than null, so the id is never null when it is
        // put into the request.
        if(getIntent().getStringExtra("id") != null){
            id = getIntent().getStringExtra("id");
        }else {
            id = "";
        }
    }

    private String id;

    @Override
    protected void initData() {
        super.initData();
        // The progress bar stays up until the 3204 reply reaches onSuccess, which hides it.
        showProgressBar("", true, false);
        RequestParams params = new RequestParams();
        params.put("fictionId", id);
        // Appending an empty string turns the user id into text whatever its type.
        params.put("authorId", PersistentUtil.loadAccount(mContext).getUserid()+"");
        RequestManager.getInstance().getObject("api/writing/fiction/sign/msg", params, this, 3204);
    }

    @Override
    public void onSuccess(String response, Map<String, String> headers, String url, int actionType) {
        super.onSuccess(response, headers, url, actionType);

        switch (actionType){
            case 3204:
                hideProgressBar();
                Result_Data result_data = new Gson().fromJson(response, Result_Data.class);
                // On any status other than 200 the text view keeps whatever it already shows; the
                // progress bar is hidden either way.
                if(result_data.getStatusCode() == 200){
                    // Appending a space also means a null result is shown as the text "null ".
                    edit_signingFailureInfo_text.setText(result_data.getResult()+" ");
                }
                break;
        }
    }

    /**
     * Bound to the back view; closes this screen.
     */
    @OnClick(R.id.edit_Signing_failure_back_tv)
    void Back(){
        finish();
    }
}
