package com.google.android.gms.maps;

/**
 * Stand-in for the Google Maps ready callback (Google Play services is missing here): told when
 * the stand-in map can be used.
 */
public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
