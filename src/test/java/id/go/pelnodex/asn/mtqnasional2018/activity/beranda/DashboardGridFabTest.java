/*
 * Checks the dashboard. The detail button opens a dialog whose six images each load a given link.
 * The version check shows an update dialog only when UpdateMe's store code is above the installed
 * versionCode. updateDialogs finds those dialogs by the label on their positive button. The @After
 * method puts the store code back to 0, so a newer version set by one test does not carry into the
 * next.
 */
package id.go.pelnodex.asn.mtqnasional2018.activity.beranda;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;

import id.go.pelnodex.asn.mtqnasional2018.R;
import io.salyangoz.updateme.UpdateMe;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class DashboardGridFabTest {
    @After
    public void noNewerVersion() {
        UpdateMe.setStoreVersionCode(0);
    }

    /** The update dialogs now showing. */
    private static List<AlertDialog> updateDialogs() {
        List<AlertDialog> found = new ArrayList<>();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // getShownDialogs also lists dialogs already dismissed, hence isShowing; the Perbarui
            // label keeps other alert dialogs out.
            if (d instanceof AlertDialog && d.isShowing()
                    && "Perbarui".equals(((AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE).getText().toString())) {
                found.add((AlertDialog) d);
            }
        }
        return found;
    }

    @Test
    public void detailButtonOpensPameranDialogAndNoUpdateWithoutNewerVersion() {
        DashboardGridFab a = Robolectric.buildActivity(DashboardGridFab.class).setup().get();
        // No store code above the installed one is set in this test, so no update dialog may
        // appear.
        assertTrue(updateDialogs().isEmpty());

        a.findViewById(R.id.btn_dashboard_detail).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        int[] ids = {R.id.gambar_pameran, R.id.gambar_keterangan_pameran, R.id.gambar_peserta_1,
                R.id.gambar_peserta_2, R.id.gambar_peserta_3, R.id.gambar_peserta_4};
        String[] links = {"1FI_x6WeJ7a359nMsvs7o5_Ojr7eBYZeu", "1bkgWXnm0Y2dDubEYW8GnwD5MeJ0NH6HR",
                "1mVBrm1AS4ImmV3HcfZmXm7nrX3afkE2M", "1eXXMknrvqz9yA6RddR0vkIk1pmbfvI3t",
                "1o98Jw9Yn-fkb2sW2z10t7aTbfcy6VPNi", "1lzGDF8CMUURU81bfrIIJlKaYZmwdsAQB"};
        for (int i = 0; i < 6; i++) {
            // Each image view's tag holds the loader's request; its model field must be the link
            // built from the id at the same index.
            Object request = d.findViewById(ids[i]).getTag();
            assertEquals("https://drive.google.com/uc?id=" + links[i], ReflectionHelpers.getField(request, "model"));
        }
        d.findViewById(R.id.bt_close).performClick();
        assertFalse(d.isShowing());
    }

    @Test
    public void newerVersionShowsOneUpdateDialogAndKeluarClosesDashboard() throws Exception {
        // Reads the installed versionCode so the store code can be set exactly one above it; for
        // example, 5 installed gives 6.
        int installed = RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(), 0).versionCode;
        UpdateMe.setStoreVersionCode(installed + 1);
        DashboardGridFab a = Robolectric.buildActivity(DashboardGridFab.class).setup().get();
        AlertDialog d = updateDialogs().get(0);
        assertEquals(1, updateDialogs().size());
        assertEquals("Keluar", d.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());

        // Perbarui checks again: the first dialog goes, one new one shows.
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the work queued by the click run before the dialogs are counted again.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(d.isShowing());
        assertEquals(1, updateDialogs().size());
        // Perbarui leaves the dashboard open; only Keluar finishes it, as checked below.
        assertFalse(a.isFinishing());

        updateDialogs().get(0).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(updateDialogs().isEmpty());
        assertTrue(a.isFinishing());
    }
}
