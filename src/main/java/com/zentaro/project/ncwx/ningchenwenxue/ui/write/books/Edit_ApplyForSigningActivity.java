/*
 * Shows whether a work can be signed, is under review, has failed or is already signed, and lets
 * the author apply. initView takes the work id from the launching intent, initData requests its
 * sign status, and onSuccess, keyed by action id, either fills the screen from that status (3111)
 * or handles the outcome of an application (3112). Signing posts the application and is reached
 * from two buttons, while NotDetail opens the failure details for the same work. The id field is
 * the state all of these share.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.write.books;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zentaro.project.ncwx.ningchenwenxue.R;
import com.zentaro.project.ncwx.ningchenwenxue.model.Result_Data;
import com.zentaro.project.ncwx.ningchenwenxue.model.Write_ApplyForSign_Data;
import com.zentaro.project.ncwx.ningchenwenxue.net.RequestManager;
import com.zentaro.project.ncwx.ningchenwenxue.net.RequestParams;
import com.zentaro.project.ncwx.ningchenwenxue.ui.base.BaseActivity;
import com.zentaro.project.ncwx.ningchenwenxue.utils.PersistentUtil;
import com.zentaro.project.ncwx.ningchenwenxue.utils.ViewUtils;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.Map;

//申请签约的界面
public class Edit_ApplyForSigningActivity extends BaseActivity {

    /**
     * For a status-200 reply onSuccess makes at most one of these five panels visible, chosen from
     * apply status and sign type; the others keep the visibility they have in the layout.
     */
    @Bind(R.id.edit_apply_for_signing_layout_one)
    AutoLinearLayout edit_apply_for_signing_layout_one;          //新书无法签约
    @Bind(R.id.edit_apply_for_signing_layout_two)
    AutoLinearLayout edit_apply_for_signing_layout_two;          //满足签约
    @Bind(R.id.edit_apply_for_signing_layout_three)
    AutoLinearLayout edit_apply_for_signing_layout_three;        //已经申请
    @Bind(R.id.edit_apply_for_signing_layout_four)
    AutoLinearLayout edit_apply_for_signing_layout_four;         //已经签约
    @Bind(R.id.edit_apply_for_signing_layout_five)
    AutoLinearLayout edit_apply_for_signing_layout_five;         //申请失败


    /**
     * Filled from msg entries 0 to 4 in that order.
     */
    @Bind(R.id.edit_apply_for_signing_meet_one_text)
    TextView edit_apply_for_signing_meet_one_text;               //满足条件1的具体信息
    @Bind(R.id.edit_apply_for_signing_meet_two_text)
    TextView edit_apply_for_signing_meet_two_text;               //满足条件2的具体信息
    @Bind(R.id.edit_apply_for_signing_meet_three_text)
    TextView edit_apply_for_signing_meet_three_text;             //满足条件3的具体信息
    @Bind(R.id.edit_apply_for_signing_meet_four_text)
    TextView edit_apply_for_signing_meet_four_text;
    @Bind(R.id.edit_apply_for_signing_meet_five_text)
    TextView edit_apply_for_signing_meet_five_text;


    /**
     * Each meet view is paired with the notMeet view below it; onSuccess shows one and hides the
     * other from the same msg entry's result flag.
     */
    @Bind(R.id.edit_apply_for_signing_meet_one)      //满足条件
    TextView edit_apply_for_signing_meet_one;
    @Bind(R.id.edit_apply_for_signing_notMeet_one)   //不满足
    TextView edit_apply_for_signing_notMeet_one;

    @Bind(R.id.edit_apply_for_signing_meet_two)      //满足条件
    TextView edit_apply_for_signing_meet_two;
    @Bind(R.id.edit_apply_for_signing_notMeet_two)   //不满足
    TextView edit_apply_for_signing_notMeet_two;

    @Bind(R.id.edit_apply_for_signing_meet_three)      //满足条件
    TextView edit_apply_for_signing_meet_three;
    @Bind(R.id.edit_apply_for_signing_notMeet_three)   //不满足
    TextView edit_apply_for_signing_notMeet_three;

    @Bind(R.id.edit_apply_for_signing_meet_four)      //满足条件
    TextView edit_apply_for_signing_meet_four;
    @Bind(R.id.edit_apply_for_signing_notMeet_four)   //不满足
    TextView edit_apply_for_signing_notMeet_four;

    @Bind(R.id.edit_apply_for_signing_meet_five)      //满足条件
    TextView edit_apply_for_signing_meet_five;
    @Bind(R.id.edit_apply_for_signing_notMeet_five)   //不满足
    TextView edit_apply_for_signing_notMeet_five;

    /**
     * Made visible only when the application has failed; onSuccess then wires it to Signing as a
     * retry.
     */
    @Bind(R.id.edit_apply_forSigning_title_sign_go)
    TextView edit_apply_forSigning_title_sign_go;

    /**
     * Work id from the "id" intent extra, set to "" when the extra is absent; sent as fictionId in
     * both requests and passed on to the failure details screen.
     */
    private String id;


    @Override
    protected int initLayout() {
        return R.layout.activity_edit__apply_for_signing;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // A missing extra becomes an empty string, so the request params get "" rather than null.
        if (getIntent().getStringExtra("id")!=null)
            id=getIntent().getStringExtra("id");
        else
            id="";

    }

    @Override
    protected void initData() {
        super.initData();
        //申请签约
        showProgressBar("",true,false);
        RequestParams requestParams=new RequestParams();
        requestParams.put("fictionId",id);      //作品id
        // Status GET; actionId 3111 routes the reply to the first case of onSuccess.
        RequestManager.getInstance().getObject("api/writing/fiction/sign",requestParams,this,3111);
    }

    /**
     * Both requests share this callback and actionId tells them apart; each case hides the
     * progress bar its request showed, and any other id is ignored.
     */
    @Override
    public void onSuccess(String response, Map<String, String> headers, String url, int actionId) {
        super.onSuccess(response, headers, url, actionId);
        switch (actionId){
            case 3111:
            // Hidden before parsing, so the spinner goes away even when the status code is not
            // 200.
            hideProgressBar();

            Write_ApplyForSign_Data write_applyForSign_data=new Gson().fromJson(response,Write_ApplyForSign_Data.class);
            // For any other status code nothing below runs: no panel is shown and the condition
            // rows are left untouched.
            if (write_applyForSign_data.getStatusCode()==200){
                // Panels are picked by a chain tested in order: with signType 2, status 0 picks
                // panel one or two by isSatisfy, status 1 picks three and status 3 picks five. For
                // example, status 0, signType 2 and isSatisfy true fails this test and passes the
                // next, so panel two is shown.
                if (write_applyForSign_data.getResult().getFictionApplyStatus()==0&&(write_applyForSign_data.getResult().getSignType()==2&&(!write_applyForSign_data.getResult().isIsSatisfy()))){   //新书，无法签约
                    edit_apply_for_signing_layout_one.setVisibility(View.VISIBLE);
                }else {
                    if (write_applyForSign_data.getResult().getFictionApplyStatus()==0&&(write_applyForSign_data.getResult().getSignType()==2&&(write_applyForSign_data.getResult().isIsSatisfy()))){   //满足签约
                        edit_apply_for_signing_layout_two.setVisibility(View.VISIBLE);
                    }else {
                        if (write_applyForSign_data.getResult().getFictionApplyStatus()==1&&write_applyForSign_data.getResult().getSignType()==2){                                //审核中
                            edit_apply_for_signing_layout_three.setVisibility(View.VISIBLE);
                        }else {
                            if (write_applyForSign_data.getResult().getFictionApplyStatus()==3&&write_applyForSign_data.getResult().getSignType()==2){                   //申请失败，未签约
                                // The failure state also offers a retry: the title button calls
                                // Signing, which sends the same post with actionId 3112.
                                edit_apply_for_signing_layout_five.setVisibility(View.VISIBLE);
                                edit_apply_forSigning_title_sign_go.setVisibility(View.VISIBLE);
                                edit_apply_forSigning_title_sign_go.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Signing();
                                    }
                                });
                            }else {
                                // Reached only when no signType 2 case matched, so signType 1
                                // shows panel four whatever the apply status; other pairs, such as
                                // status 2 with signType 2, show no panel.
                                if (write_applyForSign_data.getResult().getSignType()==1) {                //已签约
                                    edit_apply_for_signing_layout_four.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }
                }
                // Runs for every 200 reply whichever panel was chosen; the msg list must hold at
                // least five entries, or get throws IndexOutOfBoundsException here.
                edit_apply_for_signing_meet_one_text.setText(write_applyForSign_data.getResult().getMsg().get(0).getMsg());
                edit_apply_for_signing_meet_two_text.setText(write_applyForSign_data.getResult().getMsg().get(1).getMsg());
                edit_apply_for_signing_meet_three_text.setText(write_applyForSign_data.getResult().getMsg().get(2).getMsg());
                edit_apply_for_signing_meet_four_text.setText(write_applyForSign_data.getResult().getMsg().get(3).getMsg());
                edit_apply_for_signing_meet_five_text.setText(write_applyForSign_data.getResult().getMsg().get(4).getMsg());
                // Both visibilities are set on each branch, so a repeated reply cannot leave both
                // views of a pair showing.
                if (write_applyForSign_data.getResult().getMsg().get(0).isResult()){           //是否满足条件
                    edit_apply_for_signing_notMeet_one.setVisibility(View.GONE);
                    edit_apply_for_signing_meet_one.setVisibility(View.VISIBLE);
                }else {
                    edit_apply_for_signing_notMeet_one.setVisibility(View.VISIBLE);
                    edit_apply_for_signing_meet_one.setVisibility(View.GONE);
                }

                if (write_applyForSign_data.getResult().getMsg().get(1).isResult()){           //是否满足条件
                    edit_apply_for_signing_notMeet_two.setVisibility(View.GONE);
                    edit_apply_for_signing_meet_two.setVisibility(View.VISIBLE);
                }else {
                    edit_apply_for_signing_notMeet_two.setVisibility(View.VISIBLE);
                    edit_apply_for_signing_meet_two.setVisibility(View.GONE);
                }
                if (write_applyForSign_data.getResult().getMsg().get(2).isResult()){           //是否满足条件
                    edit_apply_for_signing_notMeet_three.setVisibility(View.GONE);
                    edit_apply_for_signing_meet_three.setVisibility(View.VISIBLE);
                }else {
                    edit_apply_for_signing_notMeet_three.setVisibility(View.VISIBLE);
                    edit_apply_for_signing_meet_three.setVisibility(View.GONE);
                }
                if (write_applyForSign_data.getResult().getMsg().get(3).isResult()){           //是否满足条件
                    edit_apply_for_signing_notMeet_four.setVisibility(View.GONE);
                    edit_apply_for_signing_meet_four.setVisibility(View.VISIBLE);
                }else {
                    edit_apply_for_signing_notMeet_four.setVisibility(View.VISIBLE);
                    edit_apply_for_signing_meet_four.setVisibility(View.GONE);
                }
                if (write_applyForSign_data.getResult().getMsg().get(4).isResult()){           //是否满足条件
                    edit_apply_for_signing_notMeet_five.setVisibility(View.GONE);
                    edit_apply_for_signing_meet_five.setVisibility(View.VISIBLE);
                }else {
                    edit_apply_for_signing_notMeet_five.setVisibility(View.VISIBLE);
                    edit_apply_for_signing_meet_five.setVisibility(View.GONE);
                }
            }
                break;
            // Reply to the post sent by Signing.
            case 3112://签约
                hideProgressBar();
                Result_Data result_data=new Gson().fromJson(response,Result_Data.class);
                // On success a toast is shown and the screen closes, so the status is not
                // reloaded; otherwise the server's message is shown, and the "" + prefix turns a
                // null message into the text "null" instead of failing.
                if (result_data.getStatusCode()==200){
                    ViewUtils.showShortToast("申请成功！");
                    finish();
                }else {
                    ViewUtils.showShortToast(""+result_data.getMessage());
                }
                break;
        }

    }

    /**
     * Reached from the panel-two button and, after a failed application, from the title button.
     */
    @OnClick(R.id.edit_apply_for_signing_layout_two_btn)
    void Signing(){
        showProgressBar("",true,false);
        RequestParams requestParams=new RequestParams();
        requestParams.put("fictionId",id);                       //作品id
        // authorId comes from the stored account, and the "" + prefix turns the user id into a
        // string for the params.
        requestParams.put("authorId",""+ PersistentUtil.loadAccount(mContext).getUserid());    //用户id
        // A POST, unlike the status GET; actionId 3112 routes the reply to the second case of
        // onSuccess.
        RequestManager.getInstance().postObject("api/writing/fiction/applysign",requestParams,this,3112);
    }

    @OnClick(R.id.edit_apply_for_signing_layout_five_btn)
    void NotDetail(){
        Intent NotSign=new Intent(this,Edit_SigningFailureInfoActivity.class);  //失败详情
        // Passes the same id so the details screen shows the failure for this work.
        NotSign.putExtra("id",id);
        startActivity(NotSign);
    }

    @OnClick(R.id.edit_apply_forSigning_back_tv)
    void Back(){
        finish();
    }
}
