// Stand-in for MPAndroidChart (com.github.mikephil.charting), written for this build: the library is not
// served anywhere reachable. Unit conversions for the charts; fontScale and dpScale are set by the app.
package com.github.mikephil.charting.utils;

import android.content.Context;
import android.util.DisplayMetrics;

public abstract class Utils {

    /** Pixels per text-size unit; CApp sets it from its own dimension before init. */
    public static float fontScale = 0f;
    /** Pixels per dp; CApp sets it from its own dimension before init. */
    public static float dpScale = 0f;

    /** Fills in whichever scale the app left unset from the display metrics. */
    public static void init(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        if (dpScale <= 0f) dpScale = metrics.density;
        if (fontScale <= 0f) fontScale = metrics.scaledDensity;
    }

    public static float convertDpToPixel(float dp) {
        return dp * (dpScale > 0f ? dpScale : 1f);
    }

    public static float convertTextSize(float size) {
        return size * (fontScale > 0f ? fontScale : 1f);
    }
}
