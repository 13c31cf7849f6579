/*
 * Static helpers that build and show UI pieces, with no state kept between calls. The toasts use
 * the application context from AppContext, so they need no Activity reference. showProgressDialog
 * builds its loading panel entirely in code and returns the dialog without showing it. Each popup
 * method constructs its popup, attaches the caller's listener, and shows the popup pinned to the
 * bottom center of the window that holds parent.
 */
package com.zentaro.project.ncwx.ningchenwenxue.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.zentaro.project.ncwx.ningchenwenxue.app.AppContext;
import com.zentaro.project.ncwx.ningchenwenxue.view.popup.CommentReportPopup;
import com.zentaro.project.ncwx.ningchenwenxue.view.popup.Mall_ConfirmPaymentPopup;
import com.zentaro.project.ncwx.ningchenwenxue.view.popup.Mall_OrderDetailPopup;
import com.zentaro.project.ncwx.ningchenwenxue.view.popup.Mall_ProvincialUrbanAreaPopup;
import com.zentaro.project.ncwx.ningchenwenxue.view.popup.TimeSelectPopup;

/**
 * View helpers: toasts (application context), the loading dialog, the soft keyboard, and the
 * bottom popups.
 */
public class ViewUtils {

    /**
     * msg is shown as given; the toast lives on the application context, not on any Activity.
     */
    public static void showShortToast(String msg) {
        Toast.makeText(AppContext.getInstance().getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * resId must be a string resource id, which Toast resolves itself.
     */
    public static void showShortToast(int resId) {
        Toast.makeText(AppContext.getInstance().getContext(), resId, Toast.LENGTH_SHORT).show();
    }

    /**
     * 加载对话框: a spinner, with msg under it when msg is not empty. It is returned unshown.
     *
     * @param isCancel      back key and outside touch close it
     * @param isTransparent the screen behind is not dimmed
     */
    public static Dialog showProgressDialog(Context context, boolean isCancel, boolean isTransparent, String msg) {
        Dialog dialog = new Dialog(context);
        // Window features must be requested before setContentView, which is why this comes first.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Sizes are written in dp and converted to px; for example, at density 2.0 the 16 dp
        // padding becomes 32 px and the 96 dp minimum width becomes 192 px.
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (16 * density);
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setGravity(Gravity.CENTER);
        panel.setPadding(pad, pad, pad, pad);
        panel.setMinimumWidth((int) (96 * density));
        GradientDrawable bg = new GradientDrawable();
        // ARGB colour with partial alpha, so the rounded panel is semi-transparent.
        bg.setColor(0xCC333333);
        bg.setCornerRadius(8 * density);
        panel.setBackground(bg);

        ProgressBar progressBar = new ProgressBar(context);
        panel.addView(progressBar, new LinearLayout.LayoutParams((int) (40 * density), (int) (40 * density)));

        // Null and "" both skip the text view and its top margin, but a message of only whitespace
        // still gets one.
        if (!TextUtils.isEmpty(msg)) {
            TextView text = new TextView(context);
            text.setText(msg);
            text.setTextColor(Color.WHITE);
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            text.setGravity(Gravity.CENTER);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            lp.topMargin = (int) (8 * density);
            panel.addView(text, lp);
        }

        dialog.setContentView(panel);
        dialog.setCancelable(isCancel);
        dialog.setCanceledOnTouchOutside(isCancel);
        Window window = dialog.getWindow();
        if (window != null) {
            // The default window background is replaced by a transparent one, so only the rounded
            // panel is visible.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            if (isTransparent) {
                // Clearing FLAG_DIM_BEHIND removes the darkening that a dialog window normally
                // puts over the screen behind it.
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
        }
        // The caller must call show(), and later dismiss(), on the returned dialog.
        return dialog;
    }

    /**
     * Focuses the edit text and opens the soft keyboard for it.
     */
    public static void showSoftInputFromWindow(Activity activity, EditText editText) {
        // requestFocus has no effect on a view that cannot take focus, so both focusable flags are
        // set before it.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        // This changes the soft-input mode of the whole activity window, not just of this field,
        // and the change stays after this call.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * 举报弹窗
     */
    public static void showReportCommentPopupWindow(Activity activity, View parent, int type,
                                                    CommentReportPopup.OnStringChangeListener listener) {
        // type is passed unchanged to CommentReportPopup.
        CommentReportPopup popup = new CommentReportPopup(activity, type);
        popup.setListener(listener);
        // parent only identifies the window; Gravity.BOTTOM | CENTER_HORIZONTAL with zero offsets
        // places the popup at the bottom center of that window.
        popup.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * 定时发布的时间选择弹窗
     */
    public static void showWheelTimePopupWindow(Activity activity, View parent,
                                                TimeSelectPopup.OnTimeChangeListener listener) {
        TimeSelectPopup popup = new TimeSelectPopup(activity);
        popup.setOnTimeChangeListener(listener);
        popup.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * 商城下单弹窗
     */
    public static void showMallOrderNumberPopupWindow(Activity activity, View parent, int type, String payType,
                                                      double price, String productImg,
                                                      Mall_OrderDetailPopup.OnStringChangeListener listener) {
        // All order values go to the popup constructor unchanged; here price is a double, while
        // the payment popup below takes its amounts as strings.
        Mall_OrderDetailPopup popup = new Mall_OrderDetailPopup(activity, type, payType, price, productImg);
        popup.setListener(listener);
        popup.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * 商城确认支付弹窗
     */
    public static void showMallConfirmPaymentPopupWindow(Activity activity, View parent, String money, String payMoney,
                                                         String orderNumber,
                                                         Mall_ConfirmPaymentPopup.OnStringChangeListener listener) {
        Mall_ConfirmPaymentPopup popup = new Mall_ConfirmPaymentPopup(activity, money, payMoney, orderNumber);
        popup.setListener(listener);
        popup.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * 省市区选择弹窗
     */
    public static void shouMallProvincialUrbanAreaPopupWindow(Activity activity, View parent,
                                                              Mall_ProvincialUrbanAreaPopup.OnaddressChangeListener listener) {
        Mall_ProvincialUrbanAreaPopup popup = new Mall_ProvincialUrbanAreaPopup(activity);
        popup.setListener(listener);
        // The method name is spelled "shou" and callers must use it as it stands.
        popup.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }
}
