/*
 * Checks the wallpaper gallery and the themes screen by reading which resource ids
 * ShadowWallpaperManager recorded for home and lock, where 0 means none was set. Each gallery test
 * reaches the gallery from Home and picks a picture. It then sets it through the dialog via
 * setWith, which waits out the button's press animation. A nested shadow that throws
 * SecurityException replaces the manager in one test to cover refusal.
 */
package com.galvinex.vivo.v15pro.theme.wallpaper.android.launcher.hdwallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.zalrinia.vivo.v15pro.latest.theme.wallpaper.android.launcher.Menu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWallpaperManager;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class WallpaperThemesTest {
    @Test
    public void galleryPreviewsTappedWallpaperAndSetsItOnHomeScreenThenOpensMenu() {
        Activity gallery = Screens.tap(Screens.home(), R.id.wallpapers);
        gallery.findViewById(R.id.hammad_5).performClick();
        // The gallery preview is the view's background, not an ImageView source, so the
        // background's resource id is compared.
        assertEquals(R.drawable.hammad_5, shadowOf(gallery.findViewById(R.id.set_preview_screen).getBackground()).getCreatedFromResId());
        Dialog dialog = setWith(gallery, R.id.btn_home_screen);
        // The home-screen button sets only home; lock stays 0.
        assertWallpapers(R.drawable.hammad_5, 0);
        assertFalse(dialog.isShowing());
        assertEquals("Wallpaper applied successfully", ShadowToast.getTextOfLatestToast());
        // After success the gallery starts Menu; setWith cleared older starts, so this is that
        // intent.
        assertTrue(Screens.follow(gallery) instanceof Menu);
    }

    @Test
    public void galleryWorksWithoutItsNativeAd() {
        Activity gallery = Screens.tap(Screens.home(), R.id.wallpapers);
        // GONE rather than INVISIBLE, so with no ad the placeholder takes no space.
        assertEquals(View.GONE, gallery.findViewById(R.id.fl_adplaceholder).getVisibility());
    }

    @Test
    public void lockScreenAndBothSetTheirWallpapers() {
        Activity gallery = Screens.tap(Screens.home(), R.id.wallpapers);
        gallery.findViewById(R.id.hammad_7).performClick();
        setWith(gallery, R.id.btn_lock_screen);
        // The lock button sets lock only; home stays 0.
        assertWallpapers(0, R.drawable.hammad_7);
        gallery.findViewById(R.id.hammad_12).performClick();
        // Both sets home and lock to the same picture, replacing hammad_7 on lock.
        setWith(gallery, R.id.btn_both);
        assertWallpapers(R.drawable.hammad_12, R.drawable.hammad_12);
    }

    @Test
    public void nothingChosenSetsNothingAndSaysSo() {
        Activity gallery = Screens.tap(Screens.home(), R.id.wallpapers);
        // With no picture tapped, the gallery must report failure, keep the dialog open and start
        // nothing.
        assertFailed(gallery, setWith(gallery, R.id.btn_both));
        assertWallpapers(0, 0);
    }

    /**
     * Config swaps in the refusing shadow for this test only.
     */
    @Test
    @Config(shadows = RefusingWallpaperManager.class)
    public void refusedWallpaperSaysSo() {
        Activity gallery = Screens.tap(Screens.home(), R.id.wallpapers);
        gallery.findViewById(R.id.hammad_5).performClick();
        // The SecurityException must end as the same failure toast with the dialog still open.
        assertFailed(gallery, setWith(gallery, R.id.btn_home_screen));
    }

    @Test
    public void themeTappedShowsLargeAndApplySetsIt() {
        Activity themes = Screens.tap(Screens.home(), R.id.apply_theme);
        themes.findViewById(R.id.hammadthemes_3).performClick();
        ImageView preview = themes.findViewById(R.id.previewthemes);
        assertEquals(R.drawable.hammadthemes_3, shadowOf(preview.getDrawable()).getCreatedFromResId());
        themes.findViewById(R.id.applyThemes).performClick();
        // Theme apply targets home only, so lock stays 0.
        assertWallpapers(R.drawable.hammadthemes_3, 0);
        assertEquals("Theme applied successfully", ShadowToast.getTextOfLatestToast());
    }

    /** Opens the set dialog, taps the button and lets its press animation end. */
    private static Dialog setWith(Activity gallery, int buttonId) {
        // Cleared so assertFailed's null check sees only starts from this attempt.
        shadowOf(gallery).clearNextStartedActivities();
        gallery.findViewById(R.id.setbtn).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(buttonId).performClick();
        // 400 ms of looper time is what these tests allow for the animation before checking
        // results.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        return dialog;
    }

    private static void assertFailed(Activity gallery, Dialog dialog) {
        assertEquals("Failed to apply wallpaper", ShadowToast.getTextOfLatestToast());
        // A showing dialog means the user is left on it to try again.
        assertTrue(dialog.isShowing());
        assertNull(shadowOf(gallery).getNextStartedActivity());
    }

    private static void assertWallpapers(int home, int lock) {
        // homeScreenResId and lockScreenResId are private statics of the shadow read by
        // reflection, so a renamed field makes this throw.
        assertEquals(home, (int) ReflectionHelpers.getStaticField(ShadowWallpaperManager.class, "homeScreenResId"));
        assertEquals(lock, (int) ReflectionHelpers.getStaticField(ShadowWallpaperManager.class, "lockScreenResId"));
    }

    /** The system refusing every wallpaper change. */
    @Implements(WallpaperManager.class)
    public static class RefusingWallpaperManager extends ShadowWallpaperManager {
        @Implementation
        protected int setResource(int resid, int which) {
            throw new SecurityException("refused");
        }
    }
}
