/*
 * Tests the dashboard's weather card against a local weather stub on port 8087, which is fed a
 * data file with two cities that is written for each test. Each test places the device, either by
 * a simulated GPS fix or by stored latitude and longitude preferences. It then starts
 * DashboardGridFab, waits until the weather client's OkHttp calls have finished, and drains the
 * main looper so that their callbacks fill the views. startServer runs before every test and
 * stopServer after it, because every test binds the same port.
 */
package id.go.pelnodex.asn.mtqnasional2018.activity.beranda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import id.go.pelnodex.asn.mtqnasional2018.R;
import id.go.pelnodex.asn.mtqnasional2018.api.weather.weatherClient;
import id.go.pelnodex.asn.mtqnasional2018.manager.PrefManager;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Calendar;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.WeatherServer;

@RunWith(RobolectricTestRunner.class)
public class DashboardWeatherTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Uses the same preferences as the activity, so a test can set units, location or widget
     * display beforehand and then check what the activity stored.
     */
    private final PrefManager prf = new PrefManager(app);
    private HttpServer server;

    @Before
    public void startServer() throws Exception {
        // Day i: max 20 + 5i, min 5i °C, so whole numbers in °F too.
        StringBuilder medan = new StringBuilder("Medan,3.59,98.67,30,Rain,10d");
        // Seven forecast days follow the current fields, each as max, min and icon. For example,
        // day 1 is 25 and 5 °C, which is 77 and 41 °F, matching 68 + 9i and 32 + 9i in the
        // assertions.
        for (int i = 0; i < 7; i++) {
            medan.append(',').append(20 + 5 * i).append(',').append(5 * i).append(",01d");
        }
        File data = tmp.newFile();
        // Jakarta reuses Medan's forecast. indexOf("d,") finds the end of Medan's icon "10d", and
        // the substring from the comma after it keeps all seven day triples.
        Files.write(data.toPath(), (medan + "\nJakarta,-6.2,106.85,35,Clear,01d" + medan.substring(medan.indexOf("d,") + 1)).getBytes());
        server = WeatherServer.start(8087, data);
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    /** Starts the dashboard, waits for the weather calls, and runs their callbacks. */
    private DashboardGridFab start() throws Exception {
        DashboardGridFab activity = Robolectric.buildActivity(DashboardGridFab.class).setup().get();
        // The client's call factory is cast to OkHttpClient to reach its dispatcher, which counts
        // the calls still running.
        Dispatcher calls = ((OkHttpClient) weatherClient.getClient().callFactory()).dispatcher();
        // Polls every 20 ms for at most 500 rounds, about 10 s. If calls are still running after
        // that, the test goes on regardless and its assertions show the gap.
        for (int i = 0; i < 500 && calls.runningCallsCount() > 0; i++) {
            Thread.sleep(20);
        }
        // Runs the work that the finished calls posted to the main looper, such as the callbacks
        // that fill the card.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static String text(DashboardGridFab activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void setLocation(double lat, double lon) {
        // Grants fine location first, so the activity is allowed to read the simulated GPS fix.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lon);
        shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(location);
    }

    @Test
    public void showsWeatherOfNearestPlace() throws Exception {
        // Of the two stub cities, 3.6, 98.7 lies nearest Medan at 3.59, 98.67. The activity is
        // expected to store the latitude it used, which the last assertion checks.
        setLocation(3.6, 98.7);
        DashboardGridFab activity = start();

        assertEquals("Medan", text(activity, R.id.weather_widget_text_view_city));
        assertEquals("Rain", text(activity, R.id.weather_widget_text_view_main));
        // Imperial is the default: the stub's current 30 °C shows as 86.0°F (30 × 9/5 + 32).
        assertEquals("86.0°F", text(activity, R.id.weather_widget_text_view_temp));
        assertEquals(R.drawable.ic_weather_rain, 
                shadowOf(((ImageView) activity.findViewById(R.id.weather_widget_image_view_icon)).getDrawable()).getCreatedFromResId());
        // Short day names indexed by DAY_OF_WEEK - 1, because Calendar counts Sunday as 1.
        String[] days = {"MIN", "SEN", "SEL", "RAB", "KAM", "JUM", "SAB"};
        Calendar day = Calendar.getInstance();
        int[][] ids = {
                {R.id.weather_widget_text_view_day_1, R.id.weather_widget_text_view_max_day_1, R.id.weather_widget_text_view_min_day_1},
                {R.id.weather_widget_text_view_day_2, R.id.weather_widget_text_view_max_day_2, R.id.weather_widget_text_view_min_day_2},
                {R.id.weather_widget_text_view_day_3, R.id.weather_widget_text_view_max_day_3, R.id.weather_widget_text_view_min_day_3},
                {R.id.weather_widget_text_view_day_4, R.id.weather_widget_text_view_max_day_4, R.id.weather_widget_text_view_min_day_4},
                {R.id.weather_widget_text_view_day_5, R.id.weather_widget_text_view_max_day_5, R.id.weather_widget_text_view_min_day_5}};
        // The five rows start with tomorrow, and row i shows stub day i. For example, i = 2 gives
        // max 30 °C = 86 = 68 + 18 and min 10 °C = 50 = 32 + 18.
        for (int i = 1; i <= 5; i++) {
            day.add(Calendar.DAY_OF_YEAR, 1);
            assertEquals(days[day.get(Calendar.DAY_OF_WEEK) - 1], text(activity, ids[i - 1][0]));
            assertEquals((68 + 9 * i) + ".0°", text(activity, ids[i - 1][1]));
            assertEquals((32 + 9 * i) + ".0°", text(activity, ids[i - 1][2]));
        }
        assertEquals("3.6", prf.getString("latitude"));
    }

    @Test
    public void usesStoredLocationWithoutGps() throws Exception {
        // No GPS fix is simulated here. The stored point -6.3, 106.9 is nearest Jakarta at -6.2,
        // 106.85.
        prf.setString("latitude", "-6.3");
        prf.setString("longitude", "106.9");
        assertEquals("Jakarta", text(start(), R.id.weather_widget_text_view_city));
    }

    @Test
    public void metricUnitsShowCelsius() throws Exception {
        setLocation(3.6, 98.7);
        // With metric units, the current 30 shows as 30.0°C and day 1's max of 25 shows
        // unconverted.
        prf.setString("units", "metric");
        DashboardGridFab activity = start();
        assertEquals("30.0°C", text(activity, R.id.weather_widget_text_view_temp));
        assertEquals("25.0°", text(activity, R.id.weather_widget_text_view_max_day_1));
    }

    @Test
    public void cardTapTogglesForecastAndSettingHidesCard() throws Exception {
        // Needs no weather answer, because only the card's views and the preference are checked.
        ActivityController<DashboardGridFab> controller = Robolectric.buildActivity(DashboardGridFab.class).setup();
        View card = controller.get().findViewById(R.id.card_view_weather);
        View row = controller.get().findViewById(R.id.linearlayout_bottom);
        card.performClick();
        // Advancing the clock by a second lets any animation of the row finish before its
        // visibility and alpha are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, row.getVisibility());
        card.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, row.getVisibility());
        assertEquals(1f, row.getAlpha(), 0f);

        prf.setString("widget_display", "false");
        // The card is expected to hide once the activity resumes after widget_display is set to
        // "false".
        controller.pause().resume();
        assertEquals(View.GONE, card.getVisibility());
    }

    @Test
    public void withoutLocationOffersSettings() throws Exception {
        // Neither a permission nor a stored location is set up. The activity toasts "no gps",
        // leaves the card texts empty and shows a dialog whose positive button opens the location
        // settings.
        DashboardGridFab activity = start();
        assertEquals("no gps", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(activity, R.id.weather_widget_text_view_city));
        assertEquals("", text(activity, R.id.weather_widget_text_view_day_1));
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(alert.isShowing());
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }
}
