package com.galvinex.vivo.v15pro.theme.wallpaper.android.launcher.hdwallpaper;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Opens screens as the app joins them: the launcher intent, then each intent a screen starts. */
final class Screens {
    private Screens() {
    }

    static Activity launch() {
        Context context = RuntimeEnvironment.getApplication();
        // The manifest's launcher activity, as a home screen starts it.
        return open(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
    }

    /** The screen that the intent names, which the manifest must declare. */
    static Activity open(Intent intent) {
        // Robolectric builds undeclared activities anyway; this makes a missing manifest entry
        // fail as on a device.
        assertNotNull("not declared in the manifest: " + intent,
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0));
        try {
            // Only explicit intents work: the class is taken from the component.
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup runs create, start and resume, so views are ready to tap.
            return Robolectric.buildActivity(screen, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Home, reached from the launcher: tick and agree, Start, then the menu's Home button. */
    static Activity home() {
        Activity consent = launch();
        consent.findViewById(R.id.checkBox1).performClick();
        // btn twice, agree on consent then Start; menu is the Home button's id.
        return tap(tap(tap(consent, R.id.btn), R.id.btn), R.id.menu);
    }

    /** Taps the view and opens the screen that this starts. */
    static Activity tap(Activity screen, int id) {
        screen.findViewById(id).performClick();
        return follow(screen);
    }

    /** The screen that the last activity started. */
    static Activity follow(Activity from) {
        // Each call removes the intent it returns, so the next call sees a later start.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started", next);
        return open(next);
    }
}
