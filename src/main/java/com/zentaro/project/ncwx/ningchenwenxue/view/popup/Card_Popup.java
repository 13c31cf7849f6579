/*
 * Shows a full-screen transparent popup built from the author card layout over an activity. While
 * it is shown, the activity's window is dimmed to half alpha, and dismiss restores full alpha. The
 * constructor inflates the layout, sizes and configures the window, then runs the view and
 * listener setup hooks. onClick routes taps by view id: two ids only close the popup, one starts a
 * camera capture and one opens the gallery through the image helper. Each tap ends in dismiss, so
 * the dim is cleared whichever option was chosen.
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

import com.zentaro.project.ncwx.ningchenwenxue.R;
import com.zentaro.project.ncwx.ningchenwenxue.utils.ImageChooseUtils;

/**
 * 作者合成卡弹窗
 */

public class Card_Popup extends PopupWindow implements View.OnClickListener {
    /**
     * Held statically, so every instance of this popup shares one helper object.
     */
    private static ImageChooseUtils mImageChooseUtils = new ImageChooseUtils();
    private static final int PHOTO_REQUEST_CAMERA = 1; // 从相机中取
    private static final int PHOTO_REQUEST_GALLERY = 2; // 从相册中获取
    private static final int PHOTO_REQUEST_CUT = 3; // 裁剪结果
    private static final String PHOTO_FILE_NAME = "temp_photo.jpg";
    private Activity mContext;
    private OnStringChangeListener mlistener;


    /**
     * Being focusable and outside-touchable lets a tap outside the content or the Back key close
     * the window, which goes through the overridden dismiss and so also restores the activity's
     * alpha.
     */
    @SuppressLint("InflateParams")
    public Card_Popup(Activity context) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View interalView = inflater.inflate(R.layout.activity_author__synthesis_card, null);
        mContext = context;

        setContentView(interalView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        setFocusable(true);
        this.setTouchable(true);
        this.setOutsideTouchable(true);

        // 实例化一个透明的ColorDrawable
        ColorDrawable dw = new ColorDrawable(0);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        initView(interalView);
        setListener();

    }

    private void setListener() {

    }

    private void initView(View interalView) {

    }

    public void setListener(OnStringChangeListener listener) {
        mlistener = listener;
    }

    @Override
    public void dismiss() {
        // Reads the host activity's window attributes, sets alpha back to 1 and writes them back;
        // the setAttributes call is what makes the window apply the changed value.
        WindowManager.LayoutParams params = mContext.getWindow()
                .getAttributes();
        params.alpha = 1f;
        mContext.getWindow().setAttributes(params);
        super.dismiss();
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // Dims the activity behind the popup by setting its window alpha to 0.5 before showing;
        // dismiss is the only place in this class that sets it back to 1.
        WindowManager.LayoutParams params = mContext.getWindow()
                .getAttributes();
        params.alpha = 0.5f;
        mContext.getWindow().setAttributes(params);
        super.showAtLocation(parent, gravity, x, y);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.set_Tx_one:
                dismiss();
                break;
            // Both the camera and gallery cases hand the host activity to the helper first and
            // dismiss afterwards, so the activity is undimmed after either choice.
            case R.id.set_Tx_two://调用相机

                mImageChooseUtils.doTakePhoto(mContext);
                dismiss();
                break;
            case R.id.set_Tx_three://调用相册

                ImageChooseUtils.doGalleryPhoto(mContext);
                dismiss();
                break;
            case R.id.set_Tx_four:
                dismiss();
                break;
        }

    }


    public interface OnStringChangeListener {
        void StringChange(int position, int i, int id);
    }

    /**
     * Picks a size from the screen width in pixels; together, the three tests on the first branch
     * only require a width above 480. For example, 720 passes, is not at most 540 but is at most
     * 800, so 14 is returned; 540 gets 12, and 480 falls to the else branch and gets 10.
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
