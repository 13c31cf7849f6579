/*
 * Forwards the vertical scroll offset and touch start and end to one OnScrollListener. The touch
 * callbacks fire in dispatchTouchEvent, before the ScrollView or its children handle the event, so
 * they arrive even when a child consumes the touch.
 */
package com.zentaro.project.ncwx.ningchenwenxue.view.scroll;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * 可以监听滚动距离和按下/抬起的 ScrollView，用于标题栏随滚动渐变。
 */
public class MyScrollView extends ScrollView {

    private OnScrollListener onScrollListener;

    public MyScrollView(Context context) {
        super(context);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Runs after every scroll change, including flings and programmatic scrollTo, but only the
        // vertical offset is passed on.
        if (onScrollListener != null) {
            onScrollListener.onScrollchanged(t);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (onScrollListener != null) {
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    onScrollListener.onTouchDown();
                    break;
                case MotionEvent.ACTION_UP:
                // CANCEL also counts as lifting the finger, so a gesture taken over by a parent
                // still ends with onTouchUp.
                case MotionEvent.ACTION_CANCEL:
                    onScrollListener.onTouchUp();
                    break;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    public interface OnScrollListener {
        /** t 为当前纵向滚动距离 */
        void onScrollchanged(int t);

        void onTouchUp();

        void onTouchDown();
    }
}
