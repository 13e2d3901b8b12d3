/*
 * Reuses the parent's binding and then changes rows whose already_member flag is set. Those rows
 * are drawn at half opacity and lose their click listener, so no tap on them reaches the callback.
 * Taps on other rows are reported under this class's callingID.
 */
package com.ec.ecdashboard.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ec.ecdashboard.R
import com.ec.ecdashboard.interfaces.GenericAdapterCallback
import com.ec.ecdashboard.network.response.GetAllUsersUser
import com.ec.ecdashboard.network.response.UserConversationUser

/**
 * Users to add to an existing group: as AddMembersRecyclerAdapter, but users flagged
 * already_member are dimmed and cannot be picked.
 */
class AddMoreMembersRecyclerAdapter(
    list: ArrayList<GetAllUsersUser>,
    var alreadyMembers: ArrayList<UserConversationUser>,
    context: Context,
    genericAdapterCallback: GenericAdapterCallback
) : AddMembersRecyclerAdapter(list, context, genericAdapterCallback) {

    override val callingID = "AddMoreMembersRecyclerAdapter"

    /**
     * This holder adds nothing to the parent holder and only gives onCreateViewHolder its own type
     * to return.
     */
    class UserViewHolder(itemView: View) : AddMembersRecyclerAdapter.UserViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddMembersRecyclerAdapter.UserViewHolder {
        return UserViewHolder(LayoutInflater.from(context).inflate(R.layout.new_chat_item3, parent, false))
    }

    override fun onBindViewHolder(holder: AddMembersRecyclerAdapter.UserViewHolder, position: Int) {
        // super runs first so the background and listener exist before they are dimmed or cleared.
        // Alpha is set back to 1 for non-members because a recycled holder may come from a dimmed
        // row.
        super.onBindViewHolder(holder, position)
        val alreadyMember = list[position].already_member
        holder.chat_item.alpha = if (alreadyMember) 0.5f else 1f
        if (alreadyMember) holder.chat_item.setOnClickListener(null)
    }
}
