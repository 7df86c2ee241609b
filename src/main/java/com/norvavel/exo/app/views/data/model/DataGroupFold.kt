/*
 * Header entry for a foldable list that carries only a title.
 */
package com.norvavel.exo.app.views.data.model

import com.torlabex.yasuorvadapter.bean.YasuoFoldItem

data class DataGroupFold(val title: String) : YasuoFoldItem()
