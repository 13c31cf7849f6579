/*
 * Shows a paged list of community members and picks one of two list views from the viewer's role
 * in the response. Refresh resets page to 1 and load-more increments it; both call initData.
 * onSuccess routes each response by its tag: 1608 list, 1611 removal, 1612 role change, 999
 * attention. Roles 1 and 2 get sheChang's list, whose long-press popup from initPopTwo can also
 * change a member's admin role or remove the member. Roles 0 and 3 get puTong's list, whose popup
 * from initPopOne only follows or unfollows. Successful removal, role change and attention
 * requests reload page 1.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.campus_union;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zentaro.project.ncwx.ningchenwenxue.R;
import com.zentaro.project.ncwx.ningchenwenxue.app.AppContant;
import com.zentaro.project.ncwx.ningchenwenxue.dialog.CustomDialog;
import com.zentaro.project.ncwx.ningchenwenxue.model.Campus_User_ListData;
import com.zentaro.project.ncwx.ningchenwenxue.model.Result_Data;
import com.zentaro.project.ncwx.ningchenwenxue.net.RequestManager;
import com.zentaro.project.ncwx.ningchenwenxue.net.RequestParams;
import com.zentaro.project.ncwx.ningchenwenxue.ui.author.Author_InfoActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.base.BaseActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.campus_union.adapters.Campus_AttentionAdapter;
import com.zentaro.project.ncwx.ningchenwenxue.ui.campus_union.adapters.Community_memberAdapter;
import com.zentaro.project.ncwx.ningchenwenxue.ui.login.LoginActivity;
import com.zentaro.project.ncwx.ningchenwenxue.utils.PersistentUtil;
import com.zentaro.project.ncwx.ningchenwenxue.utils.ViewUtils;
import com.zentaro.project.ncwx.ningchenwenxue.view.ActionItem;
import com.zentaro.project.ncwx.ningchenwenxue.view.Refresh_FooterView;
import com.zentaro.project.ncwx.ningchenwenxue.view.Refresh_HeaderView;
import com.zentaro.project.ncwx.ningchenwenxue.view.noscrollview.NoScrollListView;
import com.zentaro.project.ncwx.ningchenwenxue.view.popup.Campus_Attention_LongChickPopup;
import com.zentaro.project.ncwx.ningchenwenxue.view.refreshview.refreshlayout.QRefreshLayout;
import com.zentaro.project.ncwx.ningchenwenxue.view.refreshview.refreshlayout.listener.RefreshHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Campus_AttentionActivity extends BaseActivity {
    @Bind(R.id.ll_campus_attention_main)
    LinearLayout ll_campus_attention_main;
    @Bind(R.id.campus_attention_lv)
    NoScrollListView campus_attention_lv;
    @Bind(R.id.communityMember_lv)
    NoScrollListView communityMember_lv;
    @Bind(R.id.campus_attention_refresh)
    QRefreshLayout campus_attention_refresh;
    @Bind(R.id.campus_attention_no_data)
    View empty;

    Refresh_FooterView refresh_footerView;
    Refresh_HeaderView refresh_headerView;
    /**
     * initPopTwo reads the viewer role from this object. That read is only reachable after a
     * stored response has made sheChang install its long-press listener.
     */
    private Campus_User_ListData campus_user_listData = new Campus_User_ListData();
    Campus_AttentionAdapter campus_attentionAdapter;
    Community_memberAdapter community_memberAdapter;
    /**
     * Read from the intent extra "id". It is sent as id in the list request and as communityId in
     * the removal and role requests.
     */
    private String id;
    /**
     * Read from the intent extra "userId" and sent in the list and attention requests. A row whose
     * userId equals it opens no popup on long press.
     */
    private String userId;
    private CustomDialog customDialog;
    @Override
    protected int initLayout() {
        return R.layout.activity_campus__attention;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Both extras stay null when the intent lacks them.
        if (getIntent() != null) {
            id = getIntent().getStringExtra("id");
            userId = getIntent().getStringExtra("userId");
        }
        refresh_headerView = new Refresh_HeaderView(mContext);
        refresh_footerView = new Refresh_FooterView(mContext);
        refresh_headerView.setLayuoutColor();
        refresh_footerView.setLayuoutColor();
        campus_attention_refresh.setLoadMoreEnable(true);
        campus_attention_refresh.seRefreshMoreEnable(true);
        campus_attention_refresh.setHeaderView(refresh_headerView);
        campus_attention_refresh.setFooterView(refresh_footerView);
        // Refresh and load-more both reuse initData with the changed page. Load-more also sets
        // isFlag, so the next list response hides the progress bar, and member long presses are
        // ignored until that response arrives.
        campus_attention_refresh.setRefreshHandler(new RefreshHandler() {
            @Override
            public void onRefresh(QRefreshLayout refresh) {
                page = 1;
                initData();
            }

            @Override
            public void onLoadMore(QRefreshLayout refresh) {
                page += 1;
                initData();
                isFlag = true;
            }
        });
    }

    /**
     * Rebuilt on every qualifying long press by initPopOne or initPopTwo. Each listener dismisses
     * it after handling a choice.
     */
    protected Campus_Attention_LongChickPopup mItemClickQuickAction = null;

    /**
     * Builds a one-item popup whose label depends on the row's isAttention. Choosing index 0
     * passes that row's userId to loadData.
     */
    private void initPopOne(final int position) {
        mItemClickQuickAction = new Campus_Attention_LongChickPopup(this, 1);
        if (list.get(position).isAttention()){
            ActionItem pointItem1 = new ActionItem(1, "取消关注",null);
            pointItem1.setIcon(null);
            mItemClickQuickAction.addActionItem(pointItem1);
        }else {
            ActionItem pointItem1 = new ActionItem(1, "加关注",null);
            pointItem1.setIcon(null);
            mItemClickQuickAction.addActionItem(pointItem1);
        }
        mItemClickQuickAction.setOnActionItemClickListener(new Campus_Attention_LongChickPopup.OnActionItemClickListener() {
            @Override
            public void onItemClick(Campus_Attention_LongChickPopup source, int pos, int actionId) {
                if (pos==0) loadData(list.get(position).getUserId());
                mItemClickQuickAction.dismiss();
            }
        });
    }
    /**
     * Posts the attention request with tag 999 only when an account is stored; otherwise it opens
     * LoginActivity and sends nothing. The same endpoint is posted whichever label the popup
     * showed.
     */
    private void loadData(String AppentionId) {
        if (PersistentUtil.loadAccount(mContext)!=null){
            RequestParams request = new RequestParams();
            request.put("userId", userId);
            request.put("AppentionId", AppentionId);
            RequestManager.getInstance().postObject("api/friend/AttentionUser", request, this, 999);
        }else {
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Sets up the plain list for viewer roles 0 and 3: a new adapter, the shared empty view, a tap
     * that opens Author_InfoActivity for the row, and a long press that opens initPopOne. It runs
     * on every non-empty list response, replacing the adapter and listeners each time.
     */
    private void puTong() {
        campus_attentionAdapter = new Campus_AttentionAdapter(userId,this);
        campus_attention_lv.setEmptyView(empty);
        campus_attention_lv.setAdapter(campus_attentionAdapter);
        campus_attention_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(Campus_AttentionActivity.this, Author_InfoActivity.class);
                intent.putExtra("id", list.get(position).getUserId());
                // Passes the stored account's id when there is one; otherwise a constant id string
                // is passed.
                if (PersistentUtil.loadAccount(mContext)!=null){
                    intent.putExtra("userId", ""+PersistentUtil.loadAccount(mContext).getUserid());
                }else {
                    intent.putExtra("userId", "00000000-0000-0000-0000-000000000000");
                }
                startActivity(intent);
            }
        });
        campus_attention_lv.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
                // Returning true consumes the long press even when no popup is shown, so the tap
                // handler does not also fire.
                if (!list.get(position).getUserId().equals(userId)){
                    initPopOne(position);
                    mItemClickQuickAction.show(view);
                }
                return true;
            }
        });
    }

    /**
     * Same setup as puTong but on the member list for viewer roles 1 and 2, and the long press
     * builds initPopTwo's popup.
     */
    private void sheChang() {
        community_memberAdapter = new Community_memberAdapter(this,id);
        communityMember_lv.setEmptyView(empty);
        communityMember_lv.setAdapter(community_memberAdapter);
        communityMember_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                Intent intent = new Intent(Campus_AttentionActivity.this, Author_InfoActivity.class);
                intent.putExtra("id", ""+list.get(position).getUserId());
                if (PersistentUtil.loadAccount(mContext)!=null){
                    intent.putExtra("userId", ""+PersistentUtil.loadAccount(mContext).getUserid());
                }else {
                    intent.putExtra("userId", "00000000-0000-0000-0000-000000000000");
                }
                startActivity(intent);
            }
        });
        communityMember_lv.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
                // While isFlag is true, from a load-more until its list response arrives, long
                // presses do nothing.
                if (!isFlag) {
                    if (!list.get(position).getUserId().equals(userId)){
                        initPopTwo(position);
                        mItemClickQuickAction.show(view);
                    }
                }
                return true;
            }
        });

    }
    /**
     * Index 0 is always follow or unfollow. Viewer role 1 adds an admin toggle at index 1 for
     * member roles 2 or 3, then a delete item; viewer role 2 adds delete unless the member's role
     * is 1. The listener dispatches on the popup index pos, not on actionId. Example: viewer role
     * 1 and member role 3 give three items; pos 1 calls RoleUser with "2", and pos 2 opens the
     * confirm dialog.
     */
    private void initPopTwo(final int position) {
        mItemClickQuickAction = new Campus_Attention_LongChickPopup(this, 1);

        if (list.get(position).isAttention()){
            ActionItem pointItem1 = new ActionItem(1, "取消关注",null);
            pointItem1.setIcon(null);
            mItemClickQuickAction.addActionItem(pointItem1);
        }else {
            ActionItem pointItem1 = new ActionItem(1, "加关注",null);
            pointItem1.setIcon(null);
            mItemClickQuickAction.addActionItem(pointItem1);
        }
        if (campus_user_listData.getResult().getRole() == 1) {
            if (list.get(position).getUserRole()==2) {
                ActionItem pointItem2 = new ActionItem(2, "取消管理员",null);
                pointItem2.setIcon(null);
                mItemClickQuickAction.addActionItem(pointItem2);
            } else if (list.get(position).getUserRole()==3){
                ActionItem pointItem2 = new ActionItem(2, "设置管理员",null);
                pointItem2.setIcon(null);
                mItemClickQuickAction.addActionItem(pointItem2);
            }
            ActionItem pointItem3 = new ActionItem(3, "删除",null);
            pointItem3.setIcon(null);
            mItemClickQuickAction.addActionItem(pointItem3);
        }else if (campus_user_listData.getResult().getRole()==2){
            if (list.get(position).getUserRole() != 1) {
                ActionItem pointItem3 = new ActionItem(3, "删除",null);
                pointItem3.setIcon(null);
                mItemClickQuickAction.addActionItem(pointItem3);
            }
        }

        mItemClickQuickAction.setOnActionItemClickListener(new Campus_Attention_LongChickPopup.OnActionItemClickListener() {
            @Override
            public void onItemClick(Campus_Attention_LongChickPopup source, int pos, int actionId) {
                if (pos==0) loadData(list.get(position).getUserId());
                if (pos==1) {
                    // Role 2 is sent as "3" and role 3 as "2". The second check cannot also fire,
                    // because the row's role is not changed locally before the page-1 reload.
                    if (list.get(position).getUserRole() == 2) {
                        RoleUser(list.get(position).getUserId(), "3");
                    } if (list.get(position).getUserRole() == 3) {
                        RoleUser(list.get(position).getUserId(), "2");
                    }
                }
                if (pos==2) {
                    // Removal waits for confirmation; the request is sent from the dialog's
                    // negative-button callback.
                    customDialog = new CustomDialog(Campus_AttentionActivity.this);
                    customDialog.setTitleText("提示");
                    customDialog.setPositiveText("确定");
                    customDialog.setNegativeText("确定");
                    customDialog.setMessageText("确定删除此社团成员？");
                    customDialog.setOnDialogListener(new CustomDialog.OnDialogListener() {
                        @Override
                        public void onNegativeButton(Dialog dialog) {
                            DeleteUser(list.get(position).getUserId());
                        }
                    });
                    customDialog.show();
                }
                mItemClickQuickAction.dismiss();
            }
        });
    }

    // 移除
    private void DeleteUser(String userId) {
        // Posts with tag 1611. optionId is the stored account's id, communityId is id, and userId
        // is the member to remove.
        RequestParams request = new RequestParams();
        request.put("optionId", PersistentUtil.loadAccount(mContext).getUserid());
        request.put("communityId", id);
        request.put("userId", userId);
        RequestManager.getInstance().postObject("api/community/item/user/remove", request, this, 1611);

    }

    // 设置管理
    private void RoleUser(String userId, String role) {
        // Shows the progress bar, which the 1612 response hides, and posts the member's new role
        // as a string.
        showProgressBar("", true, false);
        RequestParams request = new RequestParams();
        request.put("optionId", PersistentUtil.loadAccount(mContext).getUserid());
        request.put("communityId", id);
        request.put("userId", userId);
        request.put("role", role);
        RequestManager.getInstance().postObject("api/community/item/user/role", request, this, 1612);
    }

    /**
     * Rows of whichever list is visible. Page 1 replaces it with the response's list and later
     * pages are appended. Every click and popup handler indexes it by position.
     */
    List<Campus_User_ListData.ResultBean.CommunityUserListBean> list = new ArrayList<>();
    /**
     * Starts at 1. Refresh resets it and load-more increments it. A list response that fails or
     * lacks a result list steps it back when it is above 1.
     */
    private int page = 1;
    /**
     * True until the first list response, and again from each load-more until its response. While
     * true, that response hides the progress bar and member long presses are ignored.
     */
    private boolean isFlag = true;
    @Override
    protected void initData() {
        super.initData();
        // Each call shows the progress bar; the 1608 handler hides it either at once or after a
        // one-second delay.
        showProgressBar("", true, false);
        RequestParams request = new RequestParams();
        request.put("userId", userId);
        request.put("id", id);
        request.put("pageIndex", "" + page);
        RequestManager.getInstance().getObject("api/community/users", request, this, 1608);
    }



    @Override
    public void onSuccess(String response, Map<String, String> headers, String url, int actionId) {
        super.onSuccess(response, headers, url, actionId);
        switch (actionId) {
            case 1608:
                // Only the first response after isFlag was set hides the bar here and clears the
                // flag.
                if (isFlag){
                    hideProgressBar();
                    isFlag = false;
                }
                // The stored response is replaced only by a 200 response with a result, and
                // initPopTwo reads the role from it.
                Campus_User_ListData listData = new Gson().fromJson(response, Campus_User_ListData.class);
                if (listData.getStatusCode() == 200 && listData.getResult() != null) {
                    campus_user_listData = listData;
                }
                if (listData.getStatusCode() != 200 || listData.getResult() == null
                        || listData.getResult().getCommunityUserList() == null) {
                    hideProgressBar();
                    campus_attention_refresh.loadMoreComplete();
                    campus_attention_refresh.refreshComplete();
                    if (page > 1)
                        page--;
                }

                // Example: a refresh at page 1 returning three rows replaces list and closes the
                // header after one second. A load-more at page 2 returning two rows then makes
                // list five long and closes the footer at once.
                if (listData.getStatusCode() == 200) {
                    if (listData.getResult() != null) {
                        if (campus_user_listData.getResult().getCommunityUserList() != null) {
                            if (campus_user_listData.getResult().getCommunityUserList().size()>0){
                                if (page == 1) {
                                    list = campus_user_listData.getResult().getCommunityUserList();
                                    campus_attention_refresh.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            hideProgressBar();

                                            if (campus_attention_refresh != null)
                                                campus_attention_refresh.refreshComplete();


                                        }
                                    }, 1000);

                                }else {
                                    list.addAll(campus_user_listData.getResult().getCommunityUserList());
                                    campus_attention_refresh.loadMoreComplete();
                                }
                                // Roles 1 and 2 show the member list and roles 0 and 3 the plain
                                // list. Any other role leaves both views and adapters as they
                                // were.
                                if (campus_user_listData.getResult().getRole()==1){
                                    communityMember_lv.setVisibility(View.VISIBLE);
                                    campus_attention_lv.setVisibility(View.GONE);
                                    sheChang();
                                    community_memberAdapter.setDataRole(list,campus_user_listData.getResult().getRole());
                                }else if (campus_user_listData.getResult().getRole()==2){
                                    communityMember_lv.setVisibility(View.VISIBLE);
                                    campus_attention_lv.setVisibility(View.GONE);
                                    sheChang();
                                    community_memberAdapter.setDataRole(list,campus_user_listData.getResult().getRole());
                                }else if (campus_user_listData.getResult().getRole()==3){
                                    communityMember_lv.setVisibility(View.GONE);
                                    campus_attention_lv.setVisibility(View.VISIBLE);
                                    puTong();
                                    campus_attentionAdapter.setData(list);
                                }else if (campus_user_listData.getResult().getRole()==0){
                                    communityMember_lv.setVisibility(View.GONE);
                                    campus_attention_lv.setVisibility(View.VISIBLE);
                                    puTong();
                                    campus_attentionAdapter.setData(list);
                                }


                            }else {
                                // An empty page closes the progress bar and both indicators but
                                // keeps list. A non-200 status, a null result or a null list
                                // closes them above and steps a load-more page back.
                                hideProgressBar();
                                campus_attention_refresh.loadMoreComplete();
                                campus_attention_refresh.refreshComplete();
                            }
                        }
                    }
                }


                break;

            case 1611:
                // On a non-200 status only a toast is shown and the current list is kept.
                Result_Data resultData2 = new Gson().fromJson(response, Result_Data.class);
                if (resultData2.getStatusCode() == 200) {


                   ViewUtils.showShortToast("移除成功！");

                    // Reloads from page 1.
                    page = 1;
                    initData();


                } else ViewUtils.showShortToast("移除失败");

                    break;

            case 1612:
                // Hides the bar opened by RoleUser. On success it reloads page 1, the same way a
                // removal does.
                hideProgressBar();
                Result_Data resultData3 = new Gson().fromJson(response, Result_Data.class);
                if (resultData3.getStatusCode() == 200) {


                    ViewUtils.showShortToast("设置成功！");

                    page = 1;
                    initData();


                } else ViewUtils.showShortToast("设置失败");

                break;
            case 999:
                hideProgressBar();
                // On 200 it refetches page 1 and toasts the result's text; any other status shows
                // nothing.
                Result_Data data = new Gson().fromJson(response, Result_Data.class);
                if (data.getStatusCode() == 200) {
                    page = 1;
                    initData();
                    ViewUtils.showShortToast("" + data.getResult().toString());
                }

                break;

            default:
                break;
        }
    }

    @Override
    public void onFailure(String strErrmsg, String url, int actionId) {
        super.onFailure(strErrmsg, url, actionId);
        // For the request id named by this constant, page is stepped back when it is above 1,
        // undoing a load-more's increment; page 1 is never lowered.
        if (actionId == AppContant.GET_HOME_CAMPUS_USERLIST_ID && page > 1)
            page--;
    }

    @OnClick(R.id.campus_attention_back_tv)
    void Back() {
        finish();
    }
}
