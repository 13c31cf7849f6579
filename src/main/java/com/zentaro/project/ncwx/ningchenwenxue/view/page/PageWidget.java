/*
 * Shows one of two page bitmaps and slides between them as the user drags or taps. onTouchEvent
 * turns a drag past the touch slop, or a tap on the left or right side, into a direction through
 * startTurn, which asks the TouchListener whether that page exists. mOffset follows the finger,
 * and onDraw places both bitmaps from it. On release, startAnimation moves mOffset to ±mWidth, or
 * back to 0 when the turn is cancelled, and finishTurn resets the state. A new touch or a size
 * change first calls abortAnimation, so a running turn completes before its state is reused.
 */
package com.zentaro.project.ncwx.ningchenwenxue.view.page;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * 阅读器的翻页控件。PageFactory 把页面画进 curPage / nextPage 两张位图，这里负责显示和翻页动画。
 * 翻页效果只有一种：平移（slide，setPageMode(4) 即是它）——旧页被推出屏幕，新页从另一侧跟着滑入。
 * 翻页时 curPage 是旧页、nextPage 是新页，动画结束（未取消）时两张位图互换。
 */
public class PageWidget extends View {

    /** 平移翻页，Book_ReadActivity 传入的 4 */
    public static final int PAGE_MODE_SLIDE = 4;

    /**
     * Direction of the turn in progress. NONE makes onDraw show only the current page, and it
     * makes later move events leave mOffset alone.
     */
    private static final int DIRECTION_NONE = 0;
    private static final int DIRECTION_PRE = 1;
    private static final int DIRECTION_NEXT = 2;

    private int mPageMode = PAGE_MODE_SLIDE;
    private int mWidth;
    private int mHeight;
    private Bitmap mCurPageBitmap;
    private Bitmap mNextPageBitmap;
    private int mBgColor = Color.rgb(0xF5, 0xEF, 0xDC);
    private TouchListener mTouchListener;

    /**
     * A move counts as a drag only past this many pixels on either axis; below it, ACTION_UP is
     * handled as a tap.
     */
    private final int mTouchSlop;
    /**
     * downX/downY hold where the finger went down and lastX holds the previous move's x; the
     * change from lastX tells whether the drag has reversed.
     */
    private int downX, downY, lastX;
    private boolean isMove;
    private boolean isCancel;
    private int mDirection = DIRECTION_NONE;
    /** 当前平移量：向后翻为 -width..0，向前翻为 0..width */
    private float mOffset;
    /**
     * True from startAnimation until finishTurn. finishTurn returns at once when it is false, so a
     * second call cannot swap the bitmaps twice.
     */
    private boolean isRunning;
    /** 正在播放的动画是不是取消翻页（滑回原位，不交换位图） */
    private boolean mAnimCancel;
    private ValueAnimator mAnimator;

    public PageWidget(Context context) {
        this(context, null);
    }

