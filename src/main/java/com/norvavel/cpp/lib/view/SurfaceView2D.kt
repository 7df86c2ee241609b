/*
 * Draws a side-view stick model of one or two legs on a SurfaceView, using a background thread
 * that redraws the surface in a loop. Callers size the per-time-point angle lists with resume,
 * write hip, knee and ankle angles with setAngles, and stop the loop with pause. Each leg is a
 * chain of four Limb objects (torso, upper leg, lower leg, foot): updatePosition pushes size and
 * angle changes from the torso down the chain, and draw nests canvas transforms so that each limb
 * starts where its parent ends. Surface callbacks decide when drawing may run, and onSizeChanged
 * scales the model to the view height.
 */
package com.norvavel.cpp.lib.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.CornerPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.RectF
import android.util.AttributeSet
import android.util.Log
import android.view.SurfaceHolder
import android.view.SurfaceView
import androidx.core.content.ContextCompat
import com.norvavel.exo.R
import kotlin.math.cos
import kotlin.math.roundToInt
import kotlin.math.sin

/**
 * Runs the drawing loop on its own thread via Runnable and watches the surface's lifecycle through
 * its own holder callback.
 */
class SurfaceView2D : SurfaceView, Runnable, SurfaceHolder.Callback
{
    // Selects which legs drawStickModel draws; the drawing thread reads it on every frame, so a
    // change shows on the next frame.
    var side = 0
    // One FloatArray per time point, with element 0 for leg 0 and element 1 for leg 1; the values
    // are radians relative to the parent limb. resume keeps the three lists the same size, and
    // setAngles writes into them in place.
    var mHipAngles: MutableList<FloatArray> = mutableListOf()
    var mKneeAngles: MutableList<FloatArray> = mutableListOf()
    var mAnkleAngles: MutableList<FloatArray> = mutableListOf()
    private var colorForeground = Color.GRAY
    private var colorBackground = Color.LTGRAY
    // Alpha out of 255, shared by the head, the neck and every limb's paints at construction.
    private val mLimbAlpha = 100

    private var mSurfaceHolder: SurfaceHolder? = null
    private lateinit var mPaint: Paint
    private var mViewWidth = 0
    private var mViewHeight = 0

    // for bitmap
    private var mBitmap: Bitmap? = null
    // for bitmap
    private var mBitmapX = 0

    // for bitmap
    private var mBitmapY = 0

    // Covers the bitmap at the random position that setUpBitmap chooses.
    private var mWinnerRect: RectF? = null

    private var mGameThread: Thread? = null
    // Written by the caller's thread in pause and resume and read by the drawing loop; volatile
    // makes the stop visible to the loop, so join in pause can return.
    @Volatile
    private var mRunning = false
    // Set in surfaceCreated and cleared in surfaceDestroyed; resume does nothing while it is
    // false, so no thread starts without a surface.
    private var mSurfaceReady = false

    // number of frames drawn by the drawing thread
    var mLoopCount: Long = 0

    // Value 2 makes every time point use paint set 1 and forces the torso and upper legs to be
    // drawn; it is set by resume.
    private var location = 0

    constructor(context: Context) : super(context)
    {
        // The property initializers, including the limb arrays declared below, run before this
        // constructor body, so setupModel inside init can fill them.
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)
    {
        init(context)
    }

    // body model parts, one per leg
    var torso: Array<Limb?> = arrayOfNulls(2)
    var legUpper: Array<Limb?> = arrayOfNulls(2)
    var legLower: Array<Limb?> = arrayOfNulls(2)
    var foot: Array<Limb?> = arrayOfNulls(2)
    // Head and neck paints; the Limb instances build their own paints.
    private lateinit var mStrokePaintFg: Paint
    private lateinit var mPaintFg: Paint

