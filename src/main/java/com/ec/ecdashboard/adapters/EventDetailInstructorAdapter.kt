/*
 * Lists an event's trainers, one row per EventTrainer from event_instructor_item, showing a
 * circular photo, a name and a description. Each bind finds the three views under
 * clEventDetailInstructorItem and fills them directly from the model. profile_img is passed to
 * GlideHelper along with the photo. Rows have no click handling.
 */
package com.ec.ecdashboard.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.ec.ecdashboard.R
import com.ec.ecdashboard.interfaces.GenericAdapterCallback
import com.ec.ecdashboard.network.response.EventTrainer
import com.ec.ecdashboard.utilities.GlideHelper
import de.hdodenhof.circleimageview.CircleImageView

class EventDetailInstructorAdapter(

        var list: ArrayList<EventTrainer>,
        var context: Context,
        var genericAdapterCallback: GenericAdapterCallback

        ) : RecyclerView.Adapter<EventDetailInstructorAdapter.ItemViewHolder>() {

    class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)  {
        var item: ConstraintLayout = itemView.findViewById(R.id.clEventDetailInstructorItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(
            LayoutInflater.from(context).inflate(
                R.layout.event_instructor_item,
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }


    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val model = list[position]
        // CircleImageView extends ImageView, so the shared GlideHelper.loadFull works on it.
        GlideHelper.loadFull(
                holder.item.findViewById<CircleImageView>(R.id.civEventInstructorImage),
                model.image,
                R.drawable.profile_img
        )
        // Every field is overwritten on each bind, so recycled rows need no reset.
        holder.item.findViewById<TextView>(R.id.tvEventInstructorName).text = model.trainer_name
        holder.item.findViewById<TextView>(R.id.tvInstructorDescription).text = model.description
    }
}
