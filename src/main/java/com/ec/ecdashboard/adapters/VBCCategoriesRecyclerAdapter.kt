/*
 * Shows each VBCCategoriesData in list as a tile with its logo, loaded through GlideHelper, and a
 * new-arrival tag. Taps go to genericAdapterCallback with the item, its position and the tag
 * "VBCCategoryItemAdapter". The list is read on every count and bind, so a caller that changes it
 * has to notify the adapter, as RecyclerView requires.
 */
package com.ec.ecdashboard.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.ec.ecdashboard.R
import com.ec.ecdashboard.interfaces.GenericAdapterCallback
import com.ec.ecdashboard.network.response.VBCCategoriesData
import com.ec.ecdashboard.utilities.GlideHelper

class VBCCategoriesRecyclerAdapter(
    var list: ArrayList<VBCCategoriesData>,
    var context: Context,
    var genericAdapterCallback: GenericAdapterCallback
) :
    RecyclerView.Adapter<VBCCategoriesRecyclerAdapter.ItemViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val inflater = LayoutInflater.from(this.context)
        return ItemViewHolder(inflater.inflate(R.layout.item_vbc_categories, parent, false))
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val model = list[position]

        GlideHelper.loadFull(
            holder.category_item.findViewById(R.id.ivCategoryItem),
            model.logo,
            R.drawable.icon_sample_image
        )
        // Both branches set the tag's visibility because recycled holders keep the state of the
        // item they showed before. For example, a holder reused from a new-arrival item for a
        // plain one would otherwise still show the tag.
        if (model.is_new_arrival) {
            holder.category_item.findViewById<ImageView>(R.id.ivCatNewTag).visibility = View.VISIBLE
        }else{
            holder.category_item.findViewById<ImageView>(R.id.ivCatNewTag).visibility = View.GONE
        }


        // A fresh listener is set on every bind and replaces the previous one, so the captured
        // model and position belong to the item bound now.
        holder.category_item.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                genericAdapterCallback.getClickedObject(
                    model,
                    position,
                    "VBCCategoryItemAdapter"
                )
            }
        })
    }

    class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val category_item = itemView.findViewById<ConstraintLayout>(R.id.cvVBCCategories)


    }

}
