/*
 * Shows lecture groups as expandable rows built on an ExpandableItem, binding only each group's
 * title into the item's header. The holder finds views in the header and content layouts once at
 * creation, and binding then fills just the header title.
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
import com.ec.ecdashboard.network.response.VBCLecturesLecture
import com.hendraanggrian.recyclerview.widget.ExpandableItem

class VBCLecturesCoursesRecyclerAdapter(var list: ArrayList<VBCLecturesLecture>, var context: Context, var genericAdapterCallback: GenericAdapterCallback): RecyclerView.Adapter<VBCLecturesCoursesRecyclerAdapter.ItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.vbc_lecture_item_expandable, parent, false)
        return ItemViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * The content layout's lecture name and the header's arrow are found by the holder but left as
     * inflated.
     */
    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val lecture: VBCLecturesLecture = list[position]
        holder.lecture_main_title.text = lecture.title
    }

    class ItemViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        var lecture_item = itemView.findViewById<ConstraintLayout>(R.id.vbcLectureItemExpandable)
        var expandable_item = itemView.findViewById<ExpandableItem>(R.id.eiRow)
        /**
         * These lookups go through expandable_item, so creating a holder throws if the row layout
         * lacks eiRow; header views and content views are searched in their separate sub-layouts.
         */
        var down_arrow = expandable_item.headerLayout.findViewById<ImageView>(R.id.ivLectureItemExpand)
        var lecture_main_title = expandable_item.headerLayout.findViewById<TextView>(R.id.tvVBCLectureItemTitle)
        var lecture_name = expandable_item.contentLayout.findViewById<TextView>(R.id.tvVBCLectureName)
    }

}
