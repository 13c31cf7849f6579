/*
 * Converts dp to pixels, rounding to nearest: 10 dp at density 1.5 gives 15.
 */
package com.zentaro.project.ncwx.ningchenwenxue.view.refreshview.refreshlayout.util;

import android.content.Context;

public class RefreshUtil {

    public static int dp2px(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }
}
