package com.ec.ecdashboard.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.ec.ecdashboard.R
import com.ec.ecdashboard.network.response.UserConversationConversation

/**
 * Adapter for a group chat that picks one of many row layouts per message, keyed by sender (self
 * or other), whether the message is a reply, and media kind (text, image, pdf, doc, audio, video).
 */
class UserGroupChatRecyclerAdapter () :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    internal val context: Context
    private var messageDataList: ArrayList<UserConversationConversation>
    /**
     * Each of these view type values must be distinct from the others. onCreateViewHolder tests
     * them in a fixed order, so if two were equal, the earlier branch would always win and the
     * later layout would never be inflated.
     */
    private val SELF_TEXT_MESSAGE: Int
    private val SELF_IMAGE_MESSAGE: Int
    private val SELF_PDF_MESSAGE: Int
    private val SELF_DOC_MESSAGE: Int
    private val SELF_AUDIO_MESSAGE: Int
    private val SELF_VIDEO_MESSAGE: Int
    private val SELFREPLY_TEXT_MESSAGE: Int
    private val SELFREPLY_IMAGE_MESSAGE: Int
    private val SELFREPLY_PDF_MESSAGE: Int
    private val SELFREPLY_DOC_MESSAGE: Int
    private val SELFREPLY_AUDIO_MESSAGE: Int
    private val SELFREPLY_VIDEO_MESSAGE: Int
    private val OTHER_TEXT_MESSAGE: Int
    private val OTHER_IMAGE_MESSAGE: Int
    private val OTHER_PDF_MESSAGE: Int
    private val OTHER_DOC_MESSAGE: Int
    private val OTHER_AUDIO_MESSAGE: Int
    private val OTHER_VIDEO_MESSAGE: Int
    private val OTHERREPLY_TEXT_MESSAGE: Int
    private val OTHERREPLY_IMAGE_MESSAGE: Int
    private val OTHERREPLY_PDF_MESSAGE: Int
    private val OTHERREPLY_DOC_MESSAGE: Int
    private val OTHERREPLY_AUDIO_MESSAGE: Int
    private val OTHERREPLY_VIDEO_MESSAGE: Int

    /**
     * Header-style row, also used for any view type that matches none of the message constants.
     */
    inner class ViewHolderGroupDetail(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * If the inflated layout lacks this id, findViewById returns null and assigning it to a
         * non-null property throws while the holder is being built. Every holder below follows the
         * same rule for its own id.
         */
        val chat_item_group_detail: ConstraintLayout = itemView.findViewById(R.id.clGroupDetail)
    }

    inner class ViewHolderSelfMesssage(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val chat_item_self : ConstraintLayout = itemView.findViewById(R.id.clSelfDetail)

    }

    inner class ViewHolderSelfMesssageAudio(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val chat_item_self: ConstraintLayout = itemView.findViewById(R.id.clSelfDetailAudio)
    }

    inner class ViewHolderSelfMesssageVideo(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val chat_item_self: ConstraintLayout = itemView.findViewById(R.id.clSelfDetailVideo)

    }

    inner class ViewHolderSelfMesssagePdf(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val chat_item_self: ConstraintLayout = itemView.findViewById(R.id.clSelfDetailPdf)
    }

    inner class ViewHolderSelfMesssageDoc(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val chat_item_self: ConstraintLayout = itemView.findViewById(R.id.clSelfDetailDoc)
    }

    inner class ViewHolderSelfMesssageImage(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val chat_item_self: ConstraintLayout = itemView.findViewById(R.id.clSelfDetailImage)
    }

    /**
     * Every row is inflated with attachToRoot set to false. RecyclerView adds the view to the
     * parent itself, and passing the parent here only supplies the correct layout params.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val holder: RecyclerView.ViewHolder
        val itemView : View

        // Reply types are checked before plain self and other types. The chain stops at the first
        // match, so reordering changes nothing only while all the constants stay distinct.
        if (viewType == SELFREPLY_TEXT_MESSAGE) {
            itemView = LayoutInflater.from(context).inflate(
                R.layout.item_chat_selfreply,
                parent,
                false
            )
            holder = ViewHolderSelfReplyMesssage(itemView)
        } else if (viewType == SELFREPLY_AUDIO_MESSAGE) {
            itemView = LayoutInflater.from(context).inflate(
                R.layout.item_chat_selfreply_audio,
                parent,
                false
            )
            holder = ViewHolderSelfReplyMesssageAudio(itemView)
        } else if (viewType == SELFREPLY_VIDEO_MESSAGE) {
            itemView = LayoutInflater.from(context).inflate(
                R.layout.item_chat_selfreply_video,
                parent,
                false
            )
            holder = ViewHolderSelfReplyMesssageVideo(itemView)
        } else if (viewType == SELFREPLY_PDF_MESSAGE) {
            itemView = LayoutInflater.from(context).inflate(
                R.layout.item_chat_selfreply_pdf,
                parent,
                false
            )
            holder = ViewHolderSelfReplyMesssagePdf(itemView)
        } else if (viewType == SELFREPLY_DOC_MESSAGE) {
            itemView = LayoutInflater.from(context).inflate(
                R.layout.item_chat_selfreply_doc,
                parent,
                false
            )
            holder = ViewHolderSelfReplyMesssageDoc(itemView)
        } else if (viewType == SELFREPLY_IMAGE_MESSAGE) {
            itemView = LayoutInflater.from(context).inflate(
                R.layout.item_chat_selfreply_image,
                parent,
                false
            )
            holder = ViewHolderSelfReplyMesssageImage(itemView)
        } else if (viewType == OTHERREPLY_AUDIO_MESSAGE) {
            itemView = LayoutInflater.from(context).inflate(
                R.layout.item_chat_otherreply_audio,
                parent,
                false
            )
            holder = ViewHolderOtherReplyMessageAudio(itemView)
        } else if (viewType == OTHERREPLY_VIDEO_MESSAGE) {
            itemView = LayoutInflater.from(context).inflate(
                R.layout.item_chat_otherreply_video,
                parent,
                false
            )
            holder = ViewHolderOtherReplyMessageVideo(itemView)
        } else if (viewType == OTHERREPLY_IMAGE_MESSAGE) {
            itemView = LayoutInflater.from(context).inflate(
                R.layout.item_chat_otherreply_image,
                parent,
                false
            )
            holder = ViewHolderOtherReplyMessageImage(itemView)
        } else if (viewType == OTHERREPLY_PDF_MESSAGE) {
            itemView = LayoutInflater.from(context).inflate(
                R.layout.item_chat_otherreply_pdf,
                parent,
                false
            )
            holder = ViewHolderOtherReplyMessagePdf(itemView)
        } else if (viewType == OTHERREPLY_DOC_MESSAGE) {
            itemView = LayoutInflater.from(context).inflate(
                R.layout.item_chat_otherreply_doc,
                parent,
                false
            )
            holder = ViewHolderOtherReplyMessageDoc(itemView)
        } else if (viewType == OTHERREPLY_TEXT_MESSAGE) {
            itemView = LayoutInflater.from(context).inflate(
                R.layout.item_chat_otherreply,
                parent,
                false
            )
            holder = ViewHolderOtherReplyMessage(itemView)
        } else if (viewType == SELF_TEXT_MESSAGE) {
            itemView = LayoutInflater.from(context).inflate(
                R.layout.item_chat_self,
                parent,
                false
            )
            holder = ViewHolderSelfMesssage(itemView)
        } else if (viewType == SELF_AUDIO_MESSAGE) {
            itemView = LayoutInflater.from(context).inflate(
                R.layout.item_chat_self_audio,
                parent,
                false
            )
            holder = ViewHolderSelfMesssageAudio(itemView)
        } else if (viewType == SELF_VIDEO_MESSAGE) {
            itemView = LayoutInflater.from(context).inflate(
                R.layout.item_chat_self_video,
                parent,
                false
            )
            holder = ViewHolderSelfMesssageVideo(itemView)
        } else if (viewType == SELF_PDF_MESSAGE) {
            itemView = LayoutInflater.from(context).inflate(
                R.layout.item_chat_self_pdf,
                parent,
                false
            )
            holder = ViewHolderSelfMesssagePdf(itemView)
        } else if (viewType == SELF_DOC_MESSAGE) {
            itemView = LayoutInflater.from(context).inflate(
                R.layout.item_chat_self_doc,
                parent,
                false
            )
            holder = ViewHolderSelfMesssageDoc(itemView)
        } else if (viewType == SELF_IMAGE_MESSAGE) {
            itemView = LayoutInflater.from(context).inflate(
                R.layout.item_chat_self_image,
                parent,
                false
            )
            holder = ViewHolderSelfMesssageImage(itemView)
        } else if (viewType == OTHER_AUDIO_MESSAGE) {
            itemView = LayoutInflater.from(context).inflate(
                R.layout.item_chat_other_audio,
                parent,
                false
            )
            holder = ViewHolderOtherMessageAudio(itemView)
        } else if (viewType == OTHER_VIDEO_MESSAGE) {
            itemView = LayoutInflater.from(context).inflate(
                R.layout.item_chat_other_video,
                parent,
                false
            )
            holder = ViewHolderOtherMessageVideo(itemView)
        } else if (viewType == OTHER_IMAGE_MESSAGE) {
            itemView = LayoutInflater.from(context).inflate(
                R.layout.item_chat_other_image,
                parent,
                false
            )
            holder = ViewHolderOtherMessageImage(itemView)
        } else if (viewType == OTHER_PDF_MESSAGE) {
            itemView = LayoutInflater.from(context).inflate(
                R.layout.item_chat_other_pdf,
                parent,
                false
            )
            holder = ViewHolderOtherMessagePdf(itemView)
        } else if (viewType == OTHER_DOC_MESSAGE) {
            itemView = LayoutInflater.from(context).inflate(
                R.layout.item_chat_other_doc,
                parent,
                false
            )
            holder = ViewHolderOtherMessageDoc(itemView)
        } else if (viewType == OTHER_TEXT_MESSAGE) {
            itemView = LayoutInflater.from(context).inflate(
                R.layout.item_chat_other,
                parent,
                false
            )
            holder = ViewHolderOtherMessage(itemView)
        }
        else{
            // Any other view type is shown as the group detail row
            itemView = LayoutInflater.from(context).inflate(
                R.layout.item_group_detail,
                parent,
                false
            )
            holder = ViewHolderGroupDetail(itemView)
        }
        // The holder always matches the layout chosen in the same branch. Binding code that casts
        // the holder must agree with this mapping.
        return holder
    }

    /**
     * Swaps in the caller's list object instead of copying its items. Later changes the caller
     * makes to that same list show up here without another notify, until something redraws the
     * rows.
     */
    fun updateMessage(messages: ArrayList<UserConversationConversation>) {
        messageDataList = messages
        // Rebinds every visible row, because no item-level change information is passed on.
        notifyDataSetChanged()
    }

    /**
     * An empty list shows no rows at all, not even the group detail row.
     */
    override fun getItemCount() = messageDataList.size
}
