/*
 * Checks BerandaActivity's bottom navigation. Choosing each tab sets the bar's background to that
 * tab's colour, and only the music tab starts another activity, SerbaSerbiActivity. Each row of
 * tabs pairs a menu item id with the colour resource expected for it.
 */
package id.go.pelnodex.asn.mtqnasional2018;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.content.ContextCompat;

import id.go.pelnodex.asn.mtqnasional2018.activity.serbaserbi.SerbaSerbiActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BerandaActivityTest {

    @Test
    public void eachTabColoursTheBarAndMusicOpensSerbaSerbi() {
        BerandaActivity activity = Robolectric.buildActivity(BerandaActivity.class).setup().get();
        BottomNavigationView navigation = activity.findViewById(R.id.navigation);
        // Books comes last: it is the tab selected at the start.
        int[][] tabs = {{R.id.navigation_movie, R.color.blue_grey_700}, {R.id.navigation_music, R.color.pink_800},
                {R.id.navigation_newsstand, R.color.teal_800}, {R.id.navigation_books, R.color.grey_700}};
        for (int[] tab : tabs) {
            navigation.setSelectedItemId(tab[0]);
            // The background must be a ColorDrawable, and the resource id is resolved to a colour
            // value before comparing.
            assertEquals(ContextCompat.getColor(activity, tab[1]), ((ColorDrawable) navigation.getBackground()).getColor());
            // getNextStartedActivity also consumes the intent, so each tab sees only what its own
            // selection started, and every tab but music must leave it null.
            Intent started = shadowOf(activity).getNextStartedActivity();
            if (tab[0] == R.id.navigation_music) {
                assertEquals(SerbaSerbiActivity.class.getName(), started.getComponent().getClassName());
            } else {
                assertNull(started);
            }
        }
    }
}
