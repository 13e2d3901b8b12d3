/*
 * Lists a conversation's shared documents with their file name and formatted upload date, and
 * opens a document on tap. The open path depends on message_type: type 2 hands the URL in message
 * to PDFViewActivity, while any other type first downloads message into the "PDFFiles" directory
 * through FileLoader. It then shows the local file in whichever external app handles ACTION_VIEW.
 * Download failures are reported with a toast.
 */
package com.ec.ecdashboard.adapters

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.ec.ecdashboard.R
import com.ec.ecdashboard.activities.PDFViewActivity
import com.ec.ecdashboard.interfaces.GenericAdapterCallback
import com.ec.ecdashboard.network.response.UserConversationMedia
import com.ec.ecdashboard.utilities.FILE_PROVIDER_AUTHORITY
import com.ec.ecdashboard.utilities.getFormattedDate
import com.ec.ecdashboard.utilities.toast
import com.krishna.fileloader.FileLoader
import com.krishna.fileloader.listener.FileRequestListener
import com.krishna.fileloader.pojo.FileResponse
import com.krishna.fileloader.request.FileLoadRequest
import java.io.File

class ConversationDocsRecyclerAdapter(var list: List<UserConversationMedia>, var context: Context,
                                  var genericAdapterCallback: GenericAdapterCallback
): RecyclerView.Adapter<ConversationDocsRecyclerAdapter.ItemViewHolder?>() {

    /**
     * Holds only the row's root layout; the title and date views are found through it on each
     * bind.
     */
    class ItemViewHolder (itemView: View) : RecyclerView.ViewHolder(itemView) {
        val chat_item: ConstraintLayout
        init {
            chat_item = itemView.findViewById(R.id.clConversationDocs)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.item_conversation_docs, parent, false))
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Listeners are set anew on every bind, so a recycled row always opens the document of its
     * current position.
     */
    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val model = list[position]

        holder.chat_item.findViewById<TextView>(R.id.tvDocTitle).text = model.file_name
        // The date shown is derived from updated_at, formatted by getFormattedDate with the
        // adapter's context.
        holder.chat_item.findViewById<TextView>(R.id.tvDocTimeUploaded).text = getFormattedDate(context, model.updated_at)

        // For type 2 the message field is passed as the "pdf_url" extra, so the in-app viewer
        // loads it without a local download.
        if (model.message_type == 2) {
            holder.chat_item.findViewById<ConstraintLayout>(R.id.clConversationDocs).setOnClickListener(object : View.OnClickListener {
                override fun onClick(viewed: View?) {
                    val intent = Intent(context, PDFViewActivity::class.java)
                    intent.putExtra("pdf_url", model.message)
                    context.startActivity(intent)
                }
            })
        } else {
            holder.chat_item.findViewById<ConstraintLayout>(R.id.clConversationDocs).setOnClickListener(object : View.OnClickListener {
                override fun onClick(viewed: View?) {
                    // The download starts only when the row is tapped, not at bind time, and each
                    // tap issues a new load request.
                    FileLoader.with(context)
                        .load(model.message)
                        .fromDirectory("PDFFiles", 4)
                        .asFile(object : FileRequestListener<File?> {
                            override fun onLoad(
                                request: FileLoadRequest?,
                                response: FileResponse<File?>?
                            ) {
                                // The viewer gets the downloaded file through the app's
                                // FileProvider.
                                val uri: Uri? = response?.body?.let {
                                    FileProvider.getUriForFile(context, FILE_PROVIDER_AUTHORITY, it)
                                }
                                // The MIME type comes from the provider's content resolver, so the
                                // viewer app is chosen by the file's type; it stays null when no
                                // URI could be built because the response had no body.
                                var type: String? = null
                                if (uri != null) {
                                    type = context.contentResolver.getType(uri)
                                }
                                val intent = Intent()
                                intent.action = Intent.ACTION_VIEW
                                intent.setDataAndType(uri, type)
                                // Without this flag the receiving app cannot read the content URI
                                // from this app's provider.
                                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                context.startActivity(intent);
                            }

                            override fun onError(
                                request: FileLoadRequest?,
                                t: Throwable?
                            ) {
                                // A toast appears only when both the throwable and its message are
                                // non-null; otherwise the failure passes without feedback.
                                if (t != null) {
                                    t.message?.let { toast(context, it) }
                                }

                            }
                        })
                }
            })
        }
    }
}
