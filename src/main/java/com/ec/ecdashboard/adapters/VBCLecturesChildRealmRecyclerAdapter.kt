/*
 * Shows a Realm list of lecture topics as RecyclerView rows. Each row shows the name, the trainer,
 * a completion tag, a half-step star rating with a review count, a new-arrival tag, a view count
 * and a comment count. onCreateViewHolder inflates the row, ItemViewHolder finds the row's
 * ConstraintLayout once, and onBindViewHolder looks up each child view by id on every bind.
 * Tapping a row sends its topic to the shared GenericAdapterCallback with the literal 0 and the
 * tag "LectureRealmChildItemClick".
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
import com.ec.ecdashboard.model.realmModels.VBCLecturesTopicRealm

import io.realm.RealmList

/**
 * list may be declared null, but getItemCount and onBindViewHolder force-unwrap it, so it must be
 * set before the RecyclerView asks for rows.
 */
class VBCLecturesChildRealmRecyclerAdapter (
        var list: RealmList<VBCLecturesTopicRealm>?,
        var context: Context,
        var genericAdapterCallback: GenericAdapterCallback
): RecyclerView.Adapter<VBCLecturesChildRealmRecyclerAdapter.ItemViewHolder>(){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.vbc_lecture_item_lectures,parent,false)
        return ItemViewHolder(view)
    }

    override fun getItemCount(): Int {
        // A null list throws here, and an empty list gives no rows.
        return list!!.size
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val model: VBCLecturesTopicRealm? = list?.get(position)
        //Set topic item Name
        holder.item.findViewById<TextView>(R.id.tvVBCLectureName)?.text = model?.name
        // A null trainer_name becomes the text "null" when it is added to the string.
        holder.item.findViewById<TextView>(R.id.tvVBCLectureInstructor)?.text= "By "+model?.trainer_name + ""
        //Handle lecture completion view
        if(model?.is_completed==0){
            holder.item.findViewById<TextView>(R.id.tvLectureCompletedTag)?.visibility = View.GONE
        } else holder.item.findViewById<TextView>(R.id.tvLectureCompletedTag)?.visibility = View.VISIBLE
        String.format("%.2f",model?.avg_rating)
        //Handle Lecture Rating
        if (model!!.avg_rating!! > 0) {
            // This branch runs only for a positive avg_rating. A null model or rating throws on
            // the line above.
            holder.item.findViewById<TextView>(R.id.tvVBCLectureAvgRating).visibility = View.VISIBLE
            holder.item.findViewById<RatingBar>(R.id.rbVBCLectureRating)?.visibility = View.VISIBLE
            // The label shows rating_count, not the average.
            holder.item.findViewById<TextView>(R.id.tvVBCLectureAvgRating)?.text = "${model.rating_count} reviews"
            // An average within 0.2 below a whole number shows that whole number, so 3.85 gives
            // 4.0. An average from x.01 to x.79 shows x.5, so 4.30 gives 4.5. A value that fits no
            // range, such as 5.2 or 4.795, leaves the RatingBar's current rating unchanged.
            if (model.avg_rating!!.toFloat() >= 4.80F && model.avg_rating!!.toFloat() <= 5.00F) {//5.0 rating display
                holder.item.findViewById<RatingBar>(R.id.rbVBCLectureRating)?.rating = 5.0F
            } else if (model.avg_rating!!.toFloat() >= 3.80F && model.avg_rating!!.toFloat() <= 4.00F) {//4.0 rating display
                holder.item.findViewById<RatingBar>(R.id.rbVBCLectureRating)?.rating = 4.0F
            } else if (model.avg_rating!!.toFloat() >= 2.80F && model.avg_rating!!.toFloat() <= 3.00F) {//3.0 rating display
                holder.item.findViewById<RatingBar>(R.id.rbVBCLectureRating)?.rating = 3.0F
            } else if (model.avg_rating!!.toFloat() >= 1.80F && model.avg_rating!!.toFloat() <= 2.00F) {//2.0 rating display
                holder.item.findViewById<RatingBar>(R.id.rbVBCLectureRating)?.rating = 2.0F
            } else if (model.avg_rating!!.toFloat() >= 0.80F && model.avg_rating!!.toFloat() <= 1.00F) {//1.0 rating display
                holder.item.findViewById<RatingBar>(R.id.rbVBCLectureRating)?.rating = 1.0F
            } else if (model.avg_rating!!.toFloat() <= 4.79F && model.avg_rating!!.toFloat() >= 4.01F) {//4.5 rating display
                holder.item.findViewById<RatingBar>(R.id.rbVBCLectureRating)?.rating = 4.5F
            } else if (model.avg_rating!!.toFloat() <= 3.79F && model.avg_rating!!.toFloat() >= 3.01F) {//3.5 rating display
                holder.item.findViewById<RatingBar>(R.id.rbVBCLectureRating)?.rating = 3.5F
            } else if (model.avg_rating!!.toFloat() <= 2.79F && model.avg_rating!!.toFloat() >= 2.01F) {//2.5 rating display
                holder.item.findViewById<RatingBar>(R.id.rbVBCLectureRating)?.rating = 2.5F
            } else if (model.avg_rating!!.toFloat() <= 1.79F && model.avg_rating!!.toFloat() >= 1.01F) {//1.5 rating display
                holder.item.findViewById<RatingBar>(R.id.rbVBCLectureRating)?.rating = 1.5F
            } else if (model.avg_rating!!.toFloat() <= 0.79F && model.avg_rating!!.toFloat() >= 0.01F) {//0.5 rating display
                holder.item.findViewById<RatingBar>(R.id.rbVBCLectureRating)?.rating = 0.5F
            }
        } else {
            // A zero or negative average hides both the count label and the stars.
            holder.item.findViewById<TextView>(R.id.tvVBCLectureAvgRating)?.visibility = View.GONE
            holder.item.findViewById<RatingBar>(R.id.rbVBCLectureRating)?.visibility = View.GONE

        }
        // is_new_arrival is force-unwrapped, so a null value throws here.
        if (model!!.is_new_arrival!!) holder.item.findViewById<ImageView>(R.id.ivLectureNewTag)?.visibility = View.VISIBLE
        else holder.item.findViewById<ImageView>(R.id.ivLectureNewTag)?.visibility = View.GONE
        holder.item.findViewById<TextView>(R.id.tvVBCLectureViews)?.text = model.lecture_views
        // The count is shown only when comments_count is non-null and non-empty. Otherwise it is
        // hidden and its text set to "0".
        if (model.comments_count != null && model.comments_count!!.isNotEmpty()) {
            holder.item.findViewById<TextView>(R.id.tvNewCommentsCount)?.visibility = View.VISIBLE
            holder.item.findViewById<TextView>(R.id.tvNewCommentsCount)?.text = model.comments_count
        } else {
            holder.item.findViewById<TextView>(R.id.tvNewCommentsCount)?.visibility = View.GONE
            holder.item.findViewById<TextView>(R.id.tvNewCommentsCount)?.text = "0"
        }

        // The listener is set again on each bind, so it holds the model of the row's current
        // position.
        holder.item.setOnClickListener {
            genericAdapterCallback.getClickedObject(model,0,"LectureRealmChildItemClick")
        }
    }

    class ItemViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){
        /**
         * The row layout must contain clVBCLectureChildItem, because onBindViewHolder calls
         * findViewById on item with no null check.
         */
        var item= itemView.findViewById<ConstraintLayout>(R.id.clVBCLectureChildItem)
    }
}
