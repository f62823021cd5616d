package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLngBounds;

/**
 * Stand-in for the Google Maps camera-move factory (Google Play services is missing here).
 */
public final class CameraUpdateFactory {

    /** A move that frames the bounds, keeping the padding in pixels free on each side. */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate(bounds, padding);
    }
}
