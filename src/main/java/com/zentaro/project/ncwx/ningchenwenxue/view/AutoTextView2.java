/*
 * Same scrolling line as AutoTextView, but with 13sp text in its own colour; styleText is called
 * from the parent constructor, so it must not rely on fields of this class.
 */
package com.zentaro.project.ncwx.ningchenwenxue.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * 首页第 2 条滚动消息，同 AutoTextView，只是文字样式不同。
 */
public class AutoTextView2 extends AutoTextView {

    public AutoTextView2(Context context) {
        super(context);
    }

    public AutoTextView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void styleText(TextView textView) {
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        textView.setTextColor(Color.parseColor("#666666"));
    }
}
