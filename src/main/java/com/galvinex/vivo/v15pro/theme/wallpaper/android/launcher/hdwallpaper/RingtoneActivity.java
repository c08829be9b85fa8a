package com.galvinex.vivo.v15pro.theme.wallpaper.android.launcher.hdwallpaper;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galvinex.vivo.v15pro.theme.wallpaper.android.launcher.hdwallpaper.databinding.ActivityRingtoneBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity to manage and display a list of ringtones.
 * This activity uses a RecyclerView to present the available ringtones.
 */
public class RingtoneActivity extends AppCompatActivity {
    /**
     * ViewBinding instance for accessing layout views.
     */
    private ActivityRingtoneBinding binding;
    /**
     * Adapter for managing ringtone items in the RecyclerView.
     */
    private RingtoneAdapter ringtoneAdapter;

    /**
     * Builds the list, binds the adapter and wires the play callback. The adapter receives one
     * list while the callback builds a fresh list on each click; both come from the same fixed
     * entries, so index positions line up.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflate the layout and initialize the binding instance
        binding = ActivityRingtoneBinding.inflate(getLayoutInflater());
        // Set the content view to the root view of the binding instance
        setContentView(binding.getRoot());
        // Set up the RecyclerView with a LinearLayoutManager
        binding.recyclerViewRingtones.setLayoutManager(new LinearLayoutManager(this));
        // Initialize the ringtone adapter with a list of ringtones and a click handler
        ringtoneAdapter = new RingtoneAdapter(getRingtones(), position -> {
            // Return the ringtone ID when a play/pause action is triggered
            return getRingtones().get(position).getRingtoneId();
        });
        // Set the adapter to the RecyclerView
        binding.recyclerViewRingtones.setAdapter(ringtoneAdapter);

    }
    /**
     * Stops any playing ringtone and clears pending progress updates, so playback and the
     * half-second timer do not outlive the screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Release resources used by MediaPlayer if initialized
              ringtoneAdapter.releaseMediaPlayer();
    }
    /**
     * Returns a list of available ringtones with metadata.
     *
     * @return List of RingtoneDataModel objects.
     */
    private List<RingtoneDataModel> getRingtones() {

        // Order here is the display order and the position key used for playback state, so
        // reordering shifts which saved elapsed time belongs to which row.
        List<RingtoneDataModel> list = new ArrayList<>();
        // The duration string is display text only; playback length comes from the media file
        // itself.
        list.add(new RingtoneDataModel("vivo new tune original", "00:28", R.raw.vivo_1, R.drawable.ic_clock));
        list.add(new RingtoneDataModel("Jovi Lifestyle Vivo", "00:30", R.raw.vivo_2, R.drawable.ic_clock));
        list.add(new RingtoneDataModel("Spacious Vivo Ringtone", "00:30", R.raw.vivo_3, R.drawable.ic_clock));
        list.add(new RingtoneDataModel("Indomitable will Vivo", "00:08", R.raw.vivo_4, R.drawable.ic_clock));
        list.add(new RingtoneDataModel("Vivo Instrumenta", "00:25", R.raw.vivo_5, R.drawable.ic_clock));
        list.add(new RingtoneDataModel("Vivo Whistle Original", "00:19", R.raw.vivo_6, R.drawable.ic_clock));
        list.add(new RingtoneDataModel("vivo mobile ringtone", "00:29", R.raw.vivo_7, R.drawable.ic_clock));
        list.add(new RingtoneDataModel("Vivo Mobile ", "00:19", R.raw.vivo_8, R.drawable.ic_clock));
        list.add(new RingtoneDataModel("Vivo Dj", "00:10", R.raw.vivo_9, R.drawable.ic_clock));
        list.add(new RingtoneDataModel("vivo 2021", "00:11", R.raw.vivo_10, R.drawable.ic_clock));
        list.add(new RingtoneDataModel("vivo_xtream_tone", "00:30", R.raw.vivo_11, R.drawable.ic_clock));
        list.add(new RingtoneDataModel("Vivo Z1 Mp3 Ringtone", "00:23", R.raw.vivo_12, R.drawable.ic_clock));
        // The title repeats an earlier entry; rows are told apart by position and raw resource,
        // never by name.
        list.add(new RingtoneDataModel("Vivo Dj", "00:21", R.raw.vivo_13, R.drawable.ic_clock));
        list.add(new RingtoneDataModel("Vivo U1 Original", "00:29", R.raw.vivo_14, R.drawable.ic_clock));
        list.add(new RingtoneDataModel("Best vivo", "00:28", R.raw.vivo_15, R.drawable.ic_clock));
        return list;
    }

}
