/*
 * Writes text to a numbered series of files named name.index.suffix in fileDir. The first free
 * index is opened on the first write, and a new file is started once the current one reaches
 * maxSize. Each new file begins with header, and every write is flushed so the size check sees it.
 */
package com.norvavel.cpp.app.data.streaming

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
    private var index = 1

    private fun init() {
        mFile = fileDir.resolve("$name.$index.$suffix")
        Log.v("TTTT", "file exists:[${mFile?.exists()}]")
        // Skips indexes whose files exist, so with a.1.log and a.2.log present, a.3.log is opened.
        while (mFile!!.exists()) {
            mFile = fileDir.resolve("$name.${++index}.$suffix")
            Log.v("TTTT", "file exists:[${mFile?.exists()}]")
        }
        if (mFile?.parentFile?.exists() != true) {
            mFile?.parentFile?.mkdirs()
        }
        Log.v("TTTT", "file exists:[${mFile?.exists()}, ${mFile?.name}]")
        val fos = FileOutputStream(File(fileDir, mFile!!.name), append)
        writer = OutputStreamWriter(fos, charsetName ?: "UTF-8")
    }

    fun write(body: String): Boolean {
        // With the default 5 MiB limit, a file of 5,242,880 bytes is closed and init searches from
        // the next index.
        if (mFile != null && mFile!!.length() >= maxSize) {
            close()
            writer = null
            index++
        }
        if (mFile == null || writer == null) {
            init()
            writer?.write(header)
        }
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
