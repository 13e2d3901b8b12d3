/*
 * Shows one lecture's details and its course playlist below a video player that belongs to the
 * host activity, and controls what that player does between lectures. The current lecture id, its
 * video URLs, its name, its description and the course progress live in companion fields of
 * MainCourseLectureVideoActivity; this fragment both reads and rewrites them. On resume, the
 * playlist is rebuilt from a Realm record keyed by the lecture id when one exists. Otherwise the
 * detail API is called, and its success is rendered and then saved to Realm, so later resumes read
 * the cache. When a video ends, or the mark button is tapped, the mark-complete API is called; a
 * finished video also shows a next-lecture panel, and after intervalTime the fragment switches to
 * the next lecture unless the user cancels.
 */
package com.ec.ecdashboard.fragments

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ExpandableListView
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.devs.readmoreoption.ReadMoreOption
import com.ec.ecdashboard.ApplicationClass
import com.ec.ecdashboard.R
import com.ec.ecdashboard.activities.MainCourseLectureVideoActivity.Companion.accessCourseId
import com.ec.ecdashboard.activities.MainCourseLectureVideoActivity.Companion.accessCourseName
import com.ec.ecdashboard.activities.MainCourseLectureVideoActivity.Companion.accessLectureDescription
import com.ec.ecdashboard.activities.MainCourseLectureVideoActivity.Companion.accessLectureId
import com.ec.ecdashboard.activities.MainCourseLectureVideoActivity.Companion.accessLectureName
import com.ec.ecdashboard.activities.MainCourseLectureVideoActivity.Companion.accessLectureProgress
import com.ec.ecdashboard.activities.MainCourseLectureVideoActivity.Companion.accessLecturesList
import com.ec.ecdashboard.activities.MainCourseLectureVideoActivity.Companion.accessNextLectureId
import com.ec.ecdashboard.activities.MainCourseLectureVideoActivity.Companion.accessVideoImage
import com.ec.ecdashboard.activities.MainCourseLectureVideoActivity.Companion.accessVideoPosition
import com.ec.ecdashboard.activities.MainCourseLectureVideoActivity.Companion.accessVideoUrl
import com.ec.ecdashboard.activities.MainCourseLectureVideoActivity.Companion.accessVideoUrl224
import com.ec.ecdashboard.activities.MainCourseLectureVideoActivity.Companion.accessVideoUrl360
import com.ec.ecdashboard.activities.MainCourseLectureVideoActivity.Companion.accessVideoUrl540
import com.ec.ecdashboard.activities.MainCourseLectureVideoActivity.Companion.accessVideoUrl720
import com.ec.ecdashboard.activities.OnboardingActivity
import com.ec.ecdashboard.adapters.VBCCourseLecturePlayistExpandableListViewAdapter
import com.ec.ecdashboard.custom_views.NonExpandableListView
import com.ec.ecdashboard.fragments.viewmodels.LectureCourseViewModel
import com.ec.ecdashboard.interfaces.GenericAdapterCallback
import com.ec.ecdashboard.model.IntentParams
import com.ec.ecdashboard.model.realmModels.CourseLecturesListLectureRealm
import com.ec.ecdashboard.model.realmModels.CourseLecturesListResponseRealm
import com.ec.ecdashboard.model.realmModels.CourseLecturesListTopicRealm
import com.ec.ecdashboard.network.api.ApiResponse
import com.ec.ecdashboard.network.api.Status
import com.ec.ecdashboard.network.response.CourseLecturesListLecture
import com.ec.ecdashboard.network.response.CourseLecturesListResponse
import com.ec.ecdashboard.network.response.CourseLecturesListTopic
import com.ec.ecdashboard.network.response.VBCLectureMarkCompletedResponse
import com.ec.ecdashboard.utilities.enableScreen1
import com.ec.ecdashboard.utilities.toast
import com.ec.ecdashboard.utilities.SharedPrefsHelper
import com.ec.ecdashboard.utilities.ViewModelFactory
import com.facebook.shimmer.ShimmerFrameLayout
import com.halilibo.bvpkotlin.BetterVideoPlayer
import com.halilibo.bvpkotlin.VideoCallback

import io.realm.Realm
import io.realm.RealmResults
import java.io.IOException

import javax.inject.Inject

/**
 * Serves as the click listener for the mark-complete button, attached in checkCompleteView, and as
 * the adapter callback for playlist row taps, which arrive through getClickedObject.
 */
class LectureCourseFragment : Fragment(), View.OnClickListener, GenericAdapterCallback {
    /**
     * Filled with sharedPrefsHelper during onCreateView through the app component, so neither
     * injected field may be used before the view is created.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Created in setupViewModel and scoped to this fragment; every API call and observer goes
     * through it.
     */
    private lateinit var lectureCourseViewModel: LectureCourseViewModel

    @Inject
    lateinit var sharedPrefsHelper: SharedPrefsHelper

    /**
     * Opened in onViewCreated from the default Realm instance. The reload click, the detail
     * render, the mark-complete render and onResume all use it on the main thread.
     */
    lateinit var realm : Realm
    /**
     * The Realm record created by the last successful detail render; it is assigned only inside
     * that render's write transaction.
     */
    lateinit var courseLectureListRealmObject : CourseLecturesListResponseRealm
    /**
     * Replaced by setupExpandableListAdapter every time the list data changes. changeVideoData and
     * getClickedObject call notifyDataSetChanged on it, so it must be built before either runs.
     */
    private lateinit var adapterExpandable: VBCCourseLecturePlayistExpandableListViewAdapter
    /**
     * The topic now playing, set when the user taps a row or when auto-advance switches lectures.
     */
    lateinit var selectedLectureObject: CourseLecturesListTopic

