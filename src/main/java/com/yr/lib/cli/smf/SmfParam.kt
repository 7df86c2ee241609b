/*
 * Tracks outstanding SMF set requests in a map keyed by request id. makeSetRequest assigns an id,
 * wraps the request with its callback in an SmfRequest, and stores it. handleSmfResponse matches
 * incoming set frames by id, passes the data to the callback and cancels the timeout.
 * notifyTimeout either resends the same bytes or drops the entry and reports the timeout.
 */
package com.yr.lib.cli.smf

import com.google.protobuf.MessageLite
import com.yr.lib.util.logv
import com.norvavel.cpp.app.data.SMF

data class SmfParam<S : MessageLite, R : MessageLite>(val sender: SmfProtoBufSender) {

    private val mRequestHashMap = HashMap<Int, SmfRequest<S,R>>()
    private val minId = 10
    private val maxId = 200
    private var mRequestId = minId

    fun notifyTimeout(req: SmfRequest<S,R>) {
        if(req.needAttempt()) {
            req.incrementAttemptCount()
            // A retry resends the same serialized request, so its request id is unchanged and a
            // late reply still matches.
            val bs = req.request.toByteArray();
            sender.sendSmfBufBytes(bs)
        }else {
            if (mRequestHashMap.containsValue(req)) {
                // The map holds no key on the request, so the entry is found by scanning for the
                // same value.
                val iterator = mRequestHashMap.entries.iterator()
                while (iterator.hasNext()) {
                    val (key, value) = iterator.next()
                    if (value == req) {
                        logv("SmfData", "notifyTimedOut [$key]");
                        iterator.remove()
                        req.response.onTimeout()
                        return;
                    }
                }
            }
        }

    }
    fun handleSmfResponse(frame: SMF.Frame) {
        if (frame.hasSetRequest()) {
            val req = frame.setRequest
            val requestId = req.requestId
            // Frames whose id is unknown are ignored.
            mRequestHashMap.get(requestId)?.let {
                it.response.onSuccess(req.data)
                it.cancelTimeout()
            }
        }
    }
    fun makeSetRequest(newMessage: SMF.Bundle, callback: SmfResponse<R> ){
        val smfRequest = SMF.SetRequest.newBuilder()
            .setRequestId(getMsgId())
            .setData(newMessage)
            .buildPartial()
        addRequest(smfRequest,callback)
    }
    private fun addRequest( request: SMF.SetRequest, callback: SmfResponse<R>)
    {
        val msgId = request.requestId
        mRequestHashMap[msgId] = SmfRequest(this,request, callback)
    }
    // request ids cycle from minId to maxId
    private fun getMsgId(): Int {
        // Pre-increment makes the first id 11; from 200 the next is 201, which is above maxId, so
        // 10 is returned. Once ids wrap, a new request with an id still in use replaces the old
        // map entry.
        if (++mRequestId > maxId) {
            mRequestId = minId
        }
        return mRequestId
    }
}
