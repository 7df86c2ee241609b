/*
 * Builds one looping gait cycle at construction. Each of the STEPS entries samples the hip, knee
 * and ankle curves at an evenly spaced phase, in list order.
 */
package com.norvavel.cpp.utils;

import java.util.ArrayList;
import java.util.List;

/**
 * One gait cycle of hip, knee and ankle angles (radians) in 40 steps, played by the stick figure
 * while a mock device is in use.
 */
public class WalkData {
    public static final int STEPS = 40;

    public static class Angles {
        public final float hip;
        public final float knee;
        public final float ankle;

        public Angles(float hip, float knee, float ankle) {
            this.hip = hip;
            this.knee = knee;
            this.ankle = ankle;
        }
    }

    public final List<Angles> list = new ArrayList<>();

    public WalkData() {
        for (int i = 0; i < STEPS; i++) {
            double phase = 2 * Math.PI * i / STEPS;
            // hip swings about +-20 degrees, the knee bends up to 60 degrees in swing, the ankle
            // rocks about +-10 degrees
            float hip = (float) Math.toRadians(20 * Math.cos(phase));
            // sin(phase − π/2) is positive only from step 11 to step 29. Outside that span the
            // knee stays at 5°; it peaks at 65° at step 20 (phase π), which is 60° above that
            // baseline.
            float knee = (float) Math.toRadians(60 * Math.max(0, Math.sin(phase - Math.PI / 2)) + 5);
            float ankle = (float) Math.toRadians(10 * Math.sin(phase));
            list.add(new Angles(hip, knee, ankle));
        }
    }
}
