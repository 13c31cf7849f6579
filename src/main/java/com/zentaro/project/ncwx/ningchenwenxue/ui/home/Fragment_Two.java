/*
 * Shows a logged-in user's bookshelf as a paged, pull-to-refresh list with two tabs (type 1 read
 * log, type 2 shelf items), plus an auto-scrolling banner of books. Without a stored account, a
 * login prompt replaces the list. Requests go through RequestManager with numeric action ids (102
 * banner, 210 and 220 lists, 211 delete), and onSuccess dispatches every reply on that id. The
 * shared fields type and page decide what loadData fetches. Refresh resets page to 1, load-more
 * increments it, and a null result or a failure rolls it back. list holds the rows given to the
 * adapter and is indexed by the long-pressed position when a book is deleted.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.home;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.RadioButton;

import butterknife.Bind;
import butterknife.OnCheckedChanged;

import com.google.gson.Gson;
import com.zentaro.project.ncwx.ningchenwenxue.R;
import com.zentaro.project.ncwx.ningchenwenxue.app.AppContant;
import com.zentaro.project.ncwx.ningchenwenxue.dialog.CustomDialog;
import com.zentaro.project.ncwx.ningchenwenxue.model.BookCase_ListData;
import com.zentaro.project.ncwx.ningchenwenxue.model.Home_PagerImg_Data;
import com.zentaro.project.ncwx.ningchenwenxue.model.Result_Data;
import com.zentaro.project.ncwx.ningchenwenxue.net.RequestManager;
import com.zentaro.project.ncwx.ningchenwenxue.net.RequestParams;
import com.zentaro.project.ncwx.ningchenwenxue.ui.base.BaseFragment;
import com.zentaro.project.ncwx.ningchenwenxue.ui.book.Book_DetailActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.home.adapter.Home_Book_Fragment_ListAdapter;
import com.zentaro.project.ncwx.ningchenwenxue.ui.home.adapter.ImagePagerAdapter;
import com.zentaro.project.ncwx.ningchenwenxue.ui.login.LoginActivity;
import com.zentaro.project.ncwx.ningchenwenxue.utils.PersistentUtil;
import com.zentaro.project.ncwx.ningchenwenxue.utils.ViewUtils;
import com.zentaro.project.ncwx.ningchenwenxue.view.viewflow.CircleFlowIndicator;
import com.zentaro.project.ncwx.ningchenwenxue.view.viewflow.ViewFlow;
import com.zentaro.project.ncwx.ningchenwenxue.view.xlistview.XListView;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Implementing IXListViewListener lets the list call onRefresh and onLoadMore on pull gestures.
 */
public class Fragment_Two extends BaseFragment implements XListView.IXListViewListener {

    @Bind(R.id.fragment_two_rb_one)
    RadioButton fragment_two_rb_one;
    @Bind(R.id.fragment_two_rb_two)
    RadioButton fragment_two_rb_two;
    @Bind(R.id.framelayout)
    AutoFrameLayout framelayout;

    @Override
    protected int initLayout() {
        return R.layout.fragment__two;
    }

    @Bind(R.id.fragment_two_lv_layout)
    AutoRelativeLayout fragment_two_lv_layout;

    @Bind(R.id.fragment_two_no_login)
    View fragment_two_no_login;
    @Bind(R.id.fragment_two_viewflow)
    ViewFlow mViewFlow;
    @Bind(R.id.fragment_two_viewflowindic)
    CircleFlowIndicator mFlowIndicator;
    /**
     * imageUrls and bookList are parallel, so index i of each comes from the same banner entry.
     */
    private List<String> imageUrls;
    private List<String> bookList;
    @Bind(R.id.fragment_two_lv)
    XListView fragment_two_lv;
    @Bind(R.id.fragment_two_no_data)
    View empty;

    /**
     * Cached from the stored account and sent as "userid". It keeps its old value, possibly null,
     * if the account disappears.
     */
    private String userId;
    /**
     * Replaced by page 1 results and appended to by later pages. The click handlers subtract one
     * from the list view position to index it.
     */
    private List<BookCase_ListData.ResultBean> list = new ArrayList<>();
    /**
     * 1 selects the read log and 2 the shelf items. The radio buttons set it, and loadData sends
     * nothing for any other value.
     */
    private int type = 1;
    /**
     * 1-based page index, sent as "pageIndex".
     */
    private int page = 1;

