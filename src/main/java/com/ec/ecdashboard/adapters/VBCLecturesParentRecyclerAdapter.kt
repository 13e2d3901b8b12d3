/*
 * Shows lectures from a plain ArrayList as title rows, each holding a nested RecyclerView of that
 * lecture's topics. For every bind it copies the topics into a new list and wraps them in a fresh
 * VBCLecturesChildRecyclerAdapter. It passes on the context and callback it was given, so a
 * recycled row always shows the lecture at its current position.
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
import com.ec.ecdashboard.network.response.VBCLecturesLecture
import com.ec.ecdashboard.network.response.VBCLecturesTopic

import java.util.ArrayList

class VBCLecturesParentRecyclerAdapter(
    var list: ArrayList<VBCLecturesLecture>,
    var context: Context,
    var genericAdapterCallback: GenericAdapterCallback,
) :
    RecyclerView.Adapter<VBCLecturesParentRecyclerAdapter.ItemViewHolder>() {

    class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var item = itemView.findViewById<ConstraintLayout>(R.id.clVBCLectureItemTitle)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val inflater = LayoutInflater.from(context).inflate(
            R.layout.vbc_lecture_item_title,
            parent, false
        )
        return ItemViewHolder(inflater)
    }

    override fun getItemCount(): Int {
        // The count reads the list directly, so a caller that edits or replaces list must notify
        // this adapter to keep the rows in step.
        return list.size
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val lecture = list[position]
        holder.item.findViewById<TextView>(R.id.tvVBCLectureItemTitle).text = lecture.title
        // The child adapter gets its own copy of the topics
        val topicList = ArrayList<VBCLecturesTopic>()
        // addAll makes a shallow copy: later changes to the lecture's own list don't reach the
        // child, but edits made inside a topic object do.
        topicList.addAll(lecture.topics)
        val vbcLecturesChildRecyclerAdapter =
            VBCLecturesChildRecyclerAdapter(
                topicList,
                context,
                genericAdapterCallback
            )
        holder.item.findViewById<RecyclerView>(R.id.rvChildItemTopics).adapter =
            vbcLecturesChildRecyclerAdapter
        vbcLecturesChildRecyclerAdapter.notifyDataSetChanged()
    }
}
