/*
 * Inflates the ringtone list layout without a parent and keeps the root with its RecyclerView. A
 * caller gets the list without its own findViewById and can pass getRoot as content.
 */
package com.galvinex.vivo.v15pro.theme.wallpaper.android.launcher.hdwallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galvinex.vivo.v15pro.theme.wallpaper.android.launcher.hdwallpaper.R;

/**
 * View binding of R.layout.activity_ringtone.
 */
public final class ActivityRingtoneBinding {
    private final View rootView;
    public final RecyclerView recyclerViewRingtones;

    private ActivityRingtoneBinding(View rootView, RecyclerView recyclerViewRingtones) {
        this.rootView = rootView;
        this.recyclerViewRingtones = recyclerViewRingtones;
    }

    public static ActivityRingtoneBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root comes back unattached and its XML layout_ params are not
        // applied here.
        View root = inflater.inflate(R.layout.activity_ringtone, null, false);
        // If the layout lacks this id, the field is null rather than failing here.
        return new ActivityRingtoneBinding(root, root.findViewById(R.id.recyclerViewRingtones));
    }

    public View getRoot() {
        return rootView;
    }
}
