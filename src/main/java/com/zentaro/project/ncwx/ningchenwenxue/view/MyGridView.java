/*
 * Adds nothing to NoScrollGridView; the three constructors only forward to it, so it behaves and
 * is used in XML exactly as its parent.
 */
package com.zentaro.project.ncwx.ningchenwenxue.view;

import android.content.Context;
import android.util.AttributeSet;

import com.zentaro.project.ncwx.ningchenwenxue.view.noscrollview.NoScrollGridView;

/**
 * 挖矿页用的不滚动 GridView，同 NoScrollGridView。
 */
public class MyGridView extends NoScrollGridView {

    public MyGridView(Context context) {
        super(context);
    }

    public MyGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
