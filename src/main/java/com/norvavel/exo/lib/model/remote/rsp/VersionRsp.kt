/*
 * Serializable version response whose fields all default to false, 0 or an empty string.
 */
package com.norvavel.exo.lib.model.remote.rsp

import java.io.Serializable

data class VersionRsp(
    val latest: Boolean = false,
    val versionCode: Int = 0,
    val versionName: String = "",
    val forze: Boolean = false,
    val url: String = ""
) : Serializable
