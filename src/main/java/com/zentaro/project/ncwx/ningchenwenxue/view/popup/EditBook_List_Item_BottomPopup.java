/*
 * Bottom popup offering five options for a book list item. The constructor inflates the layout,
 * configures the window, finds the five option views and routes their clicks to onClick. onClick
 * turns the first four options into the codes 0 to 3 and passes them to the callback registered
 * through setListener(OnStringChangeListener); the fifth option only closes the popup. While
 * shown, the popup dims the host activity's window to alpha 0.5, and dismiss restores it to 1.0,
 * so the activity passed in is kept for the popup's whole life.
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

public class EditBook_List_Item_BottomPopup extends PopupWindow implements View.OnClickListener {
    private TextView textOne, textTwo, textThree, textFour, textFive;

    /**
     * Host activity whose window attributes are changed to dim and undim the screen behind the
     * popup.
     */
    private Activity mContext;


    @SuppressLint("InflateParams")
    public EditBook_List_Item_BottomPopup(Activity context) {
        // 引入窗口配置文件
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent, so the root's layout params are not applied; the width and
        // height set below decide the window size.
        View interalView = inflater.inflate(R.layout.edit_book_list_item_bottom_popup, null);
        mContext = context;

        // 设置弹出窗体的布局界面
        setContentView(interalView);
        // 设置弹出窗体的宽高
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Full screen width and only as tall as the content, giving a bottom-sheet shape.
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可获得焦点
        setFocusable(true);

        // 设置可触摸弹出框
        setTouchable(true);
        // Together with focusable, lets touches outside the popup reach it so it can close.
        setOutsideTouchable(true);
        // Colour 0 is fully transparent, so only the inflated layout is visible.
        ColorDrawable dw = new ColorDrawable(0);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);

        // 设置弹出窗体显示时的动画
        this.setAnimationStyle(R.style.popupAnimation);
        // 获取控件
        initView(interalView);
        // Must run after initView, because it attaches listeners to the views that initView looks
        // up.
        setListener();
    }

    private void setListener() {
        textOne.setOnClickListener(this);
        textTwo.setOnClickListener(this);
        textThree.setOnClickListener(this);
        textFour.setOnClickListener(this);
        textFive.setOnClickListener(this);
    }

    /**
     * Each lookup assumes the layout contains that id; a missing id leaves the field null, and
     * setListener would then fail on it.
     */
    private void initView(View interalView) {
        textOne = (TextView) interalView.findViewById(R.id.edit_book_list_item_bottom_popup_one);
        textTwo = (TextView) interalView.findViewById(R.id.edit_book_list_item_bottom_popup_two);
        textThree = (TextView) interalView.findViewById(R.id.edit_book_list_item_bottom_popup_three);
        textFour = (TextView) interalView.findViewById(R.id.edit_book_list_item_bottom_popup_four);
        textFive = (TextView) interalView.findViewById(R.id.edit_book_list_item_bottom_popup_five);

    }

    /**
     * 选项点击的回调接口
     */
    public interface OnStringChangeListener {
        void StringChange(int type);
    }

    /**
     * Set by the caller; onClick reads it for options one to four, so it has to be set before
     * those options can be clicked.
     */
    private OnStringChangeListener mlistener;

    public void setListener(OnStringChangeListener listener) {
        mlistener = listener;
    }

    @Override
    public void dismiss() {
        // Brings the activity window back to full opacity before the popup closes, undoing the 0.5
        // set by the show methods.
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
        // The caller's xoff is ignored and replaced by the width-based offset, while yoff is
        // passed through; on a 720 px wide screen the popup is shifted 14 px to the right.
        super.showAsDropDown(anchor, adjustFontSize(mContext), yoff);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        WindowManager.LayoutParams params = mContext.getWindow().getAttributes();
        params.alpha = 0.5f;
        mContext.getWindow().setAttributes(params);
        super.showAtLocation(parent, gravity, x, y);
    }

    @Override
    public void showAsDropDown(View anchor) {
        WindowManager.LayoutParams params = mContext.getWindow().getAttributes();
        params.alpha = 0.5f;
        mContext.getWindow().setAttributes(params);
        super.showAsDropDown(anchor);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The first option reports 0 and leaves the popup open; options two to four report 1
            // to 3 and then close it.
            case R.id.edit_book_list_item_bottom_popup_one:
                mlistener.StringChange(0);
                break;
            case R.id.edit_book_list_item_bottom_popup_two:
                mlistener.StringChange(1);
                dismiss();
                break;
            case R.id.edit_book_list_item_bottom_popup_three:
                mlistener.StringChange(2);
                dismiss();
                break;
            case R.id.edit_book_list_item_bottom_popup_four:
                mlistener.StringChange(3);
                dismiss();
                break;
            // Closes without calling the listener.
            case R.id.edit_book_list_item_bottom_popup_five:
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * 根据屏幕宽度返回下拉显示时的水平偏移量(px)
     */
    public static int adjustFontSize(Context context) {
        // Thresholds are checked from smallest up, so the first bound at or above the width wins:
        // widths up to 480 px give 10, up to 540 px give 12, and anything wider gives 14. For
        // example, 1080 px returns 14 and 500 px returns 12.
        DisplayMetrics localDisplayMetrics = context.getResources()
                .getDisplayMetrics();
        int screenWidth = localDisplayMetrics.widthPixels;
        if (screenWidth <= 240) {// 像素少
            return 10;
        } else if (screenWidth <= 320) {
            return 10;
        } else if (screenWidth <= 480) {
            return 10;
        } else if (screenWidth <= 540) {
            return 12;
        } else if (screenWidth <= 800) {
            return 14;
        } else {// width>800
            return 14;
        }
    }
}
