/*
 * Presents a three-row drop-down list, sized to its content, and turns a row tap into option
 * number 1, 2 or 3 for a registered listener. Construction inflates the layout and sets a
 * focusable transparent window; initView then finds the rows and the no-argument setListener
 * routes their clicks to onClick. Showing it as a drop-down halves the activity window's alpha and
 * shifts it horizontally by a screen-width value. Dismiss returns alpha to 1. Tapping a row leaves
 * the popup open.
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

/**
 * 右侧下拉弹窗（三个选项）
 */

public class Commend_rightPopup extends PopupWindow implements View.OnClickListener {
    private Activity mContext;
    private OnStringChangeListener mlistener;
    private LinearLayout textOne, textTwo, textThree;


    /**
     * The rows are looked up in initView before setListener attaches click handlers to them;
     * reversing the two calls would dereference null fields.
     */
    @SuppressLint("InflateParams")
    public Commend_rightPopup(Activity context) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(context.LAYOUT_INFLATER_SERVICE);
        View interalView = inflater.inflate(R.layout.commend_right_popup, null);
        mContext = context;

        setContentView(interalView);
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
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
        textOne.setOnClickListener(this);
        textTwo.setOnClickListener(this);
        textThree.setOnClickListener(this);
    }

    private void initView(View interalView) {
        textOne = (LinearLayout) interalView.findViewById(R.id.commend_right_popup_one);
        textTwo = (LinearLayout) interalView.findViewById(R.id.commend_right_popup_two);
        textThree = (LinearLayout) interalView.findViewById(R.id.commend_right_popup_three);
    }

    public void setListener(OnStringChangeListener listener) {
        mlistener = listener;
    }

    @Override
    public void dismiss() {
        WindowManager.LayoutParams params = mContext.getWindow()
                .getAttributes();
        params.alpha = 1f;
        mContext.getWindow().setAttributes(params);
        super.dismiss();
    }

    /**
     * The xoff argument is not used: adjustFontSize supplies the horizontal shift, while yoff
     * passes through. A 600-pixel-wide screen gets -40, moving the popup that far left of the
     * anchor's left edge.
     */
    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {


        WindowManager.LayoutParams params = mContext.getWindow().getAttributes();
        params.alpha = 0.5f;
        mContext.getWindow().setAttributes(params);
        super.showAsDropDown(anchor, adjustFontSize(mContext), yoff);

    }

    /**
     * Row one, two and three send 1, 2 and 3; the listener is invoked directly, so setListener
     * must have supplied one before any tap.
     */
    @Override    
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.commend_right_popup_one:
                mlistener.StringChange(1);
                break;
            case R.id.commend_right_popup_two:
                mlistener.StringChange(2);
                break;
            case R.id.commend_right_popup_three:
                mlistener.StringChange(3);
                break;
        }
    }


    public interface OnStringChangeListener {
        void StringChange(int option);
    }

    /**
     * Widths up to 320 pixels give -10, widths from 321 to 540 give -20, and wider screens give
     * -40. For example, 360 gives -20, 600 gives -40 and 240 gives -10.
     */
    public static int adjustFontSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int screenWidth = metrics.widthPixels;

        if (screenWidth > 240 && screenWidth > 320) {
            if (screenWidth <= 480)

                return -20;
            else if (screenWidth <= 540)

                return -20;
            else if (screenWidth <= 800) {
                return -40;
            } else
                return -40;
        } else {
            return -10;
        }
    }
}
