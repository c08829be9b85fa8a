/*
 * Displays activity_preview_launcher and nothing more: no listeners, state or ads, so everything
 * on screen comes from that layout.
 */
package com.zalrinia.vivo.v15pro.latest.theme.wallpaper.android.launcher;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.galvinex.vivo.v15pro.theme.wallpaper.android.launcher.hdwallpaper.R;

/**
 * Shows the launcher preview picture.
 */
public class Preview extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview_launcher);
    }
}
