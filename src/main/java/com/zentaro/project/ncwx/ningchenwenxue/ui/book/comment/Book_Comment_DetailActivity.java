/*
 * Shows one comment with its header (author, time, content, like and reply counts, and a row of
 * liker avatars) and a paged list of replies, and lets the user reply, like, unlike and report it.
 * initView reads the article id and user id and wires the refresh layout and the list. initData
 * then sends the header request (action 1114) and a list page request (1115). Every response comes
 * back through onSuccess, which dispatches on the action id and updates the shared state: page,
 * list, type, resultBean and the cached header data. flagOne and flagTwo record that the header
 * and list succeeded, and only when both are set does onSuccess scroll to the top and schedule the
 * end of the refresh.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.book.comment;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.zentaro.project.ncwx.ningchenwenxue.R;
import com.zentaro.project.ncwx.ningchenwenxue.app.AppContant;
import com.zentaro.project.ncwx.ningchenwenxue.model.Book_CommentDetail_titleData;
import com.zentaro.project.ncwx.ningchenwenxue.model.Book_Comment_Detail_ListData;
import com.zentaro.project.ncwx.ningchenwenxue.model.Result_Data;
import com.zentaro.project.ncwx.ningchenwenxue.net.RequestManager;
import com.zentaro.project.ncwx.ningchenwenxue.net.RequestParams;
import com.zentaro.project.ncwx.ningchenwenxue.ui.author.Author_InfoActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.base.BaseActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.book.comment.adapter.Book_CommentDetail_Adapter;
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

public class Book_Comment_DetailActivity extends BaseActivity {

    /**
     * page starts at 1. It is reset to 1 on pull-down and after a successful reply, raised by one
     * on each load-more, and lowered by one when a later page fails.
     */
    private int page = 1;   //评论列表页码
    /**
     * flagOne is set when a 1114 response has status 200. flagTwo is set when a 1115 response has
     * status 200 and a non-null result. Both are cleared together at the end of onSuccess.
     */
    private boolean flagOne = false;
    private boolean flagTwo = false;
    private String userId;  //用户Id
    private String id;   //文章ID
    /**
     * list is replaced on page 1 and appended to on later pages. Item clicks index into it by
     * position, so it must hold the same items the adapter shows.
     */
    private List<Book_Comment_Detail_ListData.ResultBean> list = new ArrayList<>();  //评论列表
    /**
     * DialogFlag is true only between a load-more request and its list response. It tells the 1115
     * branch to hide the progress bar and end load-more.
     */
    private boolean DialogFlag = false;
    /**
     * type is set to 2 by a reply item click and to 1 by a tap on the input. It stays 0 until one
     * of these happens, and with type 0 Reply_Comment sends no replyId.
     */
    private int type;   //1直接评论，2回复评论
    /**
     * resultBean holds the reply item clicked last. Its user id is sent as replyId when type is 2.
     */
    private Book_Comment_Detail_ListData.ResultBean resultBean;  //单个评论对象
    /**
     * Holds the last parsed header response. The like and unlike handlers adjust its counts, and
     * isZan reads its like state.
     */
    private Book_CommentDetail_titleData book_commentDetail_titleData; //头部数据实体类
    Book_CommentDetail_Adapter book_commentDetail_adapter;

    @Bind(R.id.book_commentDetail_refresh)
    QRefreshLayout book_commentDetail_refresh;
    @Bind(R.id.book_commentDetail_sv)
    MyScrollView book_commentDetail_sv;
    @Bind(R.id.book_commentDetail_name)
    TextView book_commentDetail_name;
    @Bind(R.id.book_commentDetail_img)
    CircleImageView book_commentDetail_img;
    @Bind(R.id.book_commentDetail_time)
    TextView book_commentDetail_time;
    @Bind(R.id.book_commentDetail_content)
    TextView book_commentDetail_content;
    @Bind(R.id.book_commentDetail_zhangjie)
    TextView book_commentDetail_zhangjie;
    @Bind(R.id.book_commentDetail_zan_layout)
    RelativeLayout book_commentDetail_zan_layout;
    @Bind(R.id.book_commentDetail_zan)
    ImageView book_commentDetail_zan;
    @Bind(R.id.book_commentDetail_unZan)
    ImageView book_commentDetail_unZan;
    @Bind(R.id.book_commentDetail_zanNumber)
    TextView book_commentDetail_zanNumber;
    @Bind(R.id.book_commentDetail_comment_layout)
    RelativeLayout book_commentDetail_comment_layout;
    @Bind(R.id.book_commentDetail_ed)
    EditText book_commentDetail_ed;
    @Bind(R.id.book_commentDetail_commentNumber)
    TextView book_commentDetail_commentNumber;
    @Bind(R.id.book_commentDetail_zanGuo)
    TextView book_commentDetail_zanGuo;
    @Bind(R.id.book_commentDetail_huiFu)
    TextView book_commentDetail_huiFu;
    @Bind(R.id.book_commentDetail_lv)
    NoScrollListView book_commentDetail_lv;
    @Bind(R.id.book_comment_zan_img_group)
    RadioGroup book_comment_zan_img_group;
    @Bind(R.id.book_comment_detail_layout)
    RelativeLayout book_comment_detail_layout;
    /**
     * The header and footer views are created in initView and attached to the refresh layout.
     */
    Refresh_HeaderView refresh_headerView;
    Refresh_FooterView refresh_footerView;

    @Override
    protected int initLayout() {
        return R.layout.activity_book__comment__detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Without an intent the article id is empty, and every request still goes out with it.
        if (getIntent() != null) {
            id = getIntent().getStringExtra("id"); //文章id
        } else {
            id = "";
        }
        if (PersistentUtil.loadAccount(mContext) != null) {
            userId = PersistentUtil.loadAccount(mContext).getUserid();  //用户ID
        } else {
            // With no saved account, a fixed id string is sent as userId for the header request.
            // Reply, like, unlike and report check loadAccount again instead of relying on this
            // field.
            userId = "00000000-0000-0000-0000-000000000000";
        }
        refresh_headerView = new Refresh_HeaderView(mContext);
        refresh_footerView = new Refresh_FooterView(mContext);
        book_commentDetail_refresh.setHeaderView(refresh_headerView);
        book_commentDetail_refresh.setFooterView(refresh_footerView);
        refresh_headerView.setLayuoutColor();
        // These two calls enable both pull-up load-more and pull-down refresh on the layout.
        book_commentDetail_refresh.setLoadMoreEnable(true);
        book_commentDetail_refresh.seRefreshMoreEnable(true);
        // Keeps the header view set and coloured a few lines above attached, as held in
        // refresh_headerView.
        book_commentDetail_refresh.setHeaderView(refresh_headerView);
        // Pull-down reloads both the header and page 1 of the list. Pull-up requests only the next
        // list page.
        book_commentDetail_refresh.setRefreshHandler(new RefreshHandler() {
            @Override
            public void onRefresh(QRefreshLayout refresh) {
                // page is reset first so that the LoadCommentData call inside initData asks for
                // page 1, and the 1115 branch then replaces the list instead of appending.
                page = 1;
                initData();  //刷新请求列表数据
            }

            @Override
            public void onLoadMore(QRefreshLayout refresh) {
                // page is raised before the request is sent. If the request fails, the 1115
                // failure path or onFailure lowers it again so the next pull retries the same
                // page.
                page++;
                DialogFlag = true;
                LoadCommentData();  //获取评论列表接口
            }
        });
        // initLv creates the adapter before any list response can reach
        // book_commentDetail_adapter.setData.
        initLv();
    }

    /**
     * Sets up reply targeting. Tapping a list item makes the next send a reply to that item (type
     * 2), and tapping the input makes it a direct comment (type 1).
     */
    private void initLv() {
        book_commentDetail_adapter = new Book_CommentDetail_Adapter();
        book_commentDetail_lv.setAdapter(book_commentDetail_adapter);
        book_commentDetail_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            /**
             * 点击单个评论项，hint为"回复xxx"
             * */
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes list directly. This only holds while the adapter and list
                // contain the same items, and both are set together in the 1115 branch.
                book_commentDetail_ed.setHint("回复" + list.get(position).getAuthorName() + " : ");
                ViewUtils.showSoftInputFromWindow(Book_Comment_DetailActivity.this, book_commentDetail_ed);
                resultBean = list.get(position);
                type = 2;
            }
        });
        book_commentDetail_ed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the input sets type 1 even after an item was chosen, so the next send
                // goes out with the fixed replyId of a direct comment.
                book_commentDetail_ed.setHint("回复此评论 : ");
                type = 1;
            }
        });
    }

    /**
     * The header and list requests are sent together, and their responses can arrive in either
     * order; flagOne and flagTwo exist for that reason. The progress bar shown here is hidden by
     * the list branch or by the block at the end of onSuccess.
     */
    @Override
    protected void initData() {
        super.initData();
        showProgressBar("", true, false);
        RequestParams request = new RequestParams();
        request.put("userId", userId);
        request.put("id", id);
        // Action 1114 sends the response to the header branch of onSuccess.
        RequestManager.getInstance().getObject("api/evaluate/iteminfo", request, this, 1114);   //头部数据
        LoadCommentData(); //评论列表
    }

    /**
     * 刷新头部数据
     */
    private void RefreshTitleData() {
        RequestParams request = new RequestParams();
        request.put("userId", userId);
        request.put("id", id);
        RequestManager.getInstance().getObject("api/evaluate/iteminfo", request, this, 1114);   //头部数据
    }

    /**
     * 加载评论列表数据
     */
    private void LoadCommentData() {
        // The current page is sent as text. Callers set page before calling.
        RequestParams request = new RequestParams();
        request.put("pageIndex", "" + page);
        request.put("id", id);
        // Action 1115 sends the response to the list branch of onSuccess.
        RequestManager.getInstance().getObject("api/evaluate/item/reply", request, this, 1115);  //评论列表
    }

    /**
     * 回复评论
     */
    private void Reply_Comment() {
        // Needs a saved account. Without one it opens the login screen and sends nothing.
        if (PersistentUtil.loadAccount(mContext) != null) {
            // Blank input shows Comment_Toast and sends no request.
            if (StringUtils.isBlank(book_commentDetail_ed.getText().toString())) {
                Comment_Toast comment_toast = new Comment_Toast(this);
                comment_toast.show();
            } else {
                showProgressBar(getResources().getString(R.string.submit_in), true, true);
                RequestParams request = new RequestParams();
                // type 1 sends a fixed replyId and type 2 sends the clicked item's user id. With
                // type 0 neither branch runs and no replyId is added.
                if (type == 1) {
                    request.put("replyId", "00000000-0000-0000-0000-000000000000");
                } else if (type == 2) {
                    request.put("replyId", resultBean.getUserId());
                }
                request.put("userId", PersistentUtil.loadAccount(mContext).getUserid());  //用户Id
                request.put("postId", id);  //文章Id
                request.put("content", book_commentDetail_ed.getText().toString());   //内容
                // Action 1116 sends the response to the reply branch, which clears the input and
                // reloads from page 1.
                RequestManager.getInstance().postObject("api/evaluate/reply", request, this, 1116);
            }
        } else {
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
        }
    }

    /**
     * 为头像添加事件
     */
    private void initGroup(final Book_CommentDetail_titleData book_commentDetail_titleData) {
        // Rebuilds the liker avatar row each time header data arrives. Clearing it first keeps
        // repeated refreshes from stacking duplicate avatars.
        book_comment_zan_img_group.removeAllViews();   //先移除所有view
        DisplayMetrics metric = new DisplayMetrics();   //获取屏幕密度
        getWindowManager().getDefaultDisplay().getMetrics(metric);  //获取手机配置
        // Below 320 dpi, avatars are 45x45 with a 15 left margin, capped at 7. Otherwise they are
        // 90x90 with a 30 margin, capped at 8. These sizes are raw pixels. For example, 10 likers
        // at 480 dpi give 8 avatars, and 5 likers at 240 dpi give 5.
        if (metric.densityDpi < 320) {
            //低密度
            if (book_commentDetail_titleData.getResult().getApplaudItem().size() <= 7) {
                for (int i = 0; i < book_commentDetail_titleData.getResult().getApplaudItem().size(); i++) {
                    // The first avatar gets no left margin, so the row starts flush. Every later
                    // avatar gets the gap.
                    if (i == 0) {
                        final ImageView imageView = new ImageView(this);
                        RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(45, 45);
                        imageView.setLayoutParams(params);
                        Glide.with(Book_Comment_DetailActivity.this).load(book_commentDetail_titleData.getResult().getApplaudItem().get(i).getUserHeadImage()).error(R.mipmap.empty_touxiang).into(imageView);
                        imageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The first avatar's handler reads index 0 directly, so it needs
                                // no copied index.
                                goAuthorInfo(book_commentDetail_titleData.getResult().getApplaudItem().get(0).getUserId());
                            }
                        });
                        book_comment_zan_img_group.addView(imageView);
                    } else {
                        final ImageView imageView = new ImageView(this);
                        RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(45, 45);
                        params.setMargins(15, 0, 0, 0);
                        imageView.setLayoutParams(params);
                        Glide.with(Book_Comment_DetailActivity.this).load(book_commentDetail_titleData.getResult().getApplaudItem().get(i).getUserHeadImage()).error(R.mipmap.empty_touxiang).into(imageView);
                        // i changes on each loop pass, so the anonymous listener cannot capture
                        // it. finalI holds this pass's index for the click.
                        final int finalI = i;
                        imageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                goAuthorInfo(book_commentDetail_titleData.getResult().getApplaudItem().get(finalI).getUserId());
                            }
                        });
                        book_comment_zan_img_group.addView(imageView);
                    }
                }
            } else {
                // More likers than the cap: only the first 7 are shown, and the rest are dropped
                // from the row.
                for (int i = 0; i < 7; i++) {
                    if (i == 0) {
                        final ImageView imageView = new ImageView(this);
                        RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(45, 45);
                        imageView.setLayoutParams(params);
                        Glide.with(Book_Comment_DetailActivity.this).load(book_commentDetail_titleData.getResult().getApplaudItem().get(i).getUserHeadImage()).error(R.mipmap.empty_touxiang).into(imageView);
                        imageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                goAuthorInfo(book_commentDetail_titleData.getResult().getApplaudItem().get(0).getUserId());
                            }
                        });
                        book_comment_zan_img_group.addView(imageView);
                    } else {
                        final ImageView imageView = new ImageView(this);
                        RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(45, 45);
                        params.setMargins(15, 0, 0, 0);
                        imageView.setLayoutParams(params);
                        Glide.with(Book_Comment_DetailActivity.this).load(book_commentDetail_titleData.getResult().getApplaudItem().get(i).getUserHeadImage()).error(R.mipmap.empty_touxiang).into(imageView);
                        final int finalI = i;
                        imageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                goAuthorInfo(book_commentDetail_titleData.getResult().getApplaudItem().get(finalI).getUserId());
                            }
                        });
                        book_comment_zan_img_group.addView(imageView);
                    }
                }
            }
        } else {
            //高密度
            if (book_commentDetail_titleData.getResult().getApplaudItem().size() <= 8) {
                for (int i = 0; i < book_commentDetail_titleData.getResult().getApplaudItem().size(); i++) {
                    // Here finalI is declared before the branch. The effect is the same as in the
                    // low-density loops.
                    final int finalI = i;
                    if (i == 0) {
                        final ImageView imageView = new ImageView(this);
                        RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(90, 90);
                        imageView.setLayoutParams(params);
                        Glide.with(Book_Comment_DetailActivity.this).load(book_commentDetail_titleData.getResult().getApplaudItem().get(i).getUserHeadImage()).error(R.mipmap.empty_touxiang).into(imageView);
                        imageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                goAuthorInfo(book_commentDetail_titleData.getResult().getApplaudItem().get(0).getUserId());
                            }
                        });
                        book_comment_zan_img_group.addView(imageView);
                    } else {
                        final ImageView imageView = new ImageView(this);
                        RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(90, 90);
                        params.setMargins(30, 0, 0, 0);
                        imageView.setLayoutParams(params);
                        Glide.with(Book_Comment_DetailActivity.this).load(book_commentDetail_titleData.getResult().getApplaudItem().get(i).getUserHeadImage()).error(R.mipmap.empty_touxiang).into(imageView);
                        imageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                goAuthorInfo(book_commentDetail_titleData.getResult().getApplaudItem().get(finalI).getUserId());
                            }
                        });
                        book_comment_zan_img_group.addView(imageView);
                    }
                }
            } else {
                // The high-density cap is 8, so only the first 8 likers get an avatar.
                for (int i = 0; i < 8; i++) {
                    final int finalI = i;
                    if (i == 0) {
                        final ImageView imageView = new ImageView(this);
                        RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(90, 90);
                        imageView.setLayoutParams(params);
                        Glide.with(Book_Comment_DetailActivity.this).load(book_commentDetail_titleData.getResult().getApplaudItem().get(i).getUserHeadImage()).error(R.mipmap.empty_touxiang).into(imageView);
                        imageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                goAuthorInfo(book_commentDetail_titleData.getResult().getApplaudItem().get(0).getUserId());
                            }
                        });
                        book_comment_zan_img_group.addView(imageView);
                    } else {
                        final ImageView imageView = new ImageView(this);
                        RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(90, 90);
                        params.setMargins(30, 0, 0, 0);
                        imageView.setLayoutParams(params);
                        Glide.with(Book_Comment_DetailActivity.this).load(book_commentDetail_titleData.getResult().getApplaudItem().get(i).getUserHeadImage()).error(R.mipmap.empty_touxiang).into(imageView);
                        imageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                goAuthorInfo(book_commentDetail_titleData.getResult().getApplaudItem().get(finalI).getUserId());
                            }
                        });
                        book_comment_zan_img_group.addView(imageView);
                    }
                }
            }
        }
    }

    /**
     * 跳转到作者个人中心
     */
    private void goAuthorInfo(String id) {
        // Passes the viewer's userId and the tapped liker's id. Inside this method, id is the
        // parameter, which hides the article-id field.
        Intent intent = new Intent(this, Author_InfoActivity.class);
        intent.putExtra("userId", userId);
        intent.putExtra("id", id);
        startActivity(intent);
    }


    @Override
    public void onSuccess(String response, Map<String, String> headers, String url, int actionId) {
        // The base class handles the response first. Then the action id selects which response
        // this is.
        super.onSuccess(response, headers, url, actionId);
        switch (actionId) {
            case 1114: //头部数据
                // Each branch parses the raw response with Gson, and only status 200 updates the
                // screen.
                book_commentDetail_titleData = new Gson().fromJson(response, Book_CommentDetail_titleData.class);
                if (book_commentDetail_titleData.getStatusCode() == 200) {
                    // flagOne is set on status 200 even when the result is null. In that case the
                    // header views are left as they were.
                    flagOne = true;
                    if (book_commentDetail_titleData.getResult() != null) {
                        Glide.with(this).load(book_commentDetail_titleData.getResult().getAuthorHeadImage()).error(R.mipmap.empty_touxiang).into(book_commentDetail_img);
                        book_commentDetail_name.setText("" + book_commentDetail_titleData.getResult().getAuthorName());
                        book_commentDetail_time.setText("" + book_commentDetail_titleData.getResult().getPublishTime());
                        book_commentDetail_content.setText("" + book_commentDetail_titleData.getResult().getContent());
                        // The chapter label is only shown when getSectionName() is non-null. The
                        // counts, avatar row and like toggle are always updated.
                        if (book_commentDetail_titleData.getResult().getSectionName() != null) {
                            book_commentDetail_zhangjie.setVisibility(View.VISIBLE);
                            book_commentDetail_zhangjie.setText("" + book_commentDetail_titleData.getResult().getSectionName());
                        }
                        book_commentDetail_zanNumber.setText("" + book_commentDetail_titleData.getResult().getApplaud());
                        book_commentDetail_commentNumber.setText("" + book_commentDetail_titleData.getResult().getReply());
                        book_commentDetail_zanGuo.setText("共" + book_commentDetail_titleData.getResult().getApplaud() + "人赞过");
                        book_commentDetail_huiFu.setText("共" + book_commentDetail_titleData.getResult().getReply() + "条回复");
                        // The avatar row and the like toggle both read from the result checked
                        // above.
                        initGroup(book_commentDetail_titleData);
                        isZan(); //是否点赞
                    }
                }
                break;
            case 1115: //评论列表
                Book_Comment_Detail_ListData book_comment_detail_listData = new Gson().fromJson(response, Book_Comment_Detail_ListData.class);
                if (book_comment_detail_listData.getStatusCode() == 200) {
                    if (book_comment_detail_listData.getResult() != null) {
                        // flagTwo is set only for a non-null result, even an empty one.
                        flagTwo = true;
                        if (book_comment_detail_listData.getResult().size() > 0) {
                            if (page == 1) {
                                // On page 1, the progress bar is hidden and the refresh ended
                                // after a 1000 ms delay. The null check is needed because unbind
                                // may clear the field before the delay runs.
                                book_commentDetail_refresh.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        hideProgressBar();
                                        if (book_commentDetail_refresh != null) {
                                            book_commentDetail_refresh.refreshComplete();
                                        }
                                    }
                                }, 1000);
                                // On page 1, list takes the response's own list object in place of
                                // the old one.
                                list = book_comment_detail_listData.getResult();
                            } else {
                                // Later pages are appended, and the load-more footer is closed.
                                list.addAll(book_comment_detail_listData.getResult());
                                book_commentDetail_refresh.loadMoreComplete();
                            }
                            book_commentDetail_adapter.setData(list);
                        } else {
                            // An empty page ends the refresh right away. If DialogFlag is set, the
                            // block below also ends load-more.
                            hideProgressBar();
                            book_commentDetail_refresh.refreshComplete();
                        }
                        if (DialogFlag) {
                            hideProgressBar();
                            DialogFlag = false;
                            book_commentDetail_refresh.loadMoreComplete();
                        }
                    }
                }
                // On a non-200 status or a null result, both refresh and load-more are ended and
                // page is rolled back. For example, a failed page 3 sets page to 2, so the next
                // pull-up asks for page 3 again.
                if (book_comment_detail_listData.getStatusCode() != 200 || book_comment_detail_listData.getResult() == null) {
                    hideProgressBar();
                    DialogFlag = false;
                    book_commentDetail_refresh.refreshComplete();
                    book_commentDetail_refresh.loadMoreComplete();
                    if (page > 1) page--;
                }
                break;
            case 1116: //评论
                // After a successful reply, the input is cleared and everything reloads from page
                // 1, so the new reply shows up in the first page.
                hideProgressBar();
                Result_Data resultData = new Gson().fromJson(response, Result_Data.class);
                if (resultData.getStatusCode() == 200) {
                    ViewUtils.showShortToast("评论成功！");
                    book_commentDetail_ed.setText("");
                    page = 1;
                    initData();
                }
                break;
            case 1111: //点赞
                hideProgressBar();
                Result_Data resultData1 = new Gson().fromJson(response, Result_Data.class);
                if (resultData1.getStatusCode() == 200) {
                    if (book_commentDetail_titleData != null && book_commentDetail_titleData.getResult() != null) {
                        // The cached count is raised and the like state set locally. isZan is not
                        // called here, so the icons switch when the header response from
                        // RefreshTitleData arrives and overwrites these values.
                        int zan = book_commentDetail_titleData.getResult().getApplaud() + 1;
                        book_commentDetail_titleData.getResult().setApplaud(zan);
                        book_commentDetail_titleData.getResult().setIsApplaud(1);
                    }
                    RefreshTitleData();
                    ViewUtils.showShortToast("点赞成功 ！");
                } else {
                    ViewUtils.showShortToast("点赞失败 ！");
                }
                break;
            case 1112://取消点赞
                hideProgressBar();
                Result_Data resultData2 = new Gson().fromJson(response, Result_Data.class);
                if (resultData2.getStatusCode() == 200) {
                    if (book_commentDetail_titleData != null && book_commentDetail_titleData.getResult() != null) {
                        // Mirrors the like branch: the cached count is lowered and the like state
                        // cleared. The icons switch when the refreshed header arrives.
                        int zan = book_commentDetail_titleData.getResult().getApplaud() - 1;
                        book_commentDetail_titleData.getResult().setApplaud(zan);
                        book_commentDetail_titleData.getResult().setIsApplaud(0);
                    }
                    RefreshTitleData();
                    ViewUtils.showShortToast("取消点赞成功 ！");
                } else {
                    ViewUtils.showShortToast("取消点赞失败 ！");
                }
                break;
            case 996:  //举报
                hideProgressBar();
                Result_Data resultData3 = new Gson().fromJson(response, Result_Data.class);
                // The server's message is shown only on status 200. Other statuses only hide the
                // progress bar.
                if (resultData3.getStatusCode() == 200) {
                    ViewUtils.showShortToast("" + resultData3.getMessage());
                }
                break;
            default:
                break;
        }

        // Example: initData's 1114 response sets flagOne, and the later 1115 response sets flagTwo
        // and reaches this block. A header-only refresh after a like leaves flagOne set, so the
        // next list success alone triggers the scroll to the top.
        if (flagOne && flagTwo) {
            book_commentDetail_sv.smoothScrollTo(0, 0);
            book_commentDetail_refresh.postDelayed(new Runnable() {
                @Override
                public void run() {
                    book_commentDetail_refresh.refreshComplete();
                    hideProgressBar();
                }
            }, 1000);
            flagOne = false;
            flagTwo = false;
        }
    }


    @Override
    public void onFailure(String strErrmsg, String url, int action) {
        super.onFailure(strErrmsg, url, action);
        // If the failed action matches AppContant.GET_COMMENT_DETAIL_LIST_ID and page is above 1,
        // page is lowered so the next load-more asks for the same page again.
        if (action == AppContant.GET_COMMENT_DETAIL_LIST_ID && page > 1) page--;
    }

    @OnClick(R.id.book_commentDetail_back_tv)
    void Back() {
        finish();
    }

    /**
     * 弹出举报窗
     */
    @OnClick(R.id.comment_detail_report)
    void Go_PopupReport() {
        // Opens the report popup anchored on the root layout. The position the user picks is
        // passed on to Sumbit_Report.
        ViewUtils.showReportCommentPopupWindow(this, book_comment_detail_layout, 1, new CommentReportPopup.OnStringChangeListener() {
            @Override
            public void StringChange(int position) {
                Sumbit_Report(position);
            }
        });
    }

    /**
     * 提交举报
     */
    private void Sumbit_Report(int position) {
        // Needs a saved account, as the like and reply flows do. Without one it opens the login
        // screen.
        if (PersistentUtil.loadAccount(mContext) != null) {
            showProgressBar(getResources().getString(R.string.submit_in), true, true);
            RequestParams request = new RequestParams();
            request.put("ObjType", "1");
            request.put("ObjId", id);
            // The selected popup position is sent as text in ObjClass. ObjId is the article id and
            // ObjType is fixed at "1".
            request.put("ObjClass", "" + position);
            // The author id is sent only once a header response with a result has arrived.
            if (book_commentDetail_titleData != null && book_commentDetail_titleData.getResult() != null) {
                request.put("UserId", book_commentDetail_titleData.getResult().getAuthorId());  //被举报人Id
            }
            // OptionId is the reporting user's id, taken from the saved account. The response
            // comes back as action 996.
            request.put("OptionId", PersistentUtil.loadAccount(mContext).getUserid());
            RequestManager.getInstance().postObject("api/report/obj", request, this, 996);
        } else {
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
        }
    }

    @OnClick(R.id.comment_detail_sendMessage)
    void sengMessage() {
        // The button's only job is to start Reply_Comment, which does all the checks.
        Reply_Comment();
    }

    //取消点赞
    @OnClick(R.id.book_commentDetail_zan)
    void Cancel_Zan() {
        // This handler is bound to the icon shown when the comment is already liked.
        CancelZan();
    }

    //点赞
    @OnClick(R.id.book_commentDetail_unZan)
    void Click_Zan() {
        // This handler is bound to the icon shown when the comment is not yet liked.
        ClickZan();
    }

    /**
     * 点赞
     */
    private void ClickZan() {
        if (PersistentUtil.loadAccount(mContext) != null) {
            showProgressBar(getResources().getString(R.string.submit_in), true, true);
            RequestParams request = new RequestParams();
            request.put("userId", PersistentUtil.loadAccount(mContext).getUserid());
            request.put("postId", id);
            // The path, userId and postId match the unlike request. Action id 1111 is what sends
            // the response to the like branch.
            RequestManager.getInstance().postObject("api/evaluate/applaud", request, this, 1111);
        } else {
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
        }
    }

    /**
     * 取消点赞
     */
    private void CancelZan() {
        if (PersistentUtil.loadAccount(mContext) != null) {
            showProgressBar(getResources().getString(R.string.submit_in), true, true);
            RequestParams request = new RequestParams();
            request.put("userId", PersistentUtil.loadAccount(mContext).getUserid());
            request.put("postId", id);
            // This uses the same path and parameters as ClickZan. Only action id 1112 sends the
            // response to the unlike branch of onSuccess.
            RequestManager.getInstance().postObject("api/evaluate/applaud", request, this, 1112);
        } else {
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
        }
    }

    /**
     * 当前文章是否点过赞，设置点赞和取消点赞的显示隐藏
     */
    private void isZan() {
        // isApplaud 0 shows unZan (tap to like), and any other value shows zan (tap to cancel), so
        // exactly one icon is visible. It reads getResult without its own check and relies on the
        // 1114 branch having checked it first.
        if (book_commentDetail_titleData.getResult().getIsApplaud() == 0) {
            book_commentDetail_zan.setVisibility(View.GONE);
            book_commentDetail_unZan.setVisibility(View.VISIBLE);
        } else {
            book_commentDetail_zan.setVisibility(View.VISIBLE);
            book_commentDetail_unZan.setVisibility(View.GONE);
        }
    }
}
