/*
 * Tests the venue map screen, where each marker is a dot view whose content description is its
 * title and the info window is a text view above the selected dot. startScreen builds the activity
 * and drains the main looper so the map fragment's view is ready. The helpers then find dots by
 * content description, click them and look for a title among the visible texts. The two tests
 * cover the camera framing and the retap rule: a second tap on the selected marker closes its
 * window, and a tap on the map or on another marker clears or moves the selection.
 */
package id.go.pelnodex.asn.mtqnasional2018.activity.jadwallokasi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import id.go.pelnodex.asn.mtqnasional2018.R;

@RunWith(RobolectricTestRunner.class)
public class MarkerCloseInfoWindowOnRetapDemoActivityTest {
    private static final String MAIMUN = "Istana Maimun";
    /**
     * All twelve titles that the map is expected to show. Each title must match exactly one dot.
     */
    private static final String[] VENUES = {"Arena Utama (ASTAKA) - Pelataran GSG Pemprovsu", MAIMUN,
            "Lapangan Merdeka", "Aula H. Anif UNIMED", "Gedung Serba Guna (Indoor)",
            "Gedung Serbaguna Sumekto Djajanegara", "Aula King Abdul Aziz",
            "Gelanggang Mahasiswa Pascasarjana UINSU", "Aula UINSU", "Aula Quba", "Aula Bir Ali",
            "Aula Madinah Almunawarah"};

    private View map;

    @Before
    public void startScreen() {
        MarkerCloseInfoWindowOnRetapDemoActivity activity =
                Robolectric.buildActivity(MarkerCloseInfoWindowOnRetapDemoActivity.class).setup().get();
        // Runs the work posted during setup, so markers and camera are in place before the map
        // view is read.
        shadowOf(Looper.getMainLooper()).idle();
        map = activity.getSupportFragmentManager().findFragmentById(R.id.map_lokasi).getView();
    }

    /** The dot of the venue: a view whose content description is its title. */
    private View marker(String title) {
        ArrayList<View> found = new ArrayList<>();
        // The search matches content descriptions by case-insensitive containment. The size
        // assertion therefore also catches a title that appears inside another title.
        map.findViewsWithText(found, title, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        assertEquals(title, 1, found.size());
        return found.get(0);
    }

    private void tap(String title) {
        marker(title).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Whether an info window shows the title (a visible text with it). */
    private boolean infoWindowShows(String title) {
        ArrayList<View> found = new ArrayList<>();
        // The group search skips children that are not visible, so a closed info window no longer
        // matches.
        map.findViewsWithText(found, title, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

    @Test
    public void framesTheVenuesAndClosesTheInfoWindowOnRetap() {
        // The camera frames all 12 venues within its 150 px padding.
        for (String venue : VENUES) {
            View dot = marker(venue);
            // The dot's centre in map pixels, taken from its laid-out edges.
            int x = (dot.getLeft() + dot.getRight()) / 2;
            int y = (dot.getTop() + dot.getBottom()) / 2;
            // 150 px is the padding the camera is expected to leave on each side. A failure
            // message names the venue and the coordinate.
            assertTrue(venue + " at " + x, x >= 150 && x <= map.getWidth() - 150);
            assertTrue(venue + " at " + y, y >= 150 && y <= map.getHeight() - 150);
        }
        assertFalse(infoWindowShows(MAIMUN));

        // First tap opens the window, a retap on the open marker closes it, and a third tap opens
        // it again.
        tap(MAIMUN);
        assertTrue(infoWindowShows(MAIMUN));
        tap(MAIMUN);
        assertFalse(infoWindowShows(MAIMUN));
        tap(MAIMUN);
        assertTrue(infoWindowShows(MAIMUN));

        // A tap on the map clears the selection: the next tap on the marker is a first tap again.
        map.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        // The down and up pair at (1, 1) reaches the map's touch handling, whose ACTION_UP closes
        // the info window.
        map.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
        assertFalse(infoWindowShows(MAIMUN));
        tap(MAIMUN);
        assertTrue(infoWindowShows(MAIMUN));
    }

    @Test
    public void aTapOnAnotherMarkerSelectsThatOne() {
        // A tap on another marker moves the selection. Tapping the first marker afterwards counts
        // as a first tap, so its window opens.
        tap(MAIMUN);
        tap("Lapangan Merdeka");
        assertTrue(infoWindowShows("Lapangan Merdeka"));
        assertFalse(infoWindowShows(MAIMUN));
        tap(MAIMUN);
        assertTrue(infoWindowShows(MAIMUN));
    }
}
