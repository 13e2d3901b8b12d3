package com.ec.ecdashboard.adapters

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.ec.ecdashboard.R
import com.ec.ecdashboard.network.response.UserConversationConversation

// Chat adapter: picks a view type for each message (own or other, plain or reply, by content type)
// and holds one view holder per message layout.
class MessagesChatRecyclerAdapter(private val fromId: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Never assigned in this class, so getItemViewType throws UninitializedPropertyAccessException
     * until the list is set. Every lookup indexes it by the position RecyclerView passes in.
     */
    private lateinit var messageDataList: ArrayList<UserConversationConversation>
    /**
     * A message sent by the current user only gets a text layout when its message_type equals
     * exactly this value. The text code for other senders is a different number.
     */
    private var MESSAGE_SELF_TEXT_MESSAGE = 22222222
    private val MESSAGE_SELF_IMAGE_MESSAGE = 2
    private val MESSAGE_SELF_PDF_MESSAGE = 4
    private val MESSAGE_SELF_DOC_MESSAGE = 6
    /**
     * The DOC, TXT and XLSX codes all hold 6. A self message of type 6 always matches the DOC
     * check first, so the later TXT and XLSX checks return the same result.
     */
    private val MESSAGE_SELF_TXT_MESSAGE = 6
    private val MESSAGE_SELF_XLSX_MESSAGE = 6
    private val MESSAGE_SELF_AUDIO_MESSAGE = 1
    private val MESSAGE_SELF_VIDEO_MESSAGE = 29
    /**
     * The text code for other senders differs from the self one. A message from another user with
     * message_type 22222222 matches no rule and gets the fallback type.
     */
    private var MESSAGE_OTHER_TEXT_MESSAGE = 11111111
    private val MESSAGE_OTHER_IMAGE_MESSAGE = 3
    private val MESSAGE_OTHER_PDF_MESSAGE = 5
    private val MESSAGE_OTHER_DOC_MESSAGE = 7
    /**
     * Like the self codes, the DOC, TXT and XLSX codes for other senders share 7, so all three map
     * to one doc layout.
     */
    private val MESSAGE_OTHER_TXT_MESSAGE = 7
    private val MESSAGE_OTHER_XLSX_MESSAGE = 7
    /**
     * The audio code is 20 for other senders but 1 for self messages. Each side only recognises
     * its own numbers.
     */
    private val MESSAGE_OTHER_AUDIO_MESSAGE = 20
    private val MESSAGE_OTHER_VIDEO_MESSAGE = 28
    /**
     * The values from here down are RecyclerView view types, not server message_type codes. They
     * only need to be unique among themselves and distinct from the fallback 444444444.
     */
    private val SELFREPLY_TEXT_MESSAGE = 44
    private val SELFREPLY_IMAGE_MESSAGE = 55
    private val SELFREPLY_PDF_MESSAGE = 66
    private val SELFREPLY_DOC_MESSAGE = 77
    private val SELFREPLY_AUDIO_MESSAGE = 38
    private val SELFREPLY_VIDEO_MESSAGE = 39

    /**
     * A plain self text message returns 444, which differs from the fallback 444444444. Keep every
     * view type distinct, or two layouts would share one recycled pool.
     */
    private val SELF_TEXT_MESSAGE = 444
    private val SELF_IMAGE_MESSAGE = 555
    private val SELF_PDF_MESSAGE = 666
    private val SELF_DOC_MESSAGE = 777
    private val SELF_AUDIO_MESSAGE = 888
    private val SELF_VIDEO_MESSAGE = 999

    private val OTHER_TEXT_MESSAGE = 111
    private val OTHER_IMAGE_MESSAGE = 222
    private val OTHER_PDF_MESSAGE = 333
    private val OTHER_DOC_MESSAGE = 334
    private val OTHER_AUDIO_MESSAGE = 335
    private val OTHER_VIDEO_MESSAGE = 336



    private val OTHERREPLY_TEXT_MESSAGE = 110
    private val OTHERREPLY_IMAGE_MESSAGE = 122
    private val OTHERREPLY_PDF_MESSAGE = 133
    private val OTHERREPLY_DOC_MESSAGE = 144
    private val OTHERREPLY_AUDIO_MESSAGE = 135
    private val OTHERREPLY_VIDEO_MESSAGE = 146



    /**
     * Maps the message at this position to a view type. The sender is decided by comparing from_id
     * with the fromId given to the constructor. Checks run top to bottom and the first match wins,
     * so the reply checks must stay ahead of the plain ones.
     */
    override fun getItemViewType(position: Int): Int {


        // Every check in this block also requires a non-null reply_message. If these were moved
        // below the plain checks, replies would be shown with the non-reply layouts, because the
        // plain checks ignore reply_message.
        if (messageDataList[position].from_id == fromId  && messageDataList[position].message_type == MESSAGE_SELF_TEXT_MESSAGE && messageDataList[position].reply_message != null) {
            return SELFREPLY_TEXT_MESSAGE
        }
        if (messageDataList[position].from_id == fromId && messageDataList[position].message_type == MESSAGE_SELF_AUDIO_MESSAGE && messageDataList[position].reply_message != null) {
            return SELFREPLY_AUDIO_MESSAGE
        }
        if (messageDataList[position].from_id == fromId && messageDataList[position].message_type == MESSAGE_SELF_DOC_MESSAGE && messageDataList[position].reply_message != null) {
            return SELFREPLY_DOC_MESSAGE
        }
        // Since the XLSX and DOC codes are equal, this condition is already covered by the DOC
        // check above, and both return SELFREPLY_DOC_MESSAGE.
        if (messageDataList[position].from_id == fromId && messageDataList[position].message_type == MESSAGE_SELF_XLSX_MESSAGE && messageDataList[position].reply_message != null) {
            return SELFREPLY_DOC_MESSAGE
        }
        if (messageDataList[position].from_id == fromId && messageDataList[position].message_type == MESSAGE_SELF_TXT_MESSAGE && messageDataList[position].reply_message != null) {
            return SELFREPLY_DOC_MESSAGE
        }
        if (messageDataList[position].from_id == fromId && messageDataList[position].message_type == MESSAGE_SELF_PDF_MESSAGE && messageDataList[position].reply_message != null) {
            return SELFREPLY_PDF_MESSAGE
        }
        if (messageDataList[position].from_id == fromId && messageDataList[position].message_type == MESSAGE_SELF_VIDEO_MESSAGE && messageDataList[position].reply_message != null) {
            return SELFREPLY_VIDEO_MESSAGE
        }
        if (messageDataList[position].from_id == fromId && messageDataList[position].message_type == MESSAGE_SELF_IMAGE_MESSAGE && messageDataList[position].reply_message != null) {
            return SELFREPLY_IMAGE_MESSAGE
        }


        // The other-sender reply block uses the MESSAGE_OTHER_* codes. For example, a reply from
        // someone else with message_type 3 gives OTHERREPLY_IMAGE_MESSAGE (122).
        if (messageDataList[position].from_id != fromId && messageDataList[position].message_type == MESSAGE_OTHER_TEXT_MESSAGE && messageDataList[position].reply_message != null) {
            return OTHERREPLY_TEXT_MESSAGE
        }
        if (messageDataList[position].from_id != fromId && messageDataList[position].message_type == MESSAGE_OTHER_AUDIO_MESSAGE && messageDataList[position].reply_message != null) {
            return OTHERREPLY_AUDIO_MESSAGE
        }
        if (messageDataList[position].from_id != fromId && messageDataList[position].message_type == MESSAGE_OTHER_DOC_MESSAGE && messageDataList[position].reply_message != null) {
            return OTHERREPLY_DOC_MESSAGE
        }
        if (messageDataList[position].from_id != fromId && messageDataList[position].message_type == MESSAGE_OTHER_XLSX_MESSAGE && messageDataList[position].reply_message != null) {
            return OTHERREPLY_DOC_MESSAGE
        }
        if (messageDataList[position].from_id != fromId && messageDataList[position].message_type == MESSAGE_OTHER_TXT_MESSAGE && messageDataList[position].reply_message != null) {
            return OTHERREPLY_DOC_MESSAGE
        }
        if (messageDataList[position].from_id != fromId && messageDataList[position].message_type == MESSAGE_OTHER_IMAGE_MESSAGE && messageDataList[position].reply_message != null) {
            return OTHERREPLY_IMAGE_MESSAGE
        }
        if (messageDataList[position].from_id != fromId && messageDataList[position].message_type == MESSAGE_OTHER_PDF_MESSAGE && messageDataList[position].reply_message != null) {
            return OTHERREPLY_PDF_MESSAGE
        }
        if (messageDataList[position].from_id != fromId && messageDataList[position].message_type == MESSAGE_OTHER_VIDEO_MESSAGE && messageDataList[position].reply_message != null) {
            return OTHERREPLY_VIDEO_MESSAGE
        }

        // This point is only reached when reply_message is null or the type matched no reply rule.
        // For example, a self message with type 4 and no reply gives SELF_PDF_MESSAGE (666).
        if (messageDataList[position].from_id == fromId && messageDataList[position].message_type == MESSAGE_SELF_TEXT_MESSAGE) {
            return SELF_TEXT_MESSAGE
        }
        if (messageDataList[position].from_id == fromId && messageDataList[position].message_type == MESSAGE_SELF_AUDIO_MESSAGE) {
            return SELF_AUDIO_MESSAGE
        }
        if (messageDataList[position].from_id == fromId && messageDataList[position].message_type == MESSAGE_SELF_DOC_MESSAGE) {
            return SELF_DOC_MESSAGE
        }
        if (messageDataList[position].from_id == fromId && messageDataList[position].message_type == MESSAGE_SELF_XLSX_MESSAGE) {
            return SELF_DOC_MESSAGE
        }
        if (messageDataList[position].from_id == fromId && messageDataList[position].message_type == MESSAGE_SELF_TXT_MESSAGE) {
            return SELF_DOC_MESSAGE
        }
        if (messageDataList[position].from_id == fromId && messageDataList[position].message_type == MESSAGE_SELF_PDF_MESSAGE) {
            return SELF_PDF_MESSAGE
        }
        if (messageDataList[position].from_id == fromId && messageDataList[position].message_type == MESSAGE_SELF_VIDEO_MESSAGE) {
            return SELF_VIDEO_MESSAGE
        }
        if (messageDataList[position].from_id == fromId && messageDataList[position].message_type == MESSAGE_SELF_IMAGE_MESSAGE) {
            return SELF_IMAGE_MESSAGE
        }


        // Other-sender messages without a reply. Type 20 gives OTHER_AUDIO_MESSAGE (335), while
        // type 1 from another user falls through to the fallback.
        if (messageDataList[position].from_id != fromId && messageDataList[position].message_type == MESSAGE_OTHER_TEXT_MESSAGE) {
            return OTHER_TEXT_MESSAGE
        }
        if (messageDataList[position].from_id != fromId && messageDataList[position].message_type == MESSAGE_OTHER_AUDIO_MESSAGE) {
            return OTHER_AUDIO_MESSAGE
        }
        if (messageDataList[position].from_id != fromId && messageDataList[position].message_type == MESSAGE_OTHER_DOC_MESSAGE) {
            return OTHER_DOC_MESSAGE
        }
        if (messageDataList[position].from_id != fromId && messageDataList[position].message_type == MESSAGE_OTHER_XLSX_MESSAGE) {
            return OTHER_DOC_MESSAGE
        }
        if (messageDataList[position].from_id != fromId && messageDataList[position].message_type == MESSAGE_OTHER_TXT_MESSAGE) {
            return OTHER_DOC_MESSAGE
        }
        if (messageDataList[position].from_id != fromId && messageDataList[position].message_type == MESSAGE_OTHER_IMAGE_MESSAGE) {
            return OTHER_IMAGE_MESSAGE
        }
        if (messageDataList[position].from_id != fromId && messageDataList[position].message_type == MESSAGE_OTHER_PDF_MESSAGE) {
            return OTHER_PDF_MESSAGE
        }
        if (messageDataList[position].from_id != fromId && messageDataList[position].message_type == MESSAGE_OTHER_VIDEO_MESSAGE) {
            return OTHER_VIDEO_MESSAGE
        }


        // No matching sender/type combination
        return 444444444



    }
    /**
     * Each holder looks up one root ConstraintLayout by id. The inflated layout must contain that
     * id, or findViewById returns null and the non-null property throws at construction.
     */
    inner class ViewHolderSelfMesssage(itemView: View): RecyclerView.ViewHolder(itemView){


        val chat_item_self: ConstraintLayout =itemView.findViewById(R.id.chat_item_self)

    }
    inner class ViewHolderSelfMesssageAudio(itemView: View): RecyclerView.ViewHolder(itemView){


        val chat_item_self: ConstraintLayout =itemView.findViewById(R.id.chat_item_self_audio)

    }
    inner class ViewHolderSelfMesssageVideo(itemView: View): RecyclerView.ViewHolder(itemView){


        val chat_item_self: ConstraintLayout =itemView.findViewById(R.id.chat_item_self_video)

    }
    inner class ViewHolderSelfMesssagePdf(itemView: View): RecyclerView.ViewHolder(itemView){


        val chat_item_self: ConstraintLayout=itemView.findViewById(R.id.chat_item_self_pdf)

    }
    inner class ViewHolderSelfMesssageDoc(itemView: View): RecyclerView.ViewHolder(itemView){


        val chat_item_self: ConstraintLayout =itemView.findViewById(R.id.chat_item_self_doc)

    }
    inner class ViewHolderSelfMesssageImage(itemView: View): RecyclerView.ViewHolder(itemView){



        val chat_item_self: ConstraintLayout =itemView.findViewById(R.id.chat_item_self_image)
    }


    /**
     * Reply holders point at the *_reply root ids, so they need the reply variants of the layouts,
     * not the plain ones.
     */
    inner class ViewHolderSelfReplyMesssage(itemView: View): RecyclerView.ViewHolder(itemView){


        val chat_item_self: ConstraintLayout =itemView.findViewById(R.id.chat_item_self_reply)

    }
    inner class ViewHolderSelfReplyMesssageAudio(itemView: View): RecyclerView.ViewHolder(itemView){


        val chat_item_self: ConstraintLayout =itemView.findViewById(R.id.chat_item_self_audio_reply)

    }
    inner class ViewHolderSelfReplyMesssageVideo(itemView: View): RecyclerView.ViewHolder(itemView){


        val chat_item_self: ConstraintLayout =itemView.findViewById(R.id.chat_item_self_video_reply)

    }
    inner class ViewHolderSelfReplyMesssagePdf(itemView: View): RecyclerView.ViewHolder(itemView){


        val chat_item_self: ConstraintLayout=itemView.findViewById(R.id.chat_item_self_pdf_reply)

    }
    inner class ViewHolderSelfReplyMesssageDoc(itemView: View): RecyclerView.ViewHolder(itemView){


        val chat_item_self: ConstraintLayout =itemView.findViewById(R.id.chat_item_self_doc_reply)

    }
    inner class ViewHolderSelfReplyMesssageImage(itemView: View): RecyclerView.ViewHolder(itemView){



        val chat_item_self: ConstraintLayout =itemView.findViewById(R.id.chat_item_self_image_reply)
    }

    /**
     * The holders for other senders expose chat_item_other rather than chat_item_self. Code that
     * binds the bubble has to use the matching property name.
     */
    inner class ViewHolderOtherMessage(itemView: View): RecyclerView.ViewHolder(itemView){


        val chat_item_other: ConstraintLayout =itemView.findViewById(R.id.chat_item_other)

    }

    inner class ViewHolderOtherMessageAudio(itemView: View): RecyclerView.ViewHolder(itemView){


        val chat_item_other: ConstraintLayout =itemView.findViewById(R.id.chat_item_other_audio)

    }
    inner class ViewHolderOtherMessageVideo(itemView: View): RecyclerView.ViewHolder(itemView){


        val chat_item_other: ConstraintLayout=itemView.findViewById(R.id.chat_item_other_video)

    }
    inner class ViewHolderOtherMessageImage(itemView: View): RecyclerView.ViewHolder(itemView){


        val chat_item_other: ConstraintLayout=itemView.findViewById(R.id.chat_item_other_image)

    }
    inner class ViewHolderOtherMessagePdf(itemView: View): RecyclerView.ViewHolder(itemView){


        val chat_item_other: ConstraintLayout =itemView.findViewById(R.id.chat_item_other_pdf)

    }
    inner class ViewHolderOtherMessageDoc(itemView: View): RecyclerView.ViewHolder(itemView){


        val chat_item_other: ConstraintLayout =itemView.findViewById(R.id.chat_item_other_doc)

    }


    inner class ViewHolderOtherReplyMessage(itemView: View): RecyclerView.ViewHolder(itemView){


        val chat_item_other: ConstraintLayout =itemView.findViewById(R.id.chat_item_other_reply)

    }

    inner class ViewHolderOtherReplyMessageAudio(itemView: View): RecyclerView.ViewHolder(itemView){


        val chat_item_other: ConstraintLayout =itemView.findViewById(R.id.chat_item_other_audio_reply)

    }
    inner class ViewHolderOtherReplyMessageVideo(itemView: View): RecyclerView.ViewHolder(itemView){


        val chat_item_other: ConstraintLayout=itemView.findViewById(R.id.chat_item_other_video_reply)

    }
    inner class ViewHolderOtherReplyMessageImage(itemView: View): RecyclerView.ViewHolder(itemView){


        val chat_item_other: ConstraintLayout=itemView.findViewById(R.id.chat_item_other_image_reply)

    }
    inner class ViewHolderOtherReplyMessagePdf(itemView: View): RecyclerView.ViewHolder(itemView){


        val chat_item_other: ConstraintLayout =itemView.findViewById(R.id.chat_item_other_pdf_reply)

    }
    inner class ViewHolderOtherReplyMessageDoc(itemView: View): RecyclerView.ViewHolder(itemView){


        val chat_item_other: ConstraintLayout =itemView.findViewById(R.id.chat_item_other_doc_reply)

    }






}