    public PageWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PageWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // 布局之前宽高还是 0，先按屏幕尺寸建位图，onSizeChanged 时再按实际大小重建
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        createBitmaps(dm.widthPixels, dm.heightPixels);
    }

    private void createBitmaps(int w, int h) {
        // Bitmap.createBitmap rejects a zero width or height, so each side is kept at 1 or more.
        mWidth = Math.max(w, 1);
        mHeight = Math.max(h, 1);
        mCurPageBitmap = Bitmap.createBitmap(mWidth, mHeight, Bitmap.Config.ARGB_8888);
        mNextPageBitmap = Bitmap.createBitmap(mWidth, mHeight, Bitmap.Config.ARGB_8888);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Zero sizes and unchanged sizes are skipped. For example, bitmaps first made at a
        // 1080x1920 screen size are rebuilt when the view is laid out at 1080x1776. A running turn
        // is finished first because its offsets depend on the old mWidth.
        if (w > 0 && h > 0 && (w != mWidth || h != mHeight)) {
            abortAnimation();
            createBitmaps(w, h);
            // 尺寸变了，让 PageFactory 按新尺寸重新排版并重画
            PageFactory factory = PageFactory.getInstance();
            if (factory != null) {
                factory.onWidgetSizeChanged(this);
            }
        }
    }

    public void setPageMode(int pageMode) {
        mPageMode = pageMode;
    }

    public void setTouchListener(TouchListener touchListener) {
        mTouchListener = touchListener;
    }

    public Bitmap getCurPage() {
        return mCurPageBitmap;
    }

    public Bitmap getNextPage() {
        return mNextPageBitmap;
    }

    public boolean isRunning() {
        return isRunning;
    }

    public void setBgColor(int color) {
        mBgColor = color;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(mBgColor);
        // NEXT uses an offset between -width and 0, with the new page just right of the old one.
        // With width 1080 and offset -300, the old page is drawn at x=-300 and the new one at 780.
        if (mDirection == DIRECTION_NEXT) {
            canvas.drawBitmap(mCurPageBitmap, mOffset, 0, null);
            canvas.drawBitmap(mNextPageBitmap, mOffset + mWidth, 0, null);
        } else if (mDirection == DIRECTION_PRE) {
            // PRE uses an offset between 0 and width, with the new page to the left. With offset
            // 300, the new page is drawn at -780 and the old one at 300.
            canvas.drawBitmap(mNextPageBitmap, mOffset - mWidth, 0, null);
            canvas.drawBitmap(mCurPageBitmap, mOffset, 0, null);
        } else {
            canvas.drawBitmap(mCurPageBitmap, 0, 0, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        PageFactory factory = PageFactory.getInstance();
        // 书本打开中不响应
        if (factory != null && factory.isOpening()) {
            return true;
        }
        int x = (int) event.getX();
        int y = (int) event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 上一次翻页动画还没结束，直接结束它
                abortAnimation();
                downX = x;
                downY = y;
                lastX = x;
                isMove = false;
                isCancel = false;
                mDirection = DIRECTION_NONE;
                break;
            case MotionEvent.ACTION_MOVE:
                // The drag is decided once per gesture. A vertical drag sets isMove without a
                // direction, so its later moves and its ACTION_UP change nothing.
                if (!isMove && (Math.abs(x - downX) > mTouchSlop || Math.abs(y - downY) > mTouchSlop)) {
                    isMove = true;
                    if (Math.abs(x - downX) > mTouchSlop) {
                        // 右滑上一页，左滑下一页
                        startTurn(x > downX ? DIRECTION_PRE : DIRECTION_NEXT);
                    }
                }
                if (isMove && mDirection != DIRECTION_NONE) {
                    // 反方向拖回去则松手时取消翻页
                    if (x != lastX) {
                        // The latest horizontal step decides: during NEXT a step to the right
                        // marks the turn as cancelled, and a step back to the left clears the
                        // mark. A move with an unchanged x keeps the previous value.
                        isCancel = mDirection == DIRECTION_NEXT ? x > lastX : x < lastX;
                    }
                    lastX = x;
                    // The distance is clamped to the turn's range. With width 1080, a NEXT drag
                    // from x=900 to x=200 gives -700, and a drag right of the start gives 0.
                    mOffset = mDirection == DIRECTION_NEXT
                            ? Math.max(-mWidth, Math.min(0, x - downX))
                            : Math.max(0, Math.min(mWidth, x - downX));
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
                if (!isMove) {
                    // Taps in the middle 3/5 of the width and the middle third of the height go to
                    // center(). At 1080x1920 that is x in (216, 864) and y in (640, 1280); any
                    // other tap turns back on the left half and forward on the right half.
                    if (x > mWidth / 5 && x < mWidth * 4 / 5 && y > mHeight / 3 && y < mHeight * 2 / 3) {
                        if (mTouchListener != null) {
                            mTouchListener.center();
                        }
                    } else if (startTurn(x < mWidth / 2 ? DIRECTION_PRE : DIRECTION_NEXT)) {
                        mOffset = 0;
                        startAnimation();
                    }
                } else if (mDirection != DIRECTION_NONE) {
                    // The listener hears of the cancel before the slide back to 0 begins.
                    if (isCancel && mTouchListener != null) {
                        mTouchListener.cancel();
                    }
                    startAnimation();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                // A gesture taken away by the system is rolled back like a cancelled turn.
                if (mDirection != DIRECTION_NONE) {
                    isCancel = true;
                    if (mTouchListener != null) {
                        mTouchListener.cancel();
                    }
                    startAnimation();
                }
                break;
        }
        // Always true, so the view keeps receiving the rest of every gesture it saw go down.
        return true;
    }

    /**
     * 问监听者能否翻页，能则记下方向；返回 false 时不播放动画。
     */
    private boolean startTurn(int direction) {
        // The listener answers with a Boolean. Only TRUE allows the turn; null, FALSE or no
        // listener leave the direction at NONE.
        Boolean ok = null;
        if (mTouchListener != null) {
            ok = direction == DIRECTION_PRE ? mTouchListener.prePage() : mTouchListener.nextPage();
        }
        if (ok != null && ok) {
            mDirection = direction;
            return true;
        }
        mDirection = DIRECTION_NONE;
        return false;
    }

    /**
     * 从当前平移量滑到终点：翻过去是 ±width，取消是 0。
     */
    private void startAnimation() {
        // The animation always lasts 300 ms from the current offset. A NEXT drag released at -700
        // on a 1080-wide page covers the remaining 380 px, or 700 px back to 0 if cancelled.
        float target = isCancel ? 0 : (mDirection == DIRECTION_NEXT ? -mWidth : mWidth);
        // Copied because the next ACTION_DOWN resets isCancel, while finishTurn still needs the
        // value this animation began with.
        mAnimCancel = isCancel;
        isRunning = true;
        mAnimator = ValueAnimator.ofFloat(mOffset, target);
        mAnimator.setDuration(300);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mOffset = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        mAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // finishTurn clears mAnimator, so an end callback from an animator that is no
                // longer current does nothing.
                if (animation == mAnimator) {
                    finishTurn();
                }
            }
        });
        mAnimator.start();
    }

    private void finishTurn() {
        if (!isRunning) {
            return;
        }
        isRunning = false;
        mAnimator = null;
        // After a completed turn the new page becomes current, and the old bitmap is reused for
        // the next page to be drawn.
        if (!mAnimCancel) {
            Bitmap temp = mCurPageBitmap;
            mCurPageBitmap = mNextPageBitmap;
            mNextPageBitmap = temp;
        }
        mDirection = DIRECTION_NONE;
        mOffset = 0;
        invalidate();
    }

    /**
     * 立即结束正在进行的翻页动画（停在终点）。
     */
    private void abortAnimation() {
        ValueAnimator animator = mAnimator;
        if (animator != null) {
            // end() jumps to the final value and calls onAnimationEnd right away, which runs
            // finishTurn. The call below then returns early, and it also does nothing when no turn
            // is running.
            animator.end();
        }
        finishTurn();
    }

    /**
     * The callbacks the widget uses: center for a middle tap, prePage/nextPage to ask whether a
     * turn may start, and cancel when a started turn is rolled back.
     */
    public interface TouchListener {
        void center();

        Boolean prePage();

        Boolean nextPage();

        void cancel();
    }
}
