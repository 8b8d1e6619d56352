package com.alvenex.info.viewpager;

import android.content.Context;
import android.database.Cursor;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView adapter over a cursor, with one trailing footer item after the cursor's rows.
 */
public abstract class CursorRecyclerAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    private Cursor cursor;

    public CursorRecyclerAdapter(Context context, Cursor cursor) {
        this.cursor = cursor;
    }

    /**
     * Subclasses bind here; a position equal to the cursor's count is the footer after the last
     * row.
     */
    public abstract void onBindViewHolder1(VH holder, int position);

    @Override
    public void onBindViewHolder(VH holder, int position) {
        onBindViewHolder1(holder, position);
    }

    @Override
    public int getItemCount() {
        // One extra item for the footer: 5 rows give 6 items. A null cursor gives 0 and no footer.
        return cursor == null ? 0 : cursor.getCount() + 1;
    }

    public Cursor getCursor() {
        return cursor;
    }

    /** Returns the old cursor without closing it. */
    public Cursor swapCursor(Cursor newCursor) {
        Cursor old = cursor;
        cursor = newCursor;
        // Redraws the whole list, since nothing says which rows changed.
        notifyDataSetChanged();
        return old;
    }
}
