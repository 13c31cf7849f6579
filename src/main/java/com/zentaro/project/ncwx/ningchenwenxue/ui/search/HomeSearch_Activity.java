/*
 * Runs the search screen, where a first panel shows saved keyword history and hot-search tags and
 * a second panel shows author and book results for the keyword in the edit text. Hot tags load
 * from the server in initData. The search button, a history row, a hot tag and load more all end
 * in loadData, which switches panels and requests one page of results. Replies reach onSuccess by
 * action id: page 1 replaces the author and book lists and later pages append to them. History is
 * one comma-joined string in persistent storage, which getHistory splits into mSearchHistory for
 * HistoryAdapter and the history click handler.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.search;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fyales.tagcloud.library.TagCloudLayout;
import com.google.gson.Gson;
import com.zentaro.project.ncwx.ningchenwenxue.R;
import com.zentaro.project.ncwx.ningchenwenxue.app.AppContant;
import com.zentaro.project.ncwx.ningchenwenxue.model.Home_search_ListData;
import com.zentaro.project.ncwx.ningchenwenxue.model.Search_Hot_Data;
import com.zentaro.project.ncwx.ningchenwenxue.net.RequestManager;
import com.zentaro.project.ncwx.ningchenwenxue.net.RequestParams;
import com.zentaro.project.ncwx.ningchenwenxue.ui.author.Author_InfoActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.base.BaseActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.base.BaseListAdapter;
import com.zentaro.project.ncwx.ningchenwenxue.ui.book.Book_DetailActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.search.adapters.HomeSearchHot_Tag_Adapter;
import com.zentaro.project.ncwx.ningchenwenxue.ui.search.adapters.Home_Search_BookAdapter;
import com.zentaro.project.ncwx.ningchenwenxue.ui.search.adapters.Home_Search_PersonAdapter;
import com.zentaro.project.ncwx.ningchenwenxue.utils.PersistentUtil;
import com.zentaro.project.ncwx.ningchenwenxue.utils.StringUtils;
import com.zentaro.project.ncwx.ningchenwenxue.utils.ViewUtils;
import com.zentaro.project.ncwx.ningchenwenxue.view.Refresh_FooterView;
import com.zentaro.project.ncwx.ningchenwenxue.view.Refresh_HeaderView;
import com.zentaro.project.ncwx.ningchenwenxue.view.noscrollview.NoScrollListView;
import com.zentaro.project.ncwx.ningchenwenxue.view.refreshview.refreshlayout.QRefreshLayout;
import com.zentaro.project.ncwx.ningchenwenxue.view.refreshview.refreshlayout.listener.RefreshHandler;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Acts as the item click listener for the history list only; the book list gets its own listener
 * in initView.
 */
public class HomeSearch_Activity extends BaseActivity implements AdapterView.OnItemClickListener {
    @Bind(R.id.home_search_layout_one)
    LinearLayout home_search_layout_one;
    @Bind(R.id.home_search_layout_two)
    LinearLayout home_search_layout_two;

    @Bind(R.id.home_search_title_editText)
    EditText home_search_title_editText;
    @Bind(R.id.home_search_layout)
    RelativeLayout home_search_layout;
    @Bind(R.id.home_search_title_one)
    LinearLayout home_search_title_one;
    @Bind(R.id.home_search_listView)
    ListView home_search_listView;
    @Bind(R.id.home_search_hotTag)
    TagCloudLayout home_search_hotTag;
    @Bind(R.id.home_search_book_layout)
    LinearLayout home_search_book_layout;
    @Bind(R.id.home_search_layout_two_lv)
    NoScrollListView home_search_layout_two_lv;
    @Bind(R.id.home_search_person_layout)
    LinearLayout home_search_person_layout;
    @Bind(R.id.home_search_layout_two_recyclerView)
    RecyclerView home_search_layout_two_recyclerView;
    @Bind(R.id.home_search_layout_two_refresh)
    QRefreshLayout home_search_layout_two_refresh;
    /**
     * The book list shows this view while its adapter is empty. The author branch of onSuccess
     * hides it explicitly whenever authors are found.
     */
    @Bind(R.id.home_search_layout_two_no_data)
    View empty;

