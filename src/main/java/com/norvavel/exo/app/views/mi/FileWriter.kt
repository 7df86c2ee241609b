/*
 * Writes text to numbered files named name.N.suffix in fileDir. The first write opens the first
 * unused number and puts header at the top. Each write checks the current file's length before
 * writing.
 */
package com.norvavel.exo.app.views.mi

import android.util.Log
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStreamWriter

class FileWriter(
    val fileDir: File,
    val name: String,
    val suffix: String,
    val header: String,
    val charsetName: String? = null,
    val maxSize: Long = 5 * 1024 * 1024,
    val append: Boolean = false
) {

    private var mFile: File? = null

    private var writer: OutputStreamWriter? = null

    /**
     * Starts at 1, and init moves it past every existing name; with .1 and .2 present, the writer
     * opens .3.
     */
    private var index: Int = 1

    private fun init() {
        mFile = fileDir.resolve("$name.$index.$suffix")
        while (mFile!!.exists()) {
            index += 1
            mFile = fileDir.resolve("$name.$index.$suffix")
        }
        if (mFile?.parentFile?.exists()?.not() == true) {
            mFile!!.parentFile.mkdirs()
        }
        Log.v("TTTT", "file exists:[${mFile?.exists()}, ${mFile?.name}]")
        // Uses UTF-8 when charsetName is null.
        writer = OutputStreamWriter(
            FileOutputStream(File(fileDir, mFile!!.name), append),
            charsetName ?: "UTF-8"
        )
    }

    fun write(body: String): Boolean {
        // Roll over to the next numbered file once the current one reaches maxSize
        if (mFile != null) {
            // Compared before writing, so a file can pass maxSize (5,242,880 bytes by default) by
            // one body before rolling over.
            if (mFile!!.length() >= maxSize) {
                close()
                writer = null
                index += 1
            }
        }
        if (mFile == null || writer == null) {
            init()
            writer?.write(header)
        }
        // Write errors are printed and swallowed, and the method returns true either way.
        try {
            writer?.write(body)
            writer?.flush()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return true
    }

    fun close() {
        writer?.close()
    }
}
