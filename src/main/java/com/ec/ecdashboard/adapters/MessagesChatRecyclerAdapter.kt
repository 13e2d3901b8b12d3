/*
 * Renders one chat conversation in a RecyclerView, choosing among twenty-four row layouts by
 * whether the local user sent each message, whether it quotes an earlier message, and its media
 * kind. getItemViewType turns each UserConversationConversation into a view-type code, and
 * onCreateViewHolder inflates the layout paired with that code into a holder that keeps one root
 * container. onBindViewHolder then casts the holder back by the same code and fills its text,
 * image, audio and video views from the message. Selection lives in two places the caller must
 * keep in step: the isSelectedCheck flag on each message, which each bound branch turns into a
 * highlight colour, and selectList, which clickItem grows and shrinks for own messages. Row taps,
 * long presses and taps on a quoted block go to genericAdapterCallback with a string tag, while
 * taps on file names and video players start activities from here.
 */
package com.ec.ecdashboard.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.ec.ecdashboard.R
import com.ec.ecdashboard.activities.PDFViewActivity
import com.ec.ecdashboard.activities.VideoFullViewActivity
import com.ec.ecdashboard.interfaces.GenericAdapterCallback
import com.ec.ecdashboard.network.response.UserConversationConversation
import com.ec.ecdashboard.utilities.GlideHelper
import com.ec.ecdashboard.utilities.getFormattedDate
import com.potyvideo.library.AndExoPlayerView
import com.rygelouv.audiosensei.player.AudioSenseiPlayerView
import java.util.ArrayList

// Chat adapter: picks a view type for each message (own or other, plain or reply, by content type)
// and holds one view holder per message layout.
/**
 * Chat adapter that picks one of twenty-three row layouts by view type, split by who sent the
 * message, whether it is a reply, and its media kind. Every holder exposes a single container,
 * either chat_item_self or chat_item_other, depending on the sending side.
 *
 * Adapter for one conversation. Each row is one UserConversationConversation, drawn by one of 24
 * layouts chosen by sender side, reply-or-not, and media kind. fromId is compared with the quoted
 * sender's id to decide when to show "You" instead of that sender's name. Clicks are reported
 * through genericAdapterCallback with a string tag rather than handled here.
 */
