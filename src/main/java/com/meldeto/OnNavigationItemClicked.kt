/*
 * Callback that receives the adapter position of a tapped navigation row.
 */
package com.meldeto

interface OnNavigationItemClicked {
    fun onNavigationClicked(position: Int)
}
