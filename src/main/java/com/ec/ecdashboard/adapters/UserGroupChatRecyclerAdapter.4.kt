package com.ec.ecdashboard.adapters

import android.app.Activity
import android.database.Cursor
import android.net.Uri
import android.provider.OpenableColumns
import android.view.View
import android.webkit.MimeTypeMap
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.ec.ecdashboard.R
import com.ec.ecdashboard.network.response.UserConversationConversation
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

public class UserGroupChatRecyclerAdapter(
    private val context: Activity,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var messageDataList = ArrayList<UserConversationConversation>()
    var file_path = ""
    /**
     * RecyclerView uses these values as view-type keys when it creates and recycles holders. They
     * must stay distinct from each other, but they need not be consecutive.
     */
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

    private var isAllSelected = false

    /**
     * This only stores the flag. It neither changes message selection nor redraws the list.
     */
    fun setAllSelected(allSelected: Boolean) {
        isAllSelected = allSelected
    }

    fun getIsAllSelected(): Boolean {
        return isAllSelected
    }

    /**
     * Branch order sets precedence. A message with a non-empty deletedBy always gets
     * VIEW_ITEM_SELF_13, whatever its type or attachment, and a forwarded one gets
     * VIEW_ITEM_SELF_15 before type is looked at.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            messageDataList[position].deletedBy.isNotEmpty() -> {
                VIEW_ITEM_SELF_13
            }
            messageDataList[position].isForwarded == 1 -> {
                VIEW_ITEM_SELF_15
            }
            // Type "1" compares messageType as a string, while type "2" below matches it as a
            // number. The same code therefore means different layouts: here "3" gives
            // VIEW_ITEM_SELF_8 and "2" is an attachment.
            messageDataList[position].type.equals("1") && messageDataList[position].messageType.toString().equals(
                "3") -> {
                VIEW_ITEM_SELF_8
            }
            messageDataList[position].type.equals("1") && messageDataList[position].messageType.toString().equals("2") -> {
                if (messageDataList[position].file != null) {
                    // Only the file's extension drives the layout, so a file with no extension
                    // falls through to VIEW_ITEM_SELF_13.
                    val mFilePath = File(messageDataList[position].file)
                    val mFileExtension = MimeTypeMap.getFileExtensionFromUrl(mFilePath.extension)
                    // The tests use contains, not equality, and the first match wins. "docx" is
                    // caught by the "doc" test, so both give VIEW_ITEM_SELF_11. Any extension that
                    // merely contains "png" or "mp4" is also matched.
                    if (mFileExtension.contains("jpeg") || mFileExtension.contains("jpg") || mFileExtension.contains("png")) {

                        VIEW_ITEM_SELF_9
                    } else if (mFileExtension.contains("doc") || mFileExtension.contains("docx")) {

                        VIEW_ITEM_SELF_11
                    } else if (mFileExtension.contains("pdf")) {

                        VIEW_ITEM_SELF_12
                    } else if (mFileExtension.contains("mp3")) {

                        VIEW_ITEM_SELF_10
                    } else if (mFileExtension.contains("mp4")) {

                        VIEW_ITEM_SELF_14
                    } else {

                        VIEW_ITEM_SELF_13
                    }
                } else {

                    VIEW_ITEM_SELF_13
                }
            }
            messageDataList[position].type.equals("2") -> {
                // For type "2", messageType is a numeric code: 1 is text, 4 image, 5 doc, 6 pdf, 2
                // audio and 3 video. Any other code gets VIEW_ITEM_SELF_13.
                when (messageDataList[position].messageType) {
                    1 -> {
                        VIEW_ITEM_SELF_8
                    }
                    4 -> {
                        VIEW_ITEM_SELF_9
                    }
                    5 -> {
                        VIEW_ITEM_SELF_11
                    }
                    6 -> {
                        VIEW_ITEM_SELF_12
                    }
                    2 -> {
                        VIEW_ITEM_SELF_10
                    }
                    3 -> {
                        VIEW_ITEM_SELF_14
                    }
                    else -> {
                        VIEW_ITEM_SELF_13
                    }
                }
            }
            // These last branches are reached only when type is neither "1" nor "2".
            messageDataList[position].replyTo == 0 -> {
                VIEW_ITEM_SELF
            }
            // A reply with an empty message gets VIEW_ITEM_SELF_7, which has the value 18. Every
            // other case here falls back to VIEW_ITEM_SELF.
            messageDataList[position].message == "" -> {
                VIEW_ITEM_SELF_7
            }
            else -> {
                VIEW_ITEM_SELF
            }
        }
    }

    /**
     * The adapter keeps the caller's list itself, not a copy. Later changes to that list show up
     * here, but only redraw after a notify call.
     */
    fun updateList(list: ArrayList<UserConversationConversation>) {
        messageDataList = list
        notifyDataSetChanged()
    }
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
     * Messages the user has picked for deletion, kept in step with each message's isSelectedCheck
     * flag by clickItem.
     */
    private lateinit var selectList: ArrayList<UserConversationConversation>
    init {
        selectList = ArrayList()
    }

    /**
     * The name is built from the current time with the "yyyyMM_dd-HHmmss" pattern plus ".jpg", and
     * that is what is returned. The display name looked up from the Uri does not reach the caller.
     */
    fun getFileName(fromUri: Uri): String? {
        var fileName: String? = null
        val photoFile: String =
            SimpleDateFormat("yyyyMM_dd-HHmmss").format(Date()) + ".jpg"
        // The query can return null, and the cursor can have no rows. In either case fileName
        // stays null and the path fallback below is used.
        val cursor: Cursor? = context.contentResolver.query(fromUri, null, null, null, null)
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    fileName =
                        cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))
                }
            } finally {
                // The cursor is closed in finally, so it is released even if reading the column
                // throws.
                cursor.close()
            }
        }
        if (fileName == null) {
            fileName = fromUri.path
            // This takes the text after the last '/'. If the path has no '/', the whole path is
            // kept.
            val cut = fileName!!.lastIndexOf('/')
            if (cut != -1) {
                fileName = fileName.substring(cut + 1)
            }
        }
        return photoFile
    }

    /**
     * This empties the selection list only. Each message's isSelectedCheck flag is left as it is.
     */
    fun clearSelectList() {
        selectList.clear()
        notifyDataSetChanged()
    }

    /**
     * This clears the isSelectedCheck flags and redraws. selectList is not changed here.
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
     * This returns the live selection list, not a copy. Clearing or changing it also changes what
     * the adapter holds.
     */
    fun getSelectedMessagesForDelete(): ArrayList<UserConversationConversation> {
        return selectList
    }


    /**
     * Throws IndexOutOfBoundsException if position is outside messageDataList.
     */
    fun getItemData(position: Int): UserConversationConversation = messageDataList[position]

    /**
     * Toggles selection of the message at position. The flag, the row background and selectList
     * change together: selecting sets blue_selected_color and adds the message, and deselecting
     * sets whitebg and removes it. The holder's class decides which layout id is recoloured. A
     * holder of any other class leaves all three unchanged.
     */
    fun clickItem(viewHolder: RecyclerView.ViewHolder, position: Int) {

        if (viewHolder is ViewHolderSelfMesssage) {

            if (!messageDataList[position].isSelectedCheck) {
                messageDataList[position].isSelectedCheck = true
                viewHolder.chat_item_self.findViewById<ConstraintLayout>(R.id.clSelfChat).setBackgroundResource(R.color.blue_selected_color)
                // add does not check for duplicates. Because this runs only when the flag was
                // false, the flag keeps the message from being added twice.
                selectList.add(messageDataList[position])
            } else {
                messageDataList[position].isSelectedCheck = false
                viewHolder.chat_item_self.findViewById<ConstraintLayout>(R.id.clSelfChat).setBackgroundResource(R.color.whitebg)
                // remove drops the first entry equal to this message, as judged by the message
                // class's equals.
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
}
