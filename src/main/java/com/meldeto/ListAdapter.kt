/*
 * Shows CategoriesModel names in rows inflated from the row layout, and the adapter itself is the
 * click listener for every row. setData appends the same items to both lists, but only
 * categoriesModelArrayList drives the count and the binding.
 */
package com.meldeto

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.model.CategoriesModel
import com.velderen.R

class ListAdapter : RecyclerView.Adapter<ListAdapter.MyViewHolder>(), View.OnClickListener {
    var categoriesModelArrayList = ArrayList<CategoriesModel>()
    var temp = ArrayList<CategoriesModel>()

    fun setData(value: List<CategoriesModel>) {
        categoriesModelArrayList.addAll(value)
        temp.addAll(value)
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.row, parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val model = categoriesModelArrayList[position]
        holder.mTitleView.text = model.name
        // The position is stored as the view tag so that the shared onClick can read it back as an
        // Int; each bind rewrites it, so a recycled row carries its current position.
        holder.itemView.tag = position
        holder.itemView.setOnClickListener(this)
    }

    override fun getItemCount(): Int {
        return categoriesModelArrayList.size
    }

    override fun onClick(v: View) {
        val tag: Int = v.tag as Int
    }

    inner class MyViewHolder(row: View) :
        RecyclerView.ViewHolder(row) {
        var mTitleView: TextView = row.findViewById(R.id.title)
        var mDateView: TextView = row.findViewById(R.id.data)
        var photo_image: ImageView? = null
        var mIconView: ImageView = row.findViewById(R.id.share)

    }
}
