/*
 * Shows events grouped by city. Each parent_event_item row has a city title and a nested
 * RecyclerView that lists that city's city_events through EventChildAdapter. The same
 * GenericAdapterCallback is passed to every child adapter, so taps on event cards reach the
 * listener given to this adapter.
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
import com.ec.ecdashboard.network.response.VBCEventsCityEvent
import com.ec.ecdashboard.network.response.VBCEventsEvent

class EventParentAdapter(
    var list: ArrayList<VBCEventsEvent>?,
    var context: Context,
    var genericAdapterCallback: GenericAdapterCallback
) : RecyclerView.Adapter<EventParentAdapter.ItemViewHolder>() {

    class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var item: ConstraintLayout = itemView.findViewById(R.id.clParentEventItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(
                LayoutInflater.from(context).inflate(
                        R.layout.parent_event_item,
                        parent,
                        false
                )
        )
    }

    override fun getItemCount(): Int {
        return list!!.size
    }


    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val event = list?.get(position)
        holder.item.findViewById<TextView>(R.id.tvEventDateTitle).text =
                event?.city

        // This reads the same position again, so it equals event?.city_events.
        val cityevent: ArrayList<VBCEventsCityEvent>? = list?.get(position)?.city_events
        // A new child adapter is built on every bind, so a recycled row's inner list is replaced
        // instead of keeping the previous city's events.
        val childAdapter = EventChildAdapter(cityevent, context, genericAdapterCallback)
        holder.item.findViewById<RecyclerView>(R.id.rvEventsList).adapter = childAdapter
        childAdapter.notifyDataSetChanged()
    }
}
