/*
 * Lists the album's entries, each title over the link built for it, and a tap hands that link to
 * the system as an ACTION_VIEW intent.
 */
package id.go.pelnodex.asn.mtqnasional2018.activity.galeri;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import id.go.pelnodex.asn.mtqnasional2018.R;
import id.go.pelnodex.asn.mtqnasional2018.activity.KontenActivity;
import id.go.pelnodex.asn.mtqnasional2018.model.GaleriModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The album: the images of the Pameran dialog; a tap opens the image's link.
 */
public class GaleriActivity extends KontenActivity {
    List<GaleriModel> galeriModelList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String[] judul = getResources().getStringArray(R.array.galeri_judul);
        String[] id = getResources().getStringArray(R.array.galeri_id);
        String[] link = new String[judul.length];
        for (int i = 0; i < judul.length; i++) {
            // Each link is the url_google string followed by the entry's id, so id must be at
            // least as long as judul. The same link is both the row's subtitle and the model's
            // target.
            link[i] = getString(R.string.url_google) + id[i];
            galeriModelList.add(new GaleriModel(judul[i], link[i]));
        }
        setDaftar(R.string.title_galeri, judul, link);
    }

    @Override
    protected void onEntryClick(int position) {
        GaleriModel obj = galeriModelList.get(position);
        // The row position indexes the model list because both were filled in judul's order.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(obj.getLinkGaleri())));
    }
}
