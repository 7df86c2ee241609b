/*
 * Writes one file under fileDir through a stream opened at construction, creating missing parent
 * directories first. write adds numbered blocks only when their sequence follows the previous one,
 * while append writes raw bytes unchecked. close releases the stream. Writers are equal when they
 * share a directory and a file name that matches ignoring case.
 */
package com.norvavel.exo.app.data.fileio

import com.yr.lib.util.loge
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlin.io.resolve
import kotlin.math.abs

class FileWriter constructor(
    val fileDir: File,
    val fileName: String,
    val fileSize: Int = 0,
    val md5: String? = null,
    val append: Boolean = false,
    val desc: String = ""
) {
    private var writer: FileOutputStream
    private var off = 0
    /**
     * Starts at 0, so the first write must carry sequence 1.
     */
    private var blockSequence = 0

    lateinit var filePath: String
    lateinit var name: String

    init {
        val f = fileDir.resolve(fileName)
        name = f.name
        val parent = f.parentFile
        if (null != parent && !parent.exists())
            parent.mkdirs()
        filePath = f.canonicalPath
        writer = FileOutputStream(File(fileDir, fileName), append)
        off = 0
    }

    val fileOutputStream get() = writer

    fun write(sequence: Int, body: ByteArray): Boolean {
        // Accepts the next number or a wrap from 255 to 0 (sub = -255). A repeat or gap is logged,
        // returns false and writes nothing.
        val sub = sequence - blockSequence
        if (sub != 1 && sub != -255) {
            loge("FileWriter", "[file write] error:[$sequence, $blockSequence]")
            return false
        }
        blockSequence = sequence
        writer.write(body, 0, body.size)
        off += body.size
        return true
    }

    @Throws(IOException::class)
    fun append(body: ByteArray) {
        writer.write(body)
    }

    fun close() {
        writer.close()
    }

    override fun hashCode(): Int {
        return fileDir.hashCode() + fileName.hashCode() * 31
    }

    override fun equals(other: Any?): Boolean {
        if (other !is FileWriter)
            return false
        return this.fileDir == other.fileDir && this.fileName.equals(other.fileName, true)
    }
}
