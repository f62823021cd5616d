/*
 * Lists the competition fields from three parallel string arrays in the resources, and a tap shows
 * the tapped field's description in a dialog. onCreate fills the model list in the same order as
 * the rows that setDaftar builds, so a row's position is also its index in the model list.
 */
package id.go.pelnodex.asn.mtqnasional2018.activity.bidanglomba;

import android.os.Bundle;

import id.go.pelnodex.asn.mtqnasional2018.R;
import id.go.pelnodex.asn.mtqnasional2018.activity.KontenActivity;
import id.go.pelnodex.asn.mtqnasional2018.model.BidangLombaModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The competition fields; a tap shows the field's description.
 */
public class BidangLombaActivity extends KontenActivity {
    /**
     * Filled once in onCreate, and entry i backs row i of the list.
     */
    List<BidangLombaModel> bidangLombaModelList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String[] judul = getResources().getStringArray(R.array.bidang_lomba_judul);
        String[] sub = getResources().getStringArray(R.array.bidang_lomba_sub);
        String[] deskripsi = getResources().getStringArray(R.array.bidang_lomba_deskripsi);
        // sub and deskripsi must hold at least as many items as judul, or the loop goes past their
        // ends and throws.
        for (int i = 0; i < judul.length; i++) {
            // The entries have no picture of their own, so the image id is 0.
            bidangLombaModelList.add(new BidangLombaModel(judul[i], sub[i], 0, deskripsi[i]));
        }
        setDaftar(R.string.title_bidang_lomba, judul, sub);
    }

    @Override
    protected void onEntryClick(int position) {
        BidangLombaModel obj = bidangLombaModelList.get(position);
        showDeskripsi(obj.getMataLomba(), obj.getDeskripsi());
    }
}
