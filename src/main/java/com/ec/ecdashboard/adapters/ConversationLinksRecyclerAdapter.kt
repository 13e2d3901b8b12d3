package com.ec.ecdashboard.adapters

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.ec.ecdashboard.R
import com.ec.ecdashboard.interfaces.GenericAdapterCallback
import com.ec.ecdashboard.network.response.UserConversationMedia

class ConversationLinksRecyclerAdapter(var list: List<UserConversationMedia>, var context: Context,
                                      var genericAdapterCallback: GenericAdapterCallback
): RecyclerView.Adapter<ConversationLinksRecyclerAdapter.ItemViewHolder?>() {

    class ItemViewHolder (itemView: View) : RecyclerView.ViewHolder(itemView) {
        val chat_item: ConstraintLayout
        init {
            chat_item = itemView.findViewById(R.id.clConversationLinks)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.item_conversation_links, parent, false))
    }

    override fun getItemCount(): Int {
        // One row per conversation link in the list.
        return list.size
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // The text is reset from the message on every bind, so the prefix added below never stacks
        // on a recycled row.
        holder.chat_item.findViewById<TextView>(R.id.tvConversationLink).text = list[position].message
        // Prefix a scheme so the link can be opened by a browser
        if (!holder.chat_item.findViewById<TextView>(R.id.tvConversationLink).text.startsWith("http://") &&
            !holder.chat_item.findViewById<TextView>(R.id.tvConversationLink).text.startsWith("https://")) {
            holder.chat_item.findViewById<TextView>(R.id.tvConversationLink).text = "http://" + holder.chat_item.findViewById<TextView>(R.id.tvConversationLink).text
        }
        holder.chat_item.findViewById<TextView>(R.id.tvConversationLink).setOnClickListener(object : View.OnClickListener {
            override fun onClick(viewed: View?) {
                // Parsed at click time from the displayed text, which already carries any prefix
                // added above.
                val uri = Uri.parse(holder.chat_item.findViewById<TextView>(R.id.tvConversationLink).text.toString())
                val intent = Intent(Intent.ACTION_VIEW, uri)
                context.startActivity(intent)
            }
        })
    }
}
