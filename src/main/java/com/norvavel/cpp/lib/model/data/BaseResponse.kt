/*
 * Wraps every server answer in code, data and msg. bodyOrThrow turns a failed answer into an
 * ApiException. at lets answers from requests run at the same time be matched back to their
 * requests.
 */
package com.norvavel.cpp.lib.model.data

import com.norvavel.cpp.lib.model.remote.exception.ApiException

/**
 * The server's envelope: code 1 is success, msg tells why not, data carries the answer.
 */
open class BaseResponse<T>(var code: Int = 0, var data: T? = null, var msg: String? = null) {
    /** Index of the request this answer belongs to, when several run at once (photo uploads). */
    var at: Int? = null

    /**
     * Only code 1 counts as success, so an envelope that leaves code at its default 0 reads as
     * failure.
     */
    val isSuccess: Boolean
        get() = code == CODE_SUCCESS

    companion object {
        const val CODE_SUCCESS = 1

        /** This tablet is not (or no longer) registered with the server. */
        const val CODE_DEVICE_NOT_AUTHORIZED = 401
    }
}

/** The data of a successful answer; a failure throws ApiException with the server's msg and code. */
@Suppress("UNCHECKED_CAST")
fun <T> BaseResponse<T>.bodyOrThrow(): T {
    // A null msg becomes an empty message, and the server's code goes with it.
    if (!isSuccess) throw ApiException(msg ?: "", code)
    return data as T
}
