/*
 * Shows one province's participant record that arrives inside the launching Intent.
 * getStartIntentPeserta stores a serializable PesertaModel in the extras, and onCreate reads it
 * back to fill a title, an HTML-rendered description and an image. The home button goes up to the
 * declared parent activity or falls back to back navigation.
 */
package id.go.pelnodex.asn.mtqnasional2018.activity.peserta;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import id.go.pelnodex.asn.mtqnasional2018.R;
import id.go.pelnodex.asn.mtqnasional2018.model.PesertaModel;

import java.util.Arrays;
import java.util.Objects;

public class DetailPesertaActivity extends AppCompatActivity {

    /**
     * Extras key. In this code only getStartIntentPeserta writes it and only onCreate reads it, so
     * starting the activity any other way leaves the model missing.
     */
    private static final String BUNDLE_PESERTA = "id.go.pelnodex.asn.mtqnasional2018.DetailPesertaActivity.BUNDLE_PESERTA";

    PesertaModel pesertaModel;
    TextView textPeserta, textDeskripsiPeserta;
    ImageView gambarPeserta;

    public static Intent getStartIntentPeserta(Context context, PesertaModel pesertaModel){
        Intent intent = new Intent(context, DetailPesertaActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable(BUNDLE_PESERTA, pesertaModel);
        intent.putExtras(bundle);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_peserta);

        textPeserta = (TextView) findViewById(R.id.text_judul_peserta);
        textDeskripsiPeserta = (TextView) findViewById(R.id.text_detail_deskripsi_peserta);
        gambarPeserta = (ImageView) findViewById(R.id.gambar_peserta);

        // Both requireNonNull calls make onCreate throw NullPointerException when the Intent has
        // no extras or no model under BUNDLE_PESERTA.
        pesertaModel = (PesertaModel) Objects.requireNonNull(getIntent().getExtras()).getSerializable(BUNDLE_PESERTA);
        textPeserta.setText(Objects.requireNonNull(pesertaModel).getNamaProvinsi());
        // Arrays.toString wraps the elements in brackets joined by ", ", so {"<b>A</b>", "B"}
        // becomes "[<b>A</b>, B]" before fromHtml styles it; a null array becomes the text "null".
        textDeskripsiPeserta.setText(Html.fromHtml(Arrays.toString(pesertaModel.getDeskripsiPeserta())));
        gambarPeserta.setImageResource(pesertaModel.getGambarProvinsi());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case android.R.id.home:
                // getParentActivityIntent is null when no parent activity is declared, so home
                // then acts as back.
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
