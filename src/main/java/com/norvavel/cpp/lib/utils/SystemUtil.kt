/*
 * Resource and settings helpers: reading a dimension's raw number, converting dp using a dimension
 * resource as the scale, and opening the system storage settings. A single TypedValue is created
 * lazily and reused by every getDimenDef call.
 */
package com.norvavel.cpp.lib.utils

import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.util.TypedValue
import com.norvavel.cpp.R
import kotlin.jvm.JvmStatic
import kotlin.math.roundToInt

object SystemUtil {
    private var mTypedValue: TypedValue? = null
    private val typedValue: TypedValue
        get() = mTypedValue ?: TypedValue().also {
            mTypedValue = it
        }

    fun getDimenDef(context: Context, id: Int): Int {
        val value = typedValue
        // complexToFloat returns the stored number without unit conversion, so a 16dp dimen yields
        // 16, not pixels.
        context.resources.getValue(id, value, true)
        return TypedValue.complexToFloat(value.data).roundToInt()
    }

    @JvmStatic
    fun dpToPx(context: Context, dp: Int): Int {
        // hp_1's size in pixels serves as the multiplier, so the result is dp times that value,
        // rounded.
        val scale = context.resources.getDimension(R.dimen.hp_1)
        return (dp * scale).roundToInt()
    }

    fun launchStorageSettings(context: Context) {
        val intent = Intent(Settings.ACTION_INTERNAL_STORAGE_SETTINGS)
        context.startActivity(intent)
    }
}
