/*
 * Shows one message-board entry with its paged list of replies, and lets a logged-in user post a
 * reply or report the entry. initView reads the entry id from the intent and sets up the refresh
 * layout, whose refresh and load-more callbacks adjust page and call initData; it then wires the
 * reply list. initData sends request 1206 for the current page, and onSuccess fills the header
 * views, then replaces or extends list depending on page and hands it to the adapter. Replies go
 * out as request 1207 and reports as 996, both handled in onSuccess, and a successful reply
 * reloads page 1. type and resultBean, set by taps on the list or edit box, decide whom a reply
 * targets.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.author;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.zentaro.project.ncwx.ningchenwenxue.R;
import com.zentaro.project.ncwx.ningchenwenxue.app.AppContant;
import com.zentaro.project.ncwx.ningchenwenxue.model.Author_MessageBoard_Detail_ListData;
import com.zentaro.project.ncwx.ningchenwenxue.model.Result_Data;
import com.zentaro.project.ncwx.ningchenwenxue.net.RequestManager;
import com.zentaro.project.ncwx.ningchenwenxue.net.RequestParams;
import com.zentaro.project.ncwx.ningchenwenxue.ui.author.adapeter.Author_MessageBoardDetail_Adapter;
import com.zentaro.project.ncwx.ningchenwenxue.ui.base.BaseActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.login.LoginActivity;
import com.zentaro.project.ncwx.ningchenwenxue.utils.PersistentUtil;
import com.zentaro.project.ncwx.ningchenwenxue.utils.StringUtils;
import com.zentaro.project.ncwx.ningchenwenxue.utils.ViewUtils;
import com.zentaro.project.ncwx.ningchenwenxue.view.Comment_Toast;
import com.zentaro.project.ncwx.ningchenwenxue.view.Refresh_FooterView;
import com.zentaro.project.ncwx.ningchenwenxue.view.Refresh_HeaderView;
import com.zentaro.project.ncwx.ningchenwenxue.view.noscrollview.NoScrollListView;
import com.zentaro.project.ncwx.ningchenwenxue.view.popup.CommentReportPopup;
import com.zentaro.project.ncwx.ningchenwenxue.view.refreshview.refreshlayout.QRefreshLayout;
import com.zentaro.project.ncwx.ningchenwenxue.view.refreshview.refreshlayout.listener.RefreshHandler;
import com.zentaro.project.ncwx.ningchenwenxue.view.scroll.MyScrollView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

//留言板详情
public class Author_MessageBoard_DetailActivity extends BaseActivity {

    @Bind(R.id.author_messageBoard_detail_refresh)
    QRefreshLayout author_messageBoard_detail_refresh;
    Refresh_HeaderView refresh_headerView;
    Refresh_FooterView refresh_footerView;
    /**
     * page is 1-based. It is raised before a load-more request and lowered again when that request
     * fails or returns no usable result, so the same page is asked for on the next pull.
     */
    private int page = 1;
    @Bind(R.id.author_messageBoard_detail_sv)
    MyScrollView author_messageBoard_detail_sv;
    @Bind(R.id.author_messageBoard_detail_name)
    TextView author_messageBoard_detail_name;
    @Bind(R.id.author_messageBoard_detail_img)
    CircleImageView author_messageBoard_detail_img;
    @Bind(R.id.author_messageBoard_detail_time)
    TextView author_messageBoard_detail_time;
    @Bind(R.id.author_messageBoard_detail_content)
    TextView author_messageBoard_detail_content;
    @Bind(R.id.author_messageBoard_detail_comment_layout)
    RelativeLayout author_messageBoard_detail_comment_layout;
    @Bind(R.id.author_messageBoard_detail_ed)
    EditText author_messageBoard_detail_ed;
    @Bind(R.id.author_messageBoard_detail_commentNumber)
    TextView author_messageBoard_detail_commentNumber;
    @Bind(R.id.author_messageBoard_detail_huiFu)
    TextView author_messageBoard_detail_huiFu;
    Author_MessageBoardDetail_Adapter author_messageBoard_detail_adapter;
    /**
     * list holds every reply loaded so far. Page 1 replaces it with the response's list, and later
     * pages append to it.
     */
    private List<Author_MessageBoard_Detail_ListData.ResultBean.ReplyListBean> list = new ArrayList<>();

    @Bind(R.id.book_comment_detail_layout)
    RelativeLayout book_comment_detail_layout;

    @Bind(R.id.author_messageBoard_detail_lv)
    NoScrollListView author_messageBoard_detail_lv;

    /**
     * id is the entry id from the intent, sent as leaveId in list and reply requests and as ObjId
     * in reports.
     */
    private String id;
    @Override
    protected int initLayout() {
        return R.layout.activity_author__message_board__detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // When the intent lacks an "id" extra, getStringExtra yields null, so id is empty only
        // when there is no intent at all.
        if (getIntent()!=null){
            id = getIntent().getStringExtra("id");
        }else {
            id = "";
        }
        /**
         * 用户id
         */
        if (PersistentUtil.loadAccount(mContext)!=null){
            userId = PersistentUtil.loadAccount(mContext).getUserid();
        }else {
            userId = "00000000-0000-0000-0000-000000000000";
        }


        refresh_headerView = new Refresh_HeaderView(mContext);
        refresh_footerView = new Refresh_FooterView(mContext);
        author_messageBoard_detail_refresh.setHeaderView(refresh_headerView);
        author_messageBoard_detail_refresh.setFooterView(refresh_footerView);
        refresh_headerView.setLayuoutColor();
        author_messageBoard_detail_refresh.setLoadMoreEnable(true);
        author_messageBoard_detail_refresh.seRefreshMoreEnable(true);
        author_messageBoard_detail_refresh.setHeaderView(refresh_headerView);
        // Pulling down resets to page 1 and reloads. Pulling up advances page and sets DialogFlag,
        // so onSuccess also ends the load-more state and hides the progress bar.
        author_messageBoard_detail_refresh.setRefreshHandler(new RefreshHandler() {
            @Override
            public void onRefresh(QRefreshLayout refresh) {
                page = 1;
                initData();
            }

            @Override
            public void onLoadMore(QRefreshLayout refresh) {
                page++;
                DialogFlag = true;
                initData();
            }
        });
        initLv();
    }


    /**
     * Tapping a reply sets type 2 and keeps that reply in resultBean, so the next submit answers
     * its author. Tapping the edit box sets type 1, which answers the entry itself. Whichever was
     * tapped last decides the target of Reply_Comment.
     */
    private void initLv() {
        author_messageBoard_detail_adapter = new Author_MessageBoardDetail_Adapter();
        author_messageBoard_detail_lv.setAdapter(author_messageBoard_detail_adapter);
        author_messageBoard_detail_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes list directly, which lines up with the adapter's rows because
                // setData is always given this same list.
                author_messageBoard_detail_ed.setHint("回复"+list.get(position).getAuthorName()+" : ");
                ViewUtils.showSoftInputFromWindow(Author_MessageBoard_DetailActivity.this, author_messageBoard_detail_ed);
                resultBean = list.get(position);
                type = 2;
            }
        });
        author_messageBoard_detail_ed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                author_messageBoard_detail_ed.setHint("回复此评论 : ");
                type = 1;
            }
        });
    }



    @Override
    protected void initData() {
        super.initData();
        // onSuccess hides this bar. On page 1 with replies, it does so only after a one-second
        // delay that also ends the pull-to-refresh animation.
        showProgressBar("",true,false);
        RequestParams request = new RequestParams();
        request.put("leaveId",id);
        // pageIndex is sent as a string; for example, the second load-more after a refresh sends
        // "3".
        request.put("pageIndex",""+page);
        RequestManager.getInstance().getObject("api/author/leave/info", request, this, 1206);
    }

    private Author_MessageBoard_Detail_ListData author_messageBoard_detail_listData;
    private String userId;
    @Override
    public void onSuccess(String response, Map<String, String> headers, String url, int actionId) {
        super.onSuccess(response, headers, url, actionId);
        switch (actionId){
            case 1206:
                // Gson maps the whole response, and getResult() supplies both the entry header and
                // the current page of replies.
                author_messageBoard_detail_listData = new Gson().fromJson(response,Author_MessageBoard_Detail_ListData.class);
                // When the status is not 200 or result is null, the else branch hides the
                // progress bar, completes the refresh and steps a load-more page back.
                if (author_messageBoard_detail_listData.getStatusCode() == 200  && author_messageBoard_detail_listData.getResult()!=null){
                    Glide.with(mContext).load(author_messageBoard_detail_listData.getResult().getUserImage()).error(R.mipmap.empty_touxiang).into(author_messageBoard_detail_img);
                    author_messageBoard_detail_name.setText(""+author_messageBoard_detail_listData.getResult().getAuthorName());
                    author_messageBoard_detail_time.setText(""+author_messageBoard_detail_listData.getResult().getLeaveTime());
                    author_messageBoard_detail_content.setText(""+author_messageBoard_detail_listData.getResult().getContent());
                    author_messageBoard_detail_commentNumber.setText(""+author_messageBoard_detail_listData.getResult().getReplyCount());
                    author_messageBoard_detail_huiFu.setText("共"+author_messageBoard_detail_listData.getResult().getReplyCount()+"条回复");

                    // An empty reply page leaves list and the adapter as they were and only ends
                    // the refresh animation; the load-more state is ended by the DialogFlag block
                    // below.
                    if (author_messageBoard_detail_listData.getResult().getReplyList().size() > 0){
                        if (page == 1){
                            author_messageBoard_detail_refresh.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    hideProgressBar();
                                    if (author_messageBoard_detail_refresh!=null)
                                        author_messageBoard_detail_refresh.refreshComplete();
                                }
                            },1000);
                            // Page 1 takes the response's own list object, so later pages append
                            // into that object.
                            list = author_messageBoard_detail_listData.getResult().getReplyList();
                        }else {
                            list.addAll(author_messageBoard_detail_listData.getResult().getReplyList());
                            author_messageBoard_detail_refresh.loadMoreComplete();
                        }
                        author_messageBoard_detail_adapter.setData(list);
                    }else {
                        hideProgressBar();
                        author_messageBoard_detail_refresh.refreshComplete();
                    }
                    // DialogFlag is set only by onLoadMore, so this ends one load-more cycle per
                    // response and clears the flag for the next one.
                    if (DialogFlag){
                        hideProgressBar();
                        DialogFlag = false;
                        author_messageBoard_detail_refresh.loadMoreComplete();
                    }

                }else {
                    hideProgressBar();
                    DialogFlag = false;
                    author_messageBoard_detail_refresh.refreshComplete();
                    author_messageBoard_detail_refresh.loadMoreComplete();
                    if (page > 1)
                        page--;
                }

                break;
            // A successful reply clears the input and reloads from page 1, so the new reply and
            // the updated count appear. A non-200 status only hides the progress bar.
            case 1207:
                hideProgressBar();
                Result_Data result_data = new Gson().fromJson(response,Result_Data.class);
                if (result_data.getStatusCode() == 200){
                    ViewUtils.showShortToast("评论成功！");
                    author_messageBoard_detail_ed.setText("");
                    page = 1;
                    initData();
                }

                break;
            // Report result: the server's message is shown as a toast on status 200, and nothing
            // is shown otherwise.
            case 996:
                hideProgressBar();
                Result_Data result_data2 = new Gson().fromJson(response,Result_Data.class);
                if (result_data2.getStatusCode() == 200 ){
                    ViewUtils.showShortToast(""+result_data2.getMessage());
                }
                break;
        }
    }

    @Override
    public void onFailure(String strErrmsg, String url, int actionId) {
        super.onFailure(strErrmsg, url, actionId);
        // Only failures whose actionId equals AppContant.GET_AUTHOR_MESSAGEBOARDDETAIL_ID step
        // page back, undoing the increment made by onLoadMore; page never drops below 1.
        if (actionId == AppContant.GET_AUTHOR_MESSAGEBOARDDETAIL_ID && page > 1)
            page--;
    }



    /**
     * 作者回复评论
     */
    @OnClick(R.id.comment_detail_sendMessage)
    void sengMessage(){
        Reply_Comment();
    }
    /**
     * type starts at 1 and is changed only by the taps wired in initLv.
     */
    private int type = 1;

    /**
     * 提交回复评论
     */
    private void Reply_Comment() {
        // Without a saved account, the user is sent to LoginActivity and nothing is submitted.
        // Text that StringUtils.isBlank rejects shows Comment_Toast instead of sending.
        if (PersistentUtil.loadAccount(mContext)!=null){
            if (StringUtils.isBlank(author_messageBoard_detail_ed.getText().toString())){
                Comment_Toast comment_toast = new Comment_Toast(this);
                comment_toast.show();
            }else {
                showProgressBar(getResources().getString(R.string.submit_in),true,true);
                RequestParams request = new RequestParams();
                //1.评论评论人，需要传一个000000000000000000  2.回复评论人，需要传评论人的id
                if (type == 1){
                    request.put("replyId","00000000-0000-0000-0000-000000000000");
                }else if (type == 2){
                    // resultBean was stored by the same list tap that set type 2, so it is the
                    // reply being answered.
                    request.put("replyId",resultBean.getUserId());
                }

                // content is sent exactly as typed, without trimming.
                request.put("userId",PersistentUtil.loadAccount(mContext).getUserid());
                request.put("leaveId",id);
                request.put("content",author_messageBoard_detail_ed.getText().toString());
                RequestManager.getInstance().postObject("api/author/leave/reply", request, this, 1207);
            }
        }else {
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
        }

    }
    private Author_MessageBoard_Detail_ListData.ResultBean.ReplyListBean resultBean;
    private boolean DialogFlag = false;

    @OnClick(R.id.author_messageBoard_detail_back_tv)
    void Back(){
        finish();
    }

    @OnClick(R.id.comment_detail_report)
    void Go_PopupReport(){
        // The popup is anchored on book_comment_detail_layout, and its listener receives the
        // chosen report category as an int and forwards it to Sumbit_Report.
        ViewUtils.showReportCommentPopupWindow(this, book_comment_detail_layout, 1, new CommentReportPopup.OnStringChangeListener() {
            @Override
            public void StringChange(int string) {
                Sumbit_Report(string);
            }
        });
    }

    /**
     * string is the category picked in the popup and is sent as ObjClass. Users who are not logged
     * in are sent to LoginActivity instead, and no report is made.
     */
    private void Sumbit_Report(int string) {
        if (PersistentUtil.loadAccount(mContext)!=null){
            showProgressBar(getResources().getString(R.string.submit_in),true,true);
            RequestParams requestParams = new RequestParams();
            requestParams.put("ObjType","1");
            requestParams.put("ObjId",id);
            requestParams.put("ObjClass",""+string);
            // The author id is sent only once a 1206 response with a non-null result has arrived.
            // OptionId is the reporting user.
            if (author_messageBoard_detail_listData != null && author_messageBoard_detail_listData.getResult() != null){
                requestParams.put("UserId",author_messageBoard_detail_listData.getResult().getAuthorId());
            }
            requestParams.put("OptionId",PersistentUtil.loadAccount(mContext).getUserid());
            RequestManager.getInstance().postObject("api/report/obj", requestParams, this, 996);
        }else {
            Intent intent = new Intent(this,LoginActivity.class);
            startActivity(intent);
        }
    }

}
