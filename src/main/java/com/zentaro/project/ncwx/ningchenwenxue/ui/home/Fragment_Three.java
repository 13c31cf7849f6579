/*
 * Shows the signed-in user's writing in two tabs: their own books (type 1, one unpaged request)
 * and a paged list of essay calls (type 2). The radio buttons, onStart, onHiddenChanged and the
 * lists' pull gestures set type or page and then call LoadData. LoadData picks the panel to show,
 * checks for a saved account, and either sends a request or shows a login prompt. Responses come
 * back to onSuccess tagged 3100 or 3200. They are parsed with Gson into listOne or listTwo and
 * handed to the matching adapter, while RefreshFlag and DialogFlag decide which empty-list toast
 * appears.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.home;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zentaro.project.ncwx.ningchenwenxue.R;
import com.zentaro.project.ncwx.ningchenwenxue.app.AppContant;
import com.zentaro.project.ncwx.ningchenwenxue.model.Write_Book_ListData;
import com.zentaro.project.ncwx.ningchenwenxue.model.Write_Essay_ListData;
import com.zentaro.project.ncwx.ningchenwenxue.net.RequestManager;
import com.zentaro.project.ncwx.ningchenwenxue.net.RequestParams;
import com.zentaro.project.ncwx.ningchenwenxue.ui.base.BaseFragment;
import com.zentaro.project.ncwx.ningchenwenxue.ui.home.adapter.Fragment_Three_CreateBook_ListAdapter;
import com.zentaro.project.ncwx.ningchenwenxue.ui.home.adapter.Fragment_Three_EssayBook_ListAdapter;
import com.zentaro.project.ncwx.ningchenwenxue.ui.login.LoginActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.write.books.Create_BookActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.write.books.Edit_BookActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.write.essay.Essay_DetailActivity;
import com.zentaro.project.ncwx.ningchenwenxue.utils.PersistentUtil;
import com.zentaro.project.ncwx.ningchenwenxue.utils.ViewUtils;
import com.zentaro.project.ncwx.ningchenwenxue.view.xlistview.XListView;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 创作页面：创作列表与征文列表
 */

public class Fragment_Three extends BaseFragment implements XListView.IXListViewListener {
    /**
     * Passed as the request code when opening the login screen; onActivityResult matches it
     * against the returned result code.
     */
    private static final int GO_LOGIN_CODE=889;
    private static final int BACK_FROM_BOOK_DETAIL_CODE=8890;//从编辑小说的activity返回
    @Bind(R.id.fragment_three_no_login)
    View fragment_three_no_login;
    @Bind(R.id.fragment_three_layoutOne)
    AutoRelativeLayout fragment_three_layoutOne;
    @Bind(R.id.fragment_three_layoutOne_title)
    TextView fragment_three_layoutOne_title;
    @Bind(R.id.fragment_three_layoutOne_lv)
    XListView fragment_three_layoutOne_lv;
    @Bind(R.id.fragment_three_layoutOne_empty)
    View fragment_three_layoutOne_empty;
    @Bind(R.id.fragment_three_layoutTwo)
    AutoRelativeLayout fragment_three_layoutTwo;
    @Bind(R.id.fragment_three_layoutTwo_lv)
    XListView fragment_three_layoutTwo_lv;
    @Bind(R.id.fragment_three_layoutTwo_empty)
    View fragment_three_layoutTwo_empty;

    /**
     * Rows of the book list. A non-empty response replaces this reference, and the adapter
     * receives the new list through setData.
     */
    private List<Write_Book_ListData.ResultBean.ItemBean> listOne=new ArrayList<>();
    Fragment_Three_CreateBook_ListAdapter fragment_three_createBook_listAdapter;
    /**
     * Rows of the essay list. Page 1 replaces it with the response list; later pages append to it.
     */
    private List<Write_Essay_ListData.ResultBean> listTwo=new ArrayList<>();
    private Fragment_Three_EssayBook_ListAdapter fragment_three_essayBook_listAdapter;
    /**
     * Sent as pageIndex for type 2 only. onLoadMore increments it; refresh, switching to type 2,
     * onStart and re-showing the fragment reset it to 1.
     */
    private int page=1;
    /**
     * Selected tab: 1 for own books, 2 for essay calls. LoadData does nothing for any other value.
     */
    private int type=1;
    /**
     * Set by onLoadMore so that an empty essay page shows the no-more toast and closes the footer
     * once, after which it is cleared.
     */
    private boolean DialogFlag =false;
    /**
     * Starts true and is set again by every refresh. An empty response clears it inside the
     * delayed task, so the essay toast belongs to the refresh that caused it.
     */
    private boolean RefreshFlag=true;
    @Override
    protected int initLayout() {
        return R.layout.fragment_fragment__three;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // The book list gets its own listener because it only refreshes. Pulling down resets page
        // and reloads, and load-more does nothing because paging is turned off below.
        fragment_three_layoutOne_lv.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                page=1;
                LoadData();
                RefreshFlag=true;
            }

