/*
 * Shows ten rows inflated from programming_child_item, whatever the size of list. A bind sets no
 * row content from data. It only attaches a click listener that reports the tag
 * "ProgrammingAdapter" and an empty string to genericAdapterCallback.
 */
package com.ec.ecdashboard.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.ec.ecdashboard.R
import com.ec.ecdashboard.interfaces.GenericAdapterCallback

class ProgrammingAdapter(var list:List<String>, var context: Context,
                         var genericAdapterCallback: GenericAdapterCallback

) : RecyclerView.Adapter<ProgrammingAdapter.StatusViewHolder>() {

    class StatusViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val programming_item_child = itemView.findViewById<LinearLayout>(R.id.programming_item_child)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StatusViewHolder {
        return StatusViewHolder(LayoutInflater.from(context).inflate(R.layout.programming_child_item, parent, false))
    }

    override fun onBindViewHolder(holder: StatusViewHolder, position: Int) {
        holder.programming_item_child.setOnClickListener {
            genericAdapterCallback.getClickedObject("ProgrammingAdapter", "")
        }
    }

    override fun getItemCount(): Int {
        // The row count is a constant, so an empty list or a longer one still yields ten rows.
        return 10
    }

    override fun getItemId(position: Int): Long {
        // The row index doubles as the id, so position 4 gives 4L.
        return position.toLong()
    }


    /**
     * Each position has its own view type, so holders are not shared between positions.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
