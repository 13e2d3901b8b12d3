/*
 * Shows users for the new-messages tab, one row per NewMessagesUsersUser, and can swap in a
 * filtered list. Rows are inflated from new_chat_item and bound with the user's name and photo. A
 * tap reports the user and its position to genericAdapterCallback. filterList replaces list and
 * refreshes every row, so positions reported after filtering index the filtered list.
 */
package com.ec.ecdashboard.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.ec.ecdashboard.R
import com.ec.ecdashboard.interfaces.GenericAdapterCallback
import com.ec.ecdashboard.network.response.NewMessagesUsersUser
import com.ec.ecdashboard.utilities.GlideHelper
import de.hdodenhof.circleimageview.CircleImageView

class NewMessagesTabRecyclerAdapter(var list: ArrayList<NewMessagesUsersUser>, var context: Context,
                                    var genericAdapterCallback: GenericAdapterCallback
) : RecyclerView.Adapter<NewMessagesTabRecyclerAdapter.UserViewHolder>()
{

    class UserViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val chat_item = itemView.findViewById<ConstraintLayout>(R.id.clUserItem)
        val chat_username = itemView.findViewById<TextView>(R.id.tvTitle)
        val chat_userImage = itemView.findViewById<CircleImageView>(R.id.civUser)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserViewHolder {
        return UserViewHolder(LayoutInflater.from(context).inflate(R.layout.new_chat_item,parent, false))
    }

    override fun onBindViewHolder(holder: UserViewHolder, position: Int) {
        val model = list[position]

        holder.chat_username.text = model.name
        GlideHelper.loadFull(holder.chat_userImage, model.photo_url, R.drawable.profile_img)

        holder.chat_item.setOnClickListener {
            genericAdapterCallback.getClickedObject(model, position, "NewMessagesTabRecyclerAdapter")
        }
    }


    /**
     * Assigns the given list by reference and redraws all rows; an empty list leaves zero rows.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun filterList(filteredList: ArrayList<NewMessagesUsersUser>) {
        list = filteredList
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * The id is just the row index, so row 3 gives 3L; it names a position, not a user.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each position gets its own view type, so a holder made for position 2 is only reused for
     * position 2.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
