/*
 * Loads one solicitation's details and configuration list, and shows them on a scrolling page.
 * initView reads the solicitation id from the intent and attaches the list adapter. initData sends
 * the request tagged 3205 while a progress bar shows. onSuccess fills the image, title, status and
 * intro views and passes any non-empty configuration list to the adapter. The id field and the
 * list carry state from initView to onSuccess.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.write.essay;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zentaro.project.ncwx.ningchenwenxue.R;
import com.zentaro.project.ncwx.ningchenwenxue.model.Essay_Rules_InfoData;
import com.zentaro.project.ncwx.ningchenwenxue.net.ImageManager;
import com.zentaro.project.ncwx.ningchenwenxue.net.RequestManager;
import com.zentaro.project.ncwx.ningchenwenxue.net.RequestParams;
import com.zentaro.project.ncwx.ningchenwenxue.ui.base.BaseActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.write.essay.adapter.Essay_Detail_Rules_ListAdapter;
import com.zentaro.project.ncwx.ningchenwenxue.view.noscrollview.NoScrollListView;
import com.zentaro.project.ncwx.ningchenwenxue.view.scroll.MyScrollView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 查看征文作品信息
 */
public class Rules_InfoActivity extends BaseActivity {


    @Bind(R.id.essay_detail_rules_info_img)
    ImageView essay_detail_rules_info_img;

    @Bind(R.id.essay_detail_rules_info_name)
    TextView essay_detail_rules_info_name;

    @Bind(R.id.essay_detail_rules_info_state)
    TextView essay_detail_rules_info_state;

    @Bind(R.id.essay_detail_rules_info_content)
    TextView essay_detail_rules_info_content;

    @Bind(R.id.essay_detail_rules_info_sv)
    MyScrollView essay_detail_rules_info_sv;

    @Bind(R.id.essay_detail_rules_info_layout_one_lv)
    NoScrollListView essay_detail_rules_info_layout_one_lv;


    /**
     * The solicitation id, sent as solicitationId; it is empty when the intent has no "id" extra.
     */
    private String id;

    Essay_Detail_Rules_ListAdapter essay_detail_two_listAdapter;


    /**
     * Holds the last non-empty configuration list; a reply with a null or empty list leaves it and
     * the adapter's data unchanged.
     */
    private List<Essay_Rules_InfoData.ResultBean.SolicitationConfigListBean> list = new ArrayList<>();

    @Override
    protected int initLayout() {
        return R.layout.activity_rules__info;
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        if (getIntent().getStringExtra("id") != null) {
            id = getIntent().getStringExtra("id");
        } else {
            id = "";
        }
        essay_detail_two_listAdapter = new Essay_Detail_Rules_ListAdapter();
        // The adapter is attached before any data arrives, so the list stays empty until onSuccess
        // calls setData.
        essay_detail_rules_info_layout_one_lv.setAdapter(essay_detail_two_listAdapter);
    }

    @Override
    protected void initData() {
        super.initData();

        showProgressBar("", true, false);

        RequestParams params = new RequestParams();

        params.put("solicitationId", id);

        // 3205 is the action id that onSuccess matches to handle this reply.
        RequestManager.getInstance().getObject("api/writing/solicitation/info/config", params, this, 3205);
    }

    @Override
    public void onSuccess(String object, Map<String, String> headers, String contentInfo, int id) {
        super.onSuccess(object, headers, contentInfo, id);
        Essay_Rules_InfoData data;
        switch (id) {
            case 3205:
                // The progress bar is hidden before parsing, so it goes away even when the status
                // or result check below fails.
                hideProgressBar();

                data = new Gson().fromJson(object, Essay_Rules_InfoData.class);


                // The views are filled only when the status code is 200 and a result exists;
                // otherwise the screen keeps what it showed before.
                if (data.getStatusCode() == 200 && data.getResult() != null) {

                    ImageManager.loadImage(data.getResult().getFileImage(), essay_detail_rules_info_img);
                    // Concatenating with "" makes a null title, status or intro show as the text
                    // null.
                    essay_detail_rules_info_name.setText("" + data.getResult().getTitle());
                    essay_detail_rules_info_state.setText("" + data.getResult().getStatusName());
                    essay_detail_rules_info_content.setText("" + data.getResult().getIntro());

                    if (data.getResult().getSolicitationConfigList() != null) {
                        if (data.getResult().getSolicitationConfigList().size() > 0) {

                            list = data.getResult().getSolicitationConfigList();
                            essay_detail_two_listAdapter.setData(list);

                        }
                    }

                    // Once the views are filled, the page is scrolled to offset (0, 0).
                    essay_detail_rules_info_sv.smoothScrollTo(0, 0);


                }

                break;
        }
    }


    @OnClick(R.id.essay_detail_rules_info_back_tv)
    void Back() {
        finish();
    }
}
