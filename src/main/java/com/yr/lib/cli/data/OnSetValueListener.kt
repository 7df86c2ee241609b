/*
 * Buffers (timestamp, value) pairs for one ChatDataConfig in a concurrent queue and trims it from
 * the oldest end. Consumers drain it one entry at a time or all at once.
 */
package com.yr.lib.cli.data

import java.util.concurrent.ConcurrentLinkedQueue

class OnSetValueListener(
    val chatConf: ChatDataConfig,
    /**
     * 数据存储的最大个数
     */
    private val maxCacheSize: Int
) {

    private val queue: ConcurrentLinkedQueue<Pair<Float, Float>> by lazy { ConcurrentLinkedQueue() }

    /**
     * @param timestamp 顶层存下来的都是以秒为单位的浮点数，不是 Int
     */
    fun onSetVal(value: Float, timestamp: Float) {
        // Size is checked before the offer, so up to maxCacheSize + 1 entries fit: with a cap of
        // 3, a fifth offer drops the oldest entry and the queue stays at 4.
        if (queue.size > maxCacheSize) {
            queue.poll()
        }
        // first 数据时间戳
        // second: 数据值
        queue.offer(Pair(timestamp, value))
    }

    fun pollChatEntry(): Pair<Float, Float>? {
        return queue.poll()
    }

    fun pollAll(): List<Pair<Float, Float>> {
        val tmp = queue.toList()
        queue.clear()
        return tmp
    }
}
