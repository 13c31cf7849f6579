/*
 * Builds an action menu as a PopupWindow whose only content is one LinearLayout track with a
 * rounded white bordered background. addActionItem appends a TextView per action, with a divider
 * before every item but the first, and wires its click to the listener held in mItemClickListener.
 * show measures the track as it is at that moment, so items should be added before showing, then
 * places it at absolute screen coordinates relative to the anchor.
 */
package com.zentaro.project.ncwx.ningchenwenxue.view.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zentaro.project.ncwx.ningchenwenxue.view.ActionItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 社团成员长按弹窗：把 ActionItem 排成一列（或一行），显示在被长按的行下方，
 * 下方放不下时显示在上方。点一项回调 onItemClick(this, actionId - 1, actionId)。
 */
public class Campus_Attention_LongChickPopup extends PopupWindow {

    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    private final Context mContext;
    private final LinearLayout mTrack;
    private final int mOrientation;
    private final float mDensity;
    private final List<ActionItem> mActionItems = new ArrayList<>();
    private OnActionItemClickListener mItemClickListener;

    public Campus_Attention_LongChickPopup(Context context, int orientation) {
        super(context);
        mContext = context;
        mOrientation = orientation;
        mDensity = context.getResources().getDisplayMetrics().density;

        mTrack = new LinearLayout(context);
        // Any orientation value other than HORIZONTAL, not only VERTICAL, gives a vertical track.
        mTrack.setOrientation(orientation == HORIZONTAL ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setStroke(dp(1), Color.parseColor("#DDDDDD"));
        bg.setCornerRadius(dp(4));
        mTrack.setBackground(bg);

        setContentView(mTrack);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable plus outside-touchable makes a tap outside the window dismiss it; the fully
        // transparent background drawable lets the rounded track show while giving the window the
        // background that outside-touch dismissal needs on older Android versions.
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0));
    }

    /**
     * Rounds to the nearest pixel: 1 dp at density 2.75 is 3.25 and becomes 3, 4 dp becomes 11.
     */
    private int dp(float value) {
        return (int) (value * mDensity + 0.5f);
    }

    public void addActionItem(final ActionItem action) {
        // Dividers go only between items, so n items get n - 1 dividers, each 1 dp thick across
        // the track's direction and full length along the other axis.
        if (!mActionItems.isEmpty()) {
            // 分隔线
            View divider = new View(mContext);
            divider.setBackgroundColor(Color.parseColor("#DDDDDD"));
            mTrack.addView(divider, mOrientation == HORIZONTAL
                    ? new LinearLayout.LayoutParams(dp(1), ViewGroup.LayoutParams.MATCH_PARENT)
                    : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(1)));
        }
        mActionItems.add(action);

        TextView item = new TextView(mContext);
        item.setText(action.getTitle());
        item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        item.setTextColor(Color.parseColor("#333333"));
        item.setGravity(Gravity.CENTER);
        item.setPadding(dp(24), dp(12), dp(24), dp(12));
        // In a vertical menu the items are MATCH_PARENT wide, so the widest title, but at least
        // 110 dp, sets the menu width.
        item.setMinWidth(dp(110));
        if (action.getIcon() != null) {
            item.setCompoundDrawablesWithIntrinsicBounds(action.getIcon(), null, null, null);
            item.setCompoundDrawablePadding(dp(6));
        }
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so it may be set before or after items are
                // added; with none set, clicks do nothing.
                if (mItemClickListener != null) {
                    // actionId 为 1/2/3，位置按 actionId 算，项少时也对得上 0 关注、1 管理员、2 删除
                    mItemClickListener.onItemClick(Campus_Attention_LongChickPopup.this,
                            action.getActionId() - 1, action.getActionId());
                }
            }
        });
        // Horizontal items wrap their text, vertical ones stretch to the track width so each whole
        // row is clickable.
        mTrack.addView(item, new LinearLayout.LayoutParams(
                mOrientation == HORIZONTAL ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setOnActionItemClickListener(OnActionItemClickListener listener) {
        mItemClickListener = listener;
    }

    /** 显示在 anchor 的水平中间，下方空间不够时放在上方 */
    public void show(View anchor) {
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        // The window is WRAP_CONTENT and not yet laid out, so measuring unconstrained gives the
        // size it will take once shown.
        mTrack.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int popupWidth = mTrack.getMeasuredWidth();
        int popupHeight = mTrack.getMeasuredHeight();
        int screenHeight = mContext.getResources().getDisplayMetrics().heightPixels;

        // Centres on the anchor: anchor at x 0 and 1080 wide with a 330 px popup gives x 375; a
        // popup wider than the anchor near the left edge is clamped to 0 below.
        int x = location[0] + (anchor.getWidth() - popupWidth) / 2;
        int y;
        // Below when the bottom fits: anchor top 1700, height 150, popup 300 on a 1920 screen
        // gives 2150, which does not fit, so y becomes 1400; going up is clamped at 0.
        if (location[1] + anchor.getHeight() + popupHeight <= screenHeight) {
            y = location[1] + anchor.getHeight();
        } else {
            y = Math.max(location[1] - popupHeight, 0);
        }
        // With NO_GRAVITY, x and y are offsets from the top-left of the screen.
        showAtLocation(anchor, Gravity.NO_GRAVITY, Math.max(x, 0), y);
    }

    public interface OnActionItemClickListener {
        /**
         * pos is always actionId - 1, not the item's index in the track.
         */
        void onItemClick(Campus_Attention_LongChickPopup source, int pos, int actionId);
    }
}
