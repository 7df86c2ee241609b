// Stand-in for MPAndroidChart (com.github.mikephil.charting), written for this build: the library is not
// served anywhere reachable. The chart's description text, drawn in a corner of the chart.
package com.github.mikephil.charting.components;

import android.graphics.Paint;

public class Description extends ComponentBase {

    /**
     * Empty by default in this stub, unlike the library, whose default text is "Description
     * Label".
     */
    private String mText = "";
    private Paint.Align mTextAlign = Paint.Align.RIGHT;

    public Description() {
        mTextSize = 8f;
    }

    public String getText() { return mText; }
    public void setText(String text) { mText = text; }

    public Paint.Align getTextAlign() { return mTextAlign; }
    public void setTextAlign(Paint.Align align) { mTextAlign = align; }
}
