/*
 * Lets the user pick a school by typing part of its name. Each text change that leaves text sends
 * a search request, and the reply tagged 4139 refills the shared name list shown by the adapter.
 * Tapping a row returns that name under key "Name" with result code 9999 and finishes. The cancel
 * button returns a fixed text the same way. The clear button empties both the input and the list.
 * Because the adapter holds the same list object, every change to list must be followed by
 * notifyDataSetChanged.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.campus_union;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.OnClick;

import com.zentaro.project.ncwx.ningchenwenxue.R;
import com.zentaro.project.ncwx.ningchenwenxue.net.RequestManager;
import com.zentaro.project.ncwx.ningchenwenxue.net.RequestParams;
import com.zentaro.project.ncwx.ningchenwenxue.ui.base.BaseActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.campus_union.adapters.Campus_SchoolAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Campus_SchoolActivity extends BaseActivity {

    @Bind(R.id.school_title_editText)
    EditText school_title_editText;
    @Bind(R.id.school_lv)
    ListView school_lv;
    @Bind(R.id.school_no_data)
    View empty;
    /**
     * This list is handed to the adapter once. It is cleared and refilled in place, never
     * replaced, so the adapter keeps seeing its current contents.
     */
    private List<String> list = new ArrayList<>();
    private Campus_SchoolAdapter adapter;


    @Override
    protected int initLayout() {
        return R.layout.activity_campus_change_school;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        // Shown at start because the list begins empty.
        empty.setVisibility(View.VISIBLE);
        adapter = new Campus_SchoolAdapter(this, list);
        school_lv.setAdapter(adapter);
        school_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                // position indexes list directly, which matches the rows because the adapter was
                // built on this same list.
                intent.putExtra("Name", list.get(position));
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // The same result code 9999 is used for a picked name and for cancel, so the
                // caller tells them apart only by the "Name" extra.
                setResult(9999, intent);
                finish();
            }
        });
        /**
         * 监听输入框，获取内容进行搜索
         */
        school_title_editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke that leaves text sends its own request; for example, typing "ab"
                // sends one for "a" and then one for "ab". Emptying the field sends nothing.
                if (s.length() != 0) {
                    loadSearch(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void loadSearch(String Name) {
        RequestParams request = new RequestParams();
        request.put("Name", Name);
        // 4139 is the action id that onSuccess switches on to handle this reply.
        RequestManager.getInstance().getObject("api/community/SchoolName", request, this, 4139);

    }

    @Override
    public void onSuccess(String response, Map<String, String> headers, String url, int actionId) {
        super.onSuccess(response, headers, url, actionId);
        JSONObject jsonObject;
        JSONObject object;
        switch (actionId) {
            case 4139:
                // A reply that arrives after the input was cleared is dropped.
                if (school_title_editText.getText().length() == 0) {
                    break;
                }
                // Old names are dropped before parsing. A reply whose StatusCode is not 200, or
                // that fails to parse, therefore leaves the list empty without changing which of
                // the list and empty views is visible.
                list.clear();
                adapter.notifyDataSetChanged();
                try {
                    jsonObject = new JSONObject(response);
                    if (jsonObject.getInt("StatusCode") == 200) {
                        JSONArray datas = jsonObject.optJSONObject("Result")
                                .optJSONArray("CommunitySchool");
                        if (datas.length() > 0) {
                            school_lv.setVisibility(View.VISIBLE);
                            empty.setVisibility(View.GONE);
                            for (int i = 0; i < datas.length(); i++) {
                                object = datas.optJSONObject(i);
                                // optString yields an empty string when an entry has no "Name".
                                list.add(object.optString("Name"));
                            }
                            adapter.notifyDataSetChanged();
                        } else {
                            empty.setVisibility(View.VISIBLE);
                            school_lv.setVisibility(View.GONE);
                        }

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @OnClick({R.id.school_cancel_right_text})
    void school_cancel_right_text() {
        Intent intent = new Intent();
        // The caller receives this fixed text under the same key a picked name would use.
        intent.putExtra("Name", "取消");
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        setResult(9999, intent);
        finish();
    }

    @OnClick({R.id.school_title_delete_layout})
    void school_title_delete_layout() {
        // Setting empty text fires onTextChanged with length 0, so no search is sent. The empty
        // view is then shown explicitly.
        school_title_editText.setText("");
        list.clear();
        adapter.notifyDataSetChanged();
        empty.setVisibility(View.VISIBLE);
        school_lv.setVisibility(View.GONE);
    }
}
