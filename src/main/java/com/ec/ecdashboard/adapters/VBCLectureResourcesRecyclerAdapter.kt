/*
 * Shows a list of lecture resources as rows that give each file's title and size. Tapping the
 * download icon opens the file's link with an ACTION_VIEW intent started from the given context,
 * so whichever app handles that link does the opening.
 */
package com.ec.ecdashboard.adapters

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.ec.ecdashboard.R
import com.ec.ecdashboard.interfaces.GenericAdapterCallback
import com.ec.ecdashboard.network.response.LectureResourcesData
import com.ec.ecdashboard.network.response.LoginResponseUser

/**
 * The list is read by index in every bind, so changes to it only show up after a notify call on
 * the adapter.
 */
class VBCLectureResourcesRecyclerAdapter(
    var list: ArrayList<LectureResourcesData>,
    var context: Context,
    var genericAdapterCallback: GenericAdapterCallback,
    var user: LoginResponseUser
) :
    RecyclerView.Adapter<VBCLectureResourcesRecyclerAdapter.ItemViewHolder>() {
    class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var item = itemView.findViewById<ConstraintLayout>(R.id.itemLectureResources)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(
            LayoutInflater.from(context).inflate(R.layout.item_lecture_resources, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val model = list[position]
        // Title and size are shown exactly as the data gives them, with no formatting applied
        // here.
        holder.item.findViewById<TextView>(R.id.tvResourceFileName).text = model.title
        holder.item.findViewById<TextView>(R.id.tvResourceFileSize).text = model.size
        // The listener is set again on each bind, so a recycled row opens the file of its current
        // item and not the one it showed before.
        holder.item.findViewById<ImageView>(R.id.ivFileDownload).setOnClickListener {
            val intent =
                Intent(Intent.ACTION_VIEW, Uri.parse(model.file))
            context.startActivity(intent)
        }
    }
}