    /**
     * Looked up in the activity's layout, not in this fragment's view. It stays null if the host
     * has no such view, so every use goes through a safe call.
     */
    var parentVideoPlayer: BetterVideoPlayer? = null
    /**
     * Completion flag of the shown lecture: 1 means completed, while null or any other value means
     * not completed. It drives checkCompleteView and decides whether onCompletion sends the mark
     * request.
     */
    private var isCompleted: Int? = null
    /**
     * Posts nextLectureRunnable after a video finishes; the cancel text and onPause remove the
     * pending post.
     */
    var nextLectureHandler : Handler= Handler()
    /**
     * Posts hideForwardBackwardRunnable. Each time the controls show, the pending post is removed
     * first, so the 5-second count starts again.
     */
    var handler : Handler = Handler()
    /**
     * Delay in milliseconds shared by both handlers, so the next-lecture panel and the seek arrows
     * each stay up for 5 seconds.
     */
    val intervalTime = 5000
    var initialVideoPlayCourse = false
    /**
     * Backing list for the adapter: each entry is a section holding its topics. It is emptied and
     * refilled from the API response or the Realm cache. The adapter receives this same list
     * instance, so later edits show after notifyDataSetChanged or an adapter rebuild.
     */
    private val courseLecturesList: ArrayList<CourseLecturesListLecture> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {

        }
    }

    /**
     * Injection runs here so that viewModelFactory and sharedPrefsHelper are set before
     * onViewCreated uses them; if context is null, both stay uninitialised.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        context?.let { ApplicationClass.getAppComponent(it).doInjection(this) }
        return inflater.inflate(R.layout.fragment_lecture_course, container, false)

    }

    /**
     * Sets up everything tied to the view: the view model observers, Realm, the player callback,
     * and the reload and cancel controls. It then shows the title and description from the shared
     * fields. Loading the data is left to onResume, which runs after this.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must come before the listeners below, because they call lectureCourseViewModel.
        setupViewModel()

        realm = Realm.getDefaultInstance()

        parentVideoPlayer = activity?.findViewById(R.id.epvLectureVideo)

        // Group taps are consumed here and the groups are expanded in setupExpandableListAdapter,
        // so sections cannot be collapsed.
        val view = requireView().findViewById<NonExpandableListView>(R.id.nelvLectureCourse)

        // Consume group clicks so the groups stay expanded
        view.setOnGroupClickListener(ExpandableListView.OnGroupClickListener { _, _, _, _ -> true })

        // Reload hides the content and shows the shimmer. It then deletes the cached Realm record
        // for the current lecture id and requests the details again, so the fresh response is
        // rendered and saved again by renderLectureCourseDetailResponse.
        activity?.findViewById<ImageView>(R.id.ivMainVideoReload)?.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                requireView().findViewById<NestedScrollView>(R.id.clLectureCourseFragment).visibility =
                    View.GONE
                requireView().findViewById<ShimmerFrameLayout>(R.id.sflLectureCourse).visibility = View.VISIBLE

                // The delete runs inside a write transaction. The id is the lecture id converted
                // to Int, so a non-numeric id throws NumberFormatException here.
                realm.beginTransaction()
                val results: RealmResults<CourseLecturesListResponseRealm> = realm.where(
                    CourseLecturesListResponseRealm::class.java
                ).equalTo("id", accessLectureId?.toInt()).findAll()
                if (results != null && results.isValid() && !results.isEmpty()) {
                    results.deleteAllFromRealm()
                }
                lectureCourseViewModel.hitLectureCourseDetailApi(sharedPrefsHelper.get("ec_user_token", "").toString(),
                    accessLectureId)
                realm.commitTransaction()
            }
        })

        // Computes the next lecture id up front so auto-advance has a target. Any exception is
        // swallowed and the previous next id is kept.
        try {
            getNextVideoLectureId()
        }catch (e : Exception){

        }

        // Cancel hides the panel and removes the pending switch, so the player stays on the
        // finished lecture.
        activity?.findViewById<TextView>(R.id.tvCancelNextLecture)?.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                activity?.findViewById<ConstraintLayout>(R.id.clNextVideoCancel)?.visibility = View.GONE
                nextLectureHandler.removeCallbacks(nextLectureRunnable)
            }
        })

        // Keeps the activity's overlay controls (seek arrows, menu dots, speed label) in step with
        // the player. They are hidden while the player's progress bar is showing or while the
        // next-lecture panel is up.
        activity?.findViewById<BetterVideoPlayer>(R.id.epvLectureVideo)?.setCallback(object : VideoCallback {
            override fun onError(player: BetterVideoPlayer, e: Exception) {
            }

            // Arrows are shown only when the player is not loading. They hide again after
            // intervalTime unless the controls are toggled again first.
            override fun onToggleControls(player: BetterVideoPlayer, isShowing: Boolean) {
                if(activity?.findViewById<BetterVideoPlayer>(R.id.epvLectureVideo)?.getProgressBar()?.visibility != ProgressBar.VISIBLE){
                    if(isShowing){
                        activity?.findViewById<ImageView>(R.id.ivForwardVideoMain)?.visibility = View.VISIBLE
                        activity?.findViewById<ImageView>(R.id.ivBackwardVideoMain)?.visibility = View.VISIBLE

                        handler.removeCallbacks(hideForwardBackwardRunnable)
                        hideForwardBackward()
                    } else {
                        activity?.findViewById<ImageView>(R.id.ivForwardVideoMain)?.visibility = View.GONE
                        activity?.findViewById<ImageView>(R.id.ivBackwardVideoMain)?.visibility = View.GONE
                    }
                }

                // The next-lecture panel overrides the branch above: while the panel is visible,
                // every overlay is hidden and the controls are disabled.
                if(activity?.findViewById<ConstraintLayout>(R.id.clNextVideoCancel)?.visibility == View.VISIBLE){
                    activity?.findViewById<ImageView>(R.id.ivForwardVideoMain)?.visibility = View.GONE
                    activity?.findViewById<ImageView>(R.id.ivBackwardVideoMain)?.visibility = View.GONE
                    activity?.findViewById<ImageView>(R.id.ivmainCourseLectureThreeDots)?.visibility = View.GONE
                    activity?.findViewById<TextView>(R.id.tvFastForward)?.visibility = View.GONE
                    activity?.findViewById<BetterVideoPlayer>(R.id.epvLectureVideo)?.disableControls()
                }
            }

            override fun onStarted(player: BetterVideoPlayer) {
            }

            override fun onPaused(player: BetterVideoPlayer) {
            }

            // A visible progress bar means loading, so overlays are hidden and controls disabled.
            // Otherwise the menu dots and speed label return and controls are enabled; the arrows
            // are left to onToggleControls.
            override fun onPreparing(player: BetterVideoPlayer) {
                if(activity?.findViewById<BetterVideoPlayer>(R.id.epvLectureVideo)?.getProgressBar() != null && activity?.findViewById<BetterVideoPlayer>(R.id.epvLectureVideo)?.getProgressBar()?.visibility == ProgressBar.VISIBLE){
                    activity?.findViewById<ImageView>(R.id.ivForwardVideoMain)?.visibility = View.GONE
                    activity?.findViewById<ImageView>(R.id.ivBackwardVideoMain)?.visibility = View.GONE
                    activity?.findViewById<ImageView>(R.id.ivmainCourseLectureThreeDots)?.visibility = View.GONE
                    activity?.findViewById<TextView>(R.id.tvFastForward)?.visibility = View.GONE
                    activity?.findViewById<BetterVideoPlayer>(R.id.epvLectureVideo)?.disableControls()
                } else {
                    activity?.findViewById<ImageView>(R.id.ivmainCourseLectureThreeDots)?.visibility = View.VISIBLE
                    activity?.findViewById<TextView>(R.id.tvFastForward)?.visibility = View.VISIBLE
                    activity?.findViewById<BetterVideoPlayer>(R.id.epvLectureVideo)?.enableControls()
                }

                if(activity?.findViewById<ConstraintLayout>(R.id.clNextVideoCancel)?.visibility == View.VISIBLE){
                    activity?.findViewById<ImageView>(R.id.ivForwardVideoMain)?.visibility = View.GONE
                    activity?.findViewById<ImageView>(R.id.ivBackwardVideoMain)?.visibility = View.GONE
                    activity?.findViewById<ImageView>(R.id.ivmainCourseLectureThreeDots)?.visibility = View.GONE
                    activity?.findViewById<TextView>(R.id.tvFastForward)?.visibility = View.GONE
                    activity?.findViewById<BetterVideoPlayer>(R.id.epvLectureVideo)?.disableControls()
                }
            }

            override fun onPrepared(player: BetterVideoPlayer) {
            }

            // Applies the same visibility rule as onPreparing each time the player reports
            // buffering progress.
            override fun onBuffering(percent: Int) {

                if(activity?.findViewById<BetterVideoPlayer>(R.id.epvLectureVideo)?.getProgressBar() != null && activity?.findViewById<BetterVideoPlayer>(R.id.epvLectureVideo)?.getProgressBar()?.visibility == ProgressBar.VISIBLE){
                    activity?.findViewById<ImageView>(R.id.ivForwardVideoMain)?.visibility = View.GONE
                    activity?.findViewById<ImageView>(R.id.ivBackwardVideoMain)?.visibility = View.GONE
                    activity?.findViewById<ImageView>(R.id.ivmainCourseLectureThreeDots)?.visibility = View.GONE
                    activity?.findViewById<TextView>(R.id.tvFastForward)?.visibility = View.GONE
                    activity?.findViewById<BetterVideoPlayer>(R.id.epvLectureVideo)?.disableControls()
                } else {
                    activity?.findViewById<ImageView>(R.id.ivmainCourseLectureThreeDots)?.visibility = View.VISIBLE
                    activity?.findViewById<TextView>(R.id.tvFastForward)?.visibility = View.VISIBLE
                    activity?.findViewById<BetterVideoPlayer>(R.id.epvLectureVideo)?.enableControls()
                }

                if(activity?.findViewById<ConstraintLayout>(R.id.clNextVideoCancel)?.visibility == View.VISIBLE){
                    activity?.findViewById<ImageView>(R.id.ivForwardVideoMain)?.visibility = View.GONE
                    activity?.findViewById<ImageView>(R.id.ivBackwardVideoMain)?.visibility = View.GONE
                    activity?.findViewById<ImageView>(R.id.ivmainCourseLectureThreeDots)?.visibility = View.GONE
                    activity?.findViewById<TextView>(R.id.tvFastForward)?.visibility = View.GONE
                    activity?.findViewById<BetterVideoPlayer>(R.id.epvLectureVideo)?.disableControls()
                }
            }

            // When a video ends, the fragment reports completion if needed, shows the next-lecture
            // panel, rewinds, and schedules the switch to the next lecture. Any exception in these
            // steps is ignored.
            override fun onCompletion(player: BetterVideoPlayer) {
                try {
                    // Same request body as the mark button sends. The ids are taken from the
                    // shared fields with toString, so a null id is sent as the text "null".
                    val markComplete: Map<String, String> =
                        mapOf(
                            "lecture_id" to accessLectureId.toString(),
                            "course_id" to accessCourseId.toString(),
                            "is_complete" to "0"
                        )

                    // Skipped when isCompleted is 1, so watching a completed lecture again does
                    // not repeat the request.
                    if(isCompleted == 0 || isCompleted == null){
                        lectureCourseViewModel.hitLectureMarkCompleteApi(sharedPrefsHelper.get("ec_user_token", "").toString(), markComplete)
                    }

                    activity?.findViewById<ConstraintLayout>(R.id.clNextVideoCancel)?.visibility = View.VISIBLE
                    initialVideoPlayCourse = true

                    // Rewinds so that, if the user cancels the switch, the finished lecture is
                    // ready at its start.
                    player.seekTo(0)

                    // Posts nextLectureRunnable, which hides the panel and calls changeVideoData
                    // once intervalTime has passed.
                    hideNextVideoCancel()

                    activity?.findViewById<ImageView>(R.id.ivForwardVideoMain)?.visibility = View.GONE
                    activity?.findViewById<ImageView>(R.id.ivBackwardVideoMain)?.visibility = View.GONE
                    activity?.findViewById<ImageView>(R.id.ivmainCourseLectureThreeDots)?.visibility = View.GONE
                    activity?.findViewById<TextView>(R.id.tvFastForward)?.visibility = View.GONE
                    activity?.findViewById<BetterVideoPlayer>(R.id.epvLectureVideo)?.disableControls()

                }catch (e : Exception){

                }
            }

        })

        // The first title and description come from shared fields the host sets before this
        // fragment shows; updateLectureView does the same for lectures picked later.
        requireView().findViewById<TextView>(R.id.tvFragmentLectureCourseTitle).setText(accessLectureName)
        // A description longer than 300 characters is cut off with a "Read more" label that
        // expands the text in place.
        val readMoreOption: ReadMoreOption =
            ReadMoreOption.Builder(requireContext())
                .textLength(300, ReadMoreOption.TYPE_CHARACTER)
                .moreLabel("Read more")
                .lessLabel("Read less")
                .moreLabelColor(resources.getColor(R.color.text_color_blue))
                .lessLabelColor(resources.getColor(R.color.text_color_blue))
                .labelUnderLine(false)
                .expandAnimation(true)
                .build()

        readMoreOption.addReadMoreTo(
            requireView().findViewById<TextView>(R.id.tvFragmentLectureCourseDescription),
            accessLectureDescription
        )
    }

    /**
     * The observers are tied to viewLifecycleOwner, so this must run in onViewCreated or later.
     * Responses stop being delivered once the view is destroyed.
     */
    private fun setupViewModel() {
        lectureCourseViewModel =
            ViewModelProvider(this, viewModelFactory)[LectureCourseViewModel::class.java]

        lectureCourseViewModel.lectureMArkCompleteResponse.observe(viewLifecycleOwner, Observer { response ->
            consumeLectureMarkCompleteResponse(response)
        })

        lectureCourseViewModel.lectureCourseDetailListResponse.observe(viewLifecycleOwner, Observer { response ->
            consumeLectureCourseDetailResponse(response)
        })



    }

    private fun hideNextVideoCancel(){
        nextLectureHandler.postDelayed(nextLectureRunnable, intervalTime.toLong())
    }

    private fun hideForwardBackward(){
        handler.postDelayed(hideForwardBackwardRunnable, intervalTime.toLong())
    }

    /**
     * Runs from nextLectureHandler on the main thread. If the fragment has no activity, the panel
     * update is skipped but changeVideoData still runs.
     */
    var nextLectureRunnable: Runnable = object : Runnable {
        override fun run() {
            activity?.findViewById<ConstraintLayout>(R.id.clNextVideoCancel)?.visibility = View.GONE
            changeVideoData()
        }
    }

    var hideForwardBackwardRunnable: Runnable = object : Runnable {
        override fun run() {
            activity?.findViewById<ImageView>(R.id.ivForwardVideoMain)?.visibility = View.GONE
            activity?.findViewById<ImageView>(R.id.ivBackwardVideoMain)?.visibility = View.GONE
        }
    }

    /**
     * Shows a cancelable alert with the given message; its "Okay" button only closes the dialog.
     */
    private fun alertDialog(message: String){
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle("Alert")
        builder.setMessage(message)
        builder.setIcon(android.R.drawable.ic_dialog_alert)

        builder.setPositiveButton("Okay") { dialog, which ->

        }
        val alertDialog: AlertDialog = builder.create()
        alertDialog.setCancelable(true)
        alertDialog.show()
    }

    /**
     * Scans accessLecturesList for the item whose id equals accessNextLectureId and switches the
     * player and the shared fields to it. If no id matches, the lecture stays the same, but the
     * speed reset, overlay hiding and next-id update below still run.
     */
    private fun changeVideoData(){
        for(currentLectureObj in accessLecturesList){
            if(currentLectureObj.id == accessNextLectureId?.toInt()){
                accessLectureId = currentLectureObj.id.toString()
                // The new lecture plays from its start instead of a saved position.
                accessVideoPosition = 0L

                parentVideoPlayer?.reset()
                // The player gets the original-quality URL; the other resolutions are only stored
                // in the shared fields.
                parentVideoPlayer?.setSource(Uri.parse(currentLectureObj.t_video_original))

                accessVideoUrl = currentLectureObj.t_video_original
                accessVideoUrl360 = currentLectureObj.t_video_360p
                accessVideoUrl224 = currentLectureObj.t_video_224p
                accessVideoUrl540 = currentLectureObj.t_video_540p
                accessVideoUrl720 = currentLectureObj.t_video_720p
                accessVideoImage = currentLectureObj.video_thumbnail

                accessLectureId = currentLectureObj.id.toString()
                accessLectureName = currentLectureObj.name
                accessLectureDescription = currentLectureObj.description.toString()

                // The list item is converted into a playlist topic. notes is set to false and
                // progress is fixed at 20.0 instead of being copied. The counts pass through
                // toString, so a null count becomes the text "null".
                val currentLectureObjRefactor = CourseLecturesListTopic(
                    avg_rating = currentLectureObj.avg_rating,
                    comments_count = currentLectureObj.comments_count.toString(),
                    description = currentLectureObj.description.toString(),
                    dislikes_count = currentLectureObj.dislikes_count.toString(),
                    id = currentLectureObj.id,
                    is_completed = currentLectureObj.is_completed,
                    notes = false,
                    lecture_views = currentLectureObj.lecture_views.toString(),
                    likes_count = currentLectureObj.likes_count.toString(),
                    name = currentLectureObj.name.toString(),
                    is_new_arrival = currentLectureObj.is_new_arrival,
                    progress = 20.0,
                    rating_count = currentLectureObj.rating_count.toString(),
                    trainer_name = currentLectureObj.trainer_name.toString(),
                    video_thumbnail =  currentLectureObj.video_thumbnail.toString(),
                    video_url = currentLectureObj.video_url.toString(),
                    t_video_original = currentLectureObj.t_video_original.toString(),
                    t_video_360p = currentLectureObj.t_video_360p.toString(),
                    t_video_224p = currentLectureObj.t_video_224p.toString(),
                    t_video_540p = currentLectureObj.t_video_540p.toString(),
                    t_video_720p = currentLectureObj.t_video_720p.toString()
                )

                selectedLectureObject = currentLectureObjRefactor
                // Also resets isCompleted from the new topic, so the mark button matches the
                // lecture that now plays.
                updateLectureView(currentLectureObjRefactor)
                adapterExpandable.notifyDataSetChanged()
            }
        }

        // Resets the speed to 1x. PlaybackParams needs API 23, so older devices only get the label
        // change. The !! throws if the player or its media player is null.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            parentVideoPlayer?.getMediaPlayer()?.playbackParams = parentVideoPlayer?.getMediaPlayer()?.playbackParams?.setSpeed(1f)!!
        }
        activity?.findViewById<TextView>(R.id.tvFastForward)?.setText("1x")

        activity?.findViewById<ImageView>(R.id.ivForwardVideoMain)?.visibility = View.GONE
        activity?.findViewById<ImageView>(R.id.ivBackwardVideoMain)?.visibility = View.GONE
        parentVideoPlayer?.hideControls()

        // Moves the next-lecture target one step further, so the next completion advances again.
        // For example, with ids [4, 7, 9] and 7 now playing, the next id becomes 9.
        try {
            getNextVideoLectureId()
        }catch (e : Exception){
            Log.i("CHECKK", e.localizedMessage)
        }
    }

    /**
     * Sets accessNextLectureId to the id after the current lecture in accessLecturesList and wraps
     * to the first entry after the last. For example, with ids [4, 7, 9], current 7 gives 9.
     * Current 9 has no index 3, so get throws and the catch sets 4. If the current id is not in
     * the list, the previous next id is kept. A non-numeric lecture id throws
     * NumberFormatException out of this method.
     */
    private fun getNextVideoLectureId(){
        accessLecturesList.forEachIndexed { i, it ->
            if(it.id == accessLectureId?.toInt() && i <= accessLecturesList.size){
                try {
                    accessNextLectureId =
                        accessLecturesList.get(i + 1).id.toString()
                } catch (e : Exception){
                    // The current lecture is the last one, wrap around to the first
                    accessNextLectureId =
                        accessLecturesList.get(0).id.toString()
                }
            }
        }

        Log.i("CHECKK", accessNextLectureId.toString())
    }

    /**
     * Loading and null responses do nothing. Both final outcomes call enableScreen1 on the window
     * first. An error is only logged, so the button keeps its state.
     */
    private fun consumeLectureMarkCompleteResponse(apiResponse: ApiResponse<VBCLectureMarkCompletedResponse>?) {
        when (apiResponse?.status) {
            Status.LOADING -> {

            }
            Status.SUCCESS -> {
                activity?.window.enableScreen1()
                // data!! throws if a success response carries no data.
                renderLectureMarkCompleteResponse(apiResponse.data!!)
            }

            Status.ERROR -> {
                activity?.window.enableScreen1()
                Log.i("CHECKK", apiResponse.error.toString())
            }
            else -> {

            }
        }
    }

    /**
     * Runs only when isError is false, and the !! throws if it is null. It shows the button as
     * completed, flags the current topic in courseLecturesList, stores the new course progress in
     * the shared field and in the cached record, and rebuilds the playlist. Any exception stops
     * the remaining steps without a message.
     */
    private fun renderLectureMarkCompleteResponse(response: VBCLectureMarkCompletedResponse) {
        Log.i("CHECKK", response.toString())
        if (!response.isError!!) {
            try {
                requireView().findViewById<Button>(R.id.ivLectureCourseMarkComplete)
                    .setBackgroundResource(R.drawable.green_completed_bg)
                requireView().findViewById<Button>(R.id.ivLectureCourseMarkComplete)
                    .setTextColor(resources.getColor(R.color.green_completed))
                requireView().findViewById<Button>(R.id.ivLectureCourseMarkComplete)
                    .setText("COMPLETED")


                // Flags the matching topic in memory so the rebuilt adapter shows it as completed;
                // the Realm copy of the topic is not changed here.
                for (currObj in courseLecturesList) {
                    for (currObj2 in currObj.topics) {
                        if(accessLectureId?.toInt() == currObj2.id){
                            currObj2.is_completed = 1
                        }
                    }
                }

                accessLectureProgress = response.data.progress

                // If a cached record exists for this lecture id, its course_progress is set to the
                // new value; any exception from that write is ignored.
                val results : RealmResults<CourseLecturesListResponseRealm> = realm.where(CourseLecturesListResponseRealm::class.java).equalTo("id", accessLectureId?.toInt()).findAll()
                if (results != null && results.isValid() && !results.isEmpty()) {
                    try {
                        val data = results!![0]
                        data?.data?.course_progress = response.data.progress
                    } catch (e: Exception) {
                    }
                }

                // accessLectureProgress was just set from the response; a null value throws, and
                // the catch swallows it.
                requireView().findViewById<ProgressBar>(R.id.pbLectureCourseProgress)
                    .setProgress(accessLectureProgress!!)
                (requireView().findViewById<TextView>(R.id.tvLectureCourse)).text =
                    accessLectureProgress.toString() + "%"

                // Sets VBCCourseDetailFragment's static courseInfoRefresh flag for that screen to
                // read.
                VBCCourseDetailFragment.courseInfoRefresh = true

                setupExpandableListAdapter()

                // Set after the list rebuild and before checkCompleteView, which reads it. With
                // is_completed 1, the button stays in the completed state and its listener is
                // removed.
                isCompleted = response.data.is_completed

                checkCompleteView()

                requireContext().toast("Completed")
            }catch (e : Exception){
            }
        }
    }

    /**
     * Two states. If isCompleted is not 1, the button shows the mark drawable with empty text and
     * gets this fragment as click listener. If it is 1, the button shows "COMPLETED" and its
     * listener is cleared, so taps do nothing.
     */
    private fun checkCompleteView(){
        if(isCompleted == null || isCompleted != 1){
            requireView().findViewById<Button>(R.id.ivLectureCourseMarkComplete)
                .setBackgroundResource(R.drawable.mark_as_completed)
            requireView().findViewById<Button>(R.id.ivLectureCourseMarkComplete)
                .setTextColor(resources.getColor(R.color.green_completed))
            requireView().findViewById<Button>(R.id.ivLectureCourseMarkComplete)
                .setText("")
            requireView().findViewById<Button>(R.id.ivLectureCourseMarkComplete)
                .setOnClickListener(this)
        } else {
            requireView().findViewById<Button>(R.id.ivLectureCourseMarkComplete)
                .setBackgroundResource(R.drawable.green_completed_bg)
            requireView().findViewById<Button>(R.id.ivLectureCourseMarkComplete)
                .setTextColor(resources.getColor(R.color.green_completed))
            requireView().findViewById<Button>(R.id.ivLectureCourseMarkComplete)
                .setText("COMPLETED")
            requireView().findViewById<Button>(R.id.ivLectureCourseMarkComplete)
                .setOnClickListener(null)
        }
    }

    /**
     * LOADING starts the shimmer. SUCCESS stops and hides it, then renders the data. ERROR also
     * hides it, then returns for an IOException and leaves the content as it was.
     */
    private fun consumeLectureCourseDetailResponse(apiResponse: ApiResponse<CourseLecturesListResponse>?) {
        when (apiResponse?.status) {
            Status.LOADING -> {
                requireView().findViewById<ShimmerFrameLayout>(R.id.sflLectureCourse)
                    .startShimmerAnimation()

            }
            Status.SUCCESS -> {
                activity?.window.enableScreen1()
                requireView().findViewById<ShimmerFrameLayout>(R.id.sflLectureCourse)
                    .stopShimmerAnimation()
                requireView().findViewById<ShimmerFrameLayout>(R.id.sflLectureCourse).visibility =
                    View.GONE

                renderLectureCourseDetailResponse(apiResponse.data!!)
            }

            Status.ERROR -> {
                activity?.window.enableScreen1()
                requireView().findViewById<ShimmerFrameLayout>(R.id.sflLectureCourse)
                    .stopShimmerAnimation()
                requireView().findViewById<ShimmerFrameLayout>(R.id.sflLectureCourse).visibility =
                    View.GONE
                Log.i("CHECKK", apiResponse.error.toString())
                if (apiResponse.error is IOException) return
                // Any other error deletes all Realm data and shared preferences and opens
                // OnboardingActivity.
                realm.beginTransaction()
                realm.deleteAll()
                realm.commitTransaction()
                sharedPrefsHelper.clearData()
                activity?.let {
                    val intent = Intent(it, OnboardingActivity::class.java)
                    // CLEAR_TASK together with NEW_TASK removes the existing activities, so Back
                    // does not return to this screen.
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    it.startActivity(intent)
                }
            }
            else -> {

            }
        }
    }

    /**
     * Runs only when isError is false. It fills the list, progress and button, writes a new Realm
     * record under this lecture's id, and rebuilds the adapter. If anything throws, an open write
     * transaction is cancelled so Realm is not left inside a write.
     */
    private fun renderLectureCourseDetailResponse(response: CourseLecturesListResponse) {
        Log.i("CHECKK", response.toString())
        if (!response.isError!!) {
            try {
                requireView().findViewById<NestedScrollView>(R.id.clLectureCourseFragment).visibility =
                    View.VISIBLE

                // Empties the list first, so a second response, for example after reload, does not
                // add the sections twice.
                if (courseLecturesList.isNotEmpty()) {
                    courseLecturesList.removeAll(courseLecturesList)
                }

                accessLectureProgress = response.data.course_progress
                courseLecturesList.addAll(response.data.lectures)

                requireView().findViewById<TextView>(R.id.tvLectureCourse).text =
                    "$accessLectureProgress%"

                requireView().findViewById<ProgressBar>(R.id.pbLectureCourseProgress)
                    .setProgress(accessLectureProgress!!)

                isCompleted = response.data.is_completed

                checkCompleteView()

                realm.beginTransaction()
                // createObject adds a new record on every call. The reload path deletes the old
                // record first, and onResume calls the API only when no record exists.
                courseLectureListRealmObject = realm.createObject(CourseLecturesListResponseRealm::class.java)
                // The key is the current lecture id, not response.data.id, which matches the
                // queries in onResume, the reload click and the mark-complete render.
                courseLectureListRealmObject.id = accessLectureId?.toInt()
                courseLectureListRealmObject.isError = response.isError
                courseLectureListRealmObject.message = response.message
                courseLectureListRealmObject.status = response.status
                courseLectureListRealmObject.success = response.success
                // Every data?. assignment is skipped if the new record's data is null.
                courseLectureListRealmObject.data?.avg_rating = response.data.avg_rating
                courseLectureListRealmObject.data?.comments_count = response.data.comments_count
                courseLectureListRealmObject.data?.course_id = response.data.course_id
                courseLectureListRealmObject.data?.course_progress = response.data.course_progress
                courseLectureListRealmObject.data?.description = response.data.description
                courseLectureListRealmObject.data?.dislikes_count = response.data.dislikes_count
                courseLectureListRealmObject.data?.id = response.data.id
                courseLectureListRealmObject.data?.is_completed = response.data.is_completed
                courseLectureListRealmObject.data?.is_dislike = response.data.is_dislike
                courseLectureListRealmObject.data?.is_like = response.data.is_like
                courseLectureListRealmObject.data?.likes_count = response.data.likes_count
                courseLectureListRealmObject.data?.rating_count = response.data.rating_count
                courseLectureListRealmObject.data?.title = response.data.title
                courseLectureListRealmObject.data?.video_thumbnail = response.data.video_thumbnail
                courseLectureListRealmObject.data?.video_url = response.data.video_url

                // Each section is added first with null topics, and then its topics are appended
                // at the same index. This works because sections are added in response order:
                // section 0's topics go to lectures[0], and so on.
                response.data.lectures.forEachIndexed { index, currentElement ->
                    courseLectureListRealmObject.data?.lectures?.add(
                        CourseLecturesListLectureRealm(
                            title = currentElement.title,
                            null
                        ))

                    currentElement.topics.forEach() {
                        courseLectureListRealmObject.data?.lectures?.get(index)?.topics?.add(
                            CourseLecturesListTopicRealm(
                                avg_rating = it.avg_rating,
                                comments_count = it.comments_count,
                                description = it.description,
                                dislikes_count = it.dislikes_count,
                                id = it.id,
                                is_completed = it.is_completed,
                                is_new_arrival = it.is_new_arrival,
                                notes = it.notes,
                                lecture_views = it.lecture_views,
                                likes_count = it.likes_count,
                                name = it.name,
                                progress = it.progress,
                                rating_count = it.rating_count,
                                trainer_name = it.trainer_name,
                                video_thumbnail = it.video_thumbnail,
                                video_url = it.video_url,
                                t_video_original = it.t_video_original,
                                t_video_360p = it.t_video_360p,
                                t_video_224p = it.t_video_224p,
                                t_video_540p = it.t_video_540p,
                                t_video_720p = it.t_video_720p
                            )
                        )
                    }
                }

                realm.commitTransaction()

                setupExpandableListAdapter()
            }catch (e : Exception){
                if (realm.isInTransaction) realm.cancelTransaction()

            }
        }
    }

    /**
     * Builds a new adapter over courseLecturesList and expands the groups, because group taps are
     * consumed and cannot expand them. Any exception while expanding is ignored.
     */
    private fun setupExpandableListAdapter() {
        adapterExpandable =
            VBCCourseLecturePlayistExpandableListViewAdapter(
                courseLecturesList,
                requireContext(),
                this
            )

        requireView().findViewById<NonExpandableListView>(R.id.nelvLectureCourse)
            .setAdapter(adapterExpandable)

        try {
            for (i in 0..adapterExpandable.groupCount) {
                requireView().findViewById<NonExpandableListView>(R.id.nelvLectureCourse)
                    .expandGroup(i)
            }
        } catch (e: Exception) {

        }


    }

    /**
     * Handles only "VBCLecturePlaylistChildItemClicked": it casts the object to a topic, points
     * the player and the shared fields at it, refreshes the view and recomputes the next id. An
     * object of another type throws ClassCastException.
     */
    override fun <T : Any?> getClickedObject(clickedObj: T, position: T, callingID: String) {
        when (callingID) {
            "VBCLecturePlaylistChildItemClicked" -> {
                val currentObject: CourseLecturesListTopic = clickedObj as CourseLecturesListTopic
                val currentPosition: Int = position as Int
                val bundle: ArrayList<IntentParams> = arrayListOf()

                // Picks the first non-empty URL in the order original, 360p, then video_url.
                if (!currentObject.t_video_original.isNullOrEmpty()) {
                    bundle.add(
                        IntentParams(
                            key = "video_url",
                            value = currentObject.t_video_original
                        )
                    )
                } else if (!currentObject.t_video_360p.isNullOrEmpty()) {
                    bundle.add(
                        IntentParams(
                            key = "video_url",
                            value = currentObject.t_video_360p
                        )
                    )
                } else {
                    bundle.add(
                        IntentParams(
                            key = "video_url",
                            value = currentObject.video_url
                        )
                    )
                }

                // The tapped lecture starts from the beginning.
                accessVideoPosition = 0L

                parentVideoPlayer?.reset()
                // The player source is the topic's original-quality URL.
                parentVideoPlayer?.setSource(Uri.parse(currentObject.t_video_original))

                accessVideoUrl = currentObject.t_video_original
                accessVideoUrl360 = currentObject.t_video_360p
                accessVideoUrl224 = currentObject.t_video_224p
                accessVideoUrl540 = currentObject.t_video_540p
                accessVideoUrl720 = currentObject.t_video_720p
                accessVideoImage = currentObject.video_thumbnail
                accessLectureId = currentObject.id.toString()
                accessLectureName = currentObject.name
                accessLectureDescription = currentObject.description

                selectedLectureObject = currentObject
                updateLectureView(currentObject)
                adapterExpandable.notifyDataSetChanged()

                activity?.findViewById<ImageView>(R.id.ivForwardVideoMain)?.visibility = View.GONE
                activity?.findViewById<ImageView>(R.id.ivBackwardVideoMain)?.visibility = View.GONE
                parentVideoPlayer?.hideControls()

                // Same speed reset to 1x as in changeVideoData, limited to API 23 and up.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                    parentVideoPlayer?.getMediaPlayer()?.playbackParams = parentVideoPlayer?.getMediaPlayer()?.playbackParams?.setSpeed(1f)!!
                }
                activity?.findViewById<TextView>(R.id.tvFastForward)?.setText("1x")

                // No try here, unlike the other callers, so a non-numeric lecture id throws out of
                // the click handler.
                getNextVideoLectureId()

            }

        }
    }

    /**
     * Refreshes the title, the description, the completion state and the activity's header labels
     * for the given topic. The header reads the shared accessLectureName, so callers set that
     * field before calling, as both callers do.
     */
    private fun updateLectureView(currentObject: CourseLecturesListTopic) {
        requireView().findViewById<TextView>(R.id.tvFragmentLectureCourseTitle)
            .setText(currentObject.name)
        val readMoreOption: ReadMoreOption =
            ReadMoreOption.Builder(requireContext())
                .textLength(300, ReadMoreOption.TYPE_CHARACTER)
                .moreLabel("Read more")
                .lessLabel("Read less")
                .moreLabelColor(resources.getColor(R.color.text_color_blue))
                .lessLabelColor(resources.getColor(R.color.text_color_blue))
                .labelUnderLine(false)
                .expandAnimation(true)
                .build()

        readMoreOption.addReadMoreTo(
            requireView().findViewById<TextView>(R.id.tvFragmentLectureCourseDescription),
            currentObject.description
        )

        // Taken from the topic, so the mark button matches the lecture now shown.
        isCompleted = currentObject.is_completed

        checkCompleteView()

        activity?.findViewById<TextView>(R.id.tv_main_activity_course_lecture_name)?.setText(accessLectureName)
        activity?.findViewById<TextView>(R.id.tvMainCourseLectureName)?.setText(accessCourseName)

    }

    override fun <T : Any?> getClickedObjectWithViewHolder(
        clickedObj: T,
        viewHolder: T,
        position: T,
        callingID: String
    ) {
    }

    /**
     * Only the mark button is handled, and checkCompleteView attaches this listener only while the
     * lecture is not completed.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivLectureCourseMarkComplete -> {
                val markComplete: Map<String, String> =
                    mapOf(
                        "lecture_id" to accessLectureId.toString(),
                        "course_id" to accessCourseId.toString(),
                        "is_complete" to "0"
                    )

                // No isCompleted check is needed here, because the button has no listener once the
                // lecture is completed.
                lectureCourseViewModel.hitLectureMarkCompleteApi(sharedPrefsHelper.get("ec_user_token", "").toString(), markComplete)
            }
            else -> {

            }
        }
    }

    /**
     * Removes the pending auto-advance and arrow-hide posts so they do not run while paused; the
     * next-lecture panel may stay visible. Also hides the activity's reload icon, which onResume
     * shows again.
     */
    override fun onPause() {
        super.onPause()

        nextLectureHandler.removeCallbacks(nextLectureRunnable)
        handler.removeCallbacks(hideForwardBackwardRunnable)

        activity?.findViewById<ImageView>(R.id.ivMainVideoReload)?.visibility = View.GONE
    }


    /**
     * Runs on every resume. If a Realm record exists for the current lecture id, the list is
     * rebuilt from it and the progress comes from the shared field; otherwise the detail API is
     * called and the observer renders the result.
     */
    override fun onResume() {
        super.onResume()

        activity?.findViewById<ImageView>(R.id.ivMainVideoReload)?.visibility = View.VISIBLE

        // A non-numeric lecture id throws NumberFormatException here, outside the try below.
        val results : RealmResults<CourseLecturesListResponseRealm> = realm.where(CourseLecturesListResponseRealm::class.java).equalTo("id", accessLectureId?.toInt()).findAll()
        if (results != null && results.isValid() && !results.isEmpty()) {
            try {
                requireView().findViewById<ShimmerFrameLayout>(R.id.sflLectureCourse).visibility = View.GONE

                    requireView().findViewById<NestedScrollView>(R.id.clLectureCourseFragment).visibility = View.VISIBLE

                    if (courseLecturesList.isNotEmpty()){
                        courseLecturesList.removeAll(courseLecturesList)
                    }

                // The progress shown is the shared field's value, not the cached one; a null value
                // throws, and the catch swallows it.
                requireView().findViewById<TextView>(R.id.tvLectureCourse)
                    .setText("${accessLectureProgress}%")

                requireView().findViewById<ProgressBar>(R.id.pbLectureCourseProgress)
                    .setProgress(

                        accessLectureProgress!!
                    )

                // The completion state comes from the cached record, which the mark-complete
                // render does not change.
                isCompleted = results!![0]?.data?.is_completed

                // Rebuild the playlist from the cached copy
                results!![0]?.let { data ->
                    data.data?.lectures?.forEach() { lecturesObj ->
                        val lecturesListTopic : ArrayList<CourseLecturesListTopic> = ArrayList()
                        // Each cached topic becomes a list topic. Text fields pass through
                        // toString, so a null value becomes the text "null".
                        lecturesObj.topics?.forEach() {  topicsObj ->

                            val storedObj =CourseLecturesListTopic(
                                avg_rating = topicsObj.avg_rating,
                                comments_count = topicsObj.comments_count.toString(),
                                description = topicsObj.description.toString(),
                                dislikes_count = topicsObj.dislikes_count.toString(),
                                id = topicsObj.id,
                                is_new_arrival = topicsObj.is_new_arrival,
                                notes = topicsObj.notes,
                                lecture_views = topicsObj.lecture_views.toString(),
                                likes_count = topicsObj.likes_count.toString(),
                                name = topicsObj.name.toString(),
                                is_completed = topicsObj.is_completed,
                                progress = topicsObj.progress,
                                rating_count = topicsObj.rating_count.toString(),
                                trainer_name = topicsObj.trainer_name.toString(),
                                video_thumbnail = topicsObj.video_thumbnail.toString(),
                                video_url = topicsObj.video_url.toString(),
                                t_video_original = topicsObj.t_video_original.toString(),
                                t_video_360p = topicsObj.t_video_360p.toString(),
                                t_video_224p = topicsObj.t_video_224p.toString(),
                                t_video_540p = topicsObj.t_video_540p.toString(),
                                t_video_720p = topicsObj.t_video_720p.toString()
                            )

                            lecturesListTopic.add(
                                storedObj
                            )
                        }
                        // Adds one section per cached lecture entry, in stored order, so the
                        // indexes match the order in which the render saved them.
                        courseLecturesList.add(
                            CourseLecturesListLecture(
                                title = lecturesObj.title.toString(),
                                topics = lecturesListTopic
                            )
                        )
                    }
                }

                // Run before setupExpandableListAdapter so the button reflects the cached
                // completion state.
                checkCompleteView()

                setupExpandableListAdapter()
            }catch (e : Exception){

            }
        } else {
            // With no cache, the response arrives through the observer, and
            // renderLectureCourseDetailResponse saves it for the next resume.
            lectureCourseViewModel.hitLectureCourseDetailApi(sharedPrefsHelper.get("ec_user_token", "").toString(),
                accessLectureId)
        }
    }

}
