package com.norvavel.cpp.lib.model.remote.exception

import java.io.IOException

/**
 * 服务器端返回的错误
 *
 */
open class ApiException(message: String, val code: Int = 0) : IOException(message)
