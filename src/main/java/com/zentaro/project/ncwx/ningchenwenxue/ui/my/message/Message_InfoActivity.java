/*
 * Shows one private message, either received (type "1") or sent, from a serialized bean passed in
 * the launching Intent, and lets the user reply to a received one. initView fills the text views;
 * for a received message it also calls load, which posts the message ids to the consignee info
 * endpoint with request id 4102, while sent messages hide the reply area. Reply validates input
 * and posts to the send endpoint with id 4105; onSuccess parses that response and, on status 200,
 * returns result code 4190 and closes, the same code Back uses. Requests go out only when a stored
 * account exists.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.my.message;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zentaro.project.ncwx.ningchenwenxue.R;
import com.zentaro.project.ncwx.ningchenwenxue.model.My_Message_InboxesListData;
import com.zentaro.project.ncwx.ningchenwenxue.model.My_Message_SendListData;
import com.zentaro.project.ncwx.ningchenwenxue.model.Result_Data;
import com.zentaro.project.ncwx.ningchenwenxue.net.RequestManager;
import com.zentaro.project.ncwx.ningchenwenxue.net.RequestParams;
import com.zentaro.project.ncwx.ningchenwenxue.ui.base.BaseActivity;
import com.zentaro.project.ncwx.ningchenwenxue.utils.PersistentUtil;
import com.zentaro.project.ncwx.ningchenwenxue.utils.StringUtils;
import com.zentaro.project.ncwx.ningchenwenxue.utils.ViewUtils;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.Map;

public class Message_InfoActivity extends BaseActivity {


    @Bind(R.id.my_messageInfo_reply_layout)
    AutoLinearLayout my_messageInfo_reply_layout;
    @Bind(R.id.my_messageInfo_Name)
    TextView my_messageInfo_Name;
    @Bind(R.id.my_messageInfo_Title)
    TextView my_messageInfo_Title;
    @Bind(R.id.my_messageInfo_time)
    TextView my_messageInfo_time;
    @Bind(R.id.my_messageInfo_Content)
    TextView my_messageInfo_Content;
    @Bind(R.id.my_messageInfo_ed)
    EditText my_messageInfo_ed;
    /**
     * Set only when type is "1"; Reply reads its sender id and name as the reply recipient.
     */
    private My_Message_InboxesListData.ResultBean resultBean;
    /**
     * Set only for other types and used just to fill the text views.
     */
    private My_Message_SendListData.ResultBean sendResultBean;

    @Override
    protected int initLayout() {
        return R.layout.activity_message__info;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        if(getIntent()!=null){
           // Any type value other than "1" is treated as a sent message.
           if (getIntent().getStringExtra("type").equals("1")){
               resultBean= (My_Message_InboxesListData.ResultBean) getIntent().getSerializableExtra("data");
               // Concatenating with "" turns each getter result, whatever its type, into a String
               // for setText.
               my_messageInfo_Name.setText(""+resultBean.getSendName());
               my_messageInfo_Title.setText(""+resultBean.getTitle());
               my_messageInfo_time.setText(""+resultBean.getTime());
               my_messageInfo_Content.setText(""+resultBean.getContent());
               load();
           }else{
               sendResultBean= (My_Message_SendListData.ResultBean) getIntent().getSerializableExtra("data");
               // A sent message gets no reply, so the reply input area is hidden.
               my_messageInfo_reply_layout.setVisibility(View.GONE);
               my_messageInfo_Name.setText(""+sendResultBean.getRecevieUserName());
               my_messageInfo_Title.setText(""+sendResultBean.getTitle());
               my_messageInfo_time.setText(""+sendResultBean.getSendTime());
               my_messageInfo_Content.setText(""+sendResultBean.getContent());
           }
        }
    }

    /**
     * Sends user, message, sender and message-kind ids as strings; id 4102 has no case in this
     * class's onSuccess, so only BaseActivity's handler sees that response.
     */
    private void load() {
        super.initData();
        final RequestParams request = new RequestParams();
            // Without a stored account nothing is sent.
            if (PersistentUtil.loadAccount(mContext) != null) {
                request.put("userId", "" + PersistentUtil.loadAccount(mContext).getUserid());
                request.put("msgId",""+resultBean.getId());
                request.put("sendId",""+resultBean.getSendId());
                request.put("msgGener",""+resultBean.getMessageGener());


                RequestManager.getInstance().getObject("api/messsage/consignee/info", request, this, 4102);

        }

    }

    @Override
    public void onSuccess(String content, Map<String, String> headers, String url, int id) {
        super.onSuccess(content, headers, url, id);
        // Only the reply post (4105) is handled here; any other id leaves the switch without
        // effect.
        switch (id) {
            case 4105:
                Result_Data result_data = new Gson().fromJson(content, Result_Data.class);
                // On status 200 the server's result text is toasted, otherwise its message text.
                if (result_data.getStatusCode() == 200) {
                    ViewUtils.showShortToast(result_data.getResult() + " ");

                    Intent intent = new Intent();
                    // The caller gets code 4190 with an empty Intent, the same result Back
                    // produces.
                    setResult(MESSAGE_INFO_BACK_CODE, intent);
                    finish();

                } else {
                    ViewUtils.showShortToast(result_data.getMessage() + " ");
                }
                break;
        }
    }
    /**
     * Shared by a successful reply and by Back, so the caller sees one code for either exit.
     */
    private static final int MESSAGE_INFO_BACK_CODE = 4190;

    @OnClick(R.id.my_messageInfo_send_btn)
    void Reply() {
            final RequestParams request = new RequestParams();
            if (PersistentUtil.loadAccount(mContext) != null) {

                request.put("userId", "" + PersistentUtil.loadAccount(mContext).getUserid());

                // Checks run in order sender, title, reply body; the first blank one shows its
                // toast and returns before any request is built further.
                if (StringUtils.isBlank(resultBean.getSendName())) {
                    ViewUtils.showShortToast("请选择收件人");
                    return;
                } else {
                    request.put("receiveId", "" + resultBean.getSendId());
                    request.put("receiveName", "" + resultBean.getSendName());
                    // The message kind is fixed at "4" for every reply.
                    request.put("msgGener", "4");

                }

                // The title comes from the displayed original message, so a reply reuses that
                // title.
                if (StringUtils.isBlank(my_messageInfo_Title.getText().toString())) {
                    ViewUtils.showShortToast("请输入标题");
                    return;
                }

                if (StringUtils.isBlank(my_messageInfo_ed.getText().toString())) {
                    ViewUtils.showShortToast("请输入回复内容");
                    return;
                } else {
                    // The progress bar appears only after all checks pass, just before the post.
                    showProgressBar("", true, false);
                    request.put("title", "" + my_messageInfo_Title.getText().toString());
                    request.put("content", "" + my_messageInfo_ed.getText().toString());
                    RequestManager.getInstance().postObject("api/messsage/user/send", request, this, 4105);

                }

            }



    }

    @OnClick(R.id.my_messageInfo_back_tv)
    void Back(){
        // The Intent carries no extras; only the result code matters to the caller.
        Intent intent = new Intent();
        setResult(MESSAGE_INFO_BACK_CODE, intent);
        finish();
    }
}
