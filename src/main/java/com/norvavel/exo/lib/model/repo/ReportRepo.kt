/*
 * Keeps export reports in sync between the remote service and the local DAO, with the current
 * login id read from MMKV. Each network call runs inside withRetry and is unwrapped with
 * bodyOrThrow. Results are stamped with that login id before they are stored, so reads return only
 * the current login's reports.
 */
package com.norvavel.exo.lib.model.repo

import com.tencent.mmkv.MMKV
import com.norvavel.cpp.lib.db.loginLoginId
import com.norvavel.cpp.lib.db.loginPadId
import com.norvavel.cpp.lib.model.data.bodyOrThrow
import com.norvavel.exo.lib.model.extensions.withRetry
import com.norvavel.exo.lib.model.local.dao.ReportDao
import com.norvavel.exo.lib.model.local.entity.ExportReport
import com.norvavel.exo.lib.model.remote.api.ReportService
import com.norvavel.exo.lib.model.remote.req.ExportReq
import retrofit2.await

class ReportRepo(
    val mmkv: MMKV,
    val dao: ReportDao,
    val service: ReportService,
) {
    suspend fun doExport(
        padId: String,
        patientId: Long,
        beginTime: Long,
        endTime: Long
    ): ExportReport
    {
        val report = withRetry {
            service.export(ExportReq(padId, patientId, beginTime, endTime)).await().bodyOrThrow()
        }

        // The server result carries no login id, so it is set here; otherwise findByLoginId could
        // not return this report.
        report.loginId = mmkv.loginLoginId
        dao.insert(report)
        return report
    }

    suspend fun doDelete(id: String): Boolean
    {
        // Any exception, including one from withRetry, gives false and keeps the local row.
        return try {
            withRetry {
                service.delete(mmkv.loginPadId, id).await().bodyOrThrow()
            }.apply {
                if(this) dao.deleteById(id) //如果上面不抛异常, 就能走到这里
            }
        }
        catch(e: Exception) { e.printStackTrace(); false }
    }

    suspend fun getExportReports(padId: String): List<ExportReport>
    {
        val loginId = mmkv.loginLoginId
        try {
            withRetry { service.history(padId).await().bodyOrThrow() }.also {
                // An empty server list keeps the existing cache instead of clearing it.
                if (it.isNotEmpty()) {
                    dao.deleteByLoginId(loginId)//只调用一次, 成功的话就跟服务器同步了
                    dao.insertAll(it.map { it.apply {
                            this.loginId = loginId
                        }
                    })
                }
            }
        }
        catch(e: Exception){
            e.printStackTrace()
        }

        // Reads at most 50 rows from offset 0, from the cache even when the refresh failed.
        return dao.findByLoginId(loginId, 50, 0)
    }
}
