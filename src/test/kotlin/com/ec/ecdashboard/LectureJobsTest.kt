/*
 * Exercises the lecture tabs, course and instructor ratings, events, map members, products and the
 * Realm cache under Robolectric with a signed-in member, since setUp calls freshApp and then
 * Backend.signIn. Screens are reached through intents or navigation destinations as the app
 * reaches them. Nested navigation hosts are resolved by shown, which returns the current
 * destination under a host fragment. List rows are read through row, which lays out a RecyclerView
 * so its holders exist. Server-side effects are confirmed by building the same screen again and
 * waiting for the reloaded values.
 */
package com.ec.ecdashboard

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.ec.ecdashboard.activities.DashboardActivity
import com.ec.ecdashboard.activities.InstructorRatingsReviewsActivity
import com.ec.ecdashboard.activities.LectureReplyCommentsActivity
import com.ec.ecdashboard.activities.MainCourseLectureVideoActivity
import com.ec.ecdashboard.activities.OnboardingActivity
import com.ec.ecdashboard.activities.ProgrammingVideoActivity
import com.ec.ecdashboard.dialogs.RatingDialogFragment
import com.ec.ecdashboard.fragments.AllProductsFragment
import com.ec.ecdashboard.fragments.DetailProgrammingFragment
import com.ec.ecdashboard.fragments.ECMapMembersFragment
import com.google.android.material.tabs.TabLayout
import java.net.ServerSocket
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/**
 * Lecture tabs (comments and replies, notes, ratings, resources), course ratings, instructors, events,
 * the products screens and the Realm cache, each reached as the app reaches it, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class LectureJobsTest {

    @Before
    fun setUp() {
        freshApp()
        Backend.signIn()
    }

    /**
     * Holds the controller from the latest lecture call, so a test can recreate that screen.
     */
    private lateinit var lectureScreen: ActivityController<MainCourseLectureVideoActivity>

    /** The lecture screen as CourseDetailInfoFragment opens it, on tab [tab] (0 Comments .. 4 Resources). */
    private fun lecture(tab: Int, id: Int): MainCourseLectureVideoActivity {
        // The lecture id goes in as a string, the lecture list as an empty JSON array, and the
        // video URL points under the server's base URL.
        val intent = Intent(RuntimeEnvironment.getApplication(), MainCourseLectureVideoActivity::class.java)
            .putExtra("type", "MAIN_COURSE_LECTURE_VIDEO").putExtra("lectureId", "$id").putExtra("courseId", "1")
            .putExtra("lectureName", "Lecture $id").putExtra("lecturesList", "[]")
            .putExtra("lectureVideoUrl", Backend.server.baseUrl() + "lecture-$id.mp4")
        lectureScreen = Robolectric.buildActivity(MainCourseLectureVideoActivity::class.java, intent).setup()
        return lectureScreen.get().also {
            // The tab is chosen after setup, and idle lets its fragment attach before the caller
            // reads it.
            it.findViewById<TabLayout>(R.id.tlCourseLectureTabs).getTabAt(tab)!!.select()
            idle()
        }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * The host fragment's child manager holds the navigation back stack, and its primary
     * navigation fragment is what the host shows; the !! fails when nothing is shown.
     */
    private fun FragmentActivity.shown(host: Int): Fragment =
        supportFragmentManager.findFragmentById(host)!!.childFragmentManager.primaryNavigationFragment!!

    private fun RecyclerView.row(i: Int): View {
        // Measuring 1080 wide and at most 6000 tall, then laying out, binds the rows that fit, so
        // the holder lookup can find them; a row past that height would be null and fail the !!.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.AT_MOST))
        layout(0, 0, 1080, measuredHeight)
        return findViewHolderForAdapterPosition(i)!!.itemView
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun View.click(id: Int) = findViewById<View>(id).performClick()

    private fun dialogButton(which: Int) {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(which).performClick()
        idle()
    }

    @Test
    fun commentOnLectureLikeItAndReply() {
        val video = lecture(0, 1)
        val view = video.shown(R.id.fCourseLecture).requireView()
        val list = view.findViewById<RecyclerView>(R.id.rvLectureComments)
        // The header shows a count only once the comments have come from the server.
        waitFor { view.text(R.id.tvLectureComments).startsWith("Comments (") }
        val before = list.adapter!!.itemCount
        view.findViewById<EditText>(R.id.etComments).setText("Very clear, thanks")
        view.click(R.id.btnPostComment)
        // The new comment adds one row, and row 0 is the newest, which reads "just now".
        waitFor { list.adapter!!.itemCount == before + 1 }
        assertEquals("just now", list.row(0).text(R.id.tvParentCommentTime))

        // The seed question, now second: like it, then open its replies.
        val likes = list.row(1).text(R.id.tvParentCommentLikeCount).toInt()
        // The like count is read as a number first, so the test can await exactly one more.
        list.row(1).click(R.id.ivParentCommentLike)
        waitFor { list.row(1).text(R.id.tvParentCommentLikeCount) == "${likes + 1}" }
        // Tapping the reply count starts LectureReplyCommentsActivity from the lecture screen,
        // whose intent is read next.
        list.row(1).click(R.id.tvParentCommentReplyCount)
        val intent = shadowOf(video).nextStartedActivity
        assertEquals(LectureReplyCommentsActivity::class.java.name, intent.component!!.className)
        val reply = Robolectric.buildActivity(LectureReplyCommentsActivity::class.java, intent).setup().get()
        // The seeded thread starts with one reply, so posting one more makes the header read
        // "Reply (2)".
        assertEquals("Reply (1)", reply.findViewById<TextView>(R.id.tvCourseChildReplyCount).text.toString())
        reply.findViewById<EditText>(R.id.etCourseChildComments).setText("Same question here")
        reply.findViewById<Button>(R.id.btnCourseChildPostComment).performClick()
        waitFor { reply.findViewById<TextView>(R.id.tvCourseChildReplyCount).text.toString() == "Reply (2)" }

        // Back on the list, the thread comes again from the server with both replies.
        idle()
        Robolectric.buildActivity(MainCourseLectureVideoActivity::class.java, video.intent).setup()
            .get().shown(R.id.fCourseLecture).requireView().findViewById<RecyclerView>(R.id.rvLectureComments).let {
                // The count check comes before row(1), so the lookup is only tried once a second
                // row exists.
                waitFor { (it.adapter?.itemCount ?: 0) > 1 && it.row(1).text(R.id.tvParentCommentReplyCount) == "2 replies" }
            }
    }

    @Test
    fun lectureTabWithARefusedSessionSignsOutToOnboarding() {
        // The stored token is replaced with one the server refuses, so the Comments tab's request
        // fails and the member is signed out.
        Backend.prefs().put("ec_user_token", "expired")
        val video = lecture(0, 1)
        waitFor { Backend.prefs().get("ec_user_token", "") == "" }
        assertEquals(OnboardingActivity::class.java.name, startedFrom(video))
    }

    @Test
    fun notesAddEditMakePublicAndDelete() {
        val view = lecture(2, 3).shown(R.id.fCourseLecture).requireView()
        val list = view.findViewById<RecyclerView>(R.id.rvLectureNotes)
        // Lecture 3's notes start empty.
        waitFor { view.text(R.id.tvNotes) == "Notes (0)" }
        view.findViewById<EditText>(R.id.etNote).setText("Check fees first")
        view.click(R.id.btnSave)
        waitFor { list.adapter!!.itemCount == 1 }

        // Edit copies the note back into etNote, and btnEditNote then saves the changed text.
        list.row(0).click(R.id.tvLectureNotesEdit)
        assertEquals("Check fees first", view.text(R.id.etNote))
        view.findViewById<EditText>(R.id.etNote).setText("Check FBA fees first")
        view.click(R.id.btnEditNote)
        waitFor { list.row(0).text(R.id.tvLectureNotesItemDescription) == "Check FBA fees first" }

        list.row(0).click(R.id.ivLectureNotesItemInfo)
        // The info icon opens a dialog whose positive button makes the note public, which hides
        // its lock icon.
        dialogButton(DialogInterface.BUTTON_POSITIVE) // Public
        waitFor { list.row(0).findViewById<ImageView>(R.id.ivLectureNotesItemLock).visibility == View.GONE }
        view.click(R.id.ivNotesFilter)
        dialogButton(DialogInterface.BUTTON_POSITIVE) // filter: Public
        // The filtered header reads "Notes(1)" without the space of the unfiltered "Notes (1)".
        waitFor { view.text(R.id.tvNotes) == "Notes(1)" }

        // Another member sees the public note.
        Backend.signIn("bilal@example.com", "secret123")
        // The other member's screen counts the first member's note, since it is now public.
        lecture(2, 3).shown(R.id.fCourseLecture).requireView().let { other ->
            waitFor { other.text(R.id.tvNotes) == "Notes (1)" }
        }

        // The first member signs in again before deleting, and the earlier view is used once more.
        Backend.signIn()
        view.click(R.id.ivNotesFilter)
        dialogButton(DialogInterface.BUTTON_NEUTRAL) // All
        list.row(0).click(R.id.tvLectureNotesDelete)
        dialogButton(DialogInterface.BUTTON_POSITIVE) // Yes
        waitFor { list.adapter!!.itemCount == 0 }
    }

    private fun rate(host: Fragment, stars: Float, comment: String) {
        // The dialog fragment is found by its "color dialog" tag in the host's child manager and
        // filled through its fields, as a user would.
        val dialog = host.childFragmentManager.findFragmentByTag("color dialog") as RatingDialogFragment
        dialog.ratingBar.rating = stars
        dialog.ratingEdittext.setText(comment)
        dialog.rateSubmit.performClick()
        idle()
    }

    @Test
    fun rateLectureAndSeeTheAverageChange() {
        val tab = lecture(3, 2).shown(R.id.fCourseLecture)
        val view = tab.requireView()
        // Lecture 2 starts with no reviews.
        waitFor { view.text(R.id.tvLectureReviewReviewsRatings) == "Reviews & Rating(0)" }
        view.click(R.id.ivLectureReviewWriteReview)
        idle()
        rate(tab, 4f, "Helpful steps")
        val list = view.findViewById<RecyclerView>(R.id.rvLectureReviews)
        waitFor { list.adapter?.itemCount == 1 }

        // A fresh screen reloads from the server: one review of 4 stars gives an average of "4.0
        // out of 5".
        lecture(3, 2).shown(R.id.fCourseLecture).requireView().let {
            waitFor { it.text(R.id.tvLectureReviewReviewsRatings) == "Reviews & Rating(1)" }
            assertEquals("4.0 out of 5", it.text(R.id.tvLectureReviewRating))
        }
    }

    @Test
    fun ratingDialogNeedsStarsAndComment() {
        val tab = lecture(3, 1).shown(R.id.fCourseLecture)
        tab.requireView().click(R.id.ivLectureReviewWriteReview)
        idle()
        // Zero stars and an empty comment show both errors, and the dialog stays open.
        rate(tab, 0f, "")
        val dialog = tab.childFragmentManager.findFragmentByTag("color dialog") as RatingDialogFragment
        assertEquals(View.VISIBLE, dialog.ratingErrorText.visibility)
        assertEquals(View.VISIBLE, dialog.commentErrorText.visibility)
        assertEquals("Please select a rating", dialog.ratingErrorText.text.toString())
        assertEquals("Please write a comment", dialog.commentErrorText.text.toString())
        assertEquals(true, dialog.dialog!!.isShowing)
    }

    @Test
    fun ratingDialogOpenWhileTheScreenIsRecreatedStillSends() {
        lecture(3, 5).shown(R.id.fCourseLecture).requireView().click(R.id.ivLectureReviewWriteReview)
        idle()
        // recreate rebuilds the activity while the dialog is open; the dialog fragment is looked
        // up again on the new tab fragment.
        val tab = lectureScreen.recreate().get().shown(R.id.fCourseLecture)
        idle()
        val dialog = tab.childFragmentManager.findFragmentByTag("color dialog") as RatingDialogFragment
        assertEquals("Rate this lecture", dialog.tvRateThisCourse.text.toString())
        rate(tab, 4f, "Clear and short")
        // After a valid submit the dialog fragment is removed, and the new review reaches the
        // list.
        assertEquals(null, tab.childFragmentManager.findFragmentByTag("color dialog"))
        waitFor { tab.requireView().findViewById<RecyclerView>(R.id.rvLectureReviews).adapter?.itemCount == 1 }
    }

    @Test
    fun lectureResourcesOpenTheFile() {
        val video = lecture(4, 1)
        val list = video.shown(R.id.fCourseLecture).requireView().findViewById<RecyclerView>(R.id.rvLectureResources)
        // Lecture 1 has one resource file.
        waitFor { list.adapter?.itemCount == 1 }
        assertEquals("FBA checklist", list.row(0).text(R.id.tvResourceFileName))
        assertEquals("329 B", list.row(0).text(R.id.tvResourceFileSize))
        list.row(0).click(R.id.ivFileDownload)
        // Tapping download ends in an ACTION_VIEW intent whose data ends with the file's path.
        val open = shadowOf(video).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, open.action)
        assertEquals(true, open.dataString!!.endsWith("/files/seed/guide.pdf"))
    }

    @Test
    fun membersAroundMeAreMarkedOnTheMap() {
        val d = dashboard()
        // Tab 4's members row navigates the dashboard host to the map fragment.
        d.tab(4).requireView().click(R.id.llMembersAroundMe)
        idle()
        val map = d.shown(R.id.fragment) as ECMapMembersFragment
        waitFor { map.allMarkersMap.size == 2 }
        // Markers are checked by member id, not by count alone.
        assertEquals(setOf(2, 3), map.allMarkersMap.values.map { it.id }.toSet())
    }

    private fun dashboard(): DashboardActivity = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()

    /**
     * Selects the tab, lets it attach, and returns the destination now shown.
     */
    private fun DashboardActivity.tab(position: Int): Fragment {
        findViewById<TabLayout>(R.id.dashboard_tab_layout).getTabAt(position)!!.select()
        idle()
        return shown(R.id.fragment)
    }

    private fun DashboardActivity.go(destination: Int, args: Bundle? = null): Fragment {
        // Navigates the dashboard's host directly, without any on-screen link.
        Navigation.findNavController(this, R.id.fragment).navigate(destination, args)
        idle()
        return shown(R.id.fragment)
    }

    /** A course screen as MainVBCFragment opens it, with its nested tab fragment [tab] (0 info, 2 reviews). */
    private fun DashboardActivity.course(id: Int, tab: Int): Fragment {
        // The course arguments are passed as strings.
        val course = go(R.id.vbcCourseDetailFragment, bundleOf("course_id" to "$id", "course_cover" to "",
            "course_name" to "Course $id", "course_rating_count" to "0"))
        course.requireView().findViewById<TabLayout>(R.id.tlFreeClassesPackage).getTabAt(tab)!!.select()
        idle()
        // The course screen nests its own host, fCourseDetail, so the tab's fragment is that
        // host's current destination.
        return course.childFragmentManager.findFragmentById(R.id.fCourseDetail)!!.childFragmentManager.primaryNavigationFragment!!
    }

    @Test
    fun rateCourseFromItsReviewsTab() {
        val d = dashboard()
        // reviews is reassigned after navigating again, so the second check reads the reloaded
        // tab.
        var reviews = d.course(3, 2)
        waitFor { reviews.requireView().text(R.id.tvCourseReviewReviewsRatings) == "Reviews & Rating(0)" }
        reviews.requireView().click(R.id.ivCourseReviewWriteReview)
        idle()
        rate(reviews, 5f, "Got my first client")
        val list = reviews.requireView().findViewById<RecyclerView>(R.id.rvCourseReviews)
        waitFor { list.adapter?.itemCount == 1 }

        reviews = d.course(3, 2)
        waitFor { reviews.requireView().text(R.id.tvCourseReviewReviewsRatings) == "Reviews & Rating(1)" }
        assertEquals("5.0 out of 5", reviews.requireView().text(R.id.tvCourseReviewRating))
    }

    @Test
    fun instructorProfileSubscribeRateAndReadReviews() {
        val d = dashboard()
        val profile = d.go(R.id.vbcCourseDetailInstructorDetailFragment, bundleOf("instructorId" to "2"))
        val view = profile.requireView()
        waitFor { view.text(R.id.tvInstructorName) == "Nadia Rehman" }
        // The student count is read before subscribing, so the test can await exactly one more.
        val students = view.text(R.id.tvInstructorStudentsCount).toInt()
        view.click(R.id.ibInstructorSubUnsubCourse)
        waitFor { view.text(R.id.tvInstructorStudentsCount) == "${students + 1}" }

        view.click(R.id.ibRateThisInstructor)
        idle()
        rate(profile, 5f, "Practical advice")
        // The ratings text starts InstructorRatingsReviewsActivity from the dashboard, whose
        // intent is read next.
        view.click(R.id.tvInstructorRatingsText)
        val intent = shadowOf(d).nextStartedActivity
        assertEquals(InstructorRatingsReviewsActivity::class.java.name, intent.component!!.className)
        val ratings = Robolectric.buildActivity(InstructorRatingsReviewsActivity::class.java, intent).setup().get()
        val list = ratings.findViewById<RecyclerView>(R.id.rvInstructorRatingsReviews)
        waitFor { list.adapter!!.itemCount == 1 }
        // One review of 5 stars gives "5.0 out of 5".
        assertEquals("5.0 out of 5", ratings.findViewById<TextView>(R.id.tvInstructorRatingsReviewsRating).text.toString())
        assertEquals("Nadia Rehman", ratings.findViewById<TextView>(R.id.tvInstructorRatingsReviewsName).text.toString())
    }

    @Test
    fun eventsByCityAndTypeOpenTheirDetail() {
        val d = dashboard()
        val view = d.tab(3).requireView()
        val cities = view.findViewById<Spinner>(R.id.sEventCities)
        val types = view.findViewById<Spinner>(R.id.sEventType)
        val list = view.findViewById<RecyclerView>(R.id.rvParentEvents)
        // Both the city spinner and the event groups come from the server, so both are awaited
        // before filtering.
        waitFor { cities.adapter?.count == 3 && list.adapter?.itemCount == 2 }
        cities.setSelection(1) // Lahore
        idle()
        // The city filter leaves one group of 2 events, and the type filter then narrows it to 1.
        assertEquals(1, list.adapter!!.itemCount)
        val events = list.row(0).findViewById<RecyclerView>(R.id.rvEventsList)
        assertEquals(2, events.adapter!!.itemCount)
        types.setSelection(2) // Meetup
        idle()
        // The inner list is looked up again after filtering, since the outer row may have been
        // rebound.
        val meetups = list.row(0).findViewById<RecyclerView>(R.id.rvEventsList)
        assertEquals(1, meetups.adapter!!.itemCount)
        meetups.row(0).performClick()
        idle()
        // The event's detail replaces the list in the dashboard host.
        val detail = d.shown(R.id.fragment).requireView()
        assertEquals("Sellers Meetup", detail.text(R.id.tvEventDetailHeading))
        assertEquals("Gulberg III, Lahore", detail.text(R.id.tvEventDetailDescription))
    }

    @Test
    fun productsScreensBehindTheMlpRow() {
        val d = dashboard()
        val title = d.findViewById<TextView>(R.id.dashboard_toolbar_title)
        d.tab(4).requireView().click(R.id.mlp_row)
        idle()
        val products = d.shown(R.id.fragment) as AllProductsFragment
        // The toolbar title follows the destination: "All Products", then "Add Product".
        assertEquals("All Products", title.text.toString())
        products.requireView().click(R.id.rlAddProduct)
        idle()
        assertEquals("Add Product", title.text.toString())

        // Back leaves Add Product and returns to the product list.
        d.onBackPressed()
        idle()
        // A product row opens the detail; a detail row opens the video screen.
        (d.shown(R.id.fragment) as AllProductsFragment).requireView().findViewById<RecyclerView>(R.id.rvProductsList).row(0).performClick()
        idle()
        (d.shown(R.id.fragment) as DetailProgrammingFragment).requireView().findViewById<RecyclerView>(R.id.programming_details_adapter)
            .row(0).performClick()
        val intent = shadowOf(d).nextStartedActivity
        val video = Robolectric.buildActivity(ProgrammingVideoActivity::class.java, intent).setup().get()
        // Choosing the second tab moves the video screen's ViewPager to page 1.
        video.findViewById<TabLayout>(R.id.programming_video_tab).getTabAt(1)!!.select()
        idle()
        assertEquals(1, video.findViewById<ViewPager>(R.id.programming_viewpager).currentItem)
    }

    @Test
    fun cachedHomeCategoriesAndCourseShowWhenTheServerIsUnreachable() {
        fun DashboardActivity.screens(wait: Boolean) {
            // With wait, each condition is awaited; without it, the condition must already hold.
            fun expect(shows: () -> Boolean) = if (wait) waitFor(done = shows) else assertEquals(true, shows())
            // Fifty rounds of 20 ms give the failed calls about a second to answer, so only what
            // was cached is left on screen.
            if (!wait) repeat(50) { idle(); Thread.sleep(20) } // failed calls answer, as they would
            val home = shown(R.id.fragment).requireView().findViewById<RecyclerView>(R.id.rvParentHome)
            // The first home row must list 2 course topics.
            expect { (home.adapter?.itemCount ?: 0) > 0 && home.row(0).findViewById<RecyclerView>(R.id.rvCourseTopics).adapter?.itemCount == 2 }
            val categories = tab(2).requireView().findViewById<RecyclerView>(R.id.rvVBCCategories)
            expect { categories.adapter?.itemCount == 4 }
            val info = course(2, 0).requireView()
            expect { info.text(R.id.tvCourseDetailName) == "Product Research" && info.findViewById<RecyclerView>(R.id.rvLectures).adapter?.itemCount == 1 }
        }
        // The first, online pass fills the Realm cache that the offline pass relies on.
        dashboard().screens(wait = true)

        // The next start of the app finds no server: the screens show what Realm kept.
        val url = System.getProperty("ec.baseUrl")
        // The port is taken and closed at once, so nothing listens there.
        val closed = ServerSocket(0).use { it.localPort }
        System.setProperty("ec.baseUrl", "http://127.0.0.1:$closed/api/v1/")
        try {
            // Application.onCreate runs again, so the app starts afresh with the unreachable base
            // URL set.
            RuntimeEnvironment.getApplication().onCreate()
            dashboard().screens(wait = false)
        } finally {
            // The real base URL is restored even when the offline checks fail.
            System.setProperty("ec.baseUrl", url)
        }
    }
}

