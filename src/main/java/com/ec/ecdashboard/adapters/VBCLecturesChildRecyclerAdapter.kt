/*
 * Binds each lecture topic in the list to a row showing its name, trainer, completed and new tags,
 * view count, comment count and a star rating rounded to whole or half steps. Each bind reads the
 * topic at its position and looks up every child view through the holder's root layout. Tapping a
 * row hands that topic to the shared callback with a fixed tag.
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
import com.ec.ecdashboard.network.response.VBCLecturesTopic

class VBCLecturesChildRecyclerAdapter(var list: ArrayList<VBCLecturesTopic>, var context: Context, var genericAdapterCallback: GenericAdapterCallback): RecyclerView.Adapter<VBCLecturesChildRecyclerAdapter.ItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        // The view is inflated against the parent without attaching it, because RecyclerView
        // attaches rows itself.
        val view = LayoutInflater.from(context).inflate(R.layout.vbc_lecture_item_lectures, parent, false)
        return ItemViewHolder(view)
    }

    override fun getItemCount(): Int {
        // The row count follows the list's size; list is a var, so a replaced or changed list
        // shows only after the adapter is notified.
        return list.size
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val model = list[position]
        holder.item.findViewById<TextView>(R.id.tvVBCLectureName)?.text = model.name
        holder.item.findViewById<TextView>(R.id.tvVBCLectureInstructor)?.text = "By " + model.trainer_name

        // Only 0 hides the completed tag and any other value shows it; both branches set
        // visibility so a recycled row never keeps the tag from an earlier topic.
        if (model.is_completed == 0) {
            holder.item.findViewById<TextView>(R.id.tvLectureCompletedTag)?.visibility = View.GONE
        } else {
            holder.item.findViewById<TextView>(R.id.tvLectureCompletedTag)?.visibility = View.VISIBLE
        }

        String.format("%.2f", model.avg_rating)
        // avg_rating is forced non-null, so a null rating throws here; a positive rating shows the
        // review label and the bar, while zero or less hides both.
        if (model.avg_rating!! > 0) {
            holder.item.findViewById<TextView>(R.id.tvVBCLectureAvgRating).visibility = View.VISIBLE
            holder.item.findViewById<RatingBar>(R.id.rbVBCLectureRating)?.visibility = View.VISIBLE
            holder.item.findViewById<TextView>(R.id.tvVBCLectureAvgRating)?.text = model.rating_count + " reviews"

            // Map the average rating onto whole and half star steps
            when {
                // The ranges don't overlap, so branch order doesn't change the result: a value up
                // to 0.2 below a whole number goes up to it, e.g. 3.85 gives 4.0, and the rest
                // between two whole numbers give the half step, e.g. 4.3 gives 4.5.
                model.avg_rating!!.toFloat() >= 4.8f && model.avg_rating!!.toFloat() <= 5.0f -> {
                    holder.item.findViewById<RatingBar>(R.id.rbVBCLectureRating)?.rating = 5.0f
                }
                model.avg_rating!!.toFloat() >= 3.8f && model.avg_rating!!.toFloat() <= 4.0f -> {
                    holder.item.findViewById<RatingBar>(R.id.rbVBCLectureRating)?.rating = 4.0f
                }
                model.avg_rating!!.toFloat() >= 2.8f && model.avg_rating!!.toFloat() <= 3.0f -> {
                    holder.item.findViewById<RatingBar>(R.id.rbVBCLectureRating)?.rating = 3.0f
                }
                model.avg_rating!!.toFloat() >= 1.8f && model.avg_rating!!.toFloat() <= 2.0f -> {
                    holder.item.findViewById<RatingBar>(R.id.rbVBCLectureRating)?.rating = 2.0f
                }
                model.avg_rating!!.toFloat() >= 0.8f && model.avg_rating!!.toFloat() <= 1.0f -> {
                    holder.item.findViewById<RatingBar>(R.id.rbVBCLectureRating)?.rating = 1.0f
                }
                model.avg_rating!!.toFloat() <= 4.79f && model.avg_rating!!.toFloat() >= 4.01f -> {
                    holder.item.findViewById<RatingBar>(R.id.rbVBCLectureRating)?.rating = 4.5f
                }
                model.avg_rating!!.toFloat() <= 3.79f && model.avg_rating!!.toFloat() >= 3.01f -> {
                    holder.item.findViewById<RatingBar>(R.id.rbVBCLectureRating)?.rating = 3.5f
                }
                model.avg_rating!!.toFloat() <= 2.79f && model.avg_rating!!.toFloat() >= 2.01f -> {
                    holder.item.findViewById<RatingBar>(R.id.rbVBCLectureRating)?.rating = 2.5f
                }
                model.avg_rating!!.toFloat() <= 1.79f && model.avg_rating!!.toFloat() >= 1.01f -> {
                    holder.item.findViewById<RatingBar>(R.id.rbVBCLectureRating)?.rating = 1.5f
                }
                // A rating above 5.0, or one between two listed bounds such as 4.795, matches no
                // branch and leaves the bar at the rating from its last bind.
                model.avg_rating!!.toFloat() <= 0.79f && model.avg_rating!!.toFloat() >= 0.01f -> {
                    holder.item.findViewById<RatingBar>(R.id.rbVBCLectureRating)?.rating = 0.5f
                }
            }

        } else {
            holder.item.findViewById<TextView>(R.id.tvVBCLectureAvgRating)?.visibility = View.GONE
            holder.item.findViewById<RatingBar>(R.id.rbVBCLectureRating)?.visibility = View.GONE
        }

        // The new tag is shown or hidden on every bind, so recycled rows stay in step with the
        // topic's flag.
        if (model.is_new_arrival) {
            holder.item.findViewById<ImageView>(R.id.ivLectureNewTag)?.visibility = View.VISIBLE
        } else {
            holder.item.findViewById<ImageView>(R.id.ivLectureNewTag)?.visibility = View.GONE
        }

        holder.item.findViewById<TextView>(R.id.tvVBCLectureViews)?.text = model.lecture_views

        // A null or empty count hides the label, and the text is still reset to "0" so the view
        // holds no count from an earlier topic.
        if (!model.comments_count.isNullOrEmpty()) {
            holder.item.findViewById<TextView>(R.id.tvNewCommentsCount)?.visibility = View.VISIBLE
            holder.item.findViewById<TextView>(R.id.tvNewCommentsCount)?.text = model.comments_count
        } else {
            holder.item.findViewById<TextView>(R.id.tvNewCommentsCount)?.visibility = View.GONE
            holder.item.findViewById<TextView>(R.id.tvNewCommentsCount)?.text = "0"
        }

        holder.item.setOnClickListener {
            // The callback gets the topic itself with position argument 0 and the
            // "LectureChildItemClicked" tag, so a receiver tells these clicks apart by the tag,
            // not the row position.
            genericAdapterCallback.getClickedObject(model, 0, "LectureChildItemClicked")
        }
    }

    class ItemViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        /**
         * Child views are not cached here; onBindViewHolder searches this layout for each one on
         * every bind.
         */
        var item = itemView.findViewById<ConstraintLayout>(R.id.clVBCLectureChildItem)
    }

}
