/*
 * Shows a group conversation as a RecyclerView list. getItemViewType sorts each message by whether
 * its from_id equals fromId, by its message_type and by whether reply_message is set.
 * onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder fills in the
 * text, media players, file links, reply quotes and times. Those three methods share the view-type
 * codes, so a new kind of row has to be added to all three. Selection for deletion lives both in
 * each message's isSelectedCheck flag and in selectList: clickItem keeps the two in step, while
 * clearSelectList and unCheckAllSelected each reset only one of them. Taps, long presses and quote
 * taps all go to genericAdapterCallback with a string tag.
 */
package com.ec.ecdashboard.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.Paint
import android.net.Uri
import android.provider.OpenableColumns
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
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Constructor values are copied into the properties in the init block; toId may be null.
 *
 * Adapter for a group chat that picks one of many row layouts per message, keyed by sender (self
 * or other), whether the message is a reply, and media kind (text, image, pdf, doc, audio, video).
 *
 * Chat list for a group conversation. Rows are split into own messages, own replies, others'
 * messages, others' replies and group detail rows, each in text, image, PDF, doc, audio and video
 * forms. fromId marks the current user when labelling reply quotes.
 */
class UserGroupChatRecyclerAdapter(
    context: Context, messageDataList: ArrayList<UserConversationConversation>,
    fromId: Int,
    toId: String?,
    var genericAdapterCallback: GenericAdapterCallback
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder?>() {
    /**
     * Used to inflate every row, format every time label, style the audio players and start the
     * PDF and video activities. Android throws when startActivity is called from a non-Activity
     * context without FLAG_ACTIVITY_NEW_TASK, so the screen should pass an activity here.
     */
    val context: Context
    /**
     * Backs every position the adapter reports, and is read both when a row binds and again when
     * it is tapped. updateMessage or updateList replace it as a whole. Only the isSelectedCheck
     * flags on its elements are changed in place, by clickItem and unCheckAllSelected.
     */
    private var messageDataList: ArrayList<UserConversationConversation>
    /**
     * The current user's id. getItemViewType compares each message's from_id with it to choose a
     * self or other layout. Every reply branch compares the quoted sender's id with it to decide
     * whether the quote label reads You.
     */
    private val fromId: Int
    private val toId: String?

    // Message kind codes for messages sent by the current user
    var MESSAGE_SELF_TEXT_MESSAGE = 0
        private set
    /**
     * These codes, together with the text code 0 above, are what getItemViewType compares against
     * message_type. The MESSAGE_OTHER set below uses exactly the same numbers, so only the from_id
     * test separates the two sets. A message_type listed in neither set, such as 6, falls through
     * to the group detail row.
     */
    val MESSAGE_SELF_IMAGE_MESSAGE = 1
    val MESSAGE_SELF_PDF_MESSAGE = 2
    val MESSAGE_SELF_DOC_MESSAGE = 3
    /**
     * Codes 7 and 8 have no layouts of their own. getItemViewType routes them to the doc view
     * types, so a txt or xlsx message shows as an underlined file name that opens through
     * selfShowDocView or otherShowDocView.
     */
    val MESSAGE_SELF_TXT_MESSAGE = 7
    val MESSAGE_SELF_XLSX_MESSAGE = 8
    val MESSAGE_SELF_AUDIO_MESSAGE = 4
    val MESSAGE_SELF_VIDEO_MESSAGE = 5

    // Message kind codes for messages sent by other users
    var MESSAGE_OTHER_TEXT_MESSAGE = 0
        private set
    /**
     * These match the MESSAGE_SELF values one for one. Adding a new message kind means adding a
     * code to both sets, plus a reply test and a plain test for each sender side in
     * getItemViewType.
     */
    val MESSAGE_OTHER_IMAGE_MESSAGE = 1
    val MESSAGE_OTHER_PDF_MESSAGE = 2
    val MESSAGE_OTHER_DOC_MESSAGE = 3
    val MESSAGE_OTHER_TXT_MESSAGE = 7
    val MESSAGE_OTHER_XLSX_MESSAGE = 8
    val MESSAGE_OTHER_AUDIO_MESSAGE = 4
    val MESSAGE_OTHER_VIDEO_MESSAGE = 5


    //Send Msgs
    val SELF_TEXT_MESSAGE = 1111
    /**
     * These are the view-type codes getItemViewType returns and onCreateViewHolder and
     * onBindViewHolder switch on. RecyclerView pools holders by this number, so every code here
     * and below must differ from every other. None may equal 444444444, which is returned for rows
     * shown as group detail.
     */
    val SELF_IMAGE_MESSAGE = 2222
    val SELF_PDF_MESSAGE = 3333
    val SELF_DOC_MESSAGE = 4444
    val SELF_AUDIO_MESSAGE = 5555
    val SELF_VIDEO_MESSAGE = 6666


    /**
     * Reply forms of the self types, chosen only when reply_message is not null. Their layouts add
     * a quote of the replied message, a label naming its sender and a tapped area reported with
     * the tag ScrollToRecyclerAdapter.
     */
    val SELFREPLY_TEXT_MESSAGE = 81111
    val SELFREPLY_IMAGE_MESSAGE = 82222
    val SELFREPLY_PDF_MESSAGE = 83333
    val SELFREPLY_DOC_MESSAGE = 84444
    val SELFREPLY_AUDIO_MESSAGE = 85555
    val SELFREPLY_VIDEO_MESSAGE = 86666

    ////Receive Msgs


    val OTHER_TEXT_MESSAGE = 7777
    /**
     * Rows from other members. Unlike self rows, they show the sender's name from sender.name and
     * get no selection background in onBindViewHolder. clickItem has no branch for their holders,
     * so they cannot be picked for deletion.
     */
    val OTHER_IMAGE_MESSAGE = 8888
    val OTHER_PDF_MESSAGE = 9999
    val OTHER_DOC_MESSAGE = 11111
    val OTHER_AUDIO_MESSAGE = 22222
    val OTHER_VIDEO_MESSAGE = 33333

    /**
     * Reply forms of other members' messages. The quote label still reads You when the quoted
     * message was sent by fromId, so an answer to the current user is marked that way.
     */
    val OTHERREPLY_TEXT_MESSAGE = 77775
    val OTHERREPLY_IMAGE_MESSAGE = 88885
    val OTHERREPLY_PDF_MESSAGE = 99995
    val OTHERREPLY_DOC_MESSAGE = 111115
    val OTHERREPLY_AUDIO_MESSAGE = 222225
    val OTHERREPLY_VIDEO_MESSAGE = 333335

    /**
     * Holds selected messages separately from messageDataList; it starts empty.
     * Messages the user has picked for deletion, kept in step with each message's isSelectedCheck
     * flag by clickItem.
     */
    var selectList: ArrayList<UserConversationConversation> = ArrayList()

    private lateinit var exampleListFull: ArrayList<UserConversationConversation>
    private lateinit var itemLongClickListener: ItemLongClickListener
    private lateinit var itemClickListener: ItemClickListener

    private val isMessageSelected = arrayListOf<Boolean>()

    var file_path = ""
    private val VIEW_ITEM_SELF = 1
    private val VIEW_ITEM_SELF_1 = 2
    private val VIEW_ITEM_SELF_2 = 3
    private val VIEW_ITEM_SELF_3 = 4
    private val VIEW_ITEM_SELF_4 = 5
    private val VIEW_ITEM_SELF_5 = 6
    private val VIEW_ITEM_SELF_6 = 7
    private val VIEW_ITEM_SELF_7 = 18
    private val VIEW_ITEM_SELF_8 = 9
    private val VIEW_ITEM_SELF_9 = 10
    private val VIEW_ITEM_SELF_10 = 11
    private val VIEW_ITEM_SELF_11 = 12
    private val VIEW_ITEM_SELF_12 = 14
    private val VIEW_ITEM_SELF_13 = 15
    private val VIEW_ITEM_SELF_14 = 16
    private val VIEW_ITEM_SELF_15 = 17
    private var chatMessageDeleteSelectListener: ChatMessageDeleteSelectListener? = null

    fun setListener(chatMessageDeleteSelectListener: ChatMessageDeleteSelectListener) {
        this.chatMessageDeleteSelectListener = chatMessageDeleteSelectListener
    }

    /**
     * Only a flag for the screen's select-all state, written by setAllSelected and read by
     * getIsAllSelected. Neither binding nor clickItem reads it, so changing it alters no row and
     * no selection by itself.
     */
    private var isAllSelected = false

    fun setAllSelected(allSelected: Boolean) {
        isAllSelected = allSelected
    }

    fun getIsAllSelected(): Boolean {
        return isAllSelected
    }

    init {
        this.context = context
        // Kotlin assignment keeps the reference, so the caller's list and the adapter's are one
        // object until updateMessage or updateList swaps it. Edits the caller makes to that list
        // show up only after a notify call.
        this.messageDataList = messageDataList
        this.fromId = fromId
        this.toId = toId
    }

    /**
     * Header-style row, also used for any view type that matches none of the message constants.
     * Holder for the group detail header, bound by the clGroupDetail id.
     */
    inner class ViewHolderGroupDetail(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The id lookup runs once, when the holder is built. If item_group_detail had no
         * clGroupDetail, findViewById would give null and this non-null property would throw
         * during construction.
         */
        val chat_item_group_detail: ConstraintLayout = itemView.findViewById(R.id.clGroupDetail)
    }

    /**
     * Maps each code from getItemViewType to one layout and one holder class. The codes are all
     * distinct, so the order of the tests does not change the result. The holder made for a code
     * must be the class onBindViewHolder casts to for that same code, or binding throws
     * ClassCastException. Inflating with the parent and attachToRoot false gives the layout its
     * RecyclerView layout params while leaving attachment to RecyclerView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // Declared as vals without values. Each branch of the if chain, including the final else,
        // assigns both exactly once, which Kotlin checks when compiling.
        val holder: RecyclerView.ViewHolder
        val itemView : View

        // The reply codes are tested first here as in getItemViewType. For example, a self text
        // reply is 81111, so it gets item_chat_selfreply and a ViewHolderSelfReplyMesssage.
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
            // Self txt and xlsx messages also arrive here, because getItemViewType maps
            // message_type 7 and 8 to SELF_DOC_MESSAGE.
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
            // The other-member doc holder likewise serves txt and xlsx files, which
            // getItemViewType maps to OTHER_DOC_MESSAGE.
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
            // This branch takes 444444444 and any other unmatched code. Because of that, the else
            // branch in onBindViewHolder can always cast to ViewHolderGroupDetail.
            holder = ViewHolderGroupDetail(itemView)
        }
        return holder
    }

    /**
     * Swaps the list reference and redraws every row. Click lambdas bound earlier index into the
     * new list when tapped. selectList is left as it was, so messages missing from the new list
     * stay in it until clearSelectList runs.
     */
    fun updateMessage(messages: ArrayList<UserConversationConversation>) {
        messageDataList = messages
        notifyDataSetChanged()
    }

    /**
     * Counts every message, including group detail rows, so every position from 0 to size - 1 goes
     * through getItemViewType and onBindViewHolder. An empty list shows no rows.
     */
    override fun getItemCount() = messageDataList.size

    /**
     * Reads the message at position, fills the views of the layout picked by the holder's view
     * type, then sets the whole-row tap and long-press handlers. Child views are found by id on
     * every bind instead of being kept in the holder, so every id used must exist in that layout.
     * Holders are recycled, so each branch sets everything it shows, including both background
     * states. The SetTextI18n suppression covers the literal You put on quote labels.
     */
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Listeners that open PDFs, videos or docs capture this bind-time object. The
        // genericAdapterCallback calls below instead reread messageDataList[position] when tapped.
        val currentConversation = messageDataList[position]

        // The switch uses the code recorded on the holder when it was created, so the cast at the
        // top of each branch matches the class onCreateViewHolder built for that code.
        when (holder.itemViewType) {
            SELF_TEXT_MESSAGE -> {
                holder as ViewHolderSelfMesssage
                holder.chat_item_self.findViewById<TextView>(R.id.tvMessage).text = currentConversation.message
                holder.chat_item_self.findViewById<TextView>(R.id.tvTime).text =
                    getFormattedDate(context, currentConversation.updated_at)

                // The background follows isSelectedCheck, which clickItem sets. Both colours are
                // set explicitly so a recycled holder that last showed a selected message goes
                // back to white.
                if (messageDataList[position].isSelectedCheck){
                    holder.chat_item_self.findViewById<ConstraintLayout>(R.id.clSelfChat).setBackgroundResource(R.color.blue_selected_color)
                }else{
                    holder.chat_item_self.findViewById<ConstraintLayout>(R.id.clSelfChat).setBackgroundResource(R.color.whitebg)
                }
            }
            SELF_IMAGE_MESSAGE -> {
                holder as ViewHolderSelfMesssageImage

                if (messageDataList[position].isSelectedCheck){
                    holder.chat_item_self.findViewById<ConstraintLayout>(R.id.clSelfChatImage).setBackgroundResource(R.color.blue_selected_color)
                }else{
                    holder.chat_item_self.findViewById<ConstraintLayout>(R.id.clSelfChatImage).setBackgroundResource(R.color.whitebg)
                }

                // For image rows the message field holds the image's location. It goes to
                // GlideHelper.loadFull together with icon_sample_image as the drawable argument.
                val ivImageMessage: ImageView = holder.chat_item_self.findViewById(R.id.ivSelfImageMessage)
                GlideHelper.loadFull(ivImageMessage, currentConversation.message, R.drawable.icon_sample_image)
                holder.chat_item_self.findViewById<TextView>(R.id.tvTimeImage).text =
                    getFormattedDate(context, currentConversation.updated_at)
            }
            SELF_VIDEO_MESSAGE -> {
                holder as ViewHolderSelfMesssageVideo

                if (messageDataList[position].isSelectedCheck){
                    holder.chat_item_self.findViewById<ConstraintLayout>(R.id.clSelfChatVideo).setBackgroundResource(R.color.blue_selected_color)
                }else{
                    holder.chat_item_self.findViewById<ConstraintLayout>(R.id.clSelfChatVideo).setBackgroundResource(R.color.whitebg)
                }

                // The message field becomes the player's source, and setPlayWhenReady(false) stops
                // it from starting by itself. Rows that bind while the user scrolls therefore stay
                // silent.
                val videoView = holder.chat_item_self.findViewById<AndExoPlayerView>(R.id.exoSelfVideoMessage)
                videoView.setSource(currentConversation.message)
                videoView.setPlayWhenReady(false)
                // A tap on the surrounding card opens VideoFullViewActivity and passes the same
                // message value under video_url.
                holder.chat_item_self.findViewById<CardView>(R.id.cvSelfMessageVideo)
                    .setOnClickListener {
                    val intent =
                        Intent(context, VideoFullViewActivity::class.java)
                    intent.putExtra(
                        "video_url",
                        currentConversation.message
                    )
                    context.startActivity(intent)
                }
                holder.chat_item_self.findViewById<TextView>(R.id.tvTimeVideo).text =
                    getFormattedDate(context, currentConversation.updated_at)
            }
            SELF_PDF_MESSAGE -> {
                holder as ViewHolderSelfMesssagePdf

                if (messageDataList[position].isSelectedCheck){
                    holder.chat_item_self.findViewById<ConstraintLayout>(R.id.clSelfChatPdf).setBackgroundResource(R.color.blue_selected_color)
                }else{
                    holder.chat_item_self.findViewById<ConstraintLayout>(R.id.clSelfChatPdf).setBackgroundResource(R.color.whitebg)
                }

                holder.chat_item_self.findViewById<TextView>(R.id.tvNamePdf).paintFlags = (Paint.UNDERLINE_TEXT_FLAG)
                // The label is everything after the last slash: files/report.pdf gives report.pdf.
                // A value with no slash gives lastIndexOf -1, start index 0, so the whole value is
                // shown.
                holder.chat_item_self.findViewById<TextView>(R.id.tvNamePdf).text =
                    currentConversation.message.substring(currentConversation.message.lastIndexOf('/') + 1)
                // A tap on the name starts PDFViewActivity with the full message value, not the
                // shortened label, under pdf_url.
                holder.chat_item_self.findViewById<TextView>(R.id.tvNamePdf).setOnClickListener {
                    val intent = Intent(context, PDFViewActivity::class.java)
                    intent.putExtra("pdf_url", currentConversation.message)
                    context.startActivity(intent)
                }
                holder.chat_item_self.findViewById<TextView>(R.id.tvTimePdf).text =
                    getFormattedDate(context, currentConversation.updated_at)
            }
            SELF_DOC_MESSAGE -> {
                holder as ViewHolderSelfMesssageDoc

                if (messageDataList[position].isSelectedCheck){
                    holder.chat_item_self.findViewById<ConstraintLayout>(R.id.clSelfChatDoc).setBackgroundResource(R.color.blue_selected_color)
                }else{
                    holder.chat_item_self.findViewById<ConstraintLayout>(R.id.clSelfChatDoc).setBackgroundResource(R.color.whitebg)
                }

                holder.chat_item_self.findViewById<TextView>(R.id.tvNameDoc).paintFlags = (Paint.UNDERLINE_TEXT_FLAG)
                holder.chat_item_self.findViewById<TextView>(R.id.tvNameDoc).text =
                    currentConversation.message.substring(currentConversation.message.lastIndexOf('/') + 1)
                // Doc, txt and xlsx names go through selfShowDocView instead of starting an
                // activity here, unlike the PDF branch.
                holder.chat_item_self.findViewById<TextView>(R.id.tvNameDoc).setOnClickListener {
                    selfShowDocView(currentConversation)
                }
                holder.chat_item_self.findViewById<TextView>(R.id.tvTimeDoc).text =
                    getFormattedDate(context, currentConversation.updated_at)
            }
            SELF_AUDIO_MESSAGE -> {
                holder as ViewHolderSelfMesssageAudio

                if (messageDataList[position].isSelectedCheck){
                    holder.chat_item_self.findViewById<ConstraintLayout>(R.id.clSelfChatAudio).setBackgroundResource(R.color.blue_selected_color)
                }else{
                    holder.chat_item_self.findViewById<ConstraintLayout>(R.id.clSelfChatAudio).setBackgroundResource(R.color.whitebg)
                }

                // The message field becomes the audio target. Self players get the blue_color2
                // background, while other members' players get white; the play, pause and seekbar
                // settings are the same for both.
                holder.chat_item_self.findViewById<AudioSenseiPlayerView>(R.id.audioSelfAudioMessage).setAudioTarget(currentConversation.message)
                holder.chat_item_self.findViewById<AudioSenseiPlayerView>(R.id.audioSelfAudioMessage).setBackground(context,R.color.blue_color2)
                holder.chat_item_self.findViewById<AudioSenseiPlayerView>(R.id.audioSelfAudioMessage).setPlayButton(R.drawable.ic_play_arrow_black_24dp)
                holder.chat_item_self.findViewById<AudioSenseiPlayerView>(R.id.audioSelfAudioMessage).setPauseButton(R.drawable.ic_pause_black_24dp)

                holder.chat_item_self.findViewById<TextView>(R.id.tvTimeAudio).text =
                    getFormattedDate(context, currentConversation.updated_at)
                holder.chat_item_self.findViewById<AudioSenseiPlayerView>(R.id.audioSelfAudioMessage).setSeekbarAndTextColor(context,R.color.colorPrimary)
            }
            OTHER_AUDIO_MESSAGE -> {
                holder as ViewHolderOtherMessageAudio
                holder.chat_item_other.findViewById<AudioSenseiPlayerView>(R.id.audioOtherAudioMessage).setAudioTarget(currentConversation.message)
                holder.chat_item_other.findViewById<AudioSenseiPlayerView>(R.id.audioOtherAudioMessage).setBackground(context,R.color.white)
                // Other members' rows make the sender name view visible and fill it from
                // sender.name on every bind, so a recycled holder never keeps an earlier sender's
                // name.
                holder.chat_item_other.findViewById<TextView>(R.id.tvOtherChatAudioUsername).visibility = View.VISIBLE
                holder.chat_item_other.findViewById<TextView>(R.id.tvOtherChatAudioUsername).text = currentConversation.sender.name
                holder.chat_item_other.findViewById<AudioSenseiPlayerView>(R.id.audioOtherAudioMessage).setPlayButton(R.drawable.ic_play_arrow_black_24dp)
                holder.chat_item_other.findViewById<AudioSenseiPlayerView>(R.id.audioOtherAudioMessage).setPauseButton(R.drawable.ic_pause_black_24dp)
                holder.chat_item_other.findViewById<AudioSenseiPlayerView>(R.id.audioOtherAudioMessage).setSeekbarAndTextColor(context,R.color.colorPrimary)

                holder.chat_item_other.findViewById<TextView>(R.id.tvTimeOtherAudio).text =
                    getFormattedDate(context, currentConversation.updated_at)
            }
            OTHER_VIDEO_MESSAGE -> {
                holder as ViewHolderOtherMessageVideo
                holder.chat_item_other.findViewById<TextView>(R.id.tvOtherChatVideoUsername).visibility = View.VISIBLE
                holder.chat_item_other.findViewById<TextView>(R.id.tvOtherChatVideoUsername).text = currentConversation.sender.name

                val videoView = holder.chat_item_other.findViewById<AndExoPlayerView>(R.id.exoOtherVideoMessage)
                videoView.setSource(currentConversation.message)
                videoView.setPlayWhenReady(false)
                // Here the tap listener is on the player view itself, whereas self video rows
                // listen on the surrounding card.
                holder.chat_item_other.findViewById<AndExoPlayerView>(R.id.exoOtherVideoMessage).setOnClickListener {
                    val intent = Intent(context, VideoFullViewActivity::class.java)
                    intent.putExtra(
                        "video_url",
                        currentConversation.message
                    )
                    context.startActivity(intent)
                }
                holder.chat_item_other.findViewById<TextView>(R.id.tvTimeOtherVideo).text =
                    getFormattedDate(context, currentConversation.updated_at)
            }
            OTHER_IMAGE_MESSAGE -> {
                holder as ViewHolderOtherMessageImage
                holder.chat_item_other.findViewById<TextView>(R.id.tvOtherChatImageUsername).visibility = View.VISIBLE
                holder.chat_item_other.findViewById<TextView>(R.id.tvOtherChatImageUsername).text = currentConversation.sender.name

                val ivImageMessage: ImageView = holder.chat_item_other.findViewById(R.id.ivOtherImageMessage)
                // Loads the same way as a self image, but the row has no selection background.
                GlideHelper.loadFull(ivImageMessage, currentConversation.message, R.drawable.icon_sample_image)
                holder.chat_item_other.findViewById<TextView>(R.id.tvTimeOtherImage).text =
                    getFormattedDate(context, currentConversation.updated_at)
            }
            OTHER_PDF_MESSAGE -> {
                holder as ViewHolderOtherMessagePdf
                holder.chat_item_other.findViewById<TextView>(R.id.tvOtherChatPdfUsername).visibility = View.VISIBLE
                holder.chat_item_other.findViewById<TextView>(R.id.tvOtherChatPdfUsername).text = currentConversation.sender.name

                holder.chat_item_other.findViewById<TextView>(R.id.tvNameOtherPdf).paintFlags = (Paint.UNDERLINE_TEXT_FLAG)
                // Same label rule as the self PDF row: only the part after the last slash is
                // shown, and the tap passes the full value.
                holder.chat_item_other.findViewById<TextView>(R.id.tvNameOtherPdf).text =
                    currentConversation.message.substring(currentConversation.message.lastIndexOf('/') + 1)
                holder.chat_item_other.findViewById<TextView>(R.id.tvNameOtherPdf).setOnClickListener {
                    val intent = Intent(context, PDFViewActivity::class.java)
                    intent.putExtra("pdf_url", currentConversation.message)
                    context.startActivity(intent)
                }
                holder.chat_item_other.findViewById<TextView>(R.id.tvTimeOtherPdf).text =
                    getFormattedDate(context, currentConversation.updated_at)
            }
            OTHER_DOC_MESSAGE -> {
                holder as ViewHolderOtherMessageDoc
                holder.chat_item_other.findViewById<TextView>(R.id.tvOtherChatDocUsername).visibility = View.VISIBLE
                holder.chat_item_other.findViewById<TextView>(R.id.tvOtherChatDocUsername).text = currentConversation.sender.name

                holder.chat_item_other.findViewById<TextView>(R.id.tvNameOtherDoc).paintFlags = (Paint.UNDERLINE_TEXT_FLAG)
                holder.chat_item_other.findViewById<TextView>(R.id.tvNameOtherDoc).text =
                    currentConversation.message.substring(currentConversation.message.lastIndexOf('/') + 1)
                // Opens the file through otherShowDocView, the other-sender counterpart of the
                // self doc handler.
                holder.chat_item_other.findViewById<TextView>(R.id.tvNameOtherDoc).setOnClickListener {
                    otherShowDocView(currentConversation)
                }
                holder.chat_item_other.findViewById<TextView>(R.id.tvTimeOtherDoc).text =
                    getFormattedDate(context, currentConversation.updated_at)
            }

            OTHER_TEXT_MESSAGE -> {
                holder as ViewHolderOtherMessage
                holder.chat_item_other.findViewById<TextView>(R.id.tvOtherChatUsername).visibility = View.VISIBLE
                holder.chat_item_other.findViewById<TextView>(R.id.tvOtherChatUsername).text = currentConversation.sender.name
                // The plain text row of another member carries the sender name, the message text
                // and the formatted time, and nothing else.
                holder.chat_item_other.findViewById<TextView>(R.id.tvOtherMessage).text = currentConversation.message
                holder.chat_item_other.findViewById<TextView>(R.id.tvOtherTime).text =
                    getFormattedDate(context, currentConversation.updated_at)
            }
            OTHERREPLY_TEXT_MESSAGE -> {
                holder as ViewHolderOtherReplyMessage
                holder.chat_item_other.findViewById<TextView>(R.id.tvOtherReplyChatUsername).visibility = View.VISIBLE
                holder.chat_item_other.findViewById<TextView>(R.id.tvOtherReplyChatUsername).text = currentConversation.sender.name
                holder.chat_item_other.findViewById<TextView>(R.id.tvOtherReplyMessage).text = currentConversation.message

                // The quote shows the replied message's file_name when it has one and its message
                // text otherwise. isNullOrEmpty treats null and an empty name alike, so both fall
                // back to the text. This branch runs only when getItemViewType saw a non-null
                // reply_message, which the quote reads depend on.
                if (currentConversation.reply_message.file_name.isNullOrEmpty()) {
                    holder.chat_item_other.findViewById<TextView>(R.id.tvOtherReplyText).text =
                        currentConversation.reply_message.message
                }else{
                    holder.chat_item_other.findViewById<TextView>(R.id.tvOtherReplyText).text =
                        currentConversation.reply_message.file_name
                }
                // Compares the quoted sender with the current user. With fromId 12, a
                // reply_message.sender.id of 12 shows You, and any other id shows that sender's
                // name.
                if (currentConversation.reply_message.sender.id == fromId) {
                    holder.chat_item_other.findViewById<TextView>(R.id.tvOtherReplyUsername).text = "You"
                }else{
                    holder.chat_item_other.findViewById<TextView>(R.id.tvOtherReplyUsername).text =
                        currentConversation.reply_message.sender.name
                }
                holder.chat_item_other.findViewById<TextView>(R.id.tvOtherReplyTime).text =
                    getFormattedDate(context, currentConversation.updated_at)

                // A quote tap sends the message, holder and position to genericAdapterCallback
                // with the tag ScrollToRecyclerAdapter. The quote has its own listener, so the
                // touch goes to it rather than to the row's plain tap handler.
                holder.chat_item_other.findViewById<ConstraintLayout>(R.id.clOtherRepliedToMessage).setOnClickListener {
                            genericAdapterCallback.getClickedObjectWithViewHolder(messageDataList[position], holder, position, "ScrollToRecyclerAdapter")
                    }
            }
            OTHERREPLY_AUDIO_MESSAGE -> {
                holder as ViewHolderOtherReplyMessageAudio
                holder.chat_item_other.findViewById<TextView>(R.id.tvOtherReplyAudioChatUsername).visibility = View.VISIBLE
                holder.chat_item_other.findViewById<TextView>(R.id.tvOtherReplyAudioChatUsername).text = currentConversation.sender.name

                // The reply audio player is styled like a plain other-member player: white
                // background, the same play and pause icons and the colorPrimary seekbar.
                holder.chat_item_other.findViewById<AudioSenseiPlayerView>(R.id.tvOtherReplyAudioMessage).setAudioTarget(currentConversation.message)
                holder.chat_item_other.findViewById<AudioSenseiPlayerView>(R.id.tvOtherReplyAudioMessage).setBackground(context,R.color.white)
                holder.chat_item_other.findViewById<AudioSenseiPlayerView>(R.id.tvOtherReplyAudioMessage).setPlayButton(R.drawable.ic_play_arrow_black_24dp)
                holder.chat_item_other.findViewById<AudioSenseiPlayerView>(R.id.tvOtherReplyAudioMessage).setPauseButton(R.drawable.ic_pause_black_24dp)
                holder.chat_item_other.findViewById<AudioSenseiPlayerView>(R.id.tvOtherReplyAudioMessage).setSeekbarAndTextColor(context,R.color.colorPrimary)

                // The quote text follows the same file-name-first rule as the text reply row.
                if (currentConversation.reply_message.file_name.isNullOrEmpty()) {
                    holder.chat_item_other.findViewById<TextView>(R.id.tvOtherReplyAudioText).text =
                        currentConversation.reply_message.message
                }else{
                    holder.chat_item_other.findViewById<TextView>(R.id.tvOtherReplyAudioText).text =
                        currentConversation.reply_message.file_name
                }
                if (currentConversation.reply_message.sender.id == fromId) {
                    holder.chat_item_other.findViewById<TextView>(R.id.tvOtherReplyAudioUsername).text = "You"
                }else{
                    holder.chat_item_other.findViewById<TextView>(R.id.tvOtherReplyAudioUsername).text =
                        currentConversation.reply_message.sender.name
                }
                holder.chat_item_other.findViewById<TextView>(R.id.tvOtherReplyAudioTime).text =
                    getFormattedDate(context, currentConversation.updated_at)

                // This quote area also reports ScrollToRecyclerAdapter. The message is read from
                // messageDataList at tap time, so after a list swap it is whichever message then
                // sits at this index.
                holder.chat_item_other.findViewById<ConstraintLayout>(R.id.clOtherRepliedToAudioMessage).setOnClickListener {
                    genericAdapterCallback.getClickedObjectWithViewHolder(messageDataList[position], holder, position, "ScrollToRecyclerAdapter")
                    }

            }
            OTHERREPLY_DOC_MESSAGE -> {
                holder as ViewHolderOtherReplyMessageDoc
                holder.chat_item_other.findViewById<TextView>(R.id.tvOtherReplyDocChatUsername).visibility = View.VISIBLE
                holder.chat_item_other.findViewById<TextView>(R.id.tvOtherReplyDocChatUsername).text = currentConversation.sender.name
                holder.chat_item_other.findViewById<TextView>(R.id.tvOtherReplyDocMessage).paintFlags = Paint.UNDERLINE_TEXT_FLAG
                // The reply's own file name is cut after the last slash, while the quote below may
                // show the quoted file_name in full.
                holder.chat_item_other.findViewById<TextView>(R.id.tvOtherReplyDocMessage).text =
                    currentConversation.message.substring(currentConversation.message.lastIndexOf('/') + 1)
                // Like a plain other-member doc, the tap opens the file through otherShowDocView
                // with the bind-time message.
                holder.chat_item_other.findViewById<TextView>(R.id.tvOtherReplyDocMessage).setOnClickListener {
                    otherShowDocView(currentConversation)
                }
                if (currentConversation.reply_message.file_name.isNullOrEmpty()) {
                    holder.chat_item_other.findViewById<TextView>(R.id.tvOtherReplyDocText).text =
                        currentConversation.reply_message.message
                }else{
                    holder.chat_item_other.findViewById<TextView>(R.id.tvOtherReplyDocText).text =
                        currentConversation.reply_message.file_name
                }
                if (currentConversation.reply_message.sender.id == fromId) {
                    holder.chat_item_other.findViewById<TextView>(R.id.tvOtherReplyDocUsername).text = "You"
                }else{
                    holder.chat_item_other.findViewById<TextView>(R.id.tvOtherReplyDocUsername).text =
                        currentConversation.reply_message.sender.name
                }
                holder.chat_item_other.findViewById<TextView>(R.id.tvOtherReplyDocTime).text =
                    getFormattedDate(context, currentConversation.updated_at)
                holder.chat_item_other.findViewById<ConstraintLayout>(R.id.clOtherDocRepliedToMessage).setOnClickListener {
                    genericAdapterCallback.getClickedObjectWithViewHolder(messageDataList[position], holder, position, "ScrollToRecyclerAdapter")
                    }
            }
            OTHERREPLY_IMAGE_MESSAGE -> {
                holder as ViewHolderOtherReplyMessageImage
                holder.chat_item_other.findViewById<TextView>(R.id.tvOtherReplyImageChatUsername).visibility = View.VISIBLE
                holder.chat_item_other.findViewById<TextView>(R.id.tvOtherReplyImageChatUsername).text = currentConversation.sender.name

                val ivImageMessage: ImageView = holder.chat_item_other.findViewById(R.id.ivOtherReplyImageMessage)
                // The reply's own image loads through GlideHelper.loadFull, the same way as the
                // non-reply image rows.
                GlideHelper.loadFull(ivImageMessage, currentConversation.message, R.drawable.icon_sample_image)

                if (currentConversation.reply_message.file_name.isNullOrEmpty()) {
                    holder.chat_item_other.findViewById<TextView>(R.id.tvOtherReplyImageText).text =
                        currentConversation.reply_message.message
                }else{
                    holder.chat_item_other.findViewById<TextView>(R.id.tvOtherReplyImageText).text =
                        currentConversation.reply_message.file_name
                }
                if (currentConversation.reply_message.sender.id == fromId) {
                    holder.chat_item_other.findViewById<TextView>(R.id.tvOtherReplyImageUsername).text = "You"
                }else{
                    holder.chat_item_other.findViewById<TextView>(R.id.tvOtherReplyImageUsername).text =
                        currentConversation.reply_message.sender.name
                }
                holder.chat_item_other.findViewById<TextView>(R.id.tvOtherReplyImageTime).text =
                    getFormattedDate(context, currentConversation.updated_at)
                holder.chat_item_other.findViewById<ConstraintLayout>(R.id.clOtherRepliedToImageMessage).setOnClickListener {
                    genericAdapterCallback.getClickedObjectWithViewHolder(messageDataList[position], holder, position, "ScrollToRecyclerAdapter")
                    }
            }
            OTHERREPLY_PDF_MESSAGE -> {
                holder as ViewHolderOtherReplyMessagePdf
                holder.chat_item_other.findViewById<TextView>(R.id.tvOtherReplyPdfChatUsername).visibility = View.VISIBLE
                holder.chat_item_other.findViewById<TextView>(R.id.tvOtherReplyPdfChatUsername).text = currentConversation.sender.name
                holder.chat_item_other.findViewById<TextView>(R.id.tvOtherReplyPdfMessage).paintFlags = Paint.UNDERLINE_TEXT_FLAG
                holder.chat_item_other.findViewById<TextView>(R.id.tvOtherReplyPdfMessage).text =
                    currentConversation.message.substring(currentConversation.message.lastIndexOf('/') + 1)
                // Opens PDFViewActivity with the full address under pdf_url. The quote's tap
                // target below is a separate view.
                holder.chat_item_other.findViewById<TextView>(R.id.tvOtherReplyPdfMessage).setOnClickListener {
                    val intent = Intent(context, PDFViewActivity::class.java)
                    intent.putExtra("pdf_url", currentConversation.message)
                    context.startActivity(intent)
                }
                if (currentConversation.reply_message.file_name.isNullOrEmpty()) {
                    holder.chat_item_other.findViewById<TextView>(R.id.tvOtherReplyPdfText).text =
                        currentConversation.reply_message.message
                }else{
                    holder.chat_item_other.findViewById<TextView>(R.id.tvOtherReplyPdfText).text =
                        currentConversation.reply_message.file_name
                }
                if (currentConversation.reply_message.sender.id == fromId) {
                    holder.chat_item_other.findViewById<TextView>(R.id.tvOtherReplyPdfUsername).text = "You"
                }else{
                    holder.chat_item_other.findViewById<TextView>(R.id.tvOtherReplyPdfUsername).text =
                        currentConversation.reply_message.sender.name
                }
                holder.chat_item_other.findViewById<TextView>(R.id.tvOtherReplyPdfTime).text =
                    getFormattedDate(context, currentConversation.updated_at)
                holder.chat_item_other.findViewById<ConstraintLayout>(R.id.clOtherPdfRepliedToMessage).setOnClickListener {
                    genericAdapterCallback.getClickedObjectWithViewHolder(messageDataList[position], holder, position, "ScrollToRecyclerAdapter")
                    }
            }
            OTHERREPLY_VIDEO_MESSAGE -> {
                holder as ViewHolderOtherReplyMessageVideo
                holder.chat_item_other.findViewById<TextView>(R.id.tvOtherReplyVideoChatUsername).visibility = View.VISIBLE
                holder.chat_item_other.findViewById<TextView>(R.id.tvOtherReplyVideoChatUsername).text = currentConversation.sender.name

                // As in other video rows, the player is given its source but does not start until
                // the user taps through to the full view.
                val videoView = holder.chat_item_other.findViewById<AndExoPlayerView>(R.id.exoOtherReplyVideoMessage)
                videoView.setSource(currentConversation.message)
                videoView.setPlayWhenReady(false)

                holder.chat_item_other.findViewById<AndExoPlayerView>(R.id.exoOtherReplyVideoMessage).setOnClickListener {
                    val intent = Intent(context, VideoFullViewActivity::class.java)
                    intent.putExtra(
                        "video_url",
                        currentConversation.message
                    )
                    context.startActivity(intent)
                }
                if (currentConversation.reply_message.file_name.isNullOrEmpty()) {
                    holder.chat_item_other.findViewById<TextView>(R.id.tvOtherReplyVideoText).text =
                        currentConversation.reply_message.message
                }else{
                    holder.chat_item_other.findViewById<TextView>(R.id.tvOtherReplyVideoText).text =
                        currentConversation.reply_message.file_name
                }

                if (currentConversation.reply_message.sender.id == fromId) {
                    holder.chat_item_other.findViewById<TextView>(R.id.tvOtherReplyVideoUsername).text = "You"
                }else{
                    holder.chat_item_other.findViewById<TextView>(R.id.tvOtherReplyVideoUsername).text =
                        currentConversation.reply_message.sender.name
                }
                holder.chat_item_other.findViewById<TextView>(R.id.tvOtherReplyVideoTime).text =
                    getFormattedDate(context, currentConversation.updated_at)
                holder.chat_item_other.findViewById<ConstraintLayout>(R.id.clOtherRepliedToVideoMessage).setOnClickListener {
                    genericAdapterCallback.getClickedObjectWithViewHolder(messageDataList[position], holder, position, "ScrollToRecyclerAdapter")
                    }
            }

            SELFREPLY_AUDIO_MESSAGE -> {
                holder as ViewHolderSelfReplyMesssageAudio

                // Self reply rows get the same selection background as plain self rows, here on
                // clSelfReplyChatAudio, which clickItem also colours.
                if (messageDataList[position].isSelectedCheck){
                    holder.chat_item_self.findViewById<ConstraintLayout>(R.id.clSelfReplyChatAudio).setBackgroundResource(R.color.blue_selected_color)
                }else{
                    holder.chat_item_self.findViewById<ConstraintLayout>(R.id.clSelfReplyChatAudio).setBackgroundResource(R.color.whitebg)
                }

                // Self reply audio uses the self colours: blue_color2 background with the shared
                // play, pause and seekbar styling.
                holder.chat_item_self.findViewById<AudioSenseiPlayerView>(R.id.tvSelfReplyAudioMessage).setAudioTarget(currentConversation.message)
                holder.chat_item_self.findViewById<AudioSenseiPlayerView>(R.id.tvSelfReplyAudioMessage).setBackground(context,R.color.blue_color2)
                holder.chat_item_self.findViewById<AudioSenseiPlayerView>(R.id.tvSelfReplyAudioMessage).setPlayButton(R.drawable.ic_play_arrow_black_24dp)
                holder.chat_item_self.findViewById<AudioSenseiPlayerView>(R.id.tvSelfReplyAudioMessage).setPauseButton(R.drawable.ic_pause_black_24dp)
                holder.chat_item_self.findViewById<AudioSenseiPlayerView>(R.id.tvSelfReplyAudioMessage).setSeekbarAndTextColor(context,R.color.colorPrimary)

                // Same quote rule as the other reply rows: the file name if present, otherwise the
                // quoted text.
                if (currentConversation.reply_message.file_name.isNullOrEmpty()) {
                    holder.chat_item_self.findViewById<TextView>(R.id.tvSelfReplyAudioText).text =
                        currentConversation.reply_message.message
                }else{
                    holder.chat_item_self.findViewById<TextView>(R.id.tvSelfReplyAudioText).text =
                        currentConversation.reply_message.file_name
                }
                if (currentConversation.reply_message.sender.id == fromId) {
                    holder.chat_item_self.findViewById<TextView>(R.id.tvSelfReplyAudioUsername).text = "You"
                }else{
                    holder.chat_item_self.findViewById<TextView>(R.id.tvSelfReplyAudioUsername).text =
                        currentConversation.reply_message.sender.name
                }
                holder.chat_item_self.findViewById<TextView>(R.id.tvSelfReplyAudioTime).text =
                    getFormattedDate(context, currentConversation.updated_at)

                // Self reply quotes report ScrollToRecyclerAdapter too, so the screen handles
                // quote taps the same way whoever sent the reply.
                holder.chat_item_self.findViewById<ConstraintLayout>(R.id.clRepliedToAudioMessage).setOnClickListener {
                    genericAdapterCallback.getClickedObjectWithViewHolder(messageDataList[position], holder, position, "ScrollToRecyclerAdapter")
                    }
            }
            SELFREPLY_DOC_MESSAGE -> {
                holder as ViewHolderSelfReplyMesssageDoc

                if (messageDataList[position].isSelectedCheck){
                    holder.chat_item_self.findViewById<ConstraintLayout>(R.id.clSelfReplyChatDoc).setBackgroundResource(R.color.blue_selected_color)
                }else{
                    holder.chat_item_self.findViewById<ConstraintLayout>(R.id.clSelfReplyChatDoc).setBackgroundResource(R.color.whitebg)
                }

                holder.chat_item_self.findViewById<TextView>(R.id.tvSelfReplyDocMessage).paintFlags = (Paint.UNDERLINE_TEXT_FLAG)
                holder.chat_item_self.findViewById<TextView>(R.id.tvSelfReplyDocMessage).text =
                    currentConversation.message.substring(currentConversation.message.lastIndexOf('/') + 1)
                // A tap on the reply's own doc name goes through selfShowDocView, as in the plain
                // self doc row.
                holder.chat_item_self.findViewById<TextView>(R.id.tvSelfReplyDocMessage).setOnClickListener {
                    selfShowDocView(currentConversation)
                }
                if (currentConversation.reply_message.file_name.isNullOrEmpty()) {
                    holder.chat_item_self.findViewById<TextView>(R.id.tvSelfReplyDocText).text =
                        currentConversation.reply_message.message
                }else{
                    holder.chat_item_self.findViewById<TextView>(R.id.tvSelfReplyDocText).text =
                        currentConversation.reply_message.file_name
                }
                if (currentConversation.reply_message.sender.id == fromId) {
                    holder.chat_item_self.findViewById<TextView>(R.id.tvSelfReplyDocUsername).text = "You"
                }else{
                    holder.chat_item_self.findViewById<TextView>(R.id.tvSelfReplyDocUsername).text =
                        currentConversation.reply_message.sender.name
                }
                holder.chat_item_self.findViewById<TextView>(R.id.tvSelfReplyDocTime).text =
                    getFormattedDate(context, currentConversation.updated_at)
                holder.chat_item_self.findViewById<ConstraintLayout>(R.id.clRepliedToDocMessage).setOnClickListener {
                            genericAdapterCallback.getClickedObjectWithViewHolder(messageDataList[position], holder, position, "ScrollToRecyclerAdapter")
                    }
            }
            SELFREPLY_IMAGE_MESSAGE -> {
                holder as ViewHolderSelfReplyMesssageImage

                if (messageDataList[position].isSelectedCheck){
                    holder.chat_item_self.findViewById<ConstraintLayout>(R.id.clSelfReplyChatImage).setBackgroundResource(R.color.blue_selected_color)
                }else{
                    holder.chat_item_self.findViewById<ConstraintLayout>(R.id.clSelfReplyChatImage).setBackgroundResource(R.color.whitebg)
                }

                val ivImageMessage: ImageView = holder.chat_item_self.findViewById(R.id.ivSelfReplyImageMessage)
                // The reply's image loads before the quote is filled. The two are independent, so
                // the order carries no meaning.
                GlideHelper.loadFull(ivImageMessage, currentConversation.message, R.drawable.icon_sample_image)

                if (currentConversation.reply_message.file_name.isNullOrEmpty()) {
                    holder.chat_item_self.findViewById<TextView>(R.id.tvSelfReplyImageText).text =
                        currentConversation.reply_message.message
                }else{
                    holder.chat_item_self.findViewById<TextView>(R.id.tvSelfReplyImageText).text =
                        currentConversation.reply_message.file_name
                }
                if (currentConversation.reply_message.sender.id == fromId) {
                    holder.chat_item_self.findViewById<TextView>(R.id.tvSelfReplyImageUsername).text = "You"
                }else{
                    holder.chat_item_self.findViewById<TextView>(R.id.tvSelfReplyImageUsername).text =
                        currentConversation.reply_message.sender.name
                }
                holder.chat_item_self.findViewById<TextView>(R.id.tvSelfReplyImageTime).text =
                    getFormattedDate(context, currentConversation.updated_at)
                holder.chat_item_self.findViewById<ConstraintLayout>(R.id.clRepliedToImageMessage).setOnClickListener {
                            genericAdapterCallback.getClickedObjectWithViewHolder(messageDataList[position], holder, position, "ScrollToRecyclerAdapter")
                    }
            }
            SELFREPLY_PDF_MESSAGE -> {
                holder as ViewHolderSelfReplyMesssagePdf

                if (messageDataList[position].isSelectedCheck){
                    holder.chat_item_self.findViewById<ConstraintLayout>(R.id.clSelfReplyChatPdf).setBackgroundResource(R.color.blue_selected_color)
                }else{
                    holder.chat_item_self.findViewById<ConstraintLayout>(R.id.clSelfReplyChatPdf).setBackgroundResource(R.color.whitebg)
                }

                holder.chat_item_self.findViewById<TextView>(R.id.tvSelfReplyPdfMessage).paintFlags = (Paint.UNDERLINE_TEXT_FLAG)
                holder.chat_item_self.findViewById<TextView>(R.id.tvSelfReplyPdfMessage).text =
                    currentConversation.message.substring(currentConversation.message.lastIndexOf('/') + 1)
                // Starts PDFViewActivity from the reply's own file name. The quote area has a
                // separate tap target below.
                holder.chat_item_self.findViewById<TextView>(R.id.tvSelfReplyPdfMessage).setOnClickListener {
                    val intent = Intent(context, PDFViewActivity::class.java)
                    intent.putExtra("pdf_url", currentConversation.message)
                    context.startActivity(intent)
                }
                if (currentConversation.reply_message.file_name.isNullOrEmpty()) {
                    holder.chat_item_self.findViewById<TextView>(R.id.tvSelfReplyPdfText).text =
                        currentConversation.reply_message.message
                }else{
                    holder.chat_item_self.findViewById<TextView>(R.id.tvSelfReplyPdfText).text =
                        currentConversation.reply_message.file_name
                }
                if (currentConversation.reply_message.sender.id == fromId) {
                    holder.chat_item_self.findViewById<TextView>(R.id.tvSelfReplyPdfUsername).text = "You"
                }else{
                    holder.chat_item_self.findViewById<TextView>(R.id.tvSelfReplyPdfUsername).text =
                        currentConversation.reply_message.sender.name
                }
                holder.chat_item_self.findViewById<TextView>(R.id.tvSelfReplyPdfTime).text =
                    getFormattedDate(context, currentConversation.updated_at)
                holder.chat_item_self.findViewById<ConstraintLayout>(R.id.clRepliedToPdfMessage).setOnClickListener {
                            genericAdapterCallback.getClickedObjectWithViewHolder(messageDataList[position], holder, position, "ScrollToRecyclerAdapter")
                    }
            }
            SELFREPLY_TEXT_MESSAGE -> {
                holder as ViewHolderSelfReplyMesssage
                holder.chat_item_self.findViewById<TextView>(R.id.tvSelfReplyMessage).text =
                    currentConversation.message

                if (messageDataList[position].isSelectedCheck){
                    holder.chat_item_self.findViewById<ConstraintLayout>(R.id.clSelfReplyChat).setBackgroundResource(R.color.blue_selected_color)
                }else{
                    holder.chat_item_self.findViewById<ConstraintLayout>(R.id.clSelfReplyChat).setBackgroundResource(R.color.whitebg)
                }

                // The quoted text again prefers file_name over message, so a replied-to file shows
                // its name instead of its address.
                if (currentConversation.reply_message.file_name.isNullOrEmpty()) {
                    holder.chat_item_self.findViewById<TextView>(R.id.tvSelfReplyText).text =
                        currentConversation.reply_message.message
                }else{
                    holder.chat_item_self.findViewById<TextView>(R.id.tvSelfReplyText).text =
                        currentConversation.reply_message.file_name
                }

                val replyFromId = currentConversation.reply_message.to_id

                // The You label comes from the quoted sender's id compared with fromId.
                if (currentConversation.reply_message.sender.id == fromId) {
                    holder.chat_item_self.findViewById<TextView>(R.id.tvSelfReplyUsername)
                        .text = "You"
                } else {
                    holder.chat_item_self.findViewById<TextView>(R.id.tvSelfReplyUsername).text =
                        currentConversation.reply_message.sender.name
                }
                holder.chat_item_self.findViewById<TextView>(R.id.tvSelfReplyTime).text =
                    getFormattedDate(context, currentConversation.updated_at)

                holder.chat_item_self.findViewById<ConstraintLayout>(R.id.clRepliedToMessage)
                    .setOnClickListener {
                            genericAdapterCallback.getClickedObjectWithViewHolder(messageDataList[position], holder, position, "ScrollToRecyclerAdapter")
                    }
            }
            SELFREPLY_VIDEO_MESSAGE -> {
                holder as ViewHolderSelfReplyMesssageVideo

                if (messageDataList[position].isSelectedCheck){
                    holder.chat_item_self.findViewById<ConstraintLayout>(R.id.clSelfReplyChatVideo).setBackgroundResource(R.color.blue_selected_color)
                }else{
                    holder.chat_item_self.findViewById<ConstraintLayout>(R.id.clSelfReplyChatVideo).setBackgroundResource(R.color.whitebg)
                }

                val videoView = holder.chat_item_self.findViewById<AndExoPlayerView>(R.id.exoSelfReplyVideoMessage)
                videoView.setSource(currentConversation.message)
                videoView.setPlayWhenReady(false)
                // The tap listener sits on the player view, as in the other reply video row, and
                // opens VideoFullViewActivity with video_url.
                holder.chat_item_self.findViewById<AndExoPlayerView>(R.id.exoSelfReplyVideoMessage).setOnClickListener {
                    val intent = Intent(context, VideoFullViewActivity::class.java)
                    intent.putExtra(
                        "video_url",
                        currentConversation.message
                    )
                    context.startActivity(intent)
                }
                if (currentConversation.reply_message.file_name.isNullOrEmpty()) {
                    holder.chat_item_self.findViewById<TextView>(R.id.tvSelfReplyVideoText).text =
                        currentConversation.reply_message.message
                }else{
                    holder.chat_item_self.findViewById<TextView>(R.id.tvSelfReplyVideoText).text =
                        currentConversation.reply_message.file_name
                }
                // The quote label uses the same fromId test as every other reply branch.
                if (currentConversation.reply_message.sender.id == fromId) {
                    holder.chat_item_self.findViewById<TextView>(R.id.tvSelfReplyVideoUsername).text = "You"
                }else{
                    holder.chat_item_self.findViewById<TextView>(R.id.tvSelfReplyVideoUsername).text =
                        currentConversation.reply_message.sender.name
                }
                holder.chat_item_self.findViewById<TextView>(R.id.tvSelfReplyVideoTime).text =
                    getFormattedDate(context, currentConversation.updated_at)
                holder.chat_item_self.findViewById<ConstraintLayout>(R.id.clRepliedToVideoMessage).setOnClickListener {
                            genericAdapterCallback.getClickedObjectWithViewHolder(messageDataList[position], holder, position, "ScrollToRecyclerAdapter")
                    }
            }

            else -> {
                // Group detail rows show only the message text and its time. They have no sender
                // name, media or selection background, and clickItem does not change them.
                holder as ViewHolderGroupDetail
                holder.chat_item_group_detail.findViewById<TextView>(R.id.tvGroupDetailText)
                    .text = currentConversation.message
                holder.chat_item_group_detail.findViewById<TextView>(R.id.tvGroupDetailTextTime)
                    .text =
                    getFormattedDate(context, currentConversation.updated_at)
            }
        }

        // Set after the branch, so every row of any type reports a plain tap with the tag
        // GroupMessagesChatRecyclerAdapter. The message is reread from messageDataList at tap
        // time.
        holder.itemView.setOnClickListener {
            genericAdapterCallback.getClickedObjectWithViewHolder(messageDataList[position], holder, position, "GroupMessagesChatRecyclerAdapter")
        }

        // Reports GroupMessagesChatRecyclerAdapterLongClick. Returning true marks the long press
        // as handled, so Android does not also deliver a plain click for the same gesture.
        holder.itemView.setOnLongClickListener {
            genericAdapterCallback.getClickedObjectWithViewHolder(messageDataList[position], holder, position, "GroupMessagesChatRecyclerAdapterLongClick")
            true
        }
    }

    // Doc rows open their file through the download-then-view click listeners.
    private fun selfShowDocView(conversation: UserConversationConversation) = SelfDocClickListener(this, conversation).onClick(null)
    /**
     * Makes an OtherDocClickListener with this adapter and the message and calls onClick with a
     * null view, so that onClick must work without a view argument.
     */
    private fun otherShowDocView(conversation: UserConversationConversation) = OtherDocClickListener(this, conversation).onClick(null)

    /**
     * Behaves exactly like updateMessage: it swaps the list reference and redraws every row,
     * leaving selectList and isAllSelected as they were.
     */
    fun updateList(list: ArrayList<UserConversationConversation>) {
        messageDataList = list
        notifyDataSetChanged()
    }
    /**
     * Self holders keep only the root layout. findViewById on a view returns the view itself when
     * its id matches, so clickItem's lookup of clSelfReplyChat on chat_item_self gets this same
     * root and colours it.
     */
    inner class ViewHolderSelfReplyMesssage(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val chat_item_self: ConstraintLayout = itemView.findViewById(R.id.clSelfReplyChat)
    }

    inner class ViewHolderSelfReplyMesssageImage(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val chat_item_self: ConstraintLayout = itemView.findViewById(R.id.clSelfReplyChatImage)
    }

    inner class ViewHolderSelfReplyMesssageAudio(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val chat_item_self: ConstraintLayout = itemView.findViewById(R.id.clSelfReplyChatAudio)
    }

    inner class ViewHolderSelfReplyMesssageDoc(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val chat_item_self: ConstraintLayout = itemView.findViewById(R.id.clSelfReplyChatDoc)
    }

    inner class ViewHolderSelfReplyMesssagePdf(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val chat_item_self: ConstraintLayout = itemView.findViewById(R.id.clSelfReplyChatPdf)
    }

    inner class ViewHolderSelfReplyMesssageVideo(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val chat_item_self: ConstraintLayout = itemView.findViewById(R.id.clSelfReplyChatVideo)
    }

    /**
     * The plain self text holder. Its root clSelfChat carries the background that clickItem and
     * the SELF_TEXT_MESSAGE bind branch both set.
     */
    inner class ViewHolderSelfMesssage(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val chat_item_self: ConstraintLayout = itemView.findViewById(R.id.clSelfChat)
    }

    inner class ViewHolderSelfMesssagePdf(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val chat_item_self: ConstraintLayout = itemView.findViewById(R.id.clSelfChatPdf)
    }

    inner class ViewHolderSelfMesssageDoc(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val chat_item_self: ConstraintLayout = itemView.findViewById(R.id.clSelfChatDoc)
    }
    inner class ViewHolderSelfMesssageAudio(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val chat_item_self: ConstraintLayout = itemView.findViewById(R.id.clSelfChatAudio)
    }

    inner class ViewHolderSelfMesssageImage(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val chat_item_self: ConstraintLayout = itemView.findViewById(R.id.clSelfChatImage)
    }

    inner class ViewHolderSelfMesssageVideo(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val chat_item_self: ConstraintLayout = itemView.findViewById(R.id.clSelfChatVideo)
    }
    val currentItem: UserConversationConversation? = null

    /**
     * Queries the content resolver for the Uri's first row, but what it returns is photoFile. That
     * name comes from the current local time in the pattern yyyyMM_dd-HHmmss followed by .jpg, so
     * two calls within the same second return the same name.
     */
    fun getFileName(fromUri: Uri): String? {
        var fileName: String? = null
        val photoFile: String =
            SimpleDateFormat("yyyyMM_dd-HHmmss").format(Date()) + ".jpg"
        val cursor: Cursor? = context.contentResolver.query(fromUri, null, null, null, null)
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    fileName =
                        cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))
                }
            } finally {
                // Closing in finally releases the cursor even when moveToFirst or getString
                // throws.
                cursor.close()
            }
        }
        if (fileName == null) {
            fileName = fromUri.path
            val cut = fileName!!.lastIndexOf('/')
            if (cut != -1) {
                fileName = fileName.substring(cut + 1)
            }
        }
        return photoFile
    }

    /**
     * Empties selectList and redraws, but leaves every isSelectedCheck as it was, so rows stay
     * blue unless unCheckAllSelected is also called. Calling both resets selection fully.
     */
    fun clearSelectList() {
        selectList.clear()
        notifyDataSetChanged()
    }

    /**
     * Sets isSelectedCheck to false on every message in the current list and redraws, which
     * removes the blue backgrounds. selectList keeps its entries.
     */
    fun unCheckAllSelected() {

        for (currentItem in messageDataList) {
            if (currentItem.isSelectedCheck) {


                currentItem.isSelectedCheck = false

            }
        }
        notifyDataSetChanged()
    }

    /**
     * Returns the adapter's own selectList, not a copy, so a caller that edits it changes the
     * adapter's selection.
     */
    fun getSelectedMessagesForDelete(): ArrayList<UserConversationConversation> {
        return selectList
    }


    /**
     * Throws IndexOutOfBoundsException for any position outside 0 until getItemCount().
     */
    fun getItemData(position: Int): UserConversationConversation = messageDataList[position]

    /**
     * Toggles selection for one self row. An unselected message gets isSelectedCheck true, the
     * blue background on the holder's root and an entry in selectList; a selected one is reversed.
     * The background is set on the holder at once rather than by a rebind. Other members' holders
     * and group detail holders match no branch, so nothing changes for them.
     */
    fun clickItem(viewHolder: RecyclerView.ViewHolder, position: Int) {

        // Each test names a distinct holder class with no subclassing between them, so the order
        // of the tests does not change which branch runs.
        if (viewHolder is ViewHolderSelfMesssage) {

            if (!messageDataList[position].isSelectedCheck) {
                messageDataList[position].isSelectedCheck = true
                viewHolder.chat_item_self.findViewById<ConstraintLayout>(R.id.clSelfChat).setBackgroundResource(R.color.blue_selected_color)
                // Add always follows a false flag and remove a true one. While the flag and the
                // list start in step, a message therefore enters selectList at most once.
                selectList.add(messageDataList[position])
            } else {
                messageDataList[position].isSelectedCheck = false
                viewHolder.chat_item_self.findViewById<ConstraintLayout>(R.id.clSelfChat).setBackgroundResource(R.color.whitebg)
                // remove drops the first element equal to this message, which is this same object
                // because selectList holds references taken from messageDataList.
                selectList.remove(messageDataList[position])
            }
        } else if (viewHolder is ViewHolderSelfMesssageDoc) {

            if (!messageDataList[position].isSelectedCheck) {
                messageDataList[position].isSelectedCheck = true
                viewHolder.chat_item_self.findViewById<ConstraintLayout>(R.id.clSelfChatDoc).setBackgroundResource(R.color.blue_selected_color)
                selectList.add(messageDataList[position])
            } else {
                messageDataList[position].isSelectedCheck = false
                viewHolder.chat_item_self.findViewById<ConstraintLayout>(R.id.clSelfChatDoc).setBackgroundResource(R.color.whitebg)
                selectList.remove(messageDataList[position])
            }
        } else if (viewHolder is ViewHolderSelfMesssagePdf) {

            if (!messageDataList[position].isSelectedCheck) {
                messageDataList[position].isSelectedCheck = true
                viewHolder.chat_item_self.findViewById<ConstraintLayout>(R.id.clSelfChatPdf).setBackgroundResource(R.color.blue_selected_color)
                selectList.add(messageDataList[position])
            } else {
                messageDataList[position].isSelectedCheck = false
                viewHolder.chat_item_self.findViewById<ConstraintLayout>(R.id.clSelfChatPdf).setBackgroundResource(R.color.whitebg)
                selectList.remove(messageDataList[position])
            }
        } else if (viewHolder is ViewHolderSelfMesssageAudio) {

            if (!messageDataList[position].isSelectedCheck) {
                messageDataList[position].isSelectedCheck = true
                viewHolder.chat_item_self.findViewById<ConstraintLayout>(R.id.clSelfChatAudio).setBackgroundResource(R.color.blue_selected_color)
                selectList.add(messageDataList[position])
            } else {
                messageDataList[position].isSelectedCheck = false
                viewHolder.chat_item_self.findViewById<ConstraintLayout>(R.id.clSelfChatAudio).setBackgroundResource(R.color.whitebg)
                selectList.remove(messageDataList[position])
            }
        } else if (viewHolder is ViewHolderSelfMesssageVideo) {

            if (!messageDataList[position].isSelectedCheck) {
                messageDataList[position].isSelectedCheck = true
                viewHolder.chat_item_self.findViewById<ConstraintLayout>(R.id.clSelfChatVideo).setBackgroundResource(R.color.blue_selected_color)
                selectList.add(messageDataList[position])
            } else {
                messageDataList[position].isSelectedCheck = false
                viewHolder.chat_item_self.findViewById<ConstraintLayout>(R.id.clSelfChatVideo).setBackgroundResource(R.color.whitebg)
                selectList.remove(messageDataList[position])
            }
        } else if (viewHolder is ViewHolderSelfMesssageImage) {

            if (!messageDataList[position].isSelectedCheck) {
                messageDataList[position].isSelectedCheck = true
                viewHolder.chat_item_self.findViewById<ConstraintLayout>(R.id.clSelfChatImage).setBackgroundResource(R.color.blue_selected_color)
                selectList.add(messageDataList[position])
            } else {
                messageDataList[position].isSelectedCheck = false
                viewHolder.chat_item_self.findViewById<ConstraintLayout>(R.id.clSelfChatImage).setBackgroundResource(R.color.whitebg)
                selectList.remove(messageDataList[position])
            }
        } else if (viewHolder is ViewHolderSelfReplyMesssageImage) {

            if (!messageDataList[position].isSelectedCheck) {
                messageDataList[position].isSelectedCheck = true
                viewHolder.chat_item_self.findViewById<ConstraintLayout>(R.id.clSelfReplyChatImage).setBackgroundResource(R.color.blue_selected_color)
                selectList.add(messageDataList[position])
            } else {
                messageDataList[position].isSelectedCheck = false
                viewHolder.chat_item_self.findViewById<ConstraintLayout>(R.id.clSelfReplyChatImage).setBackgroundResource(R.color.whitebg)
                selectList.remove(messageDataList[position])
            }
        } else if (viewHolder is ViewHolderSelfReplyMesssageVideo) {

            if (!messageDataList[position].isSelectedCheck) {
                messageDataList[position].isSelectedCheck = true
                viewHolder.chat_item_self.findViewById<ConstraintLayout>(R.id.clSelfReplyChatVideo).setBackgroundResource(R.color.blue_selected_color)
                selectList.add(messageDataList[position])
            } else {
                messageDataList[position].isSelectedCheck = false
                viewHolder.chat_item_self.findViewById<ConstraintLayout>(R.id.clSelfReplyChatVideo).setBackgroundResource(R.color.whitebg)
                selectList.remove(messageDataList[position])
            }
        } else if (viewHolder is ViewHolderSelfReplyMesssageDoc) {

            if (!messageDataList[position].isSelectedCheck) {
                messageDataList[position].isSelectedCheck = true
                viewHolder.chat_item_self.findViewById<ConstraintLayout>(R.id.clSelfReplyChatDoc).setBackgroundResource(R.color.blue_selected_color)
                selectList.add(messageDataList[position])
            } else {
                messageDataList[position].isSelectedCheck = false
                viewHolder.chat_item_self.findViewById<ConstraintLayout>(R.id.clSelfReplyChatDoc).setBackgroundResource(R.color.whitebg)
                selectList.remove(messageDataList[position])
            }
        } else if (viewHolder is ViewHolderSelfReplyMesssagePdf) {

            if (!messageDataList[position].isSelectedCheck) {
                messageDataList[position].isSelectedCheck = true
                viewHolder.chat_item_self.findViewById<ConstraintLayout>(R.id.clSelfReplyChatPdf).setBackgroundResource(R.color.blue_selected_color)
                selectList.add(messageDataList[position])
            } else {
                messageDataList[position].isSelectedCheck = false
                viewHolder.chat_item_self.findViewById<ConstraintLayout>(R.id.clSelfReplyChatPdf).setBackgroundResource(R.color.whitebg)
                selectList.remove(messageDataList[position])
            }
        } else if (viewHolder is ViewHolderSelfReplyMesssageAudio) {

            if (!messageDataList[position].isSelectedCheck) {
                messageDataList[position].isSelectedCheck = true
                viewHolder.chat_item_self.findViewById<ConstraintLayout>(R.id.clSelfReplyChatAudio).setBackgroundResource(R.color.blue_selected_color)
                selectList.add(messageDataList[position])
            } else {
                messageDataList[position].isSelectedCheck = false
                viewHolder.chat_item_self.findViewById<ConstraintLayout>(R.id.clSelfReplyChatAudio).setBackgroundResource(R.color.whitebg)
                selectList.remove(messageDataList[position])
            }
        } else if (viewHolder is ViewHolderSelfReplyMesssage) {

            if (!messageDataList[position].isSelectedCheck) {
                messageDataList[position].isSelectedCheck = true
                viewHolder.chat_item_self.findViewById<ConstraintLayout>(R.id.clSelfReplyChat).setBackgroundResource(R.color.blue_selected_color)
                selectList.add(messageDataList[position])
            } else {
                messageDataList[position].isSelectedCheck = false
                viewHolder.chat_item_self.findViewById<ConstraintLayout>(R.id.clSelfReplyChat).setBackgroundResource(R.color.whitebg)
                selectList.remove(messageDataList[position])
            }
        }
    }

    // Replies are matched before plain messages; xlsx and txt files share the doc layouts.
    override fun getItemViewType(position: Int): Int {

        // Tests sender, message_type and reply presence in turn, and the first match returns. A
        // reply also meets the plain test for its type, so the reply tests must come first;
        // otherwise replies would lose their quote. For example, with fromId 12, a message with
        // from_id 12, message_type 8 and no reply returns SELF_DOC_MESSAGE, 4444. from_id 30 with
        // type 0 and a reply returns OTHERREPLY_TEXT_MESSAGE, 77775.
        when {
            messageDataList[position].from_id == fromId && messageDataList[position].message_type == MESSAGE_SELF_TEXT_MESSAGE && messageDataList[position].reply_message != null -> {
                return SELFREPLY_TEXT_MESSAGE
            }
            messageDataList[position].from_id == fromId && messageDataList[position].message_type == MESSAGE_SELF_AUDIO_MESSAGE && messageDataList[position].reply_message != null -> {
                return SELFREPLY_AUDIO_MESSAGE
            }
            messageDataList[position].from_id == fromId && messageDataList[position].message_type == MESSAGE_SELF_DOC_MESSAGE && messageDataList[position].reply_message != null -> {
                return SELFREPLY_DOC_MESSAGE
            }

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
            // From here on, from_id differs from fromId, so every message not sent by the current
            // user maps to an OTHER code.
            messageDataList[position].from_id != fromId && messageDataList[position].message_type == MESSAGE_OTHER_TEXT_MESSAGE && messageDataList[position].reply_message != null -> {
                return OTHERREPLY_TEXT_MESSAGE
            }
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


            // The plain forms are reached only when reply_message is null, because a message of
            // any listed type with a reply has already returned above.
            messageDataList[position].from_id == fromId && messageDataList[position].message_type == MESSAGE_SELF_TEXT_MESSAGE -> {
                return SELF_TEXT_MESSAGE
            }
            messageDataList[position].from_id == fromId && messageDataList[position].message_type == MESSAGE_SELF_AUDIO_MESSAGE -> {
                return SELF_AUDIO_MESSAGE
            }
            messageDataList[position].from_id == fromId && messageDataList[position].message_type == MESSAGE_SELF_DOC_MESSAGE -> {
                return SELF_DOC_MESSAGE
            }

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
        // Returned for any message_type none of the branches list. onCreateViewHolder shows it as
        // the group detail row.
        return 444444444
    }

    /**
     * Other members' holders keep a root whose id differs per layout, such as
     * chat_item_other_audio. Binding finds the name, media and time views inside it on every bind.
     */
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


    /**
     * Reply holders for other members. Their roots hold both the reply content and the quote area
     * that binding wires to ScrollToRecyclerAdapter.
     */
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
}

interface ItemClickListener {
    fun onReplyClick(position: Int)
}

interface ItemLongClickListener {
    fun onItemLongClick(position: Int, selected: Boolean)
    fun onMessageClick(position: Int, isSelectingMultiple: Boolean)
    fun onDocumentClick(position: Int, isSelectingMultiple: Boolean)
}

// Taken by setListener; no screen sets one.
interface ChatMessageDeleteSelectListener
