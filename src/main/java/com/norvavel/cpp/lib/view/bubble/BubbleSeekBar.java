/*
 * Maps a float value between min and max onto a horizontal track, drawing the filled part, section
 * dots and a round thumb. Touches set the value from the finger's x and report it through
 * OnProgressChangedListener, while setProgress reports with fromUser false. A BubbleView sits in a
 * separate panel window over the thumb while dragging, or always with alwaysShowBubble. showBubble
 * adds it once the view has a window token, moveBubble follows each change, and hideBubble removes
 * it. mLeft and mTrackLength are set in onSizeChanged, so positions and touches work only after
 * layout.
 */
package com.norvavel.cpp.lib.view.bubble;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import java.math.BigDecimal;

/**
 * A seek bar over a float range [min, max] with a bubble that shows the value over the thumb: the
 * bubble is a BubbleView in its own window, placed by updateLayoutParams while the thumb is dragged
 * (or all the time with alwaysShowBubble).
 */
public class BubbleSeekBar extends View {

    /**
     * onProgressChanged fires on every touch step and on setProgress. A release calls
     * getProgressOnActionUp, then getProgressOnFinally, and setProgress also ends with
     * getProgressOnFinally.
     */
    public interface OnProgressChangedListener {
        void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser);

        void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat);

        void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser);
    }

    /** The settings config() applies; getConfigBuilder() starts from the current ones. */
    public static class ConfigBuilder {
        /**
         * A builder made with new starts with every field at 0, so config on it alone gives min =
         * max = 0 and one section. Start from getConfigBuilder() to change only some settings.
         */
        float min;
        float max;
        float progress;
        boolean floatType;
        boolean alwaysShowBubble;
        int sectionCount;

        public ConfigBuilder min(float min) { this.min = min; return this; }

        public ConfigBuilder max(float max) { this.max = max; return this; }

        public ConfigBuilder progress(float progress) { this.progress = progress; return this; }

        public ConfigBuilder floatType(boolean floatType) { this.floatType = floatType; return this; }

        public ConfigBuilder alwaysShowBubble(boolean show) { this.alwaysShowBubble = show; return this; }

        public ConfigBuilder sectionCount(int count) { this.sectionCount = count; return this; }
    }

    protected float mMin = 0;
    protected float mMax = 100;
    protected float mProgress = 0;
    /**
     * Always max - min, recomputed by config and setMax. When it is 0, the thumb stays at the
     * track start.
     */
    protected float mDelta = 100;
    protected boolean isFloatType;
    protected boolean isRtl;
    protected int mThumbColor = Color.rgb(0x1E, 0x88, 0xE5);
    protected float mTrackLength;
    /**
     * Window position of the bubble when progress equals min: horizontally centred over the thumb
     * and resting on the bar's top. Set by showBubble.
     */
    protected float mBubbleCenterRawSolidX;
    protected float mBubbleCenterRawSolidY;

    /**
     * Number of track sections. Dots mark their boundaries, and none are drawn above 50.
     */
    private int mSectionCount = 10;
    private boolean isAlwaysShowBubble;
    private boolean isThumbOnDragging;
    private final float mThumbRadius = BubbleUtils.dp2px(8);
    private final float mTrackSize = BubbleUtils.dp2px(3);
    private float mLeft;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnProgressChangedListener mProgressListener;
    private BubbleView mBubbleView;
    private WindowManager.LayoutParams mLayoutParams;
    private boolean isBubbleShowing;

    public BubbleSeekBar(Context context) {
        this(context, null);
    }

    public BubbleSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BubbleSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        isRtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
    }

    public ConfigBuilder getConfigBuilder() {
        return new ConfigBuilder().min(mMin).max(mMax).progress(mProgress).floatType(isFloatType)
                .alwaysShowBubble(isAlwaysShowBubble).sectionCount(mSectionCount);
    }

    public void config(ConfigBuilder builder) {
        mMin = builder.min;
        mMax = builder.max;
        mDelta = mMax - mMin;
        isFloatType = builder.floatType;
        isAlwaysShowBubble = builder.alwaysShowBubble;
        // Kept at least 1, since onDraw divides the track by it.
        mSectionCount = Math.max(1, builder.sectionCount);
        // Clamped only after min and max are set, because clamp reads them.
        mProgress = clamp(builder.progress);
        invalidate();
        // Posted so the bubble is added after the view is attached; showBubble returns early
        // without a window token.
        if (isAlwaysShowBubble) post(this::showBubble);
    }

    public OnProgressChangedListener getOnProgressChangedListener() {
        return mProgressListener;
    }

    public void setOnProgressChangedListener(OnProgressChangedListener listener) {
        mProgressListener = listener;
    }

    public float getMin() {
        return mMin;
    }

    public float getMax() {
        return mMax;
    }

    /**
     * Changes max without calling the listener, even when progress is clamped down.
     */
    public void setMax(float max) {
        mMax = max;
        mDelta = mMax - mMin;
        mProgress = clamp(mProgress);
        invalidate();
    }

    public int getProgress() {
        return Math.round(mProgress);
    }

    public float getProgressFloat() {
        return formatFloat(mProgress);
    }

    public void setProgress(float progress) {
        mProgress = clamp(progress);
        invalidate();
        if (isBubbleShowing) moveBubble();
        notifyProgress(false);
        if (mProgressListener != null) {
            mProgressListener.getProgressOnFinally(this, getProgress(), getProgressFloat(), false);
        }
    }

    private float clamp(float value) {
        return Math.max(mMin, Math.min(mMax, value));
    }

    private void notifyProgress(boolean fromUser) {
        if (mProgressListener != null) {
            mProgressListener.onProgressChanged(this, getProgress(), getProgressFloat(), fromUser);
        }
    }

    /** One decimal, half up. */
    protected float formatFloat(float value) {
        // BigDecimal.valueOf goes through the double's decimal text, so 3.25 rounds up to 3.3.
        return BigDecimal.valueOf(value).setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();
    }

    protected String float2String(float value) {
        // Whole-number mode casts, dropping any fraction, so 7.8 shows as "7".
        return isFloatType ? String.valueOf(formatFloat(value)) : String.valueOf((int) value);
    }

    private float thumbX() {
        // With mLeft 20, a 400-pixel track, range 0 to 100 and progress 25, the thumb sits at 20 +
        // 400 * 25 / 100 = 120.
        return mLeft + (mDelta == 0 ? 0 : mTrackLength * (mProgress - mMin) / mDelta);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int height = (int) (mThumbRadius * 2) + getPaddingTop() + getPaddingBottom();
        // Height is the thumb's diameter plus vertical padding, resolved against the spec. Width
        // stays as super measured it.
        setMeasuredDimension(getMeasuredWidth(), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Insetting by the thumb radius keeps the thumb whole at both ends: width 440 with no
        // padding and radius 20 gives mLeft 20 and a 400-pixel track.
        mLeft = getPaddingLeft() + mThumbRadius;
        mTrackLength = w - getPaddingRight() - mThumbRadius - mLeft;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float y = getHeight() / 2f;
        float x = thumbX();
        mPaint.setStrokeWidth(mTrackSize);
        mPaint.setColor(Color.LTGRAY);
        // The grey rest of the track is drawn first, from the thumb to the end. Then the paint
        // switches to the thumb color for the filled part, and the dots and thumb reuse that
        // color.
        canvas.drawLine(x, y, mLeft + mTrackLength, y, mPaint);
        mPaint.setColor(mThumbColor);
        canvas.drawLine(mLeft, y, x, y, mPaint);
        // Draws mSectionCount + 1 dots, one at each boundary including both ends.
        for (int i = 0; i <= mSectionCount && mSectionCount <= 50; i++) {
            canvas.drawCircle(mLeft + mTrackLength * i / mSectionCount, y, mTrackSize / 2, mPaint);
        }
        // The thumb shrinks to 80% of its radius when it isn't being dragged.
        drawThumb(canvas, x, y, isThumbOnDragging ? mThumbRadius : mThumbRadius * 0.8f, mPaint);
    }

    protected void drawThumb(Canvas canvas, float thumbCenterX, float thumbCenterY, float radius, Paint paint) {
        paint.setColor(mThumbColor);
        canvas.drawCircle(thumbCenterX, thumbCenterY, radius, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Before layout the track length is 0; refusing the touch avoids dividing by it below.
        if (!isEnabled() || mTrackLength <= 0) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Keeps a scrolling parent from taking over the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                isThumbOnDragging = true;
                showBubble();
                // fall through: a tap moves the thumb too
            case MotionEvent.ACTION_MOVE:
                // The inverse of thumbX: x 220 with mLeft 20 and a 400-pixel track over 0 to 100
                // gives 50. Whole-number mode rounds before clamping.
                float value = mMin + mDelta * (event.getX() - mLeft) / mTrackLength;
                mProgress = clamp(isFloatType ? value : Math.round(value));
                invalidate();
                moveBubble();
                notifyProgress(true);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Release and cancel both report with fromUser true, action-up first.
                isThumbOnDragging = false;
                if (!isAlwaysShowBubble) hideBubble();
                invalidate();
                if (mProgressListener != null) {
                    mProgressListener.getProgressOnActionUp(this, getProgress(), getProgressFloat());
                    mProgressListener.getProgressOnFinally(this, getProgress(), getProgressFloat(), true);
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    /* ======================== [ bubble ] ======================== */

    protected float calculateCenterRawXofBubbleView(boolean isRtl) {
        // Shifts the bubble by the thumb's offset from the track start, the same distance thumbX
        // adds to mLeft.
        float offset = mDelta == 0 ? 0 : mTrackLength * (mProgress - mMin) / mDelta;
        return mBubbleCenterRawSolidX + offset;
    }

    protected float calculateCenterRawYofBubbleView(boolean isRtl) {
        return mBubbleCenterRawSolidY;
    }

    protected void updateLayoutParams(WindowManager.LayoutParams layoutParams) {
        // Adding 0.5 before the cast puts a position such as 120.6 at 121.
        layoutParams.x = (int) (calculateCenterRawXofBubbleView(isRtl) + 0.5f);
        layoutParams.y = (int) (calculateCenterRawYofBubbleView(isRtl) + 0.5f);
    }

    private void showBubble() {
        // A second call while showing does nothing. Without a window token there is no window to
        // attach the panel to.
        if (isBubbleShowing || getWindowToken() == null) return;
        if (mBubbleView == null) mBubbleView = new BubbleView(getContext());
        mBubbleView.setProgressText(float2String(mProgress));
        // Measured first so its width and height can place it before it is added.
        mBubbleView.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        int[] location = new int[2];
        getLocationInWindow(location);
        float start = mLeft;
        mBubbleCenterRawSolidX = location[0] + start - mBubbleView.getMeasuredWidth() / 2f;
        // The bubble's bottom rests on the bar's top edge, in window coordinates.
        mBubbleCenterRawSolidY = location[1] - mBubbleView.getMeasuredHeight();
        // A panel on this view's window. It is neither focusable nor touchable, so touches fall
        // through to the bar beneath.
        mLayoutParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.TYPE_APPLICATION_PANEL,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                PixelFormat.TRANSLUCENT);
        // With START | TOP gravity, x and y are offsets from the window's top-left.
        mLayoutParams.gravity = Gravity.START | Gravity.TOP;
        mLayoutParams.token = getWindowToken();
        updateLayoutParams(mLayoutParams);
        windowManager().addView(mBubbleView, mLayoutParams);
        isBubbleShowing = true;
    }

    private void moveBubble() {
        if (!isBubbleShowing) return;
        mBubbleView.setProgressText(float2String(mProgress));
        updateLayoutParams(mLayoutParams);
        windowManager().updateViewLayout(mBubbleView, mLayoutParams);
    }

    private void hideBubble() {
        if (!isBubbleShowing) return;
        // Removed synchronously so isBubbleShowing matches the window state at once.
        windowManager().removeViewImmediate(mBubbleView);
        isBubbleShowing = false;
    }

    private WindowManager windowManager() {
        return (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removes the bubble window before this view loses its window token.
        hideBubble();
        super.onDetachedFromWindow();
    }
}
