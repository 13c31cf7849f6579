/*
 * Displays one section of a book full screen, with a title and body. initView hides the system
 * bars and then branches on the intent's type extra. Type 2 shows the content and title passed in
 * the intent. Type 1 takes a section id and fetches that section from the server under action code
 * 3116. onSuccess parses the reply into Write_Book_Change_Data and, after a two-second delay
 * posted on the title view, fills both text views.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.write.books;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.google.gson.Gson;
import com.zentaro.project.ncwx.ningchenwenxue.R;
import com.zentaro.project.ncwx.ningchenwenxue.model.Write_Book_Change_Data;
import com.zentaro.project.ncwx.ningchenwenxue.net.RequestManager;
import com.zentaro.project.ncwx.ningchenwenxue.net.RequestParams;
import com.zentaro.project.ncwx.ningchenwenxue.ui.base.BaseActivity;
import com.zentaro.project.ncwx.ningchenwenxue.utils.ViewUtils;

import java.util.Map;

public class LookBookActivity extends BaseActivity {

    @Override
    protected int initLayout() {
        return R.layout.activity_look_book;
    }

    @Bind(R.id.look_book_content_text)
    TextView look_book_content_text;

    @Bind(R.id.look_book_content_title) TextView look_book_content_title;

    /**
     * Set from the intent only on the type 2 path, or to an empty string when there is no intent;
     * otherwise it stays null.
     */
    private String content;
    private String title;
    /**
     * Set only on the type 1 path, and read by LoadBook as the request parameter.
     */
    private String sectionId;
    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        hideSystemUI();

        if(getIntent() != null){
            // Any type value other than 1 or 2 leaves both text views as the layout defines them
            // and sends no request.
            if(getIntent().getStringExtra("type").equals("2")){
                content = getIntent().getStringExtra("content");
                title = getIntent().getStringExtra("title");
                // Appending an empty string shows a missing content extra as the text "null".
                look_book_content_text.setText(content+"");
                look_book_content_title.setText(title);
            }else if(getIntent().getStringExtra("type").equals("1")){
                sectionId = getIntent().getStringExtra("sectionId");
                LoadBook();
            }
        }else{
            content = "";
        }
    }

    private void LoadBook(){
        // The progress bar is hidden only in onSuccess: after the delay on success, or straight
        // away on a null result or a non-200 status.
        showProgressBar("", false, false);

        RequestParams params = new RequestParams();
        // The reply comes back to onSuccess with the same 3116 code passed below, which selects
        // its case in the switch.
        params.put("sectionid", sectionId);
        RequestManager.getInstance().getObject("api/writing/fiction/section/item", params, this, 3116);
    }

    @Override
    public void onSuccess(String response, Map<String, String> headers, String url, int actionType) {
        super.onSuccess(response, headers, url, actionType);
        switch (actionType){
            case 3116:
               // Declared final so the delayed Runnable below can read the parsed reply.
               final Write_Book_Change_Data write_book_change_data = new Gson().fromJson(response, Write_Book_Change_Data.class);
                if(write_book_change_data.getStatusCode() == 200){
                    if(write_book_change_data.getResult() != null){

                        // postDelayed runs the Runnable on the view's UI thread 2000 ms later, so
                        // until then the progress bar and the old texts stay visible.
                        look_book_content_title.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                hideProgressBar();
                                look_book_content_text.setText(write_book_change_data.getResult().getSectionContent()+"");
                                look_book_content_title.setText(write_book_change_data.getResult().getSectionName()+"");
                            }
                        }, 2000);

                    }else{
                        hideProgressBar();
                    }
                }else{
                    hideProgressBar();
                    ViewUtils.showShortToast("网络异常!");
                }
                break;
        }
    }
    /**
     * 隐藏状态栏，沉浸式全屏
     */
    private void hideSystemUI() {
        View decorView = getWindow().getDecorView();
        // The LAYOUT flags let the content lay out behind the status and navigation bars.
        // FULLSCREEN hides the status bar, and IMMERSIVE_STICKY lets a swipe show the bars briefly
        // before they hide again.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                // hide status bar
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }
}
