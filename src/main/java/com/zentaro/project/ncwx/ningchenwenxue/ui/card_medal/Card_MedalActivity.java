/*
 * Shows a two-tab screen of cards and medals. Each tab has a list of string maps, a grid adapter
 * built over that list, a grid container and an empty placeholder. initView attaches both adapters
 * and fills the card list. Checking either compound button shows that tab's container, hides the
 * other, retitles the right-hand label and refills that tab's list. The lists are cleared and
 * refilled in place, never reassigned, and each refill ends with notifyDataSetChanged on the
 * adapter created over that list. The synthesis row is visible only on the card tab and opens
 * Card_SynthesisActivity.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.card_medal;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.zentaro.project.ncwx.ningchenwenxue.R;
import com.zentaro.project.ncwx.ningchenwenxue.ui.base.BaseActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.card_medal.adapters.Card_medal_GridViewOneAdapter;
import com.zentaro.project.ncwx.ningchenwenxue.ui.card_medal.adapters.Card_medal_GridViewTwoAdapter;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 卡片、勋章
 */

public class Card_MedalActivity extends BaseActivity {

    /**
     * Each map in listOne and listTwo uses the keys name, number and img.
     */
    private List<Map<String, String >> listOne = new ArrayList<Map<String, String>>();
    private List<Map<String, String >> listTwo = new ArrayList<Map<String, String>>();
    private Card_medal_GridViewOneAdapter adapterOne;
    private Card_medal_GridViewTwoAdapter adapterTwo;

    @Bind(R.id.gv_card_medal_one)
    GridView gv_card_medal_one;//卡片

    @Bind(R.id.gv_card_medal_layoutOne)
    AutoRelativeLayout gv_card_medal_layoutOne;

    @Bind(R.id.gv_card_medal_layoutOne_empty)
    View gv_card_medal_layoutOne_empty;


    @Bind(R.id.gv_card_medal_two)
    GridView gv_card_medal_two;//勋章

    @Bind(R.id.gv_card_medal_layoutTwo)
    AutoRelativeLayout gv_card_medal_layoutTwo;

    @Bind(R.id.gv_card_medal_layoutTwo_empty)
    View gv_card_medal_layoutTwo_empty;


    @Bind(R.id.card_medal_right_title)
    TextView card_medal_right_title;//标题

    @Bind(R.id.lv_card_medal_hecheng)
    LinearLayout lv_card_medal_hecheng;//合成


    @Override
    protected int initLayout() {
        return R.layout.activity_card_medal_layout;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Both adapters must exist before dataOne runs, because dataOne ends by calling
        // adapterOne.notifyDataSetChanged.
        adapterOne = new Card_medal_GridViewOneAdapter(this,listOne);
        gv_card_medal_one.setAdapter(adapterOne);
        adapterTwo = new Card_medal_GridViewTwoAdapter(this,listTwo);
        gv_card_medal_two.setAdapter(adapterTwo);
        dataOne();
    }

    //获取假数据
    private void dataOne(){
        // Clearing first keeps the list at ten entries each time RB refills it, instead of growing
        // to 20, 30 and so on.
        listOne.clear();
        for (int i=0;i<10;i++){
            Map<String,String > map = new HashMap<String, String>();
            map.put("name","大狐仙卡");
            map.put("number","2");
            map.put("img","");
            listOne.add(map);
        }
        // The list always holds ten entries here, so the empty placeholder is hidden without
        // checking the size.
        gv_card_medal_layoutOne_empty.setVisibility(View.GONE);
        adapterOne.notifyDataSetChanged();
    }

    //获取假数据
    private void dataTwo(){
        // dataTwo is reached only from RB2, so the medal grid stays empty until its button is
        // first checked.
        listTwo.clear();
        for (int i=0;i<10;i++){
            Map<String,String > map = new HashMap<String, String>();
            map.put("name","生肖猪勋章");
            map.put("number","2");
            map.put("img","");
            listTwo.add(map);
        }
        gv_card_medal_layoutTwo_empty.setVisibility(View.GONE);
        adapterTwo.notifyDataSetChanged();
    }


    /*卡片规则显示*/
    @OnCheckedChanged(R.id.card_medal_rb_one)
    void RB(boolean checked){
        // A false callback is ignored, so unchecking a button never changes the layout; only a
        // button becoming checked does.
        if(checked){
            gv_card_medal_layoutOne.setVisibility(View.VISIBLE);
            gv_card_medal_layoutTwo.setVisibility(View.GONE);
            lv_card_medal_hecheng.setVisibility(View.VISIBLE);
            card_medal_right_title.setText("卡片规则");
            dataOne();//加载卡片列表

        }
    }

    /*勋章规则显示*/
    @OnCheckedChanged(R.id.card_medal_rb_two)
    void RB2(boolean checked){
        if(checked){
            gv_card_medal_layoutOne.setVisibility(View.GONE);
            gv_card_medal_layoutTwo.setVisibility(View.VISIBLE);
            // The synthesis entry is hidden on the medal tab and shown again by RB on the card
            // tab.
            lv_card_medal_hecheng.setVisibility(View.GONE);
            card_medal_right_title.setText("勋章规则");
            dataTwo();//加载勋章列表
        }
    }


    /*合成列表按钮*/
    @OnClick(R.id.lv_card_medal_hecheng)
    void lv_card_medal_hecheng(){
        // The synthesis screen is started with no extras.
        Intent intent = new Intent(this, Card_SynthesisActivity.class);
        startActivity(intent);

    }
}
