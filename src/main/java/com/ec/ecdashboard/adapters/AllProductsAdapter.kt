/*
 * Feeds a RecyclerView a fixed ten product cards inflated from products_list_item. Binding writes
 * no item data into the views. It only attaches a click listener that forwards each tap to the
 * GenericAdapterCallback under the tag "AllProductsAdapter".
 */
package com.ec.ecdashboard.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.ec.ecdashboard.R
import com.ec.ecdashboard.interfaces.GenericAdapterCallback

class AllProductsAdapter(
    var list: List<String>,
    var context: Context,
    var genericAdapterCallback: GenericAdapterCallback
) :
    RecyclerView.Adapter<AllProductsAdapter.ProductsViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductsViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.products_list_item, parent, false)
        return ProductsViewHolder(view)
    }

    override fun onBindViewHolder(holder: ProductsViewHolder, position: Int) {
        // The callback gets only the tag, with no item or position, so every card reports the same
        // click.
        holder.all_products_item.setOnClickListener {
            genericAdapterCallback.getClickedObject(
                "AllProductsAdapter",
                ""
            )
        }
    }

    override fun getItemCount(): Int {
        // The row count is always ten, whatever the size of list.
        return 10
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // With the position as view type, each row is its own type, so a holder is only ever
        // reused at the position it was created for.
        return position
    }

    class ProductsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val all_products_item = itemView.findViewById<CardView>(R.id.all_products_list_item)
    }
}
