/*
 * Shows a fixed six-cell grid of shortcuts and turns a tap on a cell into navigation to another
 * screen. initView builds the adapter, fills it with six empty entries and installs a click
 * listener. That listener maps the cell position to a target activity, passing a "type" extra
 * where one screen serves two lists. Back closes the screen.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.more;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import butterknife.Bind;
import butterknife.OnClick;

import com.zentaro.project.ncwx.ningchenwenxue.R;
import com.zentaro.project.ncwx.ningchenwenxue.ui.base.BaseActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.campus_union.Campus_MainActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.classification.ClassificationActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.home.adapter.Home_NoScrollGridAdapter;
import com.zentaro.project.ncwx.ningchenwenxue.ui.ranking.RankingListActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.recommend.RecommendActivity;
import com.zentaro.project.ncwx.ningchenwenxue.view.noscrollview.NoScrollGridView;

import java.util.ArrayList;
import java.util.List;

public class MoreActivity extends BaseActivity {
    /**
     * MoreActivity$$ViewBinder assigns this field, so it must stay non-private for the binder in
     * the same package to reach it.
     */
    @Bind(R.id.more_main_noGridView)
    NoScrollGridView home_one_noGridView;
    Home_NoScrollGridAdapter home_NoScrollGridAdapter;

    @Override
    protected int initLayout() {
        return R.layout.activity_more;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        home_NoScrollGridAdapter = new Home_NoScrollGridAdapter();
        home_one_noGridView.setAdapter(home_NoScrollGridAdapter);
        // six placeholder cells; the adapter draws the fixed entries itself
        List<String> list = new ArrayList<>();
        // The count of six must match the six positions handled by the click listener below. Extra
        // cells would do nothing when tapped, and fewer cells would hide destinations.
        for (int i = 0; i < 6; i++) {
            list.add("");
        }
        home_NoScrollGridAdapter.setData(list);
        home_one_noGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions follow the placeholder order. 0 and 2 both open RankingListActivity
                // with type "1" and "2", and 4 and 5 open RecommendActivity with type "1" and "2".
                // 1 and 3 open the classification and campus screens with no extra, and any other
                // position does nothing.
                if (position == 0) {
                    Intent intent = new Intent(MoreActivity.this, RankingListActivity.class);
                    intent.putExtra("type", "1");
                    startActivity(intent);
                } else if (position == 1) {
                    Intent intent = new Intent(MoreActivity.this, ClassificationActivity.class);
                    startActivity(intent);
                } else if (position == 2) {
                    Intent intent = new Intent(MoreActivity.this, RankingListActivity.class);
                    intent.putExtra("type", "2");
                    startActivity(intent);
                } else if (position == 3) {
                    Intent intent = new Intent(MoreActivity.this, Campus_MainActivity.class);
                    startActivity(intent);
                } else if (position == 4) {
                    Intent intent = new Intent(MoreActivity.this, RecommendActivity.class);
                    intent.putExtra("type", "1");
                    startActivity(intent);
                } else if (position == 5) {
                    Intent intent = new Intent(MoreActivity.this, RecommendActivity.class);
                    intent.putExtra("type", "2");
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Reached through the binder's debouncing click listener on the back view, so a rapid double
     * tap does not call finish twice.
     */
    @OnClick(R.id.more_main_back_tv) void Back() {
        finish();
    }
}
