/*
 * Chapter editor. When editing, it first loads the existing chapter; it also lets the user resize
 * the body text, preview, save, and it posts drafts quietly while the user types. Any edit to
 * either field restarts a ten-second timer; when the timer fires, RealTimeSave posts a draft. The
 * first accepted draft of a new chapter switches the screen to edit mode using the sectionId the
 * server returns. A Save pressed while that first draft is still in flight waits, through
 * creatingDraft and saveAfterDraft, and then runs against the updated type. Request results arrive
 * in onSuccess and onFailure, told apart by action id.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.write.books;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zentaro.project.ncwx.ningchenwenxue.R;
import com.zentaro.project.ncwx.ningchenwenxue.app.AppContant;
import com.zentaro.project.ncwx.ningchenwenxue.model.Result_Data;
import com.zentaro.project.ncwx.ningchenwenxue.model.Write_Book_Change_Data;
import com.zentaro.project.ncwx.ningchenwenxue.net.RequestManager;
import com.zentaro.project.ncwx.ningchenwenxue.net.RequestParams;
import com.zentaro.project.ncwx.ningchenwenxue.ui.base.BaseActivity;
import com.zentaro.project.ncwx.ningchenwenxue.view.popup.WriteBook_TopTextSizePopup;
import com.zentaro.project.ncwx.ningchenwenxue.utils.ViewUtils;

import java.util.Map;

/**
 * 写章节页面
 * Extras: "id" = fictionId, "type" = "1" (new section) or "2" (edit the section "sectionId").
 * A successful save returns result 3114, on which Edit_BookActivity reloads its first page.
 * 实时保存：停笔 REAL_TIME_SAVE_DELAY 后把改动存为草稿（新章节第一次存时创建，之后都是修改）。
 */
public class Write_BookActivity extends BaseActivity {

    /**
     * The result code Edit_BookActivity reloads on (its RESULT_CREATE_BOOK_ID).
     */
    private static final int RESULT_CREATE_BOOK_ID = 3114;

    private EditText write_book_title_edit;//章节名
    private EditText write_book_content_edit;//正文
    private View write_book_title_layout;

    private WriteBook_TopTextSizePopup textSizePopup;//字号弹框
    /**
     * These bounds are in pixels, because getDimension converts the sp dimensions for the current
     * display; ChangeTextSize clamps to them.
     */
    private int fontSizeMin, fontSizeMax;

    private String id;
    /**
     * Read from the intent. "2" means edit sectionId and anything else, including a missing extra,
     * means create a new section; the first accepted draft of a new section rewrites both type and
     * sectionId.
     */
    private String type;
    private String sectionId;

    private static final long REAL_TIME_SAVE_DELAY = 10 * 1000;
    private boolean changed;//有没存的改动
    private boolean creatingDraft;//新章节的草稿正在创建
    private boolean saveAfterDraft;//草稿建好后接着保存
    /**
     * Created on the thread that builds the activity, so the delayed save runs on the UI thread,
     * where reading the EditTexts is allowed.
     */
    private final Handler handler = new Handler();
    private final Runnable realTimeSave = new Runnable() {
        @Override
        public void run() {
            RealTimeSave();
        }
    };

