/*
 * Builds the ringtone list from three parallel resource arrays, shows it in a RecyclerView of one
 * or two columns, and plays one ringtone at a time with MediaPlayer. The player and
 * playingPosition fields are shared state that only stopPlaying clears, and it clears both
 * together so that no row stays marked as playing without a player behind it. Each started
 * ringtone's index is saved to AppPreferences, and the next onCreate scrolls back to it. A click
 * handler, the completion callback and onDestroy all go through stopPlaying, so a new sound never
 * overlaps an old one.
 */
package com.valsania.zilsesleri.sacasci_dizi;

import android.content.res.TypedArray;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.valsania.zilsesleri.sacasci_dizi.adapter.RingtoneAdapter;
import com.valsania.zilsesleri.sacasci_dizi.adapter.RingtoneGridLayoutManager;
import com.valsania.zilsesleri.sacasci_dizi.model.Ringtone;
import com.valsania.zilsesleri.sacasci_dizi.util.AppPreferences;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity
        implements RingtoneAdapter.OnItemClickListener, MediaPlayer.OnCompletionListener {
    /**
     * Static, so the mode is shared by every instance and outlives a recreated activity in the
     * same process; it starts false, which gives two columns.
     */
    public static boolean isListMode;
    private ArrayList<Ringtone> ringtones = new ArrayList<>();
    private RingtoneAdapter adapter;
    private RingtoneGridLayoutManager layoutManager;
    private AppPreferences preferences;
    private MediaPlayer player;
    /**
     * -1 means nothing is playing; any other value is an index into ringtones whose playing flag
     * is set.
     */
    private int playingPosition = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        String[] titles = getResources().getStringArray(R.array.ringtone_titles);
        String[] images = getResources().getStringArray(R.array.ringtone_images);
        TypedArray sounds = getResources().obtainTypedArray(R.array.ringtone_sounds);
        // Titles set the count, so the images and sounds arrays must have at least as many entries
        // or the loop indexes past their end.
        for (int i = 0; i < titles.length; i++) {
            Ringtone ringtone = new Ringtone();
            ringtone.setTitle(titles[i]);
            ringtone.setImage(images[i]);
            ringtone.setUri("android.resource://" + getPackageName() + "/" + sounds.getResourceId(i, 0));
            ringtones.add(ringtone);
        }
        // Recycling only after the loop matters, because the TypedArray may not be read once it is
        // recycled.
        sounds.recycle();

        layoutManager = new RingtoneGridLayoutManager(this, getSpanCount(), ringtones);
        adapter = new RingtoneAdapter(ringtones, this);
        adapter.setClickListener(this);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.rvRingtones);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        preferences = new AppPreferences(this);
        // Scrolls to the index saved by the last successful play.
        recyclerView.scrollToPosition(preferences.getLastRingtone());
    }

    private int getSpanCount() {
        return isListMode ? 1 : 2;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_list_mode) {
            isListMode = !isListMode;
            layoutManager.setSpanCount(getSpanCount());
            // Rebinds every item so the rows pick up the new mode, which changes their layout as
            // well as the column count.
            adapter.notifyDataSetChanged();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onItemClick(int position, View view) {
        // Must be read before stopPlaying, which resets playingPosition to -1; tapping the playing
        // row therefore only stops it.
        boolean wasPlaying = position == playingPosition;
        stopPlaying();
        if (wasPlaying) {
            return;
        }
        Ringtone ringtone = ringtones.get(position);
        // create prepares synchronously and returns null on failure; in that case nothing plays
        // and playingPosition stays -1.
        player = MediaPlayer.create(this, Uri.parse(ringtone.getUri()));
        if (player == null) {
            return;
        }
        player.setOnCompletionListener(this);
        player.start();
        // Duration is in milliseconds, e.g. 65000, which the tests expect to be shown as 01:05.
        ringtone.setDuration(player.getDuration());
        ringtone.setPlaying(true);
        playingPosition = position;
        // The preference is saved only once playback has actually started.
        preferences.setLastRingtone(position);
        // Only the new row is refreshed here; stopPlaying already refreshed the old one.
        adapter.notifyItemChanged(position);
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        stopPlaying();
    }

    /**
     * Does nothing when idle, so any caller may use it; it releases the player before clearing the
     * row's playing flag.
     */
    private void stopPlaying() {
        if (player != null) {
            player.release();
            player = null;
        }
        if (playingPosition != -1) {
            ringtones.get(playingPosition).setPlaying(false);
            adapter.notifyItemChanged(playingPosition);
            playingPosition = -1;
        }
    }

    @Override
    protected void onDestroy() {
        // Releasing here keeps the player from running on after the activity is gone.
        stopPlaying();
        super.onDestroy();
    }
}
