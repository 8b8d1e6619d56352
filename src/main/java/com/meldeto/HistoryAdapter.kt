/*
 * Keeps a growing list of Data rows, inflated from the row layout, and reports its size as the
 * item count. Each holder looks up a title, a date, a share icon and a LinearLayout container.
 */
package com.meldeto

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.interfaces.OnItemClicked
import com.model.Data
import com.velderen.R

class HistoryAdapter(params: OnItemClicked?) :
    RecyclerView.Adapter<HistoryAdapter.MyViewHolder>() {
    private val dataList: MutableList<Data> = mutableListOf()
    private val lastTag = ""


    fun setData(horizontalList: List<Data>?) {
        // Appends rather than replaces, so repeated calls accumulate rows, and a null argument
        // throws at the !!.
        dataList.addAll(horizontalList!!)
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

    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * As an inner class, each holder keeps a reference to its adapter instance.
     */
    inner class MyViewHolder(row: View) :
        RecyclerView.ViewHolder(row) {
        val mTitleView: TextView = row.findViewById(R.id.title)
        val mDateView: TextView = row.findViewById(R.id.data)
        val mIconView: ImageView = row.findViewById(R.id.share)
        val ll: LinearLayout = row.findViewById(R.id.ll)

    }
}
