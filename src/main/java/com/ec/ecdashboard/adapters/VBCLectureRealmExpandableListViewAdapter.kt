/*
 * Binds a RealmList of lectures to a two-level expandable list. Each lecture is a group row
 * showing its title and an arrow that tracks whether the group is open. Each of the lecture's
 * topics is a child row showing name, trainer, completion marker, star rating, view count and
 * comment count. Group counts, child counts and lookups all index straight into the same list, so
 * its contents must not change between the list's calls without the list being told. Tapping a
 * child row hands that topic to the callback.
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

import com.ec.ecdashboard.R
import com.ec.ecdashboard.interfaces.GenericAdapterCallback
import com.ec.ecdashboard.model.realmModels.VBCLecturesLectureRealm
import com.ec.ecdashboard.model.realmModels.VBCLecturesTopicRealm

import io.realm.RealmList

/**
 * The list, context and callback are public var properties. The adapter never calls
 * notifyDataSetChanged itself, so whoever replaces or edits the list must do so.
 */
class VBCLectureRealmExpandableListViewAdapter(var list: RealmList<VBCLecturesLectureRealm>, var context: Context, var genericAdapterCallback: GenericAdapterCallback) : BaseExpandableListAdapter() {

    override fun getGroup(groupPosition: Int): VBCLecturesLectureRealm? {
        return list[groupPosition]
    }

