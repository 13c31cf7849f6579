/*
 * Displays two category grids in a full-width popup of content height, fed from one classification
 * data object, and reports which grid cell the user tapped. The constructor stores the data,
 * inflates the layout and configures the window. initView then binds the first two result groups
 * to one adapter per grid, and setListener wires both grids to this class. onItemClick tells the
 * grids apart by view id and passes the position plus grid number 1 or 2 to the registered
 * listener. showAtLocation dims the host activity to half alpha and dismiss restores it.
 */
package com.zentaro.project.ncwx.ningchenwenxue.view.popup;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.zentaro.project.ncwx.ningchenwenxue.R;
import com.zentaro.project.ncwx.ningchenwenxue.model.Home_ClassFication_Data;
import com.zentaro.project.ncwx.ningchenwenxue.ui.classification.adapters.ClassificationAdapter;
import com.zentaro.project.ncwx.ningchenwenxue.view.noscrollview.NoScrollGridView_fenlei;

import java.util.List;

/**
 * 顶部分类弹框
 */

public class Classification_TopPopup extends PopupWindow implements AdapterView.OnItemClickListener {
    /**
     * Both grids are found in initView and then used by setListener, so setListener must run after
     * initView or it dereferences null.
     */
    NoScrollGridView_fenlei classification_top_popup_gridViewOne, classification_top_popup_gridViewTwo;
    private Activity mContext;
    private Home_ClassFication_Data home_classFication_data;
    private OnStringChangeListener mlistener;
    private LinearLayout book_read_top_popup_text_layout;
    private boolean isFlag = true;
    /**
     * One adapter per grid, so each grid keeps its own item list independent of the other.
     */
    ClassificationAdapter classificationAdapter, classificationAdapter2;


    /**
     * The data is stored before initView runs because initView reads it to fill the grids; with
     * those steps swapped it would still be null there.
     */
    @SuppressLint("InflateParams")
    public Classification_TopPopup(Activity context, Home_ClassFication_Data home_classFication_data) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View interalView = inflater.inflate(R.layout.classification_top_popup_layout, null);
        mContext = context;

        this.home_classFication_data = home_classFication_data;
        setContentView(interalView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        // 实例化一个透明的ColorDrawable
        ColorDrawable dw = new ColorDrawable(0);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        initView(interalView);
        setListener();
    }

    private void setListener() {
        classification_top_popup_gridViewOne.setOnItemClickListener(this);
        classification_top_popup_gridViewTwo.setOnItemClickListener(this);
    }

    private void initView(View interalView) {
        classification_top_popup_gridViewOne = (NoScrollGridView_fenlei) interalView.findViewById(R.id.classification_top_popup_gridViewOne);
        classification_top_popup_gridViewTwo = (NoScrollGridView_fenlei) interalView.findViewById(R.id.classification_top_popup_gridViewTwo);
        classificationAdapter = new ClassificationAdapter();
        classificationAdapter2 = new ClassificationAdapter();
        classification_top_popup_gridViewOne.setAdapter(classificationAdapter);
        classification_top_popup_gridViewTwo.setAdapter(classificationAdapter2);
        // Result group 0 fills the first grid and group 1 the second, so the data must hold at
        // least two groups or get(1) throws IndexOutOfBoundsException.
        List<Home_ClassFication_Data.ResultBean.ItemBean> itemBeen = home_classFication_data.getResult().get(0).getItem();
        classificationAdapter.setData(itemBeen);
        List<Home_ClassFication_Data.ResultBean.ItemBean> itemBeen1 = home_classFication_data.getResult().get(1).getItem();
        classificationAdapter2.setData(itemBeen1);
    }

    /**
     * The position is the cell index within the tapped grid, so the receiver needs the grid number
     * to know which list it indexes: tapping the third cell of the second grid sends (2, 2).
     * mlistener is called without a null check, so setListener must have been called before any
     * tap.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (parent.getId()) {
            case R.id.classification_top_popup_gridViewOne:
                mlistener.StringChange(position, 1);
                break;
            case R.id.classification_top_popup_gridViewTwo:
                mlistener.StringChange(position, 2);
                break;
        }

    }

    public void setListener(OnStringChangeListener listener) {
        mlistener = listener;
    }

    @Override
    public void dismiss() {
        WindowManager.LayoutParams params = mContext.getWindow().getAttributes();
        params.alpha = 1f;
        mContext.getWindow().setAttributes(params);
        super.dismiss();
    }

    /**
     * Half alpha on the activity window dims it behind the popup; dismiss sets it back to 1.
     */
    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        WindowManager.LayoutParams params = mContext.getWindow().getAttributes();
        params.alpha = 0.5f;
        mContext.getWindow().setAttributes(params);
        super.showAtLocation(parent, gravity, x, y);
    }

    /**
     * Writes the window attributes back without touching alpha, so showing as a drop-down leaves
     * the activity at whatever alpha it already has, and a later dismiss still sets it to 1.
     */
    @Override
    public void showAsDropDown(View anchor) {
        WindowManager.LayoutParams params = mContext.getWindow().getAttributes();
        mContext.getWindow().setAttributes(params);
        super.showAsDropDown(anchor);
    }


    public interface OnStringChangeListener {
        void StringChange(int position, int i);
    }

    /**
     * Returns a size by screen width in pixels, and the first condition holds for any width above
     * 480. A 1080-pixel screen skips both inner bounds and gets 14, a 500-pixel screen gets 12,
     * and 320 gets 10.
     */
    public static int adjustFontSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int screenWidth = metrics.widthPixels;

        if (screenWidth > 240 && screenWidth > 320 && screenWidth > 480) {
            if (screenWidth <= 540)

                return 12;
            else if (screenWidth <= 800)

                return 14;
            else {
                return 14;
            }
        } else {
            return 10;
        }
    }


}
