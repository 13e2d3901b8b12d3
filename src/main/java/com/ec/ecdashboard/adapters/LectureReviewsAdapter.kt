/*
 * Lists lecture ratings in a RecyclerView. Each row shows a star rating, the reviewer's name and
 * one line of text. That text is the review comment, or the description when the comment is
 * missing or empty. The callback passed in is stored but never used in binding.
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
import com.ec.ecdashboard.network.response.GetRatingDetailRating

class LectureReviewsAdapter(var list :ArrayList<GetRatingDetailRating>, var context :Context,var genericAdapterCallback: GenericAdapterCallback) : RecyclerView.Adapter<LectureReviewsAdapter.ItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.item_lecture_review, parent, false))
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val list = list[position]
        // The rating is converted to Float because RatingBar works with floats, so a rating of 4
        // shows four stars.
        holder.item.findViewById<RatingBar>(R.id.rbLectureReviewItemRatingBar).setRating(list.rating.toFloat())
        // A null or zero-length comment falls back to the description.
        if(list.comment==null || list.comment.length==0)
            holder.item.findViewById<TextView>(R.id.tvRatingReviewComment).setText(list.description)
        else
            holder.item.findViewById<TextView>(R.id.tvRatingReviewComment).setText(list.comment)
        holder.item.findViewById<TextView>(R.id.tvLectureRevieItemUsername).setText(list.username)
    }

    class ItemViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
       /**
        * The row's root layout is found once per holder, and each bind looks up its child views
        * from there.
        */
       var item = itemView.findViewById<ConstraintLayout>(R.id.itemLectureReview)
    }
}
