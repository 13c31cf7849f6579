/*
 * Shows one book's details and lets the user like or unlike it, open its author, catalogue,
 * comments and reader, and report it. initView reads the book id from the intent, settles userId
 * and wires the scroll-driven title fade; initData needs both ids and requests api/fiction/info.
 * Every reply returns through onSuccess, where the action id (1101 details, 1102 like, 1103
 * unlike, 1106 read, 996 report) decides how the JSON is parsed and which views change.
 * book_detail_data, zan and userId are shared by that callback and the click handlers. The author
 * link and the report's author field therefore depend on a details reply having arrived.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.book;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.fyales.tagcloud.library.TagCloudLayout;
import com.google.gson.Gson;
import com.zentaro.project.ncwx.ningchenwenxue.R;
import com.zentaro.project.ncwx.ningchenwenxue.model.Book_Detail_Data;
import com.zentaro.project.ncwx.ningchenwenxue.model.Book_Read_StatusData;
import com.zentaro.project.ncwx.ningchenwenxue.model.Result_Data;
import com.zentaro.project.ncwx.ningchenwenxue.net.RequestManager;
import com.zentaro.project.ncwx.ningchenwenxue.net.RequestParams;
import com.zentaro.project.ncwx.ningchenwenxue.ui.author.Author_InfoActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.base.BaseActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.book.adapter.Book_Detail_Adapter;
import com.zentaro.project.ncwx.ningchenwenxue.ui.book.adapter.Book_Tag_Adapter;
import com.zentaro.project.ncwx.ningchenwenxue.ui.book.comment.BookAll_CommentsListActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.login.LoginActivity;
import com.zentaro.project.ncwx.ningchenwenxue.utils.PersistentUtil;
import com.zentaro.project.ncwx.ningchenwenxue.utils.ViewUtils;
import com.zentaro.project.ncwx.ningchenwenxue.view.popup.CommentReportPopup;
import com.zentaro.project.ncwx.ningchenwenxue.view.scroll.MyScrollView;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class Book_DetailActivity extends BaseActivity {
    /**
     * Used as the anchor view for the report popup in Report.
     */
    @Bind(R.id.bookDetail_main_layout)
    RelativeLayout bookDetail_main_layout;
    @Bind(R.id.bookDetail_img)
    ImageView bookDetail_img;  //书籍图片
    @Bind(R.id.bookDetail_name)
    TextView bookDetail_name;  //书籍名字
    @Bind(R.id.bookDetail_tag)
    TextView bookDetail_tag;  //书籍状态

    @Bind(R.id.bookDetail_readNumber)
    TextView bookDetail_readNumber;  //读者数
    @Bind(R.id.bookDetail_textNumber)
    TextView bookDetail_textNumber;  //字数
    @Bind(R.id.bookDetail_timeNumber)
    TextView bookDetail_timeNumber;  //更新时间

    @Bind(R.id.bookDetail_author_img)
    CircleImageView bookDetail_author_img;   //作者头像
    @Bind(R.id.bookDetail_author_name)
    TextView bookDetail_author_name;  //作者名字
    @Bind(R.id.bookDetail_author_id)
    TextView bookDetail_author_id; //作者ID
    @Bind(R.id.bookDetail_author_lv)
    TextView bookDetail_author_lv; //作者等级

    @Bind(R.id.bookDetail_num_dj)
    TextView bookDetail_num_dj;  //点击数
    @Bind(R.id.bookDetail_num_sc)
    TextView bookDetail_num_sc;   //收藏数
    @Bind(R.id.bookDetail_num_gz)
    TextView bookDetail_num_gz;  //关注数
    @Bind(R.id.bookDetail_num_fx)
    TextView bookDetail_num_fx;  //分享数

    @Bind(R.id.bookDetail_book_intro)
    TextView bookDetail_book_intro;  //作品介绍
    /**
     * Its height is set in code from the number of tags, not taken from the layout.
     */
    @Bind(R.id.book_detail_bookTag)
    TagCloudLayout book_detail_bookTag;   //作品相关标签
    @Bind(R.id.book_detail_book_mulu)
    TextView book_detail_book_mulu;   //作品目录
    @Bind(R.id.book_detail_pingLun)
    TextView book_detail_book_pingLun;   //作品评论
    /**
     * Shows the related books in a single horizontal row once the details reply lists any.
     */
    @Bind(R.id.book_detail_lv)
    RecyclerView book_detail_lv;  //作品列表
    @Bind(R.id.book_detail_zanNumber)
    TextView book_detail_zanNumber;  //点赞数

    /**
     * After a details, like or unlike reply, this layout and book_detail_zan_layout are switched
     * so that one is visible and the other gone.
     */
    @Bind(R.id.book_detail_unZan_layout)
    RelativeLayout book_detail_unZan_layout;  //未点赞的layout

    @Bind(R.id.book_detail_zan_layout)
    RelativeLayout book_detail_zan_layout;  //点赞的layout

    @Bind(R.id.book_detail_sv)
    MyScrollView book_detail_sv;   //滑动布局

    @Bind(R.id.bookDetail_title)
    LinearLayout bookDetail_title;  //头部标题

    /**
     * Starts empty and is replaced by a fixed-size Arrays.asList view when keywords arrive. If a
     * later reply has no keywords, the tag adapter gets whatever list the earlier reply left here.
     */
    private List<String> list=new ArrayList<>();
    private List<Book_Detail_Data.ResultBean.FictionListBean> list2;
    /**
     * Seeded from the server on every details reply, then moved by one on each successful like or
     * unlike without asking the server again.
     */
    private int zan=0;  //点赞数
    private String userId;
    /**
     * Book id sent with every request from this screen; it is null if the launching intent lacks
     * the "id" extra.
     */
    private String id;

    Book_Detail_Adapter recyclerViewAdapter;

    Book_Tag_Adapter tagBaseAdapter;


    @Override
    protected int initLayout() {
        return R.layout.activity_book__detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // getStringExtra returns null rather than "" when the extra is missing, so the else branch
        // does not cover that case.
        if(getIntent()!=null){  //获取作品ID
            id= getIntent().getStringExtra("id");
        }else{
            id="";
        }

        // With no stored account, requests from this screen carry this fixed all-zero user id
        // until a like reads the account again (Go_Zan).
        if (PersistentUtil.loadAccount(mContext) != null) {  //获取用户信息
            userId = PersistentUtil.loadAccount(mContext).getUserid();
        } else {
            userId = "00000000-0000-0000-0000-000000000000";
        }

        // initScroll touches bookDetail_title and book_detail_sv, so it must run after the views
        // are bound.
        initScroll();

        initPermission();  //初始化权限

    }

    //初始化权限
    private void initPermission() {
        // Runtime permissions exist only from API 23. Only the read permission is checked, but
        // both read and write are requested together under request code 1.
        if (Build.VERSION.SDK_INT >= 23) {
            int hasWriteContactsPermission = checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
            if (hasWriteContactsPermission != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        1);
            }
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Code 1 matches initPermission. Only grantResults[0] is inspected, which is the read
        // permission, the first one requested. Other codes go to the superclass.
        switch (requestCode) {
            case 1:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //这里已经获取权限成功
                } else {
                    //没有授权
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions,
                        grantResults);
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // The progress bar shown here is hidden in the 1101 branch of onSuccess. onActivityResult
        // runs this again, so a refresh shows it too.
        showProgressBar("",true,false);
        RequestParams request=new RequestParams();
        request.put("userId",userId);
        request.put("id",id);
        // The reply arrives in onSuccess with action id 1101.
        RequestManager.getInstance().getObject("api/fiction/info",request,this,1101);
    }

    //初始化滚动listener
    private void initScroll() {
        // The background is made fully transparent first, so the title starts invisible over the
        // cover and fades in as the page scrolls.
        bookDetail_title.setBackgroundColor(getResources().getColor(R.color.translucent));
        bookDetail_title.getBackground().setAlpha(0);
        book_detail_sv.setOnScrollListener(new MyScrollView.OnScrollListener() {//为scrollView设置滚动监听
            @Override
            public void onScrollchanged(int y) {
                // headerY is only the translation. Alpha and visibility below still use the raw y,
                // which can be negative.
                int headerY = Math.max(y, 0);//为避免出现负数，这里取y、0中最大的值
                // Alpha follows the scroll distance until it is capped: y=100 gives alpha 100, and
                // y=300 gives 245, just short of the opaque 255.
                if(y<245){
                    bookDetail_title.getBackground().setAlpha(y);//设置透明度
                }else{
                    bookDetail_title.getBackground().setAlpha(245);
                }
                //当scrollView滚动距离小于0时，头部布局消失
                if (y<0){
                    bookDetail_title.setVisibility(View.INVISIBLE);
                }else {
                    bookDetail_title.setVisibility(View.VISIBLE);
                }
                //头部布局跟随滚动距离下移
                bookDetail_title.setTranslationY(headerY);
            }

            @Override
            public void onTouchUp() {

            }

            @Override
            public void onTouchDown() {

            }
        });


    }


    /**
     * Null until the first 1101 reply; it is replaced on each refresh, and the click handlers read
     * it at click time.
     */
    private Book_Detail_Data book_detail_data;  //书籍详情实体类
    @Override
    public void onSuccess(String response, Map<String, String> headers, String url, int actionId) {
        super.onSuccess(response, headers, url, actionId);
        switch (actionId){
            case 1101:  //请求书籍详情
                hideProgressBar();
                book_detail_data=new Gson().fromJson(response,Book_Detail_Data.class);
                // On any other status, or a null result, the views keep their previous content;
                // the progress bar is still hidden above.
                if(book_detail_data.getStatusCode()==200){
                    if(book_detail_data.getResult()!=null){
                        // Prefixing with "" turns numbers and null alike into text, so a null
                        // field shows as "null" rather than throwing.
                        bookDetail_name.setText(""+book_detail_data.getResult().getFictionName());
                        bookDetail_readNumber.setText(book_detail_data.getResult().getReader()+"");
                        bookDetail_textNumber.setText(""+book_detail_data.getResult().getCharacter());
                        bookDetail_timeNumber.setText(""+book_detail_data.getResult().getUpdateTime());
                        bookDetail_tag.setText( book_detail_data.getResult().getBookStatusName()+"");

                        // Glide falls back to the given placeholder images when a load fails.
                        Glide.with(this).load(book_detail_data.getResult().getUserImage()).error(R.mipmap.empty_touxiang).into(bookDetail_author_img); //作者头像
                        Glide.with(this).load(book_detail_data.getResult().getFictionImage()).error(R.mipmap.book700_500).into(bookDetail_img);  //书籍封面
                        bookDetail_author_name.setText(""+book_detail_data.getResult().getAuthorName());
                        bookDetail_author_id.setText(" UUID: "+book_detail_data.getResult().getUUID());
                        bookDetail_author_lv.setText("Lv"+book_detail_data.getResult().getLv());

                        bookDetail_num_dj.setText(""+book_detail_data.getResult().getClick());
                        bookDetail_num_sc.setText(""+book_detail_data.getResult().getIsCollect());
                        bookDetail_num_gz.setText(""+book_detail_data.getResult().getFoucs());
                        bookDetail_num_fx.setText(""+book_detail_data.getResult().getShare());
                        bookDetail_book_intro.setText(""+book_detail_data.getResult().getIntro());
                        book_detail_book_mulu.setText("连载至"+book_detail_data.getResult().getSerialNumber()+"章");
                        book_detail_book_pingLun.setText("( "+book_detail_data.getResult().getEvalauteIndex()+" )");

                        book_detail_zanNumber.setText(""+book_detail_data.getResult().getPraiseCount());
                        // Seeds the local like count that the 1102 and 1103 replies step up and
                        // down.
                        zan=book_detail_data.getResult().getPraiseCount();
                        if (!book_detail_data.getResult().getKeyWord().equals("")) {   //初始化tag标签
                            // Keywords are comma-separated. "a,b,c" gives three tags and the
                            // 150-pixel height; nine or more tags give 300. The padding is the
                            // same either way.
                            list = Arrays.asList(book_detail_data.getResult().getKeyWord().split(","));
                            if (list.size()>8){
                                book_detail_bookTag.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 300));
                                book_detail_bookTag.setPadding(30,30,30,30);
                            }else{
                                book_detail_bookTag.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 150));
                                book_detail_bookTag.setPadding(30,30,30,30);
                            }
                        }
                        // A new adapter is made on every details reply, so a refresh after
                        // comments rebuilds the tags.
                        tagBaseAdapter=new Book_Tag_Adapter();  //实例化适配器
                        book_detail_bookTag.setAdapter(tagBaseAdapter);
                        tagBaseAdapter.setData(list);

                        // With a null or empty list the RecyclerView keeps its earlier adapter, or
                        // none on first load.
                        if(book_detail_data.getResult().getFictionList()!=null){
                            if(book_detail_data.getResult().getFictionList().size()>0){  //初始化动态列表
                                list2=book_detail_data.getResult().getFictionList();

                                recyclerViewAdapter = new Book_Detail_Adapter(this,list2);
                                // One span laid out horizontally gives a single scrolling row.
                                StaggeredGridLayoutManager mLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL);
                                book_detail_lv.setLayoutManager(mLayoutManager);
                                book_detail_lv.setAdapter(recyclerViewAdapter);

                                recyclerViewAdapter.setOnItemClickLitener(new Book_Detail_Adapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(View view, int position) {
                                        // Opens another instance of this screen for the tapped
                                        // book. No flags are set, so each tap stacks a new detail
                                        // screen.
                                        Intent intent=new Intent(Book_DetailActivity.this,Book_DetailActivity.class);
                                        // Reads the id from book_detail_data at tap time, looking
                                        // it up by the adapter position.
                                        intent.putExtra("id",book_detail_data.getResult().getFictionList().get(position).getFictionId());
                                        startActivity(intent);
                                    }

                                    @Override
                                    public void onItemLongClick(View view, int position) {

                                    }
                                });

                            }
                        }

                        // Only 1 and 0 are handled; any other value leaves both like layouts as
                        // they were.
                        if (book_detail_data.getResult().getIsPraise() == 1) {  //如果已经被点赞了
                            book_detail_zan_layout.setVisibility(View.VISIBLE);
                            book_detail_unZan_layout.setVisibility(View.GONE);
                        } else if (book_detail_data.getResult().getIsPraise() == 0) {  //如果没有被点赞了
                            book_detail_unZan_layout.setVisibility(View.VISIBLE);
                            book_detail_zan_layout.setVisibility(View.GONE);
                        }

                    }
                }
                break;

            case 1102:  //请求点赞
                hideProgressBar();
                Result_Data result_data=new Gson().fromJson(response, Result_Data.class);
                if(result_data.getStatusCode()==200){
                    book_detail_unZan_layout.setVisibility(View.GONE);
                    book_detail_zan_layout.setVisibility(View.VISIBLE);
                    // The count is incremented before display, so 7 becomes 8.
                    book_detail_zanNumber.setText(String.valueOf(++zan));
                }
                break;

            case 1103:  //请求取消点赞接口
                hideProgressBar();
                Result_Data result_data1=new Gson().fromJson(response, Result_Data.class);
                if(result_data1.getStatusCode()==200){
                    book_detail_unZan_layout.setVisibility(View.VISIBLE);
                    book_detail_zan_layout.setVisibility(View.GONE);
                    // The count is decremented before display, so 8 becomes 7.
                    book_detail_zanNumber.setText(""+ --zan);
                }
                break;

            case 1106:  //请求读书
                //2.进入读书页面接口
                Book_Read_StatusData book_read_statusData = new Gson().fromJson(response, Book_Read_StatusData.class); //实例化继续观看实体类
                if (book_read_statusData.getStatusCode() == 200) {   //如果请求成功
                    // A 200 reply with a null result opens nothing and shows no toast.
                    if (book_read_statusData.getResult() != null) {  //存在观看记录
                        Intent intent = new Intent(this, Book_ReadActivity.class);
                        intent.putExtra("id", id);
                        intent.putExtra("SectionId", "" + book_read_statusData.getResult().getSectionId());
                        intent.putExtra("IsCollect", "" + book_read_statusData.getResult().getIsCollect()); //是否收藏
                        intent.putExtra("number", "2");
                        // CLEAR_TOP reuses a Book_ReadActivity already in the task and finishes
                        // the activities above it, rather than stacking a second reader.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                    }
                } else {
                    ViewUtils.showShortToast(book_read_statusData.getMessage() + " ");  //弹出提示信息
                }
                break;

            case 996: //报告
                hideProgressBar();
                Result_Data result_data2 = new Gson().fromJson(response, Result_Data.class);
                // The toast appears only on status 200; other statuses stay silent.
                if (result_data2.getStatusCode() == 200) {
                    ViewUtils.showShortToast(result_data2.getMessage() + "");
                }
                break;
        }

    }

    /***************************************************页面点击事件*************************************************/
     /*
    跳转作者详情
     */
    @OnClick(R.id.bookDetail_author_layout)
    void Go_AuthorDetail(){
        // Guards against taps before a details reply has arrived, or after one came back without a
        // result.
        if (book_detail_data == null || book_detail_data.getResult() == null) {
            return;
        }
        Intent intent = new Intent(this,Author_InfoActivity.class);
        intent.putExtra("userId",userId);
        // userId is the viewer and id is the author taken from the details reply.
        intent.putExtra("id","" + book_detail_data.getResult().getAuthorId());
        startActivity(intent);
    }


    /*
    跳转目录列表
     */
    @OnClick(R.id.book_detail_book_mulu_layout)
    void Go_BookList(){
        // Needs only the book id from the intent, so it works before the details reply arrives.
        Intent intent = new Intent(this,BookCatalogActivity.class);
        intent.putExtra("userId",userId);
        intent.putExtra("id",id);
        startActivity(intent);
    }

    /*
    跳转评论列表
     */
    @OnClick(R.id.book_detail_book_pingLun_layout)
    void Go_Comment(){
        Intent intent = new Intent(this,BookAll_CommentsListActivity.class);
        intent.putExtra("userId",userId);
        intent.putExtra("id",id);
        // Request code 1112 makes onActivityResult reload the details when the comments screen
        // closes.
        startActivityForResult(intent,1112);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code, including a cancel, triggers the reload. The reload re-runs the full
        // details request, re-seeds zan and rebuilds both adapters.
        if(requestCode==1112){
            initData();  //刷新评论数量
        }

    }

    /*
    跳转虎夏卡
     */
    @OnClick(R.id.book_detail_huXiaKa_layout)
    void Go_Card(){

    }

    /*
    跳转读书
     */
    @OnClick(R.id.book_detail_read_go)
    void Go_Read(){
        //1.进入读书页面接口
        RequestParams requestParams = new RequestParams();
        // Checks for no stored account and uses whatever userId currently holds. The reply is
        // handled under 1106.
        requestParams.put("userId", userId);
        requestParams.put("fictionId", id);
        RequestManager.getInstance().getObject("api/fiction/section/content/read", requestParams, this, 1106);
    }

    /*
    点赞
     */
    @OnClick(R.id.book_detail_unZan_layout)
    void Go_Zan(){
        // The account is read again here, so userId is updated after a login and later requests
        // such as an unlike use it. Without an account, the login screen opens and no request is
        // sent.
        if (PersistentUtil.loadAccount(mContext) != null) {
            showProgressBar(R.string.submit_in);
            userId = PersistentUtil.loadAccount(mContext).getUserid();
            RequestParams params = new RequestParams();
            params.put("userId", userId);
            params.put("fictionId", id);
            RequestManager.getInstance().postObject("api/fiction/praise", params, Book_DetailActivity.this, 1102);
        } else {
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
        }
    }

    /*
    取消点赞
     */
    @OnClick(R.id.book_detail_zan_layout)
    void Cancel_Zan(){
        // No account check is made. This posts to the same path as Go_Zan; only action id 1103
        // makes onSuccess treat the reply as an unlike.
        showProgressBar(R.string.submit_in);
        RequestParams params = new RequestParams();
        params.put("userId", userId);
        params.put("fictionId", id);
        RequestManager.getInstance().postObject("api/fiction/praise", params, Book_DetailActivity.this, 1103);
    }

    /*
    分享
     */
    @OnClick(R.id.iv_fenxiang)
    void FenXiang() {

    }

    /**
     * Any flag other than 0 selects the timeline scene rather than the chat session.
     */
    private void weiChat(int flag) { //0=微信好友，1=朋友圈
        IWXAPI api = WXAPIFactory.createWXAPI(this, null);
        // The app must be registered with the API object before sendReq. If the app is not
        // installed, nothing is sent.
        api.registerApp("YOUR_WECHAT_APP_ID");
        if (api.isWXAppInstalled()) {
            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = "http://www.baidu.com/";
            WXMediaMessage msg = new WXMediaMessage(webpage);
            msg.title = "测试";
            msg.description = "ceshi";
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // The current time in milliseconds gives each share request its own transaction
            // string.
            req.transaction = String.valueOf(System.currentTimeMillis());
            req.message = msg;
            req.scene = flag == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
            api.sendReq(req);
        }
    }

    /*
    收藏
     */
    @OnClick(R.id.iv_shoucang)
    void ShouCang(){//收藏

    }

    /*
    下载
     */
    @OnClick(R.id.iv_xiazai)
    void XiaZai(){//下载

    }

    /*
    举报
     */
    @OnClick(R.id.bookDetail__report)
    void Report(){
        // The popup is anchored on the main layout, and the category the user picks comes back as
        // an int through StringChange.
        ViewUtils.showReportCommentPopupWindow(this, bookDetail_main_layout, 1, new CommentReportPopup.OnStringChangeListener() {
            @Override
            public void StringChange(int content) {
                Submit_Report(content);  //提交举报
            }
        });
    }

    //提交举报
    private void Submit_Report(int content) {
        // Reporting requires a stored account; without one, the login screen opens instead.
        if (PersistentUtil.loadAccount(mContext)!=null) {
            showProgressBar(getResources().getString(R.string.submit_in), true, true);
            RequestParams params = new RequestParams();
            params.put("ObjType", "5");
            // ObjId is this book's id and ObjClass is the category from the popup, sent as text.
            params.put("ObjId", id);
            params.put("ObjClass", ""+content);
            // The author's id is sent only when a details reply supplied a non-empty one;
            // otherwise UserId is left out of the request.
            if(book_detail_data != null && book_detail_data.getResult() != null
                    && book_detail_data.getResult().getAuthorId() != null
                    && book_detail_data.getResult().getAuthorId().length()>0){
                params.put("UserId", book_detail_data.getResult().getAuthorId());
            }

            // OptionId is the reporter's own id, read from the account rather than from userId.
            // The reply is handled under 996.
            params.put("OptionId", PersistentUtil.loadAccount(mContext).getUserid());
            RequestManager.getInstance().postObject("api/report/obj", params, this, 996);
        } else {
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
        }
    }

    /*
    返回
    */
    @OnClick(R.id.book_detail_back_tv)
    void Back(){
        // Closes only this screen; detail screens opened from the related-book list remain beneath
        // it.
        finish();
    }
}
