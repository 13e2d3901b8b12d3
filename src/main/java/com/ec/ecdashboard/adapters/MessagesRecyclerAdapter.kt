package com.ec.ecdashboard.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.ec.ecdashboard.R
import com.ec.ecdashboard.interfaces.GenericAdapterCallback
import com.ec.ecdashboard.network.response.ActiveConversationsConversation
import com.ec.ecdashboard.utilities.GlideHelper
import com.ec.ecdashboard.utilities.isDayBefore
import com.ec.ecdashboard.utilities.isSameDay

import de.hdodenhof.circleimageview.CircleImageView

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Calendar.HOUR_OF_DAY
import java.util.Calendar.MILLISECOND
import java.util.Calendar.MINUTE
import java.util.Calendar.SECOND
import java.util.Calendar.YEAR
import java.util.Date

class MessagesRecyclerAdapter
    (
    var list: ArrayList<ActiveConversationsConversation>,
    var context: Context,
    var genericAdapterCallback: GenericAdapterCallback
) : RecyclerView.Adapter<MessagesRecyclerAdapter.MessagesViewHolder>() {

    var selectList = ArrayList<ActiveConversationsConversation>()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessagesViewHolder {
        val view: View = LayoutInflater.from(context).inflate(R.layout.chat_item, parent, false)
        return MessagesViewHolder(view)
    }

    override fun onBindViewHolder(holder: MessagesViewHolder, position: Int) {
        if (list[position].group == null) {
            GlideHelper.loadFull(
                    holder.chat_item.findViewById<CircleImageView>(R.id.civActiveProfilePicture),
                    list[position].user.photo_url,
                    R.drawable.profile_img)

            holder.chat_item.findViewById<TextView>(R.id.tvActiveUsername).text = list[position].user.name

            if (!list[position].file_name.isNullOrEmpty()) {
                holder.chat_item.findViewById<TextView>(R.id.tvActiveMessage).text = list[position].file_name
            } else {
                holder.chat_item.findViewById<TextView>(R.id.tvActiveMessage).text = list[position].message
            }
            holder.chat_item.findViewById<TextView>(R.id.tvActiveMessageTime).text=
                    getFormattedDate(context, list[position].updated_at)
            if (list[position].unread_count != 0) {
                holder.chat_item.findViewById<TextView>(R.id.tvActiveMessageNotifications).visibility = View.VISIBLE
                holder.chat_item.findViewById<TextView>(R.id.tvActiveMessageNotifications).text = list[position].unread_count.toString()
            } else {
                holder.chat_item.findViewById<TextView>(R.id.tvActiveMessageNotifications).visibility = View.GONE
            }
        } else {

            GlideHelper.loadFull(
                    holder.chat_item.findViewById<CircleImageView>(R.id.civActiveProfilePicture),
                    list[position].group.photo_url,
                    R.drawable.profile_img)

            if (list[position].unread_count != 0) {
                holder.chat_item.findViewById<TextView>(R.id.tvActiveMessageNotifications).visibility = View.VISIBLE
                holder.chat_item.findViewById<TextView>(R.id.tvActiveMessageNotifications).text = list[position].unread_count.toString()
            } else {
                holder.chat_item.findViewById<TextView>(R.id.tvActiveMessageNotifications).visibility = View.GONE
            }
            holder.chat_item.findViewById<TextView>(R.id.tvActiveUsername).text = list[position].group.name

            if (!list[position].file_name.isNullOrEmpty()) {
                holder.chat_item.findViewById<TextView>(R.id.tvActiveMessage).text = list[position].file_name
            } else {
                holder.chat_item.findViewById<TextView>(R.id.tvActiveMessage).text = list[position].message
            }
            holder.chat_item.findViewById<TextView>(R.id.tvActiveMessageTime).text=
                    getFormattedDate(context, list[position].updated_at)

        }


        holder.chat_item.findViewById<CircleImageView>(R.id.civTickIcon).visibility =
            if (selectList.contains(list[position])) View.VISIBLE else View.GONE
        holder.chat_item.setOnClickListener {
            genericAdapterCallback.getClickedObjectWithViewHolder(list[position], holder, position, "MessagesRecyclerAdapter")
        }

        holder.chat_item.setOnLongClickListener {
            genericAdapterCallback.getClickedObjectWithViewHolder(list[position], holder, position, "MessagesRecyclerAdapterLongClick")
            return@setOnLongClickListener true
        }


    }
    fun filterList(filteredList:ArrayList<ActiveConversationsConversation>){
        this.list=filteredList
        notifyDataSetChanged()
    }
    @SuppressLint("NotifyDataSetChanged")
    fun clearSelectList() {
        selectList.clear()
        notifyDataSetChanged()
    }

    val selectedMessagesForDelete: ArrayList<ActiveConversationsConversation> get() {
        return selectList
    }

    @SuppressLint("SimpleDateFormat")
    fun getFormattedDate(context: Context?, dateAndTime: String): String {
        val smsTime = Calendar.getInstance()
        var (date, time) = dateAndTime.split(" ")

        // Get sms date time with time set to 0
        smsTime[HOUR_OF_DAY] = 0
        smsTime[MINUTE] = 0
        smsTime[SECOND] = 0
        smsTime[MILLISECOND] = 0
        // Forces the calendar to recompute its fields
        smsTime.time
        smsTime.timeInMillis
        var year = date.split("-")[0].toInt()
        var month = date.split("-")[1].toInt()
        var day = date.split("-")[2].toInt()
        // Calendar months are zero-based
        smsTime.set(year, month - 1, day)
        val returnTimeZone = smsTime.time as Date
        val smsTimeInMilis: Long = returnTimeZone.time

        return getFormattedDate(context, smsTimeInMilis, returnTimeZone, dateAndTime)
    }

    @SuppressLint("SimpleDateFormat")
    fun getFormattedDate(
        context: Context?,
        smsTimeInMilis: Long, date: Date,dateAndTime: String
    ): String {
        val smsDateCalendar = Calendar.getInstance()
        smsDateCalendar.setTimeInMillis(smsTimeInMilis)
        val todayCalendar = Calendar.getInstance()

        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val date1: Date = simpleDateFormat.parse(dateAndTime)

        return if (isSameDay(todayCalendar, smsDateCalendar)) {
            val smsTime = SimpleDateFormat("hh:mm a").format(date1)
            smsTime.toString()
        } else if (isDayBefore(todayCalendar, smsDateCalendar)) {
           val yesterday = SimpleDateFormat("hh:mm a")
            "Yesterday "
        } else if (todayCalendar[YEAR] == smsDateCalendar[YEAR]) {
            val sameYear = SimpleDateFormat("MM/dd/yyyy")
            sameYear.format(date1).toString()
        } else {
            val diffYear = SimpleDateFormat("MM/dd/yyyy")
            diffYear.format(date1).toString()
        }
    }


    @SuppressLint("NotifyDataSetChanged")
    fun clickItem(holder: MessagesViewHolder) {
        val check = holder.chat_item.findViewById<CircleImageView>(R.id.civTickIcon)
        if (check.visibility == View.GONE) {
            check.visibility = View.VISIBLE
            selectList.add(list[holder.adapterPosition])
        } else {
            check.visibility = View.GONE
            selectList.remove(list[holder.adapterPosition])
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }

     class MessagesViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val chat_item = itemView.findViewById<CardView>(R.id.cvActiveChatItem)
    }
}
