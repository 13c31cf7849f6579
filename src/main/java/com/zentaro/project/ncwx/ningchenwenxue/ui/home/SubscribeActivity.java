/*
 * Shows two checkable lists of categories, lets the user toggle entries, and posts the chosen ids
 * for the logged-in user. initView attaches an adapter to each list and routes item clicks of both
 * lists to this activity. initData sends a load request tagged 105, and onSuccess dispatches on
 * that tag. Case 105 fills list and list2 from the first two result groups, and case 104 handles
 * the submit reply. Item clicks flip the isCheck flag of an entry, and submitSubscribe later
 * collects every flagged id from both lists in one pass.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zentaro.project.ncwx.ningchenwenxue.R;
import com.zentaro.project.ncwx.ningchenwenxue.model.DingYue_LoadData;
import com.zentaro.project.ncwx.ningchenwenxue.model.Result_Data;
import com.zentaro.project.ncwx.ningchenwenxue.net.RequestManager;
import com.zentaro.project.ncwx.ningchenwenxue.net.RequestParams;
import com.zentaro.project.ncwx.ningchenwenxue.ui.base.BaseActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.home.adapter.Subscribe_ListAdapter;
import com.zentaro.project.ncwx.ningchenwenxue.ui.home.adapter.Subscribe_ListAdapter2;
import com.zentaro.project.ncwx.ningchenwenxue.utils.PersistentUtil;
import com.zentaro.project.ncwx.ningchenwenxue.utils.ViewUtils;
import com.zentaro.project.ncwx.ningchenwenxue.view.noscrollview.NoScrollListView;
import com.zentaro.project.ncwx.ningchenwenxue.view.scroll.MyScrollView;

import java.util.List;
import java.util.Map;

/**
 * 订阅页
 */
public class SubscribeActivity extends BaseActivity implements AdapterView.OnItemClickListener{

    /**
     * Assigned in bind to the view with this id, and set back to null in unbind; the same holds
     * for the two list fields below.
     */
    @Bind(R.id.subscribe_sv)
    MyScrollView subscribe_sv;
    @Bind(R.id.subscribe_OneLv)
    NoScrollListView subscribe_OneLv;
    @Bind(R.id.subscribe_TwoLv)
    NoScrollListView subscribe_TwoLv;

    /**
     * Passed to setResult as the result code, not a request code, so the calling screen receives
     * 1009 as resultCode after a successful subscribe.
     */
    private static int REQUEST_CODE = 1009;
    private Subscribe_ListAdapter subscribe_listAdapter;
    private Subscribe_ListAdapter2 subscribe_listAdapter2;
    /**
     * Entries of result group 0. This stays null until a load reply with status 200 arrives, and
     * each entry's isCheck flag is the selection that submitSubscribe reads.
     */
    private List<DingYue_LoadData.ResultBean.ItemBean> list;
    /**
     * Entries of result group 1, with the same lifetime and role as list.
     */
    private List<DingYue_LoadData.ResultBean.ItemBean> list2;

    @Override
    protected int initLayout() {
        return R.layout.activity_subscribe;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        subscribe_sv.smoothScrollTo(0, 0);
        subscribe_listAdapter = new Subscribe_ListAdapter();
        subscribe_OneLv.setAdapter(subscribe_listAdapter);
        // Both lists register this one listener, so onItemClick tells them apart by the parent's
        // id.
        subscribe_OneLv.setOnItemClickListener(this);

        subscribe_listAdapter2 = new Subscribe_ListAdapter2();
        subscribe_TwoLv.setAdapter(subscribe_listAdapter2);
        subscribe_TwoLv.setOnItemClickListener(this);
    }

    @Override
    protected void initData() {
        super.initData();
        showProgressBar("", true, false);
        RequestParams request = new RequestParams();
        request.put("userId", PersistentUtil.loadAccount(mContext).getUserid());
        // Action id 105 tags the reply so onSuccess routes it to the load case, with this activity
        // as the callback.
        RequestManager.getInstance().getObject("api/Gener/getAllGener", request, this, 105);
    }

