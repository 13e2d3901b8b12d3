/*
 * Shows groups of courses, each as a titled row holding a nested horizontal list of its topics.
 * Each bind builds a new VBCNewestCoursesAdapter for that row's topics and passes it the same
 * context and genericAdapterCallback. Because of this, clicks in the inner rows reach the same
 * handler as the rest of the screen.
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
import com.ec.ecdashboard.network.response.MainVBCHomeCourse
import com.ec.ecdashboard.network.response.MainVBCHomeTopic

class VBCHomeParentAdapter(
    var list: ArrayList<MainVBCHomeCourse>,
    var context: Context,
    var genericAdapterCallback: GenericAdapterCallback
) :
    RecyclerView.Adapter<VBCHomeParentAdapter.ItemViewHolder>() {

    class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var item = itemView.findViewById<ConstraintLayout>(R.id.clVBCHomeParent)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.item_vbc_home_parent, parent, false)
        return ItemViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {

        val model = list[position]

        holder.item.findViewById<TextView>(R.id.tvCourseTitle).text = model.title

            var newList = ArrayList<MainVBCHomeTopic>()
            // topics must not be null, because !! throws for null. The copy keeps the inner
            // adapter's list apart from the model's own list.
            newList.addAll(model.topics!!)
            // A new inner adapter on every bind replaces any adapter left over from a recycled
            // row.
            var newAdapter = VBCNewestCoursesAdapter(
                newList,
                context,
                genericAdapterCallback
            )
            holder.item.findViewById<RecyclerView>(R.id.rvCourseTopics).adapter = newAdapter
            newAdapter.notifyDataSetChanged()



    }

}
