/*
 * Shows contact rows with each name and photo, and passes row taps to a shared callback with the
 * model, its position and a source tag. A search filter swaps in a new list through filterList,
 * which redraws every row.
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
import com.ec.ecdashboard.network.response.MyContactsUsersUser
import com.ec.ecdashboard.utilities.GlideHelper

import de.hdodenhof.circleimageview.CircleImageView

import java.util.ArrayList

class MyContactTabRecyclerAdapter(

        var list: ArrayList<MyContactsUsersUser>,
        var context: Context,
        var genericAdapterCallback: GenericAdapterCallback) : RecyclerView.Adapter<MyContactTabRecyclerAdapter.UserViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserViewHolder {
        val view: View = LayoutInflater.from(context).inflate(R.layout.new_chat_item, parent, false)
        return UserViewHolder(view)
    }

    override fun onBindViewHolder(holder: UserViewHolder, position: Int) {
        val model = list[position]
        holder.chat_username.text = model.name
        // Passes the profile_img drawable along with the photo URL to the image helper.
        GlideHelper.loadFull(holder.chat_userImage, model.photo_url, R.drawable.profile_img)

        holder.chat_item.setOnClickListener {
            // The position is captured at bind time, and the string tag tells the callback which
            // adapter sent the click.
            genericAdapterCallback.getClickedObject(model,position, "MyContactTabRecuclerAdapter")
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    fun filterList(filteredList:ArrayList<MyContactsUsersUser>){
        // Keeps the caller's list reference without copying it, so later changes to that list show
        // on the next redraw.
        this.list=filteredList
        notifyDataSetChanged()
    }

    override fun getItemId(position: Int): Long {
        // Ids follow positions, so a contact's id changes when the filter reorders the list.
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // Every position gets its own view type, so a holder is never reused at another index. For
        // example, a list filtered to three rows uses types 0, 1 and 2.
        return position
    }

    /**
     * Looks up the three child views once per holder, so binding only sets their content.
     */
    class UserViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val chat_item: ConstraintLayout = itemView.findViewById(R.id.clUserItem)
        val chat_userImage: CircleImageView = itemView.findViewById(R.id.civUser)
        val chat_username: TextView = itemView.findViewById(R.id.tvUserUsername)
    }
}
