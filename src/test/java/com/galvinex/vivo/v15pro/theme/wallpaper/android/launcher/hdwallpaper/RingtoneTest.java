/*
 * Exercises the ringtone list and its apply screen with shadowed playback. Every MediaPlayer
 * created is recorded in creation order, so players.get(0) is the first one started in a test, and
 * each tone lasts 3000 ms. Playback time advances only when the paused main looper is idled, which
 * drives the elapsed counter and the end-of-sound reset. The apply tests check what
 * RingtoneManager stores for each of three types, and the write-settings fallback.
 */
package com.galvinex.vivo.v15pro.theme.wallpaper.android.launcher.hdwallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvinex.vivo.v15pro.theme.wallpaper.android.launcher.hdwallpaper.OpenAd.ApplyRingtoneActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RingtoneTest {
    private static final String PACKAGE = "com.galvinex.vivo.v15pro.theme.wallpaper.android.launcher.hdwallpaper";
    /**
     * Filled by the create listener. A resume after pause adds a new player, so indices count
     * players, not rows.
     */
    private final List<MediaPlayer> players = new ArrayList<>();
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Set by openList; leavingTheScreenStopsPlayback replaces it with a controller-built screen so
     * it can destroy that screen.
     */
    private Activity ringtones;

    @Before
    public void openList() {
        // The device's decoder: every tone here is 3 seconds long.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        // Registered before the screen opens, so no player is left out of the list.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        // Screens.open also asserts that the manifest declares RingtoneActivity.
        ringtones = Screens.open(new Intent(context, RingtoneActivity.class));
    }

    @Test
    public void listShowsFifteenTonesAtZeroWithPlayIcons() {
        ViewGroup list = ringtones.findViewById(R.id.recyclerViewRingtones);
        // getChildCount counts only rows the RecyclerView has laid out, so all fifteen must be
        // bound at once.
        assertEquals(15, list.getChildCount());
        assertEquals("vivo new tune original", title(0));
        assertEquals("Vivo Dj", title(12));
        assertEquals("Best vivo", title(14));
        for (int row = 0; row < 15; row++) {
            assertRow(row, R.drawable.play_ringtone, "0:00");
            // Every row carries the clock icon in timeTime, separate from the elapsed text.
            assertEquals(R.drawable.ic_clock, drawableOf(row, R.id.timeTime));
        }
    }

    @Test
    public void playPlaysTheRowsSoundAndCountsUpThenPauseKeepsTheOffset() {
        tapPlay(3);
        MediaPlayer player = players.get(0);
        // Row 3 plays raw vivo_4 through an android.resource URI; further down, row 5 maps to
        // vivo_6.
        assertEquals(DataSource.toDataSource("android.resource://" + PACKAGE + "/" + R.raw.vivo_4), shadowOf(player).getDataSource());
        assertTrue(player.isPlaying());
        // At 1500 ms the counter shows whole seconds, 0:01.
        idleFor(1500);
        assertRow(3, R.drawable.pause_ringtone, "0:01");
        // The second tap pauses: the player stops and the row keeps 0:01 rather than resetting.
        tapPlay(3);
        assertFalse(player.isPlaying());
        assertRow(3, R.drawable.play_ringtone, "0:01");
        tapPlay(3);
        // Resume builds a second player that must seek to the saved offset. The window from 1500
        // to under 2000 ms allows small drift.
        MediaPlayer resumed = players.get(1);
        assertTrue(resumed.isPlaying());
        int offset = resumed.getCurrentPosition();
        assertTrue("resumed at " + offset, offset >= 1500 && offset < 2000);
    }

    @Test
    public void playingAnotherRowStopsAndResetsTheFirst() {
        tapPlay(0);
        idleFor(1500);
        // Starting row 1 while row 0 plays must release row 0's player (state END), not merely
        // pause it, and reset row 0 to 0:00.
        tapPlay(1);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(0)).getState());
        assertRow(0, R.drawable.play_ringtone, "0:00");
        assertRow(1, R.drawable.pause_ringtone, "0:00");
    }

    @Test
    public void finishedSoundReturnsRowToPlayAndZero() {
        tapPlay(2);
        // 3500 ms passes the 3000 ms tone length, so completion fires and the row returns to play
        // and 0:00.
        idleFor(3500);
        assertFalse(players.get(0).isPlaying());
        assertRow(2, R.drawable.play_ringtone, "0:00");
    }

    @Test
    public void leavingTheScreenStopsPlayback() {
        // Built directly rather than through Screens so the controller can drive destroy.
        ActivityController<RingtoneActivity> controller = Robolectric.buildActivity(RingtoneActivity.class).setup();
        ringtones = controller.get();
        tapPlay(0);
        // END is the shadow player's state after release, so destroying the screen must release
        // it.
        controller.destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(0)).getState());
    }

    @Test
    public void tappingRowStopsPlaybackAndAppliesItAsRingtoneAlarmAndNotification() {
        tapPlay(5);
        // Tapping the row body rather than its icon must stop playback before the apply screen
        // opens.
        row(5).performClick();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(0)).getState());
        Activity apply = Screens.follow(ringtones);
        assertTrue(apply instanceof ApplyRingtoneActivity);
        assertEquals("Vivo Whistle Original", ((TextView) apply.findViewById(R.id.topTextView)).getText().toString());
        // Row 5 is Vivo Whistle Original, raw vivo_6; the apply screen rebuilds this URI from the
        // passed id.
        String sound = "android.resource://" + PACKAGE + "/" + R.raw.vivo_6;
        // Pairs of button id and RingtoneManager type; each click must set exactly that type's
        // default.
        int[][] buttons = {{R.id.applyRingtone, RingtoneManager.TYPE_RINGTONE}, {R.id.applyAlarm, RingtoneManager.TYPE_ALARM},
                {R.id.applyNotification, RingtoneManager.TYPE_NOTIFICATION}};
        for (int[] button : buttons) {
            apply.findViewById(button[0]).performClick();
            assertEquals(sound, String.valueOf(RingtoneManager.getActualDefaultRingtoneUri(apply, button[1])));
        }
        // Only the newest toast is read, so the notification message shows the last click went
        // through.
        assertEquals("Notification set successfully", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void applyWithoutWriteSettingsPermissionOpensItsSystemScreen() {
        // MODE_ERRORED for WRITE_SETTINGS makes Settings.System.canWrite return false, as for a
        // user who never granted it.
        shadowOf(context.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), PACKAGE, AppOpsManager.MODE_ERRORED);
        row(0).performClick();
        Activity apply = Screens.follow(ringtones);
        apply.findViewById(R.id.applyRingtone).performClick();
        Intent settings = shadowOf(apply).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, settings.getAction());
        assertEquals("package:" + PACKAGE, settings.getDataString());
        // Nothing was written, so the default ringtone URI stays null.
        assertNull(RingtoneManager.getActualDefaultRingtoneUri(apply, RingtoneManager.TYPE_RINGTONE));
    }

    /**
     * Row index equals child index only while every row is bound and the list is unscrolled, as in
     * these tests.
     */
    private View row(int position) {
        return ((ViewGroup) ringtones.findViewById(R.id.recyclerViewRingtones)).getChildAt(position);
    }

    private String title(int position) {
        return ((TextView) row(position).findViewById(R.id.title)).getText().toString();
    }

    private int drawableOf(int position, int id) {
        return shadowOf(((ImageView) row(position).findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private void assertRow(int position, int icon, String elapsed) {
        // The icon is compared by the resource id its drawable was created from.
        assertEquals(icon, drawableOf(position, R.id.play_pause));
        assertEquals(elapsed, ((TextView) row(position).findViewById(R.id.duration)).getText().toString());
    }

    private void tapPlay(int position) {
        row(position).findViewById(R.id.play_pause).performClick();
        // idle runs the work the click posted without advancing time, so elapsed stays at its
        // starting value.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void idleFor(long millis) {
        // Advances the paused main looper's clock, running any counter or completion tasks that
        // fall due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
