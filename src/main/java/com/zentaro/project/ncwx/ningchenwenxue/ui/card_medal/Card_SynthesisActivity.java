/*
 * Lists cards that can be synthesized. initView builds an adapter over the list field, attaches it
 * to the list view, and then fills the list with ten fixed placeholder entries. Once filled, the
 * empty-state layout is hidden.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.card_medal;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Bind;

import com.zentaro.project.ncwx.ningchenwenxue.R;
import com.zentaro.project.ncwx.ningchenwenxue.ui.base.BaseActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.card_medal.adapters.Card_SynthesisAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 合成
 */

public class Card_SynthesisActivity  extends BaseActivity{

    /**
     * Each map uses the keys title and img.
     */
    private List<Map<String,String>> list = new ArrayList<Map<String, String>>();
    private Card_SynthesisAdapter adapter;

    @Override
    protected int initLayout() {
        return R.layout.activity_card_synthesis_layout;
    }


    @Bind(R.id.lv_card_synthesis)
    ListView lv_card_synthesis;

    @Bind(R.id.lv_card_synthesis_empty)
    RelativeLayout lv_card_synthesis_empty;

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // The adapter is created before data runs, because data calls
        // adapter.notifyDataSetChanged.
        adapter = new Card_SynthesisAdapter(this,list);
        lv_card_synthesis.setAdapter(adapter);
        data();
    }


    //获取假数据
    private void data(){
        // The list is cleared and refilled in place, so the adapter built over this list object
        // sees the new entries.
        list.clear();
        for (int i=0;i<10;i++){
            Map<String ,String > map = new HashMap<String, String>();
            map.put("title","生肖猪勋章");
            map.put("img","");
            list.add(map);
        }
        adapter.notifyDataSetChanged();
        // The list always has ten entries at this point, so the empty layout is hidden without
        // checking the size.
        lv_card_synthesis_empty.setVisibility(View.GONE);
    }
}
