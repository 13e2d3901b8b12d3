/*
 * Shows one course and caches it for its tab fragments. onCreateView copies the course arguments
 * into the companion. onViewCreated loads the cover, builds the tabs, starts observing
 * VBCLecturesViewModel, and requests the course only when Realm holds no copy under its id. A
 * successful reply is rebuilt as Realm objects (instructors, and lectures with their topics) and
 * written in one transaction. onResume switches the activity's shared header to this course; the
 * companion's fields are static, so every instance reads and overwrites the same values.
 */
package com.ec.ecdashboard.fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment

import com.ec.ecdashboard.ApplicationClass
import com.ec.ecdashboard.R
import com.ec.ecdashboard.fragments.viewmodels.VBCLecturesViewModel
import com.ec.ecdashboard.model.realmModels.VBCLecturesDataRealm
import com.ec.ecdashboard.model.realmModels.VBCLecturesInstructorRealm
import com.ec.ecdashboard.model.realmModels.VBCLecturesLectureRealm
import com.ec.ecdashboard.model.realmModels.VBCLecturesResponseRealm
import com.ec.ecdashboard.model.realmModels.VBCLecturesTopicRealm
import com.ec.ecdashboard.network.api.ApiResponse
import com.ec.ecdashboard.network.api.Status
import com.ec.ecdashboard.network.response.VBCLecturesInstructor
import com.ec.ecdashboard.network.response.VBCLecturesLecture
import com.ec.ecdashboard.network.response.VBCLecturesResponse
import com.ec.ecdashboard.utilities.GlideHelper
import com.ec.ecdashboard.utilities.SharedPrefsHelper
import com.ec.ecdashboard.utilities.ViewModelFactory
import com.google.android.material.tabs.TabLayout

import io.realm.Realm
import io.realm.RealmList

import javax.inject.Inject

/**
 * The course screen: its tabs (info, comments, reviews) switch the nested NavHost of its layout.
 * The companion holds the open course for the tab fragments and CourseReplyCommentsActivity.
 */
class VBCCourseDetailFragment : Fragment() {

    @Inject
    lateinit var sharedPrefsHelper: SharedPrefsHelper
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private lateinit var vbcLecturesViewModel: VBCLecturesViewModel
    /**
     * Controller of the graph that holds this screen; the back arrow navigates up in it.
     */
    lateinit var navGraph: NavController
    /**
     * Controller of the nested host in this layout; the tabs navigate it.
     */
    lateinit var courseNavController: NavController
    /**
     * Opened in onViewCreated; the cache check there and saveVBCLecturesResponse both query
     * through it.
     */
    lateinit var realm: Realm

