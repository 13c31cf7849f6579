/*
 * Shows the profile of the account stored on the device. initData sends a request for the personal
 * page, and onSuccess parses the JSON reply and writes each value into one of eleven text views.
 * The binder in this package fills those views through the @Bind fields, so the fields must stay
 * non-private and be bound before onSuccess uses them. A request and its reply are matched by
 * action id 4401: initData passes it to RequestManager, and onSuccess switches on it.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.my;

import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zentaro.project.ncwx.ningchenwenxue.R;
import com.zentaro.project.ncwx.ningchenwenxue.model.My_Person_InfoData;
import com.zentaro.project.ncwx.ningchenwenxue.net.RequestManager;
import com.zentaro.project.ncwx.ningchenwenxue.net.RequestParams;
import com.zentaro.project.ncwx.ningchenwenxue.ui.base.BaseActivity;
import com.zentaro.project.ncwx.ningchenwenxue.utils.PersistentUtil;
import com.zentaro.project.ncwx.ningchenwenxue.utils.ViewUtils;

import java.util.Map;

public class Person_InfoActivity  extends BaseActivity {


    /**
     * Package-private so the binder class can assign it directly. Each id must exist in
     * activity_person__info, or binding fails.
     */
    @Bind(R.id.my_personInfo_uuCount)
    TextView my_personInfo_uuCount;
    @Bind(R.id.my_personInfo_tbCount)
    TextView my_personInfo_tbCount;
    @Bind(R.id.my_personInfo_uuId)
    TextView my_personInfo_uuId;
    @Bind(R.id.my_personInfo_name)
    TextView my_personInfo_name;
    @Bind(R.id.my_personInfo_phone)
    TextView my_personInfo_phone;
    @Bind(R.id.my_personInfo_lv)
    TextView my_personInfo_lv;
    @Bind(R.id.my_personInfo_mp)
    TextView my_personInfo_mp;
    @Bind(R.id.my_personInfo_card)
    TextView my_personInfo_card;
    @Bind(R.id.my_personInfo_hl)
    TextView my_personInfo_hl;
    @Bind(R.id.my_personInfo_xz)
    TextView my_personInfo_xz;
    @Bind(R.id.my_personInfo_address)
    TextView my_personInfo_address;


    @Override
    protected int initLayout() {
        return R.layout.activity_person__info;
    }

    @Override
    protected void initData() {
        super.initData();
        // The progress bar is hidden only in the 4401 branch of onSuccess.
        showProgressBar("", true, false);
        RequestParams request = new RequestParams();
        // A request goes out only when an account is stored. The account's user id is turned into
        // text with + "" for the userId parameter.
        if (PersistentUtil.loadAccount(mContext) != null) {
            request.put("userId", PersistentUtil.loadAccount(mContext).getUserid() + "");
            RequestManager.getInstance().getObject("api/mine/home/Personal", request,
                    this, 4401);
        }
    }

    @Override
    public void onSuccess(final String response, Map<String, String> headers, String url, int actionId) {
        super.onSuccess(response, headers, url, actionId);
        switch (actionId) {
            case 4401:
                hideProgressBar();
                // Gson maps the whole reply onto My_Person_InfoData. The views are filled only
                // when statusCode is 200 and result is present.
                My_Person_InfoData my_person_infoData = new Gson().fromJson(response, My_Person_InfoData.class);
                if (my_person_infoData.getStatusCode() == 200) {
                    if (my_person_infoData.getResult() != null) {
                        // Appending "" turns each value into a String. A point count of 120
                        // becomes "120", and a null value appears as the text null.
                        my_personInfo_uuCount.setText(my_person_infoData.getResult().getUUPoint() + "");
                        my_personInfo_tbCount.setText(my_person_infoData.getResult().getMMPoint() + "");
                        my_personInfo_uuId.setText(my_person_infoData.getResult().getUUID() + "");
                        my_personInfo_name.setText(my_person_infoData.getResult().getUserName() + "");
                        my_personInfo_phone.setText(my_person_infoData.getResult().getUserPhone() + "");
                        my_personInfo_lv.setText(my_person_infoData.getResult().getLv() + "");
                        my_personInfo_mp.setText(my_person_infoData.getResult().getUserMartial() + "");
                        my_personInfo_card.setText(my_person_infoData.getResult().getUserCardCount() + "");
                        my_personInfo_hl.setText(my_person_infoData.getResult().getUserEnergy() + "");
                        my_personInfo_xz.setText(my_person_infoData.getResult().getUserMedalCount() + "");
                        my_personInfo_address.setText(my_person_infoData.getResult().getUserAddress() + "");
                    }

                } else {
                    // Any status other than 200 shows the server's message as a short toast
                    // instead.
                    ViewUtils.showShortToast(my_person_infoData.getMessage() + " ");
                }

                break;
        }
    }

    @OnClick(R.id.my_personInfo_back_tv)
    void Back(){
        finish();
    }
}
