package com.ec.ecdashboard.adapters

import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.ec.ecdashboard.R
import com.ec.ecdashboard.network.response.LoginResponse
import com.ec.ecdashboard.network.response.UserConversationConversation
import com.ec.ecdashboard.utils.AppConstants
import com.orhanobut.hawk.Hawk

class UserGroupChatRecyclerAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private lateinit var messageDataList: ArrayList<UserConversationConversation>
    private lateinit var exampleListFull: ArrayList<UserConversationConversation>
    private lateinit var itemLongClickListener: ItemLongClickListener
    private lateinit var itemClickListener: ItemClickListener
    private lateinit var context: Context

    /**
     * Read once when the adapter is built. The !! calls throw if no login is stored under
     * USER_DATA, or if it lacks data or user, so the adapter must only be created after login.
     */
    private val fromId = Hawk.get<LoginResponse>(
        AppConstants.USER_DATA,
        null
    ).data!!.user!!.id

    /**
     * Holds one selection flag per message.
     */
    private val isMessageSelected = arrayListOf<Boolean>()


    /**
     * Server-side message_type codes for the user's own messages. TXT and AUDIO are both 7, so a
     * message with type 7 goes to whichever of the two branches getItemViewType checks first.
     */
    private var MESSAGE_SELF_TEXT_MESSAGE = 0
    private val MESSAGE_SELF_IMAGE_MESSAGE = 1
    private val MESSAGE_SELF_PDF_MESSAGE = 2
    private val MESSAGE_SELF_DOC_MESSAGE = 3
    private val MESSAGE_SELF_TXT_MESSAGE = 7
    private val MESSAGE_SELF_XLSX_MESSAGE = 5
    private val MESSAGE_SELF_AUDIO_MESSAGE = 7
    private val MESSAGE_SELF_VIDEO_MESSAGE = 4


    /**
     * Server-side message_type codes for other senders' messages, matching the self codes one for
     * one. TXT and AUDIO are both 7 here too.
     */
    private var MESSAGE_OTHER_TEXT_MESSAGE = 0
    private val MESSAGE_OTHER_IMAGE_MESSAGE = 1
    private val MESSAGE_OTHER_PDF_MESSAGE = 2
    private val MESSAGE_OTHER_DOC_MESSAGE = 3
    private val MESSAGE_OTHER_XLSX_MESSAGE = 5
    private val MESSAGE_OTHER_TXT_MESSAGE = 7
    private val MESSAGE_OTHER_AUDIO_MESSAGE = 7
    private val MESSAGE_OTHER_VIDEO_MESSAGE = 4


    /**
     * View-type codes returned to RecyclerView. Equal values share one pool of recycled holders:
     * IMAGE and AUDIO are both 5, and DOC is 7.
     */
    private val SELF_TEXT_MESSAGE = 4
    private val SELF_IMAGE_MESSAGE = 5
    private val SELF_PDF_MESSAGE = 6
    private val SELF_DOC_MESSAGE = 7
    private val SELF_AUDIO_MESSAGE = 5
    private val SELF_VIDEO_MESSAGE = 8

    /**
     * Codes for the user's own replies. Several equal codes in other groups, for example TEXT 7
     * equals SELF_DOC_MESSAGE.
     */
    private val SELFREPLY_TEXT_MESSAGE = 7
    private val SELFREPLY_IMAGE_MESSAGE = 8
    private val SELFREPLY_PDF_MESSAGE = 9
    private val SELFREPLY_DOC_MESSAGE = 10
    private val SELFREPLY_AUDIO_MESSAGE = 8
    private val SELFREPLY_VIDEO_MESSAGE = 11

    /**
     * Codes for other senders' plain messages. Some overlap the self and reply codes, for example
     * DOC 4 equals SELF_TEXT_MESSAGE.
     */
    private val OTHER_TEXT_MESSAGE = 1
    private val OTHER_IMAGE_MESSAGE = 2
    private val OTHER_PDF_MESSAGE = 3
    private val OTHER_DOC_MESSAGE = 4
    private val OTHER_AUDIO_MESSAGE = 2
    private val OTHER_VIDEO_MESSAGE = 12

    /**
     * Codes for other senders' replies.
     */
    private val OTHERREPLY_TEXT_MESSAGE = 5
    private val OTHERREPLY_IMAGE_MESSAGE = 6
    private val OTHERREPLY_PDF_MESSAGE = 7
    private val OTHERREPLY_DOC_MESSAGE = 8
    private val OTHERREPLY_AUDIO_MESSAGE = 6
    private val OTHERREPLY_VIDEO_MESSAGE = 13





    // Replies are matched before plain messages; xlsx and txt files share the doc layouts.
    override fun getItemViewType(position: Int): Int {

        // The first matching branch wins. Each message is tested by sender (from_id against
        // fromId), then by message_type, and reply branches come first. Moving a plain branch
        // above its reply branch would stop replies from ever matching.
        when {
            messageDataList[position].from_id == fromId && messageDataList[position].message_type == MESSAGE_SELF_TEXT_MESSAGE && messageDataList[position].reply_message != null -> {
                return SELFREPLY_TEXT_MESSAGE
            }
            // Type 7 matches here before the TXT branch, so a reply with type 7 always gets
            // SELFREPLY_AUDIO_MESSAGE.
            messageDataList[position].from_id == fromId && messageDataList[position].message_type == MESSAGE_SELF_AUDIO_MESSAGE && messageDataList[position].reply_message != null -> {
                return SELFREPLY_AUDIO_MESSAGE
            }
            messageDataList[position].from_id == fromId && messageDataList[position].message_type == MESSAGE_SELF_DOC_MESSAGE && messageDataList[position].reply_message != null -> {
                return SELFREPLY_DOC_MESSAGE
            }

            // The xlsx and txt replies share the doc reply layout.
            messageDataList[position].from_id == fromId && messageDataList[position].message_type == MESSAGE_SELF_XLSX_MESSAGE && messageDataList[position].reply_message != null -> {
                return SELFREPLY_DOC_MESSAGE
            }
            messageDataList[position].from_id == fromId && messageDataList[position].message_type == MESSAGE_SELF_TXT_MESSAGE && messageDataList[position].reply_message != null -> {
                return SELFREPLY_DOC_MESSAGE
            }
            messageDataList[position].from_id == fromId && messageDataList[position].message_type == MESSAGE_SELF_PDF_MESSAGE && messageDataList[position].reply_message!= null -> {
                return SELFREPLY_PDF_MESSAGE
            }
            messageDataList[position].from_id == fromId && messageDataList[position].message_type == MESSAGE_SELF_VIDEO_MESSAGE && messageDataList[position].reply_message != null -> {
                return SELFREPLY_VIDEO_MESSAGE
            }
            messageDataList[position].from_id == fromId && messageDataList[position].message_type == MESSAGE_SELF_IMAGE_MESSAGE && messageDataList[position].reply_message != null -> {
                return SELFREPLY_IMAGE_MESSAGE
            }
            // The same order is used for other senders. A message counts as another sender's
            // whenever from_id differs from fromId, including when from_id is null.
            messageDataList[position].from_id != fromId && messageDataList[position].message_type == MESSAGE_OTHER_TEXT_MESSAGE && messageDataList[position].reply_message != null -> {
                return OTHERREPLY_TEXT_MESSAGE
            }
            // Type 7 from another sender matches here before the TXT branch, so it is always
            // classed as audio.
            messageDataList[position].from_id != fromId && messageDataList[position].message_type == MESSAGE_OTHER_AUDIO_MESSAGE && messageDataList[position].reply_message != null -> {
                return OTHERREPLY_AUDIO_MESSAGE
            }
            messageDataList[position].from_id != fromId && messageDataList[position].message_type == MESSAGE_OTHER_DOC_MESSAGE && messageDataList[position].reply_message != null -> {
                return OTHERREPLY_DOC_MESSAGE
            }

            messageDataList[position].from_id != fromId && messageDataList[position].message_type == MESSAGE_OTHER_XLSX_MESSAGE && messageDataList[position].reply_message != null -> {
                return OTHERREPLY_DOC_MESSAGE
            }
            messageDataList[position].from_id != fromId && messageDataList[position].message_type == MESSAGE_OTHER_TXT_MESSAGE && messageDataList[position].reply_message != null -> {
                return OTHERREPLY_DOC_MESSAGE
            }
            messageDataList[position].from_id != fromId && messageDataList[position].message_type == MESSAGE_OTHER_IMAGE_MESSAGE && messageDataList[position].reply_message != null -> {
                return OTHERREPLY_IMAGE_MESSAGE
            }
            messageDataList[position].from_id != fromId && messageDataList[position].message_type == MESSAGE_OTHER_PDF_MESSAGE && messageDataList[position].reply_message != null -> {
                return OTHERREPLY_PDF_MESSAGE
            }
            messageDataList[position].from_id != fromId && messageDataList[position].message_type == MESSAGE_OTHER_VIDEO_MESSAGE && messageDataList[position].reply_message != null -> {
                return OTHERREPLY_VIDEO_MESSAGE
            }


            // These plain-message branches are reached only when reply_message is null, because
            // any non-null reply matched above for every listed type.
            messageDataList[position].from_id == fromId && messageDataList[position].message_type == MESSAGE_SELF_TEXT_MESSAGE -> {
                return SELF_TEXT_MESSAGE
            }
            // A plain type 7 lands here, which means the SELF_DOC_MESSAGE branch for TXT below
            // never matches.
            messageDataList[position].from_id == fromId && messageDataList[position].message_type == MESSAGE_SELF_AUDIO_MESSAGE -> {
                return SELF_AUDIO_MESSAGE
            }
            messageDataList[position].from_id == fromId && messageDataList[position].message_type == MESSAGE_SELF_DOC_MESSAGE -> {
                return SELF_DOC_MESSAGE
            }

            // The xlsx and txt messages share the doc layout.
            messageDataList[position].from_id == fromId && messageDataList[position].message_type == MESSAGE_SELF_XLSX_MESSAGE -> {
                return SELF_DOC_MESSAGE
            }
            messageDataList[position].from_id == fromId && messageDataList[position].message_type == MESSAGE_SELF_TXT_MESSAGE -> {
                return SELF_DOC_MESSAGE
            }
            messageDataList[position].from_id == fromId && messageDataList[position].message_type == MESSAGE_SELF_PDF_MESSAGE -> {
                return SELF_PDF_MESSAGE
            }
            messageDataList[position].from_id == fromId && messageDataList[position].message_type == MESSAGE_SELF_VIDEO_MESSAGE -> {
                return SELF_VIDEO_MESSAGE
            }
            messageDataList[position].from_id == fromId && messageDataList[position].message_type == MESSAGE_SELF_IMAGE_MESSAGE -> {
                return SELF_IMAGE_MESSAGE
            }
            messageDataList[position].from_id != fromId && messageDataList[position].message_type == MESSAGE_OTHER_TEXT_MESSAGE -> {
                return OTHER_TEXT_MESSAGE
            }
            // A plain type 7 from another sender lands here, ahead of the TXT branch.
            messageDataList[position].from_id != fromId && messageDataList[position].message_type == MESSAGE_OTHER_AUDIO_MESSAGE -> {
                return OTHER_AUDIO_MESSAGE
            }
            messageDataList[position].from_id != fromId && messageDataList[position].message_type == MESSAGE_OTHER_DOC_MESSAGE -> {
                return OTHER_DOC_MESSAGE
            }

            messageDataList[position].from_id != fromId && messageDataList[position].message_type == MESSAGE_OTHER_XLSX_MESSAGE -> {
                return OTHER_DOC_MESSAGE
            }
            messageDataList[position].from_id != fromId && messageDataList[position].message_type == MESSAGE_OTHER_TXT_MESSAGE -> {
                return OTHER_DOC_MESSAGE
            }
            messageDataList[position].from_id != fromId && messageDataList[position].message_type == MESSAGE_OTHER_IMAGE_MESSAGE -> {
                return OTHER_IMAGE_MESSAGE
            }
            messageDataList[position].from_id != fromId && messageDataList[position].message_type == MESSAGE_OTHER_PDF_MESSAGE -> {
                return OTHER_PDF_MESSAGE
            }
            messageDataList[position].from_id != fromId && messageDataList[position].message_type == MESSAGE_OTHER_VIDEO_MESSAGE -> {
                return OTHER_VIDEO_MESSAGE
            }
        }
        // Returned for any message_type none of the branches list. No holder class here maps to
        // this value.
        return 444444444
    }


    /**
     * Each holder binds only the root ConstraintLayout of its layout. The id passed to
     * findViewById must exist in the inflated view, otherwise the non-null property throws on
     * construction.
     */
    inner class ViewHolderSelfMesssage(itemView: View) : RecyclerView.ViewHolder(itemView){
        val chat_item_self: ConstraintLayout = itemView.findViewById(R.id.chat_item_self)

    }

    inner class ViewHolderSelfMesssageAudio(itemView: View) : RecyclerView.ViewHolder(itemView){
        val chat_item_self: ConstraintLayout = itemView.findViewById(R.id.chat_item_self_audio)

    }

    inner class ViewHolderSelfMesssageVideo(itemView: View) : RecyclerView.ViewHolder(itemView){
        val chat_item_self: ConstraintLayout = itemView.findViewById(R.id.chat_item_self_video)

    }

    inner class ViewHolderSelfMesssagePdf(itemView: View) : RecyclerView.ViewHolder(itemView){
        val chat_item_self: ConstraintLayout = itemView.findViewById(R.id.chat_item_self_pdf)

    }

    inner class ViewHolderSelfMesssageDoc(itemView: View) : RecyclerView.ViewHolder(itemView){
        val chat_item_self: ConstraintLayout = itemView.findViewById(R.id.chat_item_self_doc)

    }

    inner class ViewHolderSelfMesssageImage(itemView: View) : RecyclerView.ViewHolder(itemView){
        val chat_item_self: ConstraintLayout = itemView.findViewById(R.id.chat_item_self_image)

    }

    inner class ViewHolderSelfReplyMesssage(itemView: View) : RecyclerView.ViewHolder(itemView){
        val chat_item_self: ConstraintLayout = itemView.findViewById(R.id.chat_item_selfreply)

    }

    inner class ViewHolderSelfReplyMesssageAudio(itemView: View) : RecyclerView.ViewHolder(itemView){
        val chat_item_self: ConstraintLayout = itemView.findViewById(R.id.chat_item_selfreply_audio)

    }

    inner class ViewHolderSelfReplyMesssageVideo(itemView: View) : RecyclerView.ViewHolder(itemView){
        val chat_item_self: ConstraintLayout = itemView.findViewById(R.id.chat_item_selfreply_video)

    }

    inner class ViewHolderSelfReplyMesssagePdf(itemView: View) : RecyclerView.ViewHolder(itemView){
        val chat_item_self: ConstraintLayout = itemView.findViewById(R.id.chat_item_selfreply_pdf)

    }

    inner class ViewHolderSelfReplyMesssageDoc(itemView: View) : RecyclerView.ViewHolder(itemView){
        val chat_item_self: ConstraintLayout = itemView.findViewById(R.id.chat_item_selfreply_doc)

    }

    inner class ViewHolderSelfReplyMesssageImage(itemView: View) : RecyclerView.ViewHolder(itemView){
        val chat_item_self: ConstraintLayout = itemView.findViewById(R.id.chat_item_selfreply_image)

    }


    inner class ViewHolderOtherMessage(itemView: View) : RecyclerView.ViewHolder(itemView){
        val chat_item_other: ConstraintLayout = itemView.findViewById(R.id.chat_item_other)
    }

    inner class ViewHolderOtherMessageAudio(itemView: View) : RecyclerView.ViewHolder(itemView){
        val chat_item_other: ConstraintLayout = itemView.findViewById(R.id.chat_item_other_audio)
    }

    inner class ViewHolderOtherMessageVideo(itemView: View) : RecyclerView.ViewHolder(itemView){
        val chat_item_other: ConstraintLayout = itemView.findViewById(R.id.chat_item_other_video)
    }

    inner class ViewHolderOtherMessageImage(itemView: View) : RecyclerView.ViewHolder(itemView){
        val chat_item_other: ConstraintLayout = itemView.findViewById(R.id.chat_item_other_image)
    }

    inner class ViewHolderOtherMessagePdf(itemView: View) : RecyclerView.ViewHolder(itemView){
        val chat_item_other: ConstraintLayout = itemView.findViewById(R.id.chat_item_other_pdf)
    }

    inner class ViewHolderOtherMessageDoc(itemView: View) : RecyclerView.ViewHolder(itemView){
        val chat_item_other: ConstraintLayout = itemView.findViewById(R.id.chat_item_other_doc)
    }


    inner class ViewHolderOtherReplyMessage(itemView: View) : RecyclerView.ViewHolder(itemView){
        val chat_item_other: ConstraintLayout = itemView.findViewById(R.id.chat_item_otherreply)
    }

    inner class ViewHolderOtherReplyMessageAudio(itemView: View) : RecyclerView.ViewHolder(itemView){
        val chat_item_other: ConstraintLayout = itemView.findViewById(R.id.chat_item_otherreply_audio)
    }

    inner class ViewHolderOtherReplyMessageVideo(itemView: View) : RecyclerView.ViewHolder(itemView){
        val chat_item_other: ConstraintLayout = itemView.findViewById(R.id.chat_item_otherreply_video)
    }

    inner class ViewHolderOtherReplyMessageImage(itemView: View) : RecyclerView.ViewHolder(itemView){
        val chat_item_other: ConstraintLayout = itemView.findViewById(R.id.chat_item_otherreply_image)
    }

    inner class ViewHolderOtherReplyMessagePdf(itemView: View) : RecyclerView.ViewHolder(itemView){
        val chat_item_other: ConstraintLayout = itemView.findViewById(R.id.chat_item_otherreply_pdf)
    }

    inner class ViewHolderOtherReplyMessageDoc(itemView: View) : RecyclerView.ViewHolder(itemView){
        val chat_item_other: ConstraintLayout = itemView.findViewById(R.id.chat_item_otherreply_doc)
    }


    /**
     * Holder for the group detail header, bound by the clGroupDetail id.
     */
    inner class ViewHolderGroupDetail(itemView: View) : RecyclerView.ViewHolder(itemView){
        val chat_item_group_detail: ConstraintLayout = itemView.findViewById(R.id.clGroupDetail)
    }

}

/**
 * Callback for tapping the quoted reply inside a message, keyed by adapter position.
 */
interface ItemClickListener {
    fun onReplyClick(position: Int)
}

/**
 * Selection and tap callbacks, keyed by adapter position.
 */
interface ItemLongClickListener {
    /**
     * selected carries the new selection state of the long-pressed item.
     */
    fun onItemLongClick(position: Int, selected: Boolean)
    /**
     * isSelectingMultiple tells the receiver whether a tap falls during multi-selection, so the
     * tap can toggle selection instead of opening the message.
     */
    fun onMessageClick(position: Int, isSelectingMultiple: Boolean)
    fun onDocumentClick(position: Int, isSelectingMultiple: Boolean)
}
