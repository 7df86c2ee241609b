/*
 * Receives each frame or frame piece that FileReader passes on.
 */
package com.norvavel.exo.app.data.fileio

interface OnDataReady {
    fun onDataReady(data: ByteArray)

}
