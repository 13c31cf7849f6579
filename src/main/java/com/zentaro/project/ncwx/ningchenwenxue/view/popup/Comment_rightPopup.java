/*
 * Shows a two-row popup sized to its content and passes option 1 or 2 to a registered listener
 * when a row is tapped. The constructor inflates the layout and configures a focusable transparent
 * window; initView finds both rows and setListener attaches this class to them. This class
 * overrides no show method, so it does not dim the activity when shown, while dismiss still writes
 * alpha 1 to the host activity's window. Row taps do not close the popup.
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
 * 评论右侧弹窗（两个选项）
 */

public class Comment_rightPopup extends PopupWindow implements View.OnClickListener {
    private Activity mContext;
    private OnStringChangeListener mlistener;
    private LinearLayout textOne, textTwo;


    /**
     * initView must precede the no-argument setListener, since that method calls into both rows it
     * finds.
     */
    @SuppressLint("InflateParams")
    public Comment_rightPopup(Activity context) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(context.LAYOUT_INFLATER_SERVICE);
        View interalView = inflater.inflate(R.layout.comment_right_popup, null);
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
    }

    private void initView(View interalView) {
        textOne = (LinearLayout) interalView.findViewById(R.id.book_comment_right_popup_one);
        textTwo = (LinearLayout) interalView.findViewById(R.id.book_comment_right_popup_two);
    }

    public void setListener(OnStringChangeListener listener) {
        mlistener = listener;
    }

    /**
     * Sets the activity window alpha to 1 whatever its current value, so closing this popup also
     * clears a dim applied by other code on the same window.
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
     * Row one sends 1 and row two sends 2; mlistener is used without a null check, so it has to be
     * registered first.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.book_comment_right_popup_one:
                mlistener.StringChange(1);
                break;

            case R.id.book_comment_right_popup_two:
                mlistener.StringChange(2);
                break;
        }
    }


    public interface OnStringChangeListener {
        void StringChange(int option);
    }

    /**
     * Any width above 480 pixels enters the first branch: 500 gives 12, while 800 and 1080 both
     * give 14. A width of 400 takes the else branch and gets 10.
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
