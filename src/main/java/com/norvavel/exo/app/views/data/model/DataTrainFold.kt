/*
 * Foldable group item holding a year string, extending YasuoFoldItem.
 */
package com.norvavel.exo.app.views.data.model

import com.torlabex.yasuorvadapter.bean.YasuoFoldItem

data class DataTrainFold(val year: String) : YasuoFoldItem()
