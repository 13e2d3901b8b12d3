/*
 * Loads the file whose location is conversation.message into the PDFFiles directory when the view
 * is clicked, then hands the result to OtherDocFileRequestListener.
 */
package com.ec.ecdashboard.adapters

import android.view.View
import com.ec.ecdashboard.network.response.UserConversationConversation
import com.krishna.fileloader.FileLoader

class OtherDocClickListener(
    val adapter: UserGroupChatRecyclerAdapter,
    val conversation: UserConversationConversation
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Each click starts a new load; the listener either opens the file in a viewer or toasts
        // the error.
        FileLoader.with(adapter.context)
            .load(conversation.message)
            .fromDirectory("PDFFiles", 4)
            .asFile(OtherDocFileRequestListener(this))
    }
}
