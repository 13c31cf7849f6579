/*
 * Builds a book home screen from several server replies and sends taps on it to detail, author and
 * list screens. initData fires six requests, and every reply comes back into onSuccess keyed by
 * its action id: system messages, banner images, four ranking boards with three category strips,
 * hot search words, a paged grid of preferred books, and a version label. Five boolean flags
 * record which of the first five replies have arrived; when all are in, the page scrolls to the
 * top and the pull-to-refresh header closes a second later. A Timer feeds a main-thread Handler
 * every three seconds to step the message ticker, and the same Handler hides collapsed ranking
 * panels by message code. Pull-down refresh resets paging and reruns initData, while pull-up only
 * asks for the next page of the bottom grid.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.home;

import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.zentaro.project.ncwx.ningchenwenxue.R;
import com.zentaro.project.ncwx.ningchenwenxue.app.AppContant;
import com.zentaro.project.ncwx.ningchenwenxue.model.Home_BottomBook_Data;
import com.zentaro.project.ncwx.ningchenwenxue.model.Home_Message_Data;
import com.zentaro.project.ncwx.ningchenwenxue.model.Home_PagerImg_Data;
import com.zentaro.project.ncwx.ningchenwenxue.model.Home_RankingBook_Data;
import com.zentaro.project.ncwx.ningchenwenxue.model.Result_Data;
import com.zentaro.project.ncwx.ningchenwenxue.model.UpVersonData;
import com.zentaro.project.ncwx.ningchenwenxue.net.RequestManager;
import com.zentaro.project.ncwx.ningchenwenxue.net.RequestParams;
import com.zentaro.project.ncwx.ningchenwenxue.ui.author.Author_InfoActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.base.BaseFragment;
import com.zentaro.project.ncwx.ningchenwenxue.ui.book.Book_DetailActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.campus_union.Campus_MainActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.classification.ClassificationActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.home.adapter.Home_BottomGridAdapter;
import com.zentaro.project.ncwx.ningchenwenxue.ui.home.adapter.Home_NoScrollGridAdapter;
import com.zentaro.project.ncwx.ningchenwenxue.ui.home.adapter.ImagePagerAdapter;
import com.zentaro.project.ncwx.ningchenwenxue.ui.home.adapter.RecyclerViewAdapter;
import com.zentaro.project.ncwx.ningchenwenxue.ui.login.LoginActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.more.MoreActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.more.More_BookActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.ranking.RankingListActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.recommend.RecommendActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.search.HomeSearch_Activity;
import com.zentaro.project.ncwx.ningchenwenxue.utils.PersistentUtil;
import com.zentaro.project.ncwx.ningchenwenxue.utils.ViewUtils;
import com.zentaro.project.ncwx.ningchenwenxue.view.AutoTextView;
import com.zentaro.project.ncwx.ningchenwenxue.view.AutoTextView2;
import com.zentaro.project.ncwx.ningchenwenxue.view.AutoTextView3;
import com.zentaro.project.ncwx.ningchenwenxue.view.AutoTextView4;
import com.zentaro.project.ncwx.ningchenwenxue.view.Refresh_FooterView;
import com.zentaro.project.ncwx.ningchenwenxue.view.Refresh_HeaderView;
import com.zentaro.project.ncwx.ningchenwenxue.view.noscrollview.NoScrollGridView;
import com.zentaro.project.ncwx.ningchenwenxue.view.refreshview.refreshlayout.QRefreshLayout;
import com.zentaro.project.ncwx.ningchenwenxue.view.refreshview.refreshlayout.listener.RefreshHandler;
import com.zentaro.project.ncwx.ningchenwenxue.view.scroll.MyScrollView;
import com.zentaro.project.ncwx.ningchenwenxue.view.viewflow.CircleFlowIndicator;
import com.zentaro.project.ncwx.ningchenwenxue.view.viewflow.ViewFlow;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class Fragment_One extends BaseFragment implements View.OnClickListener {
    /**
     * Scroll container of the whole page: its scroll offset drives the title bar fade in
     * initScroll, it is told not to intercept touches while the banner is being swiped, and it is
     * scrolled back to the top once a full refresh has all its replies.
     */
    @Bind(R.id.fragment_one_sv)
    MyScrollView fragment_one_sv;
    @Bind(R.id.auto_tv_main_one)
    AutoTextView auto_tv_main_one;//首页消息一
    @Bind(R.id.auto_tv_main_two)
    AutoTextView2 auto_tv_main_two;//首页消息二
    @Bind(R.id.auto_tv_main_three)
    AutoTextView3 auto_tv_main_three;//首页消息三
    @Bind(R.id.auto_tv_main_four)
    AutoTextView4 auto_tv_main_four;//首页消息四

    /**
     * Created in initView and cancelled in onDestroyView; it ticks every 3000 ms on its own thread
     * and only posts work back to the UI thread.
     */
    private Timer timer;//首页消息一的定时器
    /**
     * Page index of the bottom book grid, starting at 1. Pull-to-refresh and a subscription result
     * reset it to 1, load-more raises it before the request, and a failed or rejected later page
     * lowers it again so the same page is asked for next time.
     */
    private int page = 1;
    /**
     * flag1 to flag5 mark the arrival of the banner (102), hot word (108), system message (101),
     * bottom book (106) and ranking (103) replies. onSuccess finishes the refresh only when all
     * five are true and then clears them together, so if one of these replies never arrives this
     * path does not finish the refresh.
     */
    private boolean flag1 = false;
    private boolean flag2 = false;
    private boolean flag3 = false;
    private boolean flag4 = false;
    private boolean flag5 = false;
    /**
     * True only between a load-more gesture and its 106 reply, so that reply closes the footer
     * exactly once; a refresh clears it so a page-1 reply does not close a footer that is not
     * loading.
     */
    private boolean flag6 = false;

    @Bind(R.id.framelayout)
    FrameLayout framelayout;
    @Bind(R.id.viewflow)
    ViewFlow mViewFlow;
    @Bind(R.id.viewflowindic)
    CircleFlowIndicator mFlowIndicator;
    /**
     * Banner image addresses and, at the same index in bookList, the book id each banner belongs
     * to; both lists are rebuilt together so their indices stay paired.
     */
    private List<String> imageUrls;
    private List<String> bookList;

    @Bind(R.id.main_title)
    LinearLayout main_title;
    @Bind(R.id.main_ed)
    TextView main_ed;

    @Bind(R.id.home_one_noGridView)
    NoScrollGridView home_one_noGridView;
    /**
     * Adapter for the six-cell shortcut grid filled in loadGrid; home_bottomGridAdapter below
     * shows the paged preferred-book list.
     */
    Home_NoScrollGridAdapter home_NoScrollGridAdapter;
    Home_BottomGridAdapter home_bottomGridAdapter;


    /**
     * Books shown in the bottom grid, in adapter order. The grid's click listener indexes into it
     * by position, so it must be the same list last passed to home_bottomGridAdapter.setData. A
     * page-1 reply replaces it, later pages append to it.
     */
    List<Home_BottomBook_Data.ResultBean> list;

    /**
     * Pull-to-refresh layout around the page; header and footer views and both gestures are wired
     * in initView, and it is also told not to intercept touches during banner swipes.
     */
    @Bind(R.id.refreshView)
    QRefreshLayout refreshView;

    @Bind(R.id.main_bottom_gridView)
    NoScrollGridView main_bottom_gridView;

    /**
     * Background holder of the search box inside the title bar; initScroll swaps its drawable
     * between the normal and the gray search background as the banner scrolls out of view.
     */
    @Bind(R.id.main_title_layout_bg)
    LinearLayout main_title_layout_bg;

    //打赏榜单
    @Bind(R.id.main_bangOne_mainLayout)
    LinearLayout main_bangOne_mainLayout;
    //收藏榜单
    @Bind(R.id.main_bangTwo_mainLayout)
    LinearLayout main_bangTwo_mainLayout;
    //码王榜单
    @Bind(R.id.main_bangThree_mainLayout)
    LinearLayout main_bangThree_mainLayout;
    //土豪榜单
    @Bind(R.id.main_bangFour_mainLayout)
    LinearLayout main_bangFour_mainLayout;
    /**
     * Each board has three ranked rows, and each row has an in layout, the header that is tapped,
     * and an out layout, the expanded panel. Tapping a header opens its panel and fades out
     * another open one; the out layouts are the click targets handled in onClick.
     */
    @Bind(R.id.main_bangOne_one_inLayout)
    LinearLayout main_bangOne_one_inLayout;
    @Bind(R.id.main_bangOne_two_inLayout)
    LinearLayout main_bangOne_two_inLayout;
    @Bind(R.id.main_bangOne_three_inLayout)
    LinearLayout main_bangOne_three_inLayout;
    @Bind(R.id.main_bangOne_one_outLayout)
    LinearLayout main_bangOne_one_outLayout;
    @Bind(R.id.main_bangOne_two_outLayout)
    LinearLayout main_bangOne_two_outLayout;
    @Bind(R.id.main_bangOne_three_outLayout)
    LinearLayout main_bangOne_three_outLayout;
    /**
     * Pictures for the three rows, loaded with Glide from each entry's head image, with a fixed
     * drawable shown when loading fails.
     */
    @Bind(R.id.main_bangOne_one_img)
    ImageView main_bangOne_one_img;
    @Bind(R.id.main_bangOne_two_img)
    ImageView main_bangOne_two_img;
    @Bind(R.id.main_bangOne_three_img)
    ImageView main_bangOne_three_img;
    /**
     * Containers for up to four tag labels per row; a container is hidden when its entry has no
     * key list.
     */
    @Bind(R.id.main_bangOne_one_outLayout_tagLayout)
    LinearLayout main_bangOne_one_outLayout_tagLayout;
    @Bind(R.id.main_bangOne_two_outLayout_tagLayout)
    LinearLayout main_bangOne_two_outLayout_tagLayout;
    @Bind(R.id.main_bangOne_three_outLayout_tagLayout)
    LinearLayout main_bangOne_three_outLayout_tagLayout;

    /**
     * Header texts of the row: the entry's fiction name and its unity value, filled in case 103 of
     * onSuccess.
     */
    @Bind(R.id.main_bangOne_one_inLayout_titleText)
    TextView main_bangOne_one_inLayout_titleText;
    @Bind(R.id.main_bangOne_one_inLayout_title_DS)
    TextView main_bangOne_one_inLayout_title_DS;
    @Bind(R.id.main_bangOne_two_inLayout_titleText)
    TextView main_bangOne_two_inLayout_titleText;
    @Bind(R.id.main_bangOne_two_inLayout_title_DS)
    TextView main_bangOne_two_inLayout_title_DS;
    @Bind(R.id.main_bangOne_three_inLayout_titleText)
    TextView main_bangOne_three_inLayout_titleText;
    @Bind(R.id.main_bangOne_three_inLayout_title_DS)
    TextView main_bangOne_three_inLayout_title_DS;

    /**
     * Panel texts of the row: the entry's author name and intro.
     */
    @Bind(R.id.main_bangOne_one_outLayout_titleText)
    TextView main_bangOne_one_outLayout_titleText;
    @Bind(R.id.main_bangOne_one_outLayout_DS)
    TextView main_bangOne_one_outLayout_DS;
    @Bind(R.id.main_bangOne_two_outLayout_titleText)
    TextView main_bangOne_two_outLayout_titleText;
    @Bind(R.id.main_bangOne_two_outLayout_DS)
    TextView main_bangOne_two_outLayout_DS;
    @Bind(R.id.main_bangOne_three_outLayout_titleText)
    TextView main_bangOne_three_outLayout_titleText;
    @Bind(R.id.main_bangOne_three_outLayout_DS)
    TextView main_bangOne_three_outLayout_DS;

    /**
     * Four tag labels per row, one for each key index 0 to 3; keys past the fourth are not shown.
     * Each label is hidden when its key name is empty, otherwise styled by Home_bang_Tag_Sel from
     * the key type and given the name.
     */
    @Bind(R.id.main_bangOne_one_outLayout_tagOne)
    TextView main_bangOne_one_outLayout_tagOne;
    @Bind(R.id.main_bangOne_one_outLayout_tagTwo)
    TextView main_bangOne_one_outLayout_tagTwo;
    @Bind(R.id.main_bangOne_one_outLayout_tagThree)
    TextView main_bangOne_one_outLayout_tagThree;
    @Bind(R.id.main_bangOne_one_outLayout_tagFour)
    TextView main_bangOne_one_outLayout_tagFour;
    @Bind(R.id.main_bangOne_two_outLayout_tagOne)
    TextView main_bangOne_two_outLayout_tagOne;
    @Bind(R.id.main_bangOne_two_outLayout_tagTwo)
    TextView main_bangOne_two_outLayout_tagTwo;
    @Bind(R.id.main_bangOne_two_outLayout_tagThree)
    TextView main_bangOne_two_outLayout_tagThree;
    @Bind(R.id.main_bangOne_two_outLayout_tagFour)
    TextView main_bangOne_two_outLayout_tagFour;
    @Bind(R.id.main_bangOne_three_outLayout_tagOne)
    TextView main_bangOne_three_outLayout_tagOne;
    @Bind(R.id.main_bangOne_three_outLayout_tagTwo)
    TextView main_bangOne_three_outLayout_tagTwo;
    @Bind(R.id.main_bangOne_three_outLayout_tagThree)
    TextView main_bangOne_three_outLayout_tagThree;
    @Bind(R.id.main_bangOne_three_outLayout_tagFour)
    TextView main_bangOne_three_outLayout_tagFour;
    /*榜二*/
    @Bind(R.id.main_bangTwo_one_inLayout)
    LinearLayout main_bangTwo_one_inLayout;
    /**
     * Collect board rows, laid out and filled in the same way as the reward board above; their
     * figure text goes into the _SC fields.
     */
    @Bind(R.id.main_bangTwo_two_inLayout)
    LinearLayout main_bangTwo_two_inLayout;
    @Bind(R.id.main_bangTwo_three_inLayout)
    LinearLayout main_bangTwo_three_inLayout;
    @Bind(R.id.main_bangTwo_one_outLayout)
    LinearLayout main_bangTwo_one_outLayout;
    @Bind(R.id.main_bangTwo_two_outLayout)
    LinearLayout main_bangTwo_two_outLayout;
    @Bind(R.id.main_bangTwo_three_outLayout)
    LinearLayout main_bangTwo_three_outLayout;
    @Bind(R.id.main_bangTwo_one_img)
    ImageView main_bangTwo_one_img;
    @Bind(R.id.main_bangTwo_two_img)
    ImageView main_bangTwo_two_img;
    @Bind(R.id.main_bangTwo_three_img)
    ImageView main_bangTwo_three_img;
    @Bind(R.id.main_bangTwo_one_outLayout_tagLayout)
    LinearLayout main_bangTwo_one_outLayout_tagLayout;
    @Bind(R.id.main_bangTwo_two_outLayout_tagLayout)
    LinearLayout main_bangTwo_two_outLayout_tagLayout;
    @Bind(R.id.main_bangTwo_three_outLayout_tagLayout)
    LinearLayout main_bangTwo_three_outLayout_tagLayout;

    @Bind(R.id.main_bangTwo_one_inLayout_titleText)
    TextView main_bangTwo_one_inLayout_titleText;
    @Bind(R.id.main_bangTwo_one_inLayout_title_SC)
    TextView main_bangTwo_one_inLayout_title_SC;
    @Bind(R.id.main_bangTwo_two_inLayout_titleText)
    TextView main_bangTwo_two_inLayout_titleText;
    @Bind(R.id.main_bangTwo_two_inLayout_title_SC)
    TextView main_bangTwo_two_inLayout_title_SC;
    @Bind(R.id.main_bangTwo_three_inLayout_titleText)
    TextView main_bangTwo_three_inLayout_titleText;
    @Bind(R.id.main_bangTwo_three_inLayout_title_SC)
    TextView main_bangTwo_three_inLayout_title_SC;

    @Bind(R.id.main_bangTwo_one_outLayout_titleText)
    TextView main_bangTwo_one_outLayout_titleText;
    @Bind(R.id.main_bangTwo_one_outLayout_SC)
    TextView main_bangTwo_one_outLayout_SC;
    @Bind(R.id.main_bangTwo_two_outLayout_titleText)
    TextView main_bangTwo_two_outLayout_titleText;
    @Bind(R.id.main_bangTwo_two_outLayout_SC)
    TextView main_bangTwo_two_outLayout_SC;
    @Bind(R.id.main_bangTwo_three_outLayout_titleText)
    TextView main_bangTwo_three_outLayout_titleText;
    @Bind(R.id.main_bangTwo_three_outLayout_SC)
    TextView main_bangTwo_three_outLayout_SC;

    @Bind(R.id.main_bangTwo_one_outLayout_tagOne)
    TextView main_bangTwo_one_outLayout_tagOne;
    @Bind(R.id.main_bangTwo_one_outLayout_tagTwo)
    TextView main_bangTwo_one_outLayout_tagTwo;
    @Bind(R.id.main_bangTwo_one_outLayout_tagThree)
    TextView main_bangTwo_one_outLayout_tagThree;
    @Bind(R.id.main_bangTwo_one_outLayout_tagFour)
    TextView main_bangTwo_one_outLayout_tagFour;
    @Bind(R.id.main_bangTwo_two_outLayout_tagOne)
    TextView main_bangTwo_two_outLayout_tagOne;
    @Bind(R.id.main_bangTwo_two_outLayout_tagTwo)
    TextView main_bangTwo_two_outLayout_tagTwo;
    @Bind(R.id.main_bangTwo_two_outLayout_tagThree)
    TextView main_bangTwo_two_outLayout_tagThree;
    @Bind(R.id.main_bangTwo_two_outLayout_tagFour)
    TextView main_bangTwo_two_outLayout_tagFour;
    @Bind(R.id.main_bangTwo_three_outLayout_tagOne)
    TextView main_bangTwo_three_outLayout_tagOne;
    @Bind(R.id.main_bangTwo_three_outLayout_tagTwo)
    TextView main_bangTwo_three_outLayout_tagTwo;
    @Bind(R.id.main_bangTwo_three_outLayout_tagThree)
    TextView main_bangTwo_three_outLayout_tagThree;
    @Bind(R.id.main_bangTwo_four_outLayout_tagFour)
    TextView main_bangTwo_three_outLayout_tagFour;
    /*榜三*/
    @Bind(R.id.main_bangThree_one_inLayout)
    LinearLayout main_bangThree_one_inLayout;
    /**
     * Third board rows, filled from MaWang entries with user name, unit, UUID, level and energy
     * instead of book fields; their panels open Author_InfoActivity rather than book detail.
     */
    @Bind(R.id.main_bangThree_two_inLayout)
    LinearLayout main_bangThree_two_inLayout;
    @Bind(R.id.main_bangThree_three_inLayout)
    LinearLayout main_bangThree_three_inLayout;
    @Bind(R.id.main_bangThree_one_outLayout)
    LinearLayout main_bangThree_one_outLayout;
    @Bind(R.id.main_bangThree_two_outLayout)
    LinearLayout main_bangThree_two_outLayout;
    @Bind(R.id.main_bangThree_three_outLayout)
    LinearLayout main_bangThree_three_outLayout;


    @Bind(R.id.main_bangThree_one_img)
    ImageView main_bangThree_one_img;
    @Bind(R.id.main_bangThree_two_img)
    ImageView main_bangThree_two_img;
    @Bind(R.id.main_bangThree_three_img)
    ImageView main_bangThree_three_img;

    @Bind(R.id.main_bangThree_one_inLayout_titleText)
    TextView main_bangThree_one_inLayout_titleText;
    @Bind(R.id.main_bangThree_one_inLayout_title_Number)
    TextView main_bangThree_one_inLayout_title_Number;
    @Bind(R.id.main_bangThree_two_inLayout_titleText)
    TextView main_bangThree_two_inLayout_titleText;
    @Bind(R.id.main_bangThree_two_inLayout_title_Number)
    TextView main_bangThree_two_inLayout_title_Number;
    @Bind(R.id.main_bangThree_three_inLayout_titleText)
    TextView main_bangThree_three_inLayout_titleText;
    @Bind(R.id.main_bangThree_three_inLayout_title_Number)
    TextView main_bangThree_three_inLayout_title_Number;

    /**
     * Panel fields of the third board: name, UUID and level texts built with the "UUID:" and "Lv"
     * prefixes, energy, and the unit value once more.
     */
    @Bind(R.id.main_bangThree_one_outLayout_titleName)
    TextView main_bangThree_one_outLayout_titleName;
    @Bind(R.id.main_bangThree_one_outLayout_UUID)
    TextView main_bangThree_one_outLayout_UUID;
    @Bind(R.id.main_bangThree_one_outLayout_LV)
    TextView main_bangThree_one_outLayout_LV;
    @Bind(R.id.main_bangThree_one_outLayout_energy)
    TextView main_bangThree_one_outLayout_energy;
    @Bind(R.id.main_bangThree_one_outLayout_textNumber)
    TextView main_bangThree_one_outLayout_textNumber;
    @Bind(R.id.main_bangThree_two_outLayout_titleName)
    TextView main_bangThree_two_outLayout_titleName;
    @Bind(R.id.main_bangThree_two_outLayout_UUID)
    TextView main_bangThree_two_outLayout_UUID;
    @Bind(R.id.main_bangThree_two_outLayout_LV)
    TextView main_bangThree_two_outLayout_LV;
    @Bind(R.id.main_bangThree_two_outLayout_energy)
    TextView main_bangThree_two_outLayout_energy;
    @Bind(R.id.main_bangThree_two_outLayout_textNumber)
    TextView main_bangThree_two_outLayout_textNumber;
    @Bind(R.id.main_bangThree_three_outLayout_titleName)
    TextView main_bangThree_three_outLayout_titleName;
    @Bind(R.id.main_bangThree_three_outLayout_UUID)
    TextView main_bangThree_three_outLayout_UUID;
    @Bind(R.id.main_bangThree_three_outLayout_LV)
    TextView main_bangThree_three_outLayout_LV;
    @Bind(R.id.main_bangThree_three_outLayout_energy)
    TextView main_bangThree_three_outLayout_energy;
    @Bind(R.id.main_bangThree_three_outLayout_textNumber)
    TextView main_bangThree_three_outLayout_textNumber;
    /*榜四*/
    @Bind(R.id.main_bangFour_one_inLayout)
    LinearLayout main_bangFour_one_inLayout;
    /**
     * Fourth board rows, filled from TuHao entries with user name, unit and signature; like the
     * third board, their panels open the author screen by user id.
     */
    @Bind(R.id.main_bangFour_two_inLayout)
    LinearLayout main_bangFour_two_inLayout;
    @Bind(R.id.main_bangFour_three_inLayout)
    LinearLayout main_bangFour_three_inLayout;
    @Bind(R.id.main_bangFour_one_outLayout)
    LinearLayout main_bangFour_one_outLayout;
    @Bind(R.id.main_bangFour_two_outLayout)
    LinearLayout main_bangFour_two_outLayout;
    @Bind(R.id.main_bangFour_three_outLayout)
    LinearLayout main_bangFour_three_outLayout;

    @Bind(R.id.main_bangFour_one_img)
    ImageView main_bangFour_one_img;
    @Bind(R.id.main_bangFour_two_img)
    ImageView main_bangFour_two_img;
    @Bind(R.id.main_bangFour_three_img)
    ImageView main_bangFour_three_img;

    @Bind(R.id.main_bangFour_one_inLayout_titleText)
    TextView main_bangFour_one_inLayout_titleText;
    @Bind(R.id.main_bangFour_one_inLayout_title_Number)
    TextView main_bangFour_one_inLayout_title_Number;
    @Bind(R.id.main_bangFour_two_inLayout_titleText)
    TextView main_bangFour_two_inLayout_titleText;
    @Bind(R.id.main_bangFour_two_inLayout_title_Number)
    TextView main_bangFour_two_inLayout_title_Number;
    @Bind(R.id.main_bangFour_three_inLayout_titleText)
    TextView main_bangFour_three_inLayout_titleText;
    @Bind(R.id.main_bangFour_three_inLayout_title_Number)
    TextView main_bangFour_three_inLayout_title_Number;

    @Bind(R.id.main_bangFour_one_outLayout_titleName)
    TextView main_bangFour_one_outLayout_titleName;
    @Bind(R.id.main_bangFour_one_outLayout_signature)
    TextView main_bangFour_one_outLayout_signature;
    @Bind(R.id.main_bangFour_one_outLayout_textNumber)
    TextView main_bangFour_one_outLayout_textNumber;
    @Bind(R.id.main_bangFour_two_outLayout_titleName)
    TextView main_bangFour_two_outLayout_titleName;
    @Bind(R.id.main_bangFour_two_outLayout_signature)
    TextView main_bangFour_two_outLayout_signature;
    @Bind(R.id.main_bangFour_two_outLayout_textNumber)
    TextView main_bangFour_two_outLayout_textNumber;
    @Bind(R.id.main_bangFour_three_outLayout_titleName)
    TextView main_bangFour_three_outLayout_titleName;
    @Bind(R.id.main_bangFour_three_outLayout_signature)
    TextView main_bangFour_three_outLayout_signature;
    @Bind(R.id.main_bangFour_three_outLayout_textNumber)
    TextView main_bangFour_three_outLayout_textNumber;
    /*推荐榜单data*/
    Home_RankingBook_Data home_rankingBook_data;
    /*分类专区RecyclerView*/

    @Bind(R.id.main_recyclerView_one)
    RecyclerView main_recyclerView_one;
    @Bind(R.id.main_recyclerView_two)
    RecyclerView main_recyclerView_two;
    @Bind(R.id.main_recyclerView_three)
    RecyclerView main_recyclerView_three;
    /*版本号*/
    @Bind(R.id.tv_banben_number)
    TextView tv_banben_number;
    /**
     * Index of the next system message the ticker shows, kept in 0..newsList.size(); the code-2
     * case of mHandler wraps it back to 0 after the last message.
     */
    private int currentNum = 0;
    private int currentNum2 = 0;
    private int currentNum3 = 0;
    private int currentNum4 = 0;
    /**
     * Starts at 10000 and is lowered by one on every timer tick in initTime.
     */
    private int rel = 10000;
    /**
     * Main-thread Handler whose msg.what picks one of two jobs: codes 1 and 2 drive the message
     * ticker, and the three-digit codes hide a collapsed ranking panel. Those codes read as board,
     * then row, then 0, so 230 means board two, row three; setLayoutAnimation_Out schedules them
     * 200 ms after a fade-out starts.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Code 1 posts a runnable to this same handler that sleeps 1500 ms and then sends
                // code 2, so the wait runs on the handler's own looper thread.
                case 1:
                    post(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                Thread.sleep(1500);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            mHandler.sendEmptyMessage(2);
                        }
                    });
                    break;
                // Code 2 advances the first ticker. With three messages, ticks show indexes 0, 1
                // and 2; on the fourth tick currentNum is 3, so it is reset to 0, message 0 is
                // shown and currentNum becomes 1. Nothing happens while newsList is null or empty,
                // that is, before a successful 101 reply.
                case 2:
                    //消息一
                    if (newsList != null && !newsList.isEmpty()) {
                        if (currentNum < newsList.size()) {

                            setNews(auto_tv_main_one, newsList, currentNum);
                            currentNum++;
                        } else {
                            currentNum = 0;
                            setNews(auto_tv_main_one, newsList, currentNum);
                            currentNum++;
                        }
                    }
                    break;
                // Each collapse code drops the panel's fade-out animation and then takes the panel
                // out of layout with GONE.
                case 110:
                    main_bangOne_one_outLayout.clearAnimation();
                    main_bangOne_one_outLayout.setVisibility(View.GONE);
                    break;
                case 120:
                    main_bangOne_two_outLayout.clearAnimation();
                    main_bangOne_two_outLayout.setVisibility(View.GONE);
                    break;
                case 130:
                    main_bangOne_three_outLayout.clearAnimation();
                    main_bangOne_three_outLayout.setVisibility(View.GONE);
                    break;
                case 210:
                    main_bangTwo_one_outLayout.clearAnimation();
                    main_bangTwo_one_outLayout.setVisibility(View.GONE);
                    break;
                case 220:
                    main_bangTwo_two_outLayout.clearAnimation();
                    main_bangTwo_two_outLayout.setVisibility(View.GONE);
                    break;
                case 230:
                    main_bangTwo_three_outLayout.clearAnimation();
                    main_bangTwo_three_outLayout.setVisibility(View.GONE);
                    break;
                case 310:
                    main_bangThree_one_outLayout.clearAnimation();
                    main_bangThree_one_outLayout.setVisibility(View.GONE);
                    break;
                case 320:
                    main_bangThree_two_outLayout.clearAnimation();
                    main_bangThree_two_outLayout.setVisibility(View.GONE);
                    break;
                case 330:
                    main_bangThree_three_outLayout.clearAnimation();
                    main_bangThree_three_outLayout.setVisibility(View.GONE);
                    break;
                case 410:
                    main_bangFour_one_outLayout.clearAnimation();
                    main_bangFour_one_outLayout.setVisibility(View.GONE);
                    break;
                case 420:
                    main_bangFour_two_outLayout.clearAnimation();
                    main_bangFour_two_outLayout.setVisibility(View.GONE);
                    break;
                case 430:
                    main_bangFour_three_outLayout.clearAnimation();
                    main_bangFour_three_outLayout.setVisibility(View.GONE);
                    break;
            }

        }

        ;
    };


    @Override
    protected int initLayout() {
        return R.layout.fragment_fragment__one2;
    }

    /**
     * Wires the fixed parts of the page once the view exists: refresh callbacks, bottom grid, the
     * banner with empty slots, shortcut grid, title fade and the ticker timer. It sends no data
     * request itself; those are made in initData and loadBook.
     */
    @Override
    protected void initView(View view) {
        /*下拉刷新上提加载*/
        refreshView.setHeaderView(new Refresh_HeaderView(mContext));
        refreshView.setFooterView(new Refresh_FooterView(mContext));
        // Both pull-down refresh and pull-up loading are enabled; the handler below decides what
        // each one reloads.
        refreshView.seRefreshMoreEnable(true);
        refreshView.setLoadMoreEnable(true);
        refreshView.setRefreshHandler(new RefreshHandler() {
            @Override
            public void onRefresh(QRefreshLayout refresh) {
                // Refresh clears the load-more marker and returns to page 1 before rerunning every
                // request, so the 106 reply replaces the bottom list instead of appending to it.
                flag6 = false;
                page = 1;
                initData();
            }

            @Override
            public void onLoadMore(QRefreshLayout refresh) {
                // Load-more asks only for the next bottom page; setting the marker lets the 106
                // reply close the footer. If that page is rejected or fails, onSuccess or
                // onFailure lowers page again.
                page++;
                flag6 = true;
                loadBook();
            }
        });
        home_bottomGridAdapter = new Home_BottomGridAdapter();
        //GridView底部
        main_bottom_gridView.setAdapter(home_bottomGridAdapter);
        /*GridView底部点击事件*/
        main_bottom_gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), Book_DetailActivity.class);
                // The tapped position indexes list, and its fiction id is sent as a string extra
                // named id.
                intent.putExtra("id", "" + list.get(position).getFictionId());
                startActivity(intent);
            }
        });
        // Starts as an empty list so an append has a list to add to even before a page-1 reply has
        // replaced it.
        list = new ArrayList<>();
        // The banner, the shortcut grid and the scroll listener are set up before the timer
        // starts; newsList is still null at this point, so the first ticks change nothing.
        lunbo();
        loadGrid();
        initScroll();
        //消息一定时器
        initTime();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the ticker so its task no longer posts to the activity once the view is gone;
        // timer is only non-null after initView has run.
        timer.cancel();
    }

    //推荐榜单-分类专区RecyclerView加载
    private void initRecyclerView() {

        // Builds the three category strips. Each adapter receives the same ranking data plus a
        // mode of 1, 2 or 3, and each click handler reads the fiction id from class item mode
        // minus one, so strip n has to show the fiction list of class item n-1.
        RecyclerViewAdapter recyclerViewAdapter = new RecyclerViewAdapter(getActivity(), home_rankingBook_data, 1);
        // A StaggeredGridLayoutManager with one span and horizontal orientation lays the items out
        // as a single row that scrolls sideways.
        main_recyclerView_one.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL));
        main_recyclerView_one.setAdapter(recyclerViewAdapter);
        RecyclerViewAdapter recyclerViewAdapter2 = new RecyclerViewAdapter(getActivity(), home_rankingBook_data, 2);
        main_recyclerView_two.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL));
        main_recyclerView_two.setAdapter(recyclerViewAdapter2);
        RecyclerViewAdapter recyclerViewAdapter3 = new RecyclerViewAdapter(getActivity(), home_rankingBook_data, 3);
        main_recyclerView_three.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL));
        main_recyclerView_three.setAdapter(recyclerViewAdapter3);
        recyclerViewAdapter.setOnItemClickLitener(new RecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(getActivity(), Book_DetailActivity.class);
                // The tapped position indexes the fiction list of class item 0, and that fiction
                // id is passed as the id extra of the detail screen.
                intent.putExtra("id", home_rankingBook_data.getResult().getFictionClassItem().get(0).getFictionList().get(position).getFictionId());
                startActivity(intent);
            }

            @Override
            public void onItemLongClick(View view, int posititon) {
            }
        });
        recyclerViewAdapter2.setOnItemClickLitener(new RecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(getActivity(), Book_DetailActivity.class);
                intent.putExtra("id", home_rankingBook_data.getResult().getFictionClassItem().get(1).getFictionList().get(position).getFictionId());
                startActivity(intent);
            }

            @Override
            public void onItemLongClick(View view, int posititon) {
            }
        });
        recyclerViewAdapter3.setOnItemClickLitener(new RecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(getActivity(), Book_DetailActivity.class);
                intent.putExtra("id", home_rankingBook_data.getResult().getFictionClassItem().get(2).getFictionList().get(position).getFictionId());
                startActivity(intent);
            }

            @Override
            public void onItemLongClick(View view, int posititon) {
            }
        });
    }

    /**
     * Fires every home-page request at once; each reply comes back through onSuccess or onFailure
     * carrying the action id passed here as the last argument. No request waits for another, so
     * replies may arrive in any order and the flags in onSuccess collect them.
     */
    @Override
    protected void initData() {
        super.initData();

        RequestParams request = new RequestParams();
/*系統消息*/
        RequestManager.getInstance().getObject("api/home/SysMessage", request, this, 101);

        // The banner (102) and ranking (103) requests get the same params object, still without
        // keys.
        RequestManager.getInstance().getObject("api/home/CirFic", request, this, 102);
        RequestManager.getInstance().getObject("api/home/recommend/ficRank", request, this, 103);
        /*热搜词*/
        RequestManager.getInstance().getObject("api/search/hotdefault", request, this, 108);
        /*首页底部书籍*/
        if (PersistentUtil.loadAccount(mContext) != null) {
            // Keys are put only after the four GET calls above have been made. Id is the stored
            // account's user id, or an empty string when no account is stored.
            request.put("Id", PersistentUtil.loadAccount(mContext).getUserid());
        } else {
            request.put("Id", "");
        }
        // KeyClass and Sex are sent empty, and PageIndex carries the current page as text, which
        // is 1 after a refresh.
        request.put("KeyClass", "");
        request.put("Sex", "");
        request.put("PageIndex", page + "");

        RequestManager.getInstance().postObject("api/home/UserPreferFic", request, this, 106);
        // type is put into the same params object used for the preference request, and that
        // object, still holding Id, KeyClass, Sex and PageIndex, is then passed to the version
        // request.
        request.put("type", "android");
        /*获取版本号*/
        RequestManager.getInstance().getObject("api/Version", request, this, 130);
    }

    /**
     * Fades the title bar in as the page scrolls over the banner. The background is white with
     * alpha 0 at rest, the alpha follows the scroll offset up to 245, and past the banner area the
     * search box switches to its gray background.
     */
    private void initScroll() {//透明度

        main_title.setBackgroundColor((getResources().getColor(R.color.white)));
        main_title.getBackground().setAlpha(0);


        //透明度结束距离
        int endY = 245;
        //添加滚动监听
        fragment_one_sv.setOnScrollListener(new MyScrollView.OnScrollListener() {
            @Override
            public void onScrollchanged(int t) {
                int translationY = Math.max(t, 0);
                // The limit is the banner frame height minus the title height. With a 500 px
                // banner and a 100 px title the limit is 400: t = 120 gives alpha 120 and the
                // normal search background, t = 300 gives alpha 245, and t = 450 is past 400, so
                // alpha 245 with the gray background.
                if (t < framelayout.getHeight() - main_title.getHeight()) {

                    //透明度
                    main_title_layout_bg.setBackgroundResource(R.mipmap.main_sreach_bg);
                    // Below 245 the scroll offset in pixels is used directly as the alpha, whose
                    // range is 0 to 255, so the bar is near opaque after 245 px of scroll.
                    if (t < endY) {
                        main_title.getBackground().setAlpha(t);
                        main_title_layout_bg.setBackgroundResource(R.mipmap.main_sreach_bg);
                    } else {
                        main_title.getBackground().setAlpha(245);

                    }
                } else {
                    main_title.getBackground().setAlpha(245);
                    main_title_layout_bg.setBackgroundResource(R.mipmap.main_sreach_gray_bg);
                }


                // Negative offsets reported during overscroll hide the title bar; it is shown
                // again once t is 0 or more.
                if (t < 0) {
                    main_title.setVisibility(View.INVISIBLE);
                } else {
                    main_title.setVisibility(View.VISIBLE);
                }
                // translationY is t clamped at 0, so the bar is shifted down by exactly the
                // distance scrolled.
                main_title.setTranslationY(translationY);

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
     * Gives the shortcut grid six empty strings as data and maps taps by position to screens; the
     * type extras choose what RankingListActivity or RecommendActivity shows.
     */
    private void loadGrid() {

        home_NoScrollGridAdapter = new Home_NoScrollGridAdapter();
        home_one_noGridView.setAdapter(home_NoScrollGridAdapter);
        List<String> list = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            list.add("");
        }
        home_NoScrollGridAdapter.setData(list);
        home_one_noGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Positions 0 and 2 both open RankingListActivity, with types "0" and "2";
                // positions 4 and 5 both open RecommendActivity, with types "1" and "2".
                if (position == 0) {
                    //排行榜
                    Intent intent = new Intent(getActivity(), RankingListActivity.class);
                    intent.putExtra("type", "0");
                    startActivity(intent);
                } else if (position == 1) {
                    //分类
                    Intent intent = new Intent(getActivity(), ClassificationActivity.class);
                    startActivity(intent);
                } else if (position == 2) {
                    Intent intent = new Intent(getActivity(), RankingListActivity.class);
                    intent.putExtra("type", "2");
                    startActivity(intent);
                } else if (position == 3) {
                    //校园联盟
                    Intent intent = new Intent(getActivity(), Campus_MainActivity.class);
                    startActivity(intent);
                } else if (position == 4) {
                    Intent intent = new Intent(getActivity(), RecommendActivity.class);
                    intent.putExtra("type", "1");
                    startActivity(intent);
                } else if (position == 5) {
                    Intent intent = new Intent(getActivity(), RecommendActivity.class);
                    intent.putExtra("type", "2");
                    startActivity(intent);
                } else if (position == 6) {
                    //更多
                    Intent intent = new Intent(getActivity(), MoreActivity.class);
                    startActivity(intent);
                }
            }
        });
    }


    /**
     * The search box area opens HomeSearch_Activity with no extras; the hot word shown in main_ed
     * is not passed on.
     */
    @OnClick(R.id.auto_main_adLayout)
    void Go_Search() {
        Intent intent = new Intent(getActivity(), HomeSearch_Activity.class);

        startActivity(intent);
    }

    //轮播
    public void lunbo() {
        // Gives the banner a touch listener only when the scroll view is bound, then installs a
        // two-slot banner of empty addresses that the 102 reply later replaces.
        if (fragment_one_sv != null) {
            mViewFlow.setOnTouchListener(new View.OnTouchListener() {

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            // While a finger is down or moving on the banner, both the scroll view
                            // and the refresh layout are told not to intercept, so a sideways
                            // swipe is not taken over as a page scroll or a pull.
                            fragment_one_sv.requestDisallowInterceptTouchEvent(true);
                            refreshView.requestDisallowInterceptTouchEvent(true);
                            break;
                        case MotionEvent.ACTION_UP:
                            // Lifting the finger hands interception back to both parents.
                            fragment_one_sv.requestDisallowInterceptTouchEvent(false);
                            refreshView.requestDisallowInterceptTouchEvent(false);
                            break;
                        case MotionEvent.ACTION_MOVE:
                            fragment_one_sv.requestDisallowInterceptTouchEvent(true);
                            refreshView.requestDisallowInterceptTouchEvent(true);
                            break;
                    }

                    // Returning false leaves the event unconsumed, so the banner view still
                    // handles the swipe itself.
                    return false;
                }

            });
        }
        framelayout.setVisibility(View.VISIBLE);
        imageUrls = new ArrayList<String>();
        bookList = new ArrayList<>();
        // Two empty addresses give the banner two slots and the indicator two dots until real
        // images arrive; bookList stays empty here.
        imageUrls.add("");
        imageUrls.add("");

        // setInfiniteLoop returns a value setAdapter accepts, so the adapter is built, configured
        // and installed in one expression.
        mViewFlow.setAdapter(new ImagePagerAdapter(getActivity(), imageUrls, bookList).setInfiniteLoop(true));
        mViewFlow.setmSideBuffer(imageUrls.size()); // 实际图片张数
        // DEFAULT_NUM is assigned through the class name, so it is a static value shared by every
        // CircleFlowIndicator; requestLayout makes this indicator measure again with the new
        // count.
        CircleFlowIndicator.DEFAULT_NUM = imageUrls.size();
        mFlowIndicator.requestLayout();
        mViewFlow.setFlowIndicator(mFlowIndicator);
        // 4500 ms between automatic slides here; the 102 reply sets 5500 ms.
        mViewFlow.setTimeSpan(4500);
        // The start position is a large multiple of the image count, 2000 for two images, so the
        // banner starts far from position 0 at an offset of 0 within the image count.
        mViewFlow.setSelection(imageUrls.size() * 1000); // 设置初始位置
        mViewFlow.startAutoFlowTimer(); // 启动自动播放

    }

    /**
     * System messages from the 101 reply, stepped through by the ticker. It stays null until a
     * reply with status 200 arrives; a later such reply replaces it without resetting currentNum,
     * and if the new list is shorter the next tick's bounds check resets currentNum to 0.
     */
    private List<Home_Message_Data.ResultBean> newsList;// 消息一数据

    /**
     * Dispatches every reply by action id: parses the body with Gson into the matching model,
     * updates views, sets the reply's flag, and after the switch checks whether the five gated
     * replies are all in. Cases 101, 102, 103, 106 and 108 set their flag whatever the status
     * code, so a rejected reply still counts as arrived.
     */
    @Override
    public void onSuccess(String response, Map<String, String> headers, String url, int actionId) {
        switch (actionId) {
            case 101://系统消息
                // A non-200 status keeps the previous newsList, so the ticker goes on showing the
                // older messages.
                Home_Message_Data home_message_data = new Gson().fromJson(response, Home_Message_Data.class);
                if (home_message_data.getStatusCode() == 200) {
                    newsList = home_message_data.getResult();
                }
                flag3 = true;
                break;
            case 102://首页轮播图
                Home_PagerImg_Data imageViewData = new Gson().fromJson(response, Home_PagerImg_Data.class);
                // With a result list, a non-empty one rebuilds the banner and an empty one hides
                // the whole banner frame; a non-200 status or a null result leaves the banner as
                // it was.
                if (imageViewData.getStatusCode() == 200 && imageViewData.getResult() != null) {
                    if (imageViewData.getResult().size() > 0) {
                        framelayout.setVisibility(View.VISIBLE);
                        imageUrls = new ArrayList<String>();
                        bookList = new ArrayList<>();
                        // For each banner entry its image address and its fiction id are appended
                        // at the same index.
                        for (int i = 0; i < imageViewData.getResult().size(); i++) {
                            String urlData = "";
                            urlData = imageViewData.getResult().get(i).getFictionImage();
                            imageUrls.add(urlData);
                            bookList.add(imageViewData.getResult().get(i).getFictionId());
                        }

                        // Same setup as in lunbo but with the real count: with 4 images the
                        // indicator shows 4 dots and the banner starts at position 4000.
                        mViewFlow.setAdapter(new ImagePagerAdapter(getActivity(), imageUrls, bookList).setInfiniteLoop(true));
                        mViewFlow.setmSideBuffer(imageUrls.size()); // 实际图片张数
                        CircleFlowIndicator.DEFAULT_NUM = imageUrls.size();
                        mFlowIndicator.requestLayout();
                        mViewFlow.setFlowIndicator(mFlowIndicator);
                        mViewFlow.setTimeSpan(5500);
                        mViewFlow.setSelection(imageUrls.size() * 1000); // 设置初始位置
                        mViewFlow.startAutoFlowTimer(); // 启动自动播放
                    } else {
                        framelayout.setVisibility(View.GONE);

                    }
                }
                flag1 = true;
                break;

            case 103://首页推荐榜单
                // The parsed ranking data is kept in a field because the strip clicks, the panel
                // clicks in onClick and the more buttons read it later; it is replaced even when
                // the status is not 200.
                home_rankingBook_data = new Gson().fromJson(response, Home_RankingBook_Data.class);
                if (home_rankingBook_data.getStatusCode() == 200) {
                    //更新分类专区
                    if (home_rankingBook_data.getResult().getFictionClassItem() != null
                            && home_rankingBook_data.getResult().getFictionClassItem().size() > 0) {
                        // The strips are built only when at least one class item exists; otherwise
                        // the recycler views keep whatever adapters they had before.
                        initRecyclerView();
                    }
                    //更新收藏榜单
                    if (home_rankingBook_data.getResult().getCollect() != null) {
                        // Each board follows one pattern: a null or empty list hides the board;
                        // otherwise the board is shown, row one's panel is opened and the panels
                        // of rows two and three are closed whatever the size, and rows are filled
                        // for indexes 0 to 2 only, so entries past the third are ignored.
                        if (home_rankingBook_data.getResult().getCollect().size() != 0) {
                            main_bangTwo_mainLayout.setVisibility(View.VISIBLE);

                            if (home_rankingBook_data.getResult().getCollect().size() == 1) {
                                main_bangTwo_one_outLayout.setVisibility(View.VISIBLE);
                                main_bangTwo_two_outLayout.setVisibility(View.GONE);
                                main_bangTwo_three_outLayout.setVisibility(View.GONE);
                            } else if (home_rankingBook_data.getResult().getCollect().size() == 2) {
                                main_bangTwo_one_outLayout.setVisibility(View.VISIBLE);
                                main_bangTwo_two_outLayout.setVisibility(View.GONE);
                                main_bangTwo_three_outLayout.setVisibility(View.GONE);
                            } else {
                                main_bangTwo_one_outLayout.setVisibility(View.VISIBLE);
                                main_bangTwo_two_outLayout.setVisibility(View.GONE);
                                main_bangTwo_three_outLayout.setVisibility(View.GONE);
                            }


                            // Rows are filled by index, and each filled row also registers this
                            // fragment as its panel's click listener, so onClick only receives
                            // taps for rows some reply has filled.
                            for (int i = 0; i < home_rankingBook_data.getResult().getCollect().size(); i++) {
                                if (i == 0) {
                                    main_bangTwo_one_inLayout_titleText.setText(home_rankingBook_data.getResult().getCollect().get(i).getFictionName());
                                    main_bangTwo_one_inLayout_title_SC.setText(home_rankingBook_data.getResult().getCollect().get(i).getUnity());
                                    Glide.with(mContext).load(home_rankingBook_data.getResult().getCollect().get(i).getHeadImage()).error(R.mipmap.home_kong_240x152).into(main_bangTwo_one_img);
                                    main_bangTwo_one_outLayout_titleText.setText(home_rankingBook_data.getResult().getCollect().get(i).getAuthorName());
                                    main_bangTwo_one_outLayout_SC.setText(home_rankingBook_data.getResult().getCollect().get(i).getIntro());
                                    main_bangTwo_one_outLayout.setOnClickListener(this);
                                    // A null key list hides the tag container; a non-null but
                                    // empty one shows the container without touching any label, so
                                    // the labels keep their state from an earlier reply.
                                    if (home_rankingBook_data.getResult().getCollect().get(i).getKeys() != null) {
                                        main_bangTwo_one_outLayout_tagLayout.setVisibility(View.VISIBLE);
                                        for (int j = 0; j < home_rankingBook_data.getResult().getCollect().get(i).getKeys().size(); j++) {
                                            // The count check hides the unused trailing labels:
                                            // with 1 key labels two to four are hidden, with 2
                                            // labels three and four, with 3 only label four, and
                                            // with 4 or more none. It runs on every pass of the
                                            // loop with the same result.
                                            if (home_rankingBook_data.getResult().getCollect().get(i).getKeys().size() == 1) {
                                                main_bangTwo_one_outLayout_tagTwo.setVisibility(View.GONE);
                                                main_bangTwo_one_outLayout_tagThree.setVisibility(View.GONE);
                                                main_bangTwo_one_outLayout_tagFour.setVisibility(View.GONE);
                                            } else if (home_rankingBook_data.getResult().getCollect().get(i).getKeys().size() == 2) {
                                                main_bangTwo_one_outLayout_tagThree.setVisibility(View.GONE);
                                                main_bangTwo_one_outLayout_tagFour.setVisibility(View.GONE);
                                            } else if (home_rankingBook_data.getResult().getCollect().get(i).getKeys().size() == 3) {
                                                main_bangTwo_one_outLayout_tagFour.setVisibility(View.GONE);
                                            }
                                            if (j == 0) {
                                                // A key with an empty name hides its label;
                                                // otherwise the label is shown, coloured by type and
                                                // given the name. Example: keys ("A", 1) and ("", 2)
                                                // give a blue tag "A", a hidden tag two, and tags
                                                // three and four hidden by the count check.
                                                if (home_rankingBook_data.getResult().getCollect().get(i).getKeys().get(j).getName().equals("")) {
                                                    main_bangTwo_one_outLayout_tagOne.setVisibility(View.GONE);
                                                } else {
                                                    main_bangTwo_one_outLayout_tagOne.setVisibility(View.VISIBLE);
                                                    Home_bang_Tag_Sel(main_bangTwo_one_outLayout_tagOne, home_rankingBook_data.getResult().getCollect().get(i).getKeys().get(j).getType());

                                                    main_bangTwo_one_outLayout_tagOne.setText(home_rankingBook_data.getResult().getCollect().get(i).getKeys().get(j).getName());
                                                }
                                            } else if (j == 1) {
                                                if (home_rankingBook_data.getResult().getCollect().get(i).getKeys().get(j).getName().equals("")) {
                                                    main_bangTwo_one_outLayout_tagTwo.setVisibility(View.GONE);
                                                } else {
                                                    main_bangTwo_one_outLayout_tagTwo.setVisibility(View.VISIBLE);
                                                    Home_bang_Tag_Sel(main_bangTwo_one_outLayout_tagTwo, home_rankingBook_data.getResult().getCollect().get(i).getKeys().get(j).getType());

                                                    main_bangTwo_one_outLayout_tagTwo.setText(home_rankingBook_data.getResult().getCollect().get(i).getKeys().get(j).getName());
                                                }
                                            } else if (j == 2) {
                                                if (home_rankingBook_data.getResult().getCollect().get(i).getKeys().get(j).getName().equals("")) {
                                                    main_bangTwo_one_outLayout_tagThree.setVisibility(View.GONE);
                                                } else {
                                                    main_bangTwo_one_outLayout_tagThree.setVisibility(View.VISIBLE);
                                                    Home_bang_Tag_Sel(main_bangTwo_one_outLayout_tagThree, home_rankingBook_data.getResult().getCollect().get(i).getKeys().get(j).getType());

                                                    main_bangTwo_one_outLayout_tagThree.setText(home_rankingBook_data.getResult().getCollect().get(i).getKeys().get(j).getName());
                                                }
                                            } else if (j == 3) {
                                                if (home_rankingBook_data.getResult().getCollect().get(i).getKeys().get(j).getName().equals("")) {
                                                    main_bangTwo_one_outLayout_tagFour.setVisibility(View.GONE);
                                                } else {
                                                    main_bangTwo_one_outLayout_tagFour.setVisibility(View.VISIBLE);
                                                    Home_bang_Tag_Sel(main_bangTwo_one_outLayout_tagFour, home_rankingBook_data.getResult().getCollect().get(i).getKeys().get(j).getType());

                                                    main_bangTwo_one_outLayout_tagFour.setText(home_rankingBook_data.getResult().getCollect().get(i).getKeys().get(j).getName());
                                                }
                                            }
                                        }
                                    } else {
                                        // Without a key list, this row's whole tag container is
                                        // hidden.
                                        main_bangTwo_one_outLayout_tagLayout.setVisibility(View.GONE);
                                    }
                                } else if (i == 1) {
                                    main_bangTwo_two_inLayout_titleText.setText(home_rankingBook_data.getResult().getCollect().get(i).getFictionName());
                                    main_bangTwo_two_inLayout_title_SC.setText(home_rankingBook_data.getResult().getCollect().get(i).getUnity());
                                    Glide.with(mContext).load(home_rankingBook_data.getResult().getCollect().get(i).getHeadImage()).error(R.mipmap.home_kong_240x152).into(main_bangTwo_two_img);
                                    main_bangTwo_two_outLayout_titleText.setText(home_rankingBook_data.getResult().getCollect().get(i).getAuthorName());
                                    main_bangTwo_two_outLayout_SC.setText(home_rankingBook_data.getResult().getCollect().get(i).getIntro());
                                    main_bangTwo_two_outLayout.setOnClickListener(this);
                                    if (home_rankingBook_data.getResult().getCollect().get(i).getKeys() != null) {
                                        main_bangTwo_two_outLayout_tagLayout.setVisibility(View.VISIBLE);
                                        for (int j = 0; j < home_rankingBook_data.getResult().getCollect().get(i).getKeys().size(); j++) {
                                            if (home_rankingBook_data.getResult().getCollect().get(i).getKeys().size() == 1) {
                                                main_bangTwo_two_outLayout_tagTwo.setVisibility(View.GONE);
                                                main_bangTwo_two_outLayout_tagThree.setVisibility(View.GONE);
                                                main_bangTwo_two_outLayout_tagFour.setVisibility(View.GONE);
                                            } else if (home_rankingBook_data.getResult().getCollect().get(i).getKeys().size() == 2) {
                                                main_bangTwo_two_outLayout_tagThree.setVisibility(View.GONE);
                                                main_bangTwo_two_outLayout_tagFour.setVisibility(View.GONE);
                                            } else if (home_rankingBook_data.getResult().getCollect().get(i).getKeys().size() == 3) {
                                                main_bangTwo_two_outLayout_tagFour.setVisibility(View.GONE);
                                            }
                                            if (j == 0) {
                                                if (home_rankingBook_data.getResult().getCollect().get(i).getKeys().get(j).getName().equals("")) {
                                                    main_bangTwo_two_outLayout_tagOne.setVisibility(View.GONE);
                                                } else {
                                                    main_bangTwo_two_outLayout_tagOne.setVisibility(View.VISIBLE);
                                                    Home_bang_Tag_Sel(main_bangTwo_two_outLayout_tagOne, home_rankingBook_data.getResult().getCollect().get(i).getKeys().get(j).getType());

                                                    main_bangTwo_two_outLayout_tagOne.setText(home_rankingBook_data.getResult().getCollect().get(i).getKeys().get(j).getName());
                                                }
                                            } else if (j == 1) {
                                                if (home_rankingBook_data.getResult().getCollect().get(i).getKeys().get(j).getName().equals("")) {
                                                    main_bangTwo_two_outLayout_tagTwo.setVisibility(View.GONE);
                                                } else {
                                                    main_bangTwo_two_outLayout_tagTwo.setVisibility(View.VISIBLE);
                                                    Home_bang_Tag_Sel(main_bangTwo_two_outLayout_tagTwo, home_rankingBook_data.getResult().getCollect().get(i).getKeys().get(j).getType());

                                                    main_bangTwo_two_outLayout_tagTwo.setText(home_rankingBook_data.getResult().getCollect().get(i).getKeys().get(j).getName());
                                                }
                                            } else if (j == 2) {
                                                if (home_rankingBook_data.getResult().getCollect().get(i).getKeys().get(j).getName().equals("")) {
                                                    main_bangTwo_two_outLayout_tagThree.setVisibility(View.GONE);
                                                } else {
                                                    main_bangTwo_two_outLayout_tagThree.setVisibility(View.VISIBLE);
                                                    Home_bang_Tag_Sel(main_bangTwo_two_outLayout_tagThree, home_rankingBook_data.getResult().getCollect().get(i).getKeys().get(j).getType());

                                                    main_bangTwo_two_outLayout_tagThree.setText(home_rankingBook_data.getResult().getCollect().get(i).getKeys().get(j).getName());
                                                }
                                            } else if (j == 3) {
                                                if (home_rankingBook_data.getResult().getCollect().get(i).getKeys().get(j).getName().equals("")) {
                                                    main_bangTwo_two_outLayout_tagFour.setVisibility(View.GONE);
                                                } else {
                                                    main_bangTwo_two_outLayout_tagFour.setVisibility(View.VISIBLE);
                                                    Home_bang_Tag_Sel(main_bangTwo_two_outLayout_tagFour, home_rankingBook_data.getResult().getCollect().get(i).getKeys().get(j).getType());

                                                    main_bangTwo_two_outLayout_tagFour.setText(home_rankingBook_data.getResult().getCollect().get(i).getKeys().get(j).getName());
                                                }
                                            }
                                        }
                                    } else {
                                        main_bangTwo_two_outLayout_tagLayout.setVisibility(View.GONE);
                                    }
                                } else if (i == 2) {
                                    main_bangTwo_three_inLayout_titleText.setText(home_rankingBook_data.getResult().getCollect().get(i).getFictionName());
                                    main_bangTwo_three_inLayout_title_SC.setText(home_rankingBook_data.getResult().getCollect().get(i).getUnity());
                                    Glide.with(mContext).load(home_rankingBook_data.getResult().getCollect().get(i).getHeadImage()).error(R.mipmap.home_kong_240x152).into(main_bangTwo_three_img);
                                    main_bangTwo_three_outLayout_titleText.setText(home_rankingBook_data.getResult().getCollect().get(i).getAuthorName());
                                    main_bangTwo_three_outLayout_SC.setText(home_rankingBook_data.getResult().getCollect().get(i).getIntro());
                                    main_bangTwo_three_outLayout.setOnClickListener(this);
                                    if (home_rankingBook_data.getResult().getCollect().get(i).getKeys() != null) {
                                        main_bangTwo_three_outLayout_tagLayout.setVisibility(View.VISIBLE);
                                        for (int j = 0; j < home_rankingBook_data.getResult().getCollect().get(i).getKeys().size(); j++) {
                                            if (home_rankingBook_data.getResult().getCollect().get(i).getKeys().size() == 1) {
                                                main_bangTwo_three_outLayout_tagTwo.setVisibility(View.GONE);
                                                main_bangTwo_three_outLayout_tagThree.setVisibility(View.GONE);
                                                main_bangTwo_three_outLayout_tagFour.setVisibility(View.GONE);
                                            } else if (home_rankingBook_data.getResult().getCollect().get(i).getKeys().size() == 2) {
                                                main_bangTwo_three_outLayout_tagThree.setVisibility(View.GONE);
                                                main_bangTwo_three_outLayout_tagFour.setVisibility(View.GONE);
                                            } else if (home_rankingBook_data.getResult().getCollect().get(i).getKeys().size() == 3) {
                                                main_bangTwo_three_outLayout_tagFour.setVisibility(View.GONE);
                                            }
                                            if (j == 0) {
                                                if (home_rankingBook_data.getResult().getCollect().get(i).getKeys().get(j).getName().equals("")) {
                                                    main_bangTwo_three_outLayout_tagOne.setVisibility(View.GONE);
                                                } else {
                                                    main_bangTwo_three_outLayout_tagOne.setVisibility(View.VISIBLE);
                                                    Home_bang_Tag_Sel(main_bangTwo_three_outLayout_tagOne, home_rankingBook_data.getResult().getCollect().get(i).getKeys().get(j).getType());

                                                    main_bangTwo_three_outLayout_tagOne.setText(home_rankingBook_data.getResult().getCollect().get(i).getKeys().get(j).getName());
                                                }
                                            } else if (j == 1) {
                                                if (home_rankingBook_data.getResult().getCollect().get(i).getKeys().get(j).getName().equals("")) {
                                                    main_bangTwo_three_outLayout_tagTwo.setVisibility(View.GONE);
                                                } else {
                                                    main_bangTwo_three_outLayout_tagTwo.setVisibility(View.VISIBLE);
                                                    Home_bang_Tag_Sel(main_bangTwo_three_outLayout_tagTwo, home_rankingBook_data.getResult().getCollect().get(i).getKeys().get(j).getType());

                                                    main_bangTwo_three_outLayout_tagTwo.setText(home_rankingBook_data.getResult().getCollect().get(i).getKeys().get(j).getName());
                                                }
                                            } else if (j == 2) {
                                                if (home_rankingBook_data.getResult().getCollect().get(i).getKeys().get(j).getName().equals("")) {
                                                    main_bangTwo_three_outLayout_tagThree.setVisibility(View.GONE);
                                                } else {
                                                    main_bangTwo_three_outLayout_tagThree.setVisibility(View.VISIBLE);
                                                    Home_bang_Tag_Sel(main_bangTwo_three_outLayout_tagThree, home_rankingBook_data.getResult().getCollect().get(i).getKeys().get(j).getType());

                                                    main_bangTwo_three_outLayout_tagThree.setText(home_rankingBook_data.getResult().getCollect().get(i).getKeys().get(j).getName());
                                                }
                                            } else if (j == 3) {
                                                if (home_rankingBook_data.getResult().getCollect().get(i).getKeys().get(j).getName().equals("")) {
                                                    main_bangTwo_three_outLayout_tagFour.setVisibility(View.GONE);
                                                } else {
                                                    main_bangTwo_three_outLayout_tagFour.setVisibility(View.VISIBLE);
                                                    Home_bang_Tag_Sel(main_bangTwo_three_outLayout_tagFour, home_rankingBook_data.getResult().getCollect().get(i).getKeys().get(j).getType());

                                                    main_bangTwo_three_outLayout_tagFour.setText(home_rankingBook_data.getResult().getCollect().get(i).getKeys().get(j).getName());
                                                }
                                            }
                                        }
                                    } else {
                                        main_bangTwo_three_outLayout_tagLayout.setVisibility(View.GONE);
                                    }
                                }
                            }
                        } else {
                            main_bangTwo_mainLayout.setVisibility(View.GONE);
                        }
                    } else {
                        main_bangTwo_mainLayout.setVisibility(View.GONE);
                    }
                    //更新打赏总榜单
                    if (home_rankingBook_data.getResult().getDaShang() != null) {
                        if (home_rankingBook_data.getResult().getDaShang().size() > 0) {
                            // The reward board (DaShang) uses the same show, open-row-one and fill
                            // pattern as the collect board, with its figure in the _DS fields.
                            main_bangOne_mainLayout.setVisibility(View.VISIBLE);
                            if (home_rankingBook_data.getResult().getDaShang().size() == 1) {
                                main_bangOne_one_outLayout.setVisibility(View.VISIBLE);
                                main_bangOne_two_outLayout.setVisibility(View.GONE);
                                main_bangOne_three_outLayout.setVisibility(View.GONE);
                            } else if (home_rankingBook_data.getResult().getDaShang().size() == 2) {
                                main_bangOne_one_outLayout.setVisibility(View.VISIBLE);
                                main_bangOne_two_outLayout.setVisibility(View.GONE);
                                main_bangOne_three_outLayout.setVisibility(View.GONE);
                            } else {
                                main_bangOne_one_outLayout.setVisibility(View.VISIBLE);
                                main_bangOne_two_outLayout.setVisibility(View.GONE);
                                main_bangOne_three_outLayout.setVisibility(View.GONE);
                            }


                            for (int i = 0; i < home_rankingBook_data.getResult().getDaShang().size(); i++) {
                                if (i == 0) {
                                    main_bangOne_one_inLayout_titleText.setText(home_rankingBook_data.getResult().getDaShang().get(i).getFictionName());
                                    main_bangOne_one_inLayout_title_DS.setText(home_rankingBook_data.getResult().getDaShang().get(i).getUnity());
                                    Glide.with(mContext).load(home_rankingBook_data.getResult().getDaShang().get(i).getHeadImage()).error(R.mipmap.home_kong_240x152).into(main_bangOne_one_img);
                                    main_bangOne_one_outLayout_titleText.setText(home_rankingBook_data.getResult().getDaShang().get(i).getAuthorName());
                                    main_bangOne_one_outLayout_DS.setText(home_rankingBook_data.getResult().getDaShang().get(i).getIntro());
                                    main_bangOne_one_outLayout.setOnClickListener(this);
                                    if (home_rankingBook_data.getResult().getDaShang().get(i).getKeys() != null) {
                                        main_bangOne_one_outLayout_tagLayout.setVisibility(View.VISIBLE);
                                        for (int j = 0; j < home_rankingBook_data.getResult().getDaShang().get(i).getKeys().size(); j++) {
                                            if (home_rankingBook_data.getResult().getDaShang().get(i).getKeys().size() == 1) {
                                                main_bangOne_one_outLayout_tagTwo.setVisibility(View.GONE);
                                                main_bangOne_one_outLayout_tagThree.setVisibility(View.GONE);
                                                main_bangOne_one_outLayout_tagFour.setVisibility(View.GONE);
                                            } else if (home_rankingBook_data.getResult().getDaShang().get(i).getKeys().size() == 2) {
                                                main_bangOne_one_outLayout_tagThree.setVisibility(View.GONE);
                                                main_bangOne_one_outLayout_tagFour.setVisibility(View.GONE);
                                            } else if (home_rankingBook_data.getResult().getDaShang().get(i).getKeys().size() == 3) {
                                                main_bangOne_one_outLayout_tagFour.setVisibility(View.GONE);
                                            }
                                            if (j == 0) {
                                                if (home_rankingBook_data.getResult().getDaShang().get(i).getKeys().get(j).getName().equals("")) {
                                                    main_bangOne_one_outLayout_tagOne.setVisibility(View.GONE);
                                                } else {
                                                    main_bangOne_one_outLayout_tagOne.setVisibility(View.VISIBLE);
                                                    Home_bang_Tag_Sel(main_bangOne_one_outLayout_tagOne, home_rankingBook_data.getResult().getDaShang().get(i).getKeys().get(j).getType());

                                                    main_bangOne_one_outLayout_tagOne.setText(home_rankingBook_data.getResult().getDaShang().get(i).getKeys().get(j).getName());
                                                }
                                            } else if (j == 1) {
                                                if (home_rankingBook_data.getResult().getDaShang().get(i).getKeys().get(j).getName().equals("")) {
                                                    main_bangOne_one_outLayout_tagTwo.setVisibility(View.GONE);
                                                } else {
                                                    main_bangOne_one_outLayout_tagTwo.setVisibility(View.VISIBLE);
                                                    Home_bang_Tag_Sel(main_bangOne_one_outLayout_tagTwo, home_rankingBook_data.getResult().getDaShang().get(i).getKeys().get(j).getType());

                                                    main_bangOne_one_outLayout_tagTwo.setText(home_rankingBook_data.getResult().getDaShang().get(i).getKeys().get(j).getName());
                                                }
                                            } else if (j == 2) {
                                                if (home_rankingBook_data.getResult().getDaShang().get(i).getKeys().get(j).getName().equals("")) {
                                                    main_bangOne_one_outLayout_tagThree.setVisibility(View.GONE);
                                                } else {
                                                    main_bangOne_one_outLayout_tagThree.setVisibility(View.VISIBLE);
                                                    Home_bang_Tag_Sel(main_bangOne_one_outLayout_tagThree, home_rankingBook_data.getResult().getDaShang().get(i).getKeys().get(j).getType());

                                                    main_bangOne_one_outLayout_tagThree.setText(home_rankingBook_data.getResult().getDaShang().get(i).getKeys().get(j).getName());
                                                }
                                            } else if (j == 3) {
                                                if (home_rankingBook_data.getResult().getDaShang().get(i).getKeys().get(j).getName().equals("")) {
                                                    main_bangOne_one_outLayout_tagFour.setVisibility(View.GONE);
                                                } else {
                                                    main_bangOne_one_outLayout_tagFour.setVisibility(View.VISIBLE);
                                                    Home_bang_Tag_Sel(main_bangOne_one_outLayout_tagFour, home_rankingBook_data.getResult().getDaShang().get(i).getKeys().get(j).getType());

                                                    main_bangOne_one_outLayout_tagFour.setText(home_rankingBook_data.getResult().getDaShang().get(i).getKeys().get(j).getName());
                                                }
                                            }
                                        }
                                    } else {
                                        main_bangOne_one_outLayout_tagLayout.setVisibility(View.GONE);
                                    }
                                } else if (i == 1) {
                                    main_bangOne_two_inLayout_titleText.setText(home_rankingBook_data.getResult().getDaShang().get(i).getFictionName());
                                    main_bangOne_two_inLayout_title_DS.setText(home_rankingBook_data.getResult().getDaShang().get(i).getUnity());
                                    Glide.with(mContext).load(home_rankingBook_data.getResult().getDaShang().get(i).getHeadImage()).error(R.mipmap.home_kong_240x152).into(main_bangOne_two_img);
                                    main_bangOne_two_outLayout_titleText.setText(home_rankingBook_data.getResult().getDaShang().get(i).getAuthorName());
                                    main_bangOne_two_outLayout_DS.setText(home_rankingBook_data.getResult().getDaShang().get(i).getIntro());
                                    main_bangOne_two_outLayout.setOnClickListener(this);
                                    if (home_rankingBook_data.getResult().getDaShang().get(i).getKeys() != null) {
                                        main_bangOne_two_outLayout_tagLayout.setVisibility(View.VISIBLE);
                                        for (int j = 0; j < home_rankingBook_data.getResult().getDaShang().get(i).getKeys().size(); j++) {
                                            if (home_rankingBook_data.getResult().getDaShang().get(i).getKeys().size() == 1) {
                                                main_bangOne_two_outLayout_tagTwo.setVisibility(View.GONE);
                                                main_bangOne_two_outLayout_tagThree.setVisibility(View.GONE);
                                                main_bangOne_two_outLayout_tagFour.setVisibility(View.GONE);
                                            } else if (home_rankingBook_data.getResult().getDaShang().get(i).getKeys().size() == 2) {
                                                main_bangOne_two_outLayout_tagThree.setVisibility(View.GONE);
                                                main_bangOne_two_outLayout_tagFour.setVisibility(View.GONE);
                                            } else if (home_rankingBook_data.getResult().getDaShang().get(i).getKeys().size() == 3) {
                                                main_bangOne_two_outLayout_tagFour.setVisibility(View.GONE);
                                            }
                                            if (j == 0) {
                                                if (home_rankingBook_data.getResult().getDaShang().get(i).getKeys().get(j).getName().equals("")) {
                                                    main_bangOne_two_outLayout_tagOne.setVisibility(View.GONE);
                                                } else {
                                                    main_bangOne_two_outLayout_tagOne.setVisibility(View.VISIBLE);
                                                    Home_bang_Tag_Sel(main_bangOne_two_outLayout_tagOne, home_rankingBook_data.getResult().getDaShang().get(i).getKeys().get(j).getType());

                                                    main_bangOne_two_outLayout_tagOne.setText(home_rankingBook_data.getResult().getDaShang().get(i).getKeys().get(j).getName());
                                                }
                                            } else if (j == 1) {
                                                if (home_rankingBook_data.getResult().getDaShang().get(i).getKeys().get(j).getName().equals("")) {
                                                    main_bangOne_two_outLayout_tagTwo.setVisibility(View.GONE);
                                                } else {
                                                    main_bangOne_two_outLayout_tagTwo.setVisibility(View.VISIBLE);
                                                    Home_bang_Tag_Sel(main_bangOne_two_outLayout_tagTwo, home_rankingBook_data.getResult().getDaShang().get(i).getKeys().get(j).getType());

                                                    main_bangOne_two_outLayout_tagTwo.setText(home_rankingBook_data.getResult().getDaShang().get(i).getKeys().get(j).getName());
                                                }
                                            } else if (j == 2) {
                                                if (home_rankingBook_data.getResult().getDaShang().get(i).getKeys().get(j).getName().equals("")) {
                                                    main_bangOne_two_outLayout_tagThree.setVisibility(View.GONE);
                                                } else {
                                                    main_bangOne_two_outLayout_tagThree.setVisibility(View.VISIBLE);
                                                    Home_bang_Tag_Sel(main_bangOne_two_outLayout_tagThree, home_rankingBook_data.getResult().getDaShang().get(i).getKeys().get(j).getType());

                                                    main_bangOne_two_outLayout_tagThree.setText(home_rankingBook_data.getResult().getDaShang().get(i).getKeys().get(j).getName());
                                                }
                                            } else if (j == 3) {
                                                if (home_rankingBook_data.getResult().getDaShang().get(i).getKeys().get(j).getName().equals("")) {
                                                    main_bangOne_two_outLayout_tagFour.setVisibility(View.GONE);
                                                } else {
                                                    main_bangOne_two_outLayout_tagFour.setVisibility(View.VISIBLE);
                                                    Home_bang_Tag_Sel(main_bangOne_two_outLayout_tagFour, home_rankingBook_data.getResult().getDaShang().get(i).getKeys().get(j).getType());

                                                    main_bangOne_two_outLayout_tagFour.setText(home_rankingBook_data.getResult().getDaShang().get(i).getKeys().get(j).getName());
                                                }
                                            }
                                        }
                                    } else {
                                        main_bangOne_two_outLayout_tagLayout.setVisibility(View.GONE);
                                    }
                                } else if (i == 2) {
                                    main_bangOne_three_inLayout_titleText.setText(home_rankingBook_data.getResult().getDaShang().get(i).getFictionName());
                                    main_bangOne_three_inLayout_title_DS.setText(home_rankingBook_data.getResult().getDaShang().get(i).getUnity());
                                    Glide.with(mContext).load(home_rankingBook_data.getResult().getDaShang().get(i).getHeadImage()).error(R.mipmap.home_kong_240x152).into(main_bangOne_three_img);
                                    main_bangOne_three_outLayout_titleText.setText(home_rankingBook_data.getResult().getDaShang().get(i).getAuthorName());
                                    main_bangOne_three_outLayout_DS.setText(home_rankingBook_data.getResult().getDaShang().get(i).getIntro());
                                    main_bangOne_three_outLayout.setOnClickListener(this);
                                    if (home_rankingBook_data.getResult().getDaShang().get(i).getKeys() != null) {
                                        main_bangOne_three_outLayout_tagLayout.setVisibility(View.VISIBLE);
                                        for (int j = 0; j < home_rankingBook_data.getResult().getDaShang().get(i).getKeys().size(); j++) {
                                            if (home_rankingBook_data.getResult().getDaShang().get(i).getKeys().size() == 1) {
                                                main_bangOne_three_outLayout_tagTwo.setVisibility(View.GONE);
                                                main_bangOne_three_outLayout_tagThree.setVisibility(View.GONE);
                                                main_bangOne_three_outLayout_tagFour.setVisibility(View.GONE);
                                            } else if (home_rankingBook_data.getResult().getDaShang().get(i).getKeys().size() == 2) {
                                                main_bangOne_three_outLayout_tagThree.setVisibility(View.GONE);
                                                main_bangOne_three_outLayout_tagFour.setVisibility(View.GONE);
                                            } else if (home_rankingBook_data.getResult().getDaShang().get(i).getKeys().size() == 3) {
                                                main_bangOne_three_outLayout_tagFour.setVisibility(View.GONE);
                                            }
                                            if (j == 0) {
                                                if (home_rankingBook_data.getResult().getDaShang().get(i).getKeys().get(j).getName().equals("")) {
                                                    main_bangOne_three_outLayout_tagOne.setVisibility(View.GONE);
                                                } else {
                                                    main_bangOne_three_outLayout_tagOne.setVisibility(View.VISIBLE);
                                                    Home_bang_Tag_Sel(main_bangOne_three_outLayout_tagOne, home_rankingBook_data.getResult().getDaShang().get(i).getKeys().get(j).getType());

                                                    main_bangOne_three_outLayout_tagOne.setText(home_rankingBook_data.getResult().getDaShang().get(i).getKeys().get(j).getName());
                                                }
                                            } else if (j == 1) {
                                                if (home_rankingBook_data.getResult().getDaShang().get(i).getKeys().get(j).getName().equals("")) {
                                                    main_bangOne_three_outLayout_tagTwo.setVisibility(View.GONE);
                                                } else {
                                                    main_bangOne_three_outLayout_tagTwo.setVisibility(View.VISIBLE);
                                                    Home_bang_Tag_Sel(main_bangOne_three_outLayout_tagTwo, home_rankingBook_data.getResult().getDaShang().get(i).getKeys().get(j).getType());

                                                    main_bangOne_three_outLayout_tagTwo.setText(home_rankingBook_data.getResult().getDaShang().get(i).getKeys().get(j).getName());
                                                }
                                            } else if (j == 2) {
                                                if (home_rankingBook_data.getResult().getDaShang().get(i).getKeys().get(j).getName().equals("")) {
                                                    main_bangOne_three_outLayout_tagThree.setVisibility(View.GONE);
                                                } else {
                                                    main_bangOne_three_outLayout_tagThree.setVisibility(View.VISIBLE);
                                                    Home_bang_Tag_Sel(main_bangOne_three_outLayout_tagThree, home_rankingBook_data.getResult().getDaShang().get(i).getKeys().get(j).getType());

                                                    main_bangOne_three_outLayout_tagThree.setText(home_rankingBook_data.getResult().getDaShang().get(i).getKeys().get(j).getName());
                                                }
                                            } else if (j == 3) {
                                                if (home_rankingBook_data.getResult().getDaShang().get(i).getKeys().get(j).getName().equals("")) {
                                                    main_bangOne_three_outLayout_tagFour.setVisibility(View.GONE);
                                                } else {
                                                    main_bangOne_three_outLayout_tagFour.setVisibility(View.VISIBLE);
                                                    Home_bang_Tag_Sel(main_bangOne_three_outLayout_tagFour, home_rankingBook_data.getResult().getDaShang().get(i).getKeys().get(j).getType());

                                                    main_bangOne_three_outLayout_tagFour.setText(home_rankingBook_data.getResult().getDaShang().get(i).getKeys().get(j).getName());
                                                }
                                            }
                                        }
                                    } else {
                                        main_bangOne_three_outLayout_tagLayout.setVisibility(View.GONE);
                                    }
                                }
                            }
                        } else {
                            main_bangOne_mainLayout.setVisibility(View.GONE);
                        }
                    } else {
                        main_bangOne_mainLayout.setVisibility(View.GONE);
                    }
                    //更新码王榜单
                    if (home_rankingBook_data.getResult().getMaWang() != null) {
                        if (home_rankingBook_data.getResult().getMaWang().size() > 0) {
                            // The third board also hides the headers of rows without an entry:
                            // size 1 hides rows two and three entirely, size 2 hides row three,
                            // and 3 or more shows all three headers again. The panels of rows two
                            // and three are closed in every case, and row one's header is never
                            // touched.
                            main_bangThree_mainLayout.setVisibility(View.VISIBLE);
                            if (home_rankingBook_data.getResult().getMaWang().size() == 1) {
                                main_bangThree_one_outLayout.setVisibility(View.VISIBLE);
                                main_bangThree_two_inLayout.setVisibility(View.GONE);
                                main_bangThree_two_outLayout.setVisibility(View.GONE);
                                main_bangThree_three_inLayout.setVisibility(View.GONE);
                                main_bangThree_three_outLayout.setVisibility(View.GONE);
                            } else if (home_rankingBook_data.getResult().getMaWang().size() == 2) {
                                main_bangThree_one_outLayout.setVisibility(View.VISIBLE);
                                main_bangThree_two_inLayout.setVisibility(View.VISIBLE);
                                main_bangThree_two_outLayout.setVisibility(View.GONE);
                                main_bangThree_three_inLayout.setVisibility(View.GONE);
                                main_bangThree_three_outLayout.setVisibility(View.GONE);
                            } else {
                                main_bangThree_one_outLayout.setVisibility(View.VISIBLE);
                                main_bangThree_two_inLayout.setVisibility(View.VISIBLE);
                                main_bangThree_two_outLayout.setVisibility(View.GONE);
                                main_bangThree_three_inLayout.setVisibility(View.VISIBLE);
                                main_bangThree_three_outLayout.setVisibility(View.GONE);
                            }


                            // MaWang rows show user fields; the prefixes are added in code, so an
                            // entry with UUID 42 and level 3 shows "UUID:42" and "Lv3". Row one's
                            // name goes into both the header and the panel.
                            for (int i = 0; i < home_rankingBook_data.getResult().getMaWang().size(); i++) {

                                if (i == 0) {
                                    main_bangThree_one_inLayout_titleText.setText(home_rankingBook_data.getResult().getMaWang().get(i).getUserName());
                                    main_bangThree_one_inLayout_title_Number.setText(home_rankingBook_data.getResult().getMaWang().get(i).getUnit());
                                    Glide.with(mContext).load(home_rankingBook_data.getResult().getMaWang().get(i).getHeadImage()).error(R.mipmap.home_author_kong_img).into(main_bangThree_one_img);
                                    main_bangThree_one_outLayout_titleName.setText(home_rankingBook_data.getResult().getMaWang().get(i).getUserName());
                                    main_bangThree_one_outLayout_UUID.setText("UUID:" + home_rankingBook_data.getResult().getMaWang().get(i).getUUID());
                                    main_bangThree_one_outLayout_LV.setText("Lv" + home_rankingBook_data.getResult().getMaWang().get(i).getLv());
                                    main_bangThree_one_outLayout_energy.setText(home_rankingBook_data.getResult().getMaWang().get(i).getEnergy());
                                    main_bangThree_one_outLayout_textNumber.setText(home_rankingBook_data.getResult().getMaWang().get(i).getUnit());
                                    main_bangThree_one_outLayout.setOnClickListener(this);
                                } else if (i == 1) {
                                    main_bangThree_two_inLayout_titleText.setText(home_rankingBook_data.getResult().getMaWang().get(i).getUserName());
                                    main_bangThree_two_inLayout_title_Number.setText(home_rankingBook_data.getResult().getMaWang().get(i).getUnit());
                                    Glide.with(mContext).load(home_rankingBook_data.getResult().getMaWang().get(i).getHeadImage()).error(R.mipmap.home_author_kong_img).into(main_bangThree_two_img);
                                    main_bangThree_two_outLayout_titleName.setText(home_rankingBook_data.getResult().getMaWang().get(i).getUserName());
                                    main_bangThree_two_outLayout_UUID.setText("UUID:" + home_rankingBook_data.getResult().getMaWang().get(i).getUUID());
                                    main_bangThree_two_outLayout_LV.setText("Lv" + home_rankingBook_data.getResult().getMaWang().get(i).getLv());
                                    main_bangThree_two_outLayout_energy.setText(home_rankingBook_data.getResult().getMaWang().get(i).getEnergy());
                                    main_bangThree_two_outLayout_textNumber.setText(home_rankingBook_data.getResult().getMaWang().get(i).getUnit());
                                    main_bangThree_two_outLayout.setOnClickListener(this);
                                } else if (i == 2) {
                                    main_bangThree_three_inLayout_titleText.setText(home_rankingBook_data.getResult().getMaWang().get(i).getUserName());
                                    main_bangThree_three_inLayout_title_Number.setText(home_rankingBook_data.getResult().getMaWang().get(i).getUnit());
                                    Glide.with(mContext).load(home_rankingBook_data.getResult().getMaWang().get(i).getHeadImage()).error(R.mipmap.home_author_kong_img).into(main_bangThree_three_img);
                                    main_bangThree_three_outLayout_titleName.setText(home_rankingBook_data.getResult().getMaWang().get(i).getUserName());
                                    main_bangThree_three_outLayout_UUID.setText("UUID:" + home_rankingBook_data.getResult().getMaWang().get(i).getUUID());
                                    main_bangThree_three_outLayout_LV.setText("Lv" + home_rankingBook_data.getResult().getMaWang().get(i).getLv());
                                    main_bangThree_three_outLayout_energy.setText(home_rankingBook_data.getResult().getMaWang().get(i).getEnergy());
                                    main_bangThree_three_outLayout_textNumber.setText(home_rankingBook_data.getResult().getMaWang().get(i).getUnit());
                                    main_bangThree_three_outLayout.setOnClickListener(this);
                                }

                            }
                        } else {
                            main_bangThree_mainLayout.setVisibility(View.GONE);
                        }
                    } else {
                        main_bangThree_mainLayout.setVisibility(View.GONE);
                    }
                    //更新土豪榜单
                    if (home_rankingBook_data.getResult().getTuHao() != null) {
                        if (home_rankingBook_data.getResult().getTuHao().size() > 0) {
                            // Fourth board: same visibility pattern as the first two boards,
                            // filled from TuHao entries with name, unit and signature.
                            main_bangFour_mainLayout.setVisibility(View.VISIBLE);
                            if (home_rankingBook_data.getResult().getTuHao().size() == 1) {
                                main_bangFour_one_outLayout.setVisibility(View.VISIBLE);
                                main_bangFour_two_outLayout.setVisibility(View.GONE);
                                main_bangFour_three_outLayout.setVisibility(View.GONE);
                            } else if (home_rankingBook_data.getResult().getTuHao().size() == 2) {
                                main_bangFour_one_outLayout.setVisibility(View.VISIBLE);
                                main_bangFour_two_outLayout.setVisibility(View.GONE);
                                main_bangFour_three_outLayout.setVisibility(View.GONE);
                            } else {
                                main_bangFour_one_outLayout.setVisibility(View.VISIBLE);
                                main_bangFour_two_outLayout.setVisibility(View.GONE);
                                main_bangFour_three_outLayout.setVisibility(View.GONE);
                            }

                            for (int i = 0; i < home_rankingBook_data.getResult().getTuHao().size(); i++) {

                                if (i == 0) {
                                    main_bangFour_one_inLayout_titleText.setText(home_rankingBook_data.getResult().getTuHao().get(i).getUserName());
                                    main_bangFour_one_inLayout_title_Number.setText(home_rankingBook_data.getResult().getTuHao().get(i).getUnit());
                                    Glide.with(mContext).load(home_rankingBook_data.getResult().getTuHao().get(i).getHeadImage()).error(R.mipmap.home_author_kong_img).into(main_bangFour_one_img);
                                    main_bangFour_one_outLayout_titleName.setText(home_rankingBook_data.getResult().getTuHao().get(i).getUserName());
                                    main_bangFour_one_outLayout_signature.setText(home_rankingBook_data.getResult().getTuHao().get(i).getSignature());
                                    main_bangFour_one_outLayout_textNumber.setText(home_rankingBook_data.getResult().getTuHao().get(i).getUnit());
                                    main_bangFour_one_outLayout.setOnClickListener(this);
                                } else if (i == 1) {
                                    main_bangFour_two_inLayout_titleText.setText(home_rankingBook_data.getResult().getTuHao().get(i).getUserName());
                                    main_bangFour_two_inLayout_title_Number.setText(home_rankingBook_data.getResult().getTuHao().get(i).getUnit());
                                    Glide.with(mContext).load(home_rankingBook_data.getResult().getTuHao().get(i).getHeadImage()).error(R.mipmap.home_author_kong_img).into(main_bangFour_two_img);
                                    main_bangFour_two_outLayout_titleName.setText(home_rankingBook_data.getResult().getTuHao().get(i).getUserName());
                                    main_bangFour_two_outLayout_signature.setText(home_rankingBook_data.getResult().getTuHao().get(i).getSignature());
                                    main_bangFour_two_outLayout_textNumber.setText(home_rankingBook_data.getResult().getTuHao().get(i).getUnit());
                                    main_bangFour_two_outLayout.setOnClickListener(this);
                                } else if (i == 2) {
                                    main_bangFour_three_inLayout_titleText.setText(home_rankingBook_data.getResult().getTuHao().get(i).getUserName());
                                    main_bangFour_three_inLayout_title_Number.setText(home_rankingBook_data.getResult().getTuHao().get(i).getUnit());
                                    Glide.with(mContext).load(home_rankingBook_data.getResult().getTuHao().get(i).getHeadImage()).error(R.mipmap.home_author_kong_img).into(main_bangFour_three_img);
                                    main_bangFour_three_outLayout_titleName.setText(home_rankingBook_data.getResult().getTuHao().get(i).getUserName());
                                    main_bangFour_three_outLayout_signature.setText(home_rankingBook_data.getResult().getTuHao().get(i).getSignature());
                                    main_bangFour_three_outLayout_textNumber.setText(home_rankingBook_data.getResult().getTuHao().get(i).getUnit());
                                    main_bangFour_three_outLayout.setOnClickListener(this);
                                }

                            }
                        } else {
                            main_bangFour_mainLayout.setVisibility(View.GONE);
                        }
                    } else {
                        main_bangFour_mainLayout.setVisibility(View.GONE);
                    }

                } else {
                    // Any non-200 ranking reply shows a short network error toast and leaves every
                    // board as it was; flag5 is still set below.
                    ViewUtils.showShortToast("网络异常");
                }
                flag5 = true;
                break;
            case 106://首页底部推荐小说
                // flag6 is true only when this reply answers a load-more, so the footer is closed
                // once and the marker cleared before the body is parsed; a refresh reply leaves
                // the footer alone.
                if (flag6) {
                    refreshView.loadMoreComplete();
                    flag6 = false;
                }
                Home_BottomBook_Data home_bottomBook_data = new Gson().fromJson(response, Home_BottomBook_Data.class);
                // Status 200 with a result list is a usable page. An empty list shows the
                // no-more-books toast and leaves page unchanged, so the next pull asks for the
                // page after the empty one.
                if (home_bottomBook_data.getStatusCode() == 200 && home_bottomBook_data.getResult() != null) {
                    if (home_bottomBook_data.getResult().size() > 0) {
                        // Page 1 replaces list with the parsed result, later pages append to it,
                        // and the grid is always given the whole list. Example: 10 books on page 1
                        // and 10 on page 2 give a 20-item grid, and position 15 opens the sixth
                        // book of page 2.
                        if (page == 1) {
                            list = home_bottomBook_data.getResult();
                        } else {
                            list.addAll(home_bottomBook_data.getResult());
                        }
                        home_bottomGridAdapter.setData(list);
                    } else {
                        ViewUtils.showShortToast("无更多书籍");
                    }
                } else if (page > 1) {
                    // A non-200 status or a null result on a later page lowers page, so the failed
                    // page is requested again next time; on page 1 nothing changes.
                    page--;
                }

                // flag4 is set by every 106 reply, including those for load-more and for a
                // subscription result, not only the one requested by initData.
                flag4 = true;
                break;
            case 108://热搜词
                Result_Data register_data = new Gson().fromJson(response, Result_Data.class);
                if (register_data.getStatusCode() == 200) {
                    // The hot search result is put into main_ed as the result object's toString
                    // form.
                    main_ed.setText(register_data.getResult().toString());
                }
                flag2 = true;
                break;
            case 130://版本号
                UpVersonData upVersonData = new Gson().fromJson(response, UpVersonData.class);
                if (upVersonData.getStatusCode() == 200) {
                    // Version label: "v." + version + "." + time, followed by a fixed suffix. This
                    // reply sets no flag, so it never delays or finishes the refresh.
                    tv_banben_number.setText("v." + upVersonData.getVersion() + "." + upVersonData.getTime() + "@示例工作室");
                }
                break;

        }
        // Runs after every reply; only when the five gated replies have all arrived since the last
        // reset does it scroll to the top, close the refresh one second later and reset the flags
        // for the next round. A reply arriving twice in one round just sets its flag true again.
        if (flag1 && flag2 && flag3 && flag4 && flag5
                ) {
            fragment_one_sv.smoothScrollTo(0, 0);


            // The 1000 ms delay keeps the refresh header and the progress bar showing for a second
            // after the data is in; both are hidden in the same runnable.
            refreshView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    refreshView.refreshComplete();
                    hideProgressBar();
                }
            }, 1000);
            flag1 = false;
            flag2 = false;
            flag3 = false;
            flag4 = false;
            flag5 = false;

        }
    }

    /**
     * Lets the base class report the failure, then, when the failed call is the bottom book
     * request named by the AppContant constant and page is above 1, lowers page so the same page
     * is retried. Other failures leave their flag false, so onSuccess does not close this round's
     * refresh.
     */
    @Override
    public void onFailure(String strErrmsg, String url, int actionId) {
        super.onFailure(strErrmsg, url, actionId);
        if (actionId == AppContant.POST_HOME_BOTTOMBOOKLIST_ID && page > 1)
            page--;
    }


    /*榜单标签切换*/

    private void Home_bang_Tag_Sel(TextView tagTV, int type) {
        // Type 1 gives the blue background and text colour, type 2 the red ones; any other type
        // leaves the label styled as it was, which matters because the same labels are reused for
        // every ranking reply.
        if (type == 1) {
            tagTV.setBackgroundResource(R.drawable.main_bang_blue_bg);
            tagTV.setTextColor(getResources().getColor(R.color.main_bang_blue_col));
        } else if (type == 2) {
            tagTV.setBackgroundResource(R.drawable.main_bang_red_bg);
            tagTV.setTextColor(getResources().getColor(R.color.main_bang_red_col));
        }
    }

    /**
     * Starts the ticker: after 3000 ms and then every 3000 ms a timer task hops to the UI thread
     * and sends code 2 to mHandler. The delayed code-1 path of the handler is not used by this
     * timer.
     */
    private void initTime() {
        timer = new Timer();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {

                // TimerTask.run executes on the timer's own thread, so the handler message is sent
                // from a runnable on the UI thread; getActivity is read on the timer thread at
                // each tick, and rel is lowered before the message is sent.
                getActivity().runOnUiThread(new Runnable() { // UI thread
                    @Override
                    public void run() {
                        rel--;
                        android.os.Message message = android.os.Message.obtain();
                        message.what = 2;
                        mHandler.sendMessage(message);
                    }
                });
            }
        };
        // Delay and period are both 3000 ms, so the first message appears 3 s after initView and a
        // new one every 3 s; the code-2 case handles the wrap-around.
        timer.schedule(task, 3000, 3000);
    }


    /**
     * Shows message currentNum on the given view; the caller keeps the index below the list size.
     * Index 0 only sets the text, any other index first calls next() on the view and then sets the
     * text, so after a wrap-around to 0 the text is set without next().
     */
    private void setNews(final AutoTextView autoTextView, List<Home_Message_Data.ResultBean> newsList, int currentNum) {
        if (currentNum == 0)
            autoTextView.setText(newsList.get(currentNum).getTitle());
        else {
            autoTextView.next();
            autoTextView.setText(newsList.get(currentNum).getTitle());
        }
        // A new, empty click listener is set on each call and replaces the earlier one, so tapping
        // the ticker does nothing.
        autoTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    /**
     * Same index-0 rule as setNews, for an AutoTextView2 and a list of strings; the index passed
     * must be below the list size.
     */
    private void setNews2(final AutoTextView2 autoTextView, List<String> newsList, int currentNum2) {
        if (currentNum2 == 0)
            autoTextView.setText(newsList.get(currentNum2).toString());
        else {
            autoTextView.next();
            autoTextView.setText(newsList.get(currentNum2).toString());
        }
    }

    /**
     * Same as setNews2, for an AutoTextView3.
     */
    private void setNews3(final AutoTextView3 autoTextView, List<String> newsList, int currentNum2) {
        if (currentNum2 == 0)
            autoTextView.setText(newsList.get(currentNum2).toString());
        else {
            autoTextView.next();
            autoTextView.setText(newsList.get(currentNum2).toString());
        }
    }

    /**
     * Same as setNews2, for an AutoTextView4.
     */
    private void setNews4(final AutoTextView4 autoTextView, List<String> newsList, int currentNum2) {
        if (currentNum2 == 0)
            autoTextView.setText(newsList.get(currentNum2).toString());
        else {
            autoTextView.next();
            autoTextView.setText(newsList.get(currentNum2).toString());
        }
    }

    /*榜单收折*/
    /*打赏总榜*/
    @OnClick(R.id.main_bangOne_one_inLayout)
    void Click_bangOne_one_inLayout() {
        // Opens row one's panel with a fade-in and collapses one other open panel, checking row
        // two before row three, so if both were open only row two is collapsed. Tapping the
        // already open row replays the fade-in and collapses nothing unless another panel is open.
        main_bangOne_one_outLayout.setVisibility(View.VISIBLE);
        setLayoutAnimation_In(main_bangOne_one_outLayout);
        if (main_bangOne_two_outLayout.getVisibility() == View.VISIBLE) {
            setLayoutAnimation_Out(main_bangOne_two_outLayout, 120);
        } else if (main_bangOne_three_outLayout.getVisibility() == View.VISIBLE) {
            setLayoutAnimation_Out(main_bangOne_three_outLayout, 130);
        }
    }

    /**
     * Same as row one, for row two: codes 110 and 130 name the panel the handler hides after its
     * fade-out starts.
     */
    @OnClick(R.id.main_bangOne_two_inLayout)
    void Click_bangOne_two_inLayout() {
        main_bangOne_two_outLayout.setVisibility(View.VISIBLE);
        setLayoutAnimation_In(main_bangOne_two_outLayout);
        if (main_bangOne_one_outLayout.getVisibility() == View.VISIBLE) {
            setLayoutAnimation_Out(main_bangOne_one_outLayout, 110);
        } else if (main_bangOne_three_outLayout.getVisibility() == View.VISIBLE) {
            setLayoutAnimation_Out(main_bangOne_three_outLayout, 130);
        }
    }

    @OnClick(R.id.main_bangOne_three_inLayout)
    void Click_bangOne_three_inLayout() {
        main_bangOne_three_outLayout.setVisibility(View.VISIBLE);
        setLayoutAnimation_In(main_bangOne_three_outLayout);
        if (main_bangOne_one_outLayout.getVisibility() == View.VISIBLE) {
            setLayoutAnimation_Out(main_bangOne_one_outLayout, 110);
        } else if (main_bangOne_two_outLayout.getVisibility() == View.VISIBLE) {
            setLayoutAnimation_Out(main_bangOne_two_outLayout, 120);
        }
    }

    /*收藏总榜*/
    @OnClick(R.id.main_bangTwo_one_inLayout)
    void Click_bangTwo_one_inLayout() {
        // Collect board headers follow the reward board headers, using codes 210, 220 and 230.
        main_bangTwo_one_outLayout.setVisibility(View.VISIBLE);
        setLayoutAnimation_In(main_bangTwo_one_outLayout);
        if (main_bangTwo_two_outLayout.getVisibility() == View.VISIBLE) {
            setLayoutAnimation_Out(main_bangTwo_two_outLayout, 220);
        } else if (main_bangTwo_three_outLayout.getVisibility() == View.VISIBLE) {
            setLayoutAnimation_Out(main_bangTwo_three_outLayout, 230);
        }
    }

    @OnClick(R.id.main_bangTwo_two_inLayout)
    void Click_bangTwo_two_inLayout() {
        main_bangTwo_two_outLayout.setVisibility(View.VISIBLE);
        setLayoutAnimation_In(main_bangTwo_two_outLayout);
        if (main_bangTwo_one_outLayout.getVisibility() == View.VISIBLE) {
            setLayoutAnimation_Out(main_bangTwo_one_outLayout, 210);
        } else if (main_bangTwo_three_outLayout.getVisibility() == View.VISIBLE) {
            setLayoutAnimation_Out(main_bangTwo_three_outLayout, 230);
        }
    }

    @OnClick(R.id.main_bangTwo_three_inLayout)
    void Click_bangTwo_three_inLayout() {
        main_bangTwo_three_outLayout.setVisibility(View.VISIBLE);
        setLayoutAnimation_In(main_bangTwo_three_outLayout);
        if (main_bangTwo_one_outLayout.getVisibility() == View.VISIBLE) {
            setLayoutAnimation_Out(main_bangTwo_one_outLayout, 210);
        } else if (main_bangTwo_two_outLayout.getVisibility() == View.VISIBLE) {
            setLayoutAnimation_Out(main_bangTwo_two_outLayout, 220);
        }
    }

    /*码王总榜*/
    @OnClick(R.id.main_bangThree_one_inLayout)
    void Click_bangThree_one_inLayout() {
        // Third board headers, codes 310 to 330; the 103 reply may hide the headers of rows two
        // and three, and a view set GONE receives no taps.
        main_bangThree_one_outLayout.setVisibility(View.VISIBLE);
        setLayoutAnimation_In(main_bangThree_one_outLayout);
        if (main_bangThree_two_outLayout.getVisibility() == View.VISIBLE) {
            setLayoutAnimation_Out(main_bangThree_two_outLayout, 320);
        } else if (main_bangThree_three_outLayout.getVisibility() == View.VISIBLE) {
            setLayoutAnimation_Out(main_bangThree_three_outLayout, 330);
        }
    }

    @OnClick(R.id.main_bangThree_two_inLayout)
    void Click_bangThree_two_inLayout() {
        main_bangThree_two_outLayout.setVisibility(View.VISIBLE);
        setLayoutAnimation_In(main_bangThree_two_outLayout);
        if (main_bangThree_one_outLayout.getVisibility() == View.VISIBLE) {
            setLayoutAnimation_Out(main_bangThree_one_outLayout, 310);
        } else if (main_bangThree_three_outLayout.getVisibility() == View.VISIBLE) {
            setLayoutAnimation_Out(main_bangThree_three_outLayout, 330);
        }
    }

    @OnClick(R.id.main_bangThree_three_inLayout)
    void Click_bangThree_three_inLayout() {
        main_bangThree_three_outLayout.setVisibility(View.VISIBLE);
        setLayoutAnimation_In(main_bangThree_three_outLayout);
        if (main_bangThree_one_outLayout.getVisibility() == View.VISIBLE) {
            setLayoutAnimation_Out(main_bangThree_one_outLayout, 310);
        } else if (main_bangThree_two_outLayout.getVisibility() == View.VISIBLE) {
            setLayoutAnimation_Out(main_bangThree_two_outLayout, 320);
        }
    }

    /*土豪总榜*/
    @OnClick(R.id.main_bangFour_one_inLayout)
    void Click_bangFour_one_inLayout() {
        // Fourth board headers, codes 410 to 430.
        main_bangFour_one_outLayout.setVisibility(View.VISIBLE);
        setLayoutAnimation_In(main_bangFour_one_outLayout);
        if (main_bangFour_two_outLayout.getVisibility() == View.VISIBLE) {
            setLayoutAnimation_Out(main_bangFour_two_outLayout, 420);
        } else if (main_bangFour_three_outLayout.getVisibility() == View.VISIBLE) {
            setLayoutAnimation_Out(main_bangFour_three_outLayout, 430);
        }
    }

    @OnClick(R.id.main_bangFour_two_inLayout)
    void Click_bangFour_two_inLayout() {
        main_bangFour_two_outLayout.setVisibility(View.VISIBLE);
        setLayoutAnimation_In(main_bangFour_two_outLayout);
        if (main_bangFour_one_outLayout.getVisibility() == View.VISIBLE) {
            setLayoutAnimation_Out(main_bangFour_one_outLayout, 410);
        } else if (main_bangFour_three_outLayout.getVisibility() == View.VISIBLE) {
            setLayoutAnimation_Out(main_bangFour_three_outLayout, 430);
        }
    }

    @OnClick(R.id.main_bangFour_three_inLayout)
    void Click_bangFour_three_inLayout() {
        main_bangFour_three_outLayout.setVisibility(View.VISIBLE);
        setLayoutAnimation_In(main_bangFour_three_outLayout);
        if (main_bangFour_one_outLayout.getVisibility() == View.VISIBLE) {
            setLayoutAnimation_Out(main_bangFour_one_outLayout, 410);
        } else if (main_bangFour_two_outLayout.getVisibility() == View.VISIBLE) {
            setLayoutAnimation_Out(main_bangFour_two_outLayout, 420);
        }
    }

    /*动画*/
    /*设置布局动画*/

    //设置布局进入时动画
    private void setLayoutAnimation_In(LinearLayout mLayout) {
        // Fades the panel's children in: LayoutAnimationController applies the loaded animation to
        // each child of the layout, and startLayoutAnimation makes it run on the next layout pass.
        // The listener is attached after the start call; its end callback cancels the finished
        // animation.
        Animation animation = AnimationUtils.loadAnimation(mContext,
                R.anim.loading_alpha_in);
        LayoutAnimationController lac = new LayoutAnimationController(animation);
        mLayout.setLayoutAnimation(lac);
        mLayout.startLayoutAnimation();
        mLayout.setLayoutAnimationListener(new Animation.AnimationListener() {
            // 动画开始的时候调用
            @Override
            public void onAnimationStart(Animation animation) {
            }

            // 动画播放结束的时候调用
            @Override
            public void onAnimationEnd(Animation animation) {
                // 当动画播放完毕，让动画结束
                animation.cancel();
            }

            // 动画重复播放的时候调用
            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    //设置布局退出时动画
    private void setLayoutAnimation_Out(LinearLayout mLayout, final int handlerWhat) {
        // Fades the panel's children out with the second animation resource and schedules the
        // handler code that really hides the panel; the panel stays VISIBLE while the fade runs,
        // and GONE is set by mHandler.
        Animation animation = AnimationUtils.loadAnimation(mContext,
                R.anim.loading_alpha);
        LayoutAnimationController lac = new LayoutAnimationController(animation);
        mLayout.setLayoutAnimation(lac);
        mLayout.startLayoutAnimation();
        mLayout.setLayoutAnimationListener(new Animation.AnimationListener() {
            // 动画开始的时候调用
            @Override
            public void onAnimationStart(Animation animation) {
                // The hide is scheduled 200 ms after the fade starts rather than when it ends, so
                // the panel disappears after 200 ms whatever the animation's length. Example: code
                // 120 sent here makes mHandler clear and hide the reward board's row two panel.
                mHandler.sendEmptyMessageDelayed(handlerWhat, 200);
            }

            // 动画播放结束的时候调用
            @Override
            public void onAnimationEnd(Animation animation) {
                // 当动画播放完毕，让动画结束
                animation.cancel();
            }

            // 动画重复播放的时候调用
            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /*分类专区更多*/
    @OnClick(R.id.tv_xuan)
    void Xuan_Go() {
        Intent intent = new Intent(getActivity(), More_BookActivity.class);
        // Opens the full list of the first category only after a ranking reply with at least one
        // class item has arrived; before that the tap does nothing. The id extra is that item's
        // class id as a string.
        if (home_rankingBook_data != null && home_rankingBook_data.getResult() != null &&
                home_rankingBook_data.getResult().getFictionClassItem().size() > 0) {
            intent.putExtra("title", "大佬专区");
            intent.putExtra("id", "" + home_rankingBook_data.getResult().getFictionClassItem().get(0).getClassId());
            startActivity(intent);
        }
    }

    @OnClick(R.id.tv_yan)
    void Yan_Go() {
        // Needs at least two class items and opens the second one's list.
        Intent intent = new Intent(getActivity(), More_BookActivity.class);
        if (home_rankingBook_data != null && home_rankingBook_data.getResult() != null &&
                home_rankingBook_data.getResult().getFictionClassItem().size() > 1) {
            intent.putExtra("title", "小编推说");
            intent.putExtra("id", "" + home_rankingBook_data.getResult().getFictionClassItem().get(1).getClassId());
            startActivity(intent);
        }
    }

    @OnClick(R.id.tv_wu)
    void Wu_Go() {
        // Needs at least three class items and opens the third one's list.
        Intent intent = new Intent(getActivity(), More_BookActivity.class);
        if (home_rankingBook_data != null && home_rankingBook_data.getResult() != null &&
                home_rankingBook_data.getResult().getFictionClassItem().size() > 2) {
            intent.putExtra("title", "新文风向标");
            intent.putExtra("id", "" + home_rankingBook_data.getResult().getFictionClassItem().get(2).getClassId());
            startActivity(intent);
        }
    }

    /**
     * Handles taps on the expanded ranking panels. The intent starts as a book detail request
     * carrying the stored user id, or a constant id when no account is stored; the book boards add
     * the fiction id, while the third and fourth boards add the user id and retarget the intent to
     * Author_InfoActivity.
     */
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(getActivity(), Book_DetailActivity.class);
        if (PersistentUtil.loadAccount(mContext) != null) {
            intent.putExtra("userId", PersistentUtil.loadAccount(mContext).getUserid());
        } else {
            intent.putExtra("userId", "00000000-0000-0000-0000-000000000000");
        }
        // The row word in the view id picks the entry: one, two and three map to get(0), get(1)
        // and get(2). The entry exists because a panel only gets this listener after its row was
        // filled from a reply.
        switch (v.getId()) {
            case R.id.main_bangOne_one_outLayout: {
                intent.putExtra("id", "" + home_rankingBook_data.getResult().getDaShang().get(0).getFictionId());
                startActivity(intent);
            }
            break;
            case R.id.main_bangOne_two_outLayout: {
                intent.putExtra("id", "" + home_rankingBook_data.getResult().getDaShang().get(1).getFictionId());
                startActivity(intent);
            }
            break;
            case R.id.main_bangOne_three_outLayout: {
                intent.putExtra("id", "" + home_rankingBook_data.getResult().getDaShang().get(2).getFictionId());
                startActivity(intent);
            }
            break;
            case R.id.main_bangTwo_one_outLayout: {
                intent.putExtra("id", "" + home_rankingBook_data.getResult().getCollect().get(0).getFictionId());
                startActivity(intent);
            }
            break;
            case R.id.main_bangTwo_two_outLayout: {
                intent.putExtra("id", "" + home_rankingBook_data.getResult().getCollect().get(1).getFictionId());
                startActivity(intent);
            }
            break;
            case R.id.main_bangTwo_three_outLayout: {
                intent.putExtra("id", "" + home_rankingBook_data.getResult().getCollect().get(2).getFictionId());
                startActivity(intent);
            }
            break;

            // User boards reuse the same intent: setClass switches the target to
            // Author_InfoActivity and keeps the extras, and the userId put again here has the same
            // value as the one put before the switch.
            case R.id.main_bangThree_one_outLayout: {
                intent.putExtra("id", "" + home_rankingBook_data.getResult().getMaWang().get(0).getUserId());
                if (PersistentUtil.loadAccount(mContext) != null) {
                    intent.putExtra("userId", PersistentUtil.loadAccount(mContext).getUserid());
                    if (PersistentUtil.loadAccount(mContext).getUserid().equals(home_rankingBook_data.getResult().getMaWang().get(0).getUserId())) {
                    }
                } else {
                    intent.putExtra("userId", "00000000-0000-0000-0000-000000000000");
                }
                intent.setClass(getActivity(), Author_InfoActivity.class);
                startActivity(intent);

            }
            break;
            case R.id.main_bangThree_three_outLayout: {
                intent.putExtra("id", "" + home_rankingBook_data.getResult().getMaWang().get(2).getUserId());
                if (PersistentUtil.loadAccount(mContext) != null) {
                    intent.putExtra("userId", PersistentUtil.loadAccount(mContext).getUserid());
                } else {
                    intent.putExtra("userId", "00000000-0000-0000-0000-000000000000");
                }
                intent.setClass(getActivity(), Author_InfoActivity.class);
                startActivity(intent);

            }
            break;
            case R.id.main_bangThree_two_outLayout: {
                intent.putExtra("id", "" + home_rankingBook_data.getResult().getMaWang().get(1).getUserId());
                if (PersistentUtil.loadAccount(mContext) != null) {
                    intent.putExtra("userId", PersistentUtil.loadAccount(mContext).getUserid());
                } else {
                    intent.putExtra("userId", "00000000-0000-0000-0000-000000000000");
                }
                intent.setClass(getActivity(), Author_InfoActivity.class);
                startActivity(intent);
            }
            break;
            case R.id.main_bangFour_one_outLayout: {
                intent.putExtra("id", "" + home_rankingBook_data.getResult().getTuHao().get(0).getUserId());
                if (PersistentUtil.loadAccount(mContext) != null) {
                    intent.putExtra("userId", PersistentUtil.loadAccount(mContext).getUserid());
                } else {
                    intent.putExtra("userId", "00000000-0000-0000-0000-000000000000");
                }
                intent.setClass(getActivity(), Author_InfoActivity.class);
                startActivity(intent);
            }
            break;
            case R.id.main_bangFour_three_outLayout: {
                intent.putExtra("id", "" + home_rankingBook_data.getResult().getTuHao().get(2).getUserId());
                if (PersistentUtil.loadAccount(mContext) != null) {
                    intent.putExtra("userId", PersistentUtil.loadAccount(mContext).getUserid());
                } else {
                    intent.putExtra("userId", "00000000-0000-0000-0000-000000000000");
                }

                intent.setClass(getActivity(), Author_InfoActivity.class);
                startActivity(intent);
            }
            break;
            // Row two of the fourth board relies on the userId extra put before the switch.
            case R.id.main_bangFour_two_outLayout: {
                intent.putExtra("id", "" + home_rankingBook_data.getResult().getTuHao().get(1).getUserId());
                intent.setClass(getActivity(), Author_InfoActivity.class);
                startActivity(intent);
            }
            break;
        }
    }

    @OnClick(R.id.tv_more_DS)
    void Go_More_Ds() {
        // The more links open RankingListActivity with one type per board: "3" for rewards, "0"
        // for collects, "5" for the third board and "4" for the fourth; type "0" is also what the
        // first shortcut grid cell sends.
        Intent intent = new Intent(getActivity(), RankingListActivity.class);
        intent.putExtra("type", "3");
        startActivity(intent);
    }

    @OnClick(R.id.tv_more_SC)
    void Go_More_Sc() {
        Intent intent = new Intent(getActivity(), RankingListActivity.class);
        intent.putExtra("type", "0");
        startActivity(intent);
    }

    @OnClick(R.id.tv_more_MW)
    void Go_More_Mw() {
        Intent intent = new Intent(getActivity(), RankingListActivity.class);
        intent.putExtra("type", "5");
        startActivity(intent);
    }

    @OnClick(R.id.tv_more_TH)
    void Go_More_Th() {
        Intent intent = new Intent(getActivity(), RankingListActivity.class);
        intent.putExtra("type", "4");
        startActivity(intent);
    }

    /*底部书籍标签*/

    @OnClick(R.id.tv_ding)
    void DingYue() {

        // Subscribing needs an account: with one stored, SubscribeActivity is started for a result
        // under REQUEST_CODE; without one the login screen opens and no result is awaited.
        if (PersistentUtil.loadAccount(mContext) != null) {
            Intent intent = new Intent(getActivity(), SubscribeActivity.class);
            startActivityForResult(intent, REQUEST_CODE);
        } else {
            Intent intent = new Intent(getActivity(), LoginActivity.class);
            startActivity(intent);
        }


    }

    /**
     * Request code 1009, which onActivityResult also expects back as the result code.
     */
    private static int REQUEST_CODE = 1009;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must be 1009; then the bottom grid reloads from page 1, and because flag6 is
        // false the reply replaces the list instead of closing a footer.
        if (requestCode == REQUEST_CODE && resultCode == REQUEST_CODE) {
            page = 1;
            loadBook();
        }
    }

    /**
     * Requests only the bottom book page named by page, with the same keys as the preference call
     * in initData; the reply arrives in onSuccess as action 106.
     */
    private void loadBook() {
        RequestParams request = new RequestParams();
        if (PersistentUtil.loadAccount(mContext) != null) {
            request.put("Id", PersistentUtil.loadAccount(mContext).getUserid());
        } else {
            request.put("Id", "");
        }
        request.put("KeyClass", "");
        request.put("Sex", "");
        request.put("PageIndex", page + "");

        RequestManager.getInstance().postObject("api/home/UserPreferFic", request, this, 106);
    }
}
