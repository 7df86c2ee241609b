package com.norvavel.exo.app.utils

import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import com.google.android.material.button.MaterialButton
import com.norvavel.exo.R

object VUtils {
    /**
     * The recording state uses a red outline on white whatever `enable` is. When not recording, a
     * disabled button gets a grey outline on white and an enabled one gets filled blue with white
     * text.
     */
    fun setMaterialButtonRecording(btn: MaterialButton, recording: Boolean, enable: Boolean) {
        btn.isEnabled = enable
        if (recording) {
            val c = ColorStateList.valueOf(ContextCompat.getColor(btn.context, R.color.red_A700))
            btn.strokeColor = c
            btn.setTextColor(c)
            btn.backgroundTintList =
                ColorStateList.valueOf(ContextCompat.getColor(btn.context, R.color.white))
        } else {
            if (!enable) {
                val c = ColorStateList.valueOf(ContextCompat.getColor(btn.context, R.color.grey_500))
                btn.strokeColor = c
                btn.setTextColor(c)
                btn.backgroundTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(btn.context, R.color.white))
            } else {
                val c = ColorStateList.valueOf(ContextCompat.getColor(btn.context, R.color.color_blue))
                btn.strokeColor = c
                // The text is white here, unlike the other branches, because the background is
                // filled with the blue tint.
                btn.setTextColor(ContextCompat.getColor(btn.context, R.color.white))
                btn.backgroundTintList = c
            }
        }
    }

    /**
     * This variant only switches outline, icon, text and ripple colours. It never changes
     * isEnabled or the background, and the ripple uses a lighter shade of the same hue.
     */
    fun setMaterialButtonRecording2(btn: MaterialButton, recording: Boolean) {
        if (recording) {
            val c = ColorStateList.valueOf(ContextCompat.getColor(btn.context, R.color.red_A700))
            btn.iconTint = c
            btn.strokeColor = c
            btn.setTextColor(c)
            btn.rippleColor =
                ColorStateList.valueOf(ContextCompat.getColor(btn.context, R.color.red_100))
        } else {
            val c = ColorStateList.valueOf(ContextCompat.getColor(btn.context, R.color.color_blue))
            btn.iconTint = c
            btn.strokeColor = c
            btn.setTextColor(c)
            btn.rippleColor =
                ColorStateList.valueOf(ContextCompat.getColor(btn.context, R.color.blue_100))
        }
    }
}
