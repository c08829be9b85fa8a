/*
 * Drives the app screen by screen under Robolectric, from consent through Start and Menu to Home.
 * Screens turns each started intent into the real activity it names. The tests cover consent
 * toggling, navigation, the interstitial gate, the Home options menu with its store links, and the
 * storage-permission start-up path. Two pieces of state outlive a single activity: the static
 * InterstitialAd.fill switch, restored in a finally block, and the camera_pref preferences.
 */
package com.galvinex.vivo.v15pro.theme.wallpaper.android.launcher.hdwallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toolbar;

import com.facebook.ads.InterstitialAd;
import com.zalrinia.vivo.v15pro.latest.theme.wallpaper.android.launcher.MainAcitivty;
import com.zalrinia.vivo.v15pro.latest.theme.wallpaper.android.launcher.Menu;
import com.zalrinia.vivo.v15pro.latest.theme.wallpaper.android.launcher.Preview;
import com.zalrinia.vivo.v15pro.latest.theme.wallpaper.android.launcher.Start_Splash_Activity.Start_Activity;
import com.zalrinia.vivo.v15pro.latest.theme.wallpaper.android.launcher.ThemesApply;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ConsentMenuHomeTest {
    /**
     * Must equal the application id, because the share, rate and settings intents are checked
     * against links built from it.
     */
    private static final String PACKAGE = "com.galvinex.vivo.v15pro.theme.wallpaper.android.launcher.hdwallpaper";
    private static final String STORE_LINK = "http://play.google.com/store/apps/details?id=" + PACKAGE;
    /**
     * Expected data of the More Apps links, from both the Home button and the options menu.
     */
    private static final String DEVELOPER_PAGE = "https://play.google.com/store/apps/developer?id=sampledeveloper";

    @Test
    public void consentCheckboxTogglesAgreeWhichOpensStart() {
        Activity consent = Screens.launch();
        TextView policy = consent.findViewById(R.id.activity_main_link);
        // LinkMovementMethod makes the URLSpan in the policy text respond to taps, and exactly one
        // span means a single policy link.
        assertTrue(policy.getMovementMethod() instanceof LinkMovementMethod);
        Spanned text = (Spanned) policy.getText();
        assertEquals(1, text.getSpans(0, text.length(), URLSpan.class).length);
        View agree = consent.findViewById(R.id.btn);
        // Three clicks: the tick shows agree, the untick hides it, and the third click re-ticks so
        // the tap below can go through.
        consent.findViewById(R.id.checkBox1).performClick();
        assertEquals(View.VISIBLE, agree.getVisibility());
        consent.findViewById(R.id.checkBox1).performClick();
        assertEquals(View.INVISIBLE, agree.getVisibility());
        consent.findViewById(R.id.checkBox1).performClick();
        assertTrue(Screens.tap(consent, R.id.btn) instanceof Start_Activity);
    }

    @Test
    public void startOpensMenuWhoseButtonsOpenHomePreviewAndThemes() {
        Activity consent = Screens.launch();
        consent.findViewById(R.id.checkBox1).performClick();
        // The inner tap agrees on consent and yields Start_Activity; the outer one taps Start's
        // own btn and yields Menu.
        Activity menu = Screens.tap(Screens.tap(consent, R.id.btn), R.id.btn);
        assertTrue(menu instanceof Menu);
        assertTrue(Screens.tap(menu, R.id.menu) instanceof MainAcitivty);
        Activity preview = Screens.tap(menu, R.id.preview);
        assertTrue(preview instanceof Preview);
        // getCreatedFromResId reports the resource the drawable was loaded from, so the image is
        // checked without comparing pixels.
        assertEquals(R.drawable.wallpaper_preview, shadowOf(((ImageView) preview.findViewById(R.id.previewallpaper)).getDrawable()).getCreatedFromResId());
        assertTrue(Screens.tap(menu, R.id.launcher) instanceof ThemesApply);
    }

    @Test
    public void homeShowsTitleAndOpensThemesWallpapersAndMoreApps() {
        Activity home = Screens.home();
        // The cast is to android.widget.Toolbar, so a layout using another toolbar class makes
        // this throw ClassCastException.
        assertEquals("Home", ((Toolbar) home.findViewById(R.id.toolbar)).getTitle());
        assertTrue(Screens.tap(home, R.id.apply_theme) instanceof ThemesApply);
        assertTrue(Screens.tap(home, R.id.wallpapers) instanceof SetWallpaperActivity);
        home.findViewById(R.id.more).performClick();
        // The toast text has a trailing space and must match exactly.
        assertEquals("More Apps ", ShadowToast.getTextOfLatestToast());
        // Screens.tap already consumed the intents from the earlier taps, so the next started
        // intent is the one from More.
        assertView(DEVELOPER_PAGE, shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void aLoadedInterstitialShowsFirstAndItsScreenOpensOnceClosed() {
        // With fill set, each gated tap is expected to show an ad before anything starts, which
        // afterAd checks.
        InterstitialAd.fill = true;
        try {
            Activity consent = Screens.launch();
            consent.findViewById(R.id.checkBox1).performClick();
            Activity menu = Screens.tap(Screens.tap(consent, R.id.btn), R.id.btn);
            assertTrue(afterAd(menu, R.id.preview) instanceof Preview);
            assertTrue(afterAd(menu, R.id.launcher) instanceof ThemesApply);
            // Home is itself behind the ad, and its own buttons are then checked behind it too.
            Activity home = afterAd(menu, R.id.menu);
            assertTrue(afterAd(home, R.id.apply_theme) instanceof ThemesApply);
            assertTrue(afterAd(home, R.id.wallpapers) instanceof SetWallpaperActivity);
        } finally {
            InterstitialAd.fill = false;
        }
    }

    @Test
    public void closedHomeLeavesNothingScheduled() {
        // setup runs create, start and resume; destroy must then cancel anything Home posted on
        // the main looper.
        Robolectric.buildActivity(MainAcitivty.class).setup().destroy();
        // After idling 3 s of looper time, a next-task time of Duration.ZERO means the queue is
        // empty. A repeating or longer-delayed post would leave a later time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
    }

    @Test
    public void optionsMenuSharesRatesAndShowsMoreApps() {
        Activity home = Screens.home();
        select(home, R.id.action_share);
        // Sharing goes through a chooser; the ACTION_SEND intent itself is the chooser's
        // EXTRA_INTENT.
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals(STORE_LINK, share.getStringExtra(Intent.EXTRA_TEXT));
        select(home, R.id.action_rateus);
        // Activity resolution is not checked in this test, so the market: URI is started as is.
        assertView("market://details?id=" + PACKAGE, shadowOf(home).getNextStartedActivity());
        select(home, R.id.action_more);
        assertView(DEVELOPER_PAGE, shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void rateFallsBackToWebStoreWithoutMarketApp() {
        Activity home = Screens.home();
        // checkActivities(true) makes startActivity throw for intents no activity resolves, as on
        // a device without a store app. Only the web link gets a resolver, the browser entry
        // below.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(home.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(STORE_LINK)), browser);
        select(home, R.id.action_rateus);
        // So the market: start fails, and the rate action must retry with the http store link.
        assertView(STORE_LINK, shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void homeAsksForStoragePermissionWhenNotAllowedBefore() {
        ShadowActivity.PermissionsRequest request = shadowOf(Screens.home()).getLastRequestedPermission();
        // The request code must be 100 and the first permission WRITE_EXTERNAL_STORAGE; any
        // further entries in the array are not checked.
        assertEquals(100, request.requestCode);
        assertEquals("android.permission.WRITE_EXTERNAL_STORAGE", request.requestedPermissions[0]);
    }

    @Test
    public void homeShowsSettingsDialogWhenAllowedFlagIsSet() {
        // commit writes synchronously, so the flag is stored before Home is built and reads
        // camera_pref.
        RuntimeEnvironment.getApplication().getSharedPreferences("camera_pref", 0).edit().putBoolean("ALLOWED", true).commit();
        Activity home = Screens.home();
        // With ALLOWED set, Home shows its own dialog instead of asking the system, so no
        // permission request is recorded.
        assertNull(shadowOf(home).getLastRequestedPermission());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("App needs to access Permissions.", shadowOf(dialog).getMessage());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // The button click posts the dismissal, so the looper is idled before isShowing is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(home).getNextStartedActivity());
        // The same dialog is shown again so the positive button can be checked after the negative
        // one closed it.
        dialog.show();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        Intent settings = shadowOf(home).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        assertEquals("package:" + PACKAGE, settings.getDataString());
        // The mask ignores other flags, so all three must be set. An extra
        // FLAG_ACTIVITY_CLEAR_TOP, for example, would still pass.
        int flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS;
        assertEquals(flags, settings.getFlags() & flags);
    }

    /** Taps the view, which shows the interstitial; the user closes it and the screen opens. */
    private static Activity afterAd(Activity screen, int id) {
        // Earlier starts are cleared so the null check below sees only what this tap started.
        shadowOf(screen).clearNextStartedActivities();
        screen.findViewById(id).performClick();
        // Nothing may start while the ad is on screen.
        assertNull(shadowOf(screen).getNextStartedActivity());
        InterstitialAd.closeShown();
        // An intent is pending for follow only after the close above.
        return Screens.follow(screen);
    }

    private static void select(Activity home, int itemId) {
        // RoboMenu is a plain in-memory Menu. Filling it and selecting from it calls the
        // activity's handlers directly.
        RoboMenu menu = new RoboMenu(home);
        // This must run first, or findItem returns null for ids the menu resource adds.
        home.onCreateOptionsMenu(menu);
        home.onOptionsItemSelected(menu.findItem(itemId));
    }

    private static void assertView(String uri, Intent intent) {
        // Data is compared as a string, so market: and https: links must match character for
        // character.
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(uri, intent.getDataString());
    }
}
