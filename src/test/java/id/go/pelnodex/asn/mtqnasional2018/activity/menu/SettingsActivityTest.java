/*
 * Runs the settings round trip from the dashboard's toolbar menu to SettingsActivity and back. The
 * dashboard is stopped while the settings change and is restarted afterwards, so its resume shows
 * the effect of the widget switch. The stored values are then checked through PrefManager and by
 * opening settings once more.
 */
package id.go.pelnodex.asn.mtqnasional2018.activity.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RadioButton;

import id.go.pelnodex.asn.mtqnasional2018.R;
import id.go.pelnodex.asn.mtqnasional2018.activity.beranda.DashboardGridFab;
import id.go.pelnodex.asn.mtqnasional2018.manager.PrefManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    @Test
    public void settingsFromTheMenuChangeTheDashboard() {
        ActivityController<DashboardGridFab> dashboard = Robolectric.buildActivity(DashboardGridFab.class).setup();
        View card = dashboard.get().findViewById(R.id.card_view_weather);
        assertEquals(View.VISIBLE, card.getVisibility());
        Toolbar toolbar = dashboard.get().findViewById(R.id.toolbar);
        // Hands the first toolbar menu item straight to onOptionsItemSelected, as a menu tap
        // would.
        dashboard.get().onOptionsItemSelected(toolbar.getMenu().getItem(0));
        Intent intent = shadowOf(dashboard.get()).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), intent.getComponent().getClassName());

        dashboard.pause().stop();
        // Launched with the captured intent, as the real start would be.
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
        SwitchCompat widget = settings.findViewById(R.id.switch_widget);
        // The defaults are widget shown and imperial units.
        assertTrue(widget.isChecked());
        assertTrue(((RadioButton) settings.findViewById(R.id.radio_imperial)).isChecked());
        // Turns the switch off and picks metric. Settings is never paused or finished, so each
        // change is expected to be stored at once.
        widget.performClick();
        settings.findViewById(R.id.radio_metric).performClick();
        // Restart then resume is the return path of a stopped activity, and resume is expected to
        // hide the card.
        dashboard.restart().resume();
        assertEquals(View.GONE, card.getVisibility());
        assertEquals("metric", new PrefManager(settings).getString("units"));

        // Opened again, it shows the stored values.
        settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertFalse(((SwitchCompat) settings.findViewById(R.id.switch_widget)).isChecked());
        assertTrue(((RadioButton) settings.findViewById(R.id.radio_metric)).isChecked());
    }
}
