/*
 * Shows a rating dialog that collects a star rating and a written comment, then reports the result
 * to its parent fragment. When the dialog attaches, the parent fragment is cast to
 * RatingAgreeDisagreeListener. onCreateDialog inflates the layout, binds the views and adds
 * listeners that hide each error label once its field changes. Submit checks both fields and calls
 * the listener with true only when both pass, while dismiss calls it with false. The title is kept
 * in the saved-state bundle under the key "title".
 */
package com.ec.ecdashboard.dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatDialogFragment

import com.ec.ecdashboard.R
import com.ec.ecdashboard.interfaces.RatingAgreeDisagreeListener

/**
 * The title defaults to empty and is shown in tvRateThisCourse.
 */
class RatingDialogFragment(var title: String = "")
    : AppCompatDialogFragment(), View.OnClickListener {

    lateinit var ratingBar: RatingBar
    lateinit var ratingEdittext: EditText
    lateinit var rateSubmit: TextView
    lateinit var rateDismiss: TextView
    lateinit var tvRateThisCourse: TextView
    lateinit var ratingErrorText: TextView
    lateinit var commentErrorText: TextView
    lateinit var builder: AlertDialog.Builder
    lateinit var agreeDisagreeListener: RatingAgreeDisagreeListener

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val parentFragment: androidx.fragment.app.Fragment? = parentFragment
        if (parentFragment != null) {
            // The dialog must be shown as a child of a fragment, because otherwise
            // agreeDisagreeListener is never assigned before a click uses it.
            onAttachToParentFragment(parentFragment)
        }
    }

    public override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        builder = AlertDialog.Builder(activity)
        val borderView = activity?.layoutInflater?.inflate(R.layout.custom_rate_dialog,null)
        builder.setView(borderView)
        if (borderView != null) {
            ratingBar = borderView.findViewById(R.id.rbRate)
            ratingEdittext = borderView.findViewById(R.id.etRating)
            rateSubmit = borderView.findViewById(R.id.tvRateSubmit)
            rateDismiss = borderView.findViewById(R.id.tvRateDismiss)
            tvRateThisCourse = borderView.findViewById(R.id.tvRateThisCourse)
            ratingErrorText = borderView.findViewById(R.id.tvRatingFieldErrorText)
            commentErrorText = borderView.findViewById(R.id.tvCommentFieldErrorText)
        }
        // A dialog the system recreates gets its title back from the saved state.
        savedInstanceState?.getString("title")?.let { title = it }
        tvRateThisCourse.text = title
        rateDismiss.setOnClickListener(this)
        rateSubmit.setOnClickListener(this)

        // RatingBar Listener
        ratingBar.onRatingBarChangeListener = object : RatingBar.OnRatingBarChangeListener {

            override fun onRatingChanged(ratingBar: RatingBar?, rating: Float, fromUser: Boolean) {
                // Only a positive rating hides the error, so moving the rating back to zero leaves
                // the label as it is.
                if (rating > 0)  ratingErrorText.visibility = View.GONE
            }
        }
        ratingEdittext.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // Any edit hides the comment error, even deleting all the text; the error shows again
            // only on the next submit.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { commentErrorText.visibility = View.GONE }
            override fun afterTextChanged(s: Editable?) {}
        })

        return builder.create()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("title", title)
    }


    // Store the parent fragment as the listener that receives the rating result
    fun onAttachToParentFragment(fragment: androidx.fragment.app.Fragment) {
        try {
            agreeDisagreeListener = fragment as RatingAgreeDisagreeListener
        } catch (e: ClassCastException) {
            // The exception is rethrown with the fragment's description, so the failure names the
            // parent that lacks the interface.
            throw ClassCastException(fragment.toString()
                    + " must implement OnPlayerSelectionSetListener")
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvRateSubmit -> {
                var validation = true
                // An empty comment shows its error and still checks the rating, so both labels can
                // appear together.
                if (ratingEdittext.text.isNullOrEmpty()) {
                    commentErrorText.visibility = View.VISIBLE
                    // toInt truncates the rating, so 0.5 stars becomes 0 and counts as no rating.
                    if (ratingBar.rating.toInt() <= 0) ratingErrorText.visibility = View.VISIBLE
                    validation = false
                } else validation = if (ratingBar.rating.toInt() <= 0) {
                    ratingErrorText.visibility = View.VISIBLE
                    false
                } else true
                // The rating is widened to Double, so 3.5f is passed as 3.5.
                if (validation) agreeDisagreeListener.getAgreeDisagree(true, ratingEdittext.text.toString(), ratingBar.rating.toDouble())
            }
            R.id.tvRateDismiss -> {
                // Dismissing skips validation and passes whatever has been entered, which may be
                // empty text and 0.0.
                agreeDisagreeListener.getAgreeDisagree(false, ratingEdittext.text.toString(), ratingBar.rating.toDouble())
            }
        }
    }
}
