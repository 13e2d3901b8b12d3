package com.ec.ecdashboard.interfaces

/**
 * Answer of RatingDialogFragment: done is true on submit, false on dismiss.
 */
interface RatingAgreeDisagreeListener {
    /**
     * Called with done false on dismiss, and comment and rating are still passed.
     */
    fun getAgreeDisagree(done: Boolean, comment: String, rating: Double)
}
