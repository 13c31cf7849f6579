/*
 * An ImageView that clips its normal drawing to a circle centered in the view, with a radius of
 * half the smaller side; for example, a 200×100 view shows a 100 px wide circle in its middle. The
 * path object is reused on every draw.
 */
package com.zentaro.project.ncwx.ningchenwenxue.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 圆形头像：把图片裁成内切圆显示。
 */
public class My_CirImg extends ImageView {

    private final Path mClipPath = new Path();

    public My_CirImg(Context context) {
        super(context);
    }

    public My_CirImg(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        mClipPath.reset();
        mClipPath.addCircle(getWidth() / 2f, getHeight() / 2f, radius, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(mClipPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
