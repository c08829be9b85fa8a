/*
 * Shows fifteen thumbnail images; tapping one paints it as the background of a preview layout and
 * records its number, 1 to 15, in an invisible EditText. A button opens a dialog offering home
 * screen, lock screen or both; the chosen button plays a short press animation, then reads the
 * recorded number back, maps it to the same drawable and hands it to WallpaperManager. On success
 * the dialog closes, an interstitial helper is given an intent for Menu, and a toast confirms; any
 * failure shows a failure toast instead. Separately, a native ad is loaded at creation, shown in a
 * placeholder frame, and destroyed with the activity.
 */
package com.galvinex.vivo.v15pro.theme.wallpaper.android.launcher.hdwallpaper;

import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.zalrinia.vivo.v15pro.latest.theme.wallpaper.android.launcher.Menu;

import java.util.Objects;

public class SetWallpaperActivity extends AppCompatActivity {

    /**
     * Thumbnail views; each one's click listener pairs it with the drawable and number of the same
     * suffix.
     */
    ImageView hammad_1, hammad_2, hammad_3, hammad_4, hammad_5;
    ImageView hammad_6, hammad_7, hammad_8, hammad_9, hammad_10;
    ImageView hammad_11, hammad_12, hammad_13, hammad_14, hammad_15;


