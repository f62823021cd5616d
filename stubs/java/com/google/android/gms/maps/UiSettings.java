package com.google.android.gms.maps;

/**
 * Stand-in for the Google Maps UI settings (Google Play services is missing here): the plain
 * stand-in map draws no zoom controls, so there is nothing to switch.
 */
public final class UiSettings {

    public void setZoomControlsEnabled(boolean enabled) {
    }
}
