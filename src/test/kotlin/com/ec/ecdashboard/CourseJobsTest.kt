/*
 * Drives the signed-in app against the local backend server under Robolectric. Each test enters
 * the dashboard through the splash, as a real launch does, then moves around with tab selections,
 * clicks and NavController calls. Where the app writes to the server, the result is checked twice:
 * once on screen, and once by asking the backend through api with the saved token. Server answers
 * arrive on other threads, so checks of loaded content go through waitFor, which keeps idling the
 * main looper. RecyclerView rows are read after a forced measure and layout.
 */
package com.ec.ecdashboard

import android.content.Intent
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ExpandableListView
import android.widget.SearchView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.ec.ecdashboard.activities.CourseReplyCommentsActivity
import com.ec.ecdashboard.activities.DashboardActivity
import com.ec.ecdashboard.activities.MainCourseLectureVideoActivity
import com.ec.ecdashboard.activities.OnboardingActivity
import com.ec.ecdashboard.activities.SplashActivity
import com.ec.ecdashboard.activities.globalUpdateAlertDialog
import com.ec.ecdashboard.fragments.VBCCourseDetailFragment
import com.ec.ecdashboard.fragments.VBCCourseFragment
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.google.gson.JsonObject
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import java.time.Duration

/** Course jobs: home feed, catalogue, search, a course, its comments, watching a lecture. */
@RunWith(RobolectricTestRunner::class)
class CourseJobsTest {

    /**
     * Order matters: freshApp clears the prefs, so signIn has to run after it for the session to
     * survive into the test.
     */
    @Before
    fun setUp() {
        freshApp()
        Backend.signIn()
        VBCCourseDetailFragment.courseInfoRefresh = false // set by an earlier test's "mark complete"
    }

    /** The dashboard as the app opens it with a saved session: through the splash screen. */
    private fun dashboard(): DashboardActivity = dashboardController().get()

    /**
     * Builds the dashboard from the exact intent the splash started, so any extras the splash adds
     * reach it. Returns the controller, so a test can drive lifecycle steps later.
     */
    private fun dashboardController(): ActivityController<DashboardActivity> {
        globalUpdateAlertDialog = null // an earlier test's update prompt, on an activity that is gone
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        return Robolectric.buildActivity(DashboardActivity::class.java, shadowOf(splash).nextStartedActivity).setup()
    }

    /**
     * host is the container id of a NavHostFragment nested in this fragment's views. The !!
     * throws, rather than giving null, while that host has no primary fragment yet.
     */
    private fun Fragment.current(host: Int): Fragment =
        (childFragmentManager.findFragmentById(host) as NavHostFragment).childFragmentManager.primaryNavigationFragment!!

    /** The dashboard NavHost's current screen. */
    private fun DashboardActivity.screen(): Fragment =
        (supportFragmentManager.findFragmentById(R.id.fragment) as NavHostFragment).childFragmentManager.primaryNavigationFragment!!

    /**
     * The index-to-screen pairing comes from the callers: in these tests, tab 1 is SearchFragment
     * and tab 2 is VBCFragment. The wait ends once the nav host shows that class.
     */
    private fun DashboardActivity.tab(i: Int, screen: String) {
        findViewById<TabLayout>(R.id.dashboard_tab_layout).getTabAt(i)!!.select()
        waitFor { screen().javaClass.simpleName == screen }
    }

    /** Row [i] of a list, laid out as the screen shows it. */
    private fun RecyclerView.row(i: Int): View {
        // Lays the list out at a fixed 1080 by 4000 pixels so rows exist as view holders before
        // one is looked up. A row that falls outside that area may get no holder, and then the !!
        // throws.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
        return findViewHolderForAdapterPosition(i)!!.itemView
    }

    /**
     * Zero while no adapter is set, so a wait on the count can start before the screen attaches
     * one.
     */
    private fun RecyclerView.count() = adapter?.itemCount ?: 0

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun View.list(id: Int) = findViewById<RecyclerView>(id)

    /** The backend as the signed-in user sees it (to set up and check what the app changed there). */
    private fun api(path: String, vararg form: Pair<String, String>): JsonObject {
        // Calls the backend as the saved session, using the token signIn wrote (empty if there is
        // none). Any form pairs turn the call into a form POST; none leaves it a GET. The reply is
        // parsed whole as JSON, so a non-JSON body throws.
        val b = Request.Builder().url(Backend.server.baseUrl() + path)
            .header("Authorization", "Bearer " + Backend.prefs()["ec_user_token", ""])
        if (form.isNotEmpty()) b.post(FormBody.Builder().apply { form.forEach { add(it.first, it.second) } }.build())
        return OkHttpClient().newCall(b.build()).execute().use { Gson().fromJson(it.body!!.string(), JsonObject::class.java) }
    }

