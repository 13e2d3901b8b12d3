/*
 * Backs an expandable list in which each group is a CourseLecturesListLecture from list and its
 * children are that lecture's topics. The framework asks for counts through getGroupCount and
 * getChildrenCount, then builds rows through getGroupView and getChildView, which fetch their data
 * through getGroup and getChild. Child rows show the topic's details, are highlighted when their
 * id matches MainCourseLectureVideoActivity.accessLectureId, and report taps to
 * genericAdapterCallback. Rows are recycled through convertView, so every binding step sets both
 * the shown and the hidden state. Lectures whose topics is null make the child lookups throw.
 */
package com.ec.ecdashboard.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.ec.ecdashboard.R
import com.ec.ecdashboard.activities.MainCourseLectureVideoActivity
import com.ec.ecdashboard.interfaces.GenericAdapterCallback
import com.ec.ecdashboard.network.response.CourseLecturesListLecture
import com.ec.ecdashboard.network.response.CourseLecturesListTopic

/**
 * list is read on every call, so changes to it appear only after the hosting list view redraws.
 */
class VBCCourseLecturePlayistExpandableListViewAdapter (
    var list: ArrayList<CourseLecturesListLecture>,
    var context: Context,
    var genericAdapterCallback: GenericAdapterCallback
) :
    BaseExpandableListAdapter() {


    /**
     * An index outside list throws, because the lookup is not bounds-checked.
     */
    override fun getGroup(groupPosition: Int): Any {
        return list[groupPosition]
    }

    override fun getGroupView(
        groupPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        val groupUI =
            getGroup(groupPosition) as CourseLecturesListLecture
        // Shadows the parameter so that a freshly inflated view can take its place when the list
        // has no recycled row to offer.
        var convertView: View? = convertView
        if (convertView == null) {
            val layoutInflater: LayoutInflater = context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE
            ) as LayoutInflater
            // Inflating with a null parent means the root view's layout_ attributes from the XML
            // are not applied as layout params.
            convertView = layoutInflater.inflate(
                R.layout.vbc_lecture_item_title,
                null
            )
        }
        val tvVBCLecturePlaylistTitleGroupName = convertView?.findViewById<TextView>(
            R.id.tvVBCLecturePlaylistTitleGroupName
        )
        val ivLectureItemExpand = convertView?.findViewById<ImageView>(
            R.id.ivLectureItemExpand
        )

        tvVBCLecturePlaylistTitleGroupName?.text = groupUI.title
        // Cannot be null here, since the view was either recycled or inflated above.
        return convertView!!
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        // Throws NullPointerException when the lecture's topics is null, and an empty list gives a
        // group with no children.
        return list[groupPosition].topics!!.size
    }

    override fun getChild(groupPosition: Int, childPosition: Int): Any {
        // Same topics!! rule as getChildrenCount, and childPosition must be within the topics
        // list.
        return list[groupPosition].topics!![childPosition]
    }

    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        val chItemUI =
            getChild(groupPosition, childPosition) as CourseLecturesListTopic
        var convertView: View? = convertView
        // Child rows use their own layout, so recycled views are only ever child views here.
        if (convertView == null) {
            val layoutInflater: LayoutInflater = context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE
            ) as LayoutInflater
            convertView = layoutInflater.inflate(
                R.layout.item_vbc_course_lecture_child,
                null
            )
        }
        val tvVBCCourseLectureChildName = convertView?.findViewById<TextView>(
            R.id.tvVBCCourseLectureChildName
        )
        val tvVBCCourseLectureChildInstructor = convertView?.findViewById<TextView>(
            R.id.tvVBCCourseLectureChildInstructor
        ) // trainer_name
        val tvVBCCourseLectureChildViewsCount =
            convertView?.findViewById<TextView>(
                R.id.tvVBCCourseLectureChildViewsCount
            ) // lecture_views
        val newImgTag = convertView?.findViewById<ImageView>(
            R.id.newImgTag
        )
        val tvVBCCourseLectureChildCommentsCount =
            convertView?.findViewById<TextView>(
                R.id.tvVBCCourseLectureChildCommentsCount
            )

        val tvVBCCourseLectureChildAvgRating = convertView?.findViewById<TextView>(
            R.id.tvVBCCourseLectureChildAvgRating
        )
        val tvVBCCourseLectureChildRatingCount = convertView?.findViewById<TextView>(
            R.id.tvVBCCourseLectureChildRatingCount
        )
        val rbVBCCourseLectureChildRating = convertView?.findViewById<RatingBar>(R.id.rbVBCCourseLectureChildRating)
        val ivNotesCountIcon = convertView?.findViewById<ImageView>(
            R.id.ivNotesCountIcon
        )
        val clLectureCourseChildItem = convertView?.findViewById<ConstraintLayout>(
            R.id.clLectureCourseChildItem
        )

        // mark as new tag if item is new arrival
        if (chItemUI.is_new_arrival) {
            newImgTag?.visibility = View.VISIBLE
        } else {
            newImgTag?.visibility = View.GONE
        }

        // highlight the currently accessed lecture
        val accessLectureId = MainCourseLectureVideoActivity.accessLectureId

        // A null accessLectureId makes the left side null, which never equals the Int id, so the
        // row gets the white background.
        if (accessLectureId?.toInt() == chItemUI.id) {
            clLectureCourseChildItem?.setBackgroundResource(R.color.grey_playlist_bg)
        } else {
            // Resetting to white is needed because a recycled row may still carry the grey
            // highlight from another topic.
            clLectureCourseChildItem?.setBackgroundResource(R.color.white)
        }

        tvVBCCourseLectureChildName?.text = chItemUI.name
        tvVBCCourseLectureChildInstructor?.text = "By " + chItemUI.trainer_name

        // views count
        if (!chItemUI.lecture_views.isNullOrEmpty()) {
            // Null or empty lecture_views hides the count, and the else branch also writes "0" so
            // the recycled text is not left behind.
            tvVBCCourseLectureChildViewsCount?.visibility = View.VISIBLE
            tvVBCCourseLectureChildViewsCount?.text = chItemUI.lecture_views
        } else {
            tvVBCCourseLectureChildViewsCount?.visibility = View.GONE
            tvVBCCourseLectureChildViewsCount?.text = "0"
        }

        // comments count
        if (!chItemUI.comments_count.isNullOrEmpty()) {
            tvVBCCourseLectureChildCommentsCount?.visibility = View.VISIBLE
            tvVBCCourseLectureChildCommentsCount?.text = chItemUI.comments_count
        } else {
            tvVBCCourseLectureChildCommentsCount?.visibility = View.GONE
            tvVBCCourseLectureChildCommentsCount?.text = "0"
        }

        String.format("%.2f", chItemUI.avg_rating)

        // avg_rating!! throws when the rating is null, and a value of 0 or below hides both the
        // rating text and the bar.
        if (chItemUI.avg_rating!! > 0) {
            tvVBCCourseLectureChildAvgRating?.visibility = View.VISIBLE
            rbVBCCourseLectureChildRating?.visibility = View.VISIBLE
            // The average-rating view is filled with the rating count followed by " reviews", not
            // with the average itself.
            tvVBCCourseLectureChildAvgRating?.text = chItemUI.rating_count.toString() + " reviews"

            val avgRatingFloat: Float = chItemUI.avg_rating!!.toFloat()

            // set the rating in rating bar
            when {
                (avgRatingFloat >= 4.8f) && (avgRatingFloat <= 5) -> {
                    rbVBCCourseLectureChildRating?.rating = 5f
                }
                (avgRatingFloat >= 3.8f) && (avgRatingFloat <= 4) -> {
                    rbVBCCourseLectureChildRating?.rating = 4f
                }
                (avgRatingFloat >= 2.8f) && (avgRatingFloat <= 3) -> {
                    rbVBCCourseLectureChildRating?.rating = 3f
                }
                (avgRatingFloat >= 1.8f) && (avgRatingFloat <= 2) -> {
                    rbVBCCourseLectureChildRating?.rating = 2f
                }
                (avgRatingFloat >= 0.8f) && (avgRatingFloat <= 1) -> {
                    rbVBCCourseLectureChildRating?.rating = 1f
                }
                (avgRatingFloat <= 4.79f) && (avgRatingFloat >= 4.01f) -> {
                    rbVBCCourseLectureChildRating?.rating = 4.5f
                }
                (avgRatingFloat <= 3.79f) && (avgRatingFloat >= 3.01f) -> {
                    rbVBCCourseLectureChildRating?.rating = 3.5f
                }
                (avgRatingFloat <= 2.79f) && (avgRatingFloat >= 2.01f) -> {
                    rbVBCCourseLectureChildRating?.rating = 2.5f
                }
                (avgRatingFloat <= 1.79f) && (avgRatingFloat >= 1.01f) -> {
                    rbVBCCourseLectureChildRating?.rating = 1.5f
                }
                (avgRatingFloat <= 0.79f) && (avgRatingFloat >= 0.01f) -> {
                    rbVBCCourseLectureChildRating?.rating = 0.5f
                }
            }

            // Only set on this branch, while the else branch clears the text but leaves the count
            // view's visibility as it was.
            tvVBCCourseLectureChildRatingCount?.text =
                "(" + chItemUI.rating_count + " ratings)"
        } else {
            tvVBCCourseLectureChildAvgRating?.visibility = View.GONE
            rbVBCCourseLectureChildRating?.visibility = View.GONE
            tvVBCCourseLectureChildRatingCount?.text = ""
        }

        // check if notes exist then show notes icon or not
        if (chItemUI.notes == true) {
            ivNotesCountIcon?.visibility = View.VISIBLE
        } else {
            ivNotesCountIcon?.visibility = View.GONE
        }

        // The listener is replaced on every bind, so a recycled row reports the topic it currently
        // shows, always with 0 and this fixed tag.
        convertView?.setOnClickListener {
            genericAdapterCallback.getClickedObject(chItemUI, 0, "VBCLecturePlaylistChildItemClicked")
        }
        return convertView!!
    }

    /**
     * Group ids are just positions, so they change if list is reordered.
     */
    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        // Child ids repeat across groups, because they depend only on childPosition.
        return childPosition.toLong()
    }

    override fun hasStableIds(): Boolean {
        // Returning false tells the list not to rely on the position-based ids above to keep the
        // same items after a data change.
        return false
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        // Returning true lets the list treat child rows as selectable, while the actual tap
        // handling comes from the row listener set in getChildView.
        return true
    }

    override fun getGroupCount(): Int {
        // Drives how many group rows the list asks for, so an empty list shows nothing.
        return list.size
    }
}
