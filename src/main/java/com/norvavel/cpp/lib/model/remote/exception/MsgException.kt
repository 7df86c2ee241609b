package com.norvavel.cpp.lib.model.remote.exception

/**
 * The code argument is never forwarded to ApiException, so code always reads as 0.
 */
class MsgException(code: Int = 0, message: String):ApiException(message = message)
