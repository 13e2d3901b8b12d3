/*
 * Wraps Glide requests for ImageViews. loadThumb shows a local resource at its original size
 * without disk caching, and loadFull fetches a URL with full disk caching and high priority, using
 * one drawable as both placeholder and error image. clear cancels a view's request and leaves the
 * view blank.
 */
package com.ec.ecdashboard.utilities

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target

object GlideHelper {

    fun loadThumb(image : ImageView?, thumbId : Int) {
        image.let { theTarget ->
            var options: RequestOptions = RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .override(Target.SIZE_ORIGINAL)
                .dontTransform()

            // The view must not be null, because the !! throws NullPointerException before any
            // request starts.
            Glide.with(theTarget!!)
                .load(thumbId)
                .apply(options)
                .into(theTarget)

        }
    }


    fun loadFull(image : ImageView?, imageUrl : String?, errorPlaceHolder : Int) : Unit {

        image.let { theTarget ->
            var options: RequestOptions = RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .priority(Priority.HIGH)
                .dontTransform()

            Glide.with(theTarget!!)
                .load(imageUrl)
                .placeholder(errorPlaceHolder)
                .error(errorPlaceHolder)
                .apply(options)
                .into(theTarget)

        }
    }

    fun clear(view: ImageView) {
        Glide.with(view).clear(view)
        view.setImageDrawable(null)
    }

}
