package com.interfaces

import com.model.Data

/**
 * Click callback; the argument is the tapped item, not its index.
 */
interface OnItemClicked {
    fun onItemClicked(postition: Data)
}
