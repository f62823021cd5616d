/*
 * Home screen of the app. It has buttons that open the other screens, an exhibition dialog, and a
 * weather card that is filled from asynchronous Retrofit calls. onCreate finds the views, attaches
 * the listeners, starts a location-based weather lookup and runs an update check. findLocation
 * decides the coordinates and units, then fires two weather requests whose callbacks write into
 * the card's views. Shared state goes through PrefManager: widget_display, latitude, longitude,
 * units and APP_RUN. onResume refreshes the weather again whenever the card is enabled.
 */
package id.go.pelnodex.asn.mtqnasional2018.activity.beranda;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.BottomNavigationView;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.yarolegovich.lovelydialog.LovelyStandardDialog;

import id.go.pelnodex.asn.mtqnasional2018.R;
import id.go.pelnodex.asn.mtqnasional2018.activity.akomodasi.AkomodasiActivity;
import id.go.pelnodex.asn.mtqnasional2018.activity.bidanglomba.BidangLombaActivity;
import id.go.pelnodex.asn.mtqnasional2018.activity.galeri.GaleriActivity;
import id.go.pelnodex.asn.mtqnasional2018.activity.info.InfoActivity;
import id.go.pelnodex.asn.mtqnasional2018.activity.jadwallokasi.JadwalActivity;
import id.go.pelnodex.asn.mtqnasional2018.activity.jadwallokasi.MarkerCloseInfoWindowOnRetapDemoActivity;
import id.go.pelnodex.asn.mtqnasional2018.activity.menu.SettingsActivity;
import id.go.pelnodex.asn.mtqnasional2018.activity.peserta.PesertaActivity;
import id.go.pelnodex.asn.mtqnasional2018.activity.selayang.SelayangActivity;
import id.go.pelnodex.asn.mtqnasional2018.api.weather.apiWeather;
import id.go.pelnodex.asn.mtqnasional2018.api.weather.weatherClient;
import id.go.pelnodex.asn.mtqnasional2018.entity.weather.weatherResponse;
import id.go.pelnodex.asn.mtqnasional2018.entity.weather.weatherResponseCurrent;
import id.go.pelnodex.asn.mtqnasional2018.manager.GPSTracker;
import id.go.pelnodex.asn.mtqnasional2018.manager.PrefManager;
import id.go.pelnodex.asn.mtqnasional2018.model.PameranModel;
import id.go.pelnodex.asn.mtqnasional2018.utils.Tools;

import io.salyangoz.updateme.UpdateMe;
import io.salyangoz.updateme.listener.OnNegativeButtonClickListener;
import io.salyangoz.updateme.listener.OnPositiveButtonClickListener;

import java.util.Calendar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Activity whose views are held in fields set once in initView; every listener and weather
 * callback relies on those fields being non-null.
 */
public class DashboardGridFab extends AppCompatActivity {

