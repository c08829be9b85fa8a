/*
 * Shows a privacy policy screen with a tappable link, a checkbox, an agree button and a native
 * banner ad. The button starts hidden, and checkbox_clicked shows it only while the box is
 * checked; tapping it opens Start_Activity. onCreate starts the banner load. inflateNativeAd
 * builds the banner's views once the load callback reports the ad held in the field, and onDestroy
 * releases it.
 */
package com.zalrinia.vivo.v15pro.latest.theme.wallpaper.android.launcher;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.zalrinia.vivo.v15pro.latest.theme.wallpaper.android.launcher.Start_Splash_Activity.Start_Activity;
import com.galvinex.vivo.v15pro.theme.wallpaper.android.launcher.hdwallpaper.R;

import java.util.ArrayList;
import java.util.List;

public class PrivacyPolicy extends AppCompatActivity {
    Button agreeButton;
    CheckBox agreeCheckBox;
    private NativeAdLayout adContainer;
    private NativeBannerAd nativeAd;
    private LinearLayout adLayout;

    /**
     * Builds the banner views: it inflates facebookads into native_ad_container without attaching
     * it, adds it, and places the AdChoices view first. It then fills the text fields and
     * call-to-action, and registers the title and call-to-action button as click targets with the
     * MediaView as icon.
     */
    private void inflateNativeAd(NativeBannerAd bannerAd) {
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
     * LinkMovementMethod makes links inside the text respond to taps, and the link color is set to
     * blue.
     */
    private void setupLinkText() {
        TextView linkText = findViewById(R.id.activity_main_link);
        linkText.setMovementMethod(LinkMovementMethod.getInstance());
        linkText.setLinkTextColor(Color.BLUE);
    }

    /**
     * Mirrors the checkbox on each call: checked makes the agree button visible, unchecked makes
     * it INVISIBLE, which keeps its space in the layout.
     */
    public void checkbox_clicked(View v) {
        if (agreeCheckBox.isChecked()) {
            agreeButton.setVisibility(View.VISIBLE);
        } else
            agreeButton.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);

        agreeButton = findViewById(R.id.btn);
        setupLinkText();
        // Hidden at start, so the user must check the box before the button can be tapped.
        agreeButton.setVisibility(View.INVISIBLE);
        agreeCheckBox = findViewById(R.id.checkBox1);
        agreeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens Start_Activity without finishing this screen, so Back returns to the
                // policy.
                Intent i = new Intent(PrivacyPolicy.this, Start_Activity.class);
                startActivity(i);

            }
        });
        // The ad SDK is initialized before the banner is created and its load is started.
        AudienceNetworkAds.initialize(this);

        nativeAd = new NativeBannerAd(this, getResources().getString(R.string.facebook_native));
        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(new NativeAdListener() {
            public void onMediaDownloaded(Ad ad) {
            }

            public void onError(Ad ad, AdError adError) {
            }

            // Builds views only when the callback's ad is the one still held in the field.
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
     * Releases the banner before the superclass teardown; nativeAd is assigned in onCreate.
     */
    @Override
    protected void onDestroy() {
        nativeAd.destroy();
        super.onDestroy();
    }
}
