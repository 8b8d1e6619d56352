/*
 * Receives which of DialogUtil's two dialog buttons the user pressed.
 */
package com

interface OnDialogClickListener {
    fun onPositiveClick()
    fun onNegativeClick()
}
