package com.zentaro.project.ncwx.ningchenwenxue.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

/**
 * 挖矿规则对话框. The caller supplies the content view; showDialog places the window in the
 * middle of the screen (offset by x, y), 90% of the screen wide, and shows it.
 */
public class WaKuangRuleDialog extends Dialog {

    /** true when shown automatically on entering the page, false when opened from the rule link. */
    private final boolean flog;

    public WaKuangRuleDialog(Context context, int themeResId, boolean flog) {
        super(context, themeResId);
        this.flog = flog;
    }

    public void showDialog(int x, int y) {
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.CENTER;
            lp.x = x;
            lp.y = y;
            lp.width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.9f);
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
        show();
    }
}
