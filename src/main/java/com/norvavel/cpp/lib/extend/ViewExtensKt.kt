/*
 * View and resource helpers: color and dimension lookups, dp and sp to pixel conversion, and
 * tinted compound drawables for a TextView. They also cover focused error display, theme-based
 * ripple backgrounds and suppressing long presses on bottom navigation items. setTint feeds
 * iconTint, and rippleRect and rippleOval are the targets of the rippleBg binding adapter.
 */
package com.norvavel.cpp.lib.extend

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.TypedValue
import android.view.View
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView

import kotlin.math.roundToInt

fun Activity.getCompactColor(@ColorRes colorRes: Int): Int {
    return ContextCompat.getColor(this, colorRes)
}

/**
 * Takes a dimension resource, not a raw dp number; getDimensionPixelOffset truncates the result
 * toward zero.
 */
fun Activity.dpToPx(@DimenRes resID: Int): Int {
    return resources.getDimensionPixelOffset(resID)
}

fun Activity.spToPx(sp: Int): Int {
    val scale = resources.displayMetrics.scaledDensity
    return (sp * scale + 0.5f).roundToInt()
}

/**
 * Scales by density, adds 0.5 and rounds: 3 dp at density 1.5 gives 4.5 + 0.5 = 5.0, so 5 px.
 */
fun Context.dpToPx2(dp: Int): Int {
    val scale = resources.displayMetrics.density
    return (dp * scale + 0.5f).roundToInt()
}

/**
 * Returns null for a null icon or a missing drawable, so the matching side of the TextView stays
 * empty.
 */
fun setTint(context: Context, @ColorRes color: Int, icon: Int?): Drawable? {
    if (icon == null) return null
    return (ContextCompat.getDrawable(context, icon) ?: return null).apply {
        DrawableCompat.wrap(this)
        DrawableCompat.setTint(this, ContextCompat.getColor(context, color))
    }
}

fun TextView.iconTint(
    @ColorRes color: Int,
    @DrawableRes left: Int?,
    @DrawableRes top: Int?,
    @DrawableRes right: Int?,
    @DrawableRes bottom: Int?
) {
    // From API 17 the relative form is used, so left and right act as start and end and swap in
    // right-to-left layouts.
    if (Build.VERSION.SDK_INT >= 17) {
            setCompoundDrawablesRelativeWithIntrinsicBounds(
                setTint(context, color, left),
                setTint(context, color, top),
                setTint(context, color, right),
                setTint(context, color, bottom)
            )
    } else {
            setCompoundDrawablesWithIntrinsicBounds(
                setTint(context, color, left),
                setTint(context, color, top),
                setTint(context, color, right),
                setTint(context, color, bottom)
            )
        }
}

fun TextView.error(error: String) {
    // Focus comes first so the error popup shows for this field.
    requestFocus()
    setError(error)
}

fun View.rippleRect() {
    // An existing background is left untouched.
    if (background != null) return
    val outValue = TypedValue()
    val theme = context.theme
    // Padding is saved and restored because setting a background resource can replace the view's
    // padding with the drawable's.
    val top = paddingTop
    val bottom = paddingBottom
    val leftPadding = paddingLeft
    val rightPadding = paddingRight
    if (theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)) {
        setBackgroundResource(outValue.resourceId)
    }
    setPadding(leftPadding, top, rightPadding, bottom)
}

fun View.rippleOval() {
    // Unlike rippleRect, this replaces any existing background.
    val outValue = TypedValue()
    val theme = context.theme
    val top = paddingTop
    val bottom = paddingBottom
    val leftPadding = paddingLeft
    val rightPadding = paddingRight
    if (theme.resolveAttribute(
            android.R.attr.selectableItemBackgroundBorderless,
            outValue,
            true
        )
    ) {
        setBackgroundResource(outValue.resourceId)
    }
    setPadding(leftPadding, top, rightPadding, bottom)
}

/**
 * Reads the private menuView field by reflection; if it is missing or of another type, the
 * exception is printed and nothing changes.
 */
fun BottomNavigationView.disableTooltipText() {
    try {
        val bottomNavigationMenuView =
            javaClass.getDeclaredField("menuView").let {
                it.isAccessible = true
                (it.get(this) as BottomNavigationMenuView)
            }
        for (i in 0 until bottomNavigationMenuView.childCount) {
            // Returning true consumes each item's long press.
            bottomNavigationMenuView.getChildAt(i).setOnLongClickListener { true }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
