/*
 * Shows the members of a group conversation as rows inflated from new_chat_item2, each with name,
 * photo and, for members whose pivot role is 2, an Admin or Owner badge. Rows are bound straight
 * from the list by position. A tap hands the member, its position and a fixed tag string naming
 * this adapter to the shared GenericAdapterCallback.
 */
package com.ec.ecdashboard.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.ec.ecdashboard.R
import com.ec.ecdashboard.interfaces.GenericAdapterCallback
import com.ec.ecdashboard.network.response.UserConversationUser
import com.ec.ecdashboard.utilities.GlideHelper
import com.ec.ecdashboard.utilities.IS_ADMIN

import de.hdodenhof.circleimageview.CircleImageView

import java.util.ArrayList

class GroupDetailMembersRecyclerAdapter(
    var list: ArrayList<UserConversationUser>,
    var currentUserId: Int,
    var context: Context,
    var genericAdapterCallback: GenericAdapterCallback
) :
    RecyclerView.Adapter<GroupDetailMembersRecyclerAdapter.UserViewHolder>() {

    class UserViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val chat_item: ConstraintLayout = itemView.findViewById(R.id.clUserItem)
        val chat_username: TextView = itemView.findViewById(R.id.tvUserName)
        val chat_userImage: CircleImageView = itemView.findViewById(R.id.civUser)
    }

    /**
     * Ids equal positions, so an id follows the index rather than a particular member.
     */
    override fun getItemId(position: Int) = position.toLong()
    /**
     * Using the position as view type gives every row its own type, so a holder is only rebound to
     * the position it was created for, and badge visibility set for one member does not carry into
     * another's row.
     */
    override fun getItemViewType(position: Int) = position

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserViewHolder {
        val view =
            LayoutInflater.from(this.context).inflate(R.layout.new_chat_item2, parent, false)
        return UserViewHolder(view)
    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: UserViewHolder, position: Int) {
        val model = list[position]
        holder.chat_username.text = model.name

        // The badge appears only for role 2. Role 2 with any level other than IS_ADMIN reads
        // Admin, while any other role leaves the badge views as the layout inflated them.
        if (model.pivot.role == 2 && model.level != IS_ADMIN)
        {
            holder.chat_item.findViewById<TextView>(R.id.tvUserAdmin).visibility = View.VISIBLE
            holder.chat_item.findViewById<RelativeLayout>(R.id.rlUserAdmin).visibility = View.VISIBLE
            holder.chat_item.findViewById<TextView>(R.id.tvUserAdmin).text = "Admin"

        }
        // Role 2 together with the IS_ADMIN level reads Owner. This excludes the previous
        // condition, so at most one of the two blocks runs.
        if (model.level == IS_ADMIN && model.pivot.role == 2)
        {
            holder.chat_item.findViewById<TextView>(R.id.tvUserAdmin).visibility = View.VISIBLE
            holder.chat_item.findViewById<RelativeLayout>(R.id.rlUserAdmin).visibility = View.VISIBLE
            holder.chat_item.findViewById<TextView>(R.id.tvUserAdmin).text = "Owner"
        }

        GlideHelper.loadFull(
            holder.chat_userImage, model.photo_url, R.drawable.profile_img
        )

        // The listener captures this bind's model and position, so a click reports the member
        // shown when the row was bound.
        holder.chat_item.setOnClickListener {
            genericAdapterCallback.getClickedObject(
                model,
                position,
                "GroupDetailMemberRecyclerAdapter"
            )
        }
    }
}
