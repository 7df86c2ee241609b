/*
 * Pairs an icon integer with a title integer for one menu entry.
 */
package com.norvavel.exo.lib.model.data

data class ItMenu(val icon: Int, val title: Int)
