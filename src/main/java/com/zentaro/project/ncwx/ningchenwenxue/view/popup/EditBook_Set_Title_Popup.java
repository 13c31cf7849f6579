/*
 * Bottom popup for choosing an image. The constructor builds a full-width window from the layout,
 * finds two row views and one text view, and routes their clicks to onClick. The first row starts
 * a camera capture and the second a gallery pick, both through ImageChooseUtils with the host
 * activity, and the popup closes after either; the third item just closes it. showAtLocation dims
 * the activity window to alpha 0.5, and dismiss restores it to 1.0.
 */
package com.zentaro.project.ncwx.ningchenwenxue.view.popup;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zentaro.project.ncwx.ningchenwenxue.R;
import com.zentaro.project.ncwx.ningchenwenxue.utils.ImageChooseUtils;

public class EditBook_Set_Title_Popup extends PopupWindow implements View.OnClickListener {
    private RelativeLayout edit_book_set_Title_one, edit_book_set_Title_two;
    private TextView edit_book_set_Title_three;

    private Activity mContext;
    /**
     * Static, so one instance is shared by every popup of this class; it handles the camera
     * capture, while the gallery pick goes through a static method.
     */
    private static ImageChooseUtils mImageChooseUtils = new ImageChooseUtils();

    @SuppressLint("InflateParams")
    public EditBook_Set_Title_Popup(Activity context) {
        // 引入窗口配置文件
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent; the width and height set below size the window.
        View interalView = inflater.inflate(R.layout.edit_book_set_tx_layout, null);
        mContext = context;

        // 设置弹出窗体的布局界面
        setContentView(interalView);
        // 设置弹出窗体的宽高
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可获得焦点
        setFocusable(true);

        // 设置可触摸弹出框
        setTouchable(true);
        setOutsideTouchable(true);
        // Transparent background (colour 0), leaving only the layout's own drawing visible.
        ColorDrawable dw = new ColorDrawable(0);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);

        // 设置弹出窗体显示时的动画
        this.setAnimationStyle(R.style.popupAnimation);
        // 获取控件
        initView(interalView);
        // Runs after initView because it needs the three views that initView assigns.
        setListener();
    }

    private void setListener() {
        edit_book_set_Title_one.setOnClickListener(this);
        edit_book_set_Title_two.setOnClickListener(this);
        edit_book_set_Title_three.setOnClickListener(this);
    }

    private void initView(View interalView) {
        // Two entries are RelativeLayout rows and the third is a TextView; the casts must match
        // the view types in the layout, or a ClassCastException is thrown.
        edit_book_set_Title_one = (RelativeLayout) interalView.findViewById(R.id.edit_book_set_Title_one);
        edit_book_set_Title_two = (RelativeLayout) interalView.findViewById(R.id.edit_book_set_Title_two);
        edit_book_set_Title_three = (TextView) interalView.findViewById(R.id.edit_book_set_Title_three);

    }

    /**
     * 选项点击的回调接口
     */
    public interface OnStringChangeListener {
        void StringChange(int i, int j, int k);
    }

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


    /**
     * The only show method overridden here, so only this path dims the activity window.
     */
    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        WindowManager.LayoutParams params = mContext.getWindow().getAttributes();
        params.alpha = 0.5f;
        mContext.getWindow().setAttributes(params);
        super.showAtLocation(parent, gravity, x, y);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Starts the capture with the host activity and then closes the popup; the choice is
            // not reported through mlistener.
            case R.id.edit_book_set_Title_one:
                mImageChooseUtils.doTakePhoto(mContext);
                dismiss();
                break;
            case R.id.edit_book_set_Title_two:
                ImageChooseUtils.doGalleryPhoto(mContext);
                dismiss();
                break;
            case R.id.edit_book_set_Title_three:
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
        // Picks an offset from the screen width in px: widths up to 480 give 10, up to 540 give
        // 12, and wider give 14. A 600 px screen returns 14.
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

    /**
     * True only when the external storage state string equals MEDIA_MOUNTED; any other state,
     * including a read-only mount, gives false.
     */
    private boolean hasSdcard() {
        String state = Environment.getExternalStorageState();
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            return true;
        } else {
            return false;
        }
    }
}