    Refresh_HeaderView refresh_headerView;
    Refresh_FooterView refresh_footerView;
    Home_Search_PersonAdapter home_search_personAdapter;
    Home_Search_BookAdapter home_search_bookAdapter;
    HomeSearchHot_Tag_Adapter homeSearchHot_tag_adapter;
    /**
     * On page 1 both lists are replaced by the response's own list objects, and on later pages
     * they grow with addAll. Click handlers index into them by row position, so they must stay in
     * step with their adapters.
     */
    List<Home_search_ListData.ResultBean.UserBean> userList = new ArrayList<>();
    List<Home_search_ListData.ResultBean.FictionBean> bookList = new ArrayList<>();
    HistoryAdapter adapter;
    //查询历史
    private static String HISTORY = "SearchResult";
    /**
     * Split form of historyData. getHistory must run after every change to the stored string,
     * because HistoryAdapter and onItemClick read only this array.
     */
    private String[] mSearchHistory;
    private String historyData;
    /**
     * One-based index of the result page last requested. Any edit of the keyword resets it to 1,
     * and a failed reply steps it back.
     */
    private int page = 1;
    /** Keyword of the last request sent by loadData. */
    private String loadedKeyword = "";
    /**
     * Hot tags gathered from the 110 replies; tag click positions index into this list.
     */
    List<Search_Hot_Data.ResultBean> SearchHotList = new ArrayList<>();

