/*
 * Keeps an observable list of exported reports for the logged-in pad, plus an empty flag, in step
 * with the repository. Refresh, delete and export each call the repository on the IO dispatcher
 * and then change the list and flag on Main. Export returns a flow reporting its outcome.
 */
package com.norvavel.exo.app.views.settings.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.torlabex.yasuorvadapter.bean.YasuoList
import com.tencent.mmkv.MMKV
import com.norvavel.cpp.lib.db.loginPadId
import com.norvavel.cpp.lib.extend.set
import com.norvavel.cpp.lib.viewmodel.YViewModel
import com.norvavel.exo.lib.model.local.entity.ExportReport
import com.norvavel.exo.lib.model.repo.ReportRepo
import com.norvavel.log.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow

class ReportViewModel(
    val repo: ReportRepo,
    val mmkv: MMKV,
    val logger: Logger
) : YViewModel() {
    /** 是否为空 */
    val empty = MutableLiveData(true)

    /** 导出的报告列表 */
    val exportReports = YasuoList<ExportReport>()

    /** 刷新已经导出的报告列表 */
    fun refreshExportReports() {
        // Repository work runs on IO, and the list is touched only inside the Main block.
        viewModelScope.launch(Dispatchers.IO) {
            mmkv.loginPadId.also { padId ->
                val reports = repo.getExportReports(padId)
                withContext(Dispatchers.Main) {
                    // Clearing before adding replaces the contents, so repeated refreshes do not
                    // duplicate reports.
                    exportReports.clear()
                    exportReports.addAll(reports)
                    empty.set(exportReports.isEmpty())
                }
            }
        }
    }

    /** 删除 */
    fun deleteReport(id: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // The list changes only when doDelete returns true.
            repo.doDelete(id).takeIf { it }?.also {
                withContext(Dispatchers.Main) {
                    var index = exportReports.indexOfFirst { it.id == id }
                    // indexOfFirst gives -1 when no report has this id, so nothing is removed
                    // then.
                    if (index in 0 until exportReports.size) {
                        exportReports.removeAt(index)
                    }
                    empty.set(exportReports.isEmpty())
                }
            }
        }
    }

    /** 导出报告 */
    suspend fun exportReport(
        patientId: Long, beginTime: Long, endTime: Long
    ) = callbackFlow<String?> {
        try {
            mmkv.loginPadId.also { padId ->
                val report = repo.doExport(padId, patientId, beginTime, endTime)
                withContext(Dispatchers.Main) {
                    // Index 0 puts the new report at the top.
                    exportReports.add(0, report)
                    empty.set(exportReports.isEmpty())
                }
            }
            // Null means success, and a caught exception sends its message instead.
            send(null)
        } catch (t: Exception) {
            t.printStackTrace()
            send(t.message)
        }
        // The flow stays open until the collector cancels it.
        awaitClose { }
        close()
    }
}