    // builds the limb chains (torso -> upper leg -> lower leg -> foot) for both legs
    fun setupModel()
    {
        // These paints are created here rather than in init because setupModel builds everything
        // the drawing code needs in one place.
        mPaintFg = Paint(Paint.ANTI_ALIAS_FLAG)
        mPaintFg.setColor(colorBackground)
        mPaintFg.setAlpha(mLimbAlpha)
        mStrokePaintFg = Paint(Paint.ANTI_ALIAS_FLAG)
        mStrokePaintFg.setStyle(Paint.Style.STROKE)
        mStrokePaintFg.setColor(Color.DKGRAY)
        mStrokePaintFg.setStrokeWidth(2f)
        mStrokePaintFg.setStrokeCap(Paint.Cap.ROUND)
        mStrokePaintFg.setAlpha(mLimbAlpha)
        // The DIM constants are fractions of body height; multiplying by 90 gives base lengths
        // that Limb scaling multiplies again. For example, the torso is 90 × 0.288 = 25.92, then ×
        // DEFAULT_SCALE 10 = 259.2 view units.
        val REF_SCALE = 90f
        val dimensions = "[$DIM_TORSO_LEN] " + "[$DIM_UPPER_LEN] " + "[$DIM_LOWER_LEN] " + "[$DIM_ANKLE_HEIGHT_FRACTION] "
        for (i in 0..1)
        {
            // Each limb registers itself as its parent's child in its init block, so parents must
            // be built first, torso to foot. The torso has no parent and anchors the chain.
            torso[i] = Limb("Torso", i, REF_SCALE * DIM_TORSO_LEN, REF_SCALE * DIM_TORSO_WID, -1f, null)
            legUpper[i] = Limb("Upper", i, REF_SCALE * DIM_UPPER_LEN, REF_SCALE * DIM_UPPER_WID, -1f, torso[i])
            legLower[i] = Limb("Lower", i, REF_SCALE * DIM_LOWER_LEN, REF_SCALE * DIM_LOWER_WID, 1f, legUpper[i])
            foot[i] = Limb("Foot", i, REF_SCALE * DIM_FOOT_LEN, REF_SCALE * DIM_ANKLE_HEIGHT_FRACTION, -1f, legLower[i])
        }
    }

    // No thread means nothing to stop. After the flag is cleared, join blocks until run leaves its
    // loop, and the reference is dropped so that resume builds a new Thread.
    fun pause()
    {
        if (mGameThread == null) return
        mRunning = false
        try
        {
            mGameThread!!.join()
        }
        catch (e: InterruptedException)
        {
        }
        catch (e: NullPointerException)
        {
        }
        mGameThread = null
    }

    // num is the number of time points (poses) to draw.
    fun resume(num: Int, location: Int)
    {
        if (!mSurfaceReady) return
        try
        {
            this.location = location
            // Stops the loop before the lists are cleared, so the drawing thread does not index
            // into them while they shrink or grow.
            if (mRunning && num != mHipAngles.size) pause()
            // When the loop is not running, the lists are rebuilt even if num is unchanged, so
            // earlier angles reset to these defaults.
            if (!mRunning || num != mHipAngles.size)
            {
                mHipAngles.clear()
                mKneeAngles.clear()
                mAnkleAngles.clear()
                for (i in 0 until num)
                {
                    mHipAngles.add(floatArrayOf(0F, 0F))
                    mKneeAngles.add(floatArrayOf(0F, 0F))
                    mAnkleAngles.add(floatArrayOf(1.8849558F, 1.8849558F))
                }
            }
            // A Thread cannot be started twice, so a terminated one is replaced. If the thread is
            // still alive, start throws and the exception is printed; mRunning is already set to
            // true before start.
            mRunning = true
            if (mGameThread == null) mGameThread = Thread(this) else if (mGameThread!!.state == Thread.State.TERMINATED) mGameThread = Thread(this)
            mGameThread!!.start()
        }
        catch (e: Exception)
        {
            e.printStackTrace()
        }
    }

    // A translucent pixel format with Z-order below the window lets views behind the surface show
    // where nothing is drawn.
    private fun init(context: Context)
    {
        isFocusable = true
        setZOrderOnTop(false)
        holder.setFormat(PixelFormat.TRANSLUCENT)

        mSurfaceHolder = holder
        if (mSurfaceHolder != null)
        {
            mSurfaceHolder!!.addCallback(this)
        }

        mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        mPaint.setColor(Color.DKGRAY)
        // Colours must be set before setupModel, because each Limb's init reads colorForeground or
        // colorBackground.
        colorForeground = context.resources.getColor(R.color.colorChart2)
        colorBackground = Color.LTGRAY
        setupModel()
    }

