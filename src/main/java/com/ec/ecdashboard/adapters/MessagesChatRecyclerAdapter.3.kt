package com.ec.ecdashboard.adapters

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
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
 * Adapter for one conversation. Each row is one UserConversationConversation, drawn by one of 24
 * layouts chosen by sender side, reply-or-not, and media kind. fromId is compared with the quoted
 * sender's id to decide when to show "You" instead of that sender's name. Clicks are reported
 * through genericAdapterCallback with a string tag rather than handled here.
 */
class MessagesChatRecyclerAdapter(
    val context: Context,
    private var messageDataList: ArrayList<UserConversationConversation>,
    private val fromId: Int,
    var genericAdapterCallback: GenericAdapterCallback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These 24 view-type codes come in four groups of six: replies sent by this user (0-5), plain
     * messages by this user (6-11), messages from others (12-17), and replies from others (18-23).
     * Within each group the order is text, image, pdf, doc, audio, video. The values must stay
     * distinct, because onBindViewHolder matches on them directly.
     */
    private val SELFREPLY_TEXT_MESSAGE: Int = 0
    private val SELFREPLY_IMAGE_MESSAGE: Int = 1
    private val SELFREPLY_PDF_MESSAGE: Int = 2
    private val SELFREPLY_DOC_MESSAGE: Int = 3
    private val SELFREPLY_AUDIO_MESSAGE: Int = 4
    private val SELFREPLY_VIDEO_MESSAGE: Int = 5

    /**
     * Plain messages sent by this user, codes 6-11, in the same media order as the reply group.
     */
    private val SELF_TEXT_MESSAGE: Int = 6
    private val SELF_IMAGE_MESSAGE: Int = 7
    private val SELF_PDF_MESSAGE: Int = 8
    private val SELF_DOC_MESSAGE: Int = 9
    private val SELF_AUDIO_MESSAGE: Int = 10
    private val SELF_VIDEO_MESSAGE: Int = 11

    /**
     * Messages from the other party, codes 12-17.
     */
    private val OTHER_TEXT_MESSAGE: Int = 12
    private val OTHER_IMAGE_MESSAGE: Int = 13
    private val OTHER_PDF_MESSAGE: Int = 14
    private val OTHER_DOC_MESSAGE: Int = 15
    private val OTHER_AUDIO_MESSAGE: Int = 16
    private val OTHER_VIDEO_MESSAGE: Int = 17

    /**
     * Replies written by the other party, codes 18-23.
     */
    private val OTHERREPLY_TEXT_MESSAGE: Int = 18
    private val OTHERREPLY_IMAGE_MESSAGE: Int = 19
    private val OTHERREPLY_PDF_MESSAGE: Int = 20
    private val OTHERREPLY_DOC_MESSAGE: Int = 21
    private val OTHERREPLY_AUDIO_MESSAGE: Int = 22
    private val OTHERREPLY_VIDEO_MESSAGE: Int = 23


    /**
     * Every holder keeps only the row's root ConstraintLayout. Child views are looked up with
     * findViewById on each bind, so a layout must contain every id its branch asks for, or that
     * lookup returns null and the call on it throws.
     */
    inner class ViewHolderSelfMesssage : RecyclerView.ViewHolder {
        val chat_item_self: ConstraintLayout

        constructor(itemView: View) : super(itemView){
            chat_item_self = itemView.findViewById(R.id.chatItemSelf)
        }
    }
    inner class ViewHolderSelfMesssageImage : RecyclerView.ViewHolder {
        val chat_item_self: ConstraintLayout

        constructor(itemView: View) : super(itemView){
            chat_item_self = itemView.findViewById(R.id.chatItemSelfImage)
        }
    }
    inner class ViewHolderSelfMesssageDoc : RecyclerView.ViewHolder {
        val chat_item_self: ConstraintLayout

        constructor(itemView: View) : super(itemView){
            chat_item_self = itemView.findViewById(R.id.chatItemSelfDoc)
        }
    }
    inner class ViewHolderSelfMesssagePdf : RecyclerView.ViewHolder {
        val chat_item_self: ConstraintLayout

        constructor(itemView: View) : super(itemView){
            chat_item_self = itemView.findViewById(R.id.chatItemSelfPdf)
        }
    }
    inner class ViewHolderSelfMesssageVideo : RecyclerView.ViewHolder {
        val chat_item_self: ConstraintLayout

        constructor(itemView: View) : super(itemView){
            chat_item_self = itemView.findViewById(R.id.chatItemSelfVideo)
        }
    }
    inner class ViewHolderSelfMesssageAudio : RecyclerView.ViewHolder {
        val chat_item_self: ConstraintLayout

        constructor(itemView: View) : super(itemView){
            chat_item_self = itemView.findViewById(R.id.chatItemSelfAudio)
        }
    }
    inner class ViewHolderSelfReplyMesssage : RecyclerView.ViewHolder {
        val chat_item_self: ConstraintLayout

        constructor(itemView: View) : super(itemView){
            chat_item_self = itemView.findViewById(R.id.chatItemSelfReply)
        }
    }
    inner class ViewHolderSelfReplyMesssageImage : RecyclerView.ViewHolder {
        val chat_item_self: ConstraintLayout

        constructor(itemView: View) : super(itemView){
            chat_item_self = itemView.findViewById(R.id.chatItemSelfReplyImage)
        }
    }
    inner class ViewHolderSelfReplyMesssagePdf : RecyclerView.ViewHolder {
        val chat_item_self: ConstraintLayout

        constructor(itemView: View) : super(itemView){
            chat_item_self = itemView.findViewById(R.id.chatItemSelfReplyPdf)
        }
    }
    inner class ViewHolderSelfReplyMesssageDoc : RecyclerView.ViewHolder {
        val chat_item_self: ConstraintLayout

        constructor(itemView: View) : super(itemView){
            chat_item_self = itemView.findViewById(R.id.chatItemSelfReplyDoc)
        }
    }
    inner class ViewHolderSelfReplyMesssageAudio : RecyclerView.ViewHolder {
        val chat_item_self: ConstraintLayout

        constructor(itemView: View) : super(itemView){
            chat_item_self = itemView.findViewById(R.id.chatItemSelfReplyAudio)
        }
    }
    inner class ViewHolderSelfReplyMesssageVideo : RecyclerView.ViewHolder {
        val chat_item_self: ConstraintLayout

        constructor(itemView: View) : super(itemView){
            chat_item_self = itemView.findViewById(R.id.chatItemSelfReplyVideo)
        }
    }

    /**
     * The holders for the other party's messages expose chat_item_other instead of chat_item_self.
     * Their branches use that field, so the two naming sets must not be swapped when editing a
     * branch.
     */
    inner class ViewHolderOtherMessage : RecyclerView.ViewHolder {
        val chat_item_other: ConstraintLayout

        constructor(itemView: View) : super(itemView){
            chat_item_other = itemView.findViewById(R.id.chatItemOther)
        }
    }
    inner class ViewHolderOtherMessageImage : RecyclerView.ViewHolder {
        val chat_item_other: ConstraintLayout

        constructor(itemView: View) : super(itemView){
            chat_item_other = itemView.findViewById(R.id.chatItemOtherImage)
        }
    }
    inner class ViewHolderOtherMessagePdf : RecyclerView.ViewHolder {
        val chat_item_other: ConstraintLayout

        constructor(itemView: View) : super(itemView){
            chat_item_other = itemView.findViewById(R.id.chatItemOtherPdf)
        }
    }
    inner class ViewHolderOtherMessageDoc : RecyclerView.ViewHolder {
        val chat_item_other: ConstraintLayout

        constructor(itemView: View) : super(itemView){
            chat_item_other = itemView.findViewById(R.id.chatItemOtherDoc)
        }
    }
    inner class ViewHolderOtherMessageAudio : RecyclerView.ViewHolder {
        val chat_item_other: ConstraintLayout

        constructor(itemView: View) : super(itemView) {
            chat_item_other = itemView.findViewById(R.id.chatItemOtherAudio)
        }
    }
    inner class ViewHolderOtherMessageVideo : RecyclerView.ViewHolder {
        val chat_item_other: ConstraintLayout

        constructor(itemView: View) : super(itemView) {
            chat_item_other = itemView.findViewById(R.id.chatItemOtherVideo)
        }
    }

    inner class ViewHolderOtherReplyMessage : RecyclerView.ViewHolder {
        val chat_item_other: ConstraintLayout

        constructor(itemView: View) : super(itemView){
            chat_item_other = itemView.findViewById(R.id.chatItemOtherReply)
        }
    }
    inner class ViewHolderOtherReplyMessageImage : RecyclerView.ViewHolder {
        val chat_item_other: ConstraintLayout

        constructor(itemView: View) : super(itemView){
            chat_item_other = itemView.findViewById(R.id.chatItemOtherReplyImage)
        }
    }
    inner class ViewHolderOtherReplyMessagePdf : RecyclerView.ViewHolder {
        val chat_item_other: ConstraintLayout

        constructor(itemView: View) : super(itemView){
            chat_item_other = itemView.findViewById(R.id.chatItemOtherReplyPdf)
        }
    }
    inner class ViewHolderOtherReplyMessageDoc : RecyclerView.ViewHolder {
        val chat_item_other: ConstraintLayout

        constructor(itemView: View) : super(itemView){
            chat_item_other = itemView.findViewById(R.id.chatItemOtherReplyDoc)
        }
    }
    inner class ViewHolderOtherReplyMessageAudio : RecyclerView.ViewHolder {
        val chat_item_other: ConstraintLayout

        constructor(itemView: View) : super(itemView){
            chat_item_other = itemView.findViewById(R.id.chatItemOtherReplyAudio)
        }
    }
    inner class ViewHolderOtherReplyMessageVideo : RecyclerView.ViewHolder {
        val chat_item_other: ConstraintLayout

        constructor(itemView: View) : super(itemView){
            chat_item_other = itemView.findViewById(R.id.chatItemOtherReplyVideo)
        }
    }

    /**
     * Fills one row. The branch is chosen by holder.itemViewType, and each branch casts the holder
     * to a specific class. The view type given when the holder was created must therefore pair
     * with exactly that class, or the cast throws ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // messageData is captured once per bind. The media and file click listeners below open
        // this captured URL. The quoted-block and row listeners instead re-read the list by
        // position at click time.
        val messageData: UserConversationConversation = messageDataList.get(position)

        // There is no else branch. A view type outside 0..23 binds no content, but the row still
        // gets the tap and long-press listeners set after this block.
        when(holder.itemViewType) {


            SELFREPLY_AUDIO_MESSAGE -> {

                val viewHolder: ViewHolderSelfReplyMesssageAudio = holder as ViewHolderSelfReplyMesssageAudio

                // The background is set in both branches, not only when selected. Holders are
                // recycled between rows, and a row that set only the highlight would keep a
                // previous row's blue when reused for an unselected message.
                if (messageDataList.get(position).isSelectedCheck) {


                    viewHolder.chat_item_self
                        .findViewById<ConstraintLayout>(R.id.clSelfReplyChatAudio)
                        .setBackgroundResource(R.color.blue_selected_color)

                } else {

                    viewHolder.chat_item_self
                        .findViewById<ConstraintLayout>(R.id.clSelfReplyChatAudio)
                        .setBackgroundResource(R.color.whitebg)
                }


                // The message field holds the audio source here; for text messages it holds the
                // text itself. What message means depends on the view type.
                viewHolder.chat_item_self.findViewById<AudioSenseiPlayerView>(R.id.tvSelfReplyAudioMessage)
                    .setAudioTarget(messageData.message)

                // Reply audio sent by this user uses a blue player background with white play and
                // pause icons. Other audio rows use black icons on lighter colours, so these pairs
                // must be changed together to keep the icons visible.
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

                // The quoted message is labelled "You" when its sender is the current user
                // (fromId), whoever wrote the reply itself. For example, if the other party
                // replies to one of your messages, the quote still reads "You".
                if (messageData.reply_message.sender.id == fromId) {
                    viewHolder.chat_item_self.findViewById<TextView>(R.id.tvSelfReplyAudioUsername)
                        .setText("You")
                }else{
                    viewHolder.chat_item_self.findViewById<TextView>(R.id.tvSelfReplyAudioUsername)
                        .setText(messageData.reply_message.sender.name)
                }

                // The shown time comes from updated_at, not a creation time. An edited message
                // would therefore display its edit time.
                viewHolder.chat_item_self.findViewById<TextView>(R.id.tvSelfReplyAudioTime)
                    .setText(getFormattedDate(context,messageData.updated_at))

                // Tapping the quoted message asks the host to scroll to the original
                viewHolder.chat_item_self.findViewById<ConstraintLayout>(R.id.clRepliedToAudioMessage).setOnClickListener(object :
                    View.OnClickListener {
                    override fun onClick(v: View?) {
                        // This reports the replying message and its position, not the quoted one.
                        // The host must use reply_message from that item to find the original row
                        // to scroll to.
                        genericAdapterCallback.getClickedObjectWithViewHolder(
                            messageDataList.get(position),holder,position,"ScrollToRecyclerAdapter"
                        )
                    }
                })
            }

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


                // Assigning paintFlags replaces every existing flag with underline alone. Any flag
                // the layout set, such as anti-aliasing, is dropped for this view.
                viewHolder.chat_item_self.findViewById<TextView>(R.id.tvSelfReplyDocMessage)
                    .paintFlags = Paint.UNDERLINE_TEXT_FLAG

                // Only the last path segment of the file URL is shown as its name
                viewHolder.chat_item_self.findViewById<TextView>(R.id.tvSelfReplyDocMessage)
                    .setText(messageData.message.substring(messageData.message.lastIndexOf('/')+1))

                viewHolder.chat_item_self.findViewById<TextView>(R.id.tvSelfReplyDocMessage).setOnClickListener(
                    object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            // Docs open through ACTION_VIEW with the raw URL, leaving the choice
                            // of viewer to the system. startActivity throws
                            // ActivityNotFoundException when no installed app handles the URI.
                            val intent: Intent = Intent(Intent.ACTION_VIEW, Uri.parse(messageData.message))
                            context.startActivity(intent)
                        }
                    }
                )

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

                viewHolder.chat_item_self.findViewById<ConstraintLayout>(R.id.clRepliedToDocMessage).setOnClickListener(object :
                    View.OnClickListener {
                    override fun onClick(v: View?) {
                        genericAdapterCallback.getClickedObjectWithViewHolder(
                            messageDataList.get(position),holder,position,"ScrollToRecyclerAdapter"
                        )
                    }
                })
            }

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

                val messageSafe: String = messageData.message
                // Same last-segment rule as for docs. For example, "…/a/b/invoice.pdf" shows as
                // "invoice.pdf".
                val messageEnd: String = messageSafe.substring(messageSafe.lastIndexOf('/')+1)
                viewHolder.chat_item_self.findViewById<TextView>(R.id.tvSelfReplyPdfMessage)
                    .setText(messageEnd)

                viewHolder.chat_item_self.findViewById<TextView>(R.id.tvSelfReplyPdfMessage)
                    .setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            // PDFs open inside the app rather than through ACTION_VIEW. The extra
                            // key "pdf_url" must match the key PDFViewActivity reads.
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

            SELFREPLY_TEXT_MESSAGE -> {

                val viewHolder: ViewHolderSelfReplyMesssage = holder as ViewHolderSelfReplyMesssage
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

                if (messageData.reply_message.to_id == fromId) {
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

                viewHolder.chat_item_self.findViewById<ConstraintLayout>(R.id.clRepliedToMessage).setOnClickListener(object :
                    View.OnClickListener {
                    override fun onClick(v: View?) {
                        genericAdapterCallback.getClickedObjectWithViewHolder(
                            messageDataList.get(position),holder,position,"ScrollToRecyclerAdapter"
                        )
                    }
                })
            }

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


                // setPlayWhenReady(false) is set after the source so that videos load but do not
                // start on their own as rows scroll into view. Playback starts only in the
                // full-screen view opened on tap.
                viewHolder.chat_item_self.findViewById<AndExoPlayerView>(R.id.exoSelfReplyVideoMessage).setSource(messageData.message)
                viewHolder.chat_item_self.findViewById<AndExoPlayerView>(R.id.exoSelfReplyVideoMessage).setPlayWhenReady(false)
                // The full-screen player receives the URL under "video_url". That key must match
                // what VideoFullViewActivity reads.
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

            SELF_TEXT_MESSAGE -> {

                val viewHolder: ViewHolderSelfMesssage = holder as ViewHolderSelfMesssage

                // Plain text rows take the message text as is. They have no quote block, so no
                // ScrollToRecyclerAdapter tap is set here.
                viewHolder.chat_item_self.findViewById<TextView>(R.id.tvMessage).text = messageData.message

                viewHolder.chat_item_self.findViewById<TextView>(R.id.tvTime)
                    .setText(getFormattedDate(context,messageData.updated_at))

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

                // R.drawable.icon_sample_image is passed as the placeholder while the image at
                // message loads.
                GlideHelper.loadFull(
                    viewHolder.chat_item_self.findViewById<ImageView>(R.id.ivSelfImageMessage),
                    messageData.message, R.drawable.icon_sample_image
                )


                viewHolder.chat_item_self.findViewById<TextView>(R.id.tvTimeImage)
                    .setText(getFormattedDate(context,messageData.updated_at))

            }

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
                // This branch puts the tap on the surrounding CardView. The other video branches
                // put it on the player view itself, so where the tap lands differs by row type.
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
                        val intent: Intent = Intent(Intent.ACTION_VIEW, Uri.parse(messageData.message))
                        context.startActivity(intent)
                    }
                })

                viewHolder.chat_item_self.findViewById<TextView>(R.id.tvTimeDoc)
                    .setText(getFormattedDate(context,messageData.updated_at))
            }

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
                // This user's plain audio uses the blue_color2 background and black icons. The
                // seek bar colour is set after the other player settings.
                viewHolder.chat_item_self.findViewById<AudioSenseiPlayerView>(R.id.audioSelfAudioMessage)
                    .setBackground(context, R.color.blue_color2)
                viewHolder.chat_item_self.findViewById<AudioSenseiPlayerView>(R.id.audioSelfAudioMessage)
                    .setPlayButton(R.drawable.ic_play_arrow_black_24dp)
                viewHolder.chat_item_self.findViewById<AudioSenseiPlayerView>(R.id.audioSelfAudioMessage)
                    .setPauseButton(R.drawable.ic_pause_black_24dp)

                viewHolder.chat_item_self.findViewById<TextView>(R.id.tvTimeAudio)
                    .setText(getFormattedDate(context,messageData.updated_at))

                // The seek bar and text colour are applied last in this branch. The other-side
                // branches set it before the time label; either order gives the same result, since
                // the calls touch separate properties.
                viewHolder.chat_item_self.findViewById<AudioSenseiPlayerView>(R.id.audioSelfAudioMessage)
                    .setSeekbarAndTextColor(context, R.color.colorPrimary)

            }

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
                // Audio from the other party uses a white player background with black icons.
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
                // Here the tap is on the player view, as in the reply video branches, not on a
                // surrounding card.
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
                val messageEnd: String = messageSafe.substring(messageSafe.lastIndexOf('/')+1)
                viewHolder.chat_item_other.findViewById<TextView>(R.id.tvNameOtherPdf)
                    .setText(messageEnd)

                // The other party's PDFs also open in PDFViewActivity under the same "pdf_url"
                // key.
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
                        // Docs from the other party open through ACTION_VIEW, exactly as this
                        // user's docs do.
                        val intent: Intent = Intent(Intent.ACTION_VIEW, Uri.parse(messageData.message))
                        context.startActivity(intent)
                    }
                })

                viewHolder.chat_item_other.findViewById<TextView>(R.id.tvTimeOtherDoc)
                    .setText(getFormattedDate(context,messageData.updated_at))
            }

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

                // The text is set after the background here. The order does not matter, since they
                // touch different views.
                viewHolder.chat_item_other.findViewById<TextView>(R.id.tvOtherMessage).text = messageData.message

                viewHolder.chat_item_other.findViewById<TextView>(R.id.tvOtherTime)
                    .setText(getFormattedDate(context,messageData.updated_at))

            }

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


                // In reply rows the audio player has an id starting with "tv" even though it is an
                // AudioSenseiPlayerView. The generic type on findViewById must stay
                // AudioSenseiPlayerView.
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

                // The quote shows the replied-to message's file name when it has one, otherwise
                // its text. This covers null and empty file names alike.
                if (messageData.reply_message.file_name.isNullOrEmpty()){
                    viewHolder.chat_item_other.findViewById<TextView>(R.id.tvOtherReplyAudioText)
                        .setText(messageData.reply_message.message)
                }else{
                    viewHolder.chat_item_other.findViewById<TextView>(R.id.tvOtherReplyAudioText)
                        .setText(messageData.reply_message.file_name)
                }

                // The sender rule is the same as in the self reply branches: the quoted author is
                // "You" only when their id equals fromId.
                if (messageData.reply_message.sender.id == fromId) {
                    viewHolder.chat_item_other.findViewById<TextView>(R.id.tvOtherReplyAudioUsername)
                        .setText("You")
                }else{
                    viewHolder.chat_item_other.findViewById<TextView>(R.id.tvOtherReplyAudioUsername)
                        .setText(messageData.reply_message.sender.name)
                }
                viewHolder.chat_item_other.findViewById<TextView>(R.id.tvOtherReplyAudioTime)
                    .setText(getFormattedDate(context,messageData.updated_at))

                // The quoted-block tap uses the bind-time position, like the row listeners, so it
                // has the same dependence on rebinding after list changes.
                viewHolder.chat_item_other.findViewById<ConstraintLayout>(R.id.clOtherRepliedToAudioMessage).setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        genericAdapterCallback.getClickedObjectWithViewHolder(
                            messageDataList.get(position),holder,position,"ScrollToRecyclerAdapter"
                        )
                    }
                })

            }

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

                // The player is given the source and held paused, and starts only in the
                // full-screen activity.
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

                // The file name is taken from the last '/' onward. A URL with a query string after
                // the name keeps that query in the shown text.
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

                // The doc and pdf reply layouts from the other party name their quoted block
                // clOther…RepliedToMessage, in a different word order from the other branches. The
                // id must be copied exactly.
                viewHolder.chat_item_other.findViewById<ConstraintLayout>(R.id.clOtherDocRepliedToMessage).setOnClickListener(object :
                    View.OnClickListener {
                    override fun onClick(v: View?) {
                        genericAdapterCallback.getClickedObjectWithViewHolder(
                            messageDataList.get(position),holder,position,"ScrollToRecyclerAdapter"
                        )
                    }
                })
            }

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

                // Images load full size with the shared placeholder, as in every other image
                // branch.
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

                // The tag is "ScrollToRecyclerAdapter", the same as in every other reply branch,
                // so the host handles all quote taps the same way regardless of media type.
                viewHolder.chat_item_other.findViewById<ConstraintLayout>(R.id.clOtherPdfRepliedToMessage).setOnClickListener(object :
                    View.OnClickListener {
                    override fun onClick(v: View?) {
                        genericAdapterCallback.getClickedObjectWithViewHolder(
                            messageDataList.get(position),holder,position,"ScrollToRecyclerAdapter"
                        )
                    }
                })
            }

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

                // Text replies show their own text here and the quoted content in tvOtherReplyText
                // below.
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

                // Reply rows also show the reply's own updated_at, not the quoted message's time.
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

        // The whole-row tap is set on every bind, whatever the view type, with the tag
        // "MessagesChatRecyclerAdapter". The quoted-block taps use "ScrollToRecyclerAdapter" and
        // the long press uses "MessagesChatRecyclerAdapterLongClick". The host tells the three
        // apart only by these strings, so renaming one means changing the host's checks to match.
        holder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The listener reads messageDataList.get(position) when tapped, not when bound. It
                // captures the position from the last bind. If the list is changed without
                // rebinding this row, the tap reports whatever item now sits at that index, or
                // throws if the list has become shorter.
                genericAdapterCallback.getClickedObjectWithViewHolder(messageDataList.get(position),holder,position,"MessagesChatRecyclerAdapter")
            }
        })

        // Returning true consumes the long press, so no ordinary tap follows it. Only the
        // long-click tag reaches the callback for that gesture.
        holder.itemView.setOnLongClickListener(object : View.OnLongClickListener {
            override fun onLongClick(v: View?): Boolean {
                // This uses the same bind-time position as the tap listener, so the same rule
                // applies: the list must be rebound after any insert or removal for the reported
                // item to match the row.
                genericAdapterCallback.getClickedObjectWithViewHolder(messageDataList.get(position),holder,position,"MessagesChatRecyclerAdapterLongClick")
                return true
            }
        })
    }

}
