/*
 * Lists the assorted entries from three parallel string arrays, and a tap shows the entry's
 * description in a dialog. The model list and the rows are built in the same order, so a row's
 * position indexes the model list directly.
 */
package id.go.pelnodex.asn.mtqnasional2018.activity.serbaserbi;

import android.os.Bundle;

import id.go.pelnodex.asn.mtqnasional2018.R;
import id.go.pelnodex.asn.mtqnasional2018.activity.KontenActivity;
import id.go.pelnodex.asn.mtqnasional2018.model.SerbaSerbiModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Assorted facts about the event; a tap shows the entry's description.
 */
public class SerbaSerbiActivity extends KontenActivity {
    /**
     * Filled once in onCreate, and entry i backs row i.
     */
    List<SerbaSerbiModel> serbaSerbiModelList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String[] judul = getResources().getStringArray(R.array.serba_serbi_judul);
        String[] sub = getResources().getStringArray(R.array.serba_serbi_sub);
        String[] deskripsi = getResources().getStringArray(R.array.serba_serbi_deskripsi);
        // sub and deskripsi must hold at least as many items as judul, or the loop reads past
        // their ends.
        for (int i = 0; i < judul.length; i++) {
            // The entries have no picture of their own, so the image id is 0.
            serbaSerbiModelList.add(new SerbaSerbiModel(judul[i], sub[i], 0, deskripsi[i]));
        }
        setDaftar(R.string.title_serba_serbi, judul, sub);
    }

    @Override
    protected void onEntryClick(int position) {
        SerbaSerbiModel obj = serbaSerbiModelList.get(position);
        showDeskripsi(obj.getKategoriJudul(), obj.getDeskripsiSerbaSerbi());
    }
}
