/*
 * Shows one video full screen, taking its source from the video_url string extra, and pauses
 * playback whenever the activity leaves the foreground.
 */
package com.ec.ecdashboard.activities

import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ec.ecdashboard.R
import com.halilibo.bvpkotlin.BetterVideoPlayer

class VideoFullViewActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_full_view)
        val videoPlayerFull: BetterVideoPlayer = findViewById(R.id.videoPlayerFull)
        val uri = Uri.parse(this.intent?.getStringExtra("video_url"))
        videoPlayerFull.setSource(uri)
    }

    override fun onPause() {
        super.onPause()
        // The player is looked up again here because onCreate keeps no field reference to it.
        val videoPlayerFull: BetterVideoPlayer = findViewById(R.id.videoPlayerFull)
        videoPlayerFull.pause()
    }
}