    //成功后执行
    @Override
    public void onSuccess(String result, Map<String, String> getHeader, String tag, int actionId) {
        super.onSuccess(result, getHeader, tag, actionId);
        switch (actionId){
            case 105://获取分类列表
                hideProgressBar();
                DingYue_LoadData dingYue_loadData = new Gson().fromJson(result, DingYue_LoadData.class);
                // On any other status code both lists stay null and the adapters stay empty; the
                // progress bar is already hidden by this point.
                if(dingYue_loadData.getStatusCode() == 200){
                    // The reply must carry at least two result groups: index 0 feeds the first
                    // list and index 1 feeds the second.
                    list = dingYue_loadData.getResult().get(0).getItem();
                    list2 = dingYue_loadData.getResult().get(1).getItem();//获取到列表数据
                    subscribe_listAdapter.setData(list);//设置给订阅列表1
                    subscribe_listAdapter2.setData(list2);//设置给订阅列表2
                }
                break;
            case 104://提交订阅后
                hideProgressBar();
                Result_Data register_data = new Gson().fromJson(result, Result_Data.class);
                // The screen closes only for status 200 with message "ok"; any other reply hides
                // the progress bar and leaves the user here.
                if(register_data.getStatusCode() == 200){
                    if(register_data.getMessage().equals("ok")){
                        ViewUtils.showShortToast("订阅成功！");
                        Intent intent = new Intent();
                        setResult(REQUEST_CODE, intent);
                        this.finish();
                    }
                }
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The id of the list that was tapped selects which data list and adapter are updated.
        switch (parent.getId()){
            case R.id.subscribe_OneLv:
                if(list.get(position).isIsCheck()){//如果当前点击的条目是选中状态,就取消
                    list.get(position).setIsCheck(false);
                }else {//未选中状态就选中
                    list.get(position).setIsCheck(true);
                }

                subscribe_listAdapter.notifyDataSetChanged();
                break;
            case R.id.subscribe_TwoLv:
                if(list2.get(position).isIsCheck()){//如果当前点击的条目是选中状态,就取消
                    list2.get(position).setIsCheck(false);
                }else {//未选中状态就选中
                    list2.get(position).setIsCheck(true);
                }
                subscribe_listAdapter2.notifyDataSetChanged();
                break;
        }
    }

    /**
     * 提交订阅
     */
    @OnClick(R.id.subscribe_wc_btn)
    void submitSubscribe(){
        // Collects ids as "id," for each checked entry, taking the first list and then the second.
        StringBuffer stringBuffer = new StringBuffer();
        // The null check means a submit before the data loads collects nothing, so the else branch
        // shows the toast.
        for(int i=0;list!=null&&i<list.size();i++){//循环正序读取第一个表的数据条目
            if(list.get(i).isIsCheck()){//根据获取到的第一个表的数据，获取到条目选中情况，是否选中
                stringBuffer.append(list.get(i).getId()+",");//将选中的id拼接
            }
        }

        for(int i=0;list2!=null&&i<list2.size();i++){//循环正序读取第二个表的数据条目
            if(list2.get(i).isIsCheck()){//根据获取到的第二个表的数据，获取到条目选中情况，是否选中
                stringBuffer.append(list2.get(i).getId()+",");//将选中的id拼接
            }
        }

        if(stringBuffer.length() >0){//如果长度大于0,说明有选中分类
            showProgressBar("", true, false);
            RequestParams request = new RequestParams();
            request.put("Id", PersistentUtil.loadAccount(mContext).getUserid());
            // Worked example: checked ids 3 and 7 give "3,7", whose length is 4, so substring(0,
            // 3) yields "3,7".
            request.put("KeyClass", stringBuffer.toString().substring(0, stringBuffer.length()-1));//排除掉最后面的一个","
            request.put("Sex", "");

            // Action id 104 routes the reply to the submit case in onSuccess.
            RequestManager.getInstance().postObject("api/home/UserPreferSet", request, this, 104);
        }else {
            ViewUtils.showShortToast("请至少选择一个喜欢的分类");
        }

    }

    /**
     * 返回键
     */
    @OnClick(R.id.subscribe_back_tv)
    void Back(){
        // No setResult is called here, so the caller receives Android's default RESULT_CANCELED.
        this.finish();
    }
}
