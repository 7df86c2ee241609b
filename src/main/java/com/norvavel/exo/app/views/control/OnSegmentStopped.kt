/*
 * Handles the end of a session segment: dismisses the progress dialog and, for a non-null segment,
 * ends the training record and schedules a result page that gets the segment id and a retitled
 * copy() of the training info.
 */
package com.norvavel.exo.app.views.control

import android.os.Bundle
import com.norvavel.cpp.lib.extend.get
import com.norvavel.exo.R
import com.norvavel.exo.app.MainActivity
import com.norvavel.exo.app.data.record.GoSessionRecord
import com.norvavel.exo.app.views.control.viewmodel.TrainingData
import com.norvavel.exo.lib.model.local.entity.SessionSegment

internal fun ControlFragment.onSegmentStopped(segment: SessionSegment?) {
    dismissProgressDialog()
    if (null != segment) {
        if (activity is MainActivity) {
           runDelayed({
                var info = vm.training.get()?.copy()?.apply {
                    type = segment.type
                    title = getString(
                            when (type) {
                                // Types 2 and 3 get their own title string; any other type uses
                                // training_one.
                                2 -> R.string.training_two
                                3 -> R.string.training_three
                                else -> R.string.training_one
                            }
                    )
                }
                val activity = activity as MainActivity
                activity.submitPageFragment(TrainingResultFragment().also { fragment ->
                    fragment.arguments = Bundle().apply {
                        // The result page reads these under the keys trainingId and info; info is
                        // null when no training is set.
                        putLong("trainingId", segment.ssid)
                        putSerializable("info", info)
                    }
                })
            })
        }
        GoSessionRecord.instance.endTraining()
    }
}
