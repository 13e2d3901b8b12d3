package com.ec.ecdashboard.adapters

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.ec.ecdashboard.interfaces.GenericAdapterCallback
import com.ec.ecdashboard.network.response.UserConversationConversation

/**
 * Constructor values are copied into the properties in the init block; toId may be null.
 */
class UserGroupChatRecyclerAdapter(
    context: Context, messageDataList: ArrayList<UserConversationConversation>,
    fromId: Int,
    toId: String?,
    var genericAdapterCallback: GenericAdapterCallback
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder?>() {
    val context: Context
    private var messageDataList: ArrayList<UserConversationConversation>
    private val fromId: Int
    private val toId: String?

    // Message kind codes for messages sent by the current user
    var MESSAGE_SELF_TEXT_MESSAGE = 0
        /**
         * These codes match the MESSAGE_OTHER_* values one for one, so a code alone does not tell
         * who sent a message.
         */
        private set
    val MESSAGE_SELF_IMAGE_MESSAGE = 1
    val MESSAGE_SELF_PDF_MESSAGE = 2
    val MESSAGE_SELF_DOC_MESSAGE = 3
    val MESSAGE_SELF_TXT_MESSAGE = 7
    val MESSAGE_SELF_XLSX_MESSAGE = 8
    val MESSAGE_SELF_AUDIO_MESSAGE = 4
    val MESSAGE_SELF_VIDEO_MESSAGE = 5

    // Message kind codes for messages sent by other users
    var MESSAGE_OTHER_TEXT_MESSAGE = 0
        private set
    val MESSAGE_OTHER_IMAGE_MESSAGE = 1
    val MESSAGE_OTHER_PDF_MESSAGE = 2
    val MESSAGE_OTHER_DOC_MESSAGE = 3
    val MESSAGE_OTHER_TXT_MESSAGE = 7
    val MESSAGE_OTHER_XLSX_MESSAGE = 8
    val MESSAGE_OTHER_AUDIO_MESSAGE = 4
    val MESSAGE_OTHER_VIDEO_MESSAGE = 5


    //Send Msgs
    val SELF_TEXT_MESSAGE = 1111
    val SELF_IMAGE_MESSAGE = 2222
    val SELF_PDF_MESSAGE = 3333
    val SELF_DOC_MESSAGE = 4444
    val SELF_AUDIO_MESSAGE = 5555
    val SELF_VIDEO_MESSAGE = 6666


    /**
     * Reply view types are the matching send value with a leading 8, e.g. 1111 becomes 81111.
     */
    val SELFREPLY_TEXT_MESSAGE = 81111
    val SELFREPLY_IMAGE_MESSAGE = 82222
    val SELFREPLY_PDF_MESSAGE = 83333
    val SELFREPLY_DOC_MESSAGE = 84444
    val SELFREPLY_AUDIO_MESSAGE = 85555
    val SELFREPLY_VIDEO_MESSAGE = 86666

    ////Receive Msgs


    val OTHER_TEXT_MESSAGE = 7777
    val OTHER_IMAGE_MESSAGE = 8888
    val OTHER_PDF_MESSAGE = 9999
    val OTHER_DOC_MESSAGE = 11111
    val OTHER_AUDIO_MESSAGE = 22222
    val OTHER_VIDEO_MESSAGE = 33333

    /**
     * Received reply view types are the matching receive value with a trailing 5, e.g. 7777
     * becomes 77775.
     */
    val OTHERREPLY_TEXT_MESSAGE = 77775
    val OTHERREPLY_IMAGE_MESSAGE = 88885
    val OTHERREPLY_PDF_MESSAGE = 99995
    val OTHERREPLY_DOC_MESSAGE = 111115
    val OTHERREPLY_AUDIO_MESSAGE = 222225
    val OTHERREPLY_VIDEO_MESSAGE = 333335

    /**
     * Holds selected messages separately from messageDataList; it starts empty.
     */
    var selectList: ArrayList<UserConversationConversation> = ArrayList()

    init {
        this.context = context
        this.messageDataList = messageDataList
        this.fromId = fromId
        this.toId = toId
    }

}
