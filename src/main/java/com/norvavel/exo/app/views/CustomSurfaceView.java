/*
 * Draws a stick-figure model of two legs, with a neck and a head, on a SurfaceView from a
 * background render thread. Each side is a chain of Limb objects (torso, upper leg, lower leg,
 * foot) linked parent to child. setAngles stores hip, knee and ankle angles per side, and every
 * frame drawStickModel copies them into the limbs, recomputes sizes and positions down each chain
 * and paints them with nested canvas transforms. surfaceCreated marks the surface ready and calls
 * resume to start the loop, surfaceDestroyed calls pause to stop and join it, and onSizeChanged
 * rescales the chains to the view height.
 */
package com.norvavel.exo.app.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.norvavel.exo.R;

public class CustomSurfaceView extends SurfaceView implements Runnable, SurfaceHolder.Callback {
    private static final String TAG = CustomSurfaceView.class.getSimpleName();

    // Segment dimensions as fractions of body height
    public static final float DIM_TORSO_LEN = 0.28800005F;
    public static final float DIM_TORSO_WID = 0.12F;
    public static final float DIM_UPPER_LEN = 0.28399998F;
    public static final float DIM_UPPER_WID = 0.085F;
    public static final float DIM_LOWER_LEN = 0.24599999F;
    public static final float DIM_LOWER_WID = 0.055F;
    public static final float DIM_FOOT_LEN = 0.152F;
    public static final float DIM_EYE_HEIGHT_FRACTION = 0.936F;
    public static final float DIM_SHOULDER_HEIGHT_FRACTION = 0.818F;
    public static final float DIM_HIP_HEIGHT_FRACTION = 0.53F;
    public static final float DIM_KNEE_HEIGHT_FRACTION = 0.285F;
    /**
     * The ankle height fraction also serves as the foot's width in setupModel, multiplied by the
     * same 90 factor as the other segments.
     */
    public static final float DIM_ANKLE_HEIGHT_FRACTION = 0.039F;

    private SurfaceHolder mSurfaceHolder;
    /**
     * Written by the UI thread in resume and pause and read by the render loop; volatile makes the
     * loop see the false set by pause so it exits.
     */
    private volatile boolean mRunning = false;
    /**
     * True only between surfaceCreated and surfaceDestroyed; resume does nothing while it is
     * false.
     */
    private boolean mSurfaceReady = false;
    /**
     * Null while paused; a Java Thread can be started only once, so resume builds a new one when
     * this is null or terminated.
     */
    private Thread mGameThread = null;
    private Bitmap mBitmap;
    private int mViewWidth;
    private int mViewHeight;
    private int mBitmapX;
    private int mBitmapY;
    private Paint mPaint;


    /**
     * The colorForeground value
     */
    private int colorForeground = Color.GRAY;
    /**
     * The colorBackground value
     */
    private int colorBackground = Color.LTGRAY;

    /**
     * Limb parts
     */
    Limb[] torso = new Limb[2];
    Limb[] legUpper = new Limb[2];
    Limb[] legLower = new Limb[2];
    Limb[] foot = new Limb[2];

    private Paint mPaintFg;

    private RectF mWinnerRect;
    private Paint mStrokePaintFg;

    /**
     * Alpha out of 255, shared by the neck and head paints and by each Limb's fill and stroke
     * paints.
     */
    private final int mLimbAlpha = 100;
    /**
     * Angles in radians indexed by side 0 or 1, written by setAngles and read by drawStickModel on
     * each frame.
     */
    public float[] mHipAngle;
    public float[] mKneeAngle;
    public float[] mAnkleAngle;
    long mLoopCount = 0;

