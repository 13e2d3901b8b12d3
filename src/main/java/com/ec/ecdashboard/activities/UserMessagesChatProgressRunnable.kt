/*
 * Animates an upload's circle progress bar from a background thread. Each loop adds 1 to the
 * activity's status, sleeps 200 ms, and posts the value to the bar through the activity's handler.
 * Starting from status 0 with check 50, the bar reaches 50 after about 10 s. When
 * completeProgressNow is 100, the posted step sets the bar to 100, resets completeProgressNow to 0
 * and sets status to 100, which ends the loop for any check up to 100.
 */
package com.ec.ecdashboard.activities

import com.dinuscxj.progressbar.CircleProgressBar
import com.ec.ecdashboard.R

internal class UserMessagesChatProgressRunnable(
    private val activity: UserMessagesChatActivity,
    private val check: Int
) : Runnable {

    override fun run() {
        while (activity.status < check) {
            activity.status += 1
            // Advance the status step by step and push each value
            // to the progress bar on the handler's thread
            try {
                // This sleeps on the calling thread, so the runnable belongs on a worker thread.
                Thread.sleep(200)
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }
            activity.handler.post(object : Runnable {
                override fun run() {
                    if (activity.completeProgressNow == 100) {
                        activity.findViewById<CircleProgressBar>(R.id.cpbSingleUploadProgress)
                            .progress = activity.completeProgressNow
                        activity.status = 100
                        activity.completeProgressNow = 0
                        if (activity.findViewById<CircleProgressBar>(R.id.cpbSingleUploadProgress).progress == 100) {
                            activity.status = 100
                        }
                    } else {
                        activity.findViewById<CircleProgressBar>(R.id.cpbSingleUploadProgress).progress =
                            activity.status
                        if (activity.findViewById<CircleProgressBar>(R.id.cpbSingleUploadProgress).progress == 100) {
                            activity.status = 100
                        }
                    }
                }
            })
        }
    }
}
