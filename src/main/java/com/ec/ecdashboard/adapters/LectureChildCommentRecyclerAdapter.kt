/*
 * Shows reply comments in rows that reuse the parent-comment layout, with avatar, username,
 * collapsible text, time, like count and a heart icon. Tapping the heart changes nothing here; it
 * passes the model, holder and position to the callback tagged "LectureChildCommentLikeClick".
 * updateLikeView later flips the stored like flag and writes the new count for one row, then
 * rebinds every row from the list.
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

import com.devs.readmoreoption.ReadMoreOption
import com.ec.ecdashboard.R
import com.ec.ecdashboard.interfaces.GenericAdapterCallback
import com.ec.ecdashboard.network.response.LectureGetCommentsReply
import com.ec.ecdashboard.network.response.LoginResponseUser
import com.ec.ecdashboard.utilities.GlideHelper

import de.hdodenhof.circleimageview.CircleImageView

import java.util.ArrayList

class LectureChildCommentRecyclerAdapter(
    var list: ArrayList<LectureGetCommentsReply>,
    var context: Context,
    var genericAdapterCallback: GenericAdapterCallback,
    var user: LoginResponseUser
) :
    RecyclerView.Adapter<LectureChildCommentRecyclerAdapter.ItemViewHolder>() {


    /**
     * Holds only the row's root layout, so each child view is found again with findViewById on
     * every bind.
     */
    class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var item = itemView.findViewById<ConstraintLayout>(R.id.clParentCommentItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view: View =
            LayoutInflater.from(context).inflate(R.layout.item_parent_comment, parent, false)
        return ItemViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val model = list[position]

        GlideHelper.loadFull(
            holder.item.findViewById<CircleImageView>(R.id.civParentCommentUserImage),
            model.user_profile,
            R.drawable.profile_img
        )

        holder.item.findViewById<TextView>(R.id.tvParentCommentUsername).text = model.username

        // A new ReadMoreOption is built on every bind, so each comment is shortened with a blue,
        // non-underlined, unanimated Read more / Read less toggle.
        val readMoreOption: ReadMoreOption = ReadMoreOption.Builder(context)
            .textLength(150, 2)
            .moreLabel("Read more")
            .lessLabel("Read less")
            .moreLabelColor(context.resources.getColor(R.color.text_color_blue))
            .lessLabelColor(context.resources.getColor(R.color.text_color_blue))
            .labelUnderLine(false)
            .expandAnimation(false)
            .build()

        readMoreOption.addReadMoreTo(
            holder.item.findViewById<TextView>(R.id.tvParentCommentUserComment), model.comment
        )


        holder.item.findViewById<TextView>(R.id.tvParentCommentTime).text =
            model.comment_time

        holder.item.findViewById<TextView>(R.id.tvParentCommentLikeCount).text =
            model.likes_count

        //like dislike updated
        if (model.is_comment_liked == 1) {
            holder.item.findViewById<ImageView>(R.id.ivParentCommentLike)
                .setImageResource(R.drawable.liked_heart)
        } else {
            holder.item.findViewById<ImageView>(R.id.ivParentCommentLike)
                .setImageResource(R.drawable.unliked_heart)
        }
        //like dislike clicked work
        holder.item.findViewById<ImageView>(R.id.ivParentCommentLike)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // The position is the one captured at bind time. The caller can pass it back
                    // into updateLikeView to find this row.
                    genericAdapterCallback.getClickedObjectWithViewHolder(
                        model,
                        holder,
                        position,
                        "LectureChildCommentLikeClick"
                    )
                }
            })

        // The reply count is hidden on every row.
        holder.item.findViewById<TextView>(R.id.tvParentCommentReplyCount).visibility = View.GONE
    }

    fun updateLikeView(
        viewHolder: ItemViewHolder?,
        check: Int?,
        updateLikeCommentId: Int?,
        updateLikeCommentPosition: Int?,
        likesCount: String
    ) {
        // updateLikeCommentPosition must be non-null and inside the list's range, or this line
        // throws.
        val commentId = list[updateLikeCommentPosition!!].id
        // The row changes only if the id at that position still equals the given id. check only
        // has to be non-null; its value is never read.
        if (updateLikeCommentId == commentId && check != null) {
            // This toggles the flag: 0 becomes 1, and any other value becomes 0. For example, a
            // stored 1 becomes 0 and shows the unliked heart.
            if (list[updateLikeCommentPosition].is_comment_liked == 0) {
                list[updateLikeCommentPosition].is_comment_liked = 1
            } else {
                list[updateLikeCommentPosition].is_comment_liked = 0
            }

            //update like dislike on view
            if (list[updateLikeCommentPosition].is_comment_liked == 1) {
                viewHolder?.item?.findViewById<ImageView>(R.id.ivParentCommentLike)
                    ?.setImageResource(R.drawable.liked_heart)
            } else {
                viewHolder?.item?.findViewById<ImageView>(R.id.ivParentCommentLike)
                    ?.setImageResource(R.drawable.unliked_heart)
            }

            // The count string is stored as given, so a later rebind shows the same value.
            list[updateLikeCommentPosition].likes_count = likesCount
            viewHolder?.item?.findViewById<TextView>(R.id.tvParentCommentLikeCount)?.text =
                likesCount
        }

        // This runs even when no row matched, rebinding every row from the list.
        notifyDataSetChanged()
    }


}
