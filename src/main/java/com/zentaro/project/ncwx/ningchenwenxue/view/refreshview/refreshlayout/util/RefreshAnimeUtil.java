/*
 * Animates a header or footer view's LayoutParams.height with a ValueAnimator, applying each frame
 * to the view and giving the same height to a TargetHandler so the content moves in step. A static
 * WeakHashMap keyed by the load view holds its one running animator; starting another or calling
 * cancelAnime drops the old one without notifying its listeners, and a natural finish removes the
 * entry.
 */
package com.zentaro.project.ncwx.ningchenwenxue.view.refreshview.refreshlayout.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.zentaro.project.ncwx.ningchenwenxue.view.refreshview.refreshlayout.listener.TargetHandler;

import java.util.WeakHashMap;

public class RefreshAnimeUtil {

    /**
     * Length in milliseconds of every height animation.
     */
    private static final long DURATION = 300;
    /** 每个头部/底部同一时间只跑一个高度动画，新动画开始时取消旧的 */
    private static final WeakHashMap<View, ValueAnimator> RUNNING = new WeakHashMap<>();

    /**
     * 300ms 内把 loadView 的高度从当前值变到 newHeight，每一帧同步移动 target。
     * listener 可为 null。
     */
    public static void startHeightAnime(final View loadView, final View target, final TargetHandler handler,
                                        int newHeight, Animator.AnimatorListener listener) {
        // Cancelling first keeps two animators from fighting over the same height.
        cancelAnime(loadView);
        // Starting from the current height lets an animation pick up mid-pull without a jump.
        ValueAnimator anime = ValueAnimator.ofInt(loadView.getLayoutParams().height, newHeight);
        anime.setDuration(DURATION);
        anime.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int height = (Integer) animation.getAnimatedValue();
                ViewGroup.LayoutParams lp = loadView.getLayoutParams();
                lp.height = height;
                loadView.setLayoutParams(lp);
                // The handler is only called when target is non-null, so a non-null target needs a
                // non-null handler.
                if (target != null) {
                    handler.handleTarget(target, height);
                }
            }
        });
        if (listener != null) {
            anime.addListener(listener);
        }
        anime.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The identity check keeps an ending animator from removing an entry already taken
                // over by a newer one.
                if (RUNNING.get(loadView) == animation) {
                    RUNNING.remove(loadView);
                }
            }
        });
        RUNNING.put(loadView, anime);
        anime.start();
    }

    /** 停掉 loadView 上正在跑的高度动画（不回调它的监听） */
    public static void cancelAnime(View loadView) {
        ValueAnimator old = RUNNING.remove(loadView);
        if (old != null) {
            // cancel() would fire onAnimationCancel and onAnimationEnd, so listeners are removed
            // first and the caller's end listener does not run for an interrupted animation.
            old.removeAllListeners();
            old.cancel();
        }
    }
}
