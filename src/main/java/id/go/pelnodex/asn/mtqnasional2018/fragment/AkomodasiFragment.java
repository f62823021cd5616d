/*
 * Builds the view of a dialog for one hotel. Glide loads the picture from its URL with a
 * cross-fade, while the text fields and star rating are filled directly, and the close button
 * dismisses the dialog. Everything here reads the model given through setAkomodasiModel when the
 * view is created.
 */
package id.go.pelnodex.asn.mtqnasional2018.fragment;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import id.go.pelnodex.asn.mtqnasional2018.R;
import id.go.pelnodex.asn.mtqnasional2018.model.AkomodasiModel;

/**
 * Dialog with one hotel's picture and details; setAkomodasiModel must be called before it is
 * shown.
 */
public class AkomodasiFragment extends DialogFragment {
    /**
     * Held only in memory, and nothing here saves it with the fragment's state.
     */
    private AkomodasiModel akomodasiModel;

    public void setAkomodasiModel(AkomodasiModel akomodasiModel) {
        this.akomodasiModel = akomodasiModel;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A window feature must be requested before the dialog's content is set, so this call
        // comes ahead of the inflate, and the dialog then shows no title bar above this view.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.fragment_akomodasi, container, false);
        // Glide.with(this) ties the load to this fragment's lifecycle, so the load stops when the
        // fragment does.
        Glide.with(this).load(akomodasiModel.getUrlGambarHotel()).crossFade().into((ImageView) view.findViewById(R.id.image_akomodasi));
        ((TextView) view.findViewById(R.id.text_nama_akomodasi)).setText(akomodasiModel.getNamaHotel());
        ((TextView) view.findViewById(R.id.text_alamat_akomodasi)).setText(akomodasiModel.getAlamatHotel());
        ((TextView) view.findViewById(R.id.text_telp_akomodasi)).setText(akomodasiModel.getTelpHotel());
        ((TextView) view.findViewById(R.id.text_website_akomodasi)).setText(akomodasiModel.getWebsiteHotel());
        ((RatingBar) view.findViewById(R.id.rating_akomodasi)).setRating(akomodasiModel.getBintangHotel());
        view.findViewById(R.id.bt_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return view;
    }
}
