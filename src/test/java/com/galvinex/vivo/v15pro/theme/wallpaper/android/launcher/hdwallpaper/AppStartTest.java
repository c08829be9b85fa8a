/*
 * Runs one Robolectric check of cold start: Screens.launch resolves the launcher intent from the
 * package manager. The activity built must be PrivacyPolicy, with btn INVISIBLE (still taking
 * layout space) rather than GONE.
 */
package com.galvinex.vivo.v15pro.theme.wallpaper.android.launcher.hdwallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.zalrinia.vivo.v15pro.latest.theme.wallpaper.android.launcher.PrivacyPolicy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void launcherOpensConsentScreenWithAgreeHidden() {
        Activity activity = Screens.launch();
        assertTrue(activity instanceof PrivacyPolicy);
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.btn).getVisibility());
    }
}
