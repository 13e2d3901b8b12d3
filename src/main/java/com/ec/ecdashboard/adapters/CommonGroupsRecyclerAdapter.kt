/*
 * Shows the common groups as tappable rows, each with the group name and its photo loaded through
 * GlideHelper, falling back to the profile_img drawable. A tap hands the item, its position and
 * the tag "CommonGroupsRecyclerAdapter" to genericAdapterCallback, so one callback can tell which
 * adapter fired. filterList swaps the backing list and redraws every row.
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
import com.ec.ecdashboard.network.response.UserConversationCommonGroup
import com.ec.ecdashboard.utilities.GlideHelper
import de.hdodenhof.circleimageview.CircleImageView

class CommonGroupsRecyclerAdapter(var list: List<UserConversationCommonGroup>,
                               var context: Context, var genericAdapterCallback: GenericAdapterCallback
): RecyclerView.Adapter<CommonGroupsRecyclerAdapter.UserViewHolder?>() {

    class UserViewHolder (itemView: View) : RecyclerView.ViewHolder(itemView) {
        val chat_item: ConstraintLayout = itemView.findViewById(R.id.clUserItem)
        val chat_username: TextView = itemView.findViewById(R.id.tvUserName)
        /**
         * Looked up once when the holder is created, so binding does not search the row layout
         * again.
         */
        val chat_userImage: CircleImageView = itemView.findViewById(R.id.civUser)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserViewHolder {

        return UserViewHolder(LayoutInflater.from(context).inflate(R.layout.new_chat_item, parent, false))
    }

     /**
      * Replaces the list outright rather than merging, and full-refreshes because no per-item
      * change is computed; an empty list shows no rows.
      */
     fun filterList(filteredList: ArrayList<UserConversationCommonGroup>){
        list = filteredList
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Ids follow position, so after filterList the same id can point to a different group.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each position gets its own view type, so RecyclerView only reuses a holder for a row at the
     * same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onBindViewHolder(holder: UserViewHolder, position: Int) {

        holder.chat_username.text = list[position].name
        GlideHelper.loadFull(holder.chat_userImage,
            list.get(position).photo_url, R.drawable.profile_img)

        // The listener is replaced on every bind, and position is the one captured at bind time.
        holder.chat_item.setOnClickListener(object : View.OnClickListener {
            override fun onClick(viewed: View?) {
                genericAdapterCallback.getClickedObject(list[position], position, "CommonGroupsRecyclerAdapter")
            }
        })
    }
}
