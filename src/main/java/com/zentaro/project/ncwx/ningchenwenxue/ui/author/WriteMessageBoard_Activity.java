/*
 * Lets the user write a message for the user whose id arrives in the "id" intent extra. A text
 * watcher recomputes a weighted length after every edit, counting each char above 127 as 2 and
 * every other char as 1. It shows half of that length and turns the label red-toned once the
 * length passes 1000. Submit refuses over-limit text; otherwise it posts the target id, the
 * logged-in user's id and the text under action 1208, and hides the keyboard. onSuccess handles
 * 1208: status 200 returns result code 1112 and closes the screen.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.author;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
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
import com.zentaro.project.ncwx.ningchenwenxue.utils.PersistentUtil;
import com.zentaro.project.ncwx.ningchenwenxue.utils.ViewUtils;

import java.util.Map;

public class WriteMessageBoard_Activity extends BaseActivity{
    @Bind(R.id.sendComment_edt)
    EditText sendComment_edt;
    @Bind(R.id.writeComment_init_tv)
    TextView writeComment_init_tv;

    private String messageChoose;//编辑框输入的评论
    private CharSequence temp;
    private String id;
    /**
     * Weighted length written by the watcher and read by Submit; it stays 0 until the text first
     * changes.
     */
    private int num;
    private int selectionStart;
    private int selectionEnd;

    @Override
    protected int initLayout() {
        return R.layout.activity_write_message_board;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        if(getIntent() != null) {
            // id stays null if the extra is absent.
            id = getIntent().getStringExtra("id");
        }
        //监听编辑框输入的字数
        sendComment_edt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                temp = s;

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The count is rebuilt from the whole text on every change rather than adjusted by
                // the edit, so deletions and pastes are handled alike.
                num = 0;
                selectionStart = sendComment_edt.getSelectionStart();
                selectionEnd = sendComment_edt.getSelectionEnd();
                String editable = s.toString();
                String str = editable;
                char[] ch = str.toCharArray();
                // Empty text sets messageChoose to the empty string and the label to 0.
                if (ch.length == 0) {
                    messageChoose = editable;
                    writeComment_init_tv.setText(num + "");// 字数
                } else {
                    // Example: "ab中" gives 1+1+2 = 4 and shows 4/2 = 2; "abc" gives 3 and shows 1
                    // because of integer division.
                    for (int i = 0; i < ch.length; i++) {
                        if (ch[i] > 127) {
                            num += 2;
                        } else {
                            num++;
                        }
                        writeComment_init_tv.setText(num / 2 + "");
                        // The count only grows inside the loop, so the colour left after the last
                        // char depends on the total: above 1000 (for example 501 CJK chars, giving
                        // 1002) it ends as home_col, otherwise gray.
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


    //提交留言
    @OnClick(R.id.book_writeComment_submit)
    void Submit() {
        // Uses num from the last text change. If the user never typed, num is 0 and messageChoose
        // is still null, so that null is sent as the content.
        if (num > 1000)
        {
            Toast.makeText(WriteMessageBoard_Activity.this,"你输入的字数已经超过了限制！",Toast.LENGTH_SHORT).show();
        }
        else {
            // The progress bar shown here is hidden in onSuccess under action 1208.
            showProgressBar("提交中",true,false);

            RequestParams requestParams = new RequestParams();
            requestParams.put("userId", id);
            requestParams.put("leaveUserId", PersistentUtil.loadAccount(mContext).getUserid());//留言人的ID
            requestParams.put("content", messageChoose);// 留言内容
            // Action id 1208 is how onSuccess recognises this response among others that reach the
            // activity.
            RequestManager.getInstance().postObject("api/author/leave/new", requestParams, WriteMessageBoard_Activity.this, 1208);//写留言

            // The keyboard is hidden as soon as the request is sent, without waiting for the
            // reply.
            InputMethodManager imm = (InputMethodManager) getSystemService(mContext.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(sendComment_edt.getWindowToken(), 0); //强制隐藏键盘
        }
    }

    @Override
    public void onSuccess(String response, Map<String, String> headers, String url, int actionId) {
        super.onSuccess(response, headers, url, actionId);
        switch (actionId) {
            case 1208: {
                hideProgressBar();
                Result_Data result_data = new Gson().fromJson(response, Result_Data.class);
                // Only status 200 counts as success; result code 1112 tells the caller a message
                // was posted. Any other status shows a failure toast and leaves the text in place
                // so the user can submit again.
                if (result_data.getStatusCode() == 200) {
                    ViewUtils.showShortToast("留言成功！");

                    Intent intent = new Intent();
                    setResult(1112, intent);
                    finish();
                } else {
                    ViewUtils.showShortToast("留言失败！");
                }
            }
            break;
        }
    }

    /**
     * Closes without calling setResult, so the caller does not get result code 1112.
     */
    @OnClick(R.id.book_writeComment_back_tv)
    void Back(){
        finish();
    }
}
