/*
 * onCreate turns the raw resource id passed by the list screen into one android.resource URI. Each
 * of three buttons then writes that URI as the system default for one RingtoneManager type. The
 * URI field is the shared state every button reads. No file is copied, so the default points into
 * this app's package.
 */
package com.galvinex.vivo.v15pro.theme.wallpaper.android.launcher.hdwallpaper.OpenAd;

import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.galvinex.vivo.v15pro.theme.wallpaper.android.launcher.hdwallpaper.R;

/**
 * Sets the ringtone chosen in the list (RINGTONE_NAME, RINGTONE_ID) as the default ringtone, alarm
 * or notification sound. Without permission to write system settings it opens the system screen
 * that grants it instead.
 */
public class ApplyRingtoneActivity extends AppCompatActivity {
    private Uri ringtoneUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_ringtone);
        TextView topTextView = findViewById(R.id.topTextView);
        topTextView.setText(getIntent().getStringExtra("RINGTONE_NAME"));
        ringtoneUri = Uri.parse("android.resource://" + getPackageName() + "/" + getIntent().getIntExtra("RINGTONE_ID", 0));
        findViewById(R.id.applyRingtone).setOnClickListener(view -> applySound(RingtoneManager.TYPE_RINGTONE, "Ringtone set successfully"));
        findViewById(R.id.applyAlarm).setOnClickListener(view -> applySound(RingtoneManager.TYPE_ALARM, "Alarm set successfully"));
        findViewById(R.id.applyNotification).setOnClickListener(view -> applySound(RingtoneManager.TYPE_NOTIFICATION, "Notification set successfully"));
    }

    private void applySound(int type, String message) {
        // The permission is checked on every tap. When it is absent, nothing is written and no
        // toast shows, so the user must tap again after granting.
        if (!Settings.System.canWrite(this)) {
            // The package: data makes the settings screen open on this app's own switch.
            startActivity(new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + getPackageName())));
            return;
        }
        RingtoneManager.setActualDefaultRingtoneUri(this, type, ringtoneUri);
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
