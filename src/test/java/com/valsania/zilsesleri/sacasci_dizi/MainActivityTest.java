/*
 * Robolectric tests of MainActivity that drive its RecyclerView rows: the shipped titles and their
 * font, play and stop by tap, switching to another row, ending by completion, the menu's list mode
 * toggle, and image loading. A player shadow with a 65-second length is registered for each sound,
 * so playback can start and finish on simulated looper time. Each row lookup first advances the
 * main looper, so binding and layout settle before the assertions run.
 */
package com.valsania.zilsesleri.sacasci_dizi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.valsania.zilsesleri.sacasci_dizi.util.AppPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;
    private RecyclerView list;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (int sound : new int[] {R.raw.zil1, R.raw.zil2, R.raw.zil3}) {
            Uri uri = Uri.parse("android.resource://" + activity.getPackageName() + "/" + sound);
            // The URI is built exactly as MainActivity builds it, so the registered entry matches.
            // Without one the shadow player rejects the source and create returns null. MediaInfo
            // takes 65000 ms of duration and no preparation delay.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(activity, uri),
                    new ShadowMediaPlayer.MediaInfo(65000, 0));
        }
        list = activity.findViewById(R.id.rvRingtones);
    }

    private View row(int position) {
        // Advancing 500 ms lets pending layout, binds and animations finish.
        // findViewHolderForAdapterPosition gives null for rows that are not laid out, so only
        // visible positions work.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Checks a row's state by two things at once: the resource the play button's drawable came
     * from, and the card's background colour.
     */
    private boolean shows(int position, int drawable, int colour) {
        ImageButton player = row(position).findViewById(R.id.ibPlayer);
        CardView card = row(position).findViewById(R.id.containerRingtone);
        return shadowOf(player.getDrawable()).getCreatedFromResId() == drawable
                && card.getCardBackgroundColor().getDefaultColor() == ContextCompat.getColor(activity, colour);
    }

    @Test
    public void listShowsEveryShippedTitleInTheFontWithDurationsHidden() {
        String[] titles = activity.getResources().getStringArray(R.array.ringtone_titles);
        assertEquals(titles.length, list.getAdapter().getItemCount());
        for (int i = 0; i < titles.length; i++) {
            TextView title = row(i).findViewById(R.id.tvTitle);
            assertEquals(titles[i], title.getText().toString());
            assertEquals(Typeface.SERIF, title.getTypeface());
            assertEquals(View.GONE, row(i).findViewById(R.id.tvDuration).getVisibility());
            assertTrue(shows(i, R.drawable.ic_play_arrow_24dp, R.color.card_view_bg));
        }
    }

    @Test
    public void playShowsStopAndDurationUntilTappedAgainOrAnotherPlaysOrItEnds() {
        row(0).findViewById(R.id.ibPlayer).performClick();
        assertTrue(shows(0, R.drawable.ic_stop_black_24dp, R.color.card_view_selected_bg));
        TextView duration = row(0).findViewById(R.id.tvDuration);
        assertEquals(View.VISIBLE, duration.getVisibility());
        // 65000 ms is 65 s, which is 1 minute 5 seconds.
        assertEquals("01:05", duration.getText().toString());

        // Tapping another row's option area must also start that row and stop the first; the saved
        // last ringtone then becomes 1.
        row(1).findViewById(R.id.containerOption).performClick();
        assertTrue(shows(0, R.drawable.ic_play_arrow_24dp, R.color.card_view_bg));
        assertTrue(shows(1, R.drawable.ic_stop_black_24dp, R.color.card_view_selected_bg));
        assertEquals(1, new AppPreferences(activity).getLastRingtone());

        // A second tap on the playing row stops it without starting anything.
        row(1).findViewById(R.id.ibPlayer).performClick();
        assertTrue(shows(1, R.drawable.ic_play_arrow_24dp, R.color.card_view_bg));

        row(2).findViewById(R.id.ibPlayer).performClick();
        assertTrue(shows(2, R.drawable.ic_stop_black_24dp, R.color.card_view_selected_bg));
        // Seventy seconds is past the 65-second length, so the shadow player completes and
        // onCompletion resets row 2.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(70));
        assertTrue(shows(2, R.drawable.ic_play_arrow_24dp, R.color.card_view_bg));
    }

    @Test
    public void menuItemSwitchesToListRowsAndBack() {
        GridLayoutManager layout = (GridLayoutManager) list.getLayoutManager();
        shadowOf(activity).clickMenuItem(R.id.action_list_mode);
        assertTrue(MainActivity.isListMode);
        assertEquals(1, layout.getSpanCount());
        // In list mode the row layout has no option container.
        assertNull(row(0).findViewById(R.id.containerOption));
        assertTrue(awaitImage(0, RoundedBitmapDrawable.class) instanceof RoundedBitmapDrawable);

        // The second toggle returns the static flag to false, since the flag outlives this
        // activity.
        shadowOf(activity).clickMenuItem(R.id.action_list_mode);
        assertFalse(MainActivity.isListMode);
        assertEquals(2, layout.getSpanCount());
        assertNotNull(row(0).findViewById(R.id.containerOption));
    }

    @Test
    public void ringtoneWithoutImageStillGetsOne() {
        // Asserts only that some drawable eventually appears at position 2.
        assertNotNull(awaitImage(2, Drawable.class));
    }

    /**
     * The image may arrive from another thread, so this polls in real time. It sleeps 20 ms and
     * then idles the main looper to deliver posted results, up to 100 times, about two seconds. It
     * then returns whatever is shown, so callers must check the type themselves.
     */
    private Drawable awaitImage(int position, Class<? extends Drawable> type) {
        ImageView image = row(position).findViewById(R.id.ivRingtone);
        for (int i = 0; i < 100 && !type.isInstance(image.getDrawable()); i++) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        return image.getDrawable();
    }
}
