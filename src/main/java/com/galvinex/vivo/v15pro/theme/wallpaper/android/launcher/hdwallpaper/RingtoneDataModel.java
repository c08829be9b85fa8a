package com.galvinex.vivo.v15pro.theme.wallpaper.android.launcher.hdwallpaper;

/**
 * Data model class to represent ringtone information.
 * Stores details like name, duration, resource ID, and image resource.
 */
public class RingtoneDataModel {
    // The name of the ringtone
    private final String name;
    // The duration of the ringtone in a human-readable format
    private final String duration;
    // The raw resource ID associated with the ringtone
    private  final int ringtoneId;
    // The resource ID for the ringtone's image or icon
    private final int imageRes;
    /**
     * Constructor to initialize a RingtoneDataModel object.
     *
     * @param name        The name of the ringtone.
     * @param duration    The duration of the ringtone (formatted as a string).
     * @param ringtoneId  The raw resource ID for the ringtone file.
     * @param imageRes    The resource ID for the ringtone's image or icon.
     */

    public RingtoneDataModel(String name, String duration, int ringtoneId, int imageRes) {
        // All fields are final and set only here, so a model never changes after construction.
        this.name = name;
        // Free-form text such as "00:28"; it is never parsed here.
        this.duration = duration;
        // Raw resource id passed to MediaPlayer.create and sent to the apply screen.
        this.ringtoneId = ringtoneId;
        this.imageRes = imageRes;
    }
    // getters
    public String getName() {
        return name;
    }

    public String getDuration() {
        return duration;
    }

    public int getRingtoneId() {
        return ringtoneId;
    }

    public int getImageRes() {
        return imageRes;
    }
}
