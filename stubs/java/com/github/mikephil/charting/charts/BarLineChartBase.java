// Stand-in for MPAndroidChart (com.github.mikephil.charting), written for this build: the library is not
// served anywhere reachable. Base of the charts with x and y axes: lays out the plotting area, keeps the visible x window
// (visible range and moveViewToX) and draws grid, axes, labels and limit lines around the data.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet>> extends Chart<T> {

    protected final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private boolean mDoubleTapToZoomEnabled = true;
    private boolean mDragEnabled = true;
    private boolean mScaleEnabled = true;
    private boolean mPinchZoomEnabled = false;
    private boolean mDrawBorders = false;
    private int mBorderColor = Color.BLACK;
    private float mBorderWidth = 1f;
    private boolean mDrawGridBackground = false;
    private int mGridBackgroundColor = Color.rgb(240, 240, 240);
    private int mMaxVisibleCount = 100;
    private float mVisibleXRangeMaximum = Float.MAX_VALUE;
    private float mVisibleXRangeMinimum = 0f;
    private float mViewLeftX = Float.NaN;

    /** The plotting area and the x window shown in it, set on each draw. */
    protected final RectF mContent = new RectF();
    protected float mLowX = 0f;
    protected float mHighX = 1f;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void calcMinMax() {
        if (mData.getEntryCount() == 0) {
            mXAxis.calculate(0f, 0f);
            mAxisLeft.calculate(0f, 0f);
            mAxisRight.calculate(0f, 0f);
            return;
        }
        float pad = getXPadding();
        mXAxis.calculate(mData.getXMin() - pad, mData.getXMax() + pad);
        mAxisLeft.calculate(mData.getYMin(YAxis.AxisDependency.LEFT), mData.getYMax(YAxis.AxisDependency.LEFT));
        mAxisRight.calculate(mData.getYMin(YAxis.AxisDependency.RIGHT), mData.getYMax(YAxis.AxisDependency.RIGHT));
    }

    /** Room kept on both sides of the data's x range (half a bar for bar charts). */
    protected float getXPadding() {
        return 0f;
    }

    public YAxis getAxisLeft() { return mAxisLeft; }
    public YAxis getAxisRight() { return mAxisRight; }

    public YAxis getAxis(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.RIGHT ? mAxisRight : mAxisLeft;
    }

    /** The widest x span shown at once; a wider x range is shown as a window of this width. */
    public void setVisibleXRangeMaximum(float maxXRange) {
        // The visible range and moveViewToX are only stored here and are applied by computeXWindow
        // on every draw, so they may be set before or after setData. MPAndroidChart turns them
        // into viewport scale limits from the x range it already has, and expects them to be
        // called after the data is set.
        mVisibleXRangeMaximum = maxXRange;
        invalidate();
    }

    /** The narrowest x span shown; a narrower x range leaves room after the data. */
    public void setVisibleXRangeMinimum(float minXRange) {
        mVisibleXRangeMinimum = minXRange;
        invalidate();
    }

    /** Puts the left edge of the visible window at xValue, as far as the x range allows. */
    public void moveViewToX(float xValue) {
        mViewLeftX = xValue;
        invalidate();
    }

    /** Nothing to reset: the stand-in keeps no touch or highlight state. */
    public void resetTracking() {
    }

    protected void computeXWindow() {
        float min = mXAxis.mAxisMinimum;
        float max = mXAxis.mAxisMaximum;
        float window = Math.max(Math.min(max - min, mVisibleXRangeMaximum), mVisibleXRangeMinimum);
        if (!(window > 0f)) window = 1f;
        float low = Float.isNaN(mViewLeftX) ? min : mViewLeftX;
        mLowX = Math.max(min, Math.min(low, max - window));
        mHighX = mLowX + window;
    }

    protected float toPxX(float x) {
        return mContent.left + (x - mLowX) / (mHighX - mLowX) * mContent.width();
    }

    protected float toPxY(float y, YAxis.AxisDependency dependency) {
        YAxis axis = getAxis(dependency);
        float range = axis.mAxisMaximum - axis.mAxisMinimum;
        if (range == 0f) range = 1f;
        return mContent.bottom - (y - axis.mAxisMinimum) / range * mContent.height();
    }

    protected abstract void drawData(Canvas c);

    protected abstract void drawValues(Canvas c);

    @Override
    protected void drawChart(Canvas c) {
        computeXWindow();
        computeContent();
        if (mDrawGridBackground) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(mGridBackgroundColor);
            c.drawRect(mContent, mPaint);
        }
        drawGrid(c, true);
        c.save();
        c.clipRect(mContent);
        drawData(c);
        c.restore();
        drawGrid(c, false);
        drawAxes(c);
        drawLimitLines(c, mAxisLeft);
        drawLimitLines(c, mAxisRight);
        if (mData.getEntryCount() < mMaxVisibleCount) drawValues(c);
        if (mDrawBorders) {
            stroke(mBorderColor, mBorderWidth, null);
            c.drawRect(mContent, mPaint);
        }
    }

    /**
     * The plotting area leaves no room for the legend or the description, which Chart then draws
     * over it. MPAndroidChart by default shrinks its content area to fit a legend that is not
     * drawn inside the chart.
     */
    private void computeContent() {
        float margin = dp(5f);
        float left = getPaddingLeft() + Math.max(margin, yAxisWidth(mAxisLeft));
        float right = getWidth() - getPaddingRight() - Math.max(margin, yAxisWidth(mAxisRight));
        float top = getPaddingTop() + margin;
        float bottom = getHeight() - getPaddingBottom() - margin;
        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
            Paint p = textPaint(mXAxis.getTextSize(), mXAxis.getTextColor(), mXAxis.getTypeface(), Paint.Align.CENTER);
            float h = p.getFontSpacing() + dp(mXAxis.getYOffset());
            XAxis.XAxisPosition pos = mXAxis.getPosition();
            if (pos == XAxis.XAxisPosition.BOTTOM || pos == XAxis.XAxisPosition.BOTH_SIDED) bottom -= h;
            if (pos == XAxis.XAxisPosition.TOP || pos == XAxis.XAxisPosition.BOTH_SIDED) top += h;
        }
        mContent.set(left, top, Math.max(left + 1f, right), Math.max(top + 1f, bottom));
    }

    private float yAxisWidth(YAxis axis) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) return 0f;
        Paint p = textPaint(axis.getTextSize(), axis.getTextColor(), axis.getTypeface(), Paint.Align.RIGHT);
        float width = 0f;
        for (float v : axis.computeLabelValues(axis.mAxisMinimum, axis.mAxisMaximum))
            width = Math.max(width, p.measureText(axis.getFormattedLabel(v)));
        width += dp(axis.getXOffset()) * 2;
        return Math.min(Math.max(width, dp(axis.getMinWidth())), dp(axis.getMaxWidth()));
    }

    private void stroke(int color, float widthDp, android.graphics.PathEffect effect) {
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(color);
        mPaint.setStrokeWidth(dp(widthDp));
        mPaint.setPathEffect(effect);
    }

    private void drawGrid(Canvas c, boolean behindData) {
        if (mXAxis.isEnabled() && mXAxis.isDrawGridLinesEnabled() && mXAxis.isDrawGridLinesBehindDataEnabled() == behindData) {
            stroke(mXAxis.getGridColor(), mXAxis.getGridLineWidth(), mXAxis.getGridDashPathEffect());
            for (float v : mXAxis.computeLabelValues(mLowX, mHighX)) {
                float x = toPxX(v);
                c.drawLine(x, mContent.top, x, mContent.bottom, mPaint);
            }
        }
        for (YAxis axis : new YAxis[]{mAxisLeft, mAxisRight}) {
            if (!axis.isEnabled()) continue;
            if (axis.isDrawGridLinesEnabled() && axis.isDrawGridLinesBehindDataEnabled() == behindData) {
                stroke(axis.getGridColor(), axis.getGridLineWidth(), axis.getGridDashPathEffect());
                for (float v : axis.computeLabelValues(axis.mAxisMinimum, axis.mAxisMaximum)) {
                    float y = toPxY(v, axis.getAxisDependency());
                    c.drawLine(mContent.left, y, mContent.right, y, mPaint);
                }
            }
            if (behindData && axis.isDrawZeroLineEnabled() && axis.mAxisMinimum <= 0f && axis.mAxisMaximum >= 0f) {
                stroke(axis.getZeroLineColor(), axis.getZeroLineWidth(), null);
                float y = toPxY(0f, axis.getAxisDependency());
                c.drawLine(mContent.left, y, mContent.right, y, mPaint);
            }
        }
        mPaint.setPathEffect(null);
    }

    private void drawAxes(Canvas c) {
        if (mXAxis.isEnabled()) {
            XAxis.XAxisPosition pos = mXAxis.getPosition();
            boolean bottom = pos != XAxis.XAxisPosition.TOP && pos != XAxis.XAxisPosition.TOP_INSIDE;
            boolean top = pos != XAxis.XAxisPosition.BOTTOM && pos != XAxis.XAxisPosition.BOTTOM_INSIDE;
            if (mXAxis.isDrawAxisLineEnabled()) {
                stroke(mXAxis.getAxisLineColor(), mXAxis.getAxisLineWidth(), mXAxis.getAxisLineDashPathEffect());
                if (bottom) c.drawLine(mContent.left, mContent.bottom, mContent.right, mContent.bottom, mPaint);
                if (top) c.drawLine(mContent.left, mContent.top, mContent.right, mContent.top, mPaint);
            }
            if (mXAxis.isDrawLabelsEnabled()) {
                Paint p = textPaint(mXAxis.getTextSize(), mXAxis.getTextColor(), mXAxis.getTypeface(), Paint.Align.CENTER);
                float off = dp(mXAxis.getYOffset());
                for (float v : mXAxis.computeLabelValues(mLowX, mHighX)) {
                    String text = mXAxis.getFormattedLabel(v);
                    if (TextUtils.isEmpty(text)) continue;
                    float x = toPxX(v);
                    if (bottom) drawRotated(c, text, x, mContent.bottom + off + p.getTextSize(), p);
                    if (top) drawRotated(c, text, x, mContent.top - off, p);
                }
            }
        }
        for (YAxis axis : new YAxis[]{mAxisLeft, mAxisRight}) {
            if (!axis.isEnabled()) continue;
            boolean left = axis.getAxisDependency() == YAxis.AxisDependency.LEFT;
            float edge = left ? mContent.left : mContent.right;
            if (axis.isDrawAxisLineEnabled()) {
                stroke(axis.getAxisLineColor(), axis.getAxisLineWidth(), axis.getAxisLineDashPathEffect());
                c.drawLine(edge, mContent.top, edge, mContent.bottom, mPaint);
            }
            if (axis.isDrawLabelsEnabled()) {
                Paint p = textPaint(axis.getTextSize(), axis.getTextColor(), axis.getTypeface(),
                        left ? Paint.Align.RIGHT : Paint.Align.LEFT);
                float x = left ? edge - dp(axis.getXOffset()) : edge + dp(axis.getXOffset());
                for (float v : axis.computeLabelValues(axis.mAxisMinimum, axis.mAxisMaximum))
                    c.drawText(axis.getFormattedLabel(v), x, toPxY(v, axis.getAxisDependency()) + p.getTextSize() / 3, p);
            }
        }
        mPaint.setPathEffect(null);
    }

    private void drawRotated(Canvas c, String text, float x, float y, Paint p) {
        float angle = mXAxis.getLabelRotationAngle();
        if (angle == 0f) {
            c.drawText(text, x, y, p);
            return;
        }
        c.save();
        c.rotate(angle, x, y);
        c.drawText(text, x, y, p);
        c.restore();
    }

    private void drawLimitLines(Canvas c, YAxis axis) {
        for (LimitLine l : axis.getLimitLines()) {
            if (!l.isEnabled()) continue;
            float y = toPxY(l.getLimit(), axis.getAxisDependency());
            if (y < mContent.top || y > mContent.bottom) continue;
            stroke(l.getLineColor(), l.getLineWidth(), l.getDashPathEffect());
            c.drawLine(mContent.left, y, mContent.right, y, mPaint);
            mPaint.setPathEffect(null);
            if (TextUtils.isEmpty(l.getLabel())) continue;
            LimitLine.LimitLabelPosition pos = l.getLabelPosition();
            boolean atLeft = pos == LimitLine.LimitLabelPosition.LEFT_TOP || pos == LimitLine.LimitLabelPosition.LEFT_BOTTOM;
            boolean above = pos == LimitLine.LimitLabelPosition.LEFT_TOP || pos == LimitLine.LimitLabelPosition.RIGHT_TOP;
            Paint p = textPaint(l.getTextSize(), l.getTextColor(), l.getTypeface(), atLeft ? Paint.Align.LEFT : Paint.Align.RIGHT);
            float x = atLeft ? mContent.left + dp(l.getXOffset()) : mContent.right - dp(l.getXOffset());
            c.drawText(l.getLabel(), x, above ? y - dp(l.getYOffset()) : y + dp(l.getYOffset()) + p.getTextSize(), p);
        }
    }

    public boolean isDoubleTapToZoomEnabled() { return mDoubleTapToZoomEnabled; }
    public void setDoubleTapToZoomEnabled(boolean enabled) { mDoubleTapToZoomEnabled = enabled; }

    public boolean isDragEnabled() { return mDragEnabled; }
    public void setDragEnabled(boolean enabled) { mDragEnabled = enabled; }

    public boolean isScaleEnabled() { return mScaleEnabled; }
    public void setScaleEnabled(boolean enabled) { mScaleEnabled = enabled; }

    public boolean isPinchZoomEnabled() { return mPinchZoomEnabled; }
    public void setPinchZoom(boolean enabled) { mPinchZoomEnabled = enabled; }

    public void setDrawBorders(boolean enabled) { mDrawBorders = enabled; }
    public void setBorderColor(int color) { mBorderColor = color; }
    public void setBorderWidth(float width) { mBorderWidth = width; }

    public void setDrawGridBackground(boolean enabled) { mDrawGridBackground = enabled; }
    public void setGridBackgroundColor(int color) { mGridBackgroundColor = color; }

    /** Values are drawn only while the data holds fewer entries than this. */
    public void setMaxVisibleValueCount(int count) { mMaxVisibleCount = count; }
}
