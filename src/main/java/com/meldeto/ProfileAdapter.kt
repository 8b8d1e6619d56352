/*
 * Lists ProfileModel names from a list fixed at construction and forwards each row tap to an
 * OnNavigationItemClicked callback along with that row's position.
 */
package com.meldeto

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.model.ProfileModel
import com.velderen.R

class ProfileAdapter(
    private val profileModelArrayList: ArrayList<ProfileModel>,
    private val callBack: OnNavigationItemClicked
) : RecyclerView.Adapter<ProfileAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_profile, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = profileModelArrayList[position]
        holder.headerTV.text = model.name
        holder.itemView.setOnClickListener {
            // adapterPosition is read at tap time, so it reflects where the holder sits at that
            // moment, and the callback gets RecyclerView.NO_POSITION (-1) when the holder has no
            // current position.
            callBack.onNavigationClicked(holder.adapterPosition)
        }
    }

    override fun getItemCount(): Int {
        return profileModelArrayList.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var headerTV: AppCompatTextView = itemView.findViewById(R.id.headerTV)

    }
}
