/*
 * Click callback that receives the clicked view and its bound item.
 */
package com.norvavel.cpp.lib.extend

import android.view.View

interface ItemClickPresenter<T> {
    fun onClick(v: View, item: T)
}
