/*
 * Contract for a view that redraws once per call and returns an Int.
 */
package com.norvavel.exo.app.views.control

interface UpdateUi {
    fun updateUiFunction(mLastTimestamp: Float): Int
}
