/*
 * Plays one course lecture in a BetterVideoPlayer, with like and dislike, playback speed, quality
 * switching, a collapsing header with a small player, and automatic moving on to the next lecture.
 * getIntentData copies the launching intent's extras into companion-object fields, and the player,
 * the quality menu and the next-lecture code then read and overwrite those shared fields.
 * View-model results arrive through paired consume and render methods that update the like and
 * dislike counts, the icons and the progress. When a lecture completes, it is reported, an overlay
 * is shown, and nextLectureRunnable loads the next lecture intervalTime later unless Cancel or
 * onPause removes it. Selecting a tab navigates the fragment host to the matching destination.
 */
package com.ec.ecdashboard.activities

import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.Navigation

import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.ec.ecdashboard.ApplicationClass
import com.ec.ecdashboard.NotesFullVideoViewActivity
import com.ec.ecdashboard.R
import com.ec.ecdashboard.fragments.viewmodels.MainCourseLectureVideoViewModel
import com.ec.ecdashboard.model.IntentParams
import com.ec.ecdashboard.network.api.ApiResponse
import com.ec.ecdashboard.network.api.Status
import com.ec.ecdashboard.network.response.CourseLecturesListResponse
import com.ec.ecdashboard.network.response.LikeDislikeResponse
import com.ec.ecdashboard.network.response.VBCLectureMarkCompletedResponse
import com.ec.ecdashboard.network.response.VBCLecturesTopic
import com.ec.ecdashboard.utilities.GlideHelper
import com.ec.ecdashboard.utilities.SharedPrefsHelper
import com.ec.ecdashboard.utilities.ViewModelFactory
import com.ec.ecdashboard.utilities.dpToPx
import com.ec.ecdashboard.utilities.enableScreen1
import com.ec.ecdashboard.utilities.toast
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.halilibo.bvpkotlin.BetterVideoPlayer
import com.halilibo.bvpkotlin.VideoCallback
import com.halilibo.bvpkotlin.VideoProgressCallback

import de.hdodenhof.circleimageview.CircleImageView

import kotlinx.android.synthetic.main.activity_main_course_lecture_video.*

import java.util.ArrayList

import javax.inject.Inject

/**
 * One activity serves as the click listener for every view registered in setClickListeners, with
 * onClick branching on the view id, and as the app bar listener that shows or hides the small
 * player as the header collapses.
 */
