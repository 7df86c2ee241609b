/*
 * Buffers incoming frames as DataPacket entries in a capped queue, each packet stamped with the
 * milliseconds since the session start. Each add method fills the matching slot of the newest
 * packet when that slot is still empty, and otherwise appends a new packet. Different frame kinds
 * arriving together therefore share a packet, while a repeated kind starts the next one. Readers
 * drain from the head with pollFirst.
 */
package com.norvavel.cpp.app.data.streaming

import com.norvavel.cpp.app.data.MiFrame
import com.norvavel.cpp.app.data.WstFrame

import java.util.Queue
import java.util.concurrent.ConcurrentLinkedQueue

class YRxDataManager {

    companion object {
        private const val RX_BUF_SIZE = 1000
    }

    private val rxDataRingBuffer: Queue<DataPacket> by lazy { ConcurrentLinkedQueue<DataPacket>() }
    private var mSessionStartTime = System.currentTimeMillis()
    private fun newDataPacket(): DataPacket {
        // Example: with a session start of 10000 ms and a call at 10250 ms, the packet gets 250.
        // It is queued before the caller fills its slot.
        return DataPacket(System.currentTimeMillis() - mSessionStartTime).also {
            offer(it)
        }
    }

    fun setUpSessionTime(startTime: Long) {
        mSessionStartTime = startTime
    }

    fun addRelinkData(data: ByteArray) {
        readLast()?.let { df ->
            if (!df.hasRelink()) {
                df.dataIn = data
            } else {
                newDataPacket().dataIn = data
            }
        } ?: run {
            newDataPacket().dataIn = data
        }
    }

    /** Drops the buffered relink data; packets that carry nothing else go with it. */
    fun clearRelink() {
        rxDataRingBuffer.forEach { it.dataIn = null }
        // Runs after the null-out, so whether a packet stays depends only on its Mi0, Mi1 and Wst
        // slots.
        rxDataRingBuffer.removeAll { !it.hasMi0() && !it.hasMi1() && !it.hasWst() }
    }

    fun clearBuffer() {
        rxDataRingBuffer.clear()
    }

    /**
     * Walks to the tail of the queue. An empty queue gives null, which makes each add method start
     * a new packet.
     */
    private fun readLast(): DataPacket? {
        return rxDataRingBuffer.lastOrNull()
    }

    fun pollFirst(): DataPacket? {
        return rxDataRingBuffer.poll()
    }

    fun size(): Int {
        return rxDataRingBuffer.size
    }

    /**
     * An empty queue gives true and two or more packets give false. A single packet gives false
     * only once it holds the main frame, Mi0 and Mi1.
     */
    fun checkCanWait(): Boolean {
        if (rxDataRingBuffer.size > 1) {
            return false
        } else {
            val peek = rxDataRingBuffer.peek()
            return !(peek != null && peek.hasMainFrame() && peek.hasMi0() && peek.hasMi1())
        }
    }

    fun addWstData(frame: WstFrame) {
        readLast()?.let { df ->
            if (!df.hasWst()) {
                df.frameWst = frame
            } else {
                newDataPacket().frameWst = frame
            }
        } ?: run {
            newDataPacket().frameWst = frame
        }
    }

    fun addMiData(index: Int, frame: MiFrame) {
        val last = readLast()
        // Indexes other than 0 and 1 add nothing.
        when (index) {
            0 -> {
                last?.let {
                    if (!it.hasMi0()) {
                        it.frameMi0 = frame
                    } else {
                        newDataPacket().frameMi0 = frame
                    }
                } ?: run {
                    newDataPacket().frameMi0 = frame
                }
            }

            1 -> {
                last?.let {
                    if (!it.hasMi1()) {
                        it.frameMi1 = frame
                    } else {
                        newDataPacket().frameMi1 = frame
                    }
                } ?: run {
                    newDataPacket().frameMi1 = frame
                }
            }
        }
    }

    private fun offer(one: DataPacket) {
        // At 1000 packets the head is dropped before the offer, so the size stays at 1000.
        rxDataRingBuffer.takeIf {
            it.size >= RX_BUF_SIZE
        }.let {
            it?.poll()
        }
        rxDataRingBuffer.offer(one)
    }
}
