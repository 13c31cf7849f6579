/*
 * Lets the user switch a book between two visibility choices, "仅自己可见" and "公开", shown as a two-row
 * list whose flags mark the current pick. initView keeps the book id and attaches the adapter, and
 * initData builds the rows and marks one from the "attribute" extra. A row tap marks that row at
 * once, then either returns straight to the caller when the pick equals the incoming value or
 * posts it to the server. The reply reaches onSuccess under action 3106, which either hands the
 * new value back or restores the original marks.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.write.books;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zentaro.project.ncwx.ningchenwenxue.R;
import com.zentaro.project.ncwx.ningchenwenxue.model.Edit_BookAttribute_Data;
import com.zentaro.project.ncwx.ningchenwenxue.model.Result_Data;
import com.zentaro.project.ncwx.ningchenwenxue.net.RequestManager;
import com.zentaro.project.ncwx.ningchenwenxue.net.RequestParams;
import com.zentaro.project.ncwx.ningchenwenxue.ui.base.BaseActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.write.books.adapters.Edit_ClickBookAttribute_ListAdapter;
import com.zentaro.project.ncwx.ningchenwenxue.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 编辑作品界面——作品属性
 */
public class Edit_BookAttributeActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    @Bind(R.id.edit_bookAttribute_lv)
    ListView edit_bookAttribute_lv;

    /**
     * Created in initView; initData hands it the shared list, and both tap and reply handlers
     * refresh it after changing row flags.
     */
    Edit_ClickBookAttribute_ListAdapter edit_clickBookAttribute_listAdapter;

    /**
     * Index 0 is the "仅自己可见" row and index 1 the "公开" row, an order onSuccess depends on when it
     * restores flags.
     */
    private List<Edit_BookAttribute_Data> list;
    private String id;

    /**
     * Name of the last tapped row; SubmitGo compares it with the incoming extra and onSuccess
     * returns it to the caller.
     */
    private String attribute;
    /**
     * Used as the result code given to setResult on both the unchanged path and the saved path.
     */
    private static final int BOOK_ATTRIBUTE_CODE = 3140;

    @Override
    protected int initLayout() {
        return R.layout.activity_edit__book_attribute;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // When no "id" extra is given, id stays null and is put into the request that way.
        if (getIntent().getStringExtra("id") != null) {
            id = getIntent().getStringExtra("id");
        }
        edit_clickBookAttribute_listAdapter = new Edit_ClickBookAttribute_ListAdapter();
        edit_bookAttribute_lv.setAdapter(edit_clickBookAttribute_listAdapter);
        edit_bookAttribute_lv.setOnItemClickListener(this);
    }

    @Override
    protected void initData() {
        list = new ArrayList<>();

        Edit_BookAttribute_Data c1 = new Edit_BookAttribute_Data();
        c1.setId(1);
        c1.setFlag(false);
        c1.setName("仅自己可见");

        Edit_BookAttribute_Data c2 = new Edit_BookAttribute_Data();
        c2.setId(2);
        c2.setFlag(false);
        c2.setName("公开");

        // Only an exact match marks a row; any other value leaves both rows unmarked.
        if (getIntent().getStringExtra("attribute").equals("仅自己可见")) {
            c1.setFlag(true);
        } else if (getIntent().getStringExtra("attribute").equals("公开")) {
            c2.setFlag(true);
        }

        list.add(c1);
        list.add(c2);

        edit_clickBookAttribute_listAdapter.setData(list);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Marks only the tapped row before the server has answered; onSuccess puts the old marks
        // back if the save fails.
        for (int i = 0; i < list.size(); i++) {
            if (i == position) {
                list.get(i).setFlag(true);
            } else {
                list.get(i).setFlag(false);
            }
        }
        edit_clickBookAttribute_listAdapter.notifyDataSetChanged();
        attribute = list.get(position).getName();
        SubmitGo(list.get(position).getName());
    }

    private void SubmitGo(String name) {
        // Picking the value the book already had skips the request and returns that value to the
        // caller right away.
        if (getIntent().getStringExtra("attribute").equals(attribute)) {
            Intent intent = new Intent();
            intent.putExtra("attribute", attribute);
            setResult(BOOK_ATTRIBUTE_CODE, intent);
            finish();
        } else {
            showProgressBar("", true, false);
            RequestParams request = new RequestParams();
            request.put("fictionId", id);
            // The "q" value is "true" only for the "公开" row and "false" for every other name.
            if (name.equals("公开")){
                request.put("q", "true");
            } else {
                request.put("q", "false");
            }
            // The action id 3106 is how onSuccess tells this reply apart.
            RequestManager.getInstance().postObject("api/writing/fiction/attribute", request, this, 3106);
        }
    }

    @Override
    public void onSuccess(String json, Map<String, String> headers, String url, int actionId) {
        super.onSuccess(json, headers, url, actionId);
        switch (actionId) {
            case 3106:
                Result_Data result_data = new Gson().fromJson(json, Result_Data.class);
                // Status 200 counts as saved; the value returned is the attribute field that
                // onItemClick set.
                if (result_data.getStatusCode() == 200) {
                    hideProgressBar();
                    Intent intent = new Intent();
                    intent.putExtra("attribute", attribute);
                    setResult(BOOK_ATTRIBUTE_CODE, intent);
                    ViewUtils.showShortToast("修改成功！");
                    finish();
                } else {
                    // Any other status restores the marks from the incoming extra, e.g. an
                    // original "公开" gives row 0 false and row 1 true.
                    list.get(0).setFlag(getIntent().getStringExtra("attribute").equals(list.get(0).getName()));
                    list.get(1).setFlag(getIntent().getStringExtra("attribute").equals(list.get(1).getName()));
                    edit_clickBookAttribute_listAdapter.notifyDataSetChanged();
                    hideProgressBar();
                    ViewUtils.showShortToast(result_data.getMessage() + " ");
                }
                break;
        }
    }

    @OnClick(R.id.edit_bookAttribute_back_tv)
    void Back() {
        finish();
    }
}
