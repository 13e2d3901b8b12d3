/*
 * Lists blocked users in new_chat_item rows, each with a name and a photo loaded through
 * GlideHelper. A row tap passes the user, its position and the tag "BlockedUsersAdapter" to
 * GenericAdapterCallback. filterList replaces the shown list and rebinds all rows.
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
import com.ec.ecdashboard.network.response.BlockedUsersUser
import com.ec.ecdashboard.utilities.GlideHelper
import de.hdodenhof.circleimageview.CircleImageView

class BlockedUsersRecyclerAdapter(
    var list: ArrayList<BlockedUsersUser>,
    var context: Context,
    var genericAdapterCallback: GenericAdapterCallback

) :
    RecyclerView.Adapter<BlockedUsersRecyclerAdapter.UserViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.new_chat_item, parent, false)
        return UserViewHolder(view)
    }

    override fun onBindViewHolder(holder: UserViewHolder, position: Int) {
        val model = list[position]
        holder.chat_username.text = model.name
        GlideHelper.loadFull(
            holder.chat_userImage,
            model.photo_url,
            R.drawable.profile_img
        )
        // The model and position are captured at bind time. After filterList, the position is an
        // index into the new list.
        holder.chat_item.setOnClickListener {
            genericAdapterCallback.getClickedObject(
                model, position, "BlockedUsersAdapter"
            )
        }
    }

    fun filterList(filteredList: ArrayList<BlockedUsersUser>) {
        // The reference is replaced, not copied, so later changes the caller makes to filteredList
        // reach this adapter. A full notify is needed because both the count and the contents may
        // change.
        list = filteredList
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // Using the position as view type means holders are only reused at the same position.
        return position
    }

    class UserViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val chat_item: ConstraintLayout = itemView.findViewById(R.id.clUserItem)
        val chat_username: TextView = itemView.findViewById(R.id.tvUserItemUsername)
        val chat_userImage: CircleImageView = itemView.findViewById(R.id.civUser)
    }
}
