package com.ec.ecdashboard.adapters

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.ec.ecdashboard.interfaces.GenericAdapterCallback
import com.ec.ecdashboard.network.response.UserConversationConversation

class MessagesChatRecyclerAdapter(val context: Context, messageDataList: ArrayList<UserConversationConversation>,fromId: Int,toId: Int?,var genericAdapterCallback: GenericAdapterCallback): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The list passed in is held as it is, so changes made by the caller show up here.
     */
    private var messageDataList: ArrayList<UserConversationConversation> = messageDataList
    private val fromId = fromId
    private val toId = toId

    // Text message types are never assigned and stay 0
    var MESSAGE_OTHER_TEXT_MESSAGE = 0
        private set
    var MESSAGE_SELF_TEXT_MESSAGE = 0
        private set

    //My Messages
    val MESSAGE_OTHER = 22
    val MESSAGE_SELF = 11
    val MESSAGE_SELF_IMAGE_MESSAGE = 1
    val MESSAGE_SELF_PDF_MESSAGE = 2
    val MESSAGE_SELF_DOC_MESSAGE = 3
    val MESSAGE_SELF_TXT_MESSAGE = 7
    val MESSAGE_SELF_XLSX_MESSAGE = 8
    val MESSAGE_SELF_AUDIO_MESSAGE = 4
    val MESSAGE_SELF_VIDEO_MESSAGE = 5

    //Other Messages
    val MESSAGE_OTHER_IMAGE_MESSAGE = 1
    val MESSAGE_OTHER_PDF_MESSAGE = 2
    val MESSAGE_OTHER_DOC_MESSAGE = 3
    val MESSAGE_OTHER_TXT_MESSAGE = 7
    val MESSAGE_OTHER_XLSX_MESSAGE = 8
    val MESSAGE_OTHER_AUDIO_MESSAGE = 4
    val MESSAGE_OTHER_VIDEO_MESSAGE = 5

    //Reply message types
    val SELFREPLY_TEXT_MESSAGE = 81111
    val SELFREPLY_IMAGE_MESSAGE = 82222
    val SELFREPLY_PDF_MESSAGE = 83333
    val SELFREPLY_DOC_MESSAGE = 84444
    val SELFREPLY_AUDIO_MESSAGE = 85555
    val SELFREPLY_VIDEO_MESSAGE = 86666

    //My Messages
    val SELF_TEXT_MESSAGE = 1111
    val SELF_IMAGE_MESSAGE = 2222
    val SELF_PDF_MESSAGE = 3333
    val SELF_DOC_MESSAGE = 4444
    val SELF_AUDIO_MESSAGE = 5555
    val SELF_VIDEO_MESSAGE = 6666

    //Other messages
    val OTHER_TEXT_MESSAGE = 7777
    val OTHER_IMAGE_MESSAGE = 8888
    val OTHER_PDF_MESSAGE = 9999
    val OTHER_DOC_MESSAGE = 11111
    val OTHER_AUDIO_MESSAGE = 22222
    val OTHER_VIDEO_MESSAGE= 33333

    /**
     * Other reply codes add a trailing 5 to the matching other code, so 7777 becomes 77775 and
     * 33333 becomes 333335.
     */
    val OTHERREPLY_TEXT_MESSAGE = 77775
    val OTHERREPLY_IMAGE_MESSAGE = 88885
    val OTHERREPLY_PDF_MESSAGE = 99995
    val OTHERREPLY_DOC_MESSAGE = 111115
    val OTHERREPLY_AUDIO_MESSAGE = 222225
    val OTHERREPLY_VIDEO_MESSAGE = 333335

    /**
     * Starts empty and is kept apart from messageDataList.
     */
    var selectList = ArrayList<UserConversationConversation>()
}
