/*
 * Lets a user apply to join a community: it reads the user id and community id from the launching
 * intent, checks the form, posts it, and closes with a result code once the server accepts it. A
 * text watcher on the reason field counts its length in units kept in num. That count drives the
 * counter shown beside the field and also blocks submission past the limit. Submit goes through
 * SubmitData, whose request carries action id 1610, and onSuccess matches that id to parse the
 * reply.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.campus_union;

import android.content.Context;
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
import com.zentaro.project.ncwx.ningchenwenxue.utils.StringUtils;
import com.zentaro.project.ncwx.ningchenwenxue.utils.ViewUtils;

import java.util.Map;

public class Campus_ApplyActivity extends BaseActivity {

    @Bind(R.id.campus_apply_years)
    EditText campus_apply_years;
    @Bind(R.id.campus_apply_name)
    EditText campus_apply_name;
    @Bind(R.id.campus_apply_qqNumber)
    EditText campus_apply_qqNumber;
    @Bind(R.id.campus_apply_edit_12)
    EditText campus_apply_edit_12;
    @Bind(R.id.campus_apply_init_tv)
    TextView campus_apply_init_tv;
    private CharSequence temp;
    private int num;
    private int selectionStart;
    private int selectionEnd;
    private String messageChoose,message;
    private String userId, id;
    /**
     * The result code handed to setResult after a successful application, so the launching screen
     * can tell this outcome apart.
     */
    private int RESULT_CODE = 1690;


    @Override
    protected int initLayout() {
        return R.layout.activity_campus__apply;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // getStringExtra returns null for a missing extra, and both values are passed to the
        // request unchecked.
        if (getIntent() != null) {
            userId = getIntent().getStringExtra("userId");
            id = getIntent().getStringExtra("id");
        }
        campus_apply_edit_12.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                temp = s;
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // num restarts at 0 on every change and is rebuilt from the whole text, so it
                // always matches the current content.
                num = 0;
                selectionStart = campus_apply_edit_12.getSelectionStart();
                selectionEnd = campus_apply_edit_12.getSelectionEnd();
                String str = s.toString();
                char[] c_str = str.toCharArray();
                if (c_str.length == 0) {
                    campus_apply_init_tv.setText("" + num);
                } else {
                    // Non-ASCII characters count as two units, ASCII as one; the shown count is units / 2
                    for (char aC_str : c_str) {
                        // For "ab中" the units are 1+1+2 = 4 and the counter shows 2; any char
                        // above 127, including every CJK character, counts double.
                        if (aC_str > (char) 127) {
                            num = num + 2;
                        } else {
                            num = num + 1;
                        }
                        campus_apply_init_tv.setText("" + num / 2);
                        // 600 units is 300 on the counter; above that the counter switches to the
                        // highlight color, and SubmitData refuses the form.
                        if (num > 600)
                        {
                            campus_apply_init_tv.setText("" + num / 2);
                            campus_apply_init_tv.setTextColor(getResources().getColor(R.color.home_col));
                        } else {
                            messageChoose = campus_apply_edit_12.getText().toString();
                            campus_apply_init_tv.setTextColor(getResources().getColor(R.color.gray));
                        }
                    }
                }
            }
        });
    }

    private void SubmitData() {
        // Relies on num from the last text change. The length check runs first, then years, name,
        // QQ and reason, and only the first failing check shows a toast.
        if (num > 600) {
            Toast.makeText(this, "你输入的字数已经超过了限制！", Toast.LENGTH_SHORT).show();
        } else if (StringUtils.isBlank(campus_apply_years.getText().toString())) {
            ViewUtils.showShortToast(R.string.campus_apply_hint_text1);
        } else if (StringUtils.isBlank(campus_apply_name.getText().toString())) {
            ViewUtils.showShortToast(R.string.campus_apply_hint_text2);
        } else if (StringUtils.isBlank(campus_apply_qqNumber.getText().toString())) {
            ViewUtils.showShortToast(R.string.campus_apply_hint_text3);
        } else if (StringUtils.isBlank(campus_apply_edit_12.getText().toString())) {
            ViewUtils.showShortToast(R.string.campus_apply_hint_text4);
        } else {
            showProgressBar("提交中", true, false);
            RequestParams request = new RequestParams();
            request.put("UserId", userId);
            request.put("CommunityId", id);
            // The blank checks above read the raw text, but the values sent here are trimmed.
            request.put("Year", "" + campus_apply_years.getText().toString().trim());
            request.put("Name", "" + campus_apply_name.getText().toString().trim());
            request.put("QQ", "" + campus_apply_qqNumber.getText().toString().trim());
            request.put("Reason", "" + campus_apply_edit_12.getText().toString().trim());
            // Action id 1610 routes the response to its case in onSuccess, where the progress bar
            // opened above is hidden.
            RequestManager.getInstance().postObject("api/community/item/user/apply", request, this, 1610);
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            //隐藏软键盘
            imm.hideSoftInputFromWindow(campus_apply_edit_12.getWindowToken(), 0);
        }
    }

    @Override
    public void onSuccess(String response, Map<String, String> headers, String url, int actionId) {
        super.onSuccess(response, headers, url, actionId);
        // Only action 1610 is handled; any other id reaches the default case and nothing changes.
        switch (actionId) {
            case 1610:
                hideProgressBar();
                Result_Data result_data = new Gson().fromJson(response, Result_Data.class);
                // A status code of 200 counts as accepted: a toast is shown, RESULT_CODE is set
                // and the screen closes. Any other code shows the server's message and leaves the
                // form open to try again.
                if (result_data.getStatusCode() == 200) {
                    ViewUtils.showShortToast("提交成功，正在审核中...");

                    Intent intent = new Intent();
                    setResult(RESULT_CODE, intent);
                    finish();
                } else {
                    ViewUtils.showShortToast("" + result_data.getMessage());
                }
                break;
            default:
                break;
        }

    }

    /**
     * Click handler for the submit button; every check lives in SubmitData.
     */
    @OnClick(R.id.campus_apply_submit_btn)
    void Submit() {
        SubmitData();
    }

    /**
     * Back closes the screen without calling setResult, so the caller never receives RESULT_CODE
     * this way.
     */
    @OnClick(R.id.campus_apply_back_tv)
    void Back() {
        finish();
    }
}