    @Override
    protected int initLayout() {
        return R.layout.activity_write_book;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        write_book_title_edit = (EditText) findViewById(R.id.write_book_title_edit);
        write_book_content_edit = (EditText) findViewById(R.id.write_book_content_edit);
        write_book_title_layout = findViewById(R.id.write_book_title_layout);
        TextView write_book_title_text = (TextView) findViewById(R.id.write_book_title_text);

        if (getIntent() != null) {
            id = getIntent().getStringExtra("id");
            type = getIntent().getStringExtra("type");
            sectionId = getIntent().getStringExtra("sectionId");
        }
        write_book_title_text.setText("2".equals(type) ? "编辑章节" : "新建章节");

        // 字号范围与阅读页一致：10sp ~ 30sp
        fontSizeMin = (int) getResources().getDimension(R.dimen.textsize_10sp);
        fontSizeMax = (int) getResources().getDimension(R.dimen.textsize_30sp);
        textSizePopup = new WriteBook_TopTextSizePopup(this);
        textSizePopup.setListener(new WriteBook_TopTextSizePopup.OnStringChangeListener() {
            @Override
            public void StringChange(int type) {
                ChangeTextSize(type);
            }
        });

        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                changed = true;
                // Debounce: each edit cancels the pending save and posts it again, so a draft is
                // written ten seconds after the last keystroke, not every ten seconds.
                handler.removeCallbacks(realTimeSave);
                handler.postDelayed(realTimeSave, REAL_TIME_SAVE_DELAY);
            }
        };
        // One watcher serves both fields, so editing either the title or the body marks the
        // chapter as changed.
        write_book_title_edit.addTextChangedListener(watcher);
        write_book_content_edit.addTextChangedListener(watcher);

        findViewById(R.id.write_book_back_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.write_book_text_size).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A second tap on the size button closes the popup instead of reopening it.
                if (textSizePopup.isShowing()) {
                    textSizePopup.dismiss();
                } else {
                    textSizePopup.showAsDropDown(write_book_title_layout);
                }
            }
        });
        findViewById(R.id.write_book_look).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LookBook();
            }
        });
        findViewById(R.id.write_book_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Save();
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // 编辑已有章节时先把章节内容拉下来
        if ("2".equals(type)) {
            showProgressBar("", true, false);
            RequestParams params = new RequestParams();
            params.put("sectionid", sectionId);
            RequestManager.getInstance().getObject(AppContant.POST_WRITE_BOOK_SEA_URL, params, this, AppContant.POST_WRITE_BOOK_SEA_ID);
        }
    }

    /**
     * 1 makes the text bigger and 2 smaller, one step of 2 px, kept within 10sp..30sp.
     */
    private void ChangeTextSize(int type) {
        // getTextSize reports pixels, matching the pixel unit passed to setTextSize below. For
        // example, with a 45 px maximum, 40 grows to 42 and 44 stops at 45; any type other than 1
        // or 2 writes the size back unchanged.
        int size = (int) write_book_content_edit.getTextSize();
        if (type == 1) {
            size = Math.min(size + 2, fontSizeMax);
        } else if (type == 2) {
            size = Math.max(size - 2, fontSizeMin);
        }
        write_book_content_edit.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }

    /*预览*/
    private void LookBook() {
        // Hands the current, possibly unsaved title and body straight to the preview screen;
        // nothing is sent to the server.
        Intent intent = new Intent(this, LookBookActivity.class);
        intent.putExtra("type", "2");
        intent.putExtra("title", write_book_title_edit.getText().toString());
        intent.putExtra("content", write_book_content_edit.getText().toString());
        startActivity(intent);
    }

    /*保存：新建章节或修改章节*/
    private void Save() {
        // The title is trimmed before sending, but the body is sent exactly as typed; only its
        // emptiness check trims it.
        String sectionName = write_book_title_edit.getText().toString().trim();
        String sectionContent = write_book_content_edit.getText().toString();
        if (sectionName.length() == 0) {
            ViewUtils.showShortToast("请输入章节名称");
            return;
        }
        if (sectionContent.trim().length() == 0) {
            ViewUtils.showShortToast("请输入章节内容");
            return;
        }
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(write_book_content_edit.getWindowToken(), 0); //强制隐藏键盘
        showProgressBar("提交中", true, false);
        // Marks the text as saved and cancels the pending draft, so the timer cannot post a second
        // request alongside this one.
        changed = false;
        handler.removeCallbacks(realTimeSave);
        // A new section's first draft is still in flight, and sending now would create the section
        // a second time. So this save waits, and the draft's response calls Save again once type
        // and sectionId are known.
        if (creatingDraft) {
            saveAfterDraft = true;
            return;
        }

        RequestParams params = new RequestParams();
        params.put("fictionId", id);
        params.put("sectionName", sectionName);
        params.put("sectionContent", sectionContent);
        // Edits go to the change endpoint with sectionId and new sections go to the create
        // endpoint; either success closes the screen.
        if ("2".equals(type)) {
            params.put("sectionId", sectionId);
            RequestManager.getInstance().postObject(AppContant.POST_WRITE_BOOK_CHANGE_URL, params, this, AppContant.POST_WRITE_BOOK_CHANGE_ID);
        } else {
            RequestManager.getInstance().postObject(AppContant.POST_WRITE_BOOK_NEW_CREATE_URL, params, this, AppContant.POST_WRITE_BOOK_NEW_CREATE_ID);
        }
    }

    /*实时保存：悄悄存成草稿，不提示*/
    private void RealTimeSave() {
        String sectionName = write_book_title_edit.getText().toString().trim();
        String sectionContent = write_book_content_edit.getText().toString();
        // Skips when nothing has changed since the last save or when either field is empty, so a
        // half-filled chapter is never sent as a draft.
        if (!changed || sectionName.length() == 0 || sectionContent.trim().length() == 0) {
            return;
        }
        // Cleared before the request, so edits typed while the request is in flight set it again
        // and get a save of their own.
        changed = false;
        RequestParams params = new RequestParams();
        params.put("fictionId", id);
        params.put("sectionName", sectionName);
        params.put("sectionContent", sectionContent);
        if ("2".equals(type)) {
            params.put("sectionId", sectionId);
            RequestManager.getInstance().postObject(AppContant.POST_WRITE_BOOK_CHANGE_URL, params, this, AppContant.POST_WRITE_BOOK_CHANGE_realTimeSave_ID);
        } else {
            // Set only for creation; it makes Save wait rather than create the same section twice.
            creatingDraft = true;
            RequestManager.getInstance().postObject(AppContant.POST_WRITE_BOOK_NEW_CREATE_URL, params, this, AppContant.POST_WRITE_BOOK_NEW_CREATE_realTimeSave_ID);
        }
    }

    @Override
    public void onSuccess(String response, Map<String, String> headers, String url, int actionId) {
        super.onSuccess(response, headers, url, actionId);
        switch (actionId) {
            case AppContant.POST_WRITE_BOOK_SEA_ID:
                hideProgressBar();
                Write_Book_Change_Data write_book_change_data = new Gson().fromJson(response, Write_Book_Change_Data.class);
                if (write_book_change_data.getStatusCode() == 200 && write_book_change_data.getResult() != null) {
                    // setText fires the watcher, which would mark the loaded text as changed and
                    // schedule a draft; the two lines after these undo that.
                    write_book_title_edit.setText(write_book_change_data.getResult().getSectionName());
                    write_book_content_edit.setText(write_book_change_data.getResult().getSectionContent());
                    changed = false;
                    handler.removeCallbacks(realTimeSave);
                } else {
                    ViewUtils.showShortToast("网络异常!");
                }
                break;
            case AppContant.POST_WRITE_BOOK_NEW_CREATE_ID:
            case AppContant.POST_WRITE_BOOK_CHANGE_ID:
                hideProgressBar();
                Result_Data result_data = new Gson().fromJson(response, Result_Data.class);
                // On success the page closes with the reload result. On failure the server's
                // message is shown and the text is counted as unsaved again.
                if (result_data.getStatusCode() == 200) {
                    ViewUtils.showShortToast("保存成功！");
                    setResult(RESULT_CREATE_BOOK_ID);
                    finish();
                } else {
                    changed = true;
                    ViewUtils.showShortToast("" + result_data.getMessage());
                }
                break;
            case AppContant.POST_WRITE_BOOK_NEW_CREATE_realTimeSave_ID:
            case AppContant.POST_WRITE_BOOK_CHANGE_realTimeSave_ID:
                // Only the create draft set creatingDraft, so only its response clears it, whether
                // or not the server accepted it.
                if (actionId == AppContant.POST_WRITE_BOOK_NEW_CREATE_realTimeSave_ID) {
                    creatingDraft = false;
                }
                Result_Data saved = new Gson().fromJson(response, Result_Data.class);
                if (saved.getStatusCode() == 200) {
                    if (actionId == AppContant.POST_WRITE_BOOK_NEW_CREATE_realTimeSave_ID) {
                        // 章节已建好，以后都是修改
                        type = "2";
                        // String concatenation turns the result into the id for later requests;
                        // from here on, drafts and Save both use the change endpoint.
                        sectionId = "" + saved.getResult();
                    }
                    setResult(RESULT_CREATE_BOOK_ID);//返回时目录要刷新
                } else {
                    // A rejected draft keeps the text counted as unsaved.
                    changed = true;
                }
                // The waiting Save now runs. After an accepted create it goes out as an edit of
                // the new sectionId; after a rejected one it creates the section itself. The bar
                // is hidden first because Save shows it again.
                if (saveAfterDraft) {
                    saveAfterDraft = false;
                    hideProgressBar();
                    Save();
                }
                break;
        }
    }

    @Override
    public void onFailure(String strErrmsg, String url, int action) {
        super.onFailure(strErrmsg, url, action);
        // A failed create draft clears both flags, so a later Save goes straight to the create
        // endpoint, and a Save that was waiting does not rerun.
        if (action == AppContant.POST_WRITE_BOOK_NEW_CREATE_realTimeSave_ID) {
            creatingDraft = false;
            saveAfterDraft = false;
        }
    }

    @Override
    protected void onDestroy() {
        // The pending draft is cancelled so it cannot run after the screen is gone, and the popup
        // is dismissed so its window does not outlive the activity.
        handler.removeCallbacks(realTimeSave);
        if (textSizePopup != null && textSizePopup.isShowing()) {
            textSizePopup.dismiss();
        }
        super.onDestroy();
    }
}
