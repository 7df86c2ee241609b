/*
 * Draws a speech-bubble marker: a circle of mBubbleRadius at the top, tapering into a point at the
 * bottom centre, with the progress text centred in the circle. onMeasure sizes the view to a 3r
 * square and places the circle's bounds; onDraw rebuilds the outline path on each pass from those
 * bounds. Defaults for radius, colours and text size come from resources in init. The setters
 * change one style field and redraw only when the value actually differs.
 */
package com.norvavel.cpp.lib.view.bubble;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.norvavel.cpp.R;

public class BubbleView extends View {

    private Paint mBubblePaint;
    private Path mBubblePath;
    private int mBubbleColor;
    private int mBubbleRadius;
    private int mBubbleTextColor;
    private int mBubbleTextSize;
    /**
     * Bounds of the circle part of the bubble; set in onMeasure and used by arcTo in onDraw.
     */
    private RectF mBubbleRectF;
    /**
     * Starts empty rather than null, so getTextBounds and length() in onDraw always have a string.
     */
    private String mProgressText = "";
    private Rect mRect;

    private void init(Context context) {
        mBubblePaint = new Paint();
        mBubblePaint.setAntiAlias(true);
        mBubblePaint.setTextAlign(Paint.Align.CENTER);
        mBubblePath = new Path();
        mBubbleRectF = new RectF();
        mRect = new Rect();
        setClickable(false);
        setFocusableInTouchMode(false);
        mBubbleRadius = (int) getResources().getDimension(R.dimen.hp_14);
        mBubbleColor = ContextCompat.getColor(context, R.color.color_leg_red_opacity_100);
        TypedValue typedValue = new TypedValue();
        getResources().getValue(R.dimen.fp_14, typedValue, true);
        // Takes the numeric value of the fp_14 dimension without applying its unit, then converts
        // it as sp through BubbleUtils.
        int size = (int) TypedValue.complexToFloat(typedValue.data);
        mBubbleTextSize = BubbleUtils.sp2px(size);
        mBubbleTextColor = Color.WHITE;
    }

    public BubbleView(Context context) {
        super(context);
        init(context);
    }


    public BubbleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }


    public BubbleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


    public BubbleView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Ignores the incoming specs. Example: radius 20 gives a 60×60 view.
        setMeasuredDimension(mBubbleRadius * 3, mBubbleRadius * 3);


        // Circle box centred horizontally at the top, with a diameter of 2r; for r = 20 that is
        // (10, 0, 50, 40).
        mBubbleRectF.set(getMeasuredWidth() / 2.0f - mBubbleRadius, 0,
                getMeasuredWidth() / 2.0f + mBubbleRadius, 2 * mBubbleRadius);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mBubblePath.reset();
        float lengthBefore = getMeasuredWidth() / 2.0f;
        // The tip sits r/3 above the bottom edge; for r = 20 it is at (30, 53.3).
        float lengthAfter = getMeasuredHeight() - mBubbleRadius / 3.0f;

        mBubblePath.moveTo(lengthBefore, lengthAfter);

        // These are the circle's points at 150° and 30° (y down), x = cx ∓ (√3/2)r and y = 1.5r,
        // where the arc starts and ends.
        float quadControlX = (float) (getMeasuredWidth() / 2.0f - Math.sqrt(3) / 2 * mBubbleRadius);//计算初始点坐标
        float quadControlY = mBubbleRadius * 1.5f;
        mBubblePath.quadTo(quadControlX - BubbleUtils.dp2px(2), quadControlY - BubbleUtils.dp2px(2), quadControlX, quadControlY);//绘制初始点,圆点正切左下角绘制圆弧


        // A 240° sweep from 150° ends at 30°, exactly where the second curve begins, so no stray
        // line segment is added.
        mBubblePath.arcTo(mBubbleRectF, 150, 240);// 顺时针 相对于圆点坐标  绘制不闭合的圆弧


        float thirdControlX = (float) (getMeasuredWidth() / 2.0f + Math.sqrt(3) / 2 * mBubbleRadius);//计算第三点坐标
        float thirdControlY = quadControlY;//计算第三点坐标
        // Control points pushed 2dp outward and upward make both sides of the tip bow slightly
        // outward.
        mBubblePath.quadTo(thirdControlX + BubbleUtils.dp2px(2), thirdControlY - BubbleUtils.dp2px(2), lengthBefore, lengthAfter);//绘制第三点
        mBubblePath.close();//闭合 回到三角形顶点
        mBubblePaint.setColor(mBubbleColor);
        canvas.drawPath(mBubblePath, mBubblePaint);


        mBubblePaint.setTextSize(mBubbleTextSize);
        mBubblePaint.setColor(mBubbleTextColor);


        mBubblePaint.getTextBounds(mProgressText, 0, mProgressText.length(), mRect);
        // we want the text's vertical center equals to circle's vertical center
        Paint.FontMetrics fm = mBubblePaint.getFontMetrics();
        // Example: ascent -30, descent 8 gives a baseline of r + 11, which puts the text's
        // midpoint, baseline + (ascent + descent) / 2, on the circle centre at y = r.
        float baseline = mBubbleRadius + (fm.descent - fm.ascent) / 2 - fm.descent;//计算初始点Y坐标 与圆心对齐 居中显示
        canvas.drawText(mProgressText, getMeasuredWidth() / 2.0f, baseline, mBubblePaint);

    }

    public void setBubbleColor(int bubbleColor) {
        if (mBubbleColor != bubbleColor) {
            mBubbleColor = bubbleColor;
            invalidate();
        }
    }

    public void setBubbleRadius(int bubbleRadius) {
        if (this.mBubbleRadius != bubbleRadius) {
            // Only the next draw reflects the new radius; the measured size and mBubbleRectF
            // change only on the next measure pass.
            this.mBubbleRadius = bubbleRadius;
            invalidate();
        }
    }

    public void setBubbleTextColor(int bubbleTextColor) {
        if (mBubbleTextColor != bubbleTextColor) {
            mBubbleTextColor = bubbleTextColor;
            invalidate();
        }
    }

    public void setBubbleTextSize(int bubbleTextSize) {
        if (mBubbleTextSize != bubbleTextSize) {
            mBubbleTextSize = bubbleTextSize;
            invalidate();
        }
    }

    public void setProgressText(String progressText) {
        // Null is ignored, so the previous text stays shown.
        if (progressText != null && !mProgressText.equals(progressText)) {
            mProgressText = progressText;
            invalidate();
        }
    }
}