    // Runs on the UI thread when the layout size changes, and resets the bitmap position and the
    // model scale.
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int)
    {
        super.onSizeChanged(w, h, oldw, oldh)
        mViewWidth = w
        mViewHeight = h
        Log.v(TAG, ".onSizeChanged [$oldw] -> [$w]")

        mPaint.setTextSize(mViewHeight / 5f)

        // for bitmap
        mBitmap = BitmapFactory.decodeResource(resources, R.drawable.batterylevel)
        setUpBitmap()

        // scale the model relative to a reference view height
        val heightEffRef = 1140
        // The reference height is 1140. A view 570 px high gives a fraction of 0.5 and a scale of
        // 10 × 0.5 = 5, so every limb is half its default size.
        val heightFraction = h / heightEffRef.toFloat()
        Log.v(TAG, ".onSizeChange height fraction [" + h + "] [" + height + "] [" + heightFraction + "]")

        for (i in 0..1)
            // Setting the scale on the torso is enough, because setScale walks down the child
            // chain to the foot.
            if (torso[i] != null) (torso[i] as Limb).setScale(DEFAULT_SCALE * heightFraction)
    }

    // Redraws as fast as lockCanvas allows, with no sleep. While the surface is invalid it loops
    // without drawing until the surface becomes valid or mRunning goes false.
    override fun run()
    {
        while (mRunning)
        {
            if (!mSurfaceHolder!!.surface.isValid)
            {
                continue
            }
            drawStickModel()

            mLoopCount++
        }
    }

    private fun updateFrame(newX: Int, newY: Int)
    {
    }

    //
    // aux functions to set up a bitmap
    //
    private fun setUpBitmap()
    {
        // Math.random is in [0, 1), so for a 1080 px view and a 100 px bitmap the floor gives X in
        // 0..979, which keeps the bitmap inside the view. A bitmap wider than the view gives a
        // negative range.
        mBitmapX = Math.floor(Math.random() * (mViewWidth - mBitmap!!.width).toDouble()).roundToInt()
        mBitmapY = Math.floor(Math.random() * (mViewHeight - mBitmap!!.height).toDouble()).roundToInt()
        mWinnerRect = RectF(
            mBitmapX.toFloat(),
            mBitmapY.toFloat(),
            (mBitmapX + mBitmap!!.width).toFloat(),
            (mBitmapY + mBitmap!!.height).toFloat()
        )
    }

    //
    // simple stick body model, canvas origin is top left
    //
    fun drawStickModel()
    {
        try
        {
            // A null canvas returns before the inner try, so unlockCanvasAndPost is never called
            // for a canvas that was not locked.
            val canvas = mSurfaceHolder!!.lockCanvas() ?: return
            try
            {

            val plotWidth = mViewWidth / 2f
            val plotHeight = mViewHeight / 2f

            val surfaceBackground = Paint(Paint.ANTI_ALIAS_FLAG)
            surfaceBackground.color = Color.WHITE
            // Fills the whole view with white each frame, clearing the previous frame.
            canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), surfaceBackground)

            // side 1 draws leg 0 only, side 2 draws leg 1 only, otherwise both legs
            var s = if (side == 2) 1 else 0
            val e = if (side == 1) 0 else 1

            // Every time point reuses the same Limb objects: each pass sets new angles, lays them
            // out and draws them at once, so all poses overlap on one canvas in list order.
            for (i in mHipAngles.indices)
            {
                for (leg in s..e)
                {
                    // initial (pelvic Limb) values
                    torso[leg]!!.mX = mViewWidth * 0.5f
                    torso[leg]!!.mY = mViewHeight * 0.25f
                    // mAt selects the paint in setPaint. Only 0 and 1 have colours, so later time
                    // points keep whatever the paint last held.
                    torso[leg]!!.mAt = if (location == 2) 1 else i

                    // The torso angle is fixed; only the three leg angles come from the data
                    // lists.
                    torso[leg]!!.setAngle(-1.6336281F)

                    // set Limb angles from model data
                    // each leg has an angle, index by current leg
                    legUpper[leg]!!.setAngle(mHipAngles[i][leg])
                    legLower[leg]!!.setAngle(mKneeAngles[i][leg])
                    foot[leg]!!.setAngle(mAnkleAngles[i][leg])

                    // propagate updated leg angles through model
                    // trigger re-calculation beginning at torso
                    torso[leg]!!.updatePosition()

                    // now draw the body
                    torso[leg]!!.draw(canvas)
                }
            }

            // draw the neck
            val wDevice = 0.03f

            // Neck and head are placed relative to torso[0], whose position is set on every frame
            // whichever side is chosen. For a 1000 px view height the neck is 30 × 21 and centred
            // at y = 250 − 19.5 = 230.5.
            val hn = mViewHeight * wDevice
            val wn = hn * 0.7f
            val mxn = (torso[0]!!.mX + mViewWidth * 0.005f)
            val myn = (torso[0]!!.mY - hn * 1.3f / 2)

            // draw the head
            val d = mViewHeight * 0.14f
            // With the same 1000 px view height, d = 140, so the head oval is 126 wide and 140
            // tall, centred at y = 230.5 − 21 − 70 = 139.5.
            val wh = d * 0.9f
            val hh = d
            val mxh = (torso[0]!!.mX + mViewWidth * 0.01f)
            val myh = (myn - hn * 0.7f - hh / 2)

            // head and neck rectangles
            val rectHead = RectF(-wh / 2, -hh / 2, wh / 2, hh / 2)
            // Both rectangles are centred on the origin, so the rotation after translate turns
            // each shape about its own centre.
            val rectNeck = RectF(-wn / 2, -hn / 2, wn / 2, hn / 2)
            // Tilt in degrees: the neck turns by +a and the head by −a.
            val a = 5f
            val rx = 5f
            // draw neck
            canvas.save()

            canvas.translate(mxn, myn)
            canvas.rotate(a)
            canvas.drawRoundRect(rectNeck, rx, rx, mPaintFg)
            canvas.drawRoundRect(rectNeck, rx, rx, mStrokePaintFg)
            canvas.restore()

            // draw head (ellipse)
            canvas.save()

            canvas.translate(mxh, myh)
            canvas.rotate(-a)
            canvas.drawOval(rectHead, mPaintFg)
            canvas.drawOval(rectHead, mStrokePaintFg)
            canvas.restore()

            }
            finally
            {
                // Posting inside finally releases the lock even when drawing throws; otherwise the
                // next lockCanvas would not get the surface.
                mSurfaceHolder!!.unlockCanvasAndPost(canvas)
            }
        }
        catch (e: Throwable)
        {
            // Catches errors from locking and posting as well as from drawing, so the drawing loop
            // keeps running.
            e.printStackTrace()
        }
    }

    // Writes one leg's three angles for time point at. index above 1 is ignored, and an at outside
    // the lists (or a negative index) throws, which is caught and printed.
    fun setAngles(at: Int, index: Int, hip: Float, knee: Float, ankle: Float)
    {
        if (index > 1) return

        try
        {
            this.mHipAngles[at][index] = hip
            this.mKneeAngles[at][index] = knee
            this.mAnkleAngles[at][index] = ankle
        }
        catch (ex: Exception)
        {
            println("at:$at,index:$index")
            ex.printStackTrace()
        }
    }

    // The constructor parameters share the property names; init copies them into the properties.
    // As an inner class it reads the outer view's colours, alpha, location and context.
    inner class Limb(
        mName: String, mIndex: Int, mLengthInit: Float, mWidthInit: Float, mAngleDir: Float,
        mParent: Limb?
    )
    {
        /**
         * Both stay 0 until the first updatePosition, which sets them to the initial value ×
         * mScale; the path built during construction is therefore empty.
         */
        var mWidth: Float = 0f // Width of the limb [in view units]
        var mLength: Float = 0f  // Length of the limb [in view units]

        var mScale: Float = 0f

        var mWidthInit: Float = 0f
        var mLengthInit: Float = 0f


        /**
         * Radians, relative to the parent limb; draw multiplies it by mAngleDir before rotating
         * the canvas.
         */
        var mAngle: Float = 0f

        /**
         * Drawn only when mPath is null, which holds for the torso, since updatePath builds paths
         * only for Upper, Lower and Foot.
         */
        private val mRect = RectF(0f, 0f, 0f, 0f)


        var mX: Float = 0f // Start point, origin is top left corner of surface view
        var mY: Float = 0f // Start point

        var mX2: Float = 0f // mX + length * cos (alpha) - record ending point for child Limb
        var mY2: Float = 0f // mY + length * sin (alpha)
        /**
         * Adds only the parent's own mAngle, not the parent's accumulated newAngle.
         */
        var newAngle: Float = 0f // Angle of current Limb including parent's angle

        var mParent: Limb? = null // torso is the end of chain of Limbs
        var mChild: Limb? = null // feet are leafs of chain of Limbs

        var mName: String = ""
        var mIndex: Int = 0
        var mAngleDir: Float = 0f


        /**
         * Set on the torso by drawStickModel and copied down to each child in draw.
         */
        var mAt: Int = 0 // time point index, selects the paint
        lateinit var mPaint: Paint
        lateinit var mStrokePaint: Paint
        private var mPath: Path? = null


        init
        {
            // The leg index is appended, as in "Upper1"; updatePath and setPaint match names with
            // contains.
            this.mName = mName + mIndex

            this.mIndex = mIndex
            this.mScale = DEFAULT_SCALE
            this.mLengthInit = mLengthInit
            this.mWidthInit = mWidthInit
            this.mAngleDir = mAngleDir
            this.mParent = mParent // parent could be null
            mPaint = Paint(Paint.ANTI_ALIAS_FLAG)

            // Colours leg 1 with the foreground colour; setPaint replaces this colour at draw
            // time.
            if (this.mIndex == 1) mPaint.setColor(colorForeground)
            else mPaint.setColor(colorBackground)
            mPaint.setAlpha(mLimbAlpha)
            mPaint.setStyle(Paint.Style.FILL)

            mStrokePaint = Paint(Paint.ANTI_ALIAS_FLAG)
            mStrokePaint.setStyle(Paint.Style.STROKE)
            mStrokePaint.setColor(Color.DKGRAY)
            mStrokePaint.setStrokeWidth(2f)
            mStrokePaint.setStrokeCap(Paint.Cap.ROUND)
            mStrokePaint.setAlpha(mLimbAlpha)

            updatePath()

            // A limb keeps a single child, so a second registration on the same parent would
            // replace the first.
            if (mParent != null) this.mParent!!.setChild(this)
        }

        private fun updatePath()
        {
            val radius = 20f

            // The upper leg is a quadrilateral that tapers along +x from its joint at the origin.
            // At scale 10, length 255.6 and width 76.5 give an end at x = 268.38, with half-widths
            // 53.55 at the joint and 30.6 at the end. The corner effect rounds every corner with
            // radius 20.
            if (mName.contains("Upper"))
            {
                val corEffect = CornerPathEffect(radius)
                mPaint.pathEffect = corEffect
                mStrokePaint.pathEffect = corEffect
                mPath = Path()
                val x1 = 0f;
                val y1 = 0f  // top left corner

                val L2 = mLength * 1.05f
                val w2 = mWidth * (0.7f)
                val w3 = mWidth * (0.4f)
                val x2 = x1
                val y2 = y1 + w2

                mPath!!.moveTo(x2, y2) // bottom left
                mPath!!.lineTo(x1 + L2, y1 + w3) // bottom end
                mPath!!.lineTo(x1 + L2, y1 - w3) // top end
                mPath!!.lineTo(x2, y1 - w2) // top left

                mPath!!.close()
            }
            else if (mName.contains("Lower"))
            {
                val corEffect = CornerPathEffect(radius)
                mPaint.pathEffect = corEffect
                mStrokePaint.pathEffect = corEffect
                mPath = Path()
                val x1 = 0f;
                val y1 = 0f  // top left corner

                // Same shape as the upper leg, but 5% shorter than the limb and narrower at both
                // ends.
                val L2 = mLength * 0.95f
                val w2 = mWidth * (0.6f)
                val w3 = mWidth * (0.3f)
                val x2 = x1
                val y2 = y1 + w2

                mPath!!.moveTo(x2, y2) // bottom left
                mPath!!.lineTo(x1 + L2, y1 + w3) // bottom end
                mPath!!.lineTo(x1 + L2, y1 - w3) // top end
                mPath!!.lineTo(x2, y1 - w2) // top left

                mPath!!.close()
            }
            else if (mName.contains("Foot"))
            {
                val corEffect = CornerPathEffect(radius)
                mPaint.pathEffect = corEffect
                mStrokePaint.pathEffect = corEffect
                // The foot profile is built from its length and from a width taken from ankle
                // height; negative y lies toward the top of the rotated canvas.
                val w1 = mWidth * 0.5f
                val w2 = mWidth * 0.1f
                val w3 = -mWidth * 1.0f
                val x1 = -mLength * 0.2f
                val x2 = mLength * 0.1f
                val x3 = mLength * 0.8f
                mPath = Path()
                mPath!!.moveTo(x1, w1)  // bottom left

                // This moveTo starts the contour, so the outline runs ankle, top, end and bottom
                // end, and close returns to the ankle.
                mPath!!.moveTo(x1, w2)  // ankle
                mPath!!.lineTo(x2, w3)  // top
                mPath!!.lineTo(x3, w2)  // end

                mPath!!.lineTo(x3, w1)  // bottom end
                mPath!!.close()
            }
        }

        /**
         * Changes only mScale down the chain; mWidth, mLength and the path change on the next
         * updatePosition.
         */
        fun setScale(scale: Float)
        {
            // mScale is relative to body dimensions defined in constructor
            this.mScale = scale
            if (mChild != null) mChild!!.setScale(scale)
        }

        // Update the position of landmarks starting from torso and ending at feet
        // when the angle is changed
        fun updatePosition()
        {
            // Rebuilds the path on every call, so the path always matches the current scale.
            this.mWidth = mWidthInit * mScale
            this.mLength = mLengthInit * mScale
            updatePath()

            this.newAngle = mAngle

            if (mParent != null)
            {
                this.newAngle += mParent!!.mAngle

                // A child starts at its parent's computed end point.
                this.mX = mParent!!.mX2
                this.mY = mParent!!.mY2
            }

            // For example, mX = 540, length 255.6 and newAngle 0 give mX2 = 795.6 and mY2 = mY.
            this.mX2 = mX + mLength * cos(newAngle.toDouble()).toFloat()
            this.mY2 = mY + mLength * sin(newAngle.toDouble()).toFloat()

            val t = 1
            val delta = 0f
            // Kotlin's indexed-set operator calls RectF.set(left, top, right, bottom): left 0, top
            // mWidth/2, right 1.1 × length, bottom −mWidth/2.
            mRect[0 + delta, mWidth / 2, mLength * 1.1f - t * delta] = -mWidth / 2

            if (mChild != null) mChild!!.updatePosition()
        }



        // draw body model
        fun draw(canvas: Canvas)
        {
            // save and restore nest through the recursive calls, so each child's translate and
            // rotate add onto its parent's.
            canvas.save()
            if (mParent == null)
            {
                canvas.translate(mX, mY)
            }
            else
            {
                // In the parent's rotated frame, moving mParent.mLength along x reaches the
                // parent's end; placement here comes from canvas transforms, not from mX2/mY2.
                canvas.translate(mParent!!.mLength, 0f)
            }

            // rotate entire canvas for this Limb and its children
            val a = (this.mAngle * this.mAngleDir * 180 / Math.PI).toFloat()

            // Degrees from radians times direction: mAngle 0.5 with mAngleDir −1 gives about
            // −28.6°.
            canvas.rotate(a)

            setPaint(mAt)
            // Lower legs and feet are drawn for every time point; the torso and upper leg only for
            // time point 0 or when location is 2.
            if (mName.contains("Lower") || mName.contains("Foot") || mAt == 0 || location == 2)
            {
                if (mPath != null)
                {
                    canvas.drawPath(mPath!!, mPaint)
                    canvas.drawPath(mPath!!, mStrokePaint)
                }
                else
                {
                    val rx = mWidth * (0.3f)
                    canvas.drawRoundRect(mRect, rx, rx, mPaint)
                    canvas.drawRoundRect(mRect, rx, rx, mStrokePaint)
                }
            }

            if (mChild != null)
            {
                if (mChild != null) mChild!!.mAt = mAt
                mChild!!.draw(canvas)
            }
            canvas.restore()
        }

        fun setChild(child: Limb?)
        {
            mChild = child
        }

        fun setAngle(angle: Float)
        {
            mAngle = angle
        }

        /**
         * Re-colours the paints on every draw. For at values other than 0 and 1 the non-torso
         * paints keep their previous state.
         */
        fun setPaint(at: Int)
        {
            val strokeAlpha = 100
            var alpha = strokeAlpha
            if (mName.contains("Torso") || mName.contains("Upper"))
            {
                mPaint.setColor(colorBackground)
                // Torso and upper leg are always light grey at alpha 50, whatever the time point.
                alpha = alpha / 2
                mPaint.setStyle(Paint.Style.FILL)
                mPaint.setAlpha(alpha)
                mStrokePaint.setAlpha(alpha)
            }
            else
                when (at)
                {
                    0 ->
                    {
                        // context is the outer view's Context.
                        mPaint.setColor(
                            ContextCompat.getColor(
                                context,
                                R.color.color_leg_red_opacity_100
                            )
                        )
                        if (mIndex == 1)
                        {
                            alpha = alpha / 2  // light
                            mPaint.setAlpha(alpha / 2)
                        }
                        // This sets the fill alpha to 50 for leg 1 (100 for leg 0), replacing the
                        // 25 set just above.
                        mPaint.setAlpha(alpha)
                        mStrokePaint.setAlpha(alpha)
                        mPaint.setStyle(Paint.Style.FILL)
                    }
                    1 ->
                    {
                        mPaint.setColor(
                            ContextCompat.getColor(
                                context,
                                com.norvavel.cpp.R.color.color_leg_blue_opacity_70
                            )
                        )
                        if (mIndex == 1) alpha = alpha / 2  // light
                        mPaint.setAlpha(alpha)
                        mStrokePaint.setAlpha(alpha)
                        mPaint.setStyle(Paint.Style.FILL)
                    }
                }
        }
    }

    // called when surface is newly created
    override fun surfaceCreated(surfaceHolder: SurfaceHolder)
    {
        // The view size is read here as well as in onSizeChanged, so drawing has dimensions as
        // soon as the surface exists.
        Log.v(TAG, ".surfaceCreated")
        mViewWidth = width
        mViewHeight = height

        mSurfaceReady = true
        // Starts with one time point and location 1, then draws one frame directly on the calling
        // thread.
        resume(1, 1)
        drawStickModel()
    }

    // Size changes are handled in onSizeChanged instead.
    override fun surfaceChanged(
        surfaceHolder: SurfaceHolder, format: Int, width: Int,
        height: Int
    )
    {
    }

    // called when view has disappeared or is being hidden by parent
    override fun surfaceDestroyed(surfaceHolder: SurfaceHolder)
    {
        // The drawing loop is stopped and joined before the surface is released here.
        pause()
        surfaceHolder.surface.release()
        // After this, resume returns at once until surfaceCreated runs again.
        mSurfaceReady = false
    }

    companion object
    {
        private val TAG: String? = SurfaceView2D::class.java.getSimpleName()

        // The limb scale used until onSizeChanged replaces it with 10 × height / 1140.
        const val DEFAULT_SCALE: Float = 10.0f

        // Landmark heights as fractions of body height; limb lengths are differences between them.
        const val DIM_EYE_HEIGHT_FRACTION: Float = 0.936f
        const val DIM_SHOULDER_HEIGHT_FRACTION: Float = 0.818f
        const val DIM_HIP_HEIGHT_FRACTION: Float = 0.530f
        const val DIM_KNEE_HEIGHT_FRACTION: Float = 0.285f
        const val DIM_ANKLE_HEIGHT_FRACTION: Float = 0.039f

        const val DIM_UPPER_LEN: Float = 0.28399998f
        // The widths are halved before use.
        const val DIM_UPPER_WID: Float = (0.17f / 2)
        // 0.285 − 0.039 = 0.246 of body height.
        const val DIM_LOWER_LEN: Float =
            (DIM_KNEE_HEIGHT_FRACTION - DIM_ANKLE_HEIGHT_FRACTION)
        const val DIM_LOWER_WID: Float = (0.11f / 2)
        const val DIM_FOOT_LEN: Float = 0.152f
        // 0.818 − 0.530 = 0.288 of body height.
        const val DIM_TORSO_LEN: Float = (DIM_SHOULDER_HEIGHT_FRACTION - DIM_HIP_HEIGHT_FRACTION)
        const val DIM_TORSO_WID: Float = (0.24f / 2)
    }
}
