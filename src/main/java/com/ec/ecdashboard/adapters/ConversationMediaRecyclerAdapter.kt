/*
 * Shows conversation media rows from item_conversation_media, where each row has an image view and
 * a video block under clConversationMedia. Only message_type decides what a row shows. An image
 * row loads message through GlideHelper, and a video row opens VideoFullViewActivity with message
 * as its URL. Every bind sets each block's visibility and click handler in both branches, so a
 * recycled row does not keep the previous item's state.
 */
package com.ec.ecdashboard.adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.ec.ecdashboard.R
import com.ec.ecdashboard.activities.VideoFullViewActivity
import com.ec.ecdashboard.interfaces.GenericAdapterCallback
import com.ec.ecdashboard.network.response.UserConversationMedia
import com.ec.ecdashboard.utilities.GlideHelper

/**
 *   Adapter class to display conversation media items
 */
class ConversationMediaRecyclerAdapter(
        var list: List<UserConversationMedia>,
        var context: Context,
        var genericAdapterCallback: GenericAdapterCallback

) : RecyclerView.Adapter<ConversationMediaRecyclerAdapter.ItemViewHolder>() {

    /**
     * Holds only the root layout, and onBindViewHolder finds the child views from it.
     */
    class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val chat_item: ConstraintLayout = itemView.findViewById(R.id.clConversationMedia)
    }

    /**
     * attachToRoot is false because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(
                LayoutInflater.from(context).inflate(R.layout.item_conversation_media, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Only message types 1 and 5 change the row. Type 1 shows and loads the image, type 5 shows
     * the video block, and a block whose type does not match is hidden again for recycled rows.
     */
    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // message holds the media reference for both kinds: the image source for type 1 and the
        // video URL for type 5.
        val model = list[position]
        if (model.message_type == 1) {
            holder.chat_item.findViewById<ImageView>(R.id.ivConversationMediaImage)
                .visibility = View.VISIBLE
            GlideHelper.loadFull(
                    holder.chat_item.findViewById<ImageView>(R.id.ivConversationMediaImage),
                    model.message,
                    R.drawable.icon_sample_image
            )
        } else {
            holder.chat_item.findViewById<ImageView>(R.id.ivConversationMediaImage)
                .visibility = View.GONE
        }
        if (model.message_type == 5) {
            holder.chat_item.findViewById<ConstraintLayout>(R.id.clConversationVideo)
                .visibility = View.VISIBLE
            // The listener captures this bind's model, so binding the holder to another item
            // replaces it with one that opens that item's video.
            holder.chat_item.findViewById<ConstraintLayout>(R.id.clConversationVideo)
                .setOnClickListener {
                    var intent = Intent(context, VideoFullViewActivity::class.java)
                    // The key video_url must match the key VideoFullViewActivity reads the URL
                    // from.
                    intent.putExtra("video_url", model.message)
                    context.startActivity(intent)

                }
        } else {
            holder.chat_item.findViewById<ConstraintLayout>(R.id.clConversationVideo)
                .visibility = View.GONE
            // Clearing the listener stops a row recycled from a type 5 item from opening the old
            // video when tapped.
            holder.chat_item.findViewById<ConstraintLayout>(R.id.clConversationVideo)
                .setOnClickListener(null)
        }
    }


}
