/*
 * Shows one page of shop products for a product type named in the launching intent, and opens a
 * product's detail screen when its cell is tapped. initView attaches an adapter built over the
 * list field. initData sets the title and requests "api/shop/Product" with pageIndex 1 and the
 * intent's type. onSuccess refills that same list from the response and notifies the adapter, and
 * Back closes the screen.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.more;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zentaro.project.ncwx.ningchenwenxue.R;
import com.zentaro.project.ncwx.ningchenwenxue.model.My_Mall_Home_CardData;
import com.zentaro.project.ncwx.ningchenwenxue.net.RequestManager;
import com.zentaro.project.ncwx.ningchenwenxue.net.RequestParams;
import com.zentaro.project.ncwx.ningchenwenxue.ui.base.BaseActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.mall.Mall_DetailActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.more.adapter.MoreMall_adapter;
import com.zentaro.project.ncwx.ningchenwenxue.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class More_MallActivity extends BaseActivity {
    @Bind(R.id.moreMall_lv)
    GridView moreMall_lv;
    private MoreMall_adapter moreMall_adapter;
    /**
     * Passed to the adapter in initView and afterwards only cleared and refilled, never
     * reassigned, so the click handler indexes the same list instance the adapter was built with.
     */
    private List<My_Mall_Home_CardData.ResultBean> list = new ArrayList<>();
    @Bind(R.id.more_mall_title)
    TextView more_mall_title;
    View empty;

    @Override
    protected int initLayout() {
        return R.layout.activity_more_mall;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        moreMall_adapter = new MoreMall_adapter(this, list);
        moreMall_lv.setAdapter(moreMall_adapter);
        moreMall_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(More_MallActivity.this, Mall_DetailActivity.class);
                // The tapped position indexes list directly, so this relies on the grid's rows
                // matching the list order.
                intent.putExtra("ProductId", list.get(position).getProductId());
                // The same "type" extra that chose the products is forwarded to the detail screen
                // as productNum.
                intent.putExtra("productNum", getIntent().getStringExtra("type"));
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initData() {
        // Both the title and the request depend on the intent. Without one, nothing is loaded and
        // the grid stays empty.
        if (getIntent() != null) {
            more_mall_title.setText(getIntent().getStringExtra("title"));
            RequestParams requestParams = new RequestParams();
            requestParams.put("pageIndex", "1");
            requestParams.put("type", getIntent().getStringExtra("type"));
            RequestManager.getInstance().getObject("api/shop/Product", requestParams, this, 4116);
        }
    }

    @OnClick(R.id.more_mall_back_tv) void Back() {
        finish();
    }

    @Override
    public void onSuccess(String response, Map<String, String> maps, String tag, int actionId) {
        super.onSuccess(response, maps, tag, actionId);
        switch (actionId) {
            case 4116:
                // Clearing first means each 4116 response replaces the rows instead of adding to
                // them.
                list.clear();
                My_Mall_Home_CardData home_newBook_data = new Gson().fromJson(response, My_Mall_Home_CardData.class);
                // Only a 200 status with a non-empty result updates the grid. An empty result and
                // a non-200 status each show a different short toast, and a null result shows
                // nothing.
                if (home_newBook_data.getStatusCode() == 200) {
                    if (home_newBook_data.getResult() != null) {
                        if (home_newBook_data.getResult().size() > 0) {
                            list.addAll(home_newBook_data.getResult());
                            moreMall_adapter.notifyDataSetChanged();
                        } else {
                            ViewUtils.showShortToast("没有更多数据");
                        }
                    }
                } else {
                    ViewUtils.showShortToast("网络异常");
                }
                break;
        }
    }
}
