/*
 * Shows a list of VBCCoursesCourse items as rows from item_vbc_courses, each row showing a header
 * image, title, view count, review count, a star rating, a new-arrival tag and a progress badge.
 * The list field is read by both getItemCount and onBindViewHolder, so replacing it through
 * filterList changes what every row shows. Each bind also attaches a click handler that reports
 * the row's model to genericAdapterCallback, so one callback can serve several adapters.
 */
package com.ec.ecdashboard.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.ec.ecdashboard.R
import com.ec.ecdashboard.interfaces.GenericAdapterCallback
import com.ec.ecdashboard.network.response.VBCCoursesCourse
import com.ec.ecdashboard.utilities.GlideHelper

class VBCCoursesRecyclerAdapter(
    var list: ArrayList<VBCCoursesCourse>,
    var context: Context,
    var genericAdapterCallback: GenericAdapterCallback,
) :
    RecyclerView.Adapter<VBCCoursesRecyclerAdapter.ItemViewHolder>() {

    class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Only the row's root layout is kept; every child view is looked up with findViewById on
         * each bind.
         */
        var course_item = itemView.findViewById<ConstraintLayout>(R.id.clVBCCourseItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the row gets the right layout params.
        val view = LayoutInflater.from(context).inflate(R.layout.item_vbc_courses, parent, false)
        return ItemViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {

        val model = list[position]

        GlideHelper.loadFull(
            holder.course_item.findViewById(R.id.ivVBCCourseItem),
            model.header_image, R.drawable.icon_sample_image
        )

        holder.course_item.findViewById<TextView>(R.id.tvVBCCourseItemTitle).text = model.name
        holder.course_item.findViewById<TextView>(R.id.tvVBCCourseViewsCount).text =
            model.course_views

        String.format("%.2f", model.avg_rating)

        // Despite the view's name, this text is the review count, for example rating_count 12
        // gives "12 reviews".
        holder.course_item.findViewById<TextView>(R.id.tvVBCCoursesAvgRating).text =
            model.rating_count.toString() + " reviews"

        // Visibility is set in both branches because a recycled row may still carry the state of
        // an earlier course.
        if (model.avg_rating > 0) {
            holder.course_item.findViewById<TextView>(R.id.tvVBCCoursesAvgRating).visibility =
                View.VISIBLE
            holder.course_item.findViewById<RatingBar>(R.id.rbVBCCourseRating).visibility =
                View.VISIBLE

            // The ranges do not overlap: x.8 up to x+1.0 rounds to a whole star, and x.01 up to
            // x.79 shows a half star. For example 3.9 gives 4.0, 4.3 gives 4.5 and 0.5 gives 0.5.
            if (model.avg_rating.toFloat() >= 4.8f && model.avg_rating.toFloat() <= 5.0f) {
                holder.course_item.findViewById<RatingBar>(R.id.rbVBCCourseRating).rating = 5.0f
            } else if (model.avg_rating.toFloat() >= 3.8f && model.avg_rating.toFloat() <= 4.0f) {
                holder.course_item.findViewById<RatingBar>(R.id.rbVBCCourseRating).rating = 4.0f
            } else if (model.avg_rating.toFloat() >= 2.8f && model.avg_rating.toFloat() <= 3.0f) {
                holder.course_item.findViewById<RatingBar>(R.id.rbVBCCourseRating).rating = 3.0f
            } else if (model.avg_rating.toFloat() >= 1.8f && model.avg_rating.toFloat() <= 2.0f) {
                holder.course_item.findViewById<RatingBar>(R.id.rbVBCCourseRating).rating = 2.0f
            } else if (model.avg_rating.toFloat() >= 0.8f && model.avg_rating.toFloat() <= 1.0f) {
                holder.course_item.findViewById<RatingBar>(R.id.rbVBCCourseRating).rating = 1.0f
            } else if (model.avg_rating.toFloat() <= 4.79f && model.avg_rating.toFloat() >= 4.01f) {
                holder.course_item.findViewById<RatingBar>(R.id.rbVBCCourseRating).rating = 4.5f
            } else if (model.avg_rating.toFloat() <= 3.79f && model.avg_rating.toFloat() >= 3.01f) {
                holder.course_item.findViewById<RatingBar>(R.id.rbVBCCourseRating).rating = 3.5f
            } else if (model.avg_rating.toFloat() <= 2.79f && model.avg_rating.toFloat() >= 2.01f) {
                holder.course_item.findViewById<RatingBar>(R.id.rbVBCCourseRating).rating = 2.5f
            } else if (model.avg_rating.toFloat() <= 1.79f && model.avg_rating.toFloat() >= 1.01f) {
                holder.course_item.findViewById<RatingBar>(R.id.rbVBCCourseRating).rating = 1.5f
            } else if (model.avg_rating.toFloat() <= 0.79f && model.avg_rating.toFloat() >= 0.01f) {
                holder.course_item.findViewById<RatingBar>(R.id.rbVBCCourseRating).rating = 0.5f
            }

        } else {
            holder.course_item.findViewById<TextView>(R.id.tvVBCCoursesAvgRating).visibility =
                View.GONE
            holder.course_item.findViewById<RatingBar>(R.id.rbVBCCourseRating).visibility =
                View.GONE
        }

        // Comparing with true treats a null flag the same as false, so the tag is hidden.
        if (model.is_new_arrival == true) {
            holder.course_item.findViewById<ImageView>(R.id.ivCourseNewTag).visibility = View.VISIBLE
        } else {
            holder.course_item.findViewById<ImageView>(R.id.ivCourseNewTag).visibility = View.GONE
        }

        // Set Course Progress
        if (model.progress!! > 0) {
            // progress must not be null, because the !! check above throws a NullPointerException
            // for null.
            holder.course_item.findViewById<TextView>(R.id.tvProgressCourse).visibility =
                View.VISIBLE
            holder.course_item.findViewById<TextView>(R.id.tvCourseComplete).visibility =
                View.VISIBLE

            holder.course_item.findViewById<ConstraintLayout>(R.id.clProgressCourse).visibility =
                View.VISIBLE
            // The percentage is the raw progress value with a percent sign, so 40 shows as "40%".
            holder.course_item.findViewById<TextView>(R.id.tvProgressCourse).text =
                model.progress.toString() + "%"
        } else {
            // A progress of zero or below hides the whole progress block.
            holder.course_item.findViewById<ConstraintLayout>(R.id.clProgressCourse).visibility =
                View.GONE
        }

        // Course Item
        holder.course_item.setOnClickListener() {
            // The position is captured when the row is bound, and the fixed tag lets a shared
            // callback tell that this adapter sent the click.
            genericAdapterCallback.getClickedObject(model, position, "VBCCourseItemAdapter")
        }
    }

    /**
     * The given list is stored as is, not copied, so later changes to it by the caller show up on
     * the next bind; notifyDataSetChanged then rebinds every row.
     */
    fun filterList(filteredlist: ArrayList<VBCCoursesCourse>) {
        this.list = filteredlist
        notifyDataSetChanged()
    }
}
