package com.galvinex.vivo.v15pro.theme.wallpaper.android.launcher.hdwallpaper;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galvinex.vivo.v15pro.theme.wallpaper.android.launcher.hdwallpaper.OpenAd.ApplyRingtoneActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function1;

/**
 * Adapter class for displaying and managing ringtone items in a RecyclerView.
 * Handles playback functionality and interactions like play/pause and item clicks.
 */
public class RingtoneAdapter extends RecyclerView.Adapter<RingtoneAdapter.RingtoneViewHolder> {
    // List of ringtone data models to be displayed
    private final List<RingtoneDataModel> ringtoneList;
    // Callback to handle play/pause actions
    private final Function1<Integer, Integer> onPlayPauseClick;
    // MediaPlayer instance for ringtone playback
    private MediaPlayer mediaPlayer = null;
    // Tracks the currently playing ringtone position
    private int currentlyPlayingPosition = -1;
    // Handler for updating the playback progress

    private final Handler handler = new Handler(Looper.getMainLooper());
    // Runnable task for updating the elapsed time during playback
    private Runnable elapsedTimeRunnable = null;
    // Map to store the elapsed time for each ringtone position
    private final Map<Integer, Integer> elapsedTimeMap = new HashMap<>();
    /**
     * Constructor to initialize the adapter with a list of ringtones and a play/pause callback.
     *
     * @param ringtoneList List of ringtone data models to display.
     * @param onPlayPauseClick Callback triggered when play/pause is clicked.
     */
    public RingtoneAdapter(List<RingtoneDataModel> ringtoneList, Function1<Integer, Integer> onPlayPauseClick) {
        this.ringtoneList = ringtoneList;
        this.onPlayPauseClick = onPlayPauseClick;
    }
    /**
     * Creates a new ViewHolder for a ringtone item.
     * Inflates the layout of a single ringtone item.
     */