    /**
     * The data object of the course's lecture route; these tests read is_favorite, is_subscribed
     * and progress from it.
     */
    private fun courseData(id: Int) = api("vbc/lectures/$id")["data"].asJsonObject

    /** Opens a course as the home, category and search lists do, on its info tab once loaded. */
    private fun openCourse(activity: DashboardActivity, id: Int = 1, name: String = "Amazon FBA Basics"): Fragment {
        // The current screen is kept so the wait below can tell a newly opened detail fragment
        // from one that was already showing; the identity check matters when opening from a detail
        // screen.
        val from = activity.screen()
        from.findNavController().navigate(R.id.vbcCourseDetailFragment, bundleOf(
            "course_id" to "$id", "course_cover" to null, "course_name" to name, "course_rating_count" to "0"))
        waitFor { activity.screen().let { it !== from && it is VBCCourseDetailFragment } }
        val detail = activity.screen()
        // Waiting for the info tab's title to show name covers both steps: the nested host gaining
        // its first fragment, and that fragment's view being created. view?. keeps a
        // not-yet-created view from throwing.
        waitFor { detail.current(R.id.fCourseDetail).view?.text(R.id.tvCourseDetailName) == name }
        return detail
    }

    /** Taps the first lecture of course 1 and returns the intent the course screen sends. */
    private fun lectureIntent(): Intent {
        // Course 1 has two lecture sections. The wait on a count of 2 makes sure row 0 and its
        // nested topic list exist before the click.
        val activity = dashboard()
        val info = openCourse(activity).current(R.id.fCourseDetail).requireView()
        waitFor { info.list(R.id.rvLectures).count() == 2 }
        // Outer row 0 is the first section; its inner row 0 is lecture 1, and clicking it starts
        // the video screen.
        info.list(R.id.rvLectures).row(0).list(R.id.rvChildItemTopics).row(0).performClick()
        // Robolectric removes the intent it returns here, so a second read gives the next one or
        // null.
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun homeFeedShowsCategoriesAndCourseRowsAndOpensACourseAndACategory() {
        val activity = dashboard()
        val home = activity.screen().requireView()
        val rows = home.list(R.id.rvParentHome)
        waitFor { rows.count() > 0 }
        // The two category strips get no wait of their own; they are expected to have filled by
        // the time the feed has rows.
        assertEquals(listOf(2, 2), listOf(home.list(R.id.rvMainVBCCategoriesOne).count(), home.list(R.id.rvMainVBCCategoriesTwo).count()))
        assertEquals("E-Commerce", rows.row(0).text(R.id.tvCourseTitle))
        // Feed row 0 is the E-Commerce section, and its first nested card is course 1.
        val course = rows.row(0).list(R.id.rvCourseTopics).row(0)
        assertEquals("Amazon FBA Basics", course.text(R.id.tvVBCNewestCoursesItemTitle))

        course.performClick()
        waitFor { activity.screen() is VBCCourseDetailFragment }
        // courseId is read off the class, not an instance, so it holds whatever the last detail
        // screen set.
        assertEquals(1, VBCCourseDetailFragment.courseId)

        activity.screen().findNavController().navigateUp()
        waitFor { activity.screen().javaClass.simpleName == "MainVBCFragment" }
        // The list is looked up again after navigating up, because the home view shown now need
        // not be the one read before.
        val tags = activity.screen().requireView().list(R.id.rvMainVBCCategoriesTwo)
        waitFor { tags.count() == 2 }
        tags.row(0).performClick()
        waitFor { activity.screen() is VBCCourseFragment }
        // The first tag in the second strip is checked by the cat_slug argument the category
        // screen received.
        assertEquals("favourites", activity.screen().requireArguments().getString("cat_slug"))
    }

    @Test
    fun homeFeedRowsShowContinueWatchingWithProgress() {
        // Completing lecture 1 on the server before the app opens puts a Continue Watching section
        // first. One of course 1's three lectures is 33.3, shown as 33%.
        api("vbc/lect-mark-comp", "lecture_id" to "1")
        val rows = dashboard().screen().requireView().list(R.id.rvParentHome)
        waitFor { rows.count() > 0 }
        assertEquals("Continue Watching", rows.row(0).text(R.id.tvCourseTitle))
        assertEquals("33%", rows.row(0).list(R.id.rvCourseTopics).row(0).text(R.id.tvProgressCourseNewest))
    }

    @Test
    fun homeFeedWithARejectedSessionSignsOutToOnboarding() {
        // A token the backend rejects; the dashboard is expected to clear it and start onboarding.
        Backend.prefs().put("ec_user_token", "expired")
        val activity = dashboard()
        waitFor { Backend.prefs()["ec_user_token", ""] == "" }
        assertEquals(OnboardingActivity::class.java.name, startedFrom(activity))
        assertEquals("", Backend.prefs()["ec_user_token", ""])
    }

    @Test
    fun catalogueListsCategoriesAndCoursesFiltersThemAndSubscribesToACategory() {
        val activity = dashboard()
        activity.tab(2, "VBCFragment")
        val categories = activity.screen().requireView().list(R.id.rvVBCCategories)
        // The catalogue holds four categories. Row 0 is an ordinary category with two courses.
        waitFor { categories.count() == 4 }
        categories.row(0).performClick()
        waitFor { activity.screen() is VBCCourseFragment }
        val screen = activity.screen() as VBCCourseFragment
        val courses = screen.requireView().list(R.id.rvVBCCourses)
        waitFor { courses.count() == 2 }
        assertEquals("Amazon FBA Basics", courses.row(0).text(R.id.tvVBCCourseItemTitle))

        // The dashboard's search view filters the category screen's list. With false, nothing is
        // submitted, and the assertion right after has no wait, so the filter has to apply at
        // once.
        activity.findViewById<SearchView>(R.id.dashboardSearchView).setQuery("research", false)
        assertEquals(listOf(1, "Product Research"), listOf(courses.count(), courses.row(0).text(R.id.tvVBCCourseItemTitle)))

        // Each click flips both isSub and the backend's is_subscribed for course 1's category: 0
        // to 1, then back to 0.
        screen.requireView().findViewById<View>(R.id.clSubscribe).performClick()
        waitFor { screen.isSub == 1 }
        assertEquals(1, api("vbc/courses/1")["data"].asJsonObject["category"].asJsonObject["is_subscribed"].asInt)
        screen.requireView().findViewById<View>(R.id.clSubscribe).performClick()
        waitFor { screen.isSub == 0 }
        assertEquals(0, api("vbc/courses/1")["data"].asJsonObject["category"].asJsonObject["is_subscribed"].asInt)

        // After the filter, row 0 is Product Research; clicking it opens its detail screen.
        courses.row(0).performClick()
        waitFor { activity.screen() is VBCCourseDetailFragment }
    }

    @Test
    fun searchingACategoryWhoseCoursesDidNotLoadListsNothing() {
        val activity = dashboard()
        // Goes straight to a category id the backend does not know, without any list for it having
        // loaded.
        activity.screen().findNavController().navigate(R.id.VBCCourseFragment,
            bundleOf("category_id" to "99", "cat_title" to "Gone", "cat_slug" to "gone"))
        waitFor { activity.screen() is VBCCourseFragment }
        // There is no visible change to wait on, so the looper is idled for about a second (50
        // rounds of 20 ms) to let the failed request finish.
        repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) } // the server answers 404
        activity.findViewById<SearchView>(R.id.dashboardSearchView).setQuery("research", false)
        // The filter runs over a course list that never loaded; the expected result is zero rows.
        assertEquals(0, activity.screen().requireView().list(R.id.rvVBCCourses).count())
    }

    @Test
    fun favouritesAndContinueWatchingCategoriesListTheUsersCourses() {
        // Seeds the server before the app loads anything, so course 2 is among the user's
        // favourites and lecture 1 counts as watched.
        api("vbc/favourite", "is_fav" to "0", "course_id" to "2")
        api("vbc/lect-mark-comp", "lecture_id" to "1")
        val activity = dashboard()
        activity.tab(2, "VBCFragment")
        // Category rows 2 and 3 are the user's own lists. Each should hold exactly the one seeded
        // course and hide the subscribe icon.
        for ((row, expected) in listOf(2 to "Product Research", 3 to "Amazon FBA Basics")) {
            val categories = activity.screen().requireView().list(R.id.rvVBCCategories)
            waitFor { categories.count() == 4 }
            categories.row(row).performClick()
            waitFor { activity.screen() is VBCCourseFragment }
            val courses = activity.screen().requireView().list(R.id.rvVBCCourses)
            waitFor { courses.count() == 1 }
            assertEquals(expected, courses.row(0).text(R.id.tvVBCCourseItemTitle))
            assertEquals(View.GONE, activity.screen().requireView().findViewById<View>(R.id.ivSubscribedUnsubscribe).visibility)
            // Goes back so the next pass starts from the catalogue. categories is fetched again
            // inside the loop because the view is new.
            activity.screen().findNavController().navigateUp()
            waitFor { activity.screen().javaClass.simpleName == "VBCFragment" }
        }
    }

    @Test
    fun searchFindsCoursesAndOpensOne() {
        val activity = dashboard()
        activity.tab(1, "SearchFragment")
        val screen = activity.screen().requireView()
        // true submits the query and runs the search; "amazon" matches course 1 only.
        screen.findViewById<SearchView>(R.id.vbcSearchView).setQuery("amazon", true)
        val results = screen.list(R.id.rvSearchCourses)
        waitFor { results.count() == 1 }
        assertEquals("Amazon FBA Basics", results.row(0).text(R.id.tvVBCCourseItemTitle))
        results.row(0).performClick()
        waitFor { activity.screen() is VBCCourseDetailFragment }
        assertEquals(1, VBCCourseDetailFragment.courseId)
    }

    @Test
    fun searchNeedsThreeCharactersAndShowsDiscoverWhenNothingMatches() {
        val activity = dashboard()
        activity.tab(1, "SearchFragment")
        val screen = activity.screen().requireView()
        screen.findViewById<SearchView>(R.id.vbcSearchView).setQuery("am", true)
        // Two characters are refused with a toast before any search runs. The toast is read
        // straight away, with no wait.
        assertEquals("Enter at least 3 characters", ShadowToast.getTextOfLatestToast())
        screen.findViewById<SearchView>(R.id.vbcSearchView).setQuery("zzzz", true)
        // With no match, the results list turns visible but empty, and the discover image shows as
        // well.
        waitFor { screen.findViewById<View>(R.id.rvSearchCourses).visibility == View.VISIBLE }
        assertEquals(0, screen.list(R.id.rvSearchCourses).count())
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.ivDiscoverCoursesImg).visibility)
    }

    @Test
    fun courseShowsInfoInstructorsAndLecturesAndTogglesFavouriteAndSubscription() {
        val activity = dashboard()
        val info = openCourse(activity).current(R.id.fCourseDetail).requireView()
        val instructors = info.list(R.id.rvLectureInstructors)
        // Both lists must be filled before the clicks below, which read rows from them.
        waitFor { instructors.count() == 1 && info.list(R.id.rvLectures).count() == 2 }
        assertEquals("Hamza Ali", instructors.row(0).text(R.id.tvInstructorName))
        assertEquals("What is FBA?", info.list(R.id.rvLectures).row(0).list(R.id.rvChildItemTopics).row(0).text(R.id.tvVBCLectureName))

        // Favourite and subscription are separate flags. Each click is checked first through the
        // fragment's class-level field, then in the backend's copy of course 1.
        info.findViewById<View>(R.id.ivFavIcon).performClick()
        waitFor { VBCCourseDetailFragment.isFav == 1 }
        assertEquals(1, courseData(1)["is_favorite"].asInt)
        info.findViewById<View>(R.id.ibSubUnsubCourse).performClick()
        waitFor { VBCCourseDetailFragment.isSub == 1 }
        assertEquals(1, courseData(1)["is_subscribed"].asInt)
        // A second favourite click sets it back to 0 and leaves the subscription at 1.
        info.findViewById<View>(R.id.ivFavIcon).performClick()
        waitFor { VBCCourseDetailFragment.isFav == 0 }
        assertEquals(0, courseData(1)["is_favorite"].asInt)

        // Learn more on the card opens the instructor profile, with the id passed as the string
        // "1".
        instructors.row(0).findViewById<View>(R.id.tvLearnMore).performClick()
        waitFor { activity.screen().javaClass.simpleName == "InstructorProfileDetailFragment" }
        assertEquals("1", activity.screen().requireArguments().getString("instructorId"))
    }

    @Test
    fun instructorCardShowsOnlyTheLinksTheInstructorHas() {
        // Course 3's instructor has only some of the social links, so the card must hide the views
        // for the rest.
        val info = openCourse(dashboard(), 3, "Freelancing 101").current(R.id.fCourseDetail).requireView()
        val instructors = info.list(R.id.rvLectureInstructors)
        waitFor { instructors.count() == 1 }
        val card = instructors.row(0)
        assertEquals("Nadia Rehman", card.text(R.id.tvInstructorName))
        // The expected values follow the id list in order: the first and third shown, the second
        // and fourth hidden.
        assertEquals(listOf(View.VISIBLE, View.GONE, View.VISIBLE, View.GONE),
            listOf(R.id.civInstructorFb, R.id.civInstructorLinkedTwitter, R.id.civInstructorLinkedIn, R.id.civInstructorGoogle)
                .map { card.findViewById<View>(it).visibility })
    }

    @Test
    fun lectureTapOpensTheVideoScreenWithTheLectureAndPlaylist() {
        val intent = lectureIntent()
        assertEquals(MainCourseLectureVideoActivity::class.java.name, intent.component?.className)
        // Ids and name travel as strings. The playlist travels as JSON text, which Gson parses
        // into a list of three.
        assertEquals(listOf("1", "1", "What is FBA?"), listOf("courseId", "lectureId", "lectureName").map { intent.getStringExtra(it) })
        // Only the end of the path is checked, because the start is the local server's base URL on
        // a port picked at start.
        assertTrue(intent.getStringExtra("lectureVideoUrl")!!.endsWith("/files/seed/lecture-1.mp4"))
        assertEquals(3, Gson().fromJson(intent.getStringExtra("lecturesList"), List::class.java).size)
    }

    @Test
    fun courseCommentsAreListedOnceWhenTheScreenComesBack() {
        // The controller is kept so the same activity can be paused, stopped and restarted below.
        val dashboard = dashboardController()
        val detail = openCourse(dashboard.get())
        // Tab 1 of the course screen switches the nested host to the comments fragment.
        detail.requireView().findViewById<TabLayout>(R.id.tlFreeClassesPackage).getTabAt(1)!!.select()
        waitFor { detail.current(R.id.fCourseDetail).javaClass.simpleName == "CourseCommentsFragment" }
        val comments = detail.current(R.id.fCourseDetail).requireView().list(R.id.rvCourseComments)
        waitFor { comments.count() == 1 }
        // A full stop and restart runs the fragments' start and resume callbacks again. After
        // about a second of idling, the one seeded comment must still be listed once, not appended
        // a second time.
        dashboard.pause().stop().start().resume()
        repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertEquals(1, comments.count())
    }

    @Test
    fun courseCommentsPostLikeAndReply() {
        val activity = dashboard()
        val detail = openCourse(activity)
        detail.requireView().findViewById<TabLayout>(R.id.tlFreeClassesPackage).getTabAt(1)!!.select()
        waitFor { detail.current(R.id.fCourseDetail).javaClass.simpleName == "CourseCommentsFragment" }
        val screen = detail.current(R.id.fCourseDetail).requireView()
        val comments = screen.list(R.id.rvCourseComments)
        waitFor { comments.count() == 1 }
        assertTrue(comments.row(0).text(R.id.tvParentCommentUserComment).startsWith("Which lecture covers fees?"))

        // A new post goes to the top, which pushes the seeded comment down to row 1.
        screen.findViewById<EditText>(R.id.etCourseComments).setText("Great course")
        screen.findViewById<View>(R.id.btnCoursePostComment).performClick()
        waitFor { comments.count() == 2 }
        assertTrue(comments.row(0).text(R.id.tvParentCommentUserComment).startsWith("Great course"))

        // Liking row 1 should raise its count to 1, both on screen and on the server.
        comments.row(1).findViewById<View>(R.id.ivParentCommentLike).performClick()
        waitFor { comments.row(1).text(R.id.tvParentCommentLikeCount) == "1" }

        // Tapping the reply count starts the reply screen. Its intent is built into a real
        // activity so that screen's own views can be driven.
        comments.row(1).findViewById<View>(R.id.tvParentCommentReplyCount).performClick()
        val replyIntent = shadowOf(activity).nextStartedActivity
        val reply = Robolectric.buildActivity(CourseReplyCommentsActivity::class.java, replyIntent).setup().get()
        assertEquals("Which lecture covers fees?", reply.findViewById<TextView>(R.id.tvCourseParentCommentUserComment).text.toString())
        reply.findViewById<EditText>(R.id.etCourseChildComments).setText("Lecture three")
        reply.findViewById<View>(R.id.btnCourseChildPostComment).performClick()
        waitFor { reply.findViewById<RecyclerView>(R.id.rvCourseReplyComments).count() == 1 }

        // Reads back the stored order (newest first), the seeded comment's like count as a string,
        // and its first reply.
        val stored = api("vbc/get-course-comments/1")["data"].asJsonObject["comments"].asJsonArray.map { it.asJsonObject }
        assertEquals(listOf("Great course", "Which lecture covers fees?"), stored.map { it["comment"].asString })
        assertEquals("1", stored[1]["likes_count"].asString)
        assertEquals("Lecture three", stored[1]["replies"].asJsonArray[0].asJsonObject["comment"].asString)
    }

    @Test
    fun watchingALectureLikesDislikesAndSwitchesQuality() {
        val video = Robolectric.buildActivity(MainCourseLectureVideoActivity::class.java, lectureIntent()).setup().get()
        // The like and dislike counters as text, in that order.
        val likes = { listOf(video.findViewById<TextView>(R.id.tvLectureLike).text.toString(), video.findViewById<TextView>(R.id.tvLectureDislike).text.toString()) }
        waitFor { likes() == listOf("0", "0") }
        // Like, then dislike, then dislike again: the dislike replaces the like, and the second
        // dislike removes it, ending at 0 and 0.
        video.findViewById<View>(R.id.ivLectureLike).performClick()
        waitFor { likes() == listOf("1", "0") }
        video.findViewById<View>(R.id.ivLectureDislike).performClick()
        waitFor { likes() == listOf("0", "1") }
        video.findViewById<View>(R.id.ivLectureDislike).performClick()
        waitFor { likes() == listOf("0", "0") }

        // Opens the quality popup and picks 360. Reopening it and reading the latest popup shows
        // the check mark on the 360 entry.
        video.findViewById<View>(R.id.ivmainCourseLectureThreeDots).performClick()
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.ll360).performClick()
        video.findViewById<View>(R.id.ivmainCourseLectureThreeDots).performClick()
        assertEquals("360p   ✔", shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<TextView>(R.id.tv360).text.toString())
    }

    @Test
    fun lectureCoursePlaylistMarksCompleteAndMovesToTheNextLectureWhenOneEnds() {
        val intent = lectureIntent()
        val video = Robolectric.buildActivity(MainCourseLectureVideoActivity::class.java, intent).setup().get()
        // Tab 1 of the video screen shows the course playlist in its own nested host. Its two
        // groups are the course's two sections.
        video.findViewById<TabLayout>(R.id.tlCourseLectureTabs).getTabAt(1)!!.select()
        val host = video.supportFragmentManager.findFragmentById(R.id.fCourseLecture) as NavHostFragment
        waitFor { host.childFragmentManager.primaryNavigationFragment?.javaClass?.simpleName == "LectureCourseFragment" }
        val course = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        waitFor { course.findViewById<ExpandableListView>(R.id.nelvLectureCourse).expandableListAdapter?.groupCount == 2 }
        // Nothing is watched yet in this fresh session, so progress starts at 0%.
        assertEquals("0%", course.text(R.id.tvLectureCourse))

        // Marking lecture 1 complete changes its label and raises progress to 33% (one of three
        // lectures), on screen and on the server.
        course.findViewById<View>(R.id.ivLectureCourseMarkComplete).performClick()
        waitFor { course.text(R.id.ivLectureCourseMarkComplete) == "COMPLETED" }
        assertEquals("33%", course.text(R.id.tvLectureCourse))
        assertEquals(33, courseData(1)["progress"].asInt)

        // Lecture 1 plays to its end: the countdown then loads lecture 2 into the player and the tab.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(video, Uri.parse(intent.getStringExtra("lectureVideoUrl360"))),
            MediaMetadataRetriever.METADATA_KEY_DURATION, "3000")
        // Plays lecture 1's 360 stream, which the metadata set just above gives a length of 3000
        // ms.
        video.findViewById<View>(R.id.ivmainCourseLecturePlay).performClick()
        // Four seconds of looper time take playback past the 3-second end, so the next-video panel
        // with its cancel control should be showing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertEquals(View.VISIBLE, video.findViewById<View>(R.id.clNextVideoCancel).visibility)
        // Six more seconds let the countdown run out. The activity's class-level accessLectureId
        // and the playlist tab's title then both move to lecture 2.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        assertEquals("2", MainCourseLectureVideoActivity.accessLectureId)
        assertEquals("Setting up a seller account", course.text(R.id.tvFragmentLectureCourseTitle))
    }
}
