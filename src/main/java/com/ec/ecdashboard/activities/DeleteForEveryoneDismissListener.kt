/*
 * A single shared instance that dismisses its dialog whatever button was pressed.
 */
package com.ec.ecdashboard.activities

import android.content.DialogInterface

internal object DeleteForEveryoneDismissListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
