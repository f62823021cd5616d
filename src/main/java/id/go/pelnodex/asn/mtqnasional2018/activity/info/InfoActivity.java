/*
 * Shows the app's info text under its title, through KontenActivity's shared text layout, which
 * scrolls when the text is long.
 */
package id.go.pelnodex.asn.mtqnasional2018.activity.info;

import android.os.Bundle;

import id.go.pelnodex.asn.mtqnasional2018.R;
import id.go.pelnodex.asn.mtqnasional2018.activity.KontenActivity;

/**
 * Where to find what in the app.
 */
public class InfoActivity extends KontenActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTeks(R.string.title_info, R.string.teks_info);
    }
}
