/* Stand-in for the SlidingMenu library, which no registry here serves: a plain container the layout can inflate. */
package com.jeremyfeinstein.slidingmenu.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Only the inflation constructor and no menu behaviour, unlike the library's SlidingMenu.
 */
public class SlidingMenu extends FrameLayout {
    public SlidingMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
