/*
 * Holds summary numbers and the raw samples for Gson output; only Expose fields are written when
 * Gson filters on that annotation, so mCalculated is left out.
 */
package com.norvavel.exo.app.db;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

public class Statistics {
    boolean mCalculated = false;

    @Expose
    public double min = 0;
    @Expose
    public double max = 0;
    @Expose
    public double sum = 0;
    @Expose
    public double mean = 0;
    @Expose
    public double stdDev = 0;
    @Expose
    public List<Float> values = new ArrayList<>();

    @Override
    public String toString() {
        // Uses the default locale, so mean 3.14159 and stdDev 0.5 give "(Mn: 3.14, SD: 0.50)", or
        // commas as decimal marks in some locales.
        String res = "(Mn: " + String.format("%.2f", mean) + ", SD: " + String.format("%.2f", stdDev) + ")";
        res += " (" + String.format("%.2f", min) + ", " + String.format("%.2f", max) + ")";
        return res;
    }
}
