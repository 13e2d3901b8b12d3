/*
 * Shows a lecture's top-level comments in a RecyclerView and reports like and reply taps back to
 * the screen that owns it. Each bind reads one LectureGetCommentsComment from the shared list and
 * fills the avatar, name, expandable text, time, reply label, like count and heart icon. Taps go
 * out through GenericAdapterCallback with a string tag. The caller later uses addComments to
 * append pages, and updateLikeView to write a like result into both the list and the visible row.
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
import com.ec.ecdashboard.network.response.LectureGetCommentsComment
import com.ec.ecdashboard.network.response.LoginResponseUser
import com.ec.ecdashboard.utilities.GlideHelper
import de.hdodenhof.circleimageview.CircleImageView

/**
 * The list is mutable and owned by the adapter, so it must only change through addComments or
 * updateLikeView, which both refresh the view.
 */
class LectureParentCommentRecyclerAdapter(
    var list :ArrayList<LectureGetCommentsComment>,
    var context :Context,
    var genericAdapterCallback: GenericAdapterCallback,
    var user: LoginResponseUser) : RecyclerView.Adapter<LectureParentCommentRecyclerAdapter.ItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.item_parent_comment, parent, false))
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // This local shadows the list property with the single comment at this position, so "list"
        // below means one comment.
        val list = list[position]
        GlideHelper.loadFull( holder.item.findViewById<CircleImageView>(R.id.civParentCommentUserImage),list.user_profile,R.drawable.profile_img)
        holder.item.findViewById<TextView>(R.id.tvParentCommentUsername).setText(list.username)
        // A new ReadMoreOption is built on every bind, so long comments get a collapsed form with
        // a blue "Read more" or "Read less" label and no animation.
        val readMoreOption = ReadMoreOption.Builder(context)
            .textLength(150, 2)
            .moreLabel("Read more")
            .lessLabel("Read less")
            .moreLabelColor(context.resources.getColor(R.color.text_color_blue))
            .lessLabelColor(context.resources.getColor(R.color.text_color_blue))
            .labelUnderLine(false)
            .expandAnimation(false)
            .build()
        readMoreOption.addReadMoreTo(holder.item.findViewById(R.id.tvParentCommentUserComment), list.comment)
        holder.item.findViewById<TextView>(R.id.tvParentCommentTime).setText(list.comment_time)
        // The label follows the reply count: 0 gives "Reply", 1 gives "1 reply", and 3 gives "3
        // replies".
        if(list.replies.size==0){
            holder.item.findViewById<TextView>(R.id.tvParentCommentReplyCount).setText("Reply")
        }
        else if(list.replies.size==1){
            holder.item.findViewById<TextView>(R.id.tvParentCommentReplyCount).setText(list.replies.size.toString() + " reply")
        }
        else if(list.replies.size>1){
            holder.item.findViewById<TextView>(R.id.tvParentCommentReplyCount).setText(list.replies.size.toString() + " replies")
        }
        // likes_count is a String, so this sets the text directly and is not read as a resource
        // id.
        holder.item.findViewById<TextView>(R.id.tvParentCommentLikeCount).setText(list.likes_count)
        // Only the value 1 means liked, and any other value shows the unliked heart.
        if(list.is_comment_liked==1){
            holder.item.findViewById<ImageView>(R.id.ivParentCommentLike).setImageResource(R.drawable.liked_heart)
        }
        else{
            holder.item.findViewById<ImageView>(R.id.ivParentCommentLike).setImageResource(R.drawable.unliked_heart)
        }
        // The comment, holder and position are passed along, and the receiver tells the two clicks
        // apart only by the string tag.
        holder.item.findViewById<ImageView>(R.id.ivParentCommentLike).setOnClickListener {
            genericAdapterCallback.getClickedObjectWithViewHolder(list,holder,position,"LectureParentCommentLikeClick")
        }
        holder.item.findViewById<TextView>(R.id.tvParentCommentReplyCount).setOnClickListener {
            genericAdapterCallback.getClickedObjectWithViewHolder(list,holder,position,"LectureParentCommentReplyClick")
        }
    }

    class ItemViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        var item = itemView.findViewById<ConstraintLayout>(R.id.clParentCommentItem)
    }
    /**
     * New comments are added after the existing ones, and the whole list is redrawn.
     */
    fun addComments(comments :List<LectureGetCommentsComment>){
        this.list.addAll(comments)
        this.notifyDataSetChanged()
    }
    /**
     * The position must not be null and must be in range, or !! and get throw. The update only
     * happens when the given id matches the comment at that position and check is not null. The
     * value of check itself is never read. For example, a comment with is_comment_liked 0 becomes
     * 1, shows the liked heart, and stores likesCount as its new count.
     */
    public fun updateLikeView(viewHolder: ItemViewHolder?, check: Int?, updateLikeCommentId:Int?, updateLikeCommentPosition: Int?, likesCount: String) {
        var id = this.list.get(updateLikeCommentPosition!!).id
        if(updateLikeCommentId!=null && updateLikeCommentId.equals(id) && check!=null){
            if(this.list.get(updateLikeCommentPosition).is_comment_liked==0){
                this.list.get(updateLikeCommentPosition).is_comment_liked = 1
            }
            else{
                this.list.get(updateLikeCommentPosition).is_comment_liked = 0
            }
            if(this.list.get(updateLikeCommentPosition).is_comment_liked==1){
                viewHolder?.item?.findViewById<ImageView>(R.id.ivParentCommentLike)?.setImageResource(R.drawable.liked_heart)
            }
            else{
                viewHolder?.item?.findViewById<ImageView>(R.id.ivParentCommentLike)?.setImageResource(R.drawable.unliked_heart)
            }

            this.list.get(updateLikeCommentPosition).likes_count = likesCount
            viewHolder?.item?.findViewById<TextView>(R.id.tvParentCommentLikeCount)?.setText(likesCount)
        }
        // This full refresh runs even when the ids do not match and nothing changed.
        notifyDataSetChanged()
    }
}
