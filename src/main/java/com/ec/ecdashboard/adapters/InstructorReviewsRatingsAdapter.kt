/*
 * Binds a list of instructor reviews into RecyclerView rows showing the reviewer's name, comment
 * time, star rating and comment text. RecyclerView inflates each row in onCreateViewHolder and
 * fills it in onBindViewHolder. The callback is kept but no click handling is set up.
 */
package com.ec.ecdashboard.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.ec.ecdashboard.R
import com.ec.ecdashboard.interfaces.GenericAdapterCallback
import com.ec.ecdashboard.network.response.InstructorRatingsReviewsRating

import java.util.ArrayList

class InstructorReviewsRatingsAdapter(var list: ArrayList<InstructorRatingsReviewsRating>, var context: Context
                            , var genericAdapterCallback: GenericAdapterCallback): RecyclerView.Adapter<InstructorReviewsRatingsAdapter.ItemViewHolder>() {
    class ItemViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        /**
         * Row root; bound fields are looked up inside it on each bind.
         */
        var item = itemView.findViewById<ConstraintLayout>(R.id.itemInstructorsReviewsRatings)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.item_instructor_reviews, parent, false))
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = list[position]

        holder.item.findViewById<TextView>(R.id.tvInstructorRatingUsername).text = item.username
        holder.item.findViewById<TextView>(R.id.tvInstructorReviewsRatingTime).text = item.comment_time
        // Converted to Int and then Float, so the bar is set to a whole-number value.
        holder.item.findViewById<RatingBar>(R.id.rbInstructorReviewsRatings).rating = item.rating.toInt().toFloat()
        holder.item.findViewById<TextView>(R.id.tvInstructorReviewRatingComment).text = item.comment

    }

}
