// Stand-in for MPAndroidChart (com.github.mikephil.charting), written for this build: the library is not
// served anywhere reachable. Base of every chart: a View that holds its data and draws it with its description and legend.
// There is no animation engine and no touch handling: the charts always show their data's end state.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.Utils;

public abstract class Chart<T extends ChartData<? extends IDataSet>> extends View {

    protected T mData = null;
    protected final XAxis mXAxis = new XAxis();
    private final Description mDescription = new Description();
    private final Legend mLegend = new Legend();
    private String mNoDataText = "No chart data available.";
    private int mNoDataTextColor = Color.rgb(247, 189, 51);
    private boolean mTouchEnabled = true;
    private boolean mHighlightPerTapEnabled = true;
    private boolean mHardwareAccelerationEnabled = true;
    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context) {
        super(context);
        init();
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        if (Utils.dpScale <= 0f || Utils.fontScale <= 0f) Utils.init(getContext());
    }

    public T getData() { return mData; }

    public void setData(T data) {
        mData = data;
        notifyDataSetChanged();
        invalidate();
    }

    /** Recomputes the data's ranges and the axes from them. */
    public void notifyDataSetChanged() {
        if (mData == null) return;
        mData.notifyDataChanged();
        calcMinMax();
    }

    protected abstract void calcMinMax();

    protected abstract void drawChart(Canvas canvas);

    public Description getDescription() { return mDescription; }
    public Legend getLegend() { return mLegend; }
    public XAxis getXAxis() { return mXAxis; }

    public String getNoDataText() { return mNoDataText; }
    public void setNoDataText(String text) { mNoDataText = text; }
    public void setNoDataTextColor(int color) { mNoDataTextColor = color; }

    public boolean isTouchEnabled() { return mTouchEnabled; }
    /**
     * Both flags are only stored and never read here. MPAndroidChart uses them to turn touch
     * handling and highlighting on tap on or off.
     */
    public void setTouchEnabled(boolean enabled) { mTouchEnabled = enabled; }

    public boolean isHighlightPerTapEnabled() { return mHighlightPerTapEnabled; }
    public void setHighlightPerTapEnabled(boolean enabled) { mHighlightPerTapEnabled = enabled; }

    public boolean isHardwareAccelerationEnabled() { return mHardwareAccelerationEnabled; }
    public void setHardwareAccelerationEnabled(boolean enabled) {
        mHardwareAccelerationEnabled = enabled;
        setLayerType(enabled ? LAYER_TYPE_HARDWARE : LAYER_TYPE_SOFTWARE, null);
    }

    /** Redraws at once; the stand-in does not animate. */
    public void animateX(int durationMillis) { invalidate(); }
    public void animateY(int durationMillis) { invalidate(); }
    public void animateY(int durationMillis, Easing.EasingFunction easing) { invalidate(); }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null) {
            if (!TextUtils.isEmpty(mNoDataText)) {
                Paint p = textPaint(12f, mNoDataTextColor, null, Paint.Align.CENTER);
                canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, p);
            }
            return;
        }
        drawChart(canvas);
        drawDescription(canvas);
        drawLegend(canvas);
    }

    protected float dp(float value) {
        return Utils.convertDpToPixel(value);
    }

    protected Paint textPaint(float size, int color, Typeface typeface, Paint.Align align) {
        mTextPaint.setTextSize(Utils.convertTextSize(size));
        mTextPaint.setColor(color);
        mTextPaint.setTypeface(typeface);
        mTextPaint.setTextAlign(align);
        return mTextPaint;
    }

    private void drawDescription(Canvas c) {
        Description d = mDescription;
        if (!d.isEnabled() || TextUtils.isEmpty(d.getText())) return;
        Paint p = textPaint(d.getTextSize(), d.getTextColor(), d.getTypeface(), d.getTextAlign());
        float x;
        if (d.getTextAlign() == Paint.Align.LEFT) x = getPaddingLeft() + dp(d.getXOffset());
        else if (d.getTextAlign() == Paint.Align.CENTER) x = getWidth() / 2f;
        else x = getWidth() - getPaddingRight() - dp(d.getXOffset());
        c.drawText(d.getText(), x, getHeight() - getPaddingBottom() - dp(d.getYOffset()), p);
    }

    /** One colour square and label per labelled data set, in a row or a column. */
    private void drawLegend(Canvas c) {
        Legend l = mLegend;
        if (!l.isEnabled()) return;
        Paint p = textPaint(l.getTextSize(), l.getTextColor(), l.getTypeface(), Paint.Align.LEFT);
        float box = dp(8f), gap = dp(6f), line = p.getFontSpacing();
        boolean vertical = l.getOrientation() == Legend.LegendOrientation.VERTICAL;
        float totalW = 0f, totalH = 0f;
        int count = 0;
        // Each labelled set gets one square in its first colour, and the legend's form setting is
        // not consulted. MPAndroidChart draws one form per colour of a set in the shape the legend
        // names, with the label beside the last one.
        for (IDataSet set : mData.getDataSets()) {
            if (TextUtils.isEmpty(set.getLabel())) continue;
            float w = box + gap / 2 + p.measureText(set.getLabel());
            totalW = vertical ? Math.max(totalW, w) : totalW + w + (count > 0 ? gap : 0);
            totalH = vertical ? totalH + line : line;
            count++;
        }
        if (count == 0) return;
        float x0, y0;
        if (l.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.LEFT) x0 = getPaddingLeft() + dp(l.getXOffset());
        else if (l.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.RIGHT)
            x0 = getWidth() - getPaddingRight() - dp(l.getXOffset()) - totalW;
        else x0 = (getWidth() - totalW) / 2f;
        if (l.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP) y0 = getPaddingTop() + dp(l.getYOffset());
        else if (l.getVerticalAlignment() == Legend.LegendVerticalAlignment.BOTTOM)
            y0 = getHeight() - getPaddingBottom() - dp(l.getYOffset()) - totalH;
        else y0 = (getHeight() - totalH) / 2f;
        float x = x0, y = y0;
        for (IDataSet set : mData.getDataSets()) {
            if (TextUtils.isEmpty(set.getLabel())) continue;
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(set.getColor());
            c.drawRect(x, y + (line - box) / 2, x + box, y + (line + box) / 2, mPaint);
            c.drawText(set.getLabel(), x + box + gap / 2, y + line * 0.75f, p);
            if (vertical) y += line;
            else x += box + gap / 2 + p.measureText(set.getLabel()) + gap;
        }
    }
}
