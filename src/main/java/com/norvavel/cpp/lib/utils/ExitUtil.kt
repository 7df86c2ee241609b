/*
 * Holds one process-wide list of live activities through a single instance, so any screen can
 * finish them all or end the app.
 */
package com.norvavel.cpp.lib.utils

import android.app.Activity
import kotlin.system.exitProcess

/**
 * Keeps the open activities (XBaseActivity adds and removes itself) so all can be finished at once.
 */
class ExitUtil private constructor() {
    private val activities = ArrayList<Activity>()

    companion object {
        private val sInstance = ExitUtil()

        @JvmStatic
        fun getInstance(): ExitUtil = sInstance
    }

    fun addActivity(activity: Activity) {
        activities.add(activity)
    }

    fun remove(activity: Activity) {
        activities.remove(activity)
    }

    fun finishAllActivity() {
        // Walks a copy so a remove during finishing can't break the loop. Activities already
        // finishing are skipped, and the list is emptied afterwards.
        ArrayList(activities).forEach { if (!it.isFinishing) it.finish() }
        activities.clear()
    }

    /** Finishes every activity, then ends the process. */
    fun exit() {
        finishAllActivity()
        exitProcess(0)
    }
}
