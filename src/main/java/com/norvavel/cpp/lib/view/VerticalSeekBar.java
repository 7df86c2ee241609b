/*
 * A BubbleSeekBar turned into a vertical slider by rotating the whole view -90° and shifting it by
 * half its width while it is measured. Because the drawing is rotated, the bubble positions are
 * recomputed: X stays at the fixed solid X, and Y moves with progress. Its value formatting rounds
 * floats to three decimals and shows integers when the bar is not in float mode. The thumb is
 * drawn as a translucent halo with a solid core.
 */
package com.norvavel.cpp.lib.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.norvavel.cpp.R;
import com.norvavel.cpp.lib.utils.SystemUtil;
import com.norvavel.cpp.lib.view.bubble.BubbleSeekBar;

import java.math.BigDecimal;

/**
 * @Describe 垂直滑动条
 */

public class VerticalSeekBar extends BubbleSeekBar {

    /**
     * Side the rotated bar is shifted to, read from bsb_align; 1, the default, shifts right, and
     * any other value shifts left.
     */
    private final int align;

    public VerticalSeekBar(Context context) {
        this(context, null);
    }

    public VerticalSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerticalSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BubbleSeekBar, defStyleAttr, 0);
        //注意这里，在xml配置文件中获取对齐方式
        align = a.getInteger(R.styleable.BubbleSeekBar_bsb_align, 1);
        // The TypedArray must be recycled once align is read; the superclass constructor has
        // already read its own attributes.
        a.recycle();
        //这里对VerticalSeekBar进行了必要的旋转，使其具有垂直方向的滑动能力
        init();
    }

    /**
     * Rounds half-up to three decimals, e.g. 1.23456 becomes 1.235.
     */
    @Override
    protected float formatFloat(float value) {
        return BigDecimal.valueOf(value).setScale(3, BigDecimal.ROUND_HALF_UP).floatValue();
    }

    @Override
    protected String float2String(float value) {
        // isFloatType is inherited; outside float mode the value is rounded to the nearest whole
        // number, e.g. 2.5 shows as "3".
        if (isFloatType) {
            return super.float2String(value);
        } else {
            return String.valueOf(Math.round(value));
        }
    }

    @Override
    public void getLocationInWindow(int[] location) {
        super.getLocationInWindow(location);
    }

    @Override
    protected void updateLayoutParams(WindowManager.LayoutParams mLayoutParams) {
        super.updateLayoutParams(mLayoutParams);
        // Pins the bubble window's y to the max end of the track, rounding with +0.5 before the
        // int cast.
        mLayoutParams.y = (int) (calculateMaxEndRawYofBubbleView(isRtl) + 0.5f);

    }

    /**
     * @description: 重写Y值的变化
     */
    private float calculateMaxEndRawYofBubbleView(boolean mIsRtl) {
        // Offset is the track length scaled by (mMax - mMin) / mDelta; RTL puts it below the solid
        // Y plus 3px, otherwise above it and a further 14dp up.
        if (mIsRtl) {
            return mBubbleCenterRawSolidY + mTrackLength * (mMax - mMin) / mDelta + 3;
        } else {
            return mBubbleCenterRawSolidY - mTrackLength * (mMax - mMin) / mDelta - SystemUtil.dpToPx(getContext(), 14);
        }
    }

    /**
     * @description: 重写X的变化
     */
    @Override
    protected float calculateCenterRawXofBubbleView(boolean isRtl) {
        // The superclass is still called, but after the -90° rotation progress moves on screen
        // along Y, so the bubble's X is held at the solid X.
        super.calculateCenterRawXofBubbleView(isRtl);
        return mBubbleCenterRawSolidX;
    }

    @Override
    protected float calculateCenterRawYofBubbleView(boolean mIsRtl) {
        super.calculateCenterRawYofBubbleView(mIsRtl);
        // Example: mTrackLength 300, mMin 0, mProgress 50, mDelta 100 gives an offset of 150, so
        // the non-RTL result is solidY - 153.
        if (mIsRtl) {
            return mBubbleCenterRawSolidY + mTrackLength * (mProgress - mMin) / mDelta + 3;
        } else {
            return mBubbleCenterRawSolidY - mTrackLength * (mProgress - mMin) / mDelta - 3;
        }
    }

    /**
     * The rotation pivots on the view centre, so the track then runs bottom to top.
     */
    private void init() {
        //逆时针旋转90°
        setRotation(-90f);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        MeasureSpec.getSize(heightMeasureSpec);
        MeasureSpec.getMode(widthMeasureSpec);
        MeasureSpec.makeMeasureSpec(((ViewGroup) getParent()).getMeasuredHeight(), MeasureSpec.AT_MOST);
        //y轴的平移量为控件长度的一半
        setTranslationY(width >> 1);
        //注意这里的x轴对位操作，通过左右对齐，来保证y轴方向所有的值操作都能映射到屏幕边界
        if (align == 1) {
            setTranslationX(width >> 1);
        } else {
            setTranslationX(-(width >> 1));
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    protected void drawThumb(Canvas canvas, float thumbCenterX, float thumbCenterY, float radius, Paint paint) {
        // Keeps the RGB of the thumb colour and forces alpha to 0x55, e.g. 0xFFFF0000 becomes
        // 0x55FF0000. This halo is drawn at full radius, and the opaque colour then goes over it
        // at half radius.
        int color = mThumbColor & 0x00ffffff | 0x55000000;
        paint.setColor(color);
        canvas.drawCircle(thumbCenterX, thumbCenterY, radius, paint);
        paint.setColor(mThumbColor);
        canvas.drawCircle(thumbCenterX, thumbCenterY, radius / 2, paint);
    }
}
