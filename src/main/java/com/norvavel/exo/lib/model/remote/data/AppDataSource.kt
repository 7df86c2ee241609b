/*
 * Turns calls on three Retrofit service interfaces into suspending methods that either return the
 * response payload or throw. Every method follows one pattern inside a withRetry block: build the
 * request, suspend on await() until the HTTP call finishes, throw an ApiException when isSuccess
 * is false, and otherwise unwrap data with a non-null assertion. The class keeps no state besides
 * the three injected services, so its methods need no call order. The two file uploads differ only
 * in turning a File into multipart form parts first.
 */
package com.norvavel.exo.lib.model.remote.data

import com.norvavel.cpp.app.data.ProtoBufHttp
import com.norvavel.cpp.lib.model.remote.exception.ApiException
import com.norvavel.exo.lib.model.data.RelinkAnkTo
import com.norvavel.exo.lib.model.extensions.withRetry
import com.norvavel.exo.lib.model.local.entity.WstDevice
import com.norvavel.exo.lib.model.local.entity.WstFrameData
import com.norvavel.exo.lib.model.local.entity.WstSessionSegmentReq
import com.norvavel.exo.lib.model.remote.api.MiService
import com.norvavel.exo.lib.model.remote.api.UpdateService
import com.norvavel.exo.lib.model.remote.api.WstService
import com.norvavel.exo.lib.model.remote.req.MiReq
import com.norvavel.exo.lib.model.remote.req.MiSessionReq
import com.norvavel.exo.lib.model.remote.req.WstDeviceReq
import com.norvavel.exo.lib.model.remote.req.WstSessionReq
import com.norvavel.exo.lib.model.remote.rsp.VersionRsp
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.await

class AppDataSource(
    val appService: UpdateService,
    val miService: MiService,
    val wstService: WstService
) {

    /**
     * When code is omitted, 0 is sent, so callers that only know the name and type still supply a
     * value for it.
     */
    suspend fun checkFwVersion(name: String, code: Int = 0, type: String): VersionRsp {
        return withRetry {
            // Retrofit's await() throws an HttpException for a non-2xx status, so the check below
            // only sees responses that arrived with a 2xx status and a body.
            val rsp = appService.checkFw(name, code, type).await()
            if (!rsp.isSuccess) {
                // A null msg becomes an empty message, and the server's code travels with the
                // exception.
                throw ApiException(rsp.msg ?: "", rsp.code)
            }
            // A success response with no data still fails here, with a NullPointerException rather
            // than a null result.
            rsp.data!!
        }
    }

    suspend fun uploadLogs(
        padNo: String,
        name: String,
        file: File,
    ): Boolean {
        return withRetry {
            // Sends three form parts: padNo and name as plain text fields, and the file read from
            // disk under its bare name. For example, a File at logs/app.log is sent with the
            // filename app.log.
            val rsp = appService.uploadLogs(
                MultipartBody.Part.createFormData(name = "padNo", value = padNo),
                MultipartBody.Part.createFormData(name = "name", value = name),
                MultipartBody.Part.createFormData(
                    name = "file",
                    filename = file.name,
                    body = file.asRequestBody("multipart/form-data;charset=UTF-8".toMediaType())
                ),
            ).await()
            if (!rsp.isSuccess) {
                throw ApiException(rsp.msg ?: "", rsp.code)
            }
            rsp.data!!
        }
    }

    suspend fun saveAnk(relink: RelinkAnkTo): RelinkAnkTo {
        return withRetry {
            val rsp = appService.saveAnkV2(relink).await()
            if (!rsp.isSuccess) {
                throw ApiException(rsp.msg ?: "", rsp.code)
            }
            rsp.data!!
        }
    }

    suspend fun saveMi(req: MiReq): MiReq {
        return withRetry {
            val rsp = miService.saveMi(req).await()
            if (!rsp.isSuccess) {
                throw ApiException(rsp.msg ?: "", rsp.code)
            }
            rsp.data!!
        }
    }

    suspend fun uploadMiSessionRecord(session: MiSessionReq): Boolean {
        return withRetry {
            val rsp = miService.uploadMiSessionRecord(session).await()
            if (!rsp.isSuccess) {
                throw ApiException(rsp.msg ?: "", rsp.code)
            }
            rsp.data!!
        }
    }

    suspend fun uploadV1(session: ProtoBufHttp.MiSession): Int {
        return withRetry {
            val rsp = miService.uploadV1(session).await()
            if (!rsp.isSuccess) {
                throw ApiException(rsp.msg ?: "", rsp.code)
            }
            rsp.data!!
        }
    }

    suspend fun updateWstDevice(req: WstDeviceReq): Boolean {
        return withRetry {
            val rsp = wstService.updateWstDevice(req).await()
            if (!rsp.isSuccess) {
                throw ApiException(rsp.msg ?: "", rsp.code)
            }
            rsp.data!!
        }
    }

    suspend fun onWstConnected(req: WstDeviceReq): WstDevice {
        return withRetry {
            val rsp = wstService.onWstConnected(req).await()
            if (!rsp.isSuccess) {
                throw ApiException(rsp.msg ?: "", rsp.code)
            }
            rsp.data!!
        }
    }

    /**
     * An empty list from the server is returned as it is; only a missing data field throws.
     */
    suspend fun getWstDevices(padId: String): List<WstDevice> {
        return withRetry {
            val rsp = wstService.devices(padId).await()
            if (!rsp.isSuccess) {
                throw ApiException(rsp.msg ?: "", rsp.code)
            }
            rsp.data!!
        }
    }

    suspend fun saveWstSession(session: WstSessionReq): Boolean {
        return withRetry {
            val rsp = wstService.saveSession(session).await()
            if (!rsp.isSuccess) {
                throw ApiException(rsp.msg ?: "", rsp.code)
            }
            rsp.data!!
        }
    }

    suspend fun saveSessionSeg(req: WstSessionSegmentReq): Boolean {
        return withRetry {
            val rsp = wstService.saveSessionSeg(req).await()
            if (!rsp.isSuccess) {
                throw ApiException(rsp.msg ?: "", rsp.code)
            }
            rsp.data!!
        }
    }

    suspend fun uploadWstSessionFrame(list: List<WstFrameData>): Int {
        return withRetry {
            // The whole list goes out in one request, so any thrown failure applies to every frame
            // in it, not to single frames.
            val rsp = wstService.saveSessionFrame(list).await()
            if (!rsp.isSuccess) {
                throw ApiException(rsp.msg ?: "", rsp.code)
            }
            rsp.data!!
        }
    }

    suspend fun uploadWstSessionBundle(wstSessionId: Long, file: File) {
        return withRetry {
            val rsp = wstService.uploadSessionBundle(
                wstSessionId = MultipartBody.Part.createFormData(
                    name = "wstSessionId",
                    value = wstSessionId.toString()
                ),
                file = MultipartBody.Part.createFormData(
                    name = "file",
                    filename = file.name,
                    body = file.asRequestBody("multipart/form-data;charset=UTF-8".toMediaType())
                )
            ).await()
            if (!rsp.isSuccess) {
                throw ApiException(rsp.msg ?: "", rsp.code)
            }
            // The method returns nothing, but data is still asserted non-null, so a success
            // response with null data throws here too.
            rsp.data!!
        }
    }
}
