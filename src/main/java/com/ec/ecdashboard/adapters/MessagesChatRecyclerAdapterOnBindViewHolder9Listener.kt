/*
 * Receives the outcome of the load started by MessagesChatRecyclerAdapterOnBindViewHolder9. On
 * success it asks the system to open the file in a viewer app, and on failure it shows the error
 * text as a toast.
 */
package com.ec.ecdashboard.adapters

import android.content.Intent
import androidx.core.content.FileProvider
import com.ec.ecdashboard.utilities.FILE_PROVIDER_AUTHORITY
import com.ec.ecdashboard.utilities.toast
import com.krishna.fileloader.listener.FileRequestListener
import com.krishna.fileloader.pojo.FileResponse
import com.krishna.fileloader.request.FileLoadRequest
import java.io.File

internal class MessagesChatRecyclerAdapterOnBindViewHolder9Listener(private val adapter: MessagesChatRecyclerAdapterOnBindViewHolder9) : FileRequestListener<File> {

    override fun onLoad(request: FileLoadRequest?, response: FileResponse<File>?) {

        // The intent carries the loaded file through the app's FileProvider.
        val uri = response?.body?.let {
            // The adapter field is the click handler, so adapter.adapter reaches the chat
            // adapter's context; a null response or body leaves uri null.
            FileProvider.getUriForFile(adapter.adapter.context, FILE_PROVIDER_AUTHORITY, it)
        }

        val mimeType : String? = uri?.let {

            // A null uri skips this lookup and leaves mimeType null.
            adapter.adapter.context.contentResolver.getType(it)
        }

        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        intent.setDataAndType(uri, mimeType)
        // Lets the receiving app read the content URI without holding storage permission itself.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        adapter.adapter.context.startActivity(intent)
    }

    override fun onError(request: FileLoadRequest?, t: Throwable?) {

        // Nothing is shown when the throwable or its message is null.
        t?.message?.let {

            adapter.adapter.context.toast(it)
        }
    }
}
