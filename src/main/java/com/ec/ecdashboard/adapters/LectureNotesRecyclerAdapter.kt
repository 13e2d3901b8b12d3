/*
 * Shows lecture notes in a RecyclerView, one row per note, with the author's image and name, the
 * note text and a formatted time. Each row shows or hides a lock icon, an info icon and an "only
 * me" label based on the note's status and on whether the note belongs to the logged-in user.
 * Edit, delete and info taps go to the host through GenericAdapterCallback, tagged with a string.
 * The host then calls updateNoteItem, deleteNoteItem or updateNotePrivatePublicStatus with the
 * note's id and position. Those methods change the adapter's list in place and redraw every row.
 */
package com.ec.ecdashboard.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.ec.ecdashboard.R
import com.ec.ecdashboard.interfaces.GenericAdapterCallback
import com.ec.ecdashboard.network.response.LectureNotesListNote
import com.ec.ecdashboard.network.response.LoginResponseUser
import com.ec.ecdashboard.utilities.GlideHelper
import com.ec.ecdashboard.utilities.formatSeconds

/**
 * The list is used directly and is not copied, so the host and the adapter share it. The user
 * field decides which notes count as the viewer's own.
 */
class LectureNotesRecyclerAdapter(
        var list: ArrayList<LectureNotesListNote>,
        var context: Context,
        var genericAdapterCallback: GenericAdapterCallback,
        var user: LoginResponseUser
) : RecyclerView.Adapter<LectureNotesRecyclerAdapter.ItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(
                LayoutInflater.from(context).inflate(
                        R.layout.item_lecture_notes,
                        parent,
                        false
                )
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Changes the text only when the id at that position matches editNoteId. A null position
     * throws on the !! check, and a position outside the list throws on the index. The full redraw
     * happens even when the ids don't match.
     */
    fun updateNoteItem(editNoteId: Int?, editNotePosition: Int?, editNoteViewModel: ItemViewHolder?, notes: String, notesList: ArrayList<LectureNotesListNote>) {
        if (editNoteId == list[editNotePosition!!].id) {
            list[editNotePosition].notes = notes
        }
        notifyDataSetChanged()
    }

    fun deleteNoteItem(deleteNoteId: Int?, deleteNotePosition: Int?, notesList: ArrayList<LectureNotesListNote>) {
        if (deleteNoteId == list[deleteNotePosition!!].id) {
            // remove(element) drops the first element equal to the one at the given position, not
            // necessarily by index.
            list.remove(list[deleteNotePosition])
        }
        notifyDataSetChanged()
    }

    /**
     * Uses the same id-at-position guard as the edit method, then updates both status and onlyme
     * before the full redraw.
     */
    fun updateNotePrivatePublicStatus(updateNotePublicPrivateId: Int?, updateNotePublicPrivatePosition: Int?, status: Int, onlyme: Boolean, notesList: ArrayList<LectureNotesListNote>) {
        if (updateNotePublicPrivateId == list[updateNotePublicPrivatePosition!!].id) {
            list[updateNotePublicPrivatePosition].status = status
            list[updateNotePublicPrivatePosition].onlyme = onlyme
        }
        notifyDataSetChanged()
    }


    /**
     * Holds only the root layout, so every child view is looked up by id again on each bind.
     */
    class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var item = itemView.findViewById<ConstraintLayout>(R.id.clItemLectureNotes)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val model = list[position]
        GlideHelper.loadFull(holder.item.findViewById(R.id.civLectureNotesUserImage), model.profile, R.drawable.profile_img)
        holder.item.findViewById<TextView>(R.id.tvUsername).text = model.username
        holder.item.findViewById<TextView>(R.id.tvLectureNotesItemDescription).text = model.notes
        // The timestamp is converted with toInt and passed to formatSeconds as whole seconds.
        holder.item.findViewById<TextView>(R.id.tvLectureNoteItemTime).text = formatSeconds(model.vimeo_timestamp.toInt())
        // Status 1 with the viewer as owner shows both the lock and the info icon. Status 2 with
        // the viewer as owner shows only the info icon. Notes owned by others show neither icon. A
        // status other than 1 or 2 matches no branch, so a recycled row keeps the visibility from
        // the note it showed before.
        if (model.status == 1 && model.user_id == user.id) {//private
            holder.item.findViewById<ImageView>(R.id.ivLectureNotesItemLock).visibility = View.VISIBLE
            holder.item.findViewById<ImageView>(R.id.ivLectureNotesItemInfo).visibility = View.VISIBLE
            if (model.onlyme)
                holder.item.findViewById<TextView>(R.id.tvLectureNotesItemOnlyMe).visibility = View.VISIBLE
            else
                holder.item.findViewById<TextView>(R.id.tvLectureNotesItemOnlyMe).visibility = View.GONE

        } else if (model.status == 2 && model.user_id == user.id) { //public & my own
            holder.item.findViewById<ImageView>(R.id.ivLectureNotesItemLock).visibility = View.GONE
            holder.item.findViewById<ImageView>(R.id.ivLectureNotesItemInfo).visibility = View.VISIBLE
            if (model.onlyme)
                holder.item.findViewById<TextView>(R.id.tvLectureNotesItemOnlyMe).visibility = View.VISIBLE
            else
                holder.item.findViewById<TextView>(R.id.tvLectureNotesItemOnlyMe).visibility = View.GONE

        } else if (model.status == 1 && model.user_id != user.id) {//private(dont show if not your)
            holder.item.findViewById<ImageView>(R.id.ivLectureNotesItemLock).visibility = View.GONE
            holder.item.findViewById<ImageView>(R.id.ivLectureNotesItemInfo).visibility = View.GONE
            if (model.onlyme)
                holder.item.findViewById<TextView>(R.id.tvLectureNotesItemOnlyMe).visibility = View.VISIBLE
            else
                holder.item.findViewById<TextView>(R.id.tvLectureNotesItemOnlyMe).visibility = View.GONE
        } else if (model.status == 2 && model.user_id != user.id) {//public
            holder.item.findViewById<ImageView>(R.id.ivLectureNotesItemLock).visibility = View.GONE
            holder.item.findViewById<ImageView>(R.id.ivLectureNotesItemInfo).visibility = View.GONE
            if (model.onlyme)
                holder.item.findViewById<TextView>(R.id.tvLectureNotesItemOnlyMe).visibility = View.VISIBLE
            else
                holder.item.findViewById<TextView>(R.id.tvLectureNotesItemOnlyMe).visibility = View.GONE
        }


        // Listeners are set again on every bind so each one captures this row's model and its
        // position at bind time. The string tag tells the host which action was tapped.
        holder.item.findViewById<TextView>(R.id.tvLectureNotesEdit).setOnClickListener {
            genericAdapterCallback.getClickedObjectWithViewHolder(model, holder, position, "LectureNotesEditClick")

        }
        holder.item.findViewById<TextView>(R.id.tvLectureNotesDelete).setOnClickListener {
            genericAdapterCallback.getClickedObjectWithViewHolder(model, holder, position, "LectureNotesDeleteClick")
        }
        // The info icon still gets a listener when it is hidden, but a gone view cannot be tapped.
        holder.item.findViewById<ImageView>(R.id.ivLectureNotesItemInfo).setOnClickListener {
            genericAdapterCallback.getClickedObjectWithViewHolder(model, holder, position, "LectureNotesInfoClick")
        }

    }


}
