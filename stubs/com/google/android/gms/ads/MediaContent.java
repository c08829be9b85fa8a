// Stand-in for the Google Mobile Ads SDK (not served here). Offline, nothing ever fills: the
// native ad loader never delivers, and an interstitial load fails.
package com.google.android.gms.ads;

public interface MediaContent {
}
