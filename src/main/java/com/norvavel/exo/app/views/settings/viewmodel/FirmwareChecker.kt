/*
 * Asks the app repository whether newer firmware exists for one device, using its identifier and
 * the relink record's relay and main board type. The answer becomes a VersionInfo: code 11 when
 * already latest, otherwise code 1 with the update details.
 */
package com.norvavel.exo.app.views.settings.viewmodel

import com.norvavel.cpp.app.em.FirmwareType
import com.norvavel.exo.lib.model.data.RelinkInfo

class FirmwareChecker(
    private val viewModel: YScannerViewModel,
    private val relink: RelinkInfo,
    private val identifier: String,
) {
    suspend fun check(): VersionInfo {
        return try {
            val board = FirmwareType.getFwMbType(relink.mainBoardType)
            val response = viewModel.appRepo.checkFw(
                identifier,
                relink.relay,
                board
            )
            if (response.latest) {
                VersionInfo(11)
            } else {
                VersionInfo(1, board, response.versionCode, response.versionName, response.forze, response.url)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            VersionInfo(12)
        }
    }
}
