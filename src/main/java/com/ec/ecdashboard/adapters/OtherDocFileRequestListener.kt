package com.ec.ecdashboard.adapters

import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import com.ec.ecdashboard.utilities.FILE_PROVIDER_AUTHORITY
import com.ec.ecdashboard.utilities.toast
import com.krishna.fileloader.listener.FileRequestListener
import com.krishna.fileloader.pojo.FileResponse
import com.krishna.fileloader.request.FileLoadRequest
import java.io.File

// Once the download finishes, hands the message URI to a viewer app.
class OtherDocFileRequestListener(private val listener: OtherDocClickListener) : FileRequestListener<File?> {
    override fun onLoad(request: FileLoadRequest?, response: FileResponse<File?>?) {

        // The viewer gets the downloaded file through the app's FileProvider, which also gives
        // its type.
        val uri: Uri? = response?.body?.let {
            FileProvider.getUriForFile(listener.adapter.context, FILE_PROVIDER_AUTHORITY, it)
        }

        val mime: String? = uri?.let {
            listener.adapter.context.contentResolver.getType(it)
        }

        val openFile = Intent()
        openFile.action = Intent.ACTION_VIEW
        openFile.setDataAndType(uri, mime)
        // Lets the receiving viewer app read the URI passed in the intent.
        openFile.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        listener.adapter.context.startActivity(openFile)
    }

    override fun onError(request: FileLoadRequest?, t: Throwable?) {
        // Errors without a message show no toast.
        t?.message?.let { listener.adapter.context.toast(it) }
    }

}
