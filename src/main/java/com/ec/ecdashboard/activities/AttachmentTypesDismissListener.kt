/*
 * Closes the given popup window whenever the view this listener is attached to is clicked.
 */
package com.ec.ecdashboard.activities

import android.view.View
import android.widget.PopupWindow

internal class AttachmentTypesDismissListener(private val popupWindow: PopupWindow) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        popupWindow.dismiss()
    }

}
