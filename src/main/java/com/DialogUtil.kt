/*
 * Builds and shows a two-button alert dialog, routing each button's click to the matching
 * OnDialogClickListener method.
 */
package com

import android.app.Activity
import androidx.appcompat.app.AlertDialog

class DialogUtil {
    /** An empty button text leaves that button out. */
    fun CallbackDialog(
        activity: Activity, listener: OnDialogClickListener, message: String,
        positiveText: String, negativeText: String
    ) {
        // Either button also dismisses the dialog.
        AlertDialog.Builder(activity)
            .setMessage(message)
            .setPositiveButton(positiveText) { _, _ -> listener.onPositiveClick() }
            .setNegativeButton(negativeText) { _, _ -> listener.onNegativeClick() }
            .show()
    }
}