    /**
     * Preview area whose background shows the last tapped thumbnail; it is only visual, and the
     * wallpaper is never read from it.
     */
    RelativeLayout ms_preview_screen;
    /**
     * Holds the selected number as text; although invisible, it is the only record of the
     * selection that setWallpaper reads.
     */
    EditText edittext;
    TextView hammad_btn;
    /**
     * Currently displayed native ad, kept so it can be destroyed when replaced or when the
     * activity ends; null until the first load.
     */
    NativeAd nativeAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_wallpaper);

        hammad_1 = findViewById(R.id.hammad_1);
        hammad_2 = findViewById(R.id.hammad_2);
        hammad_3 = findViewById(R.id.hammad_3);
        hammad_4 = findViewById(R.id.hammad_4);
        hammad_5 = findViewById(R.id.hammad_5);
        hammad_6 = findViewById(R.id.hammad_6);
        hammad_7 = findViewById(R.id.hammad_7);
        hammad_8 = findViewById(R.id.hammad_8);
        hammad_9 = findViewById(R.id.hammad_9);
        hammad_10 = findViewById(R.id.hammad_10);
        hammad_11 = findViewById(R.id.hammad_11);
        hammad_12 = findViewById(R.id.hammad_12);
        hammad_13 = findViewById(R.id.hammad_13);
        hammad_14 = findViewById(R.id.hammad_14);
        hammad_15 = findViewById(R.id.hammad_15);

        ms_preview_screen = findViewById(R.id.set_preview_screen);
        edittext = findViewById(R.id.edittext);
        hammad_btn = findViewById(R.id.setbtn);

        // INVISIBLE hides the field but keeps its layout space, and its text still works as
        // selection state.
        edittext.setVisibility(View.INVISIBLE);

        hammad_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCustomDialog();
            }
        } );

        // The number passed here must match a case in getDrawableResourceFromEditText; tapping the
        // fifth thumbnail stores "5", which later maps back to R.drawable.hammad_5. Adding a
        // thumbnail needs both places updated.
        hammad_1.setOnClickListener(view -> setPreviewAndEditText(R.drawable.hammad_1, "1"));
        hammad_2.setOnClickListener(view -> setPreviewAndEditText(R.drawable.hammad_2, "2"));
        hammad_3.setOnClickListener(view -> setPreviewAndEditText(R.drawable.hammad_3, "3"));
        hammad_4.setOnClickListener(view -> setPreviewAndEditText(R.drawable.hammad_4, "4"));
        hammad_5.setOnClickListener(view -> setPreviewAndEditText(R.drawable.hammad_5, "5"));

        hammad_6.setOnClickListener(view -> setPreviewAndEditText(R.drawable.hammad_6, "6"));
        hammad_7.setOnClickListener(view -> setPreviewAndEditText(R.drawable.hammad_7, "7"));
        hammad_8.setOnClickListener(view -> setPreviewAndEditText(R.drawable.hammad_8, "8"));
        hammad_9.setOnClickListener(view -> setPreviewAndEditText(R.drawable.hammad_9, "9"));
        hammad_10.setOnClickListener(view -> setPreviewAndEditText(R.drawable.hammad_10, "10"));
        hammad_11.setOnClickListener(view -> setPreviewAndEditText(R.drawable.hammad_11, "11"));
        hammad_12.setOnClickListener(view -> setPreviewAndEditText(R.drawable.hammad_12, "12"));
        hammad_13.setOnClickListener(view -> setPreviewAndEditText(R.drawable.hammad_13, "13"));
        hammad_14.setOnClickListener(view -> setPreviewAndEditText(R.drawable.hammad_14, "14"));
        hammad_15.setOnClickListener(view -> setPreviewAndEditText(R.drawable.hammad_15, "15"));


        // The ad load starts only after the layout is set, since its callback looks up the
        // placeholder frame in this layout.
        refreshAd();
    }

    @Override
    protected void onDestroy() {
        // The null check covers the case where no ad ever loaded.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }

    /**
     * Updates the preview and the stored number together so they stay in step; called only from
     * the thumbnail listeners.
     */
    private void setPreviewAndEditText(int drawableR, String text) {
        ms_preview_screen.setBackgroundResource(drawableR);
        edittext.setText(text); // Set the text here
    }

    private void showCustomDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with a null parent because the dialog supplies its own container through
        // setView.
        View dialogView = inflater.inflate(R.layout.dialog_set_wallpaper, null);
        builder.setView(dialogView);

        // The dialog is created before the listeners so each listener can capture it and dismiss
        // it.
        final AlertDialog dialog = builder.create();

        Button btnHomeScreen = dialogView.findViewById(R.id.btn_home_screen);
        Button btnLockScreen = dialogView.findViewById(R.id.btn_lock_screen);
        Button btnBoth = dialogView.findViewById(R.id.btn_both);

        btnHomeScreen.setOnClickListener(createButtonClickListener(dialog, btnHomeScreen, WallpaperManager.FLAG_SYSTEM));
        btnLockScreen.setOnClickListener(createButtonClickListener(dialog, btnLockScreen, WallpaperManager.FLAG_LOCK));
        // 3 is the bitwise OR of FLAG_SYSTEM (1) and FLAG_LOCK (2); the listener treats it as a
        // marker and splits it into two separate calls rather than passing it on.
        btnBoth.setOnClickListener(createButtonClickListener(dialog, btnBoth, 3));

        dialog.show();
    }

    private View.OnClickListener createButtonClickListener(final AlertDialog dialog, final Button button, final int flag) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shrinks the button to 90% over 150 ms; only when that ends does the end action
                // run, so the wallpaper is applied after the press animation, on the main thread.
                button.animate()
                        .scaleX(0.9f)
                        .scaleY(0.9f)
                        .setDuration(150)
                        .withEndAction(() -> {
                            // Starts the scale back to full size; it is not awaited, so the
                            // wallpaper work below begins while it plays.
                            button.animate()
                                    .scaleX(1f)
                                    .scaleY(1f)
                                    .setDuration(150);

                            // Call the setWallpaper method with the appropriate flag
                            try {
                                // For the both case the home screen is set first; if that call
                                // throws, the lock screen call is skipped and the failure toast is
                                // shown.
                                if (flag == 3) { // Handle SET_BOTH case
                                    setWallpaper(WallpaperManager.FLAG_SYSTEM);
                                    setWallpaper(WallpaperManager.FLAG_LOCK);
                                } else {
                                    setWallpaper(flag);
                                }
                                // The dialog is dismissed only after both setWallpaper calls
                                // return, so the success toast shows only when the drawable was
                                // applied.
                                dialog.dismiss();



                                // Navigate to the next activity
                                Intent intent = new Intent(SetWallpaperActivity.this, Menu.class);
                                // Interstitial.loadandshow is given the intent for Menu.
                                // The navigation is left to that helper.
                                Interstitial.loadandshow(SetWallpaperActivity.this,intent);



                                // Show a success message
                                Toast.makeText(SetWallpaperActivity.this, "Wallpaper applied successfully", Toast.LENGTH_SHORT).show();
                            } catch (Exception e) {
                                // Show an error message if the wallpaper application fails
                                Toast.makeText(SetWallpaperActivity.this, "Failed to apply wallpaper", Toast.LENGTH_SHORT).show();
                            }
                        });
            }
        };
    }


    // Applies the selected drawable to the given wallpaper target
    private void setWallpaper(int whichWallpaper) {
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(getApplicationContext());
        try {
            // The resource comes from the hidden EditText, not from the preview background. If no
            // thumbnail was tapped, the text is empty and the lookup returns 0. Nothing is then
            // set, and that fails like a refused change.
            int wallpaperResource = getDrawableResourceFromEditText();
            if (wallpaperResource != 0) {
                // setResource applies the drawable only to the targets named in whichWallpaper.
                wallpaperManager.setResource(wallpaperResource, whichWallpaper);
            } else {
                throw new IllegalStateException("No wallpaper chosen");
            }
        } catch (Exception e) {
            // Failures are rethrown, so the caller's catch shows its failure toast.
            throw new RuntimeException(e);
        }
    }


    // Method to get the drawable resource based on the text set in EditText
    private int getDrawableResourceFromEditText() {
        // Any text outside "1" to "15", including surrounding whitespace or a leading zero such as
        // "05", falls to the default and yields 0, which setWallpaper treats as no selection.
        String text = edittext.getText().toString();

        switch (text) {
            case "1":
                return R.drawable.hammad_1;
            case "2":
                return R.drawable.hammad_2;
            case "3":
                return R.drawable.hammad_3;
            case "4":
                return R.drawable.hammad_4;
            case "5":
                return R.drawable.hammad_5;
            case "6":
                return R.drawable.hammad_6;
            case "7":
                return R.drawable.hammad_7;
            case "8":
                return R.drawable.hammad_8;
            case "9":
                return R.drawable.hammad_9;
            case "10":
                return R.drawable.hammad_10;
            case "11":
                return R.drawable.hammad_11;
            case "12":
                return R.drawable.hammad_12;
            case "13":
                return R.drawable.hammad_13;
            case "14":
                return R.drawable.hammad_14;
            case "15":
                return R.drawable.hammad_15;
            default:
                return 0;
        }
    }

    private void refreshAd() {

        // The ad unit id comes from the string resource start_native.
        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.start_native));


        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            // OnLoadedListener implementation.
            @Override
            public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
                // Each new load destroys the ad it replaces before storing the new one, so the
                // field holds at most one loaded ad.
                if (nativeAd != null) {
                    nativeAd.destroy();
                }
                nativeAd = unifiedNativeAd;
                // Inflated with no parent; it is attached to the placeholder only after its assets
                // are filled in.
                NativeAdView adView = (NativeAdView) getLayoutInflater()
                        .inflate(R.layout.native_small, null);
                populateUnifiedNativeAdView(unifiedNativeAd, adView);
                // The placeholder is made visible only once an ad has loaded; no failure listener
                // is set on this builder, so a failed load changes nothing on screen.
                findViewById(R.id.fl_adplaceholder).setVisibility(View.VISIBLE);

                FrameLayout frameLayout =
                        findViewById(R.id.fl_adplaceholder);
                frameLayout.addView(adView);

            }

        });


        AdLoader adLoader = builder.build();

        // The request is asynchronous; onNativeAdLoaded runs later, possibly after the user has
        // already picked a thumbnail.
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Binds the asset views in the native_small layout to the ad, fills the ones this code uses,
     * then attaches the ad last.
     */
    private void populateUnifiedNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        // Set the media view.
        adView.setMediaView(adView.findViewById(R.id.ad_media));

        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        // Price, star rating, store and advertiser views are registered here but receive no
        // content below.
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        // The headline and media content are guaranteed to be in every UnifiedNativeAd.

        ((TextView) Objects.requireNonNull(adView.getHeadlineView())).setText(nativeAd.getHeadline());
        // Set the media view.
        Objects.requireNonNull(adView.getMediaView()).setMediaContent(Objects.requireNonNull(nativeAd.getMediaContent()));

        // These assets aren't guaranteed to be in every UnifiedNativeAd, so it's important to
        // check before trying to display them.
        if (nativeAd.getBody() == null) {
            // A missing optional asset hides its view with GONE so it takes no space;
            // requireNonNull throws if the layout lacks the view.
            Objects.requireNonNull(adView.getBodyView()).setVisibility(View.GONE);
        } else {
            ((TextView) Objects.requireNonNull(adView.getBodyView())).setText(nativeAd.getBody());
        }


        if (nativeAd.getCallToAction() == null) {
            Objects.requireNonNull(adView.getCallToActionView()).setVisibility(View.GONE);
        } else {
            ((TextView) Objects.requireNonNull(adView.getCallToActionView())).setText(nativeAd.getCallToAction());
        }


        // The icon is shown from its drawable; with no icon the image view is removed from the
        // layout.
        if (nativeAd.getIcon() == null) {
            Objects.requireNonNull(adView.getIconView()).setVisibility(View.GONE);
        } else {
            ((ImageView) Objects.requireNonNull(adView.getIconView())).setImageDrawable(nativeAd.getIcon().getDrawable());
        }


        // Called after all assets are set, making this ad the one the view displays.
        adView.setNativeAd(nativeAd);

    }


}
