/*
 * Holds mutable counts, timing and flags for one session, keyed by id.
 */
package com.norvavel.exo.app.views.adapter

class SessionHandle(var sessionId: Long) {
    /**
     * Children share this type, so handles can nest into a tree.
     */
    var items: MutableList<SessionHandle> = ArrayList()
    var type: Int = 0
    var time: String? = null
    var totalTime: Long? = null
    var count: Int = 0
    var dataCount: Int = 0
    var dataUploadCount: Int = 0
    var select: Int = 0
    var open: Boolean = false
}
