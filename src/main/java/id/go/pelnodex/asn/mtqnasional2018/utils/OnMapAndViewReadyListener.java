package id.go.pelnodex.asn.mtqnasional2018.utils;

import android.view.View;
import android.view.ViewTreeObserver.OnGlobalLayoutListener;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;

/**
 * Waits for both the map of a map fragment and the layout of the fragment's view, then hands the
 * map over once, so that camera moves that need the map's size (newLatLngBounds) can be made.
 */
public class OnMapAndViewReadyListener implements OnGlobalLayoutListener, OnMapReadyCallback {

    /** Told once the map is ready and its view has been laid out. */
    public interface OnGlobalLayoutAndMapReadyListener {
        void onMapReady(GoogleMap googleMap);
    }

    private final View mapView;
    private final OnGlobalLayoutAndMapReadyListener callback;
    private boolean isViewReady;
    private GoogleMap googleMap;

    public OnMapAndViewReadyListener(SupportMapFragment mapFragment,
                                     OnGlobalLayoutAndMapReadyListener callback) {
        // The fragment's view must already exist, or the size check below fails on null. Build
        // this after the fragment has been laid out or attached.
        this.mapView = mapFragment.getView();
        this.callback = callback;
        // A view with a size has been laid out already; otherwise wait for its layout.
        if (mapView.getWidth() != 0 && mapView.getHeight() != 0) {
            isViewReady = true;
        } else {
            // This is removed again on the first layout pass, so only one layout is ever counted.
            mapView.getViewTreeObserver().addOnGlobalLayoutListener(this);
        }
        // The map can arrive before or after the layout. Each path calls fireIfReady, and only the
        // later of the two finds both ready.
        mapFragment.getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        fireIfReady();
    }

    @Override
    public void onGlobalLayout() {
        // The listener is removed first, so later layout passes do not hand the map over a second
        // time.
        mapView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        isViewReady = true;
        fireIfReady();
    }

    private void fireIfReady() {
        // This fires once. The side that becomes ready first finds the other missing, and only the
        // second side passes.
        if (isViewReady && googleMap != null) {
            callback.onMapReady(googleMap);
        }
    }
}
