/*
 * Checks playback and favourites. Favourites persist in two SharedPreferences files, one for names
 * and one for resource ids, each with an "array_size" key plus 1-based "array_N" entries. store
 * writes that layout directly, and a relaunch makes the app read it at start.
 */
package de.teldabex.roehrichsoundboardwerner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.ShadowToast;

public class SoundsTest extends AppTest {

    private SharedPreferences names() {
        return activity.getSharedPreferences("soundnamendatei", Context.MODE_PRIVATE);
    }

    private SharedPreferences ids() {
        return activity.getSharedPreferences("soundiddatei", Context.MODE_PRIVATE);
    }

    private void store(String[] soundnames, int[] soundids) {
        // Both files get the same size and the same indices, so name N pairs with id N.
        SharedPreferences.Editor nameEditor = names().edit().putInt("array_size", soundnames.length);
        SharedPreferences.Editor idEditor = ids().edit().putInt("array_size", soundids.length);
        for (int i = 0; i < soundnames.length; i++) {
            nameEditor.putString("array_" + (i + 1), soundnames[i]);
            idEditor.putInt("array_" + (i + 1), soundids[i]);
        }
        // commit writes synchronously, so the relaunch that follows reads the new values.
        nameEditor.commit();
        idEditor.commit();
    }

    @Test
    public void tapPlaysTheRowsSoundReleasesTheOldAndPauseStops() {
        MediaPlayer before = MainActivity.mp1;
        tap(openTab(1), 4);
        // The old player was released (END) before the new one started.
        assertEquals(State.END, shadowOf(before).getState());
        assertEquals(R.raw.achsieauchhier, shadowOf(MainActivity.mp1).getSourceResId());
        assertEquals(State.STARTED, shadowOf(MainActivity.mp1).getState());
        controller.pause();
        assertEquals(State.STOPPED, shadowOf(MainActivity.mp1).getState());
        // Resuming returns the activity to the state that close() pauses from.
        controller.resume();
    }

    @Test
    public void longPressAddsAFavourite() {
        ListView werner = openTab(2);
        longPress(werner, 2);
        // Index 1 of a category row's popup adds the sound to the favourites.
        pickFromPopup(1);
        assertEquals(1, names().getInt("array_size", 0));
        assertEquals("Äh, ja ne !", names().getString("array_1", null));
        assertEquals(1, ids().getInt("array_size", 0));
        assertEquals(R.raw.aehjane, ids().getInt("array_1", 0));
        // Favorites.lv0 is refreshed at once, without a relaunch.
        assertEquals("Äh, ja ne !", Favorites.lv0.getItemAtPosition(0));
        assertEquals("hinzugefügt", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void favouritesAreListedAfterARestartAndPlayTheirOwnSound() {
        store(new String[] {"Souu ?", "Anblasen"}, new int[] {R.raw.souu, R.raw.anblasen});
        controller.pause().stop().destroy();
        // Destroying and relaunching makes favourites load from the files.
        relaunch();
        ListView favourites = openTab(0);
        assertEquals(2, favourites.getCount());
        assertEquals("Souu ?", favourites.getItemAtPosition(0));
        assertEquals("Anblasen", favourites.getItemAtPosition(1));
        tap(favourites, 1);
        assertEquals(R.raw.anblasen, shadowOf(MainActivity.mp1).getSourceResId());
    }

    @Test
    public void deleteRemovesThatRowAndRewritesBothFilesInOrder() {
        // Two categories have a sound named "Bölkstoff": the later one is deleted.
        store(new String[] {"Bölkstoff", "Souu ?", "Bölkstoff"},
                new int[] {R.raw.boelkstoff, R.raw.souu, R.raw.bboelkstoff});
        controller.pause().stop().destroy();
        relaunch();
        ListView favourites = openTab(0);
        // Row 2 is the second Bölkstoff, and index 1 of a favourite's popup deletes it. The first
        // Bölkstoff and its id R.raw.boelkstoff remain, so deletion goes by position, not by name.
        longPress(favourites, 2);
        pickFromPopup(1);
        assertEquals(2, favourites.getCount());
        assertEquals("Bölkstoff", favourites.getItemAtPosition(0));
        assertEquals("Souu ?", favourites.getItemAtPosition(1));
        assertEquals(2, names().getInt("array_size", 0));
        assertEquals(2, ids().getInt("array_size", 0));
        // The remaining entries are renumbered from 1 in their old order, and the size drops to 2.
        assertEquals("Souu ?", names().getString("array_2", null));
        assertEquals(R.raw.boelkstoff, ids().getInt("array_1", 0));
        assertEquals(R.raw.souu, ids().getInt("array_2", 0));
    }
}
