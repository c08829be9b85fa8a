/*
 * Each call loads a new ad for the unit id in the interstitial_ad string resource and keeps no ad
 * between calls. The method returns at once. The intent is started later from whichever load
 * callback fires, so a caller that also started it would open the screen twice.
 */
package com.galvinex.vivo.v15pro.theme.wallpaper.android.launcher.hdwallpaper;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Shows an AdMob interstitial before a navigation: the intent starts when the ad is dismissed, or
 * at once when no ad loads.
 */
public class Interstitial {
    public static void loadandshow(Activity activity, Intent intent) {
        // The activity is the context for the load and, captured by the callbacks, is also the one
        // that shows the ad and starts the intent.
        InterstitialAd.load(activity, activity.getString(R.string.interstitial_ad), new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                // The dismissal callback is set before show, so navigation waits until the user
                // closes the ad.
                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        activity.startActivity(intent);
                    }
                });
                interstitialAd.show(activity);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Without this start, the user would stay on the current screen whenever no ad is
                // filled.
                activity.startActivity(intent);
            }
        });
    }
}
