/*
 * Runs a three-button menu screen that loads one shared interstitial and one native banner ad.
 * Each button opens its screen (MainAcitivty, Preview or ThemesApply) at once when the
 * interstitial is invalidated or not loaded. Otherwise it sets clickListener to open that screen
 * and shows the ad. loadListener, passed to every load, forwards the dismissal to clickListener,
 * so the screen that opens belongs to the button that set it last. onDestroy releases both ads.
 */
package com.zalrinia.vivo.v15pro.latest.theme.wallpaper.android.launcher;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.galvinex.vivo.v15pro.theme.wallpaper.android.launcher.hdwallpaper.R;

import java.util.ArrayList;
import java.util.List;

public class Menu extends AppCompatActivity {
    Button launcherButton, previewButton, menuButton;
    private NativeAdLayout adContainer;
    private NativeBannerAd nativeAd;
    /**
     * Loaded once in onCreate and again in each dismissal handler, each time with loadListener, so
     * every shown ad reports back through it.
     */
    private InterstitialAd interstitialAd;
    private LinearLayout adLayout;
    // The listener of the button whose click showed the interstitial. A shown ad reports to the
    // listener it was loaded with, so every load is given loadListener, which hands the dismissal on.
    private InterstitialAdListener clickListener;
    /**
     * Only the dismissal callback does work; the error callback is empty, so a failed load is
     * noticed only when a button next checks isAdInvalidated and isAdLoaded.
     */
    private final InterstitialAdListener loadListener = new InterstitialAdListener() {
        @Override
        public void onInterstitialDisplayed(Ad ad) {
        }

        @Override
        public void onInterstitialDismissed(Ad ad) {
            clickListener.onInterstitialDismissed(ad);
        }

        @Override
        public void onError(Ad ad, AdError adError) {
        }

        @Override
        public void onAdLoaded(Ad ad) {
        }

        @Override
        public void onAdClicked(Ad ad) {
        }

        @Override
        public void onLoggingImpression(Ad ad) {
        }
    };

    /**
     * Builds the banner's views once loaded: it inflates facebookads into native_ad_container
     * without attaching it and then adds it. It puts the AdChoices view first, fills the text
     * fields and call-to-action, and registers the title and call-to-action button as click
     * targets with the MediaView as icon.
     */
    private void inflateNativeAd(NativeBannerAd bannerAd) {
        // Drops any earlier registration of this ad before the new layout is registered.
        bannerAd.unregisterView();
        adContainer = findViewById(R.id.native_ad_container);
        adLayout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.facebookads, adContainer, false);
        adContainer.addView(adLayout);
        LinearLayout adChoicesContainer = adLayout.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(this, bannerAd, adContainer);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);
        TextView nativeAdTitle = adLayout.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adLayout.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adLayout.findViewById(R.id.native_ad_sponsored_label);
        MediaView nativeAdIconView = adLayout.findViewById(R.id.native_ad_icon);
        Button nativeAdCallToAction = adLayout.findViewById(R.id.native_ad_call_to_action);
        nativeAdCallToAction.setText(bannerAd.getAdCallToAction());
        nativeAdCallToAction.setVisibility(bannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(bannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(bannerAd.getAdSocialContext());
        sponsoredLabel.setText(bannerAd.getSponsoredTranslation());
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        bannerAd.registerViewForInteraction(adLayout, nativeAdIconView, clickableViews);
    }

    /**
     * Replaces the field with a new banner ad and starts its load; the callback builds views only
     * when the loaded ad is still the one in the field.
     */
    private void loadNativeAd() {
        nativeAd = new NativeBannerAd(this, getResources().getString(R.string.facebook_native));
        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(new NativeAdListener() {
            public void onMediaDownloaded(Ad ad) {
            }

            public void onError(Ad ad, AdError adError) {
            }

            public void onAdLoaded(Ad ad) {
                if (nativeAd != null && nativeAd == ad) {
                    inflateNativeAd(nativeAd);
                }
            }

            public void onAdClicked(Ad ad) {
            }

            public void onLoggingImpression(Ad ad) {
            }
        }).build());
    }

    /**
     * The ad SDK is initialized before both ads are created. The interstitial's first load starts
     * here with loadListener, and the three buttons are wired only after that.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu);
        AudienceNetworkAds.initialize(this);
        interstitialAd = new InterstitialAd(this, getResources().getString(R.string.facebook_Int));
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(loadListener).build());
        loadNativeAd();
        menuButton = findViewById(R.id.menu);
        previewButton = findViewById(R.id.preview);
        launcherButton = findViewById(R.id.launcher);
        menuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An invalidated or unloaded ad sends the user straight to MainAcitivty without
                // showing anything.
                if (interstitialAd.isAdInvalidated() || !interstitialAd.isAdLoaded()) {
                    Intent i = new Intent(Menu.this, MainAcitivty.class);
                    startActivity(i);
                    return;
                }
                // Navigation waits for onInterstitialDismissed. If the ad fails after show(),
                // onError does nothing, so no screen opens.
                // loadListener hands the ad's dismissal to this listener.
                clickListener = new InterstitialAdListener() {
                    @Override
                    public void onInterstitialDisplayed(Ad ad) {

                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        // Starts the next load before navigating, again with loadListener, so a
                        // later click on any of the three buttons can show a fresh ad.
                        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(loadListener).build());
                        Intent i = new Intent(Menu.this, MainAcitivty.class);
                        startActivity(i);
                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {
                    }

                };
                interstitialAd.show();
            }
        });
        // Same flow as the menu button, but both branches open Preview.
        previewButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (interstitialAd.isAdInvalidated() || !interstitialAd.isAdLoaded()) {
                    Intent i = new Intent(Menu.this, Preview.class);
                    startActivity(i);
                    return;
                }
                clickListener = new InterstitialAdListener() {
                    @Override
                    public void onInterstitialDisplayed(Ad ad) {

                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(loadListener).build());
                        Intent i = new Intent(Menu.this, Preview.class);
                        startActivity(i);
                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {

                    }

                    @Override
                    public void onAdLoaded(Ad ad) {

                    }

                    @Override
                    public void onAdClicked(Ad ad) {

                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {

                    }
                };
                interstitialAd.show();
            }
        });
        // Same flow as the menu button, but both branches open ThemesApply.
        launcherButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.isAdInvalidated() || !interstitialAd.isAdLoaded()) {
                    Intent i = new Intent(Menu.this, ThemesApply.class);
                    startActivity(i);
                    return;
                }
                clickListener = new InterstitialAdListener() {
                    @Override
                    public void onInterstitialDisplayed(Ad ad) {

                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(loadListener).build());
                        Intent i = new Intent(Menu.this, ThemesApply.class);
                        startActivity(i);
                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {

                    }

                    @Override
                    public void onAdLoaded(Ad ad) {

                    }

                    @Override
                    public void onAdClicked(Ad ad) {

                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {

                    }
                };
                interstitialAd.show();
            }
        });
    }

    /**
     * Releases both ads before the superclass teardown; both fields are assigned in onCreate.
     */
    @Override
    protected void onDestroy() {
        interstitialAd.destroy();
        nativeAd.destroy();
        super.onDestroy();
    }
}
