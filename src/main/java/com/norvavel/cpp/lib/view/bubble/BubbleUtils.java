/*
 * Converts dp or sp to pixels with the system display metrics, truncating: 3 dp at density 2.625
 * is 7.875, which gives 7.
 */
package com.norvavel.cpp.lib.view.bubble;

import android.content.res.Resources;
import android.util.TypedValue;

public class BubbleUtils {
    public static int dp2px(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                Resources.getSystem().getDisplayMetrics());
    }

    public static int sp2px(int sp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                Resources.getSystem().getDisplayMetrics());
    }
}
