/*
 * Shows one author's profile. initView reads the author id from the launching Intent and attaches
 * an adapter to the community list. initData requests the profile with that id, and onSuccess
 * fills the text views and the list from the JSON reply. Tapping a community row opens
 * Campus_DetailActivity for that community. The list field is shared: onSuccess replaces it, and
 * the item click handler reads from it by position, so it must match what the adapter shows.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.author;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zentaro.project.ncwx.ningchenwenxue.R;
import com.zentaro.project.ncwx.ningchenwenxue.model.Author_Detail_InfoData;
import com.zentaro.project.ncwx.ningchenwenxue.net.RequestManager;
import com.zentaro.project.ncwx.ningchenwenxue.net.RequestParams;
import com.zentaro.project.ncwx.ningchenwenxue.ui.author.adapeter.Author_InfoCampus_ListAdapter;
import com.zentaro.project.ncwx.ningchenwenxue.ui.base.BaseActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.campus_union.Campus_DetailActivity;
import com.zentaro.project.ncwx.ningchenwenxue.view.Refresh_FooterView;
import com.zentaro.project.ncwx.ningchenwenxue.view.noscrollview.NoScrollListView;
import com.zentaro.project.ncwx.ningchenwenxue.view.refreshview.refreshlayout.QRefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AuthorDetail_InfoActivity extends BaseActivity {
    @Bind(R.id.authorDetail_info_refresh)
    QRefreshLayout authorDetail_info_refresh;
    @Bind(R.id.authorDetail_info_name)
    TextView authorDetail_info_name;
    @Bind(R.id.authorDetail_info_sex)
    TextView authorDetail_info_sex;
    @Bind(R.id.authorDetail_info_time)
    TextView authorDetail_info_time;
    @Bind(R.id.authorDetail_info_qianMing)
    TextView authorDetail_info_qianMing;
    @Bind(R.id.authorDetail_info_renZheng)
    TextView authorDetail_info_renZheng;
    @Bind(R.id.authorDetail_info_lv)
    NoScrollListView authorDetail_info_lv;
    Refresh_FooterView refresh_footerView;
    /**
     * Author id from the Intent extra "id"; it stays null when the extra is missing and is then
     * sent as is in the request.
     */
    private String id;
    Author_InfoCampus_ListAdapter author_infoCampus_listAdapter;
    /**
     * Rows behind the community list. It starts empty, onSuccess replaces it whole, and item
     * clicks index into it by position.
     */
    List<Author_Detail_InfoData.ResultBean.CommunityListBean> list = new ArrayList<>();

    @Override
    protected int initLayout() {
        return R.layout.activity_author_detail__info;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        if (getIntent() != null) {
            id = getIntent().getStringExtra("id");
        }
        author_infoCampus_listAdapter = new Author_InfoCampus_ListAdapter();
        authorDetail_info_lv.setAdapter(author_infoCampus_listAdapter);
        authorDetail_info_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(AuthorDetail_InfoActivity.this,Campus_DetailActivity.class);
                // position indexes list, which is the same object onSuccess gives the adapter, so
                // the row and the entry match. Concatenating with "" stores the community id as a
                // String extra whatever type getComId returns, and type "1" is passed with it.
                intent.putExtra("id",""+list.get(position).getComId());
                intent.putExtra("type","1");
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // The dialog is hidden in the 1204 case of onSuccess.
        showProgressBar("", true, false);
        RequestParams request = new RequestParams();
        // The request reads whatever id holds at call time, so initView must have set it first;
        // the parameter name is sent exactly as spelled.
        request.put("anthorId", id);
        // 1204 is the action id that routes the reply to the matching case in onSuccess.
        RequestManager.getInstance().getObject("api/author/info/comm", request, this, 1204);

    }

    @Override
    public void onSuccess(String response, Map<String, String> headers, String url, int actionId) {
        super.onSuccess(response, headers, url, actionId);
        switch (actionId) {
            case 1204:
                //作者详情-资料
                hideProgressBar();
                // Gson parses the whole reply, and a body that is not valid JSON for this type
                // throws here before the status check runs.
                Author_Detail_InfoData author_detail_infoData = new Gson().fromJson(response, Author_Detail_InfoData.class);
                if (author_detail_infoData.getStatusCode() == 200) {
                    if (author_detail_infoData.getResult() != null) {
                        // Concatenating with "" accepts null or non-String values; a null field
                        // becomes the text "null".
                        authorDetail_info_name.setText("" + author_detail_infoData.getResult().getNickName());
                        authorDetail_info_sex.setText("" + author_detail_infoData.getResult().getSexName());
                        authorDetail_info_time.setText("" + author_detail_infoData.getResult().getBirthday());
                        authorDetail_info_qianMing.setText("" + author_detail_infoData.getResult().getSignature());
                        authorDetail_info_renZheng.setText("" + author_detail_infoData.getResult().getCertification());
                        // A null or empty community list leaves the earlier list and adapter data
                        // as they were.
                        if (author_detail_infoData.getResult().getCommunityList() != null && author_detail_infoData.getResult().getCommunityList().size() > 0) {
                            list = author_detail_infoData.getResult().getCommunityList();
                            author_infoCampus_listAdapter.setData(list);
                        }

                    }

                }
                break;

        }
    }

    @OnClick(R.id.authorDetail_info_back_tv)
    void Back() {
        finish();
    }
}
