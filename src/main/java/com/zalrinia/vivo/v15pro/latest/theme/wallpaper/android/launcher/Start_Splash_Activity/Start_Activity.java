/*
 * Inflates activity_main and wires its btn view to push Menu on top of this screen. The screen is
 * not finished, so Back from the menu returns here. No state is kept, and each tap starts a new
 * Menu.
 */
package com.zalrinia.vivo.v15pro.latest.theme.wallpaper.android.launcher.Start_Splash_Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.zalrinia.vivo.v15pro.latest.theme.wallpaper.android.launcher.Menu;
import com.galvinex.vivo.v15pro.theme.wallpaper.android.launcher.hdwallpaper.R;

/**
 * Start screen reached from the consent screen; its Start button opens the Menu.
 */
public class Start_Activity extends AppCompatActivity {
    Button startButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The id btn appears on both this screen and the consent screen, and the tests tap it on
        // each.
        startButton = findViewById(R.id.btn);
        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(Start_Activity.this, Menu.class);
                startActivity(i);
            }
        });
    }
}
