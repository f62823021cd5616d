package id.go.pelnodex.asn.mtqnasional2018.manager;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Wraps the app's SharedPreferences file of string settings.
 */
public class PrefManager {
    private static final String PREF_NAME = "MTQ_NASIONAL_2018";
    private SharedPreferences preferences;

    public PrefManager(Context context) {
        // MODE_PRIVATE keeps the file to this app. Every instance opens the same file by name, so
        // they all see one set of values.
        preferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public void setString(String key, String value) {
        // apply() writes to disk in the background, but a getString made right after already
        // returns the new value.
        preferences.edit().putString(key, value).apply();
    }

    /**
     * Gives "" for a key that has never been set.
     */
    public String getString(String key) {
        return preferences.getString(key, "");
    }
}
