/*
 * Lets the user pick one of their works and contribute it to the solicitation named by the "id"
 * intent extra. initView reads that id and attaches the adapter, the empty view and the row-click
 * listener. initData then requests the work list, and onSuccess routes each reply by its action
 * code: 3203 fills the list and 3207 reports the submission. The chosen row is kept as a flag on
 * each ResultBean. onItemClick sets the flag and Submit reads it, so Submit depends on list having
 * been loaded.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.write.essay;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zentaro.project.ncwx.ningchenwenxue.R;
import com.zentaro.project.ncwx.ningchenwenxue.model.Essay_Contribute_ListData;
import com.zentaro.project.ncwx.ningchenwenxue.model.Result_Data;
import com.zentaro.project.ncwx.ningchenwenxue.net.RequestManager;
import com.zentaro.project.ncwx.ningchenwenxue.net.RequestParams;
import com.zentaro.project.ncwx.ningchenwenxue.ui.base.BaseActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.login.LoginActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.write.books.Create_BookActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.write.essay.adapter.Essay_ChooseWorks_ListAdapter;
import com.zentaro.project.ncwx.ningchenwenxue.utils.PersistentUtil;
import com.zentaro.project.ncwx.ningchenwenxue.utils.ViewUtils;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 活动征稿中——选择作品Activity
 */
public class Essay_CreateWorksActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    /**
     * Filled by the generated binder and set back to null on unbind.
     */
    @Bind(R.id.essay_createWorks_lv)
    ListView essay_createWorks_lv;
    @Bind(R.id.essay_createWorks_lv_empty)
    AutoLinearLayout essay_createWorks_lv_empty;
    @Bind(R.id.essay_releaseWorks_submit_btn)
    Button essay_releaseWorks_submit_btn; //提交按钮

    Essay_ChooseWorks_ListAdapter essay_chooseWorks_listAdapter;

    /**
     * Sent as "SolicitationId" when loading and as "solicitationId" when submitting.
     */
    private String id;

    /**
     * Holds the rows from the last non-empty 3203 reply, and each bean's flag marks whether it is
     * selected.
     */
    private List<Essay_Contribute_ListData.ResultBean> list;
    private Essay_Contribute_ListData.ResultBean bean;

    @Override
    protected int initLayout() {
        return R.layout.activity_essay__create_works;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        // Falls back to an empty string, so the request parameter is never null.
        if (getIntent().getStringExtra("id") != null)
            id = getIntent().getStringExtra("id");
        else
            id = "";

        essay_chooseWorks_listAdapter = new Essay_ChooseWorks_ListAdapter();
        essay_createWorks_lv.setEmptyView(essay_createWorks_lv_empty);
        essay_createWorks_lv.setAdapter(essay_chooseWorks_listAdapter);

        essay_createWorks_lv.setOnItemClickListener(this);
    }

    @Override
    protected void initData() {
        // The 3203 and 3207 branches in onSuccess hide this progress bar again.
        showProgressBar("", true, false);
        RequestParams requestParams = new RequestParams();
        requestParams.put("SolicitationId", id);
        // userId is added only when an account is stored, otherwise the list is requested without
        // it.
        if (PersistentUtil.loadAccount(mContext) != null)
            requestParams.put("userId", "" + PersistentUtil.loadAccount(mContext).getUserid());
        // Action code 3203 routes the reply to the first case in onSuccess.
        RequestManager.getInstance().getObject("api/writing/solicitation/Tgfiction", requestParams, this, 3203);
    }

    @Override
    public void onSuccess(String responseString, Map<String, String> headers, String url, int action) {
        super.onSuccess(responseString, headers, url, action);
        Result_Data result_data;
        Essay_Contribute_ListData essay_contribute_listData;
        switch (action) {
            case 3203:
                hideProgressBar();
                essay_contribute_listData = new Gson().fromJson(responseString, Essay_Contribute_ListData.class);
                // On a non-200 status or a null result, the list, adapter and button stay as they
                // were.
                if (essay_contribute_listData.getStatusCode() == 200) {
                    if (essay_contribute_listData.getResult() != null) {
                        if (essay_contribute_listData.getResult().size() > 0) {
                            list = new ArrayList<>();
                            list = essay_contribute_listData.getResult();
                            // Clears every flag, so no row starts selected and Submit finds
                            // nothing until a tap.
                            for (int i = 0; i < list.size(); i++) {
                                list.get(i).setFlag(false);
                            }
                            // The submit button shows only when at least one work exists, and
                            // INVISIBLE keeps its layout space.
                            essay_releaseWorks_submit_btn.setVisibility(View.VISIBLE);
                            essay_chooseWorks_listAdapter.setData(list);
                        } else {
                            essay_releaseWorks_submit_btn.setVisibility(View.INVISIBLE);
                        }

                    }

                }
                break;
            case 3207:
                hideProgressBar();
                result_data = new Gson().fromJson(responseString, Result_Data.class);
                // On success, result code 666 with an empty intent tells the caller to refresh,
                // then the screen closes.
                if (result_data.getStatusCode() == 200) {
                    ViewUtils.showShortToast("投稿成功！");
                    //返回刷新
                    Intent intent = new Intent();
                    setResult(666, intent);
                    finish();
                } else
                    ViewUtils.showShortToast(result_data.getMessage() + " ");

                break;
            default:
                break;
        }
    }


    @OnClick(R.id.essay_releaseWorks_submit_btn)
    void Submit() { //提交
        // Picks the first flagged entry. Since onItemClick leaves at most one entry flagged, this
        // is the tapped row. If none is flagged, the loop clears the choice and exits.
        for (int i = 0; ; i++) {
            if (i >= list.size()) {
                bean = null;
                break;
            }
            if (list.get(i).isFlag()) {
                bean = list.get(i);
                break;
            }
        }
        // With no row chosen, the Essay_Click toast is shown and no request is sent.
        if (bean != null) {
            showProgressBar("", true, false);
            RequestParams requestParams = new RequestParams();
            requestParams.put("solicitationId", id);
            requestParams.put("fictionId", "" + bean.getFictionId());
            if (PersistentUtil.loadAccount(mContext) != null)
                requestParams.put("userId", "" + PersistentUtil.loadAccount(mContext).getUserid());
            else {
                Intent intent = new Intent(this, LoginActivity.class);
                startActivity(intent);
                hideProgressBar();
                return;
            }
            // Action code 3207 routes the reply to the submission branch of onSuccess.
            RequestManager.getInstance().postObject("api/writing/solicitation/bookadd", requestParams, this, 3207);
        } else {
            ViewUtils.showShortToast(R.string.Essay_Click);
        }
    }

    @OnClick(R.id.essay_createWorks_back_tv)
    void Back() {
        finish();
    }

    @OnClick(R.id.essay_createWorks_submit_btn)
    void createWorksGo() {
        Intent intent = new Intent(this, Create_BookActivity.class);
        startActivity(intent);
    }

    /**
     * The id parameter shadows the solicitation field and is not used. The position indexes list
     * directly. For example, tapping position 2 of four rows leaves flags false, false, true,
     * false, so at most one row stays selected.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        for (int i = 0; i < list.size(); i++) {
            if (i == position) {
                list.get(i).setFlag(true);
            } else {
                list.get(i).setFlag(false);
            }
        }
        // Redraws the rows so the new selection shows.
        essay_chooseWorks_listAdapter.notifyDataSetChanged();
    }
}
