/*
 * Plays the video from the "video_url" extra full screen. Playback starts at the position held in
 * MainCourseLectureVideoActivity.accessVideoPosition, and the current position is written back
 * there on exit, pause and stop, so the lecture screen can resume from the same point.
 */
package com.ec.ecdashboard

import android.os.Bundle
import android.view.WindowManager
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity

import com.ec.ecdashboard.activities.MainCourseLectureVideoActivity
import com.potyvideo.library.AndExoPlayerView
import kotlinx.android.synthetic.main.activity_notes_full_video_view.*

class NotesFullVideoViewActivity : AppCompatActivity() {

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_notes_full_video_view)

		notesVideoPlayer.setPlayWhenReady(true)
		notesVideoPlayer.setSource(intent?.getStringExtra("video_url"))
		// Seeks right after the source is set, so playback resumes from the shared position.
		notesVideoPlayer.player.seekTo(MainCourseLectureVideoActivity.accessVideoPosition)

		ivNotesExitFullVideo.setOnClickListener {
			if (notesVideoPlayer.player.isPlaying) {
				notesVideoPlayer.pausePlayer()
			}
			// Stored before finish so the returning screen reads the latest position.
			MainCourseLectureVideoActivity.accessVideoPosition = notesVideoPlayer.player.currentPosition
			finish()
		}
	}

	override fun onPause() {
		super.onPause()
		if (notesVideoPlayer.player.isPlaying) {
			notesVideoPlayer.pausePlayer()
		}
		MainCourseLectureVideoActivity.accessVideoPosition = notesVideoPlayer.player.currentPosition
	}

	override fun onStop() {
		super.onStop()
		// Stored before stopPlayer, so it reflects the position just before playback stops.
		MainCourseLectureVideoActivity.accessVideoPosition = notesVideoPlayer.player.currentPosition
		notesVideoPlayer.stopPlayer()
	}

}
