/*
 * Shows a list of MainVBCHomeTopic entries as RecyclerView rows inflated from
 * item_vbc_newest_courses. RecyclerView asks getItemCount for the row count, onCreateViewHolder to
 * inflate a row and keep its container layout, and onBindViewHolder to fill that row from the list
 * entry at a position. Binding loads the header image through GlideHelper, shows the rating,
 * new-arrival and progress views only when the entry's values call for them, and reports taps
 * through the shared GenericAdapterCallback. The adapter reads the list directly, so later changes
 * to it appear only after RecyclerView is told to rebind.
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
import com.ec.ecdashboard.network.response.MainVBCHomeTopic
import com.ec.ecdashboard.utilities.GlideHelper

/**
 * The context inflates the rows, and the callback receives every row tap. All three are public
 * vars, so callers can swap them.
 */
class VBCNewestCoursesAdapter(
    var list : ArrayList<MainVBCHomeTopic>,
    var context: Context,
    var genericAdapterCallback: GenericAdapterCallback,
) : RecyclerView.Adapter<VBCNewestCoursesAdapter.ItemViewHolder>()  {

    /**
     * Only the row's root ConstraintLayout is kept, so each bind looks up its child views again
     * with findViewById.
     */
    class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var newest_course_item : ConstraintLayout
        init {
            newest_course_item = itemView.findViewById(R.id.clVBCNewestCoursesItem)
        }
    }

    /**
     * The parent is passed so the row gets matching layout params, but attachToRoot is false
     * because RecyclerView attaches the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val v = LayoutInflater
            .from(context)
            .inflate(
                R.layout.item_vbc_newest_courses,
                parent,
                false
            )

        return ItemViewHolder(v)
    }

    /**
     * An empty list gives zero rows.
     */
    override fun getItemCount(): Int {
        return list.size;
    }

    /**
     * Each optional view is set to VISIBLE or GONE in both branches because holders are reused, so
     * a row bound earlier would otherwise keep views that do not belong to the new entry.
     */
    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val newest_courses_model = list[position]

        // The placeholder drawable is passed with the header_image value.
        GlideHelper.loadFull(
            holder.newest_course_item.findViewById(R.id.ivVBCNewestCoursesItem),
            newest_courses_model.header_image,
            R.drawable.icon_sample_image
        )

        holder.newest_course_item.findViewById<TextView>(R.id.tvVBCNewestCoursesItemTitle).text =
            newest_courses_model.name;

        holder.newest_course_item.findViewById<TextView>(R.id.tvVBCNewestCoursesViewsCount).text =
            newest_courses_model.course_views;

        String.format("%.2f", newest_courses_model.avg_rating)

        // avg_rating must not be null, since the !! operator throws otherwise. A positive rating
        // shows the review text and stars. Zero or a negative value hides both.
        if (newest_courses_model.avg_rating!! > 0) {
            holder.newest_course_item.findViewById<TextView>(R.id.tvVBCNewestCoursesAvgRating).visibility =
                View.VISIBLE;

            holder.newest_course_item.findViewById<RatingBar>(R.id.rbVBCNewestCoursesRating).visibility =
                View.VISIBLE;

            // Despite its id, this view shows the review count, so a rating_count of 12 is
            // displayed as "12 reviews".
            holder.newest_course_item.findViewById<TextView>(R.id.tvVBCNewestCoursesAvgRating).text =
                newest_courses_model.rating_count.toString()+" reviews"

            // Buckets the average rating into whole or half stars
            if (newest_courses_model.avg_rating!!.toFloat() >= 4.8f && newest_courses_model.avg_rating!!.toFloat() <= 5f) {
                // Whole-star bands are checked first. For example, 4.9 lies in 4.8–5 and gives 5.0
                // stars, and 3.9 lies in 3.8–4 and gives 4.0.
                holder.newest_course_item.findViewById<RatingBar>(R.id.rbVBCNewestCoursesRating).rating =
                    5.0f;
            } else if (newest_courses_model.avg_rating!!.toFloat() >= 3.8f && newest_courses_model.avg_rating!!.toFloat() <= 4f) {
                holder.newest_course_item.findViewById<RatingBar>(R.id.rbVBCNewestCoursesRating).rating =
                    4.0f;
            } else if (newest_courses_model.avg_rating!!.toFloat() >= 2.8f && newest_courses_model.avg_rating!!.toFloat() <= 3f) {
                holder.newest_course_item.findViewById<RatingBar>(R.id.rbVBCNewestCoursesRating).rating =
                    3.0f;
            } else if (newest_courses_model.avg_rating!!.toFloat() >= 1.8f && newest_courses_model.avg_rating!!.toFloat() <= 2f) {
                holder.newest_course_item.findViewById<RatingBar>(R.id.rbVBCNewestCoursesRating).rating =
                    2.0f;
            } else if (newest_courses_model.avg_rating!!.toFloat() >= 0.8f && newest_courses_model.avg_rating!!.toFloat() <= 1f) {
                holder.newest_course_item.findViewById<RatingBar>(R.id.rbVBCNewestCoursesRating).rating =
                    1.0f;
            } else if (newest_courses_model.avg_rating!!.toFloat() <= 4.79f && newest_courses_model.avg_rating!!.toFloat() >= 4.01f) {
                // Half-star bands cover values between the whole-star bands. For example, 4.3 lies
                // in 4.01–4.79 and gives 4.5 stars, and 1.2 gives 1.5.
                holder.newest_course_item.findViewById<RatingBar>(R.id.rbVBCNewestCoursesRating).rating =
                    4.5f;
            } else if (newest_courses_model.avg_rating!!.toFloat() <= 3.79f && newest_courses_model.avg_rating!!.toFloat() >= 3.01f) {
                holder.newest_course_item.findViewById<RatingBar>(R.id.rbVBCNewestCoursesRating).rating =
                    3.5f;
            } else if (newest_courses_model.avg_rating!!.toFloat() <= 2.79f && newest_courses_model.avg_rating!!.toFloat() >= 2.01f) {
                holder.newest_course_item.findViewById<RatingBar>(R.id.rbVBCNewestCoursesRating).rating =
                    2.5f;
            } else if (newest_courses_model.avg_rating!!.toFloat() <= 1.79f && newest_courses_model.avg_rating!!.toFloat() >= 1.01f) {
                holder.newest_course_item.findViewById<RatingBar>(R.id.rbVBCNewestCoursesRating).rating =
                    1.5f;
            } else if (newest_courses_model.avg_rating!!.toFloat() <= 0.79f && newest_courses_model.avg_rating!!.toFloat() >= 0.01f) {
                holder.newest_course_item.findViewById<RatingBar>(R.id.rbVBCNewestCoursesRating).rating =
                    0.5f;
            }
        } else {

            holder.newest_course_item.findViewById<TextView>(R.id.tvVBCNewestCoursesAvgRating).visibility =
                View.GONE;

            holder.newest_course_item.findViewById<RatingBar>(R.id.rbVBCNewestCoursesRating).visibility =
                View.GONE;
        }

        // The new tag image is shown only for entries flagged as new arrivals.
        if (newest_courses_model.is_new_arrival) {
            holder.newest_course_item.findViewById<ImageView>(R.id.ivVBCNewestCoursesNewTag).visibility =
                View.VISIBLE;
        } else {
            holder.newest_course_item.findViewById<ImageView>(R.id.ivVBCNewestCoursesNewTag).visibility =
                View.GONE;
        }

        // progress must not be null because of !!. A progress of 40 shows "40%" together with the
        // completion label, and 0 or less hides both.
        if (newest_courses_model.progress!! > 0) {
            holder.newest_course_item.findViewById<TextView>(R.id.tvProgressCourseNewest).visibility =
                View.VISIBLE;
            holder.newest_course_item.findViewById<TextView>(R.id.tvCourseNewestComplete).visibility =
                View.VISIBLE;
            holder.newest_course_item.findViewById<TextView>(R.id.tvProgressCourseNewest).text =
                newest_courses_model.progress.toString() + "%";
        } else {
            holder.newest_course_item.findViewById<TextView>(R.id.tvProgressCourseNewest).visibility =
                View.GONE;
            holder.newest_course_item.findViewById<TextView>(R.id.tvCourseNewestComplete).visibility =
                View.GONE;
        }

        // The lambda captures the entry and the position at bind time. The callback receives both,
        // plus the fixed tag "MainVBCNewestCourseItemClick", which tells it which kind of row was
        // tapped.
        holder.newest_course_item.setOnClickListener {
            genericAdapterCallback.getClickedObject(newest_courses_model,position,"MainVBCNewestCourseItemClick")
        }

    }
}
