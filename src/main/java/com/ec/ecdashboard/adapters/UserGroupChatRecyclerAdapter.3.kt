package com.ec.ecdashboard.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.view.View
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

/**
 * Chat list for a group conversation. Rows are split into own messages, own replies, others'
 * messages, others' replies and group detail rows, each in text, image, PDF, doc, audio and video
 * forms. fromId marks the current user when labelling reply quotes.
 */
class UserGroupChatRecyclerAdapter(
        private val context: Context,
        private var messageDataList: ArrayList<UserConversationConversation>,
        private val fromId: Int,
        var genericAdapterCallback: GenericAdapterCallback
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val SELF_TEXT_MESSAGE = 0
    private val SELF_IMAGE_MESSAGE = 1
    private val SELF_PDF_MESSAGE = 2
    private val SELF_DOC_MESSAGE = 3
    private val SELF_AUDIO_MESSAGE = 4
    private val SELF_VIDEO_MESSAGE = 5

    /**
     * Reply types are laid out as the plain types plus 6, in the same media order.
     */
    private val SELFREPLY_TEXT_MESSAGE = 6
    private val SELFREPLY_IMAGE_MESSAGE = 7
    private val SELFREPLY_PDF_MESSAGE = 8
    private val SELFREPLY_DOC_MESSAGE = 9
    private val SELFREPLY_AUDIO_MESSAGE = 10
    private val SELFREPLY_VIDEO_MESSAGE = 11

    /**
     * Types for messages from other members are the own types plus 12; their reply types follow at
     * plus 18.
     */
    private val OTHER_TEXT_MESSAGE = 12
    private val OTHER_IMAGE_MESSAGE = 13
    private val OTHER_PDF_MESSAGE = 14
    private val OTHER_DOC_MESSAGE = 15
    private val OTHER_AUDIO_MESSAGE = 16
    private val OTHER_VIDEO_MESSAGE = 17

    private val OTHERREPLY_TEXT_MESSAGE = 18
    private val OTHERREPLY_IMAGE_MESSAGE = 19
    private val OTHERREPLY_PDF_MESSAGE = 20
    private val OTHERREPLY_DOC_MESSAGE = 21
    private val OTHERREPLY_AUDIO_MESSAGE = 22
    private val OTHERREPLY_VIDEO_MESSAGE = 23

    inner class ViewHolderSelfMesssage(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val chat_item_self: ConstraintLayout = itemView.findViewById(R.id.clSelfChat)
    }

    inner class ViewHolderSelfMesssageImage(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val chat_item_self: ConstraintLayout = itemView.findViewById(R.id.clSelfChatImage)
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

    inner class ViewHolderSelfMesssageVideo(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val chat_item_self: ConstraintLayout = itemView.findViewById(R.id.clSelfChatVideo)
    }

    /**
     * Holder for group detail rows. These are the else branch of onBindViewHolder, used for any
     * view type outside 0 to 23.
     */
    inner class ViewHolderGroupDetail(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val chat_item_group_detail: ConstraintLayout = itemView.findViewById(R.id.clGroupDetail)
    }

    /**
     * Every branch casts holder to the class for its view type. A mismatch between the type given
     * to a row and the holder created for it ends in a ClassCastException here.
     */
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val currentConversation = messageDataList[position]

        when (holder.itemViewType) {
            SELF_TEXT_MESSAGE -> {
                holder as ViewHolderSelfMesssage
                holder.chat_item_self.findViewById<TextView>(R.id.tvMessage).text = currentConversation.message
                holder.chat_item_self.findViewById<TextView>(R.id.tvTime).text =
                    getFormattedDate(context, currentConversation.updated_at)

                // Both branches set the background because holders are recycled. A row bound
                // earlier as selected would stay highlighted unless it is reset here.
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

                val videoView = holder.chat_item_self.findViewById<AndExoPlayerView>(R.id.exoSelfVideoMessage)
                videoView.setSource(currentConversation.message)
                // The player gets its source on bind but does not start, so scrolling past a video
                // never plays it. Playback starts only in VideoFullViewActivity after a tap.
                videoView.setPlayWhenReady(false)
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
                // Shows only the part after the last '/', e.g. "files/2/report.pdf" gives
                // "report.pdf". With no '/', lastIndexOf returns -1, so substring(0) shows the
                // whole message.
                holder.chat_item_self.findViewById<TextView>(R.id.tvNamePdf).text =
                    currentConversation.message.substring(currentConversation.message.lastIndexOf('/') + 1)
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
                // Same rule as the PDF name: the text after the last '/', or the whole message
                // when it has no '/'.
                holder.chat_item_self.findViewById<TextView>(R.id.tvNameDoc).text =
                    currentConversation.message.substring(currentConversation.message.lastIndexOf('/') + 1)
                holder.chat_item_self.findViewById<TextView>(R.id.tvNameDoc).setOnClickListener {
                    // Doc taps go to selfShowDocView, not PDFViewActivity. Only PDF rows open the
                    // in-app PDF viewer.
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

                holder.chat_item_self.findViewById<AudioSenseiPlayerView>(R.id.audioSelfAudioMessage).setAudioTarget(currentConversation.message)
                // Own audio uses the blue_color2 background. Audio from others uses white.
                holder.chat_item_self.findViewById<AudioSenseiPlayerView>(R.id.audioSelfAudioMessage).setBackground(context,R.color.blue_color2)
                holder.chat_item_self.findViewById<AudioSenseiPlayerView>(R.id.audioSelfAudioMessage).setPlayButton(R.drawable.ic_play_arrow_black_24dp)
                holder.chat_item_self.findViewById<AudioSenseiPlayerView>(R.id.audioSelfAudioMessage).setPauseButton(R.drawable.ic_pause_black_24dp)

                holder.chat_item_self.findViewById<TextView>(R.id.tvTimeAudio).text =
                    getFormattedDate(context, currentConversation.updated_at)
                holder.chat_item_self.findViewById<AudioSenseiPlayerView>(R.id.audioSelfAudioMessage).setSeekbarAndTextColor(context,R.color.colorPrimary)
            }
            // Rows from other members show the sender's name and carry no selection highlight,
            // unlike own rows.
            OTHER_AUDIO_MESSAGE -> {
                holder as ViewHolderOtherMessageAudio
                holder.chat_item_other.findViewById<AudioSenseiPlayerView>(R.id.audioOtherAudioMessage).setAudioTarget(currentConversation.message)
                holder.chat_item_other.findViewById<AudioSenseiPlayerView>(R.id.audioOtherAudioMessage).setBackground(context,R.color.white)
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
                GlideHelper.loadFull(ivImageMessage, currentConversation.message, R.drawable.icon_sample_image)
                holder.chat_item_other.findViewById<TextView>(R.id.tvTimeOtherImage).text =
                    getFormattedDate(context, currentConversation.updated_at)
            }
            OTHER_PDF_MESSAGE -> {
                holder as ViewHolderOtherMessagePdf
                holder.chat_item_other.findViewById<TextView>(R.id.tvOtherChatPdfUsername).visibility = View.VISIBLE
                holder.chat_item_other.findViewById<TextView>(R.id.tvOtherChatPdfUsername).text = currentConversation.sender.name

                holder.chat_item_other.findViewById<TextView>(R.id.tvNameOtherPdf).paintFlags = (Paint.UNDERLINE_TEXT_FLAG)
                // The file name is the text after the last '/' of the message, or the whole
                // message if there is none.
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
                // The text after the last '/' of the message, or the whole message if there is
                // none.
                holder.chat_item_other.findViewById<TextView>(R.id.tvNameOtherDoc).text =
                    currentConversation.message.substring(currentConversation.message.lastIndexOf('/') + 1)
                holder.chat_item_other.findViewById<TextView>(R.id.tvNameOtherDoc).setOnClickListener {
                    // Doc rows from others open through otherShowDocView. PDF rows start
                    // PDFViewActivity instead.
                    otherShowDocView(currentConversation)
                }
                holder.chat_item_other.findViewById<TextView>(R.id.tvTimeOtherDoc).text =
                    getFormattedDate(context, currentConversation.updated_at)
            }

            OTHER_TEXT_MESSAGE -> {
                holder as ViewHolderOtherMessage
                // Visibility is set on every bind, not only in the layout, so a recycled view
                // always shows the sender name.
                holder.chat_item_other.findViewById<TextView>(R.id.tvOtherChatUsername).visibility = View.VISIBLE
                holder.chat_item_other.findViewById<TextView>(R.id.tvOtherChatUsername).text = currentConversation.sender.name
                holder.chat_item_other.findViewById<TextView>(R.id.tvOtherMessage).text = currentConversation.message
                holder.chat_item_other.findViewById<TextView>(R.id.tvOtherTime).text =
                    getFormattedDate(context, currentConversation.updated_at)
            }
            OTHERREPLY_TEXT_MESSAGE -> {
                holder as ViewHolderOtherReplyMessage
                holder.chat_item_other.findViewById<TextView>(R.id.tvOtherReplyChatUsername).visibility = View.VISIBLE
                holder.chat_item_other.findViewById<TextView>(R.id.tvOtherReplyChatUsername).text = currentConversation.sender.name
                holder.chat_item_other.findViewById<TextView>(R.id.tvOtherReplyMessage).text = currentConversation.message

                // The quoted preview shows the file name when the replied-to message has one.
                // Otherwise it shows the replied-to text, so both null and "" count as no file.
                if (currentConversation.reply_message.file_name.isNullOrEmpty()) {
                    holder.chat_item_other.findViewById<TextView>(R.id.tvOtherReplyText).text =
                        currentConversation.reply_message.message
                }else{
                    holder.chat_item_other.findViewById<TextView>(R.id.tvOtherReplyText).text =
                        currentConversation.reply_message.file_name
                }
                // Replies to a message sent by fromId are labelled "You" instead of the sender's
                // name.
                if (currentConversation.reply_message.sender.id == fromId) {
                    holder.chat_item_other.findViewById<TextView>(R.id.tvOtherReplyUsername).text = "You"
                }else{
                    holder.chat_item_other.findViewById<TextView>(R.id.tvOtherReplyUsername).text =
                        currentConversation.reply_message.sender.name
                }
                holder.chat_item_other.findViewById<TextView>(R.id.tvOtherReplyTime).text =
                    getFormattedDate(context, currentConversation.updated_at)

                // Taps on the quoted block send "ScrollToRecyclerAdapter", a different tag from
                // the row tap below. This lets the callback tell a jump to the quoted message
                // apart from a normal selection.
                holder.chat_item_other.findViewById<ConstraintLayout>(R.id.clOtherRepliedToMessage).setOnClickListener {
                            genericAdapterCallback.getClickedObjectWithViewHolder(messageDataList[position], holder, position, "ScrollToRecyclerAdapter")
                    }
            }
            OTHERREPLY_AUDIO_MESSAGE -> {
                holder as ViewHolderOtherReplyMessageAudio
                holder.chat_item_other.findViewById<TextView>(R.id.tvOtherReplyAudioChatUsername).visibility = View.VISIBLE
                holder.chat_item_other.findViewById<TextView>(R.id.tvOtherReplyAudioChatUsername).text = currentConversation.sender.name

                holder.chat_item_other.findViewById<AudioSenseiPlayerView>(R.id.tvOtherReplyAudioMessage).setAudioTarget(currentConversation.message)
                holder.chat_item_other.findViewById<AudioSenseiPlayerView>(R.id.tvOtherReplyAudioMessage).setBackground(context,R.color.white)
                holder.chat_item_other.findViewById<AudioSenseiPlayerView>(R.id.tvOtherReplyAudioMessage).setPlayButton(R.drawable.ic_play_arrow_black_24dp)
                holder.chat_item_other.findViewById<AudioSenseiPlayerView>(R.id.tvOtherReplyAudioMessage).setPauseButton(R.drawable.ic_pause_black_24dp)
                holder.chat_item_other.findViewById<AudioSenseiPlayerView>(R.id.tvOtherReplyAudioMessage).setSeekbarAndTextColor(context,R.color.colorPrimary)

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

                holder.chat_item_other.findViewById<ConstraintLayout>(R.id.clOtherRepliedToAudioMessage).setOnClickListener {
                    genericAdapterCallback.getClickedObjectWithViewHolder(messageDataList[position], holder, position, "ScrollToRecyclerAdapter")
                    }

            }
            OTHERREPLY_DOC_MESSAGE -> {
                holder as ViewHolderOtherReplyMessageDoc
                holder.chat_item_other.findViewById<TextView>(R.id.tvOtherReplyDocChatUsername).visibility = View.VISIBLE
                holder.chat_item_other.findViewById<TextView>(R.id.tvOtherReplyDocChatUsername).text = currentConversation.sender.name
                holder.chat_item_other.findViewById<TextView>(R.id.tvOtherReplyDocMessage).paintFlags = Paint.UNDERLINE_TEXT_FLAG
                // The text after the last '/' of the message, or the whole message if there is
                // none.
                holder.chat_item_other.findViewById<TextView>(R.id.tvOtherReplyDocMessage).text =
                    currentConversation.message.substring(currentConversation.message.lastIndexOf('/') + 1)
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
                // The text after the last '/' of the message, or the whole message if there is
                // none.
                holder.chat_item_other.findViewById<TextView>(R.id.tvOtherReplyPdfMessage).text =
                    currentConversation.message.substring(currentConversation.message.lastIndexOf('/') + 1)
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

                if (messageDataList[position].isSelectedCheck){
                    holder.chat_item_self.findViewById<ConstraintLayout>(R.id.clSelfReplyChatAudio).setBackgroundResource(R.color.blue_selected_color)
                }else{
                    holder.chat_item_self.findViewById<ConstraintLayout>(R.id.clSelfReplyChatAudio).setBackgroundResource(R.color.whitebg)
                }

                holder.chat_item_self.findViewById<AudioSenseiPlayerView>(R.id.tvSelfReplyAudioMessage).setAudioTarget(currentConversation.message)
                holder.chat_item_self.findViewById<AudioSenseiPlayerView>(R.id.tvSelfReplyAudioMessage).setBackground(context,R.color.blue_color2)
                holder.chat_item_self.findViewById<AudioSenseiPlayerView>(R.id.tvSelfReplyAudioMessage).setPlayButton(R.drawable.ic_play_arrow_black_24dp)
                holder.chat_item_self.findViewById<AudioSenseiPlayerView>(R.id.tvSelfReplyAudioMessage).setPauseButton(R.drawable.ic_pause_black_24dp)
                holder.chat_item_self.findViewById<AudioSenseiPlayerView>(R.id.tvSelfReplyAudioMessage).setSeekbarAndTextColor(context,R.color.colorPrimary)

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
                // The text after the last '/' of the message, or the whole message if there is
                // none.
                holder.chat_item_self.findViewById<TextView>(R.id.tvSelfReplyDocMessage).text =
                    currentConversation.message.substring(currentConversation.message.lastIndexOf('/') + 1)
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
                // The text after the last '/' of the message, or the whole message if there is
                // none.
                holder.chat_item_self.findViewById<TextView>(R.id.tvSelfReplyPdfMessage).text =
                    currentConversation.message.substring(currentConversation.message.lastIndexOf('/') + 1)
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

                if (currentConversation.reply_message.file_name.isNullOrEmpty()) {
                    holder.chat_item_self.findViewById<TextView>(R.id.tvSelfReplyText).text =
                        currentConversation.reply_message.message
                }else{
                    holder.chat_item_self.findViewById<TextView>(R.id.tvSelfReplyText).text =
                        currentConversation.reply_message.file_name
                }

                val replyFromId = currentConversation.reply_message.to_id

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
                // Group detail rows show only the text and time. They have no sender name and no
                // selection highlight.
                holder as ViewHolderGroupDetail
                holder.chat_item_group_detail.findViewById<TextView>(R.id.tvGroupDetailText)
                    .text = currentConversation.message
                holder.chat_item_group_detail.findViewById<TextView>(R.id.tvGroupDetailTextTime)
                    .text =
                    getFormattedDate(context, currentConversation.updated_at)
            }
        }

        // Set after the when, so every view type, group detail rows included, reports row taps
        // with the "GroupMessagesChatRecyclerAdapter" tag.
        holder.itemView.setOnClickListener {
            genericAdapterCallback.getClickedObjectWithViewHolder(messageDataList[position], holder, position, "GroupMessagesChatRecyclerAdapter")
        }

        // Returning true consumes the long press, so the plain click listener above does not also
        // fire for the same gesture.
        holder.itemView.setOnLongClickListener {
            genericAdapterCallback.getClickedObjectWithViewHolder(messageDataList[position], holder, position, "GroupMessagesChatRecyclerAdapterLongClick")
            true
        }
    }
}
