/*
 * Callback that receives the Data item a user tapped in a list.
 */
package com.interfaces

import com.model.Data

interface OnItemClicked {
    fun onItemClicked(item: Data)
}
