/*
 * Click listener that closes the given PopupWindow when its view is clicked.
 */
package com.ec.ecdashboard.activities

import android.view.View
import android.widget.PopupWindow

internal class DismissPopupListener(private val mPopupWindow: PopupWindow) : View.OnClickListener {

    override fun onClick(v: View) {
        mPopupWindow.dismiss()
    }
}
