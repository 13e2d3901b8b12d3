/*
 * Reacts to the storage permission check started by MessagesChatRecyclerAdapterOnBindViewHolder6.
 * It loads the file that the conversation's message points to into "PDFFiles", then opens it with
 * a viewer app through the app's FileProvider. If the load fails, it shows the error as a toast.
 */
package com.ec.ecdashboard.adapters

import android.content.Intent
import androidx.core.content.FileProvider
import com.ec.ecdashboard.utilities.FILE_PROVIDER_AUTHORITY
import com.ec.ecdashboard.utilities.toast
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.krishna.fileloader.FileLoader
import com.krishna.fileloader.listener.FileRequestListener
import com.krishna.fileloader.pojo.FileResponse
import com.krishna.fileloader.request.FileLoadRequest
import java.io.File

internal class MessagesChatRecyclerAdapterOnBindViewHolder6Listener(private val adapter: MessagesChatRecyclerAdapterOnBindViewHolder6) : MultiplePermissionsListener {
    /**
     * The report is not read, so the load starts once the check finishes, whether the permissions
     * were granted or denied.
     */
    override fun onPermissionsChecked(report: MultiplePermissionsReport?) {

        // Captured once so that the anonymous load listener below uses the chat adapter's context.
        val context = adapter.adapter.context

        FileLoader.with(context)
                .load(adapter.conversation.message)
                .fromDirectory("PDFFiles", 4)
                .asFile(object : FileRequestListener<File> {
                    override fun onLoad(request: FileLoadRequest?, response: FileResponse<File>?) {

                        // The intent carries the loaded file through the app's FileProvider.
                        val uri = response?.body?.let {
                            // A null response or body leaves uri, and so also mimeType, null.
                            FileProvider.getUriForFile(context, FILE_PROVIDER_AUTHORITY, it)
                        }

                        val mimeType: String? = uri?.let {

                            context.contentResolver.getType(it)
                        }

                        val intent = Intent()
                        intent.action = Intent.ACTION_VIEW
                        intent.setDataAndType(uri, mimeType)
                        // Lets the viewer app read the FileProvider content URI without holding
                        // storage permission of its own.
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        context.startActivity(intent)
                    }

                    override fun onError(request: FileLoadRequest?, t: Throwable?) {

                        // No toast appears if the throwable or its message is null.
                        t?.message?.let {

                            context.toast(it)
                        }
                    }
                })
    }

    override fun onPermissionRationaleShouldBeShown(permissions: MutableList<PermissionRequest>?, token: PermissionToken?) {
        // Skips any custom rationale and lets Dexter go on to show the system permission dialog.
        token?.continuePermissionRequest()
    }
}