    @Override
    protected void initView(View view) {
        super.initView(view);
        //初始化Login
        if (PersistentUtil.loadAccount(mContext) != null) {
            userId = PersistentUtil.loadAccount(mContext).getUserid();
            fragment_two_no_login.setVisibility(View.GONE);
            fragment_two_lv_layout.setVisibility(View.VISIBLE);
            //加载数据
            loadData();
        } else {
            fragment_two_no_login.setVisibility(View.VISIBLE);
            fragment_two_lv_layout.setVisibility(View.GONE);
            Button button = (Button) fragment_two_no_login.findViewById(R.id.no_login_btn);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent= new Intent(getActivity(), LoginActivity.class);
                    // onActivityResult compares GO_LOGIN_CODE against the result code, not the
                    // request code, so the login screen must finish with that result code for the
                    // list to appear.
                    startActivityForResult(intent,GO_LOGIN_CODE);
                }
            });
        }
        //listView的部分
        initLv();
        //删除dialog
        initDialog();
    }
/*********************************************************Dialog****************************************************************/
    private CustomDialog customDialog;
    private void  initDialog(){
        // The dialog is built once per initView and shown by the long-press handler.
        customDialog=new CustomDialog(getActivity());
        customDialog.setTitleText("提示");
        customDialog.setPositiveText("确定");
        customDialog.setNegativeText("确定");
        customDialog.setMessageText("确定删除此作品？");
        // Only the negative-button callback is handled, and it starts the delete.
        customDialog.setOnDialogListener(new CustomDialog.OnDialogListener() {

            @Override
            public void onNegativeButton(Dialog dialog) {
            DeleteBook();

            }
        });
    }
    /**
     * Sends the book at ItemLongPosition together with the user id; the reply arrives as action
     * 211. onSuccess then removes the row at ItemLongPosition, so that index must still name the
     * same row when the reply comes back.
     */
    private void DeleteBook(){
        RequestParams request = new RequestParams();
        request.put("fictionId", list.get(ItemLongPosition).getFictionId());
        request.put("userId", "" + PersistentUtil.loadAccount(mContext).getUserid());
        RequestManager.getInstance().postObject("api/bookrack/readlog/remove", request, this, 211);
    }
    /**
     * Index into list, set by the long-press handler and read by DeleteBook and the 211 reply.
     */
    private int ItemLongPosition;




    /*********************************************************Login 入口****************************************************************/
    private static final int GO_LOGIN_CODE = 889;
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On a matching result the prompt is hidden. The checked tab's handler is rerun to reset
        // page, clear the adapter and load; if neither tab is checked, nothing loads.
        if (resultCode == GO_LOGIN_CODE) {
            fragment_two_no_login.setVisibility(View.GONE);
            fragment_two_lv_layout.setVisibility(View.VISIBLE);
            if (fragment_two_rb_one.isChecked()){
                RB_One(true);
            }else if (fragment_two_rb_two.isChecked()){
                RB_Two(true);
            }
        }
    }

    /**
     * This toggles the login gate when the fragment becomes visible again and, with an account,
     * reloads the checked tab.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            //初始化Login
            if (PersistentUtil.loadAccount(mContext)!= null) {
                userId = PersistentUtil.loadAccount(mContext).getUserid();
                fragment_two_no_login.setVisibility(View.GONE);
                fragment_two_lv_layout.setVisibility(View.VISIBLE);
                // Going through RB_One or RB_Two also resets page to 1 and clears the adapter
                // before the reload.
                if (fragment_two_rb_one.isChecked()){
                    RB_One(true);
                }else if (fragment_two_rb_two.isChecked()){
                    RB_Two(true);
                }
            } else {
                fragment_two_no_login.setVisibility(View.VISIBLE);
                fragment_two_lv_layout.setVisibility(View.GONE);
                // The click listener is set again each time the fragment is shown while logged
                // out, replacing the previous one.
                Button button = (Button) fragment_two_no_login.findViewById(R.id.no_login_btn);
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent= new Intent(getActivity(), LoginActivity.class);
                        startActivityForResult(intent,GO_LOGIN_CODE);
                    }
                });
            }
        }
    }

    /*********************************************************LISTVIEW****************************************************************/
    private void initLv() {
        fragment_two_lv.setXListViewListener(this);
        // Both pulls start enabled. The first page of a reply turns load-more off when it has
        // fewer than 9 rows.
        fragment_two_lv.setPullLoadEnable(true);
        fragment_two_lv.setPullRefreshEnable(true);
        home_book_fragment_listAdapter = new Home_Book_Fragment_ListAdapter();
        // The empty view shows whenever the adapter has no rows, for example right after a tab
        // switch clears it.
        fragment_two_lv.setEmptyView(empty);
        fragment_two_lv.setAdapter(home_book_fragment_listAdapter);
        fragment_two_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), Book_DetailActivity.class);
                // For example, a tap at list view position 3 opens the book at list index 2.
                intent.putExtra("id", "" + list.get(position - 1).getFictionId());
                startActivity(intent);
            }
        });
        fragment_two_lv.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // Returning true consumes the long press, so the tap handler does not also open
                // the book.
                ItemLongPosition=position-1;
                customDialog.show();
                return true;
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        RequestParams request = new RequestParams();
        RequestManager.getInstance().getObject("api/home/CirFic", request, this, 102);

    }

    /*********************************************************listView 加载数据****************************************************************/
    Home_Book_Fragment_ListAdapter home_book_fragment_listAdapter;

    /**
     * Refreshes userId when an account exists, then uses type to pick the endpoint and action id.
     * Type 1 goes to readlog with reply 210, type 2 goes to item with reply 220.
     */
    private void loadData() {
        RequestParams request = new RequestParams();
        if (PersistentUtil.loadAccount(mContext) != null) {
            userId = PersistentUtil.loadAccount(mContext).getUserid();
        }
        request.put("userid", userId);
        request.put("pageIndex", page + "");

        if (type == 1) {
            RequestManager.getInstance().getObject("api/bookrack/readlog", request, this, 210);
        } else if (type == 2) {
            RequestManager.getInstance().getObject("api/bookrack/item", request, this, 220);
        }
    }


    @Override
    public void onSuccess(String response, Map<String, String> headers, String url, int actionId) {
        super.onSuccess(response, headers, url, actionId);
        switch (actionId) {
            case 102:
                Gson gson = new Gson();
                Home_PagerImg_Data imageViewData = gson.fromJson(response, Home_PagerImg_Data.class);
                // The banner is updated only for status 200 with a non-null result. An empty
                // result hides the banner frame, and any other reply leaves it as it was.
                if (imageViewData.getStatusCode() == 200 && imageViewData.getResult() != null) {
                    if (imageViewData.getResult().size() > 0) {
                        framelayout.setVisibility(View.VISIBLE);
                        String urlData;
                        imageUrls = new ArrayList<>();
                        bookList = new ArrayList<>();
                        for (int i = 0; i < imageViewData.getResult().size(); i++) {
                            urlData = imageViewData.getResult().get(i).getFictionImage();
                            imageUrls.add(urlData);
                            bookList.add(imageViewData.getResult().get(i).getFictionId());
                        }

                        mViewFlow.setAdapter(new ImagePagerAdapter(getActivity(), imageUrls, bookList).setInfiniteLoop(true));
                        // The side buffer is set to the real image count.
                        mViewFlow.setmSideBuffer(imageUrls.size()); // 实际图片张数，
                        // DEFAULT_NUM is assigned through the class, so the dot count is shared by
                        // every CircleFlowIndicator.
                        CircleFlowIndicator.DEFAULT_NUM = imageUrls.size();
                        mFlowIndicator.requestLayout();
                        mViewFlow.setFlowIndicator(mFlowIndicator);
                        mViewFlow.setTimeSpan(5500);
                        // The start position is a whole number of image cycles from zero, for
                        // example 4 × 1000 = 4000 with four images. This leaves a long way to
                        // scroll in either direction in the infinite loop.
                        mViewFlow.setSelection(imageUrls.size() * 1000); // 设置初始位置
                        mViewFlow.startAutoFlowTimer(); // 启动自动播放
                    } else {
                        framelayout.setVisibility(View.GONE);
                    }

                }
                break;

            case 210:
                Gson gsonBook = new Gson();
                BookCase_ListData bookCase_listData = gsonBook.fromJson(response, BookCase_ListData.class);
                if (bookCase_listData.getResult() != null) {
                    if (bookCase_listData.getResult().size() > 0) {
                        // A first page replaces list. stopRefresh is delayed by one second, and
                        // the null check covers the view having been unbound in that time.
                        if (page == 1) {
                            fragment_two_lv.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    hideProgressBar();
                                    if (fragment_two_lv != null) {
                                        fragment_two_lv.stopRefresh();
                                    }
                                }
                            }, 1000);
                            list = bookCase_listData.getResult();
                            // A first page with fewer than 9 rows is treated as the last page. For
                            // example, 5 rows disable load-more and hide the footer, while 9 or
                            // more rows enable it.
                            if (list.size() < 9) {
                                fragment_two_lv.setPullLoadEnable(false);
                                fragment_two_lv.hideFooterView();
                            } else if (list.size()==0){
                                home_book_fragment_listAdapter.clear();
                            }else {
                                fragment_two_lv.setPullLoadEnable(true);
                                fragment_two_lv.showFooterView();
                            }
                        } else {
                            // Later pages are appended to the list that page 1 assigned, and the
                            // adapter is handed that same list again.
                            list.addAll(bookCase_listData.getResult());
                            fragment_two_lv.stopLoadMore();
                        }
                        home_book_fragment_listAdapter.setData(list);
                    } else {
                        // An empty result stops both indicators but leaves list and page
                        // unchanged; page is not rolled back here.
                        hideProgressBar();
                        fragment_two_lv.stopRefresh();
                        fragment_two_lv.stopLoadMore();
                    }
                } else {
                    fragment_two_lv.stopRefresh();
                    fragment_two_lv.stopLoadMore();
                    // A null result undoes the increment from onLoadMore. For example, a failed
                    // page 3 sets page back to 2, so the next load-more asks for page 3 again.
                    if (page > 1)
                        page--;
                }

                break;
            // Handles shelf items with the same paging rules as the read log, including the 9-row
            // last-page test.
            case 220:
                Gson gsonBookItem = new Gson();
                BookCase_ListData bookCase_listItem = gsonBookItem.fromJson(response, BookCase_ListData.class);
                if (bookCase_listItem.getResult() != null) {
                    if (bookCase_listItem.getResult() != null) {
                        if (bookCase_listItem.getResult().size() > 0) {
                            if (page == 1) {
                                fragment_two_lv.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        hideProgressBar();
                                        if (fragment_two_lv != null) {
                                            fragment_two_lv.stopRefresh();
                                        }
                                    }
                                }, 1000);
                                list = bookCase_listItem.getResult();
                                if (list.size() < 9) {
                                    fragment_two_lv.setPullLoadEnable(false);
                                    fragment_two_lv.hideFooterView();
                                } else {
                                    fragment_two_lv.setPullLoadEnable(true);
                                    fragment_two_lv.showFooterView();
                                }
                            } else {
                                list.addAll(bookCase_listItem.getResult());
                                fragment_two_lv.stopLoadMore();
                            }
                            home_book_fragment_listAdapter.setData(list);
                        } else {
                            hideProgressBar();
                            fragment_two_lv.stopRefresh();
                            fragment_two_lv.stopLoadMore();
                        }
                    }
                } else {
                    fragment_two_lv.stopRefresh();
                    fragment_two_lv.stopLoadMore();
                    if (page > 1)
                        page--;
                }
                break;


            // The delete reply removes the row locally only on status 200, without reloading from
            // the server.
            case 211:
                hideProgressBar();
                Gson gsonDelete = new Gson();
                Result_Data result_data = gsonDelete.fromJson(response, Result_Data.class);
                if (result_data.getStatusCode() == 200) {
                    list.remove(ItemLongPosition);
                    home_book_fragment_listAdapter.notifyDataSetChanged();
                    ViewUtils.showShortToast("移除成功!");
                } else {
                    // Any other status shows the server's message, with a space appended.
                    ViewUtils.showShortToast(result_data.getMessage()+" ");
                }
                break;
        }
    }

    @Override
    public void onFailure(String strErrmsg, String url, int action) {
        super.onFailure(strErrmsg, url, action);
        // Rollback applies only to the two AppContant list actions, and only past page 1.
        if ((action == AppContant.GET_BOOKCASE_LISTONE_ID || action == AppContant.GET_BOOKCASE_LISTTWO_ID) && page > 1)
            page--;
    }
    /*********************************************************LISTVIEW 滑动事件****************************************************************/



    @Override
    public void onRefresh() {
        // Reloads the current tab from page 1. onSuccess then replaces list instead of appending
        // to it.
        page = 1;
        loadData();
    }

    @Override
    public void onLoadMore() {
        // The page is incremented before the request, and a null result or a failure rolls it
        // back.
        page++;
        loadData();
    }

    /**
     * Acts only when the button becomes checked and an account exists. It sets type 1, restarts at
     * page 1 and clears the adapter before loading; list itself is replaced only when the reply
     * arrives.
     */
    @OnCheckedChanged(R.id.fragment_two_rb_one)
    void RB_One(boolean isClicked) {
        if (isClicked && PersistentUtil.loadAccount(mContext) != null) {
            type = 1;
            page = 1;
            home_book_fragment_listAdapter.clear();
            loadData();
        }
    }

    /**
     * Mirrors RB_One for the shelf-items tab, setting type 2 and requesting action 220.
     */
    @OnCheckedChanged(R.id.fragment_two_rb_two)
    void RB_Two(boolean isClicked) {
        if (isClicked && PersistentUtil.loadAccount(mContext) != null) {
            type = 2;
            page = 1;
            home_book_fragment_listAdapter.clear();
            loadData();
        }
    }


}
