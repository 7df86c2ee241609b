/*
 * Holds only the open flag and the child rows; expandOrFoldItem in YasuoViewBindingRVAdapter reads
 * and updates both.
 */
package com.torlabex.yasuorvadapter.bean

/**
 * A row that can open and close the rows under it. The children live in list; while isExpand is
 * true they stand in the adapter's item list right after this row (and the open children's own
 * children after them), otherwise they are kept out of it.
 */
open class YasuoFoldItem {
    var isExpand: Boolean = false
    val list: MutableList<YasuoFoldItem> = ArrayList()
}
