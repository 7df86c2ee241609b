/*
 * Creates a DownloadYesOrNo that shares the builder's P parameters, shows it with an empty tag,
 * and returns it.
 */
@file:JvmName("DownloadYesOrNoKt")

package com.norvavel.exo.app.views.dialog

import androidx.fragment.app.FragmentManager

import com.norvavel.cpp.lib.dialog.YesOrNoDialog

fun YesOrNoDialog.Builder.showDld(manager: FragmentManager):DownloadYesOrNo {
    return DownloadYesOrNo().apply {
        p = this@showDld.P
    }.apply { show(manager, "") }
}
