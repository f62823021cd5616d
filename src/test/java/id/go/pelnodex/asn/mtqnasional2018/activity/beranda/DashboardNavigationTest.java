/*
 * Checks that each of the eight grid buttons on the dashboard starts its own screen. The test sets
 * up DashboardGridFab under Robolectric, clicks every button in turn and reads back the intent
 * that the click started.
 */
package id.go.pelnodex.asn.mtqnasional2018.activity.beranda;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import id.go.pelnodex.asn.mtqnasional2018.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DashboardNavigationTest {

    @Test
    public void eachButtonStartsItsScreen() {
        DashboardGridFab activity = Robolectric.buildActivity(DashboardGridFab.class).setup().get();
        // Each row pairs a button id with the class it should start. The class name is given
        // relative to the activity package that the assertion prepends.
        Object[][] buttons = {{R.id.btn_fab_bidang_lomba, "bidanglomba.BidangLombaActivity"},
                {R.id.btn_fab_jadwal, "jadwallokasi.JadwalActivity"},
                {R.id.btn_fab_lokasi, "jadwallokasi.MarkerCloseInfoWindowOnRetapDemoActivity"},
                {R.id.btn_fab_peserta, "peserta.PesertaActivity"}, {R.id.btn_fab_album, "galeri.GaleriActivity"},
                {R.id.btn_fab_selayang, "selayang.SelayangActivity"},
                {R.id.btn_fab_akomodasi, "akomodasi.AkomodasiActivity"}, {R.id.btn_fab_info, "info.InfoActivity"}};
        for (Object[] button : buttons) {
            activity.findViewById((Integer) button[0]).performClick();
            // getNextStartedActivity takes the oldest unread started intent, so each button's
            // intent is used up before the next button is clicked.
            assertEquals("id.go.pelnodex.asn.mtqnasional2018.activity." + button[1],
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
