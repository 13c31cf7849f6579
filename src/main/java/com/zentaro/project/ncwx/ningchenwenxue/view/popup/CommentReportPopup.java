/*
 * Offers six report rows in a full-width popup that uses the popupAnimation style for its
 * transitions, dims the activity to half alpha while shown and restores it when closed. The
 * constructor keeps the host activity and its int argument, inflates the report layout and
 * configures the window. initView then finds the six text rows before setListener registers this
 * class for their clicks. Rows one to five pass option numbers 1 to 5 to the listener and then
 * dismiss; row six only dismisses.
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
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zentaro.project.ncwx.ningchenwenxue.R;
import com.zentaro.project.ncwx.ningchenwenxue.net.RequestManager;

import java.util.Map;

/**
 * 举报弹框
 */

public class CommentReportPopup extends PopupWindow implements View.OnClickListener, RequestManager.RequestListener {
    private Activity mContext;
    private TextView textOne, textTwo, textThree, textFour, textFive, textSix;
    /**
     * Called without a null check from onClick for rows one to five, so it must be set through
     * setListener before those rows are tapped.
     */
    private OnStringChangeListener mlistener;
    private int type;

    /**
     * Focusable plus outside-touchable lets taps outside the content and the Back key close the
     * popup through the overridden dismiss, so the activity alpha is restored on that path too.
     */
    @SuppressLint("InflateParams")
    public CommentReportPopup(Activity context, int i) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View interalView = inflater.inflate(R.layout.comment_report_layout, null);
        mContext = context;
        type = i;
        setContentView(interalView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        // 实例化一个透明的ColorDrawable
        ColorDrawable dw = new ColorDrawable(0);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        this.setAnimationStyle(R.style.popupAnimation);
        initView(interalView);
        setListener();
    }

    /**
     * Dereferences all six rows, so it relies on initView having run first, as the constructor
     * arranges.
     */
    private void setListener() {
        textOne.setOnClickListener(this);
        textTwo.setOnClickListener(this);
        textThree.setOnClickListener(this);
        textFour.setOnClickListener(this);
        textFive.setOnClickListener(this);
        textSix.setOnClickListener(this);
    }

    private void initView(View interalView) {
        textOne = (TextView) interalView.findViewById(R.id.comment_report_one);
        textTwo = (TextView) interalView.findViewById(R.id.comment_report_two);
        textThree = (TextView) interalView.findViewById(R.id.comment_report_three);
        textFour = (TextView) interalView.findViewById(R.id.comment_report_four);
        textFive = (TextView) interalView.findViewById(R.id.comment_report_five);
        textSix = (TextView) interalView.findViewById(R.id.comment_report_six);
    }

    @Override
    public void onRequest() {

    }

    @Override
    public void onSuccess(String response, Map<String, String> headers, String url, int actionId) {

    }

    @Override
    public void onFailure(String errorMsg, String url, int actionId) {

    }

    public void setListener(OnStringChangeListener listener) {
        mlistener = listener;
    }

    /**
     * Resets the host window's alpha to 1 and writes the attributes back before the popup window
     * itself is removed.
     */
    @Override
    public void dismiss() {
        WindowManager.LayoutParams params = mContext.getWindow()
                .getAttributes();
        params.alpha = 1f;
        mContext.getWindow().setAttributes(params);
        super.dismiss();
    }

    /**
     * Lowers the activity window to half alpha before showing, so the page behind the report
     * choices appears dimmed until dismiss runs.
     */
    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        WindowManager.LayoutParams params = mContext.getWindow()
                .getAttributes();
        params.alpha = 0.5f;
        mContext.getWindow().setAttributes(params);
        super.showAtLocation(parent, gravity, x, y);
    }

    @Override
    public void onClick(View v) {
        // The listener is notified before dismiss, so it runs while the popup is still showing;
        // tapping the fourth row sends 4 and then closes. Row six closes without sending anything.
        switch (v.getId()) {
            case R.id.comment_report_one:
                mlistener.StringChange(1);
                dismiss();
                break;
            case R.id.comment_report_two:
                mlistener.StringChange(2);
                dismiss();
                break;
            case R.id.comment_report_three:
                mlistener.StringChange(3);
                dismiss();
                break;
            case R.id.comment_report_four:
                mlistener.StringChange(4);
                dismiss();
                break;
            case R.id.comment_report_five:
                mlistener.StringChange(5);
                dismiss();
                break;
            case R.id.comment_report_six:
                dismiss();
                break;
        }

    }


    public interface OnStringChangeListener {
        void StringChange(int option);
    }

    /**
     * Only widths above 480 reach the inner tests: up to 540 gives 12 and anything wider gives 14,
     * while 480 or narrower gives 10. A 720-pixel screen therefore gets 14.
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
