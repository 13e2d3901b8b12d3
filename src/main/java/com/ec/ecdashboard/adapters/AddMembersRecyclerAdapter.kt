/*
 * Shows GetAllUsersUser rows with name, photo and a background colour taken from each row's
 * is_selected flag, and keeps selectedUsers in step with that flag. Binding only forwards a tap
 * through genericAdapterCallback, tagged with callingID. The toggle happens when the caller hands
 * the holder back to clickItem. filterList swaps the backing list and redraws every row.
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
import com.ec.ecdashboard.network.response.GetAllUsersUser
import com.ec.ecdashboard.utilities.GlideHelper
import de.hdodenhof.circleimageview.CircleImageView

/**
 * Users to pick for a new group. A tap is reported to the screen, which calls clickItem; the
 * selection lives in each user's is_selected flag, so it survives filtering.
 */
open class AddMembersRecyclerAdapter(
    var list: ArrayList<GetAllUsersUser>,
    var context: Context,
    var genericAdapterCallback: GenericAdapterCallback
) : RecyclerView.Adapter<AddMembersRecyclerAdapter.UserViewHolder>() {

    /**
     * This list is changed only by clickItem. filterList leaves it alone, so users hidden by a
     * filter remain in it.
     */
    var selectedUsers = ArrayList<GetAllUsersUser>()
    /**
     * This is open so a subclass can tag its taps with its own ID, which lets the callback tell
     * the two adapters apart.
     */
    open val callingID = "AddMembersRecyclerAdapter"

    open class UserViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val chat_item: ConstraintLayout = itemView.findViewById(R.id.clUserItem)
        val chat_username: TextView = itemView.findViewById(R.id.tvTitle)
        val chat_userImage: CircleImageView = itemView.findViewById(R.id.civUser)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserViewHolder {
        return UserViewHolder(LayoutInflater.from(context).inflate(R.layout.new_chat_item3, parent, false))
    }

    override fun onBindViewHolder(holder: UserViewHolder, position: Int) {
        val model = list[position]
        holder.chat_username.text = model.name
        GlideHelper.loadFull(holder.chat_userImage, model.photo_url, R.drawable.profile_img)
        // The background is set on every bind, for both states, because a recycled holder would
        // otherwise keep the previous row's highlight.
        holder.chat_item.setBackgroundResource(if (model.is_selected) R.color.blue_selected_color else R.color.whitebg)
        holder.chat_item.setOnClickListener {
            genericAdapterCallback.getClickedObjectWithViewHolder(model, holder, position, callingID)
        }
    }

    fun clickItem(holder: UserViewHolder) {
        // The user is looked up by the holder's current position in list, so this must be called
        // while the holder is still bound to this adapter.
        val user = list[holder.adapterPosition]
        user.is_selected = !user.is_selected
        // remove matches by equals on GetAllUsersUser, so a second click on the same user takes it
        // back out.
        if (user.is_selected) selectedUsers.add(user) else selectedUsers.remove(user)
        holder.chat_item.setBackgroundResource(if (user.is_selected) R.color.blue_selected_color else R.color.whitebg)
    }

    fun filterList(filteredList: ArrayList<GetAllUsersUser>) {
        // This replaces the reference rather than copying the list. notifyDataSetChanged then
        // rebinds all rows, so their colours follow the flags of the new list.
        list = filteredList
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
