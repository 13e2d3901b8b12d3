/*
 * Lists groups as rows inflated from new_chat_item, each showing the group's name and photo, and
 * reports taps through the shared GenericAdapterCallback with a fixed tag string naming this
 * adapter. The backing list can be swapped through filterList. That call replaces the list
 * wholesale and makes the RecyclerView rebind every row, so a narrowed list is shown without a new
 * adapter.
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
import com.ec.ecdashboard.network.response.GetGroupsData
import com.ec.ecdashboard.utilities.GlideHelper

import de.hdodenhof.circleimageview.CircleImageView

import java.util.ArrayList

class GroupsTabRecyclerAdapter(
    var list: List<GetGroupsData>,
    var context: Context,
    var genericAdapterCallback: GenericAdapterCallback
) :
    RecyclerView.Adapter<GroupsTabRecyclerAdapter.UserViewHolder>() {

    class UserViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val chat_item: ConstraintLayout = itemView.findViewById(R.id.clUserItem)
        val chat_username: TextView = itemView.findViewById(R.id.tvUserName)
        val chat_userImage: CircleImageView = itemView.findViewById(R.id.civUser)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserViewHolder {
        val view = LayoutInflater.from(this.context).inflate(R.layout.new_chat_item, parent, false)
        return UserViewHolder(view)
    }

    override fun onBindViewHolder(holder: UserViewHolder, position: Int) {
        holder.chat_username.text = list[position].name
        GlideHelper.loadFull(
            holder.chat_userImage, list[position].photo_url, R.drawable.profile_img
        )
        // The lambda reads list[position] at click time, not bind time, so it uses whatever list
        // is current then. The full rebind in filterList keeps the position and the list in step.
        holder.chat_item.setOnClickListener {
            genericAdapterCallback.getClickedObject(
                list[position],
                position,
                "GroupsTabRecyclerAdapter"
            )
        }
    }

    override fun getItemCount(): Int = list.size
    override fun getItemId(position: Int) = position.toLong()
    /**
     * One view type per position means holders are never shared between rows.
     */
    override fun getItemViewType(position: Int) = position

    /**
     * The new list is kept by reference, and an empty list leaves zero rows. Later changes the
     * caller makes to filteredList appear only after another notify.
     */
    fun filterList(filteredList: ArrayList<GetGroupsData>) {
        list = filteredList
        notifyDataSetChanged()
    }

}
