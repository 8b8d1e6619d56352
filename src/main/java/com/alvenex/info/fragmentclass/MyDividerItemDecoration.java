/*
 * Wraps the theme's list divider in an InsetDrawable so it stops short of the list edges.
 */
package com.alvenex.info.fragmentclass;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;

import androidx.recyclerview.widget.DividerItemDecoration;

/**
 * The list divider, inset by marginDp at both ends.
 */
public class MyDividerItemDecoration extends DividerItemDecoration {
    public MyDividerItemDecoration(Context context, int orientation, int marginDp) {
        super(context, orientation);
        // Converts dp to pixels: 16 dp at density 2.0 gives 32 px.
        int margin = Math.round(marginDp * context.getResources().getDisplayMetrics().density);
        Drawable divider = getDrawable();
        // Without a themed divider there is nothing to inset.
        if (divider != null) {
            // Vertical lists get horizontal lines, so the insets go left and right.
            setDrawable(orientation == VERTICAL ? new InsetDrawable(divider, margin, 0, margin, 0)
                    : new InsetDrawable(divider, 0, margin, 0, margin));
        }
    }
}
