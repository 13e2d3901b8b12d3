/*
 * Shows a list of lecture instructors as cards in a RecyclerView. Each bind fills one card from a
 * VBCLecturesInstructor: the profile image goes through GlideHelper with a sample drawable passed
 * alongside it, then the name, then four social icons that are shown only when the matching link
 * is present. Tapping a visible icon opens its link with an ACTION_VIEW intent started from the
 * given context. "Learn more" taps are handed back to the caller through genericAdapterCallback.
 */
package com.ec.ecdashboard.adapters

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.ec.ecdashboard.R
import com.ec.ecdashboard.interfaces.GenericAdapterCallback
import com.ec.ecdashboard.network.response.VBCLecturesInstructor
import com.ec.ecdashboard.utilities.GlideHelper
import com.mikhaellopez.circularimageview.CircularImageView

import de.hdodenhof.circleimageview.CircleImageView

/**
 * The adapter reads list by index on every bind and count query, so the caller must call the
 * adapter's notify methods after changing it. The context is used both to inflate rows and to
 * start the link intents.
 */
class VBCLectureRecyclerAdapter(
    var list: ArrayList<VBCLecturesInstructor>,
    var context: Context,
    var genericAdapterCallback: GenericAdapterCallback
) :
    RecyclerView.Adapter<VBCLectureRecyclerAdapter.ItemViewHolder>() {
    class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Only the card is cached here, so every child view is looked up from it again on each
         * bind.
         */
        var instructor_item = itemView.findViewById<CardView>(R.id.vbcLectureInstructorItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        // Passing parent with attachToRoot false lets the row take its layout params from the
        // RecyclerView while leaving the attaching to it.
        return ItemViewHolder(
            LayoutInflater.from(context)
                .inflate(R.layout.vbc_lecture_instructor_item, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // The position must be within list, which holds as long as getItemCount reports list.size.
        val model = list[position]
        GlideHelper.loadFull(
            holder.instructor_item.findViewById<CircularImageView>(R.id.civInstructorImage),
            model.instructor_profile, R.drawable.icon_sample_image
        )
        holder.instructor_item.findViewById<TextView>(R.id.tvInstructorName).text = model.name
        // Each social icon is switched to visible only when its link is non-null and non-empty;
        // otherwise the icon is hidden.
        if (!model.facebook.isNullOrEmpty())

            holder.instructor_item.findViewById<CircleImageView>(R.id.civInstructorFb).visibility = View.VISIBLE
        else holder.instructor_item.findViewById<CircleImageView>(R.id.civInstructorFb).visibility = View.GONE

        if (!model.twitter.isNullOrEmpty())
            holder.instructor_item.findViewById<CircleImageView>(R.id.civInstructorLinkedTwitter).visibility = View.VISIBLE
        else holder.instructor_item.findViewById<CircleImageView>(R.id.civInstructorLinkedTwitter).visibility = View.GONE

        if (!model.linkedin.isNullOrEmpty())
            holder.instructor_item.findViewById<CircleImageView>(R.id.civInstructorLinkedIn).visibility = View.VISIBLE
        else holder.instructor_item.findViewById<CircleImageView>(R.id.civInstructorLinkedIn).visibility = View.GONE

        if (!model.youtube.isNullOrEmpty()) holder.instructor_item.findViewById<CircleImageView>(
            R.id.civInstructorGoogle
        ).visibility = View.VISIBLE
        else holder.instructor_item.findViewById<CircleImageView>(R.id.civInstructorGoogle).visibility = View.GONE

        // Listeners are replaced on each bind, so a recycled card never opens the links of the
        // instructor it showed before. A GONE icon receives no taps, so Uri.parse only runs on a
        // link the checks above found non-empty.
        holder.instructor_item.findViewById<CircleImageView>(R.id.civInstructorGoogle)
            .setOnClickListener {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(model.youtube))
                context.startActivity(intent)
            }

        holder.instructor_item.findViewById<CircleImageView>(R.id.civInstructorLinkedIn)
            .setOnClickListener {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(model.linkedin))
                context.startActivity(intent)
            }
        holder.instructor_item.findViewById<CircleImageView>(R.id.civInstructorLinkedTwitter)
            .setOnClickListener {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(model.twitter))
                context.startActivity(intent)
            }

        holder.instructor_item.findViewById<CircleImageView>(R.id.civInstructorFb)
            .setOnClickListener {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(model.facebook))
                context.startActivity(intent)
            }

        // The string tag tells the callback's receiver which action happened, and model and
        // position are the ones captured at this bind.
        holder.instructor_item.findViewById<TextView>(R.id.tvLearnMore).setOnClickListener { view ->
            genericAdapterCallback.getClickedObject(model,position,"InstructorLearnMoreClicked")
        }
    }
}
