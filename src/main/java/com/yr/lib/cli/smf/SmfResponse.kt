/*
 * Callback for a request's result body or its timeout.
 */
package com.yr.lib.cli.smf

interface SmfResponse<T> {
    /**
     * This method's own T shadows the interface's T.
     */
    fun <T> onSuccess(body: T)
    fun onTimeout()
}
