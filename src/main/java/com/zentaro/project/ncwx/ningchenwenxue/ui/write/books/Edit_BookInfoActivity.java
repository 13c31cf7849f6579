/*
 * Edits a book's introduction text, keeps a weighted length count on screen and returns the text
 * to the calling screen. initView fills the box from the "info" extra and sets the starting count,
 * and a text watcher recounts after each edit and colours the label once the limit is passed.
 * Submit checks that limit, then follows the "type" extra: type "1" returns the text with no
 * request, while type "2" posts changed text to the server and returns unchanged text directly.
 * Every successful path sets the result first and closes the screen after a one-second delay with
 * the progress bar showing.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.write.books;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zentaro.project.ncwx.ningchenwenxue.R;
import com.zentaro.project.ncwx.ningchenwenxue.model.Result_Data;
import com.zentaro.project.ncwx.ningchenwenxue.net.RequestManager;
import com.zentaro.project.ncwx.ningchenwenxue.net.RequestParams;
import com.zentaro.project.ncwx.ningchenwenxue.ui.base.BaseActivity;
import com.zentaro.project.ncwx.ningchenwenxue.utils.StringUtils;
import com.zentaro.project.ncwx.ningchenwenxue.utils.ViewUtils;

import java.util.Map;

/**
 * 编辑作品页面——作品简介
 */
public class Edit_BookInfoActivity extends BaseActivity {

    @Bind(R.id.edit_bookInfo_sendComment_edt)
    EditText sendComment_edt;
    @Bind(R.id.edit_bookInfo_writeComment_init_tv)
    TextView writeComment_init_tv;
    @Bind(R.id.edit_bookInfo_submit)
    RelativeLayout edit_bookInfo_submit;

    /**
     * Used as the result code given to setResult; the caller receives the text under the "info"
     * key.
     */
    private int BOOK_RESULT_CODE = 3130;

    /**
     * Weighted length of the current text: 2 for each char above 127 and 1 for each other char.
     * The label shows num / 2, and Submit refuses when num exceeds 1000.
     */
    private int num;
    private CharSequence temp;
    private int selectionStart;
    private int selectionEnd;

    /**
     * Original intro from the intent; Submit compares the box against it to decide whether a
     * request is needed.
     */
    private String message;
    private String messageChoose;
    private String type;
    private String id;

    @Override
    protected int initLayout() {
        return R.layout.activity_edit__book_info;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        if (getIntent() != null){
            message = getIntent().getStringExtra("info");
            type = getIntent().getStringExtra("type");
            id = getIntent().getStringExtra("id");

            sendComment_edt.setText(message);

            // The null check is needed because setText accepts a null message but calling length()
            // on null would throw.
            if (message != null)
                sendComment_edt.setSelection(message.length());//将光标移至文字末尾
            messageChoose = message;

            if (sendComment_edt.getText().length()>0) {
                num = 0;
                selectionStart = sendComment_edt.getSelectionStart();
                selectionEnd = sendComment_edt.getSelectionEnd();

                char[] ch = sendComment_edt.getText().toString().toCharArray();

                // For "ab中" the weights are 1+1+2 = 4, so the label shows 2; integer division
                // turns "abc" (3) into 1.
                for (char aCh : ch) {
                    if ((int) aCh > 127) {
                        num = num + 2;
                    } else {
                        num++;
                    }
                    writeComment_init_tv.setText(num/2+"");
                }
            }
        }

        sendComment_edt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                temp = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Recounts the whole text from zero after every edit instead of adjusting the old
                // count.
                num = 0;
                selectionStart = sendComment_edt.getSelectionStart();
                selectionEnd = sendComment_edt.getSelectionEnd();

                String textContext = s.toString();
                char[] ch = textContext.toCharArray();
                // For an empty box the loop would not run, so the label is set to "0" here.
                if (ch.length == 0){
                    writeComment_init_tv.setText(""+num);
                } else {
                    for (char aCh : ch) {
                        if ((int) aCh > 127) {
                            num = num + 2;
                        } else {
                            num++;
                        }

                        writeComment_init_tv.setText(num / 2 + "");

                        // Above 1000 the label switches to the home_col colour; up to that point
                        // it uses gray.
                        if (num > 1000) {
                            writeComment_init_tv.setText(num / 2 + "");
                            writeComment_init_tv.setTextColor(getResources().getColor(R.color.home_col));
                        } else {
                            messageChoose = sendComment_edt.getText().toString();
                            writeComment_init_tv.setTextColor(getResources().getColor(R.color.gray));
                        }
                    }
                }
            }
        });
    }

    @OnClick(R.id.edit_bookInfo_submit)
    void Submit(){
        // Uses the count from the last recount, so text over the limit never reaches the server or
        // the caller.
        if (num>1000){
            Toast.makeText(this,"你输入的字数已经超过了限制！",Toast.LENGTH_SHORT).show();
        }else {
            // A type other than "1" or "2" makes a click do nothing.
            if (type.equals("1")) {
                SubmitInfo(1);
            } else if (type.equals("2")) {
                if (StringUtils.isBlank(sendComment_edt.getText().toString())) {
                    ViewUtils.showShortToast(R.string.bookDetail_info_null);
                } else {
                    // Unchanged text skips the request and still shows the success toast through
                    // SubmitInfo(2).
                    if (sendComment_edt.getText().toString().equals(message)) {
                        SubmitInfo(2);
                    } else {
                        showProgressBar("", true, false);
                        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(edit_bookInfo_submit.getWindowToken(), 0); //强制隐藏键盘

                        RequestParams request = new RequestParams();
                        request.put("fictionId", id);
                        request.put("intro", sendComment_edt.getText().toString());
                        // The reply reaches onSuccess under action 3105.
                        RequestManager.getInstance().postObject("api/writing/fiction/intro", request, this, 3105);
                    }
                }
            }
        }
    }

    /**
     * mode 2 adds a success toast before closing; mode 1 closes without one.
     */
    private void SubmitInfo(final int mode){
        showProgressBar("提交中", true, false);
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(edit_bookInfo_submit.getWindowToken(), 0); //强制隐藏键盘

        Intent intent = new Intent();
        intent.putExtra("info", sendComment_edt.getText().toString());
        // The result is set before the delay, so it is already in place when finish runs one
        // second later.
        setResult(BOOK_RESULT_CODE, intent);

        edit_bookInfo_submit.postDelayed(new Runnable() {
            @Override
            public void run() {
                hideProgressBar();
                if (mode == 2) {
                    ViewUtils.showShortToast("修改成功！");
                }
                finish();
            }
        }, 1000);
    }

    @Override
    public void onSuccess(String json, Map<String, String> headers, String url, int actionId) {
        super.onSuccess(json, headers, url, actionId);
        switch (actionId){
            case 3105:
                Result_Data result_data = new Gson().fromJson(json, Result_Data.class);
                // On status 200 the current box text is returned and the screen closes after 1000
                // ms; any other status only hides the progress bar and shows a failure toast,
                // leaving the screen open.
                if (result_data.getStatusCode() == 200){
                    Intent intent = new Intent();
                    intent.putExtra("info", sendComment_edt.getText().toString());
                    setResult(BOOK_RESULT_CODE, intent);

                    edit_bookInfo_submit.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            hideProgressBar();
                            ViewUtils.showShortToast("修改成功！");
                            finish();
                        }
                    }, 1000);
                } else {
                    hideProgressBar();
                    ViewUtils.showShortToast("修改失败！");
                }
                break;
        }
    }

    @OnClick(R.id.edit_bookInfo_back_tv)
    void Back(){
        finish();
    }

}
