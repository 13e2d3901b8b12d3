package com.ec.ecdashboard.adapters

import android.annotation.SuppressLint
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.ec.ecdashboard.R
import com.ec.ecdashboard.network.response.UserConversationConversation
import java.util.ArrayList

class MessagesChatRecyclerAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Rows shown by the adapter. Positions passed to clickItem index into this list.
     */
    private lateinit var messageDataList: ArrayList<UserConversationConversation>
    /**
     * Messages the user has marked, in the order they were tapped. Entries are the same objects
     * held in messageDataList.
     */
    private lateinit var selectList: ArrayList<UserConversationConversation>

    //*  SELF MSGS *//

    inner class ViewHolderSelfMesssage(itemView: View) : RecyclerView.ViewHolder(itemView) {
        // Root layout of the row. Selection colouring is applied to a child of it, not to this
        // view itself.
        val chat_item_self = itemView.findViewById<ConstraintLayout>(R.id.clMsgChatLayoutSelf)
    }

    inner class ViewHolderSelfMesssageImage(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val chat_item_self = itemView.findViewById<ConstraintLayout>(R.id.clImageChatLayoutSelf)

    }

    inner class ViewHolderSelfMesssageDoc(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val chat_item_self = itemView.findViewById<ConstraintLayout>(R.id.clDocumentChatLayoutSelf)
    }

    inner class ViewHolderSelfMesssagePdf(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val chat_item_self = itemView.findViewById<ConstraintLayout>(R.id.clPdfChatLayoutSelf)
    }

    inner class ViewHolderSelfMesssageAudio(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val chat_item_self = itemView.findViewById<ConstraintLayout>(R.id.clAudioChatLayoutSelf)
    }

    inner class ViewHolderSelfMesssageVideo(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val chat_item_self = itemView.findViewById<ConstraintLayout>(R.id.clVideoChatLayoutSelf)
    }

    /*  SELF REPLY MSG  */

    inner class ViewHolderSelfReplyMesssage(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Reply rows use layout ids separate from plain self messages, so each reply kind needs
         * its own branch in clickItem.
         */
        val chat_item_self = itemView.findViewById<ConstraintLayout>(R.id.clReplyMsgChatLayoutSelf)
    }

    inner class ViewHolderSelfReplyMesssageDoc(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val chat_item_self = itemView.findViewById<ConstraintLayout>(R.id.clReplyDocumentChatLayoutSelf)
    }

    inner class ViewHolderSelfReplyMesssagePdf(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val chat_item_self = itemView.findViewById<ConstraintLayout>(R.id.clReplyPdfChatLayoutSelf)
    }

    inner class ViewHolderSelfReplyMesssageAudio(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val chat_item_self = itemView.findViewById<ConstraintLayout>(R.id.clReplyAudioChatLayoutSelf)
    }

    inner class ViewHolderSelfReplyMesssageVideo(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val chat_item_self = itemView.findViewById<ConstraintLayout>(R.id.clReplyVideoChatLayoutSelf)
    }

    inner class ViewHolderSelfReplyMesssageImage(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val chat_item_self = itemView.findViewById<ConstraintLayout>(R.id.clReplyImageChatLayoutSelf)
    }


    /**
     * A full refresh is used because cleared selections may sit on any row, so no single changed
     * position can be given.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun clearSelectList() {
        selectList.clear()
        notifyDataSetChanged()
    }

    /**
     * Returns the adapter's own list, not a copy. A later clearSelectList or click also changes
     * what the caller holds.
     */
    fun getSelectedMessagesForDelete(): ArrayList<UserConversationConversation> {
        return selectList
    }

    /**
     * Toggles the selection of the message at position and repaints its bubble to match. position
     * must be a valid index into messageDataList, and viewHolder must be the holder bound to that
     * same row, or the flag and the colour end up on different messages. Holder types not listed
     * below are ignored, so a click on them changes nothing.
     */
    fun clickItem(viewHolder: RecyclerView.ViewHolder, position: Int) {

     // Each holder type is its own class extending RecyclerView.ViewHolder, and none extends
     // another, so the order of these checks does not change which branch runs.
     if (viewHolder is ViewHolderSelfMesssage) {
            val self_msg = viewHolder

            // The model's isSelectedCheck flag decides the toggle, not the current background, so
            // the state survives view recycling as long as binding reads the same flag.
            if (!messageDataList[position].isSelectedCheck) {
                messageDataList[position].isSelectedCheck = true
                // The bubble is a child of chat_item_self and is looked up again on every click.
                // Each holder type uses its own child id, so these ids must match that holder's
                // layout.
                self_msg.chat_item_self.findViewById<ConstraintLayout>(R.id.clSelfChat).setBackgroundResource(R.color.blue_selected_color)

                // The flag and selectList must change together. Adding here and removing in the
                // else branch keeps one entry per selected message, as long as every change goes
                // through this method.
                selectList.add(messageDataList[position])

            } else {
                messageDataList[position].isSelectedCheck = false
                self_msg.chat_item_self.findViewById<ConstraintLayout>(R.id.clSelfChat).setBackgroundResource(R.color.whitebg)

                // remove() drops the first element equal to this message under
                // UserConversationConversation's equals, and does nothing if there is none.
                selectList.remove(messageDataList[position])

            }

        } else if (viewHolder is ViewHolderSelfMesssageDoc) {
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

}
