// Stand-in for the Audience Network SDK (not served here). Offline, nothing fills unless a test
// sets fill. A load reports to the listener given with it, or to none for a plain loadAd(); a shown
// ad reports to the listener of the load that brought it, and closeShown() plays the user closing it.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    public static boolean fill;
    private static InterstitialAd shown;
    private InterstitialAdListener listener;
    private InterstitialAdListener shownListener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
    }

    public InterstitialAdLoadConfigBuilder buildLoadAdConfig() {
        return new InterstitialAdLoadConfigBuilder();
    }

    public void loadAd() {
        loadAd(buildLoadAdConfig().build());
    }

    public void loadAd(InterstitialAdLoadConfigBuilder config) {
        listener = config.listener;
        loaded = fill;
        // Reports inside the call; the real SDK answers later.
        if (listener != null && fill) {
            listener.onAdLoaded(this);
        } else if (listener != null) {
            listener.onError(this, AdError.NETWORK_ERROR);
        }
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /**
     * Never expires here, unlike the real SDK.
     */
    public boolean isAdInvalidated() {
        return false;
    }

    public boolean show() {
        if (!loaded) {
            return false;
        }
        loaded = false;
        shown = this;
        shownListener = listener;
        if (shownListener != null) {
            shownListener.onInterstitialDisplayed(this);
        }
        return true;
    }

    public static void closeShown() {
        InterstitialAd ad = shown;
        shown = null;
        if (ad.shownListener != null) {
            ad.shownListener.onInterstitialDismissed(ad);
        }
    }

    @Override
    public void destroy() {
        loaded = false;
        listener = null;
    }

    public static class InterstitialAdLoadConfigBuilder {
        private InterstitialAdListener listener;

        public InterstitialAdLoadConfigBuilder withAdListener(InterstitialAdListener listener) {
            this.listener = listener;
            return this;
        }

        public InterstitialAdLoadConfigBuilder build() {
            return this;
        }
    }
}
