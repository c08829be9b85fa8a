/*
 * The chosen theme lives in one field shared by the thumbnail taps and the apply button: taps
 * write the field and the preview, and apply reads the field. Only the system (home) wallpaper is
 * targeted, not the lock screen.
 */
package com.zalrinia.vivo.v15pro.latest.theme.wallpaper.android.launcher;

import android.app.WallpaperManager;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.galvinex.vivo.v15pro.theme.wallpaper.android.launcher.hdwallpaper.R;

import java.io.IOException;

/**
 * Themes screen: a tap on a theme picture shows it in the large preview, and the apply button
 * sets the picture shown as the home-screen wallpaper. The preview starts on the first theme.
 */
public class ThemesApply extends AppCompatActivity {
    ImageView previewThemes;
    /**
     * Starting at the first theme means apply sets a picture even before any thumbnail is tapped.
     */
    private int shownTheme = R.drawable.hammadthemes_1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview_screen);
        previewThemes = findViewById(R.id.previewthemes);
        findViewById(R.id.hammadthemes_1).setOnClickListener(view -> showTheme(R.drawable.hammadthemes_1));
        findViewById(R.id.hammadthemes_2).setOnClickListener(view -> showTheme(R.drawable.hammadthemes_2));
        findViewById(R.id.hammadthemes_3).setOnClickListener(view -> showTheme(R.drawable.hammadthemes_3));
        findViewById(R.id.hammadthemes_4).setOnClickListener(view -> showTheme(R.drawable.hammadthemes_4));
        findViewById(R.id.applyThemes).setOnClickListener(view -> applyTheme());
    }

    /**
     * The field and the preview change together, so apply sets the picture on screen. After a tap
     * on theme 3, shownTheme holds hammadthemes_3 until another tap.
     */
    private void showTheme(int drawableR) {
        shownTheme = drawableR;
        previewThemes.setImageResource(drawableR);
    }

    private void applyTheme() {
        try {
            // Only IOException is caught here. The success toast is skipped whenever setResource
            // throws.
            WallpaperManager.getInstance(getApplicationContext()).setResource(shownTheme, WallpaperManager.FLAG_SYSTEM);
            Toast.makeText(this, "Theme applied successfully", Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            Toast.makeText(this, "Failed to apply theme", Toast.LENGTH_SHORT).show();
        }
    }
}
