/* Stand-in for the Google Mobile Ads SDK, which no registry here serves: no ad is served unless a test asks for one. */
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
