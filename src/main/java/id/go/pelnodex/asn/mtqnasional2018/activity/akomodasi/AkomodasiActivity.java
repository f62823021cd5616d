/*
 * Lists accommodation entries in a RecyclerView under a custom-sized app bar and opens a detail
 * dialog for the tapped entry. onCreate runs initToolbar, then initComponent, then setAdapter.
 * setAdapter fills the list through setData and hands it to AdapterListAnimationAkomodasi with the
 * FADE_IN animation type. A tap gives that row's entry to a new AkomodasiFragment shown as a
 * dialog. The app bar height is the status bar height plus 56 dp.
 */
package id.go.pelnodex.asn.mtqnasional2018.activity.akomodasi;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.NavUtils;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import id.go.pelnodex.asn.mtqnasional2018.R;
import id.go.pelnodex.asn.mtqnasional2018.adapter.akomodasi.AdapterListAnimationAkomodasi;
import id.go.pelnodex.asn.mtqnasional2018.fragment.AkomodasiFragment;
import id.go.pelnodex.asn.mtqnasional2018.model.AkomodasiModel;

import java.util.ArrayList;
import java.util.List;

public class AkomodasiActivity extends AppCompatActivity {
    RecyclerView recyclerView;
    AdapterListAnimationAkomodasi adapter;
    /**
     * Filled only by setData; add appends, so a second setData call would list every entry twice.
     */
    List<AkomodasiModel> akomodasiModelList = new ArrayList<>();
    /**
     * Animation mode passed to the adapter constructor; it is set once here and never changed.
     */
    private int animation_type=AdapterListAnimationAkomodasi.FADE_IN;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_akomodasi);

        initToolbar();
        // initComponent must run before setAdapter, which calls setAdapter on recyclerView and
        // would throw NullPointerException if it were still unset.
        initComponent();
        setAdapter();
    }



    /**
     * Builds the adapter and installs the row tap handler. The list is complete before the adapter
     * is constructed, so the first layout already has every entry.
     */
    private void setAdapter() {
        setData();
        adapter = new AdapterListAnimationAkomodasi(this, animation_type, akomodasiModelList);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        adapter.setOnItemClickListener(new AdapterListAnimationAkomodasi.OnItemClickListener() {
            @Override
            public void onItemClick(View view, AkomodasiModel obj, int position) {
                // A new fragment is created for each tap and gets the tapped entry before show, so
                // the dialog always reflects the current row.
                AkomodasiFragment modalFragment = new AkomodasiFragment();
                modalFragment.setAkomodasiModel(obj);
                modalFragment.show(getSupportFragmentManager(), "dialog fragment akomodasi");
            }
        });


    }



    /**
     * Looks up the list view and gives it a vertical, single-column layout.
     */
    private void initComponent() {
        recyclerView = (RecyclerView) findViewById(R.id.recycler_akomodasi);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Tells RecyclerView that changes to the adapter's content do not change the view's own
        // size, so it can skip relayout of itself on item changes.
        recyclerView.setHasFixedSize(true);
    }

    /**
     * Sets the app bar height, installs the toolbar as the action bar and enables the up arrow
     * that onOptionsItemSelected handles.
     */
    private void initToolbar() {
        setAppBarHeight();
        Toolbar  toolbar = (Toolbar) findViewById(R.id.toolbars);
        // With home-as-up enabled below, tapping this icon reaches onOptionsItemSelected as
        // android.R.id.home.
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        setSupportActionBar(toolbar);
        // A single space replaces the default title, which is the activity label, so the bar shows
        // no readable title.
        getSupportActionBar().setTitle(" ");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

       private void setAppBarHeight() {
        AppBarLayout appbar_product = (AppBarLayout) findViewById(R.id.appbar_akomodasi);
        // These fresh LayoutParams replace the app bar's params from the layout file, keeping only
        // a full width and this height. Example: a 72 px status bar at density 3.0 gives 72 + 168
        // = 240 px.
        CoordinatorLayout.LayoutParams layoutParams = new CoordinatorLayout.LayoutParams(CoordinatorLayout.LayoutParams.MATCH_PARENT, getStatusBarHeight() + dpToPx(56));
        appbar_product.setLayoutParams(layoutParams);
    }

    /**
     * Converts density-independent pixels to pixels by multiplying by the screen density and
     * rounding to the nearest int. Example: 56 dp at density 2.75 gives 154.0, so 154 px.
     */
    private int dpToPx(int dp) {
        float density = getResources().getDisplayMetrics().density;
        return Math.round((float) dp * density);
    }

    /**
     * Reads the platform's status_bar_height dimension by name. getIdentifier returns 0 when no
     * such resource exists, and the method then returns 0, so the app bar falls back to 56 dp
     * alone.
     */
    private int getStatusBarHeight() {
        int result = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * Appends the fixed entries in display order. Each entry holds a name, address, phone,
     * website, map link and star rating from 0 to 5. Most map links join url_google with the
     * entry's own string resource. It must run only once per list.
     */
    private void setData() {
        akomodasiModelList.add(new AkomodasiModel("Arya Duta Hotel", "Jl. Kapten Maulana Lubis 8, Medan", "061-4572999", "aryaduta.com", getString(R.string.url_google)+getString(R.string.url_aryaduta), 5.0f));
        akomodasiModelList.add(new AkomodasiModel("Grand Swiss-Belhotel", "Jl. S.Parman 217, Medan", "061-4576999", "swiss-belhotel.com", getString(R.string.url_google)+getString(R.string.url_grand_swissbel), 5.0f));
        akomodasiModelList.add(new AkomodasiModel("JW Marriott", "Jl. Putri Hijau 10, Medan", "061-4553333", "jwmarriottmedan.com", getString(R.string.url_google)+getString(R.string.url_jwmarriot), 5.0f));
        akomodasiModelList.add(new AkomodasiModel("Grand Aston City Hall", "Jl. Balai Kota 1, Medan", "061-4557000", "grandastonmedan.com", getString(R.string.url_google)+getString(R.string.url_aston), 5.0f));
        akomodasiModelList.add(new AkomodasiModel("Tiara Hotel & Convention Center", "Jl. Cut Meutia, Medan", "061-4574000", "tiarahotel.com", getString(R.string.url_google)+getString(R.string.url_tiara), 4.0f));
        akomodasiModelList.add(new AkomodasiModel("Pardede International Hotel", "Jl. Ir.H. Juanda 14, Medan", "061-4143866", "pihmedan.com", getString(R.string.url_google)+getString(R.string.url_pardede), 3.0f));
        akomodasiModelList.add(new AkomodasiModel("Asean Hotel", "Jl. H.Adam Malik 5, Medan", "061-4563888", "aseaninterhotelmedan.com", getString(R.string.url_google)+getString(R.string.url_asean), 4.0f));
        akomodasiModelList.add(new AkomodasiModel("Garuda Plaza Hotel", "Jl. Sisingamaraja 18, Medan", "061-7361234", "garudaplaza.com", getString(R.string.url_google)+getString(R.string.url_garuda_hotel), 3.0f));
        akomodasiModelList.add(new AkomodasiModel("Hotel Grand Kanaya", "Jl. Darussalam 12, Medan", "061-4149301", "hotelgrandkanaya.com", getString(R.string.url_google)+getString(R.string.url_kanaya), 3.0f));
        akomodasiModelList.add(new AkomodasiModel("Travellers Suites Medan", "Jl. Listrik 15, Medan", "061-4535888", "travellerssuites.com", getString(R.string.url_google)+getString(R.string.url_travellers), 3.0f));
        akomodasiModelList.add(new AkomodasiModel("Hermes Palace Hotel", "Jl. Pemuda 22, Medan", "061-4515777", "hermeshotelmedan.com", getString(R.string.url_google)+getString(R.string.url_hermes_palace), 3.0f));
        akomodasiModelList.add(new AkomodasiModel("Royal Suite Condotel", "Jl. Palang Merah 1, Medan", "061-88814999", "royalsuitecondotel.com", getString(R.string.url_google)+getString(R.string.url_royalsuite), 3.0f));
        akomodasiModelList.add(new AkomodasiModel("Danau Toba International Hotel", "Jl. Imam Bonjol 17, Medan", "061-4157000", "hoteldanautoba.com", getString(R.string.url_google)+getString(R.string.url_dantob), 5.0f));
        akomodasiModelList.add(new AkomodasiModel("Grand Angkasa International Hotel", "Jl. Sutomo 1, Medan", "061-4555888", "grand-angkasa.com", getString(R.string.url_google)+getString(R.string.url_grandangkasa), 5.0f));
        akomodasiModelList.add(new AkomodasiModel("Sofyan Saka Hotel", "Jl. Gagak Hitam 14, Medan", "061-8468468", "", getString(R.string.url_google)+getString(R.string.url_sakahotel), 3.0f));
        akomodasiModelList.add(new AkomodasiModel("Hotel Grand Antares Indonesia", "Jl. Sisingamaraja 328, Medan", "061-7863555", "grandantares.com", getString(R.string.url_grandantares), 4.0f));
        akomodasiModelList.add(new AkomodasiModel("Hotel Soechi International", "Jl. Cirebon 76 A, Medan", "061-4561234", "soechi-hotel.com", getString(R.string.url_google)+getString(R.string.url_soechi), 4.0f));
        akomodasiModelList.add(new AkomodasiModel("Santika Premiere Dyandra", "Jl. Kapten Maulana Lubis 7, Medan", "061-4511999", "santika.com", getString(R.string.url_google)+getString(R.string.url_santikapremiere), 4.0f));
        akomodasiModelList.add(new AkomodasiModel("Grand Serela Hotel And Convention", "Jl. Gatot Subroto 395, Medan", "061-8050 1111", "grandserela.com/gatotsubroto-medan", getString(R.string.url_google)+getString(R.string.url_serela), 3.0f));
        akomodasiModelList.add(new AkomodasiModel("Karibia Boutique Hotel", "Jl. Timor I-IV Blok J, Medan", "061-4552933", "karibiaboutiquehotel.com", getString(R.string.url_google)+getString(R.string.url_karibia), 4.0f));
        akomodasiModelList.add(new AkomodasiModel("Madani Hotel", "Jl. Sisingamaraja/Amaliun 1, Medan", "061-7358000", "madanihotelmedan.com", getString(R.string.url_google)+getString(R.string.url_madani), 3.0f));
        akomodasiModelList.add(new AkomodasiModel("Swiss-Bell Inn Hotel", "Jl. Surabaya 88, Medan", "061-41077777", "swiss-bellhotel.com", getString(R.string.url_google)+getString(R.string.url_swissbell), 3.0f));
        akomodasiModelList.add(new AkomodasiModel("Grand Sakura Hotel", "Jl. Prof. H.M Yamin SH 41, Medan", "061-4568222", "", getString(R.string.url_google)+getString(R.string.url_sakura), 2.0f));
        akomodasiModelList.add(new AkomodasiModel("Candi Hotel Medan", "Jl. Darussalam 124, Medan", "061-4536888", "candihotel.com", getString(R.string.url_google)+getString(R.string.url_candi), 2.0f));
        akomodasiModelList.add(new AkomodasiModel("RAZ Hotel & Convention", "Jl. Dr. Mansyur 186, Medan", "061-8211185", "razhotel.com", getString(R.string.url_google)+getString(R.string.url_razhotel), 3.0f));
        akomodasiModelList.add(new AkomodasiModel("Dhaksina Hotel", "Jl. Sisingamaraja 20, Medan", "061-7320000", "dhaksinahotel.com", getString(R.string.url_google)+getString(R.string.url_dhaksina), 2.0f));
        akomodasiModelList.add(new AkomodasiModel("Miyana Hotel", "Jl. H. Anif 28, Medan", "061-80033999", "miyanahotel.com", getString(R.string.url_google)+getString(R.string.url_miyana), 3.0f));
        akomodasiModelList.add(new AkomodasiModel("City Inn Hotel & Vallas", "Jl. Sun Yat Sen 77, Medan", "061-7363479", " citi-hotel.com", getString(R.string.url_google)+getString(R.string.url_cityinn), 3.0f));
        akomodasiModelList.add(new AkomodasiModel("Ibunda Hotel", "Jl. Sisingamaraja 33, Medan", "061-7345555", "ibundahotel.com", getString(R.string.url_google)+getString(R.string.url_ibundahotel), 0.0f));
    }




    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            if (getParentActivityIntent() == null) {
                onBackPressed();
            } else {
                NavUtils.navigateUpFromSameTask(this);
            }
            // Returning true consumes the event, so the superclass does not handle the up press
            // again.
            return true;

        }

        // Every other menu item gets the default handling.
        return super.onOptionsItemSelected(item);
    }
}
