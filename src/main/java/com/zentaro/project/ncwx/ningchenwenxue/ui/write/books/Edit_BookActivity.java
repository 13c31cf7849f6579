/*
 * Lets an author edit one book: its name, cover image, tags, intro, attribute, status and an
 * on/off switch, plus a paged list of its sections. initView reads the book id from the intent and
 * wires up the refresh layout, the list, the popups and the dialogs. initData then requests the
 * book details and the current section page. Every server reply arrives in onSuccess, where it is
 * dispatched by an action id such as 3102 or 3113. Tags, intro, attribute and status are edited in
 * child activities whose results update the labels in onActivityResult, which also drives the
 * pick, crop and upload chain for the cover. The fields page, list, listPosition and
 * write_book_detail_data are shared across these callbacks.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.write.books;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.SwitchCompat;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.zentaro.project.ncwx.ningchenwenxue.R;
import com.zentaro.project.ncwx.ningchenwenxue.app.AppContant;
import com.zentaro.project.ncwx.ningchenwenxue.dialog.CustomDialog;
import com.zentaro.project.ncwx.ningchenwenxue.model.Edit_CreateBookTag_Data;
import com.zentaro.project.ncwx.ningchenwenxue.model.Home_ClassFication_Data;
import com.zentaro.project.ncwx.ningchenwenxue.model.Result_Data;
import com.zentaro.project.ncwx.ningchenwenxue.model.Write_Book_Detail_Data;
import com.zentaro.project.ncwx.ningchenwenxue.model.Write_Book_Directory_ListData;
import com.zentaro.project.ncwx.ningchenwenxue.net.RequestManager;
import com.zentaro.project.ncwx.ningchenwenxue.net.RequestParams;
import com.zentaro.project.ncwx.ningchenwenxue.ui.base.BaseActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.write.essay.adapter.Edit_Book_ListAdapter;
import com.zentaro.project.ncwx.ningchenwenxue.utils.CommUtils;
import com.zentaro.project.ncwx.ningchenwenxue.utils.ImageChooseUtils;
import com.zentaro.project.ncwx.ningchenwenxue.utils.PersistentUtil;
import com.zentaro.project.ncwx.ningchenwenxue.utils.StringUtils;
import com.zentaro.project.ncwx.ningchenwenxue.utils.ViewUtils;
import com.zentaro.project.ncwx.ningchenwenxue.view.Refresh_FooterView;
import com.zentaro.project.ncwx.ningchenwenxue.view.Refresh_HeaderView;
import com.zentaro.project.ncwx.ningchenwenxue.view.edittext.DataImageView;
import com.zentaro.project.ncwx.ningchenwenxue.view.noscrollview.NoScrollListView;
import com.zentaro.project.ncwx.ningchenwenxue.view.popup.EditBook_List_Item_BottomPopup;
import com.zentaro.project.ncwx.ningchenwenxue.view.popup.EditBook_Set_Title_Popup;
import com.zentaro.project.ncwx.ningchenwenxue.view.popup.EditBook_Title_rightPopup;
import com.zentaro.project.ncwx.ningchenwenxue.view.popup.TimeSelectPopup;
import com.zentaro.project.ncwx.ningchenwenxue.view.refreshview.refreshlayout.QRefreshLayout;
import com.zentaro.project.ncwx.ningchenwenxue.view.refreshview.refreshlayout.listener.RefreshHandler;
import com.zhy.autolayout.AutoRelativeLayout;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Edit_BookActivity extends BaseActivity {
    /**
     * These view fields are filled by the view binder's bind and set to null by its unbind, so
     * they must not be used outside that span.
     */
    @Bind(R.id.edit_book_layout)
    AutoRelativeLayout edit_book_layout;
    @Bind(R.id.edit_book_title_right)
    AutoRelativeLayout edit_book_title_right;
    @Bind(R.id.edit_book_RefreshLayout)
    QRefreshLayout edit_book_RefreshLayout;
    @Bind(R.id.edit_book_name_editText)
    EditText edit_book_name_editText;
    @Bind(R.id.edit_book_lv)
    NoScrollListView edit_book_lv;
    @Bind(R.id.edit_book_no_data)
    View edit_book_no_data;
    @Bind(R.id.edit_book_title_img)
    DataImageView edit_book_title_img;
    @Bind(R.id.edit_book_tag_text)
    TextView edit_book_tag_text;
    @Bind(R.id.edit_book_info_text)
    TextView edit_book_info_text;
    @Bind(R.id.edit_book_attribute_text)
    TextView edit_book_attribute_text;
    @Bind(R.id.edit_book_state_text)
    TextView edit_book_state_text;
    @Bind(R.id.edit_book_at)
    SwitchCompat edit_book_at;
    @Bind(R.id.edit_book_release_text)
    TextView edit_book_release_text;
    EditBook_List_Item_BottomPopup book_readBottomPopup;
    EditBook_Title_rightPopup editBook_title_rightPopup;
    EditBook_Set_Title_Popup editBook_set_title_popup;
    Edit_Book_ListAdapter edit_book_listAdapter;
    /**
     * Index into list of the section whose action popup is open. It is set from the handler
     * message and read when any popup option or the delete dialog acts.
     */
    int listPosition;
    /**
     * Sections shown so far. A page-1 reply replaces the list, a later page appends to it, and the
     * result is then handed to the adapter.
     */
    private List<Write_Book_Directory_ListData.ResultBean.SectionItemBean> list = new ArrayList<>();
    private CustomDialog customDialog;
    /**
     * The book's category, rebuilt from the details reply and replaced by the tag screen's result.
     * It is passed to the tag screen as "tag".
     */
    private Home_ClassFication_Data.ResultBean.ItemBean itemBean;
    /**
     * Request code for the section-writing screen. The first switch in onActivityResult also
     * compares the result code against it.
     */
    private final static int RESULT_CREATE_BOOK_ID = 3114;
    /**
     * Only messages with what 666 are acted on; arg1 is taken as the row index. The list adapter
     * is constructed with this handler.
     */
    private Handler handler = new Handler() {
        @SuppressWarnings("unchecked")
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 666:
                    listPosition = msg.arg1;
                    // The popup listener is replaced on every message. Whichever listener is
                    // current reads listPosition at the moment an option is picked.
                    book_readBottomPopup.showAtLocation(edit_book_layout, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                    book_readBottomPopup.setListener(new EditBook_List_Item_BottomPopup.OnStringChangeListener() {
                        @Override
                        public void StringChange(int i) {
                            // Option codes 0 to 3 from the bottom popup are publish now, publish
                            // at a time, preview and delete, matching the inline labels.
                            switch (i) {
                                case 0://发布
                                    showProgressBar("", true, false);
                                    RequestParams request1 = new RequestParams();
                                    // Publishing sends only the section id. Its reply is action
                                    // 3117, and on success that resets page to 1 and reloads.
                                    request1.put("sectionId", list.get(listPosition).getSectionId() + "");
                                    RequestManager.getInstance().postObject("api/writing/fiction/section/publish", request1, Edit_BookActivity.this, 3117);

                                    book_readBottomPopup.dismiss();

                                    break;
                                case 1://定时发布
                                    // The bottom popup is dismissed first, and the time wheel
                                    // opens 200 ms later through the list view's message queue.
                                    book_readBottomPopup.dismiss();
                                    edit_book_lv.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            ViewUtils.showWheelTimePopupWindow(Edit_BookActivity.this, edit_book_layout,
                                                    new TimeSelectPopup.OnTimeChangeListener() {
                                                        @Override
                                                        public void onTimeChange(String message, int what, String resultTime) {
                                                            // 选择“现在”时，把时间的末两位置为00
                                                            if (resultTime.equals("现在")) {
                                                                // For example, a message whose last two characters
                                                                // are "37" is sent with "00" in their place. A
                                                                // message shorter than two characters would make
                                                                // replace throw.
                                                                StringBuffer buffer = new StringBuffer(message);
                                                                buffer.replace((buffer.length() - 2),
                                                                        buffer.length(),
                                                                        "00");
                                                                UpTimeLoad(listPosition, buffer.toString());
                                                            } else {
                                                                UpTimeLoad(listPosition, message);
                                                            }

                                                        }
                                                    });

                                        }
                                    }, 200);
                                    break;
                                case 2://预览
                                    // Preview opens LookBookActivity in mode "1" for the chosen
                                    // section. This branch does not dismiss the bottom popup.
                                    Intent intent = new Intent(Edit_BookActivity.this, LookBookActivity.class);
                                    intent.putExtra("type", "1");
                                    intent.putExtra("sectionId", list.get(listPosition).getSectionId() + "");
                                    startActivity(intent);
                                    break;
                                case 3://删除
                                    // builder stays null until initDialog runs, so initDialog must
                                    // come before create().
                                    initDialog();
                                    builder.create().show();

                                    break;
                            }

                        }
                    });

                    break;
            }
        }

    };
    private AlertDialog.Builder builder;

    /**
     * Builds the confirmation for deleting a single section. Confirming sends the sectionId and
     * the book id as action 3118, whose success clears the adapter and reloads page 1. Cancel only
     * closes the dialog.
     */
    private void initDialog() {
        builder = new AlertDialog.Builder(Edit_BookActivity.this);
        builder.setTitle("提示");
        builder.setMessage("是否确认删除?");
        builder.setIcon(R.mipmap.refresh_img);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                showProgressBar("", true, false);
                RequestParams request = new RequestParams();
                request.put("sectionId", list.get(listPosition).getSectionId() + "");
                request.put("fictionId", id);
                RequestManager.getInstance().postObject("api/writing/fiction/section/remove", request, Edit_BookActivity.this, 3118);

                book_readBottomPopup.dismiss();

                dialog.dismiss();
            }
        });

        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
    }


    /**
     * 1-based page index of the section list. onRefresh resets it to 1 and onLoadMore increments
     * it. A failed or result-less page reply steps it back when it is above 1.
     */
    private int page = 1;

    /**
     * Book id from the intent, or an empty string when none was passed. It is sent as fictionId
     * with the book's requests.
     */
    private String id;
    /**
     * Cover file saved from the latest crop, which loadImg uploads.
     */
    private File TxFile;
    /**
     * Set while a load-more is in flight, so that an empty page reply can hide the progress bar
     * and end the load-more spinner. The reply clears it again.
     */
    private boolean DialogFlag = false;
    /**
     * True initially and after each pull-to-refresh. An empty page reply then ends the refresh
     * after 1 s and clears the flag.
     */
    private boolean RefreshFlag = true;


    @Override
    protected int initLayout() {

        return R.layout.activity_edit__book;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // A missing id extra becomes an empty string, so the request parameters built from it are
        // never null.
        if (getIntent().getStringExtra("id") != null) {
            id = getIntent().getStringExtra("id");
        } else {
            id = "";
        }
        // The cursor stays hidden until the name field is tapped (HideShow), and a successful
        // rename hides it again.
        edit_book_name_editText.setCursorVisible(false);

        // Confirmation for deleting the whole book, opened by option 3 of the title popup. Its
        // negative-button callback is the one that calls DeleteBook.
        customDialog = new CustomDialog(this);
        customDialog.setTitleText("提示");
        customDialog.setPositiveText("确定");
        customDialog.setNegativeText("确定");
        customDialog.setMessageText("确定删除此作品？");
        customDialog.setOnDialogListener(new CustomDialog.OnDialogListener() {
            @Override
            public void onNegativeButton(Dialog dialog) {
                DeleteBook();

            }
        });
        edit_book_RefreshLayout.setHeaderView(new Refresh_HeaderView(this));
        edit_book_RefreshLayout.setFooterView(new Refresh_FooterView(this));
        edit_book_RefreshLayout.seRefreshMoreEnable(true);
        edit_book_RefreshLayout.setLoadMoreEnable(true);
        // Refresh reloads the details and page 1. Load more fetches only the next section page,
        // and DialogFlag marks that the reply belongs to a load-more.
        edit_book_RefreshLayout.setRefreshHandler(new RefreshHandler() {
            @Override
            public void onRefresh(QRefreshLayout refresh) {
                page = 1;
                initData();
                RefreshFlag = true;
            }

            @Override
            public void onLoadMore(QRefreshLayout refresh) {
                DialogFlag = true;
                page++;
                LoadDirectoryList();
            }
        });
        // The adapter receives the handler above and is the source its row messages are tied to.
        edit_book_listAdapter = new Edit_Book_ListAdapter(handler);

        edit_book_no_data.setBackgroundColor(Color.WHITE);
        edit_book_no_data.setPadding(50, 50, 50, 50);


        // The empty view shows whenever the adapter has no rows, for example for a book with no
        // sections.
        edit_book_lv.setEmptyView(edit_book_no_data);

        edit_book_lv.setAdapter(edit_book_listAdapter);
        // Tapping a row opens the writer in mode "2" for that section. The listener's id parameter
        // shadows the field, hence the qualified Edit_BookActivity.this.id.
        edit_book_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(Edit_BookActivity.this, Write_BookActivity.class);
                intent.putExtra("id", Edit_BookActivity.this.id);
                intent.putExtra("type", "2");
                intent.putExtra("sectionId", list.get(position).getSectionId() + "");
                startActivityForResult(intent, RESULT_CREATE_BOOK_ID);
            }
        });
        book_readBottomPopup = new EditBook_List_Item_BottomPopup(Edit_BookActivity.this);
        // 获取作者标题右边弹出框
        editBook_title_rightPopup = new EditBook_Title_rightPopup(Edit_BookActivity.this);
        // 设置失取焦点
        editBook_title_rightPopup.setTouchable(true);
        editBook_title_rightPopup.setOutsideTouchable(true);
        // Giving a PopupWindow a background drawable, here one with a null bitmap, together with
        // outside-touchable is what lets outside taps dismiss it on older platform versions.
        editBook_title_rightPopup.setBackgroundDrawable(new BitmapDrawable(this.getResources(), (Bitmap) null));

        editBook_title_rightPopup.setListener(new EditBook_Title_rightPopup.OnStringChangeListener() {
            @Override
            public void StringChange(int i) {
                // Option 1 only shows a toast, option 2 opens the signing application for this
                // book, and option 3 asks to delete the book. Any choice closes the popup.
                if (i == 1) {
                    ViewUtils.showShortToast("正在开发中...");
                } else if (i == 2) {
                    Intent intent = new Intent(Edit_BookActivity.this, Edit_ApplyForSigningActivity.class);
                    intent.putExtra("id", id);
                    startActivity(intent);
                } else if (i == 3) {
                    customDialog.show();
                }


                editBook_title_rightPopup.dismiss();

            }
        });


        editBook_set_title_popup = new EditBook_Set_Title_Popup(Edit_BookActivity.this);

        // The switch has already toggled itself when this click runs. If the details have not
        // loaded, the toggle is undone. Otherwise q is sent as the opposite of the current flag,
        // and action 3108 reconciles the switch with the reply.
        edit_book_at.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (write_book_detail_data == null || write_book_detail_data.getResult() == null) {
                    edit_book_at.setChecked(!edit_book_at.isChecked());
                    return;
                }
                showProgressBar("", true, false);
                RequestParams request = new RequestParams();
                request.put("fictionId", id);
                request.put("userId", "" + PersistentUtil.loadAccount(mContext).getUserid());

                if (write_book_detail_data.getResult().isAuthentiction()) {
                    request.put("q", "false");
                } else {
                    request.put("q", "true");
                }
                RequestManager.getInstance().postObject("api/writing/fiction/at", request, Edit_BookActivity.this, 3108);
            }
        });
    }

    /**
     * Sends the book id and the stored user id as action 3110. On success the activity sets result
     * 8890 and finishes; on failure it hides progress and closes the dialog.
     */
    private void DeleteBook() {
        RequestParams request = new RequestParams();
        request.put("fictionId", id);
        request.put("authorId", "" + PersistentUtil.loadAccount(mContext).getUserid());
        RequestManager.getInstance().postObject("api/writing/fiction/remove", request, Edit_BookActivity.this, 3110);
    }

    /**
     * Issues two requests back to back: book details (3102) and the current section page (3113).
     * The 3102 success path hides the progress bar shown here after a 1 s delay.
     */
    @Override
    protected void initData() {
        super.initData();
        showProgressBar("", true, false);
        RequestParams request = new RequestParams();
        request.put("fictionId", id);

        RequestManager.getInstance().getObject("api/writing/fiction", request, this, 3102);
        LoadDirectoryList();
    }

    /**
     * Fetches the page of sections numbered by the current page value. Its reply (3113) replaces
     * list when page is 1 and extends it otherwise.
     */
    private void LoadDirectoryList() {
        RequestParams request1 = new RequestParams();
        request1.put("fictionId", id);
        request1.put("pageIndex", "" + page);
        RequestManager.getInstance().getObject("api/writing/fiction/section", request1, this, 3113);
    }

    /**
     * Schedules publishing of the section at index i for the given time string, as action 3119.
     * UserId is added only when an account is stored.
     */
    private void UpTimeLoad(int i, String times) {
        showProgressBar("", true, false);
        RequestParams request1 = new RequestParams();
        request1.put("FictionId", id);
        if (PersistentUtil.loadAccount(mContext) != null) {
            request1.put("UserId", "" + PersistentUtil.loadAccount(mContext).getUserid());
        }

        request1.put("sectionId", "" + list.get(i).getSectionId());
        request1.put("PublishTime", times);
        RequestManager.getInstance().postObject("api/writing/fiction/section/publish/time", request1, this, 3119);
    }


    /**
     * Last book-details reply. It is null until 3102 succeeds, which the switch click checks for.
     */
    private Write_Book_Detail_Data write_book_detail_data;
    /**
     * Tag entries passed to the tag screen. The 3102 branch starts it with a placeholder that has
     * an empty name and id 0, followed by one entry per non-empty piece of FictionKey.
     */
    List<Edit_CreateBookTag_Data> list4 = new ArrayList<>();

    /**
     * Dispatches each reply by its action id. Each branch parses the raw JSON with Gson and checks
     * statusCode against 200.
     */
    @Override
    public void onSuccess(String response, Map<String, String> headers, String url, int actionId) {
        super.onSuccess(response, headers, url, actionId);
        switch (actionId) {
            case 3102:
                // After a good reply, the progress bar and refresh indicator close 1 s later. A
                // non-200 or result-less reply leaves both as they are.
                write_book_detail_data = new Gson().fromJson(response, Write_Book_Detail_Data.class);
                if (write_book_detail_data.getStatusCode() == 200 && write_book_detail_data.getResult() != null) {
                    edit_book_RefreshLayout.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // 刷新结束
                            hideProgressBar();

                            edit_book_RefreshLayout.refreshComplete();
                        }
                    }, 1000);
                    edit_book_name_editText.setText("" + write_book_detail_data.getResult().getFictionName());
                    // FictionKey is a comma-separated string. A leading comma serves as the
                    // separator; otherwise one is inserted. Example: category "A" with key ",x,y"
                    // or with key "x,y" both show "A,x,y".
                    if ((write_book_detail_data.getResult().getFictionKey()).length() > 0) {
                        if ((write_book_detail_data.getResult().getFictionKey()).substring(0, 1).equals(",")) {
                            edit_book_tag_text.setText(write_book_detail_data.getResult().getCategoryName()
                                    + write_book_detail_data.getResult().getFictionKey());
                        } else {
                            edit_book_tag_text.setText(write_book_detail_data.getResult().getCategoryName() + ","
                                    + write_book_detail_data.getResult().getFictionKey());
                        }


                    } else {
                        edit_book_tag_text.setText("" + write_book_detail_data.getResult().getCategoryName());
                    }
                    itemBean = new Home_ClassFication_Data.ResultBean.ItemBean();
                    itemBean.setId(write_book_detail_data.getResult().getCategory());
                    itemBean.setClassName("" + write_book_detail_data.getResult().getCategoryName());
                    itemBean.setFlag(true);
                    list4.clear();

                    Edit_CreateBookTag_Data data1 = new Edit_CreateBookTag_Data();
                    data1.setFlag(false);
                    data1.setName("");
                    data1.setId(0);
                    list4.add(data1);


                    // Each id is the split position plus one. For key ",x,,y" the pieces are "",
                    // "x", "", "y", so x gets id 2 and y gets id 4. Empty pieces are skipped but
                    // still use up an index.
                    String[] strings = write_book_detail_data.getResult().getFictionKey().split(",");
                    for (int i = 0; i < strings.length; i++) {

                        Edit_CreateBookTag_Data data = new Edit_CreateBookTag_Data();
                        if (strings[i].length() != 0) {
                            data.setFlag(true);
                            data.setName(strings[i]);
                            data.setId(i + 1);
                            list4.add(data);
                        }
                    }


                    edit_book_info_text.setText("" + write_book_detail_data.getResult().getIntro());
                    if (write_book_detail_data.getResult().isIsPublish()) {
                        edit_book_attribute_text.setText("" + write_book_detail_data.getResult().getPublishName());
                    } else {
                        edit_book_attribute_text.setText("" + write_book_detail_data.getResult().getPublishName());
                    }
                    //作品头像
                    Glide.with(this).load(write_book_detail_data.getResult().getFictionImage()).error(R.mipmap.edittext_book_750x354).into(edit_book_title_img);
                    edit_book_state_text.setText("" + write_book_detail_data.getResult().getFictionStatusName());
                    if (write_book_detail_data.getResult().isAuthentiction()) {
                        edit_book_at.setChecked(true);

                    } else {
                        edit_book_at.setChecked(false);
                    }


                }
                break;
            case 3104://修改作品名称
                // A successful rename hides the cursor and the soft keyboard. The keyboard is
                // hidden through the decor view's window token, and only when a decor view exists.
                hideProgressBar();
                Result_Data result_data = new Gson().fromJson(response, Result_Data.class);

                if (result_data.getStatusCode() == 200) {

                    edit_book_name_editText.setCursorVisible(false);
                    View view = getWindow().peekDecorView();
                    if (view != null) {
                        InputMethodManager inputmanger = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    }
                    ViewUtils.showShortToast("修改成功！");

                } else {
                    ViewUtils.showShortToast(result_data.getMessage() + " ");
                }
                break;
            case 3108:
                hideProgressBar();
                Result_Data result_data6 = new Gson().fromJson(response, Result_Data.class);

                if (result_data6.getStatusCode() == 200) {


                    // On success the local flag is flipped to match what was sent. On failure, the
                    // switch is set back to match the local flag.
                    if (write_book_detail_data.getResult().isAuthentiction()) {
                        write_book_detail_data.getResult().setAuthentiction(false);
                    } else {
                        write_book_detail_data.getResult().setAuthentiction(true);
                    }

                } else {
                    edit_book_at.setChecked(write_book_detail_data.getResult().isAuthentiction());
                    ViewUtils.showShortToast(result_data6.getMessage() + " ");
                }
                break;
            case 3109://修改作品头像
                hideProgressBar();
                Result_Data result_data1 = new Gson().fromJson(response, Result_Data.class);

                if (result_data1.getStatusCode() == 200) {
                    ViewUtils.showShortToast("修改成功！");

                } else {
                    ViewUtils.showShortToast(result_data1.getMessage() + " ");
                }
                break;
            // The success path does not hide the progress bar before finishing. Result code 8890
            // equals BACK_FROM_BOOK_DETAIL_CODE.
            case 3110://删除作品
                Result_Data result_data2 = new Gson().fromJson(response, Result_Data.class);

                if (result_data2.getStatusCode() == 200) {
                    ViewUtils.showShortToast("删除成功！");
                    Intent intent = new Intent();
                    setResult(8890, intent);
                    finish();

                } else {
                    hideProgressBar();
                    ViewUtils.showShortToast(result_data2.getMessage() + " ");
                    customDialog.dismiss();
                }
                break;
            // A non-empty page 1 replaces list and ends the refresh after 1 s. A later page is
            // appended and ends load-more at once. An empty page ends whichever of load-more or
            // refresh is flagged.
            case 3113:
                Write_Book_Directory_ListData directory_listData = new Gson().fromJson(response, Write_Book_Directory_ListData.class);
                if (directory_listData.getStatusCode() == 200) {

                    if (directory_listData.getResult() != null) {
                        // The published-count label is updated from every good page reply,
                        // independent of how many items that page holds.
                        edit_book_release_text.setText("(已发布" + directory_listData.getResult().getCount() + "章节)");


                        if (directory_listData.getResult().getSectionItem().size() > 0) {
                            if (page == 1) {
                                // list now refers to the reply's own list object, and later pages
                                // are appended to that object.
                                list = directory_listData.getResult().getSectionItem();
                                edit_book_RefreshLayout.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        // 刷新结束
                                        hideProgressBar();

                                        edit_book_RefreshLayout.refreshComplete();
                                    }
                                }, 1000);
                            } else {
                                list.addAll(directory_listData.getResult().getSectionItem());
                                edit_book_RefreshLayout.loadMoreComplete();
                            }

                            edit_book_listAdapter.setData(list);
                        } else {
                            if (DialogFlag) {
                                hideProgressBar();
                                DialogFlag = false;
                                edit_book_RefreshLayout.loadMoreComplete();
                            }
                            if (RefreshFlag) {
                                edit_book_RefreshLayout.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        // 刷新结束
                                        hideProgressBar();
                                        RefreshFlag = false;
                                        edit_book_RefreshLayout.refreshComplete();
                                    }
                                }, 1000);
                            }

                        }

                    }

                }
                // This runs after the branches above. A bad status or missing result ends both
                // spinners and steps page back. For example, a failed page 3 leaves page at 2, so
                // the next load-more asks for page 3 again.
                if (directory_listData.getStatusCode() != 200 || directory_listData.getResult() == null) {
                    hideProgressBar();
                    DialogFlag = false;
                    edit_book_RefreshLayout.refreshComplete();
                    edit_book_RefreshLayout.loadMoreComplete();
                    if (page > 1)
                        page--;
                }

                break;

            case 3117://请求发布接口
                hideProgressBar();
                Result_Data result_data4 = new Gson().fromJson(response, Result_Data.class);

                if (result_data4.getStatusCode() == 200) {
                    ViewUtils.showShortToast("发布成功!");
                    // Successful publish, delete and scheduled publish each reset to page 1 and
                    // reload both the details and the sections.
                    page = 1;
                    initData();
                } else {
                    ViewUtils.showShortToast("" + result_data4.getMessage());
                }
                break;

            case 3118://请求删除章节接口
                hideProgressBar();
                Result_Data result_data5 = new Gson().fromJson(response, Result_Data.class);

                if (result_data5.getStatusCode() == 200) {
                    ViewUtils.showShortToast("删除成功！");
                    page = 1;
                    // The adapter is emptied before the reload, because an empty new page would
                    // not call setData and the old rows would remain.
                    edit_book_listAdapter.clear();
                    initData();
                } else {
                    ViewUtils.showShortToast("" + result_data5.getMessage());
                }
                break;

            case 3119://请求定时发布
                hideProgressBar();
                Result_Data result_data7 = new Gson().fromJson(response, Result_Data.class);

                if (result_data7.getStatusCode() == 200) {
                    ViewUtils.showShortToast("定时发布成功！");
                    page = 1;
                    initData();
                } else {
                    ViewUtils.showShortToast("" + result_data7.getMessage());
                }
                break;
        }
    }

    /**
     * A failure steps page back only when its action equals AppContant.GET_WRITE_BOOK_DIRECTORY_ID
     * and page is above 1. Everything else is passed to super only.
     */
    @Override
    public void onFailure(String strErrmsg, String url, int action) {
        super.onFailure(strErrmsg, url, action);
        if (action == AppContant.GET_WRITE_BOOK_DIRECTORY_ID && page > 1)
            page--;
    }

    @OnClick(R.id.edit_book_back_tv)
    void Back() {
        finish();
    }

    @OnClick(R.id.edit_book_title_right)
        //头部右侧按钮
    void ShowRight() {
        // Drops the title popup below its button, shifted 50 pixels to the left.
        editBook_title_rightPopup.showAsDropDown(edit_book_title_right, -50, 0);

    }


    @OnClick(R.id.edit_book_tag_layout)
        //选择标签
    void GoTag() {
        // The category is sent only when it has a non-empty name. Entries with empty names, such
        // as the 3102 placeholder, are removed from list4 itself before it is sent as "other".
        Intent intent = new Intent(Edit_BookActivity.this, Edit_CreateBookTagActivity.class);
        if (itemBean != null && itemBean.getClassName().length() > 0) {
            intent.putExtra("tag", itemBean);
        }

        for (int i = 0; i < list4.size(); i++) {
            if (list4.get(i).getName().length() == 0) {
                list4.remove(i);
            }
        }
        if (list4.size() > 0) {
            intent.putExtra("other", (Serializable) list4);
        }

        intent.putExtra("type", "2");
        intent.putExtra("id", id);
        startActivityForResult(intent, BOOK_TAG_CODE);


    }

    private static final int BOOK_TAG_CODE = 3120;

    @OnClick(R.id.edit_book_introduction_layout)
        //选择作品简介
    void GoIntroduction() {
        // Sends the current intro text in mode "2". On return, the child's "info" extra replaces
        // the label.
        Intent intent = new Intent(Edit_BookActivity.this, Edit_BookInfoActivity.class);
        intent.putExtra("info", edit_book_info_text.getText());
        intent.putExtra("type", "2");
        intent.putExtra("id", id);
        startActivityForResult(intent, BOOK_INFO_CODE);
    }

    private static final int BOOK_INFO_CODE = 3130;

    @OnClick(R.id.edit_book_attribute_layout)
        //选择作品属性
    void GoAttribute() {
        Intent intent = new Intent(Edit_BookActivity.this, Edit_BookAttributeActivity.class);
        intent.putExtra("attribute", edit_book_attribute_text.getText());
        intent.putExtra("id", id);
        startActivityForResult(intent, BOOK_ATTRIBUTE_CODE);
    }

    private static final int BOOK_ATTRIBUTE_CODE = 3140;

    @OnClick(R.id.edit_book_state_layout)
        //选择作品状态
    void GoState() {
        Intent intent = new Intent(Edit_BookActivity.this, Edit_BookStateActivity.class);
        intent.putExtra("state", edit_book_state_text.getText());
        intent.putExtra("id", id);
        startActivityForResult(intent, BOOK_STATE_CODE);
    }

    private static final int BOOK_STATE_CODE = 3150;


    @OnClick(R.id.edit_book_Magnum_opus_layout)
    void GoMagnum() {


    }


    @OnClick(R.id.edit_book_add_btn)
        //添加章节
    void GoAdd() {
        // Refuses with a toast when the status label's text equals "已完结". Otherwise it opens the
        // writer in mode "1" for a new section.
        if (edit_book_state_text.getText().equals("已完结")) {
            ViewUtils.showShortToast(R.string.bookDetail_no_write);
        } else {
            Intent intent = new Intent(Edit_BookActivity.this, Write_BookActivity.class);
            intent.putExtra("id", id);
            intent.putExtra("type", "1");
            startActivityForResult(intent, RESULT_CREATE_BOOK_ID);
        }
    }

    /**
     * Same value as the result code set when this book is deleted.
     */
    private static final int BACK_FROM_BOOK_DETAIL_CODE = 8890;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This first switch matches resultCode against the request-code constants and refreshes
        // labels from the returned extras. The image chain below runs only when resultCode is
        // RESULT_OK and is keyed by requestCode.
        switch (resultCode) {

            case RESULT_CREATE_BOOK_ID:
                page = 1;
                initData();
                break;
            case BOOK_TAG_CODE:
                // The tag screen returns the category as "tag" and optionally the tag list as
                // "other". Flagged entries are appended after commas, so category "A" with flagged
                // x and y shows "A,x,y".
                itemBean = (Home_ClassFication_Data.ResultBean.ItemBean) data.getSerializableExtra("tag");
                if (data.getSerializableExtra("other") != null) {
                    list4 = (List<Edit_CreateBookTag_Data>) data.getSerializableExtra("other");
                    StringBuffer buffer = new StringBuffer();
                    for (int i = 0; i < list4.size(); i++) {
                        if (list4.get(i).isFlag()) {
                            buffer.append(("," + list4.get(i).getName()));
                        }
                    }
                    edit_book_tag_text.setText(itemBean.getClassName() + buffer.toString());
                } else {
                    edit_book_tag_text.setText(itemBean.getClassName());
                }

                break;
            case BOOK_INFO_CODE:
                edit_book_info_text.setText(data.getStringExtra("info"));
                break;
            case BOOK_ATTRIBUTE_CODE:
                edit_book_attribute_text.setText(data.getStringExtra("attribute"));
                break;
            case BOOK_STATE_CODE:
                edit_book_state_text.setText(data.getStringExtra("state"));
                break;
        }

        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            // 头像界面处理
            // 设置头部图片
            case 116:
                // This local Handler shadows the field of the same name. It starts the
                // camera-photo crop 100 ms later.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        ImageChooseUtils.doCropPhoto_editBook(Edit_BookActivity.this, ImageChooseUtils.getTakeUri(), true);
                    }

                }, 100l);

                break;
            case 117:
                ImageChooseUtils.doCropPhoto_editBook(Edit_BookActivity.this, ImageChooseUtils.getGalleryUri(Edit_BookActivity.this, data), true);
                break;
            case 118:

                Bitmap bmps = ImageChooseUtils.getCropBitmap(data);
                // A timestamped path is built under external storage and its folder created if
                // missing. saveJPGE_After writes the cropped bitmap there, and its boolean decides
                // whether the cover is updated and uploaded.
                String tempPhotoPath1 = Environment.getExternalStorageDirectory() + "/" + getPackageName() + "/cache/tamp/" + System.currentTimeMillis() + ".jpg";
                File tempFile = new File(Environment.getExternalStorageDirectory() + "/" + getPackageName() + "/cache/tamp/");
                if (!tempFile.exists()) {
                    tempFile.mkdirs();
                }

                try {
                    // The bitmap that is shown and uploaded is decoded from Create_imageUri, not
                    // taken from bmps. The stream is closed in finally even if decoding fails.
                    InputStream in = this.getContentResolver().openInputStream(ImageChooseUtils.Create_imageUri);
                    Bitmap bit;
                    try {
                        bit = BitmapFactory.decodeStream(in);
                    } finally {
                        if (in != null) {
                            try {
                                in.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    boolean result = ImageChooseUtils.saveJPGE_After(bmps, 100, tempPhotoPath1);
                    if (result) {

                        edit_book_title_img.setImageBitmap(bit);

                        TxFile = CommUtils.saveBitmapFile(bit, "associationTx.jpg");
                        loadImg();

                    } else {
                        Toast.makeText(Edit_BookActivity.this, getResources().getString(R.string.choose_pic_failed), Toast.LENGTH_SHORT).show();

                    }
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                break;

            // 点击本地相册选择图片过来的
            // //打开系统自带图库
            case 160:
                // 判断手机是否存在sd卡
                if (CommUtils.hasSdCard()) {
                    // cropImageUri is set before cropping so that case 162 can read the cropped
                    // output from fileCropUri.
                    cropImageUri = Uri.fromFile(fileCropUri);

                    Uri uri = Uri.parse(ImageChooseUtils.getPath(this, data.getData()));//直接获取图库途径
                    /**
                     * Android 7.0及以上通过FileProvider获取文件Uri
                     */
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        uri = FileProvider.getUriForFile(this, "com.zentaro.project.ncwx.ningchenwenxue.meta.fileprovider", new File(uri.getPath()));
                    }
                    int W = 750;
                    // The crop is 3:2 at 750 by 500 pixels (750 * 2 / 3 = 500), the same as the
                    // camera branch. Its result comes back as request 162.
                    int H = W * 2 / 3;
                    ImageChooseUtils.cropImageUri(this, uri, cropImageUri, 3, 2, W, H, 162);
                } else {
                    ViewUtils.showShortToast("设备没有SD卡！");
                }
                break;
            // 直接调用相机
            case 161:
                cropImageUri = Uri.fromFile(fileCropUri);
                ImageChooseUtils.cropImageUri(this, ImageChooseUtils.imageUri, cropImageUri, 3, 2, 750, 500, 162);

                break;
            // 获取裁剪后的图片
            case 162:
                // A null bitmap leaves the cover and TxFile unchanged and sends no upload.
                Bitmap bitmap = ImageChooseUtils.getBitmapFromUri(cropImageUri, this);
                if (bitmap != null) {
                    edit_book_title_img.setImageBitmap(bitmap);

                    TxFile = CommUtils.saveBitmapFile(bitmap, "associationTx.jpg");
                    loadImg();


                }

                break;
        }
    }

    /**
     * Uploads TxFile as FileImage together with the book id, as action 3109. TxFile must be set
     * before this is called.
     */
    private void loadImg() {
        showProgressBar("", true, false);
        RequestParams request = new RequestParams();
        request.put("FileImage", TxFile);
        request.put("fictionId", id);
        RequestManager.getInstance().postObject("api/writing/fiction/image", request, Edit_BookActivity.this, 3109);
    }

    @OnClick(R.id.edit_book_name_editText)
        //作品名称编辑
    void HideShow() {
        edit_book_name_editText.setCursorVisible(true);
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(edit_book_name_editText, 0);
    }

    @OnClick(R.id.essay_releaseWorks_submit_btn)
        //提交作品名称
    void SubmitName() {
        if (StringUtils.isBlank(edit_book_name_editText.getText().toString())) {
            ViewUtils.showShortToast(R.string.bookDetail_null);
        } else {
            showProgressBar("", true, false);
            RequestParams request = new RequestParams();
            request.put("fictionId", id);
            request.put("fictionName", edit_book_name_editText.getText().toString());
            RequestManager.getInstance().postObject("api/writing/fiction/name", request, Edit_BookActivity.this, 3104);
        }

    }

    @OnClick(R.id.edit_book_title_img)
        //选择作品头像
    void GoImg() {
        // Opens the cover-choice popup at the bottom of the root layout.
        editBook_set_title_popup.showAtLocation(edit_book_layout, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }


    /**
     * Fixed crop output file under AppContant.IMAGESAVEPATH. Every crop reuses it, and
     * cropImageUri is built from it.
     */
    private File fileCropUri = new File(AppContant.IMAGESAVEPATH + "crop_image2.jpg");

    private Uri cropImageUri;
    public File fileUri = new File(AppContant.IMAGESAVEPATH + "image2.jpg");

    /**
     * Decodes the file twice: first only its bounds, then with a sample size based on width.
     * Example: width 1000 and size 750 give 1000/750 + 1 = 2, which decodes at about 500 wide. A
     * width at or below size decodes at full size. The decoder rounds sample sizes down to a power
     * of two.
     */
    public Bitmap getScaledBitmap(String filePath, int size) {
        int sampleSize = 1;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);

        if (options.outWidth > size) {
            sampleSize = (options.outWidth / size) + 1;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeFile(filePath, options);
    }

}
