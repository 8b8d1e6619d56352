/* Stand-in for the Google Mobile Ads SDK, which no registry here serves: no ad is served unless a test asks for one. */
package com.google.android.gms.ads;

public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
