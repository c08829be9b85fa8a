/*
 * Runs the home screen: it sets up the toolbar and menu, starts loading one interstitial ad and
 * one native banner ad, and wires three buttons. Two buttons share the interstitial. Each opens
 * ThemesApply or SetWallpaperActivity at once when the ad is not ready, or only after a shown ad
 * is dismissed. The third button opens a store developer page. The clickListener field decides
 * which screen a dismissal leads to, so each button sets it just before calling show(). Above API
 * 21 it also checks the storage write permission, and onDestroy stops the handler task and
 * releases both ads.
 */
package com.zalrinia.vivo.v15pro.latest.theme.wallpaper.android.launcher;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;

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
import com.galvinex.vivo.v15pro.theme.wallpaper.android.launcher.hdwallpaper.SetWallpaperActivity;

import java.util.ArrayList;
import java.util.List;

public class MainAcitivty extends AppCompatActivity {
    Toolbar toolbar;
    /**
     * Holds this activity as a Context, so anonymous listeners can reach it without qualifying
     * this; the More button's toast uses it.
     */
    private final Context activityContext = this;
    private Button moreButton;
    private Button applyThemeButton;
    private Button wallpapersButton;
    /**
     * Created and first loaded in onCreate, reloaded after each dismissal, and destroyed in
     * onDestroy; both navigation buttons read its state.
     */
    private InterstitialAd interstitialAd;
    private NativeAdLayout adContainer;
    /**
     * Replaced by loadNativeAd; the load callback compares the loaded ad against this field before
     * building views.
     */
    private NativeBannerAd nativeBannerAd;
    private LinearLayout adLayout;
    /**
     * Kept as a field so onDestroy can clear the repeating task posted on it; the task itself
     * posts back to this same handler.
     */
    private Handler handler;
    // The listener of the button whose click showed the interstitial. A shown ad reports to the
    // listener it was loaded with, so every load is given loadListener, which hands the dismissal on.
    private InterstitialAdListener clickListener;
    /**
     * Only onInterstitialDismissed does work: it forwards to whatever clickListener a button set
     * before show(), which reloads the ad and opens that button's screen. The error callback is
     * empty, so a failed load shows up only when a button next checks the ad's state.
     */
    private final InterstitialAdListener loadListener = new InterstitialAdListener() {
        public void onInterstitialDismissed(Ad ad) {
            MainAcitivty.this.clickListener.onInterstitialDismissed(ad);
        }

        public void onLoggingImpression(Ad ad) {
        }

        public void onInterstitialDisplayed(Ad ad) {
        }

        public void onError(Ad ad, AdError adError) {
        }

        public void onAdLoaded(Ad ad) {
        }

        public void onAdClicked(Ad ad) {
        }
    };

    /**
     * Reads a boolean from the private preferences file named camera_pref, giving false when the
     * key was never written; requestStoragePermission reads key ALLOWED through it.
     */
    public static Boolean getCameraPrefBoolean(Context context, String strPref) {
        return context.getSharedPreferences("camera_pref", Context.MODE_PRIVATE).getBoolean(strPref, false);
    }

    /**
     * Builds the banner's views once the ad has loaded. It inflates facebookads into
     * native_ad_container and puts the AdChoices view first in its holder. It then fills the
     * advertiser name, social context, sponsored label and call-to-action text, and registers the
     * layout with the MediaView as icon and the title and call-to-action button as the click
     * targets.
     */
    private void inflateNativeAd(NativeBannerAd bannerAd) {
        // Drops any earlier view registration of this ad before the new layout is registered at
        // the end.
        bannerAd.unregisterView();
        this.adContainer = findViewById(R.id.native_ad_container);
        // attachToRoot is false so the inflated layout itself is returned, and it is then added to
        // the container explicitly.
        this.adLayout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.facebookads, this.adContainer, false);
        this.adContainer.addView(this.adLayout);
        LinearLayout adChoicesContainer = this.adLayout.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(this, bannerAd, this.adContainer);
        // Clearing and then inserting at index 0 leaves the AdOptionsView as the holder's first
        // and only child.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);
        TextView nativeAdTitle = this.adLayout.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = this.adLayout.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = this.adLayout.findViewById(R.id.native_ad_sponsored_label);
        MediaView nativeAdIconView = this.adLayout.findViewById(R.id.native_ad_icon);
        Button nativeAdCallToAction = this.adLayout.findViewById(R.id.native_ad_call_to_action);
        nativeAdCallToAction.setText(bannerAd.getAdCallToAction());
        // INVISIBLE keeps the button's space, so the layout does not shift when an ad has no call
        // to action.
        nativeAdCallToAction.setVisibility(bannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(bannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(bannerAd.getAdSocialContext());
        sponsoredLabel.setText(bannerAd.getSponsoredTranslation());
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        bannerAd.registerViewForInteraction(this.adLayout, nativeAdIconView, clickableViews);
    }

    /**
     * Returns without action when WRITE_EXTERNAL_STORAGE is already granted. Otherwise a true
     * ALLOWED flag leads to the dialog that points to app settings, and a false flag leads to a
     * runtime request with request code 100.
     */
    private void requestStoragePermission() {
        if (ActivityCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
            if (getCameraPrefBoolean(this, "ALLOWED")) {
                showPermissionSettingsDialog();
            } else if (ActivityCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                    ActivityCompat.requestPermissions(this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 100);
                } else {
                    ActivityCompat.requestPermissions(this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 100);
                }
            }
        }
    }

