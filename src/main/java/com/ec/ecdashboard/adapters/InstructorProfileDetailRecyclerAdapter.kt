/*
 * Binds a list of an instructor's courses into RecyclerView rows, each showing image, title, view
 * count, a star rating with review count, a new-arrival tag and a progress percentage.
 * RecyclerView calls onCreateViewHolder to inflate a row layout and onBindViewHolder to fill it
 * from the list entry at that position. Every row view is looked up inside the holder's
 * ConstraintLayout on each bind. A row tap is reported through the shared GenericAdapterCallback,
 * so the hosting screen decides what happens next.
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
import com.ec.ecdashboard.network.response.InstructorDetailTrainerCourse
import com.ec.ecdashboard.utilities.GlideHelper

import java.util.ArrayList

class InstructorProfileDetailRecyclerAdapter(var list: ArrayList<InstructorDetailTrainerCourse>, var context: Context
, var genericAdapterCallback: GenericAdapterCallback): RecyclerView.Adapter<InstructorProfileDetailRecyclerAdapter.ItemViewHolder>() {
    class ItemViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        /**
         * Root container of the inflated row; onBindViewHolder finds all child views through it.
         */
        var course_item = itemView.findViewById<ConstraintLayout>(R.id.clVBCCourseItemInstructor)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        return ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.item_vbc_courses_instructor, parent, false))
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = list[position]
        // Falls back to the sample drawable as the placeholder for the header image.
        GlideHelper.loadFull(holder.course_item.findViewById(R.id.ivVBCCourseItem), item.header_image, R.drawable.icon_sample_image)
        holder.course_item.findViewById<TextView>(R.id.tvVBCCourseItemTitle).text = item.name
        holder.course_item.findViewById<TextView>(R.id.tvVBCCourseViewsCount).text = item.course_views

        val decimal_rating = String.format("%.2f",  item.avg_rating)
        // avg_rating must be non-null here, since the !! throws otherwise; zero or below hides the
        // rating views entirely.
        if (item.avg_rating!! > 0){
            // Visibility is set in both branches because holders are recycled and may still carry
            // the previous row's state.
            holder.course_item.findViewById<TextView>(R.id.tvVBCCoursesAvgRating).visibility = View.VISIBLE
            holder.course_item.findViewById<RatingBar>(R.id.rbVBCCourseRating).visibility = View.VISIBLE
            holder.course_item.findViewById<TextView>(R.id.tvVBCCoursesAvgRating).text = "${item.rating_count} reviews"
            // Rounds the average to the nearest half star
            when {
                item.avg_rating!!.toFloat() >= 4.8f && item.avg_rating!!.toFloat() <= 5.0f -> holder.course_item.findViewById<RatingBar>(R.id.rbVBCCourseRating).rating = "5.0".toFloat()
                item.avg_rating!!.toFloat() >= 3.8f && item.avg_rating!!.toFloat() <= 4.0f -> holder.course_item.findViewById<RatingBar>(R.id.rbVBCCourseRating).rating = "4.0".toFloat()
                item.avg_rating!!.toFloat() >= 2.8f && item.avg_rating!!.toFloat() <= 3.0f -> holder.course_item.findViewById<RatingBar>(R.id.rbVBCCourseRating).rating = "3.0".toFloat()
                item.avg_rating!!.toFloat() >= 1.8f && item.avg_rating!!.toFloat() <= 2.0f -> holder.course_item.findViewById<RatingBar>(R.id.rbVBCCourseRating).rating = "2.0".toFloat()
                item.avg_rating!!.toFloat() >= 0.8f && item.avg_rating!!.toFloat() <= 1.0f -> holder.course_item.findViewById<RatingBar>(R.id.rbVBCCourseRating).rating = "1.0".toFloat()

                item.avg_rating!!.toFloat() <= 4.79f && item.avg_rating!!.toFloat() >= 4.01f -> holder.course_item.findViewById<RatingBar>(R.id.rbVBCCourseRating).rating = "4.5".toFloat()
                item.avg_rating!!.toFloat() <= 3.79f && item.avg_rating!!.toFloat() >= 3.01f -> holder.course_item.findViewById<RatingBar>(R.id.rbVBCCourseRating).rating = "3.5".toFloat()
                item.avg_rating!!.toFloat() <= 2.79f && item.avg_rating!!.toFloat() >= 2.01f -> holder.course_item.findViewById<RatingBar>(R.id.rbVBCCourseRating).rating = "2.5".toFloat()
                item.avg_rating!!.toFloat() <= 1.79f && item.avg_rating!!.toFloat() >= 1.01f -> holder.course_item.findViewById<RatingBar>(R.id.rbVBCCourseRating).rating = "1.5".toFloat()
                item.avg_rating!!.toFloat() <= 0.79f && item.avg_rating!!.toFloat() >= 0.01f -> holder.course_item.findViewById<RatingBar>(R.id.rbVBCCourseRating).rating = "0.5".toFloat()
            }
        }
        else
        {
            holder.course_item.findViewById<TextView>(R.id.tvVBCCoursesAvgRating).visibility = View.GONE
            holder.course_item.findViewById<RatingBar>(R.id.rbVBCCourseRating).visibility = View.GONE
        }

        // A null is_new_arrival counts as false and hides the tag.
        if (item.is_new_arrival == true) {
            holder.course_item.findViewById<ImageView>(R.id.ivCourseNewTag).visibility = View.VISIBLE
        }else {
            holder.course_item.findViewById<ImageView>(R.id.ivCourseNewTag).visibility = View.GONE
        }

        // progress must be non-null; for example 40 shows "40%" with the completion label, and 0
        // hides both.
        if (item.progress!! > 0) {
            holder.course_item.findViewById<TextView>(R.id.tvProgressCourse).visibility = View.VISIBLE
            holder.course_item.findViewById<TextView>(R.id.tvCourseComplete).visibility = View.VISIBLE
            holder.course_item.findViewById<TextView>(R.id.tvProgressCourse).text = "${item.progress}%"
        }else {
            holder.course_item.findViewById<TextView>(R.id.tvProgressCourse).visibility = View.GONE
            holder.course_item.findViewById<TextView>(R.id.tvCourseComplete).visibility = View.GONE
        }

        holder.course_item.setOnClickListener {
            // The string tag lets the shared callback tell this adapter's clicks apart; position
            // is captured at bind time.
            genericAdapterCallback.getClickedObject(item, position, "InstructorCourseItemAdapter")
        }
    }

}
