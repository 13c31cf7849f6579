/*
 * Shows one paged ranking list, chosen by two string arguments and fetched from the ranking
 * endpoint. initView maps the arguments to a request type and flag, connects pull-to-refresh and
 * load-more to LoadData, and opens book or author detail screens when an item is tapped. LoadData
 * sends type, flag and page. onSuccess replaces the list on page 1 or appends to it on later
 * pages, then passes it to the adapter. The page counter and the list are shared by these
 * callbacks, and a failed load steps page back so the next load-more asks for the same page again.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.ranking;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import butterknife.Bind;

import com.google.gson.Gson;
import com.zentaro.project.ncwx.ningchenwenxue.R;
import com.zentaro.project.ncwx.ningchenwenxue.app.AppContant;
import com.zentaro.project.ncwx.ningchenwenxue.model.Home_Ranking_ListData;
import com.zentaro.project.ncwx.ningchenwenxue.net.RequestManager;
import com.zentaro.project.ncwx.ningchenwenxue.net.RequestParams;
import com.zentaro.project.ncwx.ningchenwenxue.ui.author.Author_InfoActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.base.BaseFragment2;
import com.zentaro.project.ncwx.ningchenwenxue.ui.book.Book_DetailActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.ranking.adapters.Book_RankingList_Adapter;
import com.zentaro.project.ncwx.ningchenwenxue.utils.PersistentUtil;
import com.zentaro.project.ncwx.ningchenwenxue.view.Refresh_FooterView;
import com.zentaro.project.ncwx.ningchenwenxue.view.Refresh_HeaderView;
import com.zentaro.project.ncwx.ningchenwenxue.view.noscrollview.NoScrollListView;
import com.zentaro.project.ncwx.ningchenwenxue.view.refreshview.refreshlayout.QRefreshLayout;
import com.zentaro.project.ncwx.ningchenwenxue.view.refreshview.refreshlayout.listener.RefreshHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Fragment_RankingList extends BaseFragment2 {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    @Bind(R.id.rankingList_lv)
    NoScrollListView rankingList_lv;
    @Bind(R.id.rankingList_refresh)
    QRefreshLayout rankingList_refresh;
    @Bind(R.id.RankingList_no_data)
    View empty;
    Refresh_HeaderView refresh_headerView;
    Refresh_FooterView refresh_footerView;
    Book_RankingList_Adapter book_rankingList_adapter;

    private String mParam1;
    private String mParam2;
    private String userId;
    /**
     * Request category taken from mParam1 in initView, one of 1, 5, 7, 6 or 8. Types 6 and 8 list
     * authors; the others list books.
     */
    private int type;
    /**
     * Ranking variant 1 to 3 taken from mParam2, sent as the flag parameter.
     */
    private int rankingFlag;
    /**
     * Rows in adapter order: item clicks index into it by position, and a page-1 response replaces
     * the whole list object.
     */
    List<Home_Ranking_ListData.ResultBean> list = new ArrayList<>();
    /**
     * One-based page index: set back to 1 on refresh, raised by one on load-more, and lowered
     * again when a later page fails.
     */
    private int page = 1;
    /**
     * True before the first response and again after each load-more request; the next response
     * hides the progress bar and clears it.
     */
    private boolean isFlag = true;


    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment Fragment_RankingList.
     */
    public static Fragment_RankingList newInstance(String param1, String param2) {
        // Both strings are read back in onCreate and decide type and rankingFlag in initView.
        Fragment_RankingList fragment = new Fragment_RankingList();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    protected int initLayout() {
        return R.layout.fragment_fragment__ranking_list;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // userId is only sent with Author_InfoActivity intents. It comes from the saved account
        // when there is one, otherwise from the fixed constant below.
        if (PersistentUtil.loadAccount(mContext) != null) {
            userId = PersistentUtil.loadAccount(mContext).getUserid();
        } else {
            userId = "00000000-0000-0000-0000-000000000000";
        }

        refresh_headerView = new Refresh_HeaderView(mContext);
        refresh_footerView = new Refresh_FooterView(mContext);
        rankingList_refresh.setHeaderView(refresh_headerView);
        rankingList_refresh.setFooterView(refresh_footerView);
        refresh_headerView.setLayuoutColor();
        refresh_footerView.setLayuoutColor();
        rankingList_refresh.seRefreshMoreEnable(true);
        rankingList_refresh.setLoadMoreEnable(true);
        rankingList_refresh.setRefreshHandler(new RefreshHandler() {
            @Override
            public void onRefresh(QRefreshLayout refresh) {
                page = 1;
                LoadData();
            }

            @Override
            public void onLoadMore(QRefreshLayout refresh) {
                page++;
                LoadData();
                isFlag = true;
            }
        });

        book_rankingList_adapter = new Book_RankingList_Adapter();
        rankingList_lv.setEmptyView(empty);
        rankingList_lv.setAdapter(book_rankingList_adapter);

        // mParam1 must be non-null here, or equals throws. Example: arguments "4","2" give type 6
        // and flag 2. A value outside "1" to "5", or a mParam2 outside "1" to "3", starts no
        // initial load, so the list stays empty until the user pulls to refresh.
        if (mParam1.equals("1")) {
            type = 1;
            if (mParam2.equals("1")) {
                rankingFlag = 1;
                LoadData();
            } else if (mParam2.equals("2")) {
                rankingFlag = 2;
                LoadData();
            } else if (mParam2.equals("3")) {
                rankingFlag = 3;
                LoadData();
            }
        } else if (mParam1.equals("2")) {
            type = 5;
            if (mParam2.equals("1")) {
                rankingFlag = 1;
                LoadData();
            } else if (mParam2.equals("2")) {
                rankingFlag = 2;
                LoadData();
            } else if (mParam2.equals("3")) {
                rankingFlag = 3;
                LoadData();
            }
        } else if (mParam1.equals("3")) {
            type = 7;
            if (mParam2.equals("1")) {
                rankingFlag = 1;
                LoadData();
            } else if (mParam2.equals("2")) {
                rankingFlag = 2;
                LoadData();
            } else if (mParam2.equals("3")) {
                rankingFlag = 3;
                LoadData();
            }
        } else if (mParam1.equals("4")) {
            type = 6;
            if (mParam2.equals("1")) {
                rankingFlag = 1;
                LoadData();
            } else if (mParam2.equals("2")) {
                rankingFlag = 2;
                LoadData();
            } else if (mParam2.equals("3")) {
                rankingFlag = 3;
                LoadData();
            }
        } else if (mParam1.equals("5")) {
            type = 8;
            if (mParam2.equals("1")) {
                rankingFlag = 1;
                LoadData();
            } else if (mParam2.equals("2")) {
                rankingFlag = 2;
                LoadData();
            } else if (mParam2.equals("3")) {
                rankingFlag = 3;
                LoadData();
            }
        }

        rankingList_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent;
                // For type 6 the author screen gets the row's fictionId as id; for type 8 it gets
                // the row's userId. Every other type opens the book detail screen with fictionId.
                if (type == 6) {//跳转到认证信息详情
                    intent = new Intent(getActivity(), Author_InfoActivity.class);
                    intent.putExtra("userId", userId);
                    intent.putExtra("id", "" + list.get(position).getFictionId());
                } else if (type == 8) {//跳转到认证信息详情
                    intent = new Intent(getActivity(), Author_InfoActivity.class);
                    intent.putExtra("userId", userId);
                    intent.putExtra("id", "" + list.get(position).getUserId());
                } else {//跳转到阅读详情
                    intent = new Intent(getActivity(), Book_DetailActivity.class);
                    intent.putExtra("id", "" + list.get(position).getFictionId());
                }
                startActivity(intent);
            }
        });
    }

    private void LoadData() {
        // Each request shows the progress bar. onSuccess hides it on the first response, when the
        // result is empty, on an error status, or through the delayed task after page 1.
        showProgressBar("", true, false);
        RequestParams request = new RequestParams();
        request.put("type", type + "");
        request.put("flag", rankingFlag + "");
        request.put("pageIndex", page + "");
        // Action id 120 is the case onSuccess switches on. This fragment is passed as the
        // listener, so results come back through onSuccess and onFailure.
        RequestManager.getInstance().getObject("api/ranking/fic", request, this, 120);
    }

    @Override
    public void onSuccess(String response, Map<String, String> headers, String url, int actionId) {
        super.onSuccess(response, headers, url, actionId);
        switch (actionId) {
            case 120:
                if (isFlag) {
                    hideProgressBar();
                    isFlag = false;
                }
                // Parsing happens before the status check, so a response that is not valid JSON
                // throws here instead of reaching the error branch below.
                Home_Ranking_ListData home_ranking_listData = new Gson().fromJson(response, Home_Ranking_ListData.class);
                if (home_ranking_listData.getStatusCode() == 200) {
                    if (home_ranking_listData.getResult() != null) {
                        if (home_ranking_listData.getResult().size() > 0) {
                            if (page == 1) {
                                // Page 1 finishes the refresh animation after a one-second delay.
                                // The delayed task null-checks the layout because unbind may have
                                // cleared the field by then.
                                rankingList_refresh.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        hideProgressBar();
                                        if (rankingList_refresh != null) {
                                            rankingList_refresh.refreshComplete();
                                        }
                                    }
                                }, 1000);
                                // Page 1 adopts the parsed result list as the list itself,
                                // replacing the earlier rows instead of merging with them.
                                list = home_ranking_listData.getResult();
                            } else {
                                list.addAll(home_ranking_listData.getResult());
                                rankingList_refresh.loadMoreComplete();
                            }
                            // The adapter gets mode 1 for book types and mode 2 for the author
                            // types 6 and 8, together with the type itself.
                            if (type != 6 && type != 8) {
                                book_rankingList_adapter.setData_WB(list, 1, type);
                            } else {
                                book_rankingList_adapter.setData_WB(list, 2, type);
                            }
                        } else {
                            // An empty result stops both indicators. Only on page 1 is the list
                            // cleared, so the adapter shows the empty view. An empty later page
                            // keeps page where it is, so the next load-more asks for the page
                            // after it.
                            hideProgressBar();
                            rankingList_refresh.loadMoreComplete();
                            rankingList_refresh.refreshComplete();
                            if (page == 1) {
                                list.clear();
                                book_rankingList_adapter.setData_WB(list, (type != 6 && type != 8) ? 1 : 2, type);
                            }
                        }
                    }
                }
                // Runs for a non-200 status or a null result. Example: a load-more for page 3 that
                // fails here sets page back to 2, and the next pull raises it to 3 again.
                if (home_ranking_listData.getStatusCode() != 200 || home_ranking_listData.getResult() == null) {
                    hideProgressBar();
                    rankingList_refresh.loadMoreComplete();
                    rankingList_refresh.refreshComplete();
                    if (page > 1)
                        page--;
                }
                break;
        }
    }

    @Override
    public void onFailure(String strErrmsg, String url, int actionId) {
        super.onFailure(strErrmsg, url, actionId);
        // page is stepped back only when actionId equals AppContant.GET_HOME_RANKING_ID and page
        // is above 1, so a page-1 failure leaves page at 1.
        if (actionId == AppContant.GET_HOME_RANKING_ID && page > 1)
            page--;
    }
}
