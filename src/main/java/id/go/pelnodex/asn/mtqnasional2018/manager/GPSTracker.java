package id.go.pelnodex.asn.mtqnasional2018.manager;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;

/**
 * Looks up the device's last known location once, when created: from the GPS provider, else from
 * the network provider, whichever is enabled and has a fix. Nothing is read without the location
 * permission.
 */
public class GPSTracker {
    private final Context context;
    private Location location;

    public GPSTracker(Context context) {
        this.context = context;
        // Only fine location is checked. Without it, location stays null and canGetLocation is
        // false.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            // GPS is tried first. The network provider is read only while no location has been
            // found.
            for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                if (location == null && manager.isProviderEnabled(provider)) {
                    // This returns null when the provider has no fix yet, and then the next
                    // provider is tried.
                    location = manager.getLastKnownLocation(provider);
                }
            }
        }
    }

    /**
     * Whether a location was found.
     */
    public boolean canGetLocation() {
        return location != null;
    }

    /**
     * Call only after canGetLocation returned true; otherwise location is null and this throws.
     */
    public double getLatitude() {
        return location.getLatitude();
    }

    public double getLongitude() {
        return location.getLongitude();
    }

    /**
     * Asks the user to turn location on, offering the system's location settings.
     */
    public void showSettingsAlert() {
        // context must be able to show a dialog, such as an activity.
        new AlertDialog.Builder(context)
                .setTitle("GPS tidak aktif")
                .setMessage("Aktifkan lokasi untuk melihat cuaca di tempat Anda. Buka pengaturan?")
                .setPositiveButton("Pengaturan", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        context.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                    }
                })
                .setNegativeButton("Batal", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                })
                .show();
    }
}
