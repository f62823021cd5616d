/*
 * Wraps the MY_FAVORITE shared preferences file, opened on each call from the context given at
 * construction.
 */
package id.go.pelnodex.asn.mtqnasional2018.manager;

import android.content.Context;
import android.content.SharedPreferences;

public class StorageFavorites {
    private SharedPreferences preferences;
    private Context context;
    private final String STORAGE = "MY_FAVORITE";

    public StorageFavorites(Context context) {
        this.context = context;
    }

    /**
     * Removes every entry in MY_FAVORITE, not only playlist data, and commits synchronously while
     * ignoring the returned result.
     */
    public void clearCachedAudioPlaylist() {
        preferences = context.getSharedPreferences(STORAGE, context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.clear();
        editor.commit();
    }


}
