/*
 * Handles a tap on a chat message by using Dexter to check read and write external storage
 * permissions. MessagesChatRecyclerAdapterOnBindViewHolder6Listener receives the result and then
 * loads and opens the file.
 */
package com.ec.ecdashboard.adapters

import android.view.View
import com.ec.ecdashboard.network.response.UserConversationConversation
import com.karumi.dexter.Dexter

internal class MessagesChatRecyclerAdapterOnBindViewHolder6(
        val adapter: MessagesChatRecyclerAdapter,
        val conversation: UserConversationConversation
) : View.OnClickListener {

    override fun onClick(v: View) {

        Dexter.withContext(adapter.context)
                .withPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(MessagesChatRecyclerAdapterOnBindViewHolder6Listener(this))
                .check()
    }
}
