/*
 * Holds the image and label views of one gallery cell, looked up once when the holder is built.
 */
package com.meldeto

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.transition.R

class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val image: ImageView = itemView.findViewById(R.id.image)
    val label: TextView = itemView.findViewById(com.velderen.R.id.label)
}
