/*
 * Shows a map of twelve fixed venue points under a toolbar, with tapping a selected marker again
 * toggling its selection off. onCreate sizes the app bar, sets up the toolbar and hands the map
 * fragment to OnMapAndViewReadyListener, which later calls onMapReady. onMapReady adds the
 * markers, registers this activity as the marker and map click listener, and fits the camera to
 * all twelve points. The two click callbacks share mSelectedMarker to tell a first tap from a
 * repeat tap.
 */
package id.go.pelnodex.asn.mtqnasional2018.activity.jadwallokasi;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.NavUtils;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import id.go.pelnodex.asn.mtqnasional2018.R;
import id.go.pelnodex.asn.mtqnasional2018.utils.OnMapAndViewReadyListener;

/**
 * This class shows how to set up a demo for dismissing the info window of a marker when the marker
 * is tapped when it is already selected.
 * --> dipake buat map di jadwal menu lokasi
 */
public class MarkerCloseInfoWindowOnRetapDemoActivity extends AppCompatActivity
        implements GoogleMap.OnMarkerClickListener, GoogleMap.OnMapClickListener,
        OnMapAndViewReadyListener.OnGlobalLayoutAndMapReadyListener {

    /**
     * Each of these twelve positions is used twice in onMapReady: once as a marker and once as a
     * point of the camera bounds, so adding a venue means updating both places.
     */
    private static final LatLng GSGUTAMA = new LatLng(3.607508, 98.708855);
    private static final LatLng LAPMER = new LatLng(3.590647, 98.678521);
    private static final LatLng MAIMUN = new LatLng(3.575222, 98.683861);
    private static final LatLng GSGINDOOR = new LatLng(3.608696, 98.707667);
    private static final LatLng AULANIF = new LatLng(3.607679, 98.720280);
    private static final LatLng AULAUINSU = new LatLng(3.604614, 98.721614);
    private static final LatLng SUMEKTO = new LatLng(3.612262, 98.717158);
    private static final LatLng GELANGGANGUINSU = new LatLng(3.599863, 98.681611);
    private static final LatLng KINGABDUL = new LatLng(3.540854, 98.673117);
    private static final LatLng AULAMADINAH = new LatLng(3.540521, 98.673695);
    private static final LatLng AULABIRALI = new LatLng(3.540130, 98.673220);
    private static final LatLng AULAQUBA = new LatLng(3.539712, 98.673182);


    /**
     * Marker whose last tap was passed on to the map's default handling; null when nothing is
     * selected.
     */
    private Marker mSelectedMarker;
    /**
     * Stays null until onMapReady runs, so map calls belong only in or after that callback.
     */
    private GoogleMap mMap = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.marker_close_info_window_on_retap_demo);

        // Must follow setContentView, because the toolbar and app bar are found by id in the
        // inflated layout.
        initToolbar();

        SupportMapFragment mapFragment =
                (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map_lokasi);
        // The listener object is not kept; it calls back onMapReady on this activity.
        new OnMapAndViewReadyListener(mapFragment, this);

    }

    private void initToolbar() {
        // The app bar is resized before the toolbar is attached so the bar covers the status bar
        // area plus a standard toolbar height.
        setAppBarHeight();
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbars);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        setSupportActionBar(toolbar);
        // A single space keeps the toolbar title blank instead of showing the activity label.
        getSupportActionBar().setTitle(" ");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    private void setAppBarHeight() {
        AppBarLayout appBar = (AppBarLayout) findViewById(R.id.appbar_lokasi);
        // Height is status bar pixels plus 56dp in pixels, e.g. 48 + 112 = 160 on a density 2.0
        // screen.
        CoordinatorLayout.LayoutParams layoutParams = new CoordinatorLayout.LayoutParams(
                CoordinatorLayout.LayoutParams.MATCH_PARENT,
                getStatusBarHeight() + dpToPx(56));
        appBar.setLayoutParams(layoutParams);
    }

    private int dpToPx(int dp) {
        float density = getResources().getDisplayMetrics().density;
        // Scales and rounds, e.g. 56dp at density 1.5 gives 84 pixels.
        return Math.round((float) dp * density);
    }

    private int getStatusBarHeight() {
        int result = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the resource is absent, so the height then falls back to 0.
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }



    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;

        UiSettings mapSettings;
        mapSettings = mMap.getUiSettings();
        mapSettings.setZoomControlsEnabled(false);

        // Markers are added before the click listeners are registered, so every marker exists by
        // the time taps are handled.
        addMarkersToMap();

        mMap.setOnMarkerClickListener(this);
        mMap.setOnMapClickListener(this);

        // The builder grows a box that contains every included point; its result is the smallest
        // area showing all twelve venues.
        LatLngBounds AREALOKASI = new LatLngBounds.Builder()
                .include(AULANIF)
                .include(MAIMUN)
                .include(GSGINDOOR)
                .include(GSGUTAMA)
                .include(LAPMER)
                .include(AULABIRALI)
                .include(AULAMADINAH)
                .include(AULAQUBA)
                .include(AULAUINSU)
                .include(GELANGGANGUINSU)
                .include(KINGABDUL)
                .include(SUMEKTO)
                .build();

        mMap.setContentDescription("Demo showing how to close the info window when the currently"
                + " selected marker is re-tapped.");

        // newLatLngBounds with only a padding uses the map view's laid-out size; the 150 pixels
        // are kept clear on each edge.
        mMap.moveCamera(CameraUpdateFactory.newLatLngBounds(AREALOKASI, 150));
    }

    /**
     * Adds markers to the map.
     */
    private void addMarkersToMap() {


        mMap.addMarker(new MarkerOptions().position(GSGUTAMA)
                .title("Arena Utama (ASTAKA) - Pelataran GSG Pemprovsu"));

        mMap.addMarker(new MarkerOptions().position(MAIMUN)
                .title("Istana Maimun"));

        mMap.addMarker(new MarkerOptions().position(LAPMER)
                .title("Lapangan Merdeka"));

        mMap.addMarker(new MarkerOptions().position(AULANIF)
                .title("Aula H. Anif UNIMED"));

        mMap.addMarker(new MarkerOptions().position(GSGINDOOR)
                .title("Gedung Serba Guna (Indoor)"));

        mMap.addMarker(new MarkerOptions().position(SUMEKTO)
                .title("Gedung Serbaguna Sumekto Djajanegara"));

        mMap.addMarker(new MarkerOptions().position(KINGABDUL)
                .title("Aula King Abdul Aziz"));

        mMap.addMarker(new MarkerOptions().position(GELANGGANGUINSU)
                .title("Gelanggang Mahasiswa Pascasarjana UINSU"));

        mMap.addMarker(new MarkerOptions().position(AULAUINSU)
                .title("Aula UINSU"));

        mMap.addMarker(new MarkerOptions().position(AULAQUBA)
                .title("Aula Quba"));

        mMap.addMarker(new MarkerOptions().position(AULABIRALI)
                .title("Aula Bir Ali"));

        mMap.addMarker(new MarkerOptions().position(AULAMADINAH)
                .title("Aula Madinah Almunawarah"));

    }

    /**
     * When the map is tapped, we 'unselect' the last tapped marker, if it exists.
     */
    @Override
    public void onMapClick(LatLng point) {
        // Any tap on empty map clears the selection, so the next tap on a marker counts as a first
        // tap.
        mSelectedMarker = null;
    }

    /**
     * When a marker is tapped, we clear it if it's already selected.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        // equals is called on the tapped marker, so a null mSelectedMarker simply gives false.
        if (marker.equals(mSelectedMarker)) {
            mSelectedMarker = null;
            // Consuming the repeated tap stops the map's default camera move and info window
            // opening for it.
            return true;
        }

        mSelectedMarker = marker;

        // We return false to indicate that we have not consumed the event and that we wish
        // for the default behavior to occur (which is for the camera to move such that the
        // marker is centered and for the marker's info window to open, if it has one).
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Only the toolbar's up arrow is handled here; other items go to the superclass.
        if (item.getItemId() == android.R.id.home) {
            // With no parent activity declared, up acts as back; otherwise NavUtils navigates to
            // the parent within the same task.
            if (getParentActivityIntent() == null) {
                onBackPressed();
            } else {
                NavUtils.navigateUpFromSameTask(this);
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
