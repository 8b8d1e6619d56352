/* Stand-in for the Google Mobile Ads SDK, which no registry here serves: no ad is served unless a test asks for one. */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A banner slot; no banner is served here, so it stays empty. */
public class AdView extends FrameLayout {
    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Requests nothing, unlike the SDK's loadAd.
     */
    public void loadAd(AdRequest request) {
        removeAllViews();
    }
}
