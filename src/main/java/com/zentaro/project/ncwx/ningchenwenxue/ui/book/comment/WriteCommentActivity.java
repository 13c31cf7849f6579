/*
 * Lets a logged-in user write a comment on a chapter or a whole work and post it. initView reads
 * type, id and SectionId from the intent and attaches a watcher that recounts the text after every
 * edit. The watcher keeps num and messageChoose, and Submit uses both for the length check and the
 * request body. A 200 reply sets result 1112 and finishes, which the caller uses to reload its
 * list.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.book.comment;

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

public class WriteCommentActivity extends BaseActivity {


    @Bind(R.id.sendComment_edt)
    EditText sendComment_edt;

    @Bind(R.id.writeComment_init_tv)
    TextView writeComment_init_tv;


    private CharSequence temp;
    private int selectionStart;
    private int selectionEnd;
    /**
     * Weighted length of the current text, where each char above 127 counts 2 and the rest count
     * 1; for example, "ab" plus one Chinese character gives 4.
     */
    private int num;


    /**
     * "1" means a chapter comment, which carries SectionId; any other value posts with an empty
     * SectionId.
     */
    private String type;
    private String id;
    private String SectionId;


    private String message;
    private String messageChoose;


    @Override
    protected int initLayout() {
        return R.layout.activity_write_comment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        if (getIntent() != null) {
            type = getIntent().getStringExtra("type");
            id = getIntent().getStringExtra("id");
            if (type.equals("1")) {
                SectionId = getIntent().getStringExtra("SectionId");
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
                // num is rebuilt from zero on each edit, so deletions lower the count as well.
                num = 0;
                selectionStart = sendComment_edt.getSelectionStart();
                selectionEnd = sendComment_edt.getSelectionEnd();
                String str = s.toString();
                char[] ch = str.toCharArray();
                // Emptied text clears messageChoose, so a submit after clearing sends empty
                // content.
                if (ch.length == 0) {
                    messageChoose = "";
                    writeComment_init_tv.setText("" + num);
                } else {
                    // 非ASCII字符计2，ASCII字符计1，显示时除以2
                    for (char c : ch) {
                        // The counter shows num / 2 with integer division; for example, three
                        // ASCII letters give 3, and the counter shows 1.
                        if (c > 127) {
                            num += 2;
                        } else {
                            num += 1;
                        }
                        writeComment_init_tv.setText("" + num / 2);

                        // Above 1000 weighted units (about 500 wide characters) the counter
                        // switches to the home_col color, and Submit refuses to post.
                        if (num > 1000) {
                            writeComment_init_tv.setText("" + num / 2);
                            writeComment_init_tv.setTextColor(getResources().getColor(R.color.home_col));
                        } else {
                            // While the running count stays within the limit, messageChoose takes
                            // the whole field text, which Submit sends as content.
                            messageChoose = sendComment_edt.getText().toString();
                            writeComment_init_tv.setTextColor(getResources().getColor(R.color.gray));
                        }
                    }
                }
            }
        });


    }


    @OnClick(R.id.book_writeComment_submit)
    void Submit() {

        // The check uses num from the last edit, so it matches what the counter showed.
        if (num > 1000) {
            Toast.makeText(this, "你输入的字数已经超过了限制！", Toast.LENGTH_SHORT).show();
        } else {
            showProgressBar("提交中", true, false);


            RequestParams requestParams = new RequestParams();

            //作品id
            requestParams.put("FictionId", id);
            //用户id
            requestParams.put("UserId", PersistentUtil.loadAccount(mContext).getUserid());
            //章节id
            if (type.equals("1")) {
                requestParams.put("SectionId", SectionId);
            } else {
                requestParams.put("SectionId", "");
            }
            //留言内容
            requestParams.put("content", messageChoose);
            // Action id 1113 routes the reply to the matching case in onSuccess.
            RequestManager.getInstance().postObject("api/evaluate/new", requestParams, this, 1113);

            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            // The keyboard is hidden once the request is queued, while the progress bar stays up
            // until onSuccess.
            imm.hideSoftInputFromWindow(sendComment_edt.getWindowToken(), 0); //强制隐藏键盘

        }
    }

    @Override
    public void onSuccess(String response, Map<String, String> headers, String url, int actionId) {
        super.onSuccess(response, headers, url, actionId);
        switch (actionId) {
            case 1113:
                hideProgressBar();
                Result_Data result_data = new Gson().fromJson(response, Result_Data.class);
                if (result_data.getStatusCode() == 200) {
                    ViewUtils.showShortToast("评论成功！");
                    Intent intent = new Intent();
                    // Result code 1112 is what the comment list checks in onActivityResult before
                    // reloading page 1.
                    setResult(1112, intent);
                    finish();
                } else {
                    // On a non-200 status the screen stays open with the text intact, so the user
                    // can resubmit.
                    ViewUtils.showShortToast("评论失败！");
                }

                break;

            default:
                break;
        }
    }

    @OnClick(R.id.book_writeComment_back_tv)
    void Back() {
        finish();
    }
}
