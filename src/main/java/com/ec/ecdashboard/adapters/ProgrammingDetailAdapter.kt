/*
 * Shows ten rows inflated from programming_details_child_item, without reading list. Tapping a
 * row's parent layout reports the tag "ProgrammingDetails" and an empty string to the optional
 * genericAdapterCallback.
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

/**
 * genericAdapterCallback defaults to null, so the adapter can be built without any click handling.
 */
class ProgrammingDetailAdapter(var list:List<String>, var context: Context,var genericAdapterCallback: GenericAdapterCallback? = null) : RecyclerView.Adapter<ProgrammingDetailAdapter.StatusViewHolder>() {

    class StatusViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val detail_programming_item_parent = itemView.findViewById<LinearLayout>(R.id.detail_programming_item_parent)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StatusViewHolder {
        return StatusViewHolder(LayoutInflater.from(context).inflate(R.layout.programming_details_child_item, parent, false))
    }

    override fun onBindViewHolder(holder: StatusViewHolder, position: Int) {

        holder.detail_programming_item_parent.setOnClickListener {
            // The safe call makes the click do nothing when no callback was given.
            genericAdapterCallback?.getClickedObject("ProgrammingDetails","")
        }
    }

    override fun getItemCount(): Int {
        // A fixed count of ten, whatever list holds.
        return 10
    }

    override fun getItemId(position: Int): Long {
        // The row index doubles as the id, so position 7 gives 7L.
        return position.toLong()
    }


    override fun getItemViewType(position: Int): Int {
        // Each position has its own view type, so a holder is only reused at the same position.
        return position
    }
}