    /**
     * Creates a new NativeBannerAd from the facebook_native string resource, stores it in the
     * field, and starts loading it with a listener whose only work is in onAdLoaded.
     */
    private void loadNativeAd() {
        this.nativeBannerAd = new NativeBannerAd(this, getResources().getString(R.string.facebook_native));
        this.nativeBannerAd.loadAd(this.nativeBannerAd.buildLoadAdConfig().withAdListener(new NativeAdListener() {
            public void onMediaDownloaded(Ad ad) {
            }

            public void onError(Ad ad, AdError adError) {
            }

            public void onAdLoaded(Ad ad) {
                // The identity check makes the callback build views only for the ad this field
                // still holds.
                if (MainAcitivty.this.nativeBannerAd != null && MainAcitivty.this.nativeBannerAd == ad) {
                    MainAcitivty.this.inflateNativeAd(MainAcitivty.this.nativeBannerAd);
                }
            }

            public void onAdClicked(Ad ad) {
            }

            public void onLoggingImpression(Ad ad) {
            }
        }).build());
    }

    /**
     * Only calls through to the superclass, as onStop, onPause and onResume also do.
     */
    public void onStart() {
        super.onStart();
    }

    public void onStop() {
        super.onStop();
    }

    /**
     * Opens this app's store listing through the market scheme, using the package name as the id;
     * if no app handles that scheme, the catch opens the web listing for the same package instead.
     */
    private void rateApp() {
        String link = getPackageName();
        try {
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + link)));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + link)));
        }
    }

    /**
     * Order matters here: the content view is set before any findViewById, and the ad SDK is
     * initialized before either ad is created and loaded. The buttons are wired after the first
     * interstitial load has started, so a click may find the ad loaded, still loading or failed.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_main);
        this.toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(this.toolbar);
        getSupportActionBar().setTitle("Home");
        AudienceNetworkAds.initialize(this);
        this.interstitialAd = new InterstitialAd(this, getResources().getString(R.string.facebook_Int));
        // This first load uses loadListener, so a later show() routes the dismissal through
        // clickListener.
        this.interstitialAd.loadAd(this.interstitialAd.buildLoadAdConfig().withAdListener(this.loadListener).build());
        loadNativeAd();
        // This repeating task only cycles a counter 0..6 every 2000 ms and reschedules itself
        // until onDestroy removes it. Nothing reads the counter.
        this.handler = new Handler();
        handler.postDelayed(new Runnable() {
            int maxTick = 6;
            int tick = 0;

            public void run() {
                if (this.tick == this.maxTick) {
                    this.tick = 0;
                } else {
                    this.tick++;
                }
                // Worked example: tick goes 0, 1, …, 6 over six runs and returns to 0 on the
                // seventh, so one full cycle takes 7 runs, or 14 seconds.
                handler.postDelayed(this, 2000);
            }
        }, 2000);
        // getActionBar is the platform action bar, apart from the support toolbar set above; any
        // exception from this call is caught so onCreate goes on to wire the buttons.
        try {
            getActionBar().setBackgroundDrawable(null);
        } catch (Exception e) {
        }
        this.applyThemeButton = findViewById(R.id.apply_theme);
        this.wallpapersButton = findViewById(R.id.wallpapers);
        this.moreButton = findViewById(R.id.more);
        this.applyThemeButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // An invalidated or not yet loaded ad sends the user straight to ThemesApply, so
                // the click never waits for the ad.
                if (MainAcitivty.this.interstitialAd.isAdInvalidated() || !MainAcitivty.this.interstitialAd.isAdLoaded()) {
                    Intent intent = new Intent(MainAcitivty.this, ThemesApply.class);
                    MainAcitivty.this.startActivity(intent);
                    return;
                }
                // loadListener hands the ad's dismissal to this listener. Dismissal then reloads the
                // ad, so the next click can show a new one.
                MainAcitivty.this.clickListener = new InterstitialAdListener() {
                    public void onInterstitialDismissed(Ad ad) {
                        // Starts the next load before leaving, again with loadListener, so a later
                        // click on either button can show a fresh ad.
                        MainAcitivty.this.interstitialAd.loadAd(MainAcitivty.this.interstitialAd.buildLoadAdConfig().withAdListener(MainAcitivty.this.loadListener).build());
                        Intent intent = new Intent(MainAcitivty.this, ThemesApply.class);
                        MainAcitivty.this.startActivity(intent);
                    }

                    public void onLoggingImpression(Ad ad) {
                    }

                    public void onInterstitialDisplayed(Ad ad) {
                    }

                    public void onError(Ad ad, AdError adError) {
                    }

                    public void onAdLoaded(Ad ad) {
                    }

                    public void onAdClicked(Ad ad) {
                    }
                };
                MainAcitivty.this.interstitialAd.show();
            }
        });
        // Same flow as the theme button, but both branches open SetWallpaperActivity.
        this.wallpapersButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (MainAcitivty.this.interstitialAd.isAdInvalidated() || !MainAcitivty.this.interstitialAd.isAdLoaded()) {
                    Intent intent = new Intent(MainAcitivty.this, SetWallpaperActivity.class);
                    MainAcitivty.this.startActivity(intent);
                    return;
                }
                MainAcitivty.this.clickListener = new InterstitialAdListener() {
                    public void onInterstitialDismissed(Ad ad) {
                        MainAcitivty.this.interstitialAd.loadAd(MainAcitivty.this.interstitialAd.buildLoadAdConfig().withAdListener(MainAcitivty.this.loadListener).build());
                        Intent intent = new Intent(MainAcitivty.this, SetWallpaperActivity.class);
                        MainAcitivty.this.startActivity(intent);
                    }

                    public void onLoggingImpression(Ad ad) {
                    }

                    public void onInterstitialDisplayed(Ad ad) {
                    }

                    public void onError(Ad ad, AdError adError) {
                    }

                    public void onAdLoaded(Ad ad) {
                    }

                    public void onAdClicked(Ad ad) {
                    }
                };
                MainAcitivty.this.interstitialAd.show();
            }
        });
        // Shows a short toast, then opens the developer's page on the web store through a VIEW
        // intent.
        this.moreButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Toast.makeText(MainAcitivty.this.activityContext, "More Apps ", Toast.LENGTH_SHORT).show();
                try {
                    MainAcitivty.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/developer?id=sampledeveloper")));
                } catch (ActivityNotFoundException e) {
                    MainAcitivty.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/developer?id=sampledeveloper")));
                }
            }
        });
        // On API 21 and below no runtime permission check is made from here.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            requestStoragePermission();
        }
    }

    /**
     * Inflates menu_main; returning true lets the menu be displayed.
     */
    public boolean onCreateOptionsMenu(android.view.Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    /**
     * Acts on the share, rate and more items, then always passes the item to the superclass and
     * returns its result, also for ids it does not match.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_share) {
            // The shared text is the web store listing built from this app's package name.
            String shareBody = "http://play.google.com/store/apps/details?id=" + getPackageName();
            Intent sharingIntent = new Intent("android.intent.action.SEND");
            sharingIntent.setType("text/plain");
            sharingIntent.putExtra("android.intent.extra.SUBJECT", "subject here");
            sharingIntent.putExtra("android.intent.extra.TEXT", shareBody);
            startActivity(Intent.createChooser(sharingIntent, "Share Via"));
        } else if (id == R.id.action_rateus) {
            rateApp();
        } else if (id == R.id.action_more) {
            try {
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/developer?id=sampledeveloper")));
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/developer?id=sampledeveloper")));
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Called only from requestStoragePermission, when the permission is missing and the stored
     * ALLOWED flag is true.
     */
    private void showPermissionSettingsDialog() {
        // The negative button closes the dialog; the positive button opens this app's system
        // settings page.
        AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.setTitle("Alert");
        alertDialog.setMessage("App needs to access Permissions.");
        alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "DONT ALLOW", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "SETTINGS", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                MainAcitivty.openAppSettings(MainAcitivty.this);
            }
        });
        alertDialog.show();
    }

    /**
     * Opens the system details screen for the given activity's package and does nothing for a null
     * activity. NEW_TASK starts it in its own task, while NO_HISTORY and EXCLUDE_FROM_RECENTS keep
     * it out of the back stack after it is left and out of the recents list.
     */
    public static void openAppSettings(Activity activity) {
        if (activity != null) {
            Intent i = new Intent();
            i.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            i.addCategory("android.intent.category.DEFAULT");
            i.setData(Uri.parse("package:" + activity.getPackageName()));
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            i.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            i.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            activity.startActivity(i);
        }
    }

    public void onPause() {
        super.onPause();
    }

    protected void onResume() {
        super.onResume();
    }

    /**
     * A null token removes every pending callback and message, which stops the tick task from
     * posting itself again. Both ads are then released before the superclass teardown.
     */
    protected void onDestroy() {
        this.handler.removeCallbacksAndMessages(null);
        this.interstitialAd.destroy();
        this.nativeBannerAd.destroy();
        super.onDestroy();
    }
}
