package com.zentaro.project.ncwx.ningchenwenxue.view.edittext;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 编辑页（封面）里显示图片的 ImageView。
 */
public class DataImageView extends ImageView {

    public DataImageView(Context context) {
        super(context);
    }

    public DataImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
