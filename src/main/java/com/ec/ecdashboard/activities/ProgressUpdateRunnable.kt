/*
 * Copies the activity's progress counters onto the cpbGroupUploadProgress bar each time a
 * ProgressRunnable step posts it.
 */
package com.ec.ecdashboard.activities

import com.dinuscxj.progressbar.CircleProgressBar
import com.ec.ecdashboard.R

internal class ProgressUpdateRunnable(private val progressRunnable: ProgressRunnable) : Runnable {
    override fun run() {
        val activity = progressRunnable.activity
        // A completeProgressNow of 100 overrides the step count, so the bar jumps straight to 100.
        if (activity.completeProgressNow == 100) {
            activity.findViewById<CircleProgressBar>(R.id.cpbGroupUploadProgress).progress = activity.completeProgressNow
            // Forcing status to 100 ends the ProgressRunnable loop when its check is 100 or less.
            activity.status = 100
            // Reset so later posts take the else branch and show status, which is now 100.
            activity.completeProgressNow = 0
            if (activity.findViewById<CircleProgressBar>(R.id.cpbGroupUploadProgress).progress == 100) {
                activity.status = 100
            }
        } else {
            activity.findViewById<CircleProgressBar>(R.id.cpbGroupUploadProgress).progress = activity.status
            if (activity.findViewById<CircleProgressBar>(R.id.cpbGroupUploadProgress).progress == 100) {
                activity.status = 100
            }
        }
    }
}
