// Stand-in for MPAndroidChart (com.github.mikephil.charting), written for this build: the library is not
// served anywhere reachable. Easing curves; the stand-in charts draw their final state without animating.
package com.github.mikephil.charting.animation;

public class Easing {

    /**
     * Unlike MPAndroidChart's EasingFunction, this one is not a TimeInterpolator.
     */
    public interface EasingFunction {
        float getInterpolation(float input);
    }

    public static final EasingFunction Linear = t -> t;

    public static final EasingFunction EaseInOutQuad = t -> {
        float u = t * 2f;
        if (u < 1f) return 0.5f * u * u;
        u -= 1f;
        return -0.5f * (u * (u - 2f) - 1f);
    };
}