    @Override
    protected int initLayout() {
        return R.layout.activity_home_search_;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        refresh_headerView = new Refresh_HeaderView(mContext);
        refresh_footerView = new Refresh_FooterView(mContext);
        home_search_layout_two_refresh.setHeaderView(refresh_headerView);
        home_search_layout_two_refresh.setFooterView(refresh_footerView);
        // Pull-to-refresh is turned off and only loading more pages is used, so onRefresh just
        // ends the animation.
        home_search_layout_two_refresh.seRefreshMoreEnable(false);
        home_search_layout_two_refresh.setLoadMoreEnable(true);
        home_search_layout_two_refresh.setRefreshHandler(new RefreshHandler() {
            @Override
            public void onRefresh(QRefreshLayout refresh) {
                home_search_layout_two_refresh.refreshComplete();
            }

            @Override
            public void onLoadMore(QRefreshLayout refresh) {
                // Incremented before loadData so the request carries the next page index. An edited
                // keyword starts again at page 1 so its results replace the old ones.
                if (home_search_title_editText.getText().toString().equals(loadedKeyword)) {
                    page++;
                }
                loadData();
            }
        });

        // The history adapter is created here, but getHistory attaches it to the list only when
        // stored history is non-empty.
        adapter = new HistoryAdapter();
        home_search_listView.setOnItemClickListener(this);
        home_search_bookAdapter = new Home_Search_BookAdapter();
        // The empty view is set before the adapter, so an empty book list shows the no-data view.
        home_search_layout_two_lv.setEmptyView(empty);
        home_search_layout_two_lv.setAdapter(home_search_bookAdapter);
        home_search_layout_two_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(HomeSearch_Activity.this, Book_DetailActivity.class);
                // Opens the book detail screen with the fiction id as a string extra. The position
                // indexes bookList, which setData keeps aligned with the adapter.
                intent.putExtra("id", "" + bookList.get(position).getFictionId());
                startActivity(intent);
            }
        });
        homeSearchHot_tag_adapter = new HomeSearchHot_Tag_Adapter();
        home_search_hotTag.setAdapter(homeSearchHot_tag_adapter);
        // Loads the stored keywords so the history panel is filled before the first search.
        getHistory();
        home_search_title_editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A changed keyword is a new search, which starts again at page 1.
                page = 1;
                // Clearing the box returns to the first panel, empties the book results and hides
                // the author panel, so stale rows do not show on the next search.
                if (s.toString().length() == 0) {
                    home_search_layout_one.setVisibility(View.VISIBLE);
                    home_search_layout_two.setVisibility(View.GONE);
                    home_search_bookAdapter.clear();
                    homeSearchHot_tag_adapter.notifyDataSetChanged();
                    home_search_person_layout.setVisibility(View.GONE);
                }

            }
        });


    }

    @Override
    protected void initData() {
        super.initData();
        // The 110 branch of onSuccess hides this progress bar.
        showProgressBar("", true, false);
        RequestParams request = new RequestParams();
        RequestManager.getInstance().getObject("api/search/hotsearch", request, HomeSearch_Activity.this, 110);
    }

    /**
     * Example: a stored value of "b,a," splits into ["b","a"] because split drops trailing empty
     * strings, so the title is shown. An empty stored value splits into one empty string, which
     * the second test catches to hide the title.
     */
    private void getHistory() {
        historyData = (String) PersistentUtil.get(HomeSearch_Activity.this, HISTORY, "");
        mSearchHistory = historyData.split(",");
        if (mSearchHistory.length > 0 && mSearchHistory[0].length() > 0) {
            home_search_title_one.setVisibility(View.VISIBLE);
            home_search_listView.setAdapter(adapter);
        } else {
            home_search_title_one.setVisibility(View.GONE);
        }

    }

    /**
     * A blank keyword shakes the search box and sends nothing. A keyword already in history is
     * written back trimmed, which fires the text watcher and resets page to 1, and is then
     * searched without being saved again. A new keyword is prepended so history stays newest
     * first. Example: history "a," and keyword "b" store "b,a,".
     */
    @OnClick(R.id.home_search_right_layout)
    void Search() {
        if (home_search_title_editText.getText().toString().trim().length() == 0) {
            ViewUtils.showShortToast(getString(R.string.please_input_keyword));
            Animation shake = AnimationUtils.loadAnimation(HomeSearch_Activity.this, R.anim.shake);
            home_search_layout.startAnimation(shake);
        } else {
            String saveHis = home_search_title_editText.getText().toString().trim();
            for (int i = 0; i < mSearchHistory.length; i++) {
                if (mSearchHistory[i].equals(saveHis)) {
                    home_search_title_editText.setText(saveHis);
                    loadData();
                    return;
                }
            }
            String updatedHistory = new String(historyData);
            updatedHistory = saveHis + "," + updatedHistory;
            PersistentUtil.put(HomeSearch_Activity.this, HISTORY, updatedHistory);
            // Re-reading the store refreshes mSearchHistory and historyData, so the next duplicate
            // check sees the new keyword.
            getHistory();
            loadData();

        }


    }

    @OnClick(R.id.home_search_title_delete_layout)
    void Delete_SearchString() {
        home_search_title_editText.setText("");
    }

    @OnClick(R.id.home_search_delete_layout)
    void Delete_Search() {
        PersistentUtil.clear(HomeSearch_Activity.this);
        // Re-reads the stored history after clear, so mSearchHistory and the title visibility
        // follow the store.
        getHistory();
    }

    @OnClick(R.id.home_search_back_tv)
    void Back() {
        finish();
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions match mSearchHistory because HistoryAdapter draws row i from element i.
        // setText fires the text watcher, which resets page to 1 before loadData.
        home_search_title_editText.setText(mSearchHistory[position]);
        loadData();
    }


    /**
     * Sends the request for the current keyword and page, and the reply returns to onSuccess or
     * onFailure under action id 111. A blank keyword still switches to the result panel, but it
     * only shows a toast and ends any load-more animation so the footer does not keep spinning.
     */
    private void loadData() {
        showProgressBar("", true, false);
        home_search_layout_one.setVisibility(View.GONE);
        home_search_layout_two.setVisibility(View.VISIBLE);
        RequestParams request = new RequestParams();
        if (StringUtils.isBlank(home_search_title_editText.getText().toString())) {
            ViewUtils.showShortToast(R.string.please_input_keyword);
            hideProgressBar();
            home_search_layout_two_refresh.loadMoreComplete();
        } else {
            // Moves the cursor to the end of text that a history or tag click has just set.
            home_search_title_editText.setSelection(home_search_title_editText.getText().length());
            try {
                // The keyword is URL-encoded as UTF-8 before it goes into the parameters.
                // loadedKeyword keeps the raw text so onLoadMore can compare it with the box.
                String s = URLEncoder.encode(home_search_title_editText.getText().toString(), "UTF-8");
                loadedKeyword = home_search_title_editText.getText().toString();
                request.put("inputText", s);
                request.put("pageIndex", "" + page);
                RequestManager.getInstance().getObject("api/search", request, HomeSearch_Activity.this, 111);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

        }

    }

    /**
     * Draws rows straight from mSearchHistory rather than from data held by BaseListAdapter, so it
     * reflects the array as of the last getHistory call.
     */
    class HistoryAdapter extends BaseListAdapter<String> {
        public HistoryAdapter() {
            super();
        }


        @Override
        public int getCount() {
            // Caps the list at ten rows, which are the ten most recent because new keywords are
            // prepended. Example: 12 stored entries give 10 rows.
            return mSearchHistory.length <= 10 ? mSearchHistory.length : 10;
        }



        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Reuses a recycled row only if it carries a holder tag; otherwise it inflates
            // search_history_item and tags the new row with its holder.
            if (convertView != null && convertView.getTag() != null) {
                holder = (ViewHolder) convertView.getTag();
            } else {
                convertView = getLayoutInflater(mContext).inflate(R.layout.search_history_item, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            }

            holder.tv_keyword.setText(mSearchHistory[position]);

            return convertView;
        }

        class ViewHolder {
            @Bind(R.id.tv_keyword)
            TextView tv_keyword;

            public ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }

    }

    @Override
    public void onSuccess(String response, Map<String, String> headers, String url, int actionId) {
        super.onSuccess(response, headers, url, actionId);
        switch (actionId) {

            case 110:
                hideProgressBar();
                Search_Hot_Data search_hot_data = new Gson().fromJson(response, Search_Hot_Data.class);
                if (search_hot_data.getStatusCode() == 200) {
                    if (search_hot_data.getResult() != null && search_hot_data.getResult().size() > 0) {
                        // addAll appends, so SearchHotList holds the tags from every 110 reply,
                        // and both the adapter and tag clicks read this one list.
                        SearchHotList.addAll(search_hot_data.getResult());
                        homeSearchHot_tag_adapter.setData(SearchHotList);
                        // Follows the same flow as Search, but the keyword is the tag's trimmed
                        // name and is always written into the box, which resets page to 1 through
                        // the text watcher before loadData.
                        home_search_hotTag.setItemClickListener(new TagCloudLayout.TagItemClickListener() {
                            @Override
                            public void itemClick(int position) {
                                String saveHis = "" + SearchHotList.get(position).getHotName().trim();
                                for (int i = 0; i < mSearchHistory.length; i++) {
                                    if (mSearchHistory[i].equals(saveHis)) {
                                        home_search_title_editText.setText(saveHis);
                                        loadData();
                                        return;
                                    }
                                }
                                String updatedHistory = new String(historyData);
                                updatedHistory = saveHis + "," + updatedHistory;
                                PersistentUtil.put(HomeSearch_Activity.this, HISTORY, updatedHistory);
                                getHistory();
                                home_search_title_editText.setText(saveHis);
                                loadData();
                            }
                        });
                    }
                }
                break;
            case 111:
                hideProgressBar();
                // The footer is released before parsing, so a failed or empty reply does not leave
                // load more running.
                home_search_layout_two_refresh.loadMoreComplete();
                Home_search_ListData home_search_listData = new Gson().fromJson(response, Home_search_ListData.class);
                if (home_search_listData.getStatusCode() == 200 && home_search_listData.getResult() != null) {
                    // A first page clears the previous keyword's authors and books before the new
                    // ones are added.
                    if (page == 1) {
                        home_search_person_layout.setVisibility(View.GONE);
                        userList.clear();
                        if (home_search_personAdapter != null) {
                            home_search_personAdapter.notifyDataSetChanged();
                        }
                        bookList.clear();
                        home_search_bookAdapter.clear();
                    }
                    //人
                    if (home_search_listData.getResult().getUser() != null && home_search_listData.getResult().getUser().size() > 0) {
                        // When any authors are returned, the author panel is shown and the book
                        // header, book list and empty view are hidden. INVISIBLE keeps the space
                        // of the book header and list.
                        home_search_person_layout.setVisibility(View.VISIBLE);
                        home_search_book_layout.setVisibility(View.INVISIBLE);
                        home_search_layout_two_lv.setVisibility(View.INVISIBLE);
                        empty.setVisibility(View.GONE);
                        if (page == 1) {
                            // Page 1 takes the response list itself as userList and builds a fresh
                            // adapter on that object. Later pages addAll into the same object and
                            // only notify the adapter.
                            userList = home_search_listData.getResult().getUser();
                            home_search_personAdapter = new Home_Search_PersonAdapter(this, userList);
                            home_search_layout_two_recyclerView.setLayoutManager(new StaggeredGridLayoutManager(
                                    StaggeredGridLayoutManager.VERTICAL, StaggeredGridLayoutManager.HORIZONTAL));
                            home_search_layout_two_recyclerView.setAdapter(home_search_personAdapter);
                            home_search_personAdapter.notifyDataSetChanged();
                            home_search_personAdapter.setOnItemClickLitener(new Home_Search_PersonAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(View view, int position) {
                                    Intent intent = new Intent(HomeSearch_Activity.this, Author_InfoActivity.class);
                                    intent.putExtra("id", "" + userList.get(position).getUserId());
                                    // The author screen receives the stored account's user id, or
                                    // a fixed constant when no account is stored.
                                    if (PersistentUtil.loadAccount(mContext) != null) {
                                        intent.putExtra("userId", "" + PersistentUtil.loadAccount(mContext).getUserid());
                                    } else {
                                        intent.putExtra("userId", "00000000-0000-0000-0000-000000000000");
                                    }
                                    startActivity(intent);
                                }

                                @Override
                                public void onItemLongClick(View view, int posititon) {

                                }
                            });
                        } else {
                            userList.addAll(home_search_listData.getResult().getUser());
                            if (home_search_personAdapter != null) {
                                home_search_personAdapter.notifyDataSetChanged();
                            }
                        }
                    }

                    //书籍
                    if (home_search_listData.getResult().getFiction() != null) {
                        // A fiction list that is present but empty leaves the book header as it
                        // was; only a missing list hides it.
                        if (home_search_listData.getResult().getFiction().size() > 0) {
                            home_search_book_layout.setVisibility(View.VISIBLE);
                            if (page == 1) {
                                // As with userList, page 1 adopts the response list and later
                                // pages append to it. setData then hands the whole list to the
                                // adapter, and the book click handler indexes the same list.
                                bookList = home_search_listData.getResult().getFiction();
                            } else {
                                bookList.addAll(home_search_listData.getResult().getFiction());
                            }
                            home_search_bookAdapter.setData(bookList);
                        }
                    } else {
                        home_search_book_layout.setVisibility(View.GONE);
                    }
                } else {
                    // A reply without status 200 or without a result rolls page back, so the next
                    // load more asks for the same page again. Example: page 3 fails, page becomes
                    // 2, and the next onLoadMore raises it to 3.
                    if (page > 1)
                        page--;
                }
                break;
        }

    }

    @Override
    public void onFailure(String strErrmsg, String url, int action) {
        super.onFailure(strErrmsg, url, action);
        // Undoes the page increment only for action AppContant.GET_HOME_SEARCH_ID and only past
        // page 1, so page never drops below 1.
        if (action == AppContant.GET_HOME_SEARCH_ID && page > 1)
            page--;
    }
}
