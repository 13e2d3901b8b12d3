/*
 * Feeds a RecyclerView whose pages are whole layouts: each list entry is a layout resource id,
 * returned as the view type and inflated for that page, so binding adds no data.
 */
package com.ec.ecdashboard.utilities

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class PagerAdapter(private val context: Context,
                   private val onBoardingDataList: ArrayList<Int>) : RecyclerView.Adapter<PagerAdapter.ViewHolder>() {


    /**
     * Set to one past the most recently bound position.
     */
    var currentPosition: Int = 0
    private lateinit var view: View
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        // The layout resource id comes from viewType, which getItemViewType sets per position.
        val listItem = viewType
        view = inflater.inflate(listItem, parent, false);
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return onBoardingDataList.size
    }

    override fun getItemViewType(position: Int): Int {
        // Returning the layout id as the view type gives each distinct layout its own view pool.
        return onBoardingDataList[position]
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Tracks the position following this page
        currentPosition = position.plus(1)
    }

    inner class ViewHolder(item: View) : RecyclerView.ViewHolder(item) {
    }
}
