/*
 * Shows each MainVBCHomeCategory in list as a card with its name. A tap passes the item, its
 * position and "MainVBCCatTagItemClick" to genericAdapterCallback. That tag string sets these
 * clicks apart from those of VBCCategoriesRecyclerAdapter, which reports through the same callback
 * type.
 */
package com.ec.ecdashboard.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.ec.ecdashboard.R
import com.ec.ecdashboard.interfaces.GenericAdapterCallback
import com.ec.ecdashboard.network.response.MainVBCHomeCategory

class VBCCategoriesTagsAdapter(
    var list: ArrayList<MainVBCHomeCategory>,
    var context: Context,
    var genericAdapterCallback: GenericAdapterCallback
) :
    RecyclerView.Adapter<VBCCategoriesTagsAdapter.ItemViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val inflater = LayoutInflater.from(this.context)
        return ItemViewHolder(inflater.inflate(R.layout.item_vbc_categories_tag, parent, false))
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val model = list[position]
        holder.cat_tag_item.findViewById<TextView>(R.id.tvVBCCategoriesTag).text = model.name


        // Setting the listener on each bind replaces the one left from the holder's earlier item,
        // so a click reports the model shown now.
        holder.cat_tag_item.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                genericAdapterCallback.getClickedObject(model, position, "MainVBCCatTagItemClick")
            }
        })
    }

    class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The card holds the tag's TextView and also receives the click listener.
         */
        var cat_tag_item = itemView.findViewById<CardView>(R.id.clVBCCategoriesTagItem)

    }

}
