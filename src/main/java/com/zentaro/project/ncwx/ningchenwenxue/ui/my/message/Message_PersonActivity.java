/*
 * Shows a paged, pull-to-refresh list of users that can receive a message and returns the one the
 * user taps to the screen that opened it. initData requests the current page (action 4104), and
 * onSuccess fills the list or appends to it, with page as the only position state. onRefresh and
 * onLoadMore set page and then call initData again. A tap puts the chosen user in the result
 * intent under "data", sets PERSON_RESULT_ID as the result code, and closes the screen.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.my.message;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zentaro.project.ncwx.ningchenwenxue.R;
import com.zentaro.project.ncwx.ningchenwenxue.app.AppContant;
import com.zentaro.project.ncwx.ningchenwenxue.model.My_Message_PersonListData;
import com.zentaro.project.ncwx.ningchenwenxue.net.RequestManager;
import com.zentaro.project.ncwx.ningchenwenxue.net.RequestParams;
import com.zentaro.project.ncwx.ningchenwenxue.ui.base.BaseActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.my.adapter.My_Person_ListAdapter;
import com.zentaro.project.ncwx.ningchenwenxue.utils.PersistentUtil;
import com.zentaro.project.ncwx.ningchenwenxue.view.xlistview.XListView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Message_PersonActivity extends BaseActivity implements XListView.IXListViewListener {
    /**
     * Page sent as pageIndex. Load-more raises it, and a null result or a matching failure lowers
     * it again, but never below 1.
     */
    private int page = 1;
    /**
     * Returned as the result code. Message_ManageActivity checks for this value to recognise a
     * pick.
     */
    private static final int PERSON_RESULT_ID = 4199;

    @Bind(R.id.my_message_person_lv)
    XListView my_message_person_lv;
    @Bind(R.id.my_message_person_empty)
    View my_message_person_empty;

    private List<My_Message_PersonListData.ResultBean> list;
    private My_Person_ListAdapter my_person_listAdapter;

    @Override
    protected int initLayout() {
        return R.layout.activity_message__person;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        initLv();
    }

    private void initLv() {
        list = new ArrayList<>();
        my_message_person_lv.setXListViewListener(this);
        my_message_person_lv.setPullLoadEnable(true);
        my_message_person_lv.setPullRefreshEnable(true);
        my_person_listAdapter = new My_Person_ListAdapter();
        my_message_person_lv.setEmptyView(my_message_person_empty);
        my_message_person_lv.setAdapter(my_person_listAdapter);
        my_message_person_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The result intent carries the tapped user as a Serializable under "data", which
                // is the key Message_ManageActivity reads.
                Intent intent = new Intent();
                // position - 1 skips the list's header row
                intent.putExtra("data", (Serializable) list.get(position - 1));
                setResult(PERSON_RESULT_ID, intent);
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        showProgressBar("", true, false);

        RequestParams request = new RequestParams();
        if (PersistentUtil.loadAccount(mContext) != null) {
            request.put("userId", "" + PersistentUtil.loadAccount(mContext).getUserid());
            request.put("pageIndex", "" + page);
            RequestManager.getInstance().getObject("api/messsage/find/users", request, this, 4104);
        }
    }

    @Override
    public void onSuccess(String response, Map<String, String> headers, String url, int actionId) {
        super.onSuccess(response, headers, url, actionId);
        switch (actionId) {
            case 4104:
                My_Message_PersonListData my_message_personListData = new Gson().fromJson(response, My_Message_PersonListData.class);
                if (my_message_personListData.getResult() != null) {
                    if (my_message_personListData.getResult() != null) {
                        if (my_message_personListData.getResult().size() > 0) {
                            // A first page with data replaces list, and the spinner and refresh
                            // header stop after one second. The null check inside the delayed task
                            // covers unbind having cleared the field before then.
                            if (page == 1) {
                                my_message_person_lv.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        hideProgressBar();
                                        if (my_message_person_lv != null) {
                                            my_message_person_lv.stopRefresh();
                                        }
                                    }
                                }, 1000L); //延迟发送

                                list = my_message_personListData.getResult();
                                // Fewer than 9 rows on the first page means no further pages, so
                                // load-more is turned off and the footer is hidden. For example, 4
                                // users hide the footer, while 10 users show it and keep load-more
                                // on.
                                if (list.size() < 9) {
                                    my_message_person_lv.setPullLoadEnable(false);
                                    my_message_person_lv.hideFooterView();
                                } else if (list.size() == 0) {
                                    my_person_listAdapter.clear();
                                } else {
                                    my_message_person_lv.setPullLoadEnable(true);
                                    my_message_person_lv.showFooterView();
                                }
                            } else {
                                // Later pages are appended, and the load-more indicator stops.
                                list.addAll(my_message_personListData.getResult());
                                hideProgressBar();
                                my_message_person_lv.stopLoadMore();
                            }
                            my_person_listAdapter.setData(list);
                        } else {
                            hideProgressBar();
                            my_message_person_lv.stopRefresh();
                            my_message_person_lv.stopLoadMore();
                        }
                    }
                } else {
                    // A null result stops the indicators and steps page back, so the same page is
                    // asked for again.
                    hideProgressBar();
                    my_message_person_lv.stopRefresh();
                    my_message_person_lv.stopLoadMore();
                    if (page > 1)
                        page--;
                }
                break;
        }
    }

    @Override
    public void onFailure(String strErrmsg, String url, int actionId) {
        super.onFailure(strErrmsg, url, actionId);
        // A failed person request steps page back, the same as a null result does.
        if (actionId == AppContant.GET_MY_MESSAGE_PERSON_ID && page > 1)
            page--;
    }

    @OnClick({R.id.my_message_person_tv})
    void Back() {
        finish();
    }

    @Override
    public void onRefresh() {
        // Refresh always reloads from the first page.
        page = 1;
        initData();
    }

    @Override
    public void onLoadMore() {
        // page is raised before initData, because initData sends the current value.
        page++;
        initData();
    }
}
