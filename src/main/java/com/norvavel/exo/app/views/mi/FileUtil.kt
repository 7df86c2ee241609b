/*
 * Resolves folders under the shared public Downloads directory: a fixed emg folder, and a per-app
 * folder with an optional subfolder.
 */
package com.norvavel.exo.app.views.mi

import android.os.Environment
import java.io.File

object FileUtil {

    private fun getSdPublicDir(type: String) = Environment.getExternalStoragePublicDirectory(type)

    fun getEmgDir() = getSdPublicDir(Environment.DIRECTORY_DOWNLOADS).resolve("emg")

    /**
     * A null or blank type returns the app folder itself, and the result is created if absent; for
     * example, type "log" gives Downloads/NorvaVel/log.
     */
    fun getDownloadDir(app: String = "NorvaVel", type: String? = null): File {
        return getSdPublicDir(Environment.DIRECTORY_DOWNLOADS).resolve(app).run {
            if (!type.isNullOrBlank()) {
                this.resolve(type)
            } else {
                this
            }
        }.apply {
            if (!exists()) {
                mkdirs()
            }
        }
    }
}
