/*
 * Holds one training's display values as text, with "-" meaning no value.
 */
package com.norvavel.exo.app.views.control.viewmodel

import java.io.Serializable

data class TrainingData(
    var trainingType: Int = 0,
    var type: Int = 0,
    var title: String = "",
    var count: Long = 0,
    var alltime: String = "-",
    var distance: String = "-",
    var stepFreq: String = "-",
    var stepLength: String = "-",
    var velocity: String = "-",
    var time: String = "-",
    var temp: String = "-",
    var order: Int=0
) : Serializable {
    /**
     * Declared in the body, so the data class's equals, hashCode and copy ignore it.
     */
    var start = false
    /**
     * Time fields go to "00:00" rather than "-", while trainingType, type, temp, order and start
     * keep their values.
     */
    fun reset() {
        title = ""
        count = 0
        alltime = "00:00"
        distance = "-"
        stepFreq = "-"
        stepLength = "-"
        velocity = "-"
        time = "00:00"
    }
}
