/*
 * Checks the content screens that place a list or a text inside R.id.konten. For list screens,
 * tapSecond builds the activity, compares each row with a string array and taps row 1. The test
 * then reads the dialog message or the view intent that tap produced. Text screens are checked by
 * comparing the first child of the konten content with a string resource.
 */
package id.go.pelnodex.asn.mtqnasional2018.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import id.go.pelnodex.asn.mtqnasional2018.R;
import id.go.pelnodex.asn.mtqnasional2018.activity.bidanglomba.BidangLombaActivity;
import id.go.pelnodex.asn.mtqnasional2018.activity.galeri.GaleriActivity;
import id.go.pelnodex.asn.mtqnasional2018.activity.info.InfoActivity;
import id.go.pelnodex.asn.mtqnasional2018.activity.jadwallokasi.JadwalActivity;
import id.go.pelnodex.asn.mtqnasional2018.activity.selayang.SelayangActivity;
import id.go.pelnodex.asn.mtqnasional2018.activity.serbaserbi.SerbaSerbiActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class KontenActivityTest {

    /**
     * Returns the first child of the konten container, which holds the screen's list or text
     * layout.
     */
    private static ViewGroup konten(Activity activity) {
        return (ViewGroup) ((ViewGroup) activity.findViewById(R.id.konten)).getChildAt(0);
    }

    /** Checks the rows against the titles and taps the second one. */
    private static Activity tapSecond(Class<? extends Activity> screen, int titles) {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        ListView list = (ListView) konten(activity);
        String[] judul = activity.getResources().getStringArray(titles);
        assertEquals(judul.length, list.getCount());
        for (int i = 0; i < judul.length; i++) {
            // getView with a null convertView builds a fresh row, so the check does not depend on
            // which rows are laid out; each row must carry android.R.id.text1.
            TextView row = list.getAdapter().getView(i, null, list).findViewById(android.R.id.text1);
            assertEquals(judul[i], row.getText().toString());
        }
        // Passes position 1 and id 1, so the click listener sees the second entry of the array.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        return activity;
    }

    private static String dialogMessage() {
        // getLatestDialog is the last dialog shown anywhere in the run, so it must be read right
        // after the tap that opened it.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void listScreensShowTheirEntriesAndTheTappedOne() {
        Activity bidangLomba = tapSecond(BidangLombaActivity.class, R.array.bidang_lomba_judul);
        assertEquals("Lomba hafalan Al-Qur'an.", dialogMessage());
        // android.R.id.home is the action bar's up item, and choosing it must finish the screen.
        shadowOf(bidangLomba).clickMenuItem(android.R.id.home);
        assertTrue(bidangLomba.isFinishing());

        tapSecond(JadwalActivity.class, R.array.jadwal_judul);
        assertEquals("Koordinat 3.575222, 98.683861", dialogMessage());
        tapSecond(SerbaSerbiActivity.class, R.array.serba_serbi_judul);
        assertEquals("Arena Utama (ASTAKA) berada di pelataran Gedung Serba Guna (GSG) Pemprovsu.", dialogMessage());

        // The gallery's second row opens no dialog; instead it starts an ACTION_VIEW intent
        // carrying the image link checked below.
        Intent view = shadowOf(tapSecond(GaleriActivity.class, R.array.galeri_judul)).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://drive.google.com/uc?id=1bkgWXnm0Y2dDubEYW8GnwD5MeJ0NH6HR", view.getDataString());
    }

    @Test
    public void textScreensShowTheirText() {
        Activity selayang = Robolectric.buildActivity(SelayangActivity.class).setup().get();
        assertEquals(selayang.getText(R.string.teks_selayang), ((TextView) konten(selayang).getChildAt(0)).getText());
        Activity info = Robolectric.buildActivity(InfoActivity.class).setup().get();
        assertEquals(info.getText(R.string.teks_info), ((TextView) konten(info).getChildAt(0)).getText());
    }
}