    /**
     * Ids are plain positions, and hasStableIds returns false, so the list cannot use them to
     * follow rows across data changes.
     */
    override fun getGroupId(groupPosition: Int) = groupPosition.toLong()

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, _convertView: View?, parent: ViewGroup?): View {
        // This cast throws if getGroup yields null for this position.
        val vbcLecturesLecture = getGroup(groupPosition) as VBCLecturesLectureRealm
        var convertView = _convertView
        // A recycled row is reused as is, and only a missing one is inflated. Inflating with a
        // null parent drops any layout params set on the root of the inflated layout.
        if (convertView == null) {
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            convertView = inflater.inflate(R.layout.vbc_lecture_item_title, null)
        }
        val tvLectureItemTitle = convertView?.findViewById<TextView>(R.id.tvLectureItemTitle)
        val ivLectureItemExpand = convertView?.findViewById<ImageView>(R.id.ivLectureItemExpand)
        // The arrow is set on every bind, not only after inflation, because a recycled row may
        // come from a group in the other state.
        if (isExpanded) {
            ivLectureItemExpand?.setImageResource(R.drawable.upward_arrow)
        } else {
            ivLectureItemExpand?.setImageResource(R.drawable.down_arrow)
        }
        tvLectureItemTitle?.text = vbcLecturesLecture.title
        return convertView!!
    }

    override fun getChild(groupPosition: Int, childPosition: Int): VBCLecturesTopicRealm? {
        val vbcLecturesLecture = list[groupPosition]
        // The !! throws if the lecture at this position or its topics list is null.
        return vbcLecturesLecture?.topics!![childPosition]
    }

    /**
     * Child ids restart at 0 in every group, so the first topic of each lecture has id 0.
     */
    override fun getChildId(groupPosition: Int, childPosition: Int) = childPosition.toLong()

    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, _convertView: View?, parent: ViewGroup?): View {
        var convertView = _convertView
        val vbcLecturesTopic = getChild(groupPosition, childPosition) as VBCLecturesTopicRealm
        if (convertView == null) {
            val infalInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            convertView = infalInflater.inflate(R.layout.vbc_lecture_item_lectures, null)
        }
        val tvLectureName = convertView?.findViewById<TextView>(R.id.tvLectureName)
        val tvLectureTrainerName = convertView?.findViewById<TextView>(R.id.tvLectureTrainerName)
        val tvRatings = convertView?.findViewById<TextView>(R.id.tvRatings)
        val ivIsCompleted = convertView?.findViewById<TextView>(R.id.ivIsCompleted)
        val tvViewCount = convertView?.findViewById<TextView>(R.id.tvViewCount)
        val tvCommentsCount = convertView?.findViewById<TextView>(R.id.tvCommentsCount)
        val ivIsNewArrival = convertView?.findViewById<ImageView>(R.id.ivIsNewArrival)
        val rbRatingStar = convertView?.findViewById<RatingBar>(R.id.rbRatingStar)
        tvLectureName?.text = vbcLecturesTopic.name
        tvLectureTrainerName?.text = "By " + vbcLecturesTopic.trainer_name
        // Only an explicit 0 hides the completed marker. A null or any other value, such as 1,
        // shows it.
        if (vbcLecturesTopic.is_completed != null && vbcLecturesTopic.is_completed == 0) {
            ivIsCompleted?.visibility = View.GONE
        } else {
            ivIsCompleted?.visibility = View.VISIBLE
        }
        val totalRatingString = String.format("%.2f", vbcLecturesTopic.avg_rating)
        val totalRating = vbcLecturesTopic.avg_rating!!
        // An average of 0 or below hides both the review count and the stars. For example, 0.0
        // leaves both GONE, while 3.2 shows them.
        if (totalRating > 0) {
            tvRatings?.visibility = View.VISIBLE
            rbRatingStar?.visibility = View.VISIBLE
            // rating_count is joined to the text exactly as it comes, so "12" becomes "12
            // reviews".
            tvRatings?.text = vbcLecturesTopic.rating_count + " reviews"
            if (totalRating.toFloat() >= 4.80f && totalRating.toFloat() <= 5.00f) {
                rbRatingStar?.rating = 5f

            } else if (totalRating.toFloat() >= 3.80f && totalRating.toFloat() <= 4.00f) {
                rbRatingStar?.rating = 4f

            } else if (totalRating.toFloat() >= 2.80f && totalRating.toFloat() <= 3.00f) {
                rbRatingStar?.rating = 3f

            } else if (totalRating.toFloat() >= 1.80f && totalRating.toFloat() <= 2.00f) {
                rbRatingStar?.rating = 2f

            } else if (totalRating.toFloat() >= 0.80f && totalRating.toFloat() <= 1.00f) {
                rbRatingStar?.rating = 1f

            } else if (totalRating.toFloat() >= 4.01f && totalRating.toFloat() <= 4.79f) {
                rbRatingStar?.rating = 4.5f

            } else if (totalRating.toFloat() >= 3.01f && totalRating.toFloat() <= 3.79f) {
                rbRatingStar?.rating = 3.5f

            } else if (totalRating.toFloat() >= 2.01f && totalRating.toFloat() <= 2.79f) {
                rbRatingStar?.rating = 2.5f

            } else if (totalRating.toFloat() >= 1.01f && totalRating.toFloat() <= 1.79f) {
                rbRatingStar?.rating = 1.5f

            } else if (totalRating.toFloat() >= 0.01f && totalRating.toFloat() <= 0.79f) {
                rbRatingStar?.rating = 0.5f

            }
            // The exact average always ends up as the shown rating
            rbRatingStar?.rating = vbcLecturesTopic.avg_rating?.toFloat()!!
        } else {
            tvRatings?.visibility = View.GONE
            rbRatingStar?.visibility = View.GONE
        }
        // Visibility is set in both branches so that a recycled row never keeps the badge from
        // another topic.
        if (vbcLecturesTopic.is_new_arrival) {
            ivIsNewArrival?.visibility = View.VISIBLE
        } else {
            ivIsNewArrival?.visibility = View.GONE
        }
        // lecture_views is shown unchanged, with no check for null or empty.
        tvViewCount?.text = vbcLecturesTopic.lecture_views
        val commentsCount = vbcLecturesTopic.comments_count
        when {
            // A null or empty count hides the label. Its text is still reset to "0" so that no
            // earlier topic's count stays behind in a reused view.
            commentsCount != null && commentsCount.isNotEmpty() -> {
                tvCommentsCount?.visibility = View.VISIBLE
                tvCommentsCount?.text = commentsCount
            }
            else -> {
                tvCommentsCount?.visibility = View.GONE
                tvCommentsCount?.text = "0"
            }
        }
        // The listener is set again on each bind so that a recycled row reports the topic it now
        // shows. It always passes 0 and the fixed tag, whatever the row's position.
        convertView?.setOnClickListener { v -> genericAdapterCallback.getClickedObject(vbcLecturesTopic, 0, "LectureRealmChildItemClick") }
        return convertView!!
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        val vbcLecturesLecture = list[groupPosition]
        // Like getChild, this throws through !! when the lecture or its topics list is null.
        return vbcLecturesLecture?.topics!!.size
    }

    override fun getGroupCount() = list.size

    override fun hasStableIds() = false

    /**
     * Every topic row can be selected, so child clicks always reach the list.
     */
    override fun isChildSelectable(groupPosition: Int, childPosition: Int) = true

}
