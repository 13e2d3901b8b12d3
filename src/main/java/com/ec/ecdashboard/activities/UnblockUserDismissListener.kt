/*
 * Dismisses the dialog on click; the which argument is never read here.
 */
package com.ec.ecdashboard.activities

import android.content.DialogInterface

internal object UnblockUserDismissListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
