package com.google.android.gms.maps.model;

/**
 * Stand-in for a Google Maps marker (Google Play services is missing here): made by
 * GoogleMap.addMarker, one per dot on the map.
 */
public final class Marker {
    private final LatLng position;
    private final String title;

    public Marker(LatLng position, String title) {
        this.position = position;
        this.title = title;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }
}
