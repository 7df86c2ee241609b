/*
 * A Drawable that tiles rotated text rows across its bounds, shown as the background of a
 * full-size FrameLayout added to the given root view group. The setters return the instance for
 * chaining. draw reads the fields on every pass, so a change takes effect on the next redraw.
 */
package com.norvavel.exo.lib.view

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.annotation.ColorInt
import androidx.annotation.DimenRes

import com.norvavel.exo.R
import com.norvavel.exo.YRApp

import kotlin.math.roundToInt
import kotlin.math.sqrt

class Watermark(val rootView: ViewGroup) : Drawable() {
	/**
	 * The default colour 0 is fully transparent, so the text is invisible unless setTextColor is
	 * called.
	 */
	private var mTextColor: Int = 0x00
	private val mPaint = Paint()
	var mText = ""
	/**
	 * This holds a dimension resource id, resolved through the application resources on every
	 * draw.
	 */
	private var mTextSize = R.dimen.sp_22
	private var mRotation = -25f
	/**
	 * Rows per diagonal length; setNumber turns any value of zero or less into 10.
	 */
	private var number = 10

	fun setTextColor(@ColorInt color: Int): Watermark {
		mTextColor = color
		return this
	}

	fun setNumber(number: Int): Watermark {
		if (number <= 0) this.number = 10
		else this.number = number
		return this
	}

	fun setTextSize(@DimenRes sp: Int): Watermark {
		mTextSize = sp
		return this
	}

	fun setRotation(degrees: Float): Watermark {
		mRotation = degrees
		return this
	}

	@JvmOverloads
	fun show(text: String = "水印") {
		mText = text
		// Each call adds another overlay layer to rootView; earlier layers stay in place.
		val layout = FrameLayout(rootView.context)
		val param = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
		layout.layoutParams = param
		layout.background = this
		rootView.addView(layout)
	}

	override fun draw(canvas: Canvas) {
		// Only right and bottom are used, so the bounds are taken to start at 0,0.
		val w = bounds.right
		val h = bounds.bottom

		//对角线的长度，即水印绘制的范围
		val lineLength = sqrt((w * w + h * h).toDouble()).toInt()
		mPaint.color = mTextColor
		mPaint.textSize = YRApp.instance.resources.getDimension(mTextSize)
		mPaint.isAntiAlias = true

		//单行水印文字的宽度
		val textWidth = mPaint.measureText(mText)

		//步长为0时循环无法结束
		if ((textWidth * 2.5).roundToInt() <= 0 || lineLength / number <= 0) return

		//清除背景色为透明
		canvas.drawColor(Color.TRANSPARENT)

		//把坐标系旋转
		canvas.rotate(mRotation)
		// For example, with w=300 and h=400 the diagonal is 500, so with number 10 the rows fall
		// every 50 px from 50 to 500. Each row starts at -w plus half the text width and steps 2.5
		// text widths, which covers the area revealed by the rotation.
		var positionY: Int = lineLength / number
		while (positionY <= lineLength) {
			var positionX = -w + textWidth / 2
			while (positionX < w) {
				canvas.drawText(mText, positionX, positionY.toFloat(), mPaint)
				positionX += (textWidth * 2.5).roundToInt()
			}
			positionY += lineLength / number
		}
		canvas.save()
		canvas.restore()
	}


	/**
	 * Alpha and colour filters are ignored, and the opacity is reported as translucent so the
	 * content behind shows through.
	 */
	override fun setAlpha(alpha: Int) {
	}

	override fun setColorFilter(colorFilter: ColorFilter?) {
	}

	override fun getOpacity(): Int {
		return PixelFormat.TRANSLUCENT
	}


}
