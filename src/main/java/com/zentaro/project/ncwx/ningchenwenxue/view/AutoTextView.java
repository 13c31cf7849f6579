/*
 * A TextSwitcher that shows one scrolling line of text using two single-line TextViews it creates
 * itself. Four slide-and-fade animations are built once in the constructor. next() or previous()
 * installs the up or down pair, and the following setText then plays that pair. Subclasses change
 * only the text style, through styleText, which is called for each child view.
 */
package com.zentaro.project.ncwx.ningchenwenxue.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

/**
 * 首页单行滚动消息：先调 next()/previous() 装上上滑/下滑动画，再 setText 就会滚动切换。
 */
public class AutoTextView extends TextSwitcher implements ViewSwitcher.ViewFactory {

    /**
     * Length of each animation in milliseconds.
     */
    private static final long ANIM_DURATION = 500;

    private final Animation mInUp;
    private final Animation mOutUp;
    private final Animation mInDown;
    private final Animation mOutDown;

    public AutoTextView(Context context) {
        this(context, null);
    }

    public AutoTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // setFactory calls makeView right away for both children, so a subclass's styleText runs
        // before that subclass's constructor body and must not read its own fields.
        setFactory(this);
        // The Y values are fractions of the view's own height: the up pair enters from one height
        // below and leaves to one height above, and the down pair mirrors this.
        mInUp = createAnim(1f, 0f, true);
        mOutUp = createAnim(0f, -1f, false);
        mInDown = createAnim(-1f, 0f, true);
        mOutDown = createAnim(0f, 1f, false);
    }

    /** 纵向平移（按自身高度的比例）加淡入/淡出 */
    private Animation createAnim(float fromY, float toY, boolean in) {
        // Passing true makes the translation and the fade share one interpolator.
        AnimationSet set = new AnimationSet(true);
        set.addAnimation(new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY));
        set.addAnimation(in ? new AlphaAnimation(0f, 1f) : new AlphaAnimation(1f, 0f));
        set.setDuration(ANIM_DURATION);
        return set;
    }

    /** 下一条：从下往上滚 */
    public void next() {
        // Identity checks skip reinstalling a pair that is already set, so calling next()
        // repeatedly changes nothing.
        if (getInAnimation() != mInUp) {
            setInAnimation(mInUp);
        }
        if (getOutAnimation() != mOutUp) {
            setOutAnimation(mOutUp);
        }
    }

    /** 上一条：从上往下滚 */
    public void previous() {
        if (getInAnimation() != mInDown) {
            setInAnimation(mInDown);
        }
        if (getOutAnimation() != mOutDown) {
            setOutAnimation(mOutDown);
        }
    }

    @Override
    public View makeView() {
        TextView textView = new TextView(getContext());
        textView.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        // The child fills the switcher, so the vertical centering works against the switcher's
        // full height.
        textView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        styleText(textView);
        return textView;
    }

    /** 文字样式，AutoTextView2/3/4 各自改写 */
    protected void styleText(TextView textView) {
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setTextColor(Color.WHITE);
    }
}
