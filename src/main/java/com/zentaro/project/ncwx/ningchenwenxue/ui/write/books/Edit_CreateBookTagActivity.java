/*
 * Lets the user pick one official category tag from two server-loaded groups, plus up to three
 * extra tags, then either hands the picks back to the caller or posts them for a book. initView
 * reads the mode from the intent ("1" returns the picks, "2" saves them), along with any
 * preselected tag and any existing extra tags. It also wires single-choice listeners over list and
 * list2 and a multi-choice listener over list4, whose first entry opens
 * Edit_CustomBookTagActivity. initData requests all categories, and onSuccess with id 130 fills
 * list and list2, flagging the entry whose class name matches the passed tag. In mode 2, a
 * successful post (id 3103) sets type to "1" and calls Submit again, so the picks are also
 * returned to the caller.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.write.books;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zentaro.project.ncwx.ningchenwenxue.R;
import com.zentaro.project.ncwx.ningchenwenxue.model.Edit_CreateBookTag_Data;
import com.zentaro.project.ncwx.ningchenwenxue.model.Home_ClassFication_Data;
import com.zentaro.project.ncwx.ningchenwenxue.model.Result_Data;
import com.zentaro.project.ncwx.ningchenwenxue.net.RequestManager;
import com.zentaro.project.ncwx.ningchenwenxue.net.RequestParams;
import com.zentaro.project.ncwx.ningchenwenxue.ui.base.BaseActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.write.books.adapters.Edit_CreateBookTag_ListAdapter;
import com.zentaro.project.ncwx.ningchenwenxue.ui.write.books.adapters.Edit_OtherBookTag_ListAdapter;
import com.zentaro.project.ncwx.ningchenwenxue.utils.ViewUtils;
import com.zentaro.project.ncwx.ningchenwenxue.view.noscrollview.NoScrollGridView;
import com.zhy.autolayout.AutoLinearLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/*
*
* 创建书籍标签页
 */
public class Edit_CreateBookTagActivity extends BaseActivity{

    @Bind(R.id.edit_createBookTag_sv_one)//创建书籍标签页第一组标签
     NoScrollGridView edit_createBookTag_sv_one;
    @Bind(R.id.edit_createBookTag_sv_two)//创建书籍标签页第二组标签
     NoScrollGridView edit_createBookTag_sv_two;
    @Bind(R.id.edit_createBookTag_sv_other)//创建书籍标签页其他标签
     NoScrollGridView edit_createBookTag_sv_other;
    @Bind(R.id.edit_create_book_tag_contentLayoutOne)
    AutoLinearLayout edit_create_book_tag_contentLayoutOne;

    Edit_CreateBookTag_ListAdapter edit_createBookTag_listAdapter;//创建书籍标签列表第一组adapter
    Edit_CreateBookTag_ListAdapter edit_createBookTag_listAdapter2;//创建书籍标签列表第二组adapter
    Edit_OtherBookTag_ListAdapter edit_otherBookTag_listAdapter;//创建书籍标签列表其他标签组adapter

    List<Home_ClassFication_Data.ResultBean.ItemBean> list = new ArrayList<>();//创建书籍标签列表第一组数据
    List<Home_ClassFication_Data.ResultBean.ItemBean> list2 = new ArrayList<>();//创建书籍标签列表第二组数据
    List<Edit_CreateBookTag_Data> list4 = new ArrayList<>();//创建书籍标签列表其他标签数据

    private Home_ClassFication_Data.ResultBean.ItemBean itemBean;//从上一页面传来的标签
    private String type;//提交方式（默认为空 1：返回所选标签 2：提交修改后的标签）

    private String id;//书籍ID
    /**
     * Passed as the result code, not a request code, in setResult, so the caller must compare
     * resultCode against it.
     */
    private static final int BOOK_TAG_CODE=3120;//页面跳转code
    /**
     * Serves both as the request code for the custom tag screen and as the result code that screen
     * sets; onActivityResult checks only resultCode.
     */
    private static final int BOOK_CUSTOM_TAG_CODE=3121;//标签自定义code

    /**
     * Counts the flagged entries of list4; the click listener keeps it at three or fewer, and
     * initView seeds it from tags that arrive already flagged.
     */
    private int otherNumber=0;//选择了几个标签

    /**
     * Set by Submit when any entry of list is flagged; together with isCheckedlist2, it decides
     * whether Submit may finish.
     */
    private boolean isCheckedlist=false;//页面一是否选中标签
    private boolean isCheckedlist2=false;//页面二是否选中标签

