package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

/**
 * Stand-in for the Google Maps map (Google Play services, which draws the real map, is missing
 * here): a plain view with each marker as a dot placed by a flat projection of the camera, one
 * info window showing the title of the marker it belongs to, and the real map's tap rules.
 */
public final class GoogleMap {

    /** Told of a tap on a marker; true consumes it (no info window, no camera move). */
    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    /** Told of a tap on the map outside the markers, with the point tapped. */
    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    final FrameLayout view;
    private final TextView infoWindow;
    private final int dotSize;
    private final UiSettings uiSettings = new UiSettings();
    private OnMarkerClickListener markerClickListener;
    private OnMapClickListener mapClickListener;
    /** The camera: the point at the centre of the view, and pixels per degree. */
    private double centreLat;
    private double centreLng;
    private double scale = 1;

    GoogleMap(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        dotSize = Math.round(12 * density);
        view = new FrameLayout(context) {
            @Override
            protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
                // Each dot centred on its marker's point, the info window just above its marker.
                for (int i = 0; i < getChildCount(); i++) {
                    View child = getChildAt(i);
                    Marker marker = (Marker) child.getTag();
                    if (marker == null) {
                        continue;
                    }
                    LatLng point = marker.getPosition();
                    int w = child.getMeasuredWidth();
                    int h = child.getMeasuredHeight();
                    int x = (int) Math.round(getWidth() / 2.0 + (point.longitude - centreLng) * scale);
                    // Latitude and longitude map linearly to pixels here, unlike the real map's
                    // Mercator projection, so dots far from the equator sit elsewhere than on a
                    // real map.
                    int y = (int) Math.round(getHeight() / 2.0 - (point.latitude - centreLat) * scale);
                    x -= w / 2;
                    y -= child == infoWindow ? h + dotSize / 2 : h / 2;
                    child.layout(x, y, x + w, y + h);
                }
            }

            @Override
            public boolean onTouchEvent(MotionEvent event) {
                // Any ACTION_UP counts as a map tap here, even one ending a drag. The real map
                // pans on a drag instead.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    showInfoWindow(null);
                    if (mapClickListener != null) {
                        mapClickListener.onMapClick(new LatLng(
                                centreLat - (event.getY() - getHeight() / 2.0) / scale,
                                centreLng + (event.getX() - getWidth() / 2.0) / scale));
                    }
                }
                return true;
            }
        };
        infoWindow = new TextView(context);
        infoWindow.setBackgroundColor(Color.WHITE);
        infoWindow.setTextColor(Color.BLACK);
        int pad = Math.round(8 * density);
        infoWindow.setPadding(pad, pad, pad, pad);
        infoWindow.setVisibility(View.GONE);
        view.addView(infoWindow, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setContentDescription(String description) {
        view.setContentDescription(description);
    }

    /** Adds the marker as a red dot, below the info window; a tap on the dot is a marker tap. */
    public Marker addMarker(MarkerOptions options) {
        final Marker marker = new Marker(options.getPosition(), options.getTitle());
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.OVAL);
        shape.setColor(Color.RED);
        View dot = new View(view.getContext());
        dot.setBackground(shape);
        dot.setContentDescription(options.getTitle());
        dot.setTag(marker);
        dot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInfoWindow(null);
                if (markerClickListener == null || !markerClickListener.onMarkerClick(marker)) {
                    showInfoWindow(marker);
                    centreLat = marker.getPosition().latitude;
                    centreLng = marker.getPosition().longitude;
                    view.requestLayout();
                }
            }
        });
        view.addView(dot, view.getChildCount() - 1, new FrameLayout.LayoutParams(dotSize, dotSize));
        return marker;
    }

    /** Frames the camera's bounds in the view; like the real map, it needs the view laid out. */
    public void moveCamera(CameraUpdate update) {
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            throw new IllegalStateException("Map size can't be 0: the map view is not laid out yet");
        }
        LatLng sw = update.bounds.southwest;
        LatLng ne = update.bounds.northeast;
        centreLat = (sw.latitude + ne.latitude) / 2;
        centreLng = (sw.longitude + ne.longitude) / 2;
        scale = Math.min(
                (view.getWidth() - 2 * update.padding) / (ne.longitude - sw.longitude),
                (view.getHeight() - 2 * update.padding) / (ne.latitude - sw.latitude));
        view.requestLayout();
    }

    /** Shows the info window of the marker, or closes it for null. */
    private void showInfoWindow(Marker marker) {
        infoWindow.setTag(marker);
        infoWindow.setText(marker == null ? null : marker.getTitle());
        infoWindow.setVisibility(marker == null ? View.GONE : View.VISIBLE);
    }
}