class MainCourseLectureVideoActivity : AppCompatActivity(), View.OnClickListener,
    AppBarLayout.OnOffsetChangedListener {

    /**
     * Filled by doInjection in onCreate, which must run before setupViewModel passes this factory
     * to ViewModelProvider.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Assigned in setupViewModel during onCreate; onResume and the click handlers use it, and they
     * only run after onCreate has finished.
     */
    private lateinit var mainCourseLectureViewModel: MainCourseLectureVideoViewModel
    /**
     * Kept so onResume can dismiss a menu left open; openDropdown replaces it with a new window on
     * every call.
     */
    var mPopupWindow: PopupWindow? = null
    /**
     * Bound to the fCourseLecture fragment host in onCreate; onTabSelected navigates it by tab
     * position.
     */
    lateinit var navController: NavController
    /**
     * Stays false until the first tap on either play icon chooses and sets a video source; after
     * that, play taps only call start on the source already loaded.
     */
    var isPlayedFirstTime = false
    /**
     * Delay in milliseconds, 5000, shared by the auto-hide of the seek buttons and the countdown
     * before the next lecture loads.
     */
    val intervalTime = 5000
    /**
     * Created during construction, so it posts to the main thread's looper; it carries only
     * hideForwardBackwardRunnable.
     */
    var handler = Handler()
    /**
     * Remembers that the small player is already shown, so the fade-in plays once per collapse and
     * not on every offset callback at full collapse.
     */
    var smallPlayerVisible = false
    /**
     * Thumbnail URL from the intent, loaded into ivVideoThumbnail, which stays over the player
     * until the first play.
     */
    private var lectureVideoImage: String? = null
    /**
     * True while the player is in landscape full view; the screenChange button reads it to decide
     * which way to toggle.
     */
    var fullView: Boolean = false
    private val gson = Gson()
    /**
     * The first onCompletion call only sets this to true; from the second call on, a completion
     * reports the lecture and starts the next-lecture countdown.
     */
    var initialVideoPlay = false
    /**
     * Posts only nextLectureRunnable, so Cancel and onPause can remove the countdown by itself.
     */
    var nextLectureHandler = Handler()

    @Inject
    lateinit var sharedPrefsHelper: SharedPrefsHelper

    /**
     * Because these values live on the class and not on an activity instance, they persist after
     * the activity finishes until code overwrites them; onDestroy resets only the position and the
     * list.
     */
    companion object {
        /**
         * URL of the original-quality video: the menu's Original row plays it, first play falls
         * back to it when there is no 360p URL, and full screen passes it on.
         */
        var accessVideoUrl: String? = null
        var accessVideoUrl360: String? = null
        var accessVideoUrl224: String? = null
        var accessVideoUrl540: String? = null
        var accessVideoUrl720: String? = null
        var accessCourseId: String? = null
        var accessLectureId: String? = null
        var accessLectureName: String? = null
        var accessNextLectureId: String? = null
        var accessVideoImage: String? = null
        var accessCourseName: String? = null
        /**
         * Non-null and empty by default; changeVideoData stores description.toString(), so a null
         * description becomes the text null.
         */
        var accessLectureDescription: String = ""
        /**
         * Lectures of the course, in order, parsed from the intent's JSON. Both the next-lecture
         * lookup and the lecture switch search it by id, and onDestroy empties it.
         */
        var accessLecturesList: ArrayList<VBCLecturesTopic> = ArrayList()
        /**
         * Overwritten by course_progress from the detail response and by progress from the
         * mark-complete response, whichever arrives last.
         */
        var accessLectureProgress: Int? = null
        /**
         * Playback position in milliseconds. It is saved on every pause and before every source
         * change, and passed to setInitialPosition when a new source is set; changeVideoData and
         * onDestroy set it back to 0.
         */
        var accessVideoPosition: Long = 0

    }

    /**
     * The quality flags: each source choice sets exactly one of them to true and the rest to
     * false, and openDropdown puts a check mark on the matching row. All are false until the first
     * play.
     */
    var VIDEO_360 = false
    var VIDEO_224 = false
    var VIDEO_540 = false
    var VIDEO_720 = false
    var VIDEO_ORIGINAL = false

    /**
     * Posted by hideForwardBackward; findViewById with a safe call makes it do nothing if either
     * view is missing.
     */
    var hideForwardBackwardRunnable = object : Runnable {
        override fun run() {
            findViewById<ImageView>(R.id.ivForwardVideoMain)?.visibility = View.GONE
            findViewById<ImageView>(R.id.ivBackwardVideoMain)?.visibility = View.GONE
        }
    }

    /**
     * Runs intervalTime after a completion: hides the next-lecture overlay and loads the lecture
     * named by accessNextLectureId; after the last lecture (null) it gives the controls back as
     * Cancel does.
     */
    var nextLectureRunnable = object : Runnable {
        override fun run() {
            findViewById<ConstraintLayout>(R.id.clNextVideoCancel)?.visibility = View.GONE
            if (accessNextLectureId == null) findViewById<TextView>(R.id.tvCancelNextLecture)?.performClick()
            else changeVideoData()
        }
    }

    /**
     * Reads the extras only when the type extra equals MAIN_COURSE_LECTURE_VIDEO; otherwise the
     * companion fields keep the values they already had. Each extra is put in a string template,
     * so a missing extra becomes the four-letter text null, which isNullOrEmpty counts as present.
     */
    private fun getIntentData() {
        // The TypeToken keeps the generic element type, which erasure would drop, so Gson builds
        // VBCLecturesTopic objects and not maps.
        val listType = object : TypeToken<ArrayList<VBCLecturesTopic>>() {}.type
        if (intent.hasExtra("type")) {
            when (intent?.getStringExtra("type")) {
                "MAIN_COURSE_LECTURE_VIDEO" -> {
                    // If lecturesList is missing, the template yields the JSON text null, Gson
                    // returns null, and the cast to the non-null ArrayList throws, so the extra
                    // must be present.
                    accessLecturesList =
                        gson.fromJson<List<VBCLecturesTopic>>(
                            "${intent.getStringExtra("lecturesList")}",
                            listType
                        ) as ArrayList<VBCLecturesTopic>
                    accessLectureId = "${intent.getStringExtra("lectureId")}"
                    accessCourseId = "${intent.getStringExtra("courseId")}"
                    likesCount = "${intent.getStringExtra("likesCount")}"
                    dislikesCount = "${intent.getStringExtra("dislikesCount")}"
                    accessVideoUrl = "${intent.getStringExtra("lectureVideoUrl")}"
                    accessVideoUrl360 = "${intent.getStringExtra("lectureVideoUrl360")}"
                    accessVideoUrl224 = "${intent.getStringExtra("lectureVideoUrl224")}"
                    accessVideoUrl540 = "${intent.getStringExtra("lectureVideoUrl540")}"
                    accessVideoUrl720 = "${intent.getStringExtra("lectureVideoUrl720")}"
                    lectureVideoImage = "${intent.getStringExtra("lectureVideoImage")}"
                    accessLectureDescription =
                        "${intent.getStringExtra("lectureVideoDescription")}"
                    accessLectureName = "${intent.getStringExtra("lectureName")}"
                    // The courseHeader extra goes into ivVideoImage in onCreate; changeVideoData
                    // later overwrites this field with a lecture thumbnail.
                    accessVideoImage = "${intent.getStringExtra("courseHeader")}"
                    accessCourseName = "${intent.getStringExtra("courseName")}"
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection comes first because setupViewModel and the prefs lookups need the @Inject
        // fields.
        ApplicationClass.getAppComponent(this).doInjection(this)
        setContentView(R.layout.activity_main_course_lecture_video)
        // findNavController needs the layout set by setContentView, so these two calls cannot
        // change order.
        navController = Navigation.findNavController(this, R.id.fCourseLecture)
        // Must run before the checks below, which read the URLs, names and lecture list that it
        // fills.
        getIntentData()
        // The menu icon is shown when at least one of the 224, 360, 540 or 720 URLs is non-empty;
        // the original URL is not checked. For example, with only the 540 URL set, the 224 and 360
        // checks fail, the 540 check succeeds, and the icon is VISIBLE.
        if (accessVideoUrl224.isNullOrEmpty()) {
            if (accessVideoUrl360.isNullOrEmpty()) {
                if (accessVideoUrl540.isNullOrEmpty()) {
                    if (accessVideoUrl720.isNullOrEmpty()) {
                        ivmainCourseLectureThreeDots.visibility = View.GONE
                    } else {
                        ivmainCourseLectureThreeDots.visibility = View.VISIBLE
                    }
                } else {
                    ivmainCourseLectureThreeDots.visibility = View.VISIBLE
                }
            } else {
                ivmainCourseLectureThreeDots.visibility = View.VISIBLE
            }
        } else {
            ivmainCourseLectureThreeDots.visibility = View.VISIBLE
        }

        // The UnderlineSpan covers indices 0 to 6, the whole word.
        val ss = SpannableString("Cancel")
        ss.setSpan(UnderlineSpan(), 0, ss.length, 0)
        findViewById<TextView>(R.id.tvCancelNextLecture)?.text = ss
        GlideHelper.loadFull(ivVideoThumbnail, lectureVideoImage, R.drawable.icon_sample_image)
        GlideHelper.loadFull(ivVideoImage, accessVideoImage, R.drawable.icon_sample_image)
        // The observers are attached before onResume sends the first detail request, so that
        // response is not missed.
        setupViewModel()
        // Runs before setClickListeners attaches the tab listener, so the tabs built and selected
        // here do not navigate.
        populateTabLayout()
        setClickListeners()
        aplTopVideoView.addOnOffsetChangedListener(this)
        tvSmallLectureTitle.text = accessLectureName
        tvSmallLectureDescription.text = accessCourseName
        // getNextVideoLectureId parses ids with toInt, so a non-numeric lecture id throws
        // NumberFormatException, which is logged here.
        try {
            getNextVideoLectureId()
        } catch (e: Exception) {
            Log.i("CHECKK", e.localizedMessage)
        }

        // The label text holds the state: each tap moves 1x to 1.5x, 1.5x to 2x, and 2x back to
        // 1x. Taps do nothing while paused or below API 23, where PlaybackParams is missing; the
        // !! throws if the player has no MediaPlayer.
        findViewById<TextView>(R.id.tvFastForward)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                if (epvLectureVideo.isPlaying && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if ("${tvFastForward?.text}" == "1x") {
                        epvLectureVideo.mediaPlayer?.playbackParams =
                            epvLectureVideo.mediaPlayer?.playbackParams?.setSpeed(1.5f)!!
                        tvFastForward?.text = "1.5x"
                    } else if ("${tvFastForward?.text}" == "1.5x") {
                        epvLectureVideo.mediaPlayer?.playbackParams =
                            epvLectureVideo.mediaPlayer?.playbackParams?.setSpeed(2f)!!
                        tvFastForward?.text = "2x"
                    } else if ("${tvFastForward?.text}" == "2x") {
                        epvLectureVideo.mediaPlayer?.playbackParams =
                            epvLectureVideo.mediaPlayer?.playbackParams?.setSpeed(1f)!!
                        tvFastForward?.text = "1x"
                    }
                }
            }
        })

        // Cancelling removes the pending nextLectureRunnable, so the automatic switch to the next
        // lecture never runs, and restores the controls hidden on completion.
        findViewById<TextView>(R.id.tvCancelNextLecture)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                clNextVideoCancel?.visibility = View.GONE
                nextLectureHandler.removeCallbacks(nextLectureRunnable)
                ivmainCourseLectureThreeDots?.visibility = View.VISIBLE
                tvFastForward?.visibility = View.VISIBLE
                epvLectureVideo.enableControls()
            }
        })

        epvLectureVideo.setCallback(object : VideoCallback {

            override fun onStarted(player: BetterVideoPlayer) {

            }

            // Exceptions thrown here are swallowed, so a failure partway leaves the overlay and
            // controls in whatever state they had reached.
            override fun onCompletion(player: BetterVideoPlayer) {
                try {
                    if (initialVideoPlay) {
                        // Values go through string templates, so a null id is sent as the text
                        // null.
                        val lectureCompleteRequest = mapOf(
                            "lecture_id" to "$accessLectureId",
                            "course_id" to "$accessCourseId",
                            "is_complete" to "0"
                        )
                        // The token is read from shared prefs with an empty default; the result
                        // arrives in consumeLectureMarkCompleteResponse.
                        mainCourseLectureViewModel.hitLectureMarkCompleteApi(
                            "${sharedPrefsHelper.get("ec_user_token", "")}",
                            lectureCompleteRequest
                        )
                        // The overlay offers Cancel; onBuffering, onPreparing and onToggleControls
                        // all check its visibility to keep the controls off while it shows.
                        clNextVideoCancel?.visibility = View.VISIBLE
                        player.seekTo(0)
                        // Schedules nextLectureRunnable for 5000 ms later.
                        hideNextVideoCancel()
                        epvLectureVideo.disableControls()
                        ivForwardVideoMain?.visibility = View.GONE
                        ivBackwardVideoMain?.visibility = View.GONE
                        ivmainCourseLectureThreeDots?.visibility = View.GONE
                        tvFastForward?.visibility = View.GONE
                    } else {
                        initialVideoPlay = true
                    }
                } catch (e: Exception) {

                }
            }

            // The player's progress bar serves as the loading signal: while it is visible, the
            // menu, speed and seek buttons are hidden and the controls disabled; otherwise the
            // menu and speed return. The seek buttons are not restored here; onToggleControls
            // brings them back.
            override fun onBuffering(percent: Int) {
                if (epvLectureVideo?.progressBar?.visibility == View.VISIBLE) {
                    ivForwardVideoMain?.visibility = View.GONE
                    ivBackwardVideoMain?.visibility = View.GONE
                    ivmainCourseLectureThreeDots?.visibility = View.GONE
                    tvFastForward?.visibility = View.GONE
                    epvLectureVideo.disableControls()
                } else {
                    ivmainCourseLectureThreeDots?.visibility = View.VISIBLE
                    tvFastForward?.visibility = View.VISIBLE
                    epvLectureVideo.enableControls()
                }
                // This check runs after the branch above, so a visible next-lecture overlay
                // overrides any re-enabling done there.
                if (clNextVideoCancel != null) {
                    if (clNextVideoCancel.visibility == View.VISIBLE) {
                        ivForwardVideoMain?.visibility = View.GONE
                        ivBackwardVideoMain?.visibility = View.GONE
                        ivmainCourseLectureThreeDots?.visibility = View.GONE
                        tvFastForward?.visibility = View.GONE
                        epvLectureVideo?.disableControls()
                    }
                }
            }

            // Applies the same loading and overlay rules as onBuffering while the player prepares
            // a source.
            override fun onPreparing(player: BetterVideoPlayer) {
                if (epvLectureVideo?.progressBar?.visibility == View.VISIBLE) {
                    ivForwardVideoMain?.visibility = View.GONE
                    ivBackwardVideoMain?.visibility = View.GONE
                    ivmainCourseLectureThreeDots?.visibility = View.GONE
                    tvFastForward?.visibility = View.GONE
                    epvLectureVideo.disableControls()
                } else {
                    ivmainCourseLectureThreeDots?.visibility = View.VISIBLE
                    tvFastForward?.visibility = View.VISIBLE
                    epvLectureVideo.enableControls()
                }
                if (clNextVideoCancel != null) {
                    if (clNextVideoCancel.visibility == View.VISIBLE) {
                        ivForwardVideoMain?.visibility = View.GONE
                        ivBackwardVideoMain?.visibility = View.GONE
                        ivmainCourseLectureThreeDots?.visibility = View.GONE
                        tvFastForward?.visibility = View.GONE
                        epvLectureVideo?.disableControls()
                    }
                }
            }

            override fun onPrepared(player: BetterVideoPlayer) {

            }

            override fun onPaused(player: BetterVideoPlayer) {

            }

            // Forward and backward buttons follow the player controls, and are auto-hidden
            // intervalTime after the controls were last shown.
            override fun onToggleControls(player: BetterVideoPlayer, isShowing: Boolean) {
                // While loading, control toggles leave the seek buttons alone; the loading rules
                // in onBuffering and onPreparing govern them.
                if (epvLectureVideo?.progressBar?.visibility != View.VISIBLE) {
                    if (isShowing) {
                        ivForwardVideoMain?.visibility = View.VISIBLE
                        ivBackwardVideoMain?.visibility = View.VISIBLE
                        // Removing the pending hide first leaves only one posted at a time, so an
                        // earlier show cannot hide buttons that were shown again since.
                        handler.removeCallbacks(hideForwardBackwardRunnable)
                        hideForwardBackward()
                    } else {
                        ivForwardVideoMain?.visibility = View.GONE
                        ivBackwardVideoMain?.visibility = View.GONE
                    }
                }
                // As in onBuffering, a visible overlay wins over the showing done above.
                if (clNextVideoCancel != null) {
                    if (clNextVideoCancel.visibility == View.VISIBLE) {
                        ivForwardVideoMain?.visibility = View.GONE
                        ivBackwardVideoMain?.visibility = View.GONE
                        ivmainCourseLectureThreeDots?.visibility = View.GONE
                        tvFastForward?.visibility = View.GONE
                        epvLectureVideo?.disableControls()
                    }
                }
            }

            override fun onError(player: BetterVideoPlayer, e: Exception) {

            }
        })


        epvLectureVideo.setProgressCallback(object : VideoProgressCallback {
            override fun onVideoProgressUpdate(position: Int, duration: Int) {
            }
        })

        // Pausing records the current position and seeks to it; starting records the
        // position at the moment of the call.
        epvLectureVideo.playPauseBtn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                if (epvLectureVideo.isPlaying) {
                    // The main play icon, the small play icon and the small pause icon must agree;
                    // this button, the small player's buttons, the main play icon and onPause all
                    // set the three together.
                    ivmainCourseLecturePlay.visibility = View.VISIBLE
                    ivSmallPlayerPlay.visibility = View.VISIBLE
                    ivSmallPlayerPause.visibility = View.GONE
                    epvLectureVideo.pause()
                    accessVideoPosition = epvLectureVideo.currentPosition.toLong()
                    epvLectureVideo.seekTo(accessVideoPosition.toInt())
                } else {
                    // The thumbnail covers the video surface until playback first starts and is
                    // never shown again.
                    ivVideoThumbnail.visibility = View.GONE
                    ivmainCourseLecturePlay.visibility = View.GONE
                    ivSmallPlayerPause.visibility = View.VISIBLE
                    ivSmallPlayerPlay.visibility = View.GONE
                    epvLectureVideo.start()
                    accessVideoPosition = epvLectureVideo.currentPosition.toLong()
                }
            }
        })

        // Toggles between portrait with a 180 dp player and sensor landscape with the player
        // filling the screen height; fullView records which state is in use.
        epvLectureVideo.screenChange.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                if (!fullView) {  // if in the portrait mode
                    llBottomScreens?.visibility = View.GONE
                    clSmallVideoPlayer.visibility = View.GONE
                    rlVideoTopSection?.visibility = View.GONE
                    fullView = true
                    epvLectureVideo.screenChange.setImageResource(R.drawable.video_full_screen_exit)
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                    // The width is read when the orientation is requested, so the portrait width
                    // serves as the height for landscape. For example, a width of 1080 px with a
                    // 63 px status bar gives a player height of 1017 px.
                    val displayMetrics = DisplayMetrics()
                    windowManager.getDefaultDisplay().getMetrics(displayMetrics)
                    val width = displayMetrics.widthPixels

                    var rect = Rect()
                    getWindow().decorView.getWindowVisibleDisplayFrame(rect);
                    // The top of the visible window frame is the space the status bar takes, which
                    // is taken off the height.
                    val statusBarHeight = rect.top;
                    if (findViewById<View>(R.id.vClickableSurfaceVideo) != null) {
                        val params =
                            findViewById<View>(R.id.vClickableSurfaceVideo).layoutParams
                        // The player, the clickable surface and the overlay get the same height so
                        // they stay stacked and aligned.
                        params?.height = width - (statusBarHeight)
                    }
                    epvLectureVideo.layoutParams.height = width - (statusBarHeight)

                    findViewById<View>(R.id.transparentOverlay).layoutParams.height =
                        width - (statusBarHeight)


                } else {
                    llBottomScreens?.visibility = View.VISIBLE
                    clSmallVideoPlayer.visibility = View.VISIBLE
                    rlVideoTopSection?.visibility = View.VISIBLE
                    fullView = false
                    // Back in portrait, all three views return to the fixed 180 dp height
                    // converted to pixels.
                    epvLectureVideo.layoutParams.height = dpToPx(this@MainCourseLectureVideoActivity, 180)
                    findViewById<View>(R.id.vClickableSurfaceVideo).layoutParams.height = dpToPx(this@MainCourseLectureVideoActivity, 180)
                    findViewById<View>(R.id.transparentOverlay).layoutParams.height =
                        dpToPx(this@MainCourseLectureVideoActivity, 180)

                    epvLectureVideo.screenChange.setImageResource(R.drawable.video_full_screen_enter)
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                }
            }
        })
    }

    /**
     * Each LiveData is observed with the activity as lifecycle owner, so results reach their
     * consume method only while the activity is at least started, and the observers are removed
     * when it is destroyed.
     */
    private fun setupViewModel() {
        mainCourseLectureViewModel = ViewModelProvider(
            this,
            viewModelFactory
        ).get(MainCourseLectureVideoViewModel::class.java)

        mainCourseLectureViewModel.lectureLikeResponse.observe(this, Observer { response ->
            consumeLikeResponseResponse(response)
        })

        mainCourseLectureViewModel.lectureDislikeResponse.observe(this, Observer { response ->
            consumeDislikeResponseResponse(response)
        })

        mainCourseLectureViewModel.lectureCourseDetailListResponse.observe(
            this,
            Observer { response ->
                consumeLectureCourseDetailResponse(response)
            })

        mainCourseLectureViewModel.lectureMArkCompleteResponse.observe(
            this,
            Observer { response ->
                consumeLectureMarkCompleteResponse(response)
            })


    }

    /**
     * Calls enableScreen1 with the window on success and on error; LOADING and a null response do
     * nothing. On success, the !! throws if the response has no data.
     */
    private fun consumeLectureMarkCompleteResponse(response: ApiResponse<VBCLectureMarkCompletedResponse>?) {
        when (response?.status) {

            Status.SUCCESS -> {
                enableScreen1(window)
                renderLectureMarkCompleteResponse(response.data!!)
            }

            Status.ERROR -> {
                enableScreen1(window)
                Log.i("CHECKK", "${response.error}")
            }

            Status.LOADING -> {

            }

            else -> {}
        }
    }

    /**
     * Stores progress only when the body reports no error; if data.data is missing, the catch
     * keeps the previous progress.
     */
    private fun renderLectureMarkCompleteResponse(data: VBCLectureMarkCompletedResponse) {
        Log.i("CHECKK", "$data")
        if (!data.isError) {

            try {
                accessLectureProgress = data.data.progress
            } catch (e: Exception) {

            }
        }
    }

    /**
     * Only SUCCESS changes the screen; errors are logged, and LOADING or null is ignored.
     */
    private fun consumeLectureCourseDetailResponse(response: ApiResponse<CourseLecturesListResponse>?) {
        when (response?.status) {

            Status.SUCCESS -> {
                renderLectureCourseDetailResponse(response.data!!)
            }

            Status.ERROR -> {
                Log.i("CHECKK", "${response.error}")
            }

            Status.LOADING -> {

            }

            else -> {}
        }
    }

    /**
     * Sets the working like and dislike flags, used for requests and toggles, and the detail
     * copies from the server. Counts fall back to 0 when null or empty: likes_count of "" shows 0,
     * and "12" shows 12. The icons are then redrawn from the flags.
     */
    private fun renderLectureCourseDetailResponse(data: CourseLecturesListResponse) {
        Log.i("CHECKK", "$data")
        if (!data.isError) {

            try {
                isLike = data.data.is_like
                detailisLike = data.data.is_like

                isDislike = data.data.is_dislike
                detailisDislike = data.data.is_dislike

                accessLectureProgress = data.data.course_progress
                if (!data?.data?.likes_count.isNullOrEmpty()) {
                    tvLectureLike.text = data?.data?.likes_count
                } else {
                    tvLectureLike.text = "0"
                }

                if (!data?.data?.dislikes_count.isNullOrEmpty()) {
                    tvLectureDislike.text = data?.data?.dislikes_count
                } else {
                    tvLectureDislike.text = "0"
                }
                checkLikeDislike()
            } catch (e: Exception) {
                toast(this, "${e.message}")
            }
        }
    }

    /**
     * On success, both counts and the like toggle are updated; an error only logs.
     */
    private fun consumeLikeResponseResponse(response: ApiResponse<LikeDislikeResponse>?) {
        when (response?.status) {

            Status.SUCCESS -> {
                renderLikeResponseResponse(response.data!!)
            }

            Status.ERROR -> {
                Log.i("CHECKK", "${response.error}")
            }

            Status.LOADING -> {

            }

            else -> {}
        }
    }

    /**
     * likeCheck toggles the flags locally, then both count labels take the server's like and
     * dislike values. For example, isLike 0 and isDislike 1 become isLike 1 and isDislike 0.
     */
    private fun renderLikeResponseResponse(data: LikeDislikeResponse) {
        Log.i("CHECKK", "$data")
        if (!data.isError) {

            try {
                likeCheck()
                if (!data?.data?.like.isNullOrEmpty()) {
                    tvLectureLike.text = data?.data?.like
                } else {
                    tvLectureLike.text = "0"
                }

                if (!data?.data?.dislike.isNullOrEmpty()) {
                    tvLectureDislike.text = data?.data?.dislike
                } else {
                    tvLectureDislike.text = "0"
                }
            } catch (e: Exception) {
                toast(this, "${e.message}")
            }
        }
    }

    /**
     * Same routing as the like response, but a success goes to the dislike renderer.
     */
    private fun consumeDislikeResponseResponse(response: ApiResponse<LikeDislikeResponse>?) {
        when (response?.status) {

            Status.SUCCESS -> {
                renderDislikeResponseResponse(response.data!!)
            }

            Status.ERROR -> {
                Log.i("CHECKK", "${response.error}")
            }

            Status.LOADING -> {

            }

            else -> {}
        }
    }


    /**
     * Mirrors the like renderer, but dislikeCheck flips the dislike flag and clears the like flag
     * before the counts are set.
     */
    private fun renderDislikeResponseResponse(data: LikeDislikeResponse) {
        Log.i("CHECKK", "$data")
        if (!data.isError) {

            try {
                dislikeCheck()

                if (!data?.data?.like.isNullOrEmpty()) {
                    tvLectureLike.text = data?.data?.like
                } else {
                    tvLectureLike.text = "0"
                }

                if (!data?.data?.dislike.isNullOrEmpty()) {
                    tvLectureDislike.text = data?.data?.dislike
                } else {
                    tvLectureDislike.text = "0"
                }
            } catch (e: Exception) {
                toast(this, "${e.message}")
            }
        }
    }

    /**
     * Resets both icons to the unselected drawable, then marks any flag equal to 1; a null flag
     * counts as unselected. Both buttons use the same pair of drawables.
     */
    private fun checkLikeDislike() {
        ivLectureDislike.setImageResource(R.drawable.lecture_like)
        ivLectureLike.setImageResource(R.drawable.lecture_like)
        if (isLike == 1) {
            ivLectureLike.setImageResource(R.drawable.lecture_liked)
        }

        if (isDislike == 1) {
            ivLectureDislike.setImageResource(R.drawable.lecture_liked)
        }
    }

    /**
     * isLike and isDislike hold 1, 0 or null before the first detail response. onClick sends the
     * current value, before the toggle, as the is field: with isLike 0, tapping like sends 0, and
     * only a successful response turns it into 1.
     */
    private var detailisLike: Int? = null
    private var detailisDislike: Int? = null
    private var isDislike: Int? = null
    private var isLike: Int? = null
    private var likesCount: String? = null
    private var dislikesCount: String? = null

    /**
     * Clearing the dislike keeps the two selections exclusive. The toggle turns 0 into 1 and
     * anything else, null included, into 0.
     */
    private fun likeCheck() {
        isDislike = 0
        if (isLike == 0) isLike = 1 else isLike = 0
        checkLikeDislike()
    }

    /**
     * Symmetric to likeCheck: it clears the like flag and flips the dislike flag, with null
     * becoming 0.
     */
    private fun dislikeCheck() {
        isLike = 0
        if (isDislike == 0) isDislike = 1 else isDislike = 0
        checkLikeDislike()
    }

    /**
     * Adds five custom tabs in the fixed order Comments, Course, Notes, Reviews, Resources;
     * positions 0 to 4 must match the branches in setTabLayoutSelectedListener.
     */
    private fun populateTabLayout() {
        val commentsTab =
            layoutInflater.inflate(R.layout.dashboard_tab_custom_layout, null)
        val commentsText: TextView =
            commentsTab.findViewById(R.id.tab_text) as TextView
        commentsText.text = "Comments"
        val commentImg: CircleImageView =
            commentsTab.findViewById(R.id.tab_img) as CircleImageView
        // No listener exists yet, so the selected icon and blue text for the first tab are set by
        // hand here.
        commentImg.background = ContextCompat.getDrawable(
            this,
            R.drawable.comments_menu_icon_selected
        )
        commentsTab.findViewById<TextView>(R.id.tab_text)
            ?.setTextColor(ContextCompat.getColor(this, R.color.blue_color))
        findViewById<TabLayout>(R.id.tlCourseLectureTabs).addTab(
            findViewById<TabLayout>(R.id.tlCourseLectureTabs).newTab().setCustomView(commentsTab)
        )

        val courseTab =
            layoutInflater.inflate(R.layout.dashboard_tab_custom_layout, null)
        val courseText: TextView =
            courseTab.findViewById(R.id.tab_text) as TextView
        courseText.text = "Course"
        val courseImg: CircleImageView =
            courseTab.findViewById(R.id.tab_img) as CircleImageView
        courseImg.background = ContextCompat.getDrawable(
            this,
            R.drawable.course_menu_icon
        )
        findViewById<TabLayout>(R.id.tlCourseLectureTabs).addTab(
            findViewById<TabLayout>(R.id.tlCourseLectureTabs).newTab().setCustomView(courseTab)
        )

        val notesTab =
            layoutInflater.inflate(R.layout.dashboard_tab_custom_layout, null)
        val notesText: TextView =
            notesTab.findViewById(R.id.tab_text) as TextView
        notesText.text = "Notes"
        val notesImg: CircleImageView =
            notesTab.findViewById(R.id.tab_img) as CircleImageView
        notesImg.background = ContextCompat.getDrawable(
            this,
            R.drawable.notes_menu_icon
        )
        findViewById<TabLayout>(R.id.tlCourseLectureTabs).addTab(
            findViewById<TabLayout>(R.id.tlCourseLectureTabs).newTab().setCustomView(notesTab)
        )

        val reviewsTab =
            layoutInflater.inflate(R.layout.dashboard_tab_custom_layout, null)
        val reviewsText: TextView =
            reviewsTab.findViewById(R.id.tab_text) as TextView
        reviewsText.text = "Reviews"
        val reviewsImg: CircleImageView =
            reviewsTab.findViewById(R.id.tab_img) as CircleImageView
        reviewsImg.background = ContextCompat.getDrawable(
            this,
            R.drawable.review_menu_icon
        )
        findViewById<TabLayout>(R.id.tlCourseLectureTabs).addTab(
            findViewById<TabLayout>(R.id.tlCourseLectureTabs).newTab().setCustomView(reviewsTab)
        )

        val resourcesTab =
            layoutInflater.inflate(R.layout.dashboard_tab_custom_layout, null)
        val resourcesText: TextView =
            resourcesTab.findViewById(R.id.tab_text) as TextView
        resourcesText.text = "Resources"
        val resourcesImg: CircleImageView =
            resourcesTab.findViewById(R.id.tab_img) as CircleImageView
        // This drawable matches the one onTabUnselected restores for position 4, so the icon looks
        // the same before and after a visit.
        resourcesImg.background = ContextCompat.getDrawable(
            this,
            R.drawable.resources_menu_icon_new_select
        )
        findViewById<TabLayout>(R.id.tlCourseLectureTabs).addTab(
            findViewById<TabLayout>(R.id.tlCourseLectureTabs).newTab().setCustomView(resourcesTab)
        )

        // Tab 0 is selected while no listener is attached, so no navigation happens; the start
        // destination comes from the nav host.
        val tab = findViewById<TabLayout>(R.id.tlCourseLectureTabs).getTabAt(0)
        tab?.select()
    }

    /**
     * Attached last in setClickListeners. Reselecting a tab does nothing, so tapping the current
     * tab does not navigate again.
     */
    private fun setTabLayoutSelectedListener() {
        findViewById<TabLayout>(R.id.tlCourseLectureTabs).addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabReselected(p0: TabLayout.Tab?) {

            }

            // Restores the plain text colour and the unselected icon for the tab's position.
            override fun onTabUnselected(p0: TabLayout.Tab?) {
                p0?.customView?.findViewById<TextView>(R.id.tab_text)
                    ?.setTextColor(ContextCompat.getColor(this@MainCourseLectureVideoActivity, R.color.text_color))
                when (p0?.position) {
                    0 -> {
                        p0.customView?.findViewById<CircleImageView>(R.id.tab_img)
                            ?.setBackgroundResource(R.drawable.comments_menu_icon)
                    }
                    1 -> {
                        p0.customView?.findViewById<CircleImageView>(R.id.tab_img)
                            ?.setBackgroundResource(R.drawable.course_menu_icon)
                    }
                    2 -> {
                        p0.customView?.findViewById<CircleImageView>(R.id.tab_img)
                            ?.setBackgroundResource(R.drawable.notes_menu_icon)
                    }
                    3 -> {
                        p0.customView?.findViewById<CircleImageView>(R.id.tab_img)
                            ?.setBackgroundResource(R.drawable.review_menu_icon)
                    }
                    4 -> {
                        p0.customView?.findViewById<CircleImageView>(R.id.tab_img)
                            ?.setBackgroundResource(R.drawable.resources_menu_icon_new_select)
                    }
                }
            }

            // Sets the blue text and the selected icon, then navigates to the fragment for that
            // position.
            override fun onTabSelected(p0: TabLayout.Tab?) {
                p0?.customView?.findViewById<TextView>(R.id.tab_text)
                    ?.setTextColor(ContextCompat.getColor(this@MainCourseLectureVideoActivity, R.color.blue_color))
                when (p0?.position) {
                    0 -> {
                        p0.customView?.findViewById<CircleImageView>(R.id.tab_img)
                            ?.setBackgroundResource(R.drawable.comments_menu_icon_selected)
                        navController.navigate(R.id.lectureCommentsFragment)
                    }
                    1 -> {
                        p0.customView?.findViewById<CircleImageView>(R.id.tab_img)
                            ?.setBackgroundResource(R.drawable.course_menu_icon_selected)
                        navController.navigate(R.id.lectureCourseFragment)
                    }
                    2 -> {
                        p0.customView?.findViewById<CircleImageView>(R.id.tab_img)
                            ?.setBackgroundResource(R.drawable.notes_menu_icon_selected)
                        navController.navigate(R.id.lectureNotesFragment)
                    }
                    3 -> {
                        p0.customView?.findViewById<CircleImageView>(R.id.tab_img)
                            ?.setBackgroundResource(R.drawable.review_menu_icon_selected)
                        navController.navigate(R.id.lectureReviewsFragment)
                    }
                    4 -> {
                        p0.customView?.findViewById<CircleImageView>(R.id.tab_img)
                            ?.setBackgroundResource(R.drawable.resources_menu_icon_new_selected)
                        navController.navigate(R.id.lectureResourcesFragment)
                    }
                }
            }
        })
    }

    /**
     * Scans the lecture list for the entry whose id equals the parsed next id and copies its URLs,
     * name and description into the shared fields. Only a match resets the position and sets the
     * new source, which is the original-quality URL. For example, with ids 4, 7 and 9 and a
     * current id of 7, the next id 9 becomes current, and the lookup at the end sets the next id
     * to null.
     */
    private fun changeVideoData() {
        accessLecturesList.forEachIndexed { index, vbcLecturesTopic ->
            if (vbcLecturesTopic.id == accessNextLectureId?.toInt()) {
                accessLectureId = "${vbcLecturesTopic.id}"
                accessVideoPosition = 0
                epvLectureVideo?.reset()
                epvLectureVideo?.setSource(Uri.parse(vbcLecturesTopic.t_video_original))
                accessVideoUrl = vbcLecturesTopic.t_video_original
                accessVideoUrl360 = vbcLecturesTopic.t_video_360p
                accessVideoUrl224 = vbcLecturesTopic.t_video_224p
                accessVideoUrl540 = vbcLecturesTopic.t_video_540p
                accessVideoUrl720 = vbcLecturesTopic.t_video_720p
                accessVideoImage = vbcLecturesTopic.video_thumbnail
                accessLectureId = "${vbcLecturesTopic?.id}"
                accessLectureName = vbcLecturesTopic.name
                accessLectureDescription = vbcLecturesTopic.description.toString()
            }
        }
        // The title is updated even when no entry matched, and then shows the existing name.
        findViewById<TextView>(R.id.tvSmallLectureTitle).text = accessLectureName
        // Puts the speed back to 1x on API 23 and up; if there is no MediaPlayer, the !! throws,
        // the catch skips this, and the label below still reads 1x.
        if (Build.VERSION.SDK_INT >= 23) {
            try {
                epvLectureVideo.mediaPlayer?.playbackParams =
                    epvLectureVideo.mediaPlayer?.playbackParams?.setSpeed(1f)!!
            } catch (e: Exception) {

            }
        }
        tvFastForward?.text = "1x"

        // The seek buttons and the player controls are hidden for the new lecture.
        ivForwardVideoMain?.visibility = View.GONE
        ivBackwardVideoMain?.visibility = View.GONE
        epvLectureVideo?.hideControls()
        // Finds the next id from the new current lecture, so the chain continues with each
        // completion until the last lecture, where it becomes null.
        try {
            getNextVideoLectureId()
        } catch (e: Exception) {
            Log.i("CHECKK", e.localizedMessage)
        }
    }

    /**
     * Finds the current lecture in the list and stores the id of the one after it; for the last
     * lecture it is set to null, and for an id not in the list it keeps its previous value. toInt
     * throws on a non-numeric id, which both callers catch and log.
     */
    private fun getNextVideoLectureId() {
        accessLecturesList.forEachIndexed { index, vbcLecturesTopic ->
            if (vbcLecturesTopic.id == accessLectureId?.toInt()) {
                if (index < accessLecturesList.size - 1) {
                    accessNextLectureId = "${accessLecturesList[index + 1].id}"
                } else {
                    accessNextLectureId = null
                }
            }
        }
        Log.i("CHECKK", "$accessNextLectureId")
    }

    /**
     * Every view here sends its clicks to onClick, which tells them apart by id.
     */
    private fun setClickListeners() {
        ivLectureLike.setOnClickListener(this)
        ivLectureDislike.setOnClickListener(this)
        ivmainCourseLecturePlay.setOnClickListener(this)
        ivmainCourseLectureBack.setOnClickListener(this)
        ivVideoEnterFullScreen.setOnClickListener(this)
        ivBackwardVideoMain?.setOnClickListener(this)
        ivForwardVideoMain?.setOnClickListener(this)
        vTapCheck.setOnClickListener(this)
        ivSmallPlayerPlay.setOnClickListener(this)
        ivSmallPlayerPause.setOnClickListener(this)
        ivmainCourseLectureThreeDots.setOnClickListener(this)
        vClickableSurfaceVideo?.setOnClickListener(this)
        setTabLayoutSelectedListener()
    }

    /**
     * Any open quality menu is closed, and the lecture details are fetched again on every resume,
     * so counts, like flags and progress come from the server for the lecture now in
     * accessLectureId.
     */
    override fun onResume() {
        super.onResume()
        mPopupWindow?.dismiss()
        mainCourseLectureViewModel.hitLectureCourseDetailApi(
            "${sharedPrefsHelper.get("ec_user_token", "")}",
            accessLectureId
        )
    }


    /**
     * Callers remove any pending hide before posting, so only one is queued.
     */
    private fun hideForwardBackward() {
        handler.postDelayed(hideForwardBackwardRunnable, intervalTime.toLong());
    }

    /**
     * Starts the 5000 ms countdown that nextLectureRunnable ends by loading the next lecture.
     */
    private fun hideNextVideoCancel() {
        nextLectureHandler.postDelayed(nextLectureRunnable, intervalTime.toLong());
    }


    /**
     * If playing, turns off autoplay, shows the paused icons and saves the position. Both
     * runnables are removed, so neither fires in the background, and onResume does not post them
     * again.
     */
    override fun onPause() {
        if (epvLectureVideo.isPlaying) {
            epvLectureVideo!!.setAutoPlay(false)
            ivmainCourseLecturePlay.visibility = View.VISIBLE
            ivSmallPlayerPlay.visibility = View.VISIBLE
            ivSmallPlayerPause.visibility = View.GONE
            epvLectureVideo.pause()
            accessVideoPosition = epvLectureVideo.currentPosition.toLong()
        }
        handler.removeCallbacks(hideForwardBackwardRunnable)
        nextLectureHandler.removeCallbacks(nextLectureRunnable)
        super.onPause()
    }

    /**
     * Called on every scroll step of the app bar. Only offset 0, fully expanded, and offset equal
     * to minus the scroll range, fully collapsed, change anything: with a range of 400, an offset
     * of -400 shows the small player, and -200 leaves it as it is.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        if (verticalOffset == 0) {
            // Vertical offset == 0 indicates appBar is fully expanded.
            smallPlayerVisible = false
            YoYo.with(Techniques.FadeOutDown)
                .duration(1000)
                .repeat(0)
                .playOn(findViewById(R.id.clSmallVideoPlayer))
            clSmallVideoPlayer.visibility = View.GONE
        } else if (Math.abs(verticalOffset) == appBarLayout?.totalScrollRange) {
            // Collapsed
            if (!smallPlayerVisible) {
                clSmallVideoPlayer.visibility = View.VISIBLE
                YoYo.with(Techniques.FadeInUp)
                    .duration(1000)
                    .repeat(0)
                    .playOn(findViewById(R.id.clSmallVideoPlayer))
            }
            // Set after the check, so later callbacks at full collapse skip the fade-in until an
            // expand sets this back to false.
            smallPlayerVisible = true
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.ivBackwardVideoMain -> {
                // Jumps back 10 s only when more than 10 s in: 25000 ms goes to 15000 ms, while
                // 8000 ms stays put.
                if (epvLectureVideo.currentPosition > 10000) {
                    epvLectureVideo.seekTo(epvLectureVideo.currentPosition - 10000)
                }
            }

            // Sends the flag as it is before the toggle; the toggle happens only when the response
            // succeeds.
            R.id.ivLectureLike -> {
                val likeRequest = mapOf(
                    "is" to "$isLike",
                    "lecture_id" to accessLectureId
                )
                mainCourseLectureViewModel.hitLectureLikeApi(
                    "${sharedPrefsHelper.get("ec_user_token", "")}",
                    likeRequest
                )
            }

            R.id.ivLectureDislike -> {
                val dislikeRequest = mapOf(
                    "is" to "$isDislike",
                    "lecture_id" to accessLectureId
                )
                mainCourseLectureViewModel.hitLectureDislikeApi(
                    "${sharedPrefsHelper.get("ec_user_token", "")}",
                    dislikeRequest
                )
            }

            R.id.ivmainCourseLectureBack -> {
                finish()
            }

            R.id.ivForwardVideoMain -> {
                // Jumps ahead 10 s whenever the position is before the end, without clamping: at
                // 95000 ms of 100000, the target is 105000 ms.
                if (epvLectureVideo.currentPosition < epvLectureVideo.duration) {
                    epvLectureVideo.seekTo(epvLectureVideo.currentPosition + 10000)
                }
            }

            // On the first play, the source is the 360p URL if one exists, else the original,
            // starting at the saved position; later taps only call start. Autoplay is on so the
            // player starts once the new source is prepared.
            R.id.ivmainCourseLecturePlay -> {
                ivVideoThumbnail.visibility = View.GONE
                epvLectureVideo.setAutoPlay(true)
                ivmainCourseLecturePlay.visibility = View.GONE
                ivSmallPlayerPause.visibility = View.VISIBLE
                ivSmallPlayerPlay.visibility = View.GONE
                if (isPlayedFirstTime) {
                    epvLectureVideo.start()
                } else {
                    if (!accessVideoUrl360.isNullOrEmpty()) {
                        VIDEO_ORIGINAL = false
                        VIDEO_360 = true
                        VIDEO_224 = false
                        VIDEO_540 = false
                        VIDEO_720 = false
                        epvLectureVideo.reset()
                        epvLectureVideo?.setSource(Uri.parse(accessVideoUrl360))
                        epvLectureVideo.setInitialPosition(accessVideoPosition.toInt())
                    } else {
                        VIDEO_ORIGINAL = true
                        VIDEO_360 = false
                        VIDEO_224 = false
                        VIDEO_540 = false
                        VIDEO_720 = false
                        epvLectureVideo.reset()
                        epvLectureVideo?.setSource(Uri.parse(accessVideoUrl))
                        epvLectureVideo.setInitialPosition(accessVideoPosition.toInt())
                    }
                }
                // Applied after both branches, so the start path also gets the saved position.
                epvLectureVideo.setInitialPosition(accessVideoPosition.toInt())
                isPlayedFirstTime = true

            }

            // Mirrors the main play icon, with the same first-play choice of source and later
            // plain start.
            R.id.ivSmallPlayerPlay -> {
                ivVideoThumbnail.visibility = View.GONE
                epvLectureVideo.setAutoPlay(true)
                ivSmallPlayerPause.visibility = View.VISIBLE
                ivSmallPlayerPlay.visibility = View.GONE
                ivmainCourseLecturePlay.visibility = View.GONE
                if (isPlayedFirstTime) {
                    epvLectureVideo.start()
                } else {
                    if (!accessVideoUrl360.isNullOrEmpty()) {
                        VIDEO_ORIGINAL = false
                        VIDEO_360 = true
                        VIDEO_224 = false
                        VIDEO_540 = false
                        VIDEO_720 = false
                        epvLectureVideo.reset()
                        epvLectureVideo?.setSource(Uri.parse(accessVideoUrl360))
                        epvLectureVideo.setInitialPosition(accessVideoPosition.toInt())
                    } else {
                        VIDEO_ORIGINAL = true
                        VIDEO_360 = false
                        VIDEO_224 = false
                        VIDEO_540 = false
                        VIDEO_720 = false
                        epvLectureVideo.reset()
                        epvLectureVideo?.setSource(Uri.parse(accessVideoUrl))
                        epvLectureVideo.setInitialPosition(accessVideoPosition.toInt())
                    }
                }
                epvLectureVideo.setInitialPosition(accessVideoPosition.toInt())
                isPlayedFirstTime = true
            }

            R.id.vTapCheck -> {
            }

            // Mirrors the pause branch of the player's own button: autoplay off, paused icons
            // shown, position saved.
            R.id.ivSmallPlayerPause -> {
                epvLectureVideo.setAutoPlay(false)
                ivmainCourseLecturePlay.visibility = View.VISIBLE
                ivSmallPlayerPlay.visibility = View.VISIBLE
                ivSmallPlayerPause.visibility = View.GONE
                epvLectureVideo.pause()
                accessVideoPosition = epvLectureVideo.currentPosition.toLong()
            }

            // Saves the position and opens NotesFullVideoViewActivity with the original URL as the
            // video_url extra; this player is paused by onPause once the new activity covers it.
            R.id.ivVideoEnterFullScreen -> {
                ivVideoEnterFullScreen.visibility = View.GONE
                ivmainCourseLecturePlay.visibility = View.VISIBLE
                accessVideoPosition = epvLectureVideo.currentPosition.toLong()
                var arrayParams = java.util.ArrayList<IntentParams>()
                val videoFullScreenIntent =
                    Intent(this@MainCourseLectureVideoActivity, NotesFullVideoViewActivity::class.java)
                arrayParams.add(
                    IntentParams("video_url", accessVideoUrl)
                )
                // Each IntentParams value is put with the extra type that matches its runtime
                // type, with strings as the fallback and null values left out; here the list holds
                // only the URL.
                for (arrayParam in arrayParams) {
                    if (arrayParam.value != null) {
                        if (arrayParam.value is Boolean) {
                            videoFullScreenIntent.putExtra(arrayParam.key, arrayParam.value)
                        } else if (arrayParam.value is Double) {
                            videoFullScreenIntent.putExtra(arrayParam.key, arrayParam.value)
                        } else if (arrayParam.value is Float) {
                            videoFullScreenIntent.putExtra(arrayParam.key, arrayParam.value)
                        } else if (arrayParam.value is Int) {
                            videoFullScreenIntent.putExtra(arrayParam.key, arrayParam.value)
                        } else {
                            videoFullScreenIntent.putExtra(arrayParam.key, arrayParam.value as String)
                        }
                    }
                }

                startActivity(videoFullScreenIntent)
            }

            R.id.ivmainCourseLectureThreeDots -> {
                openDropdown()
            }

            R.id.vClickableSurfaceVideo -> {

            }
        }
    }

    /**
     * Inflates a new menu on every call, so the quality labels and check marks below always start
     * from the layout's defaults.
     */
    private fun openDropdown() {
        val viewLoc = IntArray(2)
        ivmainCourseLectureThreeDots.getLocationOnScreen(viewLoc)

        val customView = layoutInflater.inflate(R.layout.item_video_menu, null)

        // Passing true makes the popup focusable, so the back key and outside touches can dismiss
        // it.
        mPopupWindow = PopupWindow(
            customView,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )


        mPopupWindow?.isTouchable = true
        mPopupWindow?.isOutsideTouchable = true
        // An empty BitmapDrawable gives the popup a background; on older Android versions, a
        // PopupWindow without one does not dismiss on outside touches.
        mPopupWindow?.setBackgroundDrawable(BitmapDrawable(resources, null as Bitmap?))

        // Anchored below dummyViewVideoMenu, not below the three-dots icon.
        mPopupWindow?.showAsDropDown(findViewById<View>(R.id.dummyViewVideoMenu))

        // Each quality row is shown only when its URL is non-empty; the Original row keeps the
        // visibility set in the layout.
        if (accessVideoUrl224.isNullOrEmpty()) {
            customView.findViewById<LinearLayout>(R.id.ll224).visibility = View.GONE
        } else {
            customView.findViewById<LinearLayout>(R.id.ll224).visibility = View.VISIBLE
        }

        if (accessVideoUrl360.isNullOrEmpty()) {
            customView.findViewById<LinearLayout>(R.id.ll360).visibility = View.GONE
        } else {
            customView.findViewById<LinearLayout>(R.id.ll360).visibility = View.VISIBLE
        }

        if (accessVideoUrl540.isNullOrEmpty()) {
            customView.findViewById<LinearLayout>(R.id.ll540).visibility = View.GONE
        } else {
            customView.findViewById<LinearLayout>(R.id.ll540).visibility = View.VISIBLE
        }

        if (accessVideoUrl720.isNullOrEmpty()) {
            customView.findViewById<LinearLayout>(R.id.ll720).visibility = View.GONE
        } else {
            customView.findViewById<LinearLayout>(R.id.ll720).visibility = View.VISIBLE
        }
        // A check mark goes on the row whose flag is set; after the 540p row was chosen, for
        // example, that row reads 540p with a mark.
        if (VIDEO_ORIGINAL) {
            customView.findViewById<TextView>(R.id.tvOriginal).text = "1080p HD ✔"
        }

        if (VIDEO_224) {
            customView.findViewById<TextView>(R.id.tv224).text = "224p   ✔"
        }

        if (VIDEO_360) {
            customView.findViewById<TextView>(R.id.tv360).text = "360p   ✔"
        }

        if (VIDEO_540) {
            customView.findViewById<TextView>(R.id.tv540).text = "540p   ✔"
        }

        if (VIDEO_720) {
            customView.findViewById<TextView>(R.id.tv720).text = "720p   ✔"
        }

        // Each row follows the same steps: save the position, reset the player, set the new source
        // at that position, move the flags, reapply the speed shown on the label, and close the
        // menu.
        customView.findViewById<LinearLayout>(R.id.llOriginal)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    // The position must be read before reset, which discards the current playback.
                    accessVideoPosition = epvLectureVideo.currentPosition.toLong()
                    epvLectureVideo.reset()
                    epvLectureVideo?.setSource(Uri.parse(accessVideoUrl))
                    epvLectureVideo.setInitialPosition(accessVideoPosition.toInt())
                    VIDEO_ORIGINAL = true
                    VIDEO_360 = false
                    VIDEO_224 = false
                    VIDEO_540 = false
                    VIDEO_720 = false
                    // The label holds the chosen speed, so reading it here keeps the new source at
                    // the speed the user last picked.
                    if ("${tvFastForward?.text}" == "1x") {
                        if (Build.VERSION.SDK_INT >= 23) {
                            epvLectureVideo.mediaPlayer?.playbackParams =
                                epvLectureVideo.mediaPlayer?.playbackParams?.setSpeed(1f)!!
                        }
                    } else if ("${tvFastForward?.text}" == "1.5x") {
                        if (Build.VERSION.SDK_INT >= 23) {
                            epvLectureVideo.mediaPlayer?.playbackParams =
                                epvLectureVideo.mediaPlayer?.playbackParams?.setSpeed(1.5f)!!
                        }
                    } else if ("${tvFastForward?.text}" == "2x") {
                        if (Build.VERSION.SDK_INT >= 23) {
                            epvLectureVideo.mediaPlayer?.playbackParams =
                                epvLectureVideo.mediaPlayer?.playbackParams?.setSpeed(2f)!!
                        }
                    }
                    mPopupWindow?.dismiss()
                }
            })

        // Switches to the 360p source in the same steps as the Original row.
        customView.findViewById<LinearLayout>(R.id.ll360).setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                accessVideoPosition = epvLectureVideo.currentPosition.toLong()
                epvLectureVideo.reset()
                epvLectureVideo?.setSource(Uri.parse(accessVideoUrl360))
                epvLectureVideo.setInitialPosition(accessVideoPosition.toInt())
                VIDEO_ORIGINAL = false
                VIDEO_360 = true
                VIDEO_224 = false
                VIDEO_540 = false
                VIDEO_720 = false
                if ("${tvFastForward?.text}" == "1x") {
                    if (Build.VERSION.SDK_INT >= 23) {
                        epvLectureVideo.mediaPlayer?.playbackParams =
                            epvLectureVideo.mediaPlayer?.playbackParams?.setSpeed(1f)!!
                    }
                } else if ("${tvFastForward?.text}" == "1.5x") {
                    if (Build.VERSION.SDK_INT >= 23) {
                        epvLectureVideo.mediaPlayer?.playbackParams =
                            epvLectureVideo.mediaPlayer?.playbackParams?.setSpeed(1.5f)!!
                    }
                } else if ("${tvFastForward?.text}" == "2x") {
                    if (Build.VERSION.SDK_INT >= 23) {
                        epvLectureVideo.mediaPlayer?.playbackParams =
                            epvLectureVideo.mediaPlayer?.playbackParams?.setSpeed(2f)!!
                    }
                }
                mPopupWindow?.dismiss()
            }
        })

        // Switches to the 224p source in the same steps as the Original row.
        customView.findViewById<LinearLayout>(R.id.ll224).setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                accessVideoPosition = epvLectureVideo.currentPosition.toLong()
                epvLectureVideo.reset()
                epvLectureVideo?.setSource(Uri.parse(accessVideoUrl224))
                epvLectureVideo.setInitialPosition(accessVideoPosition.toInt())
                VIDEO_ORIGINAL = false
                VIDEO_360 = false
                VIDEO_224 = true
                VIDEO_540 = false
                VIDEO_720 = false
                if ("${tvFastForward?.text}" == "1x") {
                    if (Build.VERSION.SDK_INT >= 23) {
                        epvLectureVideo.mediaPlayer?.playbackParams =
                            epvLectureVideo.mediaPlayer?.playbackParams?.setSpeed(1f)!!
                    }
                } else if ("${tvFastForward?.text}" == "1.5x") {
                    if (Build.VERSION.SDK_INT >= 23) {
                        epvLectureVideo.mediaPlayer?.playbackParams =
                            epvLectureVideo.mediaPlayer?.playbackParams?.setSpeed(1.5f)!!
                    }
                } else if ("${tvFastForward?.text}" == "2x") {
                    if (Build.VERSION.SDK_INT >= 23) {
                        epvLectureVideo.mediaPlayer?.playbackParams =
                            epvLectureVideo.mediaPlayer?.playbackParams?.setSpeed(2f)!!
                    }
                }
                mPopupWindow?.dismiss()
            }
        })

        // Switches to the 540p source in the same steps as the Original row.
        customView.findViewById<LinearLayout>(R.id.ll540).setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                accessVideoPosition = epvLectureVideo.currentPosition.toLong()
                epvLectureVideo.reset()
                epvLectureVideo?.setSource(Uri.parse(accessVideoUrl540))
                epvLectureVideo.setInitialPosition(accessVideoPosition.toInt())
                VIDEO_ORIGINAL = false
                VIDEO_360 = false
                VIDEO_224 = false
                VIDEO_540 = true
                VIDEO_720 = false
                if ("${tvFastForward?.text}" == "1x") {
                    if (Build.VERSION.SDK_INT >= 23) {
                        epvLectureVideo.mediaPlayer?.playbackParams =
                            epvLectureVideo.mediaPlayer?.playbackParams?.setSpeed(1f)!!
                    }
                } else if ("${tvFastForward?.text}" == "1.5x") {
                    if (Build.VERSION.SDK_INT >= 23) {
                        epvLectureVideo.mediaPlayer?.playbackParams =
                            epvLectureVideo.mediaPlayer?.playbackParams?.setSpeed(1.5f)!!
                    }
                } else if ("${tvFastForward?.text}" == "2x") {
                    if (Build.VERSION.SDK_INT >= 23) {
                        epvLectureVideo.mediaPlayer?.playbackParams =
                            epvLectureVideo.mediaPlayer?.playbackParams?.setSpeed(2f)!!
                    }
                }
                mPopupWindow?.dismiss()
            }
        })

        // Switches to the 720p source; unlike the other rows, it calls seekTo right after
        // setSource rather than setInitialPosition.
        customView.findViewById<LinearLayout>(R.id.ll720).setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                accessVideoPosition = epvLectureVideo.currentPosition.toLong()
                epvLectureVideo.reset()
                epvLectureVideo?.setSource(Uri.parse(accessVideoUrl720))
                epvLectureVideo.seekTo(accessVideoPosition.toInt())
                VIDEO_ORIGINAL = false
                VIDEO_360 = false
                VIDEO_224 = false
                VIDEO_540 = false
                VIDEO_720 = true
                if ("${tvFastForward?.text}" == "1x") {
                    if (Build.VERSION.SDK_INT >= 23) {
                        epvLectureVideo.mediaPlayer?.playbackParams =
                            epvLectureVideo.mediaPlayer?.playbackParams?.setSpeed(1f)!!
                    }
                } else if ("${tvFastForward?.text}" == "1.5x") {
                    if (Build.VERSION.SDK_INT >= 23) {
                        epvLectureVideo.mediaPlayer?.playbackParams =
                            epvLectureVideo.mediaPlayer?.playbackParams?.setSpeed(1.5f)!!
                    }
                } else if ("${tvFastForward?.text}" == "2x") {
                    if (Build.VERSION.SDK_INT >= 23) {
                        epvLectureVideo.mediaPlayer?.playbackParams =
                            epvLectureVideo.mediaPlayer?.playbackParams?.setSpeed(2f)!!
                    }
                }
                mPopupWindow?.dismiss()
            }
        })

    }

    /**
     * Builds a two-button dialog that sets the 360p or the original URL as the source and seeks to
     * the saved position, without calling reset first.
     */
    private fun alertDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Change Quality")
        builder.setPositiveButton("360p") { di, i ->
            epvLectureVideo?.setSource(Uri.parse(accessVideoUrl360))
            epvLectureVideo.seekTo(accessVideoPosition.toInt())
            di.dismiss()
        }

        builder.setNegativeButton("Original") { di, i ->
            epvLectureVideo?.setSource(Uri.parse(accessVideoUrl))
            epvLectureVideo.seekTo(accessVideoPosition.toInt())
            di.dismiss()
        }

        val mDialog = builder.create()
        mDialog?.setCancelable(true)
        mDialog?.show()
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Clears the shared position and empties the shared lecture list, which outlive the activity;
     * the next launch fills the list again from its intent.
     */
    override fun onDestroy() {
        super.onDestroy()
        accessVideoPosition = 0
        epvLectureVideo.reset()
        accessLecturesList.removeAll(accessLecturesList)
    }
}