    @NonNull
    @Override
    public RingtoneViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflate the layout of a single ringtone item
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ringtone_rv_layout, parent, false);
        return new RingtoneViewHolder(view);
    }

    /**
     * Binds data to each ViewHolder.
     * Sets title, elapsed time, and play/pause button states.
     */
    @Override
    public void onBindViewHolder(@NonNull RingtoneViewHolder holder, int position) {
        // Position indexes the list directly, so the list must not change size after the adapter
        // is built.
        RingtoneDataModel model = ringtoneList.get(position);
        // Bind data to views
        holder.titleTextView.setText(model.getName());

        // Format elapsed time for display
        int elapsedTime = elapsedTimeMap.getOrDefault(position, 0);
        // Shows elapsed playback time rather than total length, formatted as M:SS, e.g. 83000 ms
        // gives "1:23".
        holder.subtitleTextView.setText(formatTime(elapsedTime)); // Show elapsed time
        holder.timeIcon.setImageResource(R.drawable.ic_clock);
        // Set play/pause button icon based on playback state
        holder.playPauseButton.setImageResource(position == currentlyPlayingPosition ? R.drawable.pause_ringtone : R.drawable.play_ringtone);
        // Handle play/pause button clicks
        holder.playPauseButton.setOnClickListener(view -> handlePlayPause(holder.itemView.getContext(), position));
        // Handle item clicks to open the apply ringtone screen
        holder.itemView.setOnClickListener(view -> {
            // Opening the apply screen stops playback first so the preview does not keep playing
            // behind it.
            Context context = holder.itemView.getContext();
            Intent intent = new Intent(context, ApplyRingtoneActivity.class);
            // Stop playback if another ringtone is playing
            if (currentlyPlayingPosition != -1) {
                stopAndResetMediaPlayer();
                notifyItemChanged(currentlyPlayingPosition);
                elapsedTimeMap.put(currentlyPlayingPosition, 0); // Reset elapsed time
            }
            intent.putExtra("RINGTONE_NAME", model.getName());
            intent.putExtra("RINGTONE_ID", model.getRingtoneId());
            context.startActivity(intent);
            // Clears the playing marker even when nothing was playing.
            currentlyPlayingPosition = -1;
            elapsedTimeMap.put(-1, 0);
        });
    }

    @Override
    public int getItemCount() {
        return ringtoneList.size();
    }

    /**
     * Handles play and pause actions for a ringtone.
     * Starts or pauses playback based on the current state.
     */
    private void handlePlayPause(Context context, int position) {
        // Tapping the row that is already playing pauses it and stores the current offset, so the
        // next tap resumes from there.
        if (currentlyPlayingPosition == position) {
            // Pause playback for the current ringtone
            if (mediaPlayer != null) {
                mediaPlayer.pause();
            }

            if (elapsedTimeRunnable != null) {
                handler.removeCallbacks(elapsedTimeRunnable);
            }
            // If the player is gone, the saved offset falls back to 0.
            elapsedTimeMap.put(position, mediaPlayer != null ? mediaPlayer.getCurrentPosition() : 0); // Save state
            currentlyPlayingPosition = -1; // Reset playback state
        } else {
            // Stop any currently playing ringtone
            if (currentlyPlayingPosition != -1) {
                // A different row was playing: stop it and reset its offset to 0, so only the row
                // paused in place keeps a resume point.
                stopAndResetMediaPlayer();
                elapsedTimeMap.put(currentlyPlayingPosition, 0); // Reset immediately
                notifyItemChanged(currentlyPlayingPosition); // Update previous item
            } else if (mediaPlayer != null) {
                // Release a paused or finished player before creating a new one
                mediaPlayer.release();
                mediaPlayer = null;
            }
            // Retrieve resource ID for the ringtone
            int resId = onPlayPauseClick.invoke(position);
            try {
                // Initialize and start playback
                mediaPlayer = MediaPlayer.create(context, resId);
                if (mediaPlayer != null) {
                    int elapsedTime = elapsedTimeMap.getOrDefault(position, 0);
                    // Resumes from the stored offset; offsets are only kept for a paused row.
                    mediaPlayer.seekTo(elapsedTime); // Resume from elapsed time
                    // On natural completion the row returns to the play icon and its offset
                    // resets, so the next play starts at 0.
                    mediaPlayer.setOnCompletionListener(mp -> {
                        currentlyPlayingPosition = -1;
                        elapsedTimeMap.put(position, 0); // Reset on completion
                        handler.removeCallbacks(elapsedTimeRunnable);
                        notifyItemChanged(position); // Update UI
                    });
                    mediaPlayer.start();
                }
                currentlyPlayingPosition = position;
                updateElapsedTime(position);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Redraws every row so any stale pause icon is replaced.
        notifyDataSetChanged(); // Notify UI about the changes
    }

    /**
     * Stops playback and releases resources used by MediaPlayer.
     */
    private void stopAndResetMediaPlayer() {
        // Stop before release; after release the field is nulled so later checks see no player.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (elapsedTimeRunnable != null) {
            handler.removeCallbacks(elapsedTimeRunnable);
        }
    }
    /**
     * Updates the elapsed time for a playing ringtone.
     */
    private void updateElapsedTime(int position) {
        elapsedTimeRunnable = new Runnable() {
            @Override
            public void run() {
                // Reads position and duration every 500 ms, stores the position and redraws that
                // row; polling stops once position reaches duration or the player is null.
                if (mediaPlayer != null) {
                    int currentPos = mediaPlayer.getCurrentPosition();
                    int duration = mediaPlayer.getDuration();
                    // Update the map with latest elapsed time
                    elapsedTimeMap.put(position, currentPos);
                    // Notify adapter for UI update
                    notifyItemChanged(position);
                    // Continue updating if not at the end
                    if (currentPos < duration) {
                        handler.postDelayed(this, 500); // Update every 500ms
                    }
                }
            }
        };
        handler.post(elapsedTimeRunnable);
    }


    /**
     * Formats time in milliseconds to M:SS format.
     */

    private String formatTime(int milliseconds) {
        // Minutes are not capped; seconds wrap at 60, e.g. 125000 ms gives "2:05".
        return String.format("%d:%02d",
                TimeUnit.MILLISECONDS.toMinutes(milliseconds),
                TimeUnit.MILLISECONDS.toSeconds(milliseconds) % 60);
    }
    /**
     * Public method to release MediaPlayer resources.
     * Call this in the activity lifecycle (e.g., onDestroy).
     */
    public void releaseMediaPlayer() {
        // Also clears the playing marker so no row keeps showing a pause icon.
        stopAndResetMediaPlayer();
        currentlyPlayingPosition = -1;
    }


    /**
     * Holds one row's title, elapsed-time text, play/pause control and clock icon; the elapsed
     * time sits in the view with id duration.
     */
    public static class RingtoneViewHolder extends RecyclerView.ViewHolder {
        TextView titleTextView, subtitleTextView;
        ImageView playPauseButton, timeIcon;
        public RingtoneViewHolder(@NonNull View itemView) {
            super(itemView);
            titleTextView = itemView.findViewById(R.id.title);
            subtitleTextView = itemView.findViewById(R.id.duration);
            playPauseButton = itemView.findViewById(R.id.play_pause);
            timeIcon = itemView.findViewById(R.id.timeTime);
        }
    }
}