    /**
     * Builds the neck and head paints and the two limb chains; it reads colorForeground at call
     * time, which is why init sets that colour first.
     */
    public void setupModel() {
        mPaintFg = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaintFg.setColor(colorForeground);
        mPaintFg.setAlpha(mLimbAlpha);
        mStrokePaintFg = new Paint(Paint.ANTI_ALIAS_FLAG);
        mStrokePaintFg.setStyle(Paint.Style.STROKE);
        mStrokePaintFg.setColor(Color.DKGRAY);
        mStrokePaintFg.setStrokeWidth(2f);
        mStrokePaintFg.setStrokeCap(Paint.Cap.ROUND);
        mStrokePaintFg.setAlpha(mLimbAlpha);

        String mLength_str = "";
        mLength_str += "["+DIM_TORSO_LEN+"] ";
        mLength_str += "["+DIM_UPPER_LEN+"] ";
        mLength_str += "["+DIM_LOWER_LEN+"] ";
        mLength_str += "["+DIM_ANKLE_HEIGHT_FRACTION+"] ";

        // Turns the body-height fractions into base sizes, e.g. torso 0.288 * 90 = 25.92, which
        // updatePosition multiplies by the limb scale (10 by default, giving 259.2).
        float SC = 90;
        // Each parent is built before its child because the Limb constructor registers itself with
        // the parent it is given.
        for (int i=0; i<2; i++) {
            // Create Limb segments
            torso[i] = new Limb("Torso", i, DIM_TORSO_LEN*SC, DIM_TORSO_WID*SC, -1.0f,       null);
            legUpper[i] = new Limb("Upper", i, DIM_UPPER_LEN*SC, DIM_UPPER_WID*SC,-1.0f,   torso[i]);
            // The lower leg alone gets direction +1, so its rotation in draw has the opposite sign
            // to the hip and ankle for the same angle value.
            legLower[i] = new Limb("Lower", i, DIM_LOWER_LEN*SC, DIM_LOWER_WID*SC, 1.0f, legUpper[i]);
            foot[i] = new Limb("Foot", i, DIM_FOOT_LEN*SC, DIM_ANKLE_HEIGHT_FRACTION*SC,-1.0f,legLower[i]);
        }
    }

    private void init(Context context) {

        // Starting pose: side 0 hip 36 degrees, knee 54 degrees; both ankles 108 degrees; side 1
        // hip and knee start at zero.
        mHipAngle = new float[]{0.62831855f, 0f};
        mKneeAngle = new float[]{0.9424779f, 0f};
        mAnkleAngle = new float[]{1.8849558f, 1.8849558f};

        setFocusable(true);
        setZOrderOnTop(false);
        getHolder().setFormat(PixelFormat.TRANSPARENT);
        mSurfaceHolder = getHolder();
        // Registering the callback lets surfaceCreated and surfaceDestroyed start and stop the
        // render thread.
        mSurfaceHolder.addCallback(this);

        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(Color.DKGRAY);

        // Must run before setupModel, because mPaintFg and each Limb constructor read
        // colorForeground when they are created.
        colorForeground = context.getResources().getColor(R.color.colorChart2);
        colorBackground = Color.LTGRAY;

        setupModel();
    }

    public CustomSurfaceView(Context context) {
        super(context);
        init(context);
    }

