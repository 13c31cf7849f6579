/*
 * Shows a feedback message in a custom layout near the top of the screen. The object is itself a
 * Toast but hands everything to an inner Toast that holds the inflated view, so both show and
 * setText display that inner one.
 */
package com.zentaro.project.ncwx.ningchenwenxue.view;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.zentaro.project.ncwx.ningchenwenxue.R;

/**
 * ClassName: Comment_Toast
 * Description: 评论反馈框
 */
public class Comment_Toast extends Toast {
    Context context;
    Toast toast;

    TextView comment_toast_text;

    public Comment_Toast(Context context) {
        super(context);
        this.context = context;

        toast = new Toast(context);
        // The top offset is 200 scaled by density, so formatDipToPx needs this context to be an
        // Activity.
        toast.setGravity(Gravity.TOP, 0, formatDipToPx(context, 200));
        toast.setDuration(Toast.LENGTH_LONG);

        View view = LayoutInflater.from(context).inflate(R.layout.comment_toast_layout,null);
        comment_toast_text = (TextView) view.findViewById(R.id.comment_toast_text);

        toast.setView(view);
    }

    @Override
    public void show() {
        toast.show();
    }

    public void setText(String text){
        comment_toast_text.setText(text);
        // Setting the text also shows the toast, so callers need no separate show call.
        toast.show();
    }

    /**
     * Multiplies by display density and rounds up, e.g. 200 at density 1.5 gives 300. Any context
     * that is not an Activity makes the cast throw ClassCastException.
     */
    public static int formatDipToPx(Context context, int pxValue) {
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        return (int) Math.ceil(pxValue * dm.density);
    }
}
