/*
 * Accumulates a running count and, on each update, derives a per-second rate from the count gained
 * since the previous update.
 */
package com.yr.lib.cli.utils

/**
 * Counts messages (or bytes) and turns the count into a rate per second at each update().
 */
class MsgStat {
    var count = 0L
        private set
    var rate = 0.0
        private set
    private var lastCount = 0L
    private var lastTime = System.currentTimeMillis()

    fun add(n: Int = 1) {
        count += n
    }

    /** The rate since the previous update. */
    fun update() {
        val now = System.currentTimeMillis()
        val seconds = (now - lastTime) / 1000.0
        if (seconds > 0) {
            // 500 added over 2000 ms gives 250.0; two updates within the same millisecond keep the
            // previous rate.
            rate = (count - lastCount) / seconds
        }
        lastCount = count
        lastTime = now
    }

    fun reset() {
        // The next update measures from the previous update's time, since lastTime and rate are
        // kept.
        count = 0
        lastCount = 0
    }
}
