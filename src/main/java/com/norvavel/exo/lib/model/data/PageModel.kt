/*
 * One serializable page of results; by default it is page 0 of size 20, marked last, with no
 * content.
 */
package com.norvavel.exo.lib.model.data

import java.io.Serializable

data class PageModel<out T>  constructor(
    val page: Int = 0,
    val pageSize: Int = 20,
    val isLast: Boolean = true,
    val syncKey:String = "",
    val content: List<T>? = null
): Serializable
