/*
 * Polls the session's recording flag every 50 ms inside a coroutine, and returns at once if it is
 * not recording when called.
 */
package com.norvavel.exo.app.views.control.viewmodel

import com.norvavel.exo.app.data.Session
import kotlinx.coroutines.delay

// Saves the session every 1.5 s while recording, and once more when recording stops
internal suspend fun SessionTimerViewModel.recordingLoop(session: Session) = session.run {
    val step = 50L
    val save = 1500L
    when (recording) {
        true -> {
            delay(step)
            var counter = 0L
            while (true) {
                counter += step
                when {
                    recording -> when {
                        // Each pass adds 50 ms, so 30 passes reach 1500 and trigger a save that
                        // resets the counter.
                        counter >= save -> {
                            counter = 0L
                            saveToDb(this)
                        }
                        else -> Unit
                    }
                    else -> {
                        counter = 0L
                        saveToDb(this)
                    }
                }
                // The flag is checked again after the final save, so the loop breaks only after
                // saving.
                when (recording) {
                    true -> delay(step)
                    else -> break
                }
            }
        }
        else -> Unit
    }
}
