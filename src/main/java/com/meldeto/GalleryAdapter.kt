/*
 * Feeds a grid RecyclerView with Data items, each shown as a title plus an image that Glide loads
 * only when the image value is non-empty. Items are either appended through addData or replaced
 * wholesale through setItems, and a tap hands the tapped item to the OnItemClicked listener. The
 * span lookup is for a GridLayoutManager, so that some cells take a wider slot.
 */
package com.meldeto

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.interfaces.OnItemClicked
import com.model.Data
import com.velderen.R

class GalleryAdapter(val listener: OnItemClicked) : RecyclerView.Adapter<ImageViewHolder>() {

    private var items: ArrayList<Data> = arrayListOf()

    // Every fifth item spans two columns
    val spanSizeLookup: GridLayoutManager.SpanSizeLookup by lazy {
        object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                if (position % 5 == 0) {
                    return 2
                } else {
                    return 1
                }
            }

        }
    }

    fun addData(item: List<Data>) {
        items.addAll(item)
        // The refresh is posted to the calling thread's Looper, so addData needs a thread that has
        // one or the !! throws, and the view changes only once the current message is handled.
        Handler(Looper.myLooper()!!).post {
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        return ImageViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.image_item, parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        val res = items[position]
        holder.label.text = res.title
        // Null or empty image values skip the Glide load entirely.
        res.image.takeIf { !it.isNullOrEmpty() }?.apply {
            Glide.with(holder.image)
                .load(res.image)
                .into(holder.image)
        }
        holder.itemView.setOnClickListener {
            // A position past the end, as after cleanData shrinks the list, is clamped to the last
            // item; with an empty list or no position the tap does nothing.
            items.getOrNull(if (holder.adapterPosition >= items.size) items.size - 1 else holder.adapterPosition)
                ?.let { listener.onItemClicked(it) }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun setItems(items: ArrayList<Data>) {
        // Keeps the caller's list instance itself, so later addData calls append into that same
        // list.
        this.items = items
        notifyDataSetChanged()
    }

    fun cleanData() {
        // Clears without notifying; the next addData or setItems call brings the refresh.
        items.clear()
    }

}
