/*
 * Holds firmware update status and progress, and maps each phase onto one 0–100 scale: download
 * 0–2, transfer 2–95, restart 95–100.
 */
package com.norvavel.exo.app.views.settings.viewmodel

import com.norvavel.cpp.app.em.FirmwareType

data class FwUpModel(var status: Int, var progress: Float) {
    fun isFailed() = status == FirmwareType.ST_ERROR
    fun isTransferSuccess() = status == FirmwareType.ST_RESTART
    fun isSuccess() = status == FirmwareType.ST_SUCCESS

    companion object {
        //下载阶段进度范围（0~2）
        private const val down = 2f
        //设备重启阶段进度范围（95~100）
        private const val restart = 5f
        const val RESTART_WAIT_TIMES = 25
        /**
         * Averages the percentages and scales into the download range: [50, 100] gives 75, then
         * 1.5; empty gives 0.
         */
        fun progressDownload(downloadProgress: Array<Float>): Float {
            return (if (downloadProgress.isNotEmpty())
                (downloadProgress.sum() / downloadProgress.size * down / 100).coerceIn(
                        0f, down
                )
            else 0f)
        }

        //传输阶段进度范围（2~95）
        fun progressTransfer(progress: Float): Float {
            // 50 percent gives 2 + 93 × 0.5 = 48.5.
            return (down + (100 - down - restart) * progress / 100).coerceIn(0f, 100f)
        }

        //设备重启阶段进度范围（95~100）
        fun progressRestart(second: Int): Float {
            // Second 10 gives 95 + 5 × 10 / 25 = 97; past 25 seconds it clamps to 100.
            return (100 - restart + restart * second / RESTART_WAIT_TIMES).coerceIn(0f, 100f)
        }
    }
}
