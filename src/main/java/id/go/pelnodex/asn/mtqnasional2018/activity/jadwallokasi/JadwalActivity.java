/*
 * Lists the venues from two string arrays, with the same subtitle on every row, and a tap shows
 * the tapped venue's description in a dialog.
 */
package id.go.pelnodex.asn.mtqnasional2018.activity.jadwallokasi;

import android.os.Bundle;

import id.go.pelnodex.asn.mtqnasional2018.R;
import id.go.pelnodex.asn.mtqnasional2018.activity.KontenActivity;
import id.go.pelnodex.asn.mtqnasional2018.model.JadwalLokasiModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The venues of the map screen; a tap shows the venue's coordinates.
 */
public class JadwalActivity extends KontenActivity {
    /**
     * Entry i backs row i, because both follow judul's order.
     */
    List<JadwalLokasiModel> jadwalLokasiModelList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String[] judul = getResources().getStringArray(R.array.jadwal_judul);
        String[] deskripsi = getResources().getStringArray(R.array.jadwal_deskripsi);
        String[] sub = new String[judul.length];
        // Every row shares one subtitle, so sub is made judul.length long and gets that string in
        // every slot. deskripsi must be at least as long as judul.
        Arrays.fill(sub, getString(R.string.jadwal_sub));
        for (int i = 0; i < judul.length; i++) {
            // The venues have no picture of their own, so the image id is 0.
            jadwalLokasiModelList.add(new JadwalLokasiModel(judul[i], sub[i], 0, deskripsi[i]));
        }
        setDaftar(R.string.title_jadwal, judul, sub);
    }

    @Override
    protected void onEntryClick(int position) {
        // The position comes straight from the tapped row, which matches the model's index.
        JadwalLokasiModel obj = jadwalLokasiModelList.get(position);
        showDeskripsi(obj.getJadwalLokasi(), obj.getDeskripsiJadwalLokasi());
    }
}
