/*
 * Counts the activity's shared status up to check, one step per 200 ms, posting a bar refresh
 * after each step.
 */
package com.ec.ecdashboard.activities

internal class ProgressRunnable(val activity: UserGroupChatActivity, private val check: Int) :
    Runnable {

    override fun run() {
        // From 0 with check 50, this takes 50 steps, about 10 seconds.
        while (activity.status < check) {
            activity.status += 1
            try {
                // Sleep for 200 milliseconds.
                Thread.sleep(200)
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }

            activity.handler.post(ProgressUpdateRunnable(this))
        }
    }

}
