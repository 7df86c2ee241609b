/*
 * Splits its height into equal cells, one per letter, and draws each letter in its cell. A touch
 * is mapped to a cell, which becomes choosePosition and is reported to the listener with the touch
 * y.
 */
package com.norvavel.cpp.lib.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * The letter index beside a list: shows its letters top to bottom, highlights choosePosition, and
 * tells the listener which letter a touch is on.
 */
class SideBarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    interface OnSideBarListener {
        fun onSideTouchState(sideBarView: SideBarView, isTouch: Boolean)
        fun onSideSelected(sideBarView: SideBarView, position: Int, currentY: Float, selectedValue: String?)
    }

    var letters: List<String> = emptyList()
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Redraws only on an actual change. -1 leaves no letter highlighted.
     */
    var choosePosition = -1
        set(value) {
            if (field != value) {
                field = value
                invalidate()
            }
        }

    private var listener: OnSideBarListener? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        textSize = 12 * resources.displayMetrics.scaledDensity
    }

    fun setSideBarListener(listener: OnSideBarListener?) {
        this.listener = listener
    }

    /**
     * Gives 0 when there are no letters, so there is no division by an empty list size.
     */
    private fun cellHeight() = if (letters.isEmpty()) 0f else height.toFloat() / letters.size

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cell = cellHeight()
        letters.forEachIndexed { i, letter ->
            paint.color = if (i == choosePosition) Color.rgb(0x1E, 0x88, 0xE5) else Color.DKGRAY
            paint.isFakeBoldText = i == choosePosition
            // The baseline sits half a text size below the cell's middle: with cells of 20 and
            // text of 12, the first letter's baseline is at 16.
            canvas.drawText(letter, width / 2f, cell * i + (cell + paint.textSize) / 2, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // With no letters, the touch is left to the parent.
        if (letters.isEmpty()) return false
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                if (event.action == MotionEvent.ACTION_DOWN) listener?.onSideTouchState(this, true)
                // With height 260 and 26 letters each cell is 10, so y 57 picks 5. A drag above or
                // below the bar clamps to the first or last letter.
                val position = (event.y / cellHeight()).toInt().coerceIn(0, letters.size - 1)
                // A press always reports, even on the letter already chosen. A drag reports only
                // when the letter changes.
                if (position != choosePosition || event.action == MotionEvent.ACTION_DOWN) {
                    choosePosition = position
                    listener?.onSideSelected(this, position, event.y, letters[position])
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> listener?.onSideTouchState(this, false)
        }
        // Returning true keeps the following move and up events coming here.
        return true
    }
}
