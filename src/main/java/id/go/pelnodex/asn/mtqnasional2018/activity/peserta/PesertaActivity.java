/*
 * Builds a two-column grid with one entry per province and opens a PesertaFragment dialog for the
 * tapped entry. onCreate runs initToolbar, initComponent and setAdapter in that order. setAdapter
 * needs the RecyclerView that initComponent finds, and it fills daftarPeserta through
 * setDataPeserta before giving the list to the adapter. Each row's count and description come from
 * deskripsiPeserta: it queues a Volley POST, shows a progress dialog until the response or error
 * arrives, and returns a holder whose arrays the response callback writes later. Network errors
 * are reported in alert dialogs, some of which can open settings or finish the activity.
 */
package id.go.pelnodex.asn.mtqnasional2018.activity.peserta;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.Settings;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.NavUtils;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import id.go.pelnodex.asn.mtqnasional2018.AppSingleton;
import id.go.pelnodex.asn.mtqnasional2018.R;
import id.go.pelnodex.asn.mtqnasional2018.adapter.peserta.AdapterGridTwoLinePeserta;
import id.go.pelnodex.asn.mtqnasional2018.fragment.PesertaFragment;
import id.go.pelnodex.asn.mtqnasional2018.model.PesertaModel;
import id.go.pelnodex.asn.mtqnasional2018.utils.Tools;
import id.go.pelnodex.asn.mtqnasional2018.widget.SpacingItemDecoration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PesertaActivity extends AppCompatActivity {

    private static final String TAG = "PesertaActivity";

    RecyclerView recyclerViewPeserta;
    /**
     * The response callback calls notifyDataSetChanged on this field, so it must be assigned
     * before any response is delivered. setAdapter assigns it right after setDataPeserta has
     * queued the requests.
     */
    AdapterGridTwoLinePeserta adapterPeserta;
    /**
     * The list handed to the adapter. setDataPeserta only appends and nothing here clears it, so a
     * second call would add every province again.
     */
    List<PesertaModel> daftarPeserta = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_peserta);

        // initToolbar and initComponent look up views, so they must follow setContentView.
        // setAdapter must come after initComponent because it uses recyclerViewPeserta.
        initToolbar();
        initComponent();
        setAdapter();
    }

    /**
     * Fills the list first (which queues the network requests), then binds it to a new grid
     * adapter. Each tap creates a fresh PesertaFragment, hands it the tapped model and shows it as
     * a dialog through the support fragment manager.
     */
    private void setAdapter(){
        setDataPeserta();

        adapterPeserta = new AdapterGridTwoLinePeserta(PesertaActivity.this, daftarPeserta);
        recyclerViewPeserta.setAdapter(adapterPeserta);
        adapterPeserta.notifyDataSetChanged();
        adapterPeserta.setOnItemClickListener(new AdapterGridTwoLinePeserta.OnItemClickListener() {
            @Override
            public void onItemClick(View view, PesertaModel pesertaModel, int pos) {
                PesertaFragment pesertaFragment = new PesertaFragment();
                pesertaFragment.setPesertaModel(pesertaModel);
                pesertaFragment.show(getSupportFragmentManager(), "dialog fragment peserta");
            }
        });
    }

    private void initComponent() {
        recyclerViewPeserta = (RecyclerView) findViewById(R.id.recycler_peserta);
        // The column count 2 appears here and again in the spacing decoration below, so changing
        // the span means changing both numbers.
        recyclerViewPeserta.setLayoutManager(new GridLayoutManager(this, 2));
        // The spacing is 3 dp converted to pixels by Tools.dpToPx.
        recyclerViewPeserta.addItemDecoration(new SpacingItemDecoration(2, Tools.dpToPx(this, 3), true));
        // setHasFixedSize tells RecyclerView that adapter changes don't alter the list view's own
        // size, so the repeated notifyDataSetChanged calls skip resizing it.
        recyclerViewPeserta.setHasFixedSize(true);
    }

    private void initToolbar(){
        // Runs before the toolbar setup so the app bar already has its final height when the
        // toolbar is installed.
        setAppBarHeight();
        final Toolbar toolbars;
        toolbars = (Toolbar) findViewById(R.id.toolbars);
        toolbars.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        setSupportActionBar(toolbars);
        // getSupportActionBar is read only after setSupportActionBar installs the toolbar. The
        // single-space title keeps the activity label from showing.
        getSupportActionBar().setTitle(" ");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    private void setAppBarHeight(){
        AppBarLayout appBarLayout = (AppBarLayout) findViewById(R.id.appbar_peserta);
        // The new params replace the ones inflated from the layout. The height is the status bar
        // plus 56 dp, for example a 63 px status bar at density 2.625 gives 63 + 147 = 210 px.
        appBarLayout.setLayoutParams(new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight() + dpToPx(56)));
    }

    private int dpToPx(int dp){
        // dp times density is a float and Math.round rounds half up: 56 dp at 2.625 is 147.0,
        // giving 147, and 3 dp at 1.5 is 4.5, giving 5.
        return Math.round(dp * getResources().getDisplayMetrics().density);
    }

    private int getStatusBarHeight() {
        int result = 0;
        // getIdentifier returns 0 when the platform has no dimension named status_bar_height. The
        // height then stays 0 and the app bar is just 56 dp.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0)
            result = getResources().getDimensionPixelSize(resourceId);
        return result;
    }

    /**
     * Connection prompt used for NoConnectionError. Because it is not cancelable, back does not
     * close it, and the user leaves through one of its two buttons.
     */
    private void showDialog(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(R.string.txt_hubungkan)
                .setCancelable(false)
                .setPositiveButton("Pergi Ke Pengaturan", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // An AlertDialog button dismisses the dialog on click. So after returning
                        // from the roaming settings screen the prompt is gone, and nothing here
                        // sends the request again.
                        startActivity(new Intent(Settings.ACTION_DATA_ROAMING_SETTINGS));
                    }
                })
                .setNegativeButton("Keluar", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        PesertaActivity.this.finish();
                    }
                });
        AlertDialog alert = builder.create();
        alert.show();

        // The buttons are looked up after show() because an AlertDialog creates them only once it
        // is shown. Here the negative button is red and the positive one blue.
        Button btnNo = alert.getButton(DialogInterface.BUTTON_NEGATIVE);
        btnNo.setBackgroundColor(Color.RED);
        btnNo.setTextColor(Color.WHITE);

        Button btnYes = alert.getButton(DialogInterface.BUTTON_POSITIVE);
        btnYes.setBackgroundColor(Color.BLUE);
        btnYes.setTextColor(Color.WHITE);
    }

    /**
     * Shows a progress dialog, then queues a POST to the participant endpoint with namaPeserta as
     * the form field pta_nama_peserta. It returns the holder at once without waiting for the
     * reply. One dialog is shown per call, and only this call's callbacks dismiss it.
     */
    private PesertaObject deskripsiPeserta(final String namaPeserta) {
        final ProgressDialog progress = new ProgressDialog(this);
        progress.setMessage(getString(R.string.txt_memuat));
        progress.show();

        // Base URL and endpoint path both come from string resources and are concatenated with no
        // separator added.
        final String url_peserta = getString(R.string.url_base_mtq)+getString(R.string.url_peserta);
        // Filled asynchronously by the request callback
        String string_deskripsi[] = new String[1];
        // New arrays start as null and 0, so these logs print "[null]" and "[0]".
        Log.d(TAG, "string deskripsi adalah:"+ Arrays.toString(string_deskripsi));

        // Same one-slot holder as the description. The anonymous listener cannot assign a local
        // variable, but it can write element 0 of an effectively final array.
        int int_jumlah_peserta[] = new int[1];
        Log.d(TAG, "int jumlah peserta adalah:"+ Arrays.toString(int_jumlah_peserta));

        StringRequest peserta = new StringRequest(Request.Method.POST, url_peserta,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d("Isi dari respon", response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);

                            // getBoolean throws JSONException when "error" is missing or can't be
                            // read as a boolean. The catch below then dismisses the progress
                            // dialog.
                            boolean error = jsonObject.getBoolean("error");

                            if(!error){
                                progress.dismiss();

                                String deskripsi = jsonObject.getString("pta_deskripsi");
                                Log.d(TAG, "isi deskripsi"+deskripsi);

                                // getInt throws if pta_jumlah_peserta is missing or non-numeric. A
                                // numeric string such as "12" is accepted, and 12.7 is truncated
                                // to 12.
                                int jumlah_peserta = jsonObject.getInt("pta_jumlah_peserta");
                                Log.d(TAG, "isi jumlah"+jumlah_peserta);

                                // Both slots are written only after both fields have parsed. So a
                                // bad count also leaves the description slot at null.
                                string_deskripsi[0] = deskripsi;
                                int_jumlah_peserta[0] = jumlah_peserta;
                                // The grid reads the holders when it binds, so it binds again.
                                adapterPeserta.notifyDataSetChanged();

                            } else {
                                // When the server reports an error, only its "message" is logged.
                                // The slots keep null and 0, and the user sees nothing but the
                                // progress dialog closing.
                                progress.dismiss();

                                String errorMsg = jsonObject.getString("message");
                                Log.d(TAG, "pesan error:"+ errorMsg);
                            }
                        } catch (JSONException e) {
                            // A JSON parse failure also closes the progress dialog. The stack
                            // trace goes to the log and the slots are left unwritten.
                            progress.dismiss();
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progress.dismiss();
                if(error.toString() != null && error.toString().contains("NoConnectionError")){
                    showDialog();

                } else if(error.toString() != null && error.toString().contains("TimeoutError")){
                    // Non-cancelable timeout warning. Its only button cancels the dialog and
                    // leaves the activity open with the slots unfilled.
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(PesertaActivity.this);
                    alertDialogBuilder
                            .setMessage(R.string.txt_sedang_terganggu)
                            .setCancelable(false)
                            .setTitle("Warning")
                            .setPositiveButton("Tutup",
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            dialog.cancel();
                                        }
                                    });

                    AlertDialog alertDialog = alertDialogBuilder.create();
                    alertDialog.show();

                    Button btnNo = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                    btnNo.setBackgroundColor(Color.BLUE);
                    btnNo.setTextColor(Color.WHITE);

                    Button btnYes = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                    btnYes.setBackgroundColor(Color.RED);
                    btnYes.setTextColor(Color.WHITE);
                } else {
                    // For any other error, "Tutup Aplikasi" finishes only this activity and "Tutup
                    // Dialog" just cancels the dialog. Unlike showDialog, the positive button is
                    // red and the negative one blue.
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(PesertaActivity.this);
                    alertDialogBuilder
                            .setMessage(error.toString())
                            .setCancelable(false)
                            .setTitle("Warning")
                            .setPositiveButton("Tutup Aplikasi",
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            PesertaActivity.this.finish();
                                        }
                                    }).setNegativeButton("Tutup Dialog", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                        }
                    });

                    AlertDialog alertDialog = alertDialogBuilder.create();
                    alertDialog.show();

                    Button btnNo = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                    btnNo.setBackgroundColor(Color.BLUE);
                    btnNo.setTextColor(Color.WHITE);

                    Button btnYes = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                    btnYes.setBackgroundColor(Color.RED);
                    btnYes.setTextColor(Color.WHITE);
                }
            }
        }){
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params =  new HashMap<String, String>();

                params.put("pta_nama_peserta", namaPeserta);

                return params;
            }
        };
        // Each request from this screen goes into the queue held by AppSingleton with the same
        // tag, "PesertaActivity", passed in.
        AppSingleton.getInstance(getApplicationContext()).addToRequestQueue(peserta, "PesertaActivity");
        Log.d(TAG, "deskripsi nya adalah:"+ Arrays.toString(string_deskripsi));
        Log.d(TAG, "jumlah nya adalah:"+ Arrays.toString(int_jumlah_peserta));

        // The holder is built from the two array objects right after queuing. The callback later
        // writes into those same arrays.
        return new PesertaObject(string_deskripsi, int_jumlah_peserta);
    }

    /**
     * Each row pairs a name string resource, a drawable and a URL built from R.string.url_google
     * plus a per-province suffix. The order of the calls is the order of the grid. The key sent to
     * deskripsiPeserta does not always match the resource name: the txt_jogja row sends "diy" and
     * txt_batung sends "belitung".
     */
    private void setDataPeserta(){
        // Each row calls deskripsiPeserta twice, once for the count and once for the description.
        // That makes two separate POST requests and two progress dialogs per province, 34 × 2 = 68
        // in total. Each value is read from the returned holder when the model is built.
        daftarPeserta.add(new PesertaModel(getString(R.string.txt_nad), deskripsiPeserta("aceh").getJumlahPesertaObject(),R.drawable.nad, deskripsiPeserta("aceh").getDeskripsiPesertaObject(), getString(R.string.url_google)+getString(R.string.url_nad)));
        daftarPeserta.add(new PesertaModel(getString(R.string.txt_sumut), deskripsiPeserta("sumut").getJumlahPesertaObject(),R.drawable.sumut, deskripsiPeserta("sumut").getDeskripsiPesertaObject(), getString(R.string.url_google)+getString(R.string.url_sumut)));
        daftarPeserta.add(new PesertaModel(getString(R.string.txt_sumbar), deskripsiPeserta("sumbar").getJumlahPesertaObject(),R.drawable.sumatera_barat, deskripsiPeserta("sumbar").getDeskripsiPesertaObject(), getString(R.string.url_google)+getString(R.string.url_sumbar)));
        daftarPeserta.add(new PesertaModel(getString(R.string.txt_riau), deskripsiPeserta("riau").getJumlahPesertaObject(),R.drawable.riau, deskripsiPeserta("riau").getDeskripsiPesertaObject(), getString(R.string.url_google)+getString(R.string.url_riau)));
        daftarPeserta.add(new PesertaModel(getString(R.string.txt_jambi), deskripsiPeserta("jambi").getJumlahPesertaObject(),R.drawable.jambi, deskripsiPeserta("jambi").getDeskripsiPesertaObject(), getString(R.string.url_google)+getString(R.string.url_jambi)));
        daftarPeserta.add(new PesertaModel(getString(R.string.txt_sumsel), deskripsiPeserta("sumsel").getJumlahPesertaObject(),R.drawable.sumatera_selatan, deskripsiPeserta("sumsel").getDeskripsiPesertaObject(), getString(R.string.url_google)+getString(R.string.url_sumsel)));
        daftarPeserta.add(new PesertaModel(getString(R.string.txt_bengkulu), deskripsiPeserta("bengkulu").getJumlahPesertaObject(),R.drawable.bengkulu, deskripsiPeserta("bengkulu").getDeskripsiPesertaObject(), getString(R.string.url_google)+getString(R.string.url_bengkulu)));
        daftarPeserta.add(new PesertaModel(getString(R.string.txt_lampung), deskripsiPeserta("lampung").getJumlahPesertaObject(),R.drawable.lampung, deskripsiPeserta("lampung").getDeskripsiPesertaObject(), getString(R.string.url_google)+getString(R.string.url_lampung)));
        daftarPeserta.add(new PesertaModel(getString(R.string.txt_jabar), deskripsiPeserta("jabar").getJumlahPesertaObject(),R.drawable.jawa_barat, deskripsiPeserta("jabar").getDeskripsiPesertaObject(), getString(R.string.url_google)+getString(R.string.url_jabar)));
        daftarPeserta.add(new PesertaModel(getString(R.string.txt_jakarta), deskripsiPeserta("jakarta").getJumlahPesertaObject(),R.drawable.dki_jakarta, deskripsiPeserta("jakarta").getDeskripsiPesertaObject(), getString(R.string.url_google)+getString(R.string.url_jakarta)));
        daftarPeserta.add(new PesertaModel(getString(R.string.txt_jateng), deskripsiPeserta("jateng").getJumlahPesertaObject(),R.drawable.jawa_tengah, deskripsiPeserta("jateng").getDeskripsiPesertaObject(), getString(R.string.url_google)+getString(R.string.url_jateng)));
        daftarPeserta.add(new PesertaModel(getString(R.string.txt_jogja), deskripsiPeserta("diy").getJumlahPesertaObject(),R.drawable.diy, deskripsiPeserta("diy").getDeskripsiPesertaObject(), getString(R.string.url_google)+getString(R.string.url_diy)));
        daftarPeserta.add(new PesertaModel(getString(R.string.txt_jatim), deskripsiPeserta("jatim").getJumlahPesertaObject(),R.drawable.jawa_timur, deskripsiPeserta("jatim").getDeskripsiPesertaObject(), getString(R.string.url_google)+getString(R.string.url_jatim)));
        daftarPeserta.add(new PesertaModel(getString(R.string.txt_bali), deskripsiPeserta("bali").getJumlahPesertaObject(),R.drawable.bali, deskripsiPeserta("bali").getDeskripsiPesertaObject(), getString(R.string.url_google)+getString(R.string.url_bali)));
        daftarPeserta.add(new PesertaModel(getString(R.string.txt_ntb), deskripsiPeserta("ntb").getJumlahPesertaObject(),R.drawable.ntb, deskripsiPeserta("ntb").getDeskripsiPesertaObject(), getString(R.string.url_google)+getString(R.string.url_ntb)));
        daftarPeserta.add(new PesertaModel(getString(R.string.txt_ntt), deskripsiPeserta("ntt").getJumlahPesertaObject(),R.drawable.ntt, deskripsiPeserta("ntt").getDeskripsiPesertaObject(), getString(R.string.url_google)+getString(R.string.url_ntt)));
        daftarPeserta.add(new PesertaModel(getString(R.string.txt_kalbar), deskripsiPeserta("kalbar").getJumlahPesertaObject(),R.drawable.kalimantan_barat, deskripsiPeserta("kalbar").getDeskripsiPesertaObject(), getString(R.string.url_google)+getString(R.string.url_kalbar)));
        daftarPeserta.add(new PesertaModel(getString(R.string.txt_kalteng), deskripsiPeserta("kalteng").getJumlahPesertaObject(),R.drawable.kalimantan_tengah, deskripsiPeserta("kalteng").getDeskripsiPesertaObject(), getString(R.string.url_google)+getString(R.string.url_kalteng)));
        daftarPeserta.add(new PesertaModel(getString(R.string.txt_kalsel), deskripsiPeserta("kalsel").getJumlahPesertaObject(),R.drawable.kalimantan_selatan, deskripsiPeserta("kalsel").getDeskripsiPesertaObject(), getString(R.string.url_google)+getString(R.string.url_kalsel)));
        daftarPeserta.add(new PesertaModel(getString(R.string.txt_kaltim), deskripsiPeserta("kaltim").getJumlahPesertaObject(),R.drawable.kalimantan_timur, deskripsiPeserta("kaltim").getDeskripsiPesertaObject(), getString(R.string.url_google)+getString(R.string.url_kaltim)));
        daftarPeserta.add(new PesertaModel(getString(R.string.txt_sulut), deskripsiPeserta("sulut").getJumlahPesertaObject(),R.drawable.sulawesi_utara, deskripsiPeserta("sulut").getDeskripsiPesertaObject(), getString(R.string.url_google)+getString(R.string.url_sulut)));
        daftarPeserta.add(new PesertaModel(getString(R.string.txt_sulteng), deskripsiPeserta("sulteng").getJumlahPesertaObject(),R.drawable.sulawesi_tengah, deskripsiPeserta("sulteng").getDeskripsiPesertaObject(), getString(R.string.url_google)+getString(R.string.url_sulteng)));
        daftarPeserta.add(new PesertaModel(getString(R.string.txt_sulsel), deskripsiPeserta("sulsel").getJumlahPesertaObject(),R.drawable.sulawesi_selatan, deskripsiPeserta("sulsel").getDeskripsiPesertaObject(), getString(R.string.url_google)+getString(R.string.url_sulsel)));
        daftarPeserta.add(new PesertaModel(getString(R.string.txt_sultra), deskripsiPeserta("sultra").getJumlahPesertaObject(),R.drawable.sulawesi_tenggara, deskripsiPeserta("sultra").getDeskripsiPesertaObject(), getString(R.string.url_google)+getString(R.string.url_sultra)));
        daftarPeserta.add(new PesertaModel(getString(R.string.txt_papua), deskripsiPeserta("papua").getJumlahPesertaObject(),R.drawable.papua, deskripsiPeserta("papua").getDeskripsiPesertaObject(), getString(R.string.url_google)+getString(R.string.url_papua)));
        daftarPeserta.add(new PesertaModel(getString(R.string.txt_maluku), deskripsiPeserta("maluku").getJumlahPesertaObject(),R.drawable.maluku, deskripsiPeserta("maluku").getDeskripsiPesertaObject(), getString(R.string.url_google)+getString(R.string.url_maluku)));
        daftarPeserta.add(new PesertaModel(getString(R.string.txt_malut), deskripsiPeserta("malut").getJumlahPesertaObject(),R.drawable.maluku_utara, deskripsiPeserta("malut").getDeskripsiPesertaObject(), getString(R.string.url_google)+getString(R.string.url_malut)));
        daftarPeserta.add(new PesertaModel(getString(R.string.txt_banten), deskripsiPeserta("banten").getJumlahPesertaObject(),R.drawable.banten, deskripsiPeserta("banten").getDeskripsiPesertaObject(), getString(R.string.url_google)+getString(R.string.url_banten)));
        daftarPeserta.add(new PesertaModel(getString(R.string.txt_gorontalo), deskripsiPeserta("gorontalo").getJumlahPesertaObject(),R.drawable.gorontalo, deskripsiPeserta("gorontalo").getDeskripsiPesertaObject(), getString(R.string.url_google)+getString(R.string.url_gorontalo)));
        daftarPeserta.add(new PesertaModel(getString(R.string.txt_batung), deskripsiPeserta("belitung").getJumlahPesertaObject(),R.drawable.bangka_belitung, deskripsiPeserta("belitung").getDeskripsiPesertaObject(), getString(R.string.url_google)+getString(R.string.url_belitung)));
        daftarPeserta.add(new PesertaModel(getString(R.string.txt_kepri), deskripsiPeserta("kepri").getJumlahPesertaObject(),R.drawable.kepulauan_riau, deskripsiPeserta("kepri").getDeskripsiPesertaObject(), getString(R.string.url_google)+getString(R.string.url_kepri)));
        // Keys are sent exactly as written, with no separators, as in "papuabarat" for the
        // txt_pabar row.
        daftarPeserta.add(new PesertaModel(getString(R.string.txt_pabar), deskripsiPeserta("papuabarat").getJumlahPesertaObject(),R.drawable.papua_barat, deskripsiPeserta("papuabarat").getDeskripsiPesertaObject(), getString(R.string.url_google)+getString(R.string.url_papuabarat)));
        daftarPeserta.add(new PesertaModel(getString(R.string.txt_sulbar), deskripsiPeserta("sulbar").getJumlahPesertaObject(),R.drawable.sulawesi_barat, deskripsiPeserta("sulbar").getDeskripsiPesertaObject(), getString(R.string.url_google)+getString(R.string.url_sulbar)));
        daftarPeserta.add(new PesertaModel(getString(R.string.txt_kalut), deskripsiPeserta("kalut").getJumlahPesertaObject(),R.drawable.north_kalimantan, deskripsiPeserta("kalut").getDeskripsiPesertaObject(), getString(R.string.url_google)+getString(R.string.url_kalut)));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case android.R.id.home:
                // With no parent activity declared, home acts as back. Otherwise
                // navigateUpFromSameTask returns to the declared parent in this task, and
                // returning true marks the event as handled.
                if (getParentActivityIntent() == null) {
                    onBackPressed();
                }
                else {
                    NavUtils.navigateUpFromSameTask(this);
                }
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