class MessagesChatRecyclerAdapter(val context: Context, messageDataList: ArrayList<UserConversationConversation>,fromId: Int,toId: Int?,var genericAdapterCallback: GenericAdapterCallback): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The list passed in is held as it is, so changes made by the caller show up here.
     * Rows shown by the adapter. Positions passed to clickItem index into this list.
     */
    private var messageDataList: ArrayList<UserConversationConversation> = messageDataList
    /**
     * Id of the local user. Every test in getItemViewType compares a message's from_id against it
     * to pick the self or other layouts. The bind code also compares quoted senders against it to
     * decide when to print "You".
     */
    private val fromId = fromId
    private val toId = toId

    // Text message types are never assigned and stay 0
    var MESSAGE_OTHER_TEXT_MESSAGE = 0
        private set
    /**
     * With both text codes at 0, getItemViewType treats message_type 0 as text on either side.
     * Changing either value moves every text row to a different layout. Because the setters are
     * private, only this class could change them.
     */
    var MESSAGE_SELF_TEXT_MESSAGE = 0
        private set

    //My Messages
    val MESSAGE_OTHER = 22
    val MESSAGE_SELF = 11
    /**
     * These are the message_type codes read from each message: image 1, pdf 2, doc 3, audio 4,
     * video 5, txt 7, xlsx 8. A type of 6, or any value above 8, matches no rule in
     * getItemViewType and ends in the fallback view type.
     */
    val MESSAGE_SELF_IMAGE_MESSAGE = 1
    val MESSAGE_SELF_PDF_MESSAGE = 2
    val MESSAGE_SELF_DOC_MESSAGE = 3
    val MESSAGE_SELF_TXT_MESSAGE = 7
    val MESSAGE_SELF_XLSX_MESSAGE = 8
    val MESSAGE_SELF_AUDIO_MESSAGE = 4
    val MESSAGE_SELF_VIDEO_MESSAGE = 5

    //Other Messages
    val MESSAGE_OTHER_IMAGE_MESSAGE = 1
    /**
     * The other-side codes equal the self-side codes one for one. So in getItemViewType the sender
     * side is decided only by from_id against fromId, never by message_type.
     */
    val MESSAGE_OTHER_PDF_MESSAGE = 2
    val MESSAGE_OTHER_DOC_MESSAGE = 3
    val MESSAGE_OTHER_TXT_MESSAGE = 7
    val MESSAGE_OTHER_XLSX_MESSAGE = 8
    val MESSAGE_OTHER_AUDIO_MESSAGE = 4
    val MESSAGE_OTHER_VIDEO_MESSAGE = 5

    //Reply message types
    val SELFREPLY_TEXT_MESSAGE = 81111
    /**
     * View-type codes only have to differ from one another and from the fallback 444444444,
     * because RecyclerView uses them to hand a row a holder built for the same code. A reply code
     * is returned only when reply_message is non-null.
     */
    val SELFREPLY_IMAGE_MESSAGE = 82222
    val SELFREPLY_PDF_MESSAGE = 83333
    val SELFREPLY_DOC_MESSAGE = 84444
    val SELFREPLY_AUDIO_MESSAGE = 85555
    val SELFREPLY_VIDEO_MESSAGE = 86666

    //My Messages
    val SELF_TEXT_MESSAGE = 1111
    /**
     * Plain own-message view types. XLSX and TXT have no codes of their own; getItemViewType maps
     * both onto SELF_DOC_MESSAGE, so they share the doc layout and its open-with-viewer tap.
     */
    val SELF_IMAGE_MESSAGE = 2222
    val SELF_PDF_MESSAGE = 3333
    val SELF_DOC_MESSAGE = 4444
    val SELF_AUDIO_MESSAGE = 5555
    val SELF_VIDEO_MESSAGE = 6666

    //Other messages
    val OTHER_TEXT_MESSAGE = 7777
    /**
     * Codes for messages from others that carry no quote. OTHER_TEXT_MESSAGE, declared just above,
     * gets no test of its own in onCreateViewHolder. It is built by that method's final else,
     * which also takes the fallback code.
     */
    val OTHER_IMAGE_MESSAGE = 8888
    val OTHER_PDF_MESSAGE = 9999
    val OTHER_DOC_MESSAGE = 11111
    val OTHER_AUDIO_MESSAGE = 22222
    val OTHER_VIDEO_MESSAGE= 33333

    /**
     * Reply variants for other senders, picked only when reply_message is non-null. XLSX and TXT
     * both map to OTHERREPLY_DOC_MESSAGE.
     */
    val OTHERREPLY_TEXT_MESSAGE = 77775
    val OTHERREPLY_IMAGE_MESSAGE = 88885
    val OTHERREPLY_PDF_MESSAGE = 99995
    val OTHERREPLY_DOC_MESSAGE = 111115
    val OTHERREPLY_AUDIO_MESSAGE = 222225
    val OTHERREPLY_VIDEO_MESSAGE = 333335

    /**
     * Starts empty and is kept apart from messageDataList.
     * Messages the user has marked, in the order they were tapped. Entries are the same objects
     * held in messageDataList.
     */
    var selectList = ArrayList<UserConversationConversation>()

    /**
     * Holder for OTHERREPLY_TEXT_MESSAGE rows, inflated from item_chat_otherreply. The container
     * is found once here, at creation. onBindViewHolder then searches inside it for
     * clOtherReplyChat, tvOtherReplyMessage and the quote views on every bind.
     */
    inner class ViewHolderOtherReplyMessage(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val chat_item_other = itemView.findViewById<ConstraintLayout>(R.id.chat_item_other)
    }

    /**
     * Holder for OTHERREPLY_AUDIO_MESSAGE rows from item_chat_otherreply_audio. The audio player
     * tvOtherReplyAudioMessage and the quote block clOtherRepliedToAudioMessage are looked up
     * inside chat_item_other on each bind.
     */
    inner class ViewHolderOtherReplyMessageAudio(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val chat_item_other = itemView.findViewById<ConstraintLayout>(R.id.chat_item_other)
    }

    /**
     * Holder for OTHERREPLY_VIDEO_MESSAGE rows from item_chat_otherreply_video. Each bind reaches
     * the player exoOtherReplyVideoMessage through this container.
     */
    inner class ViewHolderOtherReplyMessageVideo(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val chat_item_other = itemView.findViewById<ConstraintLayout>(R.id.chat_item_other)
    }

    /**
     * Holder for OTHERREPLY_IMAGE_MESSAGE rows from item_chat_otherreply_image. The image view
     * ivOtherReplyImageMessage is found inside chat_item_other.
     */
    inner class ViewHolderOtherReplyMessageImage(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val chat_item_other = itemView.findViewById<ConstraintLayout>(R.id.chat_item_other)
    }

    /**
     * Holder for OTHERREPLY_PDF_MESSAGE rows from item_chat_otherreply_pdf. Its quote block has
     * the id clOtherPdfRepliedToMessage, which differs in word order from the audio, video and
     * image reply layouts.
     */
    inner class ViewHolderOtherReplyMessagePdf(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val chat_item_other = itemView.findViewById<ConstraintLayout>(R.id.chat_item_other)
    }

    /**
     * Holder for OTHERREPLY_DOC_MESSAGE rows from item_chat_otherreply_doc. This holder also
     * serves TXT and XLSX replies from others.
     */
    inner class ViewHolderOtherReplyMessageDoc(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val chat_item_other = itemView.findViewById<ConstraintLayout>(R.id.chat_item_other)
    }

    /**
     * Holder built from item_chat_other by the final else of onCreateViewHolder. That else takes
     * OTHER_TEXT_MESSAGE and also any code it does not list, including the 444444444 fallback.
     */
    inner class ViewHolderOtherMessage(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val chat_item_other = itemView.findViewById<ConstraintLayout>(R.id.chat_item_other)
    }


    /**
     * Holder for OTHER_AUDIO_MESSAGE rows from item_chat_other_audio. The player is
     * audioOtherAudioMessage.
     */
    inner class ViewHolderOtherMessageAudio(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val chat_item_other = itemView.findViewById<ConstraintLayout>(R.id.chat_item_other)
    }

    /**
     * Holder for OTHER_VIDEO_MESSAGE rows from item_chat_other_video. The player is
     * exoOtherVideoMessage.
     */
    inner class ViewHolderOtherMessageVideo(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val chat_item_other = itemView.findViewById<ConstraintLayout>(R.id.chat_item_other)
    }

    /**
     * Holder for OTHER_IMAGE_MESSAGE rows from item_chat_other_image. The picture goes into
     * ivOtherImageMessage.
     */
    inner class ViewHolderOtherMessageImage(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val chat_item_other = itemView.findViewById<ConstraintLayout>(R.id.chat_item_other)
    }

    /**
     * Holder for OTHER_PDF_MESSAGE rows from item_chat_other_pdf. The tappable name is
     * tvNameOtherPdf.
     */
    inner class ViewHolderOtherMessagePdf(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val chat_item_other = itemView.findViewById<ConstraintLayout>(R.id.chat_item_other)
    }

    /**
     * Holder for OTHER_DOC_MESSAGE rows from item_chat_other_doc, which also carries TXT and XLSX
     * files from others.
     */
    inner class ViewHolderOtherMessageDoc(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val chat_item_other = itemView.findViewById<ConstraintLayout>(R.id.chat_item_other)
    }


    /**
     * Holder for SELF_TEXT_MESSAGE rows from item_chat_self. clickItem repaints clSelfChat inside
     * this container when the row is toggled.
     */
    inner class ViewHolderSelfMesssage(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val chat_item_self = itemView.findViewById<ConstraintLayout>(R.id.chat_item_self)
    }

    /**
     * Holder for SELF_AUDIO_MESSAGE rows. Unlike the self reply holders, it looks up a container
     * with its own id, chat_item_self_audio, so item_chat_self_audio must define that id.
     */
    inner class ViewHolderSelfMesssageAudio(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val chat_item_self = itemView.findViewById<ConstraintLayout>(R.id.chat_item_self_audio)
    }

    /**
     * Holder for SELF_VIDEO_MESSAGE rows, using the container id chat_item_self_video from
     * item_chat_self_video.
     */
    inner class ViewHolderSelfMesssageVideo(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val chat_item_self = itemView.findViewById<ConstraintLayout>(R.id.chat_item_self_video)
    }

    /**
     * Holder for SELF_PDF_MESSAGE rows, using the container id chat_item_self_pdf from
     * item_chat_self_pdf.
     */
    inner class ViewHolderSelfMesssagePdf(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val chat_item_self = itemView.findViewById<ConstraintLayout>(R.id.chat_item_self_pdf)
    }

    /**
     * Holder for SELF_DOC_MESSAGE rows, using chat_item_self_doc from item_chat_self_doc. It also
     * serves own TXT and XLSX files.
     */
    inner class ViewHolderSelfMesssageDoc(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val chat_item_self = itemView.findViewById<ConstraintLayout>(R.id.chat_item_self_doc)
    }

    /**
     * Holder for SELF_IMAGE_MESSAGE rows, using chat_item_self_image from item_chat_self_image.
     */
    inner class ViewHolderSelfMesssageImage(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val chat_item_self = itemView.findViewById<ConstraintLayout>(R.id.chat_item_self_image)
    }

    /**
     * Holder for SELFREPLY_TEXT_MESSAGE rows from item_chat_selfreply. Its container id is
     * chat_item_selfreply, while the self reply media holders below look up plain chat_item_self.
     */
    inner class ViewHolderSelfReplyMesssage(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val chat_item_self = itemView.findViewById<ConstraintLayout>(R.id.chat_item_selfreply)
    }


    /**
     * Holder for SELFREPLY_AUDIO_MESSAGE rows from item_chat_selfreply_audio. Both bind and
     * clickItem paint clSelfReplyChatAudio inside this container.
     */
    inner class ViewHolderSelfReplyMesssageAudio(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val chat_item_self = itemView.findViewById<ConstraintLayout>(R.id.chat_item_self)
    }

    /**
     * Holder for SELFREPLY_VIDEO_MESSAGE rows from item_chat_selfreply_video. The player is
     * exoSelfReplyVideoMessage.
     */
    inner class ViewHolderSelfReplyMesssageVideo(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val chat_item_self = itemView.findViewById<ConstraintLayout>(R.id.chat_item_self)
    }

    /**
     * Holder for SELFREPLY_PDF_MESSAGE rows from item_chat_selfreply_pdf.
     */
    inner class ViewHolderSelfReplyMesssagePdf(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val chat_item_self = itemView.findViewById<ConstraintLayout>(R.id.chat_item_self)
    }

    /**
     * Holder for SELFREPLY_DOC_MESSAGE rows from item_chat_selfreply_doc. It also serves own TXT
     * and XLSX replies.
     */
    inner class ViewHolderSelfReplyMesssageDoc(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val chat_item_self = itemView.findViewById<ConstraintLayout>(R.id.chat_item_self)
    }

    /**
     * Holder for SELFREPLY_IMAGE_MESSAGE rows from item_chat_selfreply_image.
     */
    inner class ViewHolderSelfReplyMesssageImage(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val chat_item_self = itemView.findViewById<ConstraintLayout>(R.id.chat_item_self)
    }

    /**
     * Counts whatever list is currently held. After updateMessage, this is the size of the new
     * list.
     */
    override fun getItemCount(): Int {
        return messageDataList.size
    }

    /**
     * Runs only when RecyclerView has no recycled holder for this viewType. Each code is paired
     * with exactly one layout and holder class, and onBindViewHolder later casts to that class by
     * the same code. A new view type therefore has to be added here, in getItemViewType, and as a
     * branch in onBindViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder

        if (viewType == SELFREPLY_TEXT_MESSAGE) {
            // Inflating with the parent but attachToRoot false keeps the layout's own size
            // parameters, while RecyclerView attaches the view itself.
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
            // From here the chain handles other-sender replies. Each code is tested for equality,
            // so the order of these tests changes no result.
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
            // Own plain messages begin here. SELF_TEXT_MESSAGE gets item_chat_self, whose
            // container id chat_item_self is the one ViewHolderSelfMesssage finds.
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
            // Other-sender media without a quote. There is no OTHER_TEXT_MESSAGE test in this
            // chain, so text from others drops to the else below.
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
            // Catches OTHER_TEXT_MESSAGE and the 444444444 fallback alike. A message with an
            // unknown type is still drawn, using the plain other-text layout.
            val view: View =
                LayoutInflater.from(context).inflate(R.layout.item_chat_other, parent, false)
            viewHolder = ViewHolderOtherMessage(view)
        }
        return viewHolder
    }


    /**
     * Returns the row at position straight from the held list. An index outside 0 until
     * getItemCount makes ArrayList.get throw.
     */
    fun getItemData(position: Int): UserConversationConversation {
        return messageDataList[position]
    }


    /**
     * Clears the highlight flag on every message and redraws all rows, so each bind paints
     * whitebg. selectList is left as it was; clearSelectList is the call that empties it.
     */
    fun unCheckAllSelected() {
        for (chat in messageDataList) {
            if (chat.isSelectedCheck) {
                chat.isSelectedCheck = false
            }
        }
        // The flags are plain fields on the messages, so only this rebind carries their change to
        // the visible rows.
        notifyDataSetChanged()
    }


    /**
     * Swaps in the new list object rather than copying it, so later edits the caller makes to
     * messages show after the next notify. selectList keeps its entries even if those objects are
     * no longer in the new list.
     */
    fun updateMessage(
        messages: ArrayList<UserConversationConversation>
    ) {
        messageDataList = messages
        notifyDataSetChanged()
    }

    /**
     * Reads the message at position and branches on holder.itemViewType. That value is the code
     * getItemViewType returned when this holder was created, so each cast below matches the class
     * onCreateViewHolder built. Every branch sets the highlight in both directions, because a
     * recycled holder still shows what the previous message left on it.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // messageData is captured by the file, PDF and video listeners below, so they act on the
        // message bound now. The callback listeners instead call messageDataList.get(position)
        // when tapped, with position fixed at bind time.
        val messageData: UserConversationConversation = messageDataList.get(position)

        // The 444444444 fallback has no branch in this when. Such rows get only the row click and
        // long-press listeners set after it.
        when(holder.itemViewType) {


            // Own reply carrying audio. The message field holds the audio target handed to the
            // AudioSenseiPlayerView.
            SELFREPLY_AUDIO_MESSAGE -> {

                val viewHolder: ViewHolderSelfReplyMesssageAudio = holder as ViewHolderSelfReplyMesssageAudio

                // A true isSelectedCheck paints clSelfReplyChatAudio blue_selected_color and false
                // paints whitebg. clickItem repaints the same view in the same way between binds.
                if (messageDataList.get(position).isSelectedCheck) {


                    viewHolder.chat_item_self
                        .findViewById<ConstraintLayout>(R.id.clSelfReplyChatAudio)
                        .setBackgroundResource(R.color.blue_selected_color)

                } else {

                    viewHolder.chat_item_self
                        .findViewById<ConstraintLayout>(R.id.clSelfReplyChatAudio)
                        .setBackgroundResource(R.color.whitebg)
                }


                // This player is styled with text_color_blue and white play and pause icons. This
                // branch sets no seekbar colour, while the other audio branches set colorPrimary.
                viewHolder.chat_item_self.findViewById<AudioSenseiPlayerView>(R.id.tvSelfReplyAudioMessage)
                    .setAudioTarget(messageData.message)

                viewHolder.chat_item_self.findViewById<AudioSenseiPlayerView>(R.id.tvSelfReplyAudioMessage)
                    .setBackground(context, R.color.text_color_blue)

                viewHolder.chat_item_self.findViewById<AudioSenseiPlayerView>(R.id.tvSelfReplyAudioMessage)
                    .setPlayButton(R.drawable.ic_play_arrow_white_24dp)

                viewHolder.chat_item_self.findViewById<AudioSenseiPlayerView>(R.id.tvSelfReplyAudioMessage)
                    .setPauseButton(R.drawable.ic_pause_white_24dp)

                // The quoted message shows its file name when it has one, otherwise its text
                if (messageData.reply_message.file_name.isNullOrEmpty()){
                    viewHolder.chat_item_self.findViewById<TextView>(R.id.tvSelfReplyAudioText)
                        .setText(messageData.reply_message.message)
                }else{
                    viewHolder.chat_item_self.findViewById<TextView>(R.id.tvSelfReplyAudioText)
                        .setText(messageData.reply_message.file_name)
                }

                // Compares the quoted message's sender id with fromId. A quote of one of the
                // user's own messages reads "You"; any other quote shows sender.name.
                if (messageData.reply_message.sender.id == fromId) {
                    viewHolder.chat_item_self.findViewById<TextView>(R.id.tvSelfReplyAudioUsername)
                        .setText("You")
                }else{
                    viewHolder.chat_item_self.findViewById<TextView>(R.id.tvSelfReplyAudioUsername)
                        .setText(messageData.reply_message.sender.name)
                }

                // The time shown is the reply's own updated_at, formatted by getFormattedDate with
                // this context, not the quoted message's time.
                viewHolder.chat_item_self.findViewById<TextView>(R.id.tvSelfReplyAudioTime)
                    .setText(getFormattedDate(context,messageData.updated_at))

                // Tapping the quoted message asks the host to scroll to the original
                viewHolder.chat_item_self.findViewById<ConstraintLayout>(R.id.clRepliedToAudioMessage).setOnClickListener(object :
                    View.OnClickListener {
                    override fun onClick(v: View?) {
                        // position is the value captured when this row was bound. If rows shift
                        // without a rebind, the callback receives that older index together with
                        // whatever message now sits there.
                        genericAdapterCallback.getClickedObjectWithViewHolder(
                            messageDataList.get(position),holder,position,"ScrollToRecyclerAdapter"
                        )
                    }
                })
            }

            // Own reply carrying a document. TXT and XLSX replies also land here, because
            // getItemViewType maps types 7 and 8 to SELFREPLY_DOC_MESSAGE.
            SELFREPLY_DOC_MESSAGE -> {

                val viewHolder: ViewHolderSelfReplyMesssageDoc = holder as ViewHolderSelfReplyMesssageDoc

                if (messageDataList.get(position).isSelectedCheck) {


                    viewHolder.chat_item_self
                        .findViewById<ConstraintLayout>(R.id.clSelfReplyChatDoc)
                        .setBackgroundResource(R.color.blue_selected_color)

                } else {

                    viewHolder.chat_item_self
                        .findViewById<ConstraintLayout>(R.id.clSelfReplyChatDoc)
                        .setBackgroundResource(R.color.whitebg)
                }


                // Assigning paintFlags replaces the whole flag set with the underline flag, rather
                // than adding underline to the flags the TextView already had.
                viewHolder.chat_item_self.findViewById<TextView>(R.id.tvSelfReplyDocMessage)
                    .paintFlags = Paint.UNDERLINE_TEXT_FLAG

                // Only the last path segment of the file URL is shown as its name
                viewHolder.chat_item_self.findViewById<TextView>(R.id.tvSelfReplyDocMessage)
                    .setText(messageData.message.substring(messageData.message.lastIndexOf('/')+1))

                // Opens the full message URL through an ACTION_VIEW intent, so the system picks an
                // installed app for it; the trimmed name is only for display.
                viewHolder.chat_item_self.findViewById<TextView>(R.id.tvSelfReplyDocMessage).setOnClickListener(
                    object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            val intent: Intent = Intent(Intent.ACTION_VIEW, Uri.parse(messageData.message))
                            context.startActivity(intent)
                        }
                    }
                )

                // isNullOrEmpty treats a null file_name and an empty one the same, so a quoted
                // text message shows its message body instead.
                if (messageData.reply_message.file_name.isNullOrEmpty()) {
                    viewHolder.chat_item_self.findViewById<TextView>(R.id.tvSelfReplyDocText)
                        .setText(messageData.reply_message.message)
                } else {
                    viewHolder.chat_item_self.findViewById<TextView>(R.id.tvSelfReplyDocText)
                        .setText(messageData.reply_message.file_name)
                }

                if (messageData.reply_message.sender.id == fromId) {
                    viewHolder.chat_item_self.findViewById<TextView>(R.id.tvSelfReplyDocUsername)
                        .setText("You")
                }else{
                    viewHolder.chat_item_self.findViewById<TextView>(R.id.tvSelfReplyDocUsername)
                        .setText(messageData.reply_message.sender.name)
                }

                viewHolder.chat_item_self.findViewById<TextView>(R.id.tvSelfReplyDocTime)
                    .setText(getFormattedDate(context,messageData.updated_at))

                // Each reply layout names its quoted block differently (here
                // clRepliedToDocMessage). A new reply layout needs its own id wired in the same
                // way to report the scroll tap.
                viewHolder.chat_item_self.findViewById<ConstraintLayout>(R.id.clRepliedToDocMessage).setOnClickListener(object :
                    View.OnClickListener {
                    override fun onClick(v: View?) {
                        genericAdapterCallback.getClickedObjectWithViewHolder(
                            messageDataList.get(position),holder,position,"ScrollToRecyclerAdapter"
                        )
                    }
                })
            }

            // Own reply carrying an image. The message field is the address passed to
            // GlideHelper.loadFull, together with the icon_sample_image drawable.
            SELFREPLY_IMAGE_MESSAGE -> {

                val viewHolder: ViewHolderSelfReplyMesssageImage = holder as ViewHolderSelfReplyMesssageImage

                if (messageDataList.get(position).isSelectedCheck) {


                    viewHolder.chat_item_self
                        .findViewById<ConstraintLayout>(R.id.clSelfReplyChatImage)
                        .setBackgroundResource(R.color.blue_selected_color)

                } else {

                    viewHolder.chat_item_self
                        .findViewById<ConstraintLayout>(R.id.clSelfReplyChatImage)
                        .setBackgroundResource(R.color.whitebg)
                }

                // loadFull is called on every bind with this message's address, so a recycled
                // image view is always given the current row's picture to load.
                GlideHelper.loadFull(viewHolder.chat_item_self.findViewById<ImageView>(R.id.ivSelfReplyImageMessage),
                    messageData.message, R.drawable.icon_sample_image)

                if (messageData.reply_message.file_name.isNullOrEmpty()){
                    viewHolder.chat_item_self.findViewById<TextView>(R.id.tvSelfReplyImageText)
                        .setText(messageData.reply_message.message)
                }else{
                    viewHolder.chat_item_self.findViewById<TextView>(R.id.tvSelfReplyImageText)
                        .setText(messageData.reply_message.file_name)
                }

                if (messageData.reply_message.sender.id == fromId) {
                    viewHolder.chat_item_self.findViewById<TextView>(R.id.tvSelfReplyImageUsername)
                        .setText("You")
                }else{
                    viewHolder.chat_item_self.findViewById<TextView>(R.id.tvSelfReplyImageUsername)
                        .setText(messageData.reply_message.sender.name)
                }

                viewHolder.chat_item_self.findViewById<TextView>(R.id.tvSelfReplyImageTime)
                    .setText(getFormattedDate(context,messageData.updated_at))

                viewHolder.chat_item_self.findViewById<ConstraintLayout>(R.id.clRepliedToImageMessage).setOnClickListener(object :
                    View.OnClickListener {
                    override fun onClick(v: View?) {
                        genericAdapterCallback.getClickedObjectWithViewHolder(
                            messageDataList.get(position),holder,position,"ScrollToRecyclerAdapter"
                        )
                    }
                })
            }


            // Own reply carrying a PDF. The displayed name is cut from the URL, and a tap opens
            // PDFViewActivity inside the app instead of an external viewer.
            SELFREPLY_PDF_MESSAGE -> {

                val viewHolder: ViewHolderSelfReplyMesssagePdf = holder as ViewHolderSelfReplyMesssagePdf

                if (messageDataList.get(position).isSelectedCheck) {


                    viewHolder.chat_item_self
                        .findViewById<ConstraintLayout>(R.id.clSelfReplyChatPdf)
                        .setBackgroundResource(R.color.blue_selected_color)

                } else {

                    viewHolder.chat_item_self
                        .findViewById<ConstraintLayout>(R.id.clSelfReplyChatPdf)
                        .setBackgroundResource(R.color.whitebg)
                }


                viewHolder.chat_item_self.findViewById<TextView>(R.id.tvSelfReplyPdfMessage)
                    .paintFlags = Paint.UNDERLINE_TEXT_FLAG

                // For example, a message of uploads/chat/report.pdf has its last '/' just before
                // report.pdf, so messageEnd is report.pdf. With no '/' at all, lastIndexOf gives
                // -1, the start becomes 0 and the whole string is shown. A trailing '/' leaves an
                // empty name.
                val messageSafe: String = messageData.message
                val messageEnd: String = messageSafe.substring(messageSafe.lastIndexOf('/')+1)
                viewHolder.chat_item_self.findViewById<TextView>(R.id.tvSelfReplyPdfMessage)
                    .setText(messageEnd)

                viewHolder.chat_item_self.findViewById<TextView>(R.id.tvSelfReplyPdfMessage)
                    .setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            // The full URL, not the trimmed name, travels under the pdf_url extra
                            // key.
                            val intent: Intent = Intent(context, PDFViewActivity::class.java)
                            intent.putExtra("pdf_url", messageData.message)
                            context.startActivity(intent)
                        }
                    })

                if (messageData.reply_message.file_name.isNullOrEmpty()) {
                    viewHolder.chat_item_self.findViewById<TextView>(R.id.tvSelfReplyPdfText)
                        .setText(messageData.reply_message.message)
                } else {
                    viewHolder.chat_item_self.findViewById<TextView>(R.id.tvSelfReplyPdfText)
                        .setText(messageData.reply_message.file_name)
                }

                if (messageData.reply_message.sender.id == fromId) {
                    viewHolder.chat_item_self.findViewById<TextView>(R.id.tvSelfReplyPdfUsername)
                        .setText("You")
                }else{
                    viewHolder.chat_item_self.findViewById<TextView>(R.id.tvSelfReplyPdfUsername)
                        .setText(messageData.reply_message.sender.name)
                }

                viewHolder.chat_item_self.findViewById<TextView>(R.id.tvSelfReplyPdfTime)
                    .setText(getFormattedDate(context,messageData.updated_at))

                viewHolder.chat_item_self.findViewById<ConstraintLayout>(R.id.clRepliedToPdfMessage).setOnClickListener(object :
                    View.OnClickListener {
                    override fun onClick(v: View?) {
                        genericAdapterCallback.getClickedObjectWithViewHolder(
                            messageDataList.get(position),holder,position,"ScrollToRecyclerAdapter"
                        )
                    }
                })
            }

            // Own text reply, reached for message_type 0 from the user when reply_message is
            // non-null.
            SELFREPLY_TEXT_MESSAGE -> {

                val viewHolder: ViewHolderSelfReplyMesssage = holder as ViewHolderSelfReplyMesssage
                // The reply's own text goes in tvSelfReplyMessage. The quoted message's preview
                // goes separately in tvSelfReplyText below.
                viewHolder.chat_item_self.findViewById<TextView>(R.id.tvSelfReplyMessage).text =
                    messageData.message

                if (messageDataList.get(position).isSelectedCheck) {


                    viewHolder.chat_item_self
                        .findViewById<ConstraintLayout>(R.id.clSelfReplyChat)
                        .setBackgroundResource(R.color.blue_selected_color)

                } else {

                    viewHolder.chat_item_self
                        .findViewById<ConstraintLayout>(R.id.clSelfReplyChat)
                        .setBackgroundResource(R.color.whitebg)
                }


                if (messageData.reply_message.file_name.isNullOrEmpty()){
                    viewHolder.chat_item_self.findViewById<TextView>(R.id.tvSelfReplyText)
                        .setText(messageData.reply_message.message)
                }else{
                    viewHolder.chat_item_self.findViewById<TextView>(R.id.tvSelfReplyText)
                        .setText(messageData.reply_message.file_name)
                }

                if (messageData.reply_message.to_id == fromId.toString()) {
                }else{
                }

                if (messageData.reply_message.sender.id == fromId) {
                    viewHolder.chat_item_self.findViewById<TextView>(R.id.tvSelfReplyUsername)
                        .setText("You")
                }else{
                    viewHolder.chat_item_self.findViewById<TextView>(R.id.tvSelfReplyUsername)
                        .setText(messageData.reply_message.sender.name)
                }


                viewHolder.chat_item_self.findViewById<TextView>(R.id.tvSelfReplyTime)
                    .setText(getFormattedDate(context,messageData.updated_at))

                // The quoted block here is clRepliedToMessage. Tapping it sends the reply row, not
                // the quoted message, to the callback; finding the original is left to the host.
                viewHolder.chat_item_self.findViewById<ConstraintLayout>(R.id.clRepliedToMessage).setOnClickListener(object :
                    View.OnClickListener {
                    override fun onClick(v: View?) {
                        genericAdapterCallback.getClickedObjectWithViewHolder(
                            messageDataList.get(position),holder,position,"ScrollToRecyclerAdapter"
                        )
                    }
                })
            }

            // Own reply carrying video. The message field is the source handed to the
            // AndExoPlayerView.
            SELFREPLY_VIDEO_MESSAGE -> {

                val viewHolder: ViewHolderSelfReplyMesssageVideo = holder as ViewHolderSelfReplyMesssageVideo

                if (messageDataList.get(position).isSelectedCheck) {


                    viewHolder.chat_item_self
                        .findViewById<ConstraintLayout>(R.id.clSelfReplyChatVideo)
                        .setBackgroundResource(R.color.blue_selected_color)

                } else {

                    viewHolder.chat_item_self
                        .findViewById<ConstraintLayout>(R.id.clSelfReplyChatVideo)
                        .setBackgroundResource(R.color.whitebg)
                }


                // setSource runs on every bind, so a recycled player is pointed at this row's
                // video rather than the one bound before.
                viewHolder.chat_item_self.findViewById<AndExoPlayerView>(R.id.exoSelfReplyVideoMessage).setSource(messageData.message)
                // Play-when-ready set to false keeps the video from starting by itself as rows
                // scroll into view.
                viewHolder.chat_item_self.findViewById<AndExoPlayerView>(R.id.exoSelfReplyVideoMessage).setPlayWhenReady(false)
                // Tapping the player opens VideoFullViewActivity with the URL under video_url. The
                // plain self video branch attaches the same listener to its surrounding CardView
                // instead.
                viewHolder.chat_item_self.findViewById<AndExoPlayerView>(R.id.exoSelfReplyVideoMessage).setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        val intent: Intent = Intent(context,VideoFullViewActivity::class.java)
                        intent.putExtra("video_url", messageData.message)
                        context.startActivity(intent)
                    }
                })


                if (messageData.reply_message.file_name.isNullOrEmpty()){
                    viewHolder.chat_item_self.findViewById<TextView>(R.id.tvSelfReplyVideoText)
                        .setText(messageData.reply_message.message)
                }else{
                    viewHolder.chat_item_self.findViewById<TextView>(R.id.tvSelfReplyVideoText)
                        .setText(messageData.reply_message.file_name)
                }

                if (messageData.reply_message.sender.id == fromId) {
                    viewHolder.chat_item_self.findViewById<TextView>(R.id.tvSelfReplyVideoUsername)
                        .setText("You")
                }else{
                    viewHolder.chat_item_self.findViewById<TextView>(R.id.tvSelfReplyVideoUsername)
                        .setText(messageData.reply_message.sender.name)
                }

                viewHolder.chat_item_self.findViewById<TextView>(R.id.tvSelfReplyVideoTime)
                    .setText(getFormattedDate(context,messageData.updated_at))

                viewHolder.chat_item_self.findViewById<ConstraintLayout>(R.id.clRepliedToVideoMessage).setOnClickListener(object :
                    View.OnClickListener {
                    override fun onClick(v: View?) {
                        genericAdapterCallback.getClickedObjectWithViewHolder(
                            messageDataList.get(position),holder,position,"ScrollToRecyclerAdapter"
                        )
                    }
                })
            }

            // Own plain text row, reached for message_type 0 from the user when reply_message is
            // null.
            SELF_TEXT_MESSAGE -> {

                val viewHolder: ViewHolderSelfMesssage = holder as ViewHolderSelfMesssage

                viewHolder.chat_item_self.findViewById<TextView>(R.id.tvMessage).text = messageData.message

                viewHolder.chat_item_self.findViewById<TextView>(R.id.tvTime)
                    .setText(getFormattedDate(context,messageData.updated_at))

                // clickItem toggles this same clSelfChat view directly. This check restores the
                // right colour when the holder is rebound or recycled.
                if (messageDataList.get(position).isSelectedCheck) {


                    viewHolder.chat_item_self
                        .findViewById<ConstraintLayout>(R.id.clSelfChat)
                        .setBackgroundResource(R.color.blue_selected_color)

                } else {

                    viewHolder.chat_item_self
                        .findViewById<ConstraintLayout>(R.id.clSelfChat)
                        .setBackgroundResource(R.color.whitebg)
                }

            }

            // Own image row. The picture is loaded from the message address and tvTimeImage shows
            // the formatted time.
            SELF_IMAGE_MESSAGE -> {

                val viewHolder: ViewHolderSelfMesssageImage = holder as ViewHolderSelfMesssageImage

                if (messageDataList.get(position).isSelectedCheck) {


                    viewHolder.chat_item_self
                        .findViewById<ConstraintLayout>(R.id.clSelfChatImage)
                        .setBackgroundResource(R.color.blue_selected_color)

                } else {

                    viewHolder.chat_item_self
                        .findViewById<ConstraintLayout>(R.id.clSelfChatImage)
                        .setBackgroundResource(R.color.whitebg)
                }

                GlideHelper.loadFull(
                    viewHolder.chat_item_self.findViewById<ImageView>(R.id.ivSelfImageMessage),
                    messageData.message, R.drawable.icon_sample_image
                )


                viewHolder.chat_item_self.findViewById<TextView>(R.id.tvTimeImage)
                    .setText(getFormattedDate(context,messageData.updated_at))

            }

            // Own video row. The player prepares its source without autoplay, and the full-screen
            // view starts from a tap on the card.
            SELF_VIDEO_MESSAGE -> {

                val viewHolder: ViewHolderSelfMesssageVideo = holder as ViewHolderSelfMesssageVideo

                if (messageDataList.get(position).isSelectedCheck) {


                    viewHolder.chat_item_self
                        .findViewById<ConstraintLayout>(R.id.clSelfChatVideo)
                        .setBackgroundResource(R.color.blue_selected_color)

                } else {

                    viewHolder.chat_item_self
                        .findViewById<ConstraintLayout>(R.id.clSelfChatVideo)
                        .setBackgroundResource(R.color.whitebg)
                }

                viewHolder.chat_item_self.findViewById<AndExoPlayerView>(R.id.exoSelfVideoMessage).setSource(messageData.message)
                viewHolder.chat_item_self.findViewById<AndExoPlayerView>(R.id.exoSelfVideoMessage).setPlayWhenReady(false)
                // The listener sits on cvSelfMessageVideo, the card around the player, and passes
                // the full URL under video_url.
                viewHolder.chat_item_self.findViewById<CardView>(R.id.cvSelfMessageVideo).setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        val intent: Intent = Intent(context,VideoFullViewActivity::class.java)
                        intent.putExtra("video_url", messageData.message)
                        context.startActivity(intent)
                    }
                })

                viewHolder.chat_item_self.findViewById<TextView>(R.id.tvTimeVideo)
                    .setText(getFormattedDate(context,messageData.updated_at))
            }

            // Own PDF row. The name shown is the last path segment of the URL, and a tap opens
            // PDFViewActivity.
            SELF_PDF_MESSAGE -> {

                val viewHolder: ViewHolderSelfMesssagePdf = holder as ViewHolderSelfMesssagePdf

                if (messageDataList.get(position).isSelectedCheck) {


                    viewHolder.chat_item_self
                        .findViewById<ConstraintLayout>(R.id.clSelfChatPdf)
                        .setBackgroundResource(R.color.blue_selected_color)

                } else {

                    viewHolder.chat_item_self
                        .findViewById<ConstraintLayout>(R.id.clSelfChatPdf)
                        .setBackgroundResource(R.color.whitebg)
                }

                viewHolder.chat_item_self.findViewById<TextView>(R.id.tvNamePdf)
                    .paintFlags = Paint.UNDERLINE_TEXT_FLAG

                // Only the last '/' counts, so a message of files/q1.final.pdf shows q1.final.pdf,
                // dots included.
                val messageSafe: String = messageData.message
                val messageEnd: String = messageSafe.substring(messageSafe.lastIndexOf('/')+1)
                viewHolder.chat_item_self.findViewById<TextView>(R.id.tvNamePdf)
                    .setText(messageEnd)

                viewHolder.chat_item_self.findViewById<TextView>(R.id.tvNamePdf).setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        val intent: Intent = Intent(context,PDFViewActivity::class.java)
                        intent.putExtra("pdf_url", messageData.message)
                        context.startActivity(intent)
                    }
                })

                viewHolder.chat_item_self.findViewById<TextView>(R.id.tvTimePdf)
                    .setText(getFormattedDate(context,messageData.updated_at))
            }

            // Own document row for types 3, 7 and 8 with no quote. TXT and XLSX files are shown
            // and opened the same way as documents.
            SELF_DOC_MESSAGE -> {

                val viewHolder: ViewHolderSelfMesssageDoc = holder as ViewHolderSelfMesssageDoc

                if (messageDataList.get(position).isSelectedCheck) {


                    viewHolder.chat_item_self
                        .findViewById<ConstraintLayout>(R.id.clSelfChatDoc)
                        .setBackgroundResource(R.color.blue_selected_color)

                } else {

                    viewHolder.chat_item_self
                        .findViewById<ConstraintLayout>(R.id.clSelfChatDoc)
                        .setBackgroundResource(R.color.whitebg)
                }

                viewHolder.chat_item_self.findViewById<TextView>(R.id.tvNameDoc)
                    .paintFlags = Paint.UNDERLINE_TEXT_FLAG

                val messageSafe: String = messageData.message
                val messageEnd: String = messageSafe.substring(messageSafe.lastIndexOf('/')+1)
                viewHolder.chat_item_self.findViewById<TextView>(R.id.tvNameDoc)
                    .setText(messageEnd)

                viewHolder.chat_item_self.findViewById<TextView>(R.id.tvNameDoc).setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // The document is opened by ACTION_VIEW on the parsed URL, so an outside
                        // app chosen by the system shows it.
                        val intent: Intent = Intent(Intent.ACTION_VIEW, Uri.parse(messageData.message))
                        context.startActivity(intent)
                    }
                })

                viewHolder.chat_item_self.findViewById<TextView>(R.id.tvTimeDoc)
                    .setText(getFormattedDate(context,messageData.updated_at))
            }

            // Own audio row. The player gets blue_color2 with black icons, and its seekbar and
            // text use colorPrimary.
            SELF_AUDIO_MESSAGE -> {

                val viewHolder: ViewHolderSelfMesssageAudio = holder as ViewHolderSelfMesssageAudio

                if (messageDataList.get(position).isSelectedCheck) {


                    viewHolder.chat_item_self
                        .findViewById<ConstraintLayout>(R.id.clSelfChatAudio)
                        .setBackgroundResource(R.color.blue_selected_color)

                } else {

                    viewHolder.chat_item_self
                        .findViewById<ConstraintLayout>(R.id.clSelfChatAudio)
                        .setBackgroundResource(R.color.whitebg)
                }

                viewHolder.chat_item_self.findViewById<AudioSenseiPlayerView>(R.id.audioSelfAudioMessage)
                    .setAudioTarget(messageData.message)
                viewHolder.chat_item_self.findViewById<AudioSenseiPlayerView>(R.id.audioSelfAudioMessage)
                    .setBackground(context, R.color.blue_color2)
                viewHolder.chat_item_self.findViewById<AudioSenseiPlayerView>(R.id.audioSelfAudioMessage)
                    .setPlayButton(R.drawable.ic_play_arrow_black_24dp)
                viewHolder.chat_item_self.findViewById<AudioSenseiPlayerView>(R.id.audioSelfAudioMessage)
                    .setPauseButton(R.drawable.ic_pause_black_24dp)

                viewHolder.chat_item_self.findViewById<TextView>(R.id.tvTimeAudio)
                    .setText(getFormattedDate(context,messageData.updated_at))

                viewHolder.chat_item_self.findViewById<AudioSenseiPlayerView>(R.id.audioSelfAudioMessage)
                    .setSeekbarAndTextColor(context, R.color.colorPrimary)

            }

            // Audio from others. Same player setup as own audio, except the background is white.
            OTHER_AUDIO_MESSAGE -> {

                val viewHolder: ViewHolderOtherMessageAudio = holder as ViewHolderOtherMessageAudio

                if (messageDataList.get(position).isSelectedCheck) {


                    viewHolder.chat_item_other
                        .findViewById<ConstraintLayout>(R.id.clOtherChatAudio)
                        .setBackgroundResource(R.color.blue_selected_color)

                } else {

                    viewHolder.chat_item_other
                        .findViewById<ConstraintLayout>(R.id.clOtherChatAudio)
                        .setBackgroundResource(R.color.whitebg)
                }

                viewHolder.chat_item_other.findViewById<AudioSenseiPlayerView>(R.id.audioOtherAudioMessage)
                    .setAudioTarget(messageData.message)
                viewHolder.chat_item_other.findViewById<AudioSenseiPlayerView>(R.id.audioOtherAudioMessage)
                    .setBackground(context, R.color.white)
                viewHolder.chat_item_other.findViewById<AudioSenseiPlayerView>(R.id.audioOtherAudioMessage)
                    .setPlayButton(R.drawable.ic_play_arrow_black_24dp)
                viewHolder.chat_item_other.findViewById<AudioSenseiPlayerView>(R.id.audioOtherAudioMessage)
                    .setPauseButton(R.drawable.ic_pause_black_24dp)
                viewHolder.chat_item_other.findViewById<AudioSenseiPlayerView>(R.id.audioOtherAudioMessage)
                    .setSeekbarAndTextColor(context, R.color.colorPrimary)

                viewHolder.chat_item_other.findViewById<TextView>(R.id.tvTimeOtherAudio)
                    .setText(getFormattedDate(context,messageData.updated_at))

            }

            // Video from others. The source is prepared without autoplay, and a tap on the player
            // itself opens the full-screen activity.
            OTHER_VIDEO_MESSAGE -> {

                val viewHolder: ViewHolderOtherMessageVideo = holder as ViewHolderOtherMessageVideo

                if (messageDataList.get(position).isSelectedCheck) {


                    viewHolder.chat_item_other
                        .findViewById<ConstraintLayout>(R.id.clOtherChatVideo)
                        .setBackgroundResource(R.color.blue_selected_color)

                } else {

                    viewHolder.chat_item_other
                        .findViewById<ConstraintLayout>(R.id.clOtherChatVideo)
                        .setBackgroundResource(R.color.whitebg)
                }

                viewHolder.chat_item_other.findViewById<AndExoPlayerView>(R.id.exoOtherVideoMessage).setSource(messageData.message)
                viewHolder.chat_item_other.findViewById<AndExoPlayerView>(R.id.exoOtherVideoMessage).setPlayWhenReady(false)
                viewHolder.chat_item_other.findViewById<AndExoPlayerView>(R.id.exoOtherVideoMessage).setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        val intent: Intent = Intent(context,VideoFullViewActivity::class.java)
                        intent.putExtra("video_url", messageData.message)
                        context.startActivity(intent)
                    }
                })

                viewHolder.chat_item_other.findViewById<TextView>(R.id.tvTimeOtherVideo)
                    .setText(getFormattedDate(context,messageData.updated_at))
            }

            // Image from others, loaded into ivOtherImageMessage with the icon_sample_image
            // drawable passed along.
            OTHER_IMAGE_MESSAGE -> {

                val viewHolder: ViewHolderOtherMessageImage = holder as ViewHolderOtherMessageImage

                if (messageDataList.get(position).isSelectedCheck) {


                    viewHolder.chat_item_other
                        .findViewById<ConstraintLayout>(R.id.clOtherChatImage)
                        .setBackgroundResource(R.color.blue_selected_color)

                } else {

                    viewHolder.chat_item_other
                        .findViewById<ConstraintLayout>(R.id.clOtherChatImage)
                        .setBackgroundResource(R.color.whitebg)
                }

                GlideHelper.loadFull(
                    viewHolder.chat_item_other.findViewById<ImageView>(R.id.ivOtherImageMessage),
                    messageData.message, R.drawable.icon_sample_image
                )


                viewHolder.chat_item_other.findViewById<TextView>(R.id.tvTimeOtherImage)
                    .setText(getFormattedDate(context,messageData.updated_at))

            }

            // PDF from others. The name shown is the URL's last segment, and a tap opens
            // PDFViewActivity with the full URL.
            OTHER_PDF_MESSAGE -> {

                val viewHolder: ViewHolderOtherMessagePdf = holder as ViewHolderOtherMessagePdf

                if (messageDataList.get(position).isSelectedCheck) {


                    viewHolder.chat_item_other
                        .findViewById<ConstraintLayout>(R.id.clOtherChatPdf)
                        .setBackgroundResource(R.color.blue_selected_color)

                } else {

                    viewHolder.chat_item_other
                        .findViewById<ConstraintLayout>(R.id.clOtherChatPdf)
                        .setBackgroundResource(R.color.whitebg)
                }

                viewHolder.chat_item_other.findViewById<TextView>(R.id.tvNameOtherPdf)
                    .paintFlags = Paint.UNDERLINE_TEXT_FLAG

                val messageSafe: String = messageData.message
                // Same trimming as the other file rows; for example, shared/notes.pdf shows
                // notes.pdf.
                val messageEnd: String = messageSafe.substring(messageSafe.lastIndexOf('/')+1)
                viewHolder.chat_item_other.findViewById<TextView>(R.id.tvNameOtherPdf)
                    .setText(messageEnd)

                viewHolder.chat_item_other.findViewById<TextView>(R.id.tvNameOtherPdf).setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        val intent: Intent = Intent(context,PDFViewActivity::class.java)
                        intent.putExtra("pdf_url", messageData.message)
                        context.startActivity(intent)
                    }
                })

                viewHolder.chat_item_other.findViewById<TextView>(R.id.tvTimeOtherPdf)
                    .setText(getFormattedDate(context,messageData.updated_at))
            }

            // Document from others, also used for their TXT and XLSX files. A tap hands the full
            // URL to an outside app through ACTION_VIEW.
            OTHER_DOC_MESSAGE -> {

                val viewHolder: ViewHolderOtherMessageDoc = holder as ViewHolderOtherMessageDoc

                if (messageDataList.get(position).isSelectedCheck) {


                    viewHolder.chat_item_other
                        .findViewById<ConstraintLayout>(R.id.clOtherChatDoc)
                        .setBackgroundResource(R.color.blue_selected_color)

                } else {

                    viewHolder.chat_item_other
                        .findViewById<ConstraintLayout>(R.id.clOtherChatDoc)
                        .setBackgroundResource(R.color.whitebg)
                }

                viewHolder.chat_item_other.findViewById<TextView>(R.id.tvNameOtherDoc)
                    .paintFlags = Paint.UNDERLINE_TEXT_FLAG

                val messageSafe: String = messageData.message
                val messageEnd: String = messageSafe.substring(messageSafe.lastIndexOf('/')+1)
                viewHolder.chat_item_other.findViewById<TextView>(R.id.tvNameOtherDoc)
                    .setText(messageEnd)

                viewHolder.chat_item_other.findViewById<TextView>(R.id.tvNameOtherDoc).setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        val intent: Intent = Intent(Intent.ACTION_VIEW, Uri.parse(messageData.message))
                        context.startActivity(intent)
                    }
                })

                viewHolder.chat_item_other.findViewById<TextView>(R.id.tvTimeOtherDoc)
                    .setText(getFormattedDate(context,messageData.updated_at))
            }

            // Plain text from others. This branch binds the holder made by the final else of
            // onCreateViewHolder.
            OTHER_TEXT_MESSAGE -> {

                val viewHolder: ViewHolderOtherMessage = holder as ViewHolderOtherMessage

                if (messageDataList.get(position).isSelectedCheck) {


                    viewHolder.chat_item_other
                        .findViewById<ConstraintLayout>(R.id.clOtherChat)
                        .setBackgroundResource(R.color.blue_selected_color)

                } else {

                    viewHolder.chat_item_other
                        .findViewById<ConstraintLayout>(R.id.clOtherChat)
                        .setBackgroundResource(R.color.whitebg)
                }

                viewHolder.chat_item_other.findViewById<TextView>(R.id.tvOtherMessage).text = messageData.message

                viewHolder.chat_item_other.findViewById<TextView>(R.id.tvOtherTime)
                    .setText(getFormattedDate(context,messageData.updated_at))

            }

            // Reply from others carrying audio. The player uses a white background with black
            // icons and a colorPrimary seekbar.
            OTHERREPLY_AUDIO_MESSAGE -> {

                val viewHolder: ViewHolderOtherReplyMessageAudio = holder as ViewHolderOtherReplyMessageAudio

                if (messageDataList.get(position).isSelectedCheck) {


                    viewHolder.chat_item_other
                        .findViewById<ConstraintLayout>(R.id.clOtherReplyChatAudio)
                        .setBackgroundResource(R.color.blue_selected_color)

                } else {

                    viewHolder.chat_item_other
                        .findViewById<ConstraintLayout>(R.id.clOtherReplyChatAudio)
                        .setBackgroundResource(R.color.whitebg)
                }


                viewHolder.chat_item_other.findViewById<AudioSenseiPlayerView>(R.id.tvOtherReplyAudioMessage)
                    .setAudioTarget(messageData.message)
                viewHolder.chat_item_other.findViewById<AudioSenseiPlayerView>(R.id.tvOtherReplyAudioMessage)
                    .setBackground(context, R.color.white)
                viewHolder.chat_item_other.findViewById<AudioSenseiPlayerView>(R.id.tvOtherReplyAudioMessage)
                    .setPlayButton(R.drawable.ic_play_arrow_black_24dp)
                viewHolder.chat_item_other.findViewById<AudioSenseiPlayerView>(R.id.tvOtherReplyAudioMessage)
                    .setPauseButton(R.drawable.ic_pause_black_24dp)
                viewHolder.chat_item_other.findViewById<AudioSenseiPlayerView>(R.id.tvOtherReplyAudioMessage)
                    .setSeekbarAndTextColor(context, R.color.colorPrimary)

                if (messageData.reply_message.file_name.isNullOrEmpty()){
                    viewHolder.chat_item_other.findViewById<TextView>(R.id.tvOtherReplyAudioText)
                        .setText(messageData.reply_message.message)
                }else{
                    viewHolder.chat_item_other.findViewById<TextView>(R.id.tvOtherReplyAudioText)
                        .setText(messageData.reply_message.file_name)
                }

                // The test is against fromId even on other-sender rows. When someone else quotes
                // one of the user's own messages, the quote therefore reads "You".
                if (messageData.reply_message.sender.id == fromId) {
                    viewHolder.chat_item_other.findViewById<TextView>(R.id.tvOtherReplyAudioUsername)
                        .setText("You")
                }else{
                    viewHolder.chat_item_other.findViewById<TextView>(R.id.tvOtherReplyAudioUsername)
                        .setText(messageData.reply_message.sender.name)
                }
                viewHolder.chat_item_other.findViewById<TextView>(R.id.tvOtherReplyAudioTime)
                    .setText(getFormattedDate(context,messageData.updated_at))

                viewHolder.chat_item_other.findViewById<ConstraintLayout>(R.id.clOtherRepliedToAudioMessage).setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        genericAdapterCallback.getClickedObjectWithViewHolder(
                            messageDataList.get(position),holder,position,"ScrollToRecyclerAdapter"
                        )
                    }
                })

            }

            // Reply from others carrying video. The source is prepared without autoplay, and a
            // player tap opens VideoFullViewActivity.
            OTHERREPLY_VIDEO_MESSAGE -> {

                val viewHolder: ViewHolderOtherReplyMessageVideo = holder as ViewHolderOtherReplyMessageVideo

                if (messageDataList.get(position).isSelectedCheck) {


                    viewHolder.chat_item_other
                        .findViewById<ConstraintLayout>(R.id.clOtherReplyChatVideo)
                        .setBackgroundResource(R.color.blue_selected_color)

                } else {

                    viewHolder.chat_item_other
                        .findViewById<ConstraintLayout>(R.id.clOtherReplyChatVideo)
                        .setBackgroundResource(R.color.whitebg)
                }

                viewHolder.chat_item_other.findViewById<AndExoPlayerView>(R.id.exoOtherReplyVideoMessage)
                    .setSource(messageData.message)
                viewHolder.chat_item_other.findViewById<AndExoPlayerView>(R.id.exoOtherReplyVideoMessage)
                    .setPlayWhenReady(false)

                viewHolder.chat_item_other.findViewById<AndExoPlayerView>(R.id.exoOtherReplyVideoMessage).setOnClickListener(
                    object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            val intent: Intent = Intent(context,VideoFullViewActivity::class.java)
                            intent.putExtra("video_url", messageData.message)
                            context.startActivity(intent)
                        }
                    })

                if (messageData.reply_message.file_name.isNullOrEmpty()){
                    viewHolder.chat_item_other.findViewById<TextView>(R.id.tvOtherReplyVideoText)
                        .setText(messageData.reply_message.message)
                }else{
                    viewHolder.chat_item_other.findViewById<TextView>(R.id.tvOtherReplyVideoText)
                        .setText(messageData.reply_message.file_name)
                }

                if (messageData.reply_message.sender.id == fromId) {
                    viewHolder.chat_item_other.findViewById<TextView>(R.id.tvOtherReplyVideoUsername)
                        .setText("You")
                }else{
                    viewHolder.chat_item_other.findViewById<TextView>(R.id.tvOtherReplyVideoUsername)
                        .setText(messageData.reply_message.sender.name)
                }

                viewHolder.chat_item_other.findViewById<TextView>(R.id.tvOtherReplyVideoTime)
                    .setText(getFormattedDate(context,messageData.updated_at))

                viewHolder.chat_item_other.findViewById<ConstraintLayout>(R.id.clOtherRepliedToVideoMessage).setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        genericAdapterCallback.getClickedObjectWithViewHolder(
                            messageDataList.get(position),holder,position,"ScrollToRecyclerAdapter"
                        )
                    }
                })

            }


            // Reply from others carrying a document, TXT or XLSX file.
            OTHERREPLY_DOC_MESSAGE -> {

                val viewHolder: ViewHolderOtherReplyMessageDoc = holder as ViewHolderOtherReplyMessageDoc

                if (messageDataList.get(position).isSelectedCheck) {


                    viewHolder.chat_item_other
                        .findViewById<ConstraintLayout>(R.id.clOtherReplyChatDoc)
                        .setBackgroundResource(R.color.blue_selected_color)

                } else {

                    viewHolder.chat_item_other
                        .findViewById<ConstraintLayout>(R.id.clOtherReplyChatDoc)
                        .setBackgroundResource(R.color.whitebg)
                }


                viewHolder.chat_item_other.findViewById<TextView>(R.id.tvOtherReplyDocMessage)
                    .paintFlags = Paint.UNDERLINE_TEXT_FLAG

                val messageSafe: String = messageData.message
                val messageEnd: String = messageSafe.substring(messageSafe.lastIndexOf('/')+1)
                viewHolder.chat_item_other.findViewById<TextView>(R.id.tvOtherReplyDocMessage)
                    .setText(messageEnd)

                viewHolder.chat_item_other.findViewById<TextView>(R.id.tvOtherReplyDocMessage).setOnClickListener(
                    object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            val intent: Intent = Intent(Intent.ACTION_VIEW, Uri.parse(messageData.message))
                            context.startActivity(intent)
                        }
                    }
                )

                if (messageData.reply_message.file_name.isNullOrEmpty()) {
                    viewHolder.chat_item_other.findViewById<TextView>(R.id.tvOtherReplyDocText)
                        .setText(messageData.reply_message.message)
                } else {
                    viewHolder.chat_item_other.findViewById<TextView>(R.id.tvOtherReplyDocText)
                        .setText(messageData.reply_message.file_name)
                }

                if (messageData.reply_message.sender.id == fromId) {
                    viewHolder.chat_item_other.findViewById<TextView>(R.id.tvOtherReplyDocUsername)
                        .setText("You")
                }else{
                    viewHolder.chat_item_other.findViewById<TextView>(R.id.tvOtherReplyDocUsername)
                        .setText(messageData.reply_message.sender.name)
                }

                viewHolder.chat_item_other.findViewById<TextView>(R.id.tvOtherReplyDocTime)
                    .setText(getFormattedDate(context,messageData.updated_at))

                // This quoted block is clOtherDocRepliedToMessage. It still reports the
                // ScrollToRecyclerAdapter tag like every other reply branch.
                viewHolder.chat_item_other.findViewById<ConstraintLayout>(R.id.clOtherDocRepliedToMessage).setOnClickListener(object :
                    View.OnClickListener {
                    override fun onClick(v: View?) {
                        genericAdapterCallback.getClickedObjectWithViewHolder(
                            messageDataList.get(position),holder,position,"ScrollToRecyclerAdapter"
                        )
                    }
                })
            }

            // Reply from others carrying an image loaded from the message address.
            OTHERREPLY_IMAGE_MESSAGE -> {

                val viewHolder: ViewHolderOtherReplyMessageImage = holder as ViewHolderOtherReplyMessageImage

                if (messageDataList.get(position).isSelectedCheck) {


                    viewHolder.chat_item_other
                        .findViewById<ConstraintLayout>(R.id.clOtherReplyChatImage)
                        .setBackgroundResource(R.color.blue_selected_color)

                } else {

                    viewHolder.chat_item_other
                        .findViewById<ConstraintLayout>(R.id.clOtherReplyChatImage)
                        .setBackgroundResource(R.color.whitebg)
                }

                GlideHelper.loadFull(viewHolder.chat_item_other.findViewById<ImageView>(R.id.ivOtherReplyImageMessage),
                    messageData.message, R.drawable.icon_sample_image)

                if (messageData.reply_message.file_name.isNullOrEmpty()){
                    viewHolder.chat_item_other.findViewById<TextView>(R.id.tvOtherReplyImageText)
                        .setText(messageData.reply_message.message)
                }else{
                    viewHolder.chat_item_other.findViewById<TextView>(R.id.tvOtherReplyImageText)
                        .setText(messageData.reply_message.file_name)
                }

                if (messageData.reply_message.sender.id == fromId) {
                    viewHolder.chat_item_other.findViewById<TextView>(R.id.tvOtherReplyImageUsername)
                        .setText("You")
                }else{
                    viewHolder.chat_item_other.findViewById<TextView>(R.id.tvOtherReplyImageUsername)
                        .setText(messageData.reply_message.sender.name)
                }

                viewHolder.chat_item_other.findViewById<TextView>(R.id.tvOtherReplyImageTime)
                    .setText(getFormattedDate(context,messageData.updated_at))

                viewHolder.chat_item_other.findViewById<ConstraintLayout>(R.id.clOtherRepliedToImageMessage).setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        genericAdapterCallback.getClickedObjectWithViewHolder(
                            messageDataList.get(position),holder,position,"ScrollToRecyclerAdapter"
                        )
                    }
                })
            }

            // Reply from others carrying a PDF. The trimmed name opens PDFViewActivity, and the
            // quoted block reports a scroll tap.
            OTHERREPLY_PDF_MESSAGE -> {

                val viewHolder: ViewHolderOtherReplyMessagePdf = holder as ViewHolderOtherReplyMessagePdf

                if (messageDataList.get(position).isSelectedCheck) {


                    viewHolder.chat_item_other
                        .findViewById<ConstraintLayout>(R.id.clOtherReplyChatPdf)
                        .setBackgroundResource(R.color.blue_selected_color)

                } else {

                    viewHolder.chat_item_other
                        .findViewById<ConstraintLayout>(R.id.clOtherReplyChatPdf)
                        .setBackgroundResource(R.color.whitebg)
                }

                viewHolder.chat_item_other.findViewById<TextView>(R.id.tvOtherReplyPdfMessage)
                    .paintFlags = Paint.UNDERLINE_TEXT_FLAG

                val messageSafe: String = messageData.message
                val messageEnd: String = messageSafe.substring(messageSafe.lastIndexOf('/')+1)
                viewHolder.chat_item_other.findViewById<TextView>(R.id.tvOtherReplyPdfMessage)
                    .setText(messageEnd)

                viewHolder.chat_item_other.findViewById<TextView>(R.id.tvOtherReplyPdfMessage)
                    .setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            val intent: Intent = Intent(context, PDFViewActivity::class.java)
                            intent.putExtra("pdf_url", messageData.message)
                            context.startActivity(intent)
                        }
                    })

                if (messageData.reply_message.file_name.isNullOrEmpty()) {
                    viewHolder.chat_item_other.findViewById<TextView>(R.id.tvOtherReplyPdfText)
                        .setText(messageData.reply_message.message)
                } else {
                    viewHolder.chat_item_other.findViewById<TextView>(R.id.tvOtherReplyPdfText)
                        .setText(messageData.reply_message.file_name)
                }

                if (messageData.reply_message.sender.id == fromId) {
                    viewHolder.chat_item_other.findViewById<TextView>(R.id.tvOtherReplyPdfUsername)
                        .setText("You")
                }else{
                    viewHolder.chat_item_other.findViewById<TextView>(R.id.tvOtherReplyPdfUsername)
                        .setText(messageData.reply_message.sender.name)
                }

                viewHolder.chat_item_other.findViewById<TextView>(R.id.tvOtherReplyPdfTime)
                    .setText(getFormattedDate(context,messageData.updated_at))

                // This quoted block is named clOtherPdfRepliedToMessage, matching the doc layout's
                // word order rather than the audio, video and image reply layouts.
                viewHolder.chat_item_other.findViewById<ConstraintLayout>(R.id.clOtherPdfRepliedToMessage).setOnClickListener(object :
                    View.OnClickListener {
                    override fun onClick(v: View?) {
                        genericAdapterCallback.getClickedObjectWithViewHolder(
                            messageDataList.get(position),holder,position,"ScrollToRecyclerAdapter"
                        )
                    }
                })
            }

            // Text reply from others: message_type 0, a from_id other than fromId, and a non-null
            // reply_message.
            OTHERREPLY_TEXT_MESSAGE -> {

                val viewHolder: ViewHolderOtherReplyMessage = holder as ViewHolderOtherReplyMessage

                if (messageDataList.get(position).isSelectedCheck) {


                    viewHolder.chat_item_other
                        .findViewById<ConstraintLayout>(R.id.clOtherReplyChat)
                        .setBackgroundResource(R.color.blue_selected_color)

                } else {

                    viewHolder.chat_item_other
                        .findViewById<ConstraintLayout>(R.id.clOtherReplyChat)
                        .setBackgroundResource(R.color.whitebg)
                }

                viewHolder.chat_item_other.findViewById<TextView>(R.id.tvOtherReplyMessage).text =
                    messageData.message

                if (messageData.reply_message.file_name.isNullOrEmpty()) {
                    viewHolder.chat_item_other.findViewById<TextView>(R.id.tvOtherReplyText)
                        .setText(messageData.reply_message.message)
                }else{
                    viewHolder.chat_item_other.findViewById<TextView>(R.id.tvOtherReplyText)
                            .setText(messageData.reply_message.file_name)
                }

                if (messageData.reply_message.sender.id == fromId) {
                    viewHolder.chat_item_other.findViewById<TextView>(R.id.tvOtherReplyUsername)
                        .setText("You")
                }else{
                    viewHolder.chat_item_other.findViewById<TextView>(R.id.tvOtherReplyUsername)
                        .setText(messageData.reply_message.sender.name)
                }

                viewHolder.chat_item_other.findViewById<TextView>(R.id.tvOtherReplyTime)
                    .setText(getFormattedDate(context,messageData.updated_at))

                viewHolder.chat_item_other.findViewById<ConstraintLayout>(R.id.clOtherRepliedToMessage).setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        genericAdapterCallback.getClickedObjectWithViewHolder(
                            messageDataList.get(position),holder,position,"ScrollToRecyclerAdapter"
                        )
                    }
                })
            }


        }

        // Set on every row after the type branch, fallback rows included. The callback gets the
        // message, the holder and the bind-time position under the MessagesChatRecyclerAdapter
        // tag, so the host can pass the holder on to clickItem. Child views with their own click
        // listeners take those taps themselves.
        holder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                genericAdapterCallback.getClickedObjectWithViewHolder(messageDataList.get(position),holder,position,"MessagesChatRecyclerAdapter")
            }
        })

        // Returning true marks the long press as handled, so no ordinary click is also delivered
        // when the finger lifts.
        holder.itemView.setOnLongClickListener(object : View.OnLongClickListener {
            override fun onLongClick(v: View?): Boolean {
                genericAdapterCallback.getClickedObjectWithViewHolder(messageDataList.get(position),holder,position,"MessagesChatRecyclerAdapterLongClick")
                return true
            }
        })
    }


    /**
     * Empties selectList and redraws every row, but leaves each message's isSelectedCheck as it
     * was. Rows still flagged are painted blue again on rebind; unCheckAllSelected is what clears
     * the flags.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun clearSelectList() {
        selectList.clear()
        notifyDataSetChanged()
    }

    /**
     * Returns selectList itself rather than a copy. The caller sees later toggles, and anything it
     * removes from the returned list is gone here too.
     */
    val selectedMessagesForDelete: ArrayList<UserConversationConversation>
        get() {
        return selectList
    }

    /**
     * Toggles selection for one row, but only when the holder is one of the twelve own-message
     * holder classes; for holders of others' messages no test matches and nothing happens.
     * Selecting sets isSelectedCheck, paints the row blue and appends the message to selectList;
     * deselecting reverses all three. No notify is sent, because the holder's view is repainted in
     * place.
     */
    fun clickItem(viewHolder: RecyclerView.ViewHolder, position: Int) {

     // position must be this holder's index in messageDataList, since both the flag and selectList
     // are read through it. The holder only supplies the view to repaint.
     if (viewHolder is ViewHolderSelfMesssage) {
            val self_msg = viewHolder

            if (!messageDataList[position].isSelectedCheck) {
                messageDataList[position].isSelectedCheck = true
                self_msg.chat_item_self.findViewById<ConstraintLayout>(R.id.clSelfChat).setBackgroundResource(R.color.blue_selected_color)

                // The message object itself is appended, so the same instance sits in both lists.
                // If unCheckAllSelected cleared the flag in between, a second tap appends it
                // again: tap a row, call unCheckAllSelected, tap it again, and selectList holds
                // that message twice.
                selectList.add(messageDataList[position])

            } else {
                messageDataList[position].isSelectedCheck = false
                self_msg.chat_item_self.findViewById<ConstraintLayout>(R.id.clSelfChat).setBackgroundResource(R.color.whitebg)

                // ArrayList.remove drops only the first element equal to this message, as judged
                // by the class's equals.
                selectList.remove(messageDataList[position])

            }

        } else if (viewHolder is ViewHolderSelfMesssageDoc) {
            // Doc holders also stand for TXT and XLSX rows, so those toggle through clSelfChatDoc
            // as well.
            val self_msg = viewHolder

            if (!messageDataList[position].isSelectedCheck) {
                messageDataList[position].isSelectedCheck = true
                self_msg.chat_item_self.findViewById<ConstraintLayout>(R.id.clSelfChatDoc).setBackgroundResource(R.color.blue_selected_color)

                selectList.add(messageDataList[position])

            } else {
                messageDataList[position].isSelectedCheck = false
                self_msg.chat_item_self.findViewById<ConstraintLayout>(R.id.clSelfChatDoc).setBackgroundResource(R.color.whitebg)

                selectList.remove(messageDataList[position])

            }

        } else if (viewHolder is ViewHolderSelfMesssagePdf) {
            // clSelfChatPdf is the same view onBindViewHolder paints for SELF_PDF_MESSAGE, so both
            // paths agree on the colour after a rebind.
            val self_msg = viewHolder

            if (!messageDataList[position].isSelectedCheck) {
                messageDataList[position].isSelectedCheck = true
                self_msg.chat_item_self.findViewById<ConstraintLayout>(R.id.clSelfChatPdf).setBackgroundResource(R.color.blue_selected_color)

                selectList.add(messageDataList[position])

            } else {
                messageDataList[position].isSelectedCheck = false
                self_msg.chat_item_self.findViewById<ConstraintLayout>(R.id.clSelfChatPdf).setBackgroundResource(R.color.whitebg)

                selectList.remove(messageDataList[position])

            }

        } else if (viewHolder is ViewHolderSelfMesssageAudio) {
            // For own audio rows the painted view is clSelfChatAudio, matching the bind branch.
            val self_msg = viewHolder

            if (!messageDataList[position].isSelectedCheck) {
                messageDataList[position].isSelectedCheck = true
                self_msg .chat_item_self.findViewById<ConstraintLayout>(R.id.clSelfChatAudio).setBackgroundResource(R.color.blue_selected_color)

                selectList.add(messageDataList[position])

            } else {
                messageDataList[position].isSelectedCheck = false
                self_msg .chat_item_self.findViewById<ConstraintLayout>(R.id.clSelfChatAudio).setBackgroundResource(R.color.whitebg)

                selectList.remove(messageDataList[position])

            }

        } else if (viewHolder is ViewHolderSelfMesssageVideo) {
            val self_msg = viewHolder

            if (!messageDataList[position].isSelectedCheck) {
                messageDataList[position].isSelectedCheck = true
                self_msg.chat_item_self.findViewById<ConstraintLayout>(R.id.clSelfChatVideo).setBackgroundResource(R.color.blue_selected_color)

                selectList.add(messageDataList[position])

            } else {
                messageDataList[position].isSelectedCheck = false
                self_msg.chat_item_self.findViewById<ConstraintLayout>(R.id.clSelfChatVideo).setBackgroundResource(R.color.whitebg)

                selectList.remove(messageDataList[position])

            }

        } else if (viewHolder is ViewHolderSelfMesssageImage) {
            val self_msg = viewHolder

            if (!messageDataList[position].isSelectedCheck) {
                messageDataList[position].isSelectedCheck = true
                self_msg.chat_item_self.findViewById<ConstraintLayout>(R.id.clSelfChatImage).setBackgroundResource(R.color.blue_selected_color)

                selectList.add(messageDataList[position])

            } else {
                messageDataList[position].isSelectedCheck = false
                self_msg.chat_item_self.findViewById<ConstraintLayout>(R.id.clSelfChatImage).setBackgroundResource(R.color.whitebg)

                selectList.remove(messageDataList[position])

            }

        } else if (viewHolder is ViewHolderSelfReplyMesssageImage) {
            // Own reply holders follow the same pattern, painting their clSelfReplyChat views.
            val self_msg = viewHolder

            if (!messageDataList[position].isSelectedCheck) {
                messageDataList[position].isSelectedCheck = true
                self_msg.chat_item_self.findViewById<ConstraintLayout>(R.id.clSelfReplyChatImage).setBackgroundResource(R.color.blue_selected_color)

                selectList.add(messageDataList[position])

            } else {
                messageDataList[position].isSelectedCheck = false
                self_msg.chat_item_self.findViewById<ConstraintLayout>(R.id.clSelfReplyChatImage).setBackgroundResource(R.color.whitebg)

                selectList.remove(messageDataList[position])

            }

        } else if (viewHolder is ViewHolderSelfReplyMesssageVideo) {
            val self_msg = viewHolder

            if (!messageDataList[position].isSelectedCheck) {
                messageDataList[position].isSelectedCheck = true
                self_msg.chat_item_self.findViewById<ConstraintLayout>(R.id.clSelfReplyChatVideo).setBackgroundResource(R.color.blue_selected_color)

                selectList.add(messageDataList[position])

            } else {
                messageDataList[position].isSelectedCheck = false
                self_msg.chat_item_self.findViewById<ConstraintLayout>(R.id.clSelfReplyChatVideo).setBackgroundResource(R.color.whitebg)

                selectList.remove(messageDataList[position])

            }

        } else if (viewHolder is ViewHolderSelfReplyMesssageDoc) {
            val self_msg = viewHolder

            if (!messageDataList[position].isSelectedCheck) {
                messageDataList[position].isSelectedCheck = true
                self_msg.chat_item_self.findViewById<ConstraintLayout>(R.id.clSelfReplyChatDoc).setBackgroundResource(R.color.blue_selected_color)

                selectList.add(messageDataList[position])

            } else {
                messageDataList[position].isSelectedCheck = false
                self_msg.chat_item_self.findViewById<ConstraintLayout>(R.id.clSelfReplyChatDoc).setBackgroundResource(R.color.whitebg)

                selectList.remove(messageDataList[position])

            }

        } else if (viewHolder is ViewHolderSelfReplyMesssagePdf) {
            val self_msg = viewHolder

            if (!messageDataList[position].isSelectedCheck) {
                messageDataList[position].isSelectedCheck = true
                self_msg.chat_item_self.findViewById<ConstraintLayout>(R.id.clSelfReplyChatPdf).setBackgroundResource(R.color.blue_selected_color)

                selectList.add(messageDataList[position])

            } else {
                messageDataList[position].isSelectedCheck = false
                self_msg.chat_item_self.findViewById<ConstraintLayout>(R.id.clSelfReplyChatPdf).setBackgroundResource(R.color.whitebg)

                selectList.remove(messageDataList[position])

            }

        } else if (viewHolder is ViewHolderSelfReplyMesssageAudio) {
            val self_msg = viewHolder

            if (!messageDataList[position].isSelectedCheck) {
                messageDataList[position].isSelectedCheck = true
                self_msg.chat_item_self.findViewById<ConstraintLayout>(R.id.clSelfReplyChatAudio).setBackgroundResource(R.color.blue_selected_color)

                selectList.add(messageDataList[position])

            } else {
                messageDataList[position].isSelectedCheck = false
                self_msg.chat_item_self.findViewById<ConstraintLayout>(R.id.clSelfReplyChatAudio).setBackgroundResource(R.color.whitebg)

                selectList.remove(messageDataList[position])

            }

        }


        else if (viewHolder is ViewHolderSelfReplyMesssage) {
            // This holder's container is chat_item_selfreply, and clSelfReplyChat inside it is the
            // view repainted.
            val self_msg = viewHolder

            if (!messageDataList[position].isSelectedCheck) {
                messageDataList[position].isSelectedCheck = true
                self_msg.chat_item_self.findViewById<ConstraintLayout>(R.id.clSelfReplyChat).setBackgroundResource(R.color.blue_selected_color)

                selectList.add(messageDataList[position])

            } else {
                messageDataList[position].isSelectedCheck = false
                self_msg.chat_item_self.findViewById<ConstraintLayout>(R.id.clSelfReplyChat).setBackgroundResource(R.color.whitebg)

                selectList.remove(messageDataList[position])

            }

        }
    }


    /**
     * Picks a view type from three facts about the message: whether from_id equals fromId, its
     * message_type, and whether reply_message is present. Reply tests run first, so a quoted
     * message never reaches the plain tests. For example, from_id equal to fromId, type 3 and a
     * quote give SELFREPLY_DOC_MESSAGE (84444).
     */
    override fun getItemViewType(position: Int): Int {


        // An own message of type 0 with a quote gives SELFREPLY_TEXT_MESSAGE (81111).
        if (messageDataList[position].from_id == fromId  && messageDataList[position].message_type == MESSAGE_SELF_TEXT_MESSAGE && messageDataList[position].reply_message != null) {
            return SELFREPLY_TEXT_MESSAGE
        }
        // Each test needs an exact type match, so at most one own-reply test can hold and their
        // order changes nothing.
        if (messageDataList[position].from_id == fromId && messageDataList[position].message_type == MESSAGE_SELF_AUDIO_MESSAGE && messageDataList[position].reply_message != null) {
            return SELFREPLY_AUDIO_MESSAGE
        }
        if (messageDataList[position].from_id == fromId && messageDataList[position].message_type == MESSAGE_SELF_DOC_MESSAGE && messageDataList[position].reply_message != null) {
            return SELFREPLY_DOC_MESSAGE
        }
        // XLSX and TXT files share the doc reply layout, so both return SELFREPLY_DOC_MESSAGE.
        if (messageDataList[position].from_id == fromId && messageDataList[position].message_type == MESSAGE_SELF_XLSX_MESSAGE && messageDataList[position].reply_message != null) {
            return SELFREPLY_DOC_MESSAGE
        }
        if (messageDataList[position].from_id == fromId && messageDataList[position].message_type == MESSAGE_SELF_TXT_MESSAGE && messageDataList[position].reply_message != null) {
            return SELFREPLY_DOC_MESSAGE
        }
        // An own PDF reply, type 2, gives 83333.
        if (messageDataList[position].from_id == fromId && messageDataList[position].message_type == MESSAGE_SELF_PDF_MESSAGE && messageDataList[position].reply_message != null) {
            return SELFREPLY_PDF_MESSAGE
        }
        // An own video reply, type 5, gives 86666.
        if (messageDataList[position].from_id == fromId && messageDataList[position].message_type == MESSAGE_SELF_VIDEO_MESSAGE && messageDataList[position].reply_message != null) {
            return SELFREPLY_VIDEO_MESSAGE
        }
        if (messageDataList[position].from_id == fromId && messageDataList[position].message_type == MESSAGE_SELF_IMAGE_MESSAGE && messageDataList[position].reply_message != null) {
            return SELFREPLY_IMAGE_MESSAGE
        }


        // The other-sender reply block uses the MESSAGE_OTHER_* codes. For example, a reply from
        // someone else with message_type 1 gives OTHERREPLY_IMAGE_MESSAGE (88885).
        if (messageDataList[position].from_id != fromId && messageDataList[position].message_type == MESSAGE_OTHER_TEXT_MESSAGE && messageDataList[position].reply_message != null) {
            return OTHERREPLY_TEXT_MESSAGE
        }
        // A quoted audio message from someone else, type 4, gives 222225.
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
        // A quoted PDF from someone else, type 2, gives 99995.
        if (messageDataList[position].from_id != fromId && messageDataList[position].message_type == MESSAGE_OTHER_PDF_MESSAGE && messageDataList[position].reply_message != null) {
            return OTHERREPLY_PDF_MESSAGE
        }
        if (messageDataList[position].from_id != fromId && messageDataList[position].message_type == MESSAGE_OTHER_VIDEO_MESSAGE && messageDataList[position].reply_message != null) {
            return OTHERREPLY_VIDEO_MESSAGE
        }

        // This point is only reached when reply_message is null or the type matched no reply rule.
        // For example, a self message with type 2 and no reply gives SELF_PDF_MESSAGE (3333).
        if (messageDataList[position].from_id == fromId && messageDataList[position].message_type == MESSAGE_SELF_TEXT_MESSAGE) {
            return SELF_TEXT_MESSAGE
        }
        // An own type 4 message without a quote gives SELF_AUDIO_MESSAGE (5555).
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
        // An own type 5 message without a quote gives SELF_VIDEO_MESSAGE (6666).
        if (messageDataList[position].from_id == fromId && messageDataList[position].message_type == MESSAGE_SELF_VIDEO_MESSAGE) {
            return SELF_VIDEO_MESSAGE
        }
        if (messageDataList[position].from_id == fromId && messageDataList[position].message_type == MESSAGE_SELF_IMAGE_MESSAGE) {
            return SELF_IMAGE_MESSAGE
        }


        // Other-sender messages without a reply. Type 4 gives OTHER_AUDIO_MESSAGE (22222), while
        // a type no rule lists falls through to the fallback.
        if (messageDataList[position].from_id != fromId && messageDataList[position].message_type == MESSAGE_OTHER_TEXT_MESSAGE) {
            return OTHER_TEXT_MESSAGE
        }
        if (messageDataList[position].from_id != fromId && messageDataList[position].message_type == MESSAGE_OTHER_AUDIO_MESSAGE) {
            return OTHER_AUDIO_MESSAGE
        }
        // Types 3, 7 and 8 from others all give OTHER_DOC_MESSAGE (11111).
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
        // A type 5 message from others without a quote gives OTHER_VIDEO_MESSAGE (33333). A type
        // such as 6 passes this test too and reaches the fallback below.
        if (messageDataList[position].from_id != fromId && messageDataList[position].message_type == MESSAGE_OTHER_VIDEO_MESSAGE) {
            return OTHER_VIDEO_MESSAGE
        }


        // No matching sender/type combination
        return 444444444



    }
}
