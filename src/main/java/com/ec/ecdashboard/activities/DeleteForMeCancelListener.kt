/*
 * Dialog click listener that closes the dialog, whichever button was pressed.
 */
package com.ec.ecdashboard.activities

import android.content.DialogInterface

internal object DeleteForMeCancelListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
