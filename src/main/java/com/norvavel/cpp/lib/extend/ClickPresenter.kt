/*
 * Click callback for layouts; the default onClick does nothing.
 */
package com.norvavel.cpp.lib.extend

import android.view.View

interface ClickPresenter {
    fun onClick(v: View) {}
}
