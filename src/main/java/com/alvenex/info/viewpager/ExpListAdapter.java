/*
 * Maps each entry of the list to one of two views: a blank View for a null slot and an inflated
 * item_profile row showing the label. Binding fills the row's header text and sets a click
 * listener. That listener starts ListingActivity with the label as "name" and the id as "url".
 */
package com.alvenex.info.viewpager;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvenex.info.DataModel;
import com.alvenex.info.ui.userInteractions.ListingActivity;
import com.velderen.R;

import java.util.ArrayList;

/**
 * Category rows; a null entry is an empty slot. A row tap lists that category in ListingActivity.
 */
public class ExpListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_EMPTY = 0;
    private static final int TYPE_ROW = 1;
    private final Activity activity;
    private final ArrayList<DataModel> data;

    public ExpListAdapter(Activity activity, ArrayList<DataModel> data) {
        this.activity = activity;
        this.data = data;
    }

    @Override
    public int getItemViewType(int position) {
        return data.get(position) == null ? TYPE_EMPTY : TYPE_ROW;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The blank view has no headerTV, so binding must stop before touching it.
        View view = viewType == TYPE_EMPTY ? new View(parent.getContext())
                : LayoutInflater.from(parent.getContext()).inflate(R.layout.item_profile, parent, false);
        // ViewHolder is abstract, hence the empty anonymous subclass.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final DataModel model = data.get(position);
        if (model == null) return;
        ((TextView) holder.itemView.findViewById(R.id.headerTV)).setText(model.label);
        // Set on every bind so a recycled row opens its current category, not the one it showed
        // before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startActivity(new Intent(activity, ListingActivity.class)
                        .putExtra("name", model.label)
                        .putExtra("url", model.id));
            }
        });
    }

    @Override
    public int getItemCount() {
        // Null slots count as rows.
        return data.size();
    }
}
