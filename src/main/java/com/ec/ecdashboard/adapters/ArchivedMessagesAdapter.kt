/*
 * Shows archived conversations as chat_item cards and tracks a multi-selection kept in selectList.
 * Each row is filled from the conversation's user or group, with a formatted time and an unread
 * badge. Taps and long taps go to GenericAdapterCallback with the conversation, holder and
 * position, under two different tags. clickItem toggles a row's tick and its place in selectList.
 * Every bind sets the tick again from selectList, so the selection survives rebinding.
 * clearSelectList empties the selection and rebinds every row so all ticks disappear.
 */
package com.ec.ecdashboard.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.ec.ecdashboard.R
import com.ec.ecdashboard.interfaces.GenericAdapterCallback
import com.ec.ecdashboard.network.response.ArchivedConversationsConversation
import com.ec.ecdashboard.utilities.GlideHelper
import com.ec.ecdashboard.utilities.getFormattedDate
import de.hdodenhof.circleimageview.CircleImageView

class ArchivedMessagesAdapter(
    var list: List<ArchivedConversationsConversation>,
    var context: Context,
    var genericAdapterCallback: GenericAdapterCallback
) :
    RecyclerView.Adapter<ArchivedMessagesAdapter.MessagesViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessagesViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.chat_item, parent, false)
        return MessagesViewHolder(view)
    }

    /**
     * Membership is checked with contains and remove, so it relies on the equals of
     * ArchivedConversationsConversation.
     */
    var selectList: ArrayList<ArchivedConversationsConversation> = ArrayList()

    fun clearSelectList() {
        selectList.clear()
        // A full rebind is needed because ticks are only set from selectList in onBindViewHolder;
        // otherwise visible rows would keep their ticks.
        notifyDataSetChanged()
    }

    /**
     * Returns the selectList object itself rather than a copy, so a caller that changes it changes
     * the selection directly.
     */
    val selectedMessagesForDelete: ArrayList<ArchivedConversationsConversation> get() {
        return selectList
    }

    // Toggles the tick icon and adds or removes the item from the selection
    fun clickItem(holder: MessagesViewHolder) {
        // The tick's visibility doubles as the toggle state. For example, tapping an unticked row
        // at position 2 shows the tick and adds list[2]; tapping it again hides the tick and
        // removes list[2].
        if (holder.chat_item.findViewById<CircleImageView>(R.id.civTickIcon).visibility == View.GONE) {
            holder.chat_item.findViewById<CircleImageView>(R.id.civTickIcon).visibility =
                View.VISIBLE
            // adapterPosition indexes the row the holder shows now, not the position captured when
            // the listener was set.
            selectList.add(list[holder.adapterPosition])
        } else {
            holder.chat_item.findViewById<CircleImageView>(R.id.civTickIcon).visibility =
                View.GONE
            selectList.remove(list[holder.adapterPosition])
        }
    }

    override fun onBindViewHolder(holder: MessagesViewHolder, position: Int) {
        // A conversation with no group takes its picture and name from user; otherwise group
        // supplies them. Message, time and badge are filled the same way in both branches.
        if (list[position].group == null) {
            GlideHelper.loadFull(
                holder.chat_item.findViewById<CircleImageView>(R.id.civActiveProfilePicture),
                list[position].user.photo_url,
                R.drawable.profile_img
            )
            holder.chat_item.findViewById<TextView>(R.id.tvActiveUsername).text =
                list[position].user.name
            holder.chat_item.findViewById<TextView>(R.id.tvActiveMessage).text =
                list[position].message

            holder.chat_item.findViewById<TextView>(R.id.tvActiveMessageTime).text =
                getFormattedDate(context, list[position].updated_at)

            // unread_count is text that is parsed for the check and shown as is. For example, "3"
            // shows a badge reading 3, while "0" hides the badge.
            if (list[position].unread_count.toInt() != 0) {
                holder.chat_item.findViewById<TextView>(R.id.tvActiveMessageNotifications).visibility =
                    View.VISIBLE
                holder.chat_item.findViewById<TextView>(R.id.tvActiveMessageNotifications).text =
                    list[position].unread_count
            } else {
                // Hiding explicitly matters because a rebound holder may still show the badge from
                // an earlier bind.
                holder.chat_item.findViewById<TextView>(R.id.tvActiveMessageNotifications).visibility =
                    View.GONE
            }
        } else {
            GlideHelper.loadFull(
                holder.chat_item.findViewById<CircleImageView>(R.id.civActiveProfilePicture),
                list[position].group.photo_url,
                R.drawable.profile_img
            )
            holder.chat_item.findViewById<TextView>(R.id.tvActiveUsername).text =
                list[position].group.name
            holder.chat_item.findViewById<TextView>(R.id.tvActiveMessage).text =
                list[position].message

            holder.chat_item.findViewById<TextView>(R.id.tvActiveMessageTime).text =
                getFormattedDate(context, list[position].updated_at)

            if (list[position].unread_count.toInt() != 0) {
                holder.chat_item.findViewById<TextView>(R.id.tvActiveMessageNotifications).visibility =
                    View.VISIBLE
                holder.chat_item.findViewById<TextView>(R.id.tvActiveMessageNotifications).text =
                    list[position].unread_count
            } else {
                holder.chat_item.findViewById<TextView>(R.id.tvActiveMessageNotifications).visibility =
                    View.GONE
            }
        }
        // The tick is set on every bind from selectList, not from the holder's previous state.
        holder.chat_item.findViewById<CircleImageView>(R.id.civTickIcon).visibility =
            if (selectList.contains(list[position])) View.VISIBLE else View.GONE
        // The listener captures the bind-time position and item, and the tag lets the receiver
        // tell a tap from a long tap.
        holder.chat_item.setOnClickListener {
            genericAdapterCallback.getClickedObjectWithViewHolder(
                list[position],
                holder,
                position,
                "ArchivedMessagesRecyclerAdapter"
            )
        }
        holder.chat_item.setOnLongClickListener {
            genericAdapterCallback.getClickedObjectWithViewHolder(
                list[position],
                holder,
                position,
                "ArchivedMessagesRecyclerAdapterLongClick"
            )
            // Returning true consumes the long press, so the plain click listener does not also
            // fire.
            return@setOnLongClickListener (true)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // Each position gets its own view type, so holders, with their tick and badge state, are
        // only reused at the same position.
        return position
    }

    class MessagesViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val chat_item = itemView.findViewById<CardView>(R.id.cvActiveChatItem)
    }

}
