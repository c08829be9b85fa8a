// Stand-in for the Google Mobile Ads SDK (not served here). Offline, nothing ever fills: the
// native ad loader never delivers, and an interstitial load fails.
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
