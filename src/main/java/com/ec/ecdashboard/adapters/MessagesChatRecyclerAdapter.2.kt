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
 * Chat adapter that picks one of twenty-three row layouts by view type, split by who sent the
 * message, whether it is a reply, and its media kind. Every holder exposes a single container,
 * either chat_item_self or chat_item_other, depending on the sending side.
 */
class MessagesChatRecyclerAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var messageDataList: ArrayList<UserConversationConversation> = ArrayList()

    /**
     * The view type ids run in four blocks of six: own replies 0..5, own messages 6..11, other
     * replies 12..17, other messages 19..23. Each id must stay unique, because onCreateViewHolder
     * picks the layout by testing them one after another. A duplicate value would always take the
     * first matching branch.
     */
    private val SELFREPLY_TEXT_MESSAGE = 0
    private val SELFREPLY_AUDIO_MESSAGE = 1
    private val SELFREPLY_VIDEO_MESSAGE = 2
    private val SELFREPLY_PDF_MESSAGE = 3
    private val SELFREPLY_DOC_MESSAGE = 4
    private val SELFREPLY_IMAGE_MESSAGE = 5


    private val SELF_TEXT_MESSAGE = 6
    private val SELF_AUDIO_MESSAGE = 7
    private val SELF_VIDEO_MESSAGE = 8
    private val SELF_PDF_MESSAGE = 9
    private val SELF_DOC_MESSAGE = 10
    private val SELF_IMAGE_MESSAGE = 11

    private val OTHERREPLY_TEXT_MESSAGE = 12
    private val OTHERREPLY_AUDIO_MESSAGE = 13
    private val OTHERREPLY_VIDEO_MESSAGE = 14
    private val OTHERREPLY_PDF_MESSAGE = 15
    private val OTHERREPLY_DOC_MESSAGE = 16
    private val OTHERREPLY_IMAGE_MESSAGE = 17

    /**
     * No constant is declared for a plain incoming text message. That case is served by the final
     * else branch in onCreateViewHolder.
     */
    private val OTHER_AUDIO_MESSAGE = 19
    private val OTHER_VIDEO_MESSAGE = 20
    private val OTHER_PDF_MESSAGE = 21
    private val OTHER_DOC_MESSAGE = 22
    private val OTHER_IMAGE_MESSAGE = 23


    /**
     * Every holder below only caches the outer ConstraintLayout of its row. RecyclerView still
     * needs separate classes or types so that rows of one layout are never recycled into a slot
     * for another.
     */
    inner class ViewHolderOtherReplyMessage(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val chat_item_other = itemView.findViewById<ConstraintLayout>(R.id.chat_item_other)
    }

    inner class ViewHolderOtherReplyMessageAudio(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val chat_item_other = itemView.findViewById<ConstraintLayout>(R.id.chat_item_other)
    }

    inner class ViewHolderOtherReplyMessageVideo(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val chat_item_other = itemView.findViewById<ConstraintLayout>(R.id.chat_item_other)
    }

    inner class ViewHolderOtherReplyMessageImage(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val chat_item_other = itemView.findViewById<ConstraintLayout>(R.id.chat_item_other)
    }

    inner class ViewHolderOtherReplyMessagePdf(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val chat_item_other = itemView.findViewById<ConstraintLayout>(R.id.chat_item_other)
    }

    inner class ViewHolderOtherReplyMessageDoc(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val chat_item_other = itemView.findViewById<ConstraintLayout>(R.id.chat_item_other)
    }

    inner class ViewHolderOtherMessage(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val chat_item_other = itemView.findViewById<ConstraintLayout>(R.id.chat_item_other)
    }


    inner class ViewHolderOtherMessageAudio(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val chat_item_other = itemView.findViewById<ConstraintLayout>(R.id.chat_item_other)
    }

    inner class ViewHolderOtherMessageVideo(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val chat_item_other = itemView.findViewById<ConstraintLayout>(R.id.chat_item_other)
    }

    inner class ViewHolderOtherMessageImage(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val chat_item_other = itemView.findViewById<ConstraintLayout>(R.id.chat_item_other)
    }

    inner class ViewHolderOtherMessagePdf(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val chat_item_other = itemView.findViewById<ConstraintLayout>(R.id.chat_item_other)
    }

    inner class ViewHolderOtherMessageDoc(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val chat_item_other = itemView.findViewById<ConstraintLayout>(R.id.chat_item_other)
    }


    inner class ViewHolderSelfMesssage(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val chat_item_self = itemView.findViewById<ConstraintLayout>(R.id.chat_item_self)
    }

    inner class ViewHolderSelfMesssageAudio(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The own-message holders for audio, video, pdf, doc and image, and the plain own-reply
         * holder, look their container up by a raw numeric id rather than through R.id. If the
         * view with that id is not in the inflated layout, findViewById returns null and this
         * field holds null without any error at bind time.
         */
        val chat_item_self = itemView.findViewById<ConstraintLayout>(2131296581)
    }

    inner class ViewHolderSelfMesssageVideo(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val chat_item_self = itemView.findViewById<ConstraintLayout>(2131296585)
    }

    inner class ViewHolderSelfMesssagePdf(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val chat_item_self = itemView.findViewById<ConstraintLayout>(2131296584)
    }

    inner class ViewHolderSelfMesssageDoc(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val chat_item_self = itemView.findViewById<ConstraintLayout>(2131296582)
    }

    inner class ViewHolderSelfMesssageImage(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val chat_item_self = itemView.findViewById<ConstraintLayout>(2131296583)
    }

    inner class ViewHolderSelfReplyMesssage(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val chat_item_self = itemView.findViewById<ConstraintLayout>(2131296589)
    }


    inner class ViewHolderSelfReplyMesssageAudio(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val chat_item_self = itemView.findViewById<ConstraintLayout>(R.id.chat_item_self)
    }

    inner class ViewHolderSelfReplyMesssageVideo(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val chat_item_self = itemView.findViewById<ConstraintLayout>(R.id.chat_item_self)
    }

    inner class ViewHolderSelfReplyMesssagePdf(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val chat_item_self = itemView.findViewById<ConstraintLayout>(R.id.chat_item_self)
    }

    inner class ViewHolderSelfReplyMesssageDoc(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val chat_item_self = itemView.findViewById<ConstraintLayout>(R.id.chat_item_self)
    }

    inner class ViewHolderSelfReplyMesssageImage(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val chat_item_self = itemView.findViewById<ConstraintLayout>(R.id.chat_item_self)
    }

    override fun getItemCount(): Int {
        return messageDataList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Declared without a value because exactly one branch below assigns it, and Kotlin checks
        // that every path does so before the return.
        val viewHolder: RecyclerView.ViewHolder

        if (viewType == SELFREPLY_TEXT_MESSAGE) {
            // The parent is passed for layout params, and attachToRoot is false because
            // RecyclerView attaches the view itself. Attaching here would throw when the holder is
            // added.
            val view: View = LayoutInflater.from(context)
                .inflate(R.layout.item_chat_selfreply, parent, false)
            viewHolder = ViewHolderSelfReplyMesssage(view)
        } else if (viewType == SELFREPLY_AUDIO_MESSAGE) {
            val view: View = LayoutInflater.from(context)
                .inflate(R.layout.item_chat_selfreply_audio, parent, false)
            viewHolder = ViewHolderSelfReplyMesssageAudio(view)
        } else if (viewType == SELFREPLY_VIDEO_MESSAGE) {
            val view: View = LayoutInflater.from(context)
                .inflate(R.layout.item_chat_selfreply_video, parent, false)
            viewHolder = ViewHolderSelfReplyMesssageVideo(view)
        } else if (viewType == SELFREPLY_PDF_MESSAGE) {
            val view: View = LayoutInflater.from(context)
                .inflate(R.layout.item_chat_selfreply_pdf, parent, false)
            viewHolder = ViewHolderSelfReplyMesssagePdf(view)
        } else if (viewType == SELFREPLY_DOC_MESSAGE) {
            val view: View = LayoutInflater.from(context)
                .inflate(R.layout.item_chat_selfreply_doc, parent, false)
            viewHolder = ViewHolderSelfReplyMesssageDoc(view)
        } else if (viewType == SELFREPLY_IMAGE_MESSAGE) {
            val view: View = LayoutInflater.from(context)
                .inflate(R.layout.item_chat_selfreply_image, parent, false)
            viewHolder = ViewHolderSelfReplyMesssageImage(view)
        } else if (viewType == OTHERREPLY_AUDIO_MESSAGE) {
            val view: View = LayoutInflater.from(context)
                .inflate(R.layout.item_chat_otherreply_audio, parent, false)
            viewHolder = ViewHolderOtherReplyMessageAudio(view)
        } else if (viewType == OTHERREPLY_VIDEO_MESSAGE) {
            val view: View = LayoutInflater.from(context)
                .inflate(R.layout.item_chat_otherreply_video, parent, false)
            viewHolder = ViewHolderOtherReplyMessageVideo(view)
        } else if (viewType == OTHERREPLY_IMAGE_MESSAGE) {
            val view: View = LayoutInflater.from(context)
                .inflate(R.layout.item_chat_otherreply_image, parent, false)
            viewHolder = ViewHolderOtherReplyMessageImage(view)
        } else if (viewType == OTHERREPLY_PDF_MESSAGE) {
            val view: View = LayoutInflater.from(context)
                .inflate(R.layout.item_chat_otherreply_pdf, parent, false)
            viewHolder = ViewHolderOtherReplyMessagePdf(view)
        } else if (viewType == OTHERREPLY_DOC_MESSAGE) {
            val view: View = LayoutInflater.from(context)
                .inflate(R.layout.item_chat_otherreply_doc, parent, false)
            viewHolder = ViewHolderOtherReplyMessageDoc(view)
        } else if (viewType == OTHERREPLY_TEXT_MESSAGE) {
            val view: View = LayoutInflater.from(context)
                .inflate(R.layout.item_chat_otherreply, parent, false)
            viewHolder = ViewHolderOtherReplyMessage(view)

        } else if (viewType == SELF_TEXT_MESSAGE) {
            val view: View =
                LayoutInflater.from(context).inflate(R.layout.item_chat_self, parent, false)
            viewHolder = ViewHolderSelfMesssage(view)
        } else if (viewType == SELF_AUDIO_MESSAGE) {
            val view: View =
                LayoutInflater.from(context).inflate(R.layout.item_chat_self_audio, parent, false)
            viewHolder = ViewHolderSelfMesssageAudio(view)
        } else if (viewType == SELF_VIDEO_MESSAGE) {
            val view: View =
                LayoutInflater.from(context).inflate(R.layout.item_chat_self_video, parent, false)
            viewHolder = ViewHolderSelfMesssageVideo(view)
        } else if (viewType == SELF_PDF_MESSAGE) {
            val view: View =
                LayoutInflater.from(context).inflate(R.layout.item_chat_self_pdf, parent, false)
            viewHolder = ViewHolderSelfMesssagePdf(view)
        } else if (viewType == SELF_DOC_MESSAGE) {
            val view: View =
                LayoutInflater.from(context).inflate(R.layout.item_chat_self_doc, parent, false)
            viewHolder = ViewHolderSelfMesssageDoc(view)
        } else if (viewType == SELF_IMAGE_MESSAGE) {
            val view: View =
                LayoutInflater.from(context).inflate(R.layout.item_chat_self_image, parent, false)
            viewHolder = ViewHolderSelfMesssageImage(view)

        } else if (viewType == OTHER_AUDIO_MESSAGE) {
            val view: View =
                LayoutInflater.from(context).inflate(R.layout.item_chat_other_audio, parent, false)
            viewHolder = ViewHolderOtherMessageAudio(view)
        } else if (viewType == OTHER_VIDEO_MESSAGE) {
            val view: View =
                LayoutInflater.from(context).inflate(R.layout.item_chat_other_video, parent, false)
            viewHolder = ViewHolderOtherMessageVideo(view)
        } else if (viewType == OTHER_IMAGE_MESSAGE) {
            val view: View =
                LayoutInflater.from(context).inflate(R.layout.item_chat_other_image, parent, false)
            viewHolder = ViewHolderOtherMessageImage(view)
        } else if (viewType == OTHER_PDF_MESSAGE) {
            val view: View =
                LayoutInflater.from(context).inflate(R.layout.item_chat_other_pdf, parent, false)
            viewHolder = ViewHolderOtherMessagePdf(view)
        } else if (viewType == OTHER_DOC_MESSAGE) {
            val view: View =
                LayoutInflater.from(context).inflate(R.layout.item_chat_other_doc, parent, false)
            viewHolder = ViewHolderOtherMessageDoc(view)
        } else {
            val view: View =
                LayoutInflater.from(context).inflate(R.layout.item_chat_other, parent, false)
            viewHolder = ViewHolderOtherMessage(view)
        }
        return viewHolder
    }


    /**
     * Throws IndexOutOfBoundsException for a position outside 0 until getItemCount, for example
     * RecyclerView.NO_POSITION (-1) taken from a holder that is no longer bound.
     */
    fun getItemData(position: Int): UserConversationConversation {
        return messageDataList[position]
    }


    /**
     * Clears the selection flag on every message and redraws all rows, even when nothing was
     * selected. On an empty list it only triggers the refresh.
     */
    fun unCheckAllSelected() {
        for (chat in messageDataList) {
            // Only selected items are written, so unselected entries are left untouched.
            if (chat.isSelectedCheck) {
                chat.isSelectedCheck = false
            }
        }
        notifyDataSetChanged()
    }


    fun updateMessage(
        messages: ArrayList<UserConversationConversation>
    ) {
        // The caller's list is kept by reference, not copied, so later changes the caller makes to
        // it show up in getItemCount and getItemData before any notify call. Callers should change
        // it only on the main thread and call this again, or notify, after each change.
        messageDataList = messages
        // A full refresh rebinds every row and drops item animations, because no diff against the
        // previous list is made.
        notifyDataSetChanged()
    }
}
