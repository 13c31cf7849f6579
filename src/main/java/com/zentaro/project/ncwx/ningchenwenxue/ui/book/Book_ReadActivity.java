/*
 * Shows a paged text reader for one book section at a time. initView reads the book and section
 * ids from the intent and hands the bound PageWidget and mHandler to the shared PageFactory.
 * initData then requests the section; the response (action 1105) is saved to a local text file and
 * opened through the factory. Messages 88 and 99 on mHandler call LoadPre and LoadNext, which
 * reuse action 1105 for the neighbouring section. All network results return to onSuccess keyed by
 * action id, and Back saves the reading position before the activity finishes.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.book;

import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.Bind;

import com.google.gson.Gson;
import com.zentaro.project.ncwx.ningchenwenxue.R;
import com.zentaro.project.ncwx.ningchenwenxue.model.Book_Read_Data;
import com.zentaro.project.ncwx.ningchenwenxue.model.Book_Read_StatusData;
import com.zentaro.project.ncwx.ningchenwenxue.model.Result_Data;
import com.zentaro.project.ncwx.ningchenwenxue.net.RequestManager;
import com.zentaro.project.ncwx.ningchenwenxue.net.RequestParams;
import com.zentaro.project.ncwx.ningchenwenxue.ui.base.ReadBaseActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.book.comment.Book_CommentsListActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.login.LoginActivity;
import com.zentaro.project.ncwx.ningchenwenxue.utils.PersistentUtil;
import com.zentaro.project.ncwx.ningchenwenxue.utils.ViewUtils;
import com.zentaro.project.ncwx.ningchenwenxue.view.page.PageFactory;
import com.zentaro.project.ncwx.ningchenwenxue.view.page.PageWidget;
import com.zentaro.project.ncwx.ningchenwenxue.view.page.bean.BookList;
import com.zentaro.project.ncwx.ningchenwenxue.view.page.utils.CommonUtil;
import com.zentaro.project.ncwx.ningchenwenxue.view.page.utils.Config;
import com.zentaro.project.ncwx.ningchenwenxue.view.popup.Book_ReadBottomPopup;

import java.io.IOException;
import java.util.Map;

import org.simple.eventbus.Subscriber;

public class Book_ReadActivity extends ReadBaseActivity {
    @Bind(R.id.bookPage)
    PageWidget bookPage;
    @Bind(R.id.book_read_mainLayout)
    RelativeLayout book_read_mainLayout;
    private String id;//电子书id
    /**
     * Section to open first, taken from the intent; after a load, the section of bookList is used
     * instead.
     */
    private String SectionId;

    /**
     * Account id sent with every request, or a fixed placeholder id when no account is stored;
     * set1 refreshes it after a login event.
     */
    private String userId;
    private int screenWidth, screenHeight;
    private PageFactory pageFactory;
    private Book_ReadBottomPopup book_readBottomPopup;
    /**
     * While either isSpeaking or isShow is true, the touch listener refuses page turns.
     */
    private boolean isSpeaking=false;
    private WindowManager.LayoutParams lp;
    private Boolean isShow=false;
    private static final int MESSAGE_CHANGEPROGRESS =1;
    private Config config;
    /**
     * Font size in pixels, kept between FONT_SIZE_MIN and FONT_SIZE_MAX by the add and subtract
     * methods.
     */
    private int currentFontSize;
    private int FONT_SIZE_MIN;
    private int FONT_SIZE_MAX;
    /**
     * Section currently open, rebuilt on each successful 1105 response; null until the first one,
     * and LoadPre, LoadNext and Back read it.
     */
    private BookList bookList;
    /**
     * Static, so the last theme choice read in initLayout is shared by every instance of this
     * activity.
     */
    private static boolean blFlag = false;



    /**
     * Runs on the thread that created the activity, so the factory's messages and progress events
     * are handled on the UI thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                // 88 and 99 ask for the neighbouring section; each load ends in onSuccess under
                // 1105, which opens the new section.
                case 88:
                    LoadPre();
                    break;
                case 99:
                    LoadNext();
                    break;
                case MESSAGE_CHANGEPROGRESS:
                    float progess = (float) msg.obj;
                    break;
            }
        }
    };



    /**
     * Registered in initPageView and unregistered in onDestroy. Battery changes and minute ticks
     * are forwarded to the page factory.
     */
    private BroadcastReceiver myReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if(intent.getAction().equals(Intent.ACTION_BATTERY_CHANGED)){
                // 监听电量变化操作
                Log.e(TAG, Intent.ACTION_BATTERY_CHANGED);
                // A missing level extra is passed on as 0.
                int current = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);//当前电量
                pageFactory.updateBattery(current);

            }else if(intent.getAction().equals(Intent.ACTION_TIME_TICK)){ // 监听分钟的变化
                Log.e(TAG, Intent.ACTION_TIME_TICK);
                pageFactory.updateTime();
            }
        }
    };

    @Override
    protected int initLayout() {
        // A missing "default_night" key reads as true, which selects the default theme; false
        // selects the night theme.
        SharedPreferences sp = getSharedPreferences("default_night", Context.MODE_PRIVATE);
    // getBoolean:获取sp中的数据
    // 第一个参数,键值对的key值
    // 第二个参数,如果第一个参数查找不到,使用第二个参数作为返回值

        blFlag = sp.getBoolean("default_night", true);
        // setTheme only affects views inflated after it, so the choice is made before the layout
        // id is returned.
        if(blFlag)
        {
            this.setTheme(R.style.BrowserThemeDefault);
        }
        else{
            this.setTheme(R.style.BrowserThemeNight);
        }
        return R.layout.activity_book__read;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

            // Page rendering falls back to a software layer only on API levels 14 to 18.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH && Build.VERSION.SDK_INT < 19)//4.0 - 4.4
                bookPage.setLayerType(View.LAYER_TYPE_SOFTWARE, null);


        // Without an intent, SectionId stays null and the initial request goes out with no
        // section.
        if (getIntent() != null) {
            id = getIntent().getStringExtra("id");
            SectionId = getIntent().getStringExtra("SectionId");

        } else {
            id = "";
        }
        //获取userId
        if (PersistentUtil.loadAccount(mContext) != null) {
            userId = PersistentUtil.loadAccount(mContext).getUserid();
        }else{
            userId="00000000-0000-0000-0000-000000000000";
        }
        //初始化小说内容界面
        initPageView();
        //添加各种监听器
        initListener();
        //初始化底部弹窗
        initBottomPopup();
    }



    /**
     * 添加各种监听器（阅读进度改变、翻页触摸）
     */
    private void initListener() {
        // Each progress change is posted to mHandler, so it is handled on the UI thread.
        pageFactory.setPageEvent(new PageFactory.PageEvent() {
            @Override
            public void changeProgress(float progress) {
                Message message = new Message();
                message.what = MESSAGE_CHANGEPROGRESS;
                message.obj = progress;
                mHandler.sendMessage(message);
            }
        });
        bookPage.setTouchListener(new PageWidget.TouchListener() {
            @Override
            public void center() {
                // A centre tap closes the popup if it is marked as shown; otherwise it shows the
                // system bars and opens the popup at the bottom of the main layout.
                if(isShow){
                    book_readBottomPopup.dismiss();
                }
                else {
                    showSystemUI();
                    book_readBottomPopup.showAtLocation(book_read_mainLayout, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                }
            }

            @Override
            public Boolean prePage()  {
                Boolean bl = false;
                if(isShow||isSpeaking){
                    bl= false;
                }else {
                    pageFactory.prePage();
                    if (pageFactory.isfirstPage()) {
                        bl= false;
                    }else {
                        bl= true;
                    }
                }
                return bl;
            }

            @Override
            public Boolean nextPage()  {
                Boolean bl = false;
                if(isShow||isSpeaking){
                    bl= false;
                }else {
                    pageFactory.nextPage();
                    if (pageFactory.islastPage()) {
                        bl= false;
                    }else {
                        bl= true;
                    }
                }
                return bl;
            }

            @Override
            public void cancel() {
                pageFactory.cancelPage();
            }
        });
    }

    /**
     * 初始化小说内容界面
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    private void initPageView() {
        // getDimension returns pixels, so the range 10sp to 30sp is scaled to the device; for
        // example, on a density of 2 it becomes 20 to 60.
        FONT_SIZE_MIN = (int) getResources().getDimension(R.dimen.textsize_10sp);
        FONT_SIZE_MAX = (int) getResources().getDimension(R.dimen.textsize_30sp);
        IntentFilter mfilter = new IntentFilter();
        mfilter.addAction(Intent.ACTION_BATTERY_CHANGED);//电量变化监听动作
        mfilter.addAction(Intent.ACTION_TIME_TICK);
        // Battery changes are a sticky broadcast, so the receiver is called with the current level
        // right away, then on each change and once a minute for the clock.
        registerReceiver(myReceiver, mfilter);
        //得到屏幕的宽和高
        WindowManager manage = getWindowManager();
        Display display = manage.getDefaultDisplay();
        Point displaysize = new Point();
        display.getSize(displaysize);
        screenWidth = displaysize.x;
        screenHeight = displaysize.y;
        // The screen stays on while reading, and the status bar starts hidden.
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            this.getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_FULLSCREEN);

        config = Config.getInstance();
        // pageFactory comes from getInstance, so onDestroy clears its state because it was given
        // this activity's handler and widget.
        pageFactory = PageFactory.getInstance();
        pageFactory.setHandler(mHandler);
        // The font size saved in Config becomes the starting point for the size buttons.
        currentFontSize = (int) config.getFontSize();
        bookPage.setPageMode(4);

        pageFactory.setPageWidget(bookPage);


    }

    /**
     * 初始化底部弹窗
     */
    private void initBottomPopup() {
        book_readBottomPopup = new Book_ReadBottomPopup(this);
        // Gives the popup a background drawable of its own before it is first shown.
        book_readBottomPopup.setBackgroundDrawable(new BitmapDrawable());
        book_readBottomPopup.setListener(new Book_ReadBottomPopup.OnStringChangeListener() {
            @Override
            public void StringChange(int position) {
                ReadPopup(position);
            }
        });
        // Extra "number" picks where the bookshelf state comes from: "1" asks the server (1106),
        // "2" reads the IsCollect extra; either way the popup's collect button is set.
        if (getIntent().getStringExtra("number").equals("1")) {
            RequestParams request = new RequestParams();
            request.put("userId", userId);
            request.put("fictionId", id);
            RequestManager.getInstance().getObject("api/fiction/section/content/read", request, this, 1106);

        } else if (getIntent().getStringExtra("number").equals("2")) {
            // Both checks use indexOf, so a value holding both "1" and "0" runs both branches, and
            // the unselected state is applied last.
            if (getIntent().getStringExtra("IsCollect").indexOf("1") != -1) {
                book_readBottomPopup.SC_Sel();

            }
            if (getIntent().getStringExtra("IsCollect").indexOf("0") != -1) {
                book_readBottomPopup.SC_UnSel();

            }
        }
    }

    @Override
    protected void initData() {
        super.initData();

        // The first section is requested here; every section load, including later neighbour
        // loads, ends in the 1105 branch of onSuccess.
        RequestParams request = new RequestParams();
        request.put("userId", userId);
        request.put("sectionId",SectionId);
        RequestManager.getInstance().getObject("api/fiction/section/content", request, this, 1105);
    }

    @Override
    public void onSuccess(String response, Map<String, String> headers, String url, int actionId) {
        switch (actionId) {
            case 1105:
                // The system bars are hidden before parsing, even if the status turns out not to
                // be 200.
                hideSystemUI();
                Book_Read_Data book_read_data = new Gson().fromJson(response, Book_Read_Data.class);
                // With a non-200 status or no result, bookList keeps the previous section, or
                // stays null on the first load.
                if (book_read_data.getStatusCode() == 200&&book_read_data.getResult()!=null) {
                    // The content is written to a file first, because openBook reads the path
                    // built just below, such as BOOK_PATH + "42/7.txt" for book 42 and section 7.
                    CommonUtil.saveFile( book_read_data.getResult().getContent(),id,book_read_data.getResult().getSectionId());
                   BookList bookList=new BookList();
                  // The reading offset from the server becomes the start position; Back later
                  // sends this same value as textLength.
                  bookList.setBegin(book_read_data.getResult().getReadTextLength());
                  bookList.setBookname("");
                    bookList.setBookpath(CommonUtil.BOOK_PATH+id+"/"+book_read_data.getResult().getSectionId()+".txt");
                    bookList.setPre(""+book_read_data.getResult().getPre());
                    bookList.setNext(""+book_read_data.getResult().getNext());
                    bookList.setSectionId(""+book_read_data.getResult().getSectionId());
                    bookList.setTitle(book_read_data.getResult().getTitle());
                    // The file saved above is read back as GB18030.
                    bookList.setCharset("GB18030");
                   // Replaced only after all fields are set, so LoadPre, LoadNext and Back see the
                   // new section's neighbours and id.
                   this.bookList=bookList;
                     try {
                        pageFactory.openBook(bookList);
                            } catch (IOException e) {
                        e.printStackTrace();
                                Toast.makeText(this, "打开电子书失败", Toast.LENGTH_SHORT).show();
                            }
                }

                break;
            case 1106:
                Book_Read_StatusData book_read_statusData = new Gson().fromJson(response, Book_Read_StatusData.class);
                if (book_read_statusData.getStatusCode() == 200&&book_read_statusData.getResult()!=null) {
                    // isCollect 0 clears the collect button and 1 selects it; any other value
                    // leaves it unchanged.
                    if (book_read_statusData.getResult().getIsCollect() == 0) {
                        book_readBottomPopup.SC_UnSel();

                    }
                    if (book_read_statusData.getResult().getIsCollect() == 1) {
                        book_readBottomPopup.SC_Sel();

                    }

                }

                break;
            // Actions 998 and 997 post to the same endpoint; only the action id tells add from
            // remove. The button changes only on status 200, but the progress bar is hidden either
            // way.
            case 998:
                hideProgressBar();
                Result_Data addResult = new Gson().fromJson(response, Result_Data.class);
                if (addResult.getStatusCode() == 200) {

                    book_readBottomPopup.SC_Sel();
                }
                break;
            case 997:
                hideProgressBar();
                Result_Data removeResult = new Gson().fromJson(response, Result_Data.class);
                if (removeResult.getStatusCode() == 200) {
                    book_readBottomPopup.SC_UnSel();
                }
                break;
            case 1107:
                hideProgressBar();
                Result_Data exitResult = new Gson().fromJson(response, Result_Data.class);
                // The activity finishes whatever the status, so a failed position save still
                // closes the reader.
                if (exitResult.getStatusCode() == 200) {
                    finish();
                }else{
                    finish();
                }

                break;
        }
    }

    /**
     * Applies a bottom-popup choice by position: 1, 8 and 9 show a toast, 2 opens comments, 3 and
     * 4 add to or remove from the bookshelf, 5 opens the catalog, and 6 and 7 change the font
     * size.
     */
    private void ReadPopup(int position) {
        if (position == 1) {
            ViewUtils.showShortToast("正在开发中...");
        } else if (position == 2) {
            Intent intent = new Intent(this, Book_CommentsListActivity.class);
            if (PersistentUtil.loadAccount(mContext) != null) {
                intent.putExtra("userId",""+ PersistentUtil.loadAccount(mContext).getUserid());
            }else{
                intent.putExtra("userId","00000000-0000-0000-0000-000000000000");
            }
            intent.putExtra("id", id);
            // The section that is currently open wins over the one the activity was started with.
            intent.putExtra("SectionId",""+(bookList != null ? bookList.getSectionId() : SectionId));
            startActivity(intent);
        } else if (position == 3) {
            Collect(id);
        } else if (position == 4) {
            Remove(id);
        } else if (position == 5) {
            Intent intent = new Intent(this, BookCatalogActivity.class);
            intent.putExtra("id", id);
            intent.putExtra("userId", userId);
            startActivity(intent);
        } else if (position == 6) {
            // The font buttons return early, so the popup stays open and the bars stay visible for
            // repeated taps; every other choice hides the bars and closes the popup.
            addFontSize();
            return;
        } else if (position == 7) {
            subtractFontSize();
            return;
        } else if (position == 8) {
            ViewUtils.showShortToast("正在开发中...");
        } else if (position == 9) {
            ViewUtils.showShortToast("正在开发中...");
        }
        hideSystemUI();
        book_readBottomPopup.dismiss();
    }

    private void LoadPre(){
        // If the previous-section id matches the constant compared here, only a toast is shown;
        // otherwise the previous section is requested under 1105, which replaces bookList when the
        // response arrives.
        if(bookList.getPre().equals("00000000-0000-0000-0000-000000000000")){
            ViewUtils.showShortToast("当前是第一页");
        }else {
            RequestParams request = new RequestParams();
            request.put("userId", userId);
            request.put("sectionId",bookList.getPre());
            RequestManager.getInstance().getObject("api/fiction/section/content", request, this, 1105);
        }

    }
    /**
     * Same as LoadPre, but follows the next-section id.
     */
    private void LoadNext(){
        if(bookList.getNext().equals("00000000-0000-0000-0000-000000000000")){
            ViewUtils.showShortToast("已经是最后一页了");
        }else {
            RequestParams request = new RequestParams();
            request.put("userId", userId);
            request.put("sectionId",bookList.getNext());
            RequestManager.getInstance().getObject("api/fiction/section/content", request, this, 1105);
        }
    }

    private void hideSystemUI() {
        // Hides both the status and navigation bars in sticky immersive mode; the stable and
        // fullscreen layout flags keep the content from resizing when the bars come and go.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        );
    }

    private void showSystemUI() {
        // Drops the fullscreen and hide-navigation flags so the bars show while the popup is open,
        // and keeps the same layout flags so the page does not move.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }



    /**
     * With no stored account, the login screen opens instead of sending a request; the id is read
     * from storage again, not from userId.
     */
    private void Collect(String id) {
        if (PersistentUtil.loadAccount(mContext) != null) {
            showProgressBar("", true, false);
            RequestParams request = new RequestParams();
            request.put("userId", PersistentUtil.loadAccount(mContext).getUserid());
            request.put("fictionId", id);
            RequestManager.getInstance().postObject("api/bookrack/item/addorremove", request, this, 998);
        }else{
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Same request and endpoint as Collect, under action 997, so onSuccess unselects the button
     * instead of selecting it.
     */
    private void Remove(String id) {
        if (PersistentUtil.loadAccount(mContext) != null) {
            showProgressBar("", true, false);
            RequestParams request = new RequestParams();
            request.put("userId", PersistentUtil.loadAccount(mContext).getUserid());
            request.put("fictionId", id);
            RequestManager.getInstance().postObject("api/bookrack/item/addorremove", request, this, 997);
        }else{
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Runs on a "login" event and takes the newly stored account id, so later requests use that id
     * instead of the placeholder.
     */
    @Subscriber(tag = "login")
    void set1(String  loginOk){
        userId =PersistentUtil.loadAccount(mContext).getUserid();
    }



    /**
     * Steps one pixel at a time and stops at FONT_SIZE_MAX; for example, 40 becomes 41, is saved
     * to Config and re-laid out by the factory. At the maximum, nothing happens.
     */
    private void addFontSize() {
        if (currentFontSize < FONT_SIZE_MAX) {
            currentFontSize++;
            config.setFontSize(currentFontSize);
            pageFactory.changeFontSize(currentFontSize);
        }
    }

    /**
     * Resets to the 20sp dimension in pixels, with no range check, and saves and applies it like
     * the step methods.
     */
    private void defaultFontSize() {

        currentFontSize = (int) getResources().getDimension(R.dimen.textsize_20sp);
        config.setFontSize(currentFontSize);
        pageFactory.changeFontSize(currentFontSize);
    }

    /**
     * Counterpart of addFontSize; it stops at FONT_SIZE_MIN.
     */
    private void subtractFontSize() {
        if (currentFontSize > FONT_SIZE_MIN) {
            currentFontSize--;
            config.setFontSize(currentFontSize);
            pageFactory.changeFontSize(currentFontSize);
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back saves the current section and text offset (1107). Once a section is open, the
        // activity finishes only when that response arrives.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Before any section has opened there is no position to save, so the activity closes
            // at once.
            if (bookList == null) {
                finish();
                return true;
            }
            showProgressBar("", true, false);
            RequestParams request = new RequestParams();
            request.put("userId", userId);
            request.put("fictionId", id);
            // Both values come from the BookList built by the last successful 1105 response.
            request.put("sectionId", ""+bookList.getSectionId());
            request.put("textLength", ""+bookList.getBegin());
            RequestManager.getInstance().postObject("api/author/fiction/position", request, this, 1107);
            return true;
        }
        // Other keys reach the default handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The shared factory is cleared before the widget reference is dropped. The receiver is
        // unregistered to match its registration in initPageView.
        pageFactory.clear();
        bookPage=null;
        unregisterReceiver(myReceiver);
        isSpeaking=false;
    }

}
