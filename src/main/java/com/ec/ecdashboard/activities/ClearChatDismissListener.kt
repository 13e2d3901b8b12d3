/*
 * Dismisses the dialog for any button click, ignoring which button fired.
 */
package com.ec.ecdashboard.activities

import android.content.DialogInterface

internal object ClearChatDismissListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
