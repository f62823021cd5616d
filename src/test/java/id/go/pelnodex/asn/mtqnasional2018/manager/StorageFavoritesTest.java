/*
 * Checks that StorageFavorites.clearCachedAudioPlaylist empties the MY_FAVORITE preferences,
 * whatever keys they hold.
 */
package id.go.pelnodex.asn.mtqnasional2018.manager;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StorageFavoritesTest {

    @Test
    public void clearCachedAudioPlaylistEmptiesTheFavorites() {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferences favorites = context.getSharedPreferences("MY_FAVORITE", Context.MODE_PRIVATE);
        // commit writes synchronously, so both keys are in place before the clear. Keys of two
        // types show that the whole store is emptied, not just one entry.
        favorites.edit().putString("playlist", "1,2").putInt("position", 3).commit();

        new StorageFavorites(context).clearCachedAudioPlaylist();

        assertTrue(favorites.getAll().isEmpty());
    }
}
