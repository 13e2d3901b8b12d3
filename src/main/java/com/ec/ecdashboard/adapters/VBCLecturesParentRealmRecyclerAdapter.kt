/*
 * Shows lectures held in a Realm list as title rows, each with a nested RecyclerView listing that
 * lecture's topics. On every bind it builds a fresh VBCLecturesChildRealmRecyclerAdapter from the
 * lecture's topics. It hands that adapter the same context and callback this adapter received.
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
import com.ec.ecdashboard.model.realmModels.VBCLecturesLectureRealm

import io.realm.RealmList

class VBCLecturesParentRealmRecyclerAdapter(
    var list: RealmList<VBCLecturesLectureRealm>?,
    var context: Context,
    var genericAdapterCallback: GenericAdapterCallback,
) :
    RecyclerView.Adapter<VBCLecturesParentRealmRecyclerAdapter.ItemViewHolder>() {

    class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Keeps the row's root layout; the title view and the nested topic list are looked up
         * inside it on every bind.
         */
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
        // The list must already be set when the view asks for a count, because the non-null
        // assertion throws otherwise.
        return list?.size!!
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val lecture = list?.get(position)
        holder.item.findViewById<TextView>(R.id.tvVBCLectureItemTitle).text = lecture?.title
        // A new child adapter on each bind means a recycled row drops the previous lecture's
        // topics and shows this lecture's, passed in as-is and possibly null.
        val vbcLecturesChildRealmRecyclerAdapter =
            VBCLecturesChildRealmRecyclerAdapter(
                lecture?.topics,
                context,
                genericAdapterCallback
            )
        holder.item.findViewById<RecyclerView>(R.id.rvChildItemTopics).adapter =
            vbcLecturesChildRealmRecyclerAdapter
        vbcLecturesChildRealmRecyclerAdapter.notifyDataSetChanged()
    }
}
