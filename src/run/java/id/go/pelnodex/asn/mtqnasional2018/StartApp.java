/*
 * Drives the whole launch in one test method. It brings the servers up on ports 8088 and 8087 and
 * shadows permission and location. It then builds the launch intent's activity and polls the main
 * looper until that activity starts another, which it builds by hand and idles for about three
 * seconds. After that it walks the view tree for texts and draws it, with native graphics mode so
 * real pixels are drawn. Both servers are stopped in finally, so a failure anywhere still frees
 * the ports.
 */
package id.go.pelnodex.asn.mtqnasional2018;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import stubserver.MtqServer;
import stubserver.WeatherServer;

/**
 * Starts the app under Robolectric, the way the launcher does: starts the stand-in servers of
 * stubs/ with their sample data, gives the device a GPS fix in Medan, launches the launcher
 * activity, waits out the splash, then prints the screen it lands on (activity and visible texts)
 * and writes it to target/screen.png.
 * Run: mvn -B -q test -Prun -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        HttpServer mtq = MtqServer.start(8088, new File("stubs/data/peserta.txt"));
        HttpServer weather = WeatherServer.start(8087, new File("stubs/data/weather.csv"));
        try {
            Application app = RuntimeEnvironment.getApplication();
            // Permission, provider and last-known fix are all set before any activity is built, so
            // whatever the app reads during startup already sees them.
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
            LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
            Location medan = new Location(LocationManager.GPS_PROVIDER);
            medan.setLatitude(3.5952);
            medan.setLongitude(98.6722);
            // A Location's time defaults to 0, so it is stamped with the current time to make the
            // fix current.
            medan.setTime(System.currentTimeMillis());
            shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
            shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, medan);

            // Uses the same intent the launcher would, so the manifest decides which activity
            // starts first.
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Activity intro = Robolectric.buildActivity(activityClass(launch), launch).setup().get();
            System.out.println("Started " + intro.getClass().getSimpleName() + "; waiting out the splash");
            Intent next = null;
            // Polls in 100 ms steps for up to 10 s of wall time: each turn sleeps, then idles the
            // looper to run whatever has come due, and stops at the first started activity. If
            // none comes in time, next stays null and the build below throws.
            for (long end = System.currentTimeMillis() + 10000; next == null && System.currentTimeMillis() < end; ) {
                Thread.sleep(100);
                shadowOf(getMainLooper()).idle();
                next = shadowOf(app).getNextStartedActivity();
            }
            // Robolectric does not start the requested activity itself, so it is built here from
            // the same intent, extras included.
            Activity screen = Robolectric.buildActivity(activityClass(next), next).setup().get();
            // About 3 s of sleeping and idling lets work posted to the main thread, including
            // delayed posts, finish before the screen is read.
            for (int i = 0; i < 30; i++) {
                Thread.sleep(100);
                shadowOf(getMainLooper()).idle();
            }

            System.out.println("Landed on " + screen.getClass().getName() + "; visible texts:");
            View root = screen.getWindow().getDecorView();
            printTexts(root);
            // The screen of the qualifiers above is 360 by 640 dp at xhdpi (density 2), so the
            // decor view draws into a 720 by 1280 px bitmap.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File png = new File("target/screen.png");
            // try-with-resources closes the file even if compress throws.
            try (OutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screen written to " + png.getAbsolutePath());
        } finally {
            // A delay of 0 closes each server at once, whether or not a screen was ever shown.
            mtq.stop(0);
            weather.stop(0);
        }
    }

    private static Class<? extends Activity> activityClass(Intent intent) throws ClassNotFoundException {
        // The class is loaded by name. asSubclass throws ClassCastException if it is not an
        // Activity, and an intent without a component throws NullPointerException.
        return Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    }

    private static void printTexts(View view) {
        // isShown is false when the view or any ancestor is not visible, so a hidden subtree is
        // skipped whole.
        if (!view.isShown()) {
            return;
        }
        // Empty texts are skipped; Button and EditText extend TextView, so their labels print too.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
