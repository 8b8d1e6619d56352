/* Stand-in for the Google Mobile Ads SDK, which no registry here serves: no ad is served unless a test asks for one. */
package com.google.android.gms.ads;

/** Callbacks of a full-screen ad; each does nothing unless overridden. */
public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
