/*
 * Handles a tap on a chat message by loading the file that conversation.message points to into the
 * "PDFFiles" directory, then handing the result to
 * MessagesChatRecyclerAdapterOnBindViewHolder9Listener.
 */
package com.ec.ecdashboard.adapters

import android.view.View
import com.ec.ecdashboard.network.response.UserConversationConversation
import com.krishna.fileloader.FileLoader

internal class MessagesChatRecyclerAdapterOnBindViewHolder9(
        val adapter: MessagesChatRecyclerAdapter,
        val conversation: UserConversationConversation
) : View.OnClickListener {

    override fun onClick(v: View) {

        FileLoader.with(adapter.context)
                .load(conversation.message)
                .fromDirectory("PDFFiles", 4)
                .asFile(MessagesChatRecyclerAdapterOnBindViewHolder9Listener(this))
    }
}
