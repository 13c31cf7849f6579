package com.zentaro.project.ncwx.ningchenwenxue.view.noscrollview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 分类页用的不滚动 GridView，同 NoScrollGridView。
 */
public class NoScrollGridView_fenlei extends NoScrollGridView {

    public NoScrollGridView_fenlei(Context context) {
        super(context);
    }

    public NoScrollGridView_fenlei(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoScrollGridView_fenlei(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