    public CustomSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CustomSurfaceView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }


    @Override
    protected void onSizeChanged(int xNew, int yNew, int xOld, int yOld) {
        super.onSizeChanged(xNew, yNew, xOld, yOld);
        mViewWidth = xNew;
        mViewHeight = yNew;
        Log.v(TAG, ".onSizeChanged ["+xOld+"] -> ["+xNew+"]");

        // Text size is a fifth of the view height, e.g. 60 for a 300-pixel view.
        mPaint.setTextSize(mViewHeight/5);
        mBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.batterylevel);
        setUpBitmap();

        // A view 1140 pixels tall (19 * 60) gives a scale of 10, the Limb default; a 570-pixel
        // view gives 5, halving every segment.
        float maxHeight = 19 * 60f;
        float height_fraction = yNew / maxHeight;
        Log.v(TAG, ".onSizeChange height fraction ["+yNew+"] ["+getHeight()+"] ["+height_fraction+"]");

        // Scale body segments
        for (int i=0; i<torso.length; i++) {
            if (torso[i]==null) {
                continue;
            }
            // setScale recurses to children, so one call per torso rescales that whole chain from
            // the next updatePosition on.
            torso[i].setScale(10f*height_fraction);
        }
    }

    @Override
    public void run() {
        // No sleep between frames: the loop draws as fast as lockCanvas allows, skips frames while
        // the surface is invalid and exits once pause clears mRunning.
        while (mRunning) {
            if (mSurfaceHolder.getSurface().isValid()) {
                drawStickModel();

                mLoopCount++;
            }
        }
    }

    private void updateFrame(int xNew, int yNew) {
    }


    /**
     * Math.random is in [0, 1), so the bitmap's corner lands where the whole bitmap fits inside
     * the view; if the bitmap is larger than the view the range is negative and so is the offset.
     */
    private void setUpBitmap() {
        mBitmapX = (int) Math.floor(Math.random() * (mViewWidth - mBitmap.getWidth()));
        mBitmapY = (int) Math.floor(Math.random() * (mViewHeight - mBitmap.getHeight()));

        mWinnerRect = new RectF(mBitmapX,
                mBitmapY,
                mBitmapX + mBitmap.getWidth(),
                mBitmapY + mBitmap.getHeight());
    }


    /**
     * Implements method to draw stick model
     */
    public void drawStickModel() {

        // lockCanvas returns null when the surface is not available; returning here keeps
        // unlockCanvasAndPost paired only with a canvas that was actually locked.
        Canvas canvas = mSurfaceHolder.lockCanvas();
        if (canvas == null) {
            return;
        }

        float xCentre = mViewWidth / 2f;
        float yCentre = mViewHeight / 2f;

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);    // Create a new paint on every update
        paint.setColor(Color.WHITE);
        // The white fill covers the whole surface so nothing from the previous frame is left
        // showing.
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);

        for (int l=0; l<2; l++)
        {

            // Both torsos share one anchor, so the two leg chains hang from the same point.
            torso[l].mX = 0.5f * mViewWidth;
            torso[l].mY = 0.25f * mViewHeight;
            torso[l].setAngle(-1.6336281f);
            legUpper[l].setAngle(mHipAngle[l]);
            legLower[l].setAngle(mKneeAngle[l]);
            foot[l].setAngle(mAnkleAngle[l]);

            // Must precede draw: it sets mLength, which each child's draw uses to translate to its
            // parent's end, and rebuilds the paths from the current size.
            torso[l].updatePosition();
            torso[l].draw(canvas);
        }

        // For a 1000-pixel-tall view the neck is 30 high and 21 wide, centred 19.5 above the torso
        // anchor and 0.5% of the width to its right.
        float scn = 0.03f;
        float hn = scn * mViewHeight;
        float wn = 0.7f*hn;
        float yn = torso[0].mY - 1.3f * hn/2f;
        float xn = torso[0].mX + 0.005f*mViewWidth;

        // For the same view the head is 140 high and 126 wide, centred 21 + 70 above the neck
        // centre so it sits on top of the neck.
        float sc = 0.14f;
        float h = sc * mViewHeight;
        float w = 0.9f*h;
        float y = yn - 0.7f*hn - h/2f;
        float x = torso[0].mX + 0.01f*mViewWidth;

        // Both rectangles are centred on the origin so the translate-then-rotate below turns each
        // shape about its own centre.
        RectF rectHead = new RectF(-w / 2, -h / 2, w / 2, h / 2);
        RectF rectNeck = new RectF(-wn / 2, -hn / 2, wn / 2, hn / 2);
        float rx = 5.0f;
        float ry = 5.0f;

        // Draw neck
        canvas.save();
        canvas.translate(xn, yn);
        canvas.rotate(5);
        // Filling and then stroking the same shape gives a translucent body with a dark outline.
        canvas.drawRoundRect(rectNeck, rx, ry, mPaintFg);
        canvas.drawRoundRect(rectNeck, rx, ry, mStrokePaintFg);
        // Restoring drops the neck's translate and rotate so the head is placed in view
        // coordinates.
        canvas.restore();

        // Draw head
        canvas.save();
        canvas.translate(x, y);
        canvas.rotate(-5);
        canvas.drawOval(rectHead, mPaintFg);
        canvas.drawOval(rectHead, mStrokePaintFg);
        canvas.restore();

        mSurfaceHolder.unlockCanvasAndPost(canvas);
    }

    /**
     * An inner class, so each Limb reads the outer view's colours and mLimbAlpha; it keeps a link
     * to its parent and to one child.
     */
    public class Limb {
        public static final float DEFAULT_SCALE = 10.0f;

        /**
         * Radians relative to the parent limb.
         */
        public float mAngle;
        public Limb mParent;    // Parent limb
        public String mName;
        public float mLength;
        public float mWidth;
        public Limb mChild;          // Child limb
        public Paint mPaint;
        public Paint mStrokePaint;
        int mIndex;             // Index
        /**
         * Set directly only on a root limb; updatePosition copies a child's start from its
         * parent's end.
         */
        public float mX;        // Limb start Cartesian coordinates
        public float mY;
        public float mX2;       // Limb end Cartesian coordinate
        public float mY2;
        public float mAngleDir;
        /**
         * Shape drawn when no path exists, which is the case for the torso since its name matches
         * no branch in updatePath.
         */
        private RectF mRect;

        /**
         * Own angle plus the parent's relative mAngle, not the parent's own newAngle.
         */
        public float newAngle;

        public float mLengthInit;
        public float mWidthInit;

        /**
         * Stays at DEFAULT_SCALE until setScale is called.
         */
        float mScale;

        private Path mPath;

        public Limb(String name, int index, float length, float width, float angleDir, Limb parent)
        {
            // The index is appended, so names read e.g. "Upper1"; updatePath chooses the shape by
            // substring of this name.
            mName = name + index;
            mIndex = index;
            mScale = DEFAULT_SCALE;
            mLengthInit = length;
            mWidthInit = width;
            mAngleDir = angleDir;
            mParent = parent;

            // Create paint object
            mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            if (mIndex==1) {    // Only one side of body is filled in
                mPaint.setColor(colorForeground);
            } else {
                mPaint.setColor(colorBackground);
            }
            // setColor also sets alpha, so the alpha must be applied after the colour.
            mPaint.setAlpha(mLimbAlpha);
            mPaint.setStyle(Paint.Style.FILL);

            // Create rectangle object
            mRect = new RectF(0f, 0f, 0f, 0f);

            // Create stroke object
            mStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            mStrokePaint.setStyle(Paint.Style.STROKE);
            mStrokePaint.setColor(Color.DKGRAY);
            mStrokePaint.setStrokeWidth(2f);
            mStrokePaint.setStrokeCap(Paint.Cap.ROUND);
            mStrokePaint.setAlpha(mLimbAlpha);

            // Create path
            updatePath();

            // Link child
            if (parent!=null) {
                // A parent keeps only the last child registered with it.
                parent.setChild(this);
            }
        }

        /**
         * Rebuilt on every updatePosition from the current length and width; the corner effect
         * rounds the polygon's corners with a fixed radius of 20.
         */
        private void updatePath() {

            float R = 20;

            CornerPathEffect corEffect;

            // Tapering polygon from the joint out to 1.05 lengths; at scale 10 (length 255.6,
            // width 76.5) it reaches x 268.4 and its half-width narrows from 53.6 to 30.6.
            if (mName.contains("Upper")) {
                corEffect = new CornerPathEffect(R);
                mPaint.setPathEffect(corEffect);
                mStrokePaint.setPathEffect(corEffect);

                mPath = new Path();
                float scLen = 1.05f;
                float scWid = 0.4f;
                float scWel = 0.7f;
                float xA = 0;
                float xB = scLen * mLength;
                float yA = scWid * mWidth;
                float yB = scWel * mWidth;

                // Draw polygon
                mPath.moveTo(xA, yB);      // Top side
                mPath.lineTo(xB, yA);
                mPath.lineTo(xB, -yA);
                mPath.lineTo(xA, -yB);    // Bottom side
                mPath.close();
            } else if (mName.contains("Lower")) {

                // Same form as the upper leg but shorter (0.95 lengths) and slimmer, with
                // half-width narrowing from 0.6 to 0.3 widths.
                corEffect = new CornerPathEffect(R);
                mPaint.setPathEffect(corEffect);
                mStrokePaint.setPathEffect(corEffect);

                mPath = new Path();
                float scLen = 0.95f;
                float scWid = 0.3f;
                float scWel = 0.6f;
                float xA = 0;
                float xB = scLen * mLength;
                float yA = scWid * mWidth;
                float yB = scWel * mWidth;

                // Draw polygon
                mPath.moveTo(xA, yB);      // Top side
                mPath.lineTo(xB, yA);
                mPath.lineTo(xB, -yA);
                mPath.lineTo(xA, -yB);    // Bottom side
                mPath.close();
            } else if (mName.contains("Foot")) {

                corEffect = new CornerPathEffect(R);
                mPaint.setPathEffect(corEffect);
                mStrokePaint.setPathEffect(corEffect);

                float scAA = -0.2f;
                float scAB = 0.5f;
                float scBA = 0.1f;
                float scBB = 0.1f;
                float scCA = -1.0f;

                // Foot outline points as multiples of length and width, e.g. at scale 10 (length
                // 136.8) x runs from -27.4 behind the joint to 109.4 in front.
                float xA = scAA * mLength;
                float xB = scBA * mLength;
                float xD = 0.8f * mLength;
                float yA = scAB * mWidth;
                float yB = scBB * mWidth;
                float yC = scCA * mWidth;

                mPath = new Path();

                // Draw polygon
                mPath.moveTo(xA, yA);       // Boot front
                mPath.moveTo(xA, yB);       // Boot top
                mPath.lineTo(xB, yC);       // Boot heel
                mPath.lineTo(xD, yB);       // Boot bottom
                mPath.lineTo(xD, yA);
                mPath.close();
            }
        }

        /**
         * Only stores the value; sizes change at the next updatePosition.
         */
        public void setScale(float scale) {
            mScale = scale;
            // Set scale for child
            if (mChild !=null) {
                mChild.setScale(scale);
            }
        }

        /**
         * The parent's end point is computed before the child is updated, so each child starts
         * from fresh mX2 and mY2 values.
         */
        public void updatePosition() {

            // Update with current limb scale
            mLength = mLengthInit*mScale;
            mWidth = mWidthInit*mScale;

            updatePath();

            // Get parent inflection point
            newAngle = mAngle;
            if (mParent!=null) {
                newAngle += mParent.mAngle;
                mX = mParent.mX2;
                mY = mParent.mY2;
            }
            mX2 = mX + mLength * (float)Math.cos(newAngle);
            mY2 = mY + mLength * (float)Math.sin(newAngle);

            // Set limb rectangle position
            float dx = 0f*mLength;
            float dy = 0f*mWidth;
            // The fallback rectangle spans 1.1 lengths along the limb and its full width centred
            // on the limb axis.
            mRect.set(0f + dx, mWidth/2f+dy, (1.1f*mLength-1f*dx), -mWidth/2f);

            // Set child limb position
            if (mChild!=null) {
                mChild.updatePosition();
            }
        }

        /**
         * Draws this limb and its children onto the canvas
         * @param canvas
         */
        public void draw(Canvas canvas) {

            canvas.save();

            // Translate then rotate
            if (mParent==null) {
                // A root moves to its anchor; a child moves along the parent's rotated axis by the
                // parent's length, i.e. to the parent's far end, so transforms stack down the
                // chain.
                canvas.translate(mX, mY);
            }
            else
            {
                canvas.translate(mParent.mLength, 0f);
            }
            // Radians to degrees with the direction sign, e.g. hip 0.628 with direction -1 rotates
            // by -36 degrees.
            canvas.rotate((float) (180f*mAngle*mAngleDir/Math.PI));

            // Draw limb
            if (mParent!=null || mIndex==1) {
                if (mPath!=null) {
                    canvas.drawPath(mPath, mPaint);
                    canvas.drawPath(mPath, mStrokePaint);
                }
                else {
                    float R = 0.3f*mWidth;
                    canvas.drawRoundRect(mRect, R, R, mPaint);
                    canvas.drawRoundRect(mRect, R, R, mStrokePaint);
                }
            }

            // Draw child limb
            if (mChild!=null) {
                mChild.draw(canvas);
            }

            // Restoring after the child has drawn hands the caller back its own canvas state.
            canvas.restore();

        }

        void setChild(Limb Child) {
            mChild = Child;
        }

        void setAngle(float Angle) {
            mAngle = Angle;
        }
    }


    /**
     * Implements resumption of thread and surface
     */
    public void resume() {
        // Before the surface exists there is nothing to draw into, so no thread is started.
        if (!mSurfaceReady) {
            return;
        }
        if (mGameThread == null) {
            mGameThread = new Thread(this);
        } else if (mGameThread.getState() == java.lang.Thread.State.TERMINATED) {
            mGameThread = new Thread(this);
        }

        mRunning = true;
        try {
            mGameThread.start();
        } catch (java.lang.IllegalThreadStateException ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        Log.v(TAG, ".surfaceCreated");

        // Records the size again at creation and starts the loop; the direct draw then puts one
        // frame up straight away.
        mViewWidth = this.getWidth();
        mViewHeight = this.getHeight();
        mSurfaceReady = true;
        resume();
        drawStickModel();
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        // The render thread is stopped and joined before the surface is released; clearing the
        // flag afterwards makes later resume calls do nothing.
        pause();
        surfaceHolder.getSurface().release();
        mSurfaceReady = false;
    }

    public void pause() {
        if (mGameThread == null) {
            return;
        }
        mRunning = false;
        try {
            // Waits for run to finish its current frame and leave the loop; clearing the reference
            // afterwards lets the next resume create a new thread.
            mGameThread.join();
        } catch (InterruptedException | NullPointerException ex) {
            ex.printStackTrace();
        }
        mGameThread = null;
    }

    public void setAngles(int side, float hip, float knee, float ankle) {

        // Side values above 1 are ignored; stored angles take effect on the next frame, when
        // drawStickModel copies them into the limbs.
        if (side > 1) {
            return;
        }

        mHipAngle[side] = hip;
        mKneeAngle[side] = knee;
        mAnkleAngle[side] = ankle;

        // With this fixed at false the logging block below does not run.
        boolean debug = false;
        if (debug) {
            String angle_str = "setAngles ["+side+"] ";
            angle_str += "("+String.format("%.3f", hip);
            angle_str += ", "+String.format("%.3f", knee);
            angle_str += ", "+String.format("%.3f", ankle)+")";
            Log.v(TAG, angle_str);
        }
    }
}
