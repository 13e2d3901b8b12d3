/*
 * Binds a list of lectures to an expandable list, with each lecture as a group row and its topics
 * as the child rows under it. Group rows show the lecture title and an arrow that matches the
 * expanded state. Child rows show a topic's name, trainer, completion mark, rating, new-arrival
 * badge, view count and comment count, and pass taps to the shared callback. Both row kinds reuse
 * a recycled view when one is given and inflate a layout only otherwise, so every bind must reset
 * each field it touches.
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
import com.ec.ecdashboard.network.response.VBCLecturesLecture
import com.ec.ecdashboard.network.response.VBCLecturesTopic

/**
 * Each lecture in list must have non-null topics, because the child count and child lookup use !!
 * and throw a NullPointerException on a null list.
 */
class VBCLectureExpandableListViewAdapter(
    var list: ArrayList<VBCLecturesLecture>,
    var context: Context,
    var genericAdapterCallback: GenericAdapterCallback
) : BaseExpandableListAdapter() {

    override fun getGroup(groupPosition: Int): Any {
        return list[groupPosition]
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        return list[groupPosition].topics!!.size
    }

    override fun getChild(groupPosition: Int, childPosition: Int): VBCLecturesTopic {
        return list[groupPosition].topics!![childPosition]
    }

    override fun getGroupCount(): Int {
        return list.size
    }

    /**
     * Ids are just positions, which is why hasStableIds returns false: an id stays with a
     * position, not with a lecture or topic.
     */
    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return childPosition.toLong()
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun hasStableIds(): Boolean {
        return false
    }

    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        last: Boolean,
        view: View?,
        parent: ViewGroup?
    ): View {
        val item: VBCLecturesTopic = getChild(groupPosition, childPosition)
        var convertView = view;
        // Without a recycled view the topic layout is inflated, and with one it is reused as is,
        // so the branches below set both VISIBLE and GONE to clear state left by an earlier topic.
        if (convertView == null) {
            val infalInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            convertView = infalInflater.inflate(R.layout.vbc_lecture_item_lectures, null)
        }

        val tvLectureItemTitle: TextView? = convertView?.findViewById(R.id.tvLectureItemTitle)
        val tvLectureItemTrainer: TextView? = convertView?.findViewById(R.id.tvLectureItemTrainer)
        val tvLectureItemRating: TextView? = convertView?.findViewById(R.id.tvLectureItemRating)
        val tvLectureItemCompleted: TextView? = convertView?.findViewById(R.id.tvLectureItemCompleted)
        val tvLectureItemWatchedCount: TextView? = convertView?.findViewById(R.id.tvLectureItemWatchedCount)
        val tvLectureItemCommentsCount: TextView? = convertView?.findViewById(R.id.tvLectureItemCommentsCount)
        val ivLectureItemNew: ImageView? = convertView?.findViewById(R.id.ivLectureItemNew)
        val rbLectureRating: RatingBar? = convertView?.findViewById<RatingBar>(R.id.rbLectureRating)

        tvLectureItemTitle?.text = item.name
        tvLectureItemTrainer?.text = "By " + item.trainer_name

        // The completed mark hides only when is_completed is exactly 0. A null value shows it, and
        // so does 1 or any other non-zero value.
        if (item.is_completed == null || item.is_completed!=0) {
            tvLectureItemCompleted?.visibility = View.VISIBLE
        } else {
            tvLectureItemCompleted?.visibility = View.GONE
        }

        val avg_rating = String.format("%.2f", item.avg_rating)
        // avg_rating must be non-null here or the !! throws. A rating of 0 or below hides both the
        // review count and the bar.
        if (item.avg_rating!! > 0) {
            tvLectureItemRating?.visibility = View.VISIBLE
            rbLectureRating?.visibility = View.VISIBLE
            // For example, a rating_count of 12 shows as "12 reviews".
            tvLectureItemRating?.text = item.rating_count.toString() + " reviews"

            val rat: Float = item.avg_rating!!.toFloat();

            if (rat >= 4.8f && rat <= 5.0f) {
                rbLectureRating?.rating = 5f
            } else if (rat >= 3.8f && rat <= 4.0f) {
                rbLectureRating?.rating = 4f
            } else if (rat >= 2.8f && rat <= 3f) {
                rbLectureRating?.rating = 3f
            } else if (rat >= 1.8f && rat <= 2f) {
                rbLectureRating?.rating = 2f
            } else if (rat >= .8f && rat <= 1f) {
                rbLectureRating?.rating = 1f
            } else if (rat <= 4.79f && rat >= 4.01f) {
                rbLectureRating?.rating = 4.5f
            } else if (rat <= 3.79f && rat >= 3.01f) {
                rbLectureRating?.rating = 3.5f
            } else if (rat <= 2.79f && rat >= 2.01f) {
                rbLectureRating?.rating = 2.5f
            } else if (rat <= 1.79f && rat >= 1.01f) {
                rbLectureRating?.rating = 1.5f
            } else if (rat <= 0.79f && rat >= 0.01f) {
                rbLectureRating?.rating = 0.5f
            }

            rbLectureRating?.rating = item.avg_rating?.toFloat()!!
        } else {
            tvLectureItemRating?.visibility = View.GONE
            rbLectureRating?.visibility = View.GONE
        }

        if (item.is_new_arrival) {
            ivLectureItemNew?.visibility = View.VISIBLE
        } else {
            ivLectureItemNew?.visibility = View.GONE
        }

        tvLectureItemWatchedCount?.text = item.lecture_views
        // The count shows only when comments_count is non-null and non-empty. The hidden view
        // still gets "0", so a recycled row never keeps an earlier topic's count.
        if (item.comments_count != null && item.comments_count!!.isNotEmpty() ) {
            tvLectureItemCommentsCount?.visibility = View.VISIBLE
            tvLectureItemCommentsCount?.text = item.comments_count
        } else {
            tvLectureItemCommentsCount?.visibility = View.GONE
            tvLectureItemCommentsCount?.text = "0"
        }

        // The listener is set again on every bind, so a tap reports the topic bound right now. It
        // always passes position 0 and the tag "LectureChildItemClicked", which the callback can
        // use to tell this click apart.
        convertView?.setOnClickListener {
            genericAdapterCallback.getClickedObject(item, 0, "LectureChildItemClicked")
        }

        return convertView!!
    }



    override fun getGroupView(
        groupPosition: Int,
        isExpanded: Boolean,
        view: View?,
        parent: ViewGroup?
    ): View {
        // getGroup returns the list element typed as Any, so it is cast back to the lecture type
        // here.
        val skill: VBCLecturesLecture = getGroup(groupPosition) as VBCLecturesLecture
        var convertView = view;
        if (convertView == null) {
            val infalInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            convertView = infalInflater.inflate(R.layout.vbc_lecture_item_title, null)
        }
        val tvLecturesParentName: TextView? = convertView?.findViewById(R.id.tvLecturesParentName)
        val ivLectureItemExpand: ImageView? = convertView?.findViewById(R.id.ivLectureItemExpand)
        // The arrow follows isExpanded on every bind, so a recycled header never keeps the arrow
        // from another group's state.
        if(isExpanded) {
            ivLectureItemExpand?.setImageResource(R.drawable.upward_arrow)
        } else {
            ivLectureItemExpand?.setImageResource(R.drawable.down_arrow)
        }

        tvLecturesParentName?.text = skill.title
        return convertView!!
    }

    /**
     * Every child row is reported as selectable, whatever its group or position.
     */
    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }

}
