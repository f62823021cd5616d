/*
 * Shows the overview text of the event under its title, through KontenActivity's shared text
 * layout, which scrolls when the text is longer than the screen.
 */
package id.go.pelnodex.asn.mtqnasional2018.activity.selayang;

import android.os.Bundle;

import id.go.pelnodex.asn.mtqnasional2018.R;
import id.go.pelnodex.asn.mtqnasional2018.activity.KontenActivity;

/**
 * An overview of the event.
 */
public class SelayangActivity extends KontenActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTeks(R.string.title_selayang, R.string.teks_selayang);
    }
}
