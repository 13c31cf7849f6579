/*
 * Shows one writing solicitation and lets the user submit to it, withdraw from it, or open its
 * ranking and rules screens. initView picks a starting layout from the "type" intent extra,
 * creates the list adapter that layout needs, and builds the withdraw dialog. initData requests
 * the details by id and user, and pull-to-refresh repeats that request. onSuccess routes each
 * reply by action id: 3201 fills the header and re-chooses the visible sections from the status
 * and isTg fields, 3206 fills the prize list, and 3208 reports the withdraw result and reloads.
 * The click handlers, the dialog and the request code all share the id and essay_detail_data
 * fields.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.write.essay;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zentaro.project.ncwx.ningchenwenxue.R;
import com.zentaro.project.ncwx.ningchenwenxue.dialog.CustomDialog;
import com.zentaro.project.ncwx.ningchenwenxue.model.Essay_Detail_Data;
import com.zentaro.project.ncwx.ningchenwenxue.model.Essay_Detail_Winning_ListData;
import com.zentaro.project.ncwx.ningchenwenxue.model.Result_Data;
import com.zentaro.project.ncwx.ningchenwenxue.net.ImageManager;
import com.zentaro.project.ncwx.ningchenwenxue.net.RequestManager;
import com.zentaro.project.ncwx.ningchenwenxue.net.RequestParams;
import com.zentaro.project.ncwx.ningchenwenxue.ui.base.BaseActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.book.Book_DetailActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.write.essay.adapter.Essay_Detail_Two_ListAdapter;
import com.zentaro.project.ncwx.ningchenwenxue.ui.write.essay.adapter.Essay_RankingList_Adapter;
import com.zentaro.project.ncwx.ningchenwenxue.utils.PersistentUtil;
import com.zentaro.project.ncwx.ningchenwenxue.utils.ViewUtils;
import com.zentaro.project.ncwx.ningchenwenxue.view.Refresh_HeaderView;
import com.zentaro.project.ncwx.ningchenwenxue.view.noscrollview.NoScrollListView;
import com.zentaro.project.ncwx.ningchenwenxue.view.refreshview.refreshlayout.QRefreshLayout;
import com.zentaro.project.ncwx.ningchenwenxue.view.refreshview.refreshlayout.listener.RefreshHandler;
import com.zentaro.project.ncwx.ningchenwenxue.view.scroll.MyScrollView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Essay_DetailActivity extends BaseActivity{
    @Bind(R.id.essay_detail_RefreshLayout)
    QRefreshLayout essay_detail_RefreshLayout;
    @Bind(R.id.essay_detail_sv)
    MyScrollView essay_detail_sv;
    @Bind(R.id.essay_detail_img)
    ImageView essay_detail_img;
    @Bind(R.id.essay_detail_name)
    TextView essay_detail_name;
    @Bind(R.id.essay_detail_state)
    TextView essay_detail_state;
    @Bind(R.id.essay_detail_content)
    TextView essay_detail_content;
    @Bind(R.id.essay_detail_submit_btn)
    Button essay_detail_submit_btn;
    @Bind(R.id.essay_detail_works_layout2_bookName)
    TextView essay_detail_works_layout2_bookName;

    @Bind(R.id.essay_detail_layout_one)
    AutoLinearLayout essay_detail_layout_one;
    @Bind(R.id.essay_detail_layout_one_lv)
    NoScrollListView essay_detail_layout_one_lv;

    @Bind(R.id.essay_detail_layout_two)
    AutoLinearLayout essay_detail_layout_two;
    @Bind(R.id.essay_detail_layout_two_lv)
    NoScrollListView essay_detail_layout_two_lv;
    @Bind(R.id.essay_detail_works_layout)
    AutoRelativeLayout essay_detail_works_layout;

    /**
     * initView creates only one of these two adapters, chosen by type. The other stays null unless
     * a status 3 reply later creates the prize adapter.
     */
    Essay_RankingList_Adapter essay_rankingList_adapter;
    Essay_Detail_Two_ListAdapter Essay_Detail_Two_ListAdapter;
    /**
     * Holds the last parsed 3201 reply. Item clicks and the withdraw request read the fiction list
     * and the fiction id from it, so it must be set before those run.
     */
    private Essay_Detail_Data essay_detail_data;
    /**
     * The solicitation id from the intent, with an empty string as the fallback when the extra is
     * absent. It is sent with the detail, withdraw and prize requests and passed to each child
     * screen.
     */
    private String id;
    private CustomDialog customDialog;
    /**
     * Prize entries from the latest non-empty 3206 reply. An empty or failed reply leaves the
     * previous list and the adapter contents in place.
     */
    private List<Essay_Detail_Winning_ListData.ResultBean> list=new ArrayList<>();
    @Override
    protected int initLayout() {
        return R.layout.activity_essay__detail;
    }
    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        if(getIntent().getStringExtra("id")!=null){
            id=getIntent().getStringExtra("id");
        }else{
            id="";
        }
        // Assumes a type extra is present. Type 3 starts with only the prize list visible. Type 2
        // shows the entry list and the submitted-works row but no submit button. Any other type
        // shows the entry list and the submit button.
        if(getIntent().getStringExtra("type").equals("3")){
            //中稿列表
            essay_detail_works_layout.setVisibility(View.GONE);
            essay_detail_submit_btn.setVisibility(View.GONE);
            essay_detail_layout_one.setVisibility(View.GONE);
            essay_detail_layout_two.setVisibility(View.VISIBLE);
            Essay_Detail_Two_ListAdapter=new Essay_Detail_Two_ListAdapter();
            essay_detail_layout_two_lv.setAdapter(Essay_Detail_Two_ListAdapter);
            essay_detail_layout_two_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                }
            });

        }else if(getIntent().getStringExtra("type").equals("2")){
            essay_detail_works_layout.setVisibility(View.VISIBLE);
            essay_detail_layout_two.setVisibility(View.GONE);
            essay_detail_layout_one.setVisibility(View.VISIBLE);
            essay_detail_submit_btn.setVisibility(View.GONE);
            //参稿列表
            essay_rankingList_adapter=new Essay_RankingList_Adapter();
            essay_detail_layout_one_lv.setAdapter(essay_rankingList_adapter);
            // Positions map straight into the fiction list of essay_detail_data, because onSuccess
            // hands that same list to the ranking adapter. A click opens that fiction's book
            // detail screen.
            essay_detail_layout_one_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                   Intent intent=new Intent(Essay_DetailActivity.this,Book_DetailActivity.class);
                   intent.putExtra("id",essay_detail_data.getResult().getFictionList().get(position).getFictionId());
                   startActivity(intent);
                }
            });
        }else{
            essay_detail_works_layout.setVisibility(View.GONE);
            essay_detail_layout_two.setVisibility(View.GONE);
            essay_detail_layout_one.setVisibility(View.VISIBLE);
            essay_detail_submit_btn.setVisibility(View.VISIBLE);
            //参稿列表
            essay_rankingList_adapter=new Essay_RankingList_Adapter();
            essay_detail_layout_one_lv.setAdapter(essay_rankingList_adapter);
            essay_detail_layout_one_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Intent intent=new Intent(Essay_DetailActivity.this,Book_DetailActivity.class);
                    intent.putExtra("id",essay_detail_data.getResult().getFictionList().get(position).getFictionId());
                    startActivity(intent);
                }
            });
        }

        // Starts the scroll view at the top. Pulling down reruns initData, so a refresh shows the
        // progress bar and replaces every field from a fresh 3201 reply. Load-more does nothing.
        essay_detail_sv.smoothScrollTo(0,0);
        //下拉刷新
        essay_detail_RefreshLayout.seRefreshMoreEnable(true);
        essay_detail_RefreshLayout.setHeaderView(new Refresh_HeaderView(this));
        essay_detail_RefreshLayout.setRefreshHandler(new RefreshHandler() {
            @Override
            public void onRefresh(QRefreshLayout refresh) {
                initData();
            }

            @Override
            public void onLoadMore(QRefreshLayout refresh) {

            }
        });
        // Built once here and reused by OutWorks. Its negative button sends the withdraw request
        // with the solicitation id, the fiction id from the last detail reply and the stored user
        // id. The reply arrives as action 3208.
        customDialog=new CustomDialog(this);
        customDialog.setTitleText("提示");
        customDialog.setPositiveText("确定");
        customDialog.setNegativeText("确定");
        customDialog.setMessageText("确定退出此征文？");
        customDialog.setOnDialogListener(new CustomDialog.OnDialogListener() {
            @Override
            public void onNegativeButton(Dialog dialog) {
                showProgressBar("",true,false);
                RequestParams requestParams=new RequestParams();
                requestParams.put("solicitationId",id);
                requestParams.put("id",""+essay_detail_data.getResult().getFictionId());
                requestParams.put("userId",PersistentUtil.loadAccount(mContext).getUserid()+"");
                RequestManager.getInstance().postObject("api/writing/solicitation/bookexit", requestParams,
                        Essay_DetailActivity.this, 3208);
            }
        });
    }
    /**
     * Each call shows the progress bar and fetches the details for id and the stored user. Both
     * outcomes of the 3201 branch in onSuccess hide the bar again.
     */
    @Override
    protected void initData() {
        super.initData();
        showProgressBar("",true,false);
        RequestParams params=new RequestParams();
        params.put("id",id);
        params.put("userId",""+PersistentUtil.loadAccount(mContext).getUserid());
        RequestManager.getInstance().getObject("api/writing/solicitation/infofic", params,Essay_DetailActivity.this,3201);
    }

    @Override
    public void onSuccess(String response, Map<String, String> headers, String url, int actionId) {
        super.onSuccess(response, headers, url, actionId);
        // actionId is the number passed with each request: 3201 for details, 3206 for the prize
        // list and 3208 for the withdraw request. Any other id falls through with no action here.
        switch (actionId){
            case 3201:
                essay_detail_data=new Gson().fromJson(response,Essay_Detail_Data.class);
                if(essay_detail_data.getStatusCode()==200&&essay_detail_data.getResult()!=null){
                    // The progress bar and refresh header close 1000 ms after a good reply, not at
                    // once. When the status is not 200 or the result is null they close at once.
                    essay_detail_RefreshLayout.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            hideProgressBar();
                            essay_detail_RefreshLayout.refreshComplete();
                        }
                    },1000);
                    essay_detail_name.setText(""+essay_detail_data.getResult().getTitle());
                    essay_detail_content.setText(""+essay_detail_data.getResult().getIntro());
                    essay_detail_state.setText(""+essay_detail_data.getResult().getStatusName());
                    ImageManager.loadImage(essay_detail_data.getResult().getFileImage(),essay_detail_img);

                    // The status overrides the layout chosen from type in initView. With status 1
                    // the entry list shows; isTg 1 shows the submitted-works row with the fiction
                    // name and hides submit, and any other isTg shows submit instead. Status 2
                    // shows the entry list only. Status 3 shows only the prize list, which a 3206
                    // request then fills. Any other status leaves the previous visibility
                    // unchanged.
                    if(essay_detail_data.getResult().getStatus()==1){
                        if(essay_detail_data.getResult().getIsTg()==1){
                            //参稿列表
                            essay_detail_works_layout.setVisibility(View.VISIBLE);
                            essay_detail_layout_two.setVisibility(View.GONE);
                            essay_detail_layout_one.setVisibility(View.VISIBLE);
                            essay_detail_submit_btn.setVisibility(View.GONE);
                            essay_detail_works_layout2_bookName.setText(""+essay_detail_data.getResult().getFictionName());
                        }else{
                            //参稿列表
                            essay_detail_works_layout.setVisibility(View.GONE);
                            essay_detail_layout_two.setVisibility(View.GONE);
                            essay_detail_layout_one.setVisibility(View.VISIBLE);
                            essay_detail_submit_btn.setVisibility(View.VISIBLE);
                        }
                        essay_rankingList_adapter.setData(essay_detail_data.getResult().getFictionList());
                    }else if(essay_detail_data.getResult().getStatus()==2){
                        essay_detail_works_layout.setVisibility(View.GONE);
                        essay_detail_layout_two.setVisibility(View.GONE);
                        essay_detail_layout_one.setVisibility(View.VISIBLE);
                        essay_detail_submit_btn.setVisibility(View.GONE);
                        //参稿列表
                        essay_rankingList_adapter.setData(essay_detail_data.getResult().getFictionList());

                    }else if(essay_detail_data.getResult().getStatus()==3){
                        essay_detail_works_layout.setVisibility(View.GONE);
                        essay_detail_submit_btn.setVisibility(View.GONE);
                        essay_detail_layout_one.setVisibility(View.GONE);
                        essay_detail_layout_two.setVisibility(View.VISIBLE);
                        // Created here when initView took a type other than 3, so the adapter
                        // exists before the 3206 reply from LoadBook calls setData on it.
                        if(Essay_Detail_Two_ListAdapter==null){
                            Essay_Detail_Two_ListAdapter=new Essay_Detail_Two_ListAdapter();
                            essay_detail_layout_two_lv.setAdapter(Essay_Detail_Two_ListAdapter);
                        }
                        // The prize list comes from a separate request. Its reply is handled under
                        // 3206 and does not touch the progress bar.
                        LoadBook();
                    }

                }else{
                    hideProgressBar();
                    essay_detail_RefreshLayout.refreshComplete();
                }
                break;
            case 3208:
                // The bar is hidden before parsing, whatever the status. On 200, initData shows it
                // again while the details reload, so the sections reflect the withdrawal.
                hideProgressBar();
                Result_Data result_data=new Gson().fromJson(response,Result_Data.class);
                if(result_data.getStatusCode()==200){
                    ViewUtils.showShortToast("征文退出成功！");
                    initData();
                }else{
                    ViewUtils.showShortToast(result_data.getMessage()+" ");
                }
                break;
            case 3206:
                Essay_Detail_Winning_ListData essay_detail_winning_listData=new Gson().fromJson(response,Essay_Detail_Winning_ListData.class);
                // All three checks must pass. A non-200 status, a null result or an empty list
                // leaves the prize list unchanged.
                if(essay_detail_winning_listData.getStatusCode()==200&&essay_detail_winning_listData
                        .getResult()!=null&&essay_detail_winning_listData.getResult().size()>0){
                    list=essay_detail_winning_listData.getResult();
                    Essay_Detail_Two_ListAdapter.setData(list);
                }
                break;
        }

    }

    //加载中稿作品
    private void LoadBook(){
        // Only the solicitation id is sent, unlike the detail request, which also sends the user
        // id.
        RequestParams requestParams=new RequestParams();
        requestParams.put("solicitationId",id);
        RequestManager.getInstance().getObject("api/writing/solicitation/prize/fiction", requestParams,
                Essay_DetailActivity.this, 3206);
    }

    /**
     * The ranking and rules screens get only the solicitation id and are started without a result,
     * so returning from them does not reload the details.
     */
    @OnClick(R.id.essay_detail_ranking_layout)
    void GoRanking(){
        //人气排行榜
        Intent intent=new Intent(this,PopularRankingActivity.class);
        intent.putExtra("id",id);
        startActivity(intent);
    }
    @OnClick(R.id.essay_detail_rules_layout)
    void GoSules(){
        Intent intent=new Intent(this,Rules_InfoActivity.class);
        intent.putExtra("id",id);
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads the details when the result code equals the request code, for example 666 coming
        // back from the Submit screen. Any other result code, including a cancelled return, leaves
        // the screen as it is.
        if(requestCode==resultCode){
            //重新加载数据
            initData();
        }
    }
    /**
     * Opens the create-works screen for this solicitation with request code 666, so that its
     * return can trigger a reload.
     */
    @OnClick(R.id.essay_detail_submit_btn)
    void Submit(){
        Intent intent=new Intent(this,Essay_CreateWorksActivity.class);
        intent.putExtra("id",id);
        startActivityForResult(intent,666);
    }
    @OnClick(R.id.essay_detail_works_out)
    void OutWorks(){
        // Only shows the dialog. The withdraw request is sent from the negative-button callback
        // set in initView.
        customDialog.show();
    }
    /**
     * Closes this screen without setting a result.
     */
    @OnClick(R.id.essay_detail_back_tv)
    void Back(){
        finish();
    }
}
