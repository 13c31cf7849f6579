/*
 * Shows one author's message board as a paged list. initView reads the author id and sets up the
 * pull-to-refresh layout and adapter, and initData requests the current page from
 * "api/author/leave" with action id 1205. onSuccess parses the JSON with Gson and either replaces
 * the list on page 1 or appends to it. Pulling down resets the page to 1 and pulling up advances
 * it. A tapped row opens that message's detail, and the write button opens the compose screen or
 * the login screen; coming back with result code 1112 reloads page 1.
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
import com.zentaro.project.ncwx.ningchenwenxue.app.AppContant;
import com.zentaro.project.ncwx.ningchenwenxue.model.Author_MessageBoard_ListData;
import com.zentaro.project.ncwx.ningchenwenxue.net.RequestManager;
import com.zentaro.project.ncwx.ningchenwenxue.net.RequestParams;
import com.zentaro.project.ncwx.ningchenwenxue.ui.author.adapeter.Author_MessageBoard_ListAdapter;
import com.zentaro.project.ncwx.ningchenwenxue.ui.base.BaseActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.login.LoginActivity;
import com.zentaro.project.ncwx.ningchenwenxue.utils.PersistentUtil;
import com.zentaro.project.ncwx.ningchenwenxue.view.Refresh_FooterView;
import com.zentaro.project.ncwx.ningchenwenxue.view.Refresh_HeaderView;
import com.zentaro.project.ncwx.ningchenwenxue.view.noscrollview.NoScrollListView;
import com.zentaro.project.ncwx.ningchenwenxue.view.refreshview.refreshlayout.QRefreshLayout;
import com.zentaro.project.ncwx.ningchenwenxue.view.refreshview.refreshlayout.listener.RefreshHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Author_MessageBoard_ListActivity extends BaseActivity {
    @Bind(R.id.author_messageBoard_lv)
    NoScrollListView listView;
    @Bind(R.id.author_messageBoard_no_data)
    View empty;
   Author_MessageBoard_ListAdapter author_messageBoard_adapter;
    @Bind(R.id.author_messageBoard_refresh)
    QRefreshLayout author_messageBoard_refresh;
    /**
     * This is the 1-based page index sent as pageIndex, and onSuccess checks page == 1 to decide
     * between replacing the list and appending to it.
     */
    private int page = 1;
    @Bind(R.id.author_messageBoard_text)
    TextView author_messageBoard_text;
    private String id;

    private int type = 1;

    private String userId;
    /**
     * Starts true, so the first successful response also hides the progress bar and ends
     * load-more. Each pull-up sets it back to true right after sending its request.
     */
    private boolean DialogFlag = true;


    /**
     * Backs both the adapter and the row-click lookup, so a tapped position indexes straight into
     * it.
     */
    List<Author_MessageBoard_ListData.ResultBean> list = new ArrayList<>();

    @Override
    protected int initLayout() {
        return R.layout.activity_author__message_board__list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        if (getIntent() != null) {
            // The author id from the intent, which initData sends to the server under the "userId"
            // key.
            id = getIntent().getStringExtra("id");
        } else {
            id = "";
        }

        if (PersistentUtil.loadAccount(mContext) != null) {
            userId = PersistentUtil.loadAccount(mContext).getUserid();
        } else {
            userId = "00000000-0000-0000-0000-000000000000";
        }
        author_messageBoard_refresh.setLoadMoreEnable(true);
        author_messageBoard_refresh.seRefreshMoreEnable(true);
        author_messageBoard_refresh.setHeaderView(new Refresh_HeaderView(mContext));
        author_messageBoard_refresh.setFooterView(new Refresh_FooterView(mContext));
        author_messageBoard_refresh.setRefreshHandler(new RefreshHandler() {
            @Override
            public void onRefresh(QRefreshLayout refresh) {
                // Pull-down always restarts from the first page, which makes onSuccess drop the
                // old entries before showing the new result.
                page = 1;
                initData();
            }

            @Override
            public void onLoadMore(QRefreshLayout refresh) {
                // The page number is raised before the request, so an empty page still leaves it
                // advanced. A failed one steps it back.
                page += 1;
                initData();
                DialogFlag = true;
            }
        });
        listView.setEmptyView(empty);
        author_messageBoard_adapter =new Author_MessageBoard_ListAdapter();
        listView.setAdapter(author_messageBoard_adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent =new Intent(Author_MessageBoard_ListActivity.this,Author_MessageBoard_DetailActivity.class);
                intent.putExtra("id",list.get(position).getId());
                startActivity(intent);
            }
        });



    }

    @Override
    protected void initData() {
        super.initData();
        showProgressBar("", true, false);
        RequestParams request = new RequestParams();
        request.put("userId", id);

        request.put("pageIndex", page + "");
        RequestManager.getInstance().getObject("api/author/leave", request, this, 1205);

    }

    @Override
    public void onSuccess(String response, Map<String, String> headers, String url, int actionId) {
        super.onSuccess(response, headers, url, actionId);
        switch (actionId) {
            case 1205:
                // keep earlier pages when loading more
                if(page ==1){
                    // On page 1 the old entries are cleared and the adapter is shown the empty
                    // list before parsing, so a first page that returns nothing leaves the list
                    // empty rather than stale.
                    list.clear();
                    author_messageBoard_adapter.setData(list);
                }
                Author_MessageBoard_ListData author_messageBoard_listData =new Gson().fromJson(response,Author_MessageBoard_ListData.class);
                // Only a 200 status with a non-null result updates the list. Any other answer just
                // clears the refresh and progress states and steps a load-more page back.
                if(author_messageBoard_listData.getStatusCode()==200 && author_messageBoard_listData.getResult() !=null){
                    if(author_messageBoard_listData.getResult().size() >0){
                        if(page ==1){
                            // For a first page with results, the progress bar and refresh
                            // indicator close 1000 ms later, after the new data is set. The null
                            // check covers the field having been cleared by unbind in the
                            // meantime.
                            author_messageBoard_refresh.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    hideProgressBar();
                                    if (author_messageBoard_refresh != null) {
                                        author_messageBoard_refresh.refreshComplete();
                                    }
                                }
                            }, 1000);
                            // The parsed result list itself becomes the backing list, so later
                            // pages append to it.
                            list =  author_messageBoard_listData.getResult();
                        }else{
                            list.addAll(author_messageBoard_listData.getResult());
                            author_messageBoard_refresh.loadMoreComplete();
                        }
                        author_messageBoard_adapter.setData(list);
                    }else{
                        // Example: a pull-up from page 2 that returns nothing closes the
                        // indicators and leaves page at 3, so the next pull-up asks for page 4.
                        hideProgressBar();
                        author_messageBoard_refresh.refreshComplete();
                    }

                    // Runs after either branch above while the flag is set, which covers the first
                    // response and every load-more response. For an empty load-more, where the
                    // branch above calls only refreshComplete, this is what ends the footer's
                    // loading state.
                    if(DialogFlag){
                        hideProgressBar();
                        DialogFlag = false;
                        author_messageBoard_refresh.loadMoreComplete();
                    }
                }else{
                    hideProgressBar();
                    author_messageBoard_refresh.refreshComplete();
                    author_messageBoard_refresh.loadMoreComplete();
                    if (page > 1)
                        page--;
                }


                break;




        }
    }

    @Override
    public void onFailure(String strErrmsg, String url, int actionId) {
        super.onFailure(strErrmsg, url, actionId);
        // Only a failure whose action id matches GET_AUTHOR_MESSAGEBOARDLIST_ID and that came past
        // page 1 steps the page back, so the page never drops below 1.
        if (actionId == AppContant.GET_AUTHOR_MESSAGEBOARDLIST_ID && page > 1)
            page--;
    }



    @OnClick(R.id.author_messageBoard_go_layout)
    void Go_Comment(){
        // A stored account decides the route. Logged-in users go to the compose screen with this
        // author's id and request code 1112; others go to login without waiting for a result.
        if(PersistentUtil.loadAccount(mContext) != null ){
            Intent intent =new Intent(this,WriteMessageBoard_Activity.class);
            intent.putExtra("id",id);
            startActivityForResult(intent,1112);
        }else{
            Intent intent =new Intent(this,LoginActivity.class);
            startActivity(intent);
        }

    }

    //返回值
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Fetches the list again from the first page when the returned result code is 1112.
        if(resultCode == 1112){
            page =1;
            initData();
        }
    }

    @OnClick(R.id.author_messageBoard_back_tv)
    void Back(){
        finish();
    }
}
