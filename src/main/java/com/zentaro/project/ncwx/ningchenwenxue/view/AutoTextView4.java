/*
 * Same scrolling line as AutoTextView, but with 12sp text in its own colour; styleText is called
 * from the parent constructor, so it must not rely on fields of this class.
 */
package com.zentaro.project.ncwx.ningchenwenxue.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * 首页第 4 条滚动消息，同 AutoTextView，只是文字样式不同。
 */
public class AutoTextView4 extends AutoTextView {

    public AutoTextView4(Context context) {
        super(context);
    }

    public AutoTextView4(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void styleText(TextView textView) {
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        textView.setTextColor(Color.parseColor("#999999"));
    }
}