            @Override
            public void onLoadMore() {

            }
        });
        // Books arrive in one request, so the footer that would trigger onLoadMore is disabled and
        // hidden.
        fragment_three_layoutOne_lv.setPullLoadEnable(false);
        fragment_three_layoutOne_lv.setPullRefreshEnable(true);
        fragment_three_layoutOne_lv.hideFooterView();

        fragment_three_createBook_listAdapter=new Fragment_Three_CreateBook_ListAdapter();
        // The empty view is shown whenever the adapter has no rows, which is how a cleared listOne
        // shows the placeholder.
        fragment_three_layoutOne_lv.setEmptyView(fragment_three_layoutOne_empty);
        fragment_three_layoutOne_lv.setAdapter(fragment_three_createBook_listAdapter);
        fragment_three_layoutOne_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent=new Intent(getActivity(), Edit_BookActivity.class);
                // The click position is one higher than the list index, so position 1 opens
                // listOne.get(0). The request code is how onActivityResult is meant to recognise
                // the return from editing.
                intent.putExtra("id",listOne.get(position-1).getFictionId());
                startActivityForResult(intent,BACK_FROM_BOOK_DETAIL_CODE);
            }
        });

        fragment_three_essayBook_listAdapter=new Fragment_Three_EssayBook_ListAdapter();
        fragment_three_layoutTwo_lv.setEmptyView(fragment_three_layoutTwo_empty);
        fragment_three_layoutTwo_lv.setAdapter(fragment_three_essayBook_listAdapter);
        fragment_three_layoutTwo_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Statuses 1, 2 and 3 each open the same detail screen, with that status as the
                // string extra "type". An item with any other status does nothing when tapped.
                if (listTwo.get(position-1).getStatus()==1){
                    Intent intent=new Intent(getActivity(), Essay_DetailActivity.class);
                    intent.putExtra("type","1");
                    intent.putExtra("id",listTwo.get(position-1).getId());
                    startActivity(intent);
                }else if (listTwo.get(position-1).getStatus()==2){
                    Intent intent=new Intent(getActivity(), Essay_DetailActivity.class);
                    intent.putExtra("type","2");
                    intent.putExtra("id",listTwo.get(position-1).getId());
                    startActivity(intent);
                }else if (listTwo.get(position-1).getStatus()==3){
                    Intent intent=new Intent(getActivity(), Essay_DetailActivity.class);
                    intent.putExtra("type","3");
                    intent.putExtra("id",listTwo.get(position-1).getId());
                    startActivity(intent);
                }
            }
        });
        // The essay list uses the fragment itself as listener, so its pulls reach onRefresh and
        // onLoadMore below. Both directions are enabled because this list is paged.
        fragment_three_layoutTwo_lv.setXListViewListener(this);
        fragment_three_layoutTwo_lv.setPullLoadEnable(true);
        fragment_three_layoutTwo_lv.setPullRefreshEnable(true);
    }

    /**
     * 根据type加载数据
     * 1-创作列表
     * 2-征文列表
     */
    private void LoadData(){
        // One RequestParams is filled per tab: authorid for type 1, pageIndex for type 2.
        RequestParams request=new RequestParams();
        if (type==1){
            //创作
            if (PersistentUtil.loadAccount(mContext)!=null){
                // The saved account's user id selects whose books are returned. The panels are
                // switched before the request so the book list is visible while it loads.
                request.put("authorid",PersistentUtil.loadAccount(mContext).getUserid());
                fragment_three_no_login.setVisibility(View.GONE);
                fragment_three_layoutTwo.setVisibility(View.GONE);
                fragment_three_layoutOne.setVisibility(View.VISIBLE);
                // The response comes back to onSuccess tagged 3100.
                RequestManager.getInstance().getObject("api/writing",request,this,3100);
            }else {
                // With no account, the spinner is hidden, only the login prompt is shown and no
                // request is sent. The prompt's button gets a fresh listener on each call.
                hideProgressBar();
                fragment_three_no_login.setVisibility(View.VISIBLE);
                fragment_three_layoutOne.setVisibility(View.GONE);
                fragment_three_layoutTwo.setVisibility(View.GONE);
                Button button= (Button) fragment_three_no_login.findViewById(R.id.no_login_btn);
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent=new Intent(getActivity(),LoginActivity.class);
                        startActivityForResult(intent,GO_LOGIN_CODE);
                    }
                });
            }
        }else if (type==2){
            if (PersistentUtil.loadAccount(mContext)!=null){
                fragment_three_no_login.setVisibility(View.GONE);
                fragment_three_layoutOne.setVisibility(View.GONE);
                fragment_three_layoutTwo.setVisibility(View.VISIBLE);
                // page is sent as a decimal string, so page 3 becomes "3". The response returns
                // tagged 3200.
                request.put("pageIndex",""+page);
                RequestManager.getInstance().getObject("api/writing/Solicitation",request,this,3200);
            }else {
                hideProgressBar();
                fragment_three_no_login.setVisibility(View.VISIBLE);
                fragment_three_layoutOne.setVisibility(View.GONE);
                fragment_three_layoutTwo.setVisibility(View.GONE);
                Button button= (Button) fragment_three_no_login.findViewById(R.id.no_login_btn);
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent=new Intent(getActivity(),LoginActivity.class);
                        startActivityForResult(intent,GO_LOGIN_CODE);
                    }
                });
            }
        }
    }
    @Override
    public void onSuccess(String response, Map<String, String> headers, String url, int actionId) {
        super.onSuccess(response, headers, url, actionId);
        // Dispatches on the action id that LoadData passed to getObject. Any other id gets only
        // the base handling above.
        switch (actionId){
            case 3100:
                //成功创作列表
                Write_Book_ListData write_book_listData=new Gson().fromJson(response,Write_Book_ListData.class);
                // Nothing is read unless the status is 200 and a result exists. Otherwise the
                // spinner and refresh header are stopped and the old rows stay.
                if (write_book_listData.getStatusCode()==200&&write_book_listData.getResult()!=null){
                    // Builds the summary from two server counts: NotComplete 3 and Complete 5 give
                    // "3部连载中，5部完结".
                    fragment_three_layoutOne_title.setText(write_book_listData.getResult().getNotComplete()+"部连载中，"+write_book_listData.getResult().getComplete()+"部完结");
                    if (write_book_listData.getResult().getItem().size()>0){
                        listOne =write_book_listData.getResult().getItem();
                        // The adapter gets the new rows at once, while the spinner and refresh
                        // header stop one second later.
                        fragment_three_layoutOne_lv.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                hideProgressBar();
                                fragment_three_layoutOne_lv.stopRefresh();
                            }
                        },1000);
                        fragment_three_createBook_listAdapter.setData(listOne);
                    }else {
                        // For an empty book list the rows are cleared inside the delayed task, so
                        // the old books stay visible for a second before the empty view appears.
                        fragment_three_layoutOne_lv.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                hideProgressBar();
                                RefreshFlag=false;
                                fragment_three_layoutOne_lv.stopRefresh();
                                listOne.clear();
                                fragment_three_createBook_listAdapter.notifyDataSetChanged();
                            }
                        },1000);

                    }

                }else {
                    hideProgressBar();
                    fragment_three_layoutOne_lv.stopRefresh();
                }
                break;
            case 3200:
                //成功征文列表
                Write_Essay_ListData write_essay_listData=new Gson().fromJson(response,Write_Essay_ListData.class);
                if (write_essay_listData.getStatusCode()==200&&write_essay_listData.getResult()!=null){
                    if (write_essay_listData.getResult().size()>0){
                        // Page 1 replaces listTwo, and later pages are appended. For example,
                        // after page 1 with 10 items and page 2 with 10 items, the adapter holds
                        // 20.
                        if (page==1){
                            listTwo=write_essay_listData.getResult();
                            fragment_three_layoutTwo_lv.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    hideProgressBar();
                                    fragment_three_layoutTwo_lv.stopRefresh();
                                }
                            },1000);
                        }else {
                            listTwo.addAll(write_essay_listData.getResult());
                            fragment_three_layoutTwo_lv.stopLoadMore();
                        }
                        fragment_three_essayBook_listAdapter.setData(listTwo);
                    }else {
                        //没有更多征文活动
                        if (DialogFlag){
                            hideProgressBar();
                            DialogFlag =false;
                            ViewUtils.showShortToast("无更多征文活动");
                            fragment_three_layoutTwo_lv.stopLoadMore();
                        }

                        // An empty page after a refresh toasts after the delay and clears
                        // RefreshFlag there. A later empty response without a new refresh stays
                        // silent.
                        if (RefreshFlag){
                            fragment_three_layoutTwo_lv.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    hideProgressBar();
                                    RefreshFlag=false;
                                    ViewUtils.showShortToast("无更多征文活动");
                                    fragment_three_layoutTwo_lv.stopRefresh();
                                }
                            },1000);
                        }
                    }
                }else {
                    // A non-200 or missing result stops both gestures and steps page back, so the
                    // next load-more asks for the same page again. page never goes below 1.
                    hideProgressBar();
                    fragment_three_layoutTwo_lv.stopRefresh();
                    fragment_three_layoutTwo_lv.stopLoadMore();
                    if (page>1) page--;
                }
                break;
        }
    }
    @Override
    public void onFailure(String strErrmsg, String url, int action) {
        super.onFailure(strErrmsg, url, action);
        // A failed request with this action id steps page back the same way as a bad response
        // does. Page 1 is left alone.
        if (action==AppContant.GET_WRITE_ESSAY_ID&&page>1) page--;
    }
    @OnCheckedChanged(R.id.fragment_three_rb_one)
    void RB(boolean isChecked){
        if (isChecked){
            type=1;
            fragment_three_layoutOne.setVisibility(View.VISIBLE);
            fragment_three_layoutTwo.setVisibility(View.GONE);
            LoadData();
        }
    }
    @OnCheckedChanged(R.id.fragment_three_rb_two)
    void RB2(boolean isChecked){
        // Switching to essays restarts at page 1, so listTwo is replaced rather than appended to.
        if (isChecked){
            type=2;
            fragment_three_layoutOne.setVisibility(View.GONE);
            fragment_three_layoutTwo.setVisibility(View.VISIBLE);
            page=1;
            LoadData();
        }
    }
    @OnClick(R.id.fragment_three_createBook_layout)
    void GoCtrateBook(){
        // Opens the create-book screen without waiting for a result. The lists reload in onStart
        // when this fragment starts again.
        Intent intent=new Intent(getActivity(),Create_BookActivity.class);
        startActivity(intent);
    }
    @Override
    public void onRefresh() {
        page = 1;
        LoadData();
        RefreshFlag=true;
    }

    @Override
    public void onLoadMore() {
        // Advances before loading so the request asks for the next page. A bad response or a
        // failure rolls it back in onSuccess or onFailure.
        page++;
        LoadData();
        DialogFlag =true;
    }
    @Override
    public void onStart() {
        super.onStart();
        page=1;
        LoadData();
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode==GO_LOGIN_CODE){
            //登录返回
            fragment_three_no_login.setVisibility(View.GONE);
            if (type==1){
                fragment_three_layoutOne.setVisibility(View.VISIBLE);
                fragment_three_layoutTwo.setVisibility(View.GONE);
            }else {
                fragment_three_layoutOne.setVisibility(View.GONE);
                fragment_three_layoutTwo.setVisibility(View.VISIBLE);
            }
            page=1;
        }else if (resultCode==BACK_FROM_BOOK_DETAIL_CODE){
            //刷新
            page=1;
        }
    }
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden){
            page=1;
            LoadData();
        }
    }
}
