/*
 * A module-internal singleton Runnable whose run method performs no work.
 */
package com.ec.ecdashboard.fragments

internal object CourseDetailInfoFragmentRunnable: Runnable {
    override fun run() {
    }

}