    private BottomNavigationView navigation;
    private CardView card_view_weather;
    private LinearLayout linearlayout_bottom;
    private NestedScrollView nested_scroll_view;
    /**
     * Each of these buttons starts one fixed activity through initButton; btnDetail (below) opens
     * the exhibition dialog instead.
     */
    private FloatingActionButton btnBidangLomba, btnJadwal, btnLokasi, btnPeserta, btnAlbum, btnSelayang, btnAkomodasi, btnInfo;
    private AppCompatButton btnDetail;
    /**
     * The gambar* views belong to the dialog layout, not the activity, and are reassigned each
     * time showCustomDialog runs.
     */
    private ImageView weather_widget_image_view_icon, weather_widget_image_view_day_1, weather_widget_image_view_day_2, weather_widget_image_view_day_3, weather_widget_image_view_day_4,
            weather_widget_image_view_day_5, weather_widget_image_view_maker, gambarPameran, gambarKeteranganPameran, gambarPeserta1, gambarPeserta2, gambarPeserta3, gambarPeserta4;
    private TextView weather_widget_text_view_city, weather_widget_text_view_temp, weather_widget_text_view_main, weather_widget_text_view_day_1,
            weather_widget_text_view_day_2, weather_widget_text_view_day_3, weather_widget_text_view_day_4, weather_widget_text_view_day_5,
            weather_widget_text_view_max_day_5, weather_widget_text_view_min_day_5, weather_widget_text_view_max_day_4, weather_widget_text_view_min_day_4,
            weather_widget_text_view_max_day_3, weather_widget_text_view_min_day_3, weather_widget_text_view_max_day_2, weather_widget_text_view_min_day_2,
            weather_widget_text_view_max_day_1, weather_widget_text_view_min_day_1;
    /**
     * Preference store read for widget_display and units, read and written for latitude and
     * longitude, and written for APP_RUN in onResume.
     */
    private PrefManager prf;
    private PameranModel obj;
    /**
     * Replaced by a new tracker on every findLocation call; the marker listener in initAction
     * reads whichever instance was created last.
     */
    private GPSTracker gps;
    /**
     * Indexed by Calendar.DAY_OF_WEEK minus one, so index 0 matches SUNDAY (1) and index 6 matches
     * SATURDAY (7).
     */
    String days[] = {"MIN", "SEN", "SEL", "RAB", "KAM", "JUM", "SAB"};
    /**
     * Set by the update dialog's buttons: true on the positive button, false on the negative one.
     */
    private boolean isUpdate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: prf must exist before findLocation reads it, and initView must run before
        // initButton, initAction and findLocation, which all use the view fields it assigns.
        // findLocation also creates gps before any tap on the marker can read it.
        super.onCreate(savedInstanceState);
        prf = new PrefManager(getApplicationContext());
        setContentView(R.layout.activity_dashboard_grid_fab);
        initToolbar();
        initView();
        initButton();
        initAction();
        findLocation();
        updateChecker();
    }

    /**
     * Builds and runs an UpdateMe check with a dialog showing the positive and negative labels
     * given here; the second argument to with is passed through unchanged.
     */
    private void updateChecker() {
        UpdateMe.with(this, 5)
                .setDialogVisibility(true)
                .continueButtonVisibility(true)
                .setPositiveButtonText("Perbarui")
                .setNegativeButtonText("Keluar")
                .setDialogIcon(R.mipmap.mtq_icon)
                .onNegativeButtonClick(new OnNegativeButtonClickListener() {
                    @Override
                    public void onClick(LovelyStandardDialog dialog) {
                        isUpdate = false;
                        dialog.dismiss();
                        // The negative button closes this activity after dismissing the dialog.
                        finish();
                    }
                })
                .onPositiveButtonClick(new OnPositiveButtonClickListener() {
                    @Override
                    public void onClick(LovelyStandardDialog dialog) {
                        isUpdate = true;
                        dialog.dismiss();
                        // The positive button calls this method again, so the check is built and
                        // run anew after the dialog closes.
                        updateChecker();
                    }
                }).check();
    }

    /**
     * Attaches the click handlers; needs initView to have assigned every button, otherwise
     * setOnClickListener fails on null.
     */
    private void initButton() {
        btnBidangLomba.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DashboardGridFab.this, BidangLombaActivity.class);
                startActivity(intent);
            }
        });
        btnJadwal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DashboardGridFab.this, JadwalActivity.class);
                startActivity(intent);
            }
        });
        btnLokasi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DashboardGridFab.this, MarkerCloseInfoWindowOnRetapDemoActivity.class);
                startActivity(intent);
            }
        });
        btnPeserta.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DashboardGridFab.this, PesertaActivity.class);
                startActivity(intent);
            }
        });
        btnAlbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DashboardGridFab.this, GaleriActivity.class);
                startActivity(intent);
            }
        });
        btnSelayang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DashboardGridFab.this, SelayangActivity.class);
                startActivity(intent);
            }
        });
        btnAkomodasi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DashboardGridFab.this, AkomodasiActivity.class);
                startActivity(intent);
            }
        });
        btnInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DashboardGridFab.this, InfoActivity.class);
                startActivity(intent);
            }
        });
        btnDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the obj field as it stands; nothing in this class assigns it.
                showCustomDialog(obj);
            }
        });
    }

    /**
     * Builds a title-less, cancelable dialog from dialog_light_pameran and fills its six image
     * views from six fixed remote addresses.
     */
    private void showCustomDialog(PameranModel obj) {
        final String url1 = "https://drive.google.com/uc?id=1FI_x6WeJ7a359nMsvs7o5_Ojr7eBYZeu";
        final String url2 = "https://drive.google.com/uc?id=1bkgWXnm0Y2dDubEYW8GnwD5MeJ0NH6HR";
        final String url3 = "https://drive.google.com/uc?id=1mVBrm1AS4ImmV3HcfZmXm7nrX3afkE2M";
        final String url4 = "https://drive.google.com/uc?id=1eXXMknrvqz9yA6RddR0vkIk1pmbfvI3t";
        final String url5 = "https://drive.google.com/uc?id=1o98Jw9Yn-fkb2sW2z10t7aTbfcy6VPNi";
        final String url6 = "https://drive.google.com/uc?id=1lzGDF8CMUURU81bfrIIJlKaYZmwdsAQB";
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_light_pameran);
        dialog.setCancelable(true);
        // Starts from a copy of the dialog window's current attributes and changes only the size
        // to wrap-content. The result is applied after show below.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // These lookups run on the dialog, not the activity, because the views live in the
        // dialog's content view.
        gambarPameran = (ImageView) dialog.findViewById(R.id.gambar_pameran);
        gambarKeteranganPameran = (ImageView) dialog.findViewById(R.id.gambar_keterangan_pameran);
        gambarPeserta1 = (ImageView) dialog.findViewById(R.id.gambar_peserta_1);
        gambarPeserta2 = (ImageView) dialog.findViewById(R.id.gambar_peserta_2);
        gambarPeserta3 = (ImageView) dialog.findViewById(R.id.gambar_peserta_3);
        gambarPeserta4 = (ImageView) dialog.findViewById(R.id.gambar_peserta_4);
        // Glide loads asynchronously with a cross-fade, so the dialog appears at once and each
        // image shows when its download finishes.
        Glide.with(this)
                .load(url1)
                .crossFade()
                .into(gambarPameran);
        Glide.with(this)
                .load(url2)
                .crossFade()
                .into(gambarKeteranganPameran);
        Glide.with(this)
                .load(url3)
                .crossFade()
                .into(gambarPeserta1);
        Glide.with(this)
                .load(url4)
                .crossFade()
                .into(gambarPeserta2);
        Glide.with(this)
                .load(url5)
                .crossFade()
                .into(gambarPeserta3);
        Glide.with(this)
                .load(url6)
                .crossFade()
                .into(gambarPeserta4);
        ImageButton bt_close = (ImageButton) dialog.findViewById(R.id.bt_close);
        bt_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
        // Applied after show so the wrap-content width and height take effect on the window the
        // dialog now shows in.
        dialog.getWindow().setAttributes(lp);
    }

    /**
     * Installs the layout's toolbar as the action bar, which makes onCreateOptionsMenu's menu
     * appear there, and colours the system bar with colorPrimary.
     */
    private void initToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        Tools.setSystemBarColor(this, R.color.colorPrimary);
    }

    private void initView() {
        // On KitKat and later, FLAG_LAYOUT_NO_LIMITS lets the window extend past the screen
        // decorations; older versions keep the default bounds.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
        weather_widget_image_view_icon = (ImageView) findViewById(R.id.weather_widget_image_view_icon);
        weather_widget_image_view_day_1 = (ImageView) findViewById(R.id.weather_widget_image_view_day_1);
        weather_widget_image_view_day_2 = (ImageView) findViewById(R.id.weather_widget_image_view_day_2);
        weather_widget_image_view_day_3 = (ImageView) findViewById(R.id.weather_widget_image_view_day_3);
        weather_widget_image_view_day_4 = (ImageView) findViewById(R.id.weather_widget_image_view_day_4);
        weather_widget_image_view_day_5 = (ImageView) findViewById(R.id.weather_widget_image_view_day_5);
        weather_widget_image_view_maker = (ImageView) findViewById(R.id.weather_widget_image_view_maker);
        weather_widget_text_view_city = (TextView) findViewById(R.id.weather_widget_text_view_city);
        weather_widget_text_view_temp = (TextView) findViewById(R.id.weather_widget_text_view_temp);
        weather_widget_text_view_main = (TextView) findViewById(R.id.weather_widget_text_view_main);
        weather_widget_text_view_day_1 = (TextView) findViewById(R.id.weather_widget_text_view_day_1);
        weather_widget_text_view_day_2 = (TextView) findViewById(R.id.weather_widget_text_view_day_2);
        weather_widget_text_view_day_3 = (TextView) findViewById(R.id.weather_widget_text_view_day_3);
        weather_widget_text_view_day_4 = (TextView) findViewById(R.id.weather_widget_text_view_day_4);
        weather_widget_text_view_day_5 = (TextView) findViewById(R.id.weather_widget_text_view_day_5);
        weather_widget_text_view_max_day_5 = (TextView) findViewById(R.id.weather_widget_text_view_max_day_5);
        weather_widget_text_view_min_day_5 = (TextView) findViewById(R.id.weather_widget_text_view_min_day_5);
        weather_widget_text_view_max_day_4 = (TextView) findViewById(R.id.weather_widget_text_view_max_day_4);
        weather_widget_text_view_min_day_4 = (TextView) findViewById(R.id.weather_widget_text_view_min_day_4);
        weather_widget_text_view_max_day_3 = (TextView) findViewById(R.id.weather_widget_text_view_max_day_3);
        weather_widget_text_view_min_day_3 = (TextView) findViewById(R.id.weather_widget_text_view_min_day_3);
        weather_widget_text_view_max_day_2 = (TextView) findViewById(R.id.weather_widget_text_view_max_day_2);
        weather_widget_text_view_min_day_2 = (TextView) findViewById(R.id.weather_widget_text_view_min_day_2);
        weather_widget_text_view_max_day_1 = (TextView) findViewById(R.id.weather_widget_text_view_max_day_1);
        weather_widget_text_view_min_day_1 = (TextView) findViewById(R.id.weather_widget_text_view_min_day_1);

        linearlayout_bottom = (LinearLayout) findViewById(R.id.linearlayout_bottom);
        card_view_weather = (CardView) findViewById(R.id.card_view_weather);

        // Each id must exist in activity_dashboard_grid_fab. A missing id leaves the field null,
        // and the click setup in initButton then fails.
        btnBidangLomba = (FloatingActionButton) findViewById(R.id.btn_fab_bidang_lomba);
        btnJadwal = (FloatingActionButton) findViewById(R.id.btn_fab_jadwal);
        btnLokasi = (FloatingActionButton) findViewById(R.id.btn_fab_lokasi);
        btnPeserta = (FloatingActionButton) findViewById(R.id.btn_fab_peserta);
        btnAlbum = (FloatingActionButton) findViewById(R.id.btn_fab_album);
        btnSelayang = (FloatingActionButton) findViewById(R.id.btn_fab_selayang);
        btnAkomodasi = (FloatingActionButton) findViewById(R.id.btn_fab_akomodasi);
        btnInfo = (FloatingActionButton) findViewById(R.id.btn_fab_info);
        btnDetail = (AppCompatButton) findViewById(R.id.btn_dashboard_detail);
    }

    /**
     * Wires the location marker to a fresh weather lookup and makes a tap on the weather card fade
     * its bottom section in or out.
     */
    private void initAction() {
        // Without fine-location permission, a tap only asks for it with request code 1; with
        // permission, it runs findLocation.
        weather_widget_image_view_maker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // check location permission
                if (ContextCompat.checkSelfPermission(DashboardGridFab.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    // Permission is not granted
                    ActivityCompat.requestPermissions(DashboardGridFab.this,
                            new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                            1);
                } else {
                    // A disabled GPS shows the settings prompt first, but findLocation still runs
                    // and can fall back to the saved coordinates.
                    if (!gps.canGetLocation()) {
                        // show alert dialog if GPS is not enabled so that user can turn on GPS
                        gps.showSettingsAlert();
                    }
                    /**
                     * searching location
                     */
                    findLocation();
                }
            }
        });
        card_view_weather.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // GONE is used as the "hidden" state. The fade-out branch ends in GONE, so the two
                // branches alternate on each tap.
                if (linearlayout_bottom.getVisibility() == View.GONE) {
                    // view.animate() returns the view's one reusable animator, so each branch sets
                    // its own listener to replace the one left by the previous tap.
                    linearlayout_bottom.animate()
                            .translationY(0)
                            .alpha(1.0f)
                            .setListener(new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationStart(Animator animation) {
                                    super.onAnimationStart(animation);
                                    // The section becomes visible at alpha 0 just as the fade to
                                    // 1.0 begins, so it does not flash at full opacity.
                                    linearlayout_bottom.setVisibility(View.VISIBLE);
                                    linearlayout_bottom.setAlpha(0f);
                                }
                            });
                } else {
                    // Fades to alpha 0 while the view stays in the layout, then removes it from
                    // the layout only once the animation ends.
                    linearlayout_bottom.animate()
                            .translationY(0)
                            .alpha(0.0f)
                            .setListener(new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    super.onAnimationEnd(animation);
                                    linearlayout_bottom.setVisibility(View.GONE);
                                }
                            });
                }
            }
        });
    }

    /**
     * Inflates menu_setting; returning true shows it in the toolbar set up by initToolbar.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_setting, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home item closes the screen; any other item opens SettingsActivity.
        if (item.getItemId() == android.R.id.home) {
            finish();
        } else {
            /* goto settings */
            startActivity(new Intent(this, SettingsActivity.class));
        }
        // The superclass result is returned in both cases, whatever the branch above did.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Shows or hides the weather card, chooses coordinates and units, and starts both weather
     * requests. It runs from onCreate, the marker tap and onResume, so a fresh start, which passes
     * through onCreate and then onResume, sends the requests twice.
     */
    public void findLocation() {
        /**
         * Widget Display
         */
        if (prf.getString("widget_display").equals("false")) {
            // Only the exact string "false" hides the card; any other stored value, including an
            // empty one, shows it.
            card_view_weather.setVisibility(View.GONE);
        } else {
            card_view_weather.setVisibility(View.VISIBLE);
        }

        /**
         * Search location with GPS
         */
        String lon = "", lat = "";
        // Default units when the units preference is empty.
        String units = "imperial";
        gps = new GPSTracker(this);
        /**
         * check GPS status
         */
        if (gps.canGetLocation()) {
            // Appending to an empty string turns the double into text, for example 3.5 becomes
            // "3.5", which is also the form saved to the preferences.
            lat += gps.getLatitude();
            lon += gps.getLongitude();
            /**
             * prefence utk lat dan lon
             */
            prf.setString("latitude", lat);
            prf.setString("longitude", lon);
        } else if (!prf.getString("latitude").equals("") && !prf.getString("longitude").equals("")) {
            lat = prf.getString("latitude");
            lon = prf.getString("longitude");
        } else {
            // With neither a fix nor saved coordinates, lat and lon stay empty. The settings
            // prompt and a toast are shown, and both requests below still go out with empty
            // coordinates.
            gps.showSettingsAlert();
            Toast.makeText(DashboardGridFab.this, "no gps", Toast.LENGTH_SHORT).show();
        }
        /**
         * checking preferences
         */
        if (!prf.getString("units").equals("")) {
            // Any non-empty stored value replaces "imperial" as it is; for example, "metric" is
            // sent unchanged.
            units = prf.getString("units");
        }
        // Both requests run in parallel and each callback updates its own set of views, so they
        // may finish in either order.
        getCurrentWeather(lon, lat, units);
        getWeatherFiveDay(lon, lat, units);
    }

    /**
     * Requests the multi-day forecast and, on a good reply, fills the five day slots through
     * setWeatherFiveDay.
     */
    private void getWeatherFiveDay(final String lon, final String lat, final String units) {
        apiWeather api = weatherClient.getClient().create(apiWeather.class);
        Call<weatherResponse> call;
        // The service method takes latitude before longitude, the reverse of this method's
        // parameter order.
        call = api.getFiveDayWeather(lat, lon, "json", "YOUR_OPENWEATHERMAP_API_KEY", units);
        call.enqueue(new Callback<weatherResponse>() {
            @Override
            public void onResponse(Call<weatherResponse> call, Response<weatherResponse> response) {
                // A reply counts only when the HTTP call succeeds and the body's cod field is the
                // string "200"; any other reply leaves the day slots unchanged.
                if (response.isSuccessful() && response.body().getCod().equals("200")) {
                    setWeatherFiveDay(response.body());
                }
            }

            // On a network failure, nothing is updated and the widget keeps whatever it showed
            // before.
            @Override
            public void onFailure(Call<weatherResponse> call, Throwable t) {

            }
        });
    }

    /**
     * Fills the five forecast slots from list entries 1 to 5, skipping entry 0, so the list must
     * hold at least six entries.
     */
    private void setWeatherFiveDay(weatherResponse body) {

        Calendar c = Calendar.getInstance();
        c.getTime();

        // The calendar moves forward one day before each slot. For example, on a Friday the first
        // slot gets Saturday, DAY_OF_WEEK 7, which is days[6], "SAB".
        c.add(Calendar.DAY_OF_YEAR, 1);
        int dayOfWeek = c.get(Calendar.DAY_OF_WEEK);
        // Each slot shows the icon of the first weather condition of its entry, mapped to a local
        // drawable by getIconLocal.
        weather_widget_image_view_day_1.setImageResource(body.getList().get(1).getWeather().get(0).getIconLocal());
        weather_widget_text_view_day_1.setText(days[dayOfWeek - 1]);
        // Max and min are shown with a bare degree sign and no unit letter, unlike the current
        // temperature.
        weather_widget_text_view_max_day_1.setText(body.getList().get(1).getTemp().getMax() + "°");
        weather_widget_text_view_min_day_1.setText(body.getList().get(1).getTemp().getMin() + "°");

        // Each further add moves one more day ahead and wraps across weeks. Saturday plus one
        // gives DAY_OF_WEEK 1, which is days[0], "MIN".
        c.add(Calendar.DAY_OF_YEAR, 1);
        int dayOfWeek2 = c.get(Calendar.DAY_OF_WEEK);
        weather_widget_image_view_day_2.setImageResource(body.getList().get(2).getWeather().get(0).getIconLocal());
        weather_widget_text_view_day_2.setText(days[dayOfWeek2 - 1]);
        weather_widget_text_view_max_day_2.setText(body.getList().get(2).getTemp().getMax() + "°");
        weather_widget_text_view_min_day_2.setText(body.getList().get(2).getTemp().getMin() + "°");

        c.add(Calendar.DAY_OF_YEAR, 1);
        int dayOfWeek3 = c.get(Calendar.DAY_OF_WEEK);
        weather_widget_image_view_day_3.setImageResource(body.getList().get(3).getWeather().get(0).getIconLocal());
        weather_widget_text_view_day_3.setText(days[dayOfWeek3 - 1]);
        weather_widget_text_view_max_day_3.setText(body.getList().get(3).getTemp().getMax() + "°");
        weather_widget_text_view_min_day_3.setText(body.getList().get(3).getTemp().getMin() + "°");

        c.add(Calendar.DAY_OF_YEAR, 1);
        int dayOfWeek4 = c.get(Calendar.DAY_OF_WEEK);
        weather_widget_image_view_day_4.setImageResource(body.getList().get(4).getWeather().get(0).getIconLocal());
        weather_widget_text_view_day_4.setText(days[dayOfWeek4 - 1]);
        weather_widget_text_view_max_day_4.setText(body.getList().get(4).getTemp().getMax() + "°");
        weather_widget_text_view_min_day_4.setText(body.getList().get(4).getTemp().getMin() + "°");

        c.add(Calendar.DAY_OF_YEAR, 1);
        int dayOfWeek5 = c.get(Calendar.DAY_OF_WEEK);
        weather_widget_image_view_day_5.setImageResource(body.getList().get(5).getWeather().get(0).getIconLocal());
        weather_widget_text_view_day_5.setText(days[dayOfWeek5 - 1]);
        weather_widget_text_view_max_day_5.setText(body.getList().get(5).getTemp().getMax() + "°");
        weather_widget_text_view_min_day_5.setText(body.getList().get(5).getTemp().getMin() + "°");
    }

    /**
     * Requests current conditions with the same coordinates and units, and fills the city, icon,
     * temperature and description on a good reply.
     */
    private void getCurrentWeather(final String lon, final String lat, final String units) {
        apiWeather api = weatherClient.getClient().create(apiWeather.class);
        Call<weatherResponseCurrent> call;
        call = api.getCurrentWeather(lat, lon, "json", "YOUR_OPENWEATHERMAP_API_KEY", units);
        call.enqueue(new Callback<weatherResponseCurrent>() {
            @Override
            public void onResponse(Call<weatherResponseCurrent> call, Response<weatherResponseCurrent> response) {
                // Same acceptance rule as the forecast: a successful call whose body cod equals
                // "200".
                if (response.isSuccessful() && response.body().getCod().equals("200")) {
                    setWeatherCurrent(response.body());
                }
            }

            // A failure is ignored, so the current-conditions views keep their previous text.
            @Override
            public void onFailure(Call<weatherResponseCurrent> call, Throwable t) {

            }
        });
    }

    /**
     * Picks the unit suffix from the units preference and writes the city name, first condition
     * icon, temperature and first condition's main text.
     */
    private void setWeatherCurrent(weatherResponseCurrent body) {
        String degree = "°F";
        // Trace: any units other than "metric" gives "°F". "metric" fails the first test and
        // passes the second, since it is not "imperial", giving "°C". An empty preference, for
        // which findLocation sends imperial, also gives "°F".
        if (!prf.getString("units").equals("metric")) {
            degree = "°F";
        } else if (!prf.getString("units").equals("imperial")) {
            degree = "°C";
        }
        weather_widget_text_view_city.setText(body.getName());
        weather_widget_image_view_icon.setImageResource(body.getWeather().get(0).getIconLocal());
        weather_widget_text_view_temp.setText(body.getMain().getTemp() + degree);
        weather_widget_text_view_main.setText(body.getWeather().get(0).getMain());
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    /**
     * Runs after onCreate and on every return to this screen, so a change to widget_display in
     * settings shows here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // When shown, the card's weather is refreshed through findLocation, which applies the same
        // visibility test again.
        if (prf.getString("widget_display").equals("false")) {
            card_view_weather.setVisibility(View.GONE);
        } else {
            card_view_weather.setVisibility(View.VISIBLE);
            findLocation();
        }
        // A local PrefManager shadows the field here; it writes APP_RUN as "true" on every resume.
        PrefManager prf = new PrefManager(getApplicationContext());
        prf.setString("APP_RUN", "true");
    }
}
