/*
 * Checks the accommodation screen from list to detail. The RecyclerView shows all 29 entries of
 * akomodasiModelList in order, and each bound row shows its model's name, address and rating.
 * Tapping the third row opens a tagged dialog fragment with that entry's details. Closing the
 * dialog removes the fragment, and the up item finishes the activity.
 */
package id.go.pelnodex.asn.mtqnasional2018.activity.akomodasi;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import id.go.pelnodex.asn.mtqnasional2018.R;
import id.go.pelnodex.asn.mtqnasional2018.model.AkomodasiModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AkomodasiActivityTest {
    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static float stars(View v) {
        return ((RatingBar) v.findViewById(R.id.rating_akomodasi)).getRating();
    }

    @Test
    public void listsHotelsAndTapOpensDetails() {
        AkomodasiActivity a = Robolectric.buildActivity(AkomodasiActivity.class).setup().get();
        // Idles the looper so any work posted during setup has run before the adapter is read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rv = a.findViewById(R.id.recycler_akomodasi);
        RecyclerView.Adapter adapter = rv.getAdapter();
        assertEquals(29, adapter.getItemCount());
        assertEquals("Arya Duta Hotel", a.akomodasiModelList.get(0).getNamaHotel());
        assertEquals("Ibunda Hotel", a.akomodasiModelList.get(28).getNamaHotel());
        for (int i = 0; i < 29; i++) {
            // A holder is made and bound by hand for each position, since the RecyclerView only
            // lays out the rows that fit on screen.
            RecyclerView.ViewHolder h = adapter.createViewHolder(rv, 0);
            adapter.bindViewHolder(h, i);
            AkomodasiModel m = a.akomodasiModelList.get(i);
            assertEquals(m.getNamaHotel(), text(h.itemView, R.id.text_nama_akomodasi));
            assertEquals(m.getAlamatHotel(), text(h.itemView, R.id.text_alamat_akomodasi));
            // A delta of 0 makes the float rating comparison exact.
            assertEquals(m.getBintangHotel(), stars(h.itemView), 0f);
        }

        // findViewHolderForAdapterPosition finds only laid-out rows, so position 2 must be on
        // screen.
        rv.findViewHolderForAdapterPosition(2).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment f = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("dialog fragment akomodasi");
        View v = f.getView();
        assertTrue(f.getDialog().isShowing());
        assertEquals("JW Marriott", text(v, R.id.text_nama_akomodasi));
        assertEquals("Jl. Putri Hijau 10, Medan", text(v, R.id.text_alamat_akomodasi));
        assertEquals("061-4553333", text(v, R.id.text_telp_akomodasi));
        assertEquals("jwmarriottmedan.com", text(v, R.id.text_website_akomodasi));
        assertEquals(5f, stars(v), 0f);
        // The image view's tag holds the loader's request, whose model field is what it was asked
        // to load; this must be the entry's image URL.
        assertEquals(a.akomodasiModelList.get(2).getUrlGambarHotel(),
                ReflectionHelpers.getField(v.findViewById(R.id.image_akomodasi).getTag(), "model"));

        v.findViewById(R.id.bt_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Once closed, the fragment is gone, so looking it up by its tag gives null.
        assertNull(a.getSupportFragmentManager().findFragmentByTag("dialog fragment akomodasi"));
        shadowOf(a).clickMenuItem(android.R.id.home);
        assertTrue(a.isFinishing());
    }
}
