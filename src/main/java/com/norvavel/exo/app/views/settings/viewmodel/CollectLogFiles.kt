/*
 * Gathers log files from the app's external cache "logs" folder and uploads each one through
 * appRepo under the stored pad number. With auto set, only "yr.obd.and." files are picked;
 * otherwise "yr.logs.and." files are picked too. Existing .7z files are sent as they are. Files of
 * 512000 bytes or more are compressed beside themselves and the original is deleted. A failure on
 * one file is printed and the loop goes on to the next.
 */
package com.norvavel.exo.app.views.settings.viewmodel

import com.norvavel.cpp.lib.db.padNo
import com.norvavel.cpp.lib.utils.FileUtil
import java.io.File
import kotlinx.coroutines.delay
import unnamed.SevenZ7

internal suspend fun YScannerViewModel.collectLogFiles(auto: Boolean) {
  val logFiles = FileUtil.getAppExternalCacheDir("logs")
    .listFiles { _, name ->
      if (auto) name.startsWith("yr.obd.and.")
      else name.startsWith("yr.logs.and.") || name.startsWith("yr.obd.and.")
    }
  if (logFiles == null || logFiles.isEmpty()) return

  val z7Files = ArrayList<File>()
  for (file in logFiles) {
    if (file.name.endsWith(".7z")) {
      z7Files.add(file)
    } else try {
      // Large logs are replaced by a compressed copy; smaller ones are uploaded as-is above a minimum size
      if (file.length() >= 512000) {
        val z7Path = file.canonicalPath + ".7z"
        SevenZ7.compressFile(file.canonicalPath, z7Path)
        file.delete()
        z7Files.add(File(z7Path))
      } else {
        // Minimum sizes are 10240 bytes for yr.logs.and. files and 2048 for yr.obd.and. files, so
        // a 5000-byte yr.logs.and. file is skipped and stays on disk.
        if ((file.name.startsWith("yr.logs.and.") && file.length() >= 1024 * 10) || (file.name.startsWith(
            "yr.obd.and."
          ) && file.length() >= 1024 * 2)
        ) {
          z7Files.add(file)
        }
      }
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }
  for (logFile in z7Files) {
    try {
      appRepo.uploadLog(
        mmKv.padNo,
        logFile.name,
        logFile
      )
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }
  if (z7Files.isEmpty()) delay(500)
}
