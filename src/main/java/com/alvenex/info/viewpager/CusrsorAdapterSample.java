/*
 * Shows the rows of a database cursor in a RecyclerView and treats the position just past the last
 * row as a footer. getItemViewType picks footer or item, onCreateViewHolder inflates the matching
 * layout and holder, and onBindViewHolder1 fills each row from the cursor columns jid, alias and
 * status_mode and attaches its click handlers. A row click opens the search activity with the
 * row's status_mode as the "url" extra. The share icon sends jid and status_mode as plain text
 * through a chooser, and the footer opens the search activity with a fixed URL.
 */
package com.alvenex.info.viewpager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvenex.info.search;
import com.velderen.R;

public class CusrsorAdapterSample extends CursorRecyclerAdapter<RecyclerView.ViewHolder> {
    private static final int TYPE_FOOTER = 0;  // Declaring Variable to Understand which View is being worked on
    private static final int TYPE_ITEM = 1;    // IF the view under inflation and population is footer or Item


    public CusrsorAdapterSample(Activity context, Cursor c) {
        super(context, c);
    }

    /**
     * Any viewType other than TYPE_FOOTER gets the row layout, so the view type decides which
     * holder class onBindViewHolder1 later receives.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if(viewType==TYPE_FOOTER)
        {
            // Inflated with attachToParent false because the RecyclerView adds the view itself;
            // the footer layout's root must be a TextView, since FooterViewHolder casts it.
            View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.footer_layout,viewGroup,false);
            return new FooterViewHolder(v);
        }
        else
        {
            View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row, viewGroup, false);
            return new SimpleViewHolder(v);
        }
    }


    @Override
    public int getItemViewType(int position) {
        // With a 5-row cursor, positions 0 to 4 are items and position 5, equal to getCount(), is
        // the footer; every other position counts as an item.
        if (position == getCursor().getCount())
            return TYPE_FOOTER;
        return TYPE_ITEM;
    }

    @Override
    public void onBindViewHolder1(RecyclerView.ViewHolder viewHolder, int i) {

        // The holder class set in onCreateViewHolder picks the branch, so the footer branch never
        // reads the cursor.
        if(viewHolder instanceof FooterViewHolder)
        {
            FooterViewHolder vh2 = (FooterViewHolder) viewHolder;
            // The footer handler needs no cursor data: it always sends the same fixed URL as the
            // "url" extra.
            vh2.footerText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Context context = view.getContext();
                    Intent intent = new Intent(context, search.class);
                    intent.putExtra("url", "https://www.velderen.org/pharma-jobs/vacancies.html");
                    context.startActivity(intent);
                }
            });
        }
        else {
            Cursor c = getCursor();
            // One cursor serves every row, so it must be moved to row i before any column is read;
            // adapter position and cursor row match because the footer comes after the last row.
            c.moveToPosition(i);
            SimpleViewHolder vh = (SimpleViewHolder)viewHolder;
            String jid = c.getString(c.getColumnIndex("jid"));
            String alias = c.getString(c.getColumnIndex("alias"));
            String status = c.getString(c.getColumnIndex("status_mode"));
            vh.mTitleView.setText(jid);
            // Removes every occurrence of the literal "+0000" from alias before showing it.
            vh.mDateView.setText(alias.replace("+0000",""));
            // Both clickable views carry the bound position as an Integer tag, and the handlers
            // read the position back from the tag when clicked.
            vh.mIconView.setTag(Integer.valueOf(i));
            vh.ll.setTag(Integer.valueOf(i));
            vh.ll.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                            // The tag set at bind time is parsed back through its string form.
                            int position = Integer.valueOf(view.getTag().toString());
                            Cursor c = getCursor();
                            // Other binds may have moved the shared cursor since this row was
                            // bound, so it is moved back to the tagged row first.
                            c.moveToPosition(position);
                            String status = c.getString(c.getColumnIndex("status_mode"));
                            Context context = view.getContext();
                            Intent intent = new Intent(context, search.class);
                            intent.putExtra("url", status);
                            context.startActivity(intent);
                        }
                    });
        // The share icon's handler rereads jid and status_mode for the tagged row at click time.
        vh.mIconView.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                            int position = Integer.valueOf(view.getTag().toString());
                            Cursor c = getCursor();
                            c.moveToPosition(position);
                            String jid = c.getString(c.getColumnIndex("jid"));
                            String status = c.getString(c.getColumnIndex("status_mode"));
                            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                            sharingIntent.setType("text/plain");
                            // The text is jid, a newline, then status_mode; for example "A" and
                            // "B" give "A\nB".
                            sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, jid + "\n" +   status);
                            // createChooser makes the user pick a target app, with "Share Via" as
                            // the chooser title.
                            view.getContext().startActivity(Intent.createChooser(sharingIntent, "Share Via"));

                        }
                    });
        }
    }

    @Override
    public Cursor swapCursor(Cursor cursor) {
        // Only delegates to the base class and returns its result.
        return super.swapCursor(cursor);
    }

    class FooterViewHolder extends RecyclerView.ViewHolder   {
        public TextView footerText;

        public FooterViewHolder(View itemView) {
            super(itemView);
            // The footer layout's root is itself the TextView, so the whole footer view is the
            // click target.
            footerText = (TextView) itemView;
        }

    }
    /**
     * Looks up the row's child views once per holder, so rebinding a recycled holder only sets
     * text, tags and listeners.
     */
    class SimpleViewHolder extends RecyclerView.ViewHolder {

        TextView mTitleView = null;
        TextView mDateView = null;
        ImageView mIconView = null;
        ImageView photo_image = null;
        LinearLayout ll = null;

        public SimpleViewHolder(View itemView) {

            super(itemView);

            mTitleView = itemView.findViewById(R.id.title);
            mDateView = itemView.findViewById(R.id.data);
            // R.id.share gets the share handler and R.id.ll the row-click handler in
            // onBindViewHolder1.
            mIconView = itemView.findViewById(R.id.share);
            ll = itemView.findViewById(R.id.ll);

        }
    }

}
