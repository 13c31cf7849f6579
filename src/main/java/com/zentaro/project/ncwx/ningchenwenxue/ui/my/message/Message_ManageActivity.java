/*
 * Shows the signed-in user's messages in one paged pull-to-refresh list and provides a compose
 * form, switched by three radio buttons. Loads are sent through RequestManager with an action id,
 * and onSuccess sorts the replies by that id: 4101 for the inbox, 4103 for the outbox and 4105 for
 * a sent message. The shared fields page and type decide what onRefresh and onLoadMore fetch next.
 * The compose form gets its recipient from Message_PersonActivity through onActivityResult, and
 * Send_Email checks the recipient and the text before posting.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.my.message;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zentaro.project.ncwx.ningchenwenxue.R;
import com.zentaro.project.ncwx.ningchenwenxue.app.AppContant;
import com.zentaro.project.ncwx.ningchenwenxue.model.My_Message_InboxesListData;
import com.zentaro.project.ncwx.ningchenwenxue.model.My_Message_PersonListData;
import com.zentaro.project.ncwx.ningchenwenxue.model.My_Message_SendListData;
import com.zentaro.project.ncwx.ningchenwenxue.model.Result_Data;
import com.zentaro.project.ncwx.ningchenwenxue.net.RequestManager;
import com.zentaro.project.ncwx.ningchenwenxue.net.RequestParams;
import com.zentaro.project.ncwx.ningchenwenxue.ui.base.BaseActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.my.adapter.My_Inboxes_ListAdapter;
import com.zentaro.project.ncwx.ningchenwenxue.ui.my.adapter.My_Send_ListAdapter;
import com.zentaro.project.ncwx.ningchenwenxue.utils.PersistentUtil;
import com.zentaro.project.ncwx.ningchenwenxue.utils.StringUtils;
import com.zentaro.project.ncwx.ningchenwenxue.utils.ViewUtils;
import com.zentaro.project.ncwx.ningchenwenxue.view.xlistview.XListView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Message_ManageActivity extends BaseActivity implements XListView.IXListViewListener {
    /**
     * Page index sent to the server, starting at 1. Load-more raises it before the request, and a
     * null result or a matching failure lowers it again. For example, a failed request for page 3
     * returns page to 2, so the next load-more asks for 3 again.
     */
    private int page = 1;
    /**
     * Selects the box that refresh and load-more reload: 1 for the inbox and 3 for the outbox.
     * RB_Two shows the compose form without changing it.
     */
    private int type = 1;
    /**
     * Used as the request code when the recipient picker is opened. Message_PersonActivity also
     * returns it as its result code, which is what the requestCode == resultCode test in
     * onActivityResult relies on.
     */
    private static final int PERSON_RESULT_ID = 4199;
    /**
     * Request code for the message detail screen. Coming back from that screen reloads the current
     * box.
     */
    private static final int MESSAGE_INFO_BACK_CODE = 4198;

    @Bind(R.id.my_message_layout_one)
    AutoRelativeLayout my_message_layout_one;
    @Bind(R.id.my_message_layout_two)
    AutoLinearLayout my_message_layout_two;

    @Bind(R.id.my_message_lv)
    XListView my_message_lv;
    @Bind(R.id.my_message_empty)
    View my_message_empty;
    @Bind(R.id.my_message_write_sendName)
    TextView my_message_write_sendName;
    @Bind(R.id.my_message_write_sendTitle)
    EditText my_message_write_sendTitle;
    @Bind(R.id.my_message_write_sendContent)
    EditText my_message_write_sendContent;


    /**
     * Rows behind the inbox adapter. The item click handler indexes into this list, so it must
     * match what the adapter shows.
     */
    private List<My_Message_InboxesListData.ResultBean> list;
    private List<My_Message_SendListData.ResultBean> list2;
    private My_Inboxes_ListAdapter my_inboxes_listAdapter;
    private My_Send_ListAdapter my_send_listAdapter;
    /**
     * The recipient picked in Message_PersonActivity. It stays null until a pick comes back, and
     * Send_Email refuses to send until it is set.
     */
    private My_Message_PersonListData.ResultBean resultBean;

    @Override
    protected int initLayout() {
        return R.layout.activity_message__manage;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        initLv();
    }

    /**
     * Sets up both adapters and their lists, starts on the list layout with the inbox adapter
     * attached, and then loads page 1 of the inbox. Pull-to-refresh and load-more both call back
     * into this activity.
     */
    private void initLv() {
        my_send_listAdapter = new My_Send_ListAdapter();
        list2 = new ArrayList<>();
        my_message_layout_one.setVisibility(View.VISIBLE);
        my_message_layout_two.setVisibility(View.GONE);

        list = new ArrayList<>();
        my_message_lv.setXListViewListener(this);
        my_message_lv.setPullLoadEnable(true);
        my_message_lv.setPullRefreshEnable(true);
        my_inboxes_listAdapter = new My_Inboxes_ListAdapter();
        my_message_lv.setEmptyView(my_message_empty);
        my_message_lv.setAdapter(my_inboxes_listAdapter);
        my_message_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The list view wraps its adapter in a HeaderViewListAdapter. The wrapped adapter
                // therefore shows which box is on screen: the inbox adapter gives type 1 and an
                // item from list, and any other adapter gives type 3 and an item from list2.
                Intent intent = new Intent(Message_ManageActivity.this, Message_InfoActivity.class);
                // position - 1 skips the list's header row
                int shownType = ((HeaderViewListAdapter) parent.getAdapter()).getWrappedAdapter() == my_inboxes_listAdapter ? 1 : 3;
                if (shownType == 1) {
                    intent.putExtra("data", (Serializable) list.get(position - 1));
                } else if (shownType == 3) {
                    intent.putExtra("data", (Serializable) list2.get(position - 1));
                }

                // The type is sent as a string, "1" or "3". The detail screen is opened with
                // MESSAGE_INFO_BACK_CODE so that returning from it refreshes the list.
                intent.putExtra("type", "" + shownType);
                startActivityForResult(intent, MESSAGE_INFO_BACK_CODE);
            }
        });
        LoadInboxes();
    }

    /**
     * Requests the current page of received messages for the stored account's user id. The reply
     * comes back as action 4101. If no account is stored, no request is sent.
     */
    private void LoadInboxes() {
        showProgressBar("", true, false);

        RequestParams request = new RequestParams();
        if (PersistentUtil.loadAccount(mContext) != null) {
            request.put("userId", "" + PersistentUtil.loadAccount(mContext).getUserid());
            request.put("pageIndex", "" + page);
            RequestManager.getInstance().getObject("api/messsage/consignee", request, this, 4101);
        }
    }

    /**
     * Same as LoadInboxes but for sent messages, using the outbox endpoint and action 4103.
     */
    private void LoadOutboxes() {
        showProgressBar("", true, false);

        RequestParams request = new RequestParams();
        if (PersistentUtil.loadAccount(mContext) != null) {
            request.put("userId", "" + PersistentUtil.loadAccount(mContext).getUserid());
            request.put("pageIndex", "" + page);
            RequestManager.getInstance().getObject("api/messsage/outbox", request, this, 4103);
        }
    }

    /**
     * Runs after the base class handles the reply. It parses the JSON into the model class that
     * matches the action id, then updates the list, the footer and the refresh and load-more
     * indicators.
     */
    @Override
    public void onSuccess(String response, Map<String, String> headers, String url, int actionId) {
        super.onSuccess(response, headers, url, actionId);
        switch (actionId) {
            case 4101:
                My_Message_InboxesListData my_message_inboxesListData = new Gson().fromJson(response, My_Message_InboxesListData.class);
                if (my_message_inboxesListData.getResult() != null) {
                    if (my_message_inboxesListData.getResult() != null) {
                        // The adapter is attached again on every non-null reply, so the list view
                        // shows the box whose reply arrived, even if the radio selection changed
                        // in the meantime.
                        my_message_lv.setAdapter(my_inboxes_listAdapter);
                        if (my_message_inboxesListData.getResult().size() > 0) {
                            // A first page replaces list outright, and its spinner and refresh
                            // header are stopped only after a one-second delay.
                            if (page == 1) {
                                my_message_lv.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        hideProgressBar();
                                        // This check is here because unbind can set the field to
                                        // null before the delayed task runs.
                                        if (my_message_lv != null) {
                                            my_message_lv.stopRefresh();
                                        }
                                    }
                                }, 1000L); //延迟发送

                                list = my_message_inboxesListData.getResult();
                                // A first page with fewer than 9 rows is treated as the whole box,
                                // so load-more is turned off and the footer is hidden. For
                                // example, 5 rows hide the footer, while 12 rows turn load-more
                                // back on and show it.
                                if (list.size() < 9) {
                                    my_message_lv.setPullLoadEnable(false);
                                    my_message_lv.hideFooterView();
                                } else if (list.size() == 0) {
                                    my_inboxes_listAdapter.clear();
                                } else {
                                    my_message_lv.setPullLoadEnable(true);
                                    my_message_lv.showFooterView();
                                }
                            } else {
                                // Later pages are appended to the same list, and then the
                                // load-more indicator stops.
                                list.addAll(my_message_inboxesListData.getResult());
                                hideProgressBar();
                                my_message_lv.stopLoadMore();
                            }
                            my_inboxes_listAdapter.setData(list);
                        } else {
                            // An empty page stops both indicators. A later page leaves the shown
                            // data as it is, while an empty first page clears it.
                            if (page == 1) {
                                list = new ArrayList<>();
                                my_inboxes_listAdapter.setData(list);
                            }
                            hideProgressBar();
                            my_message_lv.stopRefresh();
                            my_message_lv.stopLoadMore();
                        }
                    }
                } else {
                    // A reply with a null result stops every indicator and steps page back, so the
                    // next load-more asks for the same page again.
                    hideProgressBar();
                    my_message_lv.stopRefresh();
                    my_message_lv.stopLoadMore();
                    if (page > 1)
                        page--;
                }
                break;
            case 4103:
                My_Message_SendListData my_message_sendListData = new Gson().fromJson(response, My_Message_SendListData.class);
                if (my_message_sendListData.getResult() != null) {
                    if (my_message_sendListData.getResult() != null) {
                        // The outbox branch mirrors the inbox branch, but it swaps in the send
                        // adapter and fills list2.
                        my_message_lv.setAdapter(my_send_listAdapter);
                        if (my_message_sendListData.getResult().size() > 0) {
                            if (page == 1) {
                                my_message_lv.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        hideProgressBar();
                                        if (my_message_lv != null) {
                                            my_message_lv.stopRefresh();
                                        }
                                    }
                                }, 1000L); //延迟发送

                                list2 = my_message_sendListData.getResult();
                                if (list2.size() < 9) {
                                    my_message_lv.setPullLoadEnable(false);
                                    my_message_lv.hideFooterView();
                                } else if (list2.size() == 0) {
                                    my_send_listAdapter.clear();
                                } else {
                                    my_message_lv.setPullLoadEnable(true);
                                    my_message_lv.showFooterView();
                                }
                            } else {
                                list2.addAll(my_message_sendListData.getResult());
                                hideProgressBar();
                                my_message_lv.stopLoadMore();
                            }
                            my_send_listAdapter.setData(list2);
                        } else {
                            hideProgressBar();
                            my_message_lv.stopRefresh();
                            my_message_lv.stopLoadMore();
                        }
                    }
                } else {
                    hideProgressBar();
                    my_message_lv.stopRefresh();
                    my_message_lv.stopLoadMore();
                    if (page > 1)
                        page--;
                }
                break;
            case 4105:
                hideProgressBar();
                // A status code of 200 shows the sent toast and closes the screen. Any other code
                // only hides the progress bar, and the form stays open with its text.
                Result_Data result_data = new Gson().fromJson(response, Result_Data.class);
                if (result_data.getStatusCode() == 200) {
                    ViewUtils.showShortToast(R.string.send_ok);
                    finish();
                }
                break;
        }
    }

    @Override
    public void onFailure(String strErrmsg, String url, int action) {
        super.onFailure(strErrmsg, url, action);
        // A failed inbox or outbox request steps page back. This matches what a null result does
        // in onSuccess, so page never stays at a page that was never received.
        if ((action == AppContant.GET_MY_MESSAGE_INBOXES_ID || action == AppContant.GET_MY_MESSAGE_OUTBOXES_ID) && page > 1)
            page--;
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh always starts again from page 1 of the box chosen by type.
        page = 1;
        if (type == 1) {
            LoadInboxes();
        } else if (type == 3) {
            LoadOutboxes();
        }
    }

    @Override
    public void onLoadMore() {
        // page is raised before the request is built, because the load methods send the current
        // value of page.
        page++;
        if (type == 1) {
            LoadInboxes();
        } else if (type == 3) {
            LoadOutboxes();
        }
    }

    @OnClick({R.id.my_message_back_tv})
    void Back() {
        finish();
    }

    @OnCheckedChanged(R.id.my_message_rb_one)
    void RB_One(boolean isClicked) {
        if (isClicked) {
            my_message_layout_one.setVisibility(View.VISIBLE);
            my_message_layout_two.setVisibility(View.GONE);
            // Switching box resets page to 1 before loading, so a page count left from the other
            // box is not reused.
            page=1;
            type=1;
            LoadInboxes();
        }
    }

    @OnCheckedChanged(R.id.my_message_rb_two)
    void RB_Two(boolean isClicked) {
        if (isClicked) {
            // Shows only the compose form. type and the list data are left as they were, so
            // refresh still targets the last box shown.
            my_message_layout_one.setVisibility(View.GONE);
            my_message_layout_two.setVisibility(View.VISIBLE);
        }
    }

    @OnCheckedChanged(R.id.my_message_rb_three)
    void RB_Three(boolean isClicked) {
        if (isClicked) {
            type = 3;
            my_message_layout_one.setVisibility(View.VISIBLE);
            my_message_layout_two.setVisibility(View.GONE);
            page = 1;
            LoadOutboxes();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The person picker sets PERSON_RESULT_ID as both the request code and the result code.
        // This branch then reads the picked user from the "data" extra and shows that user's name
        // as the recipient.
        if (requestCode == resultCode) {
            resultBean = (My_Message_PersonListData.ResultBean) data.getSerializableExtra("data");
            my_message_write_sendName.setText("" + resultBean.getUserName());
        } else if (requestCode == MESSAGE_INFO_BACK_CODE) {
            // Returning from the detail screen reloads page 1 of the current box.
            onRefresh();
        }
    }

    @OnClick({R.id.my_message_write_sendLayout})
    void MessageSendName() {
        // Opens the recipient picker. The chosen user comes back through onActivityResult.
        Intent intent = new Intent(this, Message_PersonActivity.class);
        startActivityForResult(intent, PERSON_RESULT_ID);
    }

    @OnClick({R.id.my_message_write_send_btn})
    void Send_Email() {
        RequestParams request = new RequestParams();
        if (PersistentUtil.loadAccount(mContext) != null) {
            request.put("userId", "" + PersistentUtil.loadAccount(mContext).getUserid());
            // Checks are made in order: recipient, then title, then content. The first one that
            // fails shows a toast and nothing is posted. The progress bar appears only once all
            // three pass.
            if (resultBean == null) {
                ViewUtils.showShortToast("请选择收件人");
            } else {
                request.put("receiveId", "" + resultBean.getUserId());
                request.put("receiveName", "" + resultBean.getUserName());
                request.put("msgGener", "3");
                if (StringUtils.isBlank(my_message_write_sendTitle.getText().toString())) {
                    ViewUtils.showShortToast("请输入标题");
                } else if (StringUtils.isBlank(my_message_write_sendContent.getText().toString())) {
                    ViewUtils.showShortToast("请输入内容");
                } else {
                    // The reply comes back as action 4105 in onSuccess.
                    showProgressBar("", true, false);
                    request.put("title", "" + my_message_write_sendTitle.getText().toString());
                    request.put("content", "" + my_message_write_sendContent.getText().toString());
                    RequestManager.getInstance().postObject("api/messsage/user/send", request, this, 4105);
                }
            }
        }
    }
}
