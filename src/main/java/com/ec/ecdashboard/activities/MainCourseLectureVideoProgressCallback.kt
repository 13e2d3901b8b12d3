/*
 * Copies each reported playback position into a shared field on the lecture video activity.
 */
package com.ec.ecdashboard.activities

import com.halilibo.bvpkotlin.VideoProgressCallback

internal class MainCourseLectureVideoProgressCallback : VideoProgressCallback {
    override fun onVideoProgressUpdate(position: Int, duration: Int) {
        MainCourseLectureVideoActivity.accessVideoPosition = position.toLong()
    }
}