    @Override
    protected int initLayout() {
        return R.layout.activity_edit__create_book_tag;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // When the extra is missing, type becomes empty, so the equals calls in Submit never run
        // on null; an empty type matches neither branch of Submit.
        if(getIntent().getStringExtra("type")!=null){
            type=getIntent().getStringExtra("type");
            if(type.equals("2")){//从编辑页面过来的特殊处理
                id=getIntent().getStringExtra("id");
            }else{
                id="";
            }
        }else{
            type="";
        }
        // Kept only so that onSuccess can flag the matching entry once the groups arrive from the
        // server.
        if(getIntent().getSerializableExtra("tag")!=null){//接受上一页面传来的书籍标签并保存
            itemBean= (Home_ClassFication_Data.ResultBean.ItemBean) getIntent().getSerializableExtra("tag");
        }
        edit_createBookTag_listAdapter=new Edit_CreateBookTag_ListAdapter();//创建第一组标签列表adapter
        edit_createBookTag_listAdapter2=new Edit_CreateBookTag_ListAdapter();//创建第二组标签列表adapter
        edit_otherBookTag_listAdapter=new Edit_OtherBookTag_ListAdapter();//创建其他标签列表adapter
        edit_createBookTag_sv_one.setAdapter(edit_createBookTag_listAdapter);//标签一条目
        edit_createBookTag_sv_two.setAdapter(edit_createBookTag_listAdapter2);//标签二条目
        edit_createBookTag_sv_other.setAdapter(edit_otherBookTag_listAdapter);//标签三条目
        // Groups one and two form a single choice. Picking here flags only this entry and clears
        // all of group two.
        edit_createBookTag_sv_one.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                for(int i=0;i<list.size();i++){//第一组标签单选功能
                    if(i==position){
                        list.get(i).setFlag(true);
                    }else{
                        list.get(i).setFlag(false);
                    }
                }
                for(int i=0;i<list2.size();i++){
                    list2.get(i).setFlag(false);//清除第二组的选择
                }
                edit_createBookTag_listAdapter.notifyDataSetChanged();
                edit_createBookTag_listAdapter2.notifyDataSetChanged();
            }
        });
        // Mirror of group one: clicking position 2 in a five-item group two flags only list2[2],
        // clears the other four, and clears every entry of list.
        edit_createBookTag_sv_two.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                for(int i=0;i<list2.size();i++){
                    if(i==position){
                        list2.get(i).setFlag(true);
                    }else{
                        list2.get(i).setFlag(false);
                    }
                }
                for(int i=0;i<list.size();i++){
                    list.get(i).setFlag(false);
                }
                edit_createBookTag_listAdapter.notifyDataSetChanged();
                edit_createBookTag_listAdapter2.notifyDataSetChanged();
            }
        });
        //其他标签多选功能
        edit_createBookTag_sv_other.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the "+自定义" entry: with two extra tags chosen it opens the custom
                // screen, with three it shows a toast instead.
                if(position==0){
                    if(otherNumber!=3){
                        Intent intent=new Intent(Edit_CreateBookTagActivity.this,Edit_CustomBookTagActivity.class);
                        startActivityForResult(intent,BOOK_CUSTOM_TAG_CODE);
                    }else{
                        Toast.makeText(Edit_CreateBookTagActivity.this,R.string.otherTag_Number,Toast.LENGTH_SHORT).show();
                    }
                }else{
                    // A flagged entry is unflagged and the count drops; an unflagged one is
                    // flagged only while fewer than three are chosen, e.g. with otherNumber at 3,
                    // a fourth click only toasts.
                    if(list4.get(position).isFlag()){
                        list4.get(position).setFlag(false);
                        otherNumber--;
                    }else{
                        if(otherNumber<3){
                            list4.get(position).setFlag(true);
                            otherNumber++;
                        }else{
                            Toast.makeText(Edit_CreateBookTagActivity.this,"最多选择三个标签",Toast.LENGTH_SHORT).show();
                        }
                    }
                }
                edit_otherBookTag_listAdapter.notifyDataSetChanged();
            }
        });
        // The incoming list replaces the empty list4, and the custom entry is put back at index 0
        // if absent, so that position 0 in the grid matches what the click listener expects.
        if(getIntent().getSerializableExtra("other")!=null){//获取已有自定义标签保存到集合
            list4= (List<Edit_CreateBookTag_Data>) getIntent().getSerializableExtra("other");
            if(!list4.get(0).getName().equals("+自定义")){//确保首项为自定义入口
                Edit_CreateBookTag_Data edit_createBookTag_data=new Edit_CreateBookTag_Data();
                edit_createBookTag_data.setName("+自定义");
                edit_createBookTag_data.setFlag(false);
                list4.add(0,edit_createBookTag_data);
            }
            edit_otherBookTag_listAdapter.setData(list4);//更新自定义标签列表数据
        }else{//如果没有就创建一个自定义标签的样式
            Edit_CreateBookTag_Data edit_createBookTag_data=new Edit_CreateBookTag_Data();
            edit_createBookTag_data.setName("+自定义");
            edit_createBookTag_data.setId(0);//为0则为自定义
            edit_createBookTag_data.setFlag(false);
            list4.add(edit_createBookTag_data);
            edit_otherBookTag_listAdapter.setData(list4);//更新自定义标签列表数据
        }
        // Recounting here makes the limit of three include tags the caller already had flagged.
        for(Edit_CreateBookTag_Data bookTag_Data:list4){//统计已选中的其他标签数量
            if(bookTag_Data.isFlag()){
                otherNumber++;
            }
        }
    }

    @Override
    protected void initData() {//获取全部标签
        // The progress bar stays up until the reply for id 130 is handled in onSuccess.
        showProgressBar("", true, false);
        RequestParams params=new RequestParams();
        // Action id 130 routes the reply to the matching case in onSuccess.
        RequestManager.getInstance().getObject("api/Gener/getAllClass", params, this, 130);
    }

    @Override
    public void onSuccess(String response, Map<String, String> headers, String url, int actionId) {
        super.onSuccess(response, headers, url, actionId);
        switch (actionId){
            // Result index 0 holds the first group and index 1 the second; each non-empty group
            // replaces its list and is passed to its adapter.
            case 130://获取全部标签数据解析
                hideProgressBar();
                Gson gson=new Gson();
                Home_ClassFication_Data data=gson.fromJson(response, Home_ClassFication_Data.class);
                if(data.getStatusCode()==200){
                    if(data.getResult()!=null){
                        // If the passed tag's class name equals the third entry's, only that entry
                        // is flagged; with no passed tag every entry starts unflagged.
                        if(data.getResult().get(0).getItem()!=null&&data.getResult().get(0).getItem().size()>0){//保存第一组标签
                            // From here on the click listeners and Submit work on the server's
                            // items, not on the empty list created with the field.
                            list=data.getResult().get(0).getItem();
                            for(int i=0;i<list.size();i++){
                                if(itemBean!=null){
                                    if(list.get(i).getClassName().equals(itemBean.getClassName())){
                                        list.get(i).setFlag(true);
                                    }else{
                                        list.get(i).setFlag(false);//保存选择状态
                                    }
                                }else{
                                    list.get(i).setFlag(false);//保存选择状态
                                }

                            }
                            edit_createBookTag_listAdapter.setData(list);//更新第一组列表数据
                        }
                        // The second group is read from index 1 and matched against the passed tag
                        // the same way as the first.
                        if(data.getResult().get(1).getItem()!=null&&data.getResult().get(1).getItem().size()>0){//保存第二组标签
                        list2=data.getResult().get(1).getItem();
                            for(int i=0;i<list2.size();i++){
                                if(itemBean!=null){
                                    if(list2.get(i).getClassName().equals(itemBean.getClassName())){
                                        list2.get(i).setFlag(true);
                                    }else{
                                        list2.get(i).setFlag(false);//保存选择状态
                                    }
                                }else{
                                    list2.get(i).setFlag(false);//保存选择状态
                                }
                            }
                            edit_createBookTag_listAdapter2.setData(list2);//更新第二组列表数据
                        }
                    }
                }
                break;
            // Reply to the label post from Submit: on status 200, type switches to "1" and Submit
            // runs again to return the picks and finish; on any other status the progress bar is
            // hidden and the screen stays open.
            case 3103://修改标签
                Gson gsonChange=new Gson();
                Result_Data resultData=gsonChange.fromJson(response,Result_Data.class);
                if(resultData.getStatusCode()==200){
                    ViewUtils.showShortToast("修改成功！");
                    type="1";
                    Submit();
                }else{
                    hideProgressBar();
                    ViewUtils.showShortToast("修改失败！");
                }
                break;
        }
    }

    @OnClick(R.id.edit_create_bookTag_title_right)//提交按钮 type为1时返回所选标签 type为2时提交修改后的标签
    void Submit(){
        if(type.equals("1")){
            // Scans up to the longer group's length and stops at the first flagged entry in either
            // group; the click listeners leave at most one flagged entry across both groups after
            // any click.
            for(int i=0;i<Math.max(list.size(),list2.size());i++){
                if(i<list.size()&&list.get(i).isFlag()){
                    Intent intent = new Intent();
                    intent.putExtra("tag", list.get(i));
                    // A size above 1 means list4 holds more than the custom entry; the whole list,
                    // flags included, goes back as "other", the same extra initView reads.
                    if (list4.size() > 1) {
                        intent.putExtra("other", (Serializable) list4);
                    }
                    // setResult only records the reply; the screen closes below, and only if some
                    // official tag is flagged.
                    setResult(BOOK_TAG_CODE, intent);
                    break;
                }else if(i<list2.size()&&list2.get(i).isFlag()){
                    Intent intent = new Intent();
                    intent.putExtra("tag", list2.get(i));
                    if (list4.size() > 1) {
                        intent.putExtra("other", (Serializable) list4);
                    }
                    setResult(BOOK_TAG_CODE, intent);
                    break;
                }
            }
            // The flag scans decide whether to finish: with nothing flagged in either group, a
            // toast asks for an official tag and the screen stays open.
            for(Home_ClassFication_Data.ResultBean.ItemBean itemBean:list){
                if(itemBean.isFlag()){
                    isCheckedlist=true;
                }
            }
            for(Home_ClassFication_Data.ResultBean.ItemBean itemBean:list2){
                if(itemBean.isFlag()){
                    isCheckedlist2=true;
                }
            }
            if(!isCheckedlist&&!isCheckedlist2){
                Toast.makeText(this, "请至少选择一个官方标签", Toast.LENGTH_SHORT).show();
            }else{
                finish();
            }
        }else if(type.equals("2")){
            showProgressBar("", true, false);
            RequestParams params=new RequestParams();
            // category is the chosen entry's id as text; key joins the names of flagged extra
            // tags, so flagged "A" and "B" build ",A,B", and substring(1) leaves "A,B".
            for(int i=0;i<Math.max(list.size(),list2.size());i++){
                if(i<list.size()&&list.get(i).isFlag()){
                    params.put("category",list.get(i).getId()+"");
                    if (list4.size() > 1) {
                        StringBuffer stringBuffer=new StringBuffer();
                        for(int j=0;j<list4.size();j++){
                            if(list4.get(j).isFlag()){
                                stringBuffer.append(","+list4.get(j).getName());
                            }
                        }
                        if(stringBuffer.length()>0){
                            params.put("key",stringBuffer.toString().substring(1));
                        }else{
                            params.put("key","");
                        }
                        params.put("fictionId",id);
                    }else{
                        params.put("key","");
                    }
                    break;
                }else if(i<list2.size()&&list2.get(i).isFlag()){
                    params.put("category",list2.get(i).getId()+"");
                    if (list4.size() > 1) {
                        StringBuffer stringBuffer=new StringBuffer();
                        for(int j=0;j<list4.size();j++){
                            if(list4.get(j).isFlag()){
                                stringBuffer.append(","+list4.get(j).getName());
                            }
                        }
                        if(stringBuffer.length()>0){
                            params.put("key",stringBuffer.toString().substring(1));
                        }else{
                            params.put("key","");
                        }
                        params.put("fictionId",id);
                    }else{
                        params.put("key","");
                    }
                    break;
                }
            }
            // fictionId is set here whether or not the loop found a flagged entry.
            params.put("fictionId",id);
            // The reply comes back to onSuccess under id 3103.
            RequestManager.getInstance().postObject("api/writing/fiction/label", params, this, 3103);
        }
    }
    @OnClick(R.id.edit_create_bookTag_back_tv)
    void Back(){//返回按钮
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode==BOOK_CUSTOM_TAG_CODE){
            Edit_CreateBookTag_Data edit_createBookTag_data=new Edit_CreateBookTag_Data();
            edit_createBookTag_data.setName(data.getStringExtra("tag"));
            // The new tag is flagged and counted while otherNumber is below 4; otherwise it is
            // added unflagged.
            if(otherNumber<4){
                edit_createBookTag_data.setFlag(true);
                otherNumber++;
            }else{
                edit_createBookTag_data.setFlag(false);
            }
            // Inserting at index 1 keeps the custom entry at position 0 and puts the newest custom
            // tag first after it.
            list4.add(1,edit_createBookTag_data);
            edit_otherBookTag_listAdapter.setData(list4);//更新自定义标签列表数据
        }
    }

    /**
     * Toggles the first group's content; GONE removes it from the layout, so the views below move
     * up rather than leaving a blank gap.
     */
    @OnClick(R.id.edit_create_book_tag_layoutOne)
    void FoldingOne(){//折叠或展开第一组标签内容
        if(edit_create_book_tag_contentLayoutOne.getVisibility()==View.VISIBLE){
            edit_create_book_tag_contentLayoutOne.setVisibility(View.GONE);
        }else{
            edit_create_book_tag_contentLayoutOne.setVisibility(View.VISIBLE);
        }
    }
}
