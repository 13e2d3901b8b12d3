/*
 * Displays users to pick as group members, one row per GetAllUsersUser in list. onCreateViewHolder
 * inflates new_chat_item3 rows. onBindViewHolder fills each row's name and photo from
 * list[position] and wires a click that hands the user to genericAdapterCallback. list is read on
 * every bind and by getItemCount, so changes to it need an adapter notification to show.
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

class NewGroupUsersRecyclerAdapter(var list: ArrayList<GetAllUsersUser>, var context: Context,
                                   var genericAdapterCallback: GenericAdapterCallback
) :
    RecyclerView.Adapter<NewGroupUsersRecyclerAdapter.UserViewHolder>() {

    /**
     * Looks up the row's container, title and avatar views once per inflated row, so each bind
     * reuses them without another findViewById.
     */
    class UserViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val chat_item = itemView.findViewById<ConstraintLayout>(R.id.clUserItem)
        val chat_username = itemView.findViewById<TextView>(R.id.tvTitle)
        val chat_userImage = itemView.findViewById<CircleImageView>(R.id.civUser)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserViewHolder {
        return UserViewHolder(LayoutInflater.from(context).inflate(R.layout.new_chat_item3,parent, false))
    }

    override fun onBindViewHolder(holder: UserViewHolder, position: Int) {
        val model = list[position]

        holder.chat_username.text = model.name
        // The photo_url goes to the circular avatar through GlideHelper, along with the
        // profile_img drawable.
        GlideHelper.loadFull(holder.chat_userImage, model.photo_url, R.drawable.profile_img)

        holder.chat_item.setOnClickListener {
            // Passes the holder as well as the model and position, so the callback can act on that
            // row's views.
            genericAdapterCallback.getClickedObjectWithViewHolder(model, holder, position, "AddMembersRecyclerAdapter")
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
