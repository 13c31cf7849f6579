/*
 * Shows two grids of genre categories loaded from api/Gener/getAllClass, and opens a list screen
 * for a tapped category. initView gives each grid an empty adapter and registers this activity as
 * the item listener for both grids. initData shows a progress bar and sends the request with
 * action id 130. onSuccess parses the JSON into home_classFication_data, then passes the items of
 * result entry 0 to the first grid and those of entry 1 to the second. onItemClick reads the same
 * parsed field, so taps only work after a successful response.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.classification;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zentaro.project.ncwx.ningchenwenxue.R;
import com.zentaro.project.ncwx.ningchenwenxue.model.Home_ClassFication_Data;
import com.zentaro.project.ncwx.ningchenwenxue.net.RequestManager;
import com.zentaro.project.ncwx.ningchenwenxue.net.RequestParams;
import com.zentaro.project.ncwx.ningchenwenxue.ui.base.BaseActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.classification.adapters.ClassificationAdapter;
import com.zentaro.project.ncwx.ningchenwenxue.view.noscrollview.NoScrollGridView_fenlei;

import java.io.Serializable;
import java.util.Map;

public class ClassificationActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    @Override
    protected int initLayout() {
        return R.layout.activity_classification;
    }



    @Bind(R.id.classification_gridViewOne)
    NoScrollGridView_fenlei classification_gridViewOne;//第一个分类GridView

    @Bind(R.id.classification_gridViewTwo)
    NoScrollGridView_fenlei classification_gridViewTwo;//第二个分类GridView




    private ClassificationAdapter classificationAdapter;//适配器
    private ClassificationAdapter classificationAdapter2;//适配器

    /**
     * This field is set only in onSuccess and stays null until the response arrives.
     */
    private Home_ClassFication_Data home_classFication_data;

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);


        // The adapters start with no data; onSuccess fills them through setData.
        classificationAdapter = new ClassificationAdapter();
        classificationAdapter2 = new ClassificationAdapter();

        classification_gridViewOne.setAdapter(classificationAdapter);
        classification_gridViewTwo.setAdapter(classificationAdapter2);

       // One listener serves both grids; onItemClick tells them apart by the parent's id.
       classification_gridViewOne.setOnItemClickListener(this);
        classification_gridViewTwo.setOnItemClickListener(this);
    }


    /*GridView的点击事件*/
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // The position indexes the same item list the tapped grid's adapter was given. For
        // example, the third cell of the second grid sends getResult().get(1).getItem().get(2).
        switch (parent.getId()){
            case R.id.classification_gridViewOne:
                Intent intent  = new Intent(this,Classification_ListActivity.class);
                //把第一个传进去
                intent.putExtra("gener",(Serializable) home_classFication_data.getResult().get(0).getItem().get(position));
                intent.putExtra("title","鲜肉想看·");
                // The whole parsed response is passed along as well, together with the chosen item
                // and a fixed title.
                intent.putExtra("data",home_classFication_data);
                startActivity(intent);
                break;
            case R.id.classification_gridViewTwo:
                Intent intent2  = new Intent(this,Classification_ListActivity.class);
                intent2.putExtra("gener",(Serializable) home_classFication_data.getResult().get(1).getItem().get(position));
                intent2.putExtra("title","萝莉爱追·");
                intent2.putExtra("data",home_classFication_data);
                startActivity(intent2);
                break;
        }

    }



    /*进入更多类型*/
    @OnClick(R.id.classification_go_more)
    void Go_More(){
        // The more-types screen is started with no extras.
        Intent i = new Intent(ClassificationActivity.this,Classification_MoreActivity.class);
        startActivity(i);
    }



    /*返回键*/
    @OnClick(R.id.classification_back_tv)
    void Back(){
        // finish closes only this activity and returns to the previous screen.
        finish();
    }



    @Override
    protected void initData() {
        super.initData();

        showProgressBar("",true,false);

        RequestParams model = new RequestParams();
        // The action id 130 is passed back to onSuccess and must match the case there.
        RequestManager.getInstance().getObject("api/Gener/getAllClass",model,this, 130);
    }

    @Override
    public void onSuccess(String response, Map<String, String> headers, String url, int actionId) {
        super.onSuccess(response, headers, url, actionId);


        switch (actionId){
            case 130:
                //请求首页分类
                hideProgressBar();
                home_classFication_data = new Gson().fromJson(response,Home_ClassFication_Data.class);
                    // Both a 200 status code and a non-null result are required; otherwise both
                    // grids keep their current data.
                    if(home_classFication_data.getStatusCode()==200 &&
                            home_classFication_data.getResult()!=null){
                        // The result must hold at least two entries, because get(1) below throws
                        // IndexOutOfBoundsException otherwise.
                        if(home_classFication_data.getResult().get(0).getItem()!=null &&
                                home_classFication_data.getResult().get(0).getItem().size()>0 ){
                            classificationAdapter.setData(home_classFication_data.getResult().get(0).getItem());
                        }

                        // A null or empty item list leaves the second grid unchanged, and the
                        // first grid is handled on its own the same way.
                        if(home_classFication_data.getResult().get(1).getItem()!=null &&
                                home_classFication_data.getResult().get(1).getItem().size()>0){
                            classificationAdapter2.setData(home_classFication_data.getResult().get(1).getItem());
                        }
                    }
                break;
        }

    }
}
