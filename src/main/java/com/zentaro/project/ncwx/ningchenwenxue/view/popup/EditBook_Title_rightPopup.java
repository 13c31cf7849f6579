/*
 * Small popup that drops down from an anchor and holds four option rows. Each click is reported to
 * the registered callback as a code from 1 to 4, and the popup stays open until the caller
 * dismisses it. Showing it with showAsDropDown(anchor, xoff, yoff) dims the host activity to alpha
 * 0.5 and shifts the popup left by a width-based amount; dismiss restores full opacity.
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
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.zentaro.project.ncwx.ningchenwenxue.R;

public class EditBook_Title_rightPopup extends PopupWindow implements View.OnClickListener {
    private LinearLayout textOne, textTwo, textThree, textFour;

    private Activity mContext;


    @SuppressLint("InflateParams")
    public EditBook_Title_rightPopup(Activity context) {
        // 引入窗口配置文件
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent; the WRAP_CONTENT size set below lets the popup take only the
        // room its rows need.
        View interalView = inflater.inflate(R.layout.edit_book_right_popup, null);
        mContext = context;

        // 设置弹出窗体的布局界面
        setContentView(interalView);
        // 设置弹出窗体的宽高
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Both dimensions wrap the content, unlike the full-width bottom popups, and no animation
        // style is set.
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可获得焦点
        setFocusable(true);

        // Transparent background from colour 0.
        ColorDrawable dw = new ColorDrawable(0);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);

        // 获取控件
        initView(interalView);
        // Runs after initView, so the four rows are non-null when listeners are attached.
        setListener();
    }

    private void setListener() {
        textOne.setOnClickListener(this);
        textTwo.setOnClickListener(this);
        textThree.setOnClickListener(this);
        textFour.setOnClickListener(this);
    }

    private void initView(View interalView) {
        textOne = (LinearLayout) interalView.findViewById(R.id.editBook_right_popup_one);
        textTwo = (LinearLayout) interalView.findViewById(R.id.editBook_right_popup_two);
        textThree = (LinearLayout) interalView.findViewById(R.id.editBook_right_popup_three);
        textFour = (LinearLayout) interalView.findViewById(R.id.editBook_right_popup_four);

    }

    /**
     * 选项点击的回调接口
     */
    public interface OnStringChangeListener {
        void StringChange(int type);
    }

    /**
     * Must be set before any row is clicked, since onClick calls it for all four ids.
     */
    private OnStringChangeListener mlistener;

    public void setListener(OnStringChangeListener listener) {
        mlistener = listener;
    }

    @Override
    public void dismiss() {
        WindowManager.LayoutParams params = mContext.getWindow().getAttributes();
        params.alpha = 1.0f;
        mContext.getWindow().setAttributes(params);
        super.dismiss();
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        WindowManager.LayoutParams params = mContext.getWindow().getAttributes();
        params.alpha = 0.5f;
        mContext.getWindow().setAttributes(params);
        // The caller's xoff is replaced while yoff is kept; on a 720 px screen the popup moves 40
        // px left of the anchor's left edge.
        super.showAsDropDown(anchor, adjustFontSize(mContext), yoff);
    }

    @Override
    public void onClick(View v) {
        // Codes start at 1 here rather than 0, and no branch dismisses the popup.
        switch (v.getId()) {
            case R.id.editBook_right_popup_one:
                mlistener.StringChange(1);
                break;
            case R.id.editBook_right_popup_two:
                mlistener.StringChange(2);
                break;
            case R.id.editBook_right_popup_three:
                mlistener.StringChange(3);
                break;
            case R.id.editBook_right_popup_four:
                mlistener.StringChange(4);
                break;
            default:
                break;
        }
    }

    /**
     * 根据屏幕宽度返回下拉显示时的水平偏移量(px)
     */
    public static int adjustFontSize(Context context) {
        DisplayMetrics localDisplayMetrics = context.getResources()
                .getDisplayMetrics();
        // Offsets grow more negative as the screen gets wider: up to 320 px gives -10, up to 540
        // px gives -20, and anything wider gives -40. For example, 480 px returns -20 and 1080 px
        // returns -40.
        int screenWidth = localDisplayMetrics.widthPixels;
        if (screenWidth <= 240) {// 像素少
            return -10;
        } else if (screenWidth <= 320) {
            return -10;
        } else if (screenWidth <= 480) {
            return -20;
        } else if (screenWidth <= 540) {
            return -20;
        } else if (screenWidth <= 800) {
            return -40;
        } else {// width>800
            return -40;
        }
    }
}
