/*
 * Checks that DetailPesertaActivity shows what it receives from its start intent.
 * getStartIntentPeserta packs a PesertaModel, and the launched screen shows the model's name,
 * description and drawable.
 */
package id.go.pelnodex.asn.mtqnasional2018.activity.peserta;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import id.go.pelnodex.asn.mtqnasional2018.R;
import id.go.pelnodex.asn.mtqnasional2018.model.PesertaModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DetailPesertaActivityTest {

    @Test
    public void showsTheModelOfTheStartIntent() {
        // The description holds HTML that the screen is expected to render without its tags.
        PesertaModel model = new PesertaModel("Bali", new int[]{3}, R.drawable.bali,
                new String[]{"<b>Kafilah</b> Bali"}, "https://example.invalid/bali");
        Intent intent = DetailPesertaActivity.getStartIntentPeserta(RuntimeEnvironment.getApplication(), model);
        DetailPesertaActivity activity = Robolectric.buildActivity(DetailPesertaActivity.class, intent).setup().get();

        assertEquals("Bali", ((TextView) activity.findViewById(R.id.text_judul_peserta)).getText().toString());
        // The expected text is the array's string form with the bold tags rendered away, so a
        // one-element array reads as "[Kafilah Bali]".
        assertEquals("[Kafilah Bali]",
                ((TextView) activity.findViewById(R.id.text_detail_deskripsi_peserta)).getText().toString());
        ImageView image = activity.findViewById(R.id.gambar_peserta);
        assertEquals(R.drawable.bali, shadowOf(image.getDrawable()).getCreatedFromResId());
    }
}
