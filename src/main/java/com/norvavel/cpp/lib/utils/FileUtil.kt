/*
 * Locates and creates app storage folders, clears directories, reports free storage space and
 * formats byte counts for display. The folder helpers get the application from CApp on each
 * access. They nest their subfolders under ROOT_DIR inside the app-specific external files or
 * cache area and create them on demand. The size helpers read StatFs or StorageStatsManager and
 * log what they find. formatSize turns a byte count into a short KB/MB/GB/TB label using MathUtil
 * rounding, and the trailing constants give binary unit sizes and fixed record sizes.
 */
package com.norvavel.cpp.lib.utils

import android.app.usage.StorageStatsManager
import android.content.Context
import android.os.Environment
import android.os.StatFs
import android.os.storage.StorageManager
import android.util.Log
import com.norvavel.cpp.CApp
import java.io.File
import java.io.IOException

object FileUtil {
    /**
     * Name of the subfolder that getAppExternalFilesDir and getAppExternalCacheDir nest everything
     * under.
     */
    private const val ROOT_DIR = "yr_relink_ank"

    val context: CApp
        get() = CApp.application()

    /**
     * Null when the external cache area is unavailable; the excel and apk path getters build their
     * paths by string concatenation of its absolute path.
     */
    val cacheDir: File?
        get() = context.externalCacheDir

    private fun getSdPublicDir(type: String): File {
        return Environment.getExternalStoragePublicDirectory(type)
    }

    val excelDir: String
        get() = cacheDir?.absolutePath + File.separator + "excel" + File.separator

    val apkDir: String
        get() = cacheDir?.absolutePath + File.separator + "apk" + File.separator

    /**
     * Shared public Downloads folder, not the app-specific area, resolved to a canonical path that
     * ends with a separator.
     */
    val pdfDir: String
        get() = getSdPublicDir(Environment.DIRECTORY_DOWNLOADS).canonicalPath + File.separator

    /**
     * Builds <external files dir of type>/ROOT_DIR[/child] and creates every missing level with
     * mkdirs; the !! throws NullPointerException when getExternalFilesDir returns null, and the
     * mkdirs result is not checked.
     */
    fun getAppExternalFilesDir(type: String? = null, child: String? = null) : File {
        var dir = File(context.getExternalFilesDir(type)!!, ROOT_DIR)
        child?.let { dir = File(dir, it) }
        if (!dir.exists()) {
            dir.mkdirs()
        }
        return dir
    }

    fun getLogsDir() : File {
        return getAppExternalFilesDir(child = "logs")
    }

    fun getAppExternalCacheDir(child: String? = null) : File {
        var dir = File(context.externalCacheDir!!, ROOT_DIR)
        child?.let { dir = File(dir, it) }
        if (!dir.exists()) {
            dir.mkdirs()
        }
        return dir
    }

    fun getBleDataDir() : File {
        return getAppExternalFilesDir(child = "ble_bundle")
    }

    /**
     * Recurses with deleteDir = false, so below the top level only files are removed, and the top
     * directory is removed only when deleteDir is true; a null argument is ignored and a plain
     * file is simply deleted.
     */
    fun deleteDir(dir: File?, deleteDir: Boolean = true) {
        if (dir == null) return;
        if (dir.isFile) {
            dir.delete()
        }
        dir.listFiles()?.forEach {
            deleteDir(it, false)
        }
        if (deleteDir) {
            dir.delete()
        }
    }

    /**
     * Returns free bytes on primary external storage, or 0 when it is not mounted; the log lines
     * report total and free size in KB.
     */
    fun getSDCardAvailSize(): Long {
        if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
            val sdcardDir = Environment.getExternalStorageDirectory()//得到sdcard目录
            val sf = StatFs(sdcardDir.path)
            val blockSize = sf.blockSizeLong//获得block的大小
            val blockCount = sf.blockCountLong//获得block数目
            val availCount = sf.availableBlocksLong//可用的block数目
            Log.e("size", "block大小:" + blockSize + ",block数目:" + blockCount + ",总大小:" + blockSize * blockCount / 1024 + "KB")
            Log.e("size", "可用的block数目：:" + availCount + ",剩余空间:" + availCount * blockSize / 1024 + "KB")
            return (availCount * blockSize)
        }
        return 0
    }

    /**
     * Unlike the other size helpers this returns megabytes, e.g. 5,368,709,120 free bytes become
     * 5120; it stays -1 when any of the caught errors occurs.
     */
    fun getSystemAvailableStorage(mContext: Context): Long {
        var size: Long = -1
        try {
            val storageStatsManager = mContext.getSystemService(StorageStatsManager::class.java)
            val uuidDefault = StorageManager.UUID_DEFAULT
            val freeBytes = storageStatsManager!!.getFreeBytes(uuidDefault)
            size = freeBytes / 1024 / 1024
        } catch (e: NoSuchFieldError) {
            e.printStackTrace()
        } catch (e: NoClassDefFoundError) {
            e.printStackTrace()
        } catch (e: NullPointerException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        Log.e("size", "getSystemAvailableStorage size:" + size)
        return size
    }

    /*获取系统的内部存储空间*/
    fun getAvailableInternalSize(): Long {
        val path = Environment.getDataDirectory()
        val stat = StatFs(path.path)
        val blockSize = stat.blockSizeLong
        // availableBlocksLong counts only blocks usable by the app, so the result is free bytes on
        // the data partition, not its capacity.
        val totalBlocks = stat.availableBlocksLong
        val size = totalBlocks * blockSize
        Log.e("size", "getAvailableInternalSize size:" + size)
        return size

    }

    /**
     * Integer division by DENO first drops the sub-KB part, then the value is divided by 1024
     * while it is at least 1000, so 5,000,000 bytes gives 4882 KB, then 4.7676 MB, labelled MB;
     * values of 1000 to 1023 in one unit therefore show as a fraction of the next unit.
     */
    fun formatSize(size: Long): String {
        var value = MathUtil.decimalFloat(size / DENO * 1.0F)
        val unit = run {
            if (value >= 1000) {
                value /= DENO
                if (value >= 1000) {
                    value /= DENO
                    if (value >= 1000) {
                        value /= DENO
                        "TB"
                    } else {
                        "GB"
                    }
                } else {
                    "MB"
                }
            } else {
                "KB"
            }
        }
        // Values of 100 or more are rounded with DecimalPoint.ONE, smaller ones with
        // DecimalPoint.TWO, which keeps the label short.
        value = if (value >= 100) {
            MathUtil.decimalFloat(value, DecimalPoint.ONE)
        } else {
            MathUtil.decimalFloat(value, DecimalPoint.TWO)
        }
        return "$value$unit"
    }

    const val ONE_KB: Long = 1024
    const val ONE_MB = ONE_KB * ONE_KB
    const val ONE_GB = ONE_KB * ONE_MB
    /**
     * 1024^4 = 1,099,511,627,776, still well within Long range.
     */
    const val ONE_TB = ONE_KB * ONE_GB
    const val DENO: Long = 1024

    // 采样常量
    const val ONE_SESSION_METRICS_RECORD = 252354 // 一次计运数据大小
    const val ONE_SESSION_DATA_RECORD = 335 // 一次计运基础体征大小
    /**
     * Evaluates to 584 bytes.
     */
    const val ONE_DATA_CONF = ONE_SESSION_DATA_RECORD + 249 // 一次计运基础信息大小
    const val ONE_SESSION_RECORD = 552

    /**
     * Evaluates to 76 bytes.
     */
    const val ONE_SESSION_SEGMENT = 60 + 8 + 8 //基础信息 + 计运起始 + 计运结束
}
