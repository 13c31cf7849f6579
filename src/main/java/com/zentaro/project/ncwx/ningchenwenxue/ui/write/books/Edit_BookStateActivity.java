/*
 * Lets the user switch a book's state between "连载中" and "已完结", shown as a two-row list whose flags
 * mark the current state. initData builds both rows and marks one from the "state" extra. Tapping
 * an unmarked row remembers its position and posts a request. onSuccess, under action 3107, moves
 * the mark to that row and returns its name on status 200; on any other status it shows the server
 * message and keeps the screen open.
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
import com.zentaro.project.ncwx.ningchenwenxue.model.Edit_BookState_Data;
import com.zentaro.project.ncwx.ningchenwenxue.model.Result_Data;
import com.zentaro.project.ncwx.ningchenwenxue.net.RequestManager;
import com.zentaro.project.ncwx.ningchenwenxue.net.RequestParams;
import com.zentaro.project.ncwx.ningchenwenxue.ui.base.BaseActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.write.books.adapters.Edit_ClickBookState_ListAdapter;
import com.zentaro.project.ncwx.ningchenwenxue.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Edit_BookStateActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    @Bind(R.id.edit_bookState_lv)
    ListView edit_bookState_lv;

    Edit_ClickBookState_ListAdapter edit_clickBookState_listAdapter;

    /**
     * Row 0 has id 1 ("连载中") and row 1 has id 2 ("已完结"); onItemClick branches on these ids.
     */
    private List<Edit_BookState_Data> list;
    private String id;

    /**
     * Used as the result code given to setResult; the caller receives the new name under the
     * "state" key.
     */
    private static int BOOK_STATE_CODE = 3150;
    /**
     * Position of the row whose change is pending; onSuccess reads it to know which row to mark.
     */
    private int mPosition;

    @Override
    protected int initLayout() {
        return R.layout.activity_edit__book_state;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        if (getIntent().getStringExtra("id") != null) {
            id = getIntent().getStringExtra("id");
        }
        edit_clickBookState_listAdapter = new Edit_ClickBookState_ListAdapter();
        edit_bookState_lv.setAdapter(edit_clickBookState_listAdapter);
        edit_bookState_lv.setOnItemClickListener(this);
    }

    @Override
    protected void initData() {
        list = new ArrayList<>();

        Edit_BookState_Data c1 = new Edit_BookState_Data();
        c1.setId(1);
        c1.setFlag(false);
        c1.setName("连载中");

        Edit_BookState_Data c2 = new Edit_BookState_Data();
        c2.setId(2);
        c2.setFlag(false);
        c2.setName("已完结");

        // Only an exact match marks a row; any other value leaves both rows unmarked, so either
        // tap then sends a request.
        if (getIntent().getStringExtra("state").equals("连载中")) {
            c1.setFlag(true);
        } else if (getIntent().getStringExtra("state").equals("已完结")) {
            c2.setFlag(true);
        }

        list.add(c1);
        list.add(c2);

        edit_clickBookState_listAdapter.setData(list);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Tapping the row that is already marked sends nothing; only an unmarked row with id 1 or
        // 2 starts a request.
        if (list.get(position).getId() == 2) {
            if (!list.get(position).isFlag()) {
                mPosition = position;
                LoadState();
            }
        } else if (list.get(position).getId() == 1) {
            if (!list.get(position).isFlag()) {
                mPosition = position;
                LoadState();
            }
        }
    }

    private void LoadState() {
        showProgressBar("", true, false);

        // The request carries only the book id, not the chosen state.
        RequestParams request = new RequestParams();
        request.put("fictionId", id);
        RequestManager.getInstance().postObject("api/writing/fiction/status", request, this, 3107);
    }

    @Override
    public void onSuccess(String json, Map<String, String> headers, String url, int actionId) {
        super.onSuccess(json, headers, url, actionId);
        switch (actionId) {
            case 3107:
                hideProgressBar();
                Result_Data result_data = new Gson().fromJson(json, Result_Data.class);
                if (result_data.getStatusCode() == 200) {
                    // The marks move only after status 200, so the list never shows an unsaved
                    // state.
                    for (int i = 0; i < list.size(); i++) {
                        if (i == mPosition) {
                            list.get(i).setFlag(true);
                        } else {
                            list.get(i).setFlag(false);
                        }
                    }
                    edit_clickBookState_listAdapter.notifyDataSetChanged();
                    Intent intent = new Intent();
                    intent.putExtra("state", list.get(mPosition).getName());
                    setResult(BOOK_STATE_CODE, intent);
                    finish();
                } else {
                    ViewUtils.showShortToast(result_data.getMessage() + "!");
                    // The tapped row was unmarked before the request, so after this refresh the
                    // original mark is still shown.
                    list.get(mPosition).setFlag(false);
                    edit_clickBookState_listAdapter.notifyDataSetChanged();
                }
                break;
        }
    }

    @OnClick(R.id.edit_bookState_back_tv)
    void Back() {
        finish();
    }
}
