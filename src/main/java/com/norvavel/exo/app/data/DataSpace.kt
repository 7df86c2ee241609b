/*
 * Holds storage and upload counters for training data and derives from them whether the pad must
 * free space, whether a BLE connection is allowed, and which upload stage applies. init() must run
 * after the space fields are filled: it classifies the space as type 0, 1 or 3 before resetting
 * canConnect, and isBleCanConnect and needDeleteSession read both. uploadStep moves between 0 and
 * 4 through the set methods, and the is methods and toString read it. The string methods format
 * sizes with FileUtil and look up text through YRApp.instance.
 */
package com.norvavel.exo.app.data

import com.norvavel.cpp.lib.utils.FileUtil
import com.norvavel.cpp.lib.utils.TimeUtil
import com.norvavel.exo.R
import com.norvavel.exo.YRApp
import java.util.Date
import kotlin.math.roundToInt

data class DataSpace(
    var time: Long,
    var sessionNum: Int = 0,
    var setNum: Int = 0,
    var sessionOfflineNum: Int = 0,
    var setOfflineNum: Int = 0,
        /*该次上传总数*/
    var sessionUploadedNum: Int = 0,
    var sessionSetUploadedNum: Int = 0,
    var needUploadCount: Int = 0,//该次需要上传数
    var needUploadedCount: Int = 0,//该次已经完成数

    /*数据上传*/
    var needUploadDataNum: Int = 0,//数据总数
    var needUploadedDataNum: Int = 0,//已上传数

    var ankUsedSpace: Long = 0,
    var ankOfflineSpace: Long = 0,
    var ankCanFreeSpace: Long = 0,
    var padTotalSpace: Long = 0,
    var padFreeSpace: Long = 0,

    var uploadStep: Int = 4
) {
    var type: Int = 0
    var canConnect: Boolean = false
    var connectShowed: Boolean = false
    var isinit: Boolean = false
    var firstSession: Long = 0

    fun needDeleteSession(): Boolean {
        // True only when space type is 1, pad free space is at most 1 GiB, a first session time is
        // known and connectShowed has been set.
        return type == 1 && padFreeSpace <= MINIMUM_FREE_SPACE_OF_PAD && firstSession > 0 && connectShowed
    }

    fun firstDay(): String {
        return if (firstSession > 0) TimeUtil.formatDay(Date(firstSession)) else ""
    }

    fun init() {
        // type must be computed before resetConnect, because resetConnect reads it to force
        // canConnect to true for type 0.
        type = spaceType()
        resetConnect(false)
        isinit = true
    }

    fun resetConnect(can: Boolean) {
        canConnect = can
        // With type 0 (more than 1 GiB free on the pad), connecting is allowed whatever value was
        // passed.
        if (type == 0) {
            canConnect = true
        }
    }

    fun setSessionUploadedNumber(num: Int, setNum: Int) {
        sessionUploadedNum = num
        sessionSetUploadedNum = setNum
    }

    fun isBleCanConnect(): Boolean {
        // Type 3 blocks the connection even when canConnect is true.
        return type != 3 && canConnect
    }


    //TODO 以下扩展作用于 spaceType

    /**
     * 0：PAD空闲空间足够
     * 1：ANK可以释放足够的空间
     * 3：无事可做
     */
    private fun spaceType(): Int {
        // Order matters: enough pad space gives 0 first. Otherwise ANK using a small share gives
        // 3, e.g. a 64 GiB pad with 10 GiB used gives 64/10 = 6 > 5, as does ANK being unable to
        // free enough.
        return when {
            isPadHasFreeSpace() ->
                0
            isAnkLessP20() || !ankCanReleaseEnoughSpace() ->
                3
            else ->
                1
        }
    }


    private fun ankCanReleaseEnoughSpace(): Boolean {
        // Needs more than 200 MiB freeable on ANK, and freeable plus pad free space of at least
        // 1.2 GiB, about 1288490189 bytes.
        return isAnkCanFreeUpSpace() && ankCanFreeSpace + padFreeSpace >= MINIMUM_FREE_SPACE_OF_PAD * 1.2
    }

    private fun isAnkLessP20(): Boolean {
        // Integer division, so only the whole quotient counts. coerceAtLeast(1) avoids dividing by
        // zero when nothing is used, and then any pad total above 5 bytes returns true.
        return padTotalSpace / ankUsedSpace.coerceAtLeast(1) > 5
    }

    private fun isAnkCanFreeUpSpace(): Boolean {
        // 200 * 1024 * 1024 = 209715200 bytes, which fits in an Int before widening.
        return ankCanFreeSpace > 200 * 1024 * 1024//ANK可以释放空间大于200M
    }

    fun isPadHasFreeSpace(): Boolean {
        return padFreeSpace > MINIMUM_FREE_SPACE_OF_PAD//PAD空闲空间大于1G
    }

    //TODO 以下扩展作用于 uploadStep

    fun setNoNeedUpload() {
        uploadStep = 0
    }

    fun setNeedToUpload() {
        uploadStep = 1
    }

    fun setUploading() {
        uploadStep = 2
    }

    fun setUploaded() {
        uploadStep = 3
    }

    fun setComplete() {
        // When the completed count lags the required count, the step falls back to 1 instead of
        // finishing at 4.
        if (needUploadCount != needUploadedCount) {
            setNeedToUpload()
        } else {
            uploadStep = 4
        }
    }

    override fun toString(): String {
        val sb = StringBuffer()
        sb.append("\n# 首次时间: " + TimeUtil.formatDayTime(Date(time)) + "]")
            .append("\n# 总训练数: [次数：$sessionNum, 组数：$setNum]")
            .append("\n# 待上传数据：[次数：$sessionOfflineNum, 组数：$setOfflineNum]")
            .append("\n# 上传状态：[$uploadStep]")
            .append("\n# 本次上传是否完成: [" + isUploadComplete() + "]")
            .append("\n# 是否需要上传: [" + isNeedUpload() + "]")
            .append("\n# 是否正在上传: [" + isUploading() + "]")
            .append("\n# ANK是否可以释放空间: [" + ankCanFreeUpSpace() + "]")
            .append("\n# ANK已使用空间: [" + ankUsedSpace() + "]")
            .append("\n# PAD总空间: [" + padTotalSpace() + "]")
            .append("\n# PAD空闲空间: [" + padFreeSpace() + "]")
            .append("\n# ANK占用PAD空间百分比: [" + ankUsedSpacePercentInPad() + "%]")
            .append("\n# PAD已使用空间百分比: [" + padUsedPercent() + "%]")
            .append("\n# PAD是否需要释放空间: [" + padNeedFreeUpSpace() + "]")
            .append("\n# 数据上传数据量: [已上传：$needUploadedDataNum, 总需要上传：$needUploadDataNum]")
            .append("\n# 数据上传百分比: [" + sessionUploadedPercent() + "]")


        return sb.toString()
    }

    fun isNoData(): Boolean {
        return false
    }


    private fun isFreeUpSpace(): Boolean {
        return uploadStep == 3
    }

    fun isUploadComplete(): Boolean {
        return uploadStep == 4 && sessionNum > 0
    }

    fun isNeedUpload(): Boolean {
        // Steps 0 and 4 never report a need, whatever the counters say.
        return uploadStep != 0 && uploadStep != 4
                && (sessionOfflineNum > 0 || needUploadCount != needUploadedCount)
    }

    fun isUploading(): Boolean {
        return uploadStep == 2 || uploadStep == 3
    }

    fun isShowUpload(): Boolean {
        return isNeedUpload() || isUploading()
    }

    fun hasNetwork(): Boolean {
        return YRApp.instance.isNetworkActive
    }

    fun tipsUpload(): String {
        return try {
            YRApp.instance.getString(
                if (hasNetwork()) R.string.settings_data_upload_tips
                else R.string.settings_data_upload_tips_network, ankCanFreeUpSpace()
            )
        } catch (e: Exception) {
            // If the lookup throws, the text that does not depend on the network is used.
            YRApp.instance.getString(R.string.settings_data_upload_tips, ankCanFreeUpSpace())
        }
    }

    fun ankCanFreeUpSpace(): String {
        return FileUtil.formatSize(ankCanFreeSpace)
    }

    fun uploadingType(): String {
        // Step 3 shows the free-up text before offline counts are checked.
        return if (isFreeUpSpace()) {
            YRApp.instance.getString(R.string.settings_data_uploading_freeup)
        } else if (setOfflineNum!=0 || sessionOfflineNum != 0) {
            YRApp.instance.getString(R.string.settings_data_uploading)
        } else {
            YRApp.instance.getString(R.string.settings_uploading_realtime_data)
        }
    }

    fun ankUsedSpace(): String {
        return FileUtil.formatSize(ankUsedSpace)
    }

    private fun padTotalSpace(): String {
        return FileUtil.formatSize(padTotalSpace)
    }

    fun padFreeSpace(): String {
        return FileUtil.formatSize(padFreeSpace)
    }

    fun percent20(): String {
        // One fifth of the pad total, i.e. its 20% mark.
        return FileUtil.formatSize(padTotalSpace / 5)
    }

    /**
     * 千分比
     */
    fun ankUsedSpacePercentInPad(): Int {
        // Per-mille, never below 1, e.g. 3 GiB used of 64 GiB gives 46.875, rounded to 47.
        return (ankUsedSpace * 1000f / padTotalSpace.coerceAtLeast(1)).roundToInt().coerceAtLeast(1)
    }

    fun padUsedPercent(): Int {
        // Per-mille of the pad in use, e.g. 48 GiB free of 64 GiB gives 250.
        return ((padTotalSpace - padFreeSpace) * 1000f / padTotalSpace.coerceAtLeast(1)).roundToInt()//千分比
    }

    /**
     * 百分比
     */
    fun sessionUploadedPercent(): Int {
        // E.g. 3 of 7 gives 42.857, rounded to 43. A total of 0 divides by 1, and the result is
        // capped at 100.
        return (needUploadedDataNum * 100f / needUploadDataNum.coerceAtLeast(1)).roundToInt().coerceAtMost(100)
    }

    fun padNeedFreeUpSpace(): Boolean {
        return padFreeSpace <= MINIMUM_FREE_SPACE_OF_PAD
    }

    companion object {
        /**
         * 1024 * 1024 * 1024 = 1073741824, which still fits in an Int before being stored as a
         * Long.
         */
        const val MINIMUM_FREE_SPACE_OF_PAD: Long = 1024 * 1024 * 1024
    }
}
