/*
 * Foldable entry pairing a day string with a Long train value.
 */
package com.norvavel.exo.app.views.data.model

import com.torlabex.yasuorvadapter.bean.YasuoFoldItem

data class DataTrainItem(val day: String, val train: Long) : YasuoFoldItem()