    /**
     * These values live as long as the process, not the fragment.
     */
    companion object {
        /**
         * Null when the arguments lack "course_id"; a value that is not a whole number makes
         * onCreateView throw.
         */
        var courseId: Int? = null
        var courseName: String? = null
        var courseHeader: String? = null
        var courseRatingCount: String? = null
        var isFav: Int = 0
        var isSub: Int = 0
        var courseInfoRefresh: Boolean = false
        val lecturesList: ArrayList<VBCLecturesLecture> = ArrayList()
        val instructorsList: ArrayList<VBCLecturesInstructor> = ArrayList()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Injection comes before every use of sharedPrefsHelper and viewModelFactory, all of which
        // happen later in onViewCreated.
        context?.let { ApplicationClass.getAppComponent(it).doInjection(this) }
        // Read each time the view is made, before the tabs read the companion, so coming back to
        // this screen from another course shows this course again. Callers pass every value as a
        // String.
        courseId = arguments?.getString("course_id")?.toInt()
        courseName = arguments?.getString("course_name")
        courseHeader = arguments?.getString("course_cover")
        courseRatingCount = arguments?.getString("course_rating_count")
        return inflater.inflate(R.layout.fragment_v_b_c_course_detail, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navGraph = Navigation.findNavController(view)
        // The child manager holds the NavHostFragment declared in the layout; the cast throws if
        // fCourseDetail holds another kind of fragment.
        courseNavController =
            (childFragmentManager.findFragmentById(R.id.fCourseDetail) as NavHostFragment).navController
        realm = Realm.getDefaultInstance()

        GlideHelper.loadFull(view.findViewById(R.id.ivCourseDetailCover), courseHeader, R.drawable.icon_sample_image)
        view.findViewById<ImageView>(R.id.imageViewLeftArrow).setOnClickListener { navGraph.navigateUp() }
        populateTabLayout()
        // Must come before the cache check below, which may call the ViewModel through the field
        // set here.
        setupViewModel()

        // The course is loaded when Realm holds no copy of it yet; CourseDetailInfoFragment renders
        // the cached copy without a request.
        if (realm.where(VBCLecturesResponseRealm::class.java).equalTo("id", courseId).findFirst() == null) {
            // The id travels as text, so course 42 is requested as "42"; the token defaults to an
            // empty string when none is stored.
            vbcLecturesViewModel.hitGetVBCLecturesApi(sharedPrefsHelper.get("ec_user_token", "").toString(), "$courseId")
        }
    }

    /**
     * Tab 2 is the reviews tab, which CourseDetailInfoFragment selects from its rating views. The
     * tabs are added before the listener, so the first selection stays on the start destination.
     */
    private fun populateTabLayout() {
        val tabLayout = requireView().findViewById<TabLayout>(R.id.tlFreeClassesPackage)
        tabLayout.addTab(tabLayout.newTab().setText("Course"))
        tabLayout.addTab(tabLayout.newTab().setText("Comments"))
        tabLayout.addTab(tabLayout.newTab().setText("Reviews"))
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                when (tab?.position) {
                    // Each selection navigates again, pushing the destination onto the nested back
                    // stack; a position outside 0..2 does nothing.
                    0 -> courseNavController.navigate(R.id.courseDetailInfoFragment)
                    1 -> courseNavController.navigate(R.id.courseCommentsFragment)
                    2 -> courseNavController.navigate(R.id.courseReviewFragment)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            // Tapping the open tab does nothing, so it is not reloaded.
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }

    /**
     * The ViewModel is scoped to this fragment, and its LiveData hands its latest value to each
     * new view's observer; the cache check in saveVBCLecturesResponse keeps such a repeat from
     * writing the course twice.
     */
    private fun setupViewModel() {
        vbcLecturesViewModel = ViewModelProvider(this, viewModelFactory).get(VBCLecturesViewModel::class.java)
        vbcLecturesViewModel.getVBCLecturesResponse().observe(viewLifecycleOwner, Observer {
            consumeVBCLecturesResponse(it)
        })
    }

    /**
     * LOADING and a null reply fall through to the empty branch; errors are only logged, and
     * nothing is written.
     */
    private fun consumeVBCLecturesResponse(apiResponse: ApiResponse<VBCLecturesResponse>?) {
        when (apiResponse?.status) {
            Status.SUCCESS -> {
                saveVBCLecturesResponse(apiResponse.data as VBCLecturesResponse)
            }
            Status.ERROR -> {
                Log.i("CHECKK", "${apiResponse.error}")
            }
            else -> {
            }
        }
    }

    /**
     * Caches the course as CourseDetailInfoFragment reads it: one VBCLecturesResponseRealm per
     * course id. Nothing is written when the info tab has cached the course in the meantime.
     */
    private fun saveVBCLecturesResponse(response: VBCLecturesResponse) {
        Log.i("CHECKK", response.toString())
        // Checked again at reply time; a reply with isError is never stored, so the next opening
        // of this course requests it again.
        if (response.isError || realm.where(VBCLecturesResponseRealm::class.java).equalTo("id", courseId).findFirst() != null) {
            return
        }
        val instructors = RealmList<VBCLecturesInstructorRealm?>()
        for (instructor in response.data.instructors) {
            // Instructors without an id are dropped: a reply with three instructors, one lacking
            // an id, stores two.
            instructor.id?.let { instructorId ->
                instructors.add(VBCLecturesInstructorRealm(instructor.facebook, instructorId, instructor.instructor_profile,
                    instructor.linkedin, instructor.name, instructor.twitter, instructor.youtube))
            }
        }
        val lectures = RealmList<VBCLecturesLectureRealm>()
        for (lecture in response.data.lectures) {
            val topics = RealmList<VBCLecturesTopicRealm>()
            for (topic in lecture.topics) {
                // Arguments are positional, and most are nullable Strings, so a change in
                // VBCLecturesTopicRealm's parameter order would still compile and store values
                // under the wrong names.
                topics.add(
                    VBCLecturesTopicRealm(
                        topic.avg_rating, topic.comments_count, topic.description, topic.dislikes_count, topic.id,
                        topic.is_new_arrival, topic.is_completed, topic.lecture_views, topic.likes_count, topic.name,
                        topic.rating_count, topic.trainer_name, topic.video_thumbnail, topic.video_url,
                        topic.t_video_original, topic.t_video_360p, topic.t_video_224p, topic.t_video_540p,
                        topic.t_video_720p
                    )
                )
            }
            // Lectures and their topics keep the reply's order.
            lectures.add(VBCLecturesLectureRealm(lecture.title, topics))
        }
        // The lists above were built outside the transaction; createObject and the field writes
        // below need it open.
        realm.beginTransaction()
        val courseRealmObject = realm.createObject(VBCLecturesResponseRealm::class.java)
        // The stored id is the companion's courseId, the key of the lookup in onViewCreated and at
        // the top of this method.
        courseRealmObject.id = courseId
        courseRealmObject.isError = response.isError
        courseRealmObject.message = response.message
        courseRealmObject.status = response.status
        courseRealmObject.success = response.success
        courseRealmObject.data = VBCLecturesDataRealm(
            response.data.avg_rating, response.data.course_description, response.data.course_title,
            response.data.dislikes_count, instructors, response.data.is_dislike, response.data.is_favorite,
            response.data.is_like, response.data.is_rated, response.data.is_subscribed, lectures,
            response.data.likes_count, response.data.progress, response.data.student_count
        )
        // After commit the course is visible to later queries on this thread, so reopening it
        // skips the request.
        realm.commitTransaction()
    }

    /**
     * Re-applied on every resume because the header views belong to the activity, not to this
     * fragment; a null courseName leaves the title empty.
     */
    override fun onResume() {
        super.onResume()
        requireActivity().findViewById<LinearLayout>(R.id.dashboard_main_header).visibility = View.GONE
        requireActivity().findViewById<RelativeLayout>(R.id.dashboard_title_header).visibility = View.VISIBLE
        requireActivity().findViewById<TextView>(R.id.dashboard_toolbar_title).text = courseName
        requireActivity().findViewById<ImageView>(R.id.toolbar_back_btn).visibility = View.VISIBLE
        requireActivity().findViewById<ImageView>(R.id.toolbar_dashboard_search).visibility = View.GONE
    }
}
