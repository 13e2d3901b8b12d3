/*
 * Shows one city's events as cards from child_event_item, each with a tag image, picture,
 * formatted date, title and address. The list is nullable. getItemCount reads it with !!, while
 * onBindViewHolder uses safe calls, so any bound field may be null and is passed on as null.
 * Tapping a card sends the event object to the shared GenericAdapterCallback with the action
 * string EventChildItemClicked, so the callback given to the parent adapter also receives child
 * clicks.
 */
package com.ec.ecdashboard.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.ec.ecdashboard.R
import com.ec.ecdashboard.interfaces.GenericAdapterCallback
import com.ec.ecdashboard.network.response.VBCEventsCityEvent
import com.ec.ecdashboard.utilities.GlideHelper
import com.ec.ecdashboard.utilities.getFormattedDate

class EventChildAdapter(

        var list: ArrayList<VBCEventsCityEvent>?,
        var context: Context,
        var genericAdapterCallback: GenericAdapterCallback
) : RecyclerView.Adapter<EventChildAdapter.ItemViewHolder>() {

    class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var item: ConstraintLayout = itemView.findViewById(R.id.clChildEventItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(
                LayoutInflater.from(context).inflate(
                        R.layout.child_event_item,
                        parent,
                        false
                )
        )
    }

    override fun getItemCount(): Int {
        return list!!.size
    }


    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val element = list?.get(position)
        // event_type picks the tag drawable, and matching is exact except that BC also accepts
        // lowercase bc. For example, "Public" with a capital P matches no branch and falls through
        // to the else.
        if (element?.event_type == "public"){
            holder.item.findViewById<ImageView>(R.id.ivVBCEventsTag)
                    .setImageResource(R.drawable.public_event_tag)
        }else if (element?.event_type == "incubator"){
            holder.item.findViewById<ImageView>(R.id.ivVBCEventsTag)
                    .setImageResource(R.drawable.incubate_event_tag)
        }else if (element?.event_type == "online"){
            holder.item.findViewById<ImageView>(R.id.ivVBCEventsTag)
                    .setImageResource(R.drawable.online_event_tag)
        }else if (element?.event_type == "saturday"){
            holder.item.findViewById<ImageView>(R.id.ivVBCEventsTag)
                    .setImageResource(R.drawable.staurday_event_tag)
        }else if (element?.event_type == "BC" || element?.event_type == "bc"){
            holder.item.findViewById<ImageView>(R.id.ivVBCEventsTag)
                    .setImageResource(R.drawable.bc_event_tag)
        }else{
            // Only this branch changes visibility, and it hides the tag for types that have no
            // drawable.
            holder.item.findViewById<ImageView>(R.id.ivVBCEventsTag)
                    .visibility = View.GONE
        }


        // element?.image may be null here, and GlideHelper receives it unchanged.
        GlideHelper.loadFull(
                holder.item.findViewById<ImageView>(R.id.ivEventItemImage),
                element?.image,
                R.drawable.icon_sample_image)

        // let calls getFormattedDate only when event_date is non-null. Otherwise the text is set
        // to null, which a TextView shows as empty.
        holder.item.findViewById<TextView>(R.id.tvEventTime).text =
                element?.event_date?.let {
                    getFormattedDate(
                            context, it
                    )
                }
        holder.item.findViewById<TextView>(R.id.tvEventName).text =
                element?.title
        // The description view shows the address field, not a description.
        holder.item.findViewById<TextView>(R.id.tvEventDescription).text =
                element?.address

        holder.item.setOnClickListener{
            // The position is always sent as 0, so receivers tell items apart by the element
            // object and the EventChildItemClicked string.
            genericAdapterCallback.getClickedObject(element, 0, "EventChildItemClicked")
        }
    }
}
