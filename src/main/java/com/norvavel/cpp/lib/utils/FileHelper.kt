/*
 * Finds or creates the web cache folder under the app cache (null if it can't be made), and
 * deletes it with everything inside.
 */
package com.norvavel.cpp.lib.utils

import android.content.Context
import com.norvavel.cpp.CApp
import java.io.File

/** The web views' cache folder. */
object FileHelper {
    fun getWebCacheDir(context: Context): File? =
        File(context.cacheDir, "web_cache").takeIf { it.exists() || it.mkdirs() }

    fun clearWebCache() {
        getWebCacheDir(CApp.application())?.deleteRecursively()
    }
}
